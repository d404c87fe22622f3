// Arguments of the older info tab: it opens with none (it always shows the whole info grid).
package infoscreen;

/**
 * Final and fieldless; it holds no values and cannot be subclassed.
 */
public final class InfoArgs {
}
