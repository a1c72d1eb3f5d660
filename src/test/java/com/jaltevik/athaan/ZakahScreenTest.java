/*
 * Drives ZakahScreen's first zakah type by clicking its two lists directly. It first calculates
 * with empty inputs and expects a toast, then enters 600 and 2 and expects the result.
 */
package com.jaltevik.athaan;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The zakah calculator: choose silver, enter its weight and price, calculate. */
@RunWith(RobolectricTestRunner.class)
public class ZakahScreenTest {

    @Test
    public void silverAboveItsNisabOwesAQuarterTenth() {
        ZakahScreen screen = Robolectric.buildActivity(ZakahScreen.class).setup().get();
        ListView types = screen.findViewById(R.id.zakahList);
        // Choosing the first type fills zakahParams with two input rows and a calculation row at
        // position 2.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        ListView params = screen.findViewById(R.id.zakahParams);
        ListAdapter inputs = params.getAdapter();
        // This view is built once and reused, so both clicks reach the same row, and its result
        // field can be read afterwards.
        View calculation = inputs.getView(2, null, params);
        calculation.findViewById(R.id.calculate).performClick();
        // With both inputs empty, the calculation stops at the MissingData toast.
        assertEquals(screen.getString(R.string.MissingData), ShadowToast.getTextOfLatestToast());

        ((EditText) inputs.getView(0, null, params).findViewById(R.id.param_value)).setText("600");
        ((EditText) inputs.getView(1, null, params).findViewById(R.id.param_value)).setText("2");
        calculation.findViewById(R.id.calculate).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.zakat_layout).getVisibility());
        // 600 times 2 is 1200, and a quarter tenth of 1200 is 30, shown with two decimals after a
        // leading space.
        assertEquals(" 30.00", ((EditText) calculation.findViewById(R.id.result_value)).getText().toString());
    }
}
