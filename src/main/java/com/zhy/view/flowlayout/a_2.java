/*
 * Adapter over a list of items plus an integer set; subclasses create each position's View through
 * d.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;

public abstract class a_2<T> {
    private List<T> a;
    private HashSet<Integer> b = new HashSet<>();

    public a_2(List<T> datas) {
        a = datas;
    }

    interface OnDataChangedListener {
    }

    void setOnDataChangedListener(com.zhy.view.flowlayout.OnDataChangedListener listener) {

    }

    /**
     * Returns the set itself, not a copy, so callers can change it.
     */
    HashSet<Integer> c() {
        return b;
    }

    public int a() {
        // Treats a null list as empty, returning 0.
        return a == null ? 0 : a.size();
    }

    public abstract View d(FlowLayout parent, int position, T t);

    public T b(int position) {
        return a.get(position);
    }

    public boolean e(int position, T t) {
        return false;
    }

}
