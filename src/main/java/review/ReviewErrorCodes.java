/*
 * Maps review error codes to a message and to a name in two static maps filled once when the class
 * loads; codes -1, -2 and -100 each appear in both maps.
 */
package review;

import java.util.HashMap;

public final class ReviewErrorCodes {
    /**
     * Both maps are raw and mutable, so lookups return Object, and get returns null for a code
     * that is not listed.
     */
    public static final HashMap messages = new HashMap();
    public static final HashMap names = new HashMap();

    static {
        Integer PLAY_STORE_NOT_FOUND = -1;
        messages.put(PLAY_STORE_NOT_FOUND, "The Play Store app is either not installed or not the official version.");
        Integer invalidRequestCode = -2;
        messages.put(invalidRequestCode, "Call first requestReviewFlow to get the ReviewInfo.");
        Integer internalErrorCode = -100;
        messages.put(internalErrorCode, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        names.put(PLAY_STORE_NOT_FOUND, "PLAY_STORE_NOT_FOUND");
        names.put(invalidRequestCode, "INVALID_REQUEST");
        names.put(internalErrorCode, "INTERNAL_ERROR");
    }
}
