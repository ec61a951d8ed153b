// Stand-in for the XXPermissions library (com.hjq.permissions), not served by the registry.
package com.hjq.permissions;

/** Names of the runtime permissions the app asks for. */
public final class Permission {
    /**
     * Only these three names are defined in this stub, while the library's Permission class lists
     * many more runtime and special permissions.
     */
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

    private Permission() {}
}
