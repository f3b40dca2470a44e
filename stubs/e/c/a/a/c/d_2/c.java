// Stand-in for Google Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.c.d_2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Play services availability, from the package installed on the device. */
public final class c {
    public static final String PACKAGE = "com.google.android.gms";

    /** 0 available, 1 missing, 2 older than minVersion. */
    public static int b(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        // Play services may also give 3 (disabled).
        return info.versionCode < minVersion ? 2 : 0;
    }
}
