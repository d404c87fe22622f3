/*
 * One method, setTorch, taking true to light and false to darken.
 */
package app.scanner;

/** The scanner camera as the light sensor sees it: it can switch the torch. */
public interface CameraController {
    void setTorch(boolean on);
}
