// Stand-in for the class that the data-binding compiler generates in each app build (no runtime
// artifact ships it; DataBindingUtil instantiates it by this name). It maps this app's five
// data-binding layouts to their binding classes in app.binding, the way the generated mapper does:
// the root view's tag "layout/<name>_0" picks the class. The classes are named, not imported, so
// this stand-in still compiles while one of them is left out of the build.
package androidx.databinding;

import android.view.View;

import com.agtechltd.tofai.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name;
        String bindingClass;
        if (layoutId == R.layout.activity_ranking) {
            name = "activity_ranking";
            bindingClass = "app.binding.QuestionPagerBinding";
        } else if (layoutId == R.layout.fragment_ranking_list) {
            name = "fragment_ranking_list";
            bindingClass = "app.binding.RefreshListBinding";
        } else if (layoutId == R.layout.return_reward_dialog) {
            name = "return_reward_dialog";
            bindingClass = "app.binding.GiftItemBinding";
        } else if (layoutId == R.layout.limit_vip_dialog) {
            name = "limit_vip_dialog";
            bindingClass = "app.binding.TimeLimitRechargeBinding";
        } else if (layoutId == R.layout.activity_viptransfer) {
            name = "activity_viptransfer";
            bindingClass = "app.binding.UserInfoBindingImpl";
        } else {

            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        try {
            // Looked up and built by reflection, so a missing or failing binding class shows up
            // only when the layout is inflated, as IllegalStateException with the cause; the
            // generated mapper calls the constructor directly, so the compiler checks it.
            return (ViewDataBinding) Class.forName(bindingClass)
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + bindingClass, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the five layouts has a <merge> root, so there is never more than one root view.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) return 0;
        switch (tag) {
            case "layout/activity_ranking_0": return R.layout.activity_ranking;
            case "layout/fragment_ranking_list_0": return R.layout.fragment_ranking_list;
            case "layout/return_reward_dialog_0": return R.layout.return_reward_dialog;
            case "layout/activity_viptransfer_0": return R.layout.activity_viptransfer;
            case "layout/limit_vip_dialog_0": return R.layout.limit_vip_dialog;

            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables, so BR holds only _all.
        return localId == 0 ? "_all" : null;
    }
}
