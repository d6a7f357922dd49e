package app.navigation;

/**
 * Marker with no members; NavigateBackWish implements it together with Action.
 */
public interface Wish {
}
