/*
 * Checks the Kotlin zakah helpers under Robolectric against hand-worked cases: silver, gold and
 * cash against their nisab, livestock bands for sheep, camels and cows, and crops. Expected texts
 * are built from the same string resources the helpers use.
 */
package com.jaltevik.athaan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.jaltevik.athaan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The zakah rules, with the app's own strings from the compiled resources. */
@RunWith(RobolectricTestRunner.class)
public class ZakahUtilsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void silverOwesAQuarterTenthAboveItsNisab() {
        // 30.00 is 600 × 2.0 × 2.5 %. 500 falls below the nisab and gets the no_zakat text, while
        // a null amount gives "0" instead.
        assertEquals("30.00", ZakahUtilsKt.calculateSilver(context, 600.0, 2.0));
        assertEquals(context.getString(R.string.no_zakat), ZakahUtilsKt.calculateSilver(context, 500.0, 2.0));
        assertEquals("0", ZakahUtilsKt.calculateSilver(context, null, 2.0));
    }

    /**
     * The 87.50 result is the pure weight times the second argument at 2.5 %: 87.5 × 40 × 0.025.
     */
    @Test
    public void goldIsWeighedAsPureGold() {
        // 100 g of 21 carat is 87.5 g of pure gold, above the 85 g nisab
        assertEquals("87.50", ZakahUtilsKt.calculateGold(100.0, 40.0, 21));
        // 100 g of 18 carat is 75 g, below it
        assertEquals("0", ZakahUtilsKt.calculateGold(100.0, 40.0, 18));
        // Null gives a single space here, unlike the "0" that silver returns.
        assertEquals(" ", ZakahUtilsKt.calculateGold(null, 40.0, 24));
    }

    @Test
    public void cashMustExceedTheGoldNisab() {
        // 10000 × 2.5 % is 250. 5100 is exactly 85 g × 60, so owing nothing there means the nisab
        // must be exceeded, not just reached.
        assertEquals(250.0, ZakahUtilsKt.zakaCash(60.0, 10000.0), 1e-9);
        assertEquals(0.0, ZakahUtilsKt.zakaCash(60.0, 5100.0), 1e-9);
    }

    @Test
    public void livestockBands() {
        assertEquals(context.getString(R.string.sheepszaka1), ZakahUtilsKt.zakaSheeps(context, 39));
        assertEquals(context.getString(R.string.sheepszaka3), ZakahUtilsKt.zakaSheeps(context, 150));
        assertEquals(context.getString(R.string.camelzaka) + " 2 " + context.getString(R.string.shah),
                ZakahUtilsKt.zakaEbils(context, 12));
        String many = ZakahUtilsKt.zakaEbils(context, 85);
        assertTrue(many, many.startsWith(context.getString(R.string.camelzaka) + " 3 "));
        // past 120 camels, a hiqqah for every 50 and a bint labun for every 40: 130 = 50 + 2 × 40
        assertEquals(context.getString(R.string.camelzaka) + " 1 " + context.getString(R.string.Hiqqah) + " "
                + context.getString(R.string.and) + " 2 " + context.getString(R.string.bintlabun),
                ZakahUtilsKt.zakaEbils(context, 130));
        // past 120 cows, a musinnah more for every 40: 400 cows owe 3 + 7
        assertTrue(ZakahUtilsKt.zakaCows(context, 400).endsWith(", plus 7 musinnah"));
        assertEquals(context.getString(R.string.cowszaka) + " " + context.getString(R.string.tabea),
                ZakahUtilsKt.zakaCows(context, 35));
    }

    @Test
    public void cropsPayATenthWithoutCostAndATwentiethWithIt() {
        // These are 400 / 10 and 400 / 20, with two decimals and the Saa unit. Unparsable text
        // gives no_zakat rather than an exception.
        assertEquals("40.00 " + context.getString(R.string.Saa), ZakahUtilsKt.zakaCrops(false, "400", context));
        assertEquals("20.00 " + context.getString(R.string.Saa), ZakahUtilsKt.zakaCrops(true, "400", context));
        assertEquals(context.getString(R.string.no_zakat), ZakahUtilsKt.zakaCrops(true, "abc", context));
    }
}
