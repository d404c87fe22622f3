/*
 * Two layout resource ids, held as public static ints.
 */
package app.hardware;

/**
 * These are layouts.
 *
 */
public abstract class LayoutIds
{

   public static int activityBarcode = 2131558718;

   public static int activityBarcodeLegacy = 2131558719;
}
