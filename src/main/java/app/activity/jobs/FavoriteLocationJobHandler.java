package app.activity.jobs;

import app.model.FavoriteLocation;

import app.core2.NaviServiceBase;

import app.permission.ServiceBoundActivity;

import app.net.transport.Packet;

import account.sync.AbstractRequest;
import account.sync.TypedRequest2;

import com.welrira.net.protocol.request.ServiceStatusRequest;
import com.welrira.net.protocol.response.AbstractResponse;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteLocationJobHandler extends BaseActivityJobHandler {
    /**
     * The executor is null when the activity has no service, and in that case sendRequest does
     * nothing.
     */
    public FavoriteLocationJobHandler(ServiceBoundActivity activity) {
        super(activity, activity.getContextService() != null ? activity.getContextService().jobExecutor : null);
        // Attaching in the constructor means deferred actions run immediately.
        attachActivity(activity);
    }

    @Override
    public final AbstractRequest createJob(FavoriteLocation param) {
        Intrinsics.checkNotNullParameter(param, "param");
        Packet it = new ServiceStatusRequest();
        it.getRootChunk().putInt(1, "token.type");
        it.getRootChunk().put("favorite.location", param);
        return new TypedRequest2(it, AbstractResponse.class);
    }

    /**
     * Shares {@code location}: a share link is requested for it and, once it arrives, handed to the
     * share sheet ({@code silent} hides the progress of the request).
     */
    public final void share(FavoriteLocation location, boolean silent) {
        sendRequest(location, silent);
    }
}
