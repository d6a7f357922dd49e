package app.model

import app.home.section.SubscriptionContext
import java.io.Serializable

/** Поток оплаты. */
sealed interface PaymentFlow : Serializable {

    /** Поток управления способами платежа. */
    data object PaymentManagementFlow : PaymentFlow

    /** Поток подключения автоматического пополнения. */
    data class EnableTaltaZoFlow(
        val subscriptionContext: SubscriptionContext
    ) : PaymentFlow

}
