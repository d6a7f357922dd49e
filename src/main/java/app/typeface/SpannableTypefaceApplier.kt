/*
 * Acts as a function that puts a font on a character range of a Spannable. It fills in defaults
 * for the request params and loads the font through the owner's font loader. It then takes the
 * Typeface from the result and sets a TypefaceSpan over start to end.
 */
package app.typeface

import app.text.FontRequestParams
import app.style.TypefaceSpan
import app.font.FontFamilyKey
import app.font.FontLoadResult
import app.font.FontWeightSpec
import app.ui3.FontResultHolder
import app.loader.TypefaceLoader
import android.graphics.Typeface
import android.text.Spannable

class SpannableTypefaceApplier(
    private val spannable: Spannable,
    private val owner: TypefaceLoader,
) : (FontRequestParams, Int, Int) -> Unit {

    override fun invoke(
        params: FontRequestParams,
        start: Int,
        end: Int,
    ) {
        val fontFamilyKey: FontFamilyKey = params.fontFamilyKey
        // A missing weight, variation or style falls back to Normal, 0 and 1 before loading.
        val weightSpec: FontWeightSpec = params.weightSpec ?: FontWeightSpec.Normal
        val variationTag: Int = params.variation?.value ?: 0
        val styleSpecValue: Int = params.styleSpec?.value ?: 1

        val loaderResult = owner.fontLoader.load(
            fontFamilyKey,
            weightSpec,
            variationTag,
            styleSpecValue,
        )

        val typeface: Typeface =
            if (loaderResult !is FontLoadResult.Success) {
                // Chain the result onto the owner's holder list and take the holder's value
                FontResultHolder(
                    result = loaderResult,
                    previous = owner.fontResultHolder,
                ).also { owner.fontResultHolder = it }.value as Typeface
            } else {
                loaderResult.value as Typeface
            }

        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge of
        // the range does not take this typeface.
        spannable.setSpan(TypefaceSpan(typeface), start, end, 33)
    }
}
