package e.c.b.l.c0.phoneauth;

/**
 * Options of an auth client.
 */
public abstract class ClientOptions {
    /** The client is for the local module. */
    public boolean forLocalModule;
}
