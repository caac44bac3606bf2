package lorlevik.candyselfiecamera.beautyselfieeditor;

/**
 * A masked cell of a collage layout: the cell's index and the mask resource drawn on it.
 */
public class PixelSize {
  public int cellIndex = 0;
  public int maskResId = 0;
  public PixelSize(int cellIndex, int maskResId) {
    this.cellIndex = cellIndex;
    this.maskResId = maskResId;
  }
}
