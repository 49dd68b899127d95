/*
 * Inflates the theme switcher layout into itself and lists four HUD view states as options: day
 * and night in one group, device and automatic in the other. Picking an unselected option stores
 * it in the lazily resolved view model and rebuilds both groups. The back button and the container
 * both detach the view model.
 */
package app.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.di.Provider
import org.koin.core.component.KoinScopeComponent as ScopeComponent
import app.di.ScopedProvider
import org.koin.core.scope.Scope as ScopeType
import app.ui.IconTextItemView as ThemeOptionView
import com.welrira.R

class ThemeSwitcherView(
    context: Context,
) : RelativeLayout(context, null), ScopeComponent {

    val viewContext: Context = context
    override val scope: ScopeType by lazy(Provider(7))
    /**
     * Reading scope here runs its lazy Provider while the view is constructed; the view model is
     * only resolved, under a lock, on first access.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopedProvider(scope, 5))
    val dayNightOptions: LinearLayout
    val deviceOptions: LinearLayout
    private val viewModel: HudContract
        get() = viewModelLazy.value as HudContract

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.panel_theme_switcher, this, true)

        dayNightOptions = view.findViewById<View>(R.id.day_night_options) as LinearLayout
        deviceOptions = view.findViewById<View>(R.id.device_options) as LinearLayout

        findViewById<View>(R.id.backButton)!!.setOnClickListener {
            this.onCancelClick()
        }
        findViewById<View>(R.id.container)!!.setOnClickListener {
            this.onDismissClick()
        }

        refreshOptions()
    }

    /**
     * mode must be non-null. A selected option gets no click listener, so tapping the current
     * theme does nothing; setBackground marks it.
     */
    fun createOption(mode: HudViewState?, selected: Boolean): ThemeOptionView {
        val theme = ThemeOptionView(viewContext, mode!!)
        if (!selected) {
            theme.setOnContainerClickListener {
                this.selectTheme(mode)
            }
        }
        theme.setBackground(selected)
        return theme
    }

    /**
     * Both groups are emptied before adding, so repeated calls never duplicate options; an option
     * is marked when it equals the current state.
     */
    fun refreshOptions() {
        val current = viewModel.viewState
        val container = dayNightOptions

        container.removeAllViews()

        container.addView(createOption(HudViewState.DAY, current == HudViewState.DAY))
        container.addView(createOption(HudViewState.NIGHT, current == HudViewState.NIGHT))

        deviceOptions.removeAllViews()

        deviceOptions.addView(createOption(HudViewState.DEVICE, current == HudViewState.DEVICE))
        deviceOptions.addView(createOption(HudViewState.AUTOMATIC, current == HudViewState.AUTOMATIC))
    }

    fun onCancelClick() {
        viewModel.onDetach()
    }

    fun onDismissClick() {
        viewModel.onDetach()
    }

    fun selectTheme(mode: HudViewState?) {
        viewModel.setViewState(mode)
        refreshOptions()
    }
}
