// Stand-in for the MVVM base library cn.solreza.mvvmbath (unpublished): the list adapter that bindings call.
package cn.solreza.mvvmbath.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewAdapter {
    private ViewAdapter() {
    }

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }
}
