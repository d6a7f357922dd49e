package pl.welrilin.p24lib.config.webview;

/**
 * Called from SetupTask.onPostExecute on the main thread, once per loadBanks call.
 */
public interface SetupCallback {

    /**
     * Called after the bank configuration is loaded and the web view client is set up.
     */
    void onBanksSetupCompleted();
}
