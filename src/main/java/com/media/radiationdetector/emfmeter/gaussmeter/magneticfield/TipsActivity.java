/*
 * Shows the static tips layout opened by the meter's help button; the text view is looked up but
 * nothing is set on it here.
 */
package com.media.radiationdetector.emfmeter.gaussmeter.magneticfield;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class TipsActivity extends AppCompatActivity {
    private TextView tricks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tricks);
        tricks=findViewById(R.id.tricks);
    }
}
