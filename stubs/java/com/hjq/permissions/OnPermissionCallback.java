/*
 * Replacement written for this project, standing in for the permission library of package
 * com.hjq.permissions, which no registry here serves. The answer to XXPermissions.request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: those granted; all: whether every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: whether Android will no longer ask for one of them. */
    void onDenied(List<String> permissions, boolean never);
}
