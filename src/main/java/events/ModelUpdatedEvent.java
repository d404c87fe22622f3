// Posted when stored or remote data changed and open screens should render again.
package events;

/**
 * Carries no data; MaintenanceEvent extends it, so subscribers here get those too.
 */
public class ModelUpdatedEvent extends MessageEvent {
}
