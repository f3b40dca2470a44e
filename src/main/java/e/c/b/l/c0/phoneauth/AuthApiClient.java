package e.c.b.l.c0.phoneauth;

import android.content.Context;

import e.c.a.a.c.k.Status;

/**
 * Api client of one auth module: a call that needs a feature newer than the module's version fails
 * with e.c.a.a.c.k.k; failed statuses become exceptions through the mapper.
 */
public final class AuthApiClient<O extends ClientOptions> extends e.c.a.a.c.k.c<O> {
    public final e.c.b.f_2 mapper;

    @SuppressWarnings("unchecked")
    public AuthApiClient(Context context, e.c.a.a.c.k.a_2<O> api, ClientOptions options, e.c.b.f_2 mapper) {
        super(context, api, (O) options);
        this.mapper = mapper;
    }

    @Override
    protected final boolean offers(e.c.a.a.c.c feature) {
        // Example: version 3 offers a feature that needs 3 but not one that needs 4.
        // forLocalModule decides which module's version counts.
        int version = this.options.forLocalModule ? ModuleState.localVersion : ModuleState.remoteVersion;
        return version >= feature.version;
    }

    @Override
    protected final Exception failure(Status status) {
        return this.mapper.a(status);
    }
}
