// Stands in for Megvii's licence manager interface (com.megvii.licensemanager), not served.
package com.megvii.licensemanager;

public interface ILicenseManager {
    long checkCachedLicense();
}
