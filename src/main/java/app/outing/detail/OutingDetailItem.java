/*
 * Abstract row holding an id, a name and a value, with a factory that builds OutingDetailItemValue
 * instances and a hook that supplies the Gson adapter. It reports one fixed view type and counts
 * as visible only when its value is non-empty.
 */
package app.outing.detail;

import app.resources2.ResourceIdsTertiary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class OutingDetailItem
		implements OutingDetailRow
{
	public static OutingDetailItem create(final int id, final String name, final String title)
	{
		return new OutingDetailItemValue(id, name, title);
	}

	public static TypeAdapter<OutingDetailItem> typeAdapter(final Gson gson)
	{
		return new AutoValueOutingDetailItem.OutingDetailItemTypeAdapter(gson);
	}

	@Override
	public int getId()
	{
		return getItemId();
	}

	abstract public int getItemId();

	@Override
	public int getViewType()
	{
		return ResourceIdsTertiary.outingDetailTextItem;
	}

	abstract public String getName();

	abstract public String getValue();

	/**
	 * A null or empty value hides the row; for example, the route-points row is hidden when there
	 * are no middle points.
	 */
	@Override
	public boolean isVisible()
	{
		return getValue() != null && !getValue().isEmpty();
	}
}
