/*
 * Adds no state or behaviour: the constructor passes appId, isDebug and guardianAngel to
 * GuardianAngelUpdateAutoValue unchanged.
 */
package app.dataset;

import guardian.angel.GuardianAngel2;

// Pass-through link between Settings and the Gson-enabled GuardianAngelUpdateAutoValue.
abstract class SettingsAutoValue extends GuardianAngelUpdateAutoValue {
    SettingsAutoValue(final int appId, final boolean isDebug, final GuardianAngel2 guardianAngel) {
        super(appId, isDebug, guardianAngel);
    }
}
