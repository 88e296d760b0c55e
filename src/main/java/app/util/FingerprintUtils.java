package app.util;

import android.content.Context;

import androidx.biometric.BiometricManager;

public final class FingerprintUtils {

    private FingerprintUtils() {
    }

    /**
     * True when the device has biometric hardware with an enrolled fingerprint or face.
     */
    public static boolean isBiometricAvailable(Context context) {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
