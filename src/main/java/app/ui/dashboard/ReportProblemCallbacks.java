/*
 * Interface whose nested listener passes a ReportProblemFragment to the ServiceModuleBase
 * constructor; ReportProblemFragment hands one in when it builds its profile component.
 */
package app.ui.dashboard;

import app.callback.ProviderConsumer;

import di.providers.ServiceModuleBase;

/**
 * Report problem callbacks
 */
public interface ReportProblemCallbacks extends ProviderConsumer {
    class ReportProblemListener extends ServiceModuleBase {
        ReportProblemListener(ReportProblemFragment target) {
            super(target);
        }
    }
}
