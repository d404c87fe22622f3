/*
 * Holds one public static int resource identifier that any code can read or reassign.
 */
package viewmodel;

public abstract class ResourceIds {
    public static int resourceId = 2131362830;
}
