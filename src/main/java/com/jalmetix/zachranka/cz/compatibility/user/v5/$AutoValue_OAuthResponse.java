/*
 * Holds five properties as immutable fields and gives OAuthResponse value semantics. Accessors
 * return the fields, toString lists them, and equals and hashCode cover all five in the same
 * order. The constructor takes its values by position with no checks, and no JSON handling lives
 * in this class.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v5;

import bm.LocalDateTime;

// Value class of OAuthResponse: fields, accessors, equals/hashCode/toString.
abstract class $AutoValue_OAuthResponse extends OAuthResponse {

  private final String accessToken;
  /**
   * This Long is boxed, so it may be null. Equality uses Long.equals, so 3600L matches only
   * another Long 3600, and its hash for that value is 3600.
   */
  private final Long expiresIn;
  private final String refreshToken;
  private final LocalDateTime refreshTokenExpiration;
  private final String tokenType;

  $AutoValue_OAuthResponse(String accessToken, Long expiresIn, String refreshToken, LocalDateTime refreshTokenExpiration, String tokenType) {
    this.accessToken = accessToken;
    this.expiresIn = expiresIn;
    this.refreshToken = refreshToken;
    this.refreshTokenExpiration = refreshTokenExpiration;
    this.tokenType = tokenType;
  }

  @Override
  public String accessToken() {
    return accessToken;
  }

  @Override
  public Long expiresIn() {
    return expiresIn;
  }

  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @Override
  public LocalDateTime refreshTokenExpiration() {
    return refreshTokenExpiration;
  }

  @Override
  public String tokenType() {
    return tokenType;
  }

  @Override
  public String toString() {
    // Fields print in declaration order as name=value, with null shown as null.
    return "OAuthResponse{"
        + "accessToken=" + accessToken + ", "
        + "expiresIn=" + expiresIn + ", "
        + "refreshToken=" + refreshToken + ", "
        + "refreshTokenExpiration=" + refreshTokenExpiration + ", "
        + "tokenType=" + tokenType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OAuthResponse) {
      OAuthResponse that = (OAuthResponse) o;
      // Reads the other object through its accessors, so another OAuthResponse subtype with equal
      // values compares equal. refreshTokenExpiration relies on LocalDateTime's own equals.
      return (this.accessToken == null ? that.accessToken() == null : this.accessToken.equals(that.accessToken()))
          && (this.expiresIn == null ? that.expiresIn() == null : this.expiresIn.equals(that.expiresIn()))
          && (this.refreshToken == null ? that.refreshToken() == null : this.refreshToken.equals(that.refreshToken()))
          && (this.refreshTokenExpiration == null ? that.refreshTokenExpiration() == null : this.refreshTokenExpiration.equals(that.refreshTokenExpiration()))
          && (this.tokenType == null ? that.tokenType() == null : this.tokenType.equals(that.tokenType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-and-XOR fold, with null as 0. A field dropped from one of
    // equals or hashCode but not the other would break their contract.
    int h = 1;
    h *= 1000003;
    h ^= (accessToken == null) ? 0 : accessToken.hashCode();
    h *= 1000003;
    h ^= (expiresIn == null) ? 0 : expiresIn.hashCode();
    h *= 1000003;
    h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
    h *= 1000003;
    h ^= (refreshTokenExpiration == null) ? 0 : refreshTokenExpiration.hashCode();
    h *= 1000003;
    h ^= (tokenType == null) ? 0 : tokenType.hashCode();
    return h;
  }

}
