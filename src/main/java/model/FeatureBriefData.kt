package model

/** What the new feature brief screen is opened with. */
typealias FeatureBriefData = domain.NewFeatureBrief
