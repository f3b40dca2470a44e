// Stand-in for Google Sign-In of Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.a.a.d.c;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.UUID;

/**
 * The sign-in screen: signs in the device's Google account and sends back the account, with a
 * server auth code when the options ask for one; with no account on the device it sends a failure.
 */
public class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        Intent data = new Intent();
        if (accounts.length == 0) {
            data.putExtra("statusCode", 12500).putExtra("statusMessage", "No Google account on this device");
        } else {
            String serverAuthCode = null;
            if (getIntent().getBooleanExtra("serverAuthCode", false)) {
                // Made here on the device, unlike the real code, which Google's servers issue.
                serverAuthCode = "4/" + UUID.randomUUID();
                g_2.issued(serverAuthCode, getIntent().getStringExtra("serverClientId"));
            }
            GoogleSignInAccount account = new GoogleSignInAccount(accounts[0].name, serverAuthCode);
            g_2.signedIn(this, account);
            data.putExtra("statusCode", 0).putExtra("email", account.email).putExtra("serverAuthCode", serverAuthCode);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
