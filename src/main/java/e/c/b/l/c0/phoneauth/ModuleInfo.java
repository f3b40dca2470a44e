package e.c.b.l.c0.phoneauth;

import java.util.Map;

/**
 * Versions of the auth module that the clients were created for.
 */
public final class ModuleInfo {
    public final int remoteVersion;
    public final int localVersion;
    public final Map<String, Integer> features;

    /**
     * The features map is kept as given, without a copy, so the caller's later changes show
     * through.
     */
    public ModuleInfo(int remoteVersion, int localVersion, Map<String, Integer> features) {
        this.remoteVersion = remoteVersion;
        this.localVersion = localVersion;
        this.features = features;
    }
}
