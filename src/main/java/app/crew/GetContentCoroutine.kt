/*
 * Suspends on the repository's crew member load; loadContent wraps this call in a Single.
 */
package app.crew

internal suspend fun getContent(useCases: YourCrewListUseCases) = useCases.repository.loadCrewMembers()
