/*
 * Assisted-inject factory for DatesRange; the @Assisted names tell apart its two String arguments.
 */
package io.mstream.trader.datafeed.handlers.api.dates.data;

import com.google.inject.assistedinject.Assisted;

public interface DatesRangeFactory {

    DatesRange create(@Assisted("from") final String from,
                      @Assisted("to") final String to);
}
