/*
 * Static setters for InfoFragment's five package-private dependency fields, each assigning one
 * field. adapter, resources and presenter must be set before onViewCreated.
 */
package app.info;

import app.intents.IntentHelper;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.info.AlertInfoPresenter;

import update.AppUpdateChecker;

public abstract class InfoFragmentInjector {

	public static void injectEmergencyCaller(InfoFragment instance, AppUpdateChecker emergencyCaller) {
		instance.emergencyCaller = emergencyCaller;
	}

	public static void injectAdapter(InfoFragment instance, InfoAdapter adapter) {
		instance.adapter = adapter;
	}

	public static void injectLinkRouter(InfoFragment instance, IntentHelper linkRouter) {
		instance.linkRouter = linkRouter;
	}

	public static void injectPresenter(InfoFragment instance, AlertInfoPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectResources(InfoFragment instance, ResourceHelper resources) {
		instance.resources = resources;
	}

}
