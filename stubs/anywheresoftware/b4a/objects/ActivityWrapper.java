// Stand-in for B4A's Activity type (anywheresoftware.b4a.objects.ActivityWrapper): loads a layout into the
// activity, binds its views to the activity's fields and wires their events; the options menu; finishing.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper {
    private BA ba;

    /**
     * The eventName argument is ignored here, while in B4A it is the prefix of the activity's own
     * events.
     */
    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        for (Map.Entry<String, LayoutBuilder.ViewWrapperAndAnchor> entry
                : LayoutBuilder.loadLayout(layoutFile, ba.vg).entrySet()) {
            String name = entry.getKey();
            View view = entry.getValue().vw.getObject();
            try {
                Object field = ba.activity.getClass().getField("_" + name).get(ba.activity);
                if (field instanceof ViewWrapper) {
                    ((ViewWrapper) field).setObject(view);
                }
            } catch (NoSuchFieldException e) {
                // a view that no code binds
            }
            wireEvents(ba, name, view);
        }
    }

    /**
     * Only Click, FocusChanged and TextChanged subs are wired here, while B4A views also raise
     * others, such as LongClick and, on an EditText, EnterPressed.
     */
    private static void wireEvents(BA ba, String name, View view) {
        if (ba.subExists(name + "_click")) {
            view.setOnClickListener(v -> ba.raiseEvent(v, name + "_click"));
        }
        if (ba.subExists(name + "_focuschanged")) {
            view.setOnFocusChangeListener((v, hasFocus) -> ba.raiseEvent(v, name + "_focuschanged", hasFocus));
        }
        if (view instanceof TextView && ba.subExists(name + "_textchanged")) {
            ((TextView) view).addTextChangedListener(new TextWatcher() {
                private String old = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(view, name + "_textchanged", old, s.toString());
                }
            });
        }
    }

    public void AddMenuItem(CharSequence title, String eventName) {
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
    }

    public void CloseMenu() {
        ba.activity.closeOptionsMenu();
    }

    public void Finish() {
        ba.activity.finish();
    }
}
