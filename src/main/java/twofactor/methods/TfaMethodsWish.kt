package twofactor.methods

/**
 * What the two-factor methods screen asks its view model for.
 */
public sealed interface TfaMethodsWish

/** Leave two-factor authentication. */
public data object CloseMethodsWish : TfaMethodsWish
