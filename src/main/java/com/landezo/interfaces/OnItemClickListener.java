/*
 * Generic callback that receives the clicked item of type T.
 */
package com.landezo.interfaces;

public interface OnItemClickListener<T> {

    void onItemClicked(T item);

}
