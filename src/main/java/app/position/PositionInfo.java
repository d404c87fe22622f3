/*
 * Public face of a value holding one title: create returns the concrete instance, and typeAdapter
 * returns the Gson adapter for its JSON form.
 */
package app.position;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class PositionInfo {
  public abstract String getTitle();

  public static PositionInfo create(String title) {
    return new PositionInfoImpl(title);
  }

  public static TypeAdapter<PositionInfo> typeAdapter(Gson gson) {
    return new PositionInfoJsonBase.PositionInfoJsonAdapter(gson);
  }
}
