/*
 * Holds an OAuth token response that Gson reads from the snake_case JSON keys named in
 * @SerializedName, and answers validity checks on its tokens. isResponseOk lets the shared
 * NetworkResponse contract treat a response as OK only when isAccessTokenValid holds.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

import bm.g_2;

import com.google.auto.value.AutoValue;
import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OAuthResponse implements NetworkResponse {
    @SerializedName("access_token")
    public abstract String accessToken();

    @SerializedName("expires_in")
    public abstract Long expiresIn();

    @SerializedName("refresh_token")
    public abstract String refreshToken();

    @SerializedName("refresh_token_expires_at")
    public abstract g_2 refreshTokenExpiration();

    @SerializedName("token_type")
    public abstract String tokenType();

    public static OAuthResponse create(
        String accessToken,
        Long expiresIn,
        String refreshToken,
        g_2 refreshTokenExpiration,
        String tokenType
    ) {
        return new AutoValue_OAuthResponse(accessToken, expiresIn, refreshToken, refreshTokenExpiration, tokenType);
    }

    public static TypeAdapter<OAuthResponse> typeAdapter(Gson gson) {
        return new AutoValue_OAuthResponse.GsonTypeAdapter(gson);
    }

    /**
     * Not stored: the value is built on each call from g_2.i0() and expiresIn().
     */
    public g_2 accessTokenExpiration() {
        return g_2.i0().x0(expiresIn());
    }

    public boolean isAccessTokenValid() {
        // Short-circuits on a null accessToken before computing the expiration, then compares
        // against g_2.i0().x0(60L), the same reference that isRefreshTokenValid uses.
        return accessToken() != null && accessTokenExpiration().G(g_2.i0().x0(60L));
    }

    public boolean isRefreshTokenValid() {
        // The two null checks run first, so G is only called on a present refreshTokenExpiration.
        return refreshToken() != null && refreshTokenExpiration() != null && refreshTokenExpiration().G(g_2.i0().x0(60L));
    }

    @Override
    public boolean isResponseOk() {
        return this.isAccessTokenValid();
    }
}
