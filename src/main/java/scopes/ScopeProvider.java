package scopes;

import org.koin.core.component.KoinScopeComponent;

/**
 * An object with its own Koin scope; dependencies it asks for are resolved from that scope rather
 * than from the root scope.
 */
public interface ScopeProvider extends KoinScopeComponent {
}
