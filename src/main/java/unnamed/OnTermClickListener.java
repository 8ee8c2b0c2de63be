/*
 * Called by TermAdapter's row holder with the SemesterReport at the tapped position.
 */
package unnamed;

/**
 * Receives the term of a tapped row of TermAdapter.
 */
public interface OnTermClickListener {
    void onTermClick(SemesterReport report);
}
