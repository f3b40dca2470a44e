/*
 * Runs on ClientExecutor's single worker thread to work out which auth module variants are usable
 * and build one API client per usable variant. When ModuleState still holds -1 for either version,
 * it resolves a local and a remote version through DynamiteModule and caches both, so later runs
 * skip the lookup. A version of 0 means that variant gets no client. The clients and versions are
 * returned together in LoadedClients, and any throwable is rethrown as is through sneakyThrow.
 */
package e.c.b.l.c0.phoneauth;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import dalvik.system.DelegateLastClassLoader;
import dalvik.system.PathClassLoader;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.Callable;

public final class ModuleLoadTask implements Callable {
    public final Context context;

    public final AuthClientOptions options;

    public ModuleLoadTask(AuthClientOptions options, Context context) {
        this.options = options;
        this.context = context;
    }

    @Override
    public final Object call() {
        try {
            int cachedRemoteVersion = ModuleState.remoteVersion;
            // Module versions are resolved once and cached in ModuleState.
            if (cachedRemoteVersion == -1 || ModuleState.localVersion == -1) {
                // A local version of 0 skips every remote lookup and reaches the assignment of 1
                // below. For example, local 0 stores remote 1 and local 0, so only the remote
                // client is built.
                int localVersion = DynamiteModule.a(context, "com.google.firebase.auth");
                int remoteVersion;
                versionResolved: {
                    if (localVersion != 0) {
                        // Only availability codes 0 and 2 lead to a remote lookup. Any other code
                        // falls through to the assignment of 0 after this block, so no remote
                        // client is built.
                        int availability = e.c.a.a.c.d_2.c.b(context, 12451000);
                        Throwable failure;
                        Context moduleContext = null;
                        lookupFailed: {
                            if (availability == 0 || availability == 2) {
                                moduleContext = context;
                                try {
                                    Boolean loaderAvailable;
                                    // The class lock guards DynamiteModule.a, the cached answer to
                                    // whether the loader is usable, so only one thread at a time
                                    // probes or sets it.
                                    synchronized (DynamiteModule.class) {
                                        loaderAvailable = DynamiteModule.a;
                                        loaderChecked: {
                                            // With no cached answer, the loader is probed through
                                            // the static sClassLoader field of the loader class,
                                            // as loaded by the application's class loader.
                                            if (loaderAvailable == null) {
                                                loaderInstalled: {
                                                    try {
                                                        Class loaderClass = moduleContext.getApplicationContext().getClassLoader()
                                                                .loadClass(DynamiteModule.DynamiteLoaderClassLoader.class
                                                                .getName());
                                                        Field declaredField = loaderClass.getDeclaredField("sClassLoader");
                                                        synchronized (loaderClass) {
                                                            ClassLoader loader = (ClassLoader) declaredField.get(null);
                                                            // A non-system loader is passed to DynamiteModule.b,
                                                            // with a_2 ignored, and counts as usable. The system
                                                            // loader counts as unusable. A null field means no
                                                            // loader has been installed yet.
                                                            if (loader != null) {
                                                                if (loader != ClassLoader.getSystemClassLoader()) {
                                                                    try {
                                                                        DynamiteModule.b(loader);
                                                                    } catch (DynamiteModule.a_2 ignored) {}
                                                                    loaderAvailable = Boolean.TRUE;
                                                                } else {
                                                                    loaderAvailable = Boolean.FALSE;
                                                                }
                                                            } else {
                                                                // Outside the package named here, a null field leads
                                                                // to a version lookup through d. If that leaves
                                                                // DynamiteModule.c non-empty, a loader over it is
                                                                // built, stored in the field, and DynamiteModule.a
                                                                // is set to TRUE.
                                                                if (!"com.google.android.gms"
                                                                        .equals(moduleContext.getApplicationContext()
                                                                        .getPackageName())) {
                                                                    try {
                                                                        remoteVersion = DynamiteModule.d(moduleContext,
                                                                                "com.google.android.gms.firebase_auth",
                                                                                false);
                                                                        if (DynamiteModule.c != null
                                                                                && !DynamiteModule.c.isEmpty()) {
                                                                            PathClassLoader delegateLoader;
                                                                            // DelegateLastClassLoader is available from API
                                                                            // level 29 (Q); earlier releases use e.c.a.a.f.b
                                                                            // instead.
                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                                                delegateLoader = new DelegateLastClassLoader(DynamiteModule.c,
                                                                                        ClassLoader.getSystemClassLoader());
                                                                            } else {
                                                                                delegateLoader = new e.c.a.a.f.b(DynamiteModule.c,
                                                                                        ClassLoader.getSystemClassLoader());
                                                                            }
                                                                            DynamiteModule.b(delegateLoader);
                                                                            declaredField.set(null, delegateLoader);
                                                                            DynamiteModule.a = Boolean.TRUE;
                                                                        }
                                                                        // Leaving loaderInstalled reaches the break of
                                                                        // versionResolved, so the value returned by d
                                                                        // becomes remoteVersion directly.
                                                                        break loaderInstalled;
                                                                    } catch (DynamiteModule.a_2 ignored) {}
                                                                }
                                                                // This point is reached when the package name
                                                                // matches or d threw a_2. Storing the system loader
                                                                // makes later probes take the unusable branch above.
                                                                declaredField.set(null,
                                                                        ClassLoader.getSystemClassLoader());
                                                                loaderAvailable = Boolean.FALSE;
                                                            }
                                                        }
                                                    } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException reflectionError) {
                                                        String message = String.valueOf(reflectionError);
                                                        Log.w("DynamiteModule", "Failed to load module via V2: " + message);
                                                        loaderAvailable = Boolean.FALSE;
                                                    }
                                                    // The probe result is cached for later calls,
                                                    // including FALSE after a reflection error.
                                                    DynamiteModule.a = loaderAvailable;
                                                    break loaderChecked;
                                                }
                                                break versionResolved;
                                            }
                                        }
                                    }
                                    // A FALSE flag takes the version from DynamiteModule.c, and
                                    // TRUE takes it from d. An a_2 from d is logged and then falls
                                    // through to a version of 0.
                                    if (!loaderAvailable) {
                                        remoteVersion = DynamiteModule.c(moduleContext, "com.google.android.gms.firebase_auth", false);
                                        break versionResolved;
                                    }
                                    try {
                                        remoteVersion = DynamiteModule.d(moduleContext, "com.google.android.gms.firebase_auth", false);
                                        break versionResolved;
                                    } catch (DynamiteModule.a_2 moduleError) {
                                        String message = String.valueOf(moduleError.getMessage());
                                        Log.w("DynamiteModule", "Failed to retrieve remote module version: ".concat(message));
                                    }
                                } catch (Throwable thrown) {
                                    // Any other throwable from the lookup is kept in failure and
                                    // skips the assignment of 0, so it is rethrown below.
                                    failure = thrown;
                                    break lookupFailed;
                                }
                            }
                            // Reached when the availability code rules out a lookup or d raised
                            // a_2: the remote variant is treated as absent.
                            try {
                                remoteVersion = 0;
                                break versionResolved;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                        // These checks only log if they fail. The captured failure is still
                        // thrown, reaches the outer catch, and leaves ModuleState at -1, so the
                        // next run repeats the lookup.
                        try {
                            app.util.Helpers.checkNotNull(moduleContext);
                            app.util.Helpers.checkNotNull(failure);
                        } catch (Exception reportError) {
                            Log.e("CrashUtils", "Error adding exception to DropBox!", reportError);
                        }
                        throw failure;
                    }
                    remoteVersion = 1;
                }
                // Both versions are cached only after the lookup ends without a throwable. For
                // example, local 3 with a remote result of 0 stores 0 and 3, and only a local
                // client is built.
                ModuleState.remoteVersion = remoteVersion;
                ModuleState.localVersion = localVersion;
            }
            // The local client is built with forLocalModule true and the remote client with false;
            // each is null when its cached version is 0.
            e.c.a.a.c.k.c localClient = ModuleState.localVersion != 0 ? createClient(true, context) : null;
            e.c.a.a.c.k.c remoteClient = ModuleState.remoteVersion != 0 ? createClient(false, context) : null;
            // Both constructors receive the remote value before the local one; keep that order
            // when changing either call.
            ModuleInfo moduleInfo = new ModuleInfo(ModuleState.remoteVersion, ModuleState.localVersion, Collections.emptyMap());
            return new LoadedClients<>(remoteClient, localClient, moduleInfo);
        } catch (Throwable unchecked) {
            // sneakyThrow always throws, so this throw statement never completes and checked
            // throwables leave call without being declared.
            throw sneakyThrow(unchecked);
        }
    }

    public final e.c.a.a.c.k.c<AuthClientOptions> createClient(boolean forLocalModule, Context context) {
        // forLocalModule is set on the value returned by clone(), not on this.options itself.
        ClientOptions copy = (AuthClientOptions) this.options.clone();
        copy.forLocalModule = forLocalModule;
        return new AuthApiClient<>(context, AuthApi.API, copy, new e.c.b.f_2());
    }

    /**
     * The unchecked cast to the inferred T lets a checked throwable escape without a throws
     * clause. The RuntimeException return type only lets callers write it after throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
