/*
 * Gives NgSosIncidentAppInfo copy-on-change updates: each with-method builds a new instance with
 * one of region, type, version or language replaced and the other three read from the receiver's
 * accessors. The receiver is never altered, so calls chain, e.g.
 * info.withRegion(r).withLanguage(l).
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

// with-methods of NgSosIncidentAppInfo.
final class AutoValue_NgSosIncidentAppInfo extends $AutoValue_NgSosIncidentAppInfo {

  /**
   * All four parameters are Strings, so the compiler cannot catch a swapped pair; every
   * with-method relies on this order.
   */
  AutoValue_NgSosIncidentAppInfo(String region, String type, String version, String language) {
    super(region, type, version, language);
  }

  @Override
  public final NgSosIncidentAppInfo withRegion(String region) {
    return new AutoValue_NgSosIncidentAppInfo(region, this.type(), this.version(), this.language());
  }

  @Override
  public final NgSosIncidentAppInfo withType(String type) {
    return new AutoValue_NgSosIncidentAppInfo(this.region(), type, this.version(), this.language());
  }

  @Override
  public final NgSosIncidentAppInfo withVersion(String version) {
    return new AutoValue_NgSosIncidentAppInfo(this.region(), this.type(), version, this.language());
  }

  @Override
  public final NgSosIncidentAppInfo withLanguage(String language) {
    return new AutoValue_NgSosIncidentAppInfo(this.region(), this.type(), this.version(), language);
  }

}
