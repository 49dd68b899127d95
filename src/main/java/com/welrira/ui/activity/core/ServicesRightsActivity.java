/*
 * Settles one right, identified by the intent's "ID" extra, once the service is bound. If the
 * service's shared SparseBooleanArray already marks the right as granted, the activity finishes at
 * once with RESULT_OK. Otherwise it submits an IntIdRequest whose RightRequestListener receives
 * the reply. A successful result carries the caller's "context" extra back, and onCheckFinished
 * ends with result code 0.
 */
package com.welrira.ui.activity.core;

import androidx.core.content.IntentCompat;

import android.content.Intent;
import android.util.SparseBooleanArray;

import com.welrira.services.context.ContextService;

import app.holder.BottomPanelHolder;

import app.core2.NaviServiceBase;
import app.permission.ContextExtra;
import app.permission.LocationAwareActivity;
import app.permission.RightRequestListener;

import account.sync.IntIdRequest;

public class ServicesRightsActivity extends LocationAwareActivity {
    public static final int defaultRightId = 0;

    @Override
    public final boolean isGpsDialogIgnored() {
        return true;
    }

    @Override
    public final void onCheckFinished() {
        // 0 is RESULT_CANCELED.
        this.setResult(0);
        this.finish();
    }

    @Override
    public final void onServiceBound(final ContextService contextService, boolean destroyed) {
        super.onServiceBound(contextService, destroyed);
        Intent intent = this.getIntent();
        // Without an "ID" extra no request is made. The -1 default cannot apply, because the
        // extra's presence is checked first.
        if(intent.hasExtra("ID")) {
            this.requestRight(intent.getIntExtra("ID", -1));
        }
    }

    public final void requestRight(final int n) {
        final ContextExtra contextExtra = (ContextExtra) IntentCompat.getParcelableExtra(this.getIntent(), "context", ContextExtra.class);
        // Rights not yet marked in the shared array (default false) go to the server; marked ones
        // are granted straight away.
        if (!((SparseBooleanArray)this.getContextService().stateStore.value).get(n, false)) {
            final RightRequestListener listener = new RightRequestListener(this, n, contextExtra);
            // The same listener is both the job's listener and part of the request.
            this.requestExecutor.submitListenedJob(listener, new IntIdRequest(n, listener), this);
            return;
        }
        this.grantRight(n, contextExtra);
    }

    public final void grantRight(final int n, final ContextExtra contextExtra) {
        final NaviServiceBase contextService = this.getContextService();
        BottomPanelHolder stateStore = null;
        if (contextService != null) {
            stateStore = contextService.stateStore;
        }
        // Marking the right lets later calls for the same ID skip the request.
        if (stateStore != null) {
            ((SparseBooleanArray)stateStore.value).put(n, true);
        }
        // -1 is RESULT_OK, and the caller's "context" extra is returned unchanged.
        this.setResult(-1, new Intent().putExtra("context", contextExtra));
        this.finish();
    }
}
