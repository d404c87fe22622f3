package app.firstaid.ui;

import app.firstaid.FirstAidType;
import app.firstaid.NosebleedCode;

import app.model.DeepLinkParam;
import app.model.DeepLinkScreen;

import presenterbase.BasePresenter;

import java.util.HashMap;

/**
 * Handle the route (deep link), saving info about:
 *  - PROCEDURES: to open the procedure (and step), if the route targets it;
 *  - METRONOME: to open the resuscitation help.
 *
 * The pending route is dispatched to the view once it is resumed.
 */
public class FirstAidRoutePresenter
extends BasePresenter
{
    boolean standalone;

    // one-time flag: the route targets the metronome
    protected boolean metronomeRoute = false;
    // one-time flag: the route targets a procedure still to be opened
    protected boolean pendingProcedure = false;

    protected FirstAidType procedure;

    protected NosebleedCode procedureStep;


    /**
     * Create a route presenter, storing the route values if any.
     *
     * @param route the screen targeted by the deep link
     * @param routeParams some values defining the route (the procedure and its step)
     */
    public FirstAidRoutePresenter(DeepLinkScreen route, HashMap routeParams) {
        // A null route leaves both flags false, so dispatchPending does nothing.
        if (route != null) {
            applyRoute(route, routeParams);
        }
    }

    @Override
    public void detach() {
        super.detach();
    }


    /**
     * Attach the view and update its header.
     *
     * @param view fragment attached to this presenter
     */
    public void attachView(FirstAidMenuView view) {
        super.attach(view);
        // standalone is set by FirstAidRoutePresenterBinder. Unset it is false, which shows the
        // embedded header.
        view.setExpanded(standalone);
    }


    protected void applyRoute(DeepLinkScreen route, HashMap routeParams) {
        // Assigned on every applied route, whatever routeParams holds.
        metronomeRoute = (route == DeepLinkScreen.FIRST_AID_METRONOME);
        if (routeParams != null) {
            // Both values are read even for a non-procedure route, and a missing key yields null.
            // The casts fail if the map holds other types.
            procedure = (FirstAidType) routeParams.get(DeepLinkParam.FIRST_AID_PROCEDURE);
            procedureStep = (NosebleedCode) routeParams.get(DeepLinkParam.FIRST_AID_PROCEDURE_STEP);
            // A procedure route without a procedure value never becomes pending.
            if (route == DeepLinkScreen.FIRST_AID_PROCEDURE && procedure != null) {
                pendingProcedure = true;
            }
        }
    }


    /**
     * Open the pending target of the route (if any), only once.
     */
    public void dispatchPending() {
        // Without an attached model nothing is consumed, so the route waits for a later call.
        if (hasModel()) {
            // The metronome takes priority. The early return leaves any pending procedure for a
            // later dispatch.
            if (metronomeRoute) {
                ((FirstAidMenuView) getModel()).openResuscitation();
                metronomeRoute = false;
                return;
            }
            if (pendingProcedure && procedure != null) {
                ((FirstAidMenuView) getModel()).openProcedure(procedure, procedureStep);
                // prevent opening the procedure again when resumed
                pendingProcedure = false;
                procedure = null;
                procedureStep = null;
            }
        }
    }
}
