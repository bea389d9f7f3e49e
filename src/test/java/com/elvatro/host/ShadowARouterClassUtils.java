package com.elvatro.host;

import android.content.Context;
import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part under Robolectric: on a device ARouter finds its route tables by scanning the
 * APK's dex files, which Robolectric has not; here they are found on the class path.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName)
            throws java.io.IOException, URISyntaxException {
        Set<String> names = new HashSet<>();
        Enumeration<URL> roots = ShadowARouterClassUtils.class.getClassLoader()
                .getResources(packageName.replace('.', '/'));
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            File[] files = "file".equals(root.getProtocol()) ? new File(root.toURI()).listFiles() : null;
            for (File file : files == null ? new File[0] : files) {
                String name = file.getName();
                if (name.endsWith(".class")) {
                    names.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
