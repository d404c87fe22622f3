package app.res.ids;

/**
 * Holds two public, non-final static integer ids that any code can read or reassign.
 */
public abstract class IdGroupA {
   public static int firstId = 2131099758;
   public static int secondId = 2131099759;
}
