/*
 * Concrete settings value that passes appId, isDebug and the GuardianAngel2 unchanged to
 * SettingsAutoValue.
 */
package app.dataset;

import guardian.angel.GuardianAngel2;

@SuppressWarnings("ALL")
final class Settings extends SettingsAutoValue {
    Settings(final int appId, final boolean isDebug, final GuardianAngel2 guardianAngel) {
        super(appId, isDebug, guardianAngel);
    }
}
