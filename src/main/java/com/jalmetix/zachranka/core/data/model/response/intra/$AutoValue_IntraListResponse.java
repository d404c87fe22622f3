/*
 * Implements value semantics for one page of a list response: the items, an item count and
 * pagination data, compared and hashed field by field. Items and pagination must be non-null;
 * itemsCount is a primitive int that takes any value and is not checked against the list size.
 */
package com.jalmetix.zachranka.core.data.model.response.intra;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.data.Pagination;

abstract class $AutoValue_IntraListResponse<T> extends IntraListResponse<T> {

  private final List<T> items;

  private final int itemsCount;

  private final Pagination pagination;

  $AutoValue_IntraListResponse(
      List<T> items,
      int itemsCount,
      Pagination pagination) {
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    // Stores the caller's list reference as is, so later changes to that list show through items()
    // and alter equals and hashCode.
    this.items = items;
    this.itemsCount = itemsCount;
    if (pagination == null) {
      throw new NullPointerException("Null pagination");
    }
    this.pagination = pagination;
  }

  @SerializedName("items")
  @Override
  public List<T> items() {
    return items;
  }

  @SerializedName("items_count")
  @Override
  public int itemsCount() {
    return itemsCount;
  }

  @SerializedName("pagination")
  @Override
  public Pagination pagination() {
    return pagination;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IntraListResponse) {
      IntraListResponse<?> that = (IntraListResponse<?>) o;
      // List.equals compares element by element in order, so the same items in a different order
      // are unequal.
      return (this.items.equals(that.items()))
           && (this.itemsCount == that.itemsCount())
           && (this.pagination.equals(that.pagination()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= items.hashCode();
    h$ *= 1000003;
    h$ ^= itemsCount;
    h$ *= 1000003;
    h$ ^= pagination.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "IntraListResponse{"
         + "items=" + items + ", "
         + "itemsCount=" + itemsCount + ", "
         + "pagination=" + pagination
         + "}";
  }

}
