/*
 * Static setters for InfoAdapter's package-private context and presenter fields;
 * InfoAdapterFactory.get calls both right after construction.
 */
package app.info;

import android.content.Context;

import com.jalmetix.zachranka.core.ui.info.AlertInfoPresenter;

public abstract class InfoAdapterInjector {

	public static void injectContext(InfoAdapter instance, Context context) {
		instance.context = context;
	}

	public static void injectPresenter(InfoAdapter instance, AlertInfoPresenter presenter) {
		instance.presenter = presenter;
	}

}
