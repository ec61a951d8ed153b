// Stand-in for the XXPermissions library (com.hjq.permissions), not served by the registry.
package com.hjq.permissions;

import java.util.List;

/** Result of {@link XXPermissions#request}. */
public interface OnPermissionCallback {

    /** {@code permissions} were granted; {@code allGranted} when that is every one asked for. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** {@code permissions} were refused; {@code doNotAskAgain} when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
