/*
 * A CollageTemplate subclass whose constructor reads neither the output width nor the height.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

/**
 * Template type 9 of CollageTemplate.create; it has no layouts.
 */
public class CollageTemplateType9 extends CollageTemplate {
    public CollageTemplateType9(int outputWidth, int outputHeight) {
    }
}
