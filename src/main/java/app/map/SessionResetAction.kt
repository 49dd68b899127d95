package app.map

import kotlin.coroutines.Continuation

/**
 * Main-thread part of navigationRestartJob: resets the navigation session. A whole-session reset
 * also drops the destination; otherwise navigation restarts towards the kept destination. The
 * steps themselves are those of [ResetSessionAction].
 */
internal fun resetSessionAction(session: NavigationSession, wholeSession: Boolean) {
    @Suppress("UNCHECKED_CAST")
    ResetSessionAction(session, null as Continuation<Any?>?, !wholeSession).invokeSuspend(Unit)
}
