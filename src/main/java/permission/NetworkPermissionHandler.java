/*
 * Keeps stored network permission state in step with permission updates and tells registered
 * PermissionListeners what changed. At construction it adds itself to the token request handler's
 * pending list under that handler's lock; results and ResponseErrorException failures are then
 * posted to the main thread executor as tasks. handlePermissionsUpdate records which view types
 * were granted, rewrites the store from the granted and rejected lists, diffs old against new and
 * notifies listeners. loadRejectionReasons reads back the reason codes that an update stored.
 */
package permission;

import app.collections.WeakHashSet;
import app.core2.RouteTask;
import app.dispatch.TaskDispatcher;
import app.errors.ResponseErrorException;
import app.model.RejectedPermission;
import app.model.ViewType;
import app.net.transport.TaskRunner;
import app.settings.prefs.PreferenceStore;
import app.sms.ThemeUtils;

import concurrent.executors.MainThreadExecutor;

import kotlin.collections.CollectionsKt;
import collections.MapUtils;
import kotlin.collections.SetsKt;

import session.TokenRequest;
import session.TokenRequestCallback;
import session.TokenRequestHandler;
import session.TokenResponseListener;
import session.TokenState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlinx.collections.immutable.PersistentSet;




import com.welrira.net.protocol.response.PermissionsResponse;

import android.content.SharedPreferences;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkPermissionHandler implements PermissionStateSource, TokenResponseListener {

  public static final Logger LOG = LoggerFactory.getLogger(NetworkPermissionHandler.class);

  public final RouteTask settings;

  public final MainThreadExecutor executor;

  public final WeakHashSet listeners;

  public final PermissionStore store;

  /**
   * Turns true on the first handlePermissionsUpdate call; getAndSet lets onFirstUpdate fire for
   * only one call even if updates race.
   */
  public final AtomicBoolean initialized;

  public NetworkPermissionHandler(
      PermissionStore store,
      TokenRequestCallback sessionManager,
      RouteTask settings
  ) {
    this.store = store;
    this.settings = settings;
    this.executor = new MainThreadExecutor();
    // The session manager is the token request; its handler keeps the sorted token listeners.
    TokenRequestHandler tokenRequest = ((TokenRequest) sessionManager).handler;
    // Registration holds the handler's own lock, so it cannot interleave with other code that
    // changes the pending list under that lock.
    synchronized (tokenRequest.lock) {
      tokenRequest.pendingRequests.add(this);
    }
    this.initialized = new AtomicBoolean(false);
    this.listeners = new WeakHashSet();
  }

  @Override
  public final TokenState getSession() {
    return TokenState.LOW_PRIORITY;
  }

  @Override
  public final void onFailure(Exception error) {
    MainThreadExecutor mainThreadExecutor;
    Runnable runnable;
    // Only ResponseErrorException failures act, and only while the settings' request cache is
    // disabled; every other error is dropped without logging.
    if (error instanceof ResponseErrorException && !this.settings.requestCache.isEnabled()) {
      mainThreadExecutor = this.executor;
      runnable = new TaskRunner(this, 10);
      mainThreadExecutor.execute(runnable);
    }
  }

  @Override
  public final void onResult(com.welrira.net.protocol.response.Response131175 response) {
    MainThreadExecutor mainThreadExecutor = this.executor;
    // The response is not read here; it is handed to a TaskDispatcher so that its handling runs on
    // the main thread.
    Runnable runnable = new TaskDispatcher(7, this, response);
    mainThreadExecutor.execute(runnable);
  }

  public final void addListener(PermissionListener listener) {
    this.listeners.add(listener);
  }

  /**
   * Reads the array stored under the group's resource entry name by handlePermissionsUpdate and
   * parses each entry as a short; e.g. stored ["3", "12"] gives {3, 12}. A non-numeric entry
   * throws NumberFormatException, and duplicates collapse in the set.
   */
  public final Set loadRejectionReasons(NetworkPermission key) {
    PreferenceStore preferenceStore = this.store;
    Resources resources = preferenceStore.resources;
    String[] values = preferenceStore.getStringArray(
        resources != null ? resources.getResourceEntryName(key.resourceId) : null);
    ArrayList arrayList = new ArrayList<>(values.length);
    for (String value : values) {
      arrayList.add(Short.valueOf(Short.parseShort(value)));
    }
    return CollectionsKt.toSet(arrayList);
  }

  public final boolean isGranted(NetworkPermission key) {
    PreferenceStore preferenceStore = this.store;
    return preferenceStore.isGranted(key);
  }

  public final void handlePermissionsUpdate(Set permissions, List rejectedPermissions, boolean keepExisting) {
    LOG.info("Handling network permissions update: " + permissions);
    PreferenceStore preferenceStore = this.store;

    // Types that were granted before this update
    ArrayList grantedPermissions = new ArrayList<>();
    // This pass must run before the clear below; reading afterwards would count nothing as
    // previously granted and report every current type as newly granted.
    for (NetworkPermission permission : NetworkPermission.values()) {
      if (permission != NetworkPermission.IGNORED_TYPES && preferenceStore.isGranted(permission)) {
        grantedPermissions.add(permission);
      }
    }
    ArrayList grantedTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(grantedPermissions, 10));
    for (Object item : grantedPermissions) {
      NetworkPermission permission = (NetworkPermission) item;
      ViewType viewType = null;
      // Each granted group maps to the first ViewType whose code it lists, or UNKNOWN if none; two
      // groups mapping to the same type collapse into one set entry.
      for (ViewType candidate : ViewType.values()) {
        if (permission != NetworkPermission.IGNORED_TYPES && permission.codes.contains(candidate.code)) {
          viewType = candidate;
          break;
        }
      }
      if (viewType == null) {
        viewType = ViewType.UNKNOWN;
      }
      grantedTypes.add(viewType);
    }
    Set previouslyGranted = CollectionsKt.toSet(grantedTypes);

    SharedPreferences preferences = preferenceStore.preferences;
    // With keepExisting false the whole preference file is wiped, so afterwards it holds only the
    // entries this call writes.
    if (!keepExisting) {
      preferences.edit().clear().commit();
    }
    for (Object item : permissions) {
      ViewType permissionType = (ViewType) item;
      LOG.info("Set network permission to: " + permissionType);
      NetworkPermission group = ThemeUtils.findPermissionGroup(permissionType);
      // Types with no permission group are logged but otherwise skipped, here and in the rejected
      // and currently granted passes.
      if (group == null) {
        continue;
      }
      // A granted group is stored true and the reason array kept under its resource entry name is
      // removed, so reasons from an earlier rejection are dropped.
      preferenceStore.putBoolean(group, true);
      Resources resources = preferenceStore.resources;
      preferences.edit().remove(resources != null ? resources.getResourceEntryName(group.resourceId) : null).commit();
    }

    for (RejectedPermission rejectedPermission : (List<RejectedPermission>) rejectedPermissions) {
      ViewType permissionType = rejectedPermission.permissionType;
      HashSet rejectionReasons = rejectedPermission.rejectionReasons;
      LOG.info("Reject network permission to: " + permissionType + ", reasons=" + rejectionReasons);
      NetworkPermission group = ThemeUtils.findPermissionGroup(rejectedPermission.permissionType);
      if (group == null) {
        continue;
      }
      preferenceStore.putBoolean(group, false);
      ArrayList reasons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rejectionReasons, 10));
      for (Number reason : (HashSet<Number>) rejectionReasons) {
        // Reasons are narrowed to short and stored as decimal strings, the form
        // loadRejectionReasons parses back; e.g. 70000 is stored as "4464".
        reasons.add(String.valueOf(reason.shortValue()));
      }
      String[] reasonsKey = (String[]) reasons.toArray(new String[0]);
      Resources resources = preferenceStore.resources;
      preferenceStore.putStringArray(resources != null ? resources.getResourceEntryName(group.resourceId) : null, reasonsKey);
    }

    // Current grants count only types that have a group, matching what was written to the store,
    // so unmapped types never appear in the change map.
    ArrayList knownPermissions = new ArrayList<>();
    for (Object item : permissions) {
      if (ThemeUtils.findPermissionGroup((ViewType) item) != null) {
        knownPermissions.add(item);
      }
    }
    Set currentlyGranted = CollectionsKt.toSet(knownPermissions);

    LinkedHashMap changes = new LinkedHashMap<>();
    // Newly granted types go in first with TRUE and revoked ones after with FALSE; e.g. previously
    // {A, B} and now {B, C} gives {C=true, A=false}. The two differences are disjoint, so no entry
    // is overwritten.
    Iterable newlyGranted = (Iterable) SetsKt.minus(currentlyGranted, (Iterable) previouslyGranted);
    int grantedCapacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(newlyGranted, 10));
    Map grantedMap = new LinkedHashMap<>(grantedCapacity < 16 ? 16 : grantedCapacity);
    for (Object item : newlyGranted) {
      grantedMap.put(item, Boolean.TRUE);
    }
    changes.putAll(grantedMap);
    Iterable revoked = (Iterable) SetsKt.minus(previouslyGranted, (Iterable) currentlyGranted);
    int revokedCapacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(revoked, 10));
    Map revokedMap = new LinkedHashMap<>(revokedCapacity >= 16 ? revokedCapacity : 16);
    for (Object item : revoked) {
      revokedMap.put(item, Boolean.FALSE);
    }
    changes.putAll(revokedMap);

    // Take an immutable snapshot of the listeners before notifying them
    WeakHashSet listenerSet = this.listeners;
    // Listeners are copied into a persistent set so callbacks can add listeners without disturbing
    // iteration (an empty listener set gives the shared empty persistent set).
    PersistentSet snapshot = kotlinx.collections.immutable.ExtensionsKt.toPersistentSet(listenerSet);

    // onPermissionsChanged runs only when something changed, onPermissionsSettled after every
    // update, and onFirstUpdate after settled on the first update only; all three passes walk the
    // same snapshot.
    if (!changes.isEmpty()) {
      LOG.debug("Have " + changes + " (granted) permissions changed since last update, notify listeners");
      Iterator iterator = snapshot.iterator();
      while (iterator.hasNext()) {
        ((PermissionListener) iterator.next()).onPermissionsChanged(changes);
      }
    }
    Iterator iterator = snapshot.iterator();
    while (iterator.hasNext()) {
      ((PermissionListener) iterator.next()).onPermissionsSettled();
    }
    if (!this.initialized.getAndSet(true)) {
      Iterator firstIterator = snapshot.iterator();
      while (firstIterator.hasNext()) {
        ((PermissionListener) firstIterator.next()).onFirstUpdate();
      }
    }
  }
}
