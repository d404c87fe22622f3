/*
 * Concrete ContactItem that passes id, rank, phone and email to its superclass.
 */
package app.poi.detail;

final class ContactItemImpl extends GsonAutoPoiDetailImagesItem {

  ContactItemImpl(
      int id,
      int rank,
      String phone,
      String email) {
    super(id, rank, phone, email);
  }
}
