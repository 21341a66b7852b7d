/*
 * Replacement written for this project, standing in for the app-update library of
 * package com.vector.update_app, which no registry here serves. Only what the app calls.
 */
package com.vector.update_app.listener;

import com.vector.update_app.UpdateAppBean;

/** Told when the user dismisses the update dialog without updating. */
public interface IUpdateDialogFragmentListener {
    void onUpdateNotifyDialogCancel(UpdateAppBean updateApp);
}
