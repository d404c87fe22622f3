/*
 * Hosts a five-tab bar and swaps one fragment at a time into a shared container when a tab is
 * chosen. Tab clicks are passed to the injected presenter, which is attached in onCreate and
 * detached in onDestroy. selectTab marks the matching tab layout as selected and shows its
 * fragment. The starting tab comes from the "tab" extra that createIntent writes, and falls back
 * to index 2. Results from the two contact picks become a ContactPerson stored on the shared User.
 * A local "SwitchToRegistration" broadcast jumps to the profile tab and may show its help alert
 * half a second later.
 */
package com.jalmetix.zachranka.ui.tabbar;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.dataModel.ContactPerson;
import com.jalmetix.zachranka.dataModel.User;
import com.jalmetix.zachranka.helpers.architecture.BaseActivity;
import com.jalmetix.zachranka.helpers.navigation.FlowStarter;
import com.jalmetix.zachranka.helpers.navigation.Navigator;
import com.jalmetix.zachranka.helpers.navigation.Router;
import com.jalmetix.zachranka.ui.alarm.AlarmFragment;
import com.jalmetix.zachranka.ui.firstaid.FirstAidFragment;
import com.jalmetix.zachranka.ui.info.InfoFragment;
import com.jalmetix.zachranka.ui.locator.LocatorFragment;
import com.jalmetix.zachranka.ui.profile.ProfileFragment;
import com.jalmetix.zachranka.ui.tabbar.injection.TabBarModule;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class TabBarActivity extends BaseActivity implements TabBarView {

    @BindView(R.id.linearlayout_tabbar_firstaid)
    LinearLayout firstAid;
    @BindView(R.id.linearlayout_tabbar_locator)
    LinearLayout locator;
    @BindView(R.id.linearlayout_tabbar_alarm)
    LinearLayout alarm;
    @BindView(R.id.linearlayout_tabbar_info)
    LinearLayout info;
    @BindView(R.id.linearlayout_tabbar_profile)
    LinearLayout profile;
    @BindView(R.id.textview_tabbar_firstaid)
    TextView firstAidLabel;
    @BindView(R.id.textview_tabbar_locator)
    TextView locatorLabel;
    @BindView(R.id.textview_tabbar_alarm)
    TextView alarmLabel;
    @BindView(R.id.textview_tabbar_info)
    TextView infoLabel;
    @BindView(R.id.textview_tabbar_profile)
    TextView profileLabel;
    @BindView(R.id.linearlayout_tabbar_main)
    LinearLayout tab;
    /**
     * Holds the five tab layouts in the same order as selectTab's positions 0 to 4, so selectTab
     * can clear every selection before it marks one.
     */
    @BindViews({R.id.linearlayout_tabbar_firstaid, R.id.linearlayout_tabbar_locator, R.id.linearlayout_tabbar_alarm,
            R.id.linearlayout_tabbar_info, R.id.linearlayout_tabbar_profile})
    List<LinearLayout> tabs;

    /**
     * These stay null until setupViews injects them, and onCreate calls presenter.attachView, so
     * the injection must have happened before that call.
     */
    @Inject Navigator navigator;
    @Inject Router router;
    @Inject TabBarPresenter presenter;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void runFlow(FlowStarter flowStarter) {
        // Builds the flow from this activity and the injected navigator and router, then starts it
        // at once.
        flowStarter.create(this, navigator, router).start();
    }

    @Override
    public void selectTab(int position) {
        // Deselects all five tabs first, so a position from 0 to 4 leaves exactly one highlighted
        // and any other position leaves none.
        butterknife.ViewCollections.run(tabs, (LinearLayout view, int index) -> view.setSelected(false));
        // Fallback for a position outside 0 to 4: an empty Fragment is shown instead of one of the
        // five screens.
        Fragment fragment = new Fragment();

        switch (position) {
            case 0:
                fragment = FirstAidFragment.newInstance();
                firstAid.setSelected(true);
                break;
            case 1:
                fragment = LocatorFragment.newInstance();
                locator.setSelected(true);
                break;
            case 2:
                fragment = AlarmFragment.newInstance();
                alarm.setSelected(true);
                break;
            case 3:
                fragment = InfoFragment.newInstance();
                info.setSelected(true);
                break;
            case 4:
                fragment = ProfileFragment.newInstance();
                profile.setSelected(true);
                break;
        }

        f().a()
                .a(R.anim.general_fadein, R.anim.general_fadeout)
                .b(R.id.framelayout_tabbar_container, fragment)
                .d();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tabbar;
    }

    @Override
    public void setupViews() {
        // Creates a subcomponent with a TabBarModule bound to this activity and fills the @Inject
        // fields: navigator, router and presenter.
        App.get(this).getAppComponent()
                .plus(new TabBarModule(this))
                .inject(this);
    }

    @Override
    public void bindLabels() {
        // The locale is applied before the five labels are set, so their strings are resolved
        // after it takes effect.
        com.jalmetix.zachranka.helpers.locale.LocaleHelper.applyLocale(this);
        firstAidLabel.setText(R.string.tabbar_firstaid);
        locatorLabel.setText(R.string.tabbar_locator);
        alarmLabel.setText(R.string.tabbar_alarm);
        infoLabel.setText(R.string.tabbar_information);
        profileLabel.setText(R.string.tabbar_myprofile);
    }

    /**
     * Click handlers do not change the UI themselves; each one only reports the tapped tab to the
     * presenter.
     */
    @OnClick(R.id.linearlayout_tabbar_firstaid)
    public void onTabSearch() {
        presenter.onFirstAidTabSelected();
    }

    @OnClick(R.id.linearlayout_tabbar_locator)
    public void onTabSettings() {
        presenter.onLocatorTabSelected();
    }

    @OnClick(R.id.linearlayout_tabbar_alarm)
    public void onTabAlarm() {
        presenter.onAlarmTabSelected();
    }

    @OnClick(R.id.linearlayout_tabbar_info)
    public void onTabInfo() {
        presenter.onInfoTabSelected();
    }

    @OnClick(R.id.linearlayout_tabbar_profile)
    public void onTabProfile() {
        presenter.onProfileTabSelected();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10010 picks the first contact person, 1001 the second one
        if (requestCode == 1001 ||
                requestCode == 10010) {

            // Any other result code, such as a cancelled pick, leaves both stored contacts
            // untouched, and super is not called for these two request codes.
            if (resultCode == Activity.RESULT_OK) {
                // The contact id is the last segment of the returned URI, e.g. a URI ending in /42
                // gives "42", and both queries below filter on it.
                String id = data.getData().getLastPathSegment();

                Cursor cur = null;
                // Stays empty if the contact has no email row or if the query throws, because the
                // exception is swallowed.
                String email = "";
                try {
                    cur = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?",
                            new String[]{id}, null);
                    int emailIdx = cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
                    // When a contact has several email rows, only the first is used.
                    if (cur.moveToFirst()) {
                        email = cur.getString(emailIdx);
                    }

                } catch (Exception e) {
                } finally {
                    if (cur != null)
                        cur.close();
                }

                // Both values stay empty when the contact has no phone row. The display name is
                // read from that same phone row, so a contact without a phone number is saved with
                // an empty name.
                String tel = "";
                String name = "";
                try {
                    cur = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                            new String[]{id}, null);
                    int phoneIdx = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    if (cur.moveToFirst()) {
                        tel = cur.getString(phoneIdx);
                        name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    }
                } catch (Exception e) {
                } finally {
                    if (cur != null)
                        cur.close();
                }

                // The contact is marked chosen even if all three fields stayed empty.
                ContactPerson contactPerson = new ContactPerson();
                contactPerson.email = email;
                contactPerson.name = name;
                contactPerson.tel = tel;
                contactPerson.chosen = true;
                if (requestCode == 10010) {
                    User.sharedUser(this).setContactPerson(this, contactPerson);
                } else {
                    User.sharedUser(this).setContactPersonSecond(this, contactPerson);
                }
            }

        } else {
            // Request codes other than the two contact picks go to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        App.get(this).onMainScreenShown();
        // The "tab" extra written by createIntent picks the opening tab; without it the alarm tab
        // at index 2 is shown.
        if (getIntent().hasExtra("tab")) {
            selectTab(getIntent().getIntExtra("tab", 2));
        } else {
            selectTab(2);
        }
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity does.
        LocalBroadcastManager.getInstance(this).registerReceiver(switchReceiver, new IntentFilter("SwitchToRegistration"));
    }

    @Override
    protected void onDestroy() {
        // Mirrors onCreate: the presenter is detached and the receiver removed before the base
        // class tears down.
        presenter.detachView();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(switchReceiver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground is reported to the presenter after the base class has
        // resumed.
        presenter.onResume();
    }

    /**
     * Builds the launch intent for a tab index. onCreate reads the same "tab" key, where 0 to 4
     * mean first aid, locator, alarm, info and profile.
     */
    public static Intent createIntent(Context context, int tab) {
        Intent intent = new Intent(context, TabBarActivity.class);
        intent.putExtra("tab", tab);
        return intent;
    }

    // Switches to the profile tab and lets the profile fragment react once it is added
    private BroadcastReceiver switchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Index 4 is the profile tab; the delayed check below then looks up whatever sits in
            // the container.
            selectTab(4);
            // The lookup runs 500 ms after selectTab(4); the executor's thread only waits, the
            // lookup and the alert run on the main thread.
            Executors.newSingleThreadScheduledExecutor().schedule(() -> TabBarActivity.this.runOnUiThread(() -> {
                ProfileFragment profileFragment = (ProfileFragment) TabBarActivity.this.f().a(R.id.framelayout_tabbar_container);
                if (profileFragment != null && profileFragment.x()) {
                    profileFragment.showHelpAlert();
                }
            }), 500L, TimeUnit.MILLISECONDS);
        }
    };
}
