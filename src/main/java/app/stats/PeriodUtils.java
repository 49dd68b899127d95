package app.stats;

import app.model.StatsPeriod;

import java.time.temporal.ChronoUnit;

/**
 * Lengths of statistics periods, for comparing amounts given in different periods (such as
 * "3 weeks" against "1 year").
 */
public final class PeriodUtils {
    private PeriodUtils() {
    }

    /**
     * The length of {@code amount} periods in seconds, using the estimated calendar lengths of
     * {@link ChronoUnit} (a month is a twelfth of an average year).
     */
    public static long length(StatsPeriod period, int amount) {
        ChronoUnit unit;
        switch (period) {
            case DAY:
                unit = ChronoUnit.DAYS;
                break;
            case WEEK:
                unit = ChronoUnit.WEEKS;
                break;
            case MONTH:
                unit = ChronoUnit.MONTHS;
                break;
            default:
                unit = ChronoUnit.YEARS;
                break;
        }
        return unit.getDuration().multipliedBy(amount).getSeconds();
    }
}
