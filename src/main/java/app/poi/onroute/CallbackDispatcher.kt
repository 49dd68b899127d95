/*
 * Turns a single-argument callback into one of several small actions, chosen by the integer kind
 * set at construction. Kinds 0 through 28 each have their own branch, and any other value falls
 * through to a WebView state restore. Each branch casts the captured target and the incoming
 * argument to the types it needs. The branches push observable binding values into views and view
 * models, end coroutine jobs and channels when a parent job finishes, fill map bubbles and sprite
 * state, and percent-encode one URL byte. The target is fixed for the life of the instance while
 * the argument is read again on every call, so one instance can serve as a listener that fires
 * many times.
 */
package app.poi.onroute

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2
import com.mapbox.mapboxsdk.annotations.BubbleLayout
import com.welrira.ubi.belvador.BelvaDorClient as BelvaDorApiClient
import com.welrira.ubi.belvador.protocol.TTUbiTripWrapper
import com.welrira.ubi.belvador.protocol.TTUbiTrip
import app.lannetra.PagerTabController as PacketSink
import app.dispatch4.SpeedLimitController
import app.ui.binding2.RefreshListBinding
import app.ui.binding2.AbstractScreenBinding
import databinding.FragmentTripDetailsBinding as LoginFormBinding
import app.ui.UiUtils
import app.map.render.RouteHazesPreparer
import app.map.bubble.PublicTransportBubbleData
import app.parking.panel.ParkingSyncCoroutine as FieldUpdateJob
import app.parking.panel.ParkingViewModelImpl as ScopeOwner
import app.telemetry.AppStatus
import app.telematics.AppStatusReporter
import app.lannetra.DetailsVisibilityController
import app.lannetra.BelvaDorBanner
import app.lannetra.BelvaDorInfoViewModel
import app.lannetra.MapboxLayerHelper
import app.lannetra.ScrollMonitoringFragment as ToastFragment
import app.lannetra.TripsListFragment
import app.lannetra.TripsPagerFragment
import app.lannetra.ClearLoadingFlagJob
import app.lannetra.StatusBarColorController as VisibilityToggle
import app.belvador.ui.BelvaDorPage
import app.belvador.ui.BelvaDorTab
import belvador.ui.BelvaDorViewModel2
import belvador.ui.BelvaDorViewModelImpl
import belvador.ui.TripsViewModel
import alternatives.DynamicSpritesState
import java.util.function.IntFunction as IntMapper
import app.net.UrlCodec
import io.ktor.util.logging.KtorSimpleLogger
import callbacks.ResponseCallback
import app.collections.WeakHashSet
import permission.NetworkPermissionHandler as TripUpdateNotifier
import app.ui2.Switchable
import views.ViewUtils
import io.ktor.utils.io.ByteChannel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs one of several small callbacks, chosen by [kind], against [target]. */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * None of the casts is guarded, so pairing a kind with a target or argument of the wrong type
     * throws ClassCastException when invoke runs, not at construction.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                // A null list is skipped, so listState keeps its previous value instead of being
                // cleared.
                val items = (p1 as ObservableField<*>).get() as List<*>?
                if (items != null) {
                    (this.target as CachingCallback).listState.value = items
                }
            }
            1 -> {
                // A null cause means the engine job ended normally.
                val cause = p1 as Throwable?
                val logger = KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle")
                val requestJob = this.target as CompletableJob
                // On failure the engine error is attached as the cause of the
                // CancellationException, so anything waiting on the request job can see why it
                // ended. On normal completion the request job is completed rather than cancelled.
                if (cause != null) {
                    logger.trace("Cancelling request because engine Job failed with error: $cause")
                    requestJob.cancel(CancellationException("Engine failed", cause))
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    requestJob.complete()
                }
            }
            2 -> (this.target as DisposableHandle).dispose()
            // Passing null gives the job the default cancellation exception.
            3 -> (this.target as Job).cancel(null)
            4 -> {
                val client = (this.target as BelvaDorApiClient).client
                // When client is null no refresh happens and the callback does nothing.
                client?.refresh()
            }
            5 -> (this.target as AppStatusReporter).states.add(p1 as AppStatus)
            6 -> {
                val owner = this.target as ScopeOwner
                // Each call launches a new FieldUpdateJob in the owner's scope with the field that
                // changed. Earlier launches are not cancelled here.
                app.cache.scope.NcsScope.launch(owner, null, FieldUpdateJob(owner, p1 as ObservableField<*>, null), 1)
            }
            // The field value is passed on unchanged, including null.
            7 -> (this.target as BelvaDorViewModelImpl).mode.set((p1 as ObservableField<*>).get())
            8 -> {
                // The three calls run in this fixed order. onLoadSuccess runs straight after
                // loadTrips returns, whatever loadTrips produced.
                val viewModel = this.target as BelvaDorViewModel2
                viewModel.clearContent()
                viewModel.loadTrips()
                viewModel.onLoadSuccess()
            }
            9 -> {
                val viewModel = this.target as TripsViewModel
                viewModel.loadTrips()
                viewModel.onLoadSuccess()
            }
            10 -> {
                val cause = p1 as Throwable?
                if (cause != null) {
                    val channel = this.target as ByteChannel
                    // Only a failed parent job with a channel still open for writing leads to
                    // cancellation. A null cause or an already closed channel leaves the channel
                    // alone.
                    if (!channel.isClosedForWrite) {
                        channel.cancel(cause)
                    }
                }
            }
            11 -> (this.target as ResponseCallback).invoke()
            12 -> {
                val detailsAvailable = (p1 as ObservableBoolean).get()
                val controller = this.target as DetailsVisibilityController
                if (detailsAvailable) {
                    controller.detailsPanel.show()
                } else {
                    controller.detailsPanel.hide()
                }
            }
            13 -> (this.target as VisibilityToggle).applyStatusBarColor((p1 as ObservableBoolean).get())
            14 -> (this.target as MapboxLayerHelper).logger.debug("Style reloaded")
            15 -> {
                val wrapper = p1 as TTUbiTripWrapper
                val banner = this.target as BelvaDorBanner
                // requestCounter is set to the current epoch-millisecond time, which records when
                // this trip wrapper arrived.
                val lastUpdateTime = banner.requestCounter
                lastUpdateTime.set(ViewUtils.now().epochMillis)
                val trip: TTUbiTrip? = wrapper.trip
                banner.bannerData.set(trip)
                banner.updateBannerState()
                // The banner removes itself from the notifier's listeners once the first trip
                // arrives, so it gets no further updates through this path. It then launches
                // ClearLoadingFlagJob in its own scope.
                val notifier = banner.agreementState as TripUpdateNotifier
                notifier.listeners.remove(banner)
                app.cache.scope.NcsScope.launch(banner, null, ClearLoadingFlagJob(banner, null), 1)
            }
            16 -> {
                val messageRes = (p1 as ObservableField<*>).get() as Int?
                if (messageRes != null) {
                    val context = (this.target as ToastFragment).context
                    if (context != null) {
                        val string = context.resources.getString(messageRes)
                        // The custom view is always inflated and styled. On API 30 and above it
                        // goes unused, because a plain text toast is built instead; below API 30
                        // the toast is made from this view.
                        val view = LayoutInflater.from(context).inflate(2131558769, null)
                        val textView = view.findViewById<TextView>(2131363524)
                        ViewUtils.styleToastText(textView)
                        textView.text = string
                        (if (Build.VERSION.SDK_INT >= 30) Toast.makeText(context, string, 5) else UiUtils.makeToast(context, 5, view))
                            .show()
                    }
                }
            }
            // The refresh spinner follows the boolean in both directions, so false also stops a
            // spinner that is running.
            17 -> (this.target as AbstractScreenBinding).mainRefreshLayout.isRefreshing = (p1 as ObservableBoolean).get()
            18 -> (this.target as BelvaDorInfoViewModel)
                .trimTrailingComma((p1 as ObservableBoolean).get())
            19 -> {
                val height = p1 as ObservableInt
                val tripStartEndData = (this.target as LoginFormBinding).tripStartEndData
                val params = tripStartEndData.layoutParams as ConstraintLayout.LayoutParams
                // The layout params are assigned back after being changed so the view picks up the
                // new height; changing the params object alone would not request a new layout.
                params.height = height.get()
                tripStartEndData.layoutParams = params
            }
            20 -> {
                val detailsAvailable = (p1 as ObservableBoolean).get()
                val fragment = this.target as TripsPagerFragment
                if (detailsAvailable) {
                    fragment.detailsPanel.show()
                } else {
                    fragment.detailsPanel.hide()
                }
            }
            21 -> (this.target as RefreshListBinding).refreshLayout.isRefreshing = (p1 as ObservableBoolean).get()
            22 -> {
                val messageRes = (p1 as ObservableField<*>).get() as Int?
                if (messageRes != null) {
                    val context = (this.target as TripsListFragment).context
                    if (context != null) {
                        val string = context.resources.getString(messageRes)
                        val view = LayoutInflater.from(context).inflate(2131558769, null)
                        val textView = view.findViewById<TextView>(2131363524)
                        ViewUtils.styleToastText(textView)
                        textView.text = string
                        (if (Build.VERSION.SDK_INT >= 30) Toast.makeText(context, string, 5) else UiUtils.makeToast(context, 5, view))
                            .show()
                    }
                }
            }
            23 -> {
                val bubble = p1 as BubbleLayout
                val iconView = bubble.findViewById<ImageView>(2131363725)
                val data = this.target as PublicTransportBubbleData
                // Tuple parts first to fifth fill five views. A null third, fourth or fifth shows
                // as empty text, while a null second is passed to setText as it is.
                iconView.setImageDrawable(data.first as Drawable?)
                bubble.findViewById<TextView>(2131361886).text = data.second as String?
                val thirdView = bubble.findViewById<TextView>(2131363479)
                val third = data.third as String?
                thirdView.text = third ?: ""
                val fourthView = bubble.findViewById<TextView>(2131362251)
                val fourth = data.fourth as String?
                fourthView.text = fourth ?: ""
                val fifthView = bubble.findViewById<TextView>(2131362663)
                val fifth = data.fifth as String?
                fifthView.text = fifth ?: ""
            }
            24 -> {
                val sprites = p1 as DynamicSpritesState
                // The set is copied into a new HashSet, so later changes to visibleRouteIds do not
                // reach the sprite state, and the reverse holds too.
                @Suppress("UNCHECKED_CAST")
                sprites.routeBalloons = HashSet((this.target as RouteHazesPreparer).visibleRouteIds as Set<app.map.render.RouteBalloonDataModel>)
            }
            25 -> {
                // A null tab becomes BelvaDorTab.DEFAULT, and a tab that no page claims falls back
                // to BelvaDorPage.DASHBOARD.
                val tab = (p1 as ObservableField<*>).get() as BelvaDorTab? ?: BelvaDorTab.DEFAULT
                val page = BelvaDorPage.entries.firstOrNull { it.tab == tab } ?: BelvaDorPage.DASHBOARD
                val holder = this.target as PacketSink
                // The current item is read before the pager moves, so listeners are told only on a
                // real change. For example, if the current item is 2 and page.position is 2, no
                // listener is called.
                val currentItem = (holder.pager as ViewPager2).currentItem
                (holder.pager as ViewPager2).currentItem = page.position
                val position = page.position
                if (currentItem != position) {
                    // Iterating over a copy lets a listener unregister during onPageSelected
                    // without breaking the loop.
                    for (listener in ArrayList(holder.listeners)) {
                        listener.onPageSelected(position)
                    }
                }
            }
            26 -> {
                val sprites = p1 as DynamicSpritesState
                @Suppress("UNCHECKED_CAST")
                sprites.speedLimits = HashSet((this.target as SpeedLimitController).speedLimits as Set<app.dispatch4.SpeedLimitModelData>)
            }
            27 -> {
                val byte = p1 as Byte
                val builder = this.target as StringBuilder
                // A space byte becomes "%20". A byte in neither unreservedChars nor allowedSymbols
                // is appended as its percentEncode form. Any other byte is appended as the
                // character with that code.
                if (byte.toInt() == 32) {
                    builder.append("%20")
                } else if (!UrlCodec.unreservedChars.contains(byte) && !UrlCodec.allowedSymbols.contains(byte)) {
                    builder.append(UrlCodec.percentEncode(byte))
                } else {
                    builder.append(byte.toInt().toChar())
                }
            }
            // This is the only branch that returns the mapper's result instead of Unit.
            28 -> return (this.target as IntMapper<*>).apply(p1 as Int)
            else -> (p1 as WebView).restoreState(this.target as Bundle)
        }
        // Every branch except 28 reaches this line, including the fallback that restores the
        // argument WebView from the target Bundle for any kind outside 0 to 28.
        return Unit
    }
}
