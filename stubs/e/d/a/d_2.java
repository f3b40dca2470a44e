// Small working replacement for a press-animation library (not served); see README, "Stand-ins".
package e.d.a;

import android.view.MotionEvent;
import android.view.View;

/** Scales a view while it is pressed. */
public final class d_2 implements View.OnTouchListener {
    /** Mode: 0 scales. */
    public int b;
    /** Scale while pressed. */
    public float c = 0.9f;
    /** Press animation, ms. */
    public long e = 50L;
    /** Release animation, ms. */
    public long f = 125L;

    public static d_2 d(View view) {
        d_2 animation = new d_2();
        view.setOnTouchListener(animation);
        return animation;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (this.b != 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.animate().scaleX(this.c).scaleY(this.c).setDuration(this.e).start();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.animate().scaleX(1f).scaleY(1f).setDuration(this.f).start();
        }
        return false;
    }
}
