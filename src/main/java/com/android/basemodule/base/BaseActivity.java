/*
 * Base activity that binds a data-binding layout, obtains a ViewModel, runs ARouter injection and
 * sets up the status bar. It then calls the subclass hooks initView, initData and logic, in that
 * order. Subclasses also get a reusable loading dialog, an RxJava subscription container that is
 * cleared on destroy, and a single loading/empty/error view for lists. That view is built by
 * getEmptyView and then switched by showLoadingView, showEmptyView and showNetError. Resources are
 * reset to a default configuration on each lookup, and a tap outside a focused EditText closes the
 * soft keyboard.
 */
package com.android.basemodule.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.basemodule.R;
import com.android.basemodule.lan.MultiLanguageUtil;
import com.android.basemodule.utils.ClassUtil;
import com.android.basemodule.view.LoadingDialog;
import com.android.basemodule.viewmodel.BaseViewModel;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * VM is the ViewModel type looked up through ClassUtil.getViewModel; VB is the generated binding
 * class for the layout returned by getLayoutId.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Stays null when ClassUtil.getViewModel returns null, so subclasses should not assume it is
     * set.
     */
    protected VM mviewmodel;
    protected VB mbinding;
    /**
     * Built once by getEmptyView and then reused; the show* list methods write into widgets found
     * inside it, so getEmptyView must run before any of them.
     */
    private ViewGroup mEmptyView = null;
    private boolean isHasEmptyView = false;//列表是否已经添加了空白视图
    private LinearLayout linearLoad, linearRoot;
    private ImageView imageEmpty;
    private TextView textLoad, textError, textEmpty, textReset;
    /**
     * Created lazily by addSubscription and stays null if nothing was ever added.
     */
    private CompositeDisposable mCompositeDisposable; //订阅管理
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding must exist before initView uses it, and ARouter injection
        // must run before initView and initData read injected fields. Any exception skips the
        // remaining steps and closes the activity, so it never stays open half set up.
        try {
            mbinding = DataBindingUtil.setContentView(getActivity(), getLayoutId());//初始化布局
            initViewModel();//初始化 ViewModel
            ARouter.getInstance().inject(this);
            initImmersionBar();//沉浸式 白底黑字 模式
            initView();//初始化View
            initData();//加载初始化数据和加载监听
            logic();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Optional hook with an empty default, run last in onCreate after initData.
     */
    public void logic() {
    }

    public abstract void initView();//初始化布局 View 的引用或者属性
    public abstract void initData();//初始化数据


    /**
     * Gives dark status-bar text for light backgrounds, and keyboardEnable(false) stops
     * ImmersionBar from adjusting the layout for the soft keyboard; override it to change the bar
     * per screen.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
    }

    /**
     * Added subscriptions are cleared in onDestroy. After removeDisposable has disposed the
     * container, RxJava's CompositeDisposable disposes anything added to it at once.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Disposes the container itself rather than clearing it, so unlike onDestroy it leaves the
     * container unusable for later subscriptions.
     */
    public void removeDisposable() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A font scale other than 1 is undone by calling getResources, which writes the default
        // configuration back.
        if (newConfig.fontScale != 1) {
            this.getResources();
        }
    }

    @Override
    public Resources getResources() {
        // Every call overwrites the resources' configuration with defaults, whose fontScale is 1,
        // so sp text sizes do not follow the system font-size setting; this runs on every resource
        // lookup.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            // Glide's memory cache is dropped on low memory; a failure is only logged, so the
            // callback never throws.
            Glide.get(this).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        try {
            // Clears Glide's memory cache at every trim level, not only the severe ones.
            Glide.get(this).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViewModel() {
        // Unchecked cast; the class comes from ClassUtil.getViewModel applied to this instance.
        Class<VM> viewModelClass = (Class<VM>) ClassUtil.getViewModel(this);
        if (viewModelClass != null) {
            // Scoped to this activity, so the same instance is returned after a
            // configuration-change recreation.
            mviewmodel = new ViewModelProvider(this).get(viewModelClass);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context wrapped by MultiLanguageUtil becomes the base, so resources resolve through
        // it; the language configuration is then set on the original context that was passed in.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
        MultiLanguageUtil.getInstance().setConfiguration(newBase);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the window, and
        // the empty view's children are removed.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        if (mEmptyView != null) {
            mEmptyView.removeAllViews();
            mEmptyView = null;
        }
        // clear disposes each subscription but keeps the container usable, unlike
        // removeDisposable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Only a finger-down is checked, so moves and lifts never hide the keyboard; the event
            // is still passed on, so the tap also reaches its target.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideKeyboard(v, ev)) {
                    hideKeyboard(v.getWindowToken());
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            // An exception during dispatch is logged and the event is reported as unhandled rather
            // than crashing the activity.
            return false;
        }
    }

    /**
     * 当前焦点是EditText且点击位置在其范围之外时，键盘应该被隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Bounds are the EditText's rectangle in window coordinates. For one at (100,200) sized
        // 300x50, the box is x 100..400 and y 200..250, so a tap at (50,220) returns true and
        // hides the keyboard. The comparisons are strict, so a tap exactly on an edge counts as
        // outside, and focus on any other view type never hides the keyboard.
        if (v != null && v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Static variant that works for any activity; it does nothing when no view has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * The dialog is created once per activity and reused; if it is already showing, the call
     * returns without touching its title.
     */
    public void showLoadingDialog() {
        if (isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.loadingDialog);
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.setTitle("");
        loadingDialog.show();
    }

    /**
     * Calling this while the dialog is visible keeps the old title, so use updateDialogText to
     * change the text at that point.
     */
    public void showLoadingDialog(String text) {
        if (isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.loadingDialog);
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.setTitle(text);
        loadingDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, so OnBackPressedDispatcher callbacks and the fragment
        // back stack are not consulted.
        finish();
    }

    public void hideLoadingDialog() {
        if (isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            return;
        }
        if (!loadingDialog.isShowing()) {
            return;
        }
        // Dismissal waits 200 ms on a Handler bound to the calling thread's Looper, so this must
        // run on a thread that has one, normally the main thread. The inner null check covers
        // onDestroy having cleared the dialog in the meantime.
        new Handler().postDelayed(() -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }, 200);
    }

    /**
     * Only a visible dialog is updated; otherwise the text is dropped.
     */
    public void updateDialogText(String text) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.updateText(text);
        }
    }

    /**
     * Uses the default empty string and, through the next overload, the default empty icon.
     */
    public View getEmptyView(RecyclerView v) {
        return getEmptyView(v, getString(R.string.err_empty));
    }


    public View getEmptyView(RecyclerView v, String msg) {
        return getEmptyView(v, msg, R.drawable.icon_show_empty);
    }

    public View getEmptyView(RecyclerView v, String msg, int resId) {
        if (mEmptyView == null) {
            // Inflated against the RecyclerView only for its layout params and not attached, so
            // the caller places it. Only the first call builds it; later calls return the same
            // view and ignore msg and resId.
            mEmptyView = (ViewGroup) LayoutInflater.from(v.getContext()).inflate(R.layout.layout_empty_list, v, false);
            textEmpty = mEmptyView.findViewById(R.id.text_empty);
            imageEmpty = mEmptyView.findViewById(R.id.image_empty);
            linearLoad = mEmptyView.findViewById(R.id.linear_load);
            textLoad = mEmptyView.findViewById(R.id.text_load);
            textError = mEmptyView.findViewById(R.id.text_error);
            linearRoot = mEmptyView.findViewById(R.id.linear_empty_root);
            textReset = mEmptyView.findViewById(R.id.text_reset);
            // msg is the empty text. With an empty msg the layout's own text stays.
            if (!TextUtils.isEmpty(msg)) {
                textEmpty.setText(msg);
            }
            // A resId of 0 leaves the image as the layout defines it.
            if (resId != 0) {
                imageEmpty.setImageResource(resId);
                imageEmpty.setVisibility(View.VISIBLE);
            }
            // A tap anywhere on the view retries only in the network-error state that showNetError
            // sets.
            linearRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textError.getVisibility() == View.VISIBLE) {
                        reLoadNetData();
                    }
                }
            });
            //点击无网跳转到设置页面
            textError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wireless settings open only if some activity resolves the intent, which
                    // avoids an ActivityNotFoundException.
                    Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });
        }
        // Set on every call, so isAddEmptyView reports true after any getEmptyView call, whether
        // or not the caller actually placed the view.
        isHasEmptyView = true;
        return mEmptyView;
    }

    /***
     * 点击空白视图继续加载网络数据
     */
    public void reLoadNetData() {
    }

    /***
     * 列表加载 loading
     */
    public void showLoadingView() {
        // Loading state shows only the progress row; the empty state shows the image and empty
        // text; the error state shows the image, error text and reset text.
        if (isDestroyed()) {
            return;
        }
        linearLoad.setVisibility(View.VISIBLE);
        imageEmpty.setVisibility(View.GONE);
        textLoad.setVisibility(View.VISIBLE);
        textEmpty.setVisibility(View.GONE);
        textError.setVisibility(View.GONE);
        textReset.setVisibility(View.GONE);
    }

    /**
     * 列表为空
     */
    public void showEmptyView() {
        if (isDestroyed()) {
            return;
        }
        linearLoad.setVisibility(View.GONE);
        imageEmpty.setVisibility(View.VISIBLE);
        // Resets the image to the default empty icon, replacing any resId that was passed to
        // getEmptyView.
        imageEmpty.setImageResource(R.drawable.icon_show_empty);
        textLoad.setVisibility(View.GONE);
        textEmpty.setVisibility(View.VISIBLE);
        textError.setVisibility(View.GONE);
        textReset.setVisibility(View.GONE);
    }

    /**
     * 列表无网
     */
    public void showNetError() {
        if (isDestroyed()) {
            return;
        }
        linearLoad.setVisibility(View.GONE);
        imageEmpty.setVisibility(View.VISIBLE);
        // Swaps in the no-network icon; the text_error click then opens settings, and a tap on the
        // root calls reLoadNetData.
        imageEmpty.setImageResource(R.drawable.icon_no_networt);
        textLoad.setVisibility(View.GONE);
        textEmpty.setVisibility(View.GONE);
        textError.setVisibility(View.VISIBLE);
        textReset.setVisibility(View.VISIBLE);
    }

    /**
     * 列表刷新结束
     */
    public void finishRefreshLayout(SmartRefreshLayout refreshLayout) {
        if (isDestroyed()) {
            return;
        }
        if (refreshLayout == null) {
            return;
        }
        // Ends both pull-to-refresh and load-more, so whichever one is running stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 判断是否已经添加空白页面
     */
    public boolean isAddEmptyView() {
        return isHasEmptyView;
    }

    /**
     * Used by onCreate, and usable by subclasses, wherever an Activity rather than the generic
     * type is expected.
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * Starts cls with a plain explicit intent that carries no extras.
     */
    public static void start(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }
}
