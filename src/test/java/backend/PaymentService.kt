package backend

/** The payment service's word on an external payment: the order [uuid] now reads [status] ("succeeded" or "failed"). */
fun BackendStandIn.settleOrder(uuid: String, status: String) {
    orders.getValue(uuid)["status"] = status
}
