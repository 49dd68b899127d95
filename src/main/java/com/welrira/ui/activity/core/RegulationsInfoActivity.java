/*
 * Shows the EULA or the privacy policy, chosen by a mode name carried in the intent. The text is
 * fetched by a background job once the context service is bound, and the retry button is replaced
 * by a content fragment when the text arrives. onCreate resolves the mode and the caption.
 * onServiceBound first lets the job executor hand pending jobs back to this host, then reuses a
 * fragment the fragment manager kept under "regulations_fragment", and starts a new load only when
 * neither applies. findListener pairs each finished job with a RegulationsInfoCallback, and the
 * static showRegulations builds the fragment from the strings it is given.
 */
package com.welrira.ui.activity.core;

import app.jobs.JobExecutor;
import app.jobs.JobHost;
import app.jobs.JobListener;
import app.model.ClientConfig;
import app.net.transport.Packet;
import app.chunk.DataChunk;
import app.core2.ConfigProvider;
import app.enums.EnumNames;
import app.support.StringUtils;
import app.permission.RegulationsFragment;
import app.permission.RegulationsInfoCallback;
import app.permission.RegulationsTextFragment;
import app.permission.ServiceBoundActivity;

import account.sync.CancellableTask;
import account.sync.RequestFactoryJob;
import account.sync.RoutingConfigJob;

import app.types.ActionType;

import views.ViewUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welrira.R;
import com.welrira.net.protocol.request.RouteRequest;
import com.welrira.net.protocol.response.Response131161;
import com.welrira.services.context.ContextService;
import com.welrira.view.ProgressButton;
import com.welrira.view.ScreenTitle;

import render.RenderQueue;

public class RegulationsInfoActivity extends ServiceBoundActivity implements JobHost {
    /**
     * Key of the extra holding the mode name, "EULA" or "PRIVACY_POLICY"; startForMode writes the
     * same key as a literal.
     */
    private static final String EXTRA_MODE = "RegulationsInfoActivity.extra_mode";

    /**
     * Doubles as the progress indicator: loadRegulations and restartJob make it spin, and
     * showFragment stops it and removes it from the layout.
     */
    public ProgressButton retryButton;
    /**
     * 1 for the EULA, 2 for the privacy policy, set once in onCreate; any other value makes the
     * caption switch throw.
     */
    public int mode;
    /**
     * The fragment on screen, set by showRegulations or, after recreation, recovered by tag in
     * onServiceBound.
     */
    public Fragment contentFragment;
    /** True from onCreate until onDestroy; job results arriving outside that are dropped. */
    public boolean isActive;
    /** The view showing the loading spinner: the retry button, which spins while loading. */
    public ProgressButton loadingView;

    public RegulationsInfoActivity() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.setContentLayout(this, true, 0, R.layout.regulations_activity, 12);

        retryButton = (ProgressButton)this.findViewById(R.id.retryButton);
        loadingView = retryButton;
        isActive = true;

        Intent intent = this.getIntent();

        // The extra holds the mode name; modes are stored as 1-based values
        if(intent.hasExtra(EXTRA_MODE)) {
            String modeName = intent.getStringExtra(EXTRA_MODE);
            if (modeName == null) {
                throw new NullPointerException("Name is null");
            }
            if (modeName.equals("EULA")) {
                this.mode = 1;
            } else if (modeName.equals("PRIVACY_POLICY")) {
                this.mode = 2;
            } else {
                // The message has the same form Enum.valueOf uses, so a bad name fails the way an
                // enum lookup would.
                throw new IllegalArgumentException("No enum constant com.welrira.ui.activity.core.RegulationsInfoActivity.Mode."
                        .concat(modeName));
            }
        } else {
            this.mode = 1;
        }

        ScreenTitle screenTitle = (ScreenTitle) findViewById(R.id.screenTitle);
        int captionResource;
        int mode = this.mode;
        // Mode 1 gives regulations_screen_caption and mode 2 privacy_policy_screen_caption.
        switch (mode) {
            case 1: {
                captionResource = R.string.regulations_screen_caption;
                break;
            }
            case 2: {
                captionResource = R.string.privacy_policy_screen_caption;
                break;
            }
            default: {
                throw null;
            }
        }

        screenTitle.setCaption(captionResource);
        screenTitle.setCaptionSize(R.dimen.screen_title_text_size_large);
    }

    @Override
    public void onDestroy() {
        // The flag is cleared before super.onDestroy runs.
        this.isActive = false;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Detaches this host from the executor while paused. The field is checked because it can
        // be null here; onServiceBound attaches the host again through dispatchPendingJobs.
        JobExecutor jobExecutor = this.requestExecutor;
        if(jobExecutor != null) {
            jobExecutor.unregisterHost(this);
        }

        super.onPause();
    }

    @Override
    public final void onServiceBound(final ContextService contextService, boolean destroyed) {
        super.onServiceBound(contextService, destroyed);
        // A true result means a job for this host was already pending, and no second load is
        // started below.
        boolean handled = contextService.jobExecutor.dispatchPendingJobs(this, true);
        // After recreation the fragment manager has restored the fragment under this tag, so it is
        // shown again instead of fetching the text again.
        this.contentFragment = this.getSupportFragmentManager().findFragmentByTag("regulations_fragment");
        if(this.contentFragment != null) {
            this.showFragment(this.contentFragment);
        } else if(!handled) {
            this.loadRegulations(contextService, this.mode);
        }
    }

    @Override
    public final JobListener findListener(final CancellableTask cancellableTask) {
        // These are the two job types loadRegulations submits: RoutingConfigJob gets callback kind
        // 0 and RequestFactoryJob kind 1. Any other job gets no listener (null).
        if(cancellableTask instanceof RoutingConfigJob) {
            return new RegulationsInfoCallback(this, 0);
        }
        return (cancellableTask instanceof RequestFactoryJob) ? new RegulationsInfoCallback(this, 1) : null;
    }

    @Override
    public final void restartJob(final String s, final boolean b, final CancellableTask cancellableTask) {
        // The spinner is shown only when the flag is true.
        if(b) {
            this.retryButton.showProgress();
        }
    }

    /**
     * Reloads with the current mode. A null service from getContextService makes loadRegulations
     * do nothing.
     */
    public void onRefresh(View view) {
        this.loadRegulations(this.getContextService(), this.mode);
    }

    /**
     * Without a service nothing happens, not even the spinner.
     */
    public final void loadRegulations(final ContextService service, final int mode) {
        if(service != null) {

            this.retryButton.showProgress();
            // Value 0 fetches a routing config with a RoutingConfigJob; value 1 sends a
            // RouteRequest packet through a RequestFactoryJob. Both branches read the same config
            // and identifier.
            int action = ActionType.ordinalOf(mode);
            JobExecutor jobExecutor = service.jobExecutor;
            ConfigProvider configProvider = service.contextProvider;
            if(0 == action) {
                ClientConfig clientConfig = configProvider.getConfig();
                String identifier = service.identifierSource.getIdentifier();
                jobExecutor.submitHostedJob(new RoutingConfigJob(clientConfig, identifier), this);
            } else if(1 == action) {
                ClientConfig clientConfig = configProvider.getConfig();
                String identifier = service.identifierSource.getIdentifier();

                Packet packet = new RouteRequest();
                DataChunk exRootChunk = packet.getRootChunk();
                exRootChunk.putChunk("config", clientConfig);
                // The config always goes into the packet's root chunk, while the identifier is
                // added only when it is non-null.
                if(identifier != null) {
                    exRootChunk.putString(identifier, "identifier");
                }
                // The reply is parsed as Response131161, and findListener's RequestFactoryJob
                // branch picks it up.
                jobExecutor.submitHostedJob(new RequestFactoryJob(new RenderQueue(packet), Response131161.class), this);
            }
        }
    }

    public final void showFragment(Fragment regulationsInfoFragment) {
        // Both steps run before the replace, so the content takes the place of the retry button.
        // The tag is what onServiceBound looks up after recreation.
        this.retryButton.hideProgress();
        this.retryButton.setVisibility(View.GONE);
        FragmentManager manager1 = this.getSupportFragmentManager();
        FragmentTransaction manager = manager1.beginTransaction();
        manager.replace(R.id.contentLayout, regulationsInfoFragment, "regulations_fragment");
        manager.commit();
    }

    /**
     * Results for a finishing activity are dropped. Non-empty regulations go to a
     * RegulationsFragment; otherwise regulationsText goes to a RegulationsTextFragment. Both use
     * the "extra.regulations" key. Example: regulations "" and regulationsText "abc" show a
     * RegulationsTextFragment holding "abc".
     */
    public static void showRegulations(final RegulationsInfoActivity regulationsInfoActivity, final String regulations, final String regulationsText) {
        if(!regulationsInfoActivity.isFinishing()) {
            if(!StringUtils.isEmpty(regulations)) {
                regulationsInfoActivity.contentFragment = new RegulationsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("extra.regulations", regulations);
                regulationsInfoActivity.contentFragment.setArguments(bundle);
            } else {
                regulationsInfoActivity.contentFragment = new RegulationsTextFragment();
                Bundle bundle = new Bundle();
                bundle.putString("extra.regulations", regulationsText);
                regulationsInfoActivity.contentFragment.setArguments(bundle);
            }

            regulationsInfoActivity.showFragment(regulationsInfoActivity.contentFragment);
        }
    }
    public static void startForMode(final Activity activity, final int n) {
        // The name comes from EnumNames.regulationsModeName, and onCreate accepts only "EULA" or
        // "PRIVACY_POLICY".
        activity.startActivity(new Intent(activity, RegulationsInfoActivity.class).putExtra("RegulationsInfoActivity.extra_mode", EnumNames.regulationsModeName(n)));
    }

    /** Opens the regulations screen: mode 1 shows the EULA, 2 the privacy policy. */
    public static void start(android.content.Context context, int mode) {
        Intent intent = new Intent(context, RegulationsInfoActivity.class);
        // Every mode other than 2 maps to "EULA"; for example 0 or 3 opens the EULA.
        intent.putExtra(EXTRA_MODE, mode == 2 ? "PRIVACY_POLICY" : "EULA");
        context.startActivity(intent);
    }

    /** The document the regulations screen shows. */
    public enum Document {
        EULA(1),
        PRIVACY_POLICY(2);

        /** The screen's mode for the document (1 EULA, 2 privacy policy). */
        public final int mode;

        Document(int mode) {
            this.mode = mode;
        }
    }

    /** Opens the regulations screen on the given document. */
    public static void start(android.content.Context context, Document document) {
        start(context, document.mode);
    }

    /** The regulations a registration screen links to, under the names those screens use. */
    public enum RegulationsType {
        EULA(Document.EULA),
        PRIVACY_POLICY(Document.PRIVACY_POLICY);

        /**
         * The document the screen opens for this type.
         */
        public final Document document;

        RegulationsType(Document document) {
            this.document = document;
        }
    }

    /** Opens the regulations screen on the given regulations. */
    public static void show(android.content.Context context, RegulationsType type) {
        start(context, type.document);
    }
}
