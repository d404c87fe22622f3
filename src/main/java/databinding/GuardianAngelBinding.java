/*
 * Wraps an inflated guardian_angel layout whose root is a LinearLayout and exposes its children as
 * typed fields. inflate creates the view tree and hands it to bind, which calls the private
 * constructor. The constructor looks up each guardianangel_* id through find and assigns it to the
 * field of the matching type. Every child is required: the first one missing stops construction
 * with an exception naming its resource, so a layout edit that drops or renames an id fails at
 * bind time rather than later on use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

/**
 * Binding for layout/guardian_angel.xml (guardian angel contacts screen).
 */
public final class GuardianAngelBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final com.jalmetix.zachranka.core.helpers.ui.AutoImageView iconImage;
    public final LinearLayout overlayPanel;
    public final LinearLayout statusPanel;
    public final NestedScrollView bodyScroll;
    public final TextView hintView;
    public final EditTextLayout inputLayout;
    public final TextView valueView;
    public final RecyclerView secondaryList;
    public final TextView errorView;
    public final RecyclerView itemList;
    public final TextView counterView;
    public final LinearLayout footerPanel;
    public final LinearLayout iconPanel;
    public final TextView footerNote;
    public final View loader;
    public final AutoBackgroundButton actionButton;
    public final Button secondaryButton;
    public final Button confirmButton;

    private GuardianAngelBinding(LinearLayout rootView) {
        this.rootView = rootView;
        iconImage = find(rootView, R.id.guardianangel_back);
        overlayPanel = find(rootView, R.id.guardianangel_overlay);
        statusPanel = find(rootView, R.id.guardianangel_offline);
        bodyScroll = find(rootView, R.id.guardianangel_scroll);
        hintView = find(rootView, R.id.guardianangel_start);
        inputLayout = find(rootView, R.id.guardianangel_search);
        valueView = find(rootView, R.id.guardianangel_value);
        secondaryList = find(rootView, R.id.guardianangel_contacts);
        errorView = find(rootView, R.id.guardianangel_error);
        itemList = find(rootView, R.id.guardianangel_nearby);
        counterView = find(rootView, R.id.guardianangel_counter);
        footerPanel = find(rootView, R.id.guardianangel_add);
        iconPanel = find(rootView, R.id.guardianangel_help);
        footerNote = find(rootView, R.id.guardianangel_note);
        loader = find(rootView, R.id.guardianangel_loader);
        actionButton = find(rootView, R.id.guardianangel_action);
        secondaryButton = find(rootView, R.id.guardianangel_more);
        confirmButton = find(rootView, R.id.guardianangel_info);
    }

    /**
     * The view type is inferred from the field the result is assigned to. Because of erasure, a
     * child of another class passes this method and then fails with ClassCastException at that
     * assignment in the constructor.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the "package:type/name" form, so the message names the missing
            // id.
            throw new NullPointerException("Missing required view in layout guardian_angel: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GuardianAngelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GuardianAngelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes become layout params;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.guardian_angel, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GuardianAngelBinding bind(View rootView) {
        // A root that is not a LinearLayout fails here with ClassCastException.
        return new GuardianAngelBinding((LinearLayout) rootView);
    }
}
