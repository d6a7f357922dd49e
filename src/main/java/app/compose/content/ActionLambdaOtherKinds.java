/*
 * Builds one of two objects by kind. Kind 1 merges a subscription screen's three click streams and
 * four event channels into one stream. Kind 2 makes an activity-result observer for the balance
 * screen. Any other kind throws IllegalArgumentException. Each kind casts target to its own
 * screen, so a mismatched target fails with ClassCastException.
 */
package app.compose.content;

import app.subscription.ui.SubscriptionFragment2;
import app.subscription.ui.SubscriptionFragment2.ContentStateMapper;
import app.subscription.ui.SubscriptionFragment2.ErrorStateMapper;
import app.subscription.ui.SubscriptionFragment2.IdleStateMapper;
import app.subscription.ui.SubscriptionFragment2.LoadingStateMapper;

import app.ui.binding.WalletScreenBinding;

import app.viewstate.ActivityResultLifecycleObserver;

import com.soltevio.ui.topup.balance.BalanceActivity;

import kotlin.collections.CollectionsKt;

import merge.FlowMergeStrategy;

import reactive.EventFlow;

import sources.IterableEventFlow;

import subjects.EventChannel;

import throttling.FlowDebouncer;

/**
 * The kinds of ActionLambda that no file builds, moved here unchanged: 1 (SubscriptionFragment2's
 * merged inputs) and 2 (the compiled form of BalanceActivity's resultObserver lambda).
 */
final class ActionLambdaOtherKinds {
    public final Object target;
    public final int kind;

    ActionLambdaOtherKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke() {
        Object block = this.target;
        switch (this.kind) {
            case 1: {
                SubscriptionFragment2 screen = (SubscriptionFragment2) block;
                WalletScreenBinding binding = screen.getBinding();
                EventFlow[] sources = new EventFlow[7];
                // Each view's clicks are mapped by their own mapper, so the merged stream can tell
                // the three views apart.
                sources[0] = FlowDebouncer.clicks(binding.summaryCard.actionView).map(IdleStateMapper.instance);
                sources[1] = FlowDebouncer.clicks(binding.actionButton).map(ErrorStateMapper.instance);
                sources[2] = FlowDebouncer.clicks(binding.container).map(LoadingStateMapper.instance);
                // The event, action and navigation channels are debounced with 1000L. The state
                // channel at index 4 goes in as it is.
                sources[3] = FlowDebouncer.debounce((EventChannel) screen.eventHolder.getValue(), 1000L);
                sources[4] = (EventChannel) screen.stateHolder.getValue();
                sources[5] = FlowDebouncer.debounce((EventChannel) screen.actionHolder.getValue(), 1000L).map(ContentStateMapper.instance);
                sources[6] = FlowDebouncer.debounce((EventChannel) screen.navigationHolder.getValue(), 1000L);
                // listOf over the array keeps the seven sources in index order. flatMap then
                // merges them into a single stream.
                Iterable iterable = (Iterable) CollectionsKt.listOf(sources);
                return new IterableEventFlow<>(iterable).flatMap(FlowMergeStrategy.IDENTITY, Integer.MAX_VALUE);
            }
            case 2: {
                int i = BalanceActivity.defaultValue;
                BalanceActivity activity = (BalanceActivity) this.target;
                // The observer registers with the activity's result registry under code 2815. It
                // hands each result to the activity's handleActivityResult through ResultHandler.
                return new ActivityResultLifecycleObserver(activity.getActivityResultRegistry(), 2815,
                        new BalanceActivity.ResultHandler(1, activity, BalanceActivity.class, "handleActivityResult",
                        "handleActivityResult(Lcom/soltevio/ui/common/utils/ActivityParsedResult;)V", 0));
            }
        }
        // Only kinds other than 1 and 2 get here, since both cases return.
        throw new IllegalArgumentException("kind " + this.kind);
    }
}
