// Stand-in for B4A's BALayout: the activity's content view, an absolute layout, and the device scale.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends AbsoluteLayout {
    public static float scale = 1;

    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float deviceScale) {
        scale = deviceScale;
        Common.Density = deviceScale;
    }
}
