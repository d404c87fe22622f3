/*
 * Concrete OpeningHoursItem that passes id, name and the seven weekday strings, Monday first,
 * unchanged to its superclass.
 */
package app.poi.detail;

final class OpeningHoursItemImpl extends AutoValueOpeningHoursItem {

  OpeningHoursItemImpl(
      int id,
      int name,
      String openingMo,
      String openingTu,
      String openingWe,
      String openingTh,
      String openingFr,
      String openingSa,
      String openingSu) {
    super(id, name, openingMo, openingTu, openingWe, openingTh, openingFr, openingSa, openingSu);
  }
}
