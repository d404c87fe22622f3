/*
 * Converts TourMaskInfo to and from JSON with Gson. writeMaskInfo writes an object with the eight
 * keys rectX through borderCornerRadius in a fixed order. read accepts those keys in any order,
 * fills local Integers, then builds an AutoValue_TourMaskInfo. Both directions share one Integer
 * adapter, fetched on first use and held in a volatile field. The outer class just relays its
 * eight constructor arguments upward.
 */
package com.jalmetix.zachranka.core.data.model.ui.tour;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_TourMaskInfo extends $$$AutoValue_TourMaskInfo {

  $$AutoValue_TourMaskInfo(
      Integer rectX,
      Integer rectY,
      Integer rectWidth,
      Integer rectHeight,
      Integer maskInset,
      Integer borderInset,
      Integer maskCornerRadius,
      Integer borderCornerRadius) {
    // Arguments pass through unchanged; the null checks happen further up the chain.
    super(
        rectX,
        rectY,
        rectWidth,
        rectHeight,
        maskInset,
        borderInset,
        maskCornerRadius,
        borderCornerRadius);
  }

  /**
   * Holds only the Gson instance and one cached Integer adapter, so one adapter object can serve
   * many reads and writes.
   */
  static final class TourMaskInfoTypeAdapter extends TypeAdapter {
    private final Gson gson;
    /**
     * Fetched from gson by whichever field is handled first, then reused by every later field and
     * call. volatile makes the reference visible across threads; threads that race simply each
     * fetch it.
     */
    private volatile TypeAdapter integerAdapter;

    TourMaskInfoTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void writeMaskInfo(JsonWriter jsonWriter, TourMaskInfo object) throws IOException {
      // A null object becomes JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("rectX");
      // Each field is null-checked before the adapter is used, and a null is written as JSON null.
      // Instances built through this class's constructor never hold nulls, so this branch only
      // matters for other TourMaskInfo subclasses.
      if (object.rectX() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, and fetches and stores the adapter if it is
        // still empty. The same pattern repeats for each field below.
        TypeAdapter integerAdapter1 = integerAdapter;
        if (integerAdapter1 == null) {
          integerAdapter1 = gson.getAdapter(Integer.class);
          integerAdapter = integerAdapter1;
        }
        // For rectX = 16 this emits "rectX":16.
        integerAdapter1.write(jsonWriter, object.rectX());
      }
      jsonWriter.name("rectY");
      if (object.rectY() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter integerAdapter2 = integerAdapter;
        if (integerAdapter2 == null) {
          integerAdapter2 = gson.getAdapter(Integer.class);
          integerAdapter = integerAdapter2;
        }
        integerAdapter2.write(jsonWriter, object.rectY());
      }
      jsonWriter.name("rectWidth");
      if (object.rectWidth() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter integerAdapter3 = integerAdapter;
        if (integerAdapter3 == null) {
          integerAdapter3 = gson.getAdapter(Integer.class);
          integerAdapter = integerAdapter3;
        }
        integerAdapter3.write(jsonWriter, object.rectWidth());
      }
      jsonWriter.name("rectHeight");
      if (object.rectHeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter integerAdapter4 = integerAdapter;
        if (integerAdapter4 == null) {
          integerAdapter4 = gson.getAdapter(Integer.class);
          integerAdapter = integerAdapter4;
        }
        integerAdapter4.write(jsonWriter, object.rectHeight());
      }
      jsonWriter.name("maskInset");
      if (object.maskInset() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter integerAdapter5 = integerAdapter;
        if (integerAdapter5 == null) {
          integerAdapter5 = gson.getAdapter(Integer.class);
          integerAdapter = integerAdapter5;
        }
        integerAdapter5.write(jsonWriter, object.maskInset());
      }
      jsonWriter.name("borderInset");
      if (object.borderInset() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter integerAdapter6 = integerAdapter;
        if (integerAdapter6 == null) {
          integerAdapter6 = gson.getAdapter(Integer.class);
          integerAdapter = integerAdapter6;
        }
        integerAdapter6.write(jsonWriter, object.borderInset());
      }
      jsonWriter.name("maskCornerRadius");
      if (object.maskCornerRadius() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter integerAdapter7 = integerAdapter;
        if (integerAdapter7 == null) {
          integerAdapter7 = gson.getAdapter(Integer.class);
          integerAdapter = integerAdapter7;
        }
        integerAdapter7.write(jsonWriter, object.maskCornerRadius());
      }
      jsonWriter.name("borderCornerRadius");
      if (object.borderCornerRadius() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter integerAdapter8 = integerAdapter;
        if (integerAdapter8 == null) {
          integerAdapter8 = gson.getAdapter(Integer.class);
          integerAdapter = integerAdapter8;
        }
        integerAdapter8.write(jsonWriter, object.borderCornerRadius());
      }
      // Example output: {"rectX":0,"rectY":120,"rectWidth":300,...}, with keys in the fixed order
      // written above.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public TourMaskInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null TourMaskInfo rather than an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starting at null means a key missing from the JSON reaches the constructor as null, which
      // throws NullPointerException naming that field.
      Integer rectX = null;
      Integer rectY = null;
      Integer rectWidth = null;
      Integer rectHeight = null;
      Integer maskInset = null;
      Integer borderInset = null;
      Integer maskCornerRadius = null;
      Integer borderCornerRadius = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and ignored, so it acts like a missing key and also
        // ends in a NullPointerException at construction.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may come in any order. If a key repeats, the last value wins, because each case
        // overwrites its local.
        switch (_name) {
          case "rectX": {
            TypeAdapter integerAdapter1 = integerAdapter;
            if (integerAdapter1 == null) {
              integerAdapter1 = gson.getAdapter(Integer.class);
              integerAdapter = integerAdapter1;
            }
            // The cast is needed because the raw adapter returns Object. A JSON value that is not
            // an integer makes the Integer adapter throw rather than store anything.
            rectX = (Integer) integerAdapter1.read(jsonReader);
            continue;
          }
          case "rectY": {
            TypeAdapter integerAdapter2 = integerAdapter;
            if (integerAdapter2 == null) {
              integerAdapter2 = gson.getAdapter(Integer.class);
              integerAdapter = integerAdapter2;
            }
            rectY = (Integer) integerAdapter2.read(jsonReader);
            continue;
          }
          case "rectWidth": {
            TypeAdapter integerAdapter3 = integerAdapter;
            if (integerAdapter3 == null) {
              integerAdapter3 = gson.getAdapter(Integer.class);
              integerAdapter = integerAdapter3;
            }
            rectWidth = (Integer) integerAdapter3.read(jsonReader);
            continue;
          }
          case "rectHeight": {
            TypeAdapter integerAdapter4 = integerAdapter;
            if (integerAdapter4 == null) {
              integerAdapter4 = gson.getAdapter(Integer.class);
              integerAdapter = integerAdapter4;
            }
            rectHeight = (Integer) integerAdapter4.read(jsonReader);
            continue;
          }
          case "maskInset": {
            TypeAdapter integerAdapter5 = integerAdapter;
            if (integerAdapter5 == null) {
              integerAdapter5 = gson.getAdapter(Integer.class);
              integerAdapter = integerAdapter5;
            }
            maskInset = (Integer) integerAdapter5.read(jsonReader);
            continue;
          }
          case "borderInset": {
            TypeAdapter integerAdapter6 = integerAdapter;
            if (integerAdapter6 == null) {
              integerAdapter6 = gson.getAdapter(Integer.class);
              integerAdapter = integerAdapter6;
            }
            borderInset = (Integer) integerAdapter6.read(jsonReader);
            continue;
          }
          case "maskCornerRadius": {
            TypeAdapter integerAdapter7 = integerAdapter;
            if (integerAdapter7 == null) {
              integerAdapter7 = gson.getAdapter(Integer.class);
              integerAdapter = integerAdapter7;
            }
            maskCornerRadius = (Integer) integerAdapter7.read(jsonReader);
            continue;
          }
          case "borderCornerRadius": {
            TypeAdapter integerAdapter8 = integerAdapter;
            if (integerAdapter8 == null) {
              integerAdapter8 = gson.getAdapter(Integer.class);
              integerAdapter = integerAdapter8;
            }
            borderCornerRadius = (Integer) integerAdapter8.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are skipped with their whole value, so additional JSON fields do not
            // break reading.
            jsonReader.skipValue();
            continue;
          }
        }
      }
      // Consumes the closing brace after the loop, leaving the reader just past this object for
      // any enclosing parse.
      jsonReader.endObject();
      return new AutoValue_TourMaskInfo(
          rectX,
          rectY,
          rectWidth,
          rectHeight,
          maskInset,
          borderInset,
          maskCornerRadius,
          borderCornerRadius);
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(")
          .append("TourMaskInfo")
          .append(")")
          .toString();
    }

    /**
     * Raw-typed entry point that casts and delegates, so a value of another type throws
     * ClassCastException.
     */
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
      writeMaskInfo(out, (TourMaskInfo) value);
    }
  }
}
