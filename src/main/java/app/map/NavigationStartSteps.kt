package app.map

import app.navigation3.NavInstruction
import app.route.ActiveRoute
import kotlin.coroutines.Continuation

/**
 * Main-thread step of navigationStartJob: hands the new active route, with the instruction that
 * started it, to the session's guidance (the body of [RouteStoreCoroutine]).
 */
internal fun routeStoreCoroutine(route: ActiveRoute, session: NavigationSession, instruction: NavInstruction) {
    RouteStoreCoroutine(route, session, null as Continuation<*>?, instruction).invokeSuspend(Unit)
}
