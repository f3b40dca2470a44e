// Stand-in for Play Games services (not served at these names); see README, "Stand-ins".
package e.c.a.a.g;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import e.c.a.a.k.h_2;

import java.util.HashSet;
import java.util.Set;

/** An account's achievements: the ones unlocked are kept on the device. */
public final class AchievementsClient {
    public final Context context;
    public final GoogleSignInAccount account;

    AchievementsClient(Context context, GoogleSignInAccount account) {
        this.context = context.getApplicationContext();
        this.account = account;
    }

    /** Unlocks an achievement. */
    public void d(String achievementId) {
        Set<String> unlocked = unlocked();
        unlocked.add(achievementId);
        // Stays on the device; Play Games would record the unlock on its servers.
        store().edit().putStringSet(this.account.email, unlocked).commit();
    }

    public Set<String> unlocked() {
        return new HashSet<>(store().getStringSet(this.account.email, new HashSet<>()));
    }

    /** The intent of the achievements screen. */
    public h_2<Intent> getAchievementsIntent() {
        return app.util.Helpers.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS").putExtra("accountName", this.account.email));
    }

    private SharedPreferences store() {
        return this.context.getSharedPreferences("games_achievements", Context.MODE_PRIVATE);
    }
}
