/*
 * Turns the verification methods fetched for a two-factor token into the content of a
 * method-choice screen, or into a mapped error. The repository supplies both the method list and
 * all the screen's texts, and the mapper touches only failures, so a success passes through with
 * its content unchanged.
 */
package app.dashboard2

import app.content.HyperLink
import app.content.RegularText
import app.network.api.ApiCredentials
import app.network.api.DashboardRepository
import app.network.json.EntityToStateMapper
import app.core.Either
import app.tfa.TfaAuthenticationMethod
import app.tfa.TfaMethodsContent
import twofactor3.TwoFactorAuthenticationContext

class DashboardLoader(
    private val repository: DashboardRepository,
    private val navigationLinksRepository: ApiCredentials,
    private val mapToError: EntityToStateMapper
) {
    /**
     * Works in two steps. The first keeps the repository's Failure as it is, or on success copies
     * each entity field by field into a TfaAuthenticationMethod inside an ArrayList, with help
     * info ordered text, link, text. The second rewraps the success and converts the failure's
     * error through mapToError. The text getters are called only on success.
     */
    suspend fun loadDashboard(context: TwoFactorAuthenticationContext) =
        when (val result = repository.getVerificationMethods(context.token)) {
            is Either.Success -> Either.Success(
                TfaMethodsContent(
                    message = repository.getMessage(),
                    authenticationMethods = ArrayList(result.value.map { entity ->
                        TfaAuthenticationMethod(
                            entity.type,
                            entity.title,
                            entity.description,
                            entity.iconUrl,
                            entity.enabled,
                            entity.recipientRequired,
                        )
                    }),
                    helpInfo = listOf(
                        RegularText(repository.getFirstText()),
                        HyperLink(
                            hyperText = repository.getHyperText(),
                            url = "https://provider.example/pl/help/",
                        ),
                        RegularText(repository.getLastText()),
                    )
                )
            )
            is Either.Failure -> result
        }.let { content ->
            when (content) {
                is Either.Success -> Either.Success(content.value)
                is Either.Failure -> Either.Failure(mapToError.map(content.error))
            }
        }
}
