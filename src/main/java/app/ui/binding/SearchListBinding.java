/*
 * Binds the search_list layout: inflate creates it and passes the root to bind, which looks up
 * eight required views beneath the root and stops at the first missing one. The root itself is not
 * looked up; it is cast and stored as contentRoot, which is both a public field and what getRoot
 * returns. A constructed binding holds only non-null, final views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds typed views of search_list: a searchable list with two buttons. contentRoot is the root.
 */
public final class SearchListBinding implements ViewBinding {
    /**
     * Unlike the other fields, this one comes from the cast root in bind, not from an id lookup.
     */
    public final RelativeLayout contentRoot;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final SearchView searchView;
    public final TextView emptyText;
    public final AVLoadingIndicatorView loadingIndicator;
    public final RecyclerView recyclerView;
    public final AutoBackgroundButton actionButton;
    public final AutoBackgroundButton secondaryButton;

    private SearchListBinding(RelativeLayout contentRoot, LinearLayout contentLayout, TextView titleText, SearchView searchView,
            TextView emptyText, AVLoadingIndicatorView loadingIndicator, RecyclerView recyclerView,
            AutoBackgroundButton actionButton, AutoBackgroundButton secondaryButton) {
        this.contentRoot = contentRoot;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.searchView = searchView;
        this.emptyText = emptyText;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return contentRoot;
    }

    public static SearchListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off returns the new root instead of the parent, which is what
        // bind needs. Attaching is done afterwards with addView, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The first required view not found is reported by its resource name. */
    public static SearchListBinding bind(View rootView) {
        int id;
        // The id is assigned before every lookup, so after a break it names the absent view. For
        // example, if recyclerView and secondary_button are both absent, the five lookups up to
        // loadingIndicator succeed and the break comes at recyclerView. The exception message ends
        // with its package:id/recyclerView name, and secondary_button is never checked.
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;
            id = R.id.list_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) break missingId;
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) break missingId;
            id = R.id.loadingIndicator;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.actionButton;
            AutoBackgroundButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) break missingId;
            id = R.id.secondary_button;
            AutoBackgroundButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) break missingId;
            // The cast requires a RelativeLayout root; any other root throws ClassCastException.
            return new SearchListBinding((RelativeLayout) rootView, contentLayout, titleText, searchView, emptyText,
                    loadingIndicator, recyclerView, actionButton, secondaryButton);
        }
        // getResourceName gives the package:type/entry form, so the message carries the id's name
        // rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
