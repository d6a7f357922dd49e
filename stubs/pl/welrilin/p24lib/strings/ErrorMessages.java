// Stand-in for the payment library's connection error texts (pl.welrilin.p24lib.strings.ErrorMessages),
// which are not in the tree.
package pl.welrilin.p24lib.strings;

public class ErrorMessages {

    public static final String CONNECTION_ERROR_TITLE = "Connection error";
    public static final String CONNECTION_ERROR_MESSAGE = "The payment service could not be reached.";
}
