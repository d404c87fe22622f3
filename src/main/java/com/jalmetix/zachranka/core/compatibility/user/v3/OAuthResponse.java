/*
 * Holds an OAuth token reply as public mutable fields mapped from snake_case JSON keys.
 * postProcess completes the object by deriving the access-token expiry from expires_in when no
 * absolute time was given. Both validity checks require more than a minute of remaining life, and
 * isResponseOk accepts the reply only when the access token passes its check.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import com.google.gson.annotations.SerializedName;

import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;
import com.jalmetix.zachranka.core.helpers.serialization.gson.PostProcessingEnabler;

import timeutil.TimeConversions;

import datetime.DateTime;

public class OAuthResponse implements NetworkResponse, PostProcessingEnabler.PostProcessable {

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("expires_in")
    public Long expiresIn;

    @SerializedName("access_token_expires_at")
    public DateTime accessTokenExpiration;

    @SerializedName("token_type")
    public String tokenType;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("refresh_token_expires_at")
    public DateTime refreshTokenExpiration;

    public boolean isAccessTokenValid() {
        // Expiry must be more than 60 seconds after now, so a token expiring in exactly 60 seconds
        // already counts as invalid.
        return accessToken != null && accessTokenExpiration != null && accessTokenExpiration.isAfter(TimeConversions.now().plusSeconds(60));
    }

    public boolean isRefreshTokenValid() {
        // A missing refresh expiry is read as no expiry, so a non-null refreshToken with a null
        // refreshTokenExpiration counts as valid.
        return refreshToken != null && (refreshTokenExpiration == null || refreshTokenExpiration.isAfter(TimeConversions.now().plusSeconds(60)));
    }

    @Override
    public boolean isResponseOk() {
        return isAccessTokenValid();
    }

    @Override
    public void postProcess() {
        // An absolute expiry already present wins. Otherwise an expires_in of 3600 sets the expiry
        // to now plus 3600 seconds, measured from when postProcess runs.
        if (accessTokenExpiration == null && expiresIn != null) {
            accessTokenExpiration = TimeConversions.now().plusSeconds(expiresIn);
        }
    }
}
