package app.network.api;

import kotlinx.coroutines.flow.Flow;

import arrow.core.Either;

import app.error.ErrorEntity;

import app.review.AppReviewInfo;


import app.update.AppUpdateFlow;

import kotlin.coroutines.Continuation;

public interface ReceiptApi {
    String getReceiptBaseUrl();

    String getReceiptLocale();

    /**
     * Unlike the other calls this returns a Flow of Either values. Its left side is always
     * UnexpectedErrorEntity.
     */
    Flow<Either<ErrorEntity.UnexpectedErrorEntity, AppUpdateFlow>> getReceiptStatusFlow();

    String getReceiptToken();

    Object getReceiptList(Continuation<? super AppReviewInfo> continuation);

    Object submitReceipt(AppReviewInfo appReviewInfo, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
