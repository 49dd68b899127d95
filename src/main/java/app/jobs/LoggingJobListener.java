package app.jobs;

import Ui.b_2;
import Ui.d_2;

public abstract class LoggingJobListener implements JobListener {

    /**
     * One logger shared by every subclass.
     */
    public static final b_2 LOG = d_2.b(LoggingJobListener.class);
}
