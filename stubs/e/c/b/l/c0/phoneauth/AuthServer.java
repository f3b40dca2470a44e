// Stand-in for the Firebase Auth server behind AuthService, a sign-in server that is not rebuilt; see README, "Stand-ins".
package e.c.b.l.c0.phoneauth;

import e.c.a.a.c.k.Status;
import e.c.a.a.h.f.a0;
import e.c.a.a.h.f.b1;
import e.c.a.a.h.f.c0;
import e.c.a.a.h.f.f1;
import e.c.a.a.h.f.o0;
import e.c.a.a.h.f.y0;
import e.c.b.l.w;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The auth service: keeps its users and their tokens, and answers each call from its input.
 */
public final class AuthServer implements AuthService {
    private static final AuthServer INSTANCE = new AuthServer();

    private final SecureRandom random = new SecureRandom();
    /**
     * Users, passwords, codes and tokens live only in these in-memory maps, so they are gone when
     * the process ends, unlike the Firebase Auth server, which keeps accounts.
     */
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, y0> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();

    public static AuthServer get() {
        return INSTANCE;
    }

    /** Sends a verification code to a phone number; a phone credential must carry it. */
    public synchronized String sendVerificationCode(String phoneNumber) {
        // The code is returned to the caller, whereas Firebase Auth sends it by SMS and gives the
        // client only a session ID.
        String code = String.format("%06d", this.random.nextInt(1000000));
        this.sentCodes.put(phoneNumber, code);
        return code;
    }

    @Override
    public void getAccessToken(String refreshToken, BaseAuthOperation.Callbacks callbacks) {
        refresh(refreshToken, callbacks);
    }

    @Override
    public void getAccessToken(a0 request, BaseAuthOperation.Callbacks callbacks) {
        refresh(request.b, callbacks);
    }

    @Override
    public void signInWithPhoneNumber(w credential, BaseAuthOperation.Callbacks callbacks) {
        signInWithPhone(credential, callbacks);
    }

    @Override
    public void signInWithPhoneNumber(o0 request, BaseAuthOperation.Callbacks callbacks) {
        signInWithPhone(request.b, callbacks);
    }

    @Override
    public void linkEmailCredential(String email, String password, String idToken, BaseAuthOperation.Callbacks callbacks) {
        linkEmail(email, password, idToken, callbacks);
    }

    @Override
    public void linkEmailCredential(c0 request, BaseAuthOperation.Callbacks callbacks) {
        linkEmail(request.b, request.c, request.d, callbacks);
    }

    /** A new access token for a known refresh token; the answer carries no refresh token. */
    private void refresh(String refreshToken, BaseAuthOperation.Callbacks callbacks) {
        String uid;
        b1 token = null;
        synchronized (this) {
            uid = this.refreshTokens.get(refreshToken);
            if (uid != null) {
                token = new b1(null, accessToken(uid));
            }
        }
        if (token == null) {
            callbacks.onFailure(new Status(17011, "INVALID_REFRESH_TOKEN"));
        } else {
            callbacks.onToken(token);
        }
    }

    /** Signs in the user of the phone number, created on first sign-in, when the code is the one sent. */
    private void signInWithPhone(w credential, BaseAuthOperation.Callbacks callbacks) {
        y0 user = null;
        b1 token = null;
        synchronized (this) {
            String sent = this.sentCodes.get(credential.phoneNumber);
            if (sent != null && sent.equals(credential.smsCode)) {
                this.sentCodes.remove(credential.phoneNumber);
                for (y0 known : this.users.values()) {
                    if (credential.phoneNumber.equals(known.d)) {
                        user = known;
                    }
                }
                long now = System.currentTimeMillis();
                if (user == null) {
                    user = new y0();
                    user.b = UUID.randomUUID().toString();
                    user.d = credential.phoneNumber;
                    user.j = now;
                    user.g.b.add(new f1("phone", credential.phoneNumber, null, credential.phoneNumber, null));
                    this.users.put(user.b, user);
                    user.l_2 = true;
                } else {
                    user.l_2 = false;
                }
                user.k = now;
                token = tokens(user.b);
            }
        }
        if (user == null) {
            callbacks.onFailure(new Status(17044, "INVALID_CODE"));
        } else {
            callbacks.onTokenAndUser(token, user);
        }
    }

    /** Links an e-mail and password to the user of an access token. */
    private void linkEmail(String email, String password, String idToken, BaseAuthOperation.Callbacks callbacks) {
        Status failure = null;
        y0 user = null;
        b1 token = null;
        synchronized (this) {
            String uid = this.accessTokens.get(idToken);
            if (uid == null) {
                failure = new Status(17017, "INVALID_ID_TOKEN");
            } else {
                for (y0 known : this.users.values()) {
                    if (email.equals(known.c) && !known.b.equals(uid)) {
                        failure = new Status(17007, "EMAIL_EXISTS");
                    }
                }
            }
            if (failure == null) {
                user = this.users.get(uid);
                user.c = email;
                user.l_2 = false;
                this.passwords.put(uid, password);
                user.g.b.add(new f1("password", email, email, null, null));
                token = tokens(uid);
            }
        }
        if (failure != null) {
            callbacks.onFailure(failure);
        } else {
            callbacks.onTokenAndUser(token, user);
        }
    }

    private b1 tokens(String uid) {
        String refreshToken = UUID.randomUUID().toString();
        this.refreshTokens.put(refreshToken, uid);
        return new b1(refreshToken, accessToken(uid));
    }

    private String accessToken(String uid) {
        // Access tokens here are random UUIDs kept until the process ends, where Firebase Auth
        // issues signed JWT ID tokens that expire after an hour.
        String accessToken = UUID.randomUUID().toString();
        this.accessTokens.put(accessToken, uid);
        return accessToken;
    }
}
