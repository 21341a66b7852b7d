package androidx.databinding;

/**
 * The component type the data-binding compiler writes per app. It gathers the instance binding
 * adapters a layout expression calls. This app's layouts use no binding adapter (every expression
 * is an onClick lambda turned into setOnClickListener), so the interface has no members: the
 * binding classes only pass it around, as the @Nullable first constructor argument.
 */
public interface DataBindingComponent {
}
