/*
 * Static resource lookups that fall back rather than throw: the first to the context's package
 * name, the second to null.
 */
package app.analytics.internal;

import android.content.Context;
import android.content.res.Resources;

import com.cydaria.cydariaVocab.R;

public final class ResourceUtils {
    public static String getPackageNameFromResources(Context context) {
        try {
            // Resolves the package owning a known string resource, which may differ from
            // context.getPackageName(); if that resource is missing the app package name is used.
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            return context.getPackageName();
        }
    }

    public static final String getStringByName(String name, Resources resources, String packageName) {
        int identifier = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no string of that name exists in packageName, so absent
        // names give null without a lookup.
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
