/*
 * A customer-support chat screen that loads the message history page by page through the view
 * model, shows it in a multi-type list, and sends typed text or a picked gallery image. The view
 * model reports back through the navigator callbacks. onMsgList fills the list, onPicUpload turns
 * an uploaded image into an image message, onSend reloads the newest page, and onNetFinish ends
 * the loading states. Pulling down requests the next older page and puts it at the top. A
 * keyboard-height tracker is started 500 ms after setup, moves the root view's bottom margin, and
 * is released in onDestroy.
 */
package com.obrinex.android.ui.activity.msg;

import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obrinex.android.R;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.bean.user.FeedbackBean;
import com.obrinex.android.bean.user.PicBean;
import com.obrinex.android.databinding.ActivityFeedbackBinding;
import com.obrinex.android.navigator.mine.FeedbackNavigator;
import com.obrinex.android.ui.adapter.FeedbackAdapter;
import com.obrinex.android.utils.KeyBoardHeightChangeListener;
import com.obrinex.android.utils.KeyBoardHeightUtil;
import com.obrinex.android.viewmodel.mine.FeedbackViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * [意见反馈 - 我的客服]
 */
@Route(path = "/my/feedback")
public class FeedbackActivity extends BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>
        implements FeedbackNavigator, OnRefreshListener, KeyBoardHeightChangeListener {

    private FeedbackAdapter mAdapter;
    /**
     * History page last requested: 1 means the newest page, which replaces the list, and each
     * pull-down adds one before the request.
     */
    private int page = 1;
    /**
     * Last picked image path and last sent text, kept only as the most recent values.
     */
    private String path, msg;
    private KeyBoardHeightUtil mKeyBoardHeightUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);
        mbinding.includeTitle.toolbarTitle.setText(getString(R.string.my_cs));

        // The tracker reports height changes to this activity through onKeyBoardHeightChanged, but
        // it is not started until the delayed task below runs.
        mKeyBoardHeightUtil = new KeyBoardHeightUtil(getActivity(), mbinding.root, this);

        mAdapter = new FeedbackAdapter(null);
        mbinding.rvMoreList.setLayoutManager(new LinearLayoutManager(this));
        mbinding.rvMoreList.setAdapter(mAdapter);
        mbinding.srlMoreContent.setOnRefreshListener(this);

        // Starting the tracker is deferred by 500 ms, and the isDestroyed check keeps it from
        // starting on an activity that has already closed.
        mbinding.root.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) {
                    return;
                }
                if (null != mKeyBoardHeightUtil) {
                    mKeyBoardHeightUtil.start();
                }
            }
        }, 500);
    }

    /**
     * Sets the root's bottom margin to the keyboard height, so an 800 px keyboard gives an 800 px
     * margin that lifts the input above it. The cast requires the root's layout params to be
     * FrameLayout.LayoutParams.
     */
    private void onKeyBoardChanged(int totalHeightofNeedToScroll) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mbinding.root.getLayoutParams();
        params.setMargins(0, 0, 0, totalHeightofNeedToScroll);
        mbinding.root.setLayoutParams(params);
    }

    @Override
    public void onKeyBoardHeightChanged(int state, int height) {
        // The state argument is ignored, so only the reported height decides the margin.
        onKeyBoardChanged(height);
    }

    @Override
    public boolean isSoftInputShowed() {
        return mKeyBoardHeightUtil != null && mKeyBoardHeightUtil.isSoftInputShowed();
    }

    @Override
    public void initData() {
        // The loading dialog shown here is hidden in onNetFinish once the request ends.
        showLoadingDialog();
        mviewmodel.msgList(page);
    }

    @Override
    public void onClickTitle(int index) {
        onBackPressed();
    }

    @Override
    public void onClickContent(int index) {
        // Index 1 opens the system gallery for one image, and index 2 sends the typed text.
        if (index == 1) {
            PictureSelector.create(this)
                    .openSystemGallery(SelectMimeType.ofImage())
                    .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // An empty result does nothing. Otherwise only the first item is
                            // uploaded, and onPicUpload then sends the returned URL as message
                            // type 2.
                            if (result.size() == 0) {
                                return;
                            }
                            showLoadingDialog();
                            path = result.get(0).getRealPath();
                            mviewmodel.uploadImg(path);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else if (index == 2) {
            msg = mbinding.editText.getText().toString();
            // Empty text is not sent. Text goes out as type 1, and the box is cleared right away
            // without waiting for the server's reply.
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            mviewmodel.msg_send(msg, 1);
            mbinding.editText.setText("");
        }
    }

    @Override
    public void onMsgList(List<FeedbackBean> list) {
        // A null or empty page leaves the list as it is, even though page was already increased by
        // onRefresh.
        if (null == list || list.size() == 0) {
            return;
        }

        // Each page is reversed before display. For a later page, the reversed items are inserted
        // at index 0, above everything already shown.
        Collections.reverse(list);
        if (page == 1) {
            mAdapter.setNewInstance(list);
            // With more than two messages, the list smooth-scrolls to the last item and snaps it
            // to the top. For example, 5 items scroll to position 4.
            if (list.size() > 2) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(FeedbackActivity.this) {
                    @Override
                    protected int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };
                smoothScroller.setTargetPosition(mAdapter.getData().size() - 1);
                mbinding.rvMoreList.getLayoutManager().startSmoothScroll(smoothScroller);
            }
        } else {
            mAdapter.addData(0, list);
        }
    }

    @Override
    public void onError(String msg) {
        Toaster.show(msg);
    }

    @Override
    public void onSend(CommonResultBean result) {
        // A non-null result resets paging and reloads page 1, so the sent message appears in the
        // list.
        if (null != result) {
            page = 1;
            mviewmodel.msgList(page);
        }
    }

    @Override
    public void onPicUpload(PicBean pic) {
        //发送图片内容
        mviewmodel.msg_send(pic.pic, 2);
    }

    @Override
    public void onNetFinish() {
        // Runs after every request, whether it succeeded or failed, so both the pull-down
        // animation and the dialog are cleared.
        finishRefreshLayout(mbinding.srlMoreContent);
        hideLoadingDialog();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down loads older history, not newer, by moving to the next page number.
        page = page + 1;
        mviewmodel.msgList(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the tracker stops further margin updates after the activity is gone.
        if (null != mKeyBoardHeightUtil) {
            mKeyBoardHeightUtil.release();
        }
    }
}
