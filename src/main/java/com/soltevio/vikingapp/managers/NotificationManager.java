/*
 * Deprecated contract for notification banners keyed by int id. Callers register a view, then
 * show, slide or remove notifications matched by call type or notification type.
 */
package com.soltevio.vikingapp.managers;

import android.content.Context;
import android.view.View;

import com.soltevio.api.rest.model.CallType;
import com.soltevio.vikingapp.enums.NotificationType;

@Deprecated
public interface NotificationManager {
    /**
     * Interface fields are implicitly public static final.
     */
    static final int INSIGHTS = 2;
    static final int USAGE = 3;

    void setNotificationView(int id, View notificationView);

    void slideUp(int id);

    void slideDown(int id);

    void showNotification(Context context, int id, NotificationType type, String message, CallType callType);

    void removeNotificationIfPresent(int idView, CallType callType);

    void removeNotificationIfPresent(int idView, NotificationType type);
}
