/*
 * STUDY_PROFILE is the only constant, and getTitle returns the text passed to its constructor.
 */
package unnamed;

/**
 * Titles of the app's pages.
 */
public enum PageInfo {
    STUDY_PROFILE("پرونده تحصیلی");

    private final String title;

    PageInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
