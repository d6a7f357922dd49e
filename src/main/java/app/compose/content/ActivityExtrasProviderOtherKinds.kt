/*
 * Returns, by index, the extra object an activity's content needs. Index 1 reads the
 * TopUpCheckoutContext from the checkout activity's intent and returns a new
 * TopUpCheckoutPresentationModel whose state starts as Initial with it. Index 2 calls h on the
 * price-plan activity's plansState and returns Unit. If the activity is not the class its index
 * expects, the cast throws ClassCastException.
 */
package app.compose.content

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import app.recurring.choose.ChoosePricePlanForResultMaker
import app.topup.checkout.Initial
import app.topup.checkout.TopUpCheckoutPresentationModel
import app.topup2.TopUpCheckoutContext
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity
import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity

/**
 * ActivityExtrasProvider's indexes 1 (the top-up checkout's model: TopUpCheckoutActivity builds its own) and 2
 * (the choose-price-plan screen's plans click: ChoosePricePlanScreen stays out), moved here unchanged.
 */
internal class ActivityExtrasProviderOtherKinds(
	val activity: AppCompatActivity,
	val index: Int
) : () -> Any?
{
	override fun invoke(): Any? =
		when (index)
		{
			1 ->
			{
				val intent = (activity as TopUpCheckoutActivity).intent
				// requireNotNull throws IllegalArgumentException when no TopUpCheckoutContext can
				// be read from the intent.
				val initialData =
					requireNotNull(
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
							// The typed getSerializableExtra exists only from API 33; older
							// versions use the untyped call and a safe cast.
							intent.getSerializableExtra("ARG_INITIAL_DATA", TopUpCheckoutContext::class.java)
						} else {
							intent.getSerializableExtra("ARG_INITIAL_DATA") as? TopUpCheckoutContext
						}
					)

				TopUpCheckoutPresentationModel().apply {
					state = Initial(initialData)
				}
			}

			2 ->
			{
				(activity as ChoosePricePlanActivity).plansState
					.h(ChoosePricePlanForResultMaker)
				Unit
			}

			else -> throw IllegalArgumentException("index $index")
		}
}
