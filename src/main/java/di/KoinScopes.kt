package di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/** The Koin scope with the id [scopeId] (e.g. "MAP"), looked up once per composition. */
@Composable
fun rememberKoinScope(scopeId: String): Scope = remember(scopeId) { GlobalContext.get().getScope(scopeId) }
