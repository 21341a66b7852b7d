/*
 * Replacement written for this project, standing in for the app-update library of
 * package com.vector.update_app, which no registry here serves. Only what the app calls.
 */
package com.vector.update_app;

import java.io.Serializable;

/** What is known about the available version. */
public class UpdateAppBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /** "Yes" when a new version is available, otherwise "No". */
    private String update;
    private String newVersion;
    /** Page the update button opens in the browser. */
    private String webUrl;
    private String updateLog;
    /** A forced update: the dialog cannot be dismissed by back or an outside touch. */
    private boolean constraint;

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    /** True when update is "Yes" (case-insensitive). */
    public boolean isUpdate() {
        return "Yes".equalsIgnoreCase(update);
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getWeb_url() {
        return webUrl;
    }

    public void setWeb_url(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public boolean isConstraint() {
        return constraint;
    }

    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }
}
