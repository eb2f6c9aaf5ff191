package com.app.flowlauncher.allApps;

/**
 * Told by BaseFragment when an app was installed or removed (the package name of the change).
 * Declared in Java so the pages may take the name as String or String?: the drawer, search and
 * home pages each override it their own way.
 */
public interface AppsChangedListener {
    void updateShared(String changedPackageName);
}
