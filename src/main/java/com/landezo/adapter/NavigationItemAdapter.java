package com.landezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.landezo.databinding.RowNavigationListItemLayoutBinding;
import com.landezo.pojo.NavigationItem;

import java.util.List;

/**
 * Drawer list rows: an icon and a title each. The row at the selected position is marked
 * selected, so its layout's selected state shows it.
 */
public class NavigationItemAdapter extends BaseAdapter {
    private Context context;
    private List<NavigationItem> list;
    private int selectedPosition = 0;

    public NavigationItemAdapter(Context context, List<NavigationItem> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public NavigationItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowNavigationListItemLayoutBinding binding = convertView == null
                ? RowNavigationListItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                : RowNavigationListItemLayoutBinding.bind(convertView);
        binding.navigationListIcon.setImageResource(list.get(position).getIcon());
        binding.navigationListTitle.setText(list.get(position).getTitle());
        binding.getRoot().setSelected(position == selectedPosition);
        return binding.getRoot();
    }
}
