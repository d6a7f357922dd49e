// Stand-in for the payment library's settings (pl.welrilin.p24lib.settings.SdkConfig), which are not in
// the tree: certificate pinning is on; the split-payment scripts (whose assets the tree lacks) are
// off; the back button follows the page history before it asks to finish.
package pl.welrilin.p24lib.settings;

public class SdkConfig {

    private static final boolean certificatePinningEnabled = true;
    private static final boolean splitPaymentEnabled = false;
    private static final boolean finishOnBackButtonEnabled = false;

    public static boolean isCertificatePinningEnabled() {
        return certificatePinningEnabled;
    }

    public static boolean isSplitPaymentEnabled() {
        return splitPaymentEnabled;
    }

    public static boolean isFinishOnBackButtonEnabled() {
        return finishOnBackButtonEnabled;
    }
}
