/*
 * Declares the guide screen's injection component: a ViewConsumer that fills
 * PsychosocialSupportGuideActivity's fields and creates the subcomponents that its pages use. Its
 * module carries the launch values, category id and region, and passes the activity to
 * AppModuleBase.
 */
package com.jalmetix.zachranka.core.ui.psychosocialsupport;

import app.model.RescueRegion;
import app.callback.ViewConsumer;
import app.di2.GuideComponent;
import app.ui.psychosocial.GuideFragmentContract;
import ui.psychosocial.GuideFragmentComponent;

import di.providers.AppModuleBase;

/**
 * Component connecting the psychosocial support guide activity with the application component.
 */
public interface PsychosocialSupportComponent extends ViewConsumer {
	/**
	 * Subcomponent factories for the guide screens. Each one takes its own module.
	 */
	GuideComponent createGuideComponent(GuideComponent.PresenterCallback module);

	GuideFragmentContract createGuideFragmentComponent(GuideFragmentContract.FragmentHelper module);

	psychosocial.ui.GuideComponent createGuideStepComponent(psychosocial.ui.GuideComponent.GuideComponentBuilder module);

	psychosocial.GuideFragmentContract createGuidePageComponent(psychosocial.GuideFragmentContract.ContractPresenter module);

	GuideFragmentComponent createGuideContentComponent(GuideFragmentComponent.GuideFragmentModule module);

	/**
	 * Module of this component, inherits AppModuleBase, defining PsychosocialSupportGuideActivity
	 */
	class PsychosocialSupportModule extends AppModuleBase {
		/**
		 * Values come from the launch intent. The region is null when the extra was absent, and
		 * the category is then 0.
		 */
		private final int categoryId;
		private final RescueRegion region;

		/**
		 * Package-private, so only this package builds the module; values are fixed for its
		 * lifetime.
		 */
		PsychosocialSupportModule(PsychosocialSupportGuideActivity activity, int categoryId, RescueRegion region) {
			// The activity becomes the base module's screen data.
			super(activity);
			this.categoryId = categoryId;
			this.region = region;
		}

		/**
		 * Method for getting category id
		 *
		 * @return id of category
		 */
		int getCategoryId() {
			// Returns the id as given, including the 0 used for a missing extra.
			return categoryId;
		}

		/**
		 * Method for getting rescue region
		 *
		 * @return current rescue region
		 */
		RescueRegion getRegion() {
			// May return null, so consumers must handle a missing region.
			return region;
		}
	}
}
