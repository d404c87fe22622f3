/*
 * Gives the concrete OutingRoutePointItem class and a Gson adapter that maps it to a JSON object
 * with the keys style, routePoint, headline, showsAction and isEmpty. Reading gathers the values
 * into locals and passes them to the constructor. Writing emits every key in a fixed order.
 * Delegate adapters are fetched from the Gson instance on first use and cached in volatile fields,
 * which read and write share. The routePoint value goes through whatever adapter that Gson
 * instance resolves for OutingRoutePointData.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import activity.Style;

final class AutoValueOutingRoutePointItem
    extends OutingRoutePointItemBase {

  AutoValueOutingRoutePointItem(
      Style style,
      OutingRoutePointData routePoint,
      String headline,
      boolean showsAction,
      boolean isEmpty) {
    super(style, routePoint, headline, showsAction, isEmpty);
  }

  static final class OutingRoutePointItemTypeAdapter extends TypeAdapter<OutingRoutePointItem> {
    private final Gson gson;

    private volatile TypeAdapter<Style> styleAdapter;

    private volatile TypeAdapter<OutingRoutePointData> routePointAdapter;

    private volatile TypeAdapter<String> headlineAdapter;

    /**
     * One Boolean adapter serves both showsAction and isEmpty.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    OutingRoutePointItemTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public OutingRoutePointItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // style and routePoint start as null. The base constructor rejects either one if it is still
      // null at the end.
      Style style = null;
      OutingRoutePointData routePoint = null;
      String headline = null;
      // The booleans default to false, so a missing or null key reads as false.
      boolean showsAction = false;
      boolean isEmpty = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, giving the same result as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            TypeAdapter<Style> _adapter = styleAdapter;
            if (_adapter == null) {
              _adapter = styleAdapter = gson.getAdapter(Style.class);
            }
            // If style is missing, the base constructor throws NullPointerException("Null style").
            style = _adapter.read(jsonReader);
            break;
          }
          case "routePoint": {
            TypeAdapter<OutingRoutePointData> _adapter = routePointAdapter;
            if (_adapter == null) {
              _adapter = routePointAdapter = gson.getAdapter(OutingRoutePointData.class);
            }
            // The nested point is parsed by the Gson-resolved adapter. If it is missing,
            // construction throws NullPointerException("Null routePoint").
            routePoint = _adapter.read(jsonReader);
            break;
          }
          case "headline": {
            TypeAdapter<String> _adapter = headlineAdapter;
            if (_adapter == null) {
              _adapter = headlineAdapter = gson.getAdapter(String.class);
            }
            // headline may stay null, because the base class allows it.
            headline = _adapter.read(jsonReader);
            break;
          }
          case "showsAction": {
            TypeAdapter<Boolean> _adapter = booleanAdapter;
            if (_adapter == null) {
              _adapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            showsAction = _adapter.read(jsonReader);
            break;
          }
          case "isEmpty": {
            TypeAdapter<Boolean> _adapter = booleanAdapter;
            if (_adapter == null) {
              _adapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isEmpty = _adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their value, so extra fields are ignored.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // The base class checks style before routePoint. So if both are missing, the error names
      // style.
      return new AutoValueOutingRoutePointItem(
          style,
          routePoint,
          headline,
          showsAction,
          isEmpty);
    }

    @Override
    public void write(JsonWriter jsonWriter, OutingRoutePointItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      // These null checks cover OutingRoutePointItem subclasses whose getters may return null. The
      // base class never stores null style or routePoint.
      if (object.getStyle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Style> _adapter = styleAdapter;
        if (_adapter == null) {
          _adapter = styleAdapter = gson.getAdapter(Style.class);
        }
        _adapter.write(jsonWriter, object.getStyle());
      }
      jsonWriter.name("routePoint");
      if (object.getRoutePoint() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OutingRoutePointData> _adapter = routePointAdapter;
        if (_adapter == null) {
          _adapter = routePointAdapter = gson.getAdapter(OutingRoutePointData.class);
        }
        _adapter.write(jsonWriter, object.getRoutePoint());
      }
      jsonWriter.name("headline");
      if (object.getHeadline() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = headlineAdapter;
        if (_adapter == null) {
          _adapter = headlineAdapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.getHeadline());
      }
      jsonWriter.name("showsAction");
      // Both booleans share this one local. It is read from the cache again before isEmpty is
      // written.
      TypeAdapter<Boolean> _adapter = booleanAdapter;
      if (_adapter == null) {
        _adapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      _adapter.write(jsonWriter, object.isShowsAction());
      jsonWriter.name("isEmpty");
      // Reading the field again here gives the same adapter as above, so isEmpty is written with
      // the same Boolean adapter.
      _adapter = booleanAdapter;
      if (_adapter == null) {
        _adapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      _adapter.write(jsonWriter, object.isEmpty());
      jsonWriter.endObject();
    }

    /**
     * Names the handled type, for inspecting the adapters of a Gson instance.
     */
    @Override public String toString() {
      return new StringBuilder("TypeAdapter(").append("OutingRoutePointItem").append(")").toString();
    }
  }
}
