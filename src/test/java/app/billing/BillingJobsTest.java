/*
 * Tests the billing wiring of MainActivity under Robolectric. start builds the activity and
 * settles it. settle alternates the main looper and the client's worker so that chained callbacks
 * finish. buy taps the first product and runs the purchase screen that the tap starts. Printed
 * output goes to OUT so that tests can check the println logs, and the store's paid flag is reset
 * after each test.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.ProxyBillingActivity;
import e.b.a.a.BillingStore;
import e.b.a.a.d_2;
import e.b.a.a.g_2;
import e.b.a.a.n;
import e.b.a.a.z;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import xp.level.booster.activity.MainActivity;
import xp.level.booster4.R;

/** Connect, product list and buy, as MainActivity joins them. */
@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest {
    /**
     * OUT is shared by all tests and reset before each one, so a check sees only the current
     * test's output.
     */
    public static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    private static final PrintStream STDOUT = System.out;

    @Before
    public void capture() {
        OUT.reset();
        // With autoflush on, each println reaches OUT at once.
        System.setOut(new PrintStream(OUT, true));
    }

    @After
    public void reset() {
        System.setOut(STDOUT);
        // Puts the store back to unpaid, the state the other tests rely on.
        BillingStore.setPaidForTest(false);
    }

    /** MainActivity once connected and its first queries answered. */
    public static MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(activity);
        return activity;
    }

    /** Lets the client's worker and the main looper run until both are idle. */
    public static void settle(MainActivity activity) throws Exception {
        // Three rounds, because a callback on the main thread can queue the next worker job, as in
        // connect, then history, then products. get() on the no-op passed to d waits until the
        // worker has reached it.
        for (int round = 0; round < 3; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            ((d_2) activity.billingClient).d(() -> null, 1000, null).get();
        }
        // A last idle runs whatever the final worker round posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the product and runs the purchase screen that the tap starts. */
    public static void buy(MainActivity activity) throws Exception {
        ((RecyclerView) activity.findViewById(R.id.rvProducts)).getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The tap must start ProxyBillingActivity; building it with the same intent runs the
        // purchase screen, and settle then lets its answer reach MainActivity.
        assertEquals(ProxyBillingActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(ProxyBillingActivity.class, intent).setup();
        settle(activity);
    }

    private static n product(String sku, String type, String price) throws Exception {
        return new n("{\"productId\":\"" + sku + "\",\"type\":\"" + type + "\",\"price\":\"" + price
                + "\",\"packageName\":\"xp.level.booster4\"}");
    }

    @Test
    public void connectConsumesHeldPurchasesThenListsProductsAndHidesProgress() throws Exception {
        // A purchase is already held in the billing_store preferences before start; the history
        // answer should consume it, emptying the store and logging the removal.
        RuntimeEnvironment.getApplication().getSharedPreferences("billing_store", 0).edit().putString("held",
                "{\"productId\":\"xp_booster_100000\",\"purchaseToken\":\"held\"}").commit();
        MainActivity activity = start();
        assertTrue(activity.getSharedPreferences("billing_store", 0).getAll().isEmpty());
        assertTrue(OUT.toString().contains("purchases token removed"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvProducts)).getAdapter().getItemCount());
        // onCreate showed the progress dialog, and it must be hidden once the products are listed.
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void disconnectAndClientNotReady() throws Exception {
        MainActivity activity = start();
        new BillingStartListener(activity).a();
        assertEquals("Billing service disconnected...", ShadowToast.getTextOfLatestToast());
        // A fresh client that was never connected, so the setup callback queries a client that is
        // not ready and logs -1.
        activity.billingClient = new d_2(activity, activity);
        new BillingStartListener(activity).b(z.l);
        assertTrue(OUT.toString().contains("queryPurchaseHistoryAsync, responseResult: -1"));
        assertTrue(OUT.toString().contains("Billing Client not ready"));
    }

    @Test
    public void productListShowsOneButtonPerProductWithItsPrice() throws Exception {
        MainActivity activity = start();
        new SkuDetailsResponseHandler(activity).a(z.l,
                Arrays.asList(product("xp_a", "inapp", "$0.99"), product("xp_b", "inapp", "$1.99")));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvProducts);
        assertEquals(2, list.getChildCount());
        assertEquals("Buy 100000XP at just $0.99", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Buy 100000XP at just $1.99", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void productListNullOrFailed() throws Exception {
        MainActivity activity = start();
        RecyclerView.Adapter shown = ((RecyclerView) activity.findViewById(R.id.rvProducts)).getAdapter();
        // A success code with a null list shows a toast, and a failure code only logs; neither one
        // replaces the adapter set at start.
        new SkuDetailsResponseHandler(activity).a(z.l, null);
        assertEquals("sku list not found!!!", ShadowToast.getTextOfLatestToast());
        new SkuDetailsResponseHandler(activity).a(z.n, null);
        assertTrue(OUT.toString().contains("Can't querySkuDetailsAsync, responseResult: " + z.n));
        assertSame(shown, ((RecyclerView) activity.findViewById(R.id.rvProducts)).getAdapter());
    }

    @Test
    public void unpaidFlowReportsToThePurchasesListenerAndGrantsNothing() throws Exception {
        MainActivity activity = start();
        // With the store unpaid, the flow answers with response code 1, so the purchase handler
        // returns early: no trophy, no stored purchase, no achievements.
        buy(activity);
        assertTrue(OUT.toString().contains("onPurchasesUpdated, responseResult: 1"));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.trophy).getVisibility());
        assertTrue(activity.getSharedPreferences("billing_store", 0).getAll().isEmpty());
        assertTrue(activity.getSharedPreferences("games_achievements", 0).getAll().isEmpty());
    }

    @Test
    public void launchBillingFlowFailures() throws Exception {
        MainActivity activity = start();
        List<g_2> results = new ArrayList<>();
        // This client's purchases listener records each result in order, so each launch below adds
        // one entry.
        d_2 client = new d_2(activity, (result, purchases) -> results.add(result));
        activity.billingClient = client;
        client.startConnection(new BillingStartListener(activity));
        settle(activity);
        LaunchBillingFlow flow = new LaunchBillingFlow(activity);
        // Each launch breaks one thing in turn: h off with a subs product, j off with an inapp
        // one, an unknown SKU, then a busy worker.
        client.h = false;
        flow.invoke(product("xp_booster_100000", "subs", "$0.99"));
        client.j = false;
        flow.invoke(product("xp_booster_100000", "inapp", "$0.99"));
        client.j = true;
        flow.invoke(product("xp_unknown", "inapp", "$0.99"));
        CountDownLatch busy = new CountDownLatch(1);
        // The latch keeps the worker busy through the last launch and is released only afterwards.
        client.d(() -> { busy.await(); return null; }, 60000, null);
        flow.invoke(product("xp_booster_100000", "inapp", "$0.99"));
        busy.countDown();
        assertSame(z.o, results.get(0));
        assertSame(z.h, results.get(1));
        assertEquals(4, results.get(2).a);
        assertSame(z.n, results.get(3));
        // Exactly one result per launch, and no more.
        assertEquals(4, results.size());
    }
}
