/*
 * Immutable value with four String properties. create is the only public way to build one, and
 * typeAdapter supplies the Gson adapter that writes each property under its @SerializedName key.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

// OAuth token request of the intra server: an implicit grant for this device or a refresh of a token.
@AutoValue
public abstract class AuthInfo {

  public static AuthInfo create(String grantType, String clientId, String deviceId, @Nullable String refreshToken) {
    return new AutoValue_AuthInfo(grantType, clientId, deviceId, refreshToken);
  }

  /**
   * Each call returns a new adapter tied to the given Gson.
   */
  public static TypeAdapter<AuthInfo> typeAdapter(Gson gson) {
    return new $AutoValue_AuthInfo.GsonTypeAdapter(gson);
  }

  @SerializedName("grant_type")
  public abstract String grantType();

  @SerializedName("client_id")
  public abstract String clientId();

  @SerializedName("device_id")
  public abstract String deviceId();

  @Nullable
  @SerializedName("refresh_token")
  public abstract String refreshToken();
}
