/*
 * Carries request and reply packets over one open server connection on behalf of a
 * ServerConnector. exchange writes a packet and reads a single reply, then logs it with its
 * timing. It runs user setup when the reply is an AuthorizationResponse and throws error replies
 * as ResponseErrorException. sendPacket writes a packet and lets the connection deliver the reply
 * to a callback. In both paths an I/O failure is logged and disconnect is called, which closes the
 * transport and codecs and removes this session from its owner. The owner's next getSession then
 * connects again.
 */
package app.net.server;

import app.net.transport.ChannelCallback;
import app.net.transport.Packet;
import app.net.transport.PacketConnection;
import app.net.transport.PacketDebug;
import app.net.transport.PacketHeader;
import app.net.transport.CodecSet;

import app.model.PackageOffer;
import app.model.AuthorizationData;
import app.model.Notice;

import app.chunk.DataChunk;

import kotlin.collections.CollectionsKt;

import app.settings.prefs.SettingKey2;
import app.settings.prefs.PreferenceStore;

import widgets.UiComponents;

import kotlin.jvm.functions.Function1;

import android.os.SystemClock;

import com.welrira.net.protocol.request.LoginRequest;
import com.welrira.net.protocol.response.AuthorizationResponse;
import com.welrira.net.protocol.response.ErrorResponse;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.CrashEvent;
import com.welrira.scribe.model.events.LegacyLogEvent;

import app.sso.AccidentSender;

import java.io.EOFException;
import java.io.IOException;
import java.util.Locale;

import app.tiles.SequenceCounter;

import app.core2.ListenerSettings;
import app.core2.RouteTask;

import account.sync.SynchronizationHandler;

import net.torbeto.RequestRetrier;

import app.gps.AuthResponseHandler;

import app.dispatch.SettingsStore;
import app.dispatch4.SpeedLimitJob;

import app.jobs.JobExecutor;

import push.FirebaseRegistrationHelper;

import R.AppHelpers;

import app.flow.BuildFlags;

import app.debug.DebugLog;

import kotlin.Pair;

import app.errors.ResponseErrorException;

import session.TokenRequestCallback;

import app.util.PacketHolder;

import app.support.DateFormatter;

import app.analytics3.EventBus;
import app.analytics3.ApiService;

public final class ServerSession {
    public final PacketConnection channel;
    public final ApiService log;
    public final RouteTask userState;
    public final SynchronizationHandler store;
    public final SettingsStore listener;
    public final ListenerSettings settingsLoader;
    public final TokenRequestCallback sink;
    public final EventBus logger;
    public final ServerConnector owner;
    /**
     * Set to true at the end of onUserCreated and never reset in this class.
     */
    public boolean userCreated;

    public ServerSession(PacketConnection channelArg,
                         ServerConnector ownerArg,
                         RouteTask userStateArg,
                         SynchronizationHandler storeArg,
                         SettingsStore listenerArg,
                         ListenerSettings settingsLoaderArg,
                         ApiService loggerArg,
                         TokenRequestCallback sinkArg,
                         ApiService logArg) {
        // Logged before any field is assigned. The text holds this object's default toString and a
        // formatted time.
        LegacyLogEvent event = UiComponents.buildNetworkLogEvent("UPE con t: " + this + ", sT: " + DateFormatter.format(10));
        EventBus eventBus = (EventBus) loggerArg;
        eventBus.post(event);
        this.channel = channelArg;
        this.owner = ownerArg;
        this.logger = eventBus;
        this.userState = userStateArg;
        this.store = storeArg;
        this.listener = listenerArg;
        this.settingsLoader = settingsLoaderArg;
        this.sink = sinkArg;
        this.log = logArg;
    }

    /**
     * The format takes three arguments in order: the header description, the header and the
     * elapsed seconds. Because the default locale is used, the decimal separator may be a comma.
     */
    public static LegacyLogEvent createPacketLog(String format, Packet packet, Float f) {
        LogCategory category = LogCategory.NETWORK_COMMUNICATION;
        return new LegacyLogEvent("f", category, String.format(Locale.getDefault(), format, PacketDebug.describe(packet.header), packet.header, f));
    }

    public static LegacyLogEvent createSendLog(Packet packet) {
        LogCategory category = LogCategory.SYSTEM;
        LogCategory category2 = LogCategory.NETWORK_COMMUNICATION;
        PacketDebug packetDebug = PacketDebug.INSTANCE;
        // Includes the calling thread, so send logs show which thread talks to the server.
        String stringBuilder = "Sending packet: " + PacketDebug.describe(packet.header) + " " + packet.header + " " + Thread.currentThread();
        return new LegacyLogEvent("Exchanger", category2, stringBuilder);
    }

    /** Sends a request and returns the server's reply; the same as {@link #exchange}. */
    public final Packet send(Packet packet) throws IOException, ResponseErrorException {
        return exchange(packet);
    }

    public final Packet exchange(Packet packet) throws IOException, ResponseErrorException {
        PacketConnection connection = channel;
        EventBus eventBus = this.logger;
        try {
            Packet packet2;
            eventBus.post(createSendLog(packet));
            long currentTimeMillis = System.currentTimeMillis();
            connection.writePacket(packet);
            // Taken right after the write and passed to onUserCreated, where the server time
            // offset is computed against it.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            PacketHolder packetHolder = new PacketHolder();
            if (connection.readPacket(packetHolder)) {
                PacketHeader header = (PacketHeader) packetHolder.first;
                AccidentSender body = (AccidentSender) packetHolder.second;
                packet2 = connection.listener.createPacket(header, body);
            } else {
                packet2 = null;
            }
            // A failed read becomes an EOFException, which the catch below treats like any other
            // I/O failure.
            if (packet2 == null) {
                throw new EOFException();
            }
            // Example: a reply read 1234 ms after the send is logged as time: 1.234.
            eventBus.post(createPacketLog("Packet received: %s %s, time: %.3f", packet2, (float) (System.currentTimeMillis() - currentTimeMillis) / 1000.0F));
            if (packet2 instanceof AuthorizationResponse) {
                // An AuthorizationResponse requires the request to be a LoginRequest, or the cast
                // throws ClassCastException. User setup finishes before the reply is returned.
                onUserCreated(elapsedRealtime, (LoginRequest) packet, (AuthorizationResponse) packet2);
            }
            if (packet2 instanceof ErrorResponse) {
                // An error reply that asks to close drops the session first. Every error reply is
                // then thrown as ResponseErrorException.
                if (((ErrorResponse) packet2).isClose()) {
                    disconnect();
                }
                throw new ResponseErrorException((ErrorResponse) packet2);
            }
            return packet2;
        } catch (IOException e) {
            LogCategory category = LogCategory.NETWORK_COMMUNICATION;
            eventBus.post(new CrashEvent(category, "Error exchanging packets, disconnecting", null, e));
            // Any I/O failure closes the session before rethrowing, so the connector reconnects on
            // its next getSession.
            disconnect();
            throw e;
        }
    }

    public final void sendPacket(Packet packet, ChannelCallback channelCallback) throws IOException {
        PacketConnection connection = channel;
        EventBus eventBus = this.logger;
        try {
            eventBus.post(createSendLog(packet));
            long currentTimeMillis = System.currentTimeMillis();
            connection.writePacket(packet);
            // The reply is not returned here: the connection gets a holder with the request and
            // the callback. Only the request is logged, with the elapsed seconds.
            if (connection.readPacket(new AccidentSender(1, packet, channelCallback))) {
                eventBus.post(createPacketLog("Response on pocket: %s %s received, time: %.3f", packet, (float) (System.currentTimeMillis() - currentTimeMillis) / 1000.0f));
                return;
            }
            throw new EOFException();
        } catch (IOException e) {
            LogCategory category = LogCategory.NETWORK_COMMUNICATION;
            eventBus.post(new CrashEvent(category, "Error exchanging packets, disconnecting", null, e));
            disconnect();
            throw e;
        }
    }

    public final void onUserCreated(long time, LoginRequest request, AuthorizationResponse response) {
        StringBuilder reason = new StringBuilder("PE hUC User creation... t: ").append(this).append(", resp: ");
        Pair id = new Pair("ID", (String) response.getRootChunk().values.get("id"));
        Pair pass = new Pair("P", (String) response.getRootChunk().values.get("pass"));
        Pair cert = new Pair("C", (String) response.getRootChunk().values.get("cert"));
        Pair eula = new Pair("EULA", (String) response.getRootChunk().values.get("eula"));
        Pair welcome = new Pair("WM", (String) response.getRootChunk().values.get("welcome.msg"));
        Pair exchangeUrl = new Pair("XU", (String) response.getRootChunk().values.get("xcg.url"));
        Pair marketResponse = new Pair("MRJ", (String) response.getRootChunk().values.get("market.response.json"));
        DataChunk disclosureChunk = (DataChunk) response.getRootChunk().values.get("location.disclosure");
        Pair disclosure = new Pair("LD", disclosureChunk != null ? new Notice(disclosureChunk, 0) : null);
        DataChunk serviceCodeChunk = (DataChunk) response.getRootChunk().values.get("service.code.data");
        Pair serviceCode = new Pair("SCD", serviceCodeChunk != null ? new Notice(serviceCodeChunk, 2) : null);
        Pair packages = new Pair("AP", PackageOffer.parse((DataChunk) response.getRootChunk().values.get("available.pkgs")));
        Pair userInfo = new Pair("UIM", (String) response.getRootChunk().values.get("user.info.msg"));
        Pair userInfoMm = new Pair("UIMM", (String) response.getRootChunk().values.get("user.info.mm.msg"));
        Pair userInfoMmBuy = new Pair("UIMBS", (Boolean) response.getRootChunk().values.get("user.info.mm.buy"));
        Pair nickname = new Pair("NN", (String) response.getRootChunk().values.get("nickname"));
        DataChunk greetingChunk = (DataChunk) response.getRootChunk().values.get("greeting.data");
        Pair greeting = new Pair("GD", greetingChunk != null ? new Notice(greetingChunk, 1) : null);
        Pair emailSent = new Pair("CES", (Boolean) response.getRootChunk().values.get("confirmation.email.sent"));
        Pair authorization = new Pair("AD", response.getAuthorizationData());
        // A limit of -1 means no truncation. Each pair is rendered as label: value, and missing
        // values print as null.
        String message = reason.append(CollectionsKt.joinToString(CollectionsKt.listOf(new Pair[]{id, pass, cert, eula, welcome, exchangeUrl, marketResponse, disclosure, serviceCode, packages, userInfo, userInfoMm, userInfoMmBuy, nickname, greeting, emailSent, authorization}), ", ", "", "", -1, "...", (Function1<Pair, CharSequence>) entry -> entry.getFirst() + ": " + entry.getSecond()))
                .append(", sT: ")
                .append(DateFormatter.format(10))
                .toString();
        ((EventBus) this.log).post(UiComponents.buildNetworkLogEvent(message));
        DebugLog.log(message);
        ((RequestRetrier) this.sink).request(false);
        // userState must be an AuthResponseHandler, or this cast throws.
        AuthResponseHandler authResponseHandler = (AuthResponseHandler) this.userState;
        String handlerMessage = "AMC oUCOR t: " + authResponseHandler + ", cS: " + DateFormatter.format(10);
        authResponseHandler.logger.post(UiComponents.buildNetworkLogEvent(handlerMessage));
        DebugLog.log(handlerMessage);
        // The task's flag is cleared on a failed authorization and set once the user exists.
        authResponseHandler.cancelled.set(true);
        authResponseHandler.checkPending();
        AuthorizationData authorizationData = response.getAuthorizationData();
        authResponseHandler.requestCache.setCertificate((String) response.getRootChunk().values.get("cert"));
        // difference between the server's time and the local time of the request
        long offset = authorizationData.getServerTime() - time;
        SequenceCounter store = authResponseHandler.locationService;
        // Stored under the counter's monitor, and notifyAll wakes any thread waiting on that
        // monitor.
        synchronized (store) {
            store.idCounter.set(offset);
            store.notifyAll();
        }
        // Further handling of the authorization data and the request runs later on the handler's
        // thread, not inside this call.
        authResponseHandler.handler.post(new SpeedLimitJob(authResponseHandler, authorizationData, request, 4));
        AuthorizationData authorizationData2 = response.getAuthorizationData();
        JobExecutor jobExecutor = authResponseHandler.connection;
        FirebaseRegistrationHelper.registerFirebaseToken(authResponseHandler.settings, authResponseHandler.preferences, jobExecutor);
        AppHelpers.refreshFcmToken(authResponseHandler.context, AuthResponseHandler.LOG, false);
        boolean isIndividualTrafficAgreement = authorizationData2.getIndividualTrafficAgreement();
        SettingKey2  key2 = SettingKey2.INDIVIDUAL_CT_AGREEMENT;
        PreferenceStore preferenceStore = authResponseHandler.preferences;
        preferenceStore.putBoolean2(key2, isIndividualTrafficAgreement);
        // Play-only builds store the second agreement under CT_WITH_DRIVING_STYLE_AGREEMENT, and
        // other builds under DRIVING_STYLE_AGREEMENT.
        preferenceStore.putBoolean2(BuildFlags.isPlayOnly ? SettingKey2.CT_WITH_DRIVING_STYLE_AGREEMENT : SettingKey2.DRIVING_STYLE_AGREEMENT, authorizationData2.getBelvaDorAgreement());
        this.userCreated = true;
        // Runs the legacy data migration now that the user exists.
        this.listener.refresh();
    }

    public final void disconnect() {
        String reason = "UPE s t: " + this + ", sT: " + DateFormatter.format(10);
        this.logger.post(UiComponents.buildNetworkLogEvent(reason));
        DebugLog.log(reason);
        PacketConnection connection = this.channel;
        // Closes the transport first, then the codecs when there are any.
        connection.transport.close();
        CodecSet codecs = connection.codecs;
        if (codecs != null) {
            codecs.close();
        }
        ServerConnector owner = this.owner;
        synchronized (owner.lock) {
            // Cleared only while the owner still points at this session, so a newer session set
            // meanwhile is kept. The owner's lock is reentrant, so a caller already holding it,
            // such as disconnectSession, does not block here.
            if (owner.session == this) {
                owner.session = null;
            }
        }
    }
}
