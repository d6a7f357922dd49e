package app.session

/** Nothing loaded yet: binding the view model starts loading the operators. */
data object LoadingState : StoreAction

/** Loading the operators; the screen shows its progress. */
data object EmptyState : StoreAction
