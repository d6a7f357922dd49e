package offerid

/** How an offer's id prints inside an entity's toString. */
fun String.format(): String = "OfferId(id=$this)"
