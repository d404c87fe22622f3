// The root component's surface: what the application object hands to screens, services and receivers.
package injection;

import com.jalmetix.zachranka.cz.ui.emergencynumbers.EmergencyNumbersComponent;
import app.callback.AppWidgetProviderConsumer;
import app.callback.BaseActivityConsumer;
import app.callback.ItemConsumer;
import app.callback.ServiceConsumer;
import app.callback.ModelConsumer;
import app.callback.ParamConsumer;
import app.callback.ViewConsumer;

import application.App2;

import rx.usecase.RxFlowableUseCase;

import com.jalmetix.zachranka.core.helpers.firebase.FirebaseHelperComponent;

import di.providers.ApiModuleBase;
import di.providers.AppModuleBase;
import di.providers.DatabaseModuleBase;
import di.providers.WidgetModule;
import di.providers.WidgetModuleBase;
import di.providers.PreferencesModuleBase;

/**
 * Built once per process by app.injection.AppComponent. Each create/plus method takes a screen's
 * module (the nested *Module / *Args class of the screen's component) and returns the component
 * that injects that screen. Parameters are typed by the modules' bases so that this surface, and
 * with it the application base, does not depend on any screen.
 */
public abstract class AppComponentImpl {

    /** Fills the application object's members. */
    public abstract void inject(App2 app);

    /** Fills a server-request use case: the POI page request (app.login2.LoginActivityInjector). */
    public abstract void inject(RxFlowableUseCase useCase);

    /**
     * Fills the given use case by handing it to the abstract inject(RxFlowableUseCase), so the
     * concrete component decides what it receives, not this class. injectLoginFlowB through
     * injectLoginFlowF do the same and differ only in name, so changing what one flow gets changes
     * it for all six and for the POI page request as well.
     */
    public void injectLoginFlowA(RxFlowableUseCase flow) {
        // No null check or other work happens here, so a null flow reaches inject unchanged.
        inject(flow);
    }

    /**
     * Keeps no state of its own, like the other five, so the order in which the six are called
     * makes no difference to this class.
     */
    public void injectLoginFlowB(RxFlowableUseCase flow) {
        inject(flow);
    }

    public void injectLoginFlowC(RxFlowableUseCase flow) {
        inject(flow);
    }

    public void injectLoginFlowD(RxFlowableUseCase flow) {
        inject(flow);
    }

    public void injectLoginFlowE(RxFlowableUseCase flow) {
        inject(flow);
    }

    public void injectLoginFlowF(RxFlowableUseCase flow) {
        inject(flow);
    }

    /** Starts what runs for the whole process: database migration, maps, remote config, lifecycle. */
    public abstract void startUp(App2 app);

    /** module: LauncherComponent.LauncherModule. */
    public abstract ParamConsumer createLauncherComponent(PreferencesModuleBase module);

    /** module: MaintenanceView.MaintenanceActivityBinder. */
    public abstract ViewConsumer maintenanceComponent(AppModuleBase module);

    /** module: GuardianAngelComponent.GuardianAngelModule (the guardian angel contacts screen). */
    public abstract ViewConsumer createGuardianAngelComponent(AppModuleBase module);

    /**
     * module: SplashModule.SplashArgs, AlarmComponent.AlarmActivityModule, TemporaryInfoComponent.TemporaryInfoModule,
     * TourComponent.TourModule, PoiCategoryComponent.PoiCategoryModule, PoiDetailComponent.PoiDetailModule,
     * PoiMapModule.PoiMapArgsModule; the result has the type
     * of the screen's component (inferred where it is assigned).
     */
    public abstract <C extends ViewConsumer> C plus(AppModuleBase module);

    /** module: LocationComponent.LocationModule (the location-sharing service). */
    public abstract ModelConsumer plusLocation(DatabaseModuleBase module);

    /** module: AppWidgetLocationComponent.AppWidgetLocationModule. */
    public abstract ModelConsumer plusAppWidgetLocation(DatabaseModuleBase module);

    /** module: NgSosEmsHubComponent.NgSosEmsHubModule. */
    public abstract ModelConsumer plusNgSosEmsHub(DatabaseModuleBase module);

    /** module: NotificationLocalReceiverComponent.NotificationLocalReceiverModule. */
    public abstract ItemConsumer plusNotificationLocalReceiver(WidgetModule module);

    /** module: NotificationOutingBookReceiverComponent.NotificationOutingBookReceiverModule. */
    public abstract ItemConsumer plusNotificationOutingBookReceiver(WidgetModule module);

    /** module: VerificationComponent.ReregistrationModule; the result is a VerificationActivityComponent. */
    public abstract ViewConsumer verification(AppModuleBase module);

    /** module: ShareAppComponent.ShareAppComponentImpl. */
    public abstract ViewConsumer createShareAppComponent(AppModuleBase module);

    /** module: SettingsComponent.SettingsComponentImpl. */
    public abstract ViewConsumer createSettingsComponent(AppModuleBase module);

    /** module: PersonalInfoComponent.PersonalInfoModule. */
    public abstract ViewConsumer createViewConsumer(AppModuleBase module);

    /** module: MedicalInfoComponent.MedicalInfoActivityBinder. */
    public abstract ViewConsumer medicalInfoComponent(AppModuleBase module);

    /** module: ExplanationComponent.ExplanationModule. */
    public abstract ViewConsumer explanationComponent(AppModuleBase module);

    /** module: AlarmTestModeResultContract.AlarmTestModeResultArgs. */
    public abstract ViewConsumer alarmTestModeResultComponent(AppModuleBase module);

    /** module: AlarmDeafContract.AlarmDeafArgs. */
    public abstract ViewConsumer alarmDeafComponent(AppModuleBase module);

    /** module: ReportProblemComponent.ReportProblemModule. */
    public abstract ViewConsumer plusReportProblemComponent(AppModuleBase module);

    /** module: NextOfKinContactsSubcomponent.NextOfKinContactsModule. */
    public abstract ViewConsumer plusNextOfKinContacts(AppModuleBase module);

    /** module: NextOfKinContactPickerComponent.NextOfKinContactPickerModule. */
    public abstract ViewConsumer nextOfKinContactPickerComponent(AppModuleBase module);

    /** module: ContactEditState.ContactEditArgs. */
    public abstract ViewConsumer nextOfKinComponent(AppModuleBase module);

    /** module: FirstAidComponent.FirstAidModule; the result is a FirstAidComponent. */
    public abstract ViewConsumer createFirstAidComponent(AppModuleBase module);

    /** module: ImportantInfoComponent.ImportantInfoModule. */
    public abstract ViewConsumer createImportantInfoComponent(AppModuleBase module);

    /** module: QrCodeComponent module. */
    public abstract ViewConsumer plusQrCodeComponent(AppModuleBase module);

    /** module: EmergencyNumbersComponent.EmergencyNumbersModule. */
    public abstract EmergencyNumbersComponent plusEmergencyNumbers(EmergencyNumbersComponent.EmergencyNumbersModule module);

    /** The older POI filter screen (core.ui.poicategory.filter.PoiCategoryFilterActivity). */
    public abstract component.ChatComponent createChatComponent(com.jalmetix.zachranka.core.ui.poicategory.filter.PoiCategoryFilterModule.Params params);

    /** The V2.5 in-app chat (core.ui.chat.ChatActivity); its module needs nothing from the graph. */
    public component.ChatComponent createChatComponent(modules.ChatModule module) {
        // Java picks between the two createChatComponent overloads by the argument's static type:
        // a PoiCategoryFilterModule.Params goes to the abstract one and a ChatModule to this one.
        // This one reads nothing from the component. Each call returns a new component from the
        // module, so every inject through it builds its own ResourceHelper and presenter.
        return module.component();
    }

    /** module: PartnersActivityComponent.PartnersActivityModule. */
    public abstract ViewConsumer plusPartners(AppModuleBase module);

    /** module: PartnersAuspicesComponent.PartnersAuspicesModule. */
    public abstract ViewConsumer plusPartnersAuspices(AppModuleBase module);

    /** module: PartnersDevelopmentComponent.PartnersDevelopmentModule. */
    public abstract ViewConsumer plusPartnersDevelopment(AppModuleBase module);

    /** module: PartnersGeneralComponent.PartnersGeneralModule. */
    public abstract ViewConsumer plusPartnersGeneral(AppModuleBase module);

    /** module: PartnersProjectModule.PartnersProjectActivityPresenter. */
    public abstract ViewConsumer plusPartnersProject(AppModuleBase module);

    /** module: PartnersMountainRescueModule.MountainRescueActivityPresenter. */
    public abstract ViewConsumer plusPartnersMountainRescue(AppModuleBase module);

    /** module: InfoMountainRescueComponent.InfoMountainRescueModule. */
    public abstract ViewConsumer plusInfoMountainRescue(AppModuleBase module);

    /** module: InfoMountainRescueDetailComponent.InfoMountainRescueDetailModule. */
    public abstract ViewConsumer plusInfoMountainRescueDetail(AppModuleBase module);

    /** module: InfoWaterRescueComponent.InfoWaterRescueModule. */
    public abstract ViewConsumer plusInfoWaterRescue(AppModuleBase module);

    /** module: InfoWaterRescueDetailComponent.InfoWaterRescueDetailModule. */
    public abstract ViewConsumer plusInfoWaterRescueDetail(AppModuleBase module);

    /** module: PoiCategoryComponent.PoiCategoryModule (the psychosocial-support POI list). */
    public abstract ViewConsumer plusPoiCategory(AppModuleBase module);

    /** module: FilterComponent.FilterModule. */
    public abstract ViewConsumer filterComponent(AppModuleBase module);

    /** module: AppRegionPickerContract.AppRegionPickerArgs. */
    public abstract ViewConsumer appRegionPickerComponent(AppModuleBase module);

    /** The part for the position screen and the psychosocial-support guide. */
    public abstract UiComponent uiComponent();

    /** module: TabBarComponent.TabBarArgs; the result is a TabBarComponent. */
    public abstract ViewConsumer createTabBarComponent(AppModuleBase module);

    /** module: SmsReceiverComponent.SmsReceiverModule (the boot receiver). */
    public abstract ItemConsumer createBootReceiver(WidgetModule module);

    /** module: FirebaseHelperComponent.FirebaseHelperModule (the push messaging service). */
    public abstract ServiceConsumer createFirebaseHelper(FirebaseHelperComponent.FirebaseHelperModule module);

    /** module: WidgetProviderComponent.WidgetProviderModule. */
    public abstract AppWidgetProviderConsumer widgetProviderComponent(WidgetModuleBase module);

    /** module: WidgetActivityComponent.WidgetActivityModule. */
    public abstract BaseActivityConsumer widgetActivityComponent(ApiModuleBase module);
}
