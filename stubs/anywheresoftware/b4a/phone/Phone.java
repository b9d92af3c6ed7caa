// Stand-in for the Phone library: the device's secure settings and its SIM serial number.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class Phone {
    public String GetSettings(String setting) {
        String value = Settings.Secure.getString(BA.applicationContext.getContentResolver(), setting);
        return value == null ? "" : value;
    }

    public static class PhoneId {
        public String GetSimSerialNumber() {
            try {
                String serial = ((TelephonyManager) BA.applicationContext
                        .getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
                return serial == null ? "" : serial;
            } catch (SecurityException e) {
                return "";
            }
        }
    }
}
