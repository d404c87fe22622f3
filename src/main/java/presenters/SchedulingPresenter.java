// Presenter base that carries the schedulers its work is run on.
package presenters;

import presenterbase.BasePresenter;
import presenterbase.PresenterModel;

/**
 * Stays null until SchedulingPresenterInjector.injectScheduler sets it; subclasses read the field
 * directly.
 */
public abstract class SchedulingPresenter<V extends PresenterModel> extends BasePresenter<V> {
    protected SchedulerProvider scheduler;
}
