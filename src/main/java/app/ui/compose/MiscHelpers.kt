/*
 * Composable helpers that run a one-off action inside a LaunchedEffect keyed by an event, so the
 * action runs on first composition and again only when the key changes.
 */
@file:JvmName("MiscHelpers")
@file:JvmMultifileClass

package app.ui.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.navigation4.AppNavigator

/** The one-off event that a screen's effect composables below are keyed by. */
typealias EffectScope = EventTriggerPair<*>

/**
 * Finishes the hosting Activity when the key changes, and does nothing if the current context is
 * not an Activity.
 */
@Composable
fun finishActivityOnEvent(key: EffectScope) {
    val context = LocalContext.current
    val activity = context as? Activity
    LaunchedEffect(key) {
        activity?.finish()
    }
}

@Composable
fun finishActivityFallback(key: EffectScope) {
    val context = LocalContext.current
    val activity = context as? Activity
    LaunchedEffect(key) {
        activity?.finish()
    }
}

/**
 * A new AppNavigator bound to the current context is built on every recomposition, but the effect
 * only runs its block when the key changes.
 */
@Composable
fun runWithContextAndBlock(key: EffectScope, block: (AppNavigator) -> Unit) {
    val navigator = AppNavigator()
    navigator.context = LocalContext.current
    LaunchedEffect(key) {
        block(navigator)
    }
}
