package e.c.b.l.c0.phoneauth;

import android.content.Context;

import e.c.a.a.c.k.a_2;

/**
 * The auth API: its client is a session with the auth service.
 */
public final class r0 {
    public static final a_2<s0> c = new a_2<>("InternalFirebaseAuth.FIREBASE_AUTH_API", new a_2.Builder<s0>() {
        @Override
        public a_2.f_2 build(Context context, s0 options) {
            p0 service = AuthServer.get();
            return (UserSessionHandle) () -> service;
        }
    });
}
