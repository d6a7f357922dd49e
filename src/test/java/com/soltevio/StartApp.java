package com.soltevio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command's host (build/start.sh runs it with -Dtest=StartApp): Robolectric has created the
 * manifest's Application; this launches the launcher activity, or the activity (-Dstart.activity) or
 * deep link (-Dstart.uri) given (with the backend stand-in on -Dstart.backend.port, if the build has it), lets the main looper run, launches each activity that the app starts
 * as Android would, and writes the top screen to target/start-screen.png and its text to
 * target/start-screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		String port = System.getProperty("start.backend.port");
		if (port != null) {
			try {
				Class.forName("backend.BackendStandIn").getMethod("main", String[].class).invoke(null, (Object) new String[] {port});
			} catch (ClassNotFoundException e) {
				System.out.println("START: no backend stand-in in the build");
			}
		}
		Activity top = launch(System.getProperty("start.activity"), System.getProperty("start.uri"),
				Long.getLong("start.seconds", 5));
		File out = new File(System.getProperty("start.out", "target"));
		out.mkdirs();
		View screen = top.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (OutputStream png = new FileOutputStream(new File(out, "start-screen.png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
		StringBuilder text = new StringBuilder(top.getClass().getName()).append('\n');
		collectText(screen, text);
		Files.write(new File(out, "start-screen.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		System.out.println("START screen: " + text);
	}

	/**
	 * Launches the named activity, the one that the deep link resolves to, or else the manifest's
	 * launcher activity, then runs the main looper for the given seconds (of looper time), following
	 * every activity that the app starts. Returns the activity on top.
	 */
	static Activity launch(String activity, String uri, long seconds) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Frames come only as the looper's clock runs, so an endless animation can't hold the start.
		ShadowChoreographer.setPaused(true);
		// Android creates the manifest's content providers as the process starts; Robolectric leaves that to the host.
		for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
				android.content.pm.PackageManager.GET_PROVIDERS).providers) {
			// The JVM outlives one test's process: WorkManager, which the startup provider initialises, may already be.
			if (provider.name.equals("androidx.startup.InitializationProvider") && androidx.work.WorkManager.isInitialized()) {
				continue;
			}
			Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
		}
		Intent intent;
		if (activity != null && !activity.isEmpty()) {
			intent = new Intent().setClassName(app, activity.startsWith(".") ? app.getPackageName() + activity : activity);
		} else if (uri != null && !uri.isEmpty()) {
			intent = resolve(app, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
		} else {
			intent = resolve(app, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
		}
		ActivityController<? extends Activity> top = start(intent);
		for (long step = 0; step < seconds * 10; step++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null && next.getComponent() == null) {
				next = resolve(app, next);
			}
			if (next != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
				// The screen below goes to the background, and away if it has finished.
				top.pause().stop();
				if (top.get().isFinishing()) {
					top.destroy();
				}
				top = start(next);
			}
		}
		return top.get();
	}

	private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
		System.out.println("START activity: " + intent);
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup();
	}

	private static Intent resolve(Application app, Intent intent) {
		intent.setPackage(app.getPackageName());
		List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
		if (found.isEmpty()) {
			throw new IllegalStateException("No activity of the manifest takes " + intent);
		}
		return intent.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
	}

	static void collectText(View view, StringBuilder text) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			text.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewRootForTest) {
			collectText(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectText(((ViewGroup) view).getChildAt(i), text);
			}
		}
	}

	private static void collectText(SemanticsNode node, StringBuilder text) {
		SemanticsConfiguration config = node.getConfig();
		for (Object key : new Object[] {SemanticsProperties.INSTANCE.getText(),
				SemanticsProperties.INSTANCE.getEditableText(), SemanticsProperties.INSTANCE.getContentDescription()}) {
			androidx.compose.ui.semantics.SemanticsPropertyKey<?> property = (androidx.compose.ui.semantics.SemanticsPropertyKey<?>) key;
			if (config.contains(property)) {
				Object value = config.get(property);
				text.append(value instanceof List ? String.join(" ", ((List<?>) value).stream().map(String::valueOf).toArray(String[]::new)) : String.valueOf(value)).append('\n');
			}
		}
		for (SemanticsNode child : node.getChildren()) {
			collectText(child, text);
		}
	}
}
