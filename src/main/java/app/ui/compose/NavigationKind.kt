package app.ui.compose

/** What a toolbar's navigation icon does: go back, or close the screen. */
enum class NavigationKind {
    Back,
    Close,
}
