/*
 * Component type for the position screen, plus a module built around the hosting activity.
 */
package com.jalmetix.zachranka.core.ui.position;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

public interface PositionComponent extends ViewConsumer {
	class PositionActivityModule extends AppModuleBase {
		PositionActivityModule(BasePositionActivity activity) {
			super(activity);
		}
	}
}
