// The root component's part for the position screen and the psychosocial-support guide.
package injection;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

/**
 * Reached through AppComponentImpl.uiComponent(). As there, each method takes its screen module
 * typed by the AppModuleBase base, so this class depends on no screen.
 */
public abstract class UiComponent {

    /** module: PositionComponent.PositionActivityModule. */
    public abstract ViewConsumer createPositionComponent(AppModuleBase module);

    /** module: PsychosocialSupportComponent.PsychosocialSupportModule. */
    public abstract ViewConsumer createPsychosocialSupportComponent(AppModuleBase module);
}
