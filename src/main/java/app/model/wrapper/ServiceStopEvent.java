/*
 * Abstract, memberless ModelBase subtype; only its subclasses can be instantiated.
 */
package app.model.wrapper;

public abstract class ServiceStopEvent extends ModelBase {
}
