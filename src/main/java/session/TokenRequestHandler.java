/*
 * Receives the outcome of token configuration jobs from a JobExecutor and passes it to two groups
 * of listeners: registered ResponseListener callbacks and priority-ordered TokenResponseListener
 * requests. On success, each callback gets an AuthTokenData built from the response and from the
 * current result of the TokenRequest stored as backupSession. Failures, cancellations and errors
 * all go through notifyFailure. One lock guards the callbacks, the requests and backupSession, and
 * listeners are called only on snapshots taken under it.
 */
package session;

import app.auth.token.AuthTokenData;
import app.auth.token.JwtToken;

import com.welrira.net.protocol.response.Response131175;

import app.mediacache.SortComparator;

import messages.ResourceException;

import kotlin.jvm.internal.Intrinsics;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import app.jobs.JobExecutor;
import app.jobs.JobListener;

import random.RandomSource;

import net.torbeto.RequestRetrier;
import net.torbeto.ResponseListener;

import account.sync.CancellableTask;
import account.sync.ConfigRequest;

public final class TokenRequestHandler implements JobListener {
    /**
     * Orders pendingRequests. The TreeSet uses it both for ordering and for detecting duplicates,
     * so of two requests it ranks equal, only one is kept.
     */
    public static final SortComparator priorityComparator = new SortComparator(2);
    /**
     * Set by the TokenRequest constructor under the lock; its current result supplies the existing
     * primary token and correlation id.
     */
    public TokenRequest backupSession;
    public final JobExecutor client;
    public final Object lock;
    public final ArrayList pendingCallbacks;
    public final TreeSet pendingRequests;

    public TokenRequestHandler(JobExecutor jobExecutor) {
        this.client = jobExecutor;
        this.lock = new Object();
        this.pendingCallbacks = new ArrayList();
        this.pendingRequests = new TreeSet(priorityComparator);
    }

    public final void notifyFailure(Exception exc) {
        ArrayList arrayList;
        TreeSet treeSet;
        // Snapshots taken under the lock let listeners run without holding it, so a listener that
        // registers another callback neither blocks nor disturbs the iteration.
        synchronized (this.lock) {
            arrayList = new ArrayList(this.pendingCallbacks);
            treeSet = new TreeSet(this.pendingRequests);
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            ResponseListener responseListener = (ResponseListener) iterator.next();
            responseListener.onFailure(exc);
        }
        // Request listeners hear of the failure only after every callback has.
        for (TokenResponseListener listener : (TreeSet<TokenResponseListener>) treeSet) {
            listener.onFailure(exc);
        }
    }

    public final void addCallback(ResponseListener responseListener) {
        synchronized (this.lock) {
            this.pendingCallbacks.add(responseListener);
        }
    }

    @Override
    public final void onCancelled(CancellableTask task) {
        ConfigRequest request = (ConfigRequest) task;
        notifyFailure(new Exception("Cancelled: " + request));
    }

    @Override
    public final void onValue(CancellableTask task, Object obj) {
        ConfigRequest request = (ConfigRequest) task;
        Response131175 response131175 = (Response131175) obj;
        Intrinsics.checkNotNullParameter(response131175, "result");
        TreeSet treeSet;
        ArrayList arrayList;
        RequestRetrier requestRetrier;
        synchronized (this.lock) {
            arrayList = new ArrayList(this.pendingCallbacks);
            treeSet = new TreeSet(this.pendingRequests);
            requestRetrier = this.backupSession;
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            ResponseListener responseListener = (ResponseListener) iterator.next();
            RandomSource generator = RandomIdGenerator.generator;
            String correlationId = null;
            AuthTokenData currentData;
            if (requestRetrier != null) {
                currentData = requestRetrier.getResult();
            } else {
                currentData = null;
            }
            JwtToken jwtToken;
            JwtToken jwtToken2;
            // The backup.server flag must be present. When it is true, the new token becomes the
            // secondary one and the current primary is kept; otherwise the new token replaces the
            // primary and no secondary is set.
            if ((Boolean) response131175.getPayload().values.get("backup.server")) {
                jwtToken = currentData != null ? currentData.tokenPrimary : null;
                String token = (String) response131175.getPayload().values.get("token");
                Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                long currentTimeMillis = System.currentTimeMillis();
                // Expiry is now plus the valid.for duration, in milliseconds: valid.for 3600000
                // received at time 1000 gives 3601000.
                long validUntil = (Long) response131175.getPayload().values.get("valid.for") + currentTimeMillis;
                jwtToken2 = new JwtToken(token, validUntil);
            } else {
                String token = (String) response131175.getPayload().values.get("token");
                Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                long currentTimeMillis = System.currentTimeMillis();
                long validUntil = (Long) response131175.getPayload().values.get("valid.for") + currentTimeMillis;
                jwtToken = new JwtToken(token, validUntil);
                jwtToken2 = null;
            }
            if (currentData != null) {
                // An existing correlation id is carried over, so successive tokens keep the same
                // id.
                correlationId = currentData.correlationId;
            }
            if (correlationId == null) {
                // No known correlation id yet: build a random one from the shared buffer
                RandomSource source = RandomIdGenerator.generator;
                char[] buffer = (char[]) source.buffer;
                int length = buffer.length;
                // Each character is drawn from 36 letters and digits, and the id is as long as the
                // shared buffer. Because it is drawn inside the loop, each callback gets its own
                // id when none is known.
                for (int i = 0; i < length; i++) {
                    buffer[i] = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(((SecureRandom) source.random).nextInt(36));
                }
                correlationId = new String(buffer);
            }
            responseListener.onSuccess(new AuthTokenData(jwtToken, jwtToken2, correlationId));
        }
        // Request listeners receive the raw response only after every callback has received its
        // token data.
        for (TokenResponseListener listener : (TreeSet<TokenResponseListener>) treeSet) {
            listener.onResult(response131175);
        }
    }

    @Override
    public final void onError(CancellableTask task, ResourceException resourceException) {
        ConfigRequest request = (ConfigRequest) task;
        notifyFailure(resourceException);
    }
}
