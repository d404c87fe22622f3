/*
 * Holds an OAuth token reply in public fields that Gson fills, and decides whether its tokens can
 * still be used. After parsing, postProcess derives the access token expiry from expires_in when
 * no absolute expiry came. isResponseOk then reports success only when the access token is present
 * and not near expiry.
 */
package com.jalmetix.zachranka.core.compatibility.user.v1;

import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;
import com.jalmetix.zachranka.core.helpers.serialization.gson.PostProcessingEnabler;

import datetime.DateTime;

import com.google.gson.annotations.SerializedName;

import timeutil.TimeConversions;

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
    public DateTime accessTokenExpiration;

    @SerializedName("refresh_token_expires_at")
    public DateTime refreshTokenExpiration;

    /**
     * Needs a token and a known expiry more than 60 seconds ahead. A token expiring 30 seconds
     * from now already counts as invalid, and so does one with no expiry at all.
     */
    public boolean isAccessTokenValid() {
        return this.accessToken != null && this.accessTokenExpiration != null && this.accessTokenExpiration.isAfter(TimeConversions.now().plusSeconds(60L));
    }

    /**
     * Unlike the access token, a refresh token with no expiry counts as valid; when there is an
     * expiry, the same 60 second margin applies.
     */
    public boolean isRefreshTokenValid() {
        return this.refreshToken != null && (this.refreshTokenExpiration == null || this.refreshTokenExpiration.isAfter(TimeConversions.now().plusSeconds(60L)));
    }

    @Override
    public boolean isResponseOk() {
        return isAccessTokenValid();
    }

    @Override
    public void postProcess() {
        // The expiry is only filled when the response omitted it and expiresIn is present,
        // because plusSeconds unboxes it. Example: expiresIn 3600 gives now plus one
        // hour.
        if (accessTokenExpiration == null && expiresIn != null)
            accessTokenExpiration = TimeConversions.now().plusSeconds(expiresIn);
    }

}
