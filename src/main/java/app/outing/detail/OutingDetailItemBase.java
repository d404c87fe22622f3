/*
 * Stores the three fields and gives value-based equals, hashCode and toString. name is required,
 * while value may be null.
 */
package app.outing.detail;

abstract class OutingDetailItemBase
		extends OutingDetailItem
{
	private final int id;
	private final String name;
	private final String value;

	OutingDetailItemBase(final int id, final String name, final String value)
	{
		this.id = id;
		// Rejecting a null name at construction lets equals and hashCode call name methods without
		// a null check.
		if (name == null)
		{
			throw new NullPointerException("Null name");
		}
		this.name = name;
		this.value = value;
	}

	@Override
	public int getItemId()
	{
		return id;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public String toString()
	{
		return "OutingDetailAdapterTextItem{" + "id=" + id + ", name=" + name + ", value=" + value + "}";
	}

	@Override
	public boolean equals(final Object o)
	{
		if (o == this)
		{
			return true;
		}
		// Compares against any OutingDetailItem through its getters, not only against this class.
		if (o instanceof OutingDetailItem)
		{
			OutingDetailItem that = (OutingDetailItem) o;
			return this.id == that.getItemId()
				   && this.name.equals(that.getName())
				   && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()));
		}
		return false;
	}

	@Override
	public String getValue()
	{
		return value;
	}

	@Override
	public int hashCode()
	{
		// Mixes the fields with a multiply-then-xor pattern on 1000003, wrapping on int overflow.
		// For example, with id 2 the first steps give 1000003, then 1000003 ^ 2 = 1000001.
		int h = 1;
		h *= 1000003;
		h ^= id;
		h *= 1000003;
		h ^= name.hashCode();
		h *= 1000003;
		// A null value contributes 0. This matches equals, which treats two null values as equal.
		h ^= (value == null) ? 0 : value.hashCode();
		return h;
	}
}
