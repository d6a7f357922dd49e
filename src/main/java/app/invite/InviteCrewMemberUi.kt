/*
 * Draws the invite crew member screen as a full-screen Glide image under a transparent Scaffold.
 * The Scaffold body shows nothing, a spinner or InviteContent, depending on the state class.
 * InviteContent then chooses between the invite actions and the contacts rationale by menu kind.
 * InviteCrewMemberUi owns a blurState that it shares with AnimateBlurReveal: the image first plays
 * a circular reveal, loses its effect once the reveal ends, and is blurred while the rationale
 * shows. Callbacks are passed down through each layer by position, and caller events either show
 * an error snackbar or launch the contacts permission request, whose result calls the accept or
 * reject callback.
 */
package app.invite

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import invitecontent.InviteCrewMemberContent
import app.mgm.invite.Idle
import app.mgm.invite.InviteCrewMemberMenuState
import app.mgm.invite.Loading
import app.mgm.invite.InviteCrewMemberState
import app.mgm.invite.RequestContactsPermissionEvent
import app.mvi.ErrorEvent
import app.mvi.Event
import app.ui.compose.EventTrigger
import app.ui.compose.EventTriggerPair
import app.ui.compose.NavigationIcon as NavigateBackButton
import app.ui.compose.PrimaryButton
import app.ui.compose.ProgressSpinner
import app.ui.compose.SecondaryButton
import app.ui.snackbar.ErrorSnackbar
import app.ui.compose.Toolbar
import app.ui.compose.ToolbarHeight
import app.ui.theme.contentSpacing
import app.ui.compose.bottomGradientOverlayDefault
import app.permissions.rememberContactsPermissionState
import app.ui.compose.topGradientBackground
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.animation.circular.CircularRevealFinishListener
import com.skydoves.landscapist.animation.circular.CircularRevealPlugin
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.transformation.blur.BlurTransformationPlugin

/**
 * Animates the blur overlay reveal for the current invite state.
 */
@Composable
fun AnimateBlurReveal(
    state: InviteCrewMemberState,
    blurState: MutableState<BlurState>,
) {
    // Kept apart from blurState so the reveal-finished listener can switch it to None; blurState
    // is set from it whenever the computed value changes.
    val triggerState = remember { mutableStateOf(BlurState.CircularReveal) }
    // Null for Idle and Loading, so targetBlur then falls back to triggerState. The image below is
    // not drawn for those states.
    val menuState = state as? InviteCrewMemberMenuState
    // The contacts rationale menu always forces Blur, whatever triggerState holds. Any value
    // written to blurState elsewhere lasts until the value computed here changes.
    val targetBlur = if (menuState?.menuKind == InviteCrewMemberMenuState.MenuKind.AccessContactsRationale) BlurState.Blur else triggerState.value
    // Keyed remember runs its block during composition only when targetBlur differs from the last
    // key. Example: the menu first shows with a non-rationale kind, so CircularReveal is written.
    // About 500 later the reveal ends, the listener sets None, and None is written. Switching to
    // the rationale writes Blur, and switching back writes None again, because triggerState stays
    // None.
    remember(targetBlur) { blurState.value = targetBlur }

    // Plugins for blur transformation and circular reveal
    val resetBlur = remember { CircularRevealFinishListener { triggerState.value = BlurState.None } }
    // Built anew on every composition with a duration of 500, not remembered; the listener passed
    // in is the remembered one.
    val revealPlugin = CircularRevealPlugin(500, resetBlur)
    // Blur radius of 20, also built on every composition.
    val blurPlugin = BlurTransformationPlugin(20)

    // Apply the plugin matching the current blur state
    val component = rememberImageComponent { }
    // Reading blurState.value here makes this composable recompose whenever any writer changes it,
    // including the toolbar back button.
    when (blurState.value) {
        // Each branch first removes the plugins it does not want and then adds only the one it
        // does.
        BlurState.CircularReveal -> {
            component.remove(blurPlugin)
            component.remove(revealPlugin)
            component.add(revealPlugin)
        }
        BlurState.Blur -> {
            component.remove(revealPlugin)
            component.remove(blurPlugin)
            component.add(blurPlugin)
        }
        // With None, no plugin is added, so the image draws plainly.
        BlurState.None -> {
            component.remove(blurPlugin)
            component.remove(revealPlugin)
        }
    }
    // Only the menu state carries contentData, so Idle and Loading leave the area behind the
    // Scaffold empty.
    if (state is InviteCrewMemberMenuState) {
        // imageModel is a lambda, so Glide reads the current imageUrl from the captured state.
        GlideImage(
            imageModel = { state.contentData.imageUrl },
            modifier = Modifier.fillMaxSize(),
            component = component,
            imageOptions = ImageOptions(contentScale = ContentScale.FillWidth),
        )
    }

}

/**
 * Lays out the invite crew member screen with its toolbar, status messages and content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InviteCrewMemberUi(
    state: InviteCrewMemberState,
    event: EventTriggerPair<Event>?,
    onShareActivationLinkClick: () -> Unit,
    onGetSimForFriendClick: () -> Unit,
    inviteFromContactsClick: () -> Unit,
    onAcceptContactPermission: () -> Unit,
    onRejectContactPermission: () -> Unit,
    onAskRejectedContactPermission: () -> Unit,
    onNavigateBackClick: () -> Unit,
) {
    // Top system bar inset, used to size the gradient and push the toolbar below the status bar.
    val systemBarsPadding = WindowInsets.systemBars.asPaddingValues()
    val navigationBars = WindowInsets.navigationBars
    val density = LocalDensity.current

    // A color resource under the whole screen, including the spacer at the bottom.
    Column(modifier = Modifier.background(colorResource(2131099680))) {
        // Takes all the height the bottom spacer leaves, so the image and Scaffold end above the
        // navigation bar.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // Held here so the toolbar back button can clear the blur before navigating away.
            // AnimateBlurReveal writes this state whenever its computed value changes.
            val blurState = remember { mutableStateOf(BlurState.CircularReveal) }
            // Called before the Scaffold, so the image is drawn first and sits behind the
            // transparent Scaffold.
            AnimateBlurReveal(state, blurState)
            Scaffold(
                topBar = {
                    Box {
                        // Gradient behind the toolbar: status bar height plus ToolbarHeight. With
                        // a 24dp inset it is ToolbarHeight + 24dp tall.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(systemBarsPadding.calculateTopPadding() + ToolbarHeight)
                                .topGradientBackground()
                        )
                        // Pushes the toolbar down by the status bar height so it sits inside the
                        // lower part of the gradient.
                        Box(modifier = Modifier.padding(top = systemBarsPadding.calculateTopPadding())) {
                            // Transparent container lets the gradient and image show through; only
                            // the back icon is tinted.
                            Toolbar(
                                navigationIcon = {
                                    NavigateBackButton(onClick = {
                                        blurState.value = BlurState.None
                                        onNavigateBackClick()
                                    })
                                },
                                colors = TopAppBarDefaults.topAppBarColors().copy(
                                    containerColor = Color.Transparent,
                                    navigationIconContentColor = colorResource(2131100454),
                                ),
                            )
                        }
                    }
                },
                snackbarHost = {
                    if (event != null) {
                        // Copied to a local so the type check below can smart-cast it.
                        val currentEvent = event.event
                        if (currentEvent is ErrorEvent) {
                            // Reuses the caller's trigger with the narrowed event, so the snackbar
                            // keys on the same trigger.
                            ErrorSnackbar(EventTriggerPair(event.trigger, currentEvent))
                        }
                    }
                },
                containerColor = Color.Transparent,
            ) { paddingValues ->
                InviteStateTransition(
                    state,
                    paddingValues,
                    onShareActivationLinkClick,
                    onGetSimForFriendClick,
                    inviteFromContactsClick,
                    onAskRejectedContactPermission,
                    onNavigateBackClick
                )
            }
        }
        // Bottom navigation bar inset, converted from pixels to dp, so the content above stays
        // clear of the navigation bar.
        Spacer(modifier = Modifier.height(with(density) { navigationBars.getBottom(density).toDp() }))
    }
    // System back calls onNavigateBackClick directly and leaves blurState untouched, unlike the
    // toolbar button.
    BackHandler { onNavigateBackClick() }

    // Maps the permission result onto one of the two callbacks: granted calls accept, anything
    // else calls reject.
    val contactsPermission = rememberContactsPermissionState { granted ->
        if (granted) onAcceptContactPermission() else onRejectContactPermission()
    }

    // Event handling
    if (event != null) {
        if (event.event is RequestContactsPermissionEvent) {
            // The effect restarts only when its key changes, so a recomposition with the same
            // trigger does not ask again, while a new trigger does.
            LaunchedEffect(EventTrigger(event.trigger)) { contactsPermission.launchPermissionRequest() }
        }
    }

}

/**
 * Chooses the Scaffold body from the state's class and animates between the three cases; the
 * callbacks are forwarded unchanged to InviteContent.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun InviteStateTransition(
    state: InviteCrewMemberState,
    paddingValues: PaddingValues,
    onShareActivationLinkClick: () -> Unit,
    onGetSimForFriendClick: () -> Unit,
    inviteFromContactsClick: () -> Unit,
    onAskRejectedContactPermission: () -> Unit,
    onNavigateBackClick: () -> Unit,
) {
    // Animate content based on the state
    val transition = updateTransition(state, label = "StateTransition")
    // Keyed by class, so two menu states with different data count as the same content. The view
    // updates in place and does not animate.
    transition.AnimatedContent(contentKey = { it::class }) { animatedState ->
        when (animatedState) {
            is Idle -> {}
            is Loading -> ProgressSpinner()
            is InviteCrewMemberMenuState -> InviteContent(
                animatedState,
                onShareActivationLinkClick,
                onGetSimForFriendClick,
                inviteFromContactsClick,
                onAskRejectedContactPermission,
                onNavigateBackClick
            )
        }
    }
}

/**
 * Lays out the invite content for the given menu state.
 */
@Composable
fun InviteContent(
    state: InviteCrewMemberMenuState,
    onShareActivationLinkClick: () -> Unit,
    onGetSimForFriendClick: () -> Unit,
    inviteFromContactsClick: () -> Unit,
    onAskRejectedContactPermission: () -> Unit,
    onNavigateBackClick: () -> Unit,
) {
    // Animates between menu kinds only. The content lambda reads state.contentData from the current
    // state, so content that is animating out shows the newest content, not the content of its own
    // menu type.
    AnimatedContent(targetState = state.menuKind, label = "AnimatedContent") { menuType ->
        val scrollState = rememberScrollState()
        // Scrolls vertically so tall sections stay reachable on short screens.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
        ) {
            // Draws the bottom gradient overlay above the opaque Surface, over the part of the
            // image that stays visible.
            Box(modifier = Modifier.fillMaxWidth().weight(1f).bottomGradientOverlayDefault())
            // Opaque background under the text and buttons, with the same color resource as the
            // screen.
            Surface(
                color = colorResource(2131099680),
                contentColor = colorResource(2131100454),
            ) {
                // The section composables emit their Column and buttons as siblings, so they all
                // stack in this Column and share its centering.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    when (menuType) {
                        // Only the rationale kind gets ShareLinkSection; every other kind falls to
                        // ShareDetailsSection. Arguments bind by position, so ShareLinkSection's
                        // allow button calls onAskRejectedContactPermission and its cancel button
                        // calls onNavigateBackClick.
                        InviteCrewMemberMenuState.MenuKind.AccessContactsRationale -> ShareLinkSection(
                            state.contentData,
                            onAskRejectedContactPermission,
                            onNavigateBackClick,
                        )
                        else -> ShareDetailsSection(
                            state.contentData,
                            onShareActivationLinkClick,
                            onGetSimForFriendClick,
                            inviteFromContactsClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the invitation menu with its invite actions.
 */
@Composable
fun ShareDetailsSection(
    content: InviteCrewMemberContent,
    onGetSimForFriendClick: () -> Unit,
    onInviteFromContactsClick: () -> Unit,
    onAcceptContactPermission: () -> Unit,
) {
    // Only the title and message sit in this spaced Column; the three buttons are emitted after it
    // into the caller's Column.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(contentSpacing()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            content.invitationMenuTitle,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineLarge,
        )

        // Limited to 80% of the width so long messages wrap with side margins.
        Text(
            content.invitationMenuMessage,
            modifier = Modifier.fillMaxWidth(0.8F),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
    // Calls the fourth parameter, which InviteContent fills with inviteFromContactsClick.
    PrimaryButton(
        content.inviteFromContactsAction,
        Modifier.fillMaxWidth(),
        Icons.Filled.Person,
        onAcceptContactPermission,
    )
    // Calls the second parameter, which InviteContent fills with onShareActivationLinkClick,
    // matching this button's share text.
    SecondaryButton(
        content.shareInviteActivationAction,
        Modifier.fillMaxWidth(),
        Icons.Filled.Person,
        onGetSimForFriendClick,
    )
    // Calls the third parameter, which InviteContent fills with onGetSimForFriendClick, matching
    // this button's text.
    SecondaryButton(
        content.getSimForFriendAction,
        Modifier.fillMaxWidth(),
        Icons.Filled.Person,
        onInviteFromContactsClick,
    )
}

/**
 * Shows the contacts access rationale with its allow and cancel actions.
 */
@Composable
fun ShareLinkSection(
    content: InviteCrewMemberContent,
    onShareActivationLinkClick: () -> Unit,
    onGetSimForFriendClick: () -> Unit,
) {
    // As in ShareDetailsSection, only the texts are spaced here; the two buttons stack in the
    // caller's Column.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(contentSpacing()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            content.accessContactsTitle,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineLarge,
        )
        Text(
            content.accessContactsMessage,
            modifier = Modifier.fillMaxWidth(0.8F),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
    // Allow action runs the second parameter, whatever the caller bound to that position.
    PrimaryButton(
        content.accessContactsAllowContactsAction,
        Modifier.fillMaxWidth(),
        Icons.Filled.Person,
        onShareActivationLinkClick,
    )
    // Cancel action runs the third parameter. Its text is underlined, held to one line and uses
    // its own color resource.
    TextButton(onClick = onGetSimForFriendClick) {
        Text(
            content.accessContactsCancelAction,
            color = colorResource(2131100457),
            textDecoration = TextDecoration.Underline,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
