/*
 * Draws nothing, unlike SpeedView's speedometer.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.view.View;

/** Stand-in for SpeedView's meter. */
public class DeluxeSpeedView extends View {
    public DeluxeSpeedView(Context context) {
        super(context);
    }
}
