/*
 * Completes the avalanche detail fragment. initViews runs the detail injection on this instance,
 * and setupViews layers themed styling over the base setup: title colours on three labels, icon
 * and image tints, and a section background.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import app.resources2.Colors;
import app.resources2.Drawables;
import style.StyleAttrs;
import app.theme.ThemeAttributes;

/**
 * Concrete detail fragment. initViews injects this instance, and setupViews applies theme colours
 * after the base setup has wired lists and the dialog.
 */
public class StandaloneMountainRescueAvalancheDetailFragment extends MountainRescueAvalancheDetailFragment {

    @Override
    public void initViews() {
        // setupViews reads resourceProvider, so the field must already be set when setupViews
        // runs.
        injectDetailComponent(this);
    }

    @Override
    protected void setupViews() {
        // Base setup runs first, so the themed colours are applied on top of it.
        super.setupViews();

        binding.secondOptionText.setTextColor(ThemeAttributes.resolveAttribute2(getScreenData(), Colors.titleTextColor));
        binding.thirdOptionText.setTextColor(ThemeAttributes.resolveAttribute2(getScreenData(), Colors.titleTextColor));
        binding.resultsText.setTextColor(ThemeAttributes.resolveAttribute2(getScreenData(), Colors.titleTextColor));

        binding.panelButton.setTintColor(ThemeAttributes.resolveAttribute2(getScreenData(), Colors.iconTintColor));
        // Unlike its neighbours, this comes from a drawable loaded through resourceProvider, not
        // from a theme attribute resolved via getScreenData.
        binding.firstOptionLayout.setBackground(resourceProvider.getDrawable(Drawables.sectionBackground));
        binding.summaryImage.setTintColor(ThemeAttributes.resolveAttribute2(getScreenData(), StyleAttrs.imageTint));
    }
}
