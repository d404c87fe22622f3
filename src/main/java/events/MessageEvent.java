// Base of the app's bus events; subscribers to it also receive every subtype.
package events;

/**
 * Has no fields; subtypes add their own data, as UrlChangeEvent does.
 */
public class MessageEvent {
}
