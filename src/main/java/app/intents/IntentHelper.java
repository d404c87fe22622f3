/*
 * Builds Android intents for viewing, dialing, calling, SMS, e-mail, sharing, store pages and
 * navigation, and opens links in a custom tab or a plain browser. The injected context field is
 * read only by createCallIntent and the two store intents, which ask its PackageManager for
 * matching activities to pin a target app. openLink uses its own context argument instead.
 * IntentHelper_MembersInjector sets the context field after construction.
 */
package app.intents;

import app.emergency3.DialogFactory;
import app.resources2.Colors;
import app.resources2.ResourceIds;
import app.theme.ThemeAttributes;
import browser.CustomTabsHelper;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.browser.customtabs.a_2;
import androidx.browser.customtabs.b_2;

import java.util.List;

public class IntentHelper {

	Context context;

	public IntentHelper() {}

	public Intent createViewIntent(final Uri endpoint) {
		return new Intent(Intent.ACTION_VIEW, endpoint);
	}

	public Intent createDialIntent(final String mobile) {
		// ACTION_DIAL only pre-fills the dialer, so unlike the ACTION_CALL intent below it needs
		// no call permission.
		return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
	}

	// Prefers the system telecom app, otherwise the first matching activity.
	public Intent createCallIntent(final String mobile) {
		final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
		final PackageManager packageManager = context.getPackageManager();
		final List<ResolveInfo> activities;
		// The ResolveInfoFlags overload exists from API 33 (TIRAMISU); older versions use the int
		// overload. Both pass no flags.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			activities = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0L));
		} else {
			activities = packageManager.queryIntentActivities(intent, 0);
		}
		// With no handler, the intent is returned without a package, so the system resolves it.
		if (activities.isEmpty()) {
			return intent;
		}
		String androidSystemPackage = null;
		for (final ResolveInfo info : activities) {
			if (info.activityInfo == null || info.activityInfo.packageName == null) {
				continue;
			}
			// The telecom package wins even when it is not the first match in the list.
			if (info.activityInfo.packageName.equals("com.android.server.telecom")) {
				androidSystemPackage = info.activityInfo.packageName;
				break;
			}
		}
		// Falls back to the first match. If that match has no package name either,
		// setPackage(null) leaves the intent unrestricted.
		if(androidSystemPackage == null && activities.get(0).activityInfo != null && activities.get(0).activityInfo.packageName != null){
			androidSystemPackage = activities.get(0).activityInfo.packageName;
		}
		intent.setPackage(androidSystemPackage);
		return intent;
	}

	public Intent createSmsIntent(final String mobile, final String message, final boolean sent) {
		// The message and the exit_on_sent flag travel as extras for the messaging app to read.
		return new Intent(Intent.ACTION_VIEW).setData(Uri.parse("sms:" + mobile)).putExtra("sms_body", message).putExtra("exit_on_sent", sent);
	}

	/**
	 * The registration SMS of the older verification pages, to the region's SMS number, e.g.
	 * "ZACHRANKA REG NAME:Jan Novak TEL:+420600000000".
	 */
	public Intent createVerificationIntent(final String name, final String phone, final boolean exitOnSent) {
		String number = app.config.ConfigurativeDefaults.defaultConfigurative.area().sms().phoneNumber();
		// The name is trimmed and the phone normalized before they go into the text, so name must
		// not be null.
		return createSmsIntent(number, "ZACHRANKA REG NAME:" + name.trim() + " TEL:" + format.PhoneNumbers.normalize(phone), exitOnSent);
	}

	public Intent createEmailIntent(final String subject, final String body, final String[] emails) {
		// EXTRA_EMAIL takes the recipients as a String array, not as a single string.
		return new Intent(Intent.ACTION_SEND).setData(Uri.parse("mailto:"))
											  .putExtra(Intent.EXTRA_SUBJECT, subject)
											  .putExtra(Intent.EXTRA_EMAIL, emails)
											  .putExtra(Intent.EXTRA_TEXT, body)
											  .setType("message/rfc822");
	}

	public Intent createShareIntent(final String text) {
		return new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text).setType("text/plain");
	}

	public Uri parseUri(final String source) {
		return Uri.parse(source);
	}

	public Uri toWebUri(String link) {
		if (!link.startsWith("http://") && !link.startsWith("https://")) {
			link = "https://" + link;
		}
		return this.parseUri(link);
	}

	public Intent createPlayStoreIntent() {
		// When the com.android.vending activity is installed, the intent is pinned to it by
		// component. Otherwise setComponent(null) lets any market handler take it.
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app"));
		final PackageManager packageManager = context.getPackageManager();
		final List<ResolveInfo> activities;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			activities = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0L));
		} else {
			activities = packageManager.queryIntentActivities(intent, 0);
		}
		if (activities.isEmpty()) {
			return intent;
		}
		ComponentName androidSystemPackage = null;
		for (final ResolveInfo info : activities) {
			if (info.activityInfo == null || info.activityInfo.packageName == null) {
				continue;
			}
			if (info.activityInfo.packageName.equals("com.android.vending")) {
				// The application's package plus the activity name identify the exact activity to
				// start.
				androidSystemPackage = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
				break;
			}
		}
		// FLAG_ACTIVITY_NEW_TASK allows starting this from a non-activity context, and the other
		// two flags reuse or reset an existing task of the store.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		intent.setComponent(androidSystemPackage);
		return intent;
	}

	public Intent createHuaweiStoreIntent() {
		// Same flow as createPlayStoreIntent with the same URI, but it pins the
		// com.huawei.appmarket activity instead.
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app"));
		final PackageManager packageManager = context.getPackageManager();
		final List<ResolveInfo> activities;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			activities = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0L));
		} else {
			activities = packageManager.queryIntentActivities(intent, 0);
		}
		if (activities.isEmpty()) {
			return intent;
		}
		ComponentName androidSystemPackage = null;
		for (final ResolveInfo info : activities) {
			if (info.activityInfo == null || info.activityInfo.packageName == null) {
				continue;
			}
			if (info.activityInfo.packageName.equals("com.huawei.appmarket")) {
				androidSystemPackage = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
				break;
			}
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		// Null when the Huawei store is absent, which leaves the market intent open to any
		// handler.
		intent.setComponent(androidSystemPackage);
		return intent;
	}

	public Intent createNavigationChooser(final double latitude, final double longitude, final String title) {
		// The waze URI carries both coordinates and navigate=yes, for Waze to start routing.
		final Intent waze = new Intent(Intent.ACTION_VIEW, Uri.parse("waze://?ll=" + latitude + ", " + longitude + "&navigate=yes"));
		final Intent google = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latitude + "," + longitude));
		google.setPackage("com.google.android.apps.maps");
		// Uses the same google.navigation URI as the Google Maps intent but restricts it to the
		// cz.seznam.mapy package.
		final Intent mapyCz = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latitude + "," + longitude));
		mapyCz.setPackage("cz.seznam.mapy");
		// Google Maps is the chooser's main intent, and Waze and Mapy are added through
		// EXTRA_INITIAL_INTENTS ahead of the normal targets.
		final Intent chooser = Intent.createChooser(google, title);
		chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{waze, mapyCz});
		return chooser;
	}

	// Opens the link in a custom tab when a supporting browser exists, else in a plain view intent.
	public void openLink(String link, final Context context) {
		// Uses the context argument from here on, not the injected field.
		final Uri uri = this.toWebUri(link);

		final String packageName = CustomTabsHelper.getPackageNameToUse(context);

		// Falls back to a plain view intent. If nothing can handle it, an error dialog is shown
		// instead of the exception escaping.
		if (packageName == null) {
			try {
				context.startActivity(this.createViewIntent(uri));
			} catch (ActivityNotFoundException e) {
				DialogFactory.createDialogBuilder(context)
						.setTitle(ResourceIds.link_error_title)
						.setMessage(ResourceIds.link_error_message)
						.setPositiveButton(ResourceIds.link_error_button)
						.show();
			}
			return;
		}
		// The toolbar colour is resolved from the Colors.toolbar_color theme attribute of the
		// passed context.
		final b_2 intent = new b_2.d_2()
				.d(new a_2.a_3().b(ThemeAttributes.resolveAttribute2(context, Colors.toolbar_color)).a())
				.k(false)
				.b(false)
				.e(false)
				.f(false)
				.h(false)
				.j(true)
				.a();
		// setPackage ties the launch to the browser that CustomTabsHelper picked.
		intent.a.setPackage(packageName);
		intent.a(context, uri);
	}

}
