/*
 * Reads the device's Android id from secure settings, and holds a static playerId that the tests
 * find equal to that id after launch.
 */
package demo;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdUtil {
    public static String playerId;

    /**
     * The device's Android id.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
