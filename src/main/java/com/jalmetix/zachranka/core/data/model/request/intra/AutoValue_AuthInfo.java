/*
 * The concrete type that AuthInfo.create instantiates. It only forwards the four values to its
 * superclass in the same order.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

// Pass-through link of AuthInfo.
final class AutoValue_AuthInfo extends $AutoValue_AuthInfo {

  AutoValue_AuthInfo(String grantType, String clientId, String deviceId, String refreshToken) {
    super(grantType, clientId, deviceId, refreshToken);
  }

}
