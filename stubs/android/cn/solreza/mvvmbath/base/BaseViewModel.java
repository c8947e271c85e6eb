// Stand-in for the MVVM base library cn.solreza.mvvmbath (unpublished): the base of the app's view models, fed by its screen (BaseActivity, BaseFragment).
package cn.solreza.mvvmbath.base;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ObservableInt;

import com.trello.rxlifecycle3.LifecycleProvider;

import cn.solreza.mvvmbath.binding.command.BindingCommand;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {
    private final ObservableInt loadingVisibility = new ObservableInt(View.GONE);
    private final ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    private final BindingCommand<Object> finishCommand = new BindingCommand<>(this::finish);
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LifecycleProvider<?> lifecycleProvider;
    private Activity context;
    private Function2<DialogFragment, String, Unit> showDialog;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableInt getLoadingVisibility() {
        return loadingVisibility;
    }

    public ObservableInt getEmptyVisibility() {
        return emptyVisibility;
    }

    public BindingCommand<Object> getFinishCommand() {
        return finishCommand;
    }

    public LifecycleProvider<?> getLifecycleProvider() {
        return lifecycleProvider;
    }

    public void setLifecycleProvider(LifecycleProvider<?> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    /** The screen's activity while it lives, else null. */
    public Activity getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    /** Shows a dialog on the screen, with a tag; null while no screen is attached. */
    public Function2<DialogFragment, String, Unit> getShowDialog() {
        return showDialog;
    }

    public void setShowDialog(Function2<DialogFragment, String, Unit> showDialog) {
        this.showDialog = showDialog;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void finish() {
        if (context != null) {
            context.finish();
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** The screen is gone: stop its requests and drop what points at it. */
    public void onDestroy() {
        disposables.clear();
        context = null;
        showDialog = null;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
