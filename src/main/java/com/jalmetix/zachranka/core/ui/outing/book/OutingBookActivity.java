/*
 * Outing book screen that keeps the base behaviour, subscribes itself in initViews and tints the
 * submit button after the base list setup.
 */
package com.jalmetix.zachranka.core.ui.outing.book;

import outing.OutingBookBaseActivity;
import app.resources2.Colors;
import app.theme.ThemeAttributes;
import app.ui.binding.ScreenLayoutBinding;

public class OutingBookActivity extends OutingBookBaseActivity {

    @Override
    public void initViews() {
        setupSubscription(this);
    }

    @Override
    protected void setupList() {
        // The tint is applied after super.setupList so it overrides any base styling; the binding
        // is cast to ScreenLayoutBinding.
        super.setupList();
        ((ScreenLayoutBinding) binding).submitButton.setTintColor(ThemeAttributes.resolveAttribute(this, Colors.accentColor));
    }
}
