/*
 * Android view that hosts Compose content for a promo card. Its title, message and onClick are
 * plain properties backed by Compose state, so setting any of them recomposes PromoCardBody inside
 * the app theme.
 */
package app.subscription.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

class PromoCardView(context: Context) : AbstractComposeView(context, null, 0) {

    /**
     * neverEqualPolicy makes every assignment trigger recomposition, even when the new value
     * equals the old one.
     */
    private val _message = mutableStateOf("", neverEqualPolicy())
    private val _onClick: MutableState<() -> Unit> =
        mutableStateOf(DeferredFactory(1), neverEqualPolicy())
    private val _title = mutableStateOf("", neverEqualPolicy())

    @Composable
    override fun Content() {
        AppTheme(null, false, false, false, false, false) {
            PromoCardBody(this)
        }
    }

    var title: String
        get() = this._title.value
        set(value) {
            this._title.value = value
        }

    var message: String
        get() = this._message.value
        set(value) {
            this._message.value = value
        }

    var onClick: (() -> Unit)
        get() = this._onClick.value
        set(value) {
            this._onClick.value = value
        }
}
