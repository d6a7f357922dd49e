package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import app.ui.compose.InputField
import app.ui.theme.contentPadding
import app.ui.theme.sectionSpacing
import coupon.content.CouponAvailableContent

/**
 * The coupon center when a code can be added: the artwork, the header and message, the code field
 * and the add button, which is enabled while the typed code is valid.
 */
@Composable
fun CouponAvailableView(
    content: CouponAvailableContent,
    header: String,
    message: String,
    onInputCode: (String) -> Unit,
    onConfirmCodeClick: () -> Unit,
) {
    Column {
        CouponImage(content.imageUrl)
        Column(
            modifier = Modifier.padding(contentPadding()),
            verticalArrangement = Arrangement.spacedBy(sectionSpacing())
        ) {
            MessageText(header, message)
            content.inputCodeAction.InputField(
                onValueChange = onInputCode,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { if (content.addCouponAction.enabled) onConfirmCodeClick() }),
            )
            Button(
                onClick = onConfirmCodeClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = content.addCouponAction.enabled,
            ) {
                Text(content.addCouponAction.label)
            }
        }
    }
}
