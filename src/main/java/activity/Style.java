/*
 * Lets route point code ask any style for one colour resource id.
 */
package activity;

// Display style of a route point of an outing: the colour its marker and text are drawn in.
public interface Style {
    int getColorRes();
}
