package com.media.radiationdetector.emfmeter.gaussmeter.magneticfield;

public class Utils {
    /**
     * Holds -1 until a meter type is assigned.
     */
    public static int METER_TYPE = -1;


}
