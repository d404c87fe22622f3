/*
 * Adds a Gson TypeAdapter for Feedback on top of the value class. write passes the keys "message"
 * and "user" in that order, each followed by its value written through a cached adapter. read
 * collects those two keys and builds an AutoValue_Feedback, so the value class's null checks apply
 * to whatever was read. The String and FeedbackUser adapters are fetched from the Gson instance on
 * first use and kept in volatile fields that read and write share.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import e4.a_2;
import com.google.gson.stream.JsonToken;
import e4.c_2;

import java.io.IOException;

abstract class $AutoValue_Feedback extends $$AutoValue_Feedback {

  $AutoValue_Feedback(
      String message,
      FeedbackUser user) {
    super(message, user);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Feedback> {

    private final Gson gson;
    /**
     * Each use copies the volatile field into a local so it is read once; a race between threads
     * can only repeat the gson.getAdapter lookup.
     */
    private volatile TypeAdapter<FeedbackUser> feedbackUser_adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter writer, Feedback object) throws IOException { c_2 jsonWriter = c_2.of(writer);
      if (object == null) {
        jsonWriter.A();
        return;
      }
      jsonWriter.e();
      jsonWriter.y("message");
      if (object.message() == null) {
        jsonWriter.A();
      } else {
        TypeAdapter<String> tmpStringTypeAdapter = string_adapter;
        if (tmpStringTypeAdapter == null) {
          string_adapter = tmpStringTypeAdapter = gson.getAdapter(String.class);
        }
        tmpStringTypeAdapter.write(jsonWriter, object.message());
      }
      jsonWriter.y("user");
      if (object.user() == null) {
        jsonWriter.A();
      } else {
        TypeAdapter<FeedbackUser> tmpFeedbackUserTypeAdapter = feedbackUser_adapter;
        if (tmpFeedbackUserTypeAdapter == null) {
          feedbackUser_adapter = tmpFeedbackUserTypeAdapter = gson.getAdapter(FeedbackUser.class);
        }
        tmpFeedbackUserTypeAdapter.write(jsonWriter, object.user());
      }
      jsonWriter.l();
    }

    @Override
    public Feedback read(com.google.gson.stream.JsonReader reader) throws IOException { a_2 jsonReader = a_2.of(reader);
      com.google.gson.stream.JsonToken token = jsonReader.a0();
      if (token == JsonToken.NULL) {
        jsonReader.V();
        return null;
      }
      jsonReader.c();
      String message = null;
      FeedbackUser user = null;
      // Fields start null and change only when their key appears with a non-null token; keys may
      // come in any order, and a repeated key keeps its last value.
      while (jsonReader.z()) {
        String _name = jsonReader.R();
        // An entry whose token is JsonToken.NULL leaves its field unassigned, so {"message": null,
        // ...} ends in the constructor's NullPointerException.
        if (jsonReader.a0() == JsonToken.NULL) {
          jsonReader.V();
          continue;
        }
        switch (_name) {
          case "message":
          {
            TypeAdapter<String> tmpStringTypeAdapter = string_adapter;
            if (tmpStringTypeAdapter == null) {
              string_adapter = tmpStringTypeAdapter = gson.getAdapter(String.class);
            }
            message = tmpStringTypeAdapter.read(jsonReader);
            break;
          }
          case "user":
          {
            TypeAdapter<FeedbackUser> tmpFeedbackUserTypeAdapter = feedbackUser_adapter;
            if (tmpFeedbackUserTypeAdapter == null) {
              feedbackUser_adapter = tmpFeedbackUserTypeAdapter = gson.getAdapter(FeedbackUser.class);
            }
            user = tmpFeedbackUserTypeAdapter.read(jsonReader);
            break;
          }
          // Any other key goes to r0 and changes neither field.
          default:
            jsonReader.r0();
            break;
        }
      }
      jsonReader.l();
      // A missing message or user throws NullPointerException here instead of returning a partial
      // Feedback.
      return new AutoValue_Feedback(message, user);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Feedback" + ")";
    }
  }
}
