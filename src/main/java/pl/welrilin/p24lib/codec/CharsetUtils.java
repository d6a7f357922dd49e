/*
 * Converts between strings and bytes in a named charset, passing null straight through and turning
 * an unsupported charset into an unchecked IllegalStateException.
 */
package pl.welrilin.p24lib.codec;

import java.io.UnsupportedEncodingException;

public class CharsetUtils {

    public static byte[] toUtf8Bytes(String str) {
        return encodeStringWith(str, "UTF-8");
    }

    public static byte[] encodeStringWith(String str, String charsetName) {
        // Null input yields null rather than an exception.
        if (str == null) {
            return null;
        }
        try {
            return str.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            throw newEncodingError(charsetName, e);
        }
    }

    public static String toUtf8String(byte[] bytes) {
        return decodeBytesWith(bytes, "UTF-8");
    }

    public static String decodeBytesWith(byte[] bytes, String charsetName) {
        if (bytes == null) {
            return null;
        }
        try {
            return new String(bytes, charsetName);
        } catch (UnsupportedEncodingException e) {
            throw newEncodingError(charsetName, e);
        }
    }

    private static IllegalStateException newEncodingError(String charsetName, UnsupportedEncodingException e) {
        // The original exception is folded into the message text only, not attached as the cause.
        return new IllegalStateException(charsetName + ": " + e);
    }
}
