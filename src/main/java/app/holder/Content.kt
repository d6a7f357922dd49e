/*
 * The loaded state; reduce replaces it by copying in new content.
 */
package app.holder

import app.priceplan.ChoosePricePlanContent

data class Content(val contentData: ChoosePricePlanContent) : Payload
