/*
 * Calls one of many receivers, chosen by the integer kind fixed at construction, as a bound Kotlin
 * function reference that implements Function1. Kinds 0–10 turn a queued request wrapper into a
 * CompletableDeferred and return it at once, after handing it to a task built for that kind. Kinds
 * 0–4 expect a NetworkDataExchanger receiver and kinds 5–10 the KtorUbiDataExchanger client. Kinds
 * 11–13 and 18–21 forward the argument to a view model, tab controller, activity or other receiver
 * and return Unit. Kind 15 moves keyboard focus, kind 17 handles a hardware key event for a text
 * field, and kind 16, kind 22 and every other kind return the receiver's own result.
 */
package app.dispatch3

import app.analytics2.FirebaseEvent
import queue.DefaultFlows
import com.welrira.ubi.belvador.DataExchangeSubmitCoroutine
import com.welrira.ubi.belvador.DashboardDataSubmitCoroutine
import com.welrira.ubi.belvador.DataExchangeSubmitContinuation
import com.welrira.ubi.belvador.BelvaDorEndpoints
import com.welrira.ubi.belvador.BelvaDorSendCoroutine
import com.welrira.ubi.belvador.BelvaDorSubmitCoroutine
import com.welrira.ubi.belvador.BelvaDorUploadCoroutine
import com.welrira.ubi.belvador.asLaunchBlock
import com.welrira.ubi.belvador.BelvaDorClient as KtorUbiDataExchanger
import com.welrira.ubi.belvador.NetworkRequestData as UbiNetworkRequestData
import com.welrira.ubi.belvador.RequestSender
import com.welrira.ui.activity.menus.MainMenuActivity
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity
import belvador.ui.BaseBelvaDorViewModel
import belvador.ui.TabController
import belvador.ui.HazeConfig as TabSelection
import k0.q0
import p1.P_2
import android.view.FocusFinder
import android.view.KeyCharacterMap
import P0.H_2
import app.dispatch3.ExchangeRequest as DataChunk

// Function reference adapter: kind selects which member of the bound receiver is invoked
class DispatchAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    kotlin.jvm.functions.Function1<Any?, Any?> {
    /** The bound receiver of this reference, under the short name the branches use. */
    val w: Any?
        get() = boundReceiver

    /**
     * Every branch casts both v and the bound receiver with unchecked `as`, so a receiver or
     * argument of the wrong type throws ClassCastException. Depending on kind, the result is a
     * Deferred, Unit, a Boolean or whatever the receiver returns, so a caller must know which kind
     * it built before using the result.
     */
    override fun invoke(v: Any?): Any? {
        when (this.kind) {
            // Kinds 0–4 run the same steps and differ only in the tag given to SendRequestBlock
            // (kind + 1) and in the task class. The deferred is created before the task so that
            // this call can return it right away; the task is the only object here that gets a
            // reference to it.
            0 -> {
                val dataChunk = v as DataChunk
                // The receiver must be a NetworkDataExchanger. Its endpointConfig is cast again a
                // few lines down, so an exchanger holding another config type fails there rather
                // than here.
                val responseReader = this.w as NetworkDataExchanger
                val deferred = kotlinx.coroutines.CompletableDeferred<ExchangeResponse>()
                // Kinds 0–4 require the chunk's request to be NetworkRequestData, while kinds 5–10
                // cast it to the Ubi alias. A chunk built for one client family therefore throws
                // if it is routed to a kind of the other family.
                val requestData = dataChunk.request as NetworkRequestData
                var
                    subpath: kotlin.String
                // Only the path of the request URL is read. Scheme and host are not taken from the
                // request: the base URL comes separately from the exchanger's endpoint config on
                // the next line.
                subpath = requestData.url.path()
                val baseUrl = (responseReader.endpointConfig as BelvaDorEndpoints).getBaseUrl()
                val urlBuilder = lf.y_2()
                K2.c_2.P(urlBuilder, xe.i_2.b0(baseUrl))
                G5.e0_2.P(urlBuilder, subpath)
                urlBuilder.b()
                val data = requestData.data
                // Kind 0 uses tag 1. The block gets the exchanger and the raw request data, not
                // the chunk.
                val readBlock = SendRequestBlock(responseReader, data, 1)
                // The retry task receives the exchanger, the request data, the read block and the
                // deferred. The trailing null and 2 are the same in all five branches for kinds
                // 0–4.
                mf.a_2.g(
                    responseReader, DefaultFlows.STATE_FLOW,
                    SendRequestRetryTask(responseReader, requestData, readBlock, deferred, null),
                    2
                )
                // Returns the deferred created above. Nothing in this branch completes it, so its
                // value comes only from the task handed over.
                return deferred
            }
            // Same steps as kind 0, with tag 2 and SendOnceRunner as the task.
            1 -> {
                val dataChunk = v as DataChunk
                val responseReader = this.w as NetworkDataExchanger
                val deferred = kotlinx.coroutines.CompletableDeferred<ExchangeResponse>()
                val requestData = dataChunk.request as NetworkRequestData
                var
                    subpath: kotlin.String
                subpath = requestData.url.path()
                val baseUrl = (responseReader.endpointConfig as BelvaDorEndpoints).getBaseUrl()
                val urlBuilder = lf.y_2()
                K2.c_2.P(urlBuilder, xe.i_2.b0(baseUrl))
                G5.e0_2.P(urlBuilder, subpath)
                urlBuilder.b()
                val data = requestData.data
                // Tag 2 for kind 1, following the kind + 1 pattern of kinds 0–4.
                val readBlock = SendRequestBlock(responseReader, data, 2)
                mf.a_2.g(
                    responseReader, DefaultFlows.STATE_FLOW,
                    SendOnceRunner(responseReader, requestData, readBlock, deferred, null),
                    2
                )
                return deferred
            }
            // Same steps as kind 0, with tag 3 and RetryRunner as the task.
            2 -> {
                val dataChunk = v as DataChunk
                val responseReader = this.w as NetworkDataExchanger
                val deferred = kotlinx.coroutines.CompletableDeferred<ExchangeResponse>()
                val requestData = dataChunk.request as NetworkRequestData
                var
                    subpath: kotlin.String
                subpath = requestData.url.path()
                val baseUrl = (responseReader.endpointConfig as BelvaDorEndpoints).getBaseUrl()
                val urlBuilder = lf.y_2()
                K2.c_2.P(urlBuilder, xe.i_2.b0(baseUrl))
                G5.e0_2.P(urlBuilder, subpath)
                urlBuilder.b()
                val data = requestData.data
                val readBlock = SendRequestBlock(responseReader, data, 3)
                mf.a_2.g(
                    responseReader, DefaultFlows.STATE_FLOW,
                    RetryRunner(responseReader, requestData, readBlock, deferred, null),
                    2
                )
                return deferred
            }
            // Same steps as kind 0, with tag 4 and ScopedRunner as the task.
            3 -> {
                val dataChunk = v as DataChunk
                val responseReader = this.w as NetworkDataExchanger
                val deferred = kotlinx.coroutines.CompletableDeferred<ExchangeResponse>()
                val requestData = dataChunk.request as NetworkRequestData
                var
                    subpath: kotlin.String
                subpath = requestData.url.path()
                val baseUrl = (responseReader.endpointConfig as BelvaDorEndpoints).getBaseUrl()
                val urlBuilder = lf.y_2()
                K2.c_2.P(urlBuilder, xe.i_2.b0(baseUrl))
                G5.e0_2.P(urlBuilder, subpath)
                urlBuilder.b()
                val data = requestData.data
                val readBlock = SendRequestBlock(responseReader, data, 4)
                mf.a_2.g(
                    responseReader, DefaultFlows.STATE_FLOW,
                    ScopedRunner(responseReader, requestData, readBlock, deferred, null),
                    2
                )
                return deferred
            }
            // Same steps as kind 0, with tag 5 and ChannelRunner as the task.
            4 -> {
                val dataChunk = v as DataChunk
                val responseReader = this.w as NetworkDataExchanger
                val deferred = kotlinx.coroutines.CompletableDeferred<ExchangeResponse>()
                val requestData = dataChunk.request as NetworkRequestData
                var
                    subpath: kotlin.String
                subpath = requestData.url.path()
                val baseUrl = (responseReader.endpointConfig as BelvaDorEndpoints).getBaseUrl()
                val urlBuilder = lf.y_2()
                K2.c_2.P(urlBuilder, xe.i_2.b0(baseUrl))
                G5.e0_2.P(urlBuilder, subpath)
                urlBuilder.b()
                val data = requestData.data
                val readBlock = SendRequestBlock(responseReader, data, 5)
                mf.a_2.g(
                    responseReader, DefaultFlows.STATE_FLOW,
                    ChannelRunner(responseReader, requestData, readBlock, deferred, null),
                    2
                )
                return deferred
            }
            // Kinds 5–10 mirror kinds 0–4 for the KtorUbiDataExchanger client. The base URL comes
            // from client.session instead of an endpoint config, the block is a RequestSender, and
            // the work is started through NcsScope.launchInScope in the client's own scope, with
            // null as the second argument and 3 as the last.
            5 -> {
                val dataChunk = v as DataChunk
                val client1 = this.w as KtorUbiDataExchanger
                val deferred = kotlinx.coroutines.CompletableDeferred<ExchangeResponse>()
                val requestData = dataChunk.request as UbiNetworkRequestData
                var
                    subpath: kotlin.String
                subpath = requestData.url.path()
                // The session supplies the base URL for kinds 5–10, so changing the session
                // changes the base for every call of these kinds.
                val baseUrl = client1.session.getBaseUrl()
                val urlBuilder = lf.y_2()
                K2.c_2.P(urlBuilder, xe.i_2.b0(baseUrl))
                G5.e0_2.P(urlBuilder, subpath)
                urlBuilder.b()
                val data = requestData.data
                // RequestSender tags by kind are 5→0, 6→1, 7→2, 8→3, 9→4 and 10→6. Unlike kinds
                // 0–4, the tag is not derived from the kind by a fixed offset.
                val sendBlock = RequestSender(client1, data, 0)
                app.cache.scope.NcsScope.launchInScope(
                    client1.scope, null,
                    BelvaDorSendCoroutine(client1, requestData, sendBlock, deferred, null), 3
                )
                return deferred
            }
            6 -> {
                // Same steps as kind 5, with sender tag 1 and BelvaDorSubmitCoroutine.
                val dataChunk = v as DataChunk
                val client = this.w as KtorUbiDataExchanger
                val deferred = kotlinx.coroutines.CompletableDeferred<ExchangeResponse>()
                val requestData = dataChunk.request as UbiNetworkRequestData
                var
                    subpath: kotlin.String
                subpath = requestData.url.path()
                val baseUrl = client.session.getBaseUrl()
                val urlBuilder = lf.y_2()
                K2.c_2.P(urlBuilder, xe.i_2.b0(baseUrl))
                G5.e0_2.P(urlBuilder, subpath)
                urlBuilder.b()
                val data = requestData.data
                val sendBlock = RequestSender(client, data, 1)
                app.cache.scope.NcsScope.launchInScope(
                    client.scope, null,
                    BelvaDorSubmitCoroutine(client, requestData, sendBlock, deferred, null), 3
                )
                return deferred
            }
            7 -> {
                // Same steps as kind 5, with sender tag 2 and BelvaDorUploadCoroutine.
                val dataChunk = v as DataChunk
                val client1 = this.w as KtorUbiDataExchanger
                val deferred = kotlinx.coroutines.CompletableDeferred<ExchangeResponse>()
                val requestData = dataChunk.request as UbiNetworkRequestData
                var
                    subpath: kotlin.String
                subpath = requestData.url.path()
                val baseUrl = client1.session.getBaseUrl()
                val urlBuilder = lf.y_2()
                K2.c_2.P(urlBuilder, xe.i_2.b0(baseUrl))
                G5.e0_2.P(urlBuilder, subpath)
                urlBuilder.b()
                val data = requestData.data
                val sendBlock = RequestSender(client1, data, 2)
                app.cache.scope.NcsScope.launchInScope(
                    client1.scope, null,
                    BelvaDorUploadCoroutine(client1, requestData, sendBlock, deferred, null), 3
                )
                return deferred
            }
            // Same steps as kind 5, with sender tag 3 and DashboardDataSubmitCoroutine.
            8 -> {
                val dataChunk = v as DataChunk
                val client1 = this.w as KtorUbiDataExchanger
                val deferred = kotlinx.coroutines.CompletableDeferred<ExchangeResponse>()
                val requestData = dataChunk.request as UbiNetworkRequestData
                var
                    subpath: kotlin.String
                subpath = requestData.url.path()
                val baseUrl = client1.session.getBaseUrl()
                val urlBuilder = lf.y_2()
                K2.c_2.P(urlBuilder, xe.i_2.b0(baseUrl))
                G5.e0_2.P(urlBuilder, subpath)
                urlBuilder.b()
                val data = requestData.data
                val sendBlock = RequestSender(client1, data, 3)
                app.cache.scope.NcsScope.launchInScope(
                    client1.scope, null,
                    DashboardDataSubmitCoroutine(client1, requestData, sendBlock, deferred, null), 3
                )
                return deferred
            }
            // Same steps as kind 5 with sender tag 4, except for the launched block. Here a
            // DataExchangeSubmitContinuation is built without the trailing null argument and
            // turned into a launch block by asLaunchBlock(client), instead of being passed to
            // launchInScope directly.
            9 -> {
                val dataChunk = v as DataChunk
                val client1 = this.w as KtorUbiDataExchanger
                val deferred = kotlinx.coroutines.CompletableDeferred<ExchangeResponse>()
                val requestData = dataChunk.request as UbiNetworkRequestData
                var
                    subpath: kotlin.String
                subpath = requestData.url.path()
                val baseUrl = client1.session.getBaseUrl()
                val urlBuilder = lf.y_2()
                K2.c_2.P(urlBuilder, xe.i_2.b0(baseUrl))
                G5.e0_2.P(urlBuilder, subpath)
                urlBuilder.b()
                val data = requestData.data
                val sendBlock = RequestSender(client1, data, 4)
                app.cache.scope.NcsScope.launchInScope(
                    client1.scope, null,
                    DataExchangeSubmitContinuation(client1, requestData, sendBlock, deferred).asLaunchBlock(client1), 3
                )
                return deferred
            }
            // Same steps as kind 5, with sender tag 6 and DataExchangeSubmitCoroutine.
            10 -> {
                val dataChunk = v as DataChunk
                val client1 = this.w as KtorUbiDataExchanger
                val deferred = kotlinx.coroutines.CompletableDeferred<ExchangeResponse>()
                val requestData = dataChunk.request as UbiNetworkRequestData
                var
                    subpath: kotlin.String
                subpath = requestData.url.path()
                val baseUrl = client1.session.getBaseUrl()
                val urlBuilder = lf.y_2()
                K2.c_2.P(urlBuilder, xe.i_2.b0(baseUrl))
                G5.e0_2.P(urlBuilder, subpath)
                urlBuilder.b()
                val data = requestData.data
                val sendBlock = RequestSender(client1, data, 6)
                app.cache.scope.NcsScope.launchInScope(
                    client1.scope, null,
                    DataExchangeSubmitCoroutine(client1, requestData, sendBlock, deferred, null), 3
                )
                return deferred
            }
            // Kinds 11 and 13 do the same thing: they pass the Boolean argument to the view
            // model's refresh. A null or non-Boolean v throws on the cast before refresh is
            // called.
            11 -> {
                (this.w as BaseBelvaDorViewModel).refresh(v as Boolean)
                return Unit
            }
            12 -> {
                // The Boolean is still cast here, so a wrong type throws. After that it is only
                // used in the log message.
                val autoRefresh = v as Boolean
                val vm = this.w as BaseBelvaDorViewModel
                BaseBelvaDorViewModel.logger.info("Openning planner " + autoRefresh)
                // The planner is started from the view model's context whatever the flag's value,
                // so true and false behave alike apart from the log text.
                TripPlannerActivity.startPlanning(vm.context)
                return Unit
            }
            // Identical to kind 11; both kinds call refresh with the same argument.
            13 -> {
                (this.w as BaseBelvaDorViewModel).refresh(v as Boolean)
                return Unit
            }
            // The action is passed to b on the receiver's L0 only when h returns false for it.
            // Either way the call returns Unit, so the caller cannot tell whether b ran.
            14 -> {
                val action = v as Tf.a_2
                val listeners = (this.w as h1.r_2).L0
                if (!listeners.h(action)) {
                    listeners.b(action)
                }
                return Unit
            }
            // Returns true only if a next focus target is found and N0.d_2.D returns true for it.
            // Directions 7 and 8, or no candidate in the requested direction, give false.
            15 -> {
                var handled: Boolean
                handled = false
                val direction = (v as N0.b_2).a
                val container = this.w as h1.r_2
                // directions 7 and 8 (enter / exit) are not moved through the view hierarchy
                if (direction != 7 && direction != 8) {
                    // A null result from the direction lookup throws IllegalStateException instead
                    // of returning false, so only directions the lookup knows may reach this
                    // point.
                    val d = N0.d_2.I(direction)
                    if (d == null) {
                        throw IllegalStateException("Invalid focus direction")
                    }
                    val androidDirection = d.toInt()
                    // If the container reports a focused rectangle, the search starts from that
                    // rectangle through findNextFocusFromRect. Otherwise it starts from the view
                    // that findFocus returns inside the container.
                    val focusedRect = container.x()
                    val rect = if (focusedRect != null) {
                        H_2.v(focusedRect)
                    } else {
                        null
                    }
                    val finder = FocusFinder.getInstance()
                    val focused =
                        if (rect == null) {
                            finder.findNextFocus(
                                container, container.findFocus(), androidDirection
                            )
                        } else {
                            finder.findNextFocusFromRect(
                                container, rect, androidDirection
                            )
                        }
                    // When FocusFinder finds no view in that direction, focused is null, D is
                    // never called, and the result stays false.
                    handled = focused?.let { N0.d_2.D(it, androidDirection, rect) } ?: false
                }
                return handled
            }
            // The continuation is passed straight to the receiver's h, and h's return value is
            // returned unchanged.
            16 -> {
                val continuation = v as If.d_2
                return (this.w as io.ktor.utils.io.m).h(continuation)
            }
            17 -> {
                // hardware key event for a text field: typed characters first, then key commands
                var inserted: Boolean
                var codePoint: Int?
                val event = (v as Y0.b_2).a
                val keyInput = this.w as q0
                val textInputEvent: v1.a_2?
                var result: Boolean
                // KeyEvent action 0 is ACTION_DOWN. Only key-down events whose unicodeChar is not
                // an ISO control character can produce text. Key-up events, and keys whose
                // unicodeChar is 0 (which counts as a control character), go on to command
                // handling instead.
                if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val deadKeyCombiner = keyInput.i
                    val unicodeChar = event.unicodeChar
                    // the high bit marks a dead (accent) key that combines with the next character
                    if ((Integer.MIN_VALUE and unicodeChar) != 0) {
                        // Masking with Integer.MAX_VALUE clears the marker bit and keeps the
                        // accent as a plain code point; for example 0x80000060 is stored as 0x60.
                        // No text is produced for this key; the accent waits for the next
                        // key-down.
                        deadKeyCombiner.a = Integer.MAX_VALUE and unicodeChar
                        codePoint = null
                    } else {
                        val pendingDeadChar = deadKeyCombiner.a
                        if (pendingDeadChar != null) {
                            // The pending accent is cleared before combining, so it applies to
                            // exactly one following character whether or not the two combine.
                            deadKeyCombiner.a = null
                            // KeyCharacterMap.getDeadChar returns 0 when the accent and the
                            // character have no combined form. In that case the plain character is
                            // used and the accent is dropped.
                            val combined =
                                KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                                    .let { if (it == 0) null else Integer.valueOf(it) }
                            if (combined != null) {
                                codePoint = combined
                            } else {
                                codePoint = unicodeChar
                            }
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes a code point above 0xFFFF as a surrogate pair, so
                        // the inserted string can have length 2 for a single key press.
                        textInputEvent = v1.a_2(StringBuilder().appendCodePoint(codePoint)
                            .toString(), 1)
                    } else {
                        textInputEvent = null
                    }
                } else {
                    textInputEvent = null
                }

                val state = keyInput.f
                val isTextInput = keyInput.d
                // Produced text is applied only when keyInput.d is true; otherwise the call
                // returns false. A key that produced text is never tried as a command, because
                // command lookup happens only when textInputEvent is null.
                if (textInputEvent != null) {
                    if (isTextInput) {
                        inserted = true
                        keyInput.a(listOf(textInputEvent))
                        state.a = null
                    } else {
                        inserted = false
                    }
                } else {
                    // Commands are looked up only when Y0.c_2.C returns 2 for the event. A lookup
                    // result of 0 from keyInput.j means no command, and the key is reported as not
                    // consumed.
                    if (Y0.c_2.C(event) == 2) {
                        val action = keyInput.j.a(event)
                        if (action != 0) {
                            // commands that modify the text need an editable field
                            val editsText: Boolean
                            // Actions 18–25 and 44–48 are marked as editing the text. Every other
                            // action from 1 to 48 is marked as non-editing.
                            when (action) {
                                1 -> {
                                    editsText = false
                                }
                                2 -> {
                                    editsText = false
                                }
                                3 -> {
                                    editsText = false
                                }
                                4 -> {
                                    editsText = false
                                }
                                5 -> {
                                    editsText = false
                                }
                                6 -> {
                                    editsText = false
                                }
                                7 -> {
                                    editsText = false
                                }
                                8 -> {
                                    editsText = false
                                }
                                9 -> {
                                    editsText = false
                                }
                                10 -> {
                                    editsText = false
                                }
                                11 -> {
                                    editsText = false
                                }
                                12 -> {
                                    editsText = false
                                }
                                13 -> {
                                    editsText = false
                                }
                                14 -> {
                                    editsText = false
                                }
                                15 -> {
                                    editsText = false
                                }
                                16 -> {
                                    editsText = false
                                }
                                17 -> {
                                    editsText = false
                                }
                                18 -> {
                                    editsText = true
                                }
                                19 -> {
                                    editsText = true
                                }
                                20 -> {
                                    editsText = true
                                }
                                21 -> {
                                    editsText = true
                                }
                                22 -> {
                                    editsText = true
                                }
                                23 -> {
                                    editsText = true
                                }
                                24 -> {
                                    editsText = true
                                }
                                25 -> {
                                    editsText = true
                                }
                                26 -> {
                                    editsText = false
                                }
                                27 -> {
                                    editsText = false
                                }
                                28 -> {
                                    editsText = false
                                }
                                29 -> {
                                    editsText = false
                                }
                                30 -> {
                                    editsText = false
                                }
                                31 -> {
                                    editsText = false
                                }
                                32 -> {
                                    editsText = false
                                }
                                33 -> {
                                    editsText = false
                                }
                                34 -> {
                                    editsText = false
                                }
                                35 -> {
                                    editsText = false
                                }
                                36 -> {
                                    editsText = false
                                }
                                37 -> {
                                    editsText = false
                                }
                                38 -> {
                                    editsText = false
                                }
                                39 -> {
                                    editsText = false
                                }
                                40 -> {
                                    editsText = false
                                }
                                41 -> {
                                    editsText = false
                                }
                                42 -> {
                                    editsText = false
                                }
                                43 -> {
                                    editsText = false
                                }
                                44 -> {
                                    editsText = true
                                }
                                45 -> {
                                    editsText = true
                                }
                                46 -> {
                                    editsText = true
                                }
                                47 -> {
                                    editsText = true
                                }
                                48 -> {
                                    editsText = true
                                }
                                else -> {
                                    throw NullPointerException()
                                }
                            }

                            // Non-editing commands run even when keyInput.d is false; editing
                            // commands need it to be true. For example, action 20 with d false
                            // returns false and leaves the value alone.
                            if (!editsText || isTextInput) {
                                val consumed = Uf.t_2()
                                // consumed starts as true. Its value after the command block has
                                // run is what this branch returns.
                                consumed.v = true
                                val commandBlock = Y.B0_2(action, keyInput, consumed)
                                val selectionManager = keyInput.a.d()
                                val value = keyInput.c
                                // The command runs against a prepared selection built from the
                                // current value, keyInput.g, the selection manager and state, not
                                // against the value itself. Any result must therefore be copied
                                // back afterwards.
                                val preparedSelection = o0.K_2(
                                    value, keyInput.g, selectionManager, state
                                )
                                commandBlock.invoke(preparedSelection)
                                // keyInput.k receives a new value only when this comparison of the
                                // prepared selection's f and g against value.b and value.a finds a
                                // difference. Otherwise the command produces no callback.
                                if (!P_2.a(preparedSelection.f, value.b) || preparedSelection.g != value.a) {
                                    val newValue = v1.y_2.a(
                                        value, preparedSelection.g, preparedSelection.f, 4
                                    )
                                    keyInput.k.invoke(newValue)
                                }
                                // When undo state exists, its e flag is set after every command
                                // that runs, whether or not the value changed.
                                val undoState = keyInput.h
                                if (undoState != null) {
                                    undoState.e = true
                                }
                                result = consumed.v as Boolean
                            } else {
                                result = false
                            }

                            return result
                        } else {
                            inserted = false
                        }
                    } else {
                        inserted = false
                    }
                }

                // The return value is false in every case where no text was inserted and no
                // command ran.
                return inserted
            }
            // Kinds 18 and 19 are identical: each selects the given tab on the controller and
            // returns Unit.
            18 -> {
                (this.w as TabController).selectTab((v as TabSelection))
                return Unit
            }
            19 -> {
                (this.w as TabController).selectTab((v as TabSelection))
                return Unit
            }
            // The activity logs the event passed as v. A v of any other type throws on the cast.
            20 -> {
                (this.w as MainMenuActivity).logEvent((v as FirebaseEvent))
                return Unit
            }
            // The Throwable is passed to the receiver's l rather than thrown, and the call returns
            // Unit.
            21 -> {
                (this.w as uh.d0_2).l((v as Throwable))
                return Unit
            }
            // Kind 22 and the else branch cast to the same receiver and argument types but call N
            // and O respectively. Any kind outside 0–22, negative values included, goes to O
            // instead of failing.
            22 -> {
                return (this.w as xg.o_2).N((v as Ig.e_2))
            }
            else -> {
                return (this.w as xg.o_2).O((v as Ig.e_2))
            }
        }
    }
}
