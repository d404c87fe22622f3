/*
 * Abstract value type with access and refresh token strings, a Long expiresIn, a LocalDateTime
 * refreshTokenExpiration and a token type. It adds a static factory for a Gson adapter bound to
 * the given Gson and declares no with-methods.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v5;

import bm.LocalDateTime;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class OAuthResponse {

    public static TypeAdapter<OAuthResponse> typeAdapter(Gson gson) {
        return new AutoValue_OAuthResponse.GsonTypeAdapter(gson);
    }

    public abstract String accessToken();

    public abstract Long expiresIn();

    public abstract String refreshToken();

    public abstract LocalDateTime refreshTokenExpiration();

    public abstract String tokenType();

}
