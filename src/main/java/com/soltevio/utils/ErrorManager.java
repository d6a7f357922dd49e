package com.soltevio.utils;

import android.app.Activity;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Standard error handling of the exceptions
 */
public interface ErrorManager {
    /**
     * HTTP status codes, each named by its value. Interface fields are implicitly public static
     * final and are inlined into callers as compile-time constants, so changing a value means
     * rebuilding the callers.
     */
    public static final int
            HTTP_200 = 200,
            HTTP_400 = 400,
            HTTP_401 = 401,
            HTTP_402 = 402,
            HTTP_403 = 403,
            HTTP_404 = 404,
            HTTP_409 = 409,
            HTTP_429 = 429,
            HTTP_500 = 500,
            HTTP_503 = 503;

    /**
     * Handle a Throwable and, if possible, show an error label in the given container view.
     * @param t the Throwable object.
     * @param containerView the container.
     */
    void handleThrowable(Throwable t, View containerView);

    /**
     * Handle an error.
     *
     * @param t the exception
     * @param activity the activity the error occurred in.
     */
    void handleError(Throwable t, Activity activity);

    /**
     * Handle an error, taking the given special error cases into account.
     *
     * @param t the exception
     * @param activity the activity the error occurred in.
     * @param errorCases The list of error cases that can be given
     */
    void handleError(Throwable t, Activity activity, SparseIntArray errorCases);

    /**
     * Get the error label for an error.
     *
     * @param t the exception
     * @param context the context used to resolve the label.
     * @return the error label.
     */
    String getErrorLabel(Context context, Throwable t);

    /**
     * Get the error label for an error, taking the given special error cases into account.
     *
     * @param t the exception
     * @param context the context used to resolve the label.
     * @param specialErrorCases The list of error cases that can be given
     * @return the error label.
     */
    String getErrorLabel(Context context, Throwable t, SparseIntArray specialErrorCases);
}
