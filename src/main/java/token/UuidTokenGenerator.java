package token;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * this class generate unique string token.
 */
public class UuidTokenGenerator {

    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    /**
     * generate random UUID and return string of it after modification.
     *
     * @return string of random token without padding.
     */
    public String generateToken() {
        UUID uuid = UUID.randomUUID();

        ByteBuffer buff = ByteBuffer.wrap(new byte[17]);
        buff.putLong(uuid.getMostSignificantBits());
        buff.putLong(uuid.getLeastSignificantBits());

        byte[] bytes = buff.array();
        // Copy one byte to the end of the array
        bytes[16] = bytes[0];

        // here we apply the version mask
        bytes[0] = (byte) (bytes[0] & LOW_NIBBLE_MASK | VERSION_BITS);
        return new String(
                Base64.encode(bytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE),
                Charset.defaultCharset()).substring(0, 22);
    }
}
