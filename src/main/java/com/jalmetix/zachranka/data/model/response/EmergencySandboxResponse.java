/*
 * JSON response to the sandbox emergency request, read through the adapter from typeAdapter;
 * isResponseOk reports success only when success is exactly true.
 */
package com.jalmetix.zachranka.data.model.response;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EmergencySandboxResponse extends NetworkResponse {

    public static TypeAdapter<EmergencySandboxResponse> typeAdapter(Gson gson) {
        return new AutoValue_EmergencySandboxResponse.GsonTypeAdapter(gson);
    }

    public abstract Boolean success();
    public abstract String message();

    /**
     * A response without a success value counts as failed.
     */
    @Override
    public boolean isResponseOk() {
        // Boolean.TRUE.equals avoids unboxing, which would throw NullPointerException on a null
        // success.
        return Boolean.TRUE.equals(success());
    }

    public static EmergencySandboxResponse create(Boolean success, String message) {
        return new AutoValue_EmergencySandboxResponse(success, message);
    }
}
