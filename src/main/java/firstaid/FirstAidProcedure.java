package firstaid;

import a4.c_2;

/**
 * Each annotation string equals the constant's numeric code, so keep both in step.
 */
public enum FirstAidProcedure {
    @c_2("1")
    METRONOME(1),

    @c_2("2")
    FIRST_AID_CHOKING(2),

    @c_2("3")
    FIRST_AID_UNCONSCIOUSNESS(3),

    @c_2("4")
    FIRST_AID_BLEEDING(4),

    @c_2("5")
    FIRST_AID_BLEEDING_NOSE(5);

    private final int code;

    FirstAidProcedure(int code) {
        this.code = code;
    }
}
