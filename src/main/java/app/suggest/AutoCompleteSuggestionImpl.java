/*
 * Concrete class that create and the JSON adapter instantiate.
 */
package app.suggest;

final class AutoCompleteSuggestionImpl extends AutoCompleteSuggestionValue {

  AutoCompleteSuggestionImpl(long id, String title, String subtitle) {
    super(id, title, subtitle);
  }

}
