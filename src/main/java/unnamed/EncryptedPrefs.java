/*
 * Stores string values in a private preferences file, each sealed with AES-GCM under one 256-bit
 * key. The constructor loads that key from a second file and creates and saves it on first use, so
 * putEncrypted and decrypt work with the same key across runs. putEncrypted puts a random IV ahead
 * of the cipher text and Base64-encodes the pair. decrypt splits the decoded bytes at byte 12
 * again and returns null, rather than throwing, for values that are absent, malformed or sealed
 * under another key. Callers read the raw strings through sharedPreferences and pass them to
 * decrypt.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The session values (token, role, notification cursor and flag), each stored AES-GCM encrypted as
 * Base64 of the 12-byte IV followed by the cipher text. The key lives in a file of its own, so
 * clearing the values keeps it.
 */
public final class EncryptedPrefs {
    /**
     * Public, so callers read the stored strings directly; those strings hold only the encoded,
     * sealed form.
     */
    public final SharedPreferences sharedPreferences;
    private final SecretKey key;

    public EncryptedPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
        SharedPreferences keyFile = context.getSharedPreferences("secure_prefs_key", Context.MODE_PRIVATE);
        String stored = keyFile.getString("key", null);
        if (stored == null) {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                stored = Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            // commit() writes the new key before the constructor goes on, unlike the asynchronous
            // apply() used for the values.
            keyFile.edit().putString("key", stored).commit();
        }
        key = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
    }

    // The plain text of a stored value; null for no value or one that does not decrypt with this key.
    public String decrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The tag is 128 bits and the IV is the first 12 bytes. A decoded value shorter than
            // 12 bytes makes the spec throw IllegalArgumentException here, so the result is null.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, bytes, 0, 12));
            // doFinal also checks the GCM tag. A different key or altered bytes raise a
            // GeneralSecurityException, and the method returns null.
            return new String(cipher.doFinal(bytes, 12, bytes.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    public void putEncrypted(String name, String value) {
        try {
            byte[] iv = new byte[12];
            // Each write gets a fresh random IV, because GCM must not reuse an IV under the same
            // key.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Layout is 12 IV bytes, then the cipher text with its 16-byte tag. For example, a
            // 5-byte UTF-8 value gives 12 + 5 + 16 = 33 bytes before Base64.
            byte[] bytes = new byte[12 + sealed.length];
            System.arraycopy(iv, 0, bytes, 0, 12);
            System.arraycopy(sealed, 0, bytes, 12, sealed.length);
            sharedPreferences.edit().putString(name, Base64.encodeToString(bytes, Base64.NO_WRAP)).apply();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
