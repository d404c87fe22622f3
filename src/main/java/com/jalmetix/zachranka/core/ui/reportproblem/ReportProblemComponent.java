/*
 * A DI component that injects the report-problem activity through ViewConsumer. Its nested module
 * holds only that activity.
 */
package com.jalmetix.zachranka.core.ui.reportproblem;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface ReportProblemComponent
        extends ViewConsumer
{
    class ReportProblemModule
            extends AppModuleBase<ReportProblemActivity>
    {
        ReportProblemModule(
                final ReportProblemActivity view)
        {
            super(
                    view);
        }
    }
}
