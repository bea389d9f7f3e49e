// Stands in for Megvii's liveness licence manager (com.megvii.livenessdetection), not served:
// without a licence its check reports 0 (none).
package com.megvii.livenessdetection;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

public class LivenessLicenseManager implements ILicenseManager {
    public LivenessLicenseManager(Context context) { }

    @Override
    public long checkCachedLicense() { return 0; }
}
