/*
 * Immutable token response whose properties map to snake_case JSON keys through SerializedName,
 * with helpers that judge whether each token is still usable. The access token's expiration is not
 * stored; it is recomputed from expiresIn on every call. isResponseOk passes only when the
 * access-token check passes.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v4;

import bm.LocalDateTime;

import com.google.auto.value.AutoValue;
import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OAuthResponse implements NetworkResponse {
    public static OAuthResponse create(String accessToken, Long expiresIn, String refreshToken, LocalDateTime refreshTokenExpiration, String tokenType) {
        return new AutoValue_OAuthResponse(accessToken, expiresIn, refreshToken, refreshTokenExpiration, tokenType);
    }

    public static TypeAdapter<OAuthResponse> typeAdapter(Gson gson) {
        return new AutoValue_OAuthResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("access_token")
    public abstract String accessToken();

    @SerializedName("expires_in")
    public abstract Long expiresIn();

    @SerializedName("refresh_token")
    public abstract String refreshToken();

    @SerializedName("refresh_token_expires_at")
    public abstract LocalDateTime refreshTokenExpiration();

    @SerializedName("token_type")
    public abstract String tokenType();

    /**
     * Not cached: every call applies x0 with expiresIn to the value of LocalDateTime.i0(), so two
     * calls can return different values.
     */
    public LocalDateTime accessTokenExpiration() {
        return LocalDateTime.i0().x0(expiresIn());
    }

    /**
     * A null token returns false before any date is computed; otherwise the result is G applied
     * between the expiration and LocalDateTime.i0().x0(60L).
     */
    public boolean isAccessTokenValid() {
        return accessToken() != null && accessTokenExpiration().G(LocalDateTime.i0().x0(60L));
    }

    /**
     * The null checks come first, so refreshTokenExpiration is never dereferenced when absent; the
     * date test uses the same G comparison with 60 as the access-token check.
     */
    public boolean isRefreshTokenValid() {
        return refreshToken() != null
                && refreshTokenExpiration() != null
                && refreshTokenExpiration().G(LocalDateTime.i0().x0(60L));
    }

    @Override
    public boolean isResponseOk() {
        return isAccessTokenValid();
    }
}
