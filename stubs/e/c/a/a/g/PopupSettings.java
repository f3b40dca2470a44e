// Stand-in for Play Games services (not served at these names); see README, "Stand-ins".
package e.c.a.a.g;

import android.view.View;

import e.c.a.a.c.k.a_2;

import java.util.HashMap;
import java.util.Map;

/** Where an account's games pop-ups show: the view they attach to and their gravity. */
public final class PopupSettings implements a_2.f_2 {
    private static final Map<String, PopupSettings> BY_ACCOUNT = new HashMap<>();

    public View view;
    public int gravity;

    public static synchronized PopupSettings of(String accountName) {
        PopupSettings settings = BY_ACCOUNT.get(accountName);
        if (settings == null) {
            settings = new PopupSettings();
            BY_ACCOUNT.put(accountName, settings);
        }
        return settings;
    }
}
