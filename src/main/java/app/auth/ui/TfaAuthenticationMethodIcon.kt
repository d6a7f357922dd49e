package app.auth.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tfa.TfaAuthenticationMethod
import com.skydoves.landscapist.glide.GlideImage

/**
 * The method's icon, loaded from its URL; a method without one shows an empty square.
 */
@Composable
fun TfaAuthenticationMethodIcon(method: TfaAuthenticationMethod) {
    GlideImage(
        imageModel = { method.iconUrl },
        modifier = Modifier.size(24.dp),
    )
}
