/*
 * Lists the stores the app is distributed through. getStoreUrl returns each store's listing page,
 * and none of the three constants reaches the null default branch.
 */
package app.model;

public enum AppStore {
  IOS(0),
  ANDROID_GOOGLE_PLAY(1),
  ANDROID_HUAWEI_APP_GALLERY(2);

  private final int storeId;

  AppStore(int id) {this.storeId = id;}

  public String getStoreUrl() {
    switch (this) {
      case IOS: {
        return "https://apps.apple.com/cz/app/example-app/idAPP_STORE_ID";
      }
      case ANDROID_GOOGLE_PLAY: {
        return "https://play.google.com/store/apps/details?id=PLAY_STORE_APP_ID";
      }
      case ANDROID_HUAWEI_APP_GALLERY: {
        return "https://appgallery.huawei.com/app/APP_GALLERY_ID";
      }
      default: {
        return null;
      }
    }
  }
}
