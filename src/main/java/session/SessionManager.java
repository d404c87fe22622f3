// State of one verification session shared by the pages of the flow (whether the SMS/call consent is given).
package session;

public class SessionManager {
    /**
     * Starts as true, so consent counts as given until some page sets it to false.
     */
    private boolean consentGiven = true;

    public boolean isConsentGiven() {
        return consentGiven;
    }

    public void setConsentGiven(boolean consentGiven) {
        this.consentGiven = consentGiven;
    }
}
