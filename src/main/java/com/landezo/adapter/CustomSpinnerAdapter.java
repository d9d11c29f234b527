/*
 * Spinner adapter over a list of strings that uses one layout for the closed spinner and another
 * for the dropdown rows. getView and getDropDownView each inflate a new row on every call and set
 * the string at that position. The center flag affects only the closed view. Observer registration
 * does nothing, so the spinner is never told about changes to the list.
 */
package com.landezo.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.landezo.R;

import java.util.List;

public class CustomSpinnerAdapter<T> implements SpinnerAdapter {
    Context context;
    List<String> arrayList;
    String title;
    boolean isAstrix = false;
    boolean flag;
    boolean center;

    public CustomSpinnerAdapter(Context ctx, List<String> arrayList, boolean center) {
        this.context = ctx;
        this.arrayList = arrayList;
        this.center = center;

    }


    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return getCustomViewDropDown(position, convertView, parent);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public String getItem(int i) {
        return arrayList.get(i);
    }

    /**
     * Item ids are just positions, which is why hasStableIds returns false.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return getCustomView(position, convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reports non-empty whatever the list size is.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * convertView is ignored, and a new dropdown row is inflated for every position shown.
     */
    public View getCustomViewDropDown(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.row_spinner_dropdown_layout, parent, false);

        TextView label = row.findViewById(R.id.textViewCar);

        label.setText(arrayList.get(position));


        return row;
    }


    public View getCustomView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.row_simple_spinner_item, parent, false);
        TextView label = row.findViewById(R.id.textViewName);
        // Centering applies only to the closed spinner view; dropdown rows keep their layout's own
        // gravity.
        if (center) {
            label.setGravity(Gravity.CENTER);
        }
        label.setText(arrayList.get(position));


        if (position > 0) {

            label.setText(arrayList.get(position));
        }
        return row;
    }


}
