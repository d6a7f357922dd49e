package com.soltevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.soltevio.ui.onboarding.OnboardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start as Android runs it: the manifest's Application, then the launcher activity, which
 * routes a user who is not signed in to the onboarding screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launcherRoutesASignedOutUserToOnboarding() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MobileVikingsApplication);
		Activity top = StartApp.launch(null, null, 3);
		assertEquals(OnboardingActivity.class, top.getClass());
	}
}
