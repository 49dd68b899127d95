package render;

import java.util.concurrent.Executor;

/** An executor that hands tasks on to another executor. */
public class ExecutorExecutor implements Executor {
    private final Executor delegate;

    public ExecutorExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
