package core.ext.base.helper;

import android.app.Activity;

import c.e.b.b.a_2;

public class ActivityHelper {

    public static void setup(Activity activity) {
        a_2.r0(activity);
    }
}
