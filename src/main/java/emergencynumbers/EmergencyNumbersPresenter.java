/*
 * Each click handler passes a fixed dialable string to confirm, which forwards it to the attached
 * view. The presenter holds only the view reference, which attachView sets and detachView clears.
 */
package emergencynumbers;

/** Maps each emergency number tile to its number and asks the attached view to confirm the call. */
public class EmergencyNumbersPresenter {
    /**
     * Package-private constants; each string reaches showCallConfirmation exactly as written here.
     */
    static final String POLICE = "158";
    static final String FIREFIGHTERS = "150";
    static final String MOUNTAIN_RESCUE = "+4201210";
    static final String EMERGENCY_LINE = "112";

    private EmergencyNumbersView view;

    public void attachView(EmergencyNumbersView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void onPoliceClick() {
        confirm(POLICE);
    }

    public void onFirefightersClick() {
        confirm(FIREFIGHTERS);
    }

    public void onMountainRescueClick() {
        confirm(MOUNTAIN_RESCUE);
    }

    public void onEmergencyLineClick() {
        confirm(EMERGENCY_LINE);
    }

    /** Clicks after detachView are dropped. */
    private void confirm(String number) {
        if (view != null) view.showCallConfirmation(number);
    }
}
