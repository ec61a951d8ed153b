// Stand-in for the XXPermissions library (com.hjq.permissions), not served by the registry.
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks runtime permissions with ContextCompat and asks the system for missing ones through a
 * headless fragment on the caller's FragmentActivity; the answer is read back from the system's
 * permission state. On API levels below 33 the media permissions stand for READ_EXTERNAL_STORAGE.
 */
public final class XXPermissions {

    private static final String FRAGMENT_TAG = "com.hjq.permissions.request";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /** Reports at once when everything is granted, otherwise after the system's dialog. */
    public void request(OnPermissionCallback callback) {
        // No check is made that the asked permissions are declared in the manifest, unlike the
        // library, which in debug mode throws when one is missing.
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("no permission to request");
        }
        List<String> asked = new ArrayList<>(permissions);
        if (isGranted(context, asked.toArray(new String[0]))) {
            callback.onGranted(asked, true);
            return;
        }
        Activity activity = findActivity(context);
        if (!(activity instanceof FragmentActivity) || activity.isFinishing() || activity.isDestroyed()) {
            // nothing to show the system dialog on: report the current state
            report(context, activity, asked, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.asked = asked;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, systemName(permission)) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens this app's page in the system settings, where the user can grant what was refused. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // This stub always opens the app's details page and ignores the permissions argument,
        // while the library picks a settings page that matches the permissions it is given.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /** The permission the running system knows for {@code permission}. */
    static String systemName(String permission) {
        if (Build.VERSION.SDK_INT < 33 && (permission.equals(Permission.READ_MEDIA_IMAGES)
                || permission.equals("android.permission.READ_MEDIA_VIDEO")
                || permission.equals("android.permission.READ_MEDIA_AUDIO"))) {
            return Permission.READ_EXTERNAL_STORAGE;
        }
        return permission;
    }

    static void report(Context context, Activity activity, List<String> asked, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : asked) {
            (isGranted(context, permission) ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        boolean doNotAskAgain = false;
        if (activity != null) {
            for (String permission : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, systemName(permission))) {
                    doNotAskAgain = true;
                }
            }
        }
        callback.onDenied(denied, doNotAskAgain);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks the system once and reports; removes itself afterwards. */
    public static final class RequestFragment extends Fragment {

        List<String> asked;
        OnPermissionCallback callback;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> onAnswer());

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // re-created by the system after the request's owner went away
                removeSelf();
                return;
            }
            List<String> names = new ArrayList<>();
            for (String permission : asked) {
                String name = systemName(permission);
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
            launcher.launch(names.toArray(new String[0]));
        }

        private void onAnswer() {
            OnPermissionCallback target = callback;
            callback = null;
            if (target != null && getActivity() != null) {
                report(requireContext(), requireActivity(), asked, target);
            }
            removeSelf();
        }

        private void removeSelf() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
