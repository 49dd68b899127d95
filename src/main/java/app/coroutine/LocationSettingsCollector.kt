package app.coroutine

import app.cache.scope.NcsScope

/** Wakes up a pending [LocationSettingsChecker.checkGpsEnabled] call. */
class LocationSettingsCollector(private val checker: LocationSettingsChecker) {
  /**
   * The send suspends until checkGpsEnabled is waiting in receive, because the channel has no
   * buffer.
   */
  suspend operator fun invoke(scope: NcsScope) {
    checker.requests.send(Unit)
  }
}
