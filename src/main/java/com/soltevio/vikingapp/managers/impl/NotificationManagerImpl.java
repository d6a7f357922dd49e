package com.soltevio.vikingapp.managers.impl;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.soltevio.api.rest.model.CallType;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.enums.NotificationType;
import com.soltevio.vikingapp.managers.NotificationManager;
import com.soltevio.vikingapp.models.Notification;
import com.soltevio.vikingapp.utils.Utilities;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Keeps a queue of pending notifications per view id and shows one at a time. Each LinkedList acts
 * as a stack: push adds at the front, and slideDown shows the front entry.
 */
public class NotificationManagerImpl implements NotificationManager {

	//Save the different views a notification can be attach to, using their id as key
	private HashMap<Integer, View> notificationViews;

	//Save notifications invoked but not yet shown to the client
	private HashMap<Integer, LinkedList<Notification>> notificationStack;

	public NotificationManagerImpl() {
		notificationViews = new HashMap<>();
		notificationStack = new HashMap<>();
	}

	@Override
	public void setNotificationView(int id, View notificationView) {
		notificationViews.put(id, notificationView);
	}

	/**
	 * Start the animation to hide the notification view located at id
	 *
	 * @param id
	 */
	@Override
	public void slideUp(final int id) {
		// isFragmentRegistered never returns false. It throws IllegalStateException for an
		// unregistered id.
		if (isFragmentRegistered(id)) {
			final View container = notificationViews.get(id);
			if (container != null && container.getVisibility() != View.GONE) {
				// Animates only when a queue exists for this id, even if that queue is empty.
				if (notificationStack.containsKey(id)) {
					Animation slide = AnimationUtils.loadAnimation(container.getContext(), R.anim.slide_up);
					slide.setAnimationListener(new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation animation) {

						}

						@Override
						public void onAnimationEnd(Animation animation) {
							// After hiding, any notification still queued is shown, so removing
							// one reveals the next.
							if (container != null) {
								container.setVisibility(View.GONE);
								if (notificationStack != null && notificationStack.containsKey(id) && notificationStack.get(id) != null && !notificationStack.get(id).isEmpty()) {
									slideDown(id);
								}
							}
						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}
					});
					container.startAnimation(slide);
				}
			}
		}
	}

	/**
	 * Start the show animation of the notification view and set the
	 * text and resources according to the current notification type
	 *
	 * @param id
	 */
	@Override
	public void slideDown(int id) {
		if (isFragmentRegistered(id)) {
			//The animation must be called only once, and data cached must be checked just before running it
			if (!alreadyShowingNotification(id) && notificationStack.containsKey(id) && !notificationStack.get(id).isEmpty()) {
				// The front entry is the most recently pushed notification. It stays queued after
				// being shown and leaves only through removeNotificationIfPresent.
				final Notification notification = notificationStack.get(id).getFirst();
				final View container = notificationViews.get(id);
				if (container != null) {
					TextView messageNotification = (TextView) container.findViewById(R.id.notification_message);
					switch (notification.getType()) {

						case ERROR:
							container.setBackgroundColor(container.getContext().getResources().getColor(R.color.notification_error_bg));
							hideButton(container);
							// With no network, the connectivity message replaces the
							// notification's own message.
							if (!Utilities.isNetworkAvailable()) {
								messageNotification.setText(container.getResources().getString(R.string.error_message_network));
							} else {
								if (notification.getMessage() != null) {
									messageNotification.setText(notification.getMessage());
								} else {
									// A null message falls back to the generic server error text.
									messageNotification.setText(VikingApplication.getContext().getString(R.string.error_message_server));
								}
							}
							messageNotification.setTextColor(container.getContext().getResources().getColor(R.color.notification_error_text));
							break;
					}
					Animation slide = AnimationUtils.loadAnimation(container.getContext(), R.anim.slide_down);
					container.startAnimation(slide);
					// Once visible, isShown makes later slideDown calls for this id do nothing
					// until slideUp hides the view.
					container.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Show a notification with the given type and the given fragment
	 *
	 * @param id
	 * @param type
	 */
	@Override
	public void showNotification(Context context, int id, NotificationType type, String message, CallType callType) {
		// Deduplicates by CallType. A second notification with the same call type on this id is
		// dropped, even if its message differs.
		if (!isAlreadyPushedNotification(id, callType)) {
			final Notification notification = new Notification(type, message, callType);
			pushNewNotificationIntoStack(id, notification);
		}
		// The notification is queued before the registration check, so it stays queued even when
		// an unregistered id makes this throw.
		if (isFragmentRegistered(id)) {
			final View container = notificationViews.get(id);
			if (container != null) {
				slideDown(id);
			}
		}
	}

	/**
	 * Check if the current response is already in the current stack of notifications
	 *
	 * @param id
	 * @param callType
	 * @return
	 */
	private boolean isAlreadyPushedNotification(int id, CallType callType) {
		// Compares with ==, so a null callType matches a queued null callType.
		if (notificationStack.containsKey(id) && !notificationStack.get(id).isEmpty()) {
			for (int i = 0; i < notificationStack.get(id).size(); i++) {
				if (callType == notificationStack.get(id).get(i).getCallType()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Add the new notification on top of the stack
	 *
	 * @param id
	 * @param notification
	 */
	private void pushNewNotificationIntoStack(int id, Notification notification) {
		// LinkedList.push inserts at the front, making the newest notification the one slideDown
		// shows.
		if (notificationStack.containsKey(id)) {
			notificationStack.get(id).push(notification);
		} else {
			LinkedList<Notification> notifications = new LinkedList<>();
			notifications.push(notification);
			notificationStack.put(id, notifications);
		}
	}

	/**
	 * Check if the fragment has already been saved as client of the NotificationManager, otherwise throw an exception
	 *
	 * @param id
	 */
	private boolean isFragmentRegistered(int id) {
		if (!notificationViews.containsKey(id)) {
			throw new IllegalStateException("Client not registered in the notification manager, call setNotificationView before");
		}
		return true;
	}

	/**
	 * Determine whether the view is already shown or not
	 *
	 * @param id
	 * @return
	 */
	private boolean alreadyShowingNotification(int id) {
		// isShown is true only when the view and all its ancestors are visible and attached to a
		// window.
		View container = notificationViews.get(id);
		return container.isShown();
	}

	/**
	 * Set the button hidden into the given view
	 *
	 * @param view
	 * @return
	 */
	private Button hideButton(View view) {
		// The notification layout must contain notification_button as a Button.
		Button btn = (Button) view.findViewById(R.id.notification_button);
		btn.setVisibility(View.GONE);
		return btn;
	}

	/**
	 * Remove the notification in the stack and update the UI
	 * if the given notification exist related to the same call,
	 * according to the call type contained in the notification
	 *
	 * @param callType
	 */
	@Override
	public void removeNotificationIfPresent(int idView, CallType callType) {
		if (notificationStack.containsKey(idView) && !notificationStack.get(idView).isEmpty()) {
			for (int i = 0; i < notificationStack.get(idView).size(); i++) {
				if (notificationStack.get(idView).get(i).getCallType() == callType) {
					notificationStack.get(idView).remove(i);
					// slideUp throws if idView was never registered, and it does nothing while the
					// view is GONE.
					slideUp(idView);
				}
			}
		}
	}

	/**
	 * Remove the notification in the stack and update the UI
	 * if the given notification exist related to the same type,
	 * according to the notification type contained in the notification
	 *
	 * @param type
	 */
	@Override
	public void removeNotificationIfPresent(int idView, NotificationType type) {
		if (notificationStack.containsKey(idView) && !notificationStack.get(idView).isEmpty()) {
			for (int i = 0; i < notificationStack.get(idView).size(); i++) {
				if (notificationStack.get(idView).get(i).getType() == type) {
					notificationStack.get(idView).remove(i);
					i--;
					// slideUp throws if idView was never registered, and it does nothing while the
					// view is GONE.
					slideUp(idView);
				}
			}
		}
	}
}
