/*
 * Process-wide cache of resolved module versions, where -1 means not yet resolved.
 */
package e.c.b.l.c0.phoneauth;

public final class ModuleState {
    public static int remoteVersion = -1;

    public static int localVersion = -1;
}
