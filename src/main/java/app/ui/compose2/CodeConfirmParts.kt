package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.confirm.CodeConfirmState

/** The artwork at the top of the code-confirm screen. */
val CodeConfirmState.topBar: String get() = imageUrl

/** The field the code is typed into. */
val CodeConfirmState.codeInput get() = inputCodeAction

/** The button that confirms the code: its label and whether the code typed so far may be sent. */
val CodeConfirmState.confirmButton get() = addCouponAction

/** The top of the code-confirm screen: the coupon's artwork. */
@Composable
fun CodeConfirmTopBar(imageUrl: String) = CouponImage(imageUrl)

/** The screen's header and the message below it. */
@Composable
fun CodeConfirmHeader(header: String, message: String) = MessageText(header, message)

/** The code field's icon: the shared icon content (IconLambda). */
val defaultContent: @Composable () -> Unit = { IconLambda.INSTANCE.invoke(currentComposer, 0) }
