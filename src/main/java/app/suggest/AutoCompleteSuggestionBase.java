/*
 * Holds the three fields and defines value semantics. equals compares against any
 * AutoCompleteSuggestion through its getters and allows a null subtitle on either side.
 */
package app.suggest;

abstract class AutoCompleteSuggestionBase extends AutoCompleteSuggestion {

  private final long id;
  private final String title;
  private final String subtitle;

  AutoCompleteSuggestionBase(long id, String title, String subtitle) {
    this.id = id;
    // A title is required, so a null title, including one missing from parsed JSON, fails here.
    if (title == null) throw new NullPointerException("Null title");
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public long getId() {
    return this.id;
  }

  @Override
  public String getSubtitle() {
    return this.subtitle;
  }

  @Override
  public String getTitle() {
    return this.title;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof AutoCompleteSuggestion) {
      AutoCompleteSuggestion other = (AutoCompleteSuggestion) o;
      return (((this.id == other.getId()) && this.title.equals(other.getTitle())) && (this.subtitle == null ? other.getSubtitle() == null : this.subtitle.equals(other.getSubtitle())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields by multiplying by 1000003 and XORing in each hash. The id is folded to 32
    // bits by XORing its halves: id 0x100000002 gives 1 ^ 0x100000002, whose low int is 3. A null
    // subtitle contributes 0, which matches equals.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((this.id >>> 32) ^ this.id);
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (this.subtitle == null) ? 0 : this.subtitle.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "AutoCompleteSuggestion{" +
      "id=" + this.id + ", " +
      "title=" + this.title + ", " +
      "subtitle=" + this.subtitle +
      "}";
  }

}
