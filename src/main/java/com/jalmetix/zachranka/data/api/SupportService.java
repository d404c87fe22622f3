/*
 * Retrofit interface that posts two request models to fixed relative paths, which resolve against
 * the Retrofit base URL.
 */
package com.jalmetix.zachranka.data.api;

import io.reactivex.Observable;

import com.jalmetix.zachranka.data.model.request.EmergencySandbox;
import com.jalmetix.zachranka.data.model.request.RemoteNotificationRegistration;
import com.jalmetix.zachranka.data.model.response.EmergencySandboxResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SupportService {
    @POST("Zachranka")
    Observable<Result<EmergencySandboxResponse>> emergencySandbox(@Body EmergencySandbox build);

    /**
     * Registration replies are parsed with the same EmergencySandboxResponse type as
     * emergencySandbox.
     */
    @POST("ZachrankaPush")
    Observable<Result<EmergencySandboxResponse>> remoteNotificationRegistration(@Body RemoteNotificationRegistration build);

}
