/*
 * Grid adapter for one page of options, showing each option's drawable and its number followed by
 * " : ". Positions index the list directly, so item ids equal positions and the count equals the
 * list size.
 */
package com.welvotec.brainscanner.viewmodel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvotec.brainscanner.R;
import com.welvotec.brainscanner.model.Option;

import java.util.List;

public class OptionAdapter extends BaseAdapter {

    private Context mContext;
    private List<Option> icons;
    private int fromIndex;

    public OptionAdapter(Context context, int fromIndex, List<Option> icons) {
        this.mContext = context;
        this.icons =  icons;
        this.fromIndex = fromIndex;
    }

    @Override
    public int getCount() {
        return this.icons.size();
    }

    @Override
    public Object getItem(int position) {
        return this.icons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        View rootView = view;
        // A recycled cell is reused and only rebound; a new one is inflated without a parent.
        if (view == null) {
            rootView = LayoutInflater.from(mContext).inflate(R.layout.view_option, null);
        }
        TextView numberView = rootView.findViewById(R.id.tv_number);
        ImageView optionView = rootView.findViewById(R.id.iv_option);
        Option option = icons.get(index);

        optionView.setImageResource(option.getRes());
        // Concatenation makes a String, so setText treats it as text rather than a resource id:
        // option 7 shows "7 : ".
        numberView.setText(option.getIndex()+ " : ");

        return rootView;
    }

}
