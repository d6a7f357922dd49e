/*
 * Supplies a source whose f() picks one of two holders by kind, a get() that builds a new
 * PhoneNumberNormalizer on every call, and a view extension that turns a drawable resource into a
 * one-character image span.
 */
package app.graphics.util

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.annotation.DrawableRes
import app.di.PhoneNumberNormalizer
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2

class GraphicsUtils(@JvmField val kind: Int) : I4.O_2, dagger.internal.Factory<Any> {

    override fun f(): Any? = when (kind) {
        3 -> (C4_2.b.get() as B4_2).i()
        else -> (r4_2.b.get() as u4_2).n()
    }

    override fun get(): Any? = PhoneNumberNormalizer()

    companion object {

        @JvmStatic
        fun View.createDrawableSpan(@DrawableRes drawableId: Int): SpannableString {
            // The !! throws if the resource yields no drawable; bounds are set to the intrinsic
            // size because ImageSpan measures and draws the icon from them.
            val icon: Drawable = context.getDrawable(drawableId)!!
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)

            // The lone space is the character the image replaces.
            val spannableString = SpannableString(" ")
            val imageSpan = ImageSpan(icon, DynamicDrawableSpan.ALIGN_BASELINE)
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            return spannableString
        }

    }
}
