/*
 * Reads an AppReviewInfo and submits one back; both calls suspend and neither is wrapped in
 * Either.
 */
package app.api;

import app.review.AppReviewInfo;
import kotlin.coroutines.Continuation;

public interface SettingsApi {

    Object getReceiptList(Continuation<? super AppReviewInfo> continuation);

    Object submitReceipt(AppReviewInfo receiptListFromJson,
            Continuation<? super kotlin.Unit> continuation);
}
