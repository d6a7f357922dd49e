/*
 * Wraps a PaymentMethodsContent in a SerializableTag, compared by contentData.
 */
package app.model

import app.payment.method.PaymentMethodsContent

internal data class Content(
    val contentData: PaymentMethodsContent
) : SerializableTag
