/*
 * Contract for filling a view holder from one row, where hasNext says whether a visible row
 * follows it.
 */
package app.outing.detail;

public interface OutingDetailBinder
{
	void bind(OutingDetailViewHolder holder, OutingDetailRow item, boolean hasNext);
}
