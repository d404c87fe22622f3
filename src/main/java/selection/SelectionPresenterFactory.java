/*
 * Builds a fresh SelectionPresenter on each get() call from six supplied providers. The first four
 * supply the constructor arguments: the store, the category id, the region and the initial id set.
 * The presenter is then completed by BasePresenterBinder.injectView with the LocationTracker value
 * and by SelectionPresenterInjector with the use case, which must be in place before attachView
 * loads data.
 */
package selection;

import app.location.LocationTracker;

import usecase.SelectionUseCase;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import i9.c_2;

import app.model.RescueRegion;

import java.util.HashSet;

import presenterbase.BasePresenterBinder;

public final class SelectionPresenterFactory implements c_2 {
  private final c_2 storeProvider;

  private final c_2 idProvider;

  private final c_2 argsProvider;

  private final c_2 selectionProvider;

  private final c_2 navigatorProvider;

  private final c_2 useCaseProvider;

  public SelectionPresenterFactory(c_2 storeProvider, c_2 idProvider, c_2 argsProvider, c_2 selectionProvider, c_2 navigatorProvider, c_2 useCaseProvider) {
    this.storeProvider = storeProvider;
    this.idProvider = idProvider;
    this.argsProvider = argsProvider;
    this.selectionProvider = selectionProvider;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SelectionPresenter get() {
    // The id value is cast to Integer and unboxed to int, so a null id throws NullPointerException
    // here.
    SelectionPresenter instance = newInstance((PoiStore) storeProvider.get(), (Integer) idProvider.get(), (RescueRegion) argsProvider.get(), (HashSet) selectionProvider.get());
    BasePresenterBinder.injectView(instance, (LocationTracker) navigatorProvider.get());
    SelectionPresenterInjector.injectUseCase(instance, (SelectionUseCase) useCaseProvider.get());
    return instance;
  }

  public static SelectionPresenterFactory create(c_2 storeProvider, c_2 idProvider, c_2 argsProvider, c_2 selectionProvider, c_2 navigatorProvider, c_2 useCaseProvider) {
    return new SelectionPresenterFactory(storeProvider, idProvider, argsProvider, selectionProvider, navigatorProvider, useCaseProvider);
  }

  public static SelectionPresenter newInstance(PoiStore store, int id, RescueRegion r, HashSet selection) {
    return new SelectionPresenter(store, id, r, selection);
  }
}
