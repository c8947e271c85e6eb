// Stand-in for the MVVM base library cn.solreza.mvvmbath (unpublished): a bound action that takes a value.
package cn.solreza.mvvmbath.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
