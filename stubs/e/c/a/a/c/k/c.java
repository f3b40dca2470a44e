// Stand-in for Google Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.c.k;

import android.content.Context;

import e.c.a.a.c.k.l.o;
import e.c.a.a.k.h_2;
import e.c.a.a.k.i;

/** Client of an API: runs calls on the API's connected client. */
public class c<O> {
    public final Context context;
    public final a_2<O> api;
    public final O options;
    private a_2.f_2 client;

    public c(Context context, a_2<O> api, O options) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    /** The connected client, built on first use. */
    public final synchronized a_2.f_2 client() {
        if (this.client == null) {
            this.client = this.api.builder.build(this.context, this.options);
        }
        return this.client;
    }

    /**
     * Runs a call (method 0 reads, 1 writes); a call that needs a feature this client does not offer
     * fails with k, and a call that breaks fails with an internal error.
     */
    @SuppressWarnings("unchecked")
    public <A, R> h_2<R> c(int method, o<A, R> call) {
        i<R> source = new i<>();
        if (call.features != null) {
            for (e.c.a.a.c.c feature : call.features) {
                if (!offers(feature)) {
                    source.setException(new k(feature));
                    return source.a;
                }
            }
        }
        try {
            call.run((A) client(), source);
        } catch (RuntimeException e) {
            source.setException(failure(new Status(8, String.valueOf(e))));
        }
        return source.a;
    }

    protected boolean offers(e.c.a.a.c.c feature) {
        // Every feature counts as offered here; Play services checks those the connected service
        // reports.
        return true;
    }

    /** The exception that a failed status becomes. */
    protected Exception failure(Status status) {
        return new b(status);
    }
}
