// Stand-in for IndexableRecyclerView (not served by the registry): holds the items and makes title and content rows for IndexableLayout.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    private List<T> items = new ArrayList<>();
    private OnItemContentClickListener<T> contentClickListener;
    private final List<Runnable> observers = new ArrayList<>();

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /**
     * The observers run at once, so IndexableLayout regroups and redraws on the calling thread.
     * IndexableRecyclerView sorts newly set data on a background thread and shows it afterwards.
     */
    public void setDatas(List<T> datas) {
        items = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void notifyDataSetChanged() {
        for (Runnable observer : new ArrayList<>(observers)) observer.run();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        contentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return contentClickListener;
    }

    void registerObserver(Runnable observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
