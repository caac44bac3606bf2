package lorlevik.candyselfiecamera.beautyselfieeditor;

/**
 * One slot per loaded photo of the collage; no member is read.
 */
public class Parameter {
}
