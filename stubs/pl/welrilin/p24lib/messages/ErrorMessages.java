// Stand-in for the payment library's loading text (pl.welrilin.p24lib.messages.ErrorMessages), which
// is not in the tree.
package pl.welrilin.p24lib.messages;

public class ErrorMessages {

    public static final String loadingMessage = "Loading…";
}
