package androidx.databinding;

/** The app's binding component; the app binds no adapters through one. */
public interface DataBindingComponent {
}
