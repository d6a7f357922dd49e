/*
 * Hosts the agreement Compose UI inside a classic View layout. Assigning agreement or isChecked
 * triggers recomposition because both are snapshot state, while the two callbacks are plain fields
 * read only during composition. Nothing inside the theme is drawn while agreement is null.
 */
package com.soltevio.ui.agreement

import agreement.Agreement
import agreement.AgreementLink

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import components.AgreementContent

import app.ui.compose.AppTheme

class AgreementView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs, 0) {
    var agreement: Agreement? by mutableStateOf(null)
    var isChecked: Boolean by mutableStateOf(false)
    /**
     * A plain property, not state: replacing a callback does not recompose, so AgreementContent
     * keeps the previous lambda until agreement or isChecked changes.
     */
    var onLinkClick: (AgreementLink) -> Unit = {}
    var onCheckedChange: (Boolean) -> Unit = {}

    @Composable
    override fun Content() {
        AppTheme {
            agreement?.let { agreement ->
                AgreementContent(
                    agreement,
                    isChecked,
                    onLinkClick,
                    onCheckedChange,
                )
            }
        }
    }
}
