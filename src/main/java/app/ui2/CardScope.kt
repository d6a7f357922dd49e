package app.ui2

import androidx.compose.foundation.layout.ColumnScope

/** The scope of a card's content: material3 cards lay their content out in a column. */
typealias CardScope = ColumnScope
