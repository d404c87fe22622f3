// Sets SchedulingPresenter's scheduler field, as the generated injectors of the other bases do.
package presenters;

public abstract class SchedulingPresenterInjector {
    /**
     * The raw SchedulingPresenter parameter accepts presenters of any view type, and a null
     * scheduler is stored as given.
     */
    public static void injectScheduler(SchedulingPresenter instance, SchedulerProvider scheduler) {
        instance.scheduler = scheduler;
    }
}
