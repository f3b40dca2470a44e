// Stand-in for Google Sign-In of Play services (not served at these names); see README, "Stand-ins".
package com.google.android.gms.auth.api.signin;

/** A signed-in Google account. */
public final class GoogleSignInAccount {
    public final String email;
    /** Server auth code, when the options asked for one. */
    public final String h;

    public GoogleSignInAccount(String email, String serverAuthCode) {
        this.email = email;
        this.h = serverAuthCode;
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount{" + this.email + "}";
    }
}
