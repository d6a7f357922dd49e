package app.model

// The remove-card wish's mappers (PaymentMethodsFeature's RemovePaymentMethod) under the names that
// the feature gives them: the same as the add-card flow's.

/** A Left's ErrorInfo becomes Left(ErrorContentEffect); a Right goes on. */
typealias AskResultMapper = ErrorEitherMapper

/** Takes the Effect out of either side. */
typealias AskEffectUnwrapper = EitherUnwrapper2
