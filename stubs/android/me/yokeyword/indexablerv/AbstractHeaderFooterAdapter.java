// Stand-in for IndexableRecyclerView (not served by the registry): extra rows placed above or below the indexed items.
package me.yokeyword.indexablerv;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractHeaderFooterAdapter<T> {
    final String index;
    final String indexTitle;
    final List<T> datas;
    private final List<Runnable> observers = new ArrayList<>();

    public AbstractHeaderFooterAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void notifyDataSetChanged() {
        for (Runnable observer : new ArrayList<>(observers)) observer.run();
    }

    void registerObserver(Runnable observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }
}
