/*
 * Callbacks NetworkPermissionHandler makes after permission updates, in change, settled,
 * first-update order.
 */
package permission;

import java.util.LinkedHashMap;

public interface PermissionListener {

  void onPermissionsChanged(
      LinkedHashMap permissionsUpdates
  );

  void onPermissionsSettled();

  void onFirstUpdate();

}
