// Stand-in for hongyang FlowLayout (not served by the registry): told when a tag adapter's data changes.
package com.zhy.view.flowlayout;

public interface OnDataChangedListener {
    void onChanged();
}
