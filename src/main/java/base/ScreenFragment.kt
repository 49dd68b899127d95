package base

import android.view.View
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope

/**
 * A fragment that shows one panel [screen] (a view) for its model [M]. Its Koin [scope] is the
 * root scope unless a subclass names another (the map scope). As a [BaseFragment] it is handed the
 * activity's context service once started.
 */
abstract class ScreenFragment<M, S : View> : BaseFragment(), AndroidScopeComponent {

    override val scope: Scope
        get() = getKoin().getScope(ROOT_SCOPE_ID)

    /** The panel this fragment shows; valid between onCreateView and onDestroyView. */
    abstract val screen: S

    /** Lays the panel out and draws it again (after its model or size changed). */
    fun refreshScreen() {
        screen.requestLayout()
        screen.invalidate()
    }

    companion object {
        /** The id of Koin's root scope. */
        const val ROOT_SCOPE_ID = "_root_"
    }
}
