/*
 * Gives the concrete OutingContactItem class and a Gson adapter that maps it to a JSON object with
 * the keys contact and showsAction. Reading collects the values and calls the constructor, whose
 * base class rejects a null contact. Delegate adapters are fetched from the Gson instance on first
 * use, then cached and shared by read and write.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

final class AutoValueOutingContactItem
    extends OutingContactItemBase {

  AutoValueOutingContactItem(
      ContactPerson contact,
      boolean showsAction) {
    super(contact, showsAction);
  }

  static final class OutingContactItemTypeAdapter extends TypeAdapter<OutingContactItem> {
    private final Gson gson;

    /**
     * Null until first use. Being volatile, a reference set by one thread is seen by others.
     */
    private volatile TypeAdapter<ContactPerson> contactAdapter;

    private volatile TypeAdapter<Boolean> booleanAdapter;

    OutingContactItemTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public OutingContactItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ContactPerson contact = null;
      // showsAction is false unless the JSON gives it, so a missing or null key reads as false.
      boolean showsAction = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, just like a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "contact": {
            TypeAdapter<ContactPerson> _adapter = contactAdapter;
            if (_adapter == null) {
              _adapter = contactAdapter = gson.getAdapter(ContactPerson.class);
            }
            // If contact is missing or null, it stays null here, and the constructor below throws
            // NullPointerException("Null contact"). So such JSON fails to read instead of giving
            // an item.
            contact = _adapter.read(jsonReader);
            break;
          }
          case "showsAction": {
            TypeAdapter<Boolean> _adapter = booleanAdapter;
            if (_adapter == null) {
              _adapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // The null check above keeps a JSON null from reaching this unboxing of the Boolean
            // result.
            showsAction = _adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, so extra fields are ignored.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValueOutingContactItem(
          contact,
          showsAction);
    }

    @Override
    public void write(JsonWriter jsonWriter, OutingContactItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("contact");
      // The null check covers OutingContactItem subclasses whose getContact may return null.
      if (object.getContact() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ContactPerson> _adapter = contactAdapter;
        if (_adapter == null) {
          _adapter = contactAdapter = gson.getAdapter(ContactPerson.class);
        }
        _adapter.write(jsonWriter, object.getContact());
      }
      jsonWriter.name("showsAction");
      // showsAction is a primitive, so it is always written as true or false, boxed for the
      // Boolean adapter.
      TypeAdapter<Boolean> _adapter = booleanAdapter;
      if (_adapter == null) {
        _adapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      _adapter.write(jsonWriter, object.isShowsAction());
      jsonWriter.endObject();
    }

    @Override public String toString() {
      return new StringBuilder("TypeAdapter(").append("OutingContactItem").append(")").toString();
    }
  }
}
