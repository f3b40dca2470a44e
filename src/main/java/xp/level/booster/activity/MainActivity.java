package xp.level.booster.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import e.b.a.a.d_2;
import e.b.a.a.g_2;
import e.b.a.a.j;
import e.b.a.a.k;
import e.b.a.a.m;
import e.b.a.a.n;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.adapter.ProductAdapter;
import app.base.ui.ViewIds;
import app.billing.BillingStartListener;
import app.billing.BuyIntentLauncher;
import app.billing.ConsumeResponseLogger;
import app.billing.LaunchBillingFlow;
import app.billing.PurchaseAckListener;
import app.billing.UnlockAnimationListener;
import app.dialog.DialogClickListener;
import app.util.Helpers;
import xp.level.booster.AppBaseActivity;
import xp.level.booster4.R;

/**
 * The store screen: lists the XP product, buys it through Play Billing, plays the unlock animation
 * and unlocks the product's achievements; three animations open the rating dialog, the feedback
 * dialog and the achievements screen.
 */
public final class MainActivity extends AppBaseActivity implements m, k {
    public HashMap viewById;

    public e.b.a.a.c billingClient;
    /**
     * The only product id this screen asks for.
     */
    public final List<String> skuList = Collections.singletonList("xp_booster_100000");
    public final int requestCode = 9003;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        ((RecyclerView) findCachedViewById(R.id.rvProducts)).setLayoutManager(new LinearLayoutManager(this));
        // The array index becomes the mode: 0 rating, 1 feedback, 2 achievements. Reordering the
        // array changes what each animation opens.
        int[] options = {R.id.lottieRating, R.id.lottieFeedback, R.id.lottieOption};
        for (int mode = 0; mode < options.length; mode++) {
            View option = findCachedViewById(options[mode]);
            option.setOnClickListener(new DialogClickListener(mode, option, this));
        }
        // The progress dialog is shown before the billing connection starts.
        AppBaseActivity.toggleProgressDialog$default(this, true, null, 2, null);
        this.billingClient = new d_2(this, this);
        this.billingClient.startConnection(new BillingStartListener(this));
    }

    /** Purchase history answer: each listed purchase is consumed, so it can be bought again. */
    @Override
    public void j(g_2 billingResult, List<j> purchases) {
        // Any non-zero code only prints, and the purchases stay unconsumed.
        if (billingResult.a != 0) {
            System.out.println("queryPurchaseHistoryAsync, responseResult: " + billingResult.a);
            return;
        }
        if (purchases != null) {
            for (j purchase : purchases) {
                this.billingClient.consumeAsync(purchase.getPurchaseToken(), ConsumeResponseLogger.INSTANCE);
            }
        }
    }

    /** Purchases updated: each new purchase is acknowledged while the progress dialog shows. */
    @Override
    public void d(g_2 billingResult, List<j> purchases) {
        if (billingResult.a != 0 || purchases == null) {
            System.out.println("onPurchasesUpdated, responseResult: " + billingResult.a);
            return;
        }
        for (j purchase : purchases) {
            // The dialog is shown again before each acknowledgement, once for every purchase in
            // the list.
            AppBaseActivity.toggleProgressDialog$default(this, true, null, 2, null);
            this.billingClient.acknowledgePurchase(purchase.getPurchaseToken(), new PurchaseAckListener(this, purchase));
        }
    }

    /** Unlocks the product's achievements for the signed-in account, then consumes the purchase. */
    public final void processPurchase(j purchase) {
        // Throws NullPointerException when no account is signed in. Then nothing is unlocked and
        // the purchase is not consumed.
        e.c.a.a.g.AchievementsClient achievements = e.c.a.a.g.c.a(this, Helpers.checkNotNull(Helpers.getLastSignedInAccount(this)));
        for (String achievement : getResources().getStringArray(R.array.purchase_achievements)) {
            achievements.d(achievement);
        }
        // Consumed only after the unlocks, so the product can be bought again.
        this.billingClient.consumeAsync(purchase.getPurchaseToken(), ConsumeResponseLogger.INSTANCE);
    }

    /** Shows the trophy and plays it once for each achievement that the product unlocks. */
    public static void onPurchaseAcknowledged(MainActivity activity) {
        LottieAnimationView trophy = (LottieAnimationView) activity.findCachedViewById(ViewIds.trophy);
        trophy.setVisibility(View.VISIBLE);
        // The repeat count is the number of plays minus one. Example: three achievements give a
        // repeat count of 2, so three plays in all.
        trophy.setRepeatCount(activity.getResources().getStringArray(R.array.purchase_achievements).length - 1);
        trophy.addAnimatorListener(new UnlockAnimationListener(activity));
        trophy.playAnimation();
    }

    public static void onSkuDetailsLoaded(MainActivity activity, List<n> list) {
        ((RecyclerView) activity.findCachedViewById(R.id.rvProducts)).setAdapter(new ProductAdapter(list, new LaunchBillingFlow(activity)));
    }

    /** Opens the achievements screen of the signed-in account; without one it does nothing. */
    public static void onOptionClicked(MainActivity activity) {
        GoogleSignInAccount account = Helpers.getLastSignedInAccount(activity);
        if (account != null) {
            e.c.a.a.g.c.a(activity, account).getAchievementsIntent().addOnSuccessListener(new BuyIntentLauncher(activity));
        }
    }

    /** Finds a view once and keeps it, so later lookups skip findViewById. */
    public final View findCachedViewById(int id) {
        // Created on first use.
        if (this.viewById == null) {
            this.viewById = new HashMap<>();
        }
        View view = (View) this.viewById.get(id);
        // A missing view is stored as null, and null reads back as a miss, so it is looked up
        // again on each call.
        if (view == null) {
            view = findViewById(id);
            this.viewById.put(id, view);
        }
        return view;
    }
}
