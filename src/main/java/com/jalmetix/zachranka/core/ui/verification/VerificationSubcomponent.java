/*
 * Extends VerificationComponent with two more page factories, each built from that page's adapter.
 */
package com.jalmetix.zachranka.core.ui.verification;

import verification2.VerificationCallbacks;

import verification.VerificationContract;

public interface VerificationSubcomponent extends VerificationComponent {
    VerificationCallbacks provideOverview(VerificationCallbacks.VerificationCallbacksAdapter verificationCallbacksAdapter);
    VerificationContract provideInfo(VerificationContract.VerificationFragmentAdapter verificationFragmentAdapter);
}
