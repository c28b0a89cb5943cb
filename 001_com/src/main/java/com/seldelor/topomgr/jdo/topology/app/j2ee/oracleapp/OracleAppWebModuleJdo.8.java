package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO accessor helpers for the web module's persistent properties: each getter and setter
 * reads or writes the field directly when the object is not managed, and otherwise goes
 * through the state manager. Also holds the serialization hooks.
 */
public class OracleAppWebModuleJdo extends WebModuleJdo implements PersistenceCapable, OracleAppWebModule {

	/**
	 * These fields are public, but assigning them directly on a managed object skips the state
	 * manager and the change is not recorded. Use the static setters instead.
	 */
	public LogicalContentJdo proprietaryDeploymentDescriptor_;
	/**
	 * Wrapper types let each value be null, and the getters return null unchanged, so callers that
	 * unbox the result must handle it.
	 */
	public Boolean ohsRouting_;
	public String webURL_;
	public String temporaryDirectory_;
	public LogicalContentJdo wsDeploymentDescriptor_;
	public Boolean searchLocalClassFirst_;
	public String webModuleDisplayName_;
	public Integer sessionTimeout_;
	public Boolean useCookies_;
	public String directoryBrowsing_;
	public String webSites_;
	public Long fileModificationCheckInterval_;
	public String sourceDirectory_;
	public String persistencePath_;
	public Boolean includeWarManifestClassPath_;
	public Boolean distributable_;
	public String servletWebDir_;
	public LogicalContentJdo proprietaryWsDeploymentDescriptor_;
	public String state_;
	/**
	 * Count of persistent fields numbered ahead of this class. Each accessor adds its own relative
	 * number to it, so with a count of 40, state_ is absolute field 60 and webURL_ is 65.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Relative numbers run from 8 to 26 in alphabetical order of the field names, not in
	 * declaration order. Renaming or adding a field shifts the number of every field that sorts
	 * after it, and each of their getters and setters must change to match.
	 */
	public static final void jdoSetdirectoryBrowsing_(OracleAppWebModuleJdo jdo, String value) {
		// A direct write happens only when the flags are exactly zero or no state manager exists.
		// Otherwise the state manager gets both the old and the new value, so it can record the
		// change.
		if (jdo.jdoFlags == 0) {
			jdo.directoryBrowsing_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.directoryBrowsing_ = value;
		} else {
			jdo.jdoStateManager
					.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.directoryBrowsing_, value);
		}
	}

	/**
	 * A getter reads the field directly when the flags are zero or below, when there is no state
	 * manager, or when the field is already loaded. Otherwise the state manager supplies the value
	 * and is also handed the field's current content.
	 */
	public static final Boolean jdoGetdistributable_(OracleAppWebModuleJdo jdo) {
		// Reads accept flags at or below zero while writes accept only zero. A negative flag
		// therefore lets reads skip the state manager but still routes writes through it.
		if (jdo.jdoFlags <= 0) {
			return jdo.distributable_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.distributable_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)) {
			return jdo.distributable_;
		} else {
			// The state manager's result is cast to the field's type, so a value of another type
			// fails here with ClassCastException.
			return (Boolean) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 9, jdo.distributable_);
		}
	}

	public static final void jdoSetdistributable_(OracleAppWebModuleJdo jdo, Boolean value) {
		if (jdo.jdoFlags == 0) {
			jdo.distributable_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.distributable_ = value;
		} else {
			jdo.jdoStateManager
					.setObjectField(jdo, jdoInheritedFieldCount + 9, jdo.distributable_, value);
		}
	}

	public static final Long jdoGetfileModificationCheckInterval_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.fileModificationCheckInterval_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.fileModificationCheckInterval_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10)) {
			return jdo.fileModificationCheckInterval_;
		} else {
			return (Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 10, jdo.fileModificationCheckInterval_);
		}
	}

	public static final void jdoSetfileModificationCheckInterval_(OracleAppWebModuleJdo jdo, Long value) {
		if (jdo.jdoFlags == 0) {
			jdo.fileModificationCheckInterval_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.fileModificationCheckInterval_ = value;
		} else {
			jdo.jdoStateManager
					.setObjectField(jdo, jdoInheritedFieldCount + 10, jdo.fileModificationCheckInterval_, value);
		}
	}

	public static final Boolean jdoGetincludeWarManifestClassPath_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.includeWarManifestClassPath_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.includeWarManifestClassPath_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11)) {
			return jdo.includeWarManifestClassPath_;
		} else {
			return (Boolean) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 11, jdo.includeWarManifestClassPath_);
		}
	}

	public static final void jdoSetincludeWarManifestClassPath_(OracleAppWebModuleJdo jdo, Boolean value) {
		if (jdo.jdoFlags == 0) {
			jdo.includeWarManifestClassPath_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.includeWarManifestClassPath_ = value;
		} else {
			jdo.jdoStateManager
					.setObjectField(jdo, jdoInheritedFieldCount + 11, jdo.includeWarManifestClassPath_, value);
		}
	}

	public static final Boolean jdoGetohsRouting_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.ohsRouting_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.ohsRouting_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12)) {
			return jdo.ohsRouting_;
		} else {
			return (Boolean) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 12, jdo.ohsRouting_);
		}
	}

	public static final void jdoSetohsRouting_(OracleAppWebModuleJdo jdo, Boolean value) {
		if (jdo.jdoFlags == 0) {
			jdo.ohsRouting_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.ohsRouting_ = value;
		} else {
			jdo.jdoStateManager
					.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.ohsRouting_, value);
		}
	}

	public static final String jdoGetpersistencePath_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.persistencePath_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.persistencePath_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13)) {
			return jdo.persistencePath_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.persistencePath_);
		}
	}

	public static final void jdoSetpersistencePath_(OracleAppWebModuleJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.persistencePath_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.persistencePath_ = value;
		} else {
			jdo.jdoStateManager
					.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.persistencePath_, value);
		}
	}

	/**
	 * The LogicalContentJdo reference fields ignore the flags entirely. Whenever a state manager
	 * is present, reads of unloaded values go through it.
	 */
	public static final LogicalContentJdo jdoGetproprietaryDeploymentDescriptor_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoStateManager == null) {
			return jdo.proprietaryDeploymentDescriptor_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14)) {
			return jdo.proprietaryDeploymentDescriptor_;
		} else {
			return (LogicalContentJdo) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 14,
					jdo.proprietaryDeploymentDescriptor_);
		}
	}

	/**
	 * With a state manager present, every write to this reference goes through it, even when the
	 * field is already loaded, so no change to the reference escapes it.
	 */
	public static final void jdoSetproprietaryDeploymentDescriptor_(OracleAppWebModuleJdo jdo, LogicalContentJdo value) {
		if (jdo.jdoStateManager == null) {
			jdo.proprietaryDeploymentDescriptor_ = value;
		} else {
			jdo.jdoStateManager
					.setObjectField(jdo, jdoInheritedFieldCount + 14, jdo.proprietaryDeploymentDescriptor_, value);
		}
	}

	public static final LogicalContentJdo jdoGetproprietaryWsDeploymentDescriptor_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoStateManager == null) {
			return jdo.proprietaryWsDeploymentDescriptor_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15)) {
			return jdo.proprietaryWsDeploymentDescriptor_;
		} else {
			return (LogicalContentJdo) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 15,
					jdo.proprietaryWsDeploymentDescriptor_);
		}
	}

	public static final void jdoSetproprietaryWsDeploymentDescriptor_(OracleAppWebModuleJdo jdo, LogicalContentJdo value) {
		if (jdo.jdoStateManager == null) {
			jdo.proprietaryWsDeploymentDescriptor_ = value;
		} else {
			jdo.jdoStateManager
					.setObjectField(jdo, jdoInheritedFieldCount + 15, jdo.proprietaryWsDeploymentDescriptor_, value);
		}
	}

	public static final Boolean jdoGetsearchLocalClassFirst_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.searchLocalClassFirst_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.searchLocalClassFirst_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16)) {
			return jdo.searchLocalClassFirst_;
		} else {
			return (Boolean) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 16, jdo.searchLocalClassFirst_);
		}
	}

	public static final void jdoSetsearchLocalClassFirst_(OracleAppWebModuleJdo jdo, Boolean value) {
		if (jdo.jdoFlags == 0) {
			jdo.searchLocalClassFirst_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.searchLocalClassFirst_ = value;
		} else {
			jdo.jdoStateManager
					.setObjectField(jdo, jdoInheritedFieldCount + 16, jdo.searchLocalClassFirst_, value);
		}
	}

	public static final String jdoGetservletWebDir_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.servletWebDir_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.servletWebDir_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17)) {
			return jdo.servletWebDir_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 17, jdo.servletWebDir_);
		}
	}

	public static final void jdoSetservletWebDir_(OracleAppWebModuleJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.servletWebDir_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.servletWebDir_ = value;
		} else {
			jdo.jdoStateManager
					.setStringField(jdo, jdoInheritedFieldCount + 17, jdo.servletWebDir_, value);
		}
	}

	public static final Integer jdoGetsessionTimeout_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sessionTimeout_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.sessionTimeout_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18)) {
			return jdo.sessionTimeout_;
		} else {
			return (Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 18, jdo.sessionTimeout_);
		}
	}

	public static final void jdoSetsessionTimeout_(OracleAppWebModuleJdo jdo, Integer value) {
		if (jdo.jdoFlags == 0) {
			jdo.sessionTimeout_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.sessionTimeout_ = value;
		} else {
			jdo.jdoStateManager
					.setObjectField(jdo, jdoInheritedFieldCount + 18, jdo.sessionTimeout_, value);
		}
	}

	public static final String jdoGetsourceDirectory_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sourceDirectory_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.sourceDirectory_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19)) {
			return jdo.sourceDirectory_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 19, jdo.sourceDirectory_);
		}
	}

	public static final void jdoSetsourceDirectory_(OracleAppWebModuleJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.sourceDirectory_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.sourceDirectory_ = value;
		} else {
			jdo.jdoStateManager
					.setStringField(jdo, jdoInheritedFieldCount + 19, jdo.sourceDirectory_, value);
		}
	}

	public static final String jdoGetstate_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.state_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.state_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20)) {
			return jdo.state_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 20, jdo.state_);
		}
	}

	public static final void jdoSetstate_(OracleAppWebModuleJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.state_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.state_ = value;
		} else {
			jdo.jdoStateManager
					.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.state_, value);
		}
	}

	public static final String jdoGettemporaryDirectory_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.temporaryDirectory_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.temporaryDirectory_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21)) {
			return jdo.temporaryDirectory_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 21, jdo.temporaryDirectory_);
		}
	}

	public static final void jdoSettemporaryDirectory_(OracleAppWebModuleJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.temporaryDirectory_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.temporaryDirectory_ = value;
		} else {
			jdo.jdoStateManager
					.setStringField(jdo, jdoInheritedFieldCount + 21, jdo.temporaryDirectory_, value);
		}
	}

	public static final Boolean jdoGetuseCookies_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.useCookies_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.useCookies_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 22)) {
			return jdo.useCookies_;
		} else {
			return (Boolean) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 22, jdo.useCookies_);
		}
	}

	public static final void jdoSetuseCookies_(OracleAppWebModuleJdo jdo, Boolean value) {
		if (jdo.jdoFlags == 0) {
			jdo.useCookies_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.useCookies_ = value;
		} else {
			jdo.jdoStateManager
					.setObjectField(jdo, jdoInheritedFieldCount + 22, jdo.useCookies_, value);
		}
	}

	public static final String jdoGetwebModuleDisplayName_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.webModuleDisplayName_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.webModuleDisplayName_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 23)) {
			return jdo.webModuleDisplayName_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 23, jdo.webModuleDisplayName_);
		}
	}

	public static final void jdoSetwebModuleDisplayName_(OracleAppWebModuleJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.webModuleDisplayName_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.webModuleDisplayName_ = value;
		} else {
			jdo.jdoStateManager
					.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.webModuleDisplayName_, value);
		}
	}

	public static final String jdoGetwebSites_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.webSites_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.webSites_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 24)) {
			return jdo.webSites_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 24, jdo.webSites_);
		}
	}

	public static final void jdoSetwebSites_(OracleAppWebModuleJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.webSites_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.webSites_ = value;
		} else {
			jdo.jdoStateManager
					.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.webSites_, value);
		}
	}

	public static final String jdoGetwebURL_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.webURL_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.webURL_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 25)) {
			return jdo.webURL_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 25, jdo.webURL_);
		}
	}

	public static final void jdoSetwebURL_(OracleAppWebModuleJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.webURL_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.webURL_ = value;
		} else {
			jdo.jdoStateManager
					.setStringField(jdo, jdoInheritedFieldCount + 25, jdo.webURL_, value);
		}
	}

	public static final LogicalContentJdo jdoGetwsDeploymentDescriptor_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoStateManager == null) {
			return jdo.wsDeploymentDescriptor_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26)) {
			return jdo.wsDeploymentDescriptor_;
		} else {
			return (LogicalContentJdo) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 26,
					jdo.wsDeploymentDescriptor_);
		}
	}

	public static final void jdoSetwsDeploymentDescriptor_(OracleAppWebModuleJdo jdo, LogicalContentJdo value) {
		if (jdo.jdoStateManager == null) {
			jdo.wsDeploymentDescriptor_ = value;
		} else {
			jdo.jdoStateManager
					.setObjectField(jdo, jdoInheritedFieldCount + 26, jdo.wsDeploymentDescriptor_, value);
		}
	}

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize has to run before defaultWriteObject, so anything it loads or settles
        // into the fields is part of what gets written. In the other order, the stream would get
        // whatever the fields held beforehand.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Only the default field restore happens here, and no state manager is attached, so the
        // restored object's accessors follow whatever flags and manager it ends up with.
        stream.defaultReadObject();
    }
}
