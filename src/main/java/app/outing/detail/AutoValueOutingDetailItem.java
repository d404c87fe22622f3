/*
 * Serializes OutingDetailItem objects to and from JSON objects with the keys id, name and value,
 * using Gson's streaming reader and writer. The nested adapter looks up Gson's Integer and String
 * adapters on first use and keeps them in fields that read and writeItem share, so later calls
 * skip the lookup. Reading builds OutingDetailItemValue instances, which pass the three fields up
 * through this class to OutingDetailItemBase.
 */
package app.outing.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AutoValueOutingDetailItem
		extends OutingDetailItemBase
{
	AutoValueOutingDetailItem(final int id, final String name, final String value)
	{
		super(id, name, value);
	}

	/**
	 * The adapter fields are volatile so that an adapter cached by one thread is visible to the
	 * others.
	 */
	static final class OutingDetailItemTypeAdapter
			extends TypeAdapter
	{
		private volatile TypeAdapter<Integer> integerAdapter;
		private volatile TypeAdapter<String> stringAdapter;
		private final Gson gson;

		OutingDetailItemTypeAdapter(final Gson gson)
		{
			this.gson = gson;
		}

		@Override
		public OutingDetailItem read(final JsonReader jsonReader) throws IOException
		{
			// A JSON null in place of the object reads as a null item.
			if (jsonReader.peek() == JsonToken.NULL)
			{
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// These defaults stand when a key is absent or null: id 0, name and value null. A
			// missing name then makes the OutingDetailItemBase constructor throw
			// NullPointerException.
			int id = 0;
			String name = null;
			String value = null;
			while (jsonReader.hasNext())
			{
				String sname = jsonReader.nextName();
				// A null field value is consumed and skipped, so that field keeps its default; for
				// example, {"id":null} leaves id at 0.
				if (jsonReader.peek() == JsonToken.NULL)
				{
					jsonReader.nextNull();
					continue;
				}

				switch (sname)
				{
					case "id":
					{
						TypeAdapter<Integer> typeAdapter = this.integerAdapter;
						if (typeAdapter == null)
						{
							// The adapter is looked up only once and then cached for both reads
							// and writes.
							typeAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
						}
						id = typeAdapter.read(jsonReader);
						break;
					}
					case "name":
					{
						TypeAdapter<String> typeAdapter = this.stringAdapter;
						if (typeAdapter == null)
						{
							typeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
						}
						name = typeAdapter.read(jsonReader);
						break;
					}
					case "value":
					{
						// name and value share one cached String adapter.
						TypeAdapter<String> typeAdapter = this.stringAdapter;
						if (typeAdapter == null)
						{
							typeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
						}
						value = typeAdapter.read(jsonReader);
						break;
					}
					default:
					{
						// Unknown keys are skipped, so extra fields in the JSON do not stop
						// reading.
						jsonReader.skipValue();
						break;
					}
				}
			}
			jsonReader.endObject();
			return new OutingDetailItemValue(id, name, value);
		}


		/**
		 * Always writes the three keys in the order id, name, value. id is written even when it is
		 * 0, and a null name or value is written as an explicit JSON null rather than left out.
		 */
		public void writeItem(final JsonWriter jsonWriter, final OutingDetailItem object) throws IOException
		{
			if (object == null)
			{
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("id");
			TypeAdapter<Integer> typeAdapter = this.integerAdapter;
			if (typeAdapter == null)
			{
				typeAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
			}
			typeAdapter.write(jsonWriter, object.getItemId());
			jsonWriter.name("name");
			if (object.getName() == null)
				jsonWriter.nullValue();
			else
			{
				TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
				if (stringTypeAdapter == null)
				{
					stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
				}
				stringTypeAdapter.write(jsonWriter, object.getName());
			}
			jsonWriter.name("value");
			if (object.getValue() == null)
				jsonWriter.nullValue();
			else
			{
				TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
				if (stringTypeAdapter == null)
				{
					stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
				}
				stringTypeAdapter.write(jsonWriter, object.getValue());
			}
			jsonWriter.endObject();
		}

		@Override
		public String toString()
		{
			return "TypeAdapter(" + "OutingDetailAdapterTextItem" + ")";
		}

		/**
		 * The raw TypeAdapter entry point casts to OutingDetailItem, so any other object type
		 * throws ClassCastException.
		 */
		@Override
		public void write(final JsonWriter jsonWriter, final Object object) throws IOException
		{
			writeItem(jsonWriter, (OutingDetailItem) object);
		}
	}
}
