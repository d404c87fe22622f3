/*
 * Mutable holder of a single flag, read and written through a getter and setter.
 */
package app.scanner;

/** Scanner options; the torch follows the ambient light only when auto torch is on (off by default). */
public class ScannerSettings {
    /**
     * A boolean field starts false, which gives the off default.
     */
    private boolean autoTorchEnabled;

    public boolean isAutoTorchEnabled() {
        return autoTorchEnabled;
    }

    public void setAutoTorchEnabled(boolean autoTorchEnabled) {
        this.autoTorchEnabled = autoTorchEnabled;
    }
}
