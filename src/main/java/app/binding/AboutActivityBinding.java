/*
 * Holds typed references to the views of the about_activity layout so callers avoid repeated id
 * lookups. The inflate overloads create the view tree from the layout resource and hand it to
 * bind, which finds each required child by id and builds the binding. bind can also be used alone
 * on a tree inflated elsewhere. Every field is set once in the constructor and never changes, and
 * a missing child makes bind throw instead of returning a partly filled binding.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.SettingBar;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.view.ShapeTextView;

/**
 *   Layout binding for layout file: about_activity
 */
public final class AboutActivityBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The top view of the layout; bind casts the passed view to LinearLayout, so a layout whose
     * root is another type fails there with a ClassCastException.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ScaleImageView logo;
    @androidx.annotation.NonNull
    public final SettingBar checkUpdate;
    @androidx.annotation.NonNull
    public final SettingBar versionNumber;
    @androidx.annotation.NonNull
    public final TextView aboutContent;
    @androidx.annotation.NonNull
    public final ShapeTextView newVersion;

    public AboutActivityBinding(@androidx.annotation.NonNull LinearLayout rootView,

                                 @androidx.annotation.NonNull ScaleImageView logo,
                                 @androidx.annotation.NonNull SettingBar checkUpdate,
                                 @androidx.annotation.NonNull SettingBar versionNumber,
                                 @androidx.annotation.NonNull TextView aboutContent,
                                 @androidx.annotation.NonNull ShapeTextView newVersion
    ) {
        this.rootView = rootView;
        
        this.logo = logo;
        this.checkUpdate = checkUpdate;
        this.versionNumber = versionNumber;
        this.aboutContent = aboutContent;
        this.newVersion = newVersion;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AboutActivityBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AboutActivityBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Giving the parent with attachToRoot false lets the parent supply layout params without
        // adding the root; attaching is then done by hand, and parent must be non-null when
        // attachToParent is true or addView throws.
        final android.view.View root = inflater.inflate(R.layout.about_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AboutActivityBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Each step writes its id into id before the search, so a break out of this labeled block
        // leaves id holding the first child that was not found. For example, if sb_check_update is
        // absent the checks stop there, and that name goes into the message.
        missingId:
        {
            id = R.id.ivLogo;
            ScaleImageView logo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.sb_check_update;
            SettingBar checkUpdate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (checkUpdate == null) {
                break missingId;
            }

            id = R.id.sb_version_number;
            SettingBar versionNumber = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (versionNumber == null) {
                break missingId;
            }

            id = R.id.tv_about_content;
            TextView aboutContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (aboutContent == null) {
                break missingId;
            }

            id = R.id.tv_new_version;
            ShapeTextView newVersion = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (newVersion == null) {
                break missingId;
            }

            return new AboutActivityBinding((LinearLayout) rootView,
                    logo, checkUpdate, versionNumber,
                    aboutContent, newVersion);
        }
        // Turns the numeric id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
