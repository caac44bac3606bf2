/*
 * Holds public static strings that any class can read or reassign, and decrypts Base64 text with
 * AES in CBC mode with PKCS5 padding. The string overload Base64-decodes the input, builds a
 * 16-byte key with getKeyBytes, passes it as both key and IV to the byte-array overload, and reads
 * the plaintext as UTF-8.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Constant {
    /**
     * Mutable public statics keep whatever was last assigned for the life of the process.
     */
    public static boolean flag = false;
    public static String url = "";
    public static String dscLinkaa = "";
    public static String aaa = "uJh2F3O3iTU9N8cgdvzAyyfZMS+4z2/TKU0Z6hlpupGBEq0SJDAHqhv+1un/yp5TUq1Ib8sOfqjP                                                           svCQ4fNnaQ==";
    public static String fb_init = "";
    public static String dscLink = "";
    public static String fb_Native = "";

    // Copies the UTF-8 key into a 16-byte buffer, truncating or zero-padding it.
    private static byte[] getKeyBytes(String key) throws UnsupportedEncodingException {
        byte[] keyBytes = new byte[16];
        byte[] parameterKeyBytes = key.getBytes("UTF-8");
        // Example: the key "abcde" fills bytes 0-4 and leaves 11 zero bytes; a 20-byte key keeps
        // only its first 16 bytes.
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }

    // The key bytes also serve as the IV.
    public static String decrypt(String cipherText, String encryptionKey) throws GeneralSecurityException, IOException {
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException before any cipher
        // work.
        byte[] cipherData = Base64.decode(cipherText, Base64.DEFAULT);
        byte[] keyBytes = getKeyBytes(encryptionKey);
        return new String(decrypt(cipherData, keyBytes, keyBytes), "UTF-8");
    }

    public static byte[] decrypt(byte[] cipherText, byte[] key, byte[] initialVector) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        // A 16-byte key selects AES-128, and CBC requires the IV to be exactly 16 bytes.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(initialVector));
        // doFinal strips the padding; input whose length is not a multiple of 16 throws
        // IllegalBlockSizeException, and a wrong key usually fails the padding check with
        // BadPaddingException.
        return cipher.doFinal(cipherText);
    }
}
