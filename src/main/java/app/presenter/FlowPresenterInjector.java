// Sets FlowPresenter's router field.
package app.presenter;

public abstract class FlowPresenterInjector {
    public static void injectRouter(FlowPresenter instance, FlowRouter router) {
        // Overwrites any earlier router, and passing null leaves the presenter without one.
        instance.router = router;
    }
}
