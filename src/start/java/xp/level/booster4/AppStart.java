/*
 * Walks the app's screens in a loop: it resolves the launcher intent, builds and sets up the
 * activity that intent names, lets the main looper run, records what is showing, then follows the
 * next activity the app started. The loop ends when no activity was started. show prints the
 * visible texts and renders the window and each open dialog of the activity to PNG through render,
 * while collectTexts walks the view tree.
 */
package xp.level.booster4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric as Android does: the manifest's launcher activity first, then
 * each activity that the app itself starts. For every screen it prints the activity, the texts
 * showing and any toast, and writes a PNG to target/screens/. It plays no part of the user.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // screen counts from 1 and numbers the files; a null launch intent skips the loop
        // entirely.
        for (int screen = 1; intent != null; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Half a second lets work posted by the new screen run before capture, while staying
            // under delays such as the splash screen's two seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            show(screen, activity);
            // Five more seconds run longer delayed posts, such as a timer that starts the next
            // screen, so getNextStartedActivity can find it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void show(int screen, Activity activity) throws IOException {
        System.out.println("== screen " + screen + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        String name = "target/screens/" + screen + "-" + activity.getClass().getSimpleName();
        render(activity.getWindow().getDecorView(), name + ".png");
        int dialogs = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs lists every dialog shown during the run, so only those still showing
            // and owned by this activity are captured; their files are numbered from 1.
            if (dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                collectTexts(dialog.getWindow().getDecorView(), texts);
                render(dialog.getWindow().getDecorView(), name + "-dialog" + (++dialogs) + ".png");
            }
        }
        System.out.println("   texts: " + texts);
        // The latest toast belongs to the whole run, so the same toast may print again under later
        // screens.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not visible ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                collectTexts(((ViewGroup) view).getChildAt(index), texts);
            }
        }
    }

    private static void render(View view, String path) throws IOException {
        // Math.max keeps both sizes at least 1, because createBitmap rejects a zero width or
        // height, as a view that was never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File out = new File(path);
        // The directory may already exist, so the result of mkdirs is not checked.
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   png: " + out.getPath() + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }
}
