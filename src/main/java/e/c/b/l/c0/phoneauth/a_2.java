package e.c.b.l.c0.phoneauth;

/**
 * The loaded clients: one for the remote module and one for the local module, either may be null.
 */
public final class a_2<T> {
    public final e.c.a.a.c.k.c<T> a;
    public final e.c.a.a.c.k.c<T> b;
    public final c c;

    public a_2(e.c.a.a.c.k.c<T> remoteClient, e.c.a.a.c.k.c<T> localClient, c moduleInfo) {
        this.a = remoteClient;
        this.b = localClient;
        this.c = moduleInfo;
    }
}
