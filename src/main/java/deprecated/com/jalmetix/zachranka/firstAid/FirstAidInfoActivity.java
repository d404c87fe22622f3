/*
 * Shows the steps for the first-aid type passed in the "type" extra, as a list built by
 * FirstAidStepsAdapter. It opens FirstAidInfoStepActivity for a tapped step, or after a short
 * delay for the step given in the "step" extra. Step screens go through screenTracker with a
 * callback that finishes this screen when the step screen returns RESULT_OK, which its close
 * button sets. For the psychosocial type a bottom button is shown; it opens another app by URI
 * scheme and falls back to a store listing when no app handles that scheme.
 */
package deprecated.com.jalmetix.zachranka.firstAid;

import resources.Layouts;
import app.resources2.ResourceIds;
import resources.Strings;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import app.adapter.FirstAidStepsAdapter;
import app.base2.ScreenTracker;
import app.ui.base.BaseLocaleActivity;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import playservices.PlayServicesUtil;

import java.util.List;

public class FirstAidInfoActivity extends BaseLocaleActivity implements AdapterView.OnItemClickListener {

	TextView titleView;
	String type = null;
	/**
	 * -1 means no step was requested. Any other value makes onCreate schedule openStepScreen,
	 * which resets the field to -1 after launching.
	 */
	int step = -1;

	ListView listView;
	FirstAidStepsAdapter adapter;
	AutoBackgroundButton psychosocialButton;
	private ScreenTracker screenTracker;

	/**
	 * Maps the type key to a string resource id, or to null for an unknown key so that callers
	 * show an empty title. type must be non-null here, because a switch on a null String throws
	 * NullPointerException.
	 */
	private Integer getTitleResId() {
		switch(type) {
			case "FIRSTAID_TYPE_KRECE":
				return Strings.firstAidKrece;
			case "FIRSTAID_TYPE_POPALENINY":
				return Strings.firstAidPopaleniny;
			case "FIRSTAID_TYPE_KRVACENI":
				return Strings.firstAidKrvaceni;
			case "FIRSTAID_TYPE_CEVMOZKOVAPRIHODA":
				return Strings.firstAidCevmozkovaPrihoda;

			case "FIRSTAID_TYPE_BEZVEDOMI":
				return Strings.firstAidBezvedomi;
			case "FIRSTAID_TYPE_BOLESTNAHRUDI":
				return Strings.firstAidBolestNaHrudi;
			case "FIRSTAID_TYPE_DUSENI":
				return Strings.firstAidDuseni;
			case "FIRSTAID_TYPE_ALERGICKAREAKCE":
				return Strings.firstAidAlergickaReakce;

			case "FIRSTAID_TYPE_HYPOGLYKEMIE":
				return Strings.firstAidHypoglykemie;
			case "FIRSTAID_TYPE_DUSNOST":
				return Strings.firstAidDusnost;
			case "FIRSTAID_TYPE_PODCHLAZENI":
				return Strings.firstAidPodchlazeni;
			case "FIRSTAID_TYPE_ZAVAZONEMOCNENI":
				return Strings.firstAidZavazneOnemocneni;
			case "FIRSTAID_TYPE_OTRAVA":
				return Strings.firstAidOtrava;

			case "FIRSTAID_TYPE_ELPROUD":
				return Strings.firstAidElProud;
			case "FIRSTAID_TYPE_URAZ":
				return Strings.firstAidUraz;
			case "FIRSTAID_TYPE_PSYCHOSOCIALNI_POMOC":
				return Strings.firstAidPsychosocialniPomoc;
			default:
				return null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(Layouts.firstAidInfo);
		screenTracker = ScreenTracker.forScreen(this);

		Intent intent = getIntent();
		if (intent.hasExtra("type")) {
			type = intent.getStringExtra("type");
		}
		if (intent.hasExtra("step")) {
			step = intent.getIntExtra("step", -1);
		}

		// default places for views
		final AutoImageView backButton = findViewById(ResourceIds.closeButton);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// RESULT_OK lets a caller waiting on a result treat this as a close and finish
				// too, the same rule this class applies to its own step screens.
				setResult(RESULT_OK);
				finishAfterTransition();
			}
		});

		Integer titleResId = getTitleResId();
		titleView = findViewById(ResourceIds.titleText);
		titleView.setText(titleResId != null  ? getString(titleResId): "");
		setTitle(titleResId != null ? getString(titleResId) : "");

		listView = findViewById(ResourceIds.list);
		adapter = new FirstAidStepsAdapter(this, type);

		listView.setOnItemClickListener(this);
		listView.setDividerHeight(0);
		// A transparent cache color hint stops the list from painting a solid color behind its
		// rows while scrolling.
		listView.setCacheColorHint(0x00000000);
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
		View footerView = inflater.inflate(Layouts.listFooter, null, false);
		// The footer is added before setAdapter, as older platform versions require. It is not
		// selectable, so taps on it never reach onItemClick.
		listView.addFooterView(footerView, null, false);

		listView.setAdapter(adapter);

		if (step != -1) {
			// In onCreate myLooper() is the main looper; the fallback covers a thread without one.
			// The requested step opens 750 ms after this screen is set up, not in place of it.
			Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
			handler.postDelayed(() -> FirstAidInfoActivity.this.openStepScreen(), 750);
		}

		final LinearLayout bottomLayout = findViewById(ResourceIds.bottomLayout);

		// The bottom layout and its button listener are used only for the psychosocial type; every
		// other type hides the layout.
		if (type != null && type.equals("FIRSTAID_TYPE_PSYCHOSOCIALNI_POMOC")) {
			psychosocialButton = findViewById(ResourceIds.obravanHelpButton);
			psychosocialButton.setOnClickListener(view -> FirstAidInfoActivity.this.openPsychosocialHelp(view));

			bottomLayout.setVisibility(View.VISIBLE);
		} else {
			bottomLayout.setVisibility(View.GONE);
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Positions 0 to 2 open nothing. The step number is the position minus 2, so position 3
		// opens step 1 and position 5 opens step 3. The step count is passed so the step screen
		// knows the total.
		if (position > 2) {
			Intent intent = new Intent(this, FirstAidInfoStepActivity.class);
			intent.putExtra("type", type);
			intent.putExtra("step", position-2);
			intent.putExtra("numOfSteps", adapter.getStepCount());
			screenTracker.track(intent, this::finishOnResultOkFromList);
		}
	}

	/**
	 * Finishes only when the step screen returned RESULT_OK. Any other result, such as
	 * RESULT_CANCELED from a back press, leaves the list open.
	 */
	private void finishOnResultOkFromList(ActivityResult result) {
		if (result.getResultCode() == RESULT_OK) {
			finishAfterTransition();
		}
	}

	/**
	 * Launches the step from the "step" extra and then resets step to -1, so the field no longer
	 * marks a pending step.
	 */
	private void openStepScreen() {
		Intent intent = new Intent(this, FirstAidInfoStepActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("step", step);
		intent.putExtra("numOfSteps", adapter.getStepCount());
		screenTracker.track(intent, this::finishOnResultOk);
		step = -1;
	}

	private void openPsychosocialHelp(View view) {
		try {
			// When no installed app resolves this custom scheme, startActivity throws
			// ActivityNotFoundException and the store listing is opened instead.
			Uri uri = Uri.parse("prvnipsychickapomoc://open");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			openStore();
		}
	}

	private void finishOnResultOk(ActivityResult result) {
		if (result.getResultCode() == RESULT_OK) {
			finishAfterTransition();
		}
	}

	public void openStore()	{
		// Without Play services the https listing is opened directly in a browser.
		if (!PlayServicesUtil.isAvailable(this)) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=cz.nic.ppp"));
			startActivity(intent);
			return;
		}
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=cz.nic.ppp"));
			PackageManager packageManager = getPackageManager();
			List<ResolveInfo> list;
			// API 33 and newer use the ResolveInfoFlags overload and older versions take an int;
			// both pass no flags.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				list = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0));
			} else {
				list = packageManager.queryIntentActivities(intent, 0);
			}

			// try to find google play
			if (!list.isEmpty()) {
				ComponentName cn = null;
				for (ResolveInfo resolveInfo : list) {
					if (resolveInfo.activityInfo == null) {
						continue;
					}

					if ((resolveInfo.activityInfo.packageName != null) && (resolveInfo.activityInfo.packageName.equals("com.android.vending") )) {
						cn = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName,resolveInfo.activityInfo.name);
						break;
					}
				}
				// NEW_TASK, RESET_TASK_IF_NEEDED and CLEAR_TOP start the store in its own task
				// instead of stacking it on this one.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setComponent(cn);
			}
			startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=cz.nic.ppp"));
			startActivity(intent);
		}
	}
}
