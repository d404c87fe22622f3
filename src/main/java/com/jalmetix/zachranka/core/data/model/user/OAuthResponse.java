/*
 * Holds the token fields Gson fills from an OAuth token response. It reports whether the access
 * and refresh tokens are still usable, with postProcess first deriving a missing access expiry.
 */
package com.jalmetix.zachranka.core.data.model.user;

import com.google.gson.annotations.SerializedName;

import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;
import com.jalmetix.zachranka.core.helpers.serialization.gson.PostProcessingEnabler;

import timeutil.TimeConversions;

import datetime.DateTime;

public class OAuthResponse implements NetworkResponse, PostProcessingEnabler.PostProcessable {

    @SerializedName("access_token") public String accessToken;
    @SerializedName("refresh_token") public String refreshToken;
    @SerializedName("token_type") public String tokenType;
    @SerializedName("access_token_expires_at") public DateTime accessTokenExpiration;
    @SerializedName("refresh_token_expires_at") public DateTime refreshTokenExpiration;
    @SerializedName("expires_in") public Long expiresIn;

    /**
     * Counts as ok only when the access token passes the 60-second check, so a response carrying
     * only a refresh token is not ok.
     */
    @Override
    public boolean isResponseOk() {
        return isAccessTokenValid();
    }

    // a token counts as valid only if it stays valid for at least another 60 seconds
    public boolean isAccessTokenValid() {
        return this.accessToken != null && this.accessTokenExpiration != null
                && this.accessTokenExpiration.isAfter(TimeConversions.now().plusSeconds(60L));
    }

    /**
     * A refresh token with no known expiry counts as valid. Otherwise it must outlast now by more
     * than 60 seconds, so one expiring in 30 seconds fails.
     */
    public boolean isRefreshTokenValid() {
        return this.refreshToken != null
                && (this.refreshTokenExpiration == null
                || this.refreshTokenExpiration.isAfter(TimeConversions.now().plusSeconds(60L)));
    }

    @Override
    public void postProcess() {
        // An explicit access_token_expires_at wins. Only when it is absent is expires_in, in
        // seconds, added to the current time; for example, 3600 gives an expiry one hour after
        // processing.
        if (this.accessTokenExpiration == null && this.expiresIn != null) {
            this.accessTokenExpiration = TimeConversions.now().plusSeconds(this.expiresIn);
        }
    }

}
