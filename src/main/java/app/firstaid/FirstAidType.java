/*
 * Lists the first-aid topics and maps each one to a fixed string key through getKey.
 */
package app.firstaid;

public enum FirstAidType {
    UNCONSCIOUSNESS,
    CHOKING,
    BLEEDING,
    BURNS,
    ELECTRIC_INJURIES,
    INJURY,
    POISONING,
    SERIOUS_ILLNESSES,
    OBRAVAN_SUPPORT,
    HYPOTHERMIA;

    public String getKey() {
        switch (this) {
            case UNCONSCIOUSNESS: return "FIRSTAID_TYPE_BEZVEDOMI";
            case CHOKING: return "FIRSTAID_TYPE_DUSENI";
            case BLEEDING: return "FIRSTAID_TYPE_KRVACENI";
            case BURNS: return "FIRSTAID_TYPE_POPALENINY";
            case ELECTRIC_INJURIES: return "FIRSTAID_TYPE_ELPROUD";
            case INJURY: return "FIRSTAID_TYPE_URAZ";
            case POISONING: return "FIRSTAID_TYPE_OTRAVA";
            case SERIOUS_ILLNESSES: return "FIRSTAID_TYPE_ZAVAZONEMOCNENI";
            case OBRAVAN_SUPPORT: return "FIRSTAID_TYPE_PSYCHOSOCIALNI_POMOC";
            case HYPOTHERMIA: return "FIRSTAID_TYPE_PODCHLAZENI";
            // Reached only for constants missing from the switch; every current constant has a
            // case.
            default: return null;
        }
    }

}
