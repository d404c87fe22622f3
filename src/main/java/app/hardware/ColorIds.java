/*
 * Four color resource ids, held as public static ints.
 */
package app.hardware;

public abstract class ColorIds
{

   public static int background = 2131100523;

   public static int black36 = 2131100524;

   public static int color3 = 2131100527;

   public static int pinkDevil = 2131100528;
}
