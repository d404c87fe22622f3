/*
 * Gives FeedbackDataset a pass-through constructor layer and a JSON adapter that reads and writes
 * it as an object with the string keys "name", "phone", "email" and "message".
 * FeedbackDataset.typeAdapter creates the nested adapter for a given Gson. Reading collects the
 * four values into locals and then builds a FeedbackDatasetImpl, so the null checks in
 * FeedbackDatasetValue apply to parsed input. Reading and writing share one String adapter, which
 * Gson provides on first use and which is then kept for later calls.
 */
package datasets;

import com.google.gson.stream.JsonToken;
import com.google.gson.w_2;

abstract class AutoFeedbackDataset extends FeedbackDatasetValue {

  /**
   * Arguments go unchanged to FeedbackDatasetValue, where each one is rejected if null.
   */
  AutoFeedbackDataset(
      String name,
      String phone,
      String email,
      String message) {
    super(name, phone, email, message);
  }

  static final class FeedbackDatasetTypeAdapter extends w_2<FeedbackDataset> {

    private final com.google.gson.Gson gson;
    /**
     * Starts null and is filled from gson.getAdapter(String.class) by whichever read or write
     * reaches a field first. Each branch copies it into a local, fills it if empty, and then uses
     * only the local. Two threads may both create one, and the last assignment stays.
     */
    private volatile w_2<String> stringAdapter;

    FeedbackDatasetTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public FeedbackDataset read(e4.a_2 jsonReader) {
      if (jsonReader.a0() == JsonToken.NULL) {
        jsonReader.V();
        return null;
      }
      jsonReader.c();
      // A key that is absent, or present with a null value, leaves its local null, so the
      // FeedbackDatasetImpl constructor throws NullPointerException; for example
      // {"name":"A","phone":"1","email":"e"} with no "message" fails that way.
      String name = null;
      String phone = null;
      String email = null;
      String message = null;
      while (jsonReader.z()) {
        String _name = jsonReader.R();
        // Null-valued members are handled here before the switch, so the String adapter is only
        // called for non-null values.
        if (jsonReader.a0() == JsonToken.NULL) {
          jsonReader.V();
          continue;
        }
        // Matching is exact and case-sensitive, and a repeated key overwrites the value read
        // earlier.
        switch (_name) {
          case "name": {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = w_2.of(gson.getAdapter(String.class));
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "phone": {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = w_2.of(gson.getAdapter(String.class));
            }
            phone = stringAdapter.read(jsonReader);
            break;
          }
          case "email": {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = w_2.of(gson.getAdapter(String.class));
            }
            email = stringAdapter.read(jsonReader);
            break;
          }
          case "message": {
            w_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = w_2.of(gson.getAdapter(String.class));
            }
            message = stringAdapter.read(jsonReader);
            break;
          }
          // Any other key goes to r0() and leaves all four locals as they were.
          default: {
            jsonReader.r0();
          }
        }
      }
      jsonReader.l();
      return new FeedbackDatasetImpl(name, phone, email, message);
    }

    @Override
    public void write(e4.c_2 jsonWriter, FeedbackDataset object) {
      // A null dataset is handled before any key is written.
      if (object == null) {
        jsonWriter.A();
        return;
      }
      jsonWriter.e();
      // Keys are always written in the order name, phone, email, message, whatever order they were
      // read in.
      jsonWriter.y("name");
      // FeedbackDatasetValue getters never return null, so the null branches here are reached only
      // by other FeedbackDataset subclasses.
      if (object.getName() == null) {
        jsonWriter.A();
      } else {
        w_2<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = w_2.of(gson.getAdapter(String.class));
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.y("phone");
      if (object.getPhone() == null) {
        jsonWriter.A();
      } else {
        w_2<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = w_2.of(gson.getAdapter(String.class));
        }
        stringAdapter.write(jsonWriter, object.getPhone());
      }
      jsonWriter.y("email");
      if (object.getEmail() == null) {
        jsonWriter.A();
      } else {
        w_2<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = w_2.of(gson.getAdapter(String.class));
        }
        stringAdapter.write(jsonWriter, object.getEmail());
      }
      jsonWriter.y("message");
      if (object.getMessage() == null) {
        jsonWriter.A();
      } else {
        w_2<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = w_2.of(gson.getAdapter(String.class));
        }
        stringAdapter.write(jsonWriter, object.getMessage());
      }
      jsonWriter.l();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FeedbackDataset" + ")";
    }
  }
}
