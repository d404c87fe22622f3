package app.model.wrapper;

// Posted when the locator tab selection changes; the tab bar shows its progress for it.
public class LocatorHolder extends ModelBase {
}
