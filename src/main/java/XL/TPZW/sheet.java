/*
 * Activity screen that loads the layout "shdj" once the base class has measured its layout. The
 * base class drives its lifecycle, and this class keeps only its own static process BA and
 * mostCurrent.
 */
package XL.TPZW;

import anywheresoftware.b4a.BA;

public class sheet extends screen {
	public static sheet mostCurrent;
	public static BA processBA;

    @Override
    BA processBA() {
        if (processBA == null) {
            processBA = newProcessBA();
        }
        return processBA;
    }

    @Override
    void setCurrent(screen current) {
        mostCurrent = (sheet) current;
    }

    public static Class<?> getObject() {
        return sheet.class;
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// mostCurrent is set by onCreate and activityBA by waitForLayout before this sub is raised.
mostCurrent._activity.LoadLayout("shdj",mostCurrent.activityBA);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
