/*
 * Declares the callbacks a presenter uses on an outing list screen, which also serves as a
 * ScreenContext.
 */
package mountainrescue.view;

import java.util.List;

import outing2.Outing2;

import presenterbase.ScreenContext;

/**
 * Contract the presenter drives for the outing list: loading, refresh, messages, empty state and
 * item changes.
 */
public interface MountainRescueView extends ScreenContext {

  void showItem(Outing2 outing);

  void refresh();

  void showMessage(String title, String message);

  void setLoading(boolean isLoading);

  void setRefreshing(boolean isRefreshing);

  void showOutings(List<Outing2> outing);

  void finish();

  /**
   * Created and updated outings arrive through separate methods, so an implementation can react to
   * each differently.
   */
  void showOutingCreated(Outing2 outing);

  void showEmpty();

  void hideEmpty();

  void showOutingUpdated(Outing2 outing);
}
