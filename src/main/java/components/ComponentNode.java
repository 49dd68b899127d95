package components;

import com.google.firebase.components.Component;

import java.util.HashSet;
import java.util.Set;

/**
 * A component in the dependency graph that the cycle check walks: the nodes it depends on and
 * the nodes that depend on it.
 */
public final class ComponentNode {
    public final Component component;
    public final Set<ComponentNode> dependencies = new HashSet<>();
    public final Set<ComponentNode> dependents = new HashSet<>();

    public ComponentNode(Component component) {
        this.component = component;
    }
}
