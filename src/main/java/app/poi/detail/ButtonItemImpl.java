/*
 * Concrete ButtonItem whose constructor passes all six values, count before text, to its
 * superclass.
 */
package app.poi.detail;

import java.util.concurrent.Callable;

final class ButtonItemImpl extends GsonAutoPoiDetailAddressItem {

  ButtonItemImpl(
      int id,
      String title,
      String subtitle,
      int count,
      String text,
      Callable action) {
    super(id, title, subtitle, count, text, action);
  }
}
