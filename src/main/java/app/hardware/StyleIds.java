/*
 * Three style resource ids, held as public static ints like the other id classes here.
 */
package app.hardware;

/**
 * These are styles.
 *
 */
public abstract class StyleIds
{

   public static int barcodeViewBottomPanel = 2131888285;

   public static int barcodeViewStatusText = 2131888286;

   public static int barcodeViewTopPanel = 2131888287;
}
