/*
 * Concrete test-mode result screen. It has the base class inject it, and after the base view setup
 * it recolors the subtitle and footer text from theme attributes and sets the footer and action
 * button backgrounds.
 */
package com.jalmetix.zachranka.core.ui.alarm.testmoderesult;

import app.resources2.Colors;
import app.resources2.Drawables;
import app.theme.ThemeAttributes;

public class AlarmTestModeResultActivity extends AlarmTestModeResultBaseActivity {

    @Override
    public void initViews() {
        initPresenter(this);
    }

    @Override
    protected void setupViews() {
        // The base setup runs first, so transitions and the list are in place before the styling
        // below is applied.
        super.setupViews();

        binding.subtitleText.setTextColor(ThemeAttributes.resolveAttribute2(this, Colors.SUBTITLE));

        binding.footerButton.setBackground(resources.getDrawable(Drawables.FOOTER_BACKGROUND));
        binding.footerButton.setTextColor(ThemeAttributes.resolveAttribute2(this, Colors.FOOTER_TEXT));

        binding.actionButton.setBackground(resources.getDrawable(Drawables.ACTION_BACKGROUND));
    }
}
