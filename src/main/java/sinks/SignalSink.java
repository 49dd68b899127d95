package sinks;

import signals.Signal;

/** Takes delivered signals. */
public interface SignalSink {
    void deliver(Signal signal);
}
