/*
 * Pairs an OnboardingRepository with ApiCredentials; OnboardingInjector.get builds it from two
 * providers.
 */
package onboarding2

import app.network.api.ApiCredentials
import app.network.api.OnboardingRepository

class OnboardingRepositories(
    val repository: OnboardingRepository,
    val navigationLinksRepository: ApiCredentials,
)
