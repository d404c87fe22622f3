/*
 * Each constant carries its title, intro and rules resource ids, and every topic uses the same
 * water rescue icon.
 */
package infowaterrescue;

import com.jalmetix.zachranka.R;

import infomountainrescue.InfoTopic;

/**
 * Topics of the water rescue info screen, in list order; the detail screen is opened with the
 * ordinal.
 */
public enum InfoWaterRescueTopic implements InfoTopic {
    /**
     * Ordinals serve as the detail screen's ids: SAFE_SWIMMING is 0 and ICE_SAFETY is 1, so
     * appending new topics keeps the existing ids.
     */
    SAFE_SWIMMING(R.string.infowaterrescue_safeswimming, R.string.infowaterrescue_safeswimming_intro, R.array.infowaterrescue_safeswimming_rules),
    ICE_SAFETY(R.string.infowaterrescue_icesafety, R.string.infowaterrescue_icesafety_intro, R.array.infowaterrescue_icesafety_rules);

    private final int titleRes;
    private final int introRes;
    private final int rulesRes;

    InfoWaterRescueTopic(int titleRes, int introRes, int rulesRes) {
        this.titleRes = titleRes;
        this.introRes = introRes;
        this.rulesRes = rulesRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_info_water_rescue;
    }

    @Override
    public int getIntroRes() {
        return introRes;
    }

    @Override
    public int getRulesRes() {
        return rulesRes;
    }
}
