// Stand-in for Google Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.c.k.l;

import e.c.a.a.k.i;

/** A call to run on a connected client; the features it needs, if any. */
public abstract class o<A, R> {
    public final e.c.a.a.c.c[] features;

    protected o(e.c.a.a.c.c[] features) {
        this.features = features;
    }

    public abstract void run(A client, i<R> source);

    public static <A, R> a_2<A, R> a() {
        return new a_2<>();
    }

    public static final class a_2<A, R> {
        /** The body. */
        public l a;
        /** Whether missing features may be resolved by the user. */
        public boolean b = true;
        /** Features that the call needs. */
        public e.c.a.a.c.c[] c;

        public o<A, R> a() {
            l body = app.util.Helpers.checkNotNull(this.a, "execute parameter required");
            return new o<A, R>(this.c) {
                @Override
                public void run(A client, i<R> source) {
                    body.a(client, source);
                }
            };
        }
    }
}
