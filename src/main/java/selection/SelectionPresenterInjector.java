/*
 * Sets the package-private use case field, which loadData needs before any attach.
 */
package selection;

import usecase.SelectionUseCase;

public abstract class SelectionPresenterInjector {
  public static void injectUseCase(SelectionPresenter selectionPresenter,
      SelectionUseCase useCase) {
    selectionPresenter.useCase = useCase;
  }
}
