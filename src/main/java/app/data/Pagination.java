/*
 * Instances are built by create or by the adapter that typeAdapter returns, and both hand the work
 * to PaginationValue. The derived methods below only combine the three abstract getters.
 */
package app.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

// Paging block of an intra list reply: the page number, the page size and the number of pages.
public abstract class Pagination {

    public static Pagination create(int page, int pageSize, int pageCount) {
        return new PaginationValue(page, pageSize, pageCount);
    }

    public static TypeAdapter<Pagination> typeAdapter(Gson gson) {
        return new PaginationValue.PaginationTypeAdapter(gson);
    }

    public abstract int getPage();

    public abstract int getPageSize();

    public abstract int getPageCount();

    public int currentPage() {
        return getPage();
    }

    public int pageCount() {
        return getPageCount();
    }

    // Items covered up to the end of this page, and the items of all pages.
    public int getOffset() {
        // Example: page 2 with a page size of 20 gives 40.
        return getPage() * getPageSize();
    }

    public int getTotal() {
        // Example: 5 pages of 20 gives 100, the capacity of all pages rather than a counted number
        // of items.
        return getPageCount() * getPageSize();
    }

    // True when a further page can be fetched after this one.
    public boolean hasNextPage() {
        // Example: page 2 of 3 gives true, and page 3 of 3 gives false.
        return getPage() < getPageCount();
    }
}
