/*
 * Application class that installs MultiDex as soon as the base context is attached, stores itself
 * in a static field during onCreate, and sets the default Calligraphy font from a string resource.
 */
package xp.level.booster;

import android.app.Dialog;
import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import kotlin.jvm.internal.Intrinsics;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import xp.level.booster4.R;

public final class XpLevelBoosterApp extends MultiDexApplication {
    /**
     * The shared no-internet dialog, written and cleared by AppBaseActivity; it is null whenever
     * none has been built.
     */
    public static Dialog loadingDialog;
    public static XpLevelBoosterApp instance;

    /**
     * Throws UninitializedPropertyAccessException until onCreate has stored the instance.
     */
    public static final XpLevelBoosterApp getInstance() {
        XpLevelBoosterApp app = instance;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appInstance");
            throw null;
        }

        return app;
    }

    @Override
    public void attachBaseContext(Context base) {
        if (base == null) {
            Intrinsics.checkNotNullParameter(null, "base");
            throw null;
        } else {
            super.attachBaseContext(base);
            // Installed right after the base context is attached, which happens before onCreate
            // runs.
            MultiDex.install(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(this.getString(R.string.font_regular))
                .setFontAttrId(R.attr.fontPath)
                .build());
    }
}
