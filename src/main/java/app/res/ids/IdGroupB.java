package app.res.ids;

/**
 * Holds one public, non-final static integer id field.
 */
public abstract class IdGroupB {
      public static  int resourceId = 2131231082;
}
