package classkey;

import java.util.Set;

/**
 * The description of one component a component registrar offers: its name, the interfaces it
 * provides, what it depends on, its instantiation and type flags, the factory that makes it and
 * the events it publishes.
 */
public final class ComponentInfo {
    /** The component's name; null for an unnamed component. */
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    /** 0 lazy, 1 always eager, 2 eager in the default app only. */
    public final int instantiation;
    /** 0 a value component, 1 a set component. */
    public final int type;
    /** Makes the component's instance (a component factory). */
    public final Object factory;
    public final Set publishers;

    public ComponentInfo(String name, Set interfaces, Set dependencies, int type, int instantiation, Object factory, Set publishers) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.type = type;
        this.instantiation = instantiation;
        this.factory = factory;
        this.publishers = publishers;
    }
}
