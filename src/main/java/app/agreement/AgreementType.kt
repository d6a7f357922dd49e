package app.agreement

/** The summary loader's name for the agreements' types. */
typealias AgreementType = agreement.Agreement.AgreementType
