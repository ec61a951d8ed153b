// Stand-in for the Toaster library (com.hjq.toast), not served by the registry.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows short android Toasts from any thread; a new toast replaces the one still showing. */
public final class Toaster {

    private static Application application;
    private static Toast current;

    private Toaster() {}

    /** Optional: the Application whose context the toasts use (found by itself otherwise). */
    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable showIt = () -> {
            Context context = context();
            if (context == null) {
                return;
            }
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showIt);
        }
    }

    /** A string resource id; an id that names no string is shown as a number. */
    public static void show(int id) {
        Context context = context();
        if (context == null) {
            return;
        }
        CharSequence text;
        try {
            text = context.getResources().getText(id);
        } catch (Resources.NotFoundException e) {
            text = String.valueOf(id);
        }
        show(text);
    }

    public static void show(Object object) {
        show(object != null ? String.valueOf(object) : null);
    }

    private static Context context() {
        if (application != null) {
            return application;
        }
        try {
            // the running process's Application, when init was not called
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
