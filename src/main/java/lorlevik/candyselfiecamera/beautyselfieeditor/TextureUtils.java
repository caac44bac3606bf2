/*
 * OpenGL ES 2.0 helpers for creating textures and logging errors; every call needs a current GL
 * context on the calling thread. loadTexture and createOesTexture each generate one texture name,
 * bind it, and set filtering and wrapping through setTextureParams. Both return with that texture
 * still bound to its target. QUAD_VERTICES describes a full-viewport square in clip space.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.graphics.Bitmap;
import android.opengl.GLUtils;
import android.util.Log;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES20.*;

public class TextureUtils {
    /**
     * Four x,y pairs in order around the square: (-1,-1), (1,-1), (1,1), (-1,1).
     */
    public static final float QUAD_VERTICES[] = {
            -1.f, -1.f,
            1.f, -1.f,
            1.f, 1.f,
            -1.f, 1.f
    };

    // Logs at most 32 pending GL errors after the given tag.
    public static void checkGlError(String tag) {
        String errmsg;
        int error = glGetError();
        // Each step reads the next error. The cap of 32 ends the loop even if glGetError keeps
        // returning errors.
        for (int i = 0; error != GL_NO_ERROR && i < 32; ++i, error = glGetError()) {
            switch (error) {
                case GL_INVALID_ENUM:
                    errmsg = "invalid enum";
                    break;
                case GL_INVALID_VALUE:
                    errmsg = "invalid value";
                    break;
                case GL_INVALID_OPERATION:
                    errmsg = "invalid operation";
                    break;
                case GL_INVALID_FRAMEBUFFER_OPERATION:
                    errmsg = "invalid framebuffer operation";
                    break;
                case GL_OUT_OF_MEMORY:
                    errmsg = "out of memory";
                    break;
                default:
                    errmsg = "unknown error";
                    break;
            }
            // For example, tag "draw" with GL_INVALID_VALUE logs: After tag "draw" glGetError
            // invalid value(0x501).
            String buf = String.format("After tag \"%s\" glGetError %s(0x%x) ", tag, errmsg, error);
            Log.e("wysaid", buf);
        }
    }

    /**
     * Applies one filter to both minification and magnification, and one wrap mode to both axes.
     * It acts on whichever texture is currently bound to target.
     */
    private static void setTextureParams(int target, int filter, int wrap) {
        glTexParameterf(target, GL_TEXTURE_MIN_FILTER, filter);
        glTexParameterf(target, GL_TEXTURE_MAG_FILTER, filter);
        glTexParameteri(target, GL_TEXTURE_WRAP_S, wrap);
        glTexParameteri(target, GL_TEXTURE_WRAP_T, wrap);
    }

    public static int createTexture(Bitmap bmp) {
        return loadTexture(bmp, GL_LINEAR, GL_CLAMP_TO_EDGE);
    }

    /**
     * Returns the new texture name. The bitmap is uploaded to mip level 0, and this method does
     * not recycle it.
     */
    public static int loadTexture(Bitmap bmp, int filter, int wrap) {
        int[] tex = new int[1];
        glGenTextures(1, tex, 0);
        glBindTexture(GL_TEXTURE_2D, tex[0]);
        // The upload and the parameter calls both act on the texture bound just above.
        GLUtils.texImage2D(GL_TEXTURE_2D, 0, bmp, 0);
        setTextureParams(GL_TEXTURE_2D, filter, wrap);
        return tex[0];
    }

    /**
     * No image is uploaded here. The external texture is only named, bound, and given linear
     * filtering with edge clamping.
     */
    public static int createOesTexture() {
        int[] tex = new int[1];
        glGenTextures(1, tex, 0);
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, tex[0]);
        setTextureParams(GL_TEXTURE_EXTERNAL_OES, GL_LINEAR, GL_CLAMP_TO_EDGE);
        return tex[0];
    }
}
