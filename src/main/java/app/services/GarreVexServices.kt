package app.services

import mnp.MnpAssignNewUseCase
import mnp.MnpConfirmUseCase
import mnp.MnpRestartUseCase

/** The porting actions that the info card carries out at the backend. */
class GarreVexServices(
    val assignNewUseCase: MnpAssignNewUseCase,
    val confirmUseCase: MnpConfirmUseCase,
    val restartUseCase: MnpRestartUseCase,
)
