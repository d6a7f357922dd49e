package app.invite;

import app.reveal.BlurAction;

import androidx.compose.runtime.MutableState;
public final class ResetBlurAction implements BlurAction {
    public final MutableState $blurState;

    public ResetBlurAction(MutableState blurState) {
        this.$blurState = blurState;
    }

    /**
     * Always writes BlurState.None, whatever state was held before.
     */
    @Override
    public final void reset() {
        this.$blurState.setValue(BlurState.None);
    }
}
