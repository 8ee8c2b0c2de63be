/*
 * Tests views against ViewMatchRule objects by their exact runtime class name.
 */
package unnamed;

import android.view.View;

import java.util.List;

public class ViewMatcher {
    public static <T> boolean matches(View view, ViewMatchRule<T> rule) {

        if (view == null || rule.getMode() == ViewMatchRule.MatchMode.NONE) {
            return false;
        } else if (rule.getMode() == ViewMatchRule.MatchMode.NAME) {
            // getName gives the exact runtime class, so subclasses of the target never match; the
            // comparison ignores case.
            String viewClassName = view.getClass().getName();
            String targetClassName = String.valueOf(rule.getValue());
            return viewClassName.equalsIgnoreCase(targetClassName);
        } else {
            return false;
        }
    }

    public static <T> boolean matchesAny(View view, List<ViewMatchRule<T>> rules) {

        boolean matchFound = false;
        for (ViewMatchRule<T> rule : rules) {
            // matches runs before the ||, so every rule is checked; an empty list returns false.
            matchFound = matches(view, rule) || matchFound;
        }

        return matchFound;
    }
}
