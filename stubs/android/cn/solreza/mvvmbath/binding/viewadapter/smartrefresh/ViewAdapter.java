// Stand-in for the MVVM base library cn.solreza.mvvmbath (unpublished): the refresh adapters that bindings call.
package cn.solreza.mvvmbath.binding.viewadapter.smartrefresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.solreza.mvvmbath.binding.command.BindingCommand;

public final class ViewAdapter {
    private ViewAdapter() {
    }

    public static void onRefreshCommand(SmartRefreshLayout layout, final BindingCommand<?> onRefreshCommand) {
        layout.setOnRefreshListener(refreshLayout -> {
            if (onRefreshCommand != null) {
                onRefreshCommand.execute();
            }
        });
    }

    public static void onLoadMoreCommand(SmartRefreshLayout layout, final BindingCommand<?> onLoadMoreCommand) {
        layout.setOnLoadMoreListener(refreshLayout -> {
            if (onLoadMoreCommand != null) {
                onLoadMoreCommand.execute();
            }
        });
    }
}
