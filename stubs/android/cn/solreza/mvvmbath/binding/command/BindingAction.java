// Stand-in for the MVVM base library cn.solreza.mvvmbath (unpublished): a bound action.
package cn.solreza.mvvmbath.binding.command;

public interface BindingAction {
    void call();
}
