/*
 * Suspends to fetch the operator list from the config use case.
 */
package app.session

internal suspend fun mobileOperators(useCases: MnpChooseOperatorUseCases) =
    useCases.config.fetchMnpOperators()
