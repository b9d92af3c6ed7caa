/*
 * Scales every view, then pins imageview1 5*scale from the top-left, spanning the width less two
 * margins and 35% of the height.
 */
package ui.designerscripts;

public class LS_dgxcal {
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("imageview1").vw.setTop((int)((5d)*scale));
    views.get("imageview1").vw.setLeft((int)((5d)*scale));
    views.get("imageview1").vw.setWidth((int)((1d)*width - (10d)*scale));
    views.get("imageview1").vw.setHeight((int)((0.35d)*height));
    // Read after the setters above, so panel1 sits 5*scale under imageview1 with its left and
    // width; panel1's height stays as scaled.
    views.get("panel1").vw.setTop((int)(views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight() + (5d)*scale));
    views.get("panel1").vw.setLeft(views.get("imageview1").vw.getLeft());
    views.get("panel1").vw.setWidth(views.get("imageview1").vw.getWidth());
	}
}
