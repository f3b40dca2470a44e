// Stand-in for Google Play services (not served at these names); see README, "Stand-ins".
package com.google.android.gms.dynamite;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Versions of a module: the local one from the app's own meta-data, the remote one from the
 * meta-data of the installed Play services package.
 */
public final class DynamiteModule {
    /** Whether the module loader can be used; null until checked. */
    public static Boolean a;
    /** Path of the module code that a loader is built from; the stand-in ships none. */
    public static String c;

    public static int a(Context context, String moduleId) {
        return version(context.getApplicationInfo(), moduleId);
    }

    /** Checks that a loader reaches the module loader code. */
    public static void b(ClassLoader loader) throws a_2 {
        try {
            loader.loadClass(DynamiteModule.class.getName());
        } catch (ClassNotFoundException e) {
            throw new a_2("Failed to instantiate module loader", e);
        }
    }

    /** Remote version, the older way: 0 when Play services or the module is missing. */
    public static int c(Context context, String moduleId, boolean forceStaging) {
        try {
            return d(context, moduleId, forceStaging);
        } catch (a_2 e) {
            return 0;
        }
    }

    /** Remote version through the module loader; fails when Play services is missing. */
    public static int d(Context context, String moduleId, boolean forceStaging) throws a_2 {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(e.c.a.a.c.d_2.c.PACKAGE, PackageManager.GET_META_DATA);
            return version(info, moduleId);
        } catch (PackageManager.NameNotFoundException e) {
            throw new a_2("Play services is not installed", e);
        }
    }

    private static int version(ApplicationInfo info, String moduleId) {
        Bundle metaData = info.metaData;
        return metaData == null ? 0 : metaData.getInt(moduleId, 0);
    }

    public static final class DynamiteLoaderClassLoader {
        public static ClassLoader sClassLoader;
    }

    public static final class a_2 extends Exception {
        public a_2(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
