/*
 * Binds the toolbar_buttons layout: a LinearLayout root holding an appcompat Toolbar, three
 * AutoBackgroundButtons, an AutoImageView and several text and image views. The inflate overloads
 * inflate the layout and pass the root to bind. bind finds nine children by id in a fixed order
 * and returns a binding only if all are present, otherwise it throws a NullPointerException with
 * the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

public final class ToolbarButtonsBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Found by the buttonPrimary id; as the first lookup, it is the one reported when the layout
     * has none of the ids.
     */
    @androidx.annotation.NonNull
    public final AutoBackgroundButton buttonPrimary;

    /**
     * AutoImageView from the project's helper package, found by the iconMain id.
     */
    @androidx.annotation.NonNull
    public final AutoImageView iconMain;

    @androidx.annotation.NonNull
    public final LinearLayout layoutContent;

    @androidx.annotation.NonNull
    public final TextView textTitle;

    @androidx.annotation.NonNull
    public final ImageView toolbarLogo;

    /**
     * Found by the toolbarSecondaryButton1 id. Both secondary buttons are separate
     * AutoBackgroundButtons, looked up one after the other.
     */
    @androidx.annotation.NonNull
    public final AutoBackgroundButton toolbarSecondaryButton1;

    @androidx.annotation.NonNull
    public final AutoBackgroundButton toolbarSecondaryButton2;

    @androidx.annotation.NonNull
    public final TextView toolbarSubtitle;

    /**
     * The androidx appcompat Toolbar, found by the toolbarView id and looked up last.
     */
    @androidx.annotation.NonNull
    public final Toolbar toolbarView;

    /**
     * The parameter order matches both the field declarations and bind's lookup order.
     */
    private ToolbarButtonsBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                  @androidx.annotation.NonNull AutoBackgroundButton buttonPrimary,
                                  @androidx.annotation.NonNull AutoImageView iconMain,
                                  @androidx.annotation.NonNull LinearLayout layoutContent,
                                  @androidx.annotation.NonNull TextView textTitle,
                                  @androidx.annotation.NonNull ImageView toolbarLogo,
                                  @androidx.annotation.NonNull AutoBackgroundButton toolbarSecondaryButton1,
                                  @androidx.annotation.NonNull AutoBackgroundButton toolbarSecondaryButton2,
                                  @androidx.annotation.NonNull TextView toolbarSubtitle,
                                  @androidx.annotation.NonNull Toolbar toolbarView) {
        this.rootView = rootView;
        this.buttonPrimary = buttonPrimary;
        this.iconMain = iconMain;
        this.layoutContent = layoutContent;
        this.textTitle = textTitle;
        this.toolbarLogo = toolbarLogo;
        this.toolbarSecondaryButton1 = toolbarSecondaryButton1;
        this.toolbarSecondaryButton2 = toolbarSecondaryButton2;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarView = toolbarView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root gets no parent-specific layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static ToolbarButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws
     * NullPointerException.
     */
    @androidx.annotation.NonNull
    public static ToolbarButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsTertiary.toolbar_buttons, parent, false);
        if (attachToParent) {
            // Happens before bind, so the root is already in parent if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ToolbarButtonsBinding bind(@androidx.annotation.NonNull View rootView) {
        // Assigned before each lookup so that, on failure, it holds the id of the view that was
        // not found.
        int id;
        missingId: {
            id = ResourceIdsPrimary.buttonPrimary;
            // Uses the generic findChildViewById with no explicit casts. A view of the wrong class
            // under any of these ids still throws ClassCastException at its assignment.
            AutoBackgroundButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrimary != null) {
                id = ResourceIdsPrimary.iconMain;
                AutoImageView iconMain = ViewBindings.findChildViewById(rootView, id);
                if (iconMain != null) {
                    id = ResourceIdsPrimary.layoutContent;
                    LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
                    if (layoutContent != null) {
                        id = ResourceIdsPrimary.textTitle;
                        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
                        if (textTitle != null) {
                            id = ResourceIdsPrimary.toolbarLogo;
                            ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarLogo != null) {
                                id = ResourceIdsPrimary.toolbarSecondaryButton1;
                                AutoBackgroundButton toolbarSecondaryButton1 = ViewBindings.findChildViewById(rootView, id);
                                if (toolbarSecondaryButton1 != null) {
                                    id = ResourceIdsPrimary.toolbarSecondaryButton2;
                                    AutoBackgroundButton toolbarSecondaryButton2 = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbarSecondaryButton2 != null) {
                                        id = ResourceIdsPrimary.toolbarSubtitle;
                                        TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbarSubtitle != null) {
                                            id = ResourceIdsPrimary.toolbarView;
                                            // The last lookup. Because of the fixed order, a
                                            // message naming toolbarView means the other eight
                                            // views were all found.
                                            Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
                                            if (toolbarView != null) {
                                                // The root must be a LinearLayout, or this cast
                                                // throws ClassCastException after every child was
                                                // found.
                                                return new ToolbarButtonsBinding((LinearLayout) rootView, buttonPrimary,
                                                        iconMain, layoutContent, textTitle, toolbarLogo,
                                                        toolbarSecondaryButton1, toolbarSecondaryButton2, toolbarSubtitle,
                                                        toolbarView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; it skips to building the error from id.
            break missingId;
        }
        // Resolves the missing id to its package:type/entry name, and throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
