/*
 * Shows one ongoing message in one of three card layouts and supplies device-related values.
 * applyCardState picks a card by the message's Message2 subtype and fills it through
 * bindCardContent. It then edits the ConstraintSet so that card is shown and the others hidden,
 * and a null message hides all three. Clicks on a card whose message has an action are mapped and
 * pushed into the caller's PublishSubject. As a Dagger factory the class returns a
 * manufacturer-and-device string, and its f() reads one of three static holders by variant.
 */
package app.helpers

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.databinding.AlertCardBinding
import app.databinding.BannerCardBinding
import app.databinding.NoticeCardBinding
import app.di.DeviceModule
import app.image.ImageStyle
import app.messages.Message2
import app.model.IndexedEitherMapper
import app.state.OngoingMessageState
import app.ui.ConstraintSetExtensions

import com.google.android.gms.internal.measurement.N4_2
import com.google.android.gms.internal.measurement.O4_2
import com.google.android.gms.internal.measurement.s5_2
import com.google.android.gms.internal.measurement.t5_2
import com.google.android.gms.internal.measurement.v4_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.material.card.MaterialCardView
import com.jakewharton.rxbinding4.view.clicks

class ViewUtils(@JvmField val variant: Int) : I4.O_2, dagger.internal.Factory<Any> {
    /**
     * The DeviceModule is not kept; this constructor just fixes variant to 3, which f() sends to
     * its else branch.
     */
    constructor(module: DeviceModule) : this(3)

    override fun f(): Any? = when (variant) {
        0 -> (O4_2.b.get() as N4_2).f()
        1 -> (t5_2.b.get() as s5_2).i()
        else -> (w4_2.b.get() as v4_2).f().toInt()
    }
    /**
     * get() ignores variant, so every instance returns the same string; for manufacturer M and
     * device D it is "M - D".
     */
    override fun get(): Any? {
        val deviceName = Build.MANUFACTURER + " - " + Build.DEVICE
        dagger.internal.Preconditions.checkNotNullFromProvides(deviceName)
        return deviceName
    }
    companion object {
        /**
         * Passes the style's description, alignment, content scale, alpha and color filter to
         * Image positionally, so their order must match Image's parameter list.
         */
        @JvmStatic
        @Composable
        fun drawPainter(style: ImageStyle, modifier: Modifier, painter: androidx.compose.ui.graphics.painter.Painter) =
            androidx.compose.foundation.Image(painter, style.contentDescription, modifier, style.alignment, style.contentScale, style.alpha, style.colorFilter)
        @JvmStatic fun applyCardState(state: OngoingMessageState, noticeCard: NoticeCardBinding, alertCard: AlertCardBinding, bannerCard: BannerCardBinding, constraintSet: androidx.constraintlayout.widget.ConstraintSet, actionClickSubject: io.reactivex.rxjava3.subjects.PublishSubject<*>) {
            val message = state.ongoingMessage
            val isBanner = message is Message2.PromoMessage; val isNotice = message is Message2.WarningMessage; val isAlert = message is Message2.ErrorMessage
            val noticeView = noticeCard.cardView; val alertView = alertCard.cardView; val bannerView = bannerCard.cardView
            // Branches are tried in order: banner, notice, alert. Each fills its own card, shows
            // that card, hides the other two, then returns early. Only the ConstraintSet is edited
            // here; the views change once it is applied to a layout.
            when {
                isBanner -> { bindCardContent(message, bannerCard.cardRoot, bannerCard.descriptionText, bannerCard.titleText, bannerCard.iconView, actionClickSubject); ConstraintSetExtensions.show(constraintSet, bannerView); ConstraintSetExtensions.hide(constraintSet, noticeView); ConstraintSetExtensions.hide(constraintSet, alertView); return }
                isNotice -> { bindCardContent(message, noticeCard.cardRoot, noticeCard.descriptionText, noticeCard.titleText, noticeCard.iconView, actionClickSubject); ConstraintSetExtensions.show(constraintSet, noticeView); ConstraintSetExtensions.hide(constraintSet, bannerView); ConstraintSetExtensions.hide(constraintSet, alertView); return }
                isAlert -> { bindCardContent(message, alertCard.cardRoot, alertCard.descriptionText, alertCard.titleText, alertCard.iconView, actionClickSubject); ConstraintSetExtensions.hide(constraintSet, noticeView); ConstraintSetExtensions.hide(constraintSet, bannerView); ConstraintSetExtensions.show(constraintSet, alertView); return }
            }
            // Reached only when no branch matched. A non-null message of any other Message2
            // subtype throws, while null falls through and hides all three cards.
            if (message != null) throw NoWhenBranchMatchedException()
            ConstraintSetExtensions.hide(constraintSet, bannerView); ConstraintSetExtensions.hide(constraintSet, noticeView); ConstraintSetExtensions.hide(constraintSet, alertView)
        }
        @JvmStatic fun bindCardContent(message: Message2, card: MaterialCardView, messageView: TextView, titleView: TextView, actionIcon: ImageView, clickSubject: io.reactivex.rxjava3.subjects.PublishSubject<*>) {
            // A null or blank title or message hides its view instead of showing empty text, so a
            // card may show only one of them.
            if (message.title.isNullOrBlank()) titleView.visibility = View.GONE else { titleView.visibility = View.VISIBLE; titleView.text = message.title }
            if (message.message.isNullOrBlank()) messageView.visibility = View.GONE else { messageView.visibility = View.VISIBLE; messageView.text = message.message }
            // Card clicks are wired to clickSubject only when the message has an action.
            if (message.action == null) actionIcon.visibility = View.GONE else {
                actionIcon.visibility = View.VISIBLE
                // Each click on the card is mapped through an IndexedEitherMapper built with 1 and
                // this message. The result is emitted into clickSubject, which is cast to an
                // Observer of Any so it accepts the mapped value.
                @Suppress("UNCHECKED_CAST") card.clicks().map(IndexedEitherMapper(1, message)).subscribe(clickSubject as io.reactivex.rxjava3.core.Observer<Any>)
            }
        }
    }
}
