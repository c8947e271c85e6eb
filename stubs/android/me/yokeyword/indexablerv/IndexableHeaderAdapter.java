// Stand-in for IndexableRecyclerView (not served by the registry): rows shown above the indexed items.
package me.yokeyword.indexablerv;

import java.util.List;

public abstract class IndexableHeaderAdapter<T> extends AbstractHeaderFooterAdapter<T> {
    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
    }
}
