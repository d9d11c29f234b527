/*
 * Shows countries as "name(code)" rows that can be narrowed by a name search, and passes the
 * tapped country's code to GetCountryCode. Two list references are kept: orig always points to the
 * full list given to the constructor, and dataList points to whatever the last filter published.
 * getCount and getView read only dataList. Filtering runs through the single ItemFilter that
 * getFilter returns.
 */
package com.landezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.landezo.R;
import com.landezo.pojo.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeAdapter extends ArrayAdapter<Country> implements Filterable {

    private List<Country> dataList;
    private List<Country> orig;
    private ItemFilter mFilter = new ItemFilter();
    private Context context;
    GetCountryCode getCountryCode;

    public CountryCodeAdapter(Context context, List<Country> dataList, GetCountryCode getCountryCode) {
        super(context, 0, dataList);
        this.context = context;
        this.dataList = dataList;
        this.orig = dataList;
        this.getCountryCode = getCountryCode;
    }

    /**
     * A new holder is made on each call, but for a reused row it is replaced by the one in the
     * view's tag, so findViewById runs only when a row is first inflated.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        CountryHolder holder = new CountryHolder();

        if (convertView == null) {
            // This a new view we inflate the new layout
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_country_code,
                    parent, false);
            holder.tvCountry = convertView.findViewById(R.id.tvCountry);

            convertView.setTag(holder);
        } else
            holder = (CountryHolder) convertView.getTag();

        // For example, a country named "India" with code "+91" shows as "India(+91)".
        String countryName = dataList.get(position).getName() + "(" + dataList.get(position).getCode() + ")";
        holder.tvCountry.setText(countryName);
        // The listener is attached again on every call so that a reused row reports the code at
        // its current position in the filtered list.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCountryCode.onSelectCountryCode(dataList.get(position).getCode());
            }
        });

        return convertView;
    }
    public Filter getFilter() {
        return mFilter;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }
    private static class CountryHolder {
        TextView tvCountry;
    }

    public interface GetCountryCode {
        public void onSelectCountryCode(String code);
    }

    /**
     * Matches a case-insensitive substring of the name and always scans orig, so a search can be
     * widened again after it was narrowed; an empty query matches every country.
     */
    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            final List<Country> list = orig;

            final List<Country> nlist = new ArrayList<Country>(list.size());

            for (int i = 0; i < list.size(); i++) {
                String filterableString = list.get(i).getName().toLowerCase();
                if (filterableString.contains(filterString)) {
                    nlist.add(list.get(i));
                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the dataList reference instead of changing its contents, which leaves orig
            // holding the full list.
            dataList =  (ArrayList<Country>) results.values;
            notifyDataSetChanged();
        }


    }
}
