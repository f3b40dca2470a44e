/*
 * Runs a Google sign-in followed by a Firebase login. onCreate stores the FirebaseAuth instance,
 * shows the no-internet dialog and makes a tap on the animation view call startGoogleSignIn.
 * startGoogleSignIn builds GoogleSignInOptions around the web client id, stores a new signInClient
 * and launches its intent under signInRequestCode. onActivityResult turns the returned data into a
 * task and hands the account to firebaseAuthWithGoogle, which needs auth from onCreate.
 * SignInCompleteListener then opens MainActivity or shows a toast, and the progress dialog shown
 * at the start is hidden on the success, failure and exception paths.
 */
package xp.level.booster.activity;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

import e.c.a.a.a.a.d.c.g_2;
import e.c.a.a.a.a.d.h_2;
import e.c.a.a.g.v;
import e.c.a.a.g.w;
import e.c.a.a.k.c;
import e.c.b.l.z;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.base.ui.ViewIds;
import app.util.Helpers;
import xp.level.booster.AppBaseActivity;
import xp.level.booster4.R;

public final class LoginActivity extends AppBaseActivity  {
    /**
     * Cache from view id to view, created on first use in onCreate so each id is looked up with
     * findViewById only once.
     */
    public HashMap viewById;

    /**
     * Set to 9001 in the constructor; onActivityResult acts only on results carrying this code.
     */
    public final int signInRequestCode;
    /**
     * Replaced by a new client each time startGoogleSignIn runs.
     */
    public e.c.a.a.a.a.d.a_2 signInClient;
    /**
     * Assigned in onCreate; firebaseAuthWithGoogle throws an uninitialized-property error if it is
     * still null.
     */
    public FirebaseAuth auth;

    public static final   void startGoogleSignIn(final LoginActivity loginActivity) {
        // Shows the progress dialog, which stays up until a result path hides it.
        AppBaseActivity.toggleProgressDialog$default(loginActivity, true, null, 2, null);

        // Rebuild the default sign-in options with the web client id.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.q;
        Helpers.checkNotNull(defaultOptions);
        ArrayList scopes = defaultOptions.c;
        // Copying into a set drops duplicate scopes and keeps the removals below from touching the
        // default options' own list.
        HashSet scopeSet = new HashSet<>(scopes);
        boolean idTokenRequested = defaultOptions.e;
        String existingServerClientId = defaultOptions.h;
        Account account = defaultOptions.d_4;
        String hostedDomain = defaultOptions.i;
        Map<Integer, e.c.a.a.a.a.d.c.a_2> extensions = GoogleSignInOptions.c0(defaultOptions.j);
        String logSessionId = defaultOptions.k;
        String webClientId = loginActivity.getString(R.string.default_web_client_id);
        Helpers.checkNotEmpty(webClientId);
        // A null existing server client id passes; a non-null one must equal webClientId or the
        // check is given the "two different server client ids" message.
        Helpers.checkArgument(existingServerClientId == null || existingServerClientId.equals(webClientId), "two different server client ids provided");
        // When both scopes are present, n is dropped and only o is kept.
        if (scopeSet.contains(GoogleSignInOptions.o) && scopeSet.contains(GoogleSignInOptions.n)) {
            scopeSet.remove(GoogleSignInOptions.n);
        }
        // For example, with idTokenRequested true and account null, m is added even though the
        // scope set may be empty.
        if (idTokenRequested && (account == null || !scopeSet.isEmpty())) {
            scopeSet.add(GoogleSignInOptions.m);
        }
        ArrayList scopeList = new ArrayList<>(scopeSet);
        // The options are rebuilt from the copied values with webClientId as the server client id;
        // 3, true and false are passed as they stand.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, scopeList, account, idTokenRequested, true, false, webClientId, hostedDomain, extensions, logSessionId);
        Helpers.checkNotNull(gso);

        e.c.a.a.a.a.d.a_2 signInClient = new e.c.a.a.a.a.d.a_2(loginActivity, gso);
        loginActivity.signInClient = signInClient;

        Context applicationContext = signInClient.a;
        Intent intent;
        // d() minus one indexes h_2.a: 1 gives the fallback intent with the APPAUTH action, 2 the
        // plain intent, anything else the NO_IMPL action.
        switch (h_2.a[signInClient.d() - 1]) {
            case 1:
                GoogleSignInOptions googleSignInOptions = signInClient.c_3;

                g_2.a.a("getFallbackSignInIntent()");
                intent = g_2.b(applicationContext, googleSignInOptions);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            case 2:
                intent = g_2.b(applicationContext, signInClient.c_3);
                break;
            default:
                GoogleSignInOptions googleSignInOptions2 = signInClient.c_3;
                g_2.a.a("getNoImplementationSignInIntent()");
                intent = g_2.b(applicationContext, googleSignInOptions2);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
        }
        Intrinsics.checkExpressionValueIsNotNull(intent, "googleSignInClient.signInIntent");
        // The result comes back to onActivityResult under signInRequestCode.
        loginActivity.startActivityForResult(intent, loginActivity.signInRequestCode);
    }

    public final   void firebaseAuthWithGoogle(GoogleSignInAccount googleSignInAccount) {
        // A null h ends in throwNpe, so the Firebase step needs a non-null code.
        String serverAuthCode = googleSignInAccount.h;
        if (serverAuthCode != null) {
            z playGamesAuthProviderCredential = new z(serverAuthCode);
            FirebaseAuth firebaseAuth = this.auth;
            if (firebaseAuth != null) {
                // The credential built from h is passed to auth.a, and the listener is attached
                // with this activity through b.
                firebaseAuth.a(playGamesAuthProviderCredential).b(this, new SignInCompleteListener());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("auth");
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final class SignInCompleteListener implements c<Object> {
        SignInCompleteListener() {
        }

        @Override
        public final void a(e.c.a.a.k.h_2<Object> task) {
            if (task != null) {
                // l() true is the success path; otherwise the exception from h() is logged and a
                // toast is shown.
                if (task.l()) {
                    Log.d("TAG", "signInWithCredential:success");
                    AppBaseActivity.toggleProgressDialog$default(LoginActivity.this, false, null, 2, null);
                    // A request code of -1 means no result is delivered back, so MainActivity is
                    // just started.
                    LoginActivity.this.startActivityForResult(new Intent(LoginActivity.this, MainActivity.class), -1, null);
                    return;
                }
                AppBaseActivity.toggleProgressDialog$default(LoginActivity.this, false, null, 2, null);
                Log.w("TAG", "signInWithCredential:failure", task.h());
                Helpers.showToast$default(LoginActivity.this, "Authentication failed.", 0, 2);
                return;
            }
            // A null task is reported as a null "task" parameter.
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        }
    }

    @Override
    public  void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == this.signInRequestCode) {
            e.c.a.a.k.h_2 task;
            e.c.a.a.a.a.d.b signInResult = g_2.a(intent);
            GoogleSignInAccount googleSignInAccount = signInResult.c;
            // A status whose L() is false, or a missing account, becomes an exception task;
            // otherwise the account is the task's result.
            if (!signInResult.b.L() || googleSignInAccount == null) {
                task = Helpers.forException(Helpers.toApiException(signInResult.b));
            } else {
                task = Helpers.forResult(googleSignInAccount);
            }
            try {
                // The class passed to j is the one caught below, so a failed task lands in that
                // catch.
                Object result = task.j(e.c.a.a.c.k.b.class);
                if (result != null) {
                    Intrinsics.checkExpressionValueIsNotNull(result, "task.getResult(ApiException::class.java)!!");
                    GoogleSignInAccount signedInAccount = (GoogleSignInAccount) result;
                    Log.d("TAG", "firebaseAuthWithGoogle:" + signedInAccount);
                    // The Firebase sign-in finishes later through the listener; the games setup
                    // below does not wait for it.
                    firebaseAuthWithGoogle(signedInAccount);
                    // Builds the games client for the fresh account before Helpers.getLastSignedInAccount is read back, so
                    // the following lookup is expected to return an account.
                    e.c.a.a.g.c.b(this, signedInAccount);
                    GoogleSignInAccount lastAccount = Helpers.getLastSignedInAccount(this);
                    if (lastAccount != null) {
                        // The client built from the last signed-in account is the one both calls
                        // below go to.
                        e.c.a.a.c.k.c gamesClient = e.c.a.a.g.c.b(this, lastAccount);
                        View contentView = findViewById(android.R.id.content);
                        // Both calls post to the games client with code 1: the first passes the
                        // root content view, the second the pop-ups' gravity, top centre.
                        gamesClient.c(1, new v(contentView));
                        gamesClient.c(1, new w(Gravity.TOP | Gravity.CENTER_HORIZONTAL));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            } catch (e.c.a.a.c.k.b exception) {
                // Hides the dialog and logs, with no toast, so the user can tap to retry.
                AppBaseActivity.toggleProgressDialog$default(this, false, null, 2, null);
                Log.w("TAG", "Google sign in failed", exception);
            }
        }
    }

    @Override
    public  void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseAuth.getInstance()");
        this.auth = instance;
        // Shown on creation and again on every tap before sign-in starts.
        showNoInternetDialog();

        int animationViewId = ViewIds.animation_view2;
        // The map is created lazily so the lookup below can cache the view.
        if (this.viewById == null) {
            this.viewById = new HashMap<>();
        }
        View cachedView = (View) this.viewById.get(animationViewId);
        if (cachedView == null) {
            cachedView = findViewById(animationViewId);
            this.viewById.put(animationViewId, cachedView);
        }
        final View animationView = cachedView;
        animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view1) {
                LoginActivity.this.showNoInternetDialog();
                // Each tap rebuilds the options and the sign-in client from scratch.
                LoginActivity.startGoogleSignIn(LoginActivity.this);
            }
        });
    }

    public LoginActivity() {
        // 9001 is the code onActivityResult compares against.
        this.signInRequestCode = 9001;
    }
}
