// Stand-in for Firebase Auth (not served at these names); see README, "Stand-ins".
package com.google.firebase.auth;

import app.util.Helpers;

import e.c.a.a.c.k.Status;
import e.c.a.a.h.f.f1;
import e.c.a.a.k.h_2;
import e.c.b.l.d0.b0;
import e.c.b.l.d0.v;
import e.c.b.l.d0.x;

import java.util.Collections;

/** Firebase sign-in with a Play Games credential. */
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Succeeds for a server auth code that Google sign-in issued (once), fails otherwise. */
    public h_2<Object> a(e.c.b.l.z credential) {
        // Checked locally; Firebase Auth checks the code on its servers.
        String serverClientId = e.c.a.a.a.a.d.c.g_2.redeem(credential.a);
        if (serverClientId == null) {
            return Helpers.forException(Helpers.toApiException(new Status(17004, "The supplied auth credential is malformed or has expired.")));
        }
        f1 playGames = new f1("playgames.google.com", credential.a, null, null, null);
        return Helpers.forResult(new v(new b0(e.c.b.d_2.getInstance(), Collections.singletonList(new x(playGames)))));
    }
}
