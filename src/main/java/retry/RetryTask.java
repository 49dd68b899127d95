package retry;

/** A posted retry of a send (e_2 code 18 on its target). */
public class RetryTask implements Runnable {
    public final Object target;

    public RetryTask(Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        new com.google.android.material.timepicker.e_2(this, 18).run();
    }
}
