/*
 * Looks up the title, content and separator views of a text row by id and assigns them to a
 * PoiDetailTextItemViewHolderBinder, then clears them on unbind. A missing id makes the
 * constructor throw IllegalStateException. A second unbind also throws, because the first one set
 * target to null.
 */
package com.jalmetix.zachranka.core.ui.poidetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class PoiDetailTextItemViewHolderBinder_ViewBinding implements Unbinder {

    private PoiDetailTextItemViewHolderBinder target;

    public PoiDetailTextItemViewHolderBinder_ViewBinding(PoiDetailTextItemViewHolderBinder target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailtext_title, "field 'titleTextView'", TextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailtext_content, "field 'contentTextView'", TextView.class);
        // The separator is taken as an untyped View, since the binder only sets its visibility.
        target.separatorView = Utils.findRequiredView(source, R.id.view_itempoidetailtext_separator, "field 'separatorView'");
    }

    @Override
    public void unbind() {
        PoiDetailTextItemViewHolderBinder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, a bind call on the binder would hit null fields.
        target.titleTextView = null;
        target.contentTextView = null;
        target.separatorView = null;
    }
}
