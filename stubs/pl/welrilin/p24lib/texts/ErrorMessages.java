// Stand-in for the payment library's dialog and menu texts (pl.welrilin.p24lib.texts.ErrorMessages),
// which are not in the tree.
package pl.welrilin.p24lib.texts;

public class ErrorMessages {

    public static final String jsTitle = "Message from the page";
    public static final String ok = "OK";
    public static final String cancel = "Cancel";
    public static final String yes = "Yes";
    public static final String no = "No";
    public static final String retry = "Retry";
    public static final String close = "Close";
    public static final String confirmMessage = "Are you sure?";
    public static final String cancelTitle = "Cancel the payment";
    public static final String restartTitle = "Back to the list of banks";
    public static final String menuBankSettings = "Bank settings";
    public static final String clearBankSettings = "Forget the saved bank settings";
    public static final String sslErrorMessage = "The page's security certificate is not trusted.";
}
