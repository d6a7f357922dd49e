/*
 * Composable lambda body that shows a message from an EmptyContentView's title and message texts,
 * read afresh on every run that is not skipped.
 */
package com.soltevio.ui.common;

import kotlin.jvm.functions.Function2;

import app.ui.compose.MessageDialogKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class EmptyContentViewContent implements Function2<Composer, Integer, Unit> {

    public final EmptyContentView emptyContentView;

    public EmptyContentViewContent(EmptyContentView emptyContentView) {
        this.emptyContentView = emptyContentView;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // Skips only when the low two flag bits equal 2 and the composer allows skipping;
        // otherwise both texts are read again and the message is re-emitted.
        if ((integer & 0x0003) == 0x0002 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MessageDialogKt.showMessage(emptyContentView.getTitleText(), emptyContentView.getMessageText(), composer, 0x0);
        }
        return Unit.INSTANCE;
    }

}
