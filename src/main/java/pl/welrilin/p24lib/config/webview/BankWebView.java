/*
 * WebView that, on construction, enables DOM storage, registers a fresh StorageBridge and starts
 * SetupTask. The task shows a progress dialog on the UI thread and loads the configuration for its
 * ConfigId through ConfigLoader on a worker thread. Back on the UI thread it dismisses the dialog,
 * creates a BankPageClient, installs it as the web view client, applies the user agent and calls
 * the SetupCallback. Until that last step client2 is null, so isClientReady returns false and
 * reloadClient does nothing.
 */
package pl.welrilin.p24lib.config.webview;

import android.app.Activity;
import android.os.AsyncTask;

import pl.welrilin.p24lib.config.ConfigId;
import pl.welrilin.p24lib.config.ConfigLoader;
import pl.welrilin.p24lib.util.ProgressDialog2;
import pl.welrilin.p24lib.webview.PaymentWebView;
import pl.welrilin.p24lib.webview.UserAgentHelper;

public class BankWebView extends PaymentWebView {

    private Activity activity;
    private ProgressDialog2 progressDialog;
    private BankPageClient client2;
    private SetupCallback callback;
    private SetupTask setupTask;
    private ConfigId configId;

    private void registerJsBridge() {
        addJavascriptInterface(new StorageBridge(), StorageBridge.interfaceName);
    }

    private void injectScripts() {
        UserAgentHelper.applyUserAgent(this);
    }

    public boolean isClientReady() {
        // Ready only once setup has created the client and that client has an active payment
        // handler.
        return client2 != null && client2.blockedResponse();
    }

    public void reloadClient(boolean showMessage) {
        if (client2 != null) {
            client2.reloadIfReady(showMessage);
        }
    }

    public BankWebView(Activity activity, SetupCallback callback, ConfigId configId) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        this.configId = configId;
        getSettings().setDomStorageEnabled(true);
        registerJsBridge();
        loadBanks();
    }

    public void loadBanks() {
        // An AsyncTask runs once, so each call builds a new task; the field keeps only the latest.
        setupTask = new SetupTask(callback);
        setupTask.execute();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public class SetupTask extends AsyncTask<Void, Void, Void> {

        private final SetupCallback callback;

        public SetupTask(SetupCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog2(activity);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void params[]) {
            // Runs on a worker thread and blocks until the loader returns.
            ConfigLoader loader = ConfigLoader.getInstance(getActivity(BankWebView.this).getApplicationContext());
            loader.load(getConfigId(BankWebView.this));
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            getProgressDialog(BankWebView.this).dismiss();
            // The client must exist before setWebViewClient below, which reads it back through
            // getClient.
            client2 = new BankPageClient(getActivity(BankWebView.this), BankWebView.this);
            setWebViewClient(getClient(BankWebView.this));
            injectScriptsFor(BankWebView.this);
            // The callback fires only after the client is installed and the user agent applied.
            callback.onBanksSetupCompleted();
        }
    }

    /**
     * Static accessors to private fields; SetupTask uses the getters, and the setters return the
     * value they assign.
     */
    public static ConfigId getConfigId(BankWebView bankWebView) {
        return bankWebView.configId;
    }

    public static Activity getActivity(BankWebView bankWebView) {
        return bankWebView.activity;
    }

    public static ProgressDialog2 getProgressDialog(BankWebView bankWebView) {
        return bankWebView.progressDialog;
    }

    public static ProgressDialog2 setProgressDialog(BankWebView bankWebView, ProgressDialog2 progressDialog2) {
        return bankWebView.progressDialog = progressDialog2;
    }

    public static BankPageClient getClient(BankWebView bankWebView) {
        return bankWebView.client2;
    }

    public static BankPageClient setClient(BankWebView bankWebView, BankPageClient bankPageClient) {
        return bankWebView.client2 = bankPageClient;
    }

    public static void injectScriptsFor(BankWebView bankWebView) {
        bankWebView.injectScripts();
    }
}
