// Stand-in for Google Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.f;

import dalvik.system.PathClassLoader;

/** Loader for a module's code on releases without DelegateLastClassLoader. */
public final class b extends PathClassLoader {
    public b(String dexPath, ClassLoader parent) {
        super(dexPath, parent);
    }
}
