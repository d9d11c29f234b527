/*
 * Routes clicks and long clicks on a RecyclerView's item views to listeners that receive the
 * item's adapter position. addTo stores one instance in the RecyclerView's tag under
 * R.id.item_touch_helper_previous_elevation and registers a child-attach listener. Each item view
 * attached after that gets the shared click handlers, which look up the view's holder and forward
 * to the listeners. removeFrom unregisters that listener and clears the tag.
 */
package com.landezo.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landezo.R;

public class RecyclerItemClickSupport {

    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    /**
     * Shared by every item view; a click does nothing while no item click listener is set.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter has
                // pending changes, so a listener should check the position before using it.
                mOnItemClickListener.onItemClicked(mRecyclerView, holder.getAdapterPosition(), v);
            }
        }
    };
    private View.OnLongClickListener mOnLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (mOnItemLongClickListener != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                return mOnItemLongClickListener.onItemLongClicked(mRecyclerView, holder.getAdapterPosition(), v);
            }
            // Returning false leaves the long click unconsumed when no listener is set.
            return false;
        }
    };

    private RecyclerItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // addTo finds this instance again through the tag, so repeated addTo calls on one view
        // share one object and one attach listener.
        mRecyclerView.setTag(R.id.item_touch_helper_previous_elevation, this);
        mRecyclerView.addOnChildAttachStateChangeListener(mAttachListener);
    }

    public static RecyclerItemClickSupport addTo(RecyclerView view) {
        RecyclerItemClickSupport support = (RecyclerItemClickSupport) view.getTag(R.id.item_touch_helper_previous_elevation);
        if (support == null) {
            support = new RecyclerItemClickSupport(view);
        }
        return support;
    }

    public static RecyclerItemClickSupport removeFrom(RecyclerView view) {
        RecyclerItemClickSupport support = (RecyclerItemClickSupport) view.getTag(R.id.item_touch_helper_previous_elevation);
        if (support != null) {
            support.detach(view);
        }
        return support;
    }

    public RecyclerItemClickSupport setOnItemClickListener(OnItemClickListener mItemClickListener) {
        mOnItemClickListener = mItemClickListener;
        return this;
    }

    public RecyclerItemClickSupport setOnItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        mOnItemLongClickListener = mItemLongClickListener;
        return this;
    }

    private RecyclerView.OnChildAttachStateChangeListener mAttachListener
            = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Listeners are checked when a child attaches, so children already attached when a
            // listener is first set keep their old handlers until they attach again.
            if (mOnItemClickListener != null) {
                view.setOnClickListener(mOnClickListener);
            }
            if (mOnItemLongClickListener != null) {
                view.setOnLongClickListener(mOnLongClickListener);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {

        }
    };

    private void detach(RecyclerView view) {
        view.removeOnChildAttachStateChangeListener(mAttachListener);
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
    }

    public interface OnItemClickListener {

        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    public interface OnItemLongClickListener {

        boolean onItemLongClicked(RecyclerView recyclerView, int position, View v);
    }
}
