/*
 * Contact details sent with feedback: create requires a name and a phone but allows a null email,
 * init copies all three from a FeedbackDataset, and typeAdapter returns the matching Gson adapter.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

import datasets.FeedbackDataset;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class FeedbackUser {

  public static TypeAdapter<FeedbackUser> typeAdapter(Gson gson) {
    return new $AutoValue_FeedbackUser.GsonTypeAdapter(gson);
  }

  public static FeedbackUser create(String name, String phone, String email) {
    return new AutoValue_FeedbackUser(name, phone, email);
  }

  /**
   * Reads the same dataset that Feedback.init uses, so one FeedbackDataset supplies both the
   * message and the contact fields.
   */
  public static FeedbackUser init(FeedbackDataset dataset) {
    return create(dataset.getName(), dataset.getPhone(), dataset.getEmail());
  }

  @SerializedName("name")
  public abstract String name();

  @SerializedName("phone")
  public abstract String phone();

  /**
   * The only accessor here that can return null.
   */
  @SerializedName("email")
  public abstract String email();

  public abstract FeedbackUser withName(String newValue);

  public abstract FeedbackUser withPhone(String newValue);

  public abstract FeedbackUser withEmail(String newValue);
}
