/*
 * Declares one factory method per screen, service, receiver or widget. Each create method takes
 * that feature's argument or module object and returns the matching component. Each void inject
 * method fills the dependencies of the object passed in, returning nothing. For all but one create
 * method, the return type is the type that encloses the parameter's type, which is the surest way
 * to find a feature's method, since method names often differ from the type they return.
 */
package app.screens;

import app.AppReceiver;

import app.login.LoginMainScreen;
import app.login.LoginDialog;
import app.login.LoginAlarmService;
import app.login.LoginWidget;
import app.login.LoginAppComponent;
import app.login.LoginBaseService;

import app.login2.LoginActivityInjector;

import app.contact2.ContactEditState;

import app.contacts.GuardianAngelComponent;

import com.jalmetix.zachranka.core.helpers.firebase.FirebaseHelperComponent;
import com.jalmetix.zachranka.core.receivers.NotificationLocalReceiverComponent;
import com.jalmetix.zachranka.core.receivers.NotificationOutingBookReceiverComponent;
import com.jalmetix.zachranka.core.receivers.SmsReceiverComponent;
import com.jalmetix.zachranka.core.services.AppWidgetLocationComponent;
import com.jalmetix.zachranka.core.services.LocationComponent;
import com.jalmetix.zachranka.core.services.NgSosEmsHubComponent;
import com.jalmetix.zachranka.core.ui.alarm.AlarmComponent;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationModule;
import com.jalmetix.zachranka.core.ui.alarm.deaf.AlarmDeafContract;
import com.jalmetix.zachranka.core.ui.alarm.testmoderesult.AlarmTestModeResultContract;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerContract;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationComponent;
import com.jalmetix.zachranka.core.ui.filter.FilterComponent;
import com.jalmetix.zachranka.core.ui.importantinfo.ImportantInfoComponent;
import com.jalmetix.zachranka.core.ui.launcher.LauncherComponent;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenanceView;
import com.jalmetix.zachranka.core.ui.medicalinfo.MedicalInfoView;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailComponent;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.MountainRescueAvalanchesComponent;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.MountainRescueWarningsComponent;
import com.jalmetix.zachranka.core.ui.nextofkincontactpicker.NextOfKinContactPickerComponent;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsSubcomponent;
import com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasSubcomponent;
import com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailComponent;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsComponent;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;
import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailComponent;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.OutingRoutePointDetailComponent;
import com.jalmetix.zachranka.core.ui.personalinfo.PersonalInfoComponent;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryComponent;
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PsychosocialPoiCategoryComponent;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailComponent;
import com.jalmetix.zachranka.core.ui.poimap.PoiMapModule;
import com.jalmetix.zachranka.core.ui.position.PositionComponent;
import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportComponent;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeComponent;
import com.jalmetix.zachranka.core.ui.settings.SettingsComponent;
import com.jalmetix.zachranka.core.ui.shareapp.ShareAppComponent;
import com.jalmetix.zachranka.core.ui.splash.SplashModule;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarComponent;
import com.jalmetix.zachranka.core.ui.temporaryinfo.TemporaryInfoComponent;
import com.jalmetix.zachranka.core.ui.tour.TourComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationSubcomponent;
import com.jalmetix.zachranka.core.ui.warningalerts.WarningAlertsSubcomponent;
import com.jalmetix.zachranka.core.ui.warningalerts.areas.WarningAlertsAreasSubcomponent;
import com.jalmetix.zachranka.core.ui.widget.WidgetActivityComponent;
import com.jalmetix.zachranka.core.ui.widget.WidgetProviderComponent;

import outing.OutingBookSubscription;

public interface ScreenFactory {
    /**
     * Like createPoiMap and createSplash, this returns a type whose own name ends in Module, built
     * from a nested args class.
     */
    AlarmActivationModule createAlarmActivation(AlarmActivationModule.AlarmActivationArgsModule module);

    /**
     * This and several later return types are written with their full package name. Each names the
     * same class that is imported, so either spelling refers to one type.
     */
    com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerContract createRegionPicker(AppRegionPickerContract.AppRegionPickerArgs module);

    /**
     * The method name and the returned type differ: this builds the guardian angel component from
     * its nested module.
     */
    GuardianAngelComponent createMainScreen(GuardianAngelComponent.GuardianAngelModule module);

    /**
     * The inject methods take objects from the login packages and fill their fields in place.
     * Nothing is returned, so the caller keeps using the object it passed.
     */
    void injectMainActivity(LoginMainScreen loginMainScreen);

    void injectSettingsActivity(LoginActivityInjector loginActivityInjector);

    void injectReceiver(AppReceiver appReceiver);

    com.jalmetix.zachranka.core.ui.warningalerts.areas.WarningAlertsAreasSubcomponent createWarningAlertsAreas(WarningAlertsAreasSubcomponent.WarningAlertsAreasModule module);

    FirebaseHelperComponent createFirebaseHelper(FirebaseHelperComponent.FirebaseHelperModule module);

    /**
     * PsychosocialPoiCategoryComponent.PoiCategoryModule and
     * PoiCategoryComponent.PoiCategoryModule share a simple name. The enclosing type of the
     * argument decides which category component is built, so check imports when passing one.
     */
    com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PsychosocialPoiCategoryComponent createPsychosocialCategory(PsychosocialPoiCategoryComponent.PoiCategoryModule module);

    TourComponent createTour(TourComponent.TourModule module);

    com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailComponent createOutingDetail(OutingDetailComponent.OutingDetailArguments module);

    com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportComponent createPsychosocialSupport(PsychosocialSupportComponent.PsychosocialSupportModule module);

    com.jalmetix.zachranka.core.ui.mountainrescueavalanches.MountainRescueAvalanchesComponent createAvalanches(MountainRescueAvalanchesComponent.ActivityModule module);

    /**
     * Returns PoiMapModule itself, built from its nested PoiMapArgsModule.
     */
    com.jalmetix.zachranka.core.ui.poimap.PoiMapModule createPoiMap(PoiMapModule.PoiMapArgsModule module);

    ShareAppComponent createShareApp(ShareAppComponent.ShareAppComponentImpl module);

    PoiDetailComponent createPoiDetail(PoiDetailComponent.PoiDetailModule module);

    com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasSubcomponent createNotificationAreas(NotificationAreasSubcomponent.NotificationAreasModule module);

    LauncherComponent createLauncher(LauncherComponent.LauncherModule launcherModule);

    LocationComponent createLocationService(LocationComponent.LocationModule module);

    PersonalInfoComponent createPersonalInfo(PersonalInfoComponent.PersonalInfoModule module);

    PositionComponent createPosition(PositionComponent.PositionActivityModule module);

    OutingComponent createOuting(OutingComponent.OutingArguments module);

    NextOfKinContactsSubcomponent createNextOfKinContacts(NextOfKinContactsSubcomponent.NextOfKinContactsModule module);

    /**
     * Returns MedicalInfoView built from its nested binder; createMaintenance follows the same
     * shape with MaintenanceView.
     */
    MedicalInfoView createMedicalInfo(MedicalInfoView.MedicalInfoActivityBinder module);

    void injectBaseService(LoginBaseService loginBaseService);

    /**
     * Builds the local notification receiver component, despite the alarm wording in the method
     * name.
     */
    com.jalmetix.zachranka.core.receivers.NotificationLocalReceiverComponent createAlarmReceiver(NotificationLocalReceiverComponent.NotificationLocalReceiverModule module);

    WarningAlertsSubcomponent createWarningAlerts(WarningAlertsSubcomponent.WarningAlertsModule module);

    QrCodeComponent createQrCode(QrCodeComponent.QrCodeModule module);

    OutingRoutePointDetailComponent createRoutePointDetail(OutingRoutePointDetailComponent.OutingRoutePointDetailModule module);

    void injectWidget(LoginWidget loginWidget);

    /**
     * Returns WidgetProviderComponent, while createWidgetProvider returns WidgetActivityComponent.
     * Choose between them by type, not by method name.
     */
    WidgetProviderComponent createWidgetService(WidgetProviderComponent.WidgetProviderModule module);

    /**
     * The only create method whose return type is not the type enclosing its parameter: it takes
     * VerificationComponent.ReregistrationModule and returns VerificationSubcomponent.
     */
    com.jalmetix.zachranka.core.ui.verification.VerificationSubcomponent createVerification(VerificationComponent.ReregistrationModule module);

    NextOfKinContactPickerComponent createNextOfKinPicker(NextOfKinContactPickerComponent.NextOfKinContactPickerModule module);

    void injectAlarmService(LoginAlarmService loginAlarmService);

    AlarmComponent createAlarm(AlarmComponent.AlarmActivityModule module);

    SettingsComponent createSettings(SettingsComponent.SettingsComponentImpl module);

    /**
     * Returns ContactEditState built from its nested ContactEditArgs, whatever the worker wording
     * of the name suggests.
     */
    ContactEditState createWorker(ContactEditState.ContactEditArgs module);

    void injectAppComponent(LoginAppComponent loginAppComponent);

    NotificationsComponent createNotifications(NotificationsComponent.NotificationsModule module);

    NotificationDetailComponent createNotificationDetail(NotificationDetailComponent.NotificationDetailModule module);

    com.jalmetix.zachranka.core.ui.maintenance.MaintenanceView createMaintenance(MaintenanceView.MaintenanceActivityBinder module);

    TemporaryInfoComponent createTemporaryInfo(TemporaryInfoComponent.TemporaryInfoModule module);

    com.jalmetix.zachranka.core.ui.alarm.testmoderesult.AlarmTestModeResultContract createTestModeResult(AlarmTestModeResultContract.AlarmTestModeResultArgs module);

    com.jalmetix.zachranka.core.ui.tabbar.TabBarComponent createTabBar(TabBarComponent.TabBarArgs module);

    /**
     * Builds the NgSosEmsHub component from its nested module.
     */
    NgSosEmsHubComponent createSyncService(NgSosEmsHubComponent.NgSosEmsHubModule module);

    NotificationOutingBookReceiverComponent createNotificationReceiver(NotificationOutingBookReceiverComponent.NotificationOutingBookReceiverModule module);

    /**
     * Returns OutingBookSubscription built from its nested OutingBookActivityHolder.
     */
    OutingBookSubscription createDialogHelper(OutingBookSubscription.OutingBookActivityHolder module);

    /**
     * Builds the AppWidgetLocation component from its nested module.
     */
    AppWidgetLocationComponent createBackgroundService(AppWidgetLocationComponent.AppWidgetLocationModule module);

    /**
     * Builds the SMS receiver component from SmsReceiverModule.
     */
    com.jalmetix.zachranka.core.receivers.SmsReceiverComponent createBootReceiver(SmsReceiverComponent.SmsReceiverModule smsReceiverModule);

    AlarmDeafContract createDeafAlarm(AlarmDeafContract.AlarmDeafArgs module);

    /**
     * Builds the category component whose module is PoiCategoryComponent.PoiCategoryModule, not
     * the psychosocial one above.
     */
    PoiCategoryComponent createPoiCategory(PoiCategoryComponent.PoiCategoryModule module);

    ImportantInfoComponent createImportantInfo(ImportantInfoComponent.ImportantInfoModule module);

    /**
     * Returns WidgetActivityComponent; see createWidgetService for the provider component.
     */
    WidgetActivityComponent createWidgetProvider(WidgetActivityComponent.WidgetActivityModule widgetActivityModule);

    MountainRescueWarningsComponent createMountainRescueWarnings(MountainRescueWarningsComponent.MountainRescueWarningsModule module);

    ExplanationComponent createExplanation(ExplanationComponent.ExplanationModule module);

    FilterComponent createFilter(FilterComponent.FilterModule module);

    SplashModule createSplash(SplashModule.SplashArgs module);

    MountainRescueAvalancheDetailComponent createAvalancheDetail(MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule module);

    /**
     * The last inject method, filling a LoginDialog in place like the other inject methods.
     */
    void injectDialog(LoginDialog loginDialog);
}
