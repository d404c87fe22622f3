/*
 * Holds a geocoding query made of address text, answer language and result limit. It is built
 * either directly with create, or by init, which copies the three getters of a MapsGeocode2.
 * typeAdapter supplies the Gson adapter that writes the three properties under the keys named in
 * the SerializedName annotations.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import app.dataset.MapsGeocode2;

// Address lookup sent to the intra server's geocoder: the text, the answer language and how many results.
@AutoValue
public abstract class MapsGeocode {

  public static MapsGeocode create(String address, String language, int limit) {
    return new AutoValue_MapsGeocode(address, language, limit);
  }

  public static MapsGeocode init(MapsGeocode2 query) {
    return create(query.getAddress(), query.getLanguage(), query.getLimit());
  }

  public static TypeAdapter<MapsGeocode> typeAdapter(Gson gson) {
    return new $AutoValue_MapsGeocode.GsonTypeAdapter(gson);
  }

  @SerializedName("address")
  public abstract String address();

  @SerializedName("language")
  public abstract String language();

  @SerializedName("limit")
  public abstract int limit();
}
