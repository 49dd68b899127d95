package app.di;

import org.koin.core.scope.Scope;

/** Something (a view, a screen) that resolves its dependencies from a Koin scope. */
public interface ScopeOwner {
    Scope getScope();
}
