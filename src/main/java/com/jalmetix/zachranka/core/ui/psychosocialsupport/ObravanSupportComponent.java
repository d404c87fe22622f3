package com.jalmetix.zachranka.core.ui.psychosocialsupport;

import app.model.RescueRegion;
import app.callback.ViewConsumer;
import app.di2.GuideComponent;
import app.ui.obravan.GuideFragmentContract;
import ui.obravan.GuideFragmentComponent;

import di.providers.AppModuleBase;

/**
 * Component connecting the obravan support guide activity with the application component.
 */
public interface ObravanSupportComponent extends ViewConsumer {
	/**
	 * Subcomponent factories for the guide screens. Each one takes its own module.
	 */
	GuideComponent createGuideComponent(GuideComponent.PresenterCallback module);

	GuideFragmentContract createGuideFragmentComponent(GuideFragmentContract.FragmentHelper module);

	obravan.ui.GuideComponent createGuideStepComponent(obravan.ui.GuideComponent.GuideComponentBuilder module);

	obravan.GuideFragmentContract createGuidePageComponent(obravan.GuideFragmentContract.ContractPresenter module);

	GuideFragmentComponent createGuideContentComponent(GuideFragmentComponent.GuideFragmentModule module);

	/**
	 * Module of this component, inherits AppModuleBase, defining ObravanSupportGuideActivity
	 */
	class ObravanSupportModule extends AppModuleBase {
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
		ObravanSupportModule(ObravanSupportGuideActivity activity, int categoryId, RescueRegion region) {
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
			return categoryId;
		}

		/**
		 * Method for getting rescue region
		 *
		 * @return current rescue region
		 */
		RescueRegion getRegion() {
			return region;
		}
	}
}
