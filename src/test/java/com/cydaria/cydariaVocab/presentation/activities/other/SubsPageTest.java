/*
 * Opens the subscription page with no billing store, presses the first plan's button and checks
 * that the purchase stops before it begins. A toast appears, the billing manager holds no product
 * details, and neither the in-memory flag nor the stored HAS_SUBSCRIPTION value is set.
 */
package com.cydaria.cydariaVocab.presentation.activities.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import billing.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Subscriptions without a store: the page shows its three plans, and choosing one finds no product
 * details, so the store error is shown and nothing is bought.
 */
@RunWith(RobolectricTestRunner.class)
public class SubsPageTest {

    @Test
    public void buyingWithoutStoreStaysUnpaid() throws Exception {
        SubsPage page = Robolectric.buildActivity(SubsPage.class).setup().get();
        // Idling runs whatever setup posted to the main thread before the button is used.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.binding.btnSubscribe1);

        page.binding.btnSubscribe1.performClick();
        // The click's posted work must run before the toast and flags are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(null, page.billingManager.getSkuDetailsList());
        assertFalse(AppSettings.hasSubscription);
        // The stored flag is read with a default of false, so the check passes both when the key
        // is absent and when it holds false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE)
                .getBoolean("HAS_SUBSCRIPTION", false));
    }
}
