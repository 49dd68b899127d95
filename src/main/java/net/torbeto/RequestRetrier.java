/*
 * Keeps at most one outstanding token request as a CompletableFuture and caches the last
 * AuthTokenData. As a ResultListener, it settles that future when onSuccess or onFailure arrives.
 * After each outcome it schedules a ClearCallback on the executor: after a failure, with delays
 * that grow through RETRY_DELAYS_MS; after a success, at 30 percent of the active token's
 * expirationTimeStamp. Every read and write of the mutable fields happens under lock, and
 * scheduling does nothing unless running is true.
 */
package net.torbeto;


import callbacks.ClearCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.welrira.net.protocol.request.GuidanceRequest;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import account.sync.ConfigRequest;

import app.auth.token.AuthTokenData;
import app.auth.token.JwtToken;
import app.errors.ResponseErrorException;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.payment.ClientSupplier;
import com.welrira.net.protocol.response.Response131175;
import concurrent.executors.SingleThreadExecutors;
import session.TokenRequestHandler;
import debug.DebugLog;

public abstract class RequestRetrier implements ResultListener {
   /**
    * Backoff steps in order. onFailure indexes them by retryCount and stays on the last step for
    * all further failures.
    */
   public static final List<Long> RETRY_DELAYS_MS;
   public static final TimeUnit RETRY_TIME_UNIT;
   public final TokenRequestHandler client;
   public final ClientSupplier availabilityCheck;
   public final Object lock;
   public ScheduledExecutorService executor;
   /**
    * Replaced on each scheduleRetry. The previous timer is cancelled first, so only the latest one
    * can fire.
    */
   public ScheduledFuture<?> scheduledRetry;
   public int retryCount;
   /**
    * Shared by every caller of request until a result arrives or a clean request cancels it; null
    * means nothing is in flight.
    */
   public CompletableFuture<AuthTokenData> pendingRequest;
   public boolean running;
   public AuthTokenData lastResult;
   /**
    * Set when a request is asked for while not running, in which case no job is submitted.
    */
   public boolean fallbackPending;

   public RequestRetrier(SingleThreadExecutors executor, TokenRequestHandler client, Function1 onOffline, ClientSupplier availabilityCheck) {
      this.client = client;
      this.availabilityCheck = availabilityCheck;
      this.lock = new Object();
   }

   @Override
   public final void onFailure(Exception exception) {
      synchronized (this.lock) {
         boolean clearResult;
         if (exception instanceof ResponseErrorException) {
            // Only a ResponseErrorException can clear the cached result, and only when
            // availabilityCheck returns false; other failures keep the last token.
            clearResult = !(Boolean)this.availabilityCheck.invoke();
         } else {
            clearResult = false;
         }

         if (clearResult) {
            this.lastResult = null;
         }

         if (this.pendingRequest != null) {
            this.pendingRequest.completeExceptionally(exception);
         }

         this.pendingRequest = null;
         // back off with growing delays, staying at the last one
         this.scheduleRetry((Long)RETRY_DELAYS_MS.get(Math.min(this.retryCount++, RETRY_DELAYS_MS.size() - 1)));
      }

   }

   @Override
   public final void onSuccess(AuthTokenData data) {
      synchronized (this.lock) {
         this.lastResult = data;
         if (this.pendingRequest != null) {
            this.pendingRequest.complete(data);
         }

         this.pendingRequest = null;
         this.retryCount = 0;
         Long expiration = null;
         // A missing active token or a null expirationTimeStamp makes checkNotNull throw. By then
         // lastResult and the future are already updated, so no refresh is scheduled.
         JwtToken token = data.getActiveToken();
         if (token != null) {
            expiration = token.expirationTimeStamp;
         }

         Intrinsics.checkNotNull(expiration);
         // The product is computed in float. An expirationTimeStamp of 100000 gives 30000 ms, but
         // values above 2^24 lose low digits before the cast back to long.
         this.scheduleRetry((long)((float)expiration.longValue() * 0.3F));
      }

   }

   /**
    * Null before any success, or after onFailure has cleared the cached result.
    */
   public final AuthTokenData getResult() {
      AuthTokenData result;
      synchronized (this.lock) {
         result = this.lastResult;
      }

      return result;
   }

   public final void scheduleRetry(long delay) {
      synchronized (this.lock) {
         if (this.running) {
            if (this.scheduledRetry != null) {
               // cancel(true) may interrupt a callback that is already running on the executor.
               this.scheduledRetry.cancel(true);
            }

            ScheduledExecutorService executor = this.executor;
            ScheduledFuture<?> retry;
            if (executor != null) {
               retry = executor.schedule(new ClearCallback(this, 11), delay, RETRY_TIME_UNIT);
            } else {
               // Without an executor nothing is scheduled, and the old timer, already cancelled,
               // is dropped.
               retry = null;
            }

            this.scheduledRetry = retry;
         }
      }

   }

   /** The token request as a future: {@link #request(boolean)}. */
   public final CompletableFuture<AuthTokenData> asCompletableFuture(boolean cleanRequest) {
      return request(cleanRequest);
   }

   public final CompletableFuture<AuthTokenData> request(boolean cleanRequest) {
      CompletableFuture<AuthTokenData> result;
      ReleaseLog releaseLog;
      ConfigRequest request;
      synchronized (this.lock) {
         if (cleanRequest) {
            // A clean request cancels the shared future, so earlier callers see a
            // CancellationException, and a fresh job is started below.
            if (this.pendingRequest != null) {
               this.pendingRequest.cancel(true);
            }

            this.pendingRequest = null;
         }

         // Without the clean flag, a second call made while one is pending returns the same future
         // and submits no new job.
         if (this.pendingRequest == null) {
            this.pendingRequest = new CompletableFuture<>();
            if (this.running) {
               TokenRequestHandler client = this.client;
               releaseLog = ReleaseLogHolder.releaseLog;
               DebugLog.debug("ATR rNT");
               request = new ConfigRequest(new GuidanceRequest(), Response131175.class);
               // The submitted job carries a ConfigRequest that wraps a GuidanceRequest, with
               // Response131175 as the response class.
               client.client.submitJob(client, request, null);
            } else {
               this.fallbackPending = true;
            }
         }

         CompletableFuture<AuthTokenData> pending = this.pendingRequest;
         Intrinsics.checkNotNull(pending);
         result = pending;
      }

      return result;
   }

   static {
      RETRY_DELAYS_MS = kotlin.collections.CollectionsKt.listOf(new Long[]{100L, 500L, 1000L, 5000L, 10000L});
      RETRY_TIME_UNIT = TimeUnit.MILLISECONDS;
   }
}
