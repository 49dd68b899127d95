/*
 * Lets Java composables show a Compose LazyColumn. They pass the app's composer wrapper, their
 * change flags and a bit mask of arguments left at their defaults. The function wraps the call in
 * a composable lambda, which works out each defaulted argument and then lays out the column. It
 * then calls that lambda straight away with the real Compose composer.
 */
@file:JvmName("LazyListKt")

package lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A lazy column ([LazyColumn], not reversed) for the Java composables that pass the app's
 * composer and the compose flags. Bits of [defaults]: 2 = [state] left at its default (a
 * remembered state), 64 = [flingBehavior] default, 128 = [userScrollEnabled] default (true).
 */
fun lazyColumn(
    modifier: Modifier?,
    state: LazyListState?,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    content: Function1<LazyListScope, Unit>,
    composer: runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    // The defaults are worked out inside the lambda because rememberLazyListState and
    // ScrollableDefaults.flingBehavior can only run during composition. Example: defaults = 66 (2
    // + 64) gives a remembered state and the default fling, while userScrollEnabled comes from the
    // argument because 66 and 128 is 0. A null state or fling also falls back without its bit.
    val body: @Composable () -> Unit = {
        val listState = if (defaults and 2 != 0 || state == null) rememberLazyListState() else state
        val fling = if (defaults and 64 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior
        val scrollEnabled = if (defaults and 128 != 0) true else userScrollEnabled
        LazyColumn(
            modifier = modifier ?: Modifier,
            state = listState,
            contentPadding = contentPadding,
            reverseLayout = false,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = fling,
            userScrollEnabled = scrollEnabled,
        ) { content.invoke(this) }
    }
    // The lambda is called as a function of composer and change flags, and only the lowest bit of
    // changed is kept: changed = 7 passes 1, and changed = 6 passes 0.
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
}
