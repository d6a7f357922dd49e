/*
 * Builds the row in code: an icon and a name side by side, filled by setPaymentMethod and restyled
 * by setSelected. All sizes are given in dp and multiplied by the screen density.
 */
package items

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.load
import payments.PaymentMethod

/**
 * One row of the payment method selector: the method's icon and name; an inactive method is shown
 * disabled, the selected one stands out.
 */
class PaymentMethodItemView(context: Context) : LinearLayout(context) {

    private val density = resources.displayMetrics.density
    private val icon = ImageView(context)
    private val name = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 16 dp converted to pixels (at density 2.0 this is 32 px), used as the padding on all
        // four sides and as the gap after the icon.
        val padding = (16 * density).toInt()
        setPadding(padding, padding, padding, padding)
        val iconSize = (32 * density).toInt()
        addView(icon, LayoutParams(iconSize, iconSize).apply { marginEnd = padding })
        // A zero width with weight 1 lets the name take all the width left after the icon and the
        // padding.
        addView(name, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        isClickable = true
    }

    fun setPaymentMethod(paymentMethod: PaymentMethod) {
        name.text = paymentMethod.name
        icon.load(paymentMethod.icon)
        // Both the enabled state and the opacity are set in every call, so a reused row that
        // showed an inactive method becomes opaque and clickable again.
        isEnabled = paymentMethod.isActive
        alpha = if (paymentMethod.isActive) 1f else 0.5f
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Calls super first so the selected state is kept; bold versus normal text is the only
        // visible change.
        name.setTypeface(null, if (selected) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
    }
}
