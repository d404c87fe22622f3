// The verification screen's component as the older (ButterKnife) pages see it: builds each page's component.
package com.jalmetix.zachranka.core.ui.verification;

import com.jalmetix.zachranka.core.ui.verification.activate.VerificationActivateComponent;
import com.jalmetix.zachranka.core.ui.verification.nextsteps.VerificationNextStepsComponent;
import com.jalmetix.zachranka.core.ui.verification.permissions.VerificationPermissionsComponent;
import com.jalmetix.zachranka.core.ui.verification.register.VerificationRegisterComponent;
import com.jalmetix.zachranka.core.ui.verification.reregister.VerificationReregisterComponent;
import com.jalmetix.zachranka.core.ui.verification.reregister.VerificationReregisterFragment;
import com.jalmetix.zachranka.core.ui.verification.result.VerificationResultComponent;
import com.jalmetix.zachranka.core.ui.verification.result.VerificationResultFragment;
import com.jalmetix.zachranka.cz.ui.verification.educationactivate.VerificationEducationActivateComponent;
import com.jalmetix.zachranka.cz.ui.verification.emergencyphone.VerificationEmergencyPhoneComponent;

/**
 * Every builder is a default method, so an implementing activity inherits them without writing any
 * code; each call returns a new component, so nothing is cached between pages or between calls.
 */
public interface VerificationActivityHost {

    /**
     * The component keeps the module and reads the page's fragment from it when inject runs, so
     * the fragment must be attached by then.
     */
    default VerificationActivateComponent activateComponent(VerificationActivateComponent.VerificationActivateModule module) {
        return new VerificationActivateComponent(module);
    }

    default VerificationNextStepsComponent nextStepsComponent(VerificationNextStepsComponent.VerificationNextStepsModule module) {
        return new VerificationNextStepsComponent(module);
    }

    /**
     * The result module is declared below; the result component reads the host activity's intent
     * through its fragment.
     */
    default VerificationResultComponent createResultComponent(ResultModule module) {
        return new VerificationResultComponent(module);
    }

    default VerificationEducationActivateComponent bindCallbacks(VerificationEducationActivateComponent.VerificationHostListener listener) {
        return new VerificationEducationActivateComponent();
    }

    default VerificationEmergencyPhoneComponent bindListener(VerificationEmergencyPhoneComponent.VerificationHostListener listener) {
        return new VerificationEmergencyPhoneComponent();
    }

    default VerificationPermissionsComponent permissionsComponent(VerificationPermissionsComponent.VerificationPermissionsModule module) {
        return new VerificationPermissionsComponent(module);
    }

    default VerificationRegisterComponent registerComponent(VerificationRegisterComponent.VerificationRegisterModule module) {
        return new VerificationRegisterComponent(module);
    }

    /**
     * Named plus rather than after its page, and fed the ReregisterModule declared below instead
     * of a module nested in the component.
     */
    default VerificationReregisterComponent plus(ReregisterModule module) {
        return new VerificationReregisterComponent(module);
    }

    /**
     * Wraps the re-registration fragment; VerificationReregisterComponent calls requireContext on
     * it, which throws if the fragment is not yet attached.
     */
    class ReregisterModule {
        public final VerificationReregisterFragment fragment;

        public ReregisterModule(VerificationReregisterFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** The result page of a first registration or of a re-registration (then it leads back to the profile). */
    class ResultModule {
        /**
         * If this fragment has no activity when the component injects, the page is treated as a
         * first registration.
         */
        public final VerificationResultFragment fragment;

        public ResultModule(VerificationResultFragment fragment) {
            this.fragment = fragment;
        }
    }
}
