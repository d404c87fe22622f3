/*
 * Binds the checkbox_item layout. inflate builds it from ResourceIdsTertiary.checkbox_item, and
 * bind resolves a checkbox, two text views and a divider beneath its LinearLayout root, failing on
 * the first one that is absent. Only bind calls the private constructor, so each instance holds
 * views of one fully resolved tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class CheckboxItemBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AnimatedCheckbox checkbox;

    @NonNull
    public final TextView title;

    @NonNull
    public final View divider;

    /**
     * Resolved from ResourceIdsPrimary.text.
     */
    @NonNull
    public final TextView subtitle;

    private CheckboxItemBinding2(
            @NonNull LinearLayout root,
            @NonNull AnimatedCheckbox checkbox,
            @NonNull TextView title,
            @NonNull View divider,
            @NonNull TextView subtitle
    ) {
        this.root = root;
        this.checkbox = checkbox;
        this.title = title;
        this.divider = divider;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CheckboxItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent supplies layout params while the item root, not the
        // parent, is returned. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(ResourceIdsTertiary.checkbox_item, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckboxItemBinding2 bind(@NonNull View rootView) {
        // id tracks the id being looked up. When a lookup returns null and the ifs fall through,
        // the message names that view; for example, a missing divider yields the resource name of
        // ResourceIdsPrimary.divider.
        int id;

        id = ResourceIdsPrimary.checkbox;
        AnimatedCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox != null) {
            id = ResourceIdsPrimary.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = ResourceIdsPrimary.divider;
                // Typed as plain View, so a view of any kind with this id satisfies the lookup.
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = ResourceIdsPrimary.text;
                    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        return new CheckboxItemBinding2(
                                (LinearLayout) rootView, checkbox, title, divider, subtitle
                        );
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
