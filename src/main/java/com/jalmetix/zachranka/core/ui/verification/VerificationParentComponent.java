// The verification screen's component as the name/phone page sees it.
package com.jalmetix.zachranka.core.ui.verification;

/**
 * Adds no members; it gives VerificationComponent another name for that page.
 */
public interface VerificationParentComponent extends VerificationComponent {
}
