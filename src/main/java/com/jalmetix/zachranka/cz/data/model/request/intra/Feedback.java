/*
 * Feedback request body: create builds a checked instance, init fills one from a FeedbackDataset
 * together with its user, and typeAdapter returns the Gson adapter for reading and writing it.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

import datasets.FeedbackDataset;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class Feedback {

  public static TypeAdapter<Feedback> typeAdapter(Gson gson) {
    return new $AutoValue_Feedback.GsonTypeAdapter(gson);
  }

  public static Feedback create(String message, FeedbackUser user) {
    return new AutoValue_Feedback(message, user);
  }

  /**
   * Throws NullPointerException when the dataset's message, name or phone is null, through the
   * constructors' checks.
   */
  public static Feedback init(FeedbackDataset dataset) {
    return create(dataset.getMessage(), FeedbackUser.init(dataset));
  }

  @SerializedName("message")
  public abstract String message();

  @SerializedName("user")
  public abstract FeedbackUser user();

  public abstract Feedback withMessage(String newValue);

  public abstract Feedback withUser(FeedbackUser newValue);
}
