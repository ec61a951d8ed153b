// Stand-in for the class that the data-binding compiler generates in each app build (no runtime
// artifact ships it). This app has no binding adapters, so it is empty, as generated.
package androidx.databinding;

public interface DataBindingComponent {
}
