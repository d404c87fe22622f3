/*
 * Writes the ResourceHelper into TogglePresenter's package-private field so the factory can
 * complete injection.
 */
package presenter2;

import app.resources.ResourceHelper;

public abstract class FormatterInjector {

    public static void injectFormatter(TogglePresenter instance, ResourceHelper formatter) {
        instance.formatter = formatter;
    }
}
