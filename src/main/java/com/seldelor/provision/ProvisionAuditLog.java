/*
 * Holds one provisioning audit entry: a time, the module, package and application concerned, the
 * actor, and a message. The constructor sets every field, and only the message has a setter. Being
 * Serializable lets it cross the remote call ProvisioningManager.writeLog.
 */
package com.seldelor.provision;

import java.io.Serializable;

public class ProvisionAuditLog implements Serializable
{
private long time;
private String moduleName;
private String packageName;
private String applicationName;
private String actorName;
private String message;

public String getMessage() {
        return message;
}
public void setMessage(String message) {
	this.message = message;
}
public long getTime() {
	return time;
}
public String getModuleName() {
	return moduleName;
}
public String getPackageName() {
	return packageName;
}
public String getApplicationName() {
	return applicationName;
}
public String getActorName() {
	return actorName;
}

/**
 * Parameter order puts actorName before message.
 */
public ProvisionAuditLog(long time, String moduleName, String packageName,
			String applicationName, String actorName, String message) {
		super();
		this.time = time;
		this.moduleName = moduleName;
		this.packageName = packageName;
		this.applicationName = applicationName;
		this.message = message;
		this.actorName = actorName;
	}

}
