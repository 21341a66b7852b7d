/*
 * Replacement written for this project, standing in for the app-update library of
 * package com.vector.update_app, which no registry here serves. Only what the app calls.
 */
package com.vector.update_app;

/**
 * Result of UpdateAppManager.checkNewApp. parseJson turns the update description into the bean
 * that decides; then exactly one of hasNewApp / noNewApp is called, on the calling thread.
 */
public abstract class UpdateCallback {

    /**
     * @param json the update description as JSON (keys update, new_version, web_url, update_log,
     *             constraint)
     * @return the bean to use; null means "keep the bean given to checkNewApp"
     */
    protected abstract UpdateAppBean parseJson(String json);

    /** A new version is available; typically calls updateAppManager.showDialogFragment(). */
    protected abstract void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager);

    /** No new version (or the check failed); error says why. The default does nothing. */
    protected void noNewApp(String error) {
    }
}
