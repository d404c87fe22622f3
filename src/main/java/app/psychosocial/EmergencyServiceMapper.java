/*
 * Two guide modes whose own behavior is only choosing a title string; PsychosocialPresenter also
 * uses the mode to decide whether SUPPORT_TYPE is visited.
 */
package app.psychosocial;

import com.jalmetix.zachranka.R;

/**
 * How the support guide helps: PERSONAL when the user is with the person in need, REMOTE when
 * helping from afar. The title key is a string resource id.
 */
public enum EmergencyServiceMapper {
    PERSONAL,
    REMOTE;

    public int getTitleKey() {
        return this == PERSONAL ? R.string.guide_mode_personal : R.string.guide_mode_remote;
    }
}
