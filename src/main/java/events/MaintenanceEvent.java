// Posted by RemoteConfigManager when a fetch activated new remote values (maintenance flag, messages).
package events;

/**
 * Empty marker; ModelUpdatedEvent and MessageEvent subscribers receive it as well.
 */
public class MaintenanceEvent extends ModelUpdatedEvent {
}
