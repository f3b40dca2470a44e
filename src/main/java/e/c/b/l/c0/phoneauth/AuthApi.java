package e.c.b.l.c0.phoneauth;

import android.content.Context;

import e.c.a.a.c.k.a_2;

/**
 * The auth API: its client is a session with the auth service.
 */
public final class AuthApi {
    public static final a_2<AuthClientOptions> API = new a_2<>("InternalFirebaseAuth.FIREBASE_AUTH_API", new a_2.Builder<AuthClientOptions>() {
        @Override
        public a_2.f_2 build(Context context, AuthClientOptions options) {
            // The service is fetched once for each client that is built, and the client keeps
            // handing back that same instance.
            AuthService service = AuthServer.get();
            return (UserSessionHandle) () -> service;
        }
    });
}
