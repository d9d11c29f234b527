/*
 * Shows the driver messages stored in NotificationDB as a vertical list and deletes a message from
 * both the list and the database when its row is swiped left. The views are bound by ButterKnife
 * in onCreateView, which also loads the messages and attaches the swipe helper. onResume later
 * redraws the list through the same adapter, and the menu button opens the navigation drawer.
 */
package com.landezo.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landezo.R;
import com.landezo.adapter.NotificationAdapter;
import com.landezo.adapter.RecyclerItemTouchHelper;
import com.landezo.customfontclass.CustomTextView;
import com.landezo.database.NotificationDB;
import com.landezo.model.DriverMessageModel;

import java.util.ArrayList;

public class NotificationFragment extends BaseFragment implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener{

   TextView mt;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.toolBarTitle)
    CustomTextView toolBarTitle;
    @BindView(R.id.list_item)
    RecyclerView mRecyclerView;
    NotificationDB mNotificationDB;
    /**
     * Messages loaded from the database in onCreateView; the adapter is built on this list, and
     * onSwiped reads from it by row position.
     */
    ArrayList<DriverMessageModel> chapter;
    NotificationAdapter mNotificationAdapter;
    NotificationAdapter mNotfAdapter;

    public NotificationFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.notification_layout, container, false);

        // Must run before toolBarTitle or mRecyclerView is used, since those fields stay null
        // until bound.
        ButterKnife.bind(this,view);

        toolBarTitle.setText(getString(R.string.notify));

        homeNavigator.closeDrawerWhenOpenNewFragment();

        //Show notification
        mNotificationDB=new NotificationDB(getActivity().getApplicationContext());
        // Loaded once per view creation; the count is only logged.
        chapter=mNotificationDB.getMessageInfo();
        int format=chapter.size();

        mt=view.findViewById(R.id.message_text);
        Log.d("NotifFormat",""+format);

            mNotificationAdapter = new NotificationAdapter(getActivity().getApplicationContext(), chapter,mNotificationDB);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mNotificationAdapter);
            mNotificationAdapter.notifyDataSetChanged();

            // Built with 0 and ItemTouchHelper.LEFT and with this fragment as the listener that
            // receives onSwiped.
            ItemTouchHelper.SimpleCallback itemTouchHelperCallback =
                    new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
            new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(mRecyclerView);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void drawerLock()
    {
        homeNavigator.drawerLock(false);
    }

    @OnClick({R.id.menu})
    public void onClick()
    {
        homeNavigator.openDrawer();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists by now, because onCreateView runs before onResume.
        mNotificationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Only notification rows are handled; any other holder type is ignored.
        if (viewHolder instanceof NotificationAdapter.MyViewHolder) {
            // get the removed item's message to delete it from the database
            String name =chapter.get(viewHolder.getLayoutPosition()).getMsg();

            // remove the item from recycler view
            mNotificationAdapter.removeItem( viewHolder.getLayoutPosition());
            mNotificationDB.deleteTitle(name);
        }
    }
}
