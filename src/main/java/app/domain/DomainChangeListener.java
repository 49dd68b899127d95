package app.domain;

import java.util.Set;

/**
 * Told when an activity of an app domain starts or stops and when the set of open screen scopes
 * (app.di2.MapType) changes.
 */
public interface DomainChangeListener {
    /** An activity of the given class in the domain became active or inactive. */
    void onDomainChanged(AppDomain domain, Class activityClass, boolean active);

    /** The scopes open now. */
    void onActiveScopesChanged(Set activeScopes);
}
