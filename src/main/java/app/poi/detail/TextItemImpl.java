/*
 * Concrete TextItem that passes id, name and value to its superclass.
 */
package app.poi.detail;

final class TextItemImpl extends AutoValueTextItem {

  TextItemImpl(
      int id,
      String name,
      String value) {
    super(id, name, value);
  }
}
