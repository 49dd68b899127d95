package component;

import org.koin.core.scope.Scope;

/**
 * A component that owns a Koin scope, from which its dependencies are resolved.
 */
public interface ScopeComponent {

    Scope getScope();
}
