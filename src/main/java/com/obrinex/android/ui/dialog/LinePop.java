/*
 * Bottom popup that lists server lines in two lists, VIP (server type 1) and free (server type 2),
 * and lets the user pick one and confirm it with a LineChangeEvent. Both lists are cached in
 * static fields. A new instance reuses the cache and refetches only when the cache is empty or the
 * config reports a language change. Each shown list gets a NetPingManager for every line with an
 * IPv4 address, and every ping result sends a handler message. The handler rebinds both adapters
 * once the message count equals the number of cached lines. Dismissing releases the pingers and
 * clears pending messages, and destroying drops requests still under way.
 */
package com.obrinex.android.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.basemodule.HomeUiEvent;
import com.lxj.xpopup.core.BottomPopupView;
import com.obrinex.android.R;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.server.LineBean;
import com.obrinex.android.event.LineChangeEvent;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.netping.NetPingManager;
import com.obrinex.android.ui.adapter.LineAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LinePop extends BottomPopupView {

    private CompositeDisposable disposable;

    /**
     * Static, so fetched lines and their selected flags outlive this popup and are shared by every
     * instance in the process.
     */
    private static ArrayList<LineBean> mVipLines = new ArrayList<>();
    private static ArrayList<LineBean> mFreeLines = new ArrayList<>();

    private RecyclerView rvList,rvListFree;
    private LineAdapter mFreeAdapter;
    private LineAdapter mAdapter;
    private boolean isHide;
    /**
     * The line the confirm button sends; null until a row is tapped, a cached selection is
     * restored or the free list arrives.
     */
    private LineBean line;

    /**
     * Every pinger started by initNetPing, kept so cleanNetPing can release them.
     */
    private List<NetPingManager> netPingManagers = new ArrayList<>();

    /**
     * Counts ping replies since the last initNetPing call; the handler compares it with size.
     */
    private int pingTimes;
    private Handler handler;

    public LinePop(Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_line;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mAdapter = new LineAdapter();
        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mAdapter);

        mFreeAdapter = new LineAdapter();
        rvListFree = findViewById(R.id.rv_list_free);
        rvListFree.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListFree.setAdapter(mFreeAdapter);

        if(disposable == null)
            disposable = new CompositeDisposable();

        // Picking a free line clears every VIP selection and marks only the tapped free row, so at
        // most one row across both lists is selected.
        mFreeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (LineBean bean:mAdapter.getData()) {
                bean.selected = false;
            }
            mAdapter.notifyDataSetChanged();

            for (int i = 0; i < mFreeAdapter.getData().size(); i++) {
                if(i == position){
                    mFreeAdapter.getItem(i).selected = true;
                    line = mFreeAdapter.getItem(i);
                }else{
                    mFreeAdapter.getItem(i).selected = false;
                }
            }
            mFreeAdapter.notifyDataSetChanged();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // VIP rows become selectable only when user data is loaded and user_is_vip is not 1;
            // in any other case a HomeUiEvent(1) is posted and the popup closes without changing
            // the selection.
            if(UserInfoManager.getInstance().isHasData() && (UserInfoManager.getInstance().getCurAccount().user_is_vip != 1)){
                for (LineBean bean:mFreeAdapter.getData()) {
                bean.selected = false;
            }
            mFreeAdapter.notifyDataSetChanged();

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if(i == position){
                    mAdapter.getItem(i).selected = true;
                    line = mAdapter.getItem(i);
                }else{
                    mAdapter.getItem(i).selected = false;
                }
            }
            mAdapter.notifyDataSetChanged();
            }else{
                HomeUiEvent homeUiEvent = new HomeUiEvent(1);
                EventBus.getDefault().post(homeUiEvent);
                dismiss();
            }
       });

       findViewById(R.id.tv_btn).setOnClickListener(v -> {
            // If nothing was selected or restored, line is still null and the event carries null.
            LineChangeEvent event = new LineChangeEvent(line);
            EventBus.getDefault().post(event);
            dismiss();
       });

        // Refresh both lists once every line has reported its ping result
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                pingTimes++;
                // Example: 3 free and 4 VIP cached lines give size 7, so the lists are rebound on
                // the seventh message.
                size = mFreeLines.size()+mVipLines.size();
                if(pingTimes == size){
                    unionData();
                }
            }
        };

        if(!mFreeLines.isEmpty() || !mVipLines.isEmpty()){
            // A language change forces a refetch of both lists even when the cache is filled.
            if(AppConfigManager.getInstance().isChangeLan()){
                queryLine(1);
                queryLine(2);
            }else{
                // The line shown as selected is the one a confirm sends.
                for (LineBean bean : mFreeLines) {
                    if (bean.selected) line = bean;
                }
                for (LineBean bean : mVipLines) {
                    if (bean.selected) line = bean;
                }
                mFreeAdapter.setNewInstance(mFreeLines);
                mAdapter.setNewInstance(mVipLines);
                // Restored lists are pinged again so their delays are measured afresh for this
                // showing.
                initNetPing(mAdapter.getData());
                initNetPing(mFreeAdapter.getData());
            }
        }else{
            queryLine(1);
            queryLine(2);
        }

    }

    /**
     * Rebinding each adapter to the static caches makes the rows show the delays the pingers have
     * written.
     */
    private void unionData(){
        mFreeAdapter.replaceData(mFreeLines);
        mAdapter.replaceData(mVipLines);
    }

    private void queryLine(int server_type) {
        try {
            // Releases pingers from an earlier run before a new fetch; an exception from release
            // is only logged, and the request still goes out.
            cleanNetPing();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // server_type is sent as a string: "1" for the VIP list, "2" for the free list.
        Map<String, String> params = NetParams.getInstance().server_list(""+server_type);
        HttpClient.getApiService().server_list(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<LineBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onDestroy can drop the request while it is still under way.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<LineBean>> result) {
                        // A null reply or an empty list leaves the caches and adapters unchanged;
                        // onError likewise does nothing.
                        if(result == null || result.data == null) return;
                        if(result.data.size()< 1){
                            return;
                        }
                        for (LineBean bean:result.data) {
                            // -2 marks a line whose delay has not been measured yet; a failed ping
                            // later sets -1.
                            bean.delay = -2;
                        }
                        if(server_type == 2){
                            // The first free line becomes the default selection and the line the
                            // confirm button sends.
                            LineBean freeLine = result.data.get(0);
                            freeLine.selected = true;
                            line = freeLine;
                            // The static cache is cleared and refilled with the reply's lines, so
                            // later popups can restore them without a request.
                            mFreeLines.clear();
                            mFreeLines.addAll(result.data);
                            mFreeAdapter.setNewInstance(result.data);
                        }else{
                            mVipLines.clear();
                            mVipLines.addAll(result.data);
                            mAdapter.setNewInstance(result.data);
                        }

                        if(server_type == 2){
                            mFreeAdapter.notifyDataSetChanged();
                        }else{
                            mAdapter.notifyDataSetChanged();
                        }
                        initNetPing(result.data);

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void initNetPing(List<LineBean> data) {
        if(data == null) return;
        // The counter restarts with each call. Lines without server_ipv4 get no pinger and send no
        // message. The index i is the position passed back to the listener, which onError uses to
        // mark that entry.
        pingTimes = 0;

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).server_ipv4 != null) {
                NetPingManager manager = new NetPingManager(getContext(), data.get(i), i, new NetPingManager.IOnNetPingListener() {
                    @Override
                    public void onDelay(LineBean bean, int position) {
                        // Only counted here; the handler decides when to rebind the lists.
                        handler.sendEmptyMessage(position);
                    }

                    @Override
                    public void onError(int position) {
                        data.get(position).delay = -1;
                        // Adapter refreshes go through runOnUiThread, so they run on the main
                        // thread whatever thread reports the result.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mAdapter.notifyDataSetChanged();
                                mFreeAdapter.notifyDataSetChanged();
                            }
                        });
                        handler.sendEmptyMessage(position);

                    }

                    @Override
                    public void onDataChanged() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mAdapter.notifyDataSetChanged();
                                mFreeAdapter.notifyDataSetChanged();
                            }
                        });


                    }
                });

                manager.getDelay();
                netPingManagers.add(manager);
            }
        }

    }

    /**
     * Calls release on each stored manager; entries stay in the list afterwards.
     */
    public void cleanNetPing() {
        if (netPingManagers == null || netPingManagers.size() == 0)
            return;

        for (NetPingManager manager : netPingManagers) {
            if (manager != null)
                manager.release();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Stops the pings and drops pending handler messages, so no rebind happens after the popup
        // is closed.
        cleanNetPing();
        isHide = true;
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * Line requests still under way are dropped, so no late reply fills the lists or starts pings.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.clear();
    }

    /**
     * Total of cached free and VIP lines, recomputed on each handler message.
     */
    int size;
}
