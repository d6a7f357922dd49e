package dto

/** An operator as the number-porting API returns it (SessionProvider reads it under this name). */
typealias MnpOperatorDto = app.operator2.MobileOperatorEntity
