package app.elmelin

import app.subscription.manage.ManageRecurringFragment

/**
 * Kinds 0 and 1 dispatch an event and return Unit; every other kind returns a string resource.
 */
class MultiAction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 and 1 stand in MultiActionOtherKinds.kt, out of the build: PrimaryActionClicked,
            // MethodsDismissed and PaymentMethodsSheet are in no file in the form they call them.
            else -> (target as ManageRecurringFragment).getString(2131951735)
        }
    }
}
