/*
 * Concrete final item type that the factory and the JSON reader create; it passes every field up
 * unchanged.
 */
package app.outing.detail;

final class OutingDetailItemValue
		extends AutoValueOutingDetailItem
{
	OutingDetailItemValue(final int id, final String name, final String value)
	{
		super(id, name, value);
	}
}
