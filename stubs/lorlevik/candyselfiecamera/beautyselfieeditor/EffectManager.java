/* Stand-in for the filter engine's effect manager: the GL renderer is not rebuilt, so it holds nothing to free. */
package lorlevik.candyselfiecamera.beautyselfieeditor;

public class EffectManager {
    private static final EffectManager instance = new EffectManager();

    public static EffectManager getInstance() {
        return instance;
    }

    public void release() {
    }
}
