package agreement

/** A link of an agreement's text that the user tapped (AgreementView hands it on under this name). */
typealias AgreementLink = app.content.HyperLink
