package app.dialog;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;

public class Sha256Hasher {

   public String sha256Hex (String s) throws NoSuchAlgorithmException,
                                             UnsupportedEncodingException {

      // A fresh digest each call means no hashing state is shared between calls.
      final MessageDigest digest = MessageDigest.getInstance ("SHA-256");
      // Hashing UTF-8 bytes gives the same digest on any platform; a null s throws
      // NullPointerException here.
      digest.update (s.getBytes ("utf-8"));
      // encodeHex writes two lowercase hex characters per byte, so the 32-byte digest always
      // becomes 64 characters.
      return String.valueOf (Hex.encodeHex (digest.digest ()));
   }
}
