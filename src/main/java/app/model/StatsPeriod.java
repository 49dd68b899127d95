/*
 * Maps four reporting periods, day through year, to the codes 0 to 3.
 */
package app.model;

public enum StatsPeriod {
    DAY(0x0),
    WEEK(0x01),
    MONTH(0x02),
    YEAR(0x03);

    public final int code;
    StatsPeriod(int i) {
        code = i;
    }
}
