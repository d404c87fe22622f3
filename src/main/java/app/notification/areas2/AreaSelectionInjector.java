/*
 * Static helper that sets the package-private areaRepository field of an AreaSelection, used by
 * AreaSelectionFactory.get.
 */
package app.notification.areas2;

import format.TextTruncator;

public abstract class AreaSelectionInjector {

    public static void injectRepository(AreaSelection instance, TextTruncator areaRepository) {
            instance.areaRepository=areaRepository;
    }
}
