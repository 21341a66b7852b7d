/*
 * Declares the backend endpoints as a Retrofit interface, which HttpClient builds once per base
 * URL with Gson conversion and an RxJava2 call adapter. Each method returns an Observable that
 * sends its POST only when subscribed, on the subscribing thread unless the caller adds a
 * scheduler. The path is a NetworkUtils constant resolved against that base URL. The reply is
 * parsed into BaseResponse with the method's data type. HttpClient's converter turns a non-zero
 * code into an error carrying the server's message, so onNext only sees replies whose code is 0.
 */
package com.obrinex.android.https;

import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.bean.agent.AgentBean;
import com.obrinex.android.bean.agent.AgentDataBean;
import com.obrinex.android.bean.agent.BankCardBean;
import com.obrinex.android.bean.agent.IncomeBean;
import com.obrinex.android.bean.agent.WithdrawBean;
import com.obrinex.android.bean.launch.AppConfigBean;
import com.obrinex.android.bean.mem.PayBean;
import com.obrinex.android.bean.mem.ProductBean;
import com.obrinex.android.bean.mem.RechargeListBean;
import com.obrinex.android.bean.server.LineBean;
import com.obrinex.android.bean.user.CommonListBean;
import com.obrinex.android.bean.user.DeviceBean;
import com.obrinex.android.bean.user.FeedbackBean;
import com.obrinex.android.bean.user.MsgBean;
import com.obrinex.android.bean.user.PicBean;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.net.NetworkUtils;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * The backend's calls. Each takes the envelope that NetParams builds (timestamp, data, sign) as
 * form fields; the picture upload sends it in the query and the file as the multipart part "file".
 */
public interface ApiService {
    @FormUrlEncoded
    @POST(NetworkUtils.APP_INIT)
    Observable<BaseResponse<AppConfigBean>> appInit(@FieldMap Map<String, String> params);

    /**
     * Login answers with the account as UserInfoBean, the same type that userinfo returns.
     */
    @FormUrlEncoded
    @POST(NetworkUtils.USER_LOGIN)
    Observable<BaseResponse<UserInfoBean>> login(@FieldMap Map<String, String> params);

    /**
     * sendCode, checkEmail, register, resetPd, delInfo and logout all answer with
     * CommonResultBean, so a caller tells them apart only by which call it subscribed to.
     */
    @FormUrlEncoded
    @POST(NetworkUtils.USER_SEND_CODE)
    Observable<BaseResponse<CommonResultBean>> sendCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.USER_CHECK_EMAIL)
    Observable<BaseResponse<CommonResultBean>> checkEmail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.USER_REG)
    Observable<BaseResponse<CommonResultBean>> register(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.USER_RESET)
    Observable<BaseResponse<CommonResultBean>> resetPd(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.USER_DEL_INFO)
    Observable<BaseResponse<CommonResultBean>> delInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.USER_LOGOUT)
    Observable<BaseResponse<CommonResultBean>> logout(@FieldMap Map<String, String> params);

    /**
     * scan and scan_auth use separate path constants, so checking a scanned code and confirming it
     * are two requests.
     */
    @FormUrlEncoded
    @POST(NetworkUtils.USER_SCAN)
    Observable<BaseResponse<CommonResultBean>> scan(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.USER_SCAN_CONFIRM)
    Observable<BaseResponse<CommonResultBean>> scan_auth(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.USER_SETLANG)
    Observable<BaseResponse<CommonResultBean>> setLang(@FieldMap Map<String, String> params);

    /**
     * This call returns a bare list, while msg_list wraps its FeedbackBean items in
     * CommonListBean.
     */
    @FormUrlEncoded
    @POST(NetworkUtils.USER_MESSAGE_CENTER)
    Observable<BaseResponse<List<MsgBean>>> user_message_center(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.USER_MSG_LIST)
    Observable<BaseResponse<CommonListBean<FeedbackBean>>> msg_list(@FieldMap Map<String, String> params);

    /**
     * Text goes here as form fields; a picture goes through uploadFile at the end of this
     * interface.
     */
    @FormUrlEncoded
    @POST(NetworkUtils.USER_MSG_SEND)
    Observable<BaseResponse<CommonResultBean>> msg_send(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.USER_DEVICE)
    Observable<BaseResponse<List<DeviceBean>>> userDevice(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.USER_LOGOUT_DEVICE)
    Observable<BaseResponse<CommonResultBean>> user_logout_device(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.USER_INFO)
    Observable<BaseResponse<UserInfoBean>> userinfo(@FieldMap Map<String, String> params);

    /**
     * Packages arrive as a bare ProductBean list. member_create answers with PayBean rather than
     * the shared CommonResultBean.
     */
    @FormUrlEncoded
    @POST(NetworkUtils.MEMBER_PACKAGE)
    Observable<BaseResponse<List<ProductBean>>> member_package(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.MEMBER_CREATE)
    Observable<BaseResponse<PayBean>> member_create(@FieldMap Map<String, String> params);

    /**
     * member_cancel and member_ad_reward type data as String. Gson reads a number or boolean there
     * as its text, but an object or array fails the parse and reaches onError.
     */
    @FormUrlEncoded
    @POST(NetworkUtils.MEMBER_CANCEL)
    Observable<BaseResponse<String>> member_cancel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.MEM_EXCHANGE)
    Observable<BaseResponse<CommonResultBean>> memExchange(@FieldMap Map<String, String> params);

    /**
     * Recharge records come paged through CommonListBean, like msg_list.
     */
    @FormUrlEncoded
    @POST(NetworkUtils.MEMBER_RECHARGE_RECORD)
    Observable<BaseResponse<CommonListBean<RechargeListBean>>> member_recharge_record(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.MEMBER_AD_REWARD)
    Observable<BaseResponse<String>> member_ad_reward(@FieldMap Map<String, String> params);

    /**
     * server_list and line_list share the LineBean list type, which NetPingManager times with a
     * TCP connect.
     */
    @FormUrlEncoded
    @POST(NetworkUtils.SERVER_LIST)
    Observable<BaseResponse<List<LineBean>>> server_list(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.LINE_LIST)
    Observable<BaseResponse<List<LineBean>>> line_list(@FieldMap Map<String, String> params);

    /**
     * agent_index answers AgentBean and agent_data answers AgentDataBean. The bank-card,
     * withdrawal and income calls return either bare lists or CommonResultBean.
     */
    @FormUrlEncoded
    @POST(NetworkUtils.AGENT_INDEX)
    Observable<BaseResponse<AgentBean>> agent_index(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.AGENT_BANK_LIST)
    Observable<BaseResponse<List<BankCardBean>>> agent_bank_list(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.AGENT_ADD_BANK_CARD)
    Observable<BaseResponse<CommonResultBean>> agent_add_bank_card(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.AGENT_DEL_BANK_CARD)
    Observable<BaseResponse<CommonResultBean>> agent_del_bank_card(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.AGENT_WITHDRAW)
    Observable<BaseResponse<CommonResultBean>> agent_withdraw(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.AGENT_WITHDRAW_RECORD)
    Observable<BaseResponse<List<WithdrawBean>>> agent_withdraw_record(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.AGENT_incomeDetail)
    Observable<BaseResponse<List<IncomeBean>>> agent_income_detail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetworkUtils.AGENT_DATA)
    Observable<BaseResponse<AgentDataBean>> agent_data(@FieldMap Map<String, String> params);

    @Multipart
    @POST(NetworkUtils.USER_MSG_SEND_PIC)
    Observable<BaseResponse<PicBean>> uploadFile(@QueryMap Map<String, String> params, @Part MultipartBody.Part file);
}
