package app.network.api;

import ag.g_2;

import Z2.Either;

import app.error.ErrorEntity;

import app.review.AppReviewInfo;

import app.review2.TriggerAppReviewContinuation;

import app.update.AppUpdateFlow;

import te.Continuation;

public interface ReceiptApi {
    String getReceiptBaseUrl();

    String getReceiptLocale();

    /**
     * Unlike the other calls this returns a g_2 of Either values. Its left side is always
     * UnexpectedErrorEntity.
     */
    g_2<Either<ErrorEntity.UnexpectedErrorEntity, AppUpdateFlow>> getReceiptStatusFlow();

    String getReceiptToken();

    Object getReceiptList(Continuation<? super AppReviewInfo> continuation);

    Object submitReceipt(AppReviewInfo appReviewInfo, TriggerAppReviewContinuation triggerAppReviewContinuation);
}
