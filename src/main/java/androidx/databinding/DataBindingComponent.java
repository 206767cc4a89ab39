package androidx.databinding;

/**
 * The component type the binding classes are handed; the Android build tools would generate it.
 * Every binding adapter of the app is static (com.branemex.lift.help.ViewBindings), so it has no
 * getters.
 */
public interface DataBindingComponent {
}
