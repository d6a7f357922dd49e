package app.dashboard

import app.home.section.SectionProvider

/**
 * A subscription whose dashboard loaded: its sections, besides the number that every subscription
 * shows. Only a dashboard can be refreshed by pulling.
 */
interface Dashboard : SectionProvider
