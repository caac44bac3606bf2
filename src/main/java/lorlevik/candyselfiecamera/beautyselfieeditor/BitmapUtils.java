/*
 * Decodes images at a reduced size, turns them upright, derives sampling sizes from free memory
 * and measures a point's angle around a centre. Both loaders decode once for bounds only, then
 * again with the power-of-two inSampleSize from calculateInSampleSize. They then rotate through
 * rotateBitmap and may swap in a mutable ARGB_8888 copy, recycling the bitmap the copy replaces.
 * The memory helpers read the Java and native heaps afresh on each call.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapUtils
{
    private static final String TAG = BitmapUtils.class.getSimpleName();

    /**
     * Doubles from 1 while either halved dimension of the bounds-only decode still exceeds the
     * request; an image that already fits gets 1. Example: 4000x3000 against 1024 halves to
     * 2000x1500, which is too big at 1 but becomes 1000x750 at 2, so the result is 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight || (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }

        }
        return inSampleSize;
    }

    public static Bitmap loadSampledBitmap(String path, int reqSize, boolean isMutable) {
        try {
            File file = new File(path);
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            FileInputStream in = new FileInputStream(file);
            BitmapFactory.decodeStream(in, null, o);
            in.close();
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && isMutable) {
                o2.inMutable = true;
            }
            o2.inSampleSize = calculateInSampleSize(o, reqSize, reqSize);
            in = new FileInputStream(file);
            // A fresh stream is opened because the bounds pass already read from the first one.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, o2);
            in.close();
            if (bitmap == null)
                return null;
            ExifInterface exif = null;
            try {
                exif = new ExifInterface(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The EXIF tag holds an orientation code, not degrees; an unreadable header counts as
            // normal.
            int orientation = exif == null ? ExifInterface.ORIENTATION_NORMAL : exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotation codes map to degrees; mirrored or transposed codes
            // fall to 0 and leave the bitmap unrotated.
            bitmap = rotateBitmap(bitmap, orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0);
            // An immutable bitmap is copied to a mutable one here whatever isMutable says; the
            // original is recycled only when copy returned another object.
            if (!bitmap.isMutable()) {
                Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                if (mutableBitmap != bitmap) {
                    bitmap.recycle();
                }
                return mutableBitmap;
            }
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }


    private static int divideBySqrt(int count, float sampleSize) {
        return (int) (sampleSize / Math.sqrt(count));
    }

    /**
     * Java heap limit minus the Java heap in use minus native allocations, in bytes; the result
     * can fall below zero.
     */
    public static double getAvailableMemory() {
        double maxMemory = Runtime.getRuntime().maxMemory();
        double usedMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        double nativeMemory = Debug.getNativeHeapAllocatedSize();
        return maxMemory - usedMemory - nativeMemory;
    }

    /**
     * Same two-pass decode, but from a content URI, with orientation arriving in degrees for
     * rotateBitmap instead of read from EXIF. Null covers a descriptor that cannot be opened or a
     * failed decode, and the mutable copy is made only when isMutable is true.
     */
    public static Bitmap loadBitmapFromUri(Context context, Uri uri, int orientation, int reqSize, boolean isMutable) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            Log.d("openassert","openassert"+uri);
            assetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (assetFileDescriptor == null)
            return null;
        BitmapFactory.decodeFileDescriptor(assetFileDescriptor.getFileDescriptor(), null, options);
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = calculateInSampleSize(options, reqSize, reqSize);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && isMutable) {
            options2.inMutable = true;
        }
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(assetFileDescriptor.getFileDescriptor(), null, options2);
        try {
            assetFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null)
            return null;
        // Recycles the unrotated bitmap only when rotation made a new one; for 0, rotateBitmap
        // returns its input.
        Bitmap largeBitmap = rotateBitmap(bitmap, orientation);
        if (largeBitmap != null && bitmap != largeBitmap) {
            bitmap.recycle();
        }
        if (!largeBitmap.isMutable() && isMutable) {
            Bitmap mutableBitmap = largeBitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (mutableBitmap != largeBitmap) {
                largeBitmap.recycle();
            }
            return mutableBitmap;
        }
        return largeBitmap;
    }

    /**
     * Returns sqrt(available / (megaPixel * columns)), capped at maxSize / sqrt(columns). Example
     * above API 11 with 120,000,000 bytes free, 4 columns and maxSize 3000: sqrt(1,000,000) = 1000
     * against a cap of 1500, so 1000.
     */
    public static int computeMemorySampleSize(int columns, float maxSize) {
        float megaPixel = Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB ? 120.0f : 30.0f;
        double availableMemory = getAvailableMemory();
        int sampleSize = (int) Math.sqrt(availableMemory / (megaPixel * columns));
        // Negative free memory makes the square root NaN, which casts to 0, so only the cap is
        // left.
        if (sampleSize <= 0) {
            sampleSize = divideBySqrt(columns, maxSize);
        }
        return Math.min(sampleSize, divideBySqrt(columns, maxSize));
    }

    /**
     * Returns sqrt(available / megaPixel) capped at maxSize, or maxSize truncated when that root
     * is not positive; 30,000,000 bytes free above API 11 gives 1000.
     */
    public static int computeMaxSampleCount(Context context, float maxSize) {
        float megaPixel = Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB ? 120.0f : 30.0f;
        double availableMemory = getAvailableMemory();
        int sampleSize = (int) Math.sqrt(availableMemory / megaPixel);
        if (sampleSize > 0) {
            return (int) Math.min(sampleSize, maxSize);
        }
        return (int) maxSize;
    }

    /**
     * Whole-degree angle of (x, y) around (cX, cY) with y growing downward, running clockwise from
     * 0 on the right through 90 below to at most 359. A point 10 right of and 10 above the centre
     * gives 270 + 45 = 315. The centre itself passes no test and throws.
     */
    public static int calculateAngle(float x, float y, float cX, float cY) {
        if (x >= cX && y < cY) {
            return 270 + (int) Math.toDegrees(Math.atan((x - cX) / (cY - y)));
        } else if (x > cX && y >= cY) {
            return (int) Math.toDegrees(Math.atan((y - cY) / (x - cX)));
        } else if (x <= cX && y > cY) {
            return 90 + (int) Math.toDegrees(Math.atan((cX - x) / (y - cY)));
        } else if (x < cX && y <= cY) {
            return 180 + (int) Math.toDegrees(Math.atan((cY - y) / (cX - x)));
        }
        throw new IllegalArgumentException();
    }

    /**
     * Only 90, 180 and 270 rotate; 0 returns the input, and any other value reaches createBitmap
     * with an unrotated matrix.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        if (orientation == 90) {
            matrix.postRotate(90);
        } else if (orientation == 180) {
            matrix.postRotate(180);
        } else if (orientation == 270) {
            matrix.postRotate(270);
        }
        if (orientation == 0)
            return bitmap;
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
