/*
 * Pairs a match mode with a value; ViewMatcher compares NAME rules against a view's fully
 * qualified class name and never matches NONE rules.
 */
package unnamed;

public class ViewMatchRule<T> {
    public enum MatchMode {
        NONE,
        NAME
    }

    /**
     * Class names for the two button types that the factory accepts.
     */
    public static final  ViewMatchRule<String> ANDROID_BUTTON = new ViewMatchRule<>(MatchMode.NAME, "android.widget.Button");
    public static final  ViewMatchRule<String> APP_COMPAT_BUTTON = new ViewMatchRule<>(MatchMode.NAME, "android.support.v7.widget.AppCompatButton");

    public T value;
    public MatchMode mode;

    public ViewMatchRule(MatchMode mode, T value) {
        this.mode = mode;
        this.value = value;
    }

    public MatchMode getMode() {
        return mode;
    }

    public T getValue() {
        return value;
    }
}
