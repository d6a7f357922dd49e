package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.soltevio.ui.common.NumberPickerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeTextTest {

    @Test
    public void showTextShowsTheTextItWasGiven() {
        // TextHeaderLambda is showText's own restart lambda: it calls showText with the captured text.
        assertEquals(List.of("Main number"), render(new TextHeaderLambda("Main number", 0)));
    }

    @Test
    public void numberPickerShowsItsTitleAndAlias() {
        // The dashboard's picker row: showPrimarySubscriptionButton draws the title, then showText the alias.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        NumberPickerView view = new NumberPickerView(activity, null);
        view.setAliasText("Main number");
        view.setTitleText("500 100 200");
        activity.setContentView(view);
        assertEquals(List.of("500 100 200", "Main number"), texts(view));
    }

    /** Sets the content on a ComponentActivity, lets the main looper run, and reads the texts back from the semantics tree. */
    static List<String> render(Function2 content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, content);
        return texts((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Lets the main looper run and reads the texts back from the semantics tree of a compose view. */
    static List<String> texts(ViewGroup composeView) {
        shadowOf(Looper.getMainLooper()).idle();
        RootForTest root = (RootForTest) composeView.getChildAt(0);
        List<String> texts = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
