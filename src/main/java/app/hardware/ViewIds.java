/*
 * Twelve view ids for panels, the title, the logo and the toggle controls, held as public static
 * ints with consecutive values.
 */
package app.hardware;

public abstract class ViewIds
{

   public static int viewfinderView = 2131362860;

   public static int topPanel = 2131362861;

   public static int topLogo = 2131362862;

   public static int topTitle = 2131362863;

   public static int proximity = 2131362864;

   public static int sound = 2131362865;

   public static int shutdown = 2131362866;

   public static int bottomPanel = 2131362867;

   public static int activeMenu = 2131362868;

   public static int centerPanel = 2131362869;

   public static int torchOn = 2131362870;

   public static int torchOff = 2131362871;
}
