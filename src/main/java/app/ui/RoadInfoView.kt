/*
 * Shows the speed limit, road name and road type panel. The constructor inflates the layout into
 * this view, resolves dependencies from an injection scope and subscribes each child view to an
 * observable field of the WarningInfoState model. Field changes flow through the companion helpers
 * or the binder objects into the child views, and the close button calls dismiss on the model.
 * Every subscription is kept in a ResetTask property, so onDetachedFromWindow can remove it from
 * the same field it was added to.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import app.icon.IconDescriptor
import app.icon.cache.IconType
import bindings.FieldObserver
import com.welrira.R
import com.welrira.view.NaviTextView
import org.koin.core.component.KoinScopeComponent as ScopeComponent
import detach.FieldDetacher
import app.ui2.DrawableResolver
import org.koin.core.scope.Scope as InjectionScope
import app.navigation.DependencyProvider
import providers.ScopeLookup
import app.poi.PoiProvider
import signs.RoadSignIcon
import app.callbacks.PointStore
import app.speedlimit.SpeedLimitCache
import app.ui.RoadInfoLabels as ScopeHelper
import app.map.warning.WarningInfoState
import warnings.WarningLabels

/**
 * Road information panel bound to the fields of [WarningInfoState].
 */
class RoadInfoView(context: Context) : ConstraintLayout(context, null), ScopeComponent {

    /**
     * Must stay declared before the lookups below, because each of them reads scope while the
     * object is being built, which resolves this lazy at that point.
     */
    val scopeLazy = lazy(DependencyProvider(20))

    /**
     * The lookups themselves are deferred and synchronized, so each dependency is fetched once, on
     * first use, from any thread.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopeLookup(scope, 27))
    val imageCacheLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopeLookup(scope, 28))
    val speedLimitProviderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopeLookup(scope, 29))
    val remoteDataManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopedDependency(scope, 0))

    override val scope: InjectionScope
        get() = scopeLazy.value as InjectionScope

    private val imageCache: DrawableResolver
        get() = imageCacheLazy.value as DrawableResolver

    private val remoteDataManager: PoiProvider
        get() = remoteDataManagerLazy.value as PoiProvider

    private val speedLimitProvider: PointStore
        get() = speedLimitProviderLazy.value as PointStore

    private val viewModel: WarningInfoState
        get() = viewModelLazy.value as WarningInfoState

    /**
     * Observable field bindings, removed when the view is detached.
     */
    val speedLimitTextBinding: ResetTask
    val speedLimitIconBinding: ResetTask
    val speedLimitUnitBinding: ResetTask

    val roadNameBinding: ResetTask
    val roadNameIconBinding: ResetTask

    val roadTypeBinding: ResetTask
    val roadTypeIconBinding: ResetTask

    private companion object {
        @JvmStatic
        fun bindSpeedLimitIcon(
            roadInfoView: RoadInfoView,
            speedLimitIcon: ImageView,
            context: Context?,
            iconId: ObservableField<*>
        ) {
            // A null id shows the default drawable, or leaves the icon as it is when context is
            // null.
            val value = iconId.get() as Int?
            if (value != null) {
                // Requires speedLimitProvider to be a SpeedLimitCache; an id with no entry passes
                // -1 as the image id to the layered icon descriptor.
                val speedLimit = (roadInfoView.speedLimitProvider as SpeedLimitCache).getSpeedLimit(value)
                val imageId = if (speedLimit != null) speedLimit.source.imageId else -1
                speedLimitIcon.setImageDrawable(
                    roadInfoView.imageCache.getDrawable(
                        IconDescriptor.ofLayeredImage(imageId, IconType.SPEED_LIMIT)
                    )
                )
                return
            }
            if (context != null) {
                speedLimitIcon.setImageDrawable(context.getDrawable(R.color.default_speed_limit))
            }
        }

        @JvmStatic
        fun bindSpeedLimitText(
            speedLimitText: NaviTextView,
            roadInfoView: RoadInfoView,
            speedLimitIcon: ImageView,
            field: ObservableField<*>
        ) {
            // A null value returns with the text and the icon left as they were.
            val value = field.get() as Int?
            if (value != null) {
                val labels = WarningLabels.items

                // Bind the text
                speedLimitText.text = ScopeHelper.formatLabel(
                    value,
                    roadInfoView.remoteDataManager,
                    roadInfoView.resources
                )

                // A code with a road sign icon sets that resource; any other code clears the icon
                // while the formatted text stays.
                val iconRes = RoadSignIcon.fromCode(value)?.iconRes
                if (iconRes != null) {
                    // Bind the icon
                    speedLimitIcon.setImageResource(iconRes)
                    return
                }
                speedLimitIcon.setImageDrawable(null)
            }
        }
    }

    init {
        // With this view as root and attachToRoot true, inflate returns this view itself, so the
        // lookups below search its inflated children.
        val view = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            .let { it as LayoutInflater }
            .inflate(
                R.layout.warning_info_layout,
                this,
                true
            )

        val speedLimitText = view.findViewById<NaviTextView>(R.id.roadInfoSpeedLimitText)
        val speedLimitIcon = view.findViewById<ImageView>(R.id.roadInfoSpeedLimitIcon)
        val speedUnits = view.findViewById<ImageView>(R.id.roadInfoSpeedUnits)
        val roadName = view.findViewById<NaviTextView>(R.id.roadInfoRoadName)
        val roadType = view.findViewById<NaviTextView>(R.id.roadInfoRoadType)

        view.findViewById<ImageView>(R.id.roadInfoClose).let { imageView ->
            imageView.setOnClickListener {
                viewModel.dismiss()
            }
        }

        // The bindings are created only here, once per view, and each val must be assigned in this
        // block.
        speedLimitTextBinding = FieldObserver.observe(viewModel.speedLimitText()) {
            bindSpeedLimitText(speedLimitText, this@RoadInfoView, speedLimitIcon, it)
        }
        speedLimitIconBinding = FieldObserver.observe(viewModel.speedLimitIcon()) {
            bindSpeedLimitIcon(this@RoadInfoView, speedUnits, context, it)
        }
        speedLimitUnitBinding = FieldObserver.observe(viewModel.speedLimitUnit(), ImageViewBinder(speedUnits, 1))
        roadNameBinding = FieldObserver.observe(viewModel.roadName(), RoadInfoTextBinder(roadName, this, 0))
        roadNameIconBinding = FieldObserver.observe(viewModel.roadNameStyle(), TextViewBinder(roadName, 6))
        roadTypeBinding = FieldObserver.observe(viewModel.roadType(), RoadInfoTextBinder(roadType, this, 1))
        roadTypeIconBinding = FieldObserver.observe(viewModel.roadTypeStyle(), TextViewBinder(roadType, 7))
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Each detach must name the same field and binding pair used in init, or that observer
        // stays registered on the model.
        FieldDetacher.detach(viewModel.speedLimitText(), speedLimitTextBinding)
        FieldDetacher.detach(viewModel.speedLimitIcon(), speedLimitIconBinding)
        FieldDetacher.detach(viewModel.speedLimitUnit(), speedLimitUnitBinding)

        FieldDetacher.detach(viewModel.roadName(), roadNameBinding)
        FieldDetacher.detach(viewModel.roadNameStyle(), roadNameIconBinding)

        FieldDetacher.detach(viewModel.roadType(), roadTypeBinding)
        FieldDetacher.detach(viewModel.roadTypeStyle(), roadTypeIconBinding)
    }
}
