package e.c.b.l.c0.phoneauth;

import e.c.a.a.c.k.b;
import e.c.b.l.c;
import e.c.b.l.d0.b0;
import e.c.b.l.d0.v;
import e.c.b.l.w;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The caller's part of the phoneauth client: an executor for the app's context and options, a
 * token store, then phone sign-in, access token and e-mail credential, each result printed.
 * Run: mvn -B test -Dtest=PhoneAuthExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthExample {
    private final e.c.b.d_2 app = e.c.b.d_2.getInstance();
    /** The token store: keeps a user's current tokens on the user. */
    private final e.c.b.l.d0.c store = (token, user) -> user.token = token;

    @Test
    public void run() throws Exception {
        ClientExecutor executor = new ClientExecutor(RuntimeEnvironment.getApplication(), new AuthClientOptions());

        String phone = "+15550100";
        // The code is taken straight from the server, which then checks it at sign-in.
        String code = AuthServer.get().sendVerificationCode(phone);
        // Sign-in passes no current user, while the later calls pass the user that signed in.
        v signedIn = (v) run(executor, new SignInWithPhoneNumberOperation(new w(phone, code), null), null);
        System.out.println("signInWithPhoneNumber: " + signedIn);
        b0 user = signedIn.user;

        // Uses the token that the store put on the user at sign-in.
        System.out.println("getAccessToken: " + run(executor, new GetAccessTokenOperation(user.token.b), user));
        System.out.println("linkEmailAuthCredential: " + run(executor, new LinkEmailCredentialOperation(new c("ann@example.com", "secret")), user));
    }

    /**
     * execute needs app, currentUser and tokenStore to be set first, because doExecute reads them.
     */
    private <R> R run(ClientExecutor executor, BaseAuthOperation<R, e.c.b.l.d0.c> op, b0 user) throws b {
        op.app = app;
        op.currentUser = user;
        op.tokenStore = store;
        return executor.chainContinuation(executor.execute(op), op).j(b.class);
    }
}
