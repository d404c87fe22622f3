/*
 * Static setters that fill BaseImportantInfoActivity's package-private resources and presenter30
 * fields. They perform no null checks.
 */
package app.ui.importantinfo;

import app.resources.ResourceHelper;

public abstract class ImportantInfoInjector {

    public static void injectPresenter(BaseImportantInfoActivity importantInfoActivity, ImportantInfoPresenter importantInfoPresenter) {
        importantInfoActivity.presenter30 = importantInfoPresenter;
    }

    public static void injectResources(BaseImportantInfoActivity importantInfoActivity, ResourceHelper resourceHelper) {
        importantInfoActivity.resources = resourceHelper;
    }
}
