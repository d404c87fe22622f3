/*
 * Holds four strings, region, type, version and language, set once by the constructor and returned
 * unchanged by the accessors. equals, hashCode and toString read all four in that order. Equality
 * accepts any NgSosIncidentAppInfo and compares each pair with null handled, so two nulls match
 * and null never matches a value.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

// Value class of NgSosIncidentAppInfo: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_NgSosIncidentAppInfo extends NgSosIncidentAppInfo {

  private final String region;
  private final String type;
  private final String version;
  private final String language;

  $$AutoValue_NgSosIncidentAppInfo(String region, String type, String version, String language) {
    this.region = region;
    this.type = type;
    this.version = version;
    this.language = language;
  }

  @Override
  public String region() {
    return region;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String version() {
    return version;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String toString() {
    // Null fields print as the text null, so an absent language and the string "null" look the
    // same in the output.
    return "NgSosIncidentAppInfo{"
        + "region=" + region + ", "
        + "type=" + type + ", "
        + "version=" + version + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentAppInfo) {
      NgSosIncidentAppInfo that = (NgSosIncidentAppInfo) o;
      return (this.region == null ? that.region() == null : this.region.equals(that.region()))
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.version == null ? that.version() == null : this.version.equals(that.version()))
          && (this.language == null ? that.language() == null : this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's String hash, with null adding 0, so
    // swapping the region and type values changes the result.
    int h = 1;
    h *= 1000003;
    h ^= (region == null) ? 0 : region.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (version == null) ? 0 : version.hashCode();
    h *= 1000003;
    h ^= (language == null) ? 0 : language.hashCode();
    return h;
  }

}
