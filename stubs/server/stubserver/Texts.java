// Stand-in for the app's backend (not the real service), used by the tests and the start command:
// reply messages in English, Simplified Chinese and Traditional Chinese, with each error's code.
package stubserver;

import java.util.HashMap;
import java.util.Map;

final class Texts {
    private record Text(int code, String[] lang) {}

    private static final Map<String, Text> ALL = new HashMap<>();

    private static void put(String key, int code, String en, String zhCn, String zhTw) {
        ALL.put(key, new Text(code, new String[]{en, zhCn, zhTw}));
    }

    static {
        // errors
        put("bad_request", 400, "Bad request", "请求无效", "請求無效");
        put("bad_sign", 401, "Invalid signature", "签名无效", "簽名無效");
        put("stale", 401, "Request expired, check the device clock", "请求已过期，请检查设备时间", "請求已過期，請檢查裝置時間");
        put("login", 403, "Please log in", "请先登录", "請先登入");
        put("not_found", 404, "Unknown endpoint", "未知接口", "未知介面");
        put("bad_login", 1001, "Wrong e-mail or password", "邮箱或密码错误", "郵箱或密碼錯誤");
        put("bad_email", 1002, "Invalid e-mail address", "邮箱格式不正确", "郵箱格式不正確");
        put("short_pwd", 1003, "Password must be at least 6 characters", "密码至少6位", "密碼至少6位");
        put("email_taken", 1004, "This e-mail is already registered", "该邮箱已注册", "該郵箱已註冊");
        put("bad_code", 1005, "Wrong or expired verification code", "验证码错误或已过期", "驗證碼錯誤或已過期");
        put("pwd_mismatch", 1006, "The passwords do not match", "两次密码不一致", "兩次密碼不一致");
        put("no_account", 1007, "No account with this e-mail", "该邮箱未注册", "該郵箱未註冊");
        put("bad_aff", 1008, "Unknown invite code", "邀请码不存在", "邀請碼不存在");
        put("bad_pwd", 1009, "Wrong password", "密码错误", "密碼錯誤");
        put("bad_qr", 1010, "Invalid or expired QR code", "二维码无效或已过期", "二維碼無效或已過期");
        put("email_mismatch", 1011, "This is not your account's e-mail", "不是当前账号的邮箱", "不是目前帳號的郵箱");
        put("bad_device", 1012, "Unknown device", "设备不存在", "裝置不存在");
        put("bad_package", 1013, "Unknown package or payment method", "套餐或支付方式不存在", "套餐或付款方式不存在");
        put("no_sub", 1014, "No active subscription", "没有生效的订阅", "沒有生效的訂閱");
        put("bad_voucher", 1015, "Invalid voucher code", "兑换码无效", "兌換碼無效");
        put("used_voucher", 1016, "This voucher code has already been used", "兑换码已被使用", "兌換碼已被使用");
        put("bad_duration", 1017, "Invalid reward", "奖励无效", "獎勵無效");
        put("bad_content", 1018, "Message is empty", "消息不能为空", "訊息不能為空");
        put("bad_file", 1019, "No file uploaded", "没有上传文件", "沒有上傳檔案");
        put("bad_card", 1020, "Unknown bank card", "银行卡不存在", "銀行卡不存在");
        put("card_fields", 1021, "Fill in bank name, card number and holder name", "请填写银行名称、卡号和持卡人", "請填寫銀行名稱、卡號和持卡人");
        put("bad_amount", 1022, "Invalid amount", "金额无效", "金額無效");
        put("low_balance", 1023, "Amount exceeds balance", "余额不足", "餘額不足");
        // success messages
        put("ok", 0, "Success", "成功", "成功");
        put("code_sent", 0, "Verification code sent", "验证码已发送", "驗證碼已發送");
        put("email_verified", 0, "E-mail verified", "邮箱已验证", "郵箱已驗證");
        put("registered", 0, "Registered, please log in", "注册成功，请登录", "註冊成功，請登入");
        put("pwd_reset", 0, "Password changed", "密码已修改", "密碼已修改");
        put("deleted", 0, "Account deleted", "账号已删除", "帳號已刪除");
        put("logged_in", 0, "Logged in", "登录成功", "登入成功");
        put("logged_out", 0, "Logged out", "已退出登录", "已登出");
        put("scanned", 0, "Scanned, please confirm", "扫描成功，请确认", "掃描成功，請確認");
        put("authorized", 0, "Login authorized", "已授权登录", "已授權登入");
        put("lang_set", 0, "Language changed", "语言已切换", "語言已切換");
        put("device_out", 0, "Device logged out", "设备已下线", "裝置已下線");
        put("sent", 0, "Sent", "已发送", "已發送");
        put("uploaded", 0, "Uploaded", "上传成功", "上傳成功");
        put("order_created", 0, "Order created, please pay", "订单已创建，请支付", "訂單已建立，請付款");
        put("sub_cancelled", 0, "Subscription cancelled", "订阅已取消", "訂閱已取消");
        put("redeemed", 0, "Voucher redeemed", "兑换成功", "兌換成功");
        put("rewarded", 0, "Reward added", "奖励已发放", "獎勵已發放");
        put("card_added", 0, "Bank card added", "银行卡已添加", "銀行卡已新增");
        put("card_deleted", 0, "Bank card deleted", "银行卡已删除", "銀行卡已刪除");
        put("withdraw_ok", 0, "Withdrawal requested", "提现申请已提交", "提現申請已提交");
        // other texts
        put("unlimited", 0, "Unlimited", "永久", "永久");
        put("share_content", 0, "Join me with invite code %s: %s", "使用我的邀请码 %s 加入：%s", "使用我的邀請碼 %s 加入：%s");
    }

    /** lang: 0 English, 1 Simplified Chinese, 2 Traditional Chinese. */
    static String get(String key, int lang) {
        return ALL.get(key).lang[lang];
    }

    static int code(String key) {
        return ALL.get(key).code;
    }

    private Texts() {
    }
}
