// Stand-in for the MVVM base library cn.solreza.mvvmbath (unpublished): a screen whose layout binds to its view model.
package cn.solreza.mvvmbath.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import kotlin.Unit;

/**
 * On create: initParam, the layout bound to the view model (which follows this screen's lifecycle),
 * initImmersionBar, initData (reads what the screen was opened with), initView, initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public V binding;
    public VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        viewModel.setContext(this);
        viewModel.setLifecycleProvider(AndroidLifecycle.createLifecycleProvider(this));
        viewModel.setShowDialog((dialog, tag) -> {
            dialog.show(getSupportFragmentManager(), tag);
            return Unit.INSTANCE;
        });
        getLifecycle().addObserver(viewModel);
        initImmersionBar();
        initData();
        initView();
        initViewObservable();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initParam() {
    }

    public void initImmersionBar() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
