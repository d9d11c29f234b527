package com.landezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landezo.customfontclass.CustomTextView;
import com.landezo.database.NotificationDB;
import com.landezo.databinding.NotificationMessageAdaptorBinding;
import com.landezo.model.DriverMessageModel;

import java.util.ArrayList;

/**
 * Lists the stored driver messages. Each row has a foreground that a swipe moves aside and a
 * background with the delete icon under it.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<DriverMessageModel> messageList;
    private NotificationDB notificationDB;

    public NotificationAdapter(Context context, ArrayList<DriverMessageModel> messageList, NotificationDB notificationDB) {
        this.context = context;
        this.messageList = messageList;
        this.notificationDB = notificationDB;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NotificationMessageAdaptorBinding binding = NotificationMessageAdaptorBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.messageText.setText(messageList.get(position).getMsg());
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Removes the message at position from the list and, by its text, from the database.
     */
    public void removeItem(int position) {
        notificationDB.deleteTitle(messageList.get(position).getMsg());
        messageList.remove(position);
        notifyItemRemoved(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView messageText;
        public RelativeLayout viewBackground, viewForeground;

        public MyViewHolder(NotificationMessageAdaptorBinding binding) {
            super(binding.getRoot());
            messageText = binding.messageText;
            viewBackground = binding.viewBackground;
            viewForeground = binding.viewForeground;
        }
    }
}
