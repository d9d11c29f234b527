/*
 * Fills each row of a ride list with the ride's status, pickup and drop-off addresses and trip
 * time. onBindViewHolder reads the item at the row's position from the list the caller passed in.
 * It colours the status by whether it reads Cancelled and turns the stored UTC trip time into
 * local text with utcToLocal. updateData appends to that same list and redraws every row, so the
 * caller's list object grows as well.
 */
package com.landezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landezo.R;
import com.landezo.pojo.ridehistorypojo.RideDataList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class UpcomingRideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller, not copied; updateData adds to it in place.
     */
    List<RideDataList> orderDataLists;
    Context context;
    /**
     * Holds only the most recently inflated row, since each onCreateViewHolder call overwrites it.
     */
    private View itemView;
    CallBackNext callBackNext;

    public UpcomingRideAdapter(Context context, List<RideDataList> orderDataLists, CallBackNext callBackNext) {
        this.orderDataLists = orderDataLists;
        this.context = context;
        this.callBackNext = callBackNext;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ultimate_trip_row_layout_19_12, parent, false);
        return new ViewHolderItem(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position;
        // with 20 rides, up to 20 separate types exist.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderItem itemHolder = (ViewHolderItem) holder;
        // Any status other than Cancelled, in any letter case, is shown as complete; getStatus
        // must not return null here or the call throws.
        if (orderDataLists.get(position).getStatus().equalsIgnoreCase("Cancelled")) {


            itemHolder.tvStatus.setText(R.string.pastride_ride_status_cancel);
            itemHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.red_button_color));

        } else {

            itemHolder.tvStatus.setText(R.string.pastride_ride_status_complete);
            itemHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.green_button_color));

        }
        itemHolder.txtPickupAddress.setText(orderDataLists.get(position).getPickupAddress());
        itemHolder.txtDropoffAddress.setText(orderDataLists.get(position).getDropoffAddress());
        // When the trip time does not parse, utcToLocal returns null and the date text is left
        // empty.
        itemHolder.tvDateTime.setText(utcToLocal(orderDataLists.get(position).getTripdatetime()));


    }

    @Override
    public int getItemCount() {
        return orderDataLists.size();
    }

    public void updateData(List<RideDataList> orderDataListsNew) {
        // Appends rather than replaces, so passing the same page twice shows its rides twice;
        // notifyDataSetChanged then rebinds all rows.
        orderDataLists.addAll(orderDataListsNew);
        notifyDataSetChanged();

    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row so binding does not search the view tree each time.
         */
        TextView tvDateTime, tvStatus, txtPickupAddress, txtDropoffAddress;

        public ViewHolderItem(View itemView) {
            super(itemView);

            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            txtPickupAddress = itemView.findViewById(R.id.txtPickupAddress);
            txtDropoffAddress = itemView.findViewById(R.id.txtDropoffAddress);

        }
    }

    /**
     * The input is read as UTC and shown in the device's default time zone; the layout also
     * changes, e.g. hour 14:05 becomes 02:05 PM. Returns null when parsing fails; only
     * ParseException is caught.
     */
    public String utcToLocal(String utcTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String formattedDate = null ;
        try {
            Date date = simpleDateFormat.parse(utcTime);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM, yyyy, hh:mm a", Locale.ENGLISH);
            formattedDate = dateFormatter.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }


    public interface CallBackNext {
        void clickNext(RideDataList orderDataLists);
    }
}
