/*
 * Mutable token holder whose public fields are filled by JSON key; postProcess derives a missing
 * access-token expiry, and the validity checks read these fields.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import com.google.gson.annotations.SerializedName;

import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;
import com.jalmetix.zachranka.core.helpers.serialization.gson.PostProcessingEnabler;

import timeutil.TimeConversions;

import yb.g_2;

/**
 * A data object representing the result of getting and refreshing OAuth tokens/tickets.
 */

public class OAuthResponse implements NetworkResponse, PostProcessingEnabler.PostProcessable {

  @SerializedName("access_token")
  public String accessToken;

  @SerializedName("refresh_token")
  public String refreshToken;

  @SerializedName("token_type")
  public String tokenType;

  @SerializedName("expires_in")
  public Long expiresIn;

  @SerializedName("access_token_expires_at")
  public g_2 accessTokenExpiration;

  @SerializedName("refresh_token_expires_at")
  public g_2 refreshTokenExpiration;

  /**
   * Needs both the token and an expiration; because isResponseOk returns this check, a response
   * with neither access_token_expires_at nor expires_in is never OK.
   */
  public boolean isAccessTokenValid() {
    return accessToken != null
        && accessTokenExpiration != null
        && accessTokenExpiration.w(TimeConversions.now().e0(60L));
  }

  /**
   * Unlike the access check, a missing refreshTokenExpiration counts as valid as long as a refresh
   * token is present.
   */
  public boolean isRefreshTokenValid() {
    return refreshToken != null
        && (refreshTokenExpiration == null || refreshTokenExpiration.w(TimeConversions.now().e0(60L)));
  }

  @Override
  public boolean isResponseOk() {
    return isAccessTokenValid();
  }

  @Override
  public void postProcess() {
    // An explicit access_token_expires_at wins; expires_in is used only when that is absent and
    // expires_in itself is present.
    if (accessTokenExpiration == null && expiresIn != null) {
      accessTokenExpiration = TimeConversions.now().e0(expiresIn);
    }
  }
}
