package app.core;

import android.content.Context;
import app.R;
import app.mvi.NavigateToEmailEvent;
import arrow.core.Ior;
import email.feed.EmailFeed;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The help desk helper that DatabaseProvider builds for kind 0; it keeps the application context
 * that the help desk e-mail is written from.
 */
public final class EmailHelpDeskWishMaker {
    public final Context context;

    public EmailHelpDeskWishMaker(Context context) {
        this.context = context;
    }

    /**
     * Answers an e-mail-the-help-desk wish with the event that opens a mail to the help desk.
     */
    public final Flow<Ior> make() {
        return FlowKt.flowOf(new Ior.Left<>(new NavigateToEmailEvent(new EmailFeed(context.getString(R.string.helpdesk_email_address),
                context.getString(R.string.helpdesk_email_subject), context.getString(R.string.helpdesk_label_info)))));
    }
}
