/*
 * Static setters that write the contact presenter, resource helper and suggestion provider into
 * the package-private fields of ReportProblemActivity. These must be set before onCreate and
 * showDefaults use them.
 */
package com.jalmetix.zachranka.core.ui.reportproblem;

import app.contact.ContactPresenter;
import app.menu3.ExtendedItemLists;
import app.resources.ResourceHelper;

public abstract class ReportProblemFieldInjector
{
    public static void injectPresenter(
            final ReportProblemActivity instance,
            final ContactPresenter presenter)
    {
        instance.presenter = presenter;
    }

    public static void injectResourceProvider(
            final ReportProblemActivity instance,
            final ResourceHelper resourceProvider)
    {
        instance.resourceProvider = resourceProvider;
    }

    /**
     * showDefaults reads this provider's header items as the validators for nameInput.
     */
    public static void injectSuggestionProvider(
            final ReportProblemActivity instance,
            final ExtendedItemLists suggestionProvider)
    {
        instance.suggestionProvider =
                suggestionProvider;
    }
}
