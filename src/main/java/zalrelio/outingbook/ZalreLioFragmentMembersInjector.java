package zalrelio.outingbook;

import app.resources.ResourceHelper;

public abstract class ZalreLioFragmentMembersInjector {

  public static void injectPresenter(ZalreLioFragment instance, OutingBookPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectResourceProvider(ZalreLioFragment instance, ResourceHelper resourceHelper) {
    instance.resourceProvider = resourceHelper;
  }
}
