/*
 * Holds a PaymentMethodsContent in a SerializableTag, shaped like Content but a distinct type.
 */
package app.model

import app.payment.method.PaymentMethodsContent

internal data class ContentfulLoading(
    val contentData: PaymentMethodsContent
) : SerializableTag
