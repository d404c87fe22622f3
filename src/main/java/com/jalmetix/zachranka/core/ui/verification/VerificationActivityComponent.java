// Component of VerificationActivity: injects the activity and builds the component of each page.
package com.jalmetix.zachranka.core.ui.verification;

/**
 * Declares nothing itself; one implementing object answers for all three parent views.
 */
public interface VerificationActivityComponent extends VerificationSubcomponent, VerificationParentComponent, VerificationSubcomponents {
}
