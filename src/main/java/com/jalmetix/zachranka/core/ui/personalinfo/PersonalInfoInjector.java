/*
 * Static setters store the presenter, resource helper and four pickers in the activity's
 * package-private fields, which they can reach because both classes share this package.
 * configureFields reads all six, so every setter must run before onCreate calls it.
 */
package com.jalmetix.zachranka.core.ui.personalinfo;

import app.personalinfo.PersonalInfoPresenter;

import app.resources.ResourceHelper;

import app.ui.selection.SingleChoiceAdapter;

public abstract class PersonalInfoInjector {
    /**
     * Each setter only assigns; a null argument is stored as is, with no check.
     */
    public static void setSecondPicker(PersonalInfoActivity injectee, SingleChoiceAdapter singleChoiceAdapter) {
        injectee.secondPicker = singleChoiceAdapter;
    }
    public static void setFourthPicker(PersonalInfoActivity injectee, SingleChoiceAdapter singleChoiceAdapter) {
        injectee.fourthPicker = singleChoiceAdapter;
    }

    public static void setPresenter(PersonalInfoActivity injectee, PersonalInfoPresenter personalInfoPresenter) {
        injectee.presenter = personalInfoPresenter;
    }

    public static void setResourceProvider(PersonalInfoActivity injectee, ResourceHelper resourceHelper) {
        injectee.resourceProvider = resourceHelper;
    }

    public static void setFirstPicker(PersonalInfoActivity injectee, SingleChoiceAdapter singleChoiceAdapter) {
        injectee.firstPicker = singleChoiceAdapter;
    }

    public static void setThirdPicker(PersonalInfoActivity injectee, SingleChoiceAdapter singleChoiceAdapter) {
        injectee.thirdPicker = singleChoiceAdapter;
    }


}
