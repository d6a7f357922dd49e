package mnp

/** An operator that a number can be ported from (SessionProvider builds it under this name). */
typealias MnpOperator = app.operator.MobileOperator
