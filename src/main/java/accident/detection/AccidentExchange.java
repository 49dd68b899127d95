package accident.detection;

import app.cache.scope.NcsScope;
import app.dispatch3.DataExchange;

import queue.QueueContexts;

/**
 * The accident service's side of the upload: the exchanger that sends accidents and the I/O
 * coroutine scope the sends are launched in (SendAccidentTask).
 */
public final class AccidentExchange {
    public final DataExchange exchanger;
    public final NcsScope scope;

    public AccidentExchange(DataExchange exchanger) {
        this.exchanger = exchanger;
        this.scope = new NcsScope(QueueContexts.io);
    }
}
