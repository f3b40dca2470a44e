// Stand-in for Google Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.c.k;

import android.content.Context;

/** An API: its name and how its client is built. */
public final class a_2<O> {
    public final String name;
    public final Builder<O> builder;

    public a_2(String name, Builder<O> builder) {
        this.name = name;
        this.builder = builder;
    }

    /** The connected client that calls run on. */
    public interface f_2 {
    }

    public abstract static class Builder<O> {
        public abstract f_2 build(Context context, O options);
    }
}
