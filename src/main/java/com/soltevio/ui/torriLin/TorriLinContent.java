/*
 * Renders the TorriLin screen once paymentState holds a TorriLinMarker. invoke reads that marker
 * and the EventTriggerPair in secondaryState, builds or reuses eighteen callback objects bound to
 * the activity, and hands all of them with the two state values to TorriLinScreen. Each callback
 * lives in its own replace group with one remembered slot, and the groups must open and close in
 * the same order on every run so each slot lines up with its object. Reading State.getValue during
 * composition lets Compose rerun this body when either value changes.
 */
package com.soltevio.ui.torriLin;

import app.mgm.invite.ScreenActionInvoker;

import app.elmelin.ActivityInitializer;

import app.functions.CancellationActions;
import app.functions.InvoiceActions;
import app.functions.ActionInvoker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mnp.cancellation.MnpCancellationFunction;

import app.ui.compose.DeferredActionLambda;
import app.ui.compose.ActivityActionRunner;
import app.ui.compose.EventTriggerPair;

import app.ui.compose2.ClickAction;
import app.ui.compose2.SettingsClickAction;

import app.contacts.ui.TorriLinUiKt;
import app.contacts.ui.UseCases;
import app.contacts.ui.HeaderTitleContent;
import app.contacts.ui.ActionHandler;
import app.contacts.ui.DashboardUseCases;
import app.contacts.ui.TorriLinInputHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.torrilin.TorriLinMarker;

import kotlin.Unit;

import app.functions.TopUpActions;
import app.functions.SubscriptionActions;
import app.ui.NavigationHandler;

/**
 * Compose content for the GB sharing screen. Each callback handed to TorriLinScreen is remembered
 * per activity, so recompositions reuse the same objects while the activity is unchanged.
 */
public final class TorriLinContent implements Function2<Composer, Integer, Unit> {
  /**
   * A null value suppresses the whole screen, and any non-null value must be a TorriLinMarker or
   * the cast throws.
   */
  public final State paymentState;
  /**
   * Bound into every callback. Its identity, checked per group with changedInstance, decides
   * whether the remembered callbacks are rebuilt.
   */
  public final TorriLinActivity activity;
  /**
   * Read only after paymentState is non-null. Its value is cast to EventTriggerPair and passed on
   * without a null check.
   */
  public final State secondaryState;

  /**
   * Stores references only; both states are read inside invoke, so later updates to them are seen.
   */
  public TorriLinContent(
      State paymentState,
      TorriLinActivity activity,
      State secondaryState) {
    this.paymentState = paymentState;
    this.activity = activity;
    this.secondaryState = secondaryState;
  }

  @Override
  public Unit invoke(Composer composer, Integer integer) {
    // Skips only when the low two flag bits equal 2 and the composer allows skipping.
    if ((integer & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Nothing is emitted while paymentState holds null. The screen appears once a
      // TorriLinMarker value is present.
      TorriLinMarker torriLinMarker = (TorriLinMarker) paymentState.getValue();
      // When null, none of the groups below are opened and their slots stay untouched. The first
      // run with a marker then creates all eighteen callbacks.
      if (torriLinMarker != null) {
        // Read here, after the marker check, so secondaryState is only read by this body while the
        // screen is shown.
        EventTriggerPair eventTriggerPair = (EventTriggerPair) secondaryState.getValue();
        // Each group pairs a fixed key with one remembered slot. Keep the keys distinct and the
        // group order unchanged, or a callback could be read back from another callback's slot and
        // fail its cast.
        composer.startReplaceGroup(2141281570);
        // Copied to a local so that changedInstance compares, and every callback captures, the
        // same reference in this run.
        TorriLinActivity activity = this.activity;
        // changedInstance compares by identity with the activity recorded in the previous
        // composition. A new activity instance rebuilds the callbacks, while the same instance
        // reuses them.
        boolean useCasesChanged = composer.changedInstance(activity);
        Object useCasesValue = composer.rememberedValue();
        // The sentinel for a slot never written, fetched once and compared by every group below.
        Object empty = Composer.Companion.getEmpty();
        // On the first run the slot is empty, so a new UseCases is stored. On a later run with the
        // same activity, changed is false and the stored object is returned with no allocation.
        if (useCasesChanged || useCasesValue == empty) {
          useCasesValue = new UseCases(activity, 0);
          composer.updateRememberedValue(useCasesValue);
        }
        // Used as a no-argument function. The cast holds because this slot is written only by this
        // group.
        Function0 useCases = (Function0) useCasesValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141284404);
        boolean initializerChanged = composer.changedInstance(activity);
        Object initializerValue = composer.rememberedValue();
        if (initializerChanged || initializerValue == empty) {
          initializerValue = new ActivityInitializer(1, activity);
          composer.updateRememberedValue(initializerValue);
        }
        Function0 activityInitializer = (Function0) initializerValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141287176);
        boolean headerTitleChanged = composer.changedInstance(activity);
        Object headerTitleValue = composer.rememberedValue();
        if (headerTitleChanged || headerTitleValue == empty) {
          headerTitleValue = new HeaderTitleContent(0, activity);
          composer.updateRememberedValue(headerTitleValue);
        }
        Function0 headerTitleContent = (Function0) headerTitleValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141292980);
        boolean clickActionChanged = composer.changedInstance(activity);
        Object clickActionValue = composer.rememberedValue();
        if (clickActionChanged || clickActionValue == empty) {
          clickActionValue = new ClickAction(1, activity);
          composer.updateRememberedValue(clickActionValue);
        }
        Function0 clickAction = (Function0) clickActionValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141298526);
        boolean topUpChanged = composer.changedInstance(activity);
        Object topUpValue = composer.rememberedValue();
        if (topUpChanged || topUpValue == empty) {
          topUpValue = new TopUpActions(1, activity);
          composer.updateRememberedValue(topUpValue);
        }
        Function0 topUpActions = (Function0) topUpValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141301354);
        boolean actionHandlerChanged = composer.changedInstance(activity);
        Object actionHandlerValue = composer.rememberedValue();
        if (actionHandlerChanged || actionHandlerValue == empty) {
          actionHandlerValue = new ActionHandler(0, activity);
          composer.updateRememberedValue(actionHandlerValue);
        }
        // Unlike most groups, this one yields a one-argument function, so TorriLinScreen can pass
        // a value into the handler.
        Function1 actionHandler = (Function1) actionHandlerValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141304964);
        boolean settingsClickChanged = composer.changedInstance(activity);
        Object settingsClickValue = composer.rememberedValue();
        if (settingsClickChanged || settingsClickValue == empty) {
          settingsClickValue = new SettingsClickAction(1, activity);
          composer.updateRememberedValue(settingsClickValue);
        }
        Function0 settingsClickAction = (Function0) settingsClickValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141310062);
        boolean mnpCancellationChanged = composer.changedInstance(activity);
        Object mnpCancellationValue = composer.rememberedValue();
        if (mnpCancellationChanged || mnpCancellationValue == empty) {
          mnpCancellationValue = new MnpCancellationFunction(1, activity);
          composer.updateRememberedValue(mnpCancellationValue);
        }
        // Another one-argument function; it keeps its own slot even though it is rebuilt under the
        // same activity check as its neighbours.
        Function1 mnpCancellation = (Function1) mnpCancellationValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141313472);
        boolean deferredActionChanged = composer.changedInstance(activity);
        Object deferredActionValue = composer.rememberedValue();
        if (deferredActionChanged || deferredActionValue == empty) {
          deferredActionValue = new DeferredActionLambda(1, activity);
          composer.updateRememberedValue(deferredActionValue);
        }
        Function0 deferredAction = (Function0) deferredActionValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141316312);
        boolean screenActionChanged = composer.changedInstance(activity);
        Object screenActionValue = composer.rememberedValue();
        if (screenActionChanged || screenActionValue == empty) {
          screenActionValue = new ScreenActionInvoker(1, activity);
          composer.updateRememberedValue(screenActionValue);
        }
        Function0 screenActionInvoker = (Function0) screenActionValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141319010);
        boolean subscriptionChanged = composer.changedInstance(activity);
        Object subscriptionValue = composer.rememberedValue();
        if (subscriptionChanged || subscriptionValue == empty) {
          subscriptionValue = new SubscriptionActions(3, activity);
          composer.updateRememberedValue(subscriptionValue);
        }
        Function0 subscriptionActions = (Function0) subscriptionValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141322252);
        boolean cancellationChanged = composer.changedInstance(activity);
        Object cancellationValue = composer.rememberedValue();
        if (cancellationChanged || cancellationValue == empty) {
          cancellationValue = new CancellationActions(2, activity);
          composer.updateRememberedValue(cancellationValue);
        }
        Function0 cancellationActions = (Function0) cancellationValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141325774);
        boolean invoiceChanged = composer.changedInstance(activity);
        Object invoiceValue = composer.rememberedValue();
        if (invoiceChanged || invoiceValue == empty) {
          invoiceValue = new InvoiceActions(2, activity);
          composer.updateRememberedValue(invoiceValue);
        }
        Function0 invoiceActions = (Function0) invoiceValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141331468);
        boolean dashboardUseCasesChanged = composer.changedInstance(activity);
        Object dashboardUseCasesValue = composer.rememberedValue();
        if (dashboardUseCasesChanged || dashboardUseCasesValue == empty) {
          dashboardUseCasesValue = new DashboardUseCases(0, activity);
          composer.updateRememberedValue(dashboardUseCasesValue);
        }
        Function0 dashboardUseCases = (Function0) dashboardUseCasesValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141337100);
        boolean actionInvokerChanged = composer.changedInstance(activity);
        Object actionInvokerValue = composer.rememberedValue();
        if (actionInvokerChanged || actionInvokerValue == empty) {
          actionInvokerValue = new ActionInvoker(2, activity);
          composer.updateRememberedValue(actionInvokerValue);
        }
        Function0 actionInvoker = (Function0) actionInvokerValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141342470);
        boolean inputHandlerChanged = composer.changedInstance(activity);
        Object inputHandlerValue = composer.rememberedValue();
        if (inputHandlerChanged || inputHandlerValue == empty) {
          // Built from the activity alone, with no leading integer argument, unlike the other
          // callbacks here.
          inputHandlerValue = new TorriLinInputHandler(activity);
          composer.updateRememberedValue(inputHandlerValue);
        }
        // Also a one-argument function, like actionHandler, mnpCancellation and navigationHandler.
        Function1 inputHandler = (Function1) inputHandlerValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141345580);
        boolean navigationChanged = composer.changedInstance(activity);
        Object navigationValue = composer.rememberedValue();
        if (navigationChanged || navigationValue == empty) {
          navigationValue = new NavigationHandler(1, activity);
          composer.updateRememberedValue(navigationValue);
        }
        // Cast to a one-argument function; passing it where a no-argument callback is expected
        // would still compile because the call is positional.
        Function1 navigationHandler = (Function1) navigationValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2141350912);
        boolean actionRunnerChanged = composer.changedInstance(activity);
        Object actionRunnerValue = composer.rememberedValue();
        if (actionRunnerChanged || actionRunnerValue == empty) {
          actionRunnerValue = new ActivityActionRunner(1, activity);
          composer.updateRememberedValue(actionRunnerValue);
        }
        // Last remembered callback. Its group closes before the screen call, so no replace group
        // is left open while TorriLinScreen composes.
        Function0 activityActionRunner = (Function0) actionRunnerValue;
        composer.endReplaceGroup();
        // Arguments are positional and follow TorriLinScreen's parameter list. Swapping two
        // callbacks of the same function type would still compile but wire the wrong action.
        TorriLinUiKt.TorriLinScreen(
            torriLinMarker,
            eventTriggerPair,
            useCases,
            activityInitializer,
            headerTitleContent,
            clickAction,
            topUpActions,
            actionHandler,
            settingsClickAction,
            mnpCancellation,
            deferredAction,
            screenActionInvoker,
            subscriptionActions,
            cancellationActions,
            invoiceActions,
            dashboardUseCases,
            actionInvoker,
            inputHandler,
            navigationHandler,
            activityActionRunner,
            composer, 0x0, 0x0);
      }
    }
    // Returned whether the body ran, was skipped, or emitted nothing because the marker was null.
    return Unit.INSTANCE;
  }
}
