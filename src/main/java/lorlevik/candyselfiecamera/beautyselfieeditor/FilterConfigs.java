/*
 * A single array lookup maps a thumbnail tag to its rule string; for example, tag "5" selects
 * configs[5], as CamActivityTest checks. An entry's position is its meaning, so inserting an entry
 * moves every later filter onto a different thumbnail.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

/**
 * Filter rule strings for the GL views, indexed by the numeric android:tag of each filter
 * thumbnail: 0 to 3 classic, 4 to 7 modern, 8 to 11 selfie. Entry 0 is no filter.
 */
public class FilterConfigs {
    public static final String[] configs = {
            "",
            "@adjust saturation 0",
            "@adjust brightness 0.15",
            "@adjust contrast 1.4",
            "@adjust hue 45",
            "@adjust exposure 0.4",
            "@adjust sharpen 2",
            "@adjust saturation 1.8",
            "@beautify bilateral 100 3.5 2",
            "@adjust whitebalance 0.3 1",
            "@adjust shadowhighlight -100 100",
            "@vignette 0.1 0.7",
    };
}
