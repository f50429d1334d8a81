/*
 * Shows one page of numbered options in a grid. The two-argument constructor stores the page's
 * start index and a copy of its options in the argument bundle, onCreate reads them back and
 * builds the adapter, and onViewCreated attaches that adapter to the inflated grid. Because the
 * data lives in arguments rather than in fields, an instance the framework recreates through the
 * no-arg constructor rebuilds the same page. onCreate must run before onViewCreated, since the
 * adapter is created there.
 */
package com.welvotec.brainscanner.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.welvotec.brainscanner.R;
import com.welvotec.brainscanner.model.Option;
import com.welvotec.brainscanner.viewmodel.adapter.OptionAdapter;

import java.util.ArrayList;
import java.util.List;

/** For each swipe of view pager, the
 * fragment is recreated. Fragment handles
 * GridView and sets item in adapter
 */
public class OptionSlideFragment extends Fragment {
    
    private OptionAdapter mOptionAdapter;
    private int fromIndex;
    private List<Option> icons;
    
    /** Used by the framework to recreate the fragment, which then reads its arguments. */
    public OptionSlideFragment() {
    }

    public OptionSlideFragment(int index, List<Option> icons) {
        Bundle arguments = new Bundle();
        arguments.putInt("fromIndex", index);
        // putSerializable needs a Serializable list, and ViewPagerAdapter passes a subList view,
        // so it is copied into an ArrayList whose Option elements are Serializable.
        arguments.putSerializable("icons", new ArrayList<>(icons));
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by the two-argument constructor, which the framework restores on
        // recreation.
        fromIndex = getArguments().getInt("fromIndex");
        icons = (List<Option>) getArguments().getSerializable("icons");
        mOptionAdapter = new OptionAdapter(getContext(), fromIndex, icons);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_option_slide, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridView gridView = view.findViewById(R.id.gv_options);
        gridView.setAdapter(mOptionAdapter);
    }
}
