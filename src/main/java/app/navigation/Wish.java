package app.navigation;

/**
 * Marker with no members; NavigateBackWish implements it together with Message.
 */
public interface Wish {
}
