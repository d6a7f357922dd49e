/*
 * BlurAction whose reset stores BlurState.None into the captured blurState via setValue, clearing
 * any Blur state.
 */
package app.invite;

import app.reveal.BlurAction;

import Z.r0_2;

public final class ResetBlurAction implements BlurAction {
    public final r0_2 $blurState;

    public ResetBlurAction(r0_2 blurState) {
        this.$blurState = blurState;
    }

    @Override
    public final void reset() {
        this.$blurState.setValue(BlurState.None);
    }
}
