package app.dialogs;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * The service time of a trip stop: how long the stop lasts ({@link #interval}, in minutes) and
 * the optional time window in which it has to happen. Passed between the service-time settings
 * screen and its dialogs as a serializable extra ("stop_and_interval_param", "service_time_data").
 */
public final class ServiceTimeParams implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Length of the stop in minutes. */
    public int interval;

    /** Start of the time window, or null when the stop has no window. */
    public Calendar startCalendar;

    /** End of the time window, or null when the stop has no window. */
    public Calendar stopCalendar;

    public ServiceTimeParams(int interval, Calendar startCalendar, Calendar stopCalendar) {
        this.interval = interval;
        this.startCalendar = startCalendar;
        this.stopCalendar = stopCalendar;
    }

    /** Builds the params from window ends given as dates; a null date leaves that end unset. */
    public static ServiceTimeParams fromDates(int interval, Date start, Date stop) {
        Calendar startCalendar = null;
        if (start != null) {
            startCalendar = Calendar.getInstance();
            startCalendar.setTime(start);
        }
        Calendar stopCalendar = null;
        if (stop != null) {
            stopCalendar = Calendar.getInstance();
            stopCalendar.setTime(stop);
        }
        return new ServiceTimeParams(interval, startCalendar, stopCalendar);
    }

    /** Start of the window as epoch milliseconds, or null without a window start. */
    public Long getStartMillis() {
        return startCalendar != null ? Long.valueOf(startCalendar.getTimeInMillis()) : null;
    }

    /** Start of the window as a date, or null without a window start. */
    public Date startTime() {
        return startCalendar != null ? startCalendar.getTime() : null;
    }

    /** Same as {@link #startTime()}; Kotlin callers read it as {@code startDate}. */
    public Date getStartDate() {
        return startTime();
    }

    /** Kotlin callers read the window ends as {@code windowStart} and {@code windowEnd}. */
    public Calendar getWindowStart() {
        return startCalendar;
    }

    public void setWindowStart(Calendar windowStart) {
        this.startCalendar = windowStart;
    }

    public Calendar getWindowEnd() {
        return stopCalendar;
    }

    public void setWindowEnd(Calendar windowEnd) {
        this.stopCalendar = windowEnd;
    }
}
