/*
 * Wraps the AndroidX biometric library for two jobs. One call builds a prompt and attaches a
 * callback that logs each outcome and forwards it to the caller's lambdas, then starts
 * authentication. The other call checks whether weak biometrics can be used on this device. The
 * object keeps no state, so each call creates a fresh callback and prompt.
 */
package com.elvatro.biometric.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.elvatro.common.ElvaTroApi

object BiometricUtil {


    /**
     * 显示指纹认证框
     * @param context 上下文
     * @param title 提示文字
     * @param subtitle 说明文字，在提示文字的下方
     * @param description 指纹描述
     * @param cancelStr 取消按钮的文字
     */

    fun showBiometricPromptTouch(
        context: AppCompatActivity,
        title: String = "示例应用",
        subtitle: String = "",
        description: String = "指纹认证",
        cancelStr: String = "取消",
        onAuthenticationSucceeded: (result: BiometricPrompt.AuthenticationResult) -> Unit,
        onAuthenticationError: (errorCode: Int, errString: CharSequence) -> Unit,
        onAuthenticationFailed: () -> Unit,
    ) {

        //创建一个监听，用于监听前面指纹操作的回调情况
        val authenticationCallback: BiometricPrompt.AuthenticationCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                //认证出错
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    ElvaTroApi.logApi.w("onAuthenticationError:$errorCode = $errString")
                    onAuthenticationError.invoke(errorCode, errString)
                }

                //认证成功
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    ElvaTroApi.logApi.w("onAuthenticationSucceeded:" + result.authenticationType)
                    onAuthenticationSucceeded.invoke(result)
                }

                //认证失败
                override fun onAuthenticationFailed() {
                    // This runs when a biometric is not recognized; the prompt stays open, unlike
                    // the error path, which ends it.
                    super.onAuthenticationFailed()
                    onAuthenticationFailed.invoke()
                }
            }

        // A negative button text is needed when device credentials are not allowed, and the
        // default cancel label supplies it.
        val builder = BiometricPrompt.PromptInfo.Builder().setTitle(title)
            .setDescription(description)
            .setNegativeButtonText(cancelStr)
            .setSubtitle(subtitle)
        // The prompt is tied to the given activity, and each outcome comes back through the
        // callback above.
        BiometricPrompt(context, authenticationCallback).authenticate(builder.build())

    }


    fun isFingerprintSupported(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)

        // Any result other than missing hardware or no enrolled biometric counts as supported, so
        // a temporarily unavailable sensor still returns true; canAuthenticate is queried twice
        // for the two checks.
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) !=
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE &&
                biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) !=
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
    }
}
