/*
 * Groups the onboarding repository, an OnboardingRepositories bundle and ApiCredentials for
 * onboarding code.
 */
package onboarding2

import app.network.api.ApiCredentials
import app.network.api.OnboardingRepository

class OnboardingDependencies(
    val repository: OnboardingRepository,
    val getOnBoardingAgreement: OnboardingRepositories,
    val navigationLinks: ApiCredentials,
)
