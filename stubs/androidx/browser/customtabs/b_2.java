// Stand-in: minified name of androidx.browser.customtabs.CustomTabsIntent (androidx.browser, not served): a plain VIEW intent; d_2 is its Builder.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class b_2 {
    static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";
    static final String EXTRA_TITLE_VISIBILITY = "android.support.customtabs.extra.TITLE_VISIBILITY";
    static final String EXTRA_ENABLE_URLBAR_HIDING = "android.support.customtabs.extra.ENABLE_URLBAR_HIDING";

    /** The launch intent. */
    public final Intent a;

    b_2(Intent intent) { a = intent; }

    /** launchUrl. */
    public void a(Context context, Uri url) {
        a.setData(url);
        // Only this stub adds FLAG_ACTIVITY_NEW_TASK for a context that is not an Activity; the
        // library's launchUrl starts the intent as built, without adding any flag.
        if (!(context instanceof android.app.Activity)) a.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(a);
    }

    public static final class d_2 {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public d_2() { intent.putExtra(EXTRA_SESSION, (android.os.Bundle) null); }

        /** setDefaultColorSchemeParams. */
        public d_2 d(a_2 params) {
            if (params.toolbarColor != null) intent.putExtra(EXTRA_TOOLBAR_COLOR, params.toolbarColor.intValue());
            return this;
        }

        /** setUrlBarHidingEnabled. */
        public d_2 k(boolean enabled) { intent.putExtra(EXTRA_ENABLE_URLBAR_HIDING, enabled); return this; }

        /** setBookmarksButtonEnabled. */
        public d_2 b(boolean enabled) { intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", !enabled); return this; }

        /** setDownloadButtonEnabled. */
        public d_2 e(boolean enabled) { intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", !enabled); return this; }

        /** setInstantAppsEnabled. */
        public d_2 f(boolean enabled) { intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", enabled); return this; }

        /** setSendToExternalDefaultHandlerEnabled. */
        public d_2 h(boolean enabled) { intent.putExtra("android.support.customtabs.extra.SEND_TO_EXTERNAL_HANDLER", enabled); return this; }

        /** setShowTitle. */
        public d_2 j(boolean show) { intent.putExtra(EXTRA_TITLE_VISIBILITY, show ? 1 : 0); return this; }

        /** build. */
        public b_2 a() { return new b_2(intent); }
    }
}
