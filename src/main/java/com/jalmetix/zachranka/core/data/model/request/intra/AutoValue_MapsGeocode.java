/*
 * Forwards address, language and limit unchanged to the superclass constructor and adds nothing
 * else.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

// Pass-through link of MapsGeocode.
final class AutoValue_MapsGeocode extends $AutoValue_MapsGeocode {

  AutoValue_MapsGeocode(String address, String language, int limit) {
    super(address, language, limit);
  }

}
