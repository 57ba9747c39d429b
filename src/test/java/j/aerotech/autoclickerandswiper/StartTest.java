package j.aerotech.autoclickerandswiper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import j.aerotech.autoclickerandswiper.activity.Main_Screen;
import j.aerotech.autoclickerandswiper.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startButtonAppearsAfterThreeSecondsAndOpensMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        assertEquals(View.INVISIBLE, splash.startButton.getVisibility());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, splash.startButton.getVisibility());
        splash.startButton.performClick();
        assertEquals(Main_Screen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
