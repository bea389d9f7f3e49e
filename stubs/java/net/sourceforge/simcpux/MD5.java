// Stands in for the WeChat pay sample's MD5 helper (net.sourceforge.simcpux), not served: the MD5
// of some bytes as lower-case hex.
package net.sourceforge.simcpux;

import java.security.MessageDigest;

public final class MD5 {
    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
