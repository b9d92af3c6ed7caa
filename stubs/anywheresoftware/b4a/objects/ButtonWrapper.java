// Stand-in for B4A's Button type (ButtonWrapper).
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends ViewWrapper<Button> {
}
