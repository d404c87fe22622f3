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
import infomountainrescue.InfoZalreLioAdapter;
import infomountainrescue.InfoZalreLioPresenter;
import infomountainrescuedetail.InfoZalreLioDetailAdapter;
import infomountainrescuedetail.InfoZalreLioDetailPresenter;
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
import com.jalmetix.zachranka.cz.ui.infomountainrescue.InfoZalreLioActivity;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.InfoZalreLioComponent;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.InfoZalreLioInjector;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.detail.InfoZalreLioDetailActivity;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.detail.InfoZalreLioDetailComponent;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.detail.InfoZalreLioDetailInjector;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.detail.InfoZalreLioDetailItemIdFactory;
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
import com.jalmetix.zachranka.cz.ui.partners.zalrelio.PartnersZalreLioActivity;
import com.jalmetix.zachranka.cz.ui.partners.zalrelio.PartnersZalreLioInjector;
import com.jalmetix.zachranka.cz.ui.partners.zalrelio.PartnersZalreLioModule;

/**
 * Screens of the info tab (important info, share app, QR code, tour, partners, mountain and water
 * rescue info), built from the
 * app component's singletons. module is the screen component's nested module; each result fills
 * the activity's fields when accept runs.
 */
public final class InfoGraph {

    private InfoGraph() {
    }

    private static <P extends BasePresenter> P bound(AppComponent app, P presenter) {
        BasePresenterBinder.injectView(presenter, app.locationTracker());
        return presenter;
    }

    private static void base(AppComponent app, BaseTransitionActivity activity) {
        BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
    }

    public static ViewConsumer importantInfo(AppComponent app, AppModuleBase module) {
        return (ImportantInfoComponent) view -> {
            ImportantInfoActivity activity = (ImportantInfoActivity) view;
            base(app, activity);
            ImportantInfoInjector.injectResources(activity, module.newHelper(activity));
            ImportantInfoInjector.injectPresenter(activity, ImportantInfoPresenterProvider.of(app::locationTracker).get());
        };
    }

    public static ViewConsumer shareApp(AppComponent app, AppModuleBase module) {
        return (ShareAppComponent) view -> {
            ShareAppActivity activity = (ShareAppActivity) view;
            base(app, activity);
            ShareAppInjector.setShareIntentBuilder(activity, app.intentHelper());
            ShareAppInjector.setResources(activity, module.newHelper(activity));
            ShareAppInjector.setPresenter(activity, bound(app, new ShareAppPresenter()));
        };
    }

    public static ViewConsumer qrCode(AppComponent app, AppModuleBase module) {
        return (QrCodeComponent) view -> {
            QrCodeActivity activity = (QrCodeActivity) view;
            base(app, activity);
            QrCodeFieldInjector.injectResourceProvider(activity, module.newHelper(activity));
            QrCodeFieldInjector.injectPresenter(activity, bound(app, new QrCodePresenter(
                    QrCodeTitleProvider.provideTitle((QrCodeComponent.QrCodeModule) module), QrCodeUrlProvider.provideUrl((QrCodeComponent.QrCodeModule) module))));
        };
    }

    public static ViewConsumer tour(AppComponent app, AppModuleBase module) {
        return (TourComponent) view -> {
            TourActivity activity = (TourActivity) view;
            base(app, activity);
            TourActivityInjector.setResourceProvider(activity, module.newHelper(activity));
            TourActivityInjector.setPresenter(activity, bound(app, new TourPresenter(TourMaskInfoProvider.provideTourMaskInfos((TourComponent.TourModule) module))));
        };
    }

    public static ViewConsumer partners(AppComponent app, AppModuleBase module) {
        return (PartnersActivityComponent) view -> {
            PartnersActivity activity = (PartnersActivity) view;
            base(app, activity);
            PartnersPresenter presenter = bound(app, new PartnersPresenter(module.newHelper(activity)));
            PartnersActivityInjector.setPresenter(activity, presenter);
            PartnersActivityInjector.setAdapter(activity, new PartnersAdapter(activity, presenter));
            PartnersActivityInjector.setUrlOpener(activity, app.intentHelper());
            PartnersActivityInjector.setDimensions(activity, module.newHelper(activity));
        };
    }

    public static ViewConsumer partnersAuspices(AppComponent app, AppModuleBase module) {
        return (PartnersAuspicesComponent) view -> {
            PartnersAuspicesActivity activity = (PartnersAuspicesActivity) view;
            base(app, activity);
            PartnersAuspicesInjector.setPresenter(activity, bound(app, new DetailScreen()));
            PartnersAuspicesInjector.setUrlOpener(activity, app.intentHelper());
            PartnersAuspicesInjector.setDimensions(activity, module.newHelper(activity));
        };
    }

    public static ViewConsumer partnersDevelopment(AppComponent app, AppModuleBase module) {
        return (PartnersDevelopmentComponent) view -> {
            PartnersDevelopmentActivity activity = (PartnersDevelopmentActivity) view;
            base(app, activity);
            PartnersDevelopmentInjector.setPresenter(activity, bound(app, new ContactPresenterBase()));
            PartnersDevelopmentInjector.setUrlOpener(activity, app.intentHelper());
            PartnersDevelopmentInjector.setDimensions(activity, module.newHelper(activity));
        };
    }

    public static ViewConsumer partnersGeneral(AppComponent app, AppModuleBase module) {
        return (PartnersGeneralComponent) view -> {
            PartnersGeneralActivity activity = (PartnersGeneralActivity) view;
            base(app, activity);
            PartnersGeneralInjector.setPresenter(activity, bound(app, new GeneralPresenter()));
            PartnersGeneralInjector.setUrlOpener(activity, app.intentHelper());
            PartnersGeneralInjector.setDimensions(activity, module.newHelper(activity));
        };
    }

    public static ViewConsumer partnersProject(AppComponent app, AppModuleBase module) {
        return (PartnersProjectModule) view -> {
            PartnersProjectActivity activity = (PartnersProjectActivity) view;
            base(app, activity);
            PartnersProjectInjector.setLifecycle(activity, bound(app, new PartnersProjectPresenter()));
            PartnersProjectInjector.setBrowser(activity, app.intentHelper());
            PartnersProjectInjector.setDimensions(activity, module.newHelper(activity));
        };
    }

    public static ViewConsumer partnersZalreLio(AppComponent app, AppModuleBase module) {
        return (PartnersZalreLioModule) view -> {
            PartnersZalreLioActivity activity = (PartnersZalreLioActivity) view;
            base(app, activity);
            PartnersZalreLioInjector.setLifecycle(activity, bound(app, new OutingRouteHelperPresenter()));
            PartnersZalreLioInjector.setBrowser(activity, app.intentHelper());
            PartnersZalreLioInjector.setDimensions(activity, module.newHelper(activity));
        };
    }

    public static ViewConsumer infoZalreLio(AppComponent app, AppModuleBase module) {
        return (InfoZalreLioComponent) view -> {
            InfoZalreLioActivity activity = (InfoZalreLioActivity) view;
            base(app, activity);
            InfoZalreLioPresenter presenter = bound(app, new InfoZalreLioPresenter());
            InfoZalreLioInjector.injectPresenter(activity, presenter);
            InfoZalreLioInjector.injectAdapter(activity, new InfoZalreLioAdapter(activity, presenter::onItemClick));
            InfoZalreLioInjector.injectNavigator(activity, app.intentHelper());
            InfoZalreLioInjector.injectResources(activity, module.newHelper(activity));
        };
    }

    public static ViewConsumer infoZalreLioDetail(AppComponent app, AppModuleBase module) {
        return (InfoZalreLioDetailComponent) view -> {
            InfoZalreLioDetailActivity activity = (InfoZalreLioDetailActivity) view;
            base(app, activity);
            int itemId = InfoZalreLioDetailItemIdFactory.provideItemId((InfoZalreLioDetailComponent.InfoZalreLioDetailModule) module);
            InfoZalreLioDetailInjector.injectPresenter(activity, bound(app, new InfoZalreLioDetailPresenter(itemId, activity)));
            InfoZalreLioDetailInjector.injectAdapter(activity, new InfoZalreLioDetailAdapter(activity));
            InfoZalreLioDetailInjector.injectResources(activity, module.newHelper(activity));
        };
    }

    public static ViewConsumer infoWaterRescue(AppComponent app, AppModuleBase module) {
        return (InfoWaterRescueComponent) view -> {
            InfoWaterRescueActivity activity = (InfoWaterRescueActivity) view;
            base(app, activity);
            InfoWaterRescuePresenter presenter = bound(app, new InfoWaterRescuePresenter());
            InfoWaterRescueInjector.injectPresenter(activity, presenter);
            InfoWaterRescueInjector.injectAdapter(activity, new InfoWaterRescueAdapter(activity, presenter));
            InfoWaterRescueInjector.injectNavigator(activity, app.intentHelper());
            InfoWaterRescueInjector.injectResources(activity, module.newHelper(activity));
        };
    }

    public static ViewConsumer infoWaterRescueDetail(AppComponent app, AppModuleBase module) {
        return (InfoWaterRescueDetailComponent) view -> {
            InfoWaterRescueDetailActivity activity = (InfoWaterRescueDetailActivity) view;
            base(app, activity);
            int itemId = InfoWaterRescueDetailItemIdFactory.provideItemId((InfoWaterRescueDetailComponent.InfoWaterRescueDetailModule) module);
            InfoWaterRescueDetailInjector.injectPresenter(activity, bound(app, new InfoWaterRescueDetailPresenter(itemId, activity)));
            InfoWaterRescueDetailInjector.injectAdapter(activity, new InfoWaterRescueDetailAdapter(activity));
            InfoWaterRescueDetailInjector.injectResources(activity, module.newHelper(activity));
        };
    }
}
