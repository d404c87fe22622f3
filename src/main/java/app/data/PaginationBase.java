/*
 * Keeps the three paging ints that the package-private constructor sets once. equals and hashCode
 * use only these stored values, so the derived helpers of Pagination never affect equality. Any
 * Pagination with the same three getter results compares equal.
 */
package app.data;

// Value class of Pagination: fields, accessors, equals/hashCode/toString.
abstract class PaginationBase extends Pagination {

  private final int page;
  private final int pageSize;
  private final int pageCount;

  PaginationBase(int page, int pageSize, int pageCount) {
    this.page = page;
    this.pageSize = pageSize;
    this.pageCount = pageCount;
  }

  @Override
  public int getPage() {
    return page;
  }

  @Override
  public int getPageSize() {
    return pageSize;
  }

  @Override
  public int getPageCount() {
    return pageCount;
  }

  @Override
  public String toString() {
    return "Pagination{"
        + "page=" + page + ", "
        + "pageSize=" + pageSize + ", "
        + "pageCount=" + pageCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pagination) {
      Pagination that = (Pagination) o;
      // All three values are primitive ints compared with ==, so there is no null case.
      return (this.page == that.getPage())
          && (this.pageSize == that.getPageSize())
          && (this.pageCount == that.getPageCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The ints are XORed in directly. Example: page 1 turns 1000003 into 1000003 ^ 1 = 1000002.
    h ^= page;
    h *= 1000003;
    h ^= pageSize;
    h *= 1000003;
    h ^= pageCount;
    return h;
  }

}
