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
    YEAR
}
