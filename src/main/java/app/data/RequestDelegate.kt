/*
 * Implements ResponseParser by forwarding UploadApi calls to framework through delegation.
 */
package app.data

import app.api.UploadApi
import app.network.api.ResponseParser

class RequestDelegate(
    val framework: UploadApi,
) : ResponseParser, UploadApi by framework {

}
