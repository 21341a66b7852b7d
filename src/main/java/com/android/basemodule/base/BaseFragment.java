/*
 * Base fragment that inflates a data-binding layout, obtains a fragment-scoped ViewModel, and
 * calls initView and initData once the view exists. isFirst decides whether later view recreations
 * repeat that setup. The binding is dropped in onDestroyView and re-inflated in onCreateView,
 * while the ViewModel and loading dialog last until onDestroy. It also offers a reusable loading
 * dialog and a white empty/error list view, built by getEmptyView and then switched by
 * showEmptyView.
 */
package com.android.basemodule.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.basemodule.R;
import com.android.basemodule.utils.ClassUtil;
import com.android.basemodule.view.LoadingDialog;
import com.android.basemodule.viewmodel.BaseViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends ImmersionFragment {
    protected VM mviewmodel;
    protected VB mbinding;
    /**
     * Starts true, so the first view creation always runs setup, and afterwards holds isFirst()'s
     * answer. With false, a view recreated after returning from the back stack skips initView and
     * initData; with true, setup runs every time.
     */
    private boolean mIsFirst = true;
    private ViewGroup mEmptyView = null;
    private LinearLayout linearLoad, linearRoot;
    private ImageView imageEmpty;
    private TextView textLoad, textError, textEmpty, textReset;
    private LoadingDialog loadingDialog;

    /**
     * Same dark-text status bar as BaseActivity, with ImmersionBar's keyboard handling turned off.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflated with no parent, so the root gets default layout params rather than the
            // container's. On any exception onCreateView returns null, the fragment has no view
            // and onViewCreated does not run.
            mbinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
            initViewModel();
            return mbinding.getRoot();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            if (mIsFirst) {
                // isFirst is read before initView, so its answer is recorded even if setup then
                // throws.
                mIsFirst = isFirst();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initViewModel() {
        Class<VM> viewModelClass = (Class<VM>) ClassUtil.getViewModel(this);
        if (viewModelClass != null) {
            // Scoped to the fragment, so the same ViewModel is returned when only the view is
            // recreated.
            mviewmodel = new ViewModelProvider(this).get(viewModelClass);
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    /***
     * 返回true，表示每次创建视图时都重新调用initView和initData；false表示只在第一次创建视图时调用
     *
     * @return true是否重新加载加载数据，false则不能再加载
     */
    public abstract boolean isFirst();

    public abstract void getBundleData();

    public abstract void initView();


    public abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding does not hold the destroyed view; it stays null until the next
        // onCreateView.
        mbinding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Uses getContext, so it must be called while the fragment is attached; unlike BaseActivity it
     * sets no title and makes no destroyed check.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext(), R.style.loadingDialog);
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog == null) {
            return;
        }
        if (!loadingDialog.isShowing()) {
            return;
        }
        // Dismissal is delayed 200 ms, and the null check covers onDestroy having cleared the
        // dialog first.
        new Handler().postDelayed(() -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }, 200);
    }

    public View getEmptyView(RecyclerView v) {
        return getEmptyView(v, getString(R.string.err_empty));
    }


    public View getEmptyView(RecyclerView v, String msg) {
        return getEmptyView(v, msg, R.drawable.icon_show_empty);
    }

    public View getEmptyView(RecyclerView v, String msg, int resId) {
        if (mEmptyView == null) {
            // Built once and kept even across view recreation, so later calls ignore msg and
            // resId; the white background makes it opaque over the list.
            mEmptyView = (ViewGroup) LayoutInflater.from(v.getContext()).inflate(R.layout.layout_empty_list, v, false);
            mEmptyView.setBackgroundColor(Color.WHITE);
            textEmpty = mEmptyView.findViewById(R.id.text_empty);
            linearRoot = mEmptyView.findViewById(R.id.linear_empty_root);
            imageEmpty = mEmptyView.findViewById(R.id.image_empty);
            linearLoad = mEmptyView.findViewById(R.id.linear_load);
            textLoad = mEmptyView.findViewById(R.id.text_load);
            textError = mEmptyView.findViewById(R.id.text_error);
            textReset = mEmptyView.findViewById(R.id.text_reset);
            if (!TextUtils.isEmpty(msg)) {
                textEmpty.setText(msg);
            }
            if (resId != 0) {
                imageEmpty.setImageResource(resId);
                imageEmpty.setVisibility(View.VISIBLE);
            }
            // A tap on the root retries only while the error text is visible.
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
                    Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    // requireContext throws if the fragment is detached when the click arrives.
                    if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });
        }
        return mEmptyView;
    }

    /***
     * 点击空白视图继续加载网络数据
     */
    public void reLoadNetData() {
    }


    /**
     * 列表为空
     */
    public void showEmptyView() {
        // Only detachment is checked; the widgets come from getEmptyView, which must have run
        // first.
        if(isDetached()){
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
     * 列表刷新结束
     */
    public void finishRefreshLayout(SmartRefreshLayout refreshLayout) {
        if (isDetached()) {
            return;
        }
        if (refreshLayout == null) {
            return;
        }
        // Ends both pull-to-refresh and load-more, so whichever one is running stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
