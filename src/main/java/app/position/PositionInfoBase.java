/*
 * Holds the title and gives it value semantics. A null title is rejected at construction, and
 * equality compares titles against any PositionInfo.
 */
package app.position;

abstract class PositionInfoBase extends PositionInfo {

  private final String title;

  PositionInfoBase(final String title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PositionInfo) {
      PositionInfo that = (PositionInfo) o;
      return this.title.equals(that.getTitle());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Mixes the title's hash into a fixed seed, so equal titles give equal hashes and stay
    // consistent with equals.
    h *= 1000003;
    h ^= this.title.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PositionInfo{"
        + "title=" + title
        + "}";
  }

}
