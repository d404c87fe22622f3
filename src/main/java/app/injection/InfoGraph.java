/*
 * Builds, for each info-tab screen, a ViewConsumer that fills an activity's dependencies when it
 * runs. Each public factory captures the app component and the screen's module, and returns a
 * lambda that does nothing until accept is called with the activity. Every lambda follows the same
 * path: cast the view, call base for the shared analytics dependency, then set the screen's own
 * resources, presenter, adapter and intent helpers. Presenters pass through bound so each one gets
 * the app's location tracker before an activity holds it. No state is kept between calls, so each
 * accept builds fresh presenters and adapters.
 */
package app.injection;

import app.base2.BaseTransitionActivity;
import app.base2.BaseTransitionActivityInjector;
import app.callback.ViewConsumer;
import app.detail.DetailScreen;
import app.outing.inject.OutingRouteHelperPresenter;
import app.outing.presenter.ContactPresenterBase;
import app.qrcode.QrCodePresenter;
import app.ui.importantinfo.ImportantInfoInjector;
import app.ui.importantinfo.ImportantInfoPresenterProvider;
import di.providers.AppModuleBase;
import generalscreen.GeneralPresenter;
import infomountainrescue.InfoMountainRescueAdapter;
import infomountainrescue.InfoMountainRescuePresenter;
import infomountainrescuedetail.InfoMountainRescueDetailAdapter;
import infomountainrescuedetail.InfoMountainRescueDetailPresenter;
import infowaterrescue.InfoWaterRescueAdapter;
import infowaterrescue.InfoWaterRescuePresenter;
import infowaterrescuedetail.InfoWaterRescueDetailAdapter;
import infowaterrescuedetail.InfoWaterRescueDetailPresenter;
import partnerlist.PartnersAdapter;
import partnerlist.PartnersPresenter;
import partnersproject.PartnersProjectPresenter;
import presenterbase.BasePresenter;
import presenterbase.BasePresenterBinder;
import share.ShareAppPresenter;
import tour.TourPresenter;

import com.jalmetix.zachranka.core.ui.importantinfo.ImportantInfoActivity;
import com.jalmetix.zachranka.core.ui.importantinfo.ImportantInfoComponent;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeActivity;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeComponent;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeFieldInjector;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeTitleProvider;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeUrlProvider;
import com.jalmetix.zachranka.core.ui.shareapp.ShareAppActivity;
import com.jalmetix.zachranka.core.ui.shareapp.ShareAppComponent;
import com.jalmetix.zachranka.core.ui.shareapp.ShareAppInjector;
import com.jalmetix.zachranka.core.ui.tour.TourActivity;
import com.jalmetix.zachranka.core.ui.tour.TourActivityInjector;
import com.jalmetix.zachranka.core.ui.tour.TourComponent;
import com.jalmetix.zachranka.core.ui.tour.TourMaskInfoProvider;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.InfoMountainRescueActivity;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.InfoMountainRescueComponent;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.InfoMountainRescueInjector;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.detail.InfoMountainRescueDetailActivity;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.detail.InfoMountainRescueDetailComponent;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.detail.InfoMountainRescueDetailInjector;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.detail.InfoMountainRescueDetailItemIdFactory;
import com.jalmetix.zachranka.cz.ui.infowaterrescue.InfoWaterRescueActivity;
import com.jalmetix.zachranka.cz.ui.infowaterrescue.InfoWaterRescueComponent;
import com.jalmetix.zachranka.cz.ui.infowaterrescue.InfoWaterRescueInjector;
import com.jalmetix.zachranka.cz.ui.infowaterrescue.detail.InfoWaterRescueDetailActivity;
import com.jalmetix.zachranka.cz.ui.infowaterrescue.detail.InfoWaterRescueDetailComponent;
import com.jalmetix.zachranka.cz.ui.infowaterrescue.detail.InfoWaterRescueDetailInjector;
import com.jalmetix.zachranka.cz.ui.infowaterrescue.detail.InfoWaterRescueDetailItemIdFactory;
import com.jalmetix.zachranka.cz.ui.partners.PartnersActivity;
import com.jalmetix.zachranka.cz.ui.partners.PartnersActivityComponent;
import com.jalmetix.zachranka.cz.ui.partners.PartnersActivityInjector;
import com.jalmetix.zachranka.cz.ui.partners.auspices.PartnersAuspicesActivity;
import com.jalmetix.zachranka.cz.ui.partners.auspices.PartnersAuspicesComponent;
import com.jalmetix.zachranka.cz.ui.partners.auspices.PartnersAuspicesInjector;
import com.jalmetix.zachranka.cz.ui.partners.development.PartnersDevelopmentActivity;
import com.jalmetix.zachranka.cz.ui.partners.development.PartnersDevelopmentComponent;
import com.jalmetix.zachranka.cz.ui.partners.development.PartnersDevelopmentInjector;
import com.jalmetix.zachranka.cz.ui.partners.general.PartnersGeneralActivity;
import com.jalmetix.zachranka.cz.ui.partners.general.PartnersGeneralComponent;
import com.jalmetix.zachranka.cz.ui.partners.general.PartnersGeneralInjector;
import com.jalmetix.zachranka.cz.ui.partners.project.PartnersProjectActivity;
import com.jalmetix.zachranka.cz.ui.partners.project.PartnersProjectInjector;
import com.jalmetix.zachranka.cz.ui.partners.project.PartnersProjectModule;
import com.jalmetix.zachranka.cz.ui.partners.mountainrescue.PartnersMountainRescueActivity;
import com.jalmetix.zachranka.cz.ui.partners.mountainrescue.PartnersMountainRescueInjector;
import com.jalmetix.zachranka.cz.ui.partners.mountainrescue.PartnersMountainRescueModule;

/**
 * Screens of the info tab (important info, share app, QR code, tour, partners, mountain and water
 * rescue info), built from the
 * app component's singletons. module is the screen component's nested module; each result fills
 * the activity's fields when accept runs.
 */
public final class InfoGraph {

    /**
     * Private so the class has no instances; it is used only through its static factory methods.
     */
    private InfoGraph() {
    }

    /**
     * Passes the presenter and the app's location tracker to BasePresenterBinder.injectView, then
     * returns the same presenter. Because P is kept as the caller's concrete type, the result can
     * go straight into a typed setter, for example bound(app, new ShareAppPresenter()) inside
     * setPresenter.
     */
    private static <P extends BasePresenter> P bound(AppComponent app, P presenter) {
        BasePresenterBinder.injectView(presenter, app.locationTracker());
        return presenter;
    }

    /**
     * Shared first step of every lambda below: gives the activity the app's analytics through
     * BaseTransitionActivityInjector. Each screen calls it before its own setters, so
     * BaseTransitionActivity's part is filled whatever the subclass is.
     */
    private static void base(AppComponent app, BaseTransitionActivity activity) {
        BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
    }

    /**
     * The lambda is typed as ImportantInfoComponent, so returning it as ViewConsumer compiles only
     * because that component is a ViewConsumer. The pattern repeats in every factory below.
     */
    public static ViewConsumer importantInfo(AppComponent app, AppModuleBase module) {
        // The cast to ImportantInfoActivity happens only when accept runs. Passing any other view
        // fails then with a ClassCastException, not when the consumer is built.
        return (ImportantInfoComponent) view -> {
            ImportantInfoActivity activity = (ImportantInfoActivity) view;
            base(app, activity);
            ImportantInfoInjector.injectResources(activity, module.newHelper(activity));
            // This presenter does not go through bound. The provider gets the method reference
            // app::locationTracker, so the tracker is fetched only when the provider calls it, not
            // at this line.
            ImportantInfoInjector.injectPresenter(activity, ImportantInfoPresenterProvider.of(app::locationTracker).get());
        };
    }

    /**
     * Share screen: the app's intent helper builds the share intent, and the module supplies a
     * resource helper made for this activity.
     */
    public static ViewConsumer shareApp(AppComponent app, AppModuleBase module) {
        return (ShareAppComponent) view -> {
            ShareAppActivity activity = (ShareAppActivity) view;
            base(app, activity);
            ShareAppInjector.setShareIntentBuilder(activity, app.intentHelper());
            ShareAppInjector.setResources(activity, module.newHelper(activity));
            // A new ShareAppPresenter is created on every accept, so each activity instance gets
            // its own presenter.
            ShareAppInjector.setPresenter(activity, bound(app, new ShareAppPresenter()));
        };
    }

    /**
     * The QR screen reads its title and URL from the module, so module must be a
     * QrCodeComponent.QrCodeModule.
     */
    public static ViewConsumer qrCode(AppComponent app, AppModuleBase module) {
        return (QrCodeComponent) view -> {
            QrCodeActivity activity = (QrCodeActivity) view;
            base(app, activity);
            QrCodeFieldInjector.injectResourceProvider(activity, module.newHelper(activity));
            // Both providers receive the same module cast to QrCodeComponent.QrCodeModule. A
            // module of another type fails with a ClassCastException when accept runs, before the
            // presenter exists.
            QrCodeFieldInjector.injectPresenter(activity, bound(app, new QrCodePresenter(
                    QrCodeTitleProvider.provideTitle((QrCodeComponent.QrCodeModule) module), QrCodeUrlProvider.provideUrl((QrCodeComponent.QrCodeModule) module))));
        };
    }

    /**
     * The tour presenter is built from mask infos that TourMaskInfoProvider reads out of the
     * module.
     */
    public static ViewConsumer tour(AppComponent app, AppModuleBase module) {
        return (TourComponent) view -> {
            TourActivity activity = (TourActivity) view;
            base(app, activity);
            TourActivityInjector.setResourceProvider(activity, module.newHelper(activity));
            // The module must be a TourComponent.TourModule here, or the cast throws inside
            // accept.
            TourActivityInjector.setPresenter(activity, bound(app, new TourPresenter(TourMaskInfoProvider.provideTourMaskInfos((TourComponent.TourModule) module))));
        };
    }

    /**
     * Partners list: the presenter and the adapter share one instance, and module.newHelper is
     * called twice.
     */
    public static ViewConsumer partners(AppComponent app, AppModuleBase module) {
        return (PartnersActivityComponent) view -> {
            PartnersActivity activity = (PartnersActivity) view;
            base(app, activity);
            // The presenter is kept in a local because the adapter on the next lines must use this
            // same bound instance.
            PartnersPresenter presenter = bound(app, new PartnersPresenter(module.newHelper(activity)));
            PartnersActivityInjector.setPresenter(activity, presenter);
            // The adapter gets the activity and the presenter created just above, so list events
            // reach the presenter that the activity holds.
            PartnersActivityInjector.setAdapter(activity, new PartnersAdapter(activity, presenter));
            PartnersActivityInjector.setUrlOpener(activity, app.intentHelper());
            // A second, separate newHelper call supplies the dimensions, independent of the helper
            // given to the presenter.
            PartnersActivityInjector.setDimensions(activity, module.newHelper(activity));
        };
    }

    /**
     * The auspices page needs no data from the module beyond its helper. Its presenter is a plain
     * DetailScreen passed through bound.
     */
    public static ViewConsumer partnersAuspices(AppComponent app, AppModuleBase module) {
        return (PartnersAuspicesComponent) view -> {
            PartnersAuspicesActivity activity = (PartnersAuspicesActivity) view;
            base(app, activity);
            // A DetailScreen is set as the presenter, so it must satisfy BasePresenter for bound
            // to accept it.
            PartnersAuspicesInjector.setPresenter(activity, bound(app, new DetailScreen()));
            PartnersAuspicesInjector.setUrlOpener(activity, app.intentHelper());
            PartnersAuspicesInjector.setDimensions(activity, module.newHelper(activity));
        };
    }

    /**
     * Same shape as the auspices page, with a ContactPresenterBase as the presenter.
     */
    public static ViewConsumer partnersDevelopment(AppComponent app, AppModuleBase module) {
        return (PartnersDevelopmentComponent) view -> {
            PartnersDevelopmentActivity activity = (PartnersDevelopmentActivity) view;
            base(app, activity);
            PartnersDevelopmentInjector.setPresenter(activity, bound(app, new ContactPresenterBase()));
            PartnersDevelopmentInjector.setUrlOpener(activity, app.intentHelper());
            PartnersDevelopmentInjector.setDimensions(activity, module.newHelper(activity));
        };
    }

    /**
     * Same shape again, with a GeneralPresenter as the presenter.
     */
    public static ViewConsumer partnersGeneral(AppComponent app, AppModuleBase module) {
        return (PartnersGeneralComponent) view -> {
            PartnersGeneralActivity activity = (PartnersGeneralActivity) view;
            base(app, activity);
            PartnersGeneralInjector.setPresenter(activity, bound(app, new GeneralPresenter()));
            PartnersGeneralInjector.setUrlOpener(activity, app.intentHelper());
            PartnersGeneralInjector.setDimensions(activity, module.newHelper(activity));
        };
    }

    /**
     * Here the lambda is typed as PartnersProjectModule, not as a Component. The bound presenter
     * goes in through setLifecycle and the intent helper through setBrowser.
     */
    public static ViewConsumer partnersProject(AppComponent app, AppModuleBase module) {
        return (PartnersProjectModule) view -> {
            PartnersProjectActivity activity = (PartnersProjectActivity) view;
            base(app, activity);
            // PartnersProjectPresenter is bound before setLifecycle receives it, like every other
            // presenter here.
            PartnersProjectInjector.setLifecycle(activity, bound(app, new PartnersProjectPresenter()));
            PartnersProjectInjector.setBrowser(activity, app.intentHelper());
            PartnersProjectInjector.setDimensions(activity, module.newHelper(activity));
        };
    }

    /**
     * Same setter names as the project page: setLifecycle, setBrowser and setDimensions, with an
     * OutingRouteHelperPresenter as the bound presenter.
     */
    public static ViewConsumer partnersMountainRescue(AppComponent app, AppModuleBase module) {
        return (PartnersMountainRescueModule) view -> {
            PartnersMountainRescueActivity activity = (PartnersMountainRescueActivity) view;
            base(app, activity);
            PartnersMountainRescueInjector.setLifecycle(activity, bound(app, new OutingRouteHelperPresenter()));
            PartnersMountainRescueInjector.setBrowser(activity, app.intentHelper());
            PartnersMountainRescueInjector.setDimensions(activity, module.newHelper(activity));
        };
    }

    /**
     * Mountain rescue list: one presenter serves as the activity's presenter and as the adapter's
     * click target.
     */
    public static ViewConsumer infoMountainRescue(AppComponent app, AppModuleBase module) {
        return (InfoMountainRescueComponent) view -> {
            InfoMountainRescueActivity activity = (InfoMountainRescueActivity) view;
            base(app, activity);
            InfoMountainRescuePresenter presenter = bound(app, new InfoMountainRescuePresenter());
            InfoMountainRescueInjector.injectPresenter(activity, presenter);
            // The adapter gets only the method reference presenter::onItemClick, tied to this
            // presenter instance, not the whole presenter.
            InfoMountainRescueInjector.injectAdapter(activity, new InfoMountainRescueAdapter(activity, presenter::onItemClick));
            InfoMountainRescueInjector.injectNavigator(activity, app.intentHelper());
            InfoMountainRescueInjector.injectResources(activity, module.newHelper(activity));
        };
    }

    /**
     * The detail screen takes its item id from the module and gives the presenter both that id and
     * the activity.
     */
    public static ViewConsumer infoMountainRescueDetail(AppComponent app, AppModuleBase module) {
        return (InfoMountainRescueDetailComponent) view -> {
            InfoMountainRescueDetailActivity activity = (InfoMountainRescueDetailActivity) view;
            base(app, activity);
            // The module must be an
            // InfoMountainRescueDetailComponent.InfoMountainRescueDetailModule. The id is read
            // once per accept, so one detail activity shows one item.
            int itemId = InfoMountainRescueDetailItemIdFactory.provideItemId((InfoMountainRescueDetailComponent.InfoMountainRescueDetailModule) module);
            // The activity is passed to the presenter's constructor as well as receiving the
            // presenter, so each refers to the other.
            InfoMountainRescueDetailInjector.injectPresenter(activity, bound(app, new InfoMountainRescueDetailPresenter(itemId, activity)));
            InfoMountainRescueDetailInjector.injectAdapter(activity, new InfoMountainRescueDetailAdapter(activity));
            InfoMountainRescueDetailInjector.injectResources(activity, module.newHelper(activity));
        };
    }

    /**
     * Water rescue list, shaped like the mountain one, except that the adapter receives the whole
     * presenter.
     */
    public static ViewConsumer infoWaterRescue(AppComponent app, AppModuleBase module) {
        return (InfoWaterRescueComponent) view -> {
            InfoWaterRescueActivity activity = (InfoWaterRescueActivity) view;
            base(app, activity);
            InfoWaterRescuePresenter presenter = bound(app, new InfoWaterRescuePresenter());
            InfoWaterRescueInjector.injectPresenter(activity, presenter);
            // The same presenter instance set on the activity two lines above is given to the
            // adapter.
            InfoWaterRescueInjector.injectAdapter(activity, new InfoWaterRescueAdapter(activity, presenter));
            InfoWaterRescueInjector.injectNavigator(activity, app.intentHelper());
            InfoWaterRescueInjector.injectResources(activity, module.newHelper(activity));
        };
    }

    /**
     * Water rescue detail, shaped like the mountain detail, with its own module type and item id
     * provider.
     */
    public static ViewConsumer infoWaterRescueDetail(AppComponent app, AppModuleBase module) {
        return (InfoWaterRescueDetailComponent) view -> {
            InfoWaterRescueDetailActivity activity = (InfoWaterRescueDetailActivity) view;
            base(app, activity);
            // The module must be an InfoWaterRescueDetailComponent.InfoWaterRescueDetailModule, or
            // this cast throws once accept runs.
            int itemId = InfoWaterRescueDetailItemIdFactory.provideItemId((InfoWaterRescueDetailComponent.InfoWaterRescueDetailModule) module);
            InfoWaterRescueDetailInjector.injectPresenter(activity, bound(app, new InfoWaterRescueDetailPresenter(itemId, activity)));
            InfoWaterRescueDetailInjector.injectAdapter(activity, new InfoWaterRescueDetailAdapter(activity));
            InfoWaterRescueDetailInjector.injectResources(activity, module.newHelper(activity));
        };
    }
}
