/*
 * Retrofit interface for two XML POST calls. The caller passes the full target URL on each call
 * through @Url, and each call returns an Observable of Retrofit's Result wrapper.
 */
package com.jalmetix.zachranka.data.api;

import io.reactivex.Observable;

import com.jalmetix.zachranka.data.model.request.EmergencyEnvelope;
import com.jalmetix.zachranka.data.model.request.TestEmergencyEnvelope;
import com.jalmetix.zachranka.data.model.response.EmergencyResponse;
import com.jalmetix.zachranka.data.model.response.TestEmergencyResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AppService {

    /**
     * Sends an EmergencyEnvelope with the updateLocation SOAPAction header. The Result wrapper
     * carries HTTP and network failures as values, so subscribers must check it rather than rely
     * on onError.
     */
    @POST
    @Headers({
            "Content-type: text/xml; charset=utf-8",
            "SOAPAction: updateLocation",
    })
    Observable<Result<EmergencyResponse>> emergency(@Body EmergencyEnvelope emergencyEnvelope, @Url String url);

    /**
     * Uses the same transport and content type, but with the isAlive SOAPAction and a
     * TestEmergencyEnvelope body.
     */
    @POST
    @Headers({
            "Content-type: text/xml; charset=utf-8",
            "SOAPAction: isAlive",
    })
    Observable<Result<TestEmergencyResponse>> testEmergency(@Body TestEmergencyEnvelope testEmergencyEnvelope, @Url String url);
}
