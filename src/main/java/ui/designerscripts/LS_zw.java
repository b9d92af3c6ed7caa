/*
 * Lays out a form as rows of views placed left to right, each sized from fractions of width or
 * height and spaced by gaps of a few scale units or by the edges of a view placed earlier. Every
 * getter reads a value written by an earlier setter or left by the loaded layout, so statement
 * order decides the result, and where a view is assigned twice the later value stands. One group
 * of rows starts under label1, with a block of six equal views below it and panel1 anchored to the
 * bottom of the screen. A second column starts at label8 near the top, with label11, imageview1,
 * label6 and label9 stacked beneath it.
 */
package ui.designerscripts;

public class LS_zw {
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// No scaleAll call follows, so views change here only through the setters below.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    
    // label1's left is never assigned here, so the first row starts wherever label1 already sits;
    // with width 1000 and height 2000 it is 200 wide and 140 tall.
    views.get("label1").vw.setWidth((int)((0.2d)*width));
    views.get("label1").vw.setHeight((int)((0.07d)*height));
    views.get("label1").vw.setTop((int)((5d)*scale));
    
    views.get("oh").vw.setWidth((int)((0.3d)*width));
    // Lefts chain: a view starts at the previous view's left plus width plus a gap, e.g. label1 at
    // 0, width 200, scale 2 gives 210.
    views.get("oh").vw.setLeft((int)(views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() + (5d)*scale));
    views.get("oh").vw.setTop((int)((5d)*scale));
    views.get("oh").vw.setHeight(views.get("label1").vw.getHeight());
    
    views.get("label3").vw.setLeft((int)(views.get("oh").vw.getLeft() + views.get("oh").vw.getWidth() + (10d)*scale));
    views.get("label3").vw.setTop(views.get("oh").vw.getTop());
    views.get("label3").vw.setHeight(views.get("label1").vw.getHeight());
    views.get("label3").vw.setWidth((int)((0.08d)*width));
    views.get("on1").vw.setLeft((int)(views.get("label3").vw.getLeft() + views.get("label3").vw.getWidth() + (5d)*scale));
    views.get("on1").vw.setWidth((int)((0.3d)*width));
    views.get("on1").vw.setLeft((int)(views.get("label3").vw.getLeft() + views.get("label3").vw.getWidth() + (5d)*scale));
    views.get("on1").vw.setTop(views.get("oh").vw.getTop());
    views.get("on1").vw.setHeight(views.get("label1").vw.getHeight());
    
    // The second row sits 5*scale under the first and reuses label1's height, so the rows share
    // one height.
    views.get("label2").vw.setTop((int)(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + (5d)*scale));
    views.get("label2").vw.setHeight(views.get("label1").vw.getHeight());
    views.get("label2").vw.setWidth((int)((0.2d)*width));
    views.get("oz").vw.setTop(views.get("label2").vw.getTop());
    views.get("oz").vw.setHeight(views.get("label1").vw.getHeight());
    views.get("oz").vw.setWidth((int)((0.3d)*width));
    views.get("oz").vw.setLeft((int)(views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth() + (5d)*scale));
    views.get("label4").vw.setTop(views.get("label2").vw.getTop());
    views.get("label4").vw.setHeight(views.get("label1").vw.getHeight());
    // label4 and on2 copy lefts from label3 and on1 rather than chaining, so they line up under
    // the first row's views.
    views.get("label4").vw.setLeft(views.get("label3").vw.getLeft());
    views.get("label4").vw.setWidth((int)((0.08d)*width));
    views.get("on2").vw.setTop(views.get("label2").vw.getTop());
    views.get("on2").vw.setHeight(views.get("label1").vw.getHeight());
    views.get("on2").vw.setLeft(views.get("on1").vw.getLeft());
    views.get("on2").vw.setWidth((int)((0.3d)*width));
    
    views.get("label7").vw.setTop((int)(views.get("label2").vw.getTop() + views.get("label2").vw.getHeight() + (5d)*scale));
    views.get("label7").vw.setHeight(views.get("label2").vw.getHeight());
    views.get("label7").vw.setWidth((int)((0.2d)*width));
    // tmyth lines up under oz, and btnsheet and btndg chain to its right with 10*scale and 5*scale
    // gaps.
    views.get("tmyth").vw.setLeft(views.get("oz").vw.getLeft());
    views.get("tmyth").vw.setTop(views.get("label7").vw.getTop());
    views.get("tmyth").vw.setHeight(views.get("label7").vw.getHeight());
    views.get("tmyth").vw.setWidth((int)((0.15d)*width));
    views.get("btnsheet").vw.setTop(views.get("label7").vw.getTop());
    views.get("btnsheet").vw.setHeight(views.get("label7").vw.getHeight());
    views.get("btnsheet").vw.setLeft((int)(views.get("tmyth").vw.getLeft() + views.get("tmyth").vw.getWidth() + (10d)*scale));
    views.get("btnsheet").vw.setWidth((int)((0.28d)*width));
    views.get("btndg").vw.setTop(views.get("btnsheet").vw.getTop());
    views.get("btndg").vw.setLeft((int)(views.get("btnsheet").vw.getLeft() + views.get("btnsheet").vw.getWidth() + (5d)*scale));
    views.get("btndg").vw.setWidth((int)((0.25d)*width));
    views.get("btndg").vw.setHeight(views.get("label7").vw.getHeight());
    // Six views form two rows of three, the first 15*scale below label7, each 30% wide from
    // 10*scale in; width 1000, scale 2 gives lefts 20, 330, 640.
    views.get("zjw").vw.setTop((int)(views.get("label7").vw.getTop() + views.get("label7").vw.getHeight() + (15d)*scale));
    views.get("zdw").vw.setTop(views.get("zjw").vw.getTop());
    views.get("ggd").vw.setTop(views.get("zjw").vw.getTop());
    views.get("zjw").vw.setWidth((int)((0.3d)*width));
    views.get("zjw").vw.setHeight((int)((0.16d)*height));
    views.get("zjw").vw.setLeft((int)((10d)*scale));
    views.get("zdw").vw.setLeft((int)(views.get("zjw").vw.getLeft() + views.get("zjw").vw.getWidth() + (5d)*scale));
    views.get("zdw").vw.setWidth((int)((0.3d)*width));
    views.get("ggd").vw.setLeft((int)(views.get("zdw").vw.getLeft() + views.get("zdw").vw.getWidth() + (5d)*scale));
    views.get("ggd").vw.setWidth((int)((0.3d)*width));
    // zjw's height is already final here, so the second row starts 10*scale below it.
    views.get("zzw").vw.setTop((int)(views.get("zjw").vw.getTop() + views.get("zjw").vw.getHeight() + (10d)*scale));
    views.get("xzw").vw.setTop(views.get("zzw").vw.getTop());
    views.get("uxw").vw.setTop(views.get("zzw").vw.getTop());
    views.get("zzw").vw.setLeft((int)((10d)*scale));
    views.get("zzw").vw.setWidth((int)((0.3d)*width));
    views.get("xzw").vw.setLeft((int)(views.get("zzw").vw.getLeft() + views.get("zzw").vw.getWidth() + (5d)*scale));
    views.get("xzw").vw.setWidth((int)((0.3d)*width));
    views.get("uxw").vw.setLeft((int)(views.get("xzw").vw.getLeft() + views.get("xzw").vw.getWidth() + (5d)*scale));
    views.get("uxw").vw.setWidth((int)((0.3d)*width));
    // Heights are copied only after zjw's is fixed, so all six views end 16% of the height tall.
    views.get("zdw").vw.setHeight(views.get("zjw").vw.getHeight());
    views.get("ggd").vw.setHeight(views.get("zjw").vw.getHeight());
    views.get("zzw").vw.setHeight(views.get("zjw").vw.getHeight());
    views.get("xzw").vw.setHeight(views.get("zjw").vw.getHeight());
    views.get("uxw").vw.setHeight(views.get("zjw").vw.getHeight());
    
    // The second pair of setters gives label8's final position, 8*scale left and 10*scale top; its
    // width copies label2's.
    views.get("label8").vw.setTop((int)((5d)*scale));
    views.get("label8").vw.setLeft((int)((5d)*scale));
    views.get("label8").vw.setWidth(views.get("label2").vw.getWidth());
    views.get("label8").vw.setLeft((int)((8d)*scale));
    views.get("label8").vw.setTop((int)((10d)*scale));
    views.get("label8").vw.setHeight((int)((0.07d)*height));
    // kx takes tmyth's left and height and label8's top; its width is not changed.
    views.get("kx").vw.setLeft(views.get("tmyth").vw.getLeft());
    views.get("kx").vw.setHeight(views.get("tmyth").vw.getHeight());
    views.get("kx").vw.setLeft(views.get("tmyth").vw.getLeft());
    views.get("kx").vw.setTop(views.get("label8").vw.getTop());
    
    // The top set here is replaced below: panel1 ends flush with the bottom, so height 2000 gives
    // height 760 and top 1240.
    views.get("panel1").vw.setTop((int)(views.get("zzw").vw.getTop() + views.get("zzw").vw.getHeight() + (10d)*scale));
    views.get("panel1").vw.setWidth((int)((0.98d)*width));
    views.get("panel1").vw.setHeight((int)((0.38d)*height));
    views.get("panel1").vw.setTop((int)(1d*height-views.get("panel1").vw.getHeight()));
    views.get("panel1").vw.setLeft((int)((3d)*scale));
    
    
   //panel2
   views.get("panel2").vw.setWidth(views.get("zjw").vw.getWidth());
   views.get("panel2").vw.setHeight(views.get("zjw").vw.getHeight());
   
    // label11 uses label4's width, so label4 must be sized before this point.
    views.get("label11").vw.setHeight(views.get("label8").vw.getHeight());
    views.get("label11").vw.setLeft(views.get("label8").vw.getLeft());
    views.get("label11").vw.setTop((int)(views.get("label8").vw.getTop() + views.get("label8").vw.getHeight() + (5d)*scale));
    views.get("label11").vw.setWidth(views.get("label4").vw.getWidth());
    // label11, zkt, label13, on31, label12 and zkw chain with 5*scale gaps; at width 1000, scale
    // 2, label11 at 16 and 80 wide puts zkt at 106 and zkw at 706.
    views.get("zkt").vw.setLeft((int)(views.get("label11").vw.getLeft() + views.get("label11").vw.getWidth() + (5d)*scale));
    views.get("zkt").vw.setTop(views.get("label11").vw.getTop());
    views.get("zkt").vw.setHeight(views.get("label8").vw.getHeight());
    views.get("zkt").vw.setWidth((int)((0.2d)*width));
    views.get("label13").vw.setTop(views.get("label11").vw.getTop());
    views.get("label13").vw.setWidth(views.get("label11").vw.getWidth());
    views.get("label13").vw.setLeft((int)(views.get("zkt").vw.getLeft() + views.get("zkt").vw.getWidth() + (5d)*scale));
    views.get("label13").vw.setHeight(views.get("zkt").vw.getHeight());
    views.get("on31").vw.setLeft((int)(views.get("label13").vw.getLeft() + views.get("label13").vw.getWidth() + (5d)*scale));
    views.get("on31").vw.setWidth((int)((0.2d)*width));
    views.get("on31").vw.setHeight(views.get("zkt").vw.getHeight());
    views.get("label12").vw.setTop(views.get("zkt").vw.getTop());
    views.get("label12").vw.setHeight(views.get("on31").vw.getHeight());
    views.get("label12").vw.setLeft((int)(views.get("on31").vw.getLeft() + views.get("on31").vw.getWidth() + (5d)*scale));
    views.get("label12").vw.setWidth(views.get("label11").vw.getWidth());
    views.get("label11").vw.setTop((int)(views.get("label8").vw.getTop() + views.get("label8").vw.getHeight() + (5d)*scale));
    views.get("label12").vw.setTop(views.get("label11").vw.getTop());
    views.get("zkw").vw.setWidth((int)((0.2d)*width));
    views.get("zkw").vw.setLeft((int)(views.get("label12").vw.getLeft() + views.get("label12").vw.getWidth() + (5d)*scale));
    views.get("zkw").vw.setHeight(views.get("zkt").vw.getHeight());
    // on31 and zkw get their tops only here, copied from label11.
    views.get("on31").vw.setTop(views.get("label11").vw.getTop());
    views.get("zkw").vw.setTop(views.get("label11").vw.getTop());
    // imageview1 is 88% wide and right-aligned to zkw's right edge, so its width must be set
    // before the left; in the example zkw ends at 906, giving left 26.
    views.get("imageview1").vw.setTop((int)(views.get("label11").vw.getTop() + views.get("label11").vw.getHeight() + (10d)*scale));
    views.get("imageview1").vw.setWidth((int)((0.88d)*width));
    views.get("imageview1").vw.setLeft(views.get("label11").vw.getLeft());
    views.get("imageview1").vw.setLeft(views.get("zkw").vw.getLeft()+ views.get("zkw").vw.getWidth() - views.get("imageview1").vw.getWidth());
    views.get("imageview1").vw.setHeight((int)((0.02d)*height));
    views.get("label6").vw.setHeight(views.get("label8").vw.getHeight());
    // label6 sits 10*scale under imageview1, which is 2% of the height tall.
    views.get("label6").vw.setTop((int)(views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight() + (10d)*scale));
    views.get("label6").vw.setWidth((int)((0.17d)*width));
    views.get("otol").vw.setLeft((int)(views.get("label6").vw.getLeft() + views.get("label6").vw.getWidth() + (10d)*scale));
    views.get("otol").vw.setTop(views.get("label6").vw.getTop());
    // This left, with no gap, replaces the one two lines up.
    views.get("otol").vw.setLeft(views.get("label6").vw.getLeft() + views.get("label6").vw.getWidth() );
    views.get("otol").vw.setWidth(views.get("oz").vw.getWidth());
    views.get("label10").vw.setHeight(views.get("label6").vw.getHeight());
    views.get("label10").vw.setTop(views.get("label6").vw.getTop());
    views.get("label10").vw.setWidth((int)(views.get("label6").vw.getWidth() + (5d)*scale));
    // label10's left reads otol's width while it is still oz's 30%, so resizing otol to 25% below
    // leaves label10 where it is.
    views.get("label10").vw.setLeft((int)(views.get("otol").vw.getLeft() + views.get("otol").vw.getWidth() + (5d)*scale));
    // zwjd butts directly against label10's right edge.
    views.get("zwjd").vw.setLeft(views.get("label10").vw.getLeft() + views.get("label10").vw.getWidth() );
    views.get("zwjd").vw.setTop(views.get("label6").vw.getTop());
    views.get("otol").vw.setHeight((int)((0.07d)*height));
    views.get("zwjd").vw.setHeight((int)((0.07d)*height));
    views.get("otol").vw.setWidth((int)((0.25d)*width));
    views.get("zwjd").vw.setWidth((int)((0.25d)*width));
    // label9 is centered: it starts at 25% and spans 50% of the width; its height is not set here.
    views.get("label9").vw.setTop((int)(views.get("label6").vw.getTop() + views.get("label6").vw.getHeight() + (15d)*scale));
    views.get("label9").vw.setLeft((int)((0.25d)*width));
    views.get("label9").vw.setWidth((int)((0.5d)*width));
	}
}
