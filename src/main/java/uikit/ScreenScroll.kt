package uikit

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** The scroll position of a screen's content, kept across recompositions. */
@Composable
fun rememberScreenScrollState(): ScrollState = rememberScrollState()

/** The screen's content scrolls vertically with [state]. */
fun Modifier.screenScroll(state: ScrollState): Modifier = verticalScroll(state)

/** The string resource [id]. */
@Composable
fun stringRes(id: Int): String = stringResource(id)
