/*
 * Serves LocalStorageService by forwarding all ConsentLocalStorageApi calls to local.
 */
package app.data

import app.api.ConsentLocalStorageApi
import app.domain.LocalStorageService

class LocalStorageRepository(
    private val local: ConsentLocalStorageApi
) : LocalStorageService, ConsentLocalStorageApi by local
