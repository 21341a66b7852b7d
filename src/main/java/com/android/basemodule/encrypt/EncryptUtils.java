package com.android.basemodule.encrypt;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the encrypted request envelope {"timestamp", "data", "sign"}:
 * key = UTF-8 bytes of the encrypt key; data = Base64 (no line breaks) of
 * AES/ECB/PKCS5Padding, keyed with the first 16 bytes of SHA-256(key), over the plain JSON;
 * timestamp = seconds since the epoch; sign = lowercase hex HMAC-SHA256(key, timestamp + data).
 */
public class EncryptUtils {
    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};
    private static EncryptUtils instance;
    private byte[] encryptKey;

    private EncryptUtils() {
    }

    public static synchronized EncryptUtils getInstance() {
        if (instance == null) {
            instance = new EncryptUtils();
        }
        return instance;
    }

    /**
     * Sets the keys; only the encrypt key takes part in requests, the decrypt key is not kept.
     */
    public void init(String encryptKey, String decryptKey) {
        this.encryptKey = encryptKey.getBytes(StandardCharsets.UTF_8);
    }

    public String getRequestJson(String plainJson) throws JSONException {
        try {
            byte[] aesKey = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(encryptKey), 16);
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
            String data = Base64.encodeToString(aes.doFinal(plainJson.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(encryptKey, "HmacSHA256"));
            byte[] sign = mac.doFinal((timestamp + data).getBytes(StandardCharsets.UTF_8));

            JSONObject json = new JSONObject();
            json.put("timestamp", timestamp);
            json.put("data", data);
            json.put("sign", toHex(sign));
            return json.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether the name or url ends with an image extension (jpg, jpeg, png, gif, webp, bmp; any case).
     */
    public static boolean isImgFile(String name) {
        if (name == null) {
            return false;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The path Glide reads an image file from. Images are stored as they are, so this is the
     * file's own path.
     */
    public String encryptImage(File file) {
        return file.getAbsolutePath();
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02x", b));
        }
        return sb.toString();
    }
}
