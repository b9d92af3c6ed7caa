// Stand-in for B4A's keywords (anywheresoftware.b4a.keywords.Common) that the app calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final FileSystem File = new FileSystem();

    public static class DialogResponse {
        public static final int POSITIVE = -1;
    }

    public static class FileSystem {
        public String getDirInternal() {
            return BA.applicationContext.getFilesDir().toString();
        }

        /**
         * A folder gives false in this stub, because of isFile, whereas B4A's File.Exists also
         * gives true for a folder.
         */
        public boolean Exists(String dir, String fileName) {
            return new java.io.File(dir, fileName).isFile();
        }

        public String ReadString(String dir, String fileName) throws IOException {
            return new String(Files.readAllBytes(Paths.get(dir, fileName)), StandardCharsets.UTF_8);
        }

        public void WriteString(String dir, String fileName, String text) throws IOException {
            Files.write(Paths.get(dir, fileName), text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The activity in front of the module, else the application. */
    static Context context(BA ba) {
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return activityBA != null ? activityBA.activity : ba.context;
    }

    /**
     * This stub raises no Msgbox_Result event when the button is pressed and returns nothing to
     * wait for, unlike B4A's MsgboxAsync.
     */
    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox.show(new AlertDialog.Builder(context(ba)).setMessage(message).setTitle(title)
                .setPositiveButton("OK", null).create());
    }

    public static void StartActivity(BA ba, Object activity) {
        Context context = context(ba);
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
        context.startActivity(intent);
    }

    /** Rounds the number as it is written (51.425 gives 51.43), half up. */
    public static double Round2(double number, int decimalPlaces) {
        return new BigDecimal(Double.toString(number)).setScale(decimalPlaces, RoundingMode.HALF_UP).doubleValue();
    }

    public static double Sqrt(double value) {
        return Math.sqrt(value);
    }

    public static double Tan(double radians) {
        return Math.tan(radians);
    }

    public static double ATanD(double value) {
        return Math.toDegrees(Math.atan(value));
    }

    public static double ASinD(double value) {
        return Math.toDegrees(Math.asin(value));
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset)
            throws UnsupportedEncodingException {
        return new String(data, start, length, charset);
    }
}
