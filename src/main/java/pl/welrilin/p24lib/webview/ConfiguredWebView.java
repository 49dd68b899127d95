/*
 * A WebView that loads the bank package in the background when it is built, and only then installs
 * its page client. The constructor enables DOM storage, exposes an in-memory storage bridge to
 * page scripts and starts ConfigLoadTask. The task shows a progress dialog, runs BankConfigStore
 * initialize and updateBanks off the UI thread, then installs JqueryInjectingClient, applies the
 * user agent and calls the listener. The client must come after the store is initialized, because
 * it builds its injector registry through getInstance.
 */
package pl.welrilin.p24lib.webview;

import android.app.Activity;
import android.os.AsyncTask;

import payment.gateway.ProgressDialogHelper;
import pl.welrilin.p24lib.core.P24WebView;
import pl.welrilin.p24lib.core.UserAgentUtils;

public class ConfiguredWebView extends P24WebView {
    private JqueryInjectingClient client;
    private ProgressDialogHelper loader;
    private Activity activity;
    private PageReadyListener listener;
    private ConfigId configId;
    private ConfigLoadTask configTask;

    public ConfiguredWebView(Activity activity, PageReadyListener listener, ConfigId configId) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.configId = configId;
        getSettings().setDomStorageEnabled(true);
        addStorageInterface();
        loadConfig();
    }

    private void addStorageInterface() {
        JsStorageBridge jsStorageBridge = new JsStorageBridge();
        addJavascriptInterface(jsStorageBridge, JsStorageBridge.interfaceName);
    }

    private void injectScripts() {
        UserAgentUtils.applyUserAgent(this);
    }

    /**
     * Reloads only when the client exists, the flag is true and the last finished page matched an
     * injector.
     */
    public final void reloadClient(boolean reload) {
        if (client != null) {
            client.reloadIfInjected(reload);
        }
    }

    /**
     * Returns true when the client exists and the last finished page matched a bank injector.
     */
    public final boolean isJqueryLoaded() {
        return client != null && client.hasInjector();
    }

    /**
     * Each call starts a new task, which creates a fresh store instance and a fresh client.
     */
    public final void loadConfig() {
        configTask = new ConfigLoadTask(listener);
        configTask.execute();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        activity = null;
    }

    public class ConfigLoadTask extends AsyncTask<Void, Void, Void> {
        private final PageReadyListener listener;

        public ConfigLoadTask(PageReadyListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            loader = new ProgressDialogHelper(activity);
            loader.show();
        }

        @Override
        public final Void doInBackground(Void... params) {
            loadBankConfig(params);
            return null;
        }

        @Override
        public final void onPostExecute(Void v) {
            finishLoad(v);
        }

        public final void finishLoad(Void v) {
            loader.dismiss();
            client = new JqueryInjectingClient(activity, ConfiguredWebView.this);
            ConfiguredWebView.this.setWebViewClient(client);
            injectScripts();
            listener.onReady();
        }

        public final Void loadBankConfig(Void[] params) {
            BankConfigStore.initialize(activity.getApplicationContext())
                    .updateBanks(configId);
            return null;
        }
    }
}
