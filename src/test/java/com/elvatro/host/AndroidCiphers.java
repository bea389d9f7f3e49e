package com.elvatro.host;

import java.security.Security;
import javax.crypto.Cipher;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * The host's part under Robolectric: Android's crypto provider answers "RSA/NONE/PKCS1Padding"
 * (the app's password encryption), the JVM's does not; BouncyCastle, which Robolectric brings,
 * does. Tests that reach that cipher call {@link #install()} first.
 */
public final class AndroidCiphers {
    private AndroidCiphers() {}

    public static synchronized void install() {
        try {
            Cipher.getInstance("RSA/NONE/PKCS1Padding");
        } catch (Exception missing) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }
}
