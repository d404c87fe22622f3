/*
 * ImportantInfoPresenter is typed on this marker interface, and BaseImportantInfoActivity
 * implements it.
 */
package app.ui.importantinfo;

import presenterbase.ScreenContext;

public interface ImportantInfoView extends ScreenContext {
}
