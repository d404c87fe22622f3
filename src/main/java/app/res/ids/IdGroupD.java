package app.res.ids;

/**
 * Holds one public, non-final static integer id field.
 */
public abstract class IdGroupD {

  public static int resourceId = 2131558578;

}
