/*
 * Holds two composable lambdas that are created once and reused by the contacts list: an add icon
 * and the list's bottom spacer item.
 */
package invite.contacts.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ContactsComposableSingletons {

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it.
     */
    internal val addIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = null
        )
    }

    internal val bottomSpacingLambda: @Composable LazyItemScope.() -> Unit = {
        ContactsSpacer()
    }
}
