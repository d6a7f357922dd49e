/*
 * Implements AgreementsApi by forwarding AgreementApi calls to remote through delegation.
 */
package app.data

import app.api.AgreementApi
import app.network.api.AgreementsApi

class AgreementsDelegate(
    val remote: AgreementApi,
) : AgreementsApi, AgreementApi by remote {

}
