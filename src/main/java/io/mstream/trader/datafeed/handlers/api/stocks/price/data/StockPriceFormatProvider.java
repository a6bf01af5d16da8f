/*
 * Builds a new DecimalFormat on each call with exactly two fraction digits, so 2 gains two zero
 * decimals and 1.234 is cut to 1.23.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price.data;

import com.google.inject.Provider;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class StockPriceFormatProvider implements Provider<DecimalFormat> {

    @Override
    public DecimalFormat get() {
        DecimalFormat decimalFormat = new DecimalFormat();
        // HALF_DOWN sends exact ties toward zero and all other values to the nearest neighbour.
        decimalFormat.setRoundingMode(RoundingMode.HALF_DOWN);
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setMaximumFractionDigits(2);
        return decimalFormat;
    }
}
