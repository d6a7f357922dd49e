package app.elmelin

import android.os.Build
import app.balance.BalanceInitial
import taltazo.balance.BalancePresentationModel
import app.subscription.balance.SubscriptionBalanceContext
import app.model.PaymentFlow
import app.model.PaymentMethodsPresentationModel
import com.soltevio.ui.payment.PaymentMethodsActivity
import com.soltevio.ui.topup.balance.BalanceActivity
import java.util.concurrent.atomic.AtomicReference

/**
 * Kind picks which value to build for target; each branch casts target to its own type.
 */
class ArgumentSupplier(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            2 -> {
                val state = target as AtomicReference<Any?>
                // getAndSet reads and replaces the value in one atomic step, so two concurrent
                // callers never both receive the same earlier value.
                val disposable = state.getAndSet(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE) as io.reactivex.rxjava3.disposables.Disposable?
                disposable?.dispose()
                Unit
            }
            3 -> {
                val intent = (target as PaymentMethodsActivity).intent
                val extra = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("ARG_INITIAL_DATA", PaymentFlow::class.java)
                } else {
                    intent.getSerializableExtra("ARG_INITIAL_DATA") as? PaymentFlow
                }
                // Throws IllegalArgumentException if the activity was started without a
                // PaymentFlow extra.
                val init = requireNotNull(extra)
                PaymentMethodsPresentationModel(init)
            }
            4 -> {
                val intent = (target as BalanceActivity).intent
                val extra = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("ARG_INITIAL_DATA", SubscriptionBalanceContext::class.java)
                } else {
                    intent.getSerializableExtra("ARG_INITIAL_DATA") as? SubscriptionBalanceContext
                }
                // Throws IllegalArgumentException if the activity was started without a
                // SubscriptionBalanceContext extra.
                val context = requireNotNull(extra)
                BalancePresentationModel(BalanceInitial, context)
            }
            // Kinds 1 and 5 stand in ArgumentSupplierOtherKinds.kt, out of the build: the details fragment is in no
            // file, and the BLIK screen registers its result observer itself (ResultHost is an interface here).
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
