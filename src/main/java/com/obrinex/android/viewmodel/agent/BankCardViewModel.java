/*
 * Handles an agent's bank cards: a paged list, adding a card and deleting one. Each method builds
 * its parameters in NetParams, sends the request on the io scheduler, observes on the main thread
 * and registers the subscription through addDisposable. Results go to a BankCardNavigator; every
 * request ends with onNetFinish from either onError or onComplete. Adding and deleting both report
 * through onAddCard.
 */
package com.obrinex.android.viewmodel.agent;

import android.app.Application;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.bean.agent.BankCardBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.navigator.agent.BankCardNavigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class BankCardViewModel extends BaseViewModel {
    /**
     * Set through setNavigator. The click handlers use it without a null check, while the request
     * callbacks return early when it is null.
     */
    private BankCardNavigator navigator;

    public BankCardViewModel(Application application) {
        super(application);
    }

    public void setNavigator(BankCardNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onClickTitle(int position) {
        super.onClickTitle(position);
        navigator.onClickTitle(position);
    }

    @Override
    public void onClickContent(int position) {
        super.onClickContent(position);
        navigator.onClickContent(position);
    }

    /**
     * page is handed to NetParams.commonList, which builds the paging parameters. Each call issues
     * an independent request, so the caller decides whether results replace or extend its list.
     */
    public void agent_bank_list(int page) {
        Map<String, String> params = NetParams.getInstance().commonList(page);
        HttpClient.getApiService().agent_bank_list(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<List<BankCardBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<List<BankCardBean>> data) {
                if (navigator==null){return;}
                // The list is passed as received in data.data.
                navigator.onCardList(data.data);
            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (navigator==null){return;}
                    navigator.onError(e.getMessage());
                    navigator.onNetFinish();
                }catch (Exception exception){
                    exception.printStackTrace();
                }

            }
            @Override
            public void onComplete() {
                if (navigator==null){return;}
                navigator.onNetFinish();
            }
        });

    }

    public void agent_add_bank_card(String bank_name,String bank_card_no,String bank_surname){
        // The three card fields go straight into the request parameters, with no checking here.
        Map<String, String> params = NetParams.getInstance().agent_add_bank_card(bank_name,bank_card_no,bank_surname);
        HttpClient.getApiService().agent_add_bank_card(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<CommonResultBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<CommonResultBean> data) {
                if (navigator==null){return;}
                // An exception thrown by onAddCard is caught and printed here, so onNext returns
                // normally and onComplete can still call onNetFinish.
                try {
                    navigator.onAddCard(data.data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (navigator==null){return;}
                    // A null navigator skips both calls. Otherwise the message goes out before the
                    // finish signal.
                    navigator.onError(e.getMessage());
                    navigator.onNetFinish();
                }catch (Exception exception){
                    exception.printStackTrace();
                }

            }
            @Override
            public void onComplete() {
                if (navigator==null){return;}
                navigator.onNetFinish();
            }
        });

    }

    /**
     * Deletes the card with the given id. The result goes to onAddCard, the same callback used by
     * agent_add_bank_card, so that handler receives both add and delete results.
     */
    public void agent_del_bank_card(String id){
        Map<String, String> params = NetParams.getInstance().agent_del_bank_card(id);
        HttpClient.getApiService().agent_del_bank_card(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<CommonResultBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<CommonResultBean> data) {
                if (navigator==null){return;}
                try {
                    // Caught and printed like the add path, so an exception in the screen's
                    // handler does not stop onComplete from calling onNetFinish.
                    navigator.onAddCard(data.data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (navigator==null){return;}
                    // The message can be null for exceptions without one; the try block keeps
                    // navigator exceptions inside this callback.
                    navigator.onError(e.getMessage());
                    navigator.onNetFinish();
                }catch (Exception exception){
                    exception.printStackTrace();
                }

            }
            @Override
            public void onComplete() {
                if (navigator==null){return;}
                navigator.onNetFinish();
            }
        });
    }
}
