/*
 * Minimal row contract the adapter needs: an id, a view type and whether the row is shown.
 */
package app.outing.detail;

public interface OutingDetailRow
{
	int getId();

	int getViewType();

	boolean isVisible();
}
