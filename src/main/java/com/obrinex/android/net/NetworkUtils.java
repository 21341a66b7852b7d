/*
 * Holds the API base URL and the endpoint paths that are resolved against it, shared through one
 * lazily created instance. setBaseUrl normalizes the stored URL so it always carries a scheme and
 * ends with a single slash. getRequestUrl relies on that rule and simply appends a relative path
 * such as USER_LOGIN. init sets up the shared EncryptUtils with an encryption and a decryption
 * key.
 */
package com.obrinex.android.net;

import android.app.Application;

import com.android.basemodule.encrypt.EncryptUtils;

public class NetworkUtils {

    private volatile static NetworkUtils instance;
    /**
     * The default already ends with a slash, which matches the form setBaseUrl produces.
     */
    private String baseUrl = "https://api.example/";
    private String uuid;
    private String bundleId;
    private String version;
    private String buildChannel;
    private String cache = "NetManager_Cache_";

    /**
     * Paths are relative and have no leading slash, so getRequestUrl can append them directly to
     * the slash-terminated base URL.
     */
    public static final String USER_REG = "user/register";
    public static final String USER_LOGIN = "user/login";
    public static final String USER_LOGOUT = "user/logout";
    public static final String USER_SEND_CODE = "user/sendEmailCode";
    public static final String USER_CHECK_EMAIL = "guanwang/checkEmailCode";
    public static final String USER_RESET = "user/resetPasswd";
    public static final String USER_DEL_INFO = "user/info_del";
    public static final String USER_SCAN = "user/scanQrcode";
    public static final String USER_SCAN_CONFIRM = "user/confirmScanQrcode";
    public static final String USER_SETLANG = "user/setLang";
    public static final String USER_MESSAGE_CENTER = "user/messageCenter";
    public static final String USER_MSG_LIST = "kefu/list";
    public static final String USER_MSG_SEND = "kefu/send";
    public static final String USER_MSG_SEND_PIC = "kefu/uploadPic";
    public static final String USER_DEVICE = "user/deviceList";
    public static final String USER_LOGOUT_DEVICE = "user/logoutDevice";
    public static final String USER_INFO = "user/info";
    public static final String MEMBER_PACKAGE = "member/package";
    public static final String MEMBER_CREATE = "order/create";
    public static final String MEMBER_CANCEL = "order/cancel";
    public static final String MEM_EXCHANGE = "member/exchange";
    public static final String MEMBER_RECHARGE_RECORD = "order/rechargeRecord";
    public static final String MEMBER_AD_REWARD = "order/adReward";
    public static final String SERVER_LIST = "server/list";
    public static final String AGENT_INDEX = "agent/index";
    public static final String AGENT_BANK_LIST = "agent/bankList";
    public static final String AGENT_ADD_BANK_CARD = "agent/addBankCard";
    public static final String AGENT_DEL_BANK_CARD = "agent/delBankCard";
    public static final String AGENT_WITHDRAW = "agent/withdraw";
    public static final String AGENT_WITHDRAW_RECORD = "agent/withdrawRecord";
    public static final String AGENT_incomeDetail = "agent/incomeDetail";
    public static final String AGENT_DATA = "agent/data";
    /**
     * This is the same path as SERVER_LIST, so both constants request the same endpoint.
     */
    public static final String LINE_LIST = "server/list";
    public static final String APP_INIT = "app/init";

    /**
     * Creates the instance on first call inside a lock on the class, and later calls return the
     * stored object through the volatile field.
     */
    public static NetworkUtils getInstance() {
        if (instance == null){
            synchronized (NetworkUtils.class) {
                instance = new NetworkUtils();
            }
        }
        return instance;
    }

    /**
     * A null argument throws a NullPointerException at the first startsWith call.
     */
    public void setBaseUrl(String baseUrl) {
        if (!baseUrl.startsWith("http://") && !baseUrl.startsWith("https://")) {
            baseUrl = "http://" + baseUrl;
        }
        // The alternation removes every CR, LF and CRLF anywhere in the string, for example a
        // trailing newline left over from reading a text value.
        this.baseUrl = baseUrl.replaceAll("(\r\n|\r|\n|\n\r)", "");
        // This adds the slash only when it is missing, so a base ending in /api becomes /api/ and
        // one that already ends in a slash is left unchanged.
        if (!this.baseUrl.endsWith("/")) {
            this.baseUrl += "/";
        }
    }

    public String getBaseURL(){
        return baseUrl;
    }

    public String getRequestUrl(String url){return getBaseURL() + url;}

    public void init(Application application) {
        // Only the shared EncryptUtils is set up here with two fixed key strings, and the
        // application argument is not read.
        EncryptUtils.getInstance().init("ENCRYPT_KEY_PLACEHOLDER", "DECRYPT_KEY_PLACEHOLDER");
    }


}
