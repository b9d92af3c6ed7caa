// Stand-in for B4A's ServiceHelper: this app's starter service has nothing that must run first.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                boolean service) {
            return true;
        }
    }
}
