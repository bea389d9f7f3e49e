// Stands in for Megvii's ID-card licence manager (com.megvii.idcardquality), not served: without
// a licence its check reports 0 (none).
package com.megvii.idcardquality;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

public class IDCardQualityLicenseManager implements ILicenseManager {
    public IDCardQualityLicenseManager(Context context) { }

    @Override
    public long checkCachedLicense() { return 0; }
}
