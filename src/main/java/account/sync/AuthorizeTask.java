/*
 * Makes sure the server session is authorized before a subclass's own request runs. execute
 * decides whether an authorize handshake is needed, performs it if so, and then always ends in
 * buildResult. When a handshake is needed, the device must be registered, and any legacy local
 * files are first uploaded in a JoinRequest. A HelpRequest is then sent on the raw channel and
 * exactly one packet is read as the reply. An authorize reply updates the user state (authorized
 * flag, certificate, server clock offset, agreement settings) and marks the session as set up,
 * while an error reply, a missing reply or an unregistered device ends in an exception.
 */
package account.sync;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.welrira.net.protocol.request.HelpRequest;
import com.welrira.net.protocol.request.JoinRequest;
import com.welrira.net.protocol.request.NewsRequest;
import com.welrira.net.protocol.response.ErrorResponse;
import com.welrira.net.protocol.response.Response131075;
import com.welrira.net.protocol.response.Response131094;
import com.welrira.net.protocol.response.Response131124;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

import app.chunk.DataChunk;
import app.core2.ListenerSettings;
import app.core2.RegistrationStore;
import app.core2.RouteTask;
import app.core2.UserDataSynchronizer;
import app.dispatch.LegacyDataMigrator;
import app.dispatch.TaskDispatcher;
import app.dispatch4.DispatchTask;
import app.errors.ResponseErrorException;
import app.flow.BuildFlags;
import app.flow.Flavor;
import app.gps.AuthResponseHandler;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.ClientConfig;
import app.model.FeatureCustomization;
import app.model.NaviMessageList;
import app.model.NetworkType;
import app.model.PostalAddress;
import app.model.Notice;
import app.net.server.ServerSession;
import app.net.transport.Packet;
import app.net.transport.PacketConnection;
import app.net.transport.PacketHeader;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.support.DateFormatter;
import app.sso.AccidentSender;
import app.jobs.JobExecutor;
import clock.ServerClock;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import collections.ListUtils;
import app.search.DashboardResultHandler;
import debug.DebugLog;
import app.analytics3.ApiService;
import app.analytics3.EventBus;
import R.AppHelpers;
import app.util.PacketHolder;
import interceptors.ApiInterceptor;
import widgets.UiComponents;
import net.torbeto.RequestRetrier;
import push.FirebaseRegistrationHelper;
import util.AuthInterceptor;

public abstract class AuthorizeTask extends NetworkJob {
   /**
    * Performs the subclass's real request; execute calls it either straight away on the fast path
    * or after a successful handshake, so implementations can assume authorization has been
    * settled.
    */
   public abstract Object buildResult(ServerSession session) throws IOException, InterruptedException, ExecutionException, ResponseErrorException, JSONException;

   @Override
   public final Object execute(ServerSession session) throws IOException, InterruptedException, ExecutionException, ResponseErrorException, JSONException {
      boolean forceAuthorize = this.forceAuthorize();
      String callingJobType = this.getClass().getName();
      boolean authHandlerIsAuthorized = session.userState.authorized.get();
      // True when the handshake is forced, or when the session's userCreated flag disagrees with
      // the user state's authorized flag. For example, userCreated true but authorized false means
      // the state was reset since the session was set up, so the handshake must be repeated.
      boolean recentlyAuthorized = forceAuthorize || session.userCreated != authHandlerIsAuthorized;
      RegistrationStore registrationStore = session.userState.requestCache;
      boolean waitingForAuthorization;
      // Both flags are read under the store's lock so that registered and pending are seen as one
      // consistent pair.
      synchronized (registrationStore.lock) {
         waitingForAuthorization = registrationStore.registered && registrationStore.pending;
      }

      ApiService eventBus = session.log;
      StringBuilder event = new StringBuilder();
      event.append("PE a forceAuthorize: ");
      event.append(forceAuthorize);
      event.append(", authHandlerIsAuthorized: ");
      event.append(authHandlerIsAuthorized);
      event.append(", authorized: ");
      event.append(session.userCreated);
      event.append(", userJustCreated: ");
      event.append(waitingForAuthorization);
      event.append(", this: ");
      event.append(session);
      event.append(", cJT: ");
      event.append(callingJobType);
      ((EventBus) eventBus).post(UiComponents.buildNetworkLogEvent(event.toString()));

      // Fast path. With userCreated true, authorized true and no force, the handshake is skipped
      // and buildResult runs at once. A registration that is registered but still pending also
      // skips it, as long as the two flags agree.
      if ((session.userCreated || waitingForAuthorization) && !recentlyAuthorized) {
         return this.buildResult(session);
      } else {
         boolean existingUserToMigrate = false;
         LegacyDataMigrator dataMigrator = (LegacyDataMigrator) session.listener;
         String[] legacyFiles = LegacyDataMigrator.LEGACY_FILES;

         // One existing legacy file is enough to trigger migration, so the loop stops at the first
         // hit.
         for (String filename : legacyFiles) {
            if (dataMigrator.fileFor(filename).exists()) {
               existingUserToMigrate = true;
               break;
            }
         }

         boolean token = session.userState.requestCache.isRegistered();

         ApiService eventBus2 = session.log;
         StringBuilder event2 = new StringBuilder();
         event2.append("PE a needsConverting: ");
         event2.append(existingUserToMigrate);
         event2.append(", isRegistered: ");
         event2.append(token);
         ((EventBus) eventBus2).post(UiComponents.buildNetworkLogEvent(event2.toString()));
         StringBuilder builder = new StringBuilder();
         builder.append("PE a forceAuthorize: ");
         builder.append(forceAuthorize);
         builder.append(", authorized: ");
         builder.append(session.userCreated);
         builder.append(", userJustCreated: ");
         builder.append(waitingForAuthorization);
         builder.append(", authHandlerIsAuthorized: ");
         builder.append(authHandlerIsAuthorized);
         builder.append(", needsConverting: ");
         builder.append(existingUserToMigrate);
         builder.append(", isRegistered: ");
         builder.append(token);
         builder.append(", this: ");
         builder.append(session);
         builder.append(", callingMethod: ");
         builder.append(DateFormatter.getCallingMethod());
         ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
         DebugLog.log(builder.toString());
         // For an unregistered device the connection is dropped and the user state is given
         // onResult(null, null) before throwing with a fixed code. Nothing is sent to the server
         // in this case.
         if (!token) {
            session.disconnect();
            session.userState.onResult(null, null);
            throw new ResponseErrorException(2131951746);
         }

         // Legacy migration reads five named files, sends them in one JoinRequest through
         // session.exchange, and only acts on a Response131094. With any other reply the files are
         // left in place, so the existence check above triggers migration again on the next
         // handshake.
         if (existingUserToMigrate) {
            LegacyDataMigrator dispatcher = (LegacyDataMigrator) session.listener;
            byte[] recentReportsBuff = dispatcher.readBytes("mp.recent.points");
            byte[] favoritesList = dispatcher.readBytes("mp.points");
            byte[] pushHistory = dispatcher.readBytes("registry.push.file");
            byte[] locationStatistics = dispatcher.readBytes("mp.location.usagestats");
            byte[] serverMessages = dispatcher.readBytes("serv.mess.pers");

            Packet requestPacket = new JoinRequest();
            DataChunk request = requestPacket.getRootChunk();
            request.putValue(recentReportsBuff, "recent");
            request.putValue(favoritesList, "favorites");
            request.putValue(pushHistory, "received");
            request.putValue(locationStatistics, "loc.stats");
            request.putValue(serverMessages, "srv.messages");

            Packet convertResult = session.exchange(requestPacket);
            if (convertResult instanceof Response131094) {
               Response131094 convertResponse = (Response131094) convertResult;

               DebugLog.log("PE a handling ConvertLegacyDataResponse response");
               LegacyDataMigrator migrationStore = (LegacyDataMigrator) session.listener;
               Looper mainLooper = migrationStore.context.getMainLooper();
               // Handling of the conversion response is posted to the main looper and runs later.
               // The legacy files are deleted right away on this thread, without waiting for that
               // handling.
               new Handler(mainLooper).post(new TaskDispatcher(0, migrationStore, convertResponse));
               String[] migratedFiles = LegacyDataMigrator.LEGACY_FILES;

               for (String migratedFile : migratedFiles) {
                  LegacyDataMigrator.deleteFile(migrationStore.fileFor(migratedFile));
               }
            }
         }

         RouteTask helpRequestExecutor = session.userState;
         boolean forceGCMRegistration = helpRequestExecutor.preferences.getBoolean(SettingKey2.GCM_FORCE_REGISTRATION);
         String identifier = helpRequestExecutor.requestCache.getIdentifier();
         RegistrationStore certificateStore = helpRequestExecutor.requestCache;
         String certificate;
         // The certificate is read under the store's lock. The log lines that follow show only
         // whether a certificate exists ("<hidden>" or null), never its value.
         synchronized (certificateStore.lock) {
            certificate = certificateStore.certificate;
         }
         NetworkType connectionType = helpRequestExecutor.guidanceState.get();
         helpRequestExecutor.logger.post(UiComponents.buildNetworkLogEvent(
                 "AMC pR fG: " + forceGCMRegistration + ", i: " + identifier + ", c: " + (certificate != null ? "<hidden>" : null) + ", ccT: " + connectionType));
         ReleaseLog registrationReleaseLog = ReleaseLogHolder.releaseLog;
         StringBuilder builder2 = new StringBuilder();
         builder2.append("AMC pR fG: ");
         builder2.append(forceGCMRegistration);
         builder2.append(", i: ");
         builder2.append(identifier);
         builder2.append(", c: ");
         builder2.append(certificate != null ? "<hidden>" : null);
         builder2.append(", ccT: ");
         builder2.append(connectionType);
         DebugLog.log(builder2.toString());

         ClientConfig config = helpRequestExecutor.listener.getConfig();
         // A false flag becomes null rather than Boolean.FALSE, so "gcm.req" carries a value only
         // when forced registration is set.
         Boolean forceAuthorization = forceGCMRegistration ? Boolean.valueOf(forceGCMRegistration) : null;
         Packet helpRequest = new HelpRequest();
         DataChunk rootChunk = helpRequest.getRootChunk();
         rootChunk.putValue(identifier, "id");
         rootChunk.putValue(certificate, "cert");
         rootChunk.putObject("config", config);
         rootChunk.putValue(forceAuthorization, "gcm.req");
         // connection.type is written only when a network type is known.
         if (connectionType != null) {
            rootChunk.putInt(connectionType.code, "connection.type");
         }

         long start;
         Packet response;
         // Unlike session.exchange, the request is written to and read from session.channel
         // directly, so exactly one incoming packet is taken as the authorize reply.
         try {
            session.channel.writePacket(helpRequest);
            ApiService eventBus3 = session.log;
            StringBuilder sentEvent = new StringBuilder();
            sentEvent.append("PE a request sent t: ");
            sentEvent.append(session);
            ((EventBus) eventBus3).post(UiComponents.buildNetworkLogEvent(sentEvent.toString()));
            StringBuilder sentMessage = new StringBuilder();
            sentMessage.append("PE a request sent t: ");
            sentMessage.append(session);
            DebugLog.log(sentMessage.toString());
            // The timestamp is taken after the write and before the read. It is the local
            // reference point for the server clock offset computed later.
            start = SystemClock.elapsedRealtime();
            PacketConnection connection = session.channel;
            PacketHolder slot = new PacketHolder();
            // When readPacket reports no packet, response stays null and the method later throws
            // EOFException.
            if (connection.readPacket(slot)) {
               PacketHeader header = (PacketHeader) slot.first;
               AccidentSender body = (AccidentSender) slot.second;
               response = connection.listener.createPacket(header, body);
            } else {
               response = null;
            }
            ApiService eventBus4 = session.log;
            StringBuilder receivedEvent = new StringBuilder();
            receivedEvent.append("PE a response received t: ");
            receivedEvent.append(session);
            ((EventBus) eventBus4).post(UiComponents.buildNetworkLogEvent(receivedEvent.toString()));
            StringBuilder receivedMessage = new StringBuilder();
            receivedMessage.append("PE a response received t: ");
            receivedMessage.append(session);
            DebugLog.log(receivedMessage.toString());
         } catch (IOException sendFailure) {
            ApiService eventBus5 = session.log;
            StringBuilder failureEvent = new StringBuilder();
            failureEvent.append("PE a sending authorize failed. Shutting down ex: ");
            failureEvent.append(sendFailure);
            failureEvent.append(", t: ");
            failureEvent.append(session);
            ((EventBus) eventBus5).post(UiComponents.buildNetworkLogEvent(failureEvent.toString()));
            ReleaseLog failureReleaseLog = ReleaseLogHolder.releaseLog;
            StringBuilder failureMessage = new StringBuilder();
            failureMessage.append("PE a sending authorize failed. Shutting down ex: ");
            failureMessage.append(sendFailure);
            failureMessage.append(", t: ");
            failureMessage.append(session);
            DebugLog.log(failureMessage.toString());
            session.disconnect();
            throw sendFailure;
         }

         // Authorize reply: a summary is logged first, then the user state, the clock and the
         // settings are updated from the reply's root chunk.
         if (response instanceof Response131075) {
            Response131075 authResponse = (Response131075) response;

            StringBuilder event4 = new StringBuilder();
            event4.append("PE a response is AuthorizeResponse t: ");
            event4.append(session);
            event4.append(", resp: ");
            String responseSummary;
            if (authResponse == null) {
               responseSummary = "null";
            } else {
               String responseCertificate = (String) authResponse.getRootChunk().values.get("cert");
               String[] servers = (String[]) authResponse.getRootChunk().values.get("servers");
               Long serverTime = (Long) authResponse.getRootChunk().values.get("time");
               String[] messages = (String[]) authResponse.getRootChunk().values.get("msgs");
               DataChunk updateChunk = (DataChunk) authResponse.getRootChunk().values.get("update");
               // The update notice, navi message list and feature customization are built only
               // when their chunks are present; a missing message list falls back to
               // NaviMessageList.EMPTY.
               Notice update = updateChunk != null ? new Notice(updateChunk, 3) : null;
               String[] gcmSenders = (String[]) authResponse.getRootChunk().values.get("gcm.reg");
               Boolean gcmUnregister = authResponse.getRootChunk().values.containsKey("gcm.unreg")
                       ? ((Boolean) authResponse.getRootChunk().values.get("gcm.unreg")).booleanValue() : false;
               DataChunk messageListChunk = (DataChunk) authResponse.getRootChunk().values.get("navi.message.list");
               NaviMessageList naviMessageList;
               if (messageListChunk != null) {
                  naviMessageList = new NaviMessageList(messageListChunk);
               } else {
                  naviMessageList = NaviMessageList.EMPTY;
               }
               DataChunk customizationChunk = (DataChunk) authResponse.getRootChunk().values.get("feature.customization");
               FeatureCustomization featureCustomization = customizationChunk != null ? new FeatureCustomization(customizationChunk) : null;
               // Each summary entry pairs a short label with a value from the reply. The
               // certificate is reduced to "<hidden>" or null so it never appears in the log.
               AuthInterceptor[] entries = new AuthInterceptor[]{
                       new AuthInterceptor("C", responseCertificate != null ? "<hidden>" : null),
                       new AuthInterceptor("S", ArraysKt.joinToString(servers, ", ", "", "", -1, "...", null)),
                       new AuthInterceptor("ST", serverTime),
                       new AuthInterceptor("M", ArraysKt.joinToString(messages, ", ", "", "", -1, "...", null)),
                       new AuthInterceptor("XU", (String) authResponse.getRootChunk().values.get("xcg.url")),
                       new AuthInterceptor("E", (String) authResponse.getRootChunk().values.get("email")),
                       new AuthInterceptor("MC", (Boolean) authResponse.getRootChunk().values.get("mktg.consent")),
                       new AuthInterceptor("U", update),
                       new AuthInterceptor("V", (String) authResponse.getRootChunk().values.get("variant")),
                       new AuthInterceptor("GS", ArraysKt.joinToString(gcmSenders, ", ", "", "", -1, "...", null)),
                       new AuthInterceptor("GU", gcmUnregister),
                       new AuthInterceptor("ICA", (Boolean) authResponse.getRootChunk().values.get("individual.ct.agreement")),
                       new AuthInterceptor("DSA", (Boolean) authResponse.getRootChunk().values.get("driving.style.agreement")),
                       new AuthInterceptor("VE", (Boolean) authResponse.getRootChunk().values.get("valid.email")),
                       new AuthInterceptor("NML", Arrays.toString(naviMessageList.items)),
                       new AuthInterceptor("LLL", (Integer) authResponse.getRootChunk().values.get("last.log.lines")),
                       new AuthInterceptor("FC", String.valueOf(featureCustomization))
               };

               // The entries are joined with ", " into one line, which is appended after the
               // "resp: " prefix.
               responseSummary = CollectionsKt.joinToString(ListUtils.asList(entries), ", ", "", "", -1, "...", new ApiInterceptor(19));
            }

            String authorizeMessage = event4.append(responseSummary).toString();
            ApiService serviceBus = session.log;
            ((EventBus) serviceBus).post(UiComponents.buildNetworkLogEvent(authorizeMessage));
            DebugLog.log(authorizeMessage);
            ((RequestRetrier) session.sink).request(false);
            AuthResponseHandler controller = (AuthResponseHandler) session.userState;
            String successMessage = "AMC oAS t: " + controller + ", cS: " + DateFormatter.getCallStack(10);
            controller.logger.post(UiComponents.buildNetworkLogEvent(successMessage));
            DebugLog.log(successMessage);
            // The authorized flag is set before checkPending runs, so any pending work it checks
            // sees the user as authorized.
            controller.authorized.set(true);
            controller.checkPending();
            // The certificate from the reply replaces the stored one and is sent in the next
            // HelpRequest.
            controller.requestCache.setCertificate((String) authResponse.getRootChunk().values.get("cert"));
            // offset between the server time and the local clock at the moment the request was sent
            long clockOffset = (Long) authResponse.getRootChunk().values.get("time") - start;
            // Example: a server "time" of 1,000,500 and a start of 400 give an offset of
            // 1,000,100.
            ServerClock serverClock = controller.serverClock;
            // The offset is set while holding the clock's monitor, which notifyAll requires;
            // threads waiting on the clock wake up and read the new offset.
            synchronized (serverClock) {
               serverClock.offset.set(clockOffset);
               serverClock.notifyAll();
            }
            // The reply is also handed to the main handler for further processing after this
            // method continues.
            controller.mainHandler.post(new DispatchTask(18, controller, authResponse));
            JobExecutor pushCallback = controller.connection;
            FirebaseRegistrationHelper.registerFirebaseToken(controller.settings, controller.preferences, pushCallback);
            controller.cancelled.set(false);
            Boolean ctAgreement = (Boolean) authResponse.getRootChunk().values.get("individual.ct.agreement");
            SettingKey2 ctAgreementKey = SettingKey2.INDIVIDUAL_CT_AGREEMENT;
            // A missing agreement flag counts as false, so the stored setting is cleared unless
            // the server explicitly sends true.
            boolean ctAgreed = ctAgreement != null && ctAgreement;
            PreferenceStore settings = controller.settings;
            settings.setBoolean(ctAgreementKey, ctAgreed);
            Boolean belvaDorAgreement = (Boolean) authResponse.getRootChunk().values.get("driving.style.agreement");
            // BuildFlags.ctWithBelvaDor chooses which of two setting keys receives the
            // driving-style agreement.
            settings.setBoolean(BuildFlags.ctWithBelvaDor ? SettingKey2.CT_WITH_DRIVING_STYLE_AGREEMENT : SettingKey2.DRIVING_STYLE_AGREEMENT,
                    belvaDorAgreement != null && belvaDorAgreement);
            // Together with the authorized flag set above, this makes the flags match, so the next
            // execute takes the fast path.
            session.userCreated = true;
            ListenerSettings listsender = session.settingsLoader;
            // A NewsRequest recording GPS agreement is sent only when all four hold: a settings
            // loader exists, no server acknowledgement is stored yet, Flavor.ORANGE.isGoogle is
            // true, and the user agreed to GPS.
            if (listsender != null
                    && !listsender.settings.getBoolean(PrefKey.USER_AGREED_FOR_GPS_SERVER_ACK)
                    && Flavor.ORANGE.isGoogle
                    && listsender.settings.getBoolean(PrefKey.USER_AGREED_FOR_GPS)) {
               long currentTime = System.currentTimeMillis();
               Packet newsRequest = new NewsRequest();
               newsRequest.getRootChunk().putBoolean("agree", true);
               newsRequest.getRootChunk().putLong(currentTime, "time");
               DefaultRequest task = new DefaultRequest(newsRequest, Response131124.class);
               DashboardResultHandler callback = new DashboardResultHandler(listsender, 7);
               // The request is submitted through the listener with a callback, and this method
               // does not wait for its result.
               listsender.listener.submit(callback, task, null);
            }
         } else if (response instanceof ErrorResponse) {
            ErrorResponse errorResponse = (ErrorResponse) response;

            StringBuilder builder3 = new StringBuilder();
            builder3.append("PE a response is ErrorResponse this: ");
            builder3.append(session);
            builder3.append(", errorCode: ");
            builder3.append(errorResponse.getErrno());
            DebugLog.log(builder3.toString());
            // Error numbers 10 and 14 pass the "errca" code and an optional token set to the user
            // state and always disconnect. Any other error disconnects only when the response asks
            // to close. Either way, a ResponseErrorException carrying the response is thrown.
            if (errorResponse.getErrno() != 10 && errorResponse.getErrno() != 14) {
               if (errorResponse.isClose()) {
                  session.disconnect();
               }
            } else {
               RouteTask authResponseHandler = session.userState;
               Integer errorCode = (Integer) errorResponse.getRootChunk().values.get("errca");
               PostalAddress tokenSet;
               if (errorResponse.getRootChunk().values.containsKey("token.set")) {
                  DataChunk tokenChunk = (DataChunk) errorResponse.getRootChunk().values.get("token.set");
                  tokenSet = new PostalAddress(tokenChunk, 1);
               } else {
                  tokenSet = null;
               }
               authResponseHandler.onResult(errorCode, tokenSet);
               session.disconnect();
            }

            throw new ResponseErrorException(errorResponse);
         } else if (response == null) {
            ApiService nullResponseBus = session.log;
            StringBuilder nullEvent = new StringBuilder();
            nullEvent.append("PE a response is null this: ");
            nullEvent.append(session);
            ((EventBus) nullResponseBus).post(UiComponents.buildNetworkLogEvent(nullEvent.toString()));
            StringBuilder nullMessage = new StringBuilder();
            nullMessage.append("PE a response is null this: ");
            nullMessage.append(session);
            DebugLog.log(nullMessage.toString());
            throw new EOFException();
         }

         // After a successful handshake, user data is synchronized and the migrator is cleared
         // before the subclass's request runs.
         UserDataSynchronizer synchronizer = (UserDataSynchronizer) session.store;
         synchronizer.syncUserData(session);
         ((LegacyDataMigrator) session.listener).clear();
      }

      // buildResult is reached only after a handshake that did not throw.
      return this.buildResult(session);
   }

   /**
    * Subclasses return true to run the handshake on every execute, even when the session is
    * already authorized.
    */
   public boolean forceAuthorize() {
      return false;
   }

   /**
    * The cancel listener is passed on to NetworkJob.
    */
   public AuthorizeTask(CancelListener listener) {
      super(listener);
   }
}
