// Stand-in for IndexableRecyclerView (not served by the registry): a RecyclerView that lists items grouped under A-Z/# title rows, with header/footer rows and a plain index bar.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final List<AbstractHeaderFooterAdapter<?>> headers = new ArrayList<>();
    private final List<AbstractHeaderFooterAdapter<?>> footers = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private final Rows rowsAdapter = new Rows();
    private final Runnable observer = this::rebuild;
    private IndexableAdapter<?> adapter;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setAdapter(rowsAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setAdapter(IndexableAdapter<?> adapter) {
        if (this.adapter != null) this.adapter.unregisterObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerObserver(observer);
        rebuild();
    }

    public IndexableAdapter<?> getAdapter() {
        return adapter;
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headers.add(headerAdapter);
        headerAdapter.registerObserver(observer);
        rebuild();
    }

    public <T> void addFooterAdapter(IndexableFooterAdapter<T> footerAdapter) {
        footers.add(footerAdapter);
        footerAdapter.registerObserver(observer);
        rebuild();
    }

    public void setIndexBarVisibility(boolean visible) {
        indexBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Only the first character of the index field is read, and nothing is turned into pinyin or
     * passed to setFieldPinyinIndexBy, so an item whose field starts with a Chinese character
     * lands under #. IndexableRecyclerView would instead group it under the initial of its pinyin.
     */
    private static String letterOf(IndexableEntity entity) {
        String field = fieldOf(entity);
        if (field.isEmpty()) return "#";
        char c = Character.toUpperCase(field.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    private static String fieldOf(Object entity) {
        String field = entity == null ? null : ((IndexableEntity) entity).getFieldIndexBy();
        return field == null ? "" : field;
    }

    private void rebuild() {
        rows.clear();
        List<String> letters = new ArrayList<>();
        List<Integer> letterRows = new ArrayList<>();
        for (AbstractHeaderFooterAdapter<?> h : headers) addExtraRows(h, letters, letterRows);
        if (adapter != null) {
            TreeMap<String, List<Row>> groups = new TreeMap<>((a, b) ->
                    a.equals(b) ? 0 : a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
            List<? extends IndexableEntity> items = adapter.getItems();
            for (int i = 0; items != null && i < items.size(); i++) {
                String letter = letterOf(items.get(i));
                List<Row> group = groups.get(letter);
                if (group == null) groups.put(letter, group = new ArrayList<>());
                group.add(new Row(TYPE_CONTENT, null, items.get(i), i, null));
            }
            for (Map.Entry<String, List<Row>> e : groups.entrySet()) {
                Collections.sort(e.getValue(), (a, b) -> String.CASE_INSENSITIVE_ORDER.compare(fieldOf(a.item), fieldOf(b.item)));
                letters.add(e.getKey());
                letterRows.add(rows.size());
                rows.add(new Row(TYPE_TITLE, e.getKey(), null, -1, null));
                rows.addAll(e.getValue());
            }
        }
        for (AbstractHeaderFooterAdapter<?> f : footers) addExtraRows(f, letters, letterRows);
        indexBar.removeAllViews();
        for (int i = 0; i < letters.size(); i++) {
            TextView letterView = new TextView(getContext());
            letterView.setText(letters.get(i));
            final int target = letterRows.get(i);
            letterView.setOnClickListener(v -> recyclerView.scrollToPosition(target));
            indexBar.addView(letterView);
        }
        rowsAdapter.notifyDataSetChanged();
    }

    private void addExtraRows(AbstractHeaderFooterAdapter<?> extra, List<String> letters, List<Integer> letterRows) {
        if (extra.index != null && !extra.index.isEmpty()) {
            letters.add(extra.index);
            letterRows.add(rows.size());
        }
        if (extra.indexTitle != null && adapter != null) rows.add(new Row(TYPE_TITLE, extra.indexTitle, null, -1, null));
        for (int i = 0; i < extra.datas.size(); i++) {
            rows.add(new Row(extra.getItemViewType(), null, extra.datas.get(i), i, extra));
        }
    }

    private static final class Row {
        final int type;
        final String title;
        final Object item;
        final int originalPosition;
        final AbstractHeaderFooterAdapter<?> extra;

        Row(int type, String title, Object item, int originalPosition, AbstractHeaderFooterAdapter<?> extra) {
            this.type = type;
            this.title = title;
            this.item = item;
            this.originalPosition = originalPosition;
            this.extra = extra;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) return adapter.onCreateTitleViewHolder(parent);
            if (viewType == TYPE_CONTENT) return adapter.onCreateContentViewHolder(parent);
            for (Row row : rows) {
                if (row.type == viewType && row.extra != null) return row.extra.onCreateContentViewHolder(parent);
            }
            throw new IllegalStateException("no adapter for view type " + viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.extra != null) {
                ((AbstractHeaderFooterAdapter) row.extra).onBindContentViewHolder(holder, row.item);
            } else {
                IndexableAdapter a = adapter;
                a.onBindContentViewHolder(holder, (IndexableEntity) row.item);
                holder.itemView.setOnClickListener(v -> {
                    IndexableAdapter.OnItemContentClickListener listener = a.getOnItemContentClickListener();
                    if (listener != null) listener.onItemClick(v, row.originalPosition, holder.getAdapterPosition(), row.item);
                });
            }
        }
    }
}
