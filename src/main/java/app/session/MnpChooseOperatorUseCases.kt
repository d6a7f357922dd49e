package app.session

/** The choose-operator use cases: the dispatcher, the current operator, the operator list and the update. */
typealias MnpChooseOperatorUseCases = ServiceDependencies
