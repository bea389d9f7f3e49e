// Stands in for Megvii's licence Manager (com.megvii.licensemanager), which no registry serves:
// it would fetch a licence for the face and ID-card SDKs from the vendor. No network is reached
// here, so no licence is granted and the check stays in force.
package com.megvii.licensemanager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Manager {
    private final List<ILicenseManager> managers = new ArrayList<>();

    public Manager(Context context) { }

    public void registerLicenseManager(ILicenseManager manager) { managers.add(manager); }

    /** Returns the licences fetched: none. */
    public String takeLicenseFromNetwork(String uuid) { return null; }
}
