/*
 * Declares one factory method per ui package below, plus a method that injects the App object.
 * Each factory method takes that package's nested module or presenter type and returns its
 * component type. Because the interface extends ScreenFactory, an implementation must provide
 * these methods together with whatever ScreenFactory declares. The partners, infomountainrescue,
 * infowaterrescue and poireportaed types come from the cz package; the report-problem and
 * first-aid types come from core.
 */
package app.injection;

import app.screens.ScreenFactory;

import com.jalmetix.zachranka.cz.App;

public interface ComponentFactory extends ScreenFactory {
  com.jalmetix.zachranka.cz.ui.partners.auspices.PartnersAuspicesComponent createPartnersAuspicesComponent(
          com.jalmetix.zachranka.cz.ui.partners.auspices.PartnersAuspicesComponent.PartnersAuspicesModule presenterModule);

  com.jalmetix.zachranka.cz.ui.partners.development.PartnersDevelopmentComponent createPartnersDevelopmentComponent(
          com.jalmetix.zachranka.cz.ui.partners.development.PartnersDevelopmentComponent.PartnersDevelopmentModule partnersDevelopmentModule);

  com.jalmetix.zachranka.cz.ui.partners.general.PartnersGeneralComponent createPartnersGeneralComponent(
          com.jalmetix.zachranka.cz.ui.partners.general.PartnersGeneralComponent.PartnersGeneralModule module);

  com.jalmetix.zachranka.cz.ui.partners.PartnersActivityComponent createPartnersComponent(
          com.jalmetix.zachranka.cz.ui.partners.PartnersActivityComponent.PartnersActivityModule partnersActivityModule);

  /**
   * Unlike its neighbours, this method returns the PartnersProjectModule type and takes its nested
   * PartnersProjectActivityPresenter. The mountain-rescue partners method below has the same
   * shape.
   */
  com.jalmetix.zachranka.cz.ui.partners.project.PartnersProjectModule createPartnersProjectComponent(
          com.jalmetix.zachranka.cz.ui.partners.project.PartnersProjectModule.PartnersProjectActivityPresenter partnersProjectActivityPresenter);

  com.jalmetix.zachranka.cz.ui.partners.mountainrescue.PartnersMountainRescueModule createPartnersMountainRescueComponent(
          com.jalmetix.zachranka.cz.ui.partners.mountainrescue.PartnersMountainRescueModule.MountainRescueActivityPresenter parent);

  /**
   * Each info area has two methods, one for its package root and one for its detail subpackage,
   * and each takes its own module type.
   */
  com.jalmetix.zachranka.cz.ui.infomountainrescue.InfoMountainRescueComponent createMountainRescueComponent(
          com.jalmetix.zachranka.cz.ui.infomountainrescue.InfoMountainRescueComponent.InfoMountainRescueModule module);

  com.jalmetix.zachranka.cz.ui.infomountainrescue.detail.InfoMountainRescueDetailComponent createMountainRescueDetailComponent(
          com.jalmetix.zachranka.cz.ui.infomountainrescue.detail.InfoMountainRescueDetailComponent.InfoMountainRescueDetailModule module);

  com.jalmetix.zachranka.cz.ui.infowaterrescue.InfoWaterRescueComponent createWaterRescueComponent(
          com.jalmetix.zachranka.cz.ui.infowaterrescue.InfoWaterRescueComponent.InfoWaterRescueModule module);

  com.jalmetix.zachranka.cz.ui.infowaterrescue.detail.InfoWaterRescueDetailComponent createWaterRescueDetailComponent(
          com.jalmetix.zachranka.cz.ui.infowaterrescue.detail.InfoWaterRescueDetailComponent.InfoWaterRescueDetailModule module);

  /**
   * Create poi report component
   *
   * @param poiReportActivityModule POI activity module
   * @return component
   */
  com.jalmetix.zachranka.cz.ui.poireportaed.PoiReportAedComponent createPoiReportComponent(
          com.jalmetix.zachranka.cz.ui.poireportaed.PoiReportAedComponent.PoiReportAedModule poiReportActivityModule);

  /**
   * Injects into the App object instead of returning a component; it is the only method here with
   * a void result.
   */
  void inject(App app);

  /**
   * These two methods take modules from the core package rather than the cz package.
   */
  com.jalmetix.zachranka.core.ui.reportproblem.ReportProblemComponent createReportProblemComponent(
          com.jalmetix.zachranka.core.ui.reportproblem.ReportProblemComponent.ReportProblemModule module);

  com.jalmetix.zachranka.core.ui.firstaid.FirstAidComponent createFirstAidComponent(
          com.jalmetix.zachranka.core.ui.firstaid.FirstAidComponent.FirstAidModule module);
}
