/*
 * Lists service kinds, each with an int value, and maps each kind to resource ids for its title,
 * icon, subtitle and description. Title exists only for OUTING_BOOK and GUARDIAN_ANGEL, subtitle
 * only for OUTING_BOOK; the other cases return null. Icon and description cover all three
 * constants, so their 0 defaults are never reached.
 */
package types;

import app.resources2.ResourceIds;

public enum ServiceType {
    DEAF(2),
    OUTING_BOOK(1),
    GUARDIAN_ANGEL(2);


    private final int value;

    ServiceType(int value) {
        this.value = value;
    }

    /**
     * DEAF is the only constant for which this is false.
     */
    public boolean isSpecial() {
        return this == OUTING_BOOK || this == GUARDIAN_ANGEL;
    }

    /**
     * Returns null for DEAF; unboxing that result to int would throw.
     */
    public Integer getTitleRes() {
        switch (this) {
            case OUTING_BOOK:
                return ResourceIds.outingBookTitle;
            case GUARDIAN_ANGEL:
                return ResourceIds.guardianAngelTitle;
            default:
                return null;
        }
    }

    public Integer getIconRes() {
        switch (this) {
            case DEAF:
                return ResourceIds.deafIcon;

            case GUARDIAN_ANGEL:
                return ResourceIds.guardianAngelIcon;

            case OUTING_BOOK:
                return ResourceIds.outingBookIcon;

            default:
                return 0;
        }
    }

    public Integer getSubtitleRes() {
        switch (this) {
            case OUTING_BOOK:
                return ResourceIds.outingBookSubtitle;
            default:
                return null;
        }
    }

    public Integer getDescriptionRes() {
        switch (this) {
            case DEAF:
                return ResourceIds.deafDescription;

            case OUTING_BOOK:
                return ResourceIds.outingBookDescription;

            case GUARDIAN_ANGEL:
                return ResourceIds.guardianAngelDescription;
            default:
                return 0;
        }
    }
}
