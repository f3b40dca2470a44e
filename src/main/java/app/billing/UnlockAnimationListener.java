/*
 * Updates MainActivity's views as the unlock animation runs. Start and each repeat write
 * "Unlocking achievemnet N" to the unlockStatus view and then advance the counter, so the first
 * pass shows 1, the first repeat shows 2, and so on. When the animation ends, the trophy view is
 * hidden and the successStar animation is shown and played. Cancel only logs.
 */
package app.billing;

import android.animation.Animator;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.base.ui.ViewIds;

import xp.level.booster.activity.MainActivity;

public final class UnlockAnimationListener implements Animator.AnimatorListener {
    public final MainActivity activity;
    /**
     * Counter starting at 1 and never reset, so a listener reused for another run continues
     * numbering where it stopped.
     */
    public int unlockIndex;

    public UnlockAnimationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.unlockIndex = 1;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Log.e("Animation:", "cancel");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Log.e("Animation:", "end");
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedViewById(ViewIds.trophy);
        // The trophy is hidden but keeps its layout space while the success star is shown and played.
        lottieAnimationView.setVisibility(View.INVISIBLE);
        lottieAnimationView = (LottieAnimationView) this.activity.findCachedViewById(ViewIds.successStar);
        // The star must be made visible before playAnimation, or it would play unseen.
        lottieAnimationView.setVisibility(View.VISIBLE);
        ((LottieAnimationView) this.activity.findCachedViewById(ViewIds.successStar)).playAnimation();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Log.e("Animation:", "repeat");
        TextView textView = (TextView) this.activity.findCachedViewById(ViewIds.unlockStatus);
        StringBuilder status = new StringBuilder("Unlocking achievemnet ");
        status.append(this.unlockIndex);
        textView.setText(status.toString());
        // Incremented after display, so the number shown is the pass just starting.
        this.unlockIndex++;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Log.e("Animation:", "start");
        TextView textView = (TextView) this.activity.findCachedViewById(ViewIds.unlockStatus);
        // The status view is made visible only at start; repeats just replace its text.
        textView.setVisibility(View.VISIBLE);
        textView = (TextView) this.activity.findCachedViewById(ViewIds.unlockStatus);
        StringBuilder status = new StringBuilder("Unlocking achievemnet ");
        status.append(this.unlockIndex);
        textView.setText(status.toString());
        this.unlockIndex++;
    }
}
