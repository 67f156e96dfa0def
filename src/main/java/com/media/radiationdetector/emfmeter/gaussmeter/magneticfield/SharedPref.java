/*
 * Keeps a date string and an ad flag in a private preferences file named by PRIVATE, writing with
 * apply() so each save returns before the disk write ends.
 */
package com.media.radiationdetector.emfmeter.gaussmeter.magneticfield;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {


    Context context;
    SharedPreferences sharedPreferences;

    private static final String DATE = "DATE", PRIVATE = "PRIVATE", AD = "AD";

    public SharedPref(Context c) {
        this.context = c;
        sharedPreferences = context.getSharedPreferences(PRIVATE, Context.MODE_PRIVATE);
    }

    public void saveDate(String date) {
        sharedPreferences.edit().putString(DATE, date).apply();
    }

    public String getOldDate() {
        // Until saveDate runs this returns the placeholder, which never equals a date from
        // Utils.today().
        return sharedPreferences.getString(DATE, "00/00/0000");
    }


    public void saveAd(boolean x) {
        sharedPreferences.edit().putBoolean(AD, x).apply();
    }

    public boolean getAd() {
        // Defaults to true when no flag has been saved.
        return sharedPreferences.getBoolean(AD, true);
    }
}
