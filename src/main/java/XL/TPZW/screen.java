/*
 * Base activity that shows an empty BALayout and waits until the layout has a width. It then
 * builds the activity BA and wrapper and raises activity_create into the subclass's static subs.
 * Each subclass keeps its own process BA and mostCurrent through processBA and setCurrent.
 * onCreate and onResume point mostCurrent at the activity, and onPause clears it and pauses event
 * delivery.
 */
package XL.TPZW;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/** What the activities sheet and dgjs share: main's pattern, pared to opening their screen. */
abstract class screen extends Activity {
    /**
     * Static and shared by every subclass, keyed by class, so isFirst is true only on the first
     * create of each activity class in the process.
     */
    private static final HashSet<Class<?>> created = new HashSet<>();
	BALayout layout;
	BA activityBA;
    ActivityWrapper _activity;

    /** The module's process BA, made on first use. */
    abstract BA processBA();

    /** Sets the module's mostCurrent: the activity in front, or null. */
    abstract void setCurrent(screen current);

    BA newProcessBA() {
        BA processBA = new BA(getApplicationContext(), null, null, "", "");
        processBA.loadHtSubs(getClass());
        return processBA;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCurrent(this);
        // Stays paused until waitForLayout ends, so raiseEvent2 drops ordinary events raised
        // before the layout is measured.
        processBA().setActivityPaused(true);
        this.layout = new BALayout(this);
        setContentView(this.layout);
        BA.handler.postDelayed(this::waitForLayout, 5L);
    }

    private void waitForLayout() {
        // A width of 0 means the layout is not measured yet, so it polls every 5 ms on the main
        // handler.
        if (layout.getWidth() == 0) {
            BA.handler.postDelayed(this::waitForLayout, 5L);
            return;
        }
        activityBA = new BA(this, layout, processBA(), "", "");
        processBA().sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        boolean isFirst = created.add(getClass());
        BA.LogInfo("** Activity (" + getClass().getSimpleName() + ") Create, isFirst = " + isFirst + " **");
        // allowDuringPause is true because the BA is still paused here, and isFirst becomes the
        // sub's _firsttime argument.
        processBA().raiseEvent2(null, true, "activity_create", false, isFirst);
        processBA().setActivityPaused(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        processBA().setActivityPaused(true);
        setCurrent(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrent(this);
        // activityBA is null until waitForLayout has run, so a resume before then leaves events
        // paused.
        if (activityBA != null) {
            processBA().setActivityPaused(false);
        }
    }
}
