package app.api;

import app.review.AppReviewInfo;
import app.review2.TriggerAppReviewContinuation;
import kotlin.coroutines.Continuation;

public interface SettingsApi {

    Object getReceiptList(Continuation<? super AppReviewInfo> continuation);

    /**
     * Takes the AppReviewInfo type that getReceiptList suspends for.
     */
    Object submitReceipt(AppReviewInfo receiptListFromJson,
            TriggerAppReviewContinuation continuation);
}
