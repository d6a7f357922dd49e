/*
 * Suspends to update the operator by passing the params to the scope use case.
 */
package app.session

import mnp.MnpUpdateOperatorUseCase

internal suspend fun updateMobileOperator(useCases: MnpChooseOperatorUseCases, params: MnpUpdateOperatorUseCase.Params) =
    useCases.scope.updateOperator(params)
