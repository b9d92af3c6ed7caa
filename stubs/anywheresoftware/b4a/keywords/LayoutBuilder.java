// Stand-in for B4A's LayoutBuilder: inflates a layout, names its views by their ids, runs the layout's designer
// script, and scales views for screens larger than the one the layout was designed for.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    /** The diagonal, in dip, of the 320 x 480 screen that layouts are designed for. */
    private static final double DESIGN_DIAGONAL = Math.hypot(320, 480);
    private static double screenRatio = 1;
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw = new ViewWrapper<>();
    }

    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, ViewGroup parent)
            throws Exception {
        // Inflates an Android layout resource of that name; B4A itself loads the layout file made
        // in its designer.
        int id = parent.getResources().getIdentifier(name, "layout", BA.packageName);
        LayoutInflater.from(parent.getContext()).inflate(id, parent, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        addViews(parent, views);
        int width = parent.getWidth();
        int height = parent.getHeight();
        screenRatio = Math.hypot(width, height) / BALayout.scale / DESIGN_DIAGONAL;
        Class.forName("ui.designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, BALayout.scale);
        return views;
    }

    private static void addViews(ViewGroup group, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view.getId() != View.NO_ID) {
                ViewWrapperAndAnchor wrapper = new ViewWrapperAndAnchor();
                wrapper.vw.setObject(view);
                views.put(view.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul), wrapper);
            }
            if (view instanceof ViewGroup) {
                addViews((ViewGroup) view, views);
            }
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view's place and size by the screen's size against the designed one, damped by the rate. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double factor = 1 + scaleRate * (screenRatio - 1);
        for (ViewWrapperAndAnchor view : views.values()) {
            ViewWrapper<View> vw = view.vw;
            vw.setLeft((int) (vw.getLeft() * factor));
            vw.setTop((int) (vw.getTop() * factor));
            vw.setWidth((int) (vw.getWidth() * factor));
            vw.setHeight((int) (vw.getHeight() * factor));
        }
    }
}
