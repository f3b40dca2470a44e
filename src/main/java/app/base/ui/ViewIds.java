package app.base.ui;

import xp.level.booster4.R;

/**
 * View ids that the screens and dialogs look up by name.
 */
public final class ViewIds {
    /**
     * Same values as the R ids. They can change with each build, so never store them.
     */
    public static final int rlLottie = R.id.rlLottie;
    public static final int lottieNoInternet = R.id.lottieNoInternet;
    public static final int animation_view2 = R.id.animation_view2;
    public static final int trophy = R.id.trophy;
    public static final int successStar = R.id.successStar;
    public static final int unlockStatus = R.id.unlockStatus;
}
