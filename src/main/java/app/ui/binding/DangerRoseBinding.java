/*
 * Binds the danger_rose layout, a LinearLayout root holding five required child views, one of them
 * a MountainRescueAvalancheDangerRoseView. inflate builds the tree and passes it to bind. bind
 * looks up each id in turn and constructs the binding only if all five are found, otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDangerRoseView;

public final class DangerRoseBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Found by the toolbarDivider id and typed as plain View, so any view class under that id is
     * accepted with no cast that could fail.
     */
    @androidx.annotation.NonNull
    public final View containerLayout;

    @androidx.annotation.NonNull
    public final MountainRescueAvalancheDangerRoseView dangerRoseView;

    /**
     * Found by the infoButton id; bind holds it in a local named toolbarLogo before passing it in.
     */
    @androidx.annotation.NonNull
    public final ImageView infoButton;

    /**
     * Found by the messageContent id; bind's local for it is named toolbarSubtitle.
     */
    @androidx.annotation.NonNull
    public final TextView messageContent;

    /**
     * Bound from the listItemTextOne id, not from an id named textContent.
     */
    @androidx.annotation.NonNull
    public final TextView textContent;

    /**
     * The parameter order matches bind's lookup order, not the order of the field declarations.
     */
    private DangerRoseBinding(@androidx.annotation.NonNull LinearLayout rootView,
                              @androidx.annotation.NonNull MountainRescueAvalancheDangerRoseView dangerRoseView,
                              @androidx.annotation.NonNull TextView textContent,
                              @androidx.annotation.NonNull View containerLayout,
                              @androidx.annotation.NonNull ImageView infoButton,
                              @androidx.annotation.NonNull TextView messageContent) {
        this.rootView = rootView;
        this.dangerRoseView = dangerRoseView;
        this.textContent = textContent;
        this.containerLayout = containerLayout;
        this.infoButton = infoButton;
        this.messageContent = messageContent;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is only this three-argument form here, so callers always pass a parent, which may be
     * null. It must be non-null when attachToParent is true, or addView throws
     * NullPointerException.
     */
    @androidx.annotation.NonNull
    public static DangerRoseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsTertiary.danger_rose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DangerRoseBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIdsPrimary.dangerRoseView;
            // Uses the generic form of findChildViewById with no explicit cast. A view of another
            // class under this id still throws ClassCastException at the assignment.
            MountainRescueAvalancheDangerRoseView dangerRoseView = ViewBindings.findChildViewById(rootView, id);
            if (dangerRoseView != null) {
                id = ResourceIdsPrimary.listItemTextOne;
                TextView textContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textContent != null) {
                    id = ResourceIdsPrimary.toolbarDivider;
                    // No cast is applied, so this lookup fails only when the id is absent.
                    View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
                    if (toolbarDivider != null) {
                        id = ResourceIdsPrimary.infoButton;
                        ImageView toolbarLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (toolbarLogo != null) {
                            id = ResourceIdsPrimary.messageContent;
                            TextView toolbarSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (toolbarSubtitle != null) {
                                // Reached only when all five lookups succeeded. The cast of
                                // rootView throws ClassCastException if the root is not a
                                // LinearLayout.
                                return new DangerRoseBinding((LinearLayout) rootView, dangerRoseView,
                                        textContent, toolbarDivider, toolbarLogo, toolbarSubtitle);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the id of the first missing view into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
