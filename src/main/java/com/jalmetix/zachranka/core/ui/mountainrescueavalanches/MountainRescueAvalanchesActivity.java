/*
 * Concrete avalanche list screen. It supplies the injection hook for the base activity, then
 * recolours the loading indicator, page dots, labels and action button from theme attributes once
 * the base setup has built those views.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanches;

import app.resources2.Colors;
import app.resources2.Colors2;
import app.ui.binding.PdfViewerBinding;
import app.theme.ThemeAttributes;

public class MountainRescueAvalanchesActivity extends MountainRescueAvalanchesBaseActivity {
    @Override
    public void initViews() {
        // Fills dimens, adapter, presenter and router, which setupViews and onCreate read straight
        // away.
        injectDependencies(this);
    }

    @Override
    protected void setupViews() {
        // Runs first so the pager, indicator and list exist before they are tinted below.
        super.setupViews();
        ((PdfViewerBinding) this.binding).loadingIndicator.setIndicatorColor(ThemeAttributes.resolveAttribute2(this, Colors.accent));
        ((PdfViewerBinding) this.binding).pageIndicator.setSelectedDotColor(ThemeAttributes.resolveAttribute2(this, Colors.accent));
        ((PdfViewerBinding) this.binding).pageIndicator.setDotsColor(this.dimens.getColor(Colors2.dotsColor));
        ((PdfViewerBinding) this.binding).emptyText.setTextColor(ThemeAttributes.resolveAttribute2(this, Colors.textColor));
        ((PdfViewerBinding) this.binding).titleText.setTextColor(ThemeAttributes.resolveAttribute2(this, Colors.textColor));
        ((PdfViewerBinding) this.binding).actionButton.setTintColor(ThemeAttributes.resolveAttribute2(this, Colors.accent));
    }
}
