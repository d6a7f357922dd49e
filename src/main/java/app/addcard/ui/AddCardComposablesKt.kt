/*
 * Draws a screen that shows the saved payment card, or an empty-state prompt to add one, with add
 * and remove dialogs. AddCardScreen wraps a Scaffold whose body is AnimatedStateContent, driven by
 * a Transition over the screen state. A content state picks AddCardButton or PaymentMethodItem by
 * the payment method's type, and loading states show a spinner. A separate event-and-trigger pair
 * drives the overlays: error events go to the snackbar host, and agreement events open
 * CardDialogHost, which shows CardForm. Both dialogs run their dismiss callback before the confirm
 * callback, so they close before the action runs.
 */
@file:JvmName("AddCardComposablesKt")

package app.addcard.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.consent.AgreementCheckbox
import app.content.Agreement
import app.content.HyperLink
import app.model.PaymentMethodsFeature as AddCardEvent
import app.model.ContentState
import app.model.ContentfulLoadingState
import app.model.Idle as IdleState
import app.model.LoadingState
import app.model.PaymentMethodsState as ScreenState
import app.mvi.ErrorEvent
import app.mvi.Event
import app.payment.method.PaymentMethod
import app.ui.compose.AppTopBar
import app.ui.compose.EventTriggerPair
import app.ui.compose.ProgressSpinner
import app.ui.compose.rememberAppTopBarScrollBehavior
import app.ui.theme.horizontalScreenPadding
import app.ui.theme.itemSpacing
import app.ui.theme.sectionSpacing
import app.ui.snackbar.ErrorSnackbar as ResultSheet
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage

/**
 * Composed only for NoPaymentMethod. It draws a full-width button between dividers, then a card
 * with an empty-state message. Its onClick is onAskToAddCardClick from AddCardScreen, not
 * onAddCardClick.
 */
@Composable
public fun AddCardButton(onClick: () -> Unit) {
  Column {
    Divider()

    // Zero content padding and zero horizontal padding let the 60dp-high button span the full row
    // width.
    TextButton(
      onClick = onClick,
      modifier = Modifier.height(60.dp).fillMaxWidth().padding(horizontal = 0.dp),
      contentPadding = PaddingValues(0.dp),
    ) {
      Text(text = "Add new card")
    }

    Divider()

    Spacer(modifier = Modifier.height(sectionSpacing()))

    Card {
      Text(text = "No saved payment card")
    }
  }
}

/**
 * Agreement-gated add dialog. The checked state is remembered per composition of the dialog, so it
 * starts false each time the dialog appears. The confirm button stays disabled until the user
 * ticks AgreementCheckbox.
 */
@Composable
public fun CardForm(
  agreement: Agreement,
  onAgreementHyperLinkClick: (HyperLink) -> Unit,
  onConfirm: () -> Unit,
  onDismiss: () -> Unit,
) {
  var checked: Boolean by remember { mutableStateOf(value = false) }

  // A single confirm tap calls onDismiss, then onConfirm. CardDialogHost's visible flag is
  // therefore cleared before the add callback runs. A tap outside or the back press only
  // dismisses.
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
      TextButton(
        onClick = {
          onDismiss()
          onConfirm()
        },
        modifier = Modifier.testTag(tag = "dialog_add_card_button"),
        enabled = checked,
      ) {
        Text(text = "Add card")
      }
    },
    dismissButton = {
      TextButton(onClick = { onDismiss() }) {
        Text(text = "Cancel")
      }
    },
    title = {
      Text(text = "Add card")
    },
    text = {
      AgreementCheckbox(agreement, checked, onAgreementHyperLinkClick, { checked = it })
    },
  )
}

/**
 * Shows one saved card: a Glide-loaded icon from iconUrl, the card number, and a remove button.
 * The button sets the local showDialog flag, and the confirmation dialog clears it.
 */
@Composable
public fun PaymentMethodItem(paymentMethod: PaymentMethod.CardPaymentMethod, onDeleteCardClick: () -> Unit) {
  var showDialog: Boolean by remember { mutableStateOf(value = false) }
  Column {
    Divider()
    Row(
      modifier = Modifier.height(60.dp).fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // ContentScale.Inside only scales the icon down to fit the 32dp box and never enlarges it.
      GlideImage(
        modifier = Modifier.size(32.dp),
        imageOptions = ImageOptions(contentScale = ContentScale.Inside),
        component = rememberImageComponent { },
        imageModel = { paymentMethod.iconUrl },
      )
      Spacer(modifier = Modifier.width(itemSpacing()))
      Text(text = paymentMethod.cardNumber, style = MaterialTheme.typography.titleMedium)
      // The weighted spacer takes all leftover width, which pushes the remove button to the row's
      // end.
      Spacer(modifier = Modifier.weight(1f))
      TextButton(
        onClick = { showDialog = true },
        contentPadding = PaddingValues(0.dp),
      ) {
        Text(text = "Remove card")
      }
    }
    Divider()
  }
  // ConfirmationButtons runs onCancel before onConfirm, so showDialog resets to false before
  // onDeleteCardClick fires.
  if (showDialog) {
    ConfirmationButtons(
      onConfirm = onDeleteCardClick,
      onCancel = { showDialog = false },
    )
  }
}

/**
 * Remove-confirmation dialog. Outside taps and back presses map to onCancel. The confirm button
 * calls onCancel first, so the caller's visibility flag closes even when it is the same state.
 */
@Composable
public fun ConfirmationButtons(onConfirm: () -> Unit, onCancel: () -> Unit) {
  AlertDialog(
    onDismissRequest = onCancel,
    confirmButton = {
      TextButton(
        onClick = {
          onCancel()
          onConfirm()
        },
        modifier = Modifier.testTag(tag = "dialog_remove_button"),
      ) {
        Text(text = "Remove")
      }
    },
    dismissButton = {
      TextButton(onClick = { onCancel() }) {
        Text(text = "Cancel")
      }
    },
    title = {
      Text(text = "Remove card")
    },
    text = {
      Text(text = "Do you want to remove this card?")
    },
  )
}

/**
 * Stateless entry point. state drives the animated body, and content carries a one-shot event
 * paired with a trigger that distinguishes repeats of the same event.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun AddCardScreen(
  state: ScreenState,
  content: EventTriggerPair<Event>?,
  onAgreementHyperLinkClick: (HyperLink) -> Unit,
  onNavigateBackClick: () -> Unit,
  onDeleteCardClick: () -> Unit,
  onAskToAddCardClick: () -> Unit,
  onAddCardClick: () -> Unit,
) {
  // AnimatedContent switches whenever a new state arrives that is not equal to the previous one.
  val transition = updateTransition(targetState = state, label = "StateTransition")
  // The same scroll behavior goes to the top bar and to the Scaffold's nestedScroll, so the bar
  // reacts to body scrolling.
  val scrollBehavior = rememberAppTopBarScrollBehavior()
  Scaffold(
    modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
    topBar = {
      AppTopBar(
        title = stringResource(R.string.add_card_screen_title),
        onNavigationClick = onNavigateBackClick,
        scrollBehavior = scrollBehavior,
      )
    },
    snackbarHost = {
      if (content != null) {
        val event = content.event
        // Only ErrorEvent reaches the snackbar. Rebuilding the pair with the same trigger keeps
        // the event's narrowed type.
        if (event is ErrorEvent) {
          ResultSheet(EventTriggerPair(content.trigger, event))
        }
      }
    },
  ) { paddings ->
    AnimatedStateContent(transition, paddings, onDeleteCardClick, onAskToAddCardClick)
  }
  if (content != null) {
    val event = content.event
    // Only NavigateToAgreementEvent opens the add dialog. Any other event in content is ignored by
    // this screen.
    if (event is AddCardEvent.NavigateToAgreementEvent) {
      CardDialogHost(EventTriggerPair(content.trigger, event), onAgreementHyperLinkClick, onAddCardClick)
    }
  }

  // System back uses the same callback as the top bar's navigation icon.
  BackHandler { onNavigateBackClick() }
}

/**
 * Keeps the agreement dialog's visibility keyed to the event's trigger.
 */
@Composable
public fun CardDialogHost(
  content: EventTriggerPair<AddCardEvent.NavigateToAgreementEvent>,
  onAgreementHyperLinkClick: (HyperLink) -> Unit,
  onAddCardClick: () -> Unit,
) {
  // A new trigger shows the dialog again
  var visible: Boolean by remember(content.trigger) { mutableStateOf(value = true) }
  // Recomposing with the same trigger keeps visible false after a dismissal. For example, if the
  // trigger stays 5 the dialog stays closed, but a trigger of 6 recreates the state as true.
  if (visible) {
    val agreement = content.event.agreement
    CardForm(
      agreement = agreement,
      onAgreementHyperLinkClick = onAgreementHyperLinkClick,
      onConfirm = onAddCardClick,
      onDismiss = { visible = false },
    )
  }
}

@Composable
public fun AnimatedStateContent(
  state: Transition<ScreenState>,
  paddings: PaddingValues,
  onDeleteCardClick: () -> Unit,
  onAddCardClick: () -> Unit,
) {
  // The scroll state lives outside AnimatedContent, so the scroll position survives state
  // switches. verticalScroll comes before padding, so the Scaffold insets scroll with the content.
  val scrollState = rememberScrollState()
  // Both LoadingState and ContentfulLoadingState replace the body with a spinner, and Idle renders
  // nothing.
  state.AnimatedContent(
    modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(paddings),
  ) { animatedState ->
    when (animatedState) {
      is ContentState -> {
        Box(
          modifier = Modifier.fillMaxSize().padding(horizontal = horizontalScreenPadding(), vertical = itemSpacing()),
        ) {
          // The when over the payment method chooses the empty-state button or the card row. The
          // ask-to-add callback is passed through as onAddCardClick.
          when (val paymentMethod = animatedState.content.paymentMethod) {
            is PaymentMethod.NoPaymentMethod -> AddCardButton(onAddCardClick)
            is PaymentMethod.CardPaymentMethod -> PaymentMethodItem(paymentMethod = paymentMethod, onDeleteCardClick = onDeleteCardClick)
          }
        }
      }
      is LoadingState, is ContentfulLoadingState -> ProgressSpinner()
      is IdleState -> Unit
    }
  }
}
