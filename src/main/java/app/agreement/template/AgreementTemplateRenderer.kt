package app.agreement.template

import app.content.Agreement as ContentAgreement
import app.content.ContentPart
import app.content.HyperLink as ContentHyperLink
import app.content.RegularText
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.core.Either
import app.network.api.AgreementsApi
import agreement.Agreement
import com.google.android.gms.internal.measurement.f0_2
import java.util.regex.Matcher
import java.util.regex.Pattern

class AgreementTemplateRenderer(
    val repository: AgreementsApi,
    val converter: f0_2?,
    val mapper: ErrorMapper
) {
    suspend fun renderAgreement(
        type: Agreement.AgreementType
    ): Either<ErrorInfo, ContentAgreement> {
        val result: Either<ErrorInfo, List<Agreement>> = when (val raw = repository.getAgreements()) {
            is Either.Success -> Either.Success(raw.value)
            is Either.Failure -> Either.Failure(mapper.map(raw.error))
        }
        return when (result) {
            is Either.Success -> {
                val agreement = result.value.firstOrNull { it.slug == type } ?: return Either.Failure(mapper.map(app.error.ErrorEntity.NotFoundErrorEntity))
                val entities = agreement.links
                val templateWildCard = Pattern.compile("""\$\{[^{}$]*\}""")
                val template = templateWildCard
                    .matcher(agreement.text)
                    .replaceAll(Matcher.quoteReplacement("\${$$$}"))
                // Each placeholder takes the next entity as a hyperlink, in order.
                var entityIndex = 0
                val parts: List<ContentPart> = template.split(Regex("""(?=\$\{\$\$\$\})|(?<=\$\{\$\$\$\})""")).map { part ->
                    if (part == "\${$$$}") {
                        val entity = entities[entityIndex]
                        entityIndex++
                        ContentHyperLink(entity.label, entity.url)
                    } else {
                        RegularText(part)
                    }
                }
                Either.Success(ContentAgreement(parts))
            }
            is Either.Failure -> result
        }
    }
}
