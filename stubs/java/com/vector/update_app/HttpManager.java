/*
 * Replacement written for this project, standing in for the app-update library of
 * package com.vector.update_app, which no registry here serves. Only what the app calls.
 */
package com.vector.update_app;

import java.util.Map;

/**
 * The HTTP transport the update manager is given (UpdateAppManager.Builder.setHttpManager).
 * The update button opens the download page in the browser, so no file download is needed here.
 */
public interface HttpManager {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    /** Outcome of asyncGet/asyncPost, delivered on the main thread. */
    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}
