/*
 * Declares callbacks for scope class changes and for receiving permissions.
 */
package app.di2;

import java.util.Set;

public interface TelematicsCallback {
    void onScopeClassChanged(MapType scope, Class type, boolean value);

    void setPermissions(Set set);
}
