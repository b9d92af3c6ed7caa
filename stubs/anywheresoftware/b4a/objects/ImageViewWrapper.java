// Stand-in for B4A's ImageView type (ImageViewWrapper).
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
}
