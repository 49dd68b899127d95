/*
 * One function object serves the host view in three ways, chosen by kind. Kind 0 maps key events
 * to focus directions and runs a Compose focus search, falling back to Android's FocusFinder for
 * Tab moves. Kind 1 runs an action on the view handler's looper. Any other kind builds a
 * ContentHash from the view, its text input service and the given scope.
 */
package compose.focus

import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import kotlinx.coroutines.CoroutineScope as Scope
import focus.FocusDirectionValue
import focus.FocusTraversal
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent as KeyEventHolder
import kotlin.jvm.internal.Lambda
import lambdas.ActionRunnable

/**
 * Shared handler for the host view: kind 0 turns key events into focus moves,
 * kind 1 runs an action on the view's looper, any other kind opens a text input session.
 */
class FocusKeyHandler(val view: RemindBeforeUnit,
                      val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The argument's type depends on kind: a KeyEvent for 0, a () -> Unit for 1, a CoroutineScope
     * otherwise. A mismatch fails the cast.
     */
    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            val event = p1 as KeyEventHolder
            val key = Key(event.nativeKeyEvent.keyCode.toLong())
            // Tab becomes direction 2 with Shift held and 1 without. Unmapped keys give null, and
            // the result is false.
            val keyDirection = if (key == Key.Tab) {
                FocusDirectionValue(if (event.nativeKeyEvent.isShiftPressed) 2 else 1)
            } else if (key == Key.DirectionRight) {
                FocusDirectionValue(4)
            } else if (key == Key.DirectionLeft) {
                FocusDirectionValue(3)
            } else if (key == Key.DirectionUp || key == Key.PageUp) {
                FocusDirectionValue(5)
            } else if (key == Key.DirectionDown || key == Key.PageDown) {
                FocusDirectionValue(6)
            } else if (key == Key.DirectionCenter || key == Key.Enter
                    || key == Key.NumPadEnter) {
                FocusDirectionValue(7)
            } else if (key == Key.Back || key == Key.Escape) {
                FocusDirectionValue(8)
            } else {
                null
            }
            keyDirection?.let { focusDirection ->
                if (event.type == androidx.compose.ui.input.key.KeyEventType.KeyDown) {
                    val focusPath = view.getFocusRect()
                    val direction = focusDirection.value
                    val searchResult = view.focusOwner
                        .focusSearch(direction, focusPath, RequestFocusCallback(focusDirection, 1))
                    // A null search result counts as handled, the same as true.
                    if (searchResult ?: true) {
                        true
                    } else if (direction == 1 || direction == 2) {
                        val activeFocusE = FocusTraversal.toAndroidDirection(direction)
                            ?: throw IllegalStateException("Invalid focus direction")
                        // The Tab fallback needs the current focus rect and throws if there is
                        // none.
                        val r = (if (focusPath != null) focusPath.toAndroidRect() else null)
                            ?: throw IllegalStateException("Invalid rect")
                        // Keep searching past views inside this one; stop at the first view outside it
                        var nextView: View? = view
                        // Each search starts from the last view found. A hit nested inside this
                        // view is skipped by searching again from it, so the loop stops at the
                        // first view outside.
                        searching@ while (nextView != null) {
                            nextView = FocusFinder.getInstance().findNextFocus(view.getRootView() as ViewGroup, nextView, activeFocusE)
                            if (nextView == null || nextView == view) {
                                break
                            }
                            var iter: ViewParent? = nextView.getParent()
                            while (iter != null) {
                                if (iter === view) {
                                    continue@searching
                                }
                                iter = iter.getParent()
                            }
                            break
                        }

                        // Landing back on this view means no outside view was found.
                        val found = if (nextView == view) null else nextView
                        if (found != null && FocusTraversal.requestInteropFocus(found, activeFocusE, r)) {
                            true
                        } else if (!view.focusOwner.clearFocus(direction, false, false)) {
                            true
                        } else {
                            // After focus is cleared, the search is retried with no rect and
                            // callback flag 0; a null result again counts as handled.
                            val retryResult = view.focusOwner
                                .focusSearch(direction, null, RequestFocusCallback(focusDirection, 0))
                            retryResult ?: true
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
            } ?: false
        }
        1 -> {
            val action = p1 as () -> Unit
            // The action runs at once when called on the handler's looper and is posted otherwise.
            // With no handler, nothing runs.
            if (view.handler?.getLooper() == Looper.myLooper()) {
                action.invoke()
            } else {
                view.handler?.post(ActionRunnable(2, action))
            }
            Unit
        }
        else -> {
            val parentScope = p1 as Scope
            ContentHash(view, view.textInputService, parentScope)
        }
    }
}
