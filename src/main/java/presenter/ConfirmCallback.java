/*
 * Turns the answer to a confirmation prompt into an action: the result is cast to Boolean and,
 * when true, the item's callable runs through LocationPresenter.runOnView; false does nothing.
 */
package presenter;

import app.poi.detail.ActionableItem;

import rx.usecase.ErrorLoggingMaybeObserver;

class ConfirmCallback extends ErrorLoggingMaybeObserver {

  final LocationPresenter presenter;
  final ActionableItem item;

  ConfirmCallback(final LocationPresenter presenter, final ActionableItem item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override public void c(final Object o) {
    onConfirmed((Boolean) o);
  }

  public void onConfirmed(final Boolean confirmed) {
    if (confirmed) {
      LocationPresenter.runOnView(presenter, item);
    }
  }
}
