/*
 * Activity screen that loads the layout "dgxcal" once the base class has measured its layout. The
 * base class drives its lifecycle, and this class keeps only its own static process BA and
 * mostCurrent.
 */
package XL.TPZW;

import anywheresoftware.b4a.BA;

public class dgjs extends screen {
	public static dgjs mostCurrent;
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
        mostCurrent = (dgjs) current;
    }

    public static Class<?> getObject() {
        return dgjs.class;
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// raiseEvent2 finds this method under activity_create because loadHtSubs drops the leading
// underscore and lowercases the name.
mostCurrent._activity.LoadLayout("dgxcal",mostCurrent.activityBA);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
