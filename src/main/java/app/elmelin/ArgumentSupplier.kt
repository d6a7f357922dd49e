/*
 * One class stands in for several no-argument callbacks, and the constructor's kind picks which
 * one runs. Kinds 1, 3 and 4 read the serializable "ARG_INITIAL_DATA" argument from their fragment
 * or activity and build a presentation model from it. Kind 0 runs a wrapped function, and kind 2
 * swaps out a stored RxJava disposable and disposes it. Any other kind throws
 * IllegalArgumentException.
 */
package app.elmelin

import android.os.Build
import app.balance.BalanceInitial
import taltazo.balance.BalancePresentationModel
import app.subscription.balance.SubscriptionBalanceContext
import app.details.DetailsPresentationModel
import app.details.DetailsState
import app.detailsdata.DetailsInitialData
import app.detailsfragment.DetailsFragment
import app.model.PaymentFlow
import app.model.PaymentMethodsPresentationModel
import com.soltevio.ui.payment.PaymentMethodsActivity
import com.soltevio.ui.topup.balance.BalanceActivity
import java.util.concurrent.atomic.AtomicReference

/**
 * The type target must have depends on kind, so a mismatched pair fails with ClassCastException
 * only when invoke runs.
 */
class ArgumentSupplier(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as Function0<*>).invoke()
                // The wrapped function's result is dropped, so this kind always returns Unit.
                Unit
            }
            1 -> {
                val bundle = (target as DetailsFragment).requireArguments()
                // API 33 and later use the typed overload; older versions use the untyped call
                // with a safe cast, so a value of the wrong type becomes null there.
                val extra = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("ARG_INITIAL_DATA", DetailsInitialData::class.java)
                } else {
                    bundle.getSerializable("ARG_INITIAL_DATA") as? DetailsInitialData
                }
                // A missing or mistyped argument ends here with IllegalArgumentException instead
                // of producing a model with no data.
                val data = requireNotNull(extra)
                val state = DetailsState(data)
                val presentationModel = DetailsPresentationModel(state)
                // The same DetailsState instance goes into the model twice: once through the
                // constructor and once by assignment.
                presentationModel.state = state
                presentationModel
            }
            2 -> {
                val state = target as AtomicReference<Any?>
                // getAndSet leaves EmptyDisposable in the slot, so only the caller that got the
                // earlier value disposes it. If the slot held null, the safe call skips disposal.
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
                val context = requireNotNull(extra)
                // BalanceInitial is passed as an object, so every model built here starts from
                // that same value plus the intent's context.
                BalancePresentationModel(BalanceInitial, context)
            }
            // Kind 5 stands in ArgumentSupplierOtherKinds.kt, out of the build: the BLIK screen registers its result
            // observer itself (ResultHost is an interface here).
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
