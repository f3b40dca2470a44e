// Stand-in for Play Games services (not served at these names); see README, "Stand-ins".
package e.c.a.a.g;

import android.view.View;

import e.c.a.a.c.k.l.o;
import e.c.a.a.k.i;

/** Sets the view that games pop-ups attach to. */
public final class v extends o<PopupSettings, Void> {
    public final View view;

    public v(View view) {
        super(null);
        this.view = view;
    }

    @Override
    public void run(PopupSettings client, i<Void> source) {
        client.view = this.view;
        source.setResult(null);
    }
}
