/*
 * Routes single-argument callbacks from many unrelated screens through one Kotlin function
 * reference type. Each instance carries a selector fixed at construction, and invoke uses it to
 * cast the bound receiver and the argument to the types that branch expects, then forwards the
 * call. Most branches write a value into a store, presenter, controller or model and return Unit.
 * The focus branches return a FocusResult, the conversion branches return a looked-up or computed
 * value, and the last branch starts a network send and returns a deferred result. A receiver or
 * argument of the wrong type fails with ClassCastException at the cast.
 */
package app.navigation

import android.os.Bundle
import android.text.SpannableString
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import app.analytics2.EventFactory
import kotlinx.coroutines.Dispatchers
import app.dispatch3.ExchangeRequest
import app.dispatch3.ExchangeResponse
import app.dispatch3.NetworkDataExchanger
import app.dispatch3.NetworkRequestData
import app.dispatch3.SendRequestBlock
import app.dispatch3.SendRequestTask
import app.favourites.ui.FavouritesTab
import com.welrira.R
import floating.FloatingIconController
import app.focus.FocusRequest
import app.focus.FocusResult
import app.focus.interop.FocusHost
import app.focus.interop.isDescendant
import app.focus.interop.searchRect
import app.focus.interop.view
import app.focus.moveFocus
import app.focus.toDirection
import app.format.Converter
import app.format.EnumMapper
import app.format.Marker2
import app.format.Predicate2
import io.ktor.http.URLBuilder as UrlBuilder
import io.ktor.http.takeFrom as setBase
import app.http.parse.parseUrl
import io.ktor.http.appendEncodedPathSegments as appendPath
import app.map.MapActivityController
import app.map.MapEvent
import app.map.navigation.SheetController
import app.node.requireOwner
import app.params.ParamStub
import app.params.Sentinel2
import app.platform.HostView
import app.presenter.FavouritesCallbacks
import registration.ui.NonBlankString
import registration.ui.RegistrationPresenter
import app.util.match.RegistrationInfo
import app.vehicle.form.VehicleSettingsStore
import app.vehicle.form.VehicleTab
import app.vehicle.form.VehicleTabsModel
import com.welrira.ubi.belvador.BelvaDorEndpoints
import com.welrira.ubi.belvador.EventSender
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import media.playback.ui.CheckboxItem

/**
 * One function reference class shared by several bound references; [selector] picks the call.
 */
class CallbackDispatcher(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val selector: Int
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Dispatch goes by selector alone, and receiver is the bound target given to the constructor,
     * so selector and target must be paired to match one branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (selector) {
            0 -> {
                val text = arg as SpannableString
                val holder = receiver as TextHolder
                holder.text = text
                holder.refresh()
                return Unit
            }
            1 -> {
                val code = (arg as FocusRequest).code
                val host = receiver as FocusHost
                val view = host.view()
                // A host that already holds focus reports HANDLED without moving anything;
                // otherwise focus is moved from the search rectangle in the requested direction,
                // and a failed move yields CONSUMED.
                return if (view.isFocused || view.hasFocus()) {
                    FocusResult.HANDLED
                } else {
                    val owner = (host.requireOwner() as HostView).focusOwner
                    val root = host.requireOwner() as View
                    val rect = searchRect(owner, root, view)
                    if (moveFocus(view, toDirection(code), rect)) {
                        FocusResult.HANDLED
                    } else {
                        FocusResult.CONSUMED
                    }
                }
            }
            2 -> {
                val code = (arg as FocusRequest).code
                val host = receiver as FocusHost
                // Moves focus onward from inside the host; a host that does not hold focus is
                // reported HANDLED and left untouched.
                val consumed = host.view().let { view ->
                    if (!view.hasFocus()) return@let FocusResult.HANDLED
                    val owner = (host.requireOwner() as HostView).focusOwner
                    val root = host.requireOwner() as View
                    // A plain View has no children to move between, so focus goes back to the
                    // root; if the root refuses it, error throws IllegalStateException.
                    if (view !is ViewGroup) {
                        return@let if (root.requestFocus()) {
                            FocusResult.HANDLED
                        } else {
                            error("host view did not take focus")
                        }
                    }

                    val launchRect = searchRect(owner, root, view)
                    // When toDirection yields null for a code, the search runs downward.
                    val direction = toDirection(code) ?: View.FOCUS_DOWN
                    val focused = host.focused
                    // With a focused child the search follows normal neighbour order from it; with
                    // none, it starts from the host's rectangle instead.
                    val nextView = if (focused != null) {
                        FocusFinder.getInstance().findNextFocus(root as ViewGroup, focused, direction)
                    } else {
                        FocusFinder.getInstance().findNextFocusFromRect(root as ViewGroup, launchRect, direction)
                    }

                    // Only a candidate inside the host keeps focus there and yields CONSUMED; a
                    // null result or a view outside the host hands focus to the root.
                    if (nextView != null && isDescendant(view, nextView)) {
                        nextView.requestFocus(direction, launchRect)
                        FocusResult.CONSUMED
                    } else {
                        if (root.requestFocus()) FocusResult.HANDLED else error("host view did not take focus")
                    }
                }
                return consumed
            }
            3 -> {
                val converter = receiver as Converter
                return converter.convert(arg)
            }
            4 -> {
                val mapper = receiver as EnumMapper
                // The source yields a number that the offset shifts into an index, e.g. with
                // offset 1 a source value of 3 reads values[2]; an index outside the list returns
                // a message string instead of null.
                val intValue = (mapper.spec.source.apply(arg) as Number).toInt()
                return mapper.values.getOrNull(intValue - mapper.spec.offset)
                    ?: "The value $intValue of ${mapper.spec.type} does not have a corresponding string representation"
            }
            5 -> {
                val converter = receiver as Converter
                // Reads the converter's table directly with the argument as key, instead of
                // calling convert as selector 3 does.
                return converter.table[arg]
            }
            6 -> {
                val predicate = receiver as Predicate2
                return predicate.test(arg)
            }
            7 -> {
                // Only the receiver cast is checked; any argument yields true.
                receiver as Marker2
                return true
            }
            8 -> {
                val event = arg as MapEvent
                val controller = receiver as MapActivityController
                controller.dispatchEvent(event)
                return Unit
            }
            9 -> {
                val event = arg as MapEvent
                // Forwards exactly as selector 8 does, under its own selector.
                val controller = receiver as MapActivityController
                controller.dispatchEvent(event)
                return Unit
            }
            10 -> {
                val value = arg as String
                val store = receiver as VehicleSettingsStore
                // Selectors 10 to 19 pass the raw string or boolean form value to the matching
                // truck setter of the store, with no parsing or checking here.
                store.updateTruckAxleLoad(value)
                return Unit
            }
            11 -> {
                val value = arg as String
                val store = receiver as VehicleSettingsStore
                store.updateTruckMaxSpeed(value)
                return Unit
            }
            12 -> {
                val booleanValue = arg as Boolean
                val store = receiver as VehicleSettingsStore
                store.updateTruckHasTrailer(booleanValue)
                return Unit
            }
            13 -> {
                val booleanValue = arg as Boolean
                val store = receiver as VehicleSettingsStore
                store.updateTruckCarryingExplosives(booleanValue)
                return Unit
            }
            14 -> {
                val booleanValue = arg as Boolean
                val store = receiver as VehicleSettingsStore
                store.updateTruckCarryingHazmat(booleanValue)
                return Unit
            }
            15 -> {
                val booleanValue = arg as Boolean
                val store = receiver as VehicleSettingsStore
                store.updateTruckCarryingWaterContaminants(booleanValue)
                return Unit
            }
            16 -> {
                val value = arg as String
                val store = receiver as VehicleSettingsStore
                store.updateTruckLength(value)
                return Unit
            }
            17 -> {
                val value = arg as String
                val store = receiver as VehicleSettingsStore
                store.updateTruckHeight(value)
                return Unit
            }
            18 -> {
                val value = arg as String
                val store = receiver as VehicleSettingsStore
                store.updateTruckWidth(value)
                return Unit
            }
            19 -> {
                val value = arg as String
                val store = receiver as VehicleSettingsStore
                store.updateTruckTotalWeight(value)
                return Unit
            }
            20 -> {
                val tab = arg as VehicleTab
                val model = receiver as VehicleTabsModel
                // A tab outside applyTabs is ignored, so neither the state nor analytics change.
                if (tab !in model.applyTabs) return Unit
                model.stateFlow.value = tab
                // The analytics event carries the tab name under mv_tab_name and is sent only
                // after the state flow already holds the new tab.
                val bundle = Bundle().apply {
                    putString("mv_tab_name", tab.getTabName())
                }
                (model.belvaDor as EventSender).sendEvent(
                    EventFactory.createContextEvent(
                        model.store,
                        "mv_tab_selected",
                        bundle,
                    ),
                )
                return Unit
            }
            21 -> {
                val booleanValue = arg as Boolean
                val controller = receiver as SheetController
                // True expands the sheet and false hides it.
                if (booleanValue) controller.expand() else controller.hide()
                return Unit
            }
            22 -> {
                val tab = arg as FavouritesTab
                val callbacks = receiver as FavouritesCallbacks
                callbacks.setSelectedItem(tab)
                return Unit
            }
            23 -> {
                val tab = arg as FavouritesTab
                val callbacks = receiver as FavouritesCallbacks
                // Same forwarding as selector 22.
                callbacks.setSelectedItem(tab)
                return Unit
            }
            24 -> {
                val reason = arg as String?
                val presenter = receiver as RegistrationPresenter
                // Two known reason strings pick specific resources; any other reason, null
                // included, falls through to the else resource.
                val displayMessage = presenter.context.getString(
                    when {
                        reason == "net::ERR_INTERNET_DISCONNECTED" -> R.string.net_internet_connection_problem
                        reason == "email::USER_HAS_NO_EMAIL_SET" -> R.string.onboarding_email_problem
                        else -> 2131953228
                    },
                )

                // The message is wrapped through NonBlankString.ofNullIfBlank before it is stored,
                // and the view is then refreshed to show it.
                presenter.errorMessage.set(NonBlankString.ofNullIfBlank(displayMessage))
                presenter.refreshView()
                return Unit
            }
            25 -> {
                val errorCode = arg as Int?
                val presenter = receiver as RegistrationPresenter
                val displayMessage = presenter.context.getString(
                    when (errorCode) {
                        // Only error code 7 maps to the connection-problem text; null and every
                        // other code use the else resource.
                        7 -> R.string.net_internet_connection_problem
                        else -> 2131953229
                    },
                )

                presenter.errorMessage.set(NonBlankString.ofNullIfBlank(displayMessage))
                presenter.refreshView()
                return Unit
            }
            26 -> {
                val checked = arg as Boolean
                val item = receiver as CheckboxItem
                item.checked.value = checked
                return Unit
            }
            27 -> {
                val info = arg as RegistrationInfo
                // Returns a new ParamStub built from the bound Sentinel2 and the registration
                // info, rather than Unit.
                return ParamStub(receiver as Sentinel2, info)
            }
            28 -> {
                val booleanValue = arg as Boolean
                val controller = receiver as FloatingIconController
                controller.setControlsVisible(booleanValue)
                return Unit
            }
            else -> {
                // Any selector not listed above, negative ones included, lands here and expects an
                // exchange request with a NetworkDataExchanger as receiver.
                val exchangeRequest = arg as ExchangeRequest
                val exchanger = receiver as NetworkDataExchanger
                val result = CompletableDeferred<ExchangeResponse>()
                val requestData = exchangeRequest.requestData as NetworkRequestData
                val path = requestData.url.path()
                val baseUrl = (exchanger.endpointApi as BelvaDorEndpoints).getBaseUrl()
                // The built URL is not used further.
                val urlBuilder = UrlBuilder()
                // The request URL's path is appended to the endpoint's base URL.
                urlBuilder.setBase(parseUrl(baseUrl))
                urlBuilder.appendPath(path)
                urlBuilder.build()
                val sendBlock = SendRequestBlock(exchanger, requestData.data, 0)
                // The send runs on the IO dispatcher in the exchanger's scope, and SendRequestTask
                // is handed result to complete, so callers await the returned deferred instead of
                // blocking here.
                exchanger.launch(
                    Dispatchers.IO,
                    block = { SendRequestTask(exchanger, requestData, sendBlock, result)(this) },
                )
                // Returned while the request may still be running.
                return result
            }
        }
    }
}
