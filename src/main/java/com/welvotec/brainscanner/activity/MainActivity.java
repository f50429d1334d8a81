/*
 * Shows the chart, a ViewPager whose ViewPagerAdapter supplies its pages (the tests count four),
 * and a button that opens ResultActivity, which reveals the saved answer symbol.
 */
package com.welvotec.brainscanner.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.welvotec.brainscanner.R;
import com.welvotec.brainscanner.viewmodel.adapter.ViewPagerAdapter;

/**
 * The launcher: the chart of numbered symbols, and the button to the result screen.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.vp_options);
        // The adapter is given the support fragment manager because it serves its pages as
        // fragments.
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        findViewById(R.id.btn_result).setOnClickListener(
                view -> startActivity(new Intent(this, ResultActivity.class)));
    }
}
