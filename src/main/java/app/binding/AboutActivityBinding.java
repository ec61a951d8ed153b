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
public final class AboutActivityBinding implements q6.b_2 {

    /**
     * Root of about_activity. bind casts it to LinearLayout, so the layout's top element must stay
     * a LinearLayout.
     */
    @h.o0_2
    public final LinearLayout rootView;

    /**
     * Filled from ivLogo, a camel-case ID unlike the snake-case IDs of the other views here.
     * Renaming it means changing the lookup in bind as well.
     */
    @h.o0_2
    public final ScaleImageView logo;
    @h.o0_2
    public final SettingBar checkUpdate;
    @h.o0_2
    public final SettingBar versionNumber;
    @h.o0_2
    public final TextView aboutContent;
    @h.o0_2
    public final ShapeTextView newVersion;

    public AboutActivityBinding(@h.o0_2 LinearLayout rootView,

                                 @h.o0_2 ScaleImageView logo,
                                 @h.o0_2 SettingBar checkUpdate,
                                 @h.o0_2 SettingBar versionNumber,
                                 @h.o0_2 TextView aboutContent,
                                 @h.o0_2 ShapeTextView newVersion
    ) {
        this.rootView = rootView;
        
        this.logo = logo;
        this.checkUpdate = checkUpdate;
        this.versionNumber = versionNumber;
        this.aboutContent = aboutContent;
        this.newVersion = newVersion;
    }

    @Override
    @h.o0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @h.o0_2
    public static AboutActivityBinding inflate(
            @h.o0_2 android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @h.o0_2
    public static AboutActivityBinding inflate(
            @h.o0_2 android.view.LayoutInflater inflater,
            @h.q0_2 android.view.ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning this layout's root, not parent. The attach happens below
        // and needs a non-null parent.
        final android.view.View root = inflater.inflate(R.layout.about_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @h.o0_2
    public static AboutActivityBinding bind(@h.o0_2 android.view.View rootView) {
        // id always holds the last ID tried, so the error names the first missing view in this
        // lookup order.
        int id;
        missingId:
        {
            id = R.ViewIds.ivLogo;
            ScaleImageView logo = q6.c_2.a(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.ViewIds.sb_check_update;
            SettingBar checkUpdate = q6.c_2.a(rootView, id);
            if (checkUpdate == null) {
                break missingId;
            }

            id = R.ViewIds.sb_version_number;
            SettingBar versionNumber = q6.c_2.a(rootView, id);
            if (versionNumber == null) {
                break missingId;
            }

            id = R.ViewIds.tv_about_content;
            TextView aboutContent = q6.c_2.a(rootView, id);
            if (aboutContent == null) {
                break missingId;
            }

            id = R.ViewIds.tv_new_version;
            ShapeTextView newVersion = q6.c_2.a(rootView, id);
            if (newVersion == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new AboutActivityBinding((LinearLayout) rootView,
                    logo, checkUpdate, versionNumber,
                    aboutContent, newVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so bind declares no exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
