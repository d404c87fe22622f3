/*
 * A one-method listener that the outing detail list calls with the tapped row.
 */
package mountainrescue.view;

import app.outing.detail.OutingDetailRow;

/**
 * Receives taps on the rows of the outing detail list.
 */
public interface OutingDetailCallbacks
{
	void onRowClicked(OutingDetailRow row);
}
