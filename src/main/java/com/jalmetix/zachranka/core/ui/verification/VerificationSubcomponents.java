// The verification screen's component as the SMS-code page sees it.
package com.jalmetix.zachranka.core.ui.verification;

public interface VerificationSubcomponents {
    /**
     * Fully qualified because this package has its own VerificationComponent, which the simple
     * name would mean.
     */
    app.ui.verification.VerificationComponent plus(app.ui.verification.VerificationComponent.VerificationModule module);
}
