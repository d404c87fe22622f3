// Presenter of the older first-aid grid: sets the header form and opens a deep-linked target once the screen is resumed.
package firstaid;

import java.util.HashMap;

import app.firstaid.FirstAidType;
import app.firstaid.NosebleedCode;
import app.model.DeepLinkParam;
import app.model.DeepLinkScreen;

/**
 * Presenter that turns an optional deep link into at most one pending screen and opens it only
 * once a view is attached and the screen is resumed, whichever of the two happens last. attachView
 * sets the toolbar mode and dispatches if the screen is already resumed; resume sets the flag and
 * dispatches; pause clears the flag, so nothing opens while the screen is in the background.
 */
public class FirstAidPresenter {
    private final boolean standalone;
    private boolean metronomePending;
    private FirstAidType pendingType;
    private NosebleedCode pendingStep;
    private FirstAidView view;
    private boolean resumed;

    /** route and params may be null (no deep link). */
    public FirstAidPresenter(boolean standalone, DeepLinkScreen route, HashMap params) {
        this.standalone = standalone;
        // Any route other than the metronome leaves this false.
        metronomePending = route == DeepLinkScreen.FIRST_AID_METRONOME;
        if (route == DeepLinkScreen.FIRST_AID_PROCEDURE && params != null) {
            // The casts assume the map holds these types; a missing step stays null and the topic
            // opens at its start.
            pendingType = (FirstAidType) params.get(DeepLinkParam.FIRST_AID_PROCEDURE);
            pendingStep = (NosebleedCode) params.get(DeepLinkParam.FIRST_AID_PROCEDURE_STEP);
        }
    }

    public void attachView(FirstAidView view) {
        this.view = view;
        view.setToolbarMode(standalone);
        if (resumed) {
            dispatchPending();
        }
    }

    public void resume() {
        resumed = true;
        dispatchPending();
    }

    public void pause() {
        resumed = false;
    }

    /** Each deep-link target opens once; the metronome goes first. */
    private void dispatchPending() {
        if (view == null) {
            return;
        }
        // At most one target is ever pending, since the route is either the metronome or a
        // procedure, never both.
        if (metronomePending) {
            metronomePending = false;
            view.openResuscitationActivity();
        } else if (pendingType != null) {
            // The target is cleared before the screen is opened, so a later resume or attachView
            // does not open it again.
            FirstAidType type = pendingType;
            pendingType = null;
            view.openInfoActivity(type, pendingStep);
            pendingStep = null;
        }
    }
}
