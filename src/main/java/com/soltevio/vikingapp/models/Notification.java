package com.soltevio.vikingapp.models;

import com.soltevio.api.rest.model.CallType;
import com.soltevio.vikingapp.enums.NotificationType;

/**
 * A message waiting to slide into a screen's notification bar: its kind, its text and the API call
 * it reports on.
 */
public class Notification {

    private final NotificationType mType;
    private final String mMessage;
    private final CallType mCallType;

    public Notification(NotificationType type, String message, CallType callType) {
        mType = type;
        mMessage = message;
        mCallType = callType;
    }

    public NotificationType getType() {
        return mType;
    }

    public String getMessage() {
        return mMessage;
    }

    public CallType getCallType() {
        return mCallType;
    }
}
