/*
 * Holds shared string constants and a lookup from special phone numbers to a localized display
 * label paired with a flag. The map is filled in a static initializer that reads strings through
 * VikingApplication.getContext(), so this class must first load after the application's onCreate
 * has set its instance; otherwise getContext returns null and class initialization fails with an
 * exception.
 */
package com.soltevio.vikingapp;

import android.util.Pair;

import java.util.HashMap;

public class Constants {

    /**
     * Placeholder number whose map entry carries the private-number label.
     */
    public static final String NO_NUMBER = "##########";

    public static final String EXTRA_PHONE_NUMBER = "extra_phone_number";

    /**
     * Anonymous HashMap subclass filled by an instance initializer. Keys are digit strings matched
     * exactly, so a number written with a leading plus or with spaces finds no entry. Some labels
     * are shared by several keys.
     */
    public static final HashMap<String, Pair<String, Boolean>> specialNumberMap = new HashMap<String, Pair<String, Boolean>>()
    {{
        put("1933", Pair.create(VikingApplication.getContext().getString(R.string.number_map_voicemail), true));
        put("8210", Pair.create(VikingApplication.getContext().getString(R.string.number_map_mobile_vikings), false));
        put("447786205094", Pair.create(VikingApplication.getContext().getString(R.string.number_map_imessage), false));
        put("447537410297", Pair.create(VikingApplication.getContext().getString(R.string.number_map_imessage), false));
        put("9997", Pair.create(VikingApplication.getContext().getString(R.string.number_map_voicemail_notification), false));
        put("9119", Pair.create(VikingApplication.getContext().getString(R.string.number_map_belfius), false));
        put("447544823380", Pair.create(VikingApplication.getContext().getString(R.string.number_map_whatsapp), false));
        put("15105647264", Pair.create(VikingApplication.getContext().getString(R.string.number_map_dropbox), false));
        put("32460209999", Pair.create(VikingApplication.getContext().getString(R.string.number_map_facebook), false));
        put("1966", Pair.create(VikingApplication.getContext().getString(R.string.number_map_balance_check), false));
        put("1996", Pair.create(VikingApplication.getContext().getString(R.string.number_map_voicemail), true));
        put("1976", Pair.create(VikingApplication.getContext().getString(R.string.number_map_helpdesk_mv), true));
        put("78353033", Pair.create(VikingApplication.getContext().getString(R.string.number_map_helpdesk_mv), true));
        put(NO_NUMBER, Pair.create(VikingApplication.getContext().getString(R.string.number_map_private_number), false));
    }};

    /**
     * Blocks instantiation; only the static members are meant to be used.
     */
    private Constants()
    {
    }
}
