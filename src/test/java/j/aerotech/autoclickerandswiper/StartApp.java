/*
 * Launches the app under Robolectric and saves a PNG of each screen it reaches: the launcher
 * activity after three seconds of main-looper time, then every activity started once Start is
 * clicked. open turns an intent into a fully set-up activity, and save draws that activity's
 * window into a bitmap and writes it under target/screens/. Native graphics mode lets the draw
 * produce real pixels.
 */
package j.aerotech.autoclickerandswiper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's start, run by the README's start command: the launcher activity, 3 s, then Start. Each
 * screen shown is saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Asks the package manager for the manifest's launcher intent, so the run begins wherever
        // the launcher does and not at a fixed activity class.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("j.aerotech.autoclickerandswiper");
        Activity activity = open(launcher);
        // Moves the paused main looper's clock forward 3 s and runs the delayed tasks that fall
        // due, so the first snapshot shows the screen after its timed changes.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        save(activity);
        activity.findViewById(R.id.btnStart).performClick();
        // Each poll removes one started intent; the loop opens and saves it, and stops when the
        // poll returns null.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = open(next);
            save(activity);
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's explicit component; an implicit intent has no
        // component and fails here. setup() drives create, start, resume and visible before the
        // activity is returned.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static void save(Activity activity) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Named by the simple class name, so a second visit to the same activity overwrites its
        // PNG; the path is relative to the working directory.
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Shown: " + activity.getClass().getSimpleName() + " (" + file + ")");
    }
}
