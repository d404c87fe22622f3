/*
 * Concrete final PositionInfo; all its behaviour comes from its superclasses.
 */
package app.position;

final class PositionInfoImpl extends PositionInfoJsonBase {

  PositionInfoImpl(String title) {
    super(title);
  }
}
