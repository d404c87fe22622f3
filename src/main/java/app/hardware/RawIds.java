/*
 * A single raw resource id, the sound that Beeper plays.
 */
package app.hardware;

public abstract class RawIds
{

   public static int beep = 2131820795;
}
