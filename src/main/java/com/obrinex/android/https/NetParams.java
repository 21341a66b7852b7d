/*
 * Builds the request parameter maps sent with the app's API calls. Each public method starts from
 * getHttpParams, which fills a new HashMap with fixed client fields plus the stored device UUID,
 * package name, version name, language and saved user token, then adds its own fields and passes
 * the map to getRequestJson. That method copies every entry into a fastjson JSONObject and hands
 * its JSON text to EncryptUtils. It then clears the same map and refills it with only the
 * timestamp, data and sign values read from the returned JSON. Callers therefore receive a
 * three-entry map, never the plain fields, and each call builds a fresh map.
 */
package com.obrinex.android.https;

import com.alibaba.fastjson.JSONObject;
import com.android.basemodule.encrypt.EncryptUtils;
import com.android.basemodule.lan.MultiLanguageUtil;
import com.android.basemodule.utils.L;
import com.android.basemodule.utils.SpManager;
import com.android.basemodule.utils.Utils;
import com.obrinex.android.app.App;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class NetParams {

    private static volatile NetParams instance;

    private NetParams() {
    }

    public static NetParams getInstance() {
        if (instance == null) {
            synchronized (NetParams.class) {
                instance = new NetParams();
            }
        }
        return instance;
    }

    /**
     * Every builder follows the same pattern: base fields from getHttpParams, its own fields, then
     * getRequestJson. An own key with the same name as a base key would overwrite the base value.
     */
    public Map<String, String> sendCode(String email) {
        Map<String, String> map = getHttpParams();
        map.put("email", email);
        return getRequestJson(map);
    }

    public Map<String, String> checkEmail(String email, String verify) {
        Map<String, String> map = getHttpParams();
        map.put("email", email);
        map.put("email_code", verify);
        return getRequestJson(map);
    }

    public Map<String, String> deleteAccount(String pwd) {
        Map<String, String> map = getHttpParams();
        map.put("pwd", pwd);
        return getRequestJson(map);
    }

    public Map<String, String> register(String email, String password, String emailCode, String inviteCode) {
        Map<String, String> map = getHttpParams();
        map.put("email", email);
        // The server field names differ from the parameter names: the password goes under "passwd"
        // and the invite code under "aff".
        map.put("passwd", password);
        map.put("email_code", emailCode);
        map.put("aff", inviteCode);
        return getRequestJson(map);
    }

    public Map<String, String> login(String email, String pwd) {
        Map<String, String> httpParams = getHttpParams();
        httpParams.put("email", email);
        httpParams.put("passwd", pwd);
        return getRequestJson(httpParams);
    }

    public Map<String, String> scan(String token) {
        Map<String, String> httpParams = getHttpParams();
        httpParams.put("oid", token);
        return getRequestJson(httpParams);
    }

    public Map<String, String> resetpd(String email, String pwd, String pwd1, String code) {
        Map<String, String> httpParams = getHttpParams();
        httpParams.put("email", email);
        httpParams.put("passwd", pwd);
        // Both password values are sent as given, and no comparison is made here.
        httpParams.put("confirm_passwd", pwd1);
        httpParams.put("email_code", code);
        return getRequestJson(httpParams);
    }

    public Map<String, String> mem_ad_reward(String duration) {
        Map<String, String> httpParams = getHttpParams();
        httpParams.put("duration", duration);
        return getRequestJson(httpParams);
    }

    public Map<String, String> mem_product(String vipType) {
        Map<String, String> map = getHttpParams();
        map.put("vip_type", vipType);
        return getRequestJson(map);
    }

    public Map<String, String> mem_create(String packageId, String payType) {
        Map<String, String> map = getHttpParams();
        map.put("package_id", packageId);
        map.put("pay_type", payType);
        return getRequestJson(map);
    }

    public Map<String, String> memExchange(String code) {
        Map<String, String> map = getHttpParams();
        map.put("code", code);
        return getRequestJson(map);
    }

    public Map<String, String> server_list(String server_type) {
        Map<String, String> map = getHttpParams();
        map.put("server_type", server_type);
        return getRequestJson(map);
    }

    public Map<String, String> logoutDevice(String my_oid, String uid) {
        Map<String, String> httpParams = getHttpParams();
        httpParams.put("oid", my_oid);
        httpParams.put("uid", uid);
        return getRequestJson(httpParams);
    }

    public Map<String, String> msg_send(String content, int isAdmin) {
        Map<String, String> map = getHttpParams();
        map.put("content", content);
        // The int is turned into text by concatenation, so 1 is sent as "1".
        map.put("is_admin", isAdmin + "");
        return getRequestJson(map);
    }


    public Map<String, String> agent_add_bank_card(String bank_name, String bank_card_no, String bank_surname) {
        Map<String, String> map = getHttpParams();
        map.put("bank_name", bank_name);
        map.put("bank_card_no", bank_card_no);
        map.put("bank_surname", bank_surname);
        return getRequestJson(map);
    }

    public Map<String, String> agent_del_bank_card(String id) {
        Map<String, String> map = getHttpParams();
        map.put("bank_id", id);
        return getRequestJson(map);
    }

    public Map<String, String> agent_withdraw(String amount, String bank_id) {
        Map<String, String> map = getHttpParams();
        map.put("amount", amount);
        map.put("bank_id", bank_id);
        return getRequestJson(map);
    }

    public Map<String, String> lineList(String serverType, String search, int selectPage) {
        Map<String, String> map = getHttpParams();
        map.put("server_type", serverType);
        map.put("search_keyword", search);
        // The page number is sent as text, so page 2 becomes "2".
        map.put("page", selectPage+"");
        return getRequestJson(map);
    }

    /**
     * Sends only the base fields. appInit builds an identical map, so the two differ only in where
     * their callers send them.
     */
    public Map<String, String> common() {
        Map<String, String> map = getHttpParams();
        return getRequestJson(map);
    }

    public Map<String, String> appInit() {
        Map<String, String> map = getHttpParams();
        return getRequestJson(map);
    }

    public Map<String, String> commonList(int page) {
        Map<String, String> map = getHttpParams();
        map.put("page", page+"");
        return getRequestJson(map);
    }

    /**
     * A new map on every call keeps one request's fields out of the next. The token comes from the
     * "USER_TOKEN" preference that UserInfoManager.saveUserInfo writes, so requests built before a
     * login carry whatever SpManager holds for that key.
     */
    private Map<String, String> getHttpParams() {
        Map<String, String> map = new HashMap<>();
        map.put("build_id", "a1000");
        map.put("oauth_type", "android");
        map.put("app_type", "local");
        map.put("via", "store");
        map.put("oauth_id", SpManager.getInstance().getUUID());
        map.put("bundleId", Utils.getApkPackage(App.getInstance()));
        map.put("version", Utils.getApkVersionName(App.getInstance()));
        // Concatenating with "" turns the language type into text whatever its type is.
        map.put("language", MultiLanguageUtil.getInstance().getLanguageType() + "");
        map.put("token", SpManager.getInstance().getString("USER_TOKEN"));
        return map;
    }

    /**
     * 加密过后的请求数据
     */
    private Map<String, String> getRequestJson(Map<String, String> requestParams) {
        // The entries are copied into a JSONObject because the encryption call takes a JSON string
        // rather than a map.
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : requestParams.entrySet()) {
            json.put(entry.getKey(), entry.getValue());
        }
        String result = getRequestData(json);
        // Clearing the caller's map removes the plain fields, including passwords, from the object
        // that is returned. The method returns the same map instance it was given.
        requestParams.clear();
        JSONObject object = JSONObject.parseObject(result);
        // fastjson's getString returns null for a missing key, so any absent field is stored as a
        // null value.
        requestParams.put("timestamp", object.getString("timestamp"));
        requestParams.put("data", object.getString("data"));
        requestParams.put("sign", object.getString("sign"));
        return requestParams;
    }


    private String getRequestData(JSONObject json) {
        // only the parameter names are logged, values may hold passwords and tokens
        L.e("请求参数加密前：" + json.keySet());
        // This stays null when the encryption call throws JSONException, and that null is what
        // getRequestJson then parses.
        String jsonString = null;
        try {
            jsonString = EncryptUtils.getInstance().getRequestJson(json.toJSONString());
        } catch (JSONException e) {

            e.printStackTrace();
        }
        return jsonString;
    }
}
