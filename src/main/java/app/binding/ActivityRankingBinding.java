/*
 * Gives typed access to the views of the activity_ranking layout through the data binding
 * framework, either by inflating that layout or by binding a view already inflated from it. Every
 * public factory ends in a deprecated overload, which hands the layout id and a binding component
 * to ViewDataBinding. The class is abstract, so the framework builds the concrete binding for that
 * layout and the result is cast back to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.NestedViewPager;
import com.peldavex.widget.view.ScaleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityRankingBinding extends ViewDataBinding {

    @NonNull
    public final ScaleImageView scaleImage;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final NestedViewPager pager;


    /**
     * Only stores the view references, which the framework supplies when it creates the concrete
     * binding; the three leading arguments pass unchanged to ViewDataBinding.
     */
    public ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ScaleImageView scaleImage, ConstraintLayout constraintLayout,
                                     TextView firstText, ConstraintLayout secondLayout, TextView secondText,
                                     NestedViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scaleImage = scaleImage;
        this.constraintLayout = constraintLayout;
        this.firstText = firstText;
        this.secondLayout = secondLayout;
        this.secondText = secondText;
        this.pager = pager;
    }


    /**
     * Overloads without a component supply DataBindingUtil.getDefaultComponent() as the component, so they share one path with
     * the deprecated forms.
     */
    public static ActivityRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the framework returns for activity_ranking is a subclass of
        // this class; the layout id tells the framework which binding to build for the view.
        return (ActivityRankingBinding) ViewDataBinding.bind(component, view, R.layout.activity_ranking);
    }


    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the two-argument deprecated inflate, so the view is inflated with no parent and
        // is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent goes straight to the framework here, whereas the view binding classes
        // below add the view to the parent themselves.
        return (ActivityRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ranking, parent, attachToParent, component);
    }


    @Deprecated
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
    }
}
