/*
 * Builds the verification screen from a ScreenPresenter. It collects the presenter's view state
 * and event stream as Compose State, renders TfaCodeVerificationUi inside a themed, remembered
 * content lambda with six presenter-bound callbacks, then inspects the latest event and hands
 * finish, back, deep-link, phone-call and email events to MiscHelpers. The restart group opened at
 * the start must be closed at the end, where a ScreenLambda is registered so Compose can rerun
 * this function alone with the same presenter and flags.
 */
package app.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.compose.EventTriggerPair;
import app.ui.compose.MiscHelpers;
import app.ui.compose.ThemeStyles;
import app.ui.compose.ViewStateCollector;

import app.ui.compose2.SettingsClickAction;

import app.contacts.ui.ActionHandler;

import app.mgm.invite.ActionInvoker;

import app.mvi.FinishActivityEvent;
import app.mvi.MviDelegate;
import app.mvi.NavigateBackEvent;
import app.routing.NavigateByDeepLinkEvent;
import app.mvi.NavigateToCallPhoneNumberEvent;
import app.mvi.NavigateToEmailEvent;
import app.mvi.Event;

import app.compose.StateCollectors;

import app.login.verification.HeaderTitleContent;
import app.login.verification.WishTransformer;

import twofactor.verification.model.TfaCodeVerificationContext;

import kotlin.Unit;

public final class ScreenContentKt {

    /**
     * Renders the verification screen and reacts to its one-off navigation events.
     */
    public static final void ScreenContent(ScreenPresenter viewModel, Composer composer, int changed) {
        ScreenPresenter viewModel2 = viewModel;
        // The key identifies this restart group in the composition; startRestartGroup must be
        // paired with endRestartGroup below on every path, including the skip branch.
        Composer composer2 = composer.startRestartGroup(1850802382);

        int $dirty = changed;
        // Bits 1-2 describe the presenter argument; when the caller left them at zero, they are
        // filled by comparing with the previous presenter: 4 for different, 2 for same.
        if ((changed & 6) == 0) {
            $dirty |= composer2.changed(viewModel2) ? 4 : 2;
        }
        // The body runs unless dirty & 3 equals 2 and the composer is skipping; e.g. changed 0
        // with an unchanged presenter gives dirty 2 and may skip, while any changed value with bit
        // 0 set yields 1 or 3 here and always runs.
        if ((($dirty & 3) != 2) || !composer2.getSkipping()) {
            // The presenter is used through its MviDelegate type, which declares the viewState()
            // and events() calls below.
            MviDelegate<TfaCodeVerificationContext, WishTransformer, Event, HeaderTitleContent> delegate = viewModel2;
            // Both State objects are created in this scope and captured by the content lambda,
            // which reads their values; eventsState is also read again below to dispatch
            // navigation.
            State wishState = StateCollectors.collectState(delegate.viewState(), composer2, 0);
            State eventsState = ViewStateCollector.collect(delegate.events(), composer2, 0);

            // rememberComposableLambda keeps one lambda instance for this key across
            // recompositions; true is its tracked flag, and 48 is the changed-bits value passed to
            // ThemedContentWithFlag.
            ThemeStyles.ThemedContentWithFlag(false, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(309120857, true, new Function2() {
                @Override
                public final Object invoke(Object composer3, Object changed2) {
                    Composer composer4 = (Composer) composer3;
                    // Same skip rule as the outer function, applied to the changed bits the lambda
                    // receives.
                    if ((((Number) changed2).intValue() & 3) != 2 || !composer4.getSkipping()) {

                        // Reading the State values here, inside the lambda, ties their updates to
                        // this lambda's own scope; the event pair can be null, which the checks
                        // further down handle.
                        WishTransformer state = (WishTransformer) wishState.getValue();
                        EventTriggerPair events = (EventTriggerPair) eventsState.getValue();

                        // Each of the six groups below caches one callback bound to the presenter,
                        // rebuilt only when the presenter changed or the slot still holds the
                        // empty sentinel, so TfaCodeVerificationUi receives the same instances
                        // across recompositions; the first constructor argument differs per
                        // callback.
                        composer4.startReplaceableGroup(-1304547052);
                        boolean it = composer4.changed(viewModel2);
                        Object topUpActionsValue = composer4.rememberedValue();
                        // The empty sentinel marks a slot with nothing remembered yet; it is
                        // fetched once and reused by all six checks.
                        Object empty = Composer.Companion.getEmpty();
                        if (it || topUpActionsValue == empty) {
                            ScreenPresenter sPresener = viewModel2;
                            topUpActionsValue = new TfaCodeVerificationActions(0, sPresener);
                            composer4.updateRememberedValue(topUpActionsValue);
                        }
                        Function0 topUpActions = (Function0) topUpActionsValue;
                        composer4.endReplaceableGroup();

                        composer4.startReplaceableGroup(-1304545068);
                        boolean it2 = composer4.changed(viewModel2);
                        Object handleNavigateToValue = composer4.rememberedValue();
                        if (it2 || handleNavigateToValue == empty) {
                            ScreenPresenter sPresener = viewModel2;
                            handleNavigateToValue = new ActionHandler(1, sPresener);
                            composer4.updateRememberedValue(handleNavigateToValue);
                        }
                        Function1 handleNavigateTo = (Function1) handleNavigateToValue;
                        composer4.endReplaceableGroup();

                        composer4.startReplaceableGroup(-1304541882);
                        boolean it3 = composer4.changed(viewModel2);
                        Object handleDeepLinkValue = composer4.rememberedValue();
                        if (it3 || handleDeepLinkValue == empty) {
                            ScreenPresenter sPresener = viewModel2;
                            handleDeepLinkValue = new SettingsClickAction(4, sPresener);
                            composer4.updateRememberedValue(handleDeepLinkValue);
                        }
                        Function0 handleDeepLink = (Function0) handleDeepLinkValue;
                        composer4.endReplaceableGroup();

                        composer4.startReplaceableGroup(-1304539130);
                        boolean it4 = composer4.changed(viewModel2);
                        Object handleDialPhoneNumberValue = composer4.rememberedValue();
                        if (it4 || handleDialPhoneNumberValue == empty) {
                            ScreenPresenter sPresener = viewModel2;
                            handleDialPhoneNumberValue = new ActionInvoker(2, sPresener);
                            composer4.updateRememberedValue(handleDialPhoneNumberValue);
                        }
                        Function0 handleDialPhoneNumber = (Function0) handleDialPhoneNumberValue;
                        composer4.endReplaceableGroup();

                        composer4.startReplaceableGroup(-1304536708);
                        boolean it5 = composer4.changed(viewModel2);
                        Object handleSendEmailValue = composer4.rememberedValue();
                        if (it5 || handleSendEmailValue == empty) {
                            ScreenPresenter sPresener = viewModel2;
                            handleSendEmailValue = new TfaCodeVerificationActions(4, sPresener);
                            composer4.updateRememberedValue(handleSendEmailValue);
                        }
                        Function0 handleSendEmail = (Function0) handleSendEmailValue;
                        composer4.endReplaceableGroup();

                        composer4.startReplaceableGroup(-1304534860);
                        boolean it6 = composer4.changed(viewModel2);
                        Object deferredActionValue = composer4.rememberedValue();
                        if (it6 || deferredActionValue == empty) {
                            ScreenPresenter sPresener = viewModel2;
                            deferredActionValue = new TfaCodeVerificationActions(5, sPresener);
                            composer4.updateRememberedValue(deferredActionValue);
                        }
                        Function0 deferredAction = (Function0) deferredActionValue;
                        composer4.endReplaceableGroup();

                        // The six callbacks are passed by position into TfaCodeVerificationUi's
                        // callback parameters, so the local names do not decide the mapping and
                        // reordering this list changes which callback each parameter receives; 0
                        // leaves every changed bit unset, so the callee compares arguments itself.
                        TfaCodeVerificationUiKt.TfaCodeVerificationUi(state, events, topUpActions, handleNavigateTo, handleDeepLink, handleDialPhoneNumber, handleSendEmail, deferredAction, composer4, 0);
                    } else {
                        // skipToGroupEnd keeps the lambda's previous content in the slot table
                        // when it skips.
                        composer4.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, composer2, 0), composer2, 48);

            // Each event type below is checked in its own replaceable group with a distinct key,
            // so whether one branch runs does not shift the slots of the branches after it.
            EventTriggerPair event = (EventTriggerPair) eventsState.getValue();
            composer2.startReplaceableGroup(1110111482);
            // A null pair skips dispatch for this type.
            if (event != null) {
                Object event2 = event.event;
                if (event2 instanceof FinishActivityEvent) {
                    MiscHelpers.finishActivityOnEvent(new EventTriggerPair<>(event.trigger, event2), composer2, 0);
                }
            }
            composer2.endReplaceableGroup();

            event = (EventTriggerPair) eventsState.getValue();
            composer2.startReplaceableGroup(1110112752);
            // This sentinel is reused by all later event blocks in this function.
            Object empty = Composer.Companion.getEmpty();
            if (event != null) {
                Object event2 = event.event;
                if (event2 instanceof NavigateBackEvent) {
                    EventTriggerPair navigationEvent = new EventTriggerPair<>(event.trigger, event2);
                    composer2.startReplaceableGroup(-1304530871);
                    Object handleNavigateToValue = composer2.rememberedValue();
                    // This handler captures no event, so it is built once, with no change check,
                    // and kept for the life of the group.
                    if (handleNavigateToValue == empty) {
                        handleNavigateToValue = new TfaCodeVerificationNavigation(0, null);
                        composer2.updateRememberedValue(handleNavigateToValue);
                    }
                    Function1 handleNavigateTo = (Function1) handleNavigateToValue;
                    composer2.endReplaceableGroup();
                    MiscHelpers.runWithContextAndBlock(navigationEvent, handleNavigateTo, composer2, 48);
                }
            }
            composer2.endReplaceableGroup();

            event = (EventTriggerPair) eventsState.getValue();
            composer2.startReplaceableGroup(1110114771);
            if (event != null) {
                Object event2 = event.event;
                if (event2 instanceof NavigateByDeepLinkEvent) {
                    EventTriggerPair navigationEvent = new EventTriggerPair<>(event.trigger, event2);
                    composer2.startReplaceableGroup(-1304528236);
                    // changedInstance compares by reference, and navigationEvent is a new object
                    // on each pass, so this handler is rebuilt on every pass that reaches here and
                    // always holds the current event.
                    boolean it7 = composer2.changedInstance(navigationEvent);
                    Object handleDeepLinkValue = composer2.rememberedValue();
                    if (it7 || handleDeepLinkValue == empty) {
                        // Selector 1 paired with the wrapped event; the phone-call and email
                        // blocks below follow the same pattern with 2 and 3.
                        handleDeepLinkValue = new TfaCodeVerificationNavigation(1, navigationEvent);
                        composer2.updateRememberedValue(handleDeepLinkValue);
                    }
                    Function1 handleDeepLink = (Function1) handleDeepLinkValue;
                    composer2.endReplaceableGroup();
                    MiscHelpers.runWithContextAndBlock(navigationEvent, handleDeepLink, composer2, 0);
                }
            }
            composer2.endReplaceableGroup();

            event = (EventTriggerPair) eventsState.getValue();
            composer2.startReplaceableGroup(1110118942);
            if (event != null) {
                Object event2 = event.event;
                if (event2 instanceof NavigateToCallPhoneNumberEvent) {
                    EventTriggerPair navigationEvent = new EventTriggerPair<>(event.trigger, event2);
                    composer2.startReplaceableGroup(-1304524096);
                    boolean it8 = composer2.changedInstance(navigationEvent);
                    Object handleDialPhoneNumberValue = composer2.rememberedValue();
                    if (it8 || handleDialPhoneNumberValue == empty) {
                        handleDialPhoneNumberValue = new TfaCodeVerificationNavigation(2, navigationEvent);
                        composer2.updateRememberedValue(handleDialPhoneNumberValue);
                    }
                    Function1 handleDialPhoneNumber = (Function1) handleDialPhoneNumberValue;
                    composer2.endReplaceableGroup();
                    MiscHelpers.runWithContextAndBlock(navigationEvent, handleDialPhoneNumber, composer2, 0);
                }
            }
            composer2.endReplaceableGroup();

            event = (EventTriggerPair) eventsState.getValue();
            if (event != null) {
                Object event2 = event.event;
                if (event2 instanceof NavigateToEmailEvent) {
                    EventTriggerPair navigationEvent = new EventTriggerPair<>(event.trigger, event2);
                    composer2.startReplaceableGroup(-1304518279);
                    boolean it9 = composer2.changedInstance(navigationEvent);
                    Object handleSendEmailValue = composer2.rememberedValue();
                    if (it9 || handleSendEmailValue == empty) {
                        handleSendEmailValue = new TfaCodeVerificationNavigation(3, navigationEvent);
                        composer2.updateRememberedValue(handleSendEmailValue);
                    }
                    Function1 handleSendEmail = (Function1) handleSendEmailValue;
                    composer2.endReplaceableGroup();
                    MiscHelpers.runWithContextAndBlock(navigationEvent, handleSendEmail, composer2, 0);
                }
            }
        } else {
            // Skipping keeps the previous output, and no events are dispatched on this pass.
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the scope stores
        // a ScreenLambda built from the original presenter and the caller's changed value, not
        // $dirty.
        ScopeUpdateScope scopeUpdateRecord = composer2.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope(new ScreenLambda(viewModel, changed));
        }
    }
}
