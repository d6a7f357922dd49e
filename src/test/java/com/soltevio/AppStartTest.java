package com.soltevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.dashboard.DashboardFragment;
import app.soldero.SoldeRoFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soltevio.ui.main.MainActivity;
import com.soltevio.ui.onboarding.OnboardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start as Android runs it: the manifest's Application, then the launcher activity, which
 * routes a user who is not signed in to the onboarding screen; the main screen shows its tabs' screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launcherRoutesASignedOutUserToOnboarding() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MobileVikingsApplication);
		Activity top = StartApp.launch(null, null, 3);
		assertEquals(OnboardingActivity.class, top.getClass());
	}

	@Test
	public void mainScreenShowsTheSelectedTabsScreen() throws Exception {
		FragmentActivity main = (FragmentActivity) StartApp.launch("com.soltevio.ui.main.MainActivity", null, 1);
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DashboardFragment);
		((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_information_center);
		for (int step = 0; step < 20; step++) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
			Thread.sleep(20);
		}
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SoldeRoFragment);
	}

	/** Back on the main screen with no sheet open closes it (the number picker's own back is CrewDashboardTest's). */
	@Test
	public void backOnTheMainScreenWithNoSheetOpenClosesIt() throws Exception {
		MainActivity main = (MainActivity) StartApp.launch("com.soltevio.ui.main.MainActivity", null, 1);
		main.getOnBackPressedDispatcher().onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}
