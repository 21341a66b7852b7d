/*
 * Replacement written for this project, standing in for the app-update library of
 * package com.vector.update_app, which no registry here serves. Only what the app calls.
 */
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Decides from a prepared UpdateAppBean whether a new version is offered and shows the update
 * dialog on the activity. No request is made: the bean handed to checkNewApp already holds the
 * update information, so the HttpManager and update URL are only kept as configuration.
 */
public class UpdateAppManager {

    static final String MSG_NO_NEW_VERSION = "No new version";

    private final Activity activity;
    private final String updateUrl;
    private final boolean post;
    private final HttpManager httpManager;
    private final ExceptionHandler exceptionHandler;
    private final IUpdateDialogFragmentListener dialogListener;

    private UpdateAppBean updateApp;
    private AlertDialog dialog;

    private UpdateAppManager(Builder builder) {
        this.activity = builder.activity;
        this.updateUrl = builder.updateUrl;
        this.post = builder.post;
        this.httpManager = builder.httpManager;
        this.exceptionHandler = builder.exceptionHandler;
        this.dialogListener = builder.dialogListener;
    }

    /**
     * Hands the bean, as JSON, to callback.parseJson; the bean it returns (or the given one if it
     * returns null) decides: update "Yes" → callback.hasNewApp(bean, this), otherwise
     * callback.noNewApp(reason). Runs synchronously on the calling thread.
     */
    public void checkNewApp(UpdateAppBean bean, UpdateCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback == null");
        }
        UpdateAppBean result;
        try {
            UpdateAppBean parsed = callback.parseJson(toJson(bean));
            result = parsed != null ? parsed : bean;
        } catch (Exception e) {
            report(e);
            callback.noNewApp(e.getMessage() != null ? e.getMessage() : e.toString());
            return;
        }
        if (result == null) {
            callback.noNewApp("No update information");
            return;
        }
        updateApp = result;
        if (result.isUpdate()) {
            callback.hasNewApp(result, this);
        } else {
            callback.noNewApp(MSG_NO_NEW_VERSION);
        }
    }

    /**
     * Shows the update dialog: title with the new version, the update log, an update button that
     * opens web_url in the browser and a cancel button that tells the listener and closes the
     * dialog. A forced (constraint) update cannot be dismissed by back or an outside touch, and
     * the dialog stays after the update button.
     */
    public void showDialogFragment() {
        final UpdateAppBean bean = updateApp;
        if (bean == null) {
            report(new IllegalStateException("showDialogFragment called before checkNewApp found a new version"));
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        final boolean forced = bean.isConstraint();
        String title = TextUtils.isEmpty(bean.getNewVersion())
                ? "New version available" : "New version " + bean.getNewVersion();
        String log = bean.getUpdateLog();
        AlertDialog.Builder b = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(TextUtils.isEmpty(log) ? "A new version is available." : log)
                .setCancelable(!forced)
                // the click is set after show() so that a forced dialog can stay open
                .setPositiveButton("Update", null)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        notifyCancel(bean);
                    }
                });
        if (!forced) {
            // back key or an outside touch
            b.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    notifyCancel(bean);
                }
            });
        }
        dialog = b.create();
        dialog.setCanceledOnTouchOutside(!forced);
        dialog.show();
        Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (update != null) {
            update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebUrl(bean);
                    if (!forced) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    private void notifyCancel(UpdateAppBean bean) {
        if (dialogListener != null) {
            dialogListener.onUpdateNotifyDialogCancel(bean);
        }
    }

    private void openWebUrl(UpdateAppBean bean) {
        String url = bean.getWeb_url();
        if (TextUtils.isEmpty(url)) {
            report(new IllegalStateException("no web_url to open"));
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
        } catch (ActivityNotFoundException e) {
            report(e);
        }
    }

    private void report(Exception e) {
        if (exceptionHandler != null) {
            exceptionHandler.onException(e);
        }
    }

    private static String toJson(UpdateAppBean bean) throws JSONException {
        if (bean == null) {
            return null;
        }
        JSONObject o = new JSONObject();
        o.put("update", bean.getUpdate());
        o.put("new_version", bean.getNewVersion());
        o.put("web_url", bean.getWeb_url());
        o.put("update_log", bean.getUpdateLog());
        o.put("constraint", bean.isConstraint());
        return o.toString();
    }

    public static class Builder {
        private Activity activity;
        private String updateUrl;
        private boolean post;
        private HttpManager httpManager;
        private ExceptionHandler exceptionHandler;
        private IUpdateDialogFragmentListener dialogListener;

        /** The activity the dialog is shown on (required). */
        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder handleException(ExceptionHandler handler) {
            this.exceptionHandler = handler;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        /** The HTTP transport (required). */
        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) {
            this.dialogListener = listener;
            return this;
        }

        public UpdateAppManager build() {
            if (activity == null) {
                throw new IllegalStateException("setActivity has not been called");
            }
            if (httpManager == null) {
                throw new IllegalStateException("setHttpManager has not been called");
            }
            return new UpdateAppManager(this);
        }
    }
}
