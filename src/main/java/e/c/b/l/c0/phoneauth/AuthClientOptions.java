package e.c.b.l.c0.phoneauth;

/**
 * Auth client options; cloned for each client so that one client's flag leaves the others alone.
 */
public final class AuthClientOptions extends ClientOptions implements Cloneable {

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen, because the class implements Cloneable, which Object.clone
            // requires.
            throw new AssertionError(e);
        }
    }
}
