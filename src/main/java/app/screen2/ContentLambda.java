/*
 * Compose content lambda that draws an ActionButton for the chat action of a DataOfferInfo and
 * hands it the stored content callback. When the low two bits of the changed mask equal 2 and
 * w.s() is true, it calls w.v() and draws nothing. Both branches return Unit.
 */
package app.screen2;

import Ce.p_2;

import app.ui.compose.ActionButton;

import mgm.notavailable.MgmNotAvailableForOfferContent;

import Z.k;

import kotlin.Unit;

public final class ContentLambda implements p_2 {
    public final Ce.a_2<Unit> content;
    public final MgmNotAvailableForOfferContent.OfferInfo.DataOfferInfo section;

    public ContentLambda(
            final MgmNotAvailableForOfferContent.OfferInfo.DataOfferInfo section,
            final Ce.a_2<Unit> content) 
    {
        this.section = section;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        // The mask test reads the second argument as a Number, so a changed value of 2 or 6 (both
        // ending in binary 10) can take the skip path.
        final k w = (k) o;
        // Skip when nothing changed and the composer allows skipping.
        if (((((Number)o_2).intValue() & 0b11) == 0b10) && w.s()) {
            w.v();
        }
        else {
            // The section must be non-null, because chatAction is read from it on every pass that
            // is not skipped.
            MgmNotAvailableForOfferContent.OfferInfo.DataOfferInfo section = this.section;
            z0.d_2 buttonColors = Q.b_2.a();
            // The two trailing 48 arguments and the false and null values go unchanged to
            // ActionButton.create.
            ActionButton.create(section.chatAction, androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.e_2.a_2.a, 1.0f), buttonColors, this.content, false, null, w, 48, 48);
        }
        return Unit.INSTANCE;
    }
}
