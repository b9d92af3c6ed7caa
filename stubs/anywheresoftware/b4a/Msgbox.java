// Stand-in for B4A's Msgbox: keeps the notice shown so that a pausing activity can close it.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    static Dialog shown;

    public static void show(Dialog dialog) {
        shown = dialog;
        dialog.show();
    }

    public static void dismiss(boolean closeDialog) {
        if (shown != null) {
            shown.dismiss();
            shown = null;
        }
    }
}
