/*
 * Sets up the explanation screen. initViews hands the activity itself to the base class's
 * initPresenter. applyTheme calls super first so the base transition setup still runs, then
 * colours the heading, link button, main button, checkbox and body text from theme attributes and
 * drawables.
 */
package com.jalmetix.zachranka.core.ui.explanation;

import app.resources2.Colors;
import app.resources2.Drawables;
import app.theme.ThemeAttributes;

public class ExplanationActivity extends ExplanationActivityBase {
    @Override
    public void initViews() {
        initPresenter(this);
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
        binding.label2.setTextColor(ThemeAttributes.resolveAttribute(this, Colors.titleText));
        binding.actionButton.setBackground(resourceProvider.getDrawable(Drawables.actionButtonBackground) );
        binding.actionButton.setTextColor(ThemeAttributes.resolveAttribute(this, Colors.accent));
        binding.button.setBackground(resourceProvider.getDrawable(Drawables.buttonBackground) );
        binding.checkbox.setBorderColor(ThemeAttributes.resolveAttribute(this, Colors.accent));
        binding.text.setTextColor(ThemeAttributes.resolveAttribute(this, Colors.accent));
    }
}
