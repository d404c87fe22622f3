/*
 * Picks which installed package should open web links in custom tabs and caches the choice in a
 * static field. getPackageNameToUse resolves a web ACTION_VIEW intent and keeps the handlers whose
 * package also answers the custom tabs service action. It prefers the system default handler only
 * when hasSpecializedHandlers finds no app with a filter for specific hosts and paths. Once a
 * non-null name is cached, later calls return it without querying the package manager again.
 */
package browser;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

abstract public class CustomTabsHelper {

    private static String packageName;

    public static String getPackageNameToUse(Context context) {
        // A null result is never kept as a cached answer: when no package supports custom tabs,
        // the next call repeats the full lookup.
        if (packageName != null) {
            return packageName;
        }

        PackageManager pm = context.getPackageManager();

        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
        String defaultViewHandlerPackageName = null;
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
        }

        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        // Example: with default handler A, tab-capable list [B, A] and no specialized handler, the
        // result is A; if A lacked the service, or a specialized handler existed, B, the first in
        // query order, is chosen.
        if (packagesSupportingCustomTabs.isEmpty()) {
            packageName = null;
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName) && !hasSpecializedHandlers(context, activityIntent) && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            packageName = defaultViewHandlerPackageName;
        } else {
            packageName = packagesSupportingCustomTabs.get(0);
        }

        return packageName;
    }

    private static boolean hasSpecializedHandlers(Context context, Intent intent) {
        try {
            final PackageManager pm = context.getPackageManager();
            List<ResolveInfo> handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (handlers.size() == 0) {
                return false;
            }

            for (ResolveInfo resolveInfo : handlers) {
                IntentFilter filter = resolveInfo.filter;

                if (filter == null) {
                    continue;
                }
                // A filter counts as specialized only when it declares at least one data authority
                // and at least one data path.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) {
                    // Generic handler, skip
                    continue;
                }
                if (resolveInfo.activityInfo == null) {
                    continue;
                }
                return true;
            }
        } catch (RuntimeException e) {
            logging.Logger.warn("Runtime exception while getting specialized handlers");
        }
        return false;
    }

}
