/*
 * Forwards thirteen boolean flags to the parent value class and adds a Gson TypeAdapter that
 * converts DeafOptions to and from a JSON object. Writing emits every flag under a fixed key in
 * declaration order. Reading starts each flag at false, fills in the keys it recognises, skips
 * null values and unknown keys, and builds an AutoValue_DeafOptions from the result. Both
 * directions fetch Gson's Boolean adapter lazily on first use and cache it in one volatile field
 * shared by all thirteen keys.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state; the constructor only passes every flag up in the order the parent expects.
 */
abstract class $AutoValue_DeafOptions extends $$AutoValue_DeafOptions {

  $AutoValue_DeafOptions(
      boolean injury,
      boolean trafficAccident,
      boolean chestPain,
      boolean heavyBleeding,
      boolean allergicReaction,
      boolean stuffiness,
      boolean stomachAche,
      boolean unconsciousness,
      boolean helpingSomeone,
      boolean avalanche,
      boolean deadlock,
      boolean lost,
      boolean mountainInjury) {
    // Argument order must match the parent constructor exactly, since all thirteen parameters
    // share one type and a mix-up would still compile.
    super(
        injury,
        trafficAccident,
        chestPain,
        heavyBleeding,
        allergicReaction,
        stuffiness,
        stomachAche,
        unconsciousness,
        helpingSomeone,
        avalanche,
        deadlock,
        lost,
        mountainInjury);
  }

  /**
   * Needs its Gson instance only to look up the Boolean adapter; apart from that cached adapter it
   * keeps no state between calls.
   */
  static final class GsonTypeAdapter extends TypeAdapter<DeafOptions> {
    private final Gson gson;
    /**
     * Starts null and is filled on the first write or read. If two threads race, each may fetch
     * the adapter and store it; volatile makes the stored reference visible to other threads, and
     * storing twice does no harm since both stores come from the same Gson lookup.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null DeafOptions becomes a JSON null; otherwise the object is written with all thirteen
     * keys, so the output never omits a flag, as in {"injury":true,"trafficAccident":false,...}.
     */
    @SuppressWarnings("unchecked")
    @Override public void write(JsonWriter jsonWriter, DeafOptions object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("injury");
      // The volatile field is read once into a local, and only the local is used afterwards, so a
      // concurrent change to the field cannot leave this call holding null.
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      // The primitive result is boxed to Boolean before the adapter writes it as a JSON value.
      boolean__adapter.write(jsonWriter, object.injury());
      // Each later key repeats the same cached-lookup step; once the first key has filled the
      // field, these checks find it set and skip the lookup.
      jsonWriter.name("trafficAccident");
      TypeAdapter<Boolean> boolean__adapter0 = this.boolean__adapter;
      if (boolean__adapter0 == null) {
        this.boolean__adapter = boolean__adapter0 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter0.write(jsonWriter, object.trafficAccident());
      jsonWriter.name("chestPain");
      TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
      if (boolean__adapter1 == null) {
        this.boolean__adapter = boolean__adapter1 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter1.write(jsonWriter, object.chestPain());
      jsonWriter.name("heavyBleeding");
      TypeAdapter<Boolean> boolean__adapter2 = this.boolean__adapter;
      if (boolean__adapter2 == null) {
        this.boolean__adapter = boolean__adapter2 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter2.write(jsonWriter, object.heavyBleeding());
      jsonWriter.name("allergicReaction");
      TypeAdapter<Boolean> boolean__adapter3 = this.boolean__adapter;
      if (boolean__adapter3 == null) {
        this.boolean__adapter = boolean__adapter3 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter3.write(jsonWriter, object.allergicReaction());
      jsonWriter.name("stuffiness");
      TypeAdapter<Boolean> boolean__adapter4 = this.boolean__adapter;
      if (boolean__adapter4 == null) {
        this.boolean__adapter = boolean__adapter4 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter4.write(jsonWriter, object.stuffiness());
      jsonWriter.name("stomachAche");
      TypeAdapter<Boolean> boolean__adapter5 = this.boolean__adapter;
      if (boolean__adapter5 == null) {
        this.boolean__adapter = boolean__adapter5 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter5.write(jsonWriter, object.stomachAche());
      jsonWriter.name("unconsciousness");
      TypeAdapter<Boolean> boolean__adapter6 = this.boolean__adapter;
      if (boolean__adapter6 == null) {
        this.boolean__adapter = boolean__adapter6 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter6.write(jsonWriter, object.unconsciousness());
      jsonWriter.name("helpingSomeone");
      TypeAdapter<Boolean> boolean__adapter7 = this.boolean__adapter;
      if (boolean__adapter7 == null) {
        this.boolean__adapter = boolean__adapter7 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter7.write(jsonWriter, object.helpingSomeone());
      jsonWriter.name("avalanche");
      TypeAdapter<Boolean> boolean__adapter8 = this.boolean__adapter;
      if (boolean__adapter8 == null) {
        this.boolean__adapter = boolean__adapter8 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter8.write(jsonWriter, object.avalanche());
      jsonWriter.name("deadlock");
      TypeAdapter<Boolean> boolean__adapter9 = this.boolean__adapter;
      if (boolean__adapter9 == null) {
        this.boolean__adapter = boolean__adapter9 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter9.write(jsonWriter, object.deadlock());
      jsonWriter.name("lost");
      TypeAdapter<Boolean> boolean__adapter10 = this.boolean__adapter;
      if (boolean__adapter10 == null) {
        this.boolean__adapter = boolean__adapter10 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter10.write(jsonWriter, object.lost());
      // Key names written here must match the case labels in read exactly, since a renamed key
      // would be skipped on the way back and its flag would read as false.
      jsonWriter.name("mountainInjury");
      TypeAdapter<Boolean> boolean__adapter11 = this.boolean__adapter;
      if (boolean__adapter11 == null) {
        this.boolean__adapter = boolean__adapter11 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter11.write(jsonWriter, object.mountainInjury());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override public DeafOptions read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed with nextNull so the reader moves past it, and the
      // method returns null instead of a DeafOptions.
      JsonToken _peek = jsonReader.peek();
      if (_peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every flag defaults to false, so a key missing from the input yields false; for example
      // {"chestPain":true} reads back with chestPain true and the other twelve flags false.
      boolean injury = false;
      boolean trafficAccident = false;
      boolean chestPain = false;
      boolean heavyBleeding = false;
      boolean allergicReaction = false;
      boolean stuffiness = false;
      boolean stomachAche = false;
      boolean unconsciousness = false;
      boolean helpingSomeone = false;
      boolean avalanche = false;
      boolean deadlock = false;
      boolean lost = false;
      boolean mountainInjury = false;
      // Keys may arrive in any order; if a key appears twice, the later value overwrites the
      // earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a null value is consumed and ignored, leaving its flag at false or at an
        // earlier duplicate's value, so the Boolean adapter below is never handed a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so a key such as "Injury" falls to the default
        // branch and is skipped.
        switch (_name) {
          case "injury": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // The Boolean returned by the adapter is unboxed into the local flag.
            injury = boolean__adapter.read(jsonReader);
            break;
          }
          case "trafficAccident": {
            TypeAdapter<Boolean> boolean__adapter0 = this.boolean__adapter;
            if (boolean__adapter0 == null) {
              this.boolean__adapter = boolean__adapter0 = gson.getAdapter(Boolean.class);
            }
            trafficAccident = boolean__adapter0.read(jsonReader);
            break;
          }
          case "chestPain": {
            TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
            if (boolean__adapter1 == null) {
              this.boolean__adapter = boolean__adapter1 = gson.getAdapter(Boolean.class);
            }
            chestPain = boolean__adapter1.read(jsonReader);
            break;
          }
          case "heavyBleeding": {
            TypeAdapter<Boolean> boolean__adapter2 = this.boolean__adapter;
            if (boolean__adapter2 == null) {
              this.boolean__adapter = boolean__adapter2 = gson.getAdapter(Boolean.class);
            }
            heavyBleeding = boolean__adapter2.read(jsonReader);
            break;
          }
          case "allergicReaction": {
            TypeAdapter<Boolean> boolean__adapter3 = this.boolean__adapter;
            if (boolean__adapter3 == null) {
              this.boolean__adapter = boolean__adapter3 = gson.getAdapter(Boolean.class);
            }
            allergicReaction = boolean__adapter3.read(jsonReader);
            break;
          }
          case "stuffiness": {
            TypeAdapter<Boolean> boolean__adapter4 = this.boolean__adapter;
            if (boolean__adapter4 == null) {
              this.boolean__adapter = boolean__adapter4 = gson.getAdapter(Boolean.class);
            }
            stuffiness = boolean__adapter4.read(jsonReader);
            break;
          }
          case "stomachAche": {
            TypeAdapter<Boolean> boolean__adapter5 = this.boolean__adapter;
            if (boolean__adapter5 == null) {
              this.boolean__adapter = boolean__adapter5 = gson.getAdapter(Boolean.class);
            }
            stomachAche = boolean__adapter5.read(jsonReader);
            break;
          }
          case "unconsciousness": {
            TypeAdapter<Boolean> boolean__adapter6 = this.boolean__adapter;
            if (boolean__adapter6 == null) {
              this.boolean__adapter = boolean__adapter6 = gson.getAdapter(Boolean.class);
            }
            unconsciousness = boolean__adapter6.read(jsonReader);
            break;
          }
          case "helpingSomeone": {
            TypeAdapter<Boolean> boolean__adapter7 = this.boolean__adapter;
            if (boolean__adapter7 == null) {
              this.boolean__adapter = boolean__adapter7 = gson.getAdapter(Boolean.class);
            }
            helpingSomeone = boolean__adapter7.read(jsonReader);
            break;
          }
          case "avalanche": {
            TypeAdapter<Boolean> boolean__adapter8 = this.boolean__adapter;
            if (boolean__adapter8 == null) {
              this.boolean__adapter = boolean__adapter8 = gson.getAdapter(Boolean.class);
            }
            avalanche = boolean__adapter8.read(jsonReader);
            break;
          }
          case "deadlock": {
            TypeAdapter<Boolean> boolean__adapter9 = this.boolean__adapter;
            if (boolean__adapter9 == null) {
              this.boolean__adapter = boolean__adapter9 = gson.getAdapter(Boolean.class);
            }
            deadlock = boolean__adapter9.read(jsonReader);
            break;
          }
          case "lost": {
            TypeAdapter<Boolean> boolean__adapter10 = this.boolean__adapter;
            if (boolean__adapter10 == null) {
              this.boolean__adapter = boolean__adapter10 = gson.getAdapter(Boolean.class);
            }
            lost = boolean__adapter10.read(jsonReader);
            break;
          }
          case "mountainInjury": {
            TypeAdapter<Boolean> boolean__adapter11 = this.boolean__adapter;
            if (boolean__adapter11 == null) {
              this.boolean__adapter = boolean__adapter11 = gson.getAdapter(Boolean.class);
            }
            mountainInjury = boolean__adapter11.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value, including nested objects or
          // arrays, so extra fields in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Runs once hasNext reports no more names, closing the object that beginObject opened.
      jsonReader.endObject();
      // Flags are passed in declaration order; since every argument is a boolean, that order is
      // the only thing tying each read value to its field.
      return new AutoValue_DeafOptions(
          injury,
          trafficAccident,
          chestPain,
          heavyBleeding,
          allergicReaction,
          stuffiness,
          stomachAche,
          unconsciousness,
          helpingSomeone,
          avalanche,
          deadlock,
          lost,
          mountainInjury);
    }

    /**
     * Returns the fixed text TypeAdapter(DeafOptions).
     */
    @Override public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("DeafOptions").append(")").toString();
    }
  }

}
