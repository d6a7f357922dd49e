/*
 * Forwards LocaleApi members to framework for LocaleService and the network LocaleProvider.
 */
package app.data

import app.api.LocaleApi
import app.domain.LocaleService

class LocaleProvider(
    private val framework: LocaleApi
) : LocaleService, LocaleApi by framework, app.network.api.LocaleProvider
