package androidx.databinding;

/**
 * The binding component Android's build generates; this app binds no adapters through it.
 */
public interface DataBindingComponent {
}
