/*
 * Turns each invoked CodeValue into a CopyCodeToClipboardWish carrying its string and sends it to
 * the view model.
 */
package com.soltevio.ui.kyc.mobywatel

import app.error3.CodeValue
import kyc.mobywatel.CopyCodeToClipboardWish

/**
 * Forwards a submitted code to the view model.
 */
class CodeSubmitHandler(
    private val viewModel: MobywatelViewModel,
) : (CodeValue) -> Unit {

    override fun invoke(codeValue: CodeValue) {
        val code: String = codeValue.value

        viewModel.onWish(
            CopyCodeToClipboardWish(code)
        )
    }

}
