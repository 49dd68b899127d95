package components;

import push.ObservableValue;

/**
 * Factory of one registered component: builds the instance from the container it is given
 * (as a component registrar's factory lambda does).
 */
public interface InstanceFactory {

    /** The component instance built from container. */
    Object getComponents(ObservableValue container);
}
