// Stand-in for the payment library's version (pl.welrilin.p24lib.util.P24SdkVersion), which is not in
// the tree: the version of this stand-in, sent with the bank configuration request.
package pl.welrilin.p24lib.util;

public class P24SdkVersion {

    private static final String VERSION = "1.0.0";

    public static String value() {
        return VERSION;
    }
}
