/*
 * Spinner adapter that draws each string in one custom row layout for both the closed spinner and
 * its dropdown, and makes the row at position 0 call a help listener when tapped.
 */
package biz.bravirex.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import biz.bravirex.android.R;

import java.util.List;

public class UpSpinnerAdapter extends ArrayAdapter<String> {
    public Resources mResources;
    private LayoutInflater mInflater;
    private List<String> mData;
    private SpinnerListener spinnerListener;

    /**
     * data is handed to ArrayAdapter and also kept in mData, so both read the same list.
     */
    public UpSpinnerAdapter(Activity activity, List<String> data, SpinnerListener spinnerListener) {
        super(activity, R.layout.pick_type_spinner_layout, data);
        mData = data;
        this.spinnerListener = spinnerListener;
        mInflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * convertView is not reused: a new row is inflated on every call, and position must lie within
     * mData or get throws.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        View row = mInflater.inflate(R.layout.pick_type_spinner_layout, parent, false);
        TextView label = (TextView) row.findViewById(R.id.text);
        label.setText(mData.get(position));

        // Because getView and getDropDownView share this method, row 0 gets the help listener in
        // both places, so spinnerListener must be non-null.
        if (position == 0) {
            //The first item opens the help
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spinnerListener.onHelpPressed();
                }
            });
        }
        return row;
    }

    public interface SpinnerListener {
        void onHelpPressed();
    }
}
