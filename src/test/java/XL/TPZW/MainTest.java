/*
 * Drives main through Robolectric. Each test starts a fresh main, types into its fields through
 * their B4A wrappers, taps bend buttons or runs options menu items, and checks the texts, notices,
 * clipboard and started intents that result. Notices are read from the latest alert dialog, so a
 * test reads the one its last action showed. An input dialog holds the caller until it is
 * answered, so answerInputDialog must queue the answer before the menu item or call that opens it.
 * State shared between tests lives in static fields of main, sheet and dgjs, which open() clears
 * first.
 */
package XL.TPZW;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Controller and activity of the main that open() starts. open(button, screen) pauses this
     * controller when it starts another screen.
     */
    private ActivityController<main> controller;
    private main activity;

    @Before
    public void open() throws Exception {
        // Robolectric keeps static fields between tests: start each as a fresh process
        main.processBA = null;
        main.mostCurrent = null;
        main.previousOne = null;
        main.isFirst = true;
        main._process_globals();
        sheet.processBA = null;
        dgjs.processBA = null;
        // setup() runs create, start, resume and visible, so the layout, the menu and the licence
        // check have run before each test.
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        // Lets work posted to the main looper run before the test, including events posted through
        // BA.handler.
        idle();
    }

    private static void idle() {
        // Runs the main looper's tasks due within 50 ms. BA.handler posts to this looper, so
        // events raised from the UI or from other threads run here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static String notice() {
        // The message of the most recently shown alert dialog, which is the notice that the last
        // action raised.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void startLoadsLayoutMenuAndChecksLicence() {
        // The label's width is a fifth of the layout's, as set when the layout was loaded.
        assertEquals(activity.layout.getWidth() / 5, activity._label1.getWidth());
        assertTrue(activity._oh.getObject().isShown());
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // Seven items, one for each title that the menu tests below choose: 注册, 复制机器码, 购买, 示例工坊博客,
        // 关于, 关闭菜单 and 退出.
        assertEquals(7, menu.size());
        // Nothing has been tapped yet, so the latest dialog is the licence check's notice from
        // start.
        AlertDialog licence = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(licence.isShowing());
        assertEquals("示例工坊提示", shadowOf(licence).getTitle().toString());
    }

    private static void type(EditTextWrapper field, String text) {
        // Setting the text fires the field's text watchers, so results that follow from a field,
        // such as kx from the thickness, change at once.
        field.getObject().setText(text);
    }

    private static void tap(ViewWrapper<?> view) {
        // performClick runs the click listeners at once, so a bend's results are already in the
        // fields when tap returns.
        view.getObject().performClick();
    }

    /** Taps the bend and tells how many notices it showed. */
    private static int notices(ViewWrapper<?> bend) {
        // Counts every dialog shown so far, so the difference counts only the ones this tap
        // showed.
        int before = ShadowDialog.getShownDialogs().size();
        tap(bend);
        return ShadowDialog.getShownDialogs().size() - before;
    }

    private static void assertNumber(double expected, EditTextWrapper field) {
        // Parses the field's text, so an empty field fails with NumberFormatException, and allows
        // a difference of up to 0.005.
        assertEquals(expected, Double.parseDouble(field.getText()), 0.005);
    }

    /** 横向总长 100, 纵向总长 150, thickness 10, and the segments when given. */
    private void enter(String on1, String on2) {
        type(activity._oh, "100");
        type(activity._oz, "150");
        type(activity._tmyth, "10");
        // An empty segment is allowed here; the right-angle bend fills on1 and on2 from the totals
        // itself.
        type(activity._on1, on1);
        type(activity._on2, on2);
    }

    @Test
    public void thicknessGivesBendDeductionInThreeRanges() {
        type(activity._tmyth, "10");
        // Thickness 10 gives 17.15, 5 gives 8.57 and 2 gives 3.5. Per millimetre that is 1.715,
        // 1.714 and 1.75, so the deduction is not one fixed factor.
        assertEquals("17.15", activity._kx.getText());
        type(activity._tmyth, "5");
        assertEquals("8.57", activity._kx.getText());
        type(activity._tmyth, "2");
        assertEquals("3.5", activity._kx.getText());
    }

    @Test
    public void rightAngleBend() {
        enter("", "");
        tap(activity._zjw);
        assertEquals("150", activity._on1.getText());
        assertEquals("100", activity._on2.getText());
        // With no segments given, on1 and on2 take the vertical 150 and the horizontal 100. Each
        // inner length is its leg less half of the 17.15 deduction: 150 − 8.575 = 141.425 and 100
        // − 8.575 = 91.425.
        assertNumber(141.425, activity._zkt);
        assertNumber(91.425, activity._zkw);
        // The expected total is their sum, 232.85, which is also 150 + 100 − 17.15.
        assertEquals("232.85", activity._otol.getText());
        assertEquals("90", activity._zwjd.getText());
        assertEquals("0", activity._on31.getText());
        assertTrue(activity._panel2.getObject().isShown());
        // Panel2 is moved onto the bend button that was tapped; the other bend tests check the
        // same by left or by top.
        assertEquals(activity._zjw.getLeft(), activity._panel2.getLeft());
        assertEquals(activity._zjw.getTop(), activity._panel2.getTop());
    }

    @Test
    public void ggdBend() {
        enter("", "");
        tap(activity._ggd);
        // The expected values fit the diagonal of the two totals, √(100² + 150²) = 180.28, and
        // 180° − atan(100/150) = 180 − 33.69 = 146.31.
        assertEquals("180.28", activity._otol.getText());
        assertEquals("146.31", activity._zwjd.getText());
        assertEquals(activity._ggd.getLeft(), activity._panel2.getLeft());
    }

    @Test
    public void zdwBend() {
        enter("60", "40");
        tap(activity._zdw);
        // 51.43 and 31.43 are 60 and 40 less 8.575, that is 51.425 and 31.425 rounded half up.
        assertEquals("51.43", activity._zkt.getText());
        assertEquals("31.43", activity._zkw.getText());
        // 108.17 fits √(90² + 60²), with 90 = 150 − 60 and 60 = 100 − 40, and 56.31 fits
        // atan(90/60) in degrees.
        assertEquals("108.17", activity._on3.getText());
        // Checked within 0.005 against 51.425 + 31.425 + 108.166, about 191.017.
        assertNumber(191.02, activity._otol);
        assertEquals("56.31", activity._zwjd.getText());
        assertEquals("108.16", activity._on31.getText());
        assertEquals(activity._zdw.getLeft(), activity._panel2.getLeft());
    }

    @Test
    public void zzwBend() {
        enter("60", "40");
        tap(activity._zzw);
        // on2 is replaced by 150 − 60 = 90 and on3 by the horizontal total 100. zkw is then 90 −
        // 8.575 = 81.425, rounded to 81.43.
        assertEquals("90", activity._on2.getText());
        assertEquals("100", activity._on3.getText());
        assertEquals("51.43", activity._zkt.getText());
        assertEquals("81.43", activity._zkw.getText());
        assertEquals("225.7", activity._otol.getText());
        assertEquals("92.84", activity._on31.getText());
        assertEquals(activity._zzw.getTop(), activity._panel2.getTop());
    }

    @Test
    public void xzwBendLessAndEqualCases() {
        enter("60", "40");
        tap(activity._xzw);
        assertEquals("102.96", activity._on3.getText());
        assertEquals("119.05", activity._zwjd.getText());
        assertEquals("196.35", activity._otol.getText());
        assertEquals("54.19", activity._zkt.getText());
        assertEquals("34.19", activity._zkw.getText());
        assertEquals("107.97", activity._on31.getText());
        assertEquals(activity._xzw.getLeft(), activity._panel2.getLeft());

        // With on2 at 90, on1 + on2 = 150 equals the vertical total. The bend refuses with a
        // notice and clears the total it showed before.
        type(activity._on2, "90");
        tap(activity._xzw);
        assertEquals("请使用左侧的直Z形计算", notice());
        assertEquals("", activity._otol.getText());
    }

    @Test
    public void uxwBend() {
        enter("60", "40");
        tap(activity._uxw);
        // This bend sets the vertical total to 1 and on3 to the horizontal 100. The total 165.7
        // fits 51.425 + 31.425 + 82.85, where 82.85 is 100 − 17.15.
        assertEquals("1", activity._oz.getText());
        assertEquals("100", activity._on3.getText());
        assertEquals("51.43", activity._zkt.getText());
        assertEquals("31.43", activity._zkw.getText());
        assertEquals("165.7", activity._otol.getText());
        assertEquals("82.84", activity._on31.getText());
        assertEquals(activity._uxw.getLeft(), activity._panel2.getLeft());
    }

    @Test
    public void missingInputsGiveNoticesAndNoResults() {
        enter("60", "40");
        // Emptying the horizontal total stops the right-angle bend with the notice that both
        // totals must be filled.
        type(activity._oh, "");
        tap(activity._zjw);
        assertEquals("横向总长,纵向总长参数必须填写", notice());
        assertEquals("", activity._otol.getText());
        // the licence notice, then the input's
        type(activity._oh, "100");
        type(activity._on2, "");
        // An empty on2 stops zdw here, and an empty thickness stops zzw below; neither fills the
        // total.
        assertEquals(2, notices(activity._zdw));
        assertEquals("", activity._otol.getText());
        type(activity._on2, "40");
        type(activity._tmyth, "");
        assertEquals(2, notices(activity._zzw));
        assertEquals("", activity._otol.getText());
        // No bend in this test gave a result, so panel2 is expected to be still hidden.
        assertFalse(activity._panel2.getObject().isShown());
    }

    @Test
    public void trialCapsVerticalTotalAt200() {
        enter("", "");
        // 300 is over the trial's limit. The bend writes 200 back into the vertical total and into
        // on1, which the empty segment takes from it.
        type(activity._oz, "300");
        tap(activity._zjw);
        assertEquals("200", activity._oz.getText());
        assertEquals("200", activity._on1.getText());
    }

    /** Chooses the menu item with this title, from the menu that main makes, and runs its event. */
    private void choose(String title) {
        RoboMenu menu = new RoboMenu(activity);
        // A new menu is filled from main's onCreateOptionsMenu on each call, so the items are the
        // ones main builds now.
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title)) {
                ((RoboMenuItem) menu.getItem(i)).click();
            }
        }
        // The item's event may post further work to the looper, so it runs before the caller
        // checks the results.
        idle();
    }

    /** Types the code into the modal input dialog and presses its positive button, from another thread. */
    private static void answerInputDialog(String code) {
        answerInputDialog(code, true);
    }

    private static void answerInputDialog(String code, boolean positive) {
        // The answer is posted from another thread before the dialog opens. While the input dialog
        // holds the main thread, the answer waits in the looper's queue until a message loop runs
        // it.
        new Thread(() -> BA.handler.post(new Runnable() {
            @Override
            public void run() {
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                // Until an alert with an EditText view is showing, the runnable posts itself
                // again, so it waits through the licence notice and any other dialog.
                if (dialog == null || !dialog.isShowing() || !(shadowOf(dialog).getView() instanceof EditText)) {
                    BA.handler.post(this);
                    return;
                }
                ((EditText) shadowOf(dialog).getView()).setText(code);
                if (positive) {
                    // The positive button records BUTTON_POSITIVE before the dialog closes. cancel
                    // closes it with no button recorded, and the caller then gets an empty string.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                } else {
                    dialog.cancel();
                }
            }
        })).start();
    }

    private void setMachine() {
        ContentResolver resolver = activity.getContentResolver();
        // The expected machine code is these two values joined with the colons dropped: a1b2c3 +
        // AABBCCDDEEFF.
        Settings.Secure.putString(resolver, "android_id", "a1b2c3");
        Settings.Secure.putString(resolver, "bluetooth_address", "AA:BB:CC:DD:EE:FF");
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the clip's first item, which is the last text copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void registerWritesTheCodeThatTheNextLicenceCheckReads() {
        setMachine();
        // 12345 is not this machine's code, so the next licence check asks the user to buy and
        // copies the machine code.
        answerInputDialog("12345");
        choose("注册");
        enter("", "");
        // The licence check runs on this tap and reads the code that 注册 wrote.
        tap(activity._zjw);
        assertEquals("请尽快购买,机器码已复制到粘贴板中", notice());
        assertEquals("a1b2c3AABBCCDDEEFF", clipboard());

        // a longer code that does not match is refused, and the trial limit stays
        answerInputDialog("a1b2c3AABBCCDDEEFF");
        choose("注册");
        type(activity._oz, "300");
        tap(activity._zjw);
        assertEquals("", notice());
        assertEquals("200", activity._oz.getText());
    }

    @Test
    public void machineCodeGoesToClipboard() {
        setMachine();
        choose("复制机器码");
        assertEquals("a1b2c3AABBCCDDEEFF", clipboard());
        assertEquals("a1b2c3AABBCCDDEEFF已复制到粘贴板中", notice());
    }

    @Test
    public void shopCopiesMachineCodeAndOpensAddress() {
        setMachine();
        choose("购买");
        assertEquals("a1b2c3AABBCCDDEEFF", clipboard());
        assertEquals("机器码已复制到粘贴板中", notice());
        // Only the action is checked, not the address that the intent opens.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void blogOpensAddress() {
        choose("示例工坊博客");
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aboutShowsSimSerial() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The about notice shows the SIM serial, which needs READ_PHONE_STATE granted first.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setSimSerialNumber("89860012345");
        choose("关于");
        assertEquals("89860012345", notice());
    }

    @Test
    public void closeMenuClosesTheOpenMenu() {
        // An open menu is a window of its own, so the count of window views shows whether the menu
        // is open.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        int before = windows.getViews().size();
        activity.openOptionsMenu();
        idle();
        assertEquals(before + 1, windows.getViews().size());
        choose("关闭菜单");
        assertEquals(before, windows.getViews().size());
    }

    @Test
    public void exitFinishesMain() {
        choose("退出");
        assertTrue(activity.isFinishing());
    }

    /** Opens the screen that the button starts, as Android would, and lets its first layout run. */
    private <T extends Activity> ActivityController<T> open(ButtonWrapper button, Class<T> screen) {
        tap(button);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Main is paused before the new screen starts, as Android does, so only the new screen
        // counts as visible.
        controller.pause();
        // The new screen is built from the started intent, so it gets whatever main put into it.
        ActivityController<T> opened = Robolectric.buildActivity(screen, started).setup();
        idle();
        return opened;
    }

    @Test
    public void sheetButtonOpensSheetScreen() {
        ActivityController<sheet> opened = open(activity._btnsheet, sheet.class);
        // sheet.mostCurrent points to the running sheet once it has resumed.
        assertEquals(opened.get(), sheet.mostCurrent);
        assertTrue(main.isAnyActivityVisible());
        opened.pause();
        // Main was paused in open(), and now sheet is paused too, so no activity is visible.
        assertFalse(main.isAnyActivityVisible());
    }

    @Test
    public void dgButtonOpensDgjsScreenLaidOutByItsScript() {
        dgjs opened = open(activity._btndg, dgjs.class).get();
        assertEquals(opened, dgjs.mostCurrent);
        View picture = opened.layout.getChildAt(0);
        // The dgjs designer script sizes the first child to 35% of the layout's height, truncated
        // to int.
        assertEquals((int) (0.35 * opened.layout.getHeight()), picture.getLayoutParams().height);
        assertTrue(main.isAnyActivityVisible());
    }

    @Test
    public void fieldValuesSurvivePauseAndResume() {
        enter("60", "40");
        // Main is destroyed completely. The new one must bring the fields back, and it works out
        // kx again from thickness 10.
        controller.pause().stop().destroy();
        main reopened = Robolectric.buildActivity(main.class).setup().get();
        idle();
        assertEquals("100", reopened._oh.getText());
        assertEquals("150", reopened._oz.getText());
        assertEquals("60", reopened._on1.getText());
        assertEquals("40", reopened._on2.getText());
        assertEquals("10", reopened._tmyth.getText());
        assertEquals("17.15", reopened._kx.getText());
    }

    @Test
    public void focusSelectsTheFieldsText() {
        enter("60", "40");
        for (EditTextWrapper field : new EditTextWrapper[]{activity._oz, activity._on1, activity._on2,
                activity._tmyth, activity._oh}) {
            EditText view = field.getObject();
            // The caret goes to 0 first, so a full selection afterwards can only come from
            // focusing the field.
            view.setSelection(0);
            assertTrue(view.requestFocus());
            assertEquals(0, view.getSelectionStart());
            assertEquals(view.length(), view.getSelectionEnd());
        }
    }

    @Test
    public void encryptionRoundTripsOnlyWithItsPassword() throws Exception {
        byte[] secret = main._encrypttobytes("铜排 100", "pass");
        assertEquals("铜排 100", main._decryptbytes(secret, "pass"));
        // Decrypting with another password throws rather than returning wrong text.
        assertThrows(Exception.class, () -> main._decryptbytes(secret, "other"));
    }

    @Test
    public void textHelpers() throws Exception {
        assertEquals("abc", main._leftsubstring("abcdef", 3));
        assertEquals("ef", main._rightsubstring("abcdef", 2));
        // A count longer than the text gives the whole text.
        assertEquals("abcdef", main._rightsubstring("abcdef", 10));
        // _midstring counts from 1: start 2 with length 3 gives b, c, d.
        assertEquals("bcd", main._midstring("abcdef", 2, 3));
        assertEquals("fedcba", main._reversestring("abcdef"));
        assertEquals(6, main._length("abcdef"));
        assertEquals("a+b+c", main._replacetext("a-b-c", "-", "+"));
        assertEquals("abc", main._tolowcase("AbC"));
        assertEquals("ABC", main._toupcase("AbC"));
    }

    @Test
    public void openUrlStartsViewIntent() throws Exception {
        main._openurl("https://example.com/shop");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/shop", started.getDataString());
    }

    @Test
    public void inputDialogReturnsTextOnlyOnPositiveButton() throws Exception {
        answerInputDialog("typed");
        // Each answer is queued before the call, because the dialog holds the call until it
        // closes. Cancelling gives an empty string even though text was typed.
        assertEquals("typed", main._showinputdialog("提示", "标题", "", ""));
        answerInputDialog("typed", false);
        assertEquals("", main._showinputdialog("提示", "标题", "", ""));
    }

    @Test
    public void machineIdentifierIsTheMachineCode() throws Exception {
        setMachine();
        assertEquals("a1b2c3AABBCCDDEEFF", main._getmachineidentifier());
        assertEquals(main._getmachinecode(), main._getmachineidentifier());
    }
}
