package jobs;

/** Handle of a started piece of work (a subscription or a job) that can be released once. */
public interface JobHandle {
    /** Stops the work and releases what it holds; later calls do nothing. */
    void dispose();
}
