/*
 * Extends the stats screen with a nickname gate. While nickname is null, requestData submits a
 * StaticRequest and shows the progress view, and setupPager does nothing. The StaticRequest result
 * goes to an ActivityEventHandler. The user enters a nickname in the NicknameEditor, and
 * onStoreNickClicked submits a ProfileRequest that pairs it with the stored registration email.
 * showStats hides the nickname prompts and calls requestData again. The editor's nickname handler
 * is attached in onServiceBound and detached in onPause, and the nickname survives recreation
 * through the saved bundle.
 */
package com.welrira.ui.activity.menus.stats;

import app.stats.PagesPagerAdapter;
import app.stats.ActivityEventHandler;
import app.stats.RankingPair;

import app.model.UserProfile;

import app.ui.NicknameEditorActionListener;
import app.ui.NicknameTextWatcher;
import app.ui.StyledAlertBuilder;

import R.AppHelpers;

import app.settings.prefs.PrefKey;

import nickname.NicknameHandler;
import nickname.NicknameRunnable;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import com.welrira.R;
import com.welrira.net.protocol.request.ProfileRequest;
import com.welrira.net.protocol.response.ProfileResponse;
import com.welrira.services.context.ContextService;
import com.welrira.view.NicknameEditor;
import com.welrira.view.NicknameTextView;

import app.jobs.JobExecutor;
import app.jobs.JobListener;


import app.support.StringUtils;

import account.sync.CancellableTask;
import account.sync.StaticRequest;

import render.RenderQueue;

import app.flow.BuildFlags;

public class StatsWithNickActivity extends StatsActivity implements NicknameEditorActionListener {
    /** The app preferences (AppPreferenceStore): registration email, nickname prompt flag. */
    public final app.settings.prefs.AppPreferenceStore preferences = (app.settings.prefs.AppPreferenceStore) org.koin.java.KoinJavaComponent.get(app.settings.prefs.AppPreferenceStore.class);
    public NicknameEditor nicknameEditor;
    /**
     * Null until a nickname is known; it gates both setupPager and requestData.
     */
    public String nickname;

    /**
     * Hides the progress, content and nickname layouts and shows only no_nick_layout.
     */
    public static void showNickEditor(StatsWithNickActivity statsWithNickActivity) {
        statsWithNickActivity.findViewById(R.id.progress).setVisibility(8);
        statsWithNickActivity.findViewById(R.id.content_layout).setVisibility(8);
        statsWithNickActivity.findViewById(R.id.nickname_layout).setVisibility(8);
        statsWithNickActivity.findViewById(R.id.no_nick_layout).setVisibility(0);
    }

    @Override
    public final void requestData(JobExecutor jobExecutor) {
        // With no nickname, the stats request is skipped: the StaticRequest goes out instead and
        // the spinner shows.
        if (this.nickname == null) {
            assertMainThread();
            StaticRequest staticRequest = new StaticRequest();
            this.requestExecutor.submitHostedJob(staticRequest, this);
            showFallback();
            return;
        }
        RankingPair rankingPair = this.statsData;
        // The parent's refresh branch dereferences adapter and its page sets. Data restored in
        // onCreate got no pager, because nickname was still null then, so the pager is built first
        // when any of them is missing.
        if (rankingPair != null) {
            PagesPagerAdapter pagesPagerAdapter = this.adapter;
            if (pagesPagerAdapter == null || pagesPagerAdapter.primaryPages == null || pagesPagerAdapter.secondaryPages == null) {
                setupPager(rankingPair);
            }
        }
        super.requestData(jobExecutor);
    }

    @Override
    public final String getNickname() {
        // Only a build with BuildFlags.isPlay exposes the nickname; any other build reports none,
        // as the base class does.
        if (BuildFlags.isPlay) {
            return this.nickname;
        }
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_stats_with_nickname;
    }

    @Override
    public final void setupPager(RankingPair rankingPair) {
        if (this.nickname != null) {
            super.setupPager(rankingPair);
        }
    }

    @Override
    public final JobListener findListener(CancellableTask cancellableTask) {
        // StaticRequest is checked first, so it goes to ActivityEventHandler even if it also
        // matches a parent case. Other tasks fall through to the parent's routing.
        return cancellableTask instanceof StaticRequest ? new ActivityEventHandler(this, 0) : super.findListener(cancellableTask);
    }

    @Override
    public final void showPager() {
        findViewById(R.id.nickname_layout).setVisibility(8);
        findViewById(R.id.content_layout).setVisibility(0);
        findViewById(R.id.progress).setVisibility(8);
    }

    /**
     * Throws IllegalStateException when called off the main looper; every request submission here
     * calls it first.
     */
    public final void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("You should call this only in main thread!");
        }
    }

    /**
     * Shows only the progress view, hiding content, nickname and no-nick layouts while a request
     * runs.
     */
    public final void showFallback() {
        findViewById(R.id.progress).setVisibility(0);
        findViewById(R.id.content_layout).setVisibility(8);
        findViewById(R.id.nickname_layout).setVisibility(8);
        findViewById(R.id.no_nick_layout).setVisibility(8);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate runs before nickname is restored, so its setupPager call is skipped and
        // requestData builds the pager later.
        super.onCreate(bundle);
        if (bundle != null) {
            this.nickname = bundle.getString("extra.nickname");
        }
        this.nicknameEditor = (NicknameEditor) findViewById(R.id.nickname_view);
    }

    @Override
    public void onNicknameEditorAction(View view) {
        // The nickname is stored first, and then the soft keyboard is dismissed through the
        // nickname field's window token.
        onStoreNickClicked(view);
        NicknameEditor nicknameEditor = this.nicknameEditor;
        getWindow().getDecorView().findViewById(android.R.id.content);
        View currentFocus = nicknameEditor.nicknameView;
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public final void onPause() {
        NicknameEditor nicknameEditor = this.nicknameEditor;
        // The handler registered as its own job host; unregistering it and clearing the editor's
        // listener and callback stops them acting on a paused screen, and onServiceBound sets them
        // again.
        NicknameHandler nicknameHandler = nicknameEditor.nicknameHandler;
        if (nicknameHandler != null) {
            ContextService contextService = nicknameHandler.activity.getContextService();
            if (contextService != null) {
                JobExecutor jobExecutor = contextService.jobExecutor;
                if (jobExecutor != null) {
                    jobExecutor.unregisterHost(nicknameHandler);
                }
            }
        }
        nicknameEditor.setEditorActionListener(null);
        nicknameEditor.callback = null;
        super.onPause();
    }

    public void onRefresh(View view) {
        NicknameEditor nicknameEditor = this.nicknameEditor;
        NicknameTextView nicknameTextView = nicknameEditor.nicknameView;
        NicknameTextWatcher nicknameTextWatcher = nicknameEditor.textWatcher;
        // The watcher is disabled while the field is cleared, so the clear does not run change
        // handling; it is re-enabled on both the normal and the exception paths.
        nicknameTextWatcher.changeEnabled = false;
        try {
            nicknameTextView.setText("");
            nicknameTextWatcher.changeEnabled = true;
            nicknameEditor.selectedSuggestion = null;
            ((ArrayAdapter) nicknameTextView.getAdapter()).clear();
            assertMainThread();
            StaticRequest staticRequest = new StaticRequest();
            this.requestExecutor.submitHostedJob(staticRequest, this);
            showFallback();
        } catch (Throwable th2) {
            nicknameTextWatcher.changeEnabled = true;
            throw th2;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putString("extra.nickname", this.nickname);
        super.onSaveInstanceState(bundle);
    }

    public void onStoreNickClicked(View view) {
        assertMainThread();
        String enteredNickname = this.nicknameEditor.getNickname();
        NicknameHandler nicknameHandler = this.nicknameEditor.nicknameHandler;
        // A scheduled nickname check is cancelled, so it cannot run after the value is submitted.
        NicknameRunnable pendingCheck = nicknameHandler.pendingCheck;
        if (pendingCheck != null) {
            nicknameHandler.handler.removeCallbacks(pendingCheck);
            nicknameHandler.pendingCheck = null;
        }
        // An empty entry only shows a dialog and sends nothing.
        if (StringUtils.isEmpty(enteredNickname)) {
            String string = getResources().getString(R.string.info_nickname_empty);
            StyledAlertBuilder.of(this).setMessage(string).setPositiveButton(R.string.dialog_ok, null).show();
            return;
        }
        String string2 = this.preferences.getString(PrefKey.REGISTRATION_EMAIL);
        UserProfile userProfile = new UserProfile(enteredNickname, string2);
        ProfileRequest profileRequest = new ProfileRequest(userProfile);
        // The profile request is wrapped in a RenderQueue and then a StaticRequest that expects a
        // ProfileResponse, which ActivityEventHandler receives through findListener.
        RenderQueue requestEnvelope = new RenderQueue(profileRequest);
        StaticRequest staticRequest = new StaticRequest(requestEnvelope, ProfileResponse.class, null);
        this.requestExecutor.submitHostedJob(staticRequest, this);
        showFallback();
    }

    @Override
    public final void restartJob(String str, boolean z10, CancellableTask cancellableTask) {
    }

    @Override
    public final void onServiceBound(ContextService contextService, boolean z10) {
        // The parent call runs requestData first, which sends the StaticRequest while no nickname
        // is known. The handler and listener are recreated afterwards because onPause cleared
        // them.
        super.onServiceBound(contextService, z10);
        NicknameEditor nicknameEditor = this.nicknameEditor;
        nicknameEditor.setNicknameManager(AppHelpers.createNicknameHandler(this, nicknameEditor, false));
        nicknameEditor.setEditorActionListener(this);
    }

    /** The stats page to show once a nickname is known (the tab index, 0 or 1). */
    public int statsMode = 1;

    /** Hides the progress view once the profile request has answered. */
    public final void hideProgress() {
        findViewById(R.id.progress).setVisibility(8);
    }

    /**
     * A nickname is known: the nickname prompts go away and the stats are requested (the pager is
     * built when they arrive), opening on the given page.
     */
    public final void showStats(int page) {
        findViewById(R.id.nickname_layout).setVisibility(8);
        findViewById(R.id.no_nick_layout).setVisibility(8);
        // The page is stored in the intent extra that onCreate reads when no saved state exists.
        getIntent().putExtra("extra.page_index", page);
        // With no executor yet, nothing is requested here; onServiceBound calls requestData once
        // the service binds.
        if (this.requestExecutor != null) {
            requestData(this.requestExecutor);
        }
    }
}
