package app.res.ids;

/**
 * Holds four public, non-final static integer ids that any code can reassign.
 */
public abstract class IdGroupC {

    public static int firstId = 2131361941;
    public static int secondId = 2131362017;
    public static int thirdId = 2131362078;
    public static int fourthId = 2131362246;
}
