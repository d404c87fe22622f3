/*
 * Maps its single constant to the fixed integer 7; -1 is the fallback for any constant not listed
 * in the switch.
 */
package app.firstaid;

public enum NosebleedCode {
    BLEEDING_NOSE;

    public int getCode() {
        switch (this) {
            case BLEEDING_NOSE: return 7;
            default: return -1;
        }
    }

}
