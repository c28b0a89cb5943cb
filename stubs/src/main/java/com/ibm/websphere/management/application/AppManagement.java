// Stand-in for the WebSphere application management interface; no WebSphere server is reached.
package com.ibm.websphere.management.application;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.websphere.management.exception.AdminException;

public interface AppManagement {
    Vector listApplications(Hashtable prefs, String sessionId) throws AdminException;

    Vector getApplicationInfo(String appName, Hashtable prefs, String sessionId) throws AdminException;
}
