package lorlevik.candyselfiecamera.beautyselfieeditor;

/**
 * A pixel width and height, both 0 until the constructor sets them.
 */
public class PixelSize {
  public int width = 0;
  public int height = 0;
  public PixelSize(int w, int h) {
    this.width = w;
    this.height = h;
  }
}
