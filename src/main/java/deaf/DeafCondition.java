package deaf;

// What a user who cannot talk reports with a silent alarm; the id is the option control's identifier.
public enum DeafCondition {
    INJURY(0),
    TRAFFIC_ACCIDENT(1),
    CHEST_PAIN(2),
    HEAVY_BLEEDING(3),
    ALLERGIC_REACTION(4),
    STUFFINESS(5),
    STOMACH_ACHE(6),
    UNCONSCIOUSNESS(7),
    HELPING_SOMEONE(8),
    AVALANCHE(9),
    DEADLOCK(10),
    LOST(11),
    MOUNTAIN_INJURY(12);

    private final int id;

    DeafCondition(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    // The condition with the given identifier, or null when none has it.
    public static DeafCondition fromId(int id) {
        for (DeafCondition condition : values()) {
            if (condition.id == id) {
                return condition;
            }
        }
        return null;
    }
}
