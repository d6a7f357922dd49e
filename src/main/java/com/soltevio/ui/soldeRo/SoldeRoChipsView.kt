/*
 * Hosts a horizontally scrolling row of category chips in a Compose view that classic layouts can
 * contain. inboxCategories is held in Compose state, so assigning a new list recomposes the
 * content. Replacing onChipClick does not trigger recomposition by itself. renderChips lays out
 * the row with its own scroll state and coroutine scope and hands both to ChipsRowContent.
 */
package com.soltevio.ui.soldeRo

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.runtime.currentComposer
import app.soldero.ChipsRowContent
import app.ui.compose.ThemedContent as ComposeViewTheme
import app.ui.theme.itemSpacing
import app.ui.theme.screenPadding
import inbox.model.CategoryCount

class SoldeRoChipsView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs, 0) {

    var inboxCategories by mutableStateOf(emptyList<CategoryCount>())
    var onChipClick: (CategoryCount) -> Unit = {}

    @Composable
    fun renderChips() {
        // Both are remembered, so the scroll position and the scope survive recomposition of the
        // row.
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        LazyRow(
            modifier = Modifier.padding(vertical = itemSpacing()).fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = screenPadding()),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing()),
        ) {
            ChipsRowContent(this@SoldeRoChipsView, coroutineScope, listState)(this)
        }
    }

    @Composable
    override fun Content() {
        ComposeViewTheme(false) {
            SoldeRoChipsContent(this).invoke(currentComposer, 0)
        }
    }
}
