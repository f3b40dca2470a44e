/*
 * Tests the auth client executor. It covers how the executor resolves a local and a remote module
 * version from app and Play services metadata, which clients it loads for them, and how operations
 * run through it. The executor helper writes the metadata and, optionally, installs a Play
 * services package. The run helper gives an operation the app, the current user and a token store
 * that records tokens in order, then chains execute with the operation's continuation. signIn gets
 * a verification code from AuthServer and signs in with it, so later tests start from a user the
 * executor itself produced. The last test uses a recording proxy to check which service overload
 * each callback picks.
 */
package e.c.b.l.c0.phoneauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;

import e.c.a.a.c.k.b;
import e.c.a.a.c.k.k;
import e.c.a.a.h.f.b1;
import e.c.a.a.k.h_2;
import e.c.a.a.k.i;
import e.c.b.l.d0.b0;
import e.c.b.l.d0.v;
import e.c.b.l.w;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneAuthTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<b1> stored = new ArrayList<>();
    /**
     * Records each stored token in call order and also sets it on the user. JUnit makes a new
     * instance per test, so stored starts empty each time, and stored.get(1) is the second token
     * stored in that test.
     */
    private final e.c.b.l.d0.c store = (token, user) -> {
        stored.add(token);
        user.token = token;
    };

    @Before
    public void reset() {
        // The looked-up versions are cached in static ModuleState fields and DynamiteModule
        // statics. Setting them to -1 and null forces each test to do its own lookup, because a
        // second executor otherwise reuses the first one's values.
        ModuleState.remoteVersion = ModuleState.localVersion = -1;
        DynamiteModule.a = null;
        DynamiteModule.DynamiteLoaderClassLoader.sClassLoader = null;
    }

    /** An executor for an app with this local module version and, unless null, Play services with this remote one. */
    private ClientExecutor executor(int local, Integer remote) {
        // The local version is read from the app's own metadata under "com.google.firebase.auth".
        app.getApplicationInfo().metaData = bundle("com.google.firebase.auth", local);
        // A null remote version installs no Play services package at all.
        if (remote != null) {
            PackageInfo gms = new PackageInfo();
            gms.packageName = "com.google.android.gms";
            gms.versionCode = 12451000;
            gms.applicationInfo = new ApplicationInfo();
            gms.applicationInfo.packageName = gms.packageName;
            // The remote version comes from the Play services package's metadata under the
            // firebase_auth key.
            gms.applicationInfo.metaData = bundle("com.google.android.gms.firebase_auth", remote);
            shadowOf(app.getPackageManager()).installPackage(gms);
        }
        return new ClientExecutor(app, new AuthClientOptions());
    }

    private static Bundle bundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    private <R> h_2<R> run(ClientExecutor executor, BaseAuthOperation<R, e.c.b.l.d0.c> op, b0 user) {
        op.app = e.c.b.d_2.getInstance();
        op.currentUser = user;
        op.tokenStore = store;
        // execute runs the operation and chainContinuation attaches that operation's continuation.
        // Tests read results from the chained task.
        return executor.chainContinuation(executor.execute(op), op);
    }

    private v signIn(ClientExecutor executor, String phone) throws b {
        // The credential pairs the phone number with the code AuthServer returned for that number.
        w credential = new w(phone, AuthServer.get().sendVerificationCode(phone));
        return (v) run(executor, new SignInWithPhoneNumberOperation(credential, null), null).j(b.class);
    }

    @Test
    public void versionsAreLookedUpOnceAndCached() throws Exception {
        LoadedClients<AuthClientOptions> clients = executor(3, 7).clientsFuture.get();
        assertEquals(7, clients.moduleInfo.remoteVersion);
        assertEquals(3, clients.moduleInfo.localVersion);
        assertNotNull(clients.remoteClient);
        assertNotNull(clients.localClient);

        // Different versions (0, 0) are passed, but the cached 7 and 3 come back because the
        // lookup is not repeated until reset.
        ModuleInfo again = executor(0, 0).clientsFuture.get().moduleInfo;
        assertEquals(7, again.remoteVersion);
        assertEquals(3, again.localVersion);
    }

    @Test
    public void remoteVersionWithoutLocalModuleOrPlayServices() throws Exception {
        // Without Play services the remote version reads 0 and no remote client is loaded, while
        // the local client still is.
        LoadedClients<AuthClientOptions> unavailable = executor(3, null).clientsFuture.get();
        assertEquals(0, unavailable.moduleInfo.remoteVersion);
        assertNull(unavailable.remoteClient);
        assertNotNull(unavailable.localClient);

        // reset() clears the cache so the next executor does a fresh lookup.
        reset();
        LoadedClients<AuthClientOptions> noLocal = executor(0, 7).clientsFuture.get();
        // With local version 0 and Play services reporting 7, the module info gives remote version
        // 1. Only the remote client loads.
        assertEquals(1, noLocal.moduleInfo.remoteVersion);
        assertNotNull(noLocal.remoteClient);
        assertNull(noLocal.localClient);
    }

    @Test
    public void accessTokenKeepsTheRequestsRefreshToken() throws Exception {
        ClientExecutor executor = executor(2, null);
        // signIn stores the first token at index 0, and the access-token call stores the second at
        // index 1.
        b0 user = signIn(executor, "+15550201").user;
        String refreshToken = user.token.b;

        e.c.b.l.p result = run(executor, new GetAccessTokenOperation(refreshToken), user).j(b.class);
        b1 token = stored.get(1);
        // The refresh stores a new token object, which becomes the user's token. It keeps the
        // refresh string that was passed in, and the result's a matches the token's c.
        assertSame(user.token, token);
        assertEquals(refreshToken, token.b);
        assertEquals(token.c, result.a);
    }

    @Test
    public void refusals() {
        // A null refresh token fails in the constructor, with this exact message, before anything
        // runs.
        NullPointerException refused = assertThrows(NullPointerException.class, () -> new GetAccessTokenOperation(null));
        assertEquals("refresh token cannot be null", refused.getMessage());

        // An unknown refresh token fails the task itself instead, with status code 17011.
        h_2<e.c.b.l.p> task = run(executor(2, null), new GetAccessTokenOperation("unknown"), null);
        assertEquals(17011, ((b) task.h()).status.code);
    }

    @Test
    public void phoneSignInBuildsTheUser() throws Exception {
        ClientExecutor executor = executor(2, null);
        b0 first = signIn(executor, "+15550301").user;
        // The 2 ms pause makes the second sign-in's lastSignInTimestamp strictly greater than the
        // creation timestamp.
        Thread.sleep(2);
        b0 user = signIn(executor, "+15550301").user;

        assertEquals("[firebase:+15550301, phone:+15550301]", user.providers.toString());
        assertEquals(first.providers.get(0).uid, user.providers.get(0).uid);
        // The same phone signs in twice. The uid and creation timestamp carry over, and k is true
        // only for the first sign-in.
        assertTrue(first.k);
        assertFalse(user.k);
        assertEquals(first.j.creationTimestamp, user.j.creationTimestamp);
        assertTrue(user.j.lastSignInTimestamp > user.j.creationTimestamp);
        assertSame(stored.get(1), user.token);
    }

    @Test
    public void emailCredentialIsLinkedToTheCurrentUser() throws Exception {
        ClientExecutor executor = executor(2, null);
        b0 user = signIn(executor, "+15550401").user;

        v linked = (v) run(executor, new LinkEmailCredentialOperation(new e.c.b.l.c("bea@example.com", "secret")), user).j(b.class);
        // Linking adds a password provider after the phone one, and the first entry now shows the
        // email. The uid stays the same.
        assertEquals("[firebase:bea@example.com, phone:+15550401, password:bea@example.com]", linked.user.providers.toString());
        assertEquals(user.providers.get(0).uid, linked.user.providers.get(0).uid);
        assertSame(stored.get(1), linked.user.token);
    }

    @Test
    public void unsupportedCallIsRetriedWithTheFieldBasedCall() throws Exception {
        // With local version 0 and no Play services, a plain execute fails with k. Running through
        // the continuation retries the call, sets useFieldCall, and the sign-in succeeds.
        ClientExecutor executor = executor(0, null);
        String phone = "+15550501";
        SignInWithPhoneNumberOperation op = new SignInWithPhoneNumberOperation(new w(phone, AuthServer.get().sendVerificationCode(phone)), null);
        assertTrue(executor.execute(op).h() instanceof k);

        v result = (v) run(executor, op, null).j(b.class);
        assertTrue(op.useFieldCall);
        assertEquals("[firebase:+15550501, phone:+15550501]", result.user.providers.toString());
    }

    @Test
    public void useFieldCallSelectsTheFieldBasedServiceCall() {
        List<String> calls = new ArrayList<>();
        // The proxy records each call as its method name plus the simple type of its first
        // parameter and returns null. This shows only which overload a callback chose.
        AuthService service = (AuthService) Proxy.newProxyInstance(AuthService.class.getClassLoader(), new Class<?>[] {AuthService.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + "(" + method.getParameterTypes()[0].getSimpleName() + ")");
                    return null;
                });
        UserSessionHandle handle = () -> service;
        for (boolean useFieldCall : new boolean[] {false, true}) {
            GetAccessTokenOperation token = new GetAccessTokenOperation("refresh");
            SignInWithPhoneNumberOperation phone = new SignInWithPhoneNumberOperation(new w("+1", "0"), null);
            LinkEmailCredentialOperation link = new LinkEmailCredentialOperation(new e.c.b.l.c("a@b.c", "pw"));
            // The link callback reads the current user, so it gets a user with an empty provider
            // list.
            link.currentUser = new b0(e.c.b.d_2.getInstance(), new ArrayList<>());
            token.useFieldCall = phone.useFieldCall = link.useFieldCall = useFieldCall;
            new AccessTokenCallback(token).a(handle, new i<>());
            new PhoneSignInCallback(phone).a(handle, new i<>());
            new CredentialCallback(link).a(handle, new i<>());
        }
        // The first three calls come from the false pass and the last three from the true pass,
        // each pass in token, phone, link order.
        assertEquals(Arrays.asList("getAccessToken(a0)", "signInWithPhoneNumber(o0)", "linkEmailCredential(c0)",
                "getAccessToken(String)", "signInWithPhoneNumber(w)", "linkEmailCredential(String)"), calls);
    }
}
