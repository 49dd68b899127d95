package app.transition;

import java.util.concurrent.CopyOnWriteArrayList;

import observable.Observer;

/** Holds the observers registered by composables; a disposed effect removes its observer. */
public final class ObserverHost {
    public final CopyOnWriteArrayList<Observer> registry = new CopyOnWriteArrayList<>();
}
