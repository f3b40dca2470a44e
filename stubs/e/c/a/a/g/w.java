// Stand-in for Play Games services (not served at these names); see README, "Stand-ins".
package e.c.a.a.g;

import e.c.a.a.c.k.l.o;
import e.c.a.a.k.i;

/** Sets the gravity of games pop-ups. */
public final class w extends o<PopupSettings, Void> {
    public final int gravity;

    public w(int gravity) {
        super(null);
        this.gravity = gravity;
    }

    @Override
    public void run(PopupSettings client, i<Void> source) {
        client.gravity = this.gravity;
        source.setResult(null);
    }
}
