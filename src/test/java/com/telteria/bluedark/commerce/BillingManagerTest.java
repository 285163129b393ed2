/*
 * Drives BillingManager under Robolectric against IabHelper's paid marks. A sku is marked paid
 * with a payload of the game's package name, a colon and the sku. BillingManager.init starts
 * setup, and work it posts to the main looper runs only when idle is called. Each test checks
 * which skus are left paid and which purchase results reach the listener; heard records each
 * result as the sku and whether it failed. Call order matters: buy before setup has run only shows
 * a toast, and onActivityResult is fed by hand with RC_REQUEST.
 */
package com.telteria.bluedark.commerce;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The paid marks of the IabHelper stand-in are static: each test uses its own skus. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private Activity game;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void init(String... skus) {
        BillingManager.init(game, "key", Arrays.asList(skus),
                (purchase, result) -> heard.add(purchase.getSku() + " " + result.isFailure()));
    }

    private void paid(String sku) {
        // This payload is the one setup accepts; a payload with another prefix leaves the sku
        // paid, as the third test shows.
        IabHelper.markPaid(sku, game.getPackageName() + ":" + sku);
    }

    private boolean result(int resultCode) {
        // Returns whether BillingManager took the result as its own; the helper-gone test expects
        // false once dispose has run.
        return BillingManager.onActivityResult(BillingManager.RC_REQUEST, resultCode, null);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setupConsumesOwnedVerifiedSkusTogether() {
        paid("a1");
        paid("a2");
        paid("other");
        init("a1", "a2");
        idle();
        assertFalse(IabHelper.isPaid("a1"));
        assertFalse(IabHelper.isPaid("a2"));
        assertTrue(IabHelper.isPaid("other"));
        // Consuming owned skus during setup reports nothing to the listener.
        assertTrue(heard.isEmpty());
    }

    @Test
    public void buyShowsToastBeforeSetupAndAfterItConsumesThePaidSku() {
        init("b");
        BillingManager.buy("b");
        // Setup has not run on the looper yet, so buy only shows this toast.
        assertEquals("billing system initing...", ShadowToast.getTextOfLatestToast());
        idle();
        paid("b");
        BillingManager.buy("b");
        assertTrue(result(Activity.RESULT_OK));
        idle();
        // Each line is the sku and then isFailure, so "b false" is a successful purchase.
        assertEquals(Arrays.asList("b false"), heard);
        assertFalse(IabHelper.isPaid("b"));
    }

    @Test
    public void failedPurchaseOrUnverifiedPayloadConsumesNothing() {
        // The payload's prefix is not the game's package, so c1 is expected to stay paid through
        // setup.
        IabHelper.markPaid("c1", "another:c1");
        init("c1", "c2");
        idle();
        assertTrue(IabHelper.isPaid("c1"));
        BillingManager.buy("c2");
        assertTrue(result(Activity.RESULT_OK));
        paid("c2");
        BillingManager.buy("c2");
        // A canceled result is still taken as BillingManager's own, yet nothing is reported and c2
        // stays paid.
        assertTrue(result(Activity.RESULT_CANCELED));
        idle();
        assertTrue(heard.isEmpty());
        assertTrue(IabHelper.isPaid("c2"));
    }

    @Test
    public void helperGoneDropsTheInventoryAndThePurchaseResult() {
        paid("d");
        init("d");
        // runOneTask runs only the first queued main-looper task, so whatever setup posted after
        // it is still pending when buy and dispose run.
        shadowOf(Looper.getMainLooper()).runOneTask();
        BillingManager.buy("d");
        BillingManager.dispose();
        idle();
        assertFalse(result(Activity.RESULT_OK));
        assertTrue(IabHelper.isPaid("d"));
        assertTrue(heard.isEmpty());
    }

    @Test
    public void inventoryIsNotConsumedWhilePurchaseFlowRuns() {
        paid("e");
        init("e");
        shadowOf(Looper.getMainLooper()).runOneTask();
        BillingManager.buy("e");
        idle();
        assertTrue(IabHelper.isPaid("e"));
        assertTrue(result(Activity.RESULT_OK));
        idle();
        // The pending inventory step left e paid while the purchase ran; only the purchase result
        // is reported.
        assertEquals(Arrays.asList("e false"), heard);
    }
}
