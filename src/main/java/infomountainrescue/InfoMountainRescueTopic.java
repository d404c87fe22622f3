/*
 * Enum pairing each topic with its title, intro and rules resource ids; every topic shares one
 * icon.
 */
package infomountainrescue;

import com.jalmetix.zachranka.R;

/**
 * Topics of the mountain rescue info screen, in list order; the detail screen is opened with the
 * ordinal.
 */
public enum InfoMountainRescueTopic implements InfoTopic {
    /**
     * Order matters: the ordinal is the id passed to the detail screen, so reordering or inserting
     * topics changes what an existing id opens. TEN_COMMANDMENTS is 0 and SKI_SLOPE_RULES is 1.
     */
    TEN_COMMANDMENTS(R.string.infomountainrescue_tencommandments, R.string.infomountainrescue_tencommandments_intro, R.array.infomountainrescue_tencommandments_rules),
    SKI_SLOPE_RULES(R.string.infomountainrescue_skisloperules, R.string.infomountainrescue_skisloperules_intro, R.array.infomountainrescue_skisloperules_rules);

    private final int titleRes;
    private final int introRes;
    private final int rulesRes;

    InfoMountainRescueTopic(int titleRes, int introRes, int rulesRes) {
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
        // The icon is a constant rather than a per-topic field.
        return R.drawable.ic_info_tour;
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
