/*
 * Immutable suggestion with an id, a title and an optional subtitle. create builds the concrete
 * class, and createTypeAdapter gives Gson the hand-written JSON adapter.
 */
package app.suggest;

import com.google.gson.Gson;
import com.google.gson.w_2;

public abstract class AutoCompleteSuggestion {

  public static AutoCompleteSuggestion create(long id, String title, String subtitle) {
    return new AutoCompleteSuggestionImpl(id, title, subtitle);
  }

  public abstract long getId();

  public abstract String getSubtitle();

  public abstract String getTitle();

  public static w_2 createTypeAdapter(Gson gson) {
    return new AutoCompleteSuggestionValue.AutoCompleteSuggestionTypeAdapter(gson);
  }

}
