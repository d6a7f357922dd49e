package executiondate

/** An execution date option of the recurring offer, as the view-based chooser names it. */
typealias ExecutionDateItem = app.evlatec.ExecutionDateItem
