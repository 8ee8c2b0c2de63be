/*
 * Stand-in for the spotlight help library's settings. The overlay uses the mask colour, the
 * heading and text with their colours and sizes, and the dismiss rules; the animation settings
 * are kept but not played.
 */
package com.wooplr.spotlight;

public class SpotlightConfig {
    /**
     * The animation durations, revealAnimationEnabled, lineAndArcColor and dismissOnBackpress are
     * stored but never read in this stub; the library plays the intro, reveal and line animations,
     * draws its line and arc in that colour, and dismisses on back press when asked.
     */
    private long introAnimationDuration;
    private boolean revealAnimationEnabled;
    private boolean performClick;
    private long fadingTextDuration;
    private int headingTvColor;
    private int headingTvSize;
    private String headingTvText;
    private int subHeadingTvColor;
    private int subHeadingTvSize;
    private String subHeadingTvText;
    private int maskColor;
    private long lineAnimationDuration;
    private int lineAndArcColor;
    private boolean dismissOnTouch;
    private boolean dismissOnBackpress;

    public void setIntroAnimationDuration(long introAnimationDuration) {
        this.introAnimationDuration = introAnimationDuration;
    }

    public void setRevealAnimationEnabled(boolean revealAnimationEnabled) {
        this.revealAnimationEnabled = revealAnimationEnabled;
    }

    public void setPerformClick(boolean performClick) {
        this.performClick = performClick;
    }

    public void setFadingTextDuration(long fadingTextDuration) {
        this.fadingTextDuration = fadingTextDuration;
    }

    public void setHeadingTvColor(int headingTvColor) {
        this.headingTvColor = headingTvColor;
    }

    public void setHeadingTvSize(int headingTvSize) {
        this.headingTvSize = headingTvSize;
    }

    public void setHeadingTvText(String headingTvText) {
        this.headingTvText = headingTvText;
    }

    public void setSubHeadingTvColor(int subHeadingTvColor) {
        this.subHeadingTvColor = subHeadingTvColor;
    }

    public void setSubHeadingTvSize(int subHeadingTvSize) {
        this.subHeadingTvSize = subHeadingTvSize;
    }

    public void setSubHeadingTvText(String subHeadingTvText) {
        this.subHeadingTvText = subHeadingTvText;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public void setLineAnimationDuration(long lineAnimationDuration) {
        this.lineAnimationDuration = lineAnimationDuration;
    }

    public void setLineAndArcColor(int lineAndArcColor) {
        this.lineAndArcColor = lineAndArcColor;
    }

    public void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    public void setDismissOnBackpress(boolean dismissOnBackpress) {
        this.dismissOnBackpress = dismissOnBackpress;
    }

    int getHeadingTvColor() {
        return headingTvColor;
    }

    int getHeadingTvSize() {
        return headingTvSize;
    }

    String getHeadingTvText() {
        return headingTvText;
    }

    int getSubHeadingTvColor() {
        return subHeadingTvColor;
    }

    int getSubHeadingTvSize() {
        return subHeadingTvSize;
    }

    String getSubHeadingTvText() {
        return subHeadingTvText;
    }

    int getMaskColor() {
        return maskColor;
    }

    boolean isDismissOnTouch() {
        return dismissOnTouch;
    }
}
