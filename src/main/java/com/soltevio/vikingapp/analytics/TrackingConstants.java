/*
 * Holds the fixed string names sent with analytics events, grouped by kind in nested classes:
 * screen names, one label for the navigation drawer and one event category. Each group's private
 * constructor keeps it from being built outside TrackingConstants, so the groups only serve as
 * namespaces for their constants. The Action group holds no values.
 */
package com.soltevio.vikingapp.analytics;

/**
 * Constants for use when sending events to Google Analytics
 */
public final class TrackingConstants {

    public class Screen {
        public static final String BALANCE = "BalanceScreen";
        public static final String CONTACT_ALL = "ContactAllScreen";
        public static final String CONTACT_FAVORITES = "ContactFavoritesScreen";
        public static final String CONTACT_RECENTS = "ContactRecentsScreen";
        public static final String CONTACT_VIKINGS = "ContactVikingsScreen";
        public static final String CONTACT_DETAIL = "ContactDetailScreen";
        public static final String TOPUP = "TopupScreen";
        public static final String MESSAGES = "MessagesScreen";
        public static final String MESSAGE_DETAILS = "MessageDetailsScreen";
        public static final String SETTINGS = "SettingsScreen";
        public static final String HELPDESK_FAQ_LIST = "HelpdeskFaqListScreen";
        public static final String HELPDESK_FAQ_DETAIL = "HelpdeskFaqDetailScreen";
        public static final String HELPDESK_CONTACT = "HelpdeskContactScreen";
        public static final String LOGIN = "LoginScreen";
        /**
         * The small widget reports the bare widget name and the big one adds a Big suffix, so the
         * two widget sizes are counted as separate screens.
         */
        public static final String WIDGET_SMALL = "WidgetScreen";
        public static final String WIDGET_BIG = "WidgetScreenBig";

        private Screen() {
        }
    }

    public class Action {
        private Action() {
        }
    }

    public class Label {
        /**
         * The drawer label reuses a screen-style name, so drawer events are tagged as the menu
         * screen.
         */
        public static final String DRAWER = "MenuScreen";

        private Label() {
        }
    }

    public class Category {
        public static final String ButtonEvent = "ButtonEvent";

        private Category() {
        }
    }
}
