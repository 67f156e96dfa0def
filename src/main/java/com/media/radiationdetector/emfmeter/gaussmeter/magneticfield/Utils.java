/*
 * Holds a static meter-type value that starts at -1, and formats today's date.
 */
package com.media.radiationdetector.emfmeter.gaussmeter.magneticfield;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    public static int METER_TYPE = -1;

    /** Today as SharedPref keeps its date. */
    public static String today() {
        // The US locale keeps the digits identical under any device locale.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
    }

}
