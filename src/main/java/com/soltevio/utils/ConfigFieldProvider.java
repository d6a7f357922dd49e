package com.soltevio.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.View;

import java.util.List;

/**
 * Provides configuration fields for specific library implementations that don't have a better solution
 * to be set up than to write Java.
 */
public interface ConfigFieldProvider {
    /**
     * A phone number prefix that calls to a free number start with.
     * @return The prefix.
     */
    public String getFreeCallPrefix();

    /**
     * Comma delimited sum of free phone numbers that can be called without paying for the call.
     * @return The phone numbers.
     */
    public String getFreeCallNumbers();

    /**
     * The format used for phone number formatting.
     * @return The phone number format.
     */
    public String getPhoneFormatRegion();

    /**
     * Is it possible to sent a text message from a contact detail?
     * @return True if it is possible.
     */
    boolean hasTextingOnContactDetail();

    /**
     * Whether labels and actions should be present in contact screen list and detail screen.
     * @return true if 'Favourite on Number' actions and views should be displayed.
     */
    boolean hasFavouriteOnNumber();

    /**
     * Tabs for the contact screen. A context is needed because each tab carries its own View.
     */
    List<ContactScreenTab> getContactScreenTabs(Context context);

    /**
     * One contact screen tab: its content view, a string resource for its label, and the label
     * reported to tracking. The fields are public and mutable.
     */
    class ContactScreenTab {
        public View view;
        public @StringRes int labelResource;
        public String trackingLabel;

        public ContactScreenTab(View view, @StringRes int labelResource, String trackingLabel) {
            this.view = view;
            this.labelResource = labelResource;
            this.trackingLabel = trackingLabel;
        }
    }
}
