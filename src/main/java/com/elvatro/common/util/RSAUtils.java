/*
 * Turns a Base64 X.509 public key string into a PublicKey and encrypts bytes with it using RSA
 * with PKCS#1 padding, returning Base64 text. encryptDataByPublicKey calls processDAta, and any
 * failure there yields null instead of an exception.
 */
package com.elvatro.common.util;

import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {

    /**
     * 根据String类型的公钥转换为PublicKey类型的公钥
     *
     * @param publicKey base64编码的密钥
     * @return 转换为PublicKey类型的公钥
     * @throws Exception 转换异常
     */
    public static PublicKey getPublicKey(String publicKey) throws Exception {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // Base64.DEFAULT also accepts key text containing line breaks. Bad Base64 or a key that is
        // not X.509 makes this method throw.
        byte[] decodedKey = Base64.decode(publicKey.getBytes(), Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
        PublicKey pKey = keyFactory.generatePublic(keySpec);
        return pKey;
    }

    /**
     * 指定公钥加密或者私钥解密
     *
     * @param srcData   源数据
     * @param publicKey 公钥/私钥
     * @param mode      模式
     * @return 处理结果，失败时为 null
     */
    public static byte[] processDAta(byte[] srcData, Key publicKey, int mode) {
        byte[] resultBytes = null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding");
            cipher.init(mode, publicKey);
            // A single doFinal call means srcData must fit in one RSA block: the key size in bytes
            // minus 11, for example 245 bytes for a 2048-bit key.
            resultBytes = cipher.doFinal(srcData);
        } catch (Exception e) {
            resultBytes = null;
            e.printStackTrace();
        }
        return resultBytes;
    }

    /**
     * 通过公钥加密数据
     *
     * @param srcData   源数据
     * @param publicKey 公钥
     * @return Base64编码的密文，失败时为 null
     */
    public static String encryptDataByPublicKey(byte[] srcData, PublicKey publicKey) {

        byte[] publicBytes = processDAta(srcData, publicKey, Cipher.ENCRYPT_MODE);
        if (publicBytes == null) {
            return null;
        }

        // NO_WRAP keeps the Base64 result on one line.
        return Base64.encodeToString(publicBytes, Base64.NO_WRAP);

    }


}
