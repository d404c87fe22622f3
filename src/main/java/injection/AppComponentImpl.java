// The root component's surface: what the application object hands to screens, services and receivers.
package injection;

import app.callback.ParamConsumer;
import app.callback.ViewConsumer;

import application.App2;

import di.providers.AppModuleBase;
import di.providers.PreferencesModuleBase;

/**
 * Built once per process by app.injection.AppComponent. Each create/plus method takes a screen's
 * module (the nested *Module / *Args class of the screen's component) and returns the component
 * that injects that screen. Parameters are typed by the modules' bases so that this surface, and
 * with it the application base, does not depend on any screen.
 */
public abstract class AppComponentImpl {

    /** Fills the application object's members. */
    public abstract void inject(App2 app);

    /** Starts what runs for the whole process: database migration, maps, remote config, lifecycle. */
    public abstract void startUp(App2 app);

    /** module: LauncherComponent.LauncherModule. */
    public abstract ParamConsumer createLauncherComponent(PreferencesModuleBase module);

    /** module: MaintenanceView.MaintenanceActivityBinder. */
    public abstract ViewConsumer maintenanceComponent(AppModuleBase module);

    /** module: SplashModule.SplashArgs. */
    public abstract ViewConsumer plus(AppModuleBase module);

    /** module: TabBarComponent.TabBarArgs; the result is a TabBarComponent. */
    public abstract ViewConsumer createTabBarComponent(AppModuleBase module);
}
