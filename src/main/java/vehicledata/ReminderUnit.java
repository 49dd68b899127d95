package vehicledata;

/**
 * The unit of a vehicle reminder's "remind before" period. The order follows the plural texts
 * the vehicle form picks by ordinal: days, weeks, months, years (the last two are named after
 * those texts).
 */
public enum ReminderUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR;

    /** The stored reminder period for this unit (same order: day, week, month, year). */
    public app.model.StatsPeriod toPeriod() {
        return app.model.StatsPeriod.values()[ordinal()];
    }

    /** The unit of a stored reminder period; a missing period is a week. */
    public static ReminderUnit of(app.model.StatsPeriod period) {
        return period == null ? WEEK : values()[period.ordinal()];
    }
}
