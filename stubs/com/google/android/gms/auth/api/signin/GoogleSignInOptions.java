// Stand-in for Google Sign-In of Play services (not served at these names); see README, "Stand-ins".
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import e.c.a.a.a.a.d.c.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What a sign-in asks for. */
public final class GoogleSignInOptions {
    /** The id-token scope. */
    public static final String m = "openid";
    /** Play Games, lite. */
    public static final String n = "https://www.googleapis.com/auth/games_lite";
    /** Play Games, which includes lite. */
    public static final String o = "https://www.googleapis.com/auth/games";
    /** The default options for a Play Games sign-in. */
    public static final GoogleSignInOptions q = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(n)), null,
            false, false, false, null, null, new HashMap<>(), null);

    public int a;
    public ArrayList<String> c;
    public Account d_4;
    public boolean e;
    /** Whether a server auth code is asked for. */
    public boolean f;
    public boolean g;
    /** The server client id that a server auth code is issued for. */
    public String h;
    public String i;
    public ArrayList<a_2> j;
    public String k;

    public GoogleSignInOptions(int version, ArrayList<String> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain,
            Map<Integer, a_2> extensions, String logSessionId) {
        this.a = version;
        this.c = scopes;
        this.d_4 = account;
        this.e = idTokenRequested;
        this.f = serverAuthCodeRequested;
        this.g = forceCodeForRefreshToken;
        this.h = serverClientId;
        this.i = hostedDomain;
        this.j = new ArrayList<>(extensions.values());
        this.k = logSessionId;
    }

    /** Extensions by their type. */
    public static Map<Integer, a_2> c0(List<a_2> extensions) {
        Map<Integer, a_2> byType = new HashMap<>();
        if (extensions != null) {
            for (a_2 extension : extensions) {
                byType.put(extension.type, extension);
            }
        }
        return byType;
    }
}
