package app.core;

import android.content.Context;

/**
 * The help desk helper that DatabaseProvider builds for kind 0; it keeps the application context
 * that the help desk e-mail is written from.
 */
public final class EmailHelpDeskWishMaker {
    public final Context context;

    public EmailHelpDeskWishMaker(Context context) {
        this.context = context;
    }
}
