/*
 * Callbacks the presenter makes on its screen: validation is bound on attach and unbound on
 * detach, and fillCode resets the input.
 */
package verification;

import presenterbase.DetailContext;

public interface VerificationView extends DetailContext {
    void unbindValidation();
    void bindValidation();
    void navigateNext();
    void showErrorDialog();
    void showProgress();
    void hideProgress();
    void fillCode(String code);
}
