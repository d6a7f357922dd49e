package mnp.cancellation

/**
 * kind fixes what primary and secondary must be: for the number-porting cancellation (kind 0),
 * primary is the use case dispatcher and secondary the MnpCancelPortingUseCase. The other kinds
 * (settings, device info, transport, content analytics) stand in CancellationFactoryOtherKinds.kt,
 * out of the build with the screens that use them.
 */
class CancellationFactory(val primary: Any?, val kind: Int, val secondary: Any?)
