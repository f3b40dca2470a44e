package e.c.b.l.c0.phoneauth;

/**
 * The loaded clients: one for the remote module and one for the local module, either may be null.
 */
public final class LoadedClients<T> {
    /**
     * The executor prefers remoteClient. With both clients null, execute fails with
     * IllegalStateException.
     */
    public final e.c.a.a.c.k.c<T> remoteClient;
    public final e.c.a.a.c.k.c<T> localClient;
    public final ModuleInfo moduleInfo;

    public LoadedClients(e.c.a.a.c.k.c<T> remoteClient, e.c.a.a.c.k.c<T> localClient, ModuleInfo moduleInfo) {
        this.remoteClient = remoteClient;
        this.localClient = localClient;
        this.moduleInfo = moduleInfo;
    }
}
