/*
 * Each step carries a page index and a title resource, and the indexes follow declaration order,
 * so index equals ordinal. PsychosocialPresenter still computes positions itself and maps POI to 3
 * when SUPPORT_TYPE is skipped.
 */
package app.psychosocial;

import com.jalmetix.zachranka.R;

/**
 * Steps of the support guide in page order; the index is the page position and the title key a
 * string resource id.
 */
public enum GuideStep {
    LIFE_THREAT(0, R.string.guide_step_life_threat),
    AGE(1, R.string.guide_step_age),
    SUPPORT_FORM(2, R.string.guide_step_support_form),
    SUPPORT_TYPE(3, R.string.guide_step_support_type),
    POI(4, R.string.guide_step_poi);

    private final int index;
    private final int titleKey;

    GuideStep(int index, int titleKey) {
        this.index = index;
        this.titleKey = titleKey;
    }

    public int getIndex() {
        return index;
    }

    public int getTitleKey() {
        return titleKey;
    }
}
