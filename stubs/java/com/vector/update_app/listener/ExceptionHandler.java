/*
 * Replacement written for this project, standing in for the app-update library of
 * package com.vector.update_app, which no registry here serves. Only what the app calls.
 */
package com.vector.update_app.listener;

/** Receives exceptions met while checking for or offering an update. */
public interface ExceptionHandler {
    void onException(Exception e);
}
