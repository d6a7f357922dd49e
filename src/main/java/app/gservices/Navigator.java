package app.gservices;

import app.deeplink.model.DeepLinkNavigation;

/**
 * Where routing sends the user: home, or onboarding with the pending link (null when none).
 */
public interface Navigator {

    void openHome();

    /**
     * With true, the next screen opened starts a new task in place of the current one.
     */
    void resetStack(boolean clear);

    void openOnBoarding(DeepLinkNavigation navigation);
}
