package app.mgm.invite

/** The invite content's load-result mapper under the name the invite presenter builds it by (its kind 0). */
typealias ContentResultMapper = ResultMapper

/** The loaded invite content's effect under the name that ResultMapper's kind 0 gives it. */
typealias ContentLoaded = UpdateContentEffect
