/*
 * Runs the main screen of a B4A Android app that turns two overall dimensions and a few other
 * fields into lengths and angles, with a license check that limits one input. The Activity
 * lifecycle methods build a process-wide BA and a per-activity BA, wait for the first layout, and
 * then raise activity_create, activity_resume and activity_pause as named events that reach the
 * static underscore methods. The EditText wrappers are the shared state: each image click handler
 * parses their texts with Double.parseDouble, computes, and writes results back. The click
 * handlers also read fields that earlier handlers wrote, so the order in which they set fields
 * matters. Pause copies twelve field texts into static _saved strings and resume writes them back,
 * while the license lives in license.txt in internal storage and is compared with a code built
 * from android_id and the Bluetooth address.
 */
package XL.TPZW;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.expressionevaluator.Evaluator;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.object.B4XEncryption;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The visible instance. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Every static handler below reaches widgets through it, so handlers may run
	 * only while an instance is current.
	 */
	public static main mostCurrent;
	/**
	 * Set false in onCreate and true by WaitForLayout once the layout has a width, so
	 * afterFirstLayout runs at most once for each created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create is raised in this process. It is passed to that event
	 * as its first-time flag and also gates the one-off SHELL event.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that the _process_globals of all four modules run once
     * per process. It is set before they run, so a failure is not retried.
     */
    private static boolean processGlobalsRun = false;
    /**
     * Cache for decodeString. Entries 0 to 2 are filled on the first call and kept; entry 3 is
     * rebuilt from the seed on every call.
     */
    private static byte[][] decodeKeys;
	BALayout layout;
	/**
	 * Built once, by the first onCreate that finds it null, and reused by later instances. It
	 * holds the event subs loaded from this class by loadHtSubs.
	 */
	public static BA processBA;
	/**
	 * Built in afterFirstLayout. It stays null until the first layout completes, and onResume uses
	 * that to tell whether it must post the resume event itself.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and turned into real Menu entries in onCreateOptionsMenu; stays
     * null when no item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A new onCreate finishes it, and
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Lazily cached result of subExists("activity_keypress"), so the lookup runs only on the first
     * key press; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
/**
 * The twelve _saved strings hold field texts between _activity_pause and _activity_resume. Being
 * static, they outlive a re-created instance within the process, and _process_globals resets them
 * to empty.
 */
public static String _savedon1 = "";
public static String _savedon2 = "";
public static String _savedon3 = "";
public static String _savedon31 = "";
public static String _savedotol = "";
public static String _savedoh = "";
public static String _savedoz = "";
public static String _savedkx = "";
public static String _savedzkt = "";
public static String _savedzkw = "";
public static String _savedtmyth = "";
public static String _savedzwjd = "";
/**
 * Created in _process_globals and replaced with an initialized instance in _activity_create.
 */
public static Evaluator _expressionevaluator = null;
/**
 * All widget wrappers are replaced with fresh objects in _globals before activity_create loads
 * layout zw. _oh and _oz are the two totals that the validation message insists on.
 */
public ImageViewWrapper _ggd = null;
public EditTextWrapper _kx = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label6 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label8 = null;
public EditTextWrapper _oh = null;
public EditTextWrapper _on1 = null;
public EditTextWrapper _on2 = null;
public EditTextWrapper _on3 = null;
public EditTextWrapper _otol = null;
public EditTextWrapper _oz = null;
public PanelWrapper _panel1 = null;
public EditTextWrapper _tmyth = null;
public ImageViewWrapper _uxw = null;
public ImageViewWrapper _xzw = null;
public ImageViewWrapper _zdw = null;
public ImageViewWrapper _zjw = null;
public ImageViewWrapper _zzw = null;
public EditTextWrapper _zkt = null;
public EditTextWrapper _zkw = null;
public ImageViewWrapper _imageview1 = null;
public LabelWrapper _label9 = null;
public PanelWrapper _panel2 = null;
public LabelWrapper _label10 = null;
public EditTextWrapper _zwjd = null;
public Phone.PhoneId _phoneid = null;
public BClipboard _clipboardhelper = null;
public ButtonWrapper _btnsheet = null;
public LabelWrapper _label11 = null;
public LabelWrapper _label12 = null;
public EditTextWrapper _on31 = null;
public ButtonWrapper _btndg = null;
/**
 * These module references are used only to reach getObject when starting the sheet and dgjs
 * activities.
 */
public starter _starter = null;
public sheet _sheet = null;
public dgjs _dgjs = null;

    /**
     * Registers this instance as current and makes sure the process BA exists, then defers all
     * app-level setup until the view has been laid out.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // On the first instance in the process, this builds the process BA and records the screen
        // density. Otherwise it finishes an older paused instance that is still alive, so only one
        // main stays around.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "", "");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
                previous.finish();
            }
        }
        // Stays paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cleared so that no module sees an activity BA until this instance builds its own after
        // layout.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // This method posts the layout wait itself, 5 ms later, only when the starter helper
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Ordered setup after the first layout. It builds the activity BA and wrapper, runs process
     * globals once and activity globals every time, and then raises activity_create followed by
     * activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; in that
        // case nothing is set up.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "", "");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Restarts view id numbering for the views this activity's layout creates.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA, _activity,
                        Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals must come first: activity_resume copies the _saved strings, which
            // _process_globals sets to empty on the first run.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // activity_create runs app code, so mostCurrent is checked again before the activity
            // is marked resumed.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // Called through reflection so that the menu is rebuilt now that activity_create
                // has added its items. A failure is only logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Creates the list on first use and appends items in call order. Duplicates are kept.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * A hook that handles the menu wins. Otherwise each stored item becomes a menu entry and the
     * method returns true. It returns false, showing no menu, when neither applies.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when the app defines
            // activity_actionbarhomeclick. Any failure is just printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        if (item.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The listener lowercases the event name with BA.cul. An item added as linreg
                // raises linreg_click, which reaches _linreg_click.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    /**
     * The home button raises activity_actionbarhomeclick and counts as handled; any other item
     * goes to the platform default.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Always returns true, so the menu is shown whatever the hook does.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Raised only when the app defines the sub, which spares an event lookup for every focus
        // change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Lets other modules name this activity when they start it.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * A hook gets the key first. Then, if activity_keypress exists, the app decides, and the
     * platform default runs only when neither consumed the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // The back key is handled later on newer devices
                if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // Returns true at once so the system does not also act on the back key while
                    // the app event runs on the next handler turn.
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return handled;
                }
                // A false result means the app left the key unconsumed, so it falls through to the
                // platform default.
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                // A null result counts as consumed, the same as true, so only an explicit false
                // lets the platform see the key.
                Boolean consumed = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (consumed == null || consumed) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it rather than the launching
        // one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Acts only when this instance is current and fully set up. It raises activity_pause with
     * UserClosed set to whether the activity is finishing, then, unless dontPause is set, marks
     * the process paused and clears mostCurrent.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            if (!dontPause) {
                BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            } else {
                BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }
            // An instance that pauses without finishing is remembered so that a re-created
            // instance can finish it in onCreate.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Before the first layout, activityBA is null and afterFirstLayout raises resume itself.
     * Afterwards the resume event is posted, so it runs after the current lifecycle call returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the process BA first. The hook receives only the two codes, not the
        // data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals event, which reaches _globals and recreates every widget wrapper for this
     * instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one event for each entry in the parallel arrays. For two permissions where only the
     * first is granted, the events are (first, true) and (second, false).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    /**
     * True while main, sheet or dgjs has a current instance.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null || sheet.mostCurrent != null || dgjs.mostCurrent != null;
    }

/**
 * Loads layout zw and adds seven menu items whose event names map to the _click handlers below. It
 * then runs the license check for its messages and clipboard effect and ignores the result, and
 * prepares the evaluator.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("zw",mostCurrent.activityBA);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("示例工坊博客"),"xlbk");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("购买"),"xlwd");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("复制机器码"),"linjqm");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("注册"),"linreg");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("关闭菜单"),"clmenu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("退出"),"likai");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("关于"),"linabout");
_checklicense();
_expressionevaluator = new Evaluator();
_expressionevaluator.Initialize();
return "";
}
/**
 * Copies the texts of the twelve input and result fields into the static _saved strings. The
 * UserClosed flag is not used.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._savedon1 = mostCurrent._on1.getText();
mostCurrent._savedon2 = mostCurrent._on2.getText();
mostCurrent._savedon3 = mostCurrent._on3.getText();
mostCurrent._savedon31 = mostCurrent._on31.getText();
mostCurrent._savedotol = mostCurrent._otol.getText();
mostCurrent._savedoh = mostCurrent._oh.getText();
mostCurrent._savedoz = mostCurrent._oz.getText();
mostCurrent._savedzkt = mostCurrent._zkt.getText();
mostCurrent._savedzkw = mostCurrent._zkw.getText();
mostCurrent._savedtmyth = mostCurrent._tmyth.getText();
mostCurrent._savedkx = mostCurrent._kx.getText();
mostCurrent._savedzwjd = mostCurrent._zwjd.getText();
return "";
}
/**
 * Writes the twelve saved texts back. On the first create they are all empty from
 * _process_globals, so the fields start blank.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._on1.setText(BA.ObjectToCharSequence(mostCurrent._savedon1));
mostCurrent._on2.setText(BA.ObjectToCharSequence(mostCurrent._savedon2));
mostCurrent._on3.setText(BA.ObjectToCharSequence(mostCurrent._savedon3));
mostCurrent._on31.setText(BA.ObjectToCharSequence(mostCurrent._savedon31));
mostCurrent._otol.setText(BA.ObjectToCharSequence(mostCurrent._savedotol));
mostCurrent._oh.setText(BA.ObjectToCharSequence(mostCurrent._savedoh));
mostCurrent._oz.setText(BA.ObjectToCharSequence(mostCurrent._savedoz));
mostCurrent._zkt.setText(BA.ObjectToCharSequence(mostCurrent._savedzkt));
mostCurrent._zkw.setText(BA.ObjectToCharSequence(mostCurrent._savedzkw));
mostCurrent._tmyth.setText(BA.ObjectToCharSequence(mostCurrent._savedtmyth));
mostCurrent._kx.setText(BA.ObjectToCharSequence(mostCurrent._savedkx));
mostCurrent._zwjd.setText(BA.ObjectToCharSequence(mostCurrent._savedzwjd));
return "";
}
/**
 * Both buttons open another module's activity through processBA.
 */
public static String  _btndg_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._dgjs.getObject());
return "";
}
public static String  _btnsheet_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._sheet.getObject());
return "";
}
/**
 * Checks three conditions in order: both totals, then _tmyth, then _on1 and _on2. The first empty
 * one shows a message and returns false. Only non-emptiness is tested; parsing happens in the
 * callers. On success it blanks the four result fields _on3, _otol, _zkt and _zkw and returns
 * true.
 */
public static boolean  _validateandclearinputs() throws Exception{
if (mostCurrent._oh.getText().length()>0 && mostCurrent._oz.getText().length()>0) { 
if (mostCurrent._tmyth.getText().length()>0) { 
if (mostCurrent._on1.getText().length()>0 && mostCurrent._on2.getText().length()>0) { 
mostCurrent._on3.setText(BA.ObjectToCharSequence(""));
mostCurrent._otol.setText(BA.ObjectToCharSequence(""));
mostCurrent._zkt.setText(BA.ObjectToCharSequence(""));
mostCurrent._zkw.setText(BA.ObjectToCharSequence(""));
return anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("示例工坊提示"),processBA);
 }
;
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("示例工坊提示"),processBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("横向总长,纵向总长参数必须填写"),BA.ObjectToCharSequence("示例工坊提示"),processBA);
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Shows the message requiring both totals and returns false when either _oh or _oz is empty;
 * otherwise returns true.
 */
public static boolean  _checkdimensionsentered() throws Exception{
if (mostCurrent._oh.getText().length()<=0 || mostCurrent._oz.getText().length()<=0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("横向总长,纵向总长参数必须填写"),BA.ObjectToCharSequence("示例工坊提示"),processBA);
return anywheresoftware.b4a.keywords.Common.False;
 }else {
return anywheresoftware.b4a.keywords.Common.True;
 }
}
/**
 * Returns true only when license.txt exists in internal storage, is longer than 5 characters, and
 * rearranges to exactly _getmachinecode(). A short file copies the machine code to the clipboard
 * and shows the purchase prompt. A mismatch copies the code and shows a message. A missing file
 * only shows a message. Every case except a match returns false.
 */
public static boolean  _checklicense() throws Exception{
String _machinecode = "";
String _licensedata = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"license.txt")) { 
_licensedata = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"license.txt");
if (_length(_licensedata)>5) { 
 // the code in the license file is its tail followed by its reversed head
_machinecode = (_rightsubstring(_licensedata,_length(_licensedata)-10)+_reversestring(_leftsubstring(_licensedata,10))).replace("","8");
if ((mostCurrent._phoneid.GetSimSerialNumber()).equals("") == false) { 
if ((_machinecode).equals(_getmachinecode()) == false) { 
mostCurrent._clipboardhelper.setText(mostCurrent.activityBA,_getmachinecode());
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("示例工坊提示"),processBA);
 }else {
return anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
if ((_machinecode).equals(_getmachinecode()) == false) { 
mostCurrent._clipboardhelper.setText(mostCurrent.activityBA,_getmachinecode());
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("示例工坊提示"),processBA);
 }else {
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }else {
if ((_getmachinecode()).equals("") == false) { 
mostCurrent._clipboardhelper.setText(mostCurrent.activityBA,_getmachinecode());
 }else {
mostCurrent._clipboardhelper.setText(mostCurrent.activityBA,_getmachinecode());
 };
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("请尽快购买,机器码已复制到粘贴板中"),BA.ObjectToCharSequence("示例工坊提示"),processBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("示例工坊提示"),processBA);
 };
return false;
}
public static String  _clmenu_click() throws Exception{
mostCurrent._activity.CloseMenu();
return "";
}
/**
 * Inverse of _encrypttobytes. It decrypts with B4XEncryption and the same password and reads the
 * bytes back as UTF-8.
 */
public static String  _decryptbytes(byte[] _data,String _password) throws Exception{
byte[] _decrypted = new B4XEncryption().Decrypt(_data,_password);
return anywheresoftware.b4a.keywords.Common.BytesToString(_decrypted,0,_decrypted.length,"utf8");
}
/**
 * Encrypts the UTF-8 bytes of the string with B4XEncryption under the given password.
 */
public static byte[]  _encrypttobytes(String _str,String _password) throws Exception{
return new B4XEncryption().Encrypt(_str.getBytes("utf8"),_password);
}
/**
 * The android_id setting followed by the Bluetooth address without colons, so an address 01:02:03
 * contributes 010203. _getmachineidentifier builds the same string.
 */
public static String  _getmachinecode() throws Exception{
Phone _phone1 = null;
_phone1 = new Phone();
return _phone1.GetSettings("android_id")+_getbluetoothaddress();
}
public static String  _getmachineidentifier() throws Exception{
return new Phone().GetSettings("android_id")+_getbluetoothaddress();
}
public static String  _getbluetoothaddress() throws Exception{
return new Phone().GetSettings("bluetooth_address").replace(":","");
}
/**
 * Computes the straight case from the two totals. It fills _otol and _zwjd, blanks the other
 * results, and moves panel2 over the tapped image.
 */
public static String  _ggd_click() throws Exception{
 // without a valid license the width is limited to 200
if (_checklicense()) { 
mostCurrent._oz.setText(BA.ObjectToCharSequence(mostCurrent._oz.getText()));
 }else if((double)(Double.parseDouble(mostCurrent._oz.getText()))>200) { 
mostCurrent._oz.setText(BA.ObjectToCharSequence(200));
 };
if ((mostCurrent._oh.getText()).equals("") == false && (mostCurrent._oz.getText()).equals("") == false) { 
mostCurrent._on3.setText(BA.ObjectToCharSequence(""));
mostCurrent._zkt.setText(BA.ObjectToCharSequence(""));
mostCurrent._zkw.setText(BA.ObjectToCharSequence(""));
mostCurrent._on31.setText(BA.ObjectToCharSequence(""));
// _otol is the hypotenuse of the two totals, rounded to 2 decimals. With _oh 30 and _oz 40 it is
// 50.
mostCurrent._otol.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Sqrt(Double.parseDouble(mostCurrent._oh.getText())*Double.parseDouble(mostCurrent._oh.getText())+Double.parseDouble(mostCurrent._oz.getText())*Double.parseDouble(mostCurrent._oz.getText())),2)));
// _zwjd is 180 minus atan(_oh/_oz) in degrees. With 30 and 40, atan gives 36.87, so _zwjd becomes
// 143.13.
mostCurrent._zwjd.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(180-anywheresoftware.b4a.keywords.Common.ATanD(Double.parseDouble(mostCurrent._oh.getText())/Double.parseDouble(mostCurrent._oz.getText())),2)));
// Panel2 is placed at this image's top-left corner, so the results appear over the shape that was
// tapped; the other handlers do the same.
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setTop(mostCurrent._ggd.getTop());
mostCurrent._panel2.setLeft(mostCurrent._ggd.getLeft());
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("示例工坊提示"),processBA);
 };
return "";
}
/**
 * Runs on every afterFirstLayout, before activity_create, so each instance gets unbound wrappers
 * that LoadLayout then fills.
 */
public static String  _globals() throws Exception{
mostCurrent._ggd = new ImageViewWrapper();
mostCurrent._kx = new EditTextWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label8 = new LabelWrapper();
mostCurrent._oh = new EditTextWrapper();
mostCurrent._on1 = new EditTextWrapper();
mostCurrent._on2 = new EditTextWrapper();
mostCurrent._on3 = new EditTextWrapper();
mostCurrent._otol = new EditTextWrapper();
mostCurrent._oz = new EditTextWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._tmyth = new EditTextWrapper();
mostCurrent._uxw = new ImageViewWrapper();
mostCurrent._xzw = new ImageViewWrapper();
mostCurrent._zdw = new ImageViewWrapper();
mostCurrent._zjw = new ImageViewWrapper();
mostCurrent._zzw = new ImageViewWrapper();
mostCurrent._zkt = new EditTextWrapper();
mostCurrent._zkw = new EditTextWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._label9 = new LabelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._label10 = new LabelWrapper();
mostCurrent._zwjd = new EditTextWrapper();
mostCurrent._phoneid = new Phone.PhoneId();
mostCurrent._clipboardhelper = new BClipboard();
mostCurrent._btnsheet = new ButtonWrapper();
mostCurrent._label11 = new LabelWrapper();
mostCurrent._label12 = new LabelWrapper();
mostCurrent._on31 = new EditTextWrapper();
mostCurrent._btndg = new ButtonWrapper();
return "";
}
/**
 * Shows a dialog with a single positive button and returns the typed text only for a positive
 * response; any other response returns an empty string.
 */
public static String  _showinputdialog(String _prompt,String _title,String _initialtext,String _hint) throws Exception{
InputDialog _inputdialog = null;
int _result = 0;
_inputdialog = new InputDialog();
_inputdialog.setHint(_hint);
_inputdialog.setInput(_initialtext);
_result = _inputdialog.Show(_prompt,_title,"确定","","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
return _inputdialog.getInput();
 }else {
return "";
 }
}
/**
 * Both case helpers use the default locale of the device.
 */
public static String  _tolowcase(String _value) throws Exception{
return _value.toLowerCase();
}
public static String  _toupcase(String _value) throws Exception{
return _value.toUpperCase();
}
/**
 * Returns the first min(length, text length) characters. For example, ("abc", 10) returns "abc".
 */
public static String  _leftsubstring(String _text,int _length) throws Exception{
return _text.substring(0,(int) (anywheresoftware.b4a.keywords.Common.Min(_length,_text.length())));
}
public static int  _length(String _text) throws Exception{
return _text.length();
}
/**
 * Closing the activity goes through onPause with UserClosed true.
 */
public static String  _likai_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The message body is the SIM serial number.
 */
public static String  _linabout_click() throws Exception{
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(""+mostCurrent._phoneid.GetSimSerialNumber()),BA.ObjectToCharSequence(""),processBA);
return "";
}
/**
 * Copies the machine code to the clipboard and shows it, or does nothing when the code is empty.
 */
public static String  _linjqm_click() throws Exception{
if ((_getmachinecode()).equals("") == false) { 
mostCurrent._clipboardhelper.setText(mostCurrent.activityBA,_getmachinecode());
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(""+_getmachinecode()+"已复制到粘贴板中"),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
/**
 * The dialog result is not checked; any non-empty input overwrites license.txt. The new text takes
 * effect the next time _checklicense runs.
 */
public static String  _linreg_click() throws Exception{
InputDialog _in = null;
String _ml = "";
_in = new InputDialog();
_in.Show("请输入注册码","注册","确定","","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_ml = _in.getInput();
if ((_ml).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"license.txt",_ml);
 };
return "";
}
/**
 * Start is 1-based. For example, ("abcdef", 2, 3) calls substring(1, 4) and returns "bcd".
 */
public static String  _midstring(String _text,int _start,int _length) throws Exception{
return _text.substring(_start-1,_start+_length-1);
}
/**
 * Selecting all text on focus lets a new value replace the old one as soon as the user types; the
 * other focus handlers do the same.
 */
public static String  _oh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._oh.SelectAll();
 };
return "";
}
public static String  _on1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._on1.SelectAll();
 };
return "";
}
public static String  _on2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._on2.SelectAll();
 };
return "";
}
/**
 * Builds an intent from the URI string with no flags and starts it.
 */
public static String  _openurl(String _url) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize2(_url,0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _oz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._oz.SelectAll();
 };
return "";
}

/**
 * Runs the process globals of main, starter, sheet and dgjs once per process, in that order.
 * Checked exceptions are wrapped as RuntimeException.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
        		main._process_globals();
starter._process_globals();
sheet._process_globals();
dgjs._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

    // XORs the bytes in place with the package name, version name, version code and a key derived from seed
    public static String decodeString(byte[] data, int seed) throws Exception {
        // All the work happens in the instance initializer of this anonymous Runnable. The object
        // is thrown away, and its run method does nothing.
        new Runnable() {
            {
                // Integer division, so seeds 0 to 6 give the same key.
                int key = seed / 7 + 902594;
                // The three application-derived keys are read once and cached for the process.
                if (main.decodeKeys == null) {
                    main.decodeKeys = new byte[4][];
                    main.decodeKeys[0] = BA.packageName.getBytes("UTF8");
                    main.decodeKeys[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName
                            .getBytes("UTF8");
                    if (main.decodeKeys[1].length == 0) {
                        main.decodeKeys[1] = "".getBytes("UTF8");
                    }
                    // Casting to byte keeps only the low 8 bits of versionCode, so 258 becomes 2.
                    main.decodeKeys[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                            .getPackageInfo(BA.packageName, 0).versionCode};
                }
                // The seed key is stored as four big-endian bytes.
                main.decodeKeys[3] = new byte[]{(byte) (key >>> 24), (byte) (key >>> 16), (byte) (key >>> 8), (byte) key};
                // Each key is applied over the whole array, repeating at index mod its length.
                // Because XOR is its own inverse and its order does not matter, a second call with
                // the same seed restores the input.
                for (int part = 0; part < 4; part++) {
                    int index = 0;
                    try {
                        for (; index < data.length; index++) {
                            data[index] ^= main.decodeKeys[part][index % main.decodeKeys[part].length];
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void run() {}
        };
        return new String(data, "UTF8");
    }

/**
 * Resets the twelve saved strings to empty and creates the evaluator. It runs once per process
 * through initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
_savedon1 = "";
_savedon2 = "";
_savedon3 = "";
_savedon31 = "";
_savedotol = "";
_savedoh = "";
_savedoz = "";
_savedkx = "";
_savedzkt = "";
_savedzkw = "";
_savedtmyth = "";
_savedzwjd = "";
_expressionevaluator = new Evaluator();
return "";
}
/**
 * Replaces every literal occurrence, not a pattern.
 */
public static String  _replacetext(String _value,String _searchtext,String _replacetext) throws Exception{
return _value.replace(_searchtext,_replacetext);
}
/**
 * Returns the last min(length, text length) characters. For example, ("abcdef", 2) returns "ef".
 */
public static String  _rightsubstring(String _text,int _length) throws Exception{
int _availablelength = 0;
_availablelength = (int) (anywheresoftware.b4a.keywords.Common.Min(_length,_text.length()));
return _text.substring(_text.length()-_availablelength);
}
/**
 * Walks from the last index down to 0, so "abc" gives "cba" and an empty string gives an empty
 * result.
 */
public static String  _reversestring(String _text) throws Exception{
StringBuilderWrapper _sb = null;
int _i = 0;
_sb = new StringBuilderWrapper();
_sb.Initialize();
{
final int step16 = -1;
final int limit16 = 0;
_i = _text.length()-1 ;
for (;_i >= limit16 ;_i = _i + step16 ) {
_sb.Append(BA.ObjectToString(_text.charAt(_i)));
 }
};
return _sb.ToString();
}
public static String  _tmyth_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tmyth.SelectAll();
 };
return "";
}
/**
 * Derives _kx from _tmyth in three bands: at least 8, at least 4, or below 4. It recomputes only
 * when the text is non-empty and differs from the old value.
 */
public static String  _tmyth_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._tmyth.getText().length()>0) { 
if ((mostCurrent._tmyth.getText()).equals(_old) == false) { 
if (Double.parseDouble(mostCurrent._tmyth.getText())>=8) { 
// With _tmyth 10, this gives 2·tan(0.785375)·18 − 12·1.57075 ≈ 35.998 − 18.849, which rounds to
// 17.15.
mostCurrent._kx.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(2*anywheresoftware.b4a.keywords.Common.Tan(0.785375)*(Double.parseDouble(mostCurrent._tmyth.getText())+8)-(Double.parseDouble(mostCurrent._tmyth.getText())*0.4+8)*1.57075,2)));
 }else if(Double.parseDouble(mostCurrent._tmyth.getText())>=4) { 
// With _tmyth 5, this gives 2·tan(0.785375)·9 − 6·1.57075 ≈ 17.999 − 9.425, which rounds to 8.57.
mostCurrent._kx.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(2*anywheresoftware.b4a.keywords.Common.Tan(0.785375)*(Double.parseDouble(mostCurrent._tmyth.getText())+4)-(Double.parseDouble(mostCurrent._tmyth.getText())*0.4+4)*1.57075,2)));
 }else {
// Below 4 the value is just 1.75 times the input, so 2 gives 3.5, and the result is not rounded.
mostCurrent._kx.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._tmyth.getText())*1.75));
 };
 };
 };
return "";
}
/**
 * Needs both totals and _tmyth. It sets _oz to 1 and _on3 to _oh, then derives _zkt, _zkw, _otol
 * and _on31 from _on1, _on2 and _kx, with the angle fixed at 90.
 */
public static String  _uxw_click() throws Exception{
if (_checklicense()) { 
mostCurrent._oz.setText(BA.ObjectToCharSequence(mostCurrent._oz.getText()));
 }else if((double)(Double.parseDouble(mostCurrent._oz.getText()))>200) { 
mostCurrent._oz.setText(BA.ObjectToCharSequence(200));
 };
if (_checkdimensionsentered() && mostCurrent._tmyth.getText().length()>0) { 
mostCurrent._oz.setText(BA.ObjectToCharSequence(1));
mostCurrent._on3.setText(BA.ObjectToCharSequence(mostCurrent._oh.getText()));
// Example: _oh 100, _on1 20, _on2 30 and _kx 4 give _zkt 18, _zkw 28 and _otol 142. _on31 is then
// 142 − 18 − 28 = 96.
mostCurrent._zkt.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._on1.getText())-Double.parseDouble(mostCurrent._kx.getText())/2,2)));
mostCurrent._zkw.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._on2.getText())-Double.parseDouble(mostCurrent._kx.getText())/2,2)));
mostCurrent._otol.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._oh.getText())+Double.parseDouble(mostCurrent._on1.getText())+Double.parseDouble(mostCurrent._on2.getText())-Double.parseDouble(mostCurrent._kx.getText())*2,2)));
mostCurrent._zwjd.setText(BA.ObjectToCharSequence(90));
// _on31 is computed from the rounded texts just written, so it must come after _otol, _zkt and
// _zkw.
mostCurrent._on31.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._otol.getText())-Double.parseDouble(mostCurrent._zkt.getText())-Double.parseDouble(mostCurrent._zkw.getText()),2)));
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setTop(mostCurrent._uxw.getTop());
mostCurrent._panel2.setLeft(mostCurrent._uxw.getLeft());
 };
return "";
}
/**
 * Starts the activity for an intent built by Initialize2.
 */
public static String  _xlbk_click() throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize2("",0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
/**
 * Copies the machine code to the clipboard when it is non-empty, shows a message, and then starts
 * the intent.
 */
public static String  _xlwd_click() throws Exception{
IntentWrapper _i = null;
if ((_getmachinecode()).equals("") == false) { 
mostCurrent._clipboardhelper.setText(mostCurrent.activityBA,_getmachinecode());
 };
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("机器码已复制到粘贴板中"),BA.ObjectToCharSequence("示例工坊提示"),processBA);
_i = new IntentWrapper();
_i.Initialize2("",0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
/**
 * After validation, compares _on1 + _on2 with _oz and takes one of three branches. Only the
 * less-than branch computes anything. Panel2 is shown in every branch.
 */
public static String  _xzw_click() throws Exception{
if (_checklicense()) { 
mostCurrent._oz.setText(BA.ObjectToCharSequence(mostCurrent._oz.getText()));
 }else if((double)(Double.parseDouble(mostCurrent._oz.getText()))>200) { 
mostCurrent._oz.setText(BA.ObjectToCharSequence(200));
 };
if (_validateandclearinputs()) { 
// switchObjectToInt returns the index of the first condition equal to True. It gives 0 for equal,
// 1 for greater, 2 for less, and −1, which goes to default, when none holds, as with a NaN value.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,(Double.parseDouble(mostCurrent._on1.getText())+Double.parseDouble(mostCurrent._on2.getText()))==Double.parseDouble(mostCurrent._oz.getText()),(Double.parseDouble(mostCurrent._on1.getText())+Double.parseDouble(mostCurrent._on2.getText()))>Double.parseDouble(mostCurrent._oz.getText()),(Double.parseDouble(mostCurrent._on1.getText())+Double.parseDouble(mostCurrent._on2.getText()))<Double.parseDouble(mostCurrent._oz.getText()))) {
case 0: {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("请使用左侧的直Z形计算"),BA.ObjectToCharSequence("示例工坊提示"),processBA);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("示例工坊提示"),processBA);
 break; }
case 2: {
// _on3 is the hypotenuse of the leftover width (_oz − _on1 − _on2) and the height (_oh − _tmyth).
// With _oz 100, _on1 30, _on2 40, _oh 50 and _tmyth 10, it is √(30² + 40²) = 50.
mostCurrent._on3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Sqrt((Double.parseDouble(mostCurrent._oz.getText())-Double.parseDouble(mostCurrent._on1.getText())-Double.parseDouble(mostCurrent._on2.getText()))*(Double.parseDouble(mostCurrent._oz.getText())-Double.parseDouble(mostCurrent._on1.getText())-Double.parseDouble(mostCurrent._on2.getText()))+(Double.parseDouble(mostCurrent._oh.getText())-Double.parseDouble(mostCurrent._tmyth.getText()))*(Double.parseDouble(mostCurrent._oh.getText())-Double.parseDouble(mostCurrent._tmyth.getText()))),2)));
// _zwjd is 90 plus asin(leftover/_on3), so 30/50 gives 90 + 36.87 = 126.87. It reads _on3 back
// from its rounded text.
mostCurrent._zwjd.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(90+anywheresoftware.b4a.keywords.Common.ASinD((Double.parseDouble(mostCurrent._oz.getText())-Double.parseDouble(mostCurrent._on1.getText())-Double.parseDouble(mostCurrent._on2.getText()))/Double.parseDouble(mostCurrent._on3.getText())),2)));
// Subtracts _kx scaled by (180 − _zwjd)/90. With _kx 4 that factor is 53.13/90, and _otol is 30 +
// 40 + 50 + 5 − 2.36, or 122.64.
mostCurrent._otol.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._on1.getText())+Double.parseDouble(mostCurrent._on2.getText())+Double.parseDouble(mostCurrent._on3.getText())+Double.parseDouble(mostCurrent._tmyth.getText())/2-Double.parseDouble(mostCurrent._kx.getText())*((180-Double.parseDouble(mostCurrent._zwjd.getText()))/90),2)));
// Each side loses half the same scaled amount, so in the example _zkt is 28.82, _zkw is 38.82, and
// _on31 is 122.64 − 28.82 − 38.82 = 55.
mostCurrent._zkt.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._on1.getText())-Double.parseDouble(mostCurrent._kx.getText())*((180-Double.parseDouble(mostCurrent._zwjd.getText()))/90)/2,2)));
mostCurrent._zkw.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._on2.getText())-Double.parseDouble(mostCurrent._kx.getText())*((180-Double.parseDouble(mostCurrent._zwjd.getText()))/90)/2,2)));
mostCurrent._on31.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._otol.getText())-Double.parseDouble(mostCurrent._zkt.getText())-Double.parseDouble(mostCurrent._zkw.getText()),2)));
 break; }
default: {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("示例工坊提示"),processBA);
 break; }
}
;
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setTop(mostCurrent._xzw.getTop());
mostCurrent._panel2.setLeft(mostCurrent._xzw.getLeft());
 };
return "";
}
/**
 * After validation, computes the slanted segment between the two legs, its angle, and the totals
 * with _kx deducted.
 */
public static String  _zdw_click() throws Exception{
if (_checklicense()) { 
mostCurrent._oz.setText(BA.ObjectToCharSequence(mostCurrent._oz.getText()));
 }else if((double)(Double.parseDouble(mostCurrent._oz.getText()))>200) { 
mostCurrent._oz.setText(BA.ObjectToCharSequence(200));
 };
if (_validateandclearinputs()) { 
mostCurrent._zkt.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._on1.getText())-Double.parseDouble(mostCurrent._kx.getText())/2,2)));
mostCurrent._zkw.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._on2.getText())-Double.parseDouble(mostCurrent._kx.getText())/2,2)));
// With _oh 70, _on2 30, _oz 50 and _on1 20, the legs are 40 and 30, so _on3 becomes 50.
mostCurrent._on3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Sqrt((Double.parseDouble(mostCurrent._oh.getText())-Double.parseDouble(mostCurrent._on2.getText()))*(Double.parseDouble(mostCurrent._oh.getText())-Double.parseDouble(mostCurrent._on2.getText()))+(Double.parseDouble(mostCurrent._oz.getText())-Double.parseDouble(mostCurrent._on1.getText()))*(Double.parseDouble(mostCurrent._oz.getText())-Double.parseDouble(mostCurrent._on1.getText()))),2)));
// Unlike the other results, _otol is not rounded. With _kx 4 the example gives 20 + 30 + 50 − 4 =
// 96.
mostCurrent._otol.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._on1.getText())+Double.parseDouble(mostCurrent._on2.getText())+Double.parseDouble(mostCurrent._on3.getText())-Double.parseDouble(mostCurrent._kx.getText())));
// asin((_oz − _on1)/_on3) in degrees, so 30/50 gives 36.87.
mostCurrent._zwjd.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.ASinD((Double.parseDouble(mostCurrent._oz.getText())-Double.parseDouble(mostCurrent._on1.getText()))/Double.parseDouble(mostCurrent._on3.getText())),2)));
mostCurrent._on31.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._otol.getText())-Double.parseDouble(mostCurrent._zkt.getText())-Double.parseDouble(mostCurrent._zkw.getText()),2)));
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setTop(mostCurrent._zdw.getTop());
mostCurrent._panel2.setLeft(mostCurrent._zdw.getLeft());
 };
return "";
}
/**
 * Needs only the totals. It copies _oz into _on1 and _oh into _on2 and computes the results with a
 * 90-degree angle.
 */
public static String  _zjw_click() throws Exception{
if (_checklicense()) { 
mostCurrent._oz.setText(BA.ObjectToCharSequence(mostCurrent._oz.getText()));
 }else if((double)(Double.parseDouble(mostCurrent._oz.getText()))>200) { 
mostCurrent._oz.setText(BA.ObjectToCharSequence(200));
 };
if (_checkdimensionsentered()) { 
mostCurrent._on1.setText(BA.ObjectToCharSequence(mostCurrent._oz.getText()));
mostCurrent._on2.setText(BA.ObjectToCharSequence(mostCurrent._oh.getText()));
mostCurrent._on3.setText(BA.ObjectToCharSequence(""));
// _zkt and _zkw are not rounded here. With _oz 40, _oh 30 and _kx 4 they are 38 and 28.
mostCurrent._zkt.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._oz.getText())-Double.parseDouble(mostCurrent._kx.getText())/2));
mostCurrent._zkw.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._oh.getText())-Double.parseDouble(mostCurrent._kx.getText())/2));
mostCurrent._otol.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._oh.getText())+Double.parseDouble(mostCurrent._oz.getText())-Double.parseDouble(mostCurrent._kx.getText()),2)));
mostCurrent._zwjd.setText(BA.ObjectToCharSequence(90));
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Algebraically _otol − _zkt − _zkw is zero here, apart from rounding. The example gives 66 − 38 −
// 28 = 0.
mostCurrent._on31.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._otol.getText())-Double.parseDouble(mostCurrent._zkt.getText())-Double.parseDouble(mostCurrent._zkw.getText()),2)));
mostCurrent._panel2.setTop(mostCurrent._zjw.getTop());
mostCurrent._panel2.setLeft(mostCurrent._zjw.getLeft());
 };
return "";
}
/**
 * After validation, overwrites _on2 with _oz − _on1, sets _on3 to _oh, and computes the results
 * with a 90-degree angle.
 */
public static String  _zzw_click() throws Exception{
if (_checklicense()) { 
mostCurrent._oz.setText(BA.ObjectToCharSequence(mostCurrent._oz.getText()));
 }else if((double)(Double.parseDouble(mostCurrent._oz.getText()))>200) { 
mostCurrent._oz.setText(BA.ObjectToCharSequence(200));
 };
if (_validateandclearinputs()) { 
// With _oz 100 and _on1 40, _on2 becomes 60. Every later line reads this new value.
mostCurrent._on2.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._oz.getText())-Double.parseDouble(mostCurrent._on1.getText())));
mostCurrent._on3.setText(BA.ObjectToCharSequence(mostCurrent._oh.getText()));
mostCurrent._zkt.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._on1.getText())-Double.parseDouble(mostCurrent._kx.getText())/2,2)));
mostCurrent._zkw.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._on2.getText())-Double.parseDouble(mostCurrent._kx.getText())/2,2)));
// With _oh 50, _oz 100, _tmyth 10 and _kx 4, _otol is 152. With _zkt 38 and _zkw 58, _on31 comes
// out as 56.
mostCurrent._otol.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._oh.getText())+Double.parseDouble(mostCurrent._oz.getText())+Double.parseDouble(mostCurrent._tmyth.getText())-Double.parseDouble(mostCurrent._kx.getText())*2,2)));
mostCurrent._zwjd.setText(BA.ObjectToCharSequence(90));
mostCurrent._on31.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._otol.getText())-Double.parseDouble(mostCurrent._zkt.getText())-Double.parseDouble(mostCurrent._zkw.getText()),2)));
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setTop(mostCurrent._zzw.getTop());
mostCurrent._panel2.setLeft(mostCurrent._zzw.getLeft());
 };
return "";
}

    /**
     * Posted by onResume. The weak reference does not keep a destroyed activity alive, and the
     * resume event is raised only if that same instance is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main current = main.mostCurrent;
            if (current != null && current == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                if (current == main.mostCurrent) {
                    main.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Carries a key code so that the back key can be handed to the app on a later handler turn.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Raises activity_keypress. An explicit false leaves the key unconsumed: for the back key
         * this finishes the activity and returns true, and for other keys it returns false. A null
         * or true result returns true.
         */
        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean consumed = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            if (consumed != null && !consumed) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    main.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Raises the item's event from the UI with the item title as sender, and always reports the
     * click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a non-zero width. It then fixes the layout params to
     * the measured size, sets the flag, and runs afterFirstLayout on the current instance. It
     * stops early if setup is already done or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!main.afterFirstLayout && main.mostCurrent != null) {
                if (main.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
                    main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
                    main.afterFirstLayout = true;
                    main.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
