/*
 * Converts a set of thirteen nullable yes/no flags to and from a JSON object using Gson streaming,
 * with all flags sharing one Boolean delegate adapter. Most flags travel under JSON keys that
 * differ from their accessor names, such as injury under "hardInjury" and stomachAche under
 * "otherProblem". The write calls and the read switch must therefore list the same key for each
 * flag. Each flag can be true, false or null, and a null flag is written as JSON null and read
 * back as absent.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of NgSosIncidentClassification: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_NgSosIncidentClassification extends $$AutoValue_NgSosIncidentClassification {

  $AutoValue_NgSosIncidentClassification(Boolean injury, Boolean trafficAccident, Boolean chestPain, Boolean heavyBleeding, Boolean allergicReaction, Boolean stuffiness, Boolean stomachAche, Boolean unconsciousness, Boolean helpingSomeone, Boolean avalanche, Boolean deadlock, Boolean lost, Boolean mountainInjury) {
    super(injury, trafficAccident, chestPain, heavyBleeding, allergicReaction, stuffiness, stomachAche, unconsciousness, helpingSomeone, avalanche, deadlock, lost, mountainInjury);
  }

  /**
   * All thirteen flags are Boolean, so one cached delegate is the adapter's only lazily filled
   * state.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentClassification> {
    private final Gson gson;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Copying the volatile field into a local means the null check and the return use one read.
     * Concurrent first calls may each fetch the adapter, and either result works.
     */
    private TypeAdapter<Boolean> booleanAdapter() {
      TypeAdapter<Boolean> a = booleanAdapter;
      if (a == null) {
        booleanAdapter = a = gson.getAdapter(Boolean.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, NgSosIncidentClassification object) throws IOException {
      // A missing classification is written as JSON null so that read can return null for it.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys pair with accessors as hardInjury/injury, carAccident/trafficAccident,
      // heartIssue/chestPain, bleeding/heavyBleeding, allergic/allergicReaction,
      // breathingIssue/stuffiness, otherProblem/stomachAche and witness/helpingSomeone. The other
      // five flags use the accessor name as their key.
      jsonWriter.name("hardInjury");
      // A null flag is written as an explicit JSON null. If the JsonWriter has serializeNulls off,
      // the writer drops the key along with the null.
      if (object.injury() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.injury());
      }
      jsonWriter.name("carAccident");
      if (object.trafficAccident() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.trafficAccident());
      }
      jsonWriter.name("heartIssue");
      if (object.chestPain() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.chestPain());
      }
      jsonWriter.name("bleeding");
      if (object.heavyBleeding() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.heavyBleeding());
      }
      jsonWriter.name("allergic");
      if (object.allergicReaction() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.allergicReaction());
      }
      jsonWriter.name("breathingIssue");
      if (object.stuffiness() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.stuffiness());
      }
      jsonWriter.name("otherProblem");
      if (object.stomachAche() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.stomachAche());
      }
      jsonWriter.name("unconsciousness");
      if (object.unconsciousness() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.unconsciousness());
      }
      jsonWriter.name("witness");
      if (object.helpingSomeone() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.helpingSomeone());
      }
      jsonWriter.name("avalanche");
      if (object.avalanche() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.avalanche());
      }
      jsonWriter.name("deadlock");
      if (object.deadlock() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.deadlock());
      }
      jsonWriter.name("lost");
      if (object.lost() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.lost());
      }
      jsonWriter.name("mountainInjury");
      if (object.mountainInjury() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.mountainInjury());
      }
      jsonWriter.endObject();
    }

    @Override
    public NgSosIncidentClassification read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each flag starts null, so a flag missing from the input stays null rather than becoming
      // false. For example, {"bleeding":true} gives heavyBleeding true and twelve nulls.
      Boolean injury = null;
      Boolean trafficAccident = null;
      Boolean chestPain = null;
      Boolean heavyBleeding = null;
      Boolean allergicReaction = null;
      Boolean stuffiness = null;
      Boolean stomachAche = null;
      Boolean unconsciousness = null;
      Boolean helpingSomeone = null;
      Boolean avalanche = null;
      Boolean deadlock = null;
      Boolean lost = null;
      Boolean mountainInjury = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and ignored, keeping whatever the local already holds.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "hardInjury":
            // Gson's built-in Boolean adapter also accepts a string token and parses it with
            // Boolean.parseBoolean. So "TRUE" gives true, and any other text, such as "yes", gives
            // false.
            injury = booleanAdapter().read(jsonReader);
            break;
          case "carAccident":
            trafficAccident = booleanAdapter().read(jsonReader);
            break;
          case "heartIssue":
            chestPain = booleanAdapter().read(jsonReader);
            break;
          case "bleeding":
            heavyBleeding = booleanAdapter().read(jsonReader);
            break;
          case "allergic":
            allergicReaction = booleanAdapter().read(jsonReader);
            break;
          case "breathingIssue":
            stuffiness = booleanAdapter().read(jsonReader);
            break;
          case "otherProblem":
            stomachAche = booleanAdapter().read(jsonReader);
            break;
          case "unconsciousness":
            unconsciousness = booleanAdapter().read(jsonReader);
            break;
          case "witness":
            helpingSomeone = booleanAdapter().read(jsonReader);
            break;
          case "avalanche":
            avalanche = booleanAdapter().read(jsonReader);
            break;
          case "deadlock":
            deadlock = booleanAdapter().read(jsonReader);
            break;
          case "lost":
            lost = booleanAdapter().read(jsonReader);
            break;
          case "mountainInjury":
            mountainInjury = booleanAdapter().read(jsonReader);
            break;
          default:
            // Keys not listed above are skipped with their value and leave their flags null. This
            // includes the accessor names of renamed flags, such as "injury".
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The arguments follow the constructor order, which is the same order in which write emits
      // the keys.
      return new AutoValue_NgSosIncidentClassification(injury, trafficAccident, chestPain, heavyBleeding, allergicReaction, stuffiness, stomachAche, unconsciousness, helpingSomeone, avalanche, deadlock, lost, mountainInjury);
    }

    @Override
    public String toString() {
      return "TypeAdapter(NgSosIncidentClassification)";
    }
  }
}
