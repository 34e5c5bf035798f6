package com.cyvitec.sm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A new user signs up from the login screen through the step forms. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void explore() throws Exception {
        driver.launch();
        System.out.println("== " + driver.current().getClass().getName() + " " + driver.texts());
        TextView newUser = driver.current().findViewById(R.id.forgotButton);
        System.out.println("forgot: " + newUser.getText());
        newUser.performClick();
        frames();
        System.out.println("== " + driver.current().getClass().getName() + " " + driver.texts());
        String[][] values = {{"Username", "newbie"}, {"Email", "newbie@example.com"}, {"Password", "secret123"}};
        for (int step = 0; step < 4; step++) {
            dump(driver.current());
            java.util.List<I.Screen> hosted = I.Screen.hosted();
            I.Screen field = hosted.get(hosted.size() - 1);
            System.out.println("-- hosted " + hosted.size() + "\n" + field.dump());
            for (String[] v : values) {
                if (field.find(v[0]) != null && field.find(v[0]).field() != null) field.type(v[0], v[1]);
            }
            I.UiNode value = field.find("formFieldValue");
            if (value != null && value.clickable() != null) {
                field.click("formFieldValue");
                frames();
                hosted = I.Screen.hosted();
                for (I.Screen h : hosted) System.out.println("-- after select click\n" + h.dump());
                System.out.println(driver.current().getClass().getName() + " dialogs: " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
            }
            frames();
            realClick("registerBtn");
            frames();
            System.out.println("== " + driver.current().getClass().getName());
        }
    }

    private void realClick(String tag) {
        SemanticsNode node = findNode(find(driver.current().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), tag);
        ((kotlin.jvm.functions.Function0<?>) node.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    static SemanticsNode findNode(SemanticsNode node, String key) {
        androidx.compose.ui.semantics.SemanticsConfiguration c = node.getConfig();
        if (key.equals(c.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getTestTag(), () -> null))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findNode(child, key);
            if (found != null) return found;
        }
        return null;
    }

    private void frames() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            driver.settle();
        }
    }

    static void dump(Activity activity) {
        ViewRootForTest root = find(activity.getWindow().getDecorView());
        if (root == null) { System.out.println("no compose"); return; }
        print(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "");
    }

    static void print(SemanticsNode node, String indent) {
        System.out.println(indent + node.getId() + " " + node.getConfig());
        for (SemanticsNode child : node.getChildren()) print(child, indent + "  ");
    }

    static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
