package app.model.wrapper;

// Posted when location tracking changes; the tab bar refreshes its view.
public class TrackingEvent extends ModelBase {
}
