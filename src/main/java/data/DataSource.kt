package data

/** The icon of an offer's details (the offers' card hands it to OfferDetails under this name). */
typealias DataSource = app.home.section.IconType
