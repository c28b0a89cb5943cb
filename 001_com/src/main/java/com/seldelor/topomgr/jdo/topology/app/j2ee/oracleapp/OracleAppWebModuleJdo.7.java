package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of an Oracle application-server web module, adding 27 managed fields to those of
 * WebModuleJdo. Every field is an object type, so an unset value is null rather than a primitive
 * default.
 */
public class OracleAppWebModuleJdo extends WebModuleJdo implements PersistenceCapable, OracleAppWebModule {
	/**
	 * Going through the static jdoGet and jdoSet accessors lets the state manager load and track
	 * each field. A direct access bypasses it.
	 */
	public LogicalContentJdo proprietaryDeploymentDescriptor_;
	public Boolean ohsRouting_;
	public String webURL_;
	public String cookieDomain_;
	public String temporaryDirectory_;
	public LogicalContentJdo wsDeploymentDescriptor_;
	public Boolean searchLocalClassFirst_;
	public String webModuleDisplayName_;
	public Boolean cookieIsSecure_;
	public String classpath_;
	public Integer sessionTimeout_;
	public Boolean useCookies_;
	public String directoryBrowsing_;
	public String cookiePath_;
	public String webSites_;
	public OracleAppJ2EEApplicationJdo application_;
	public Long fileModificationCheckInterval_;
	public Integer defaultBufferSize_;
	public String sourceDirectory_;
	public String persistencePath_;
	public Boolean autoJoinSession_;
	public Boolean includeWarManifestClassPath_;
	public Boolean distributable_;
	public String servletWebDir_;
	public Integer cookieMaxAge_;
	public LogicalContentJdo proprietaryWsDeploymentDescriptor_;
	public String state_;

public boolean versionedJdoExists(TopologyActionContext ctx) {
			// JDOQL filter matching the same guid and a version other than 0, so rows with version
			// 0 never count as a match.
			String filter = "guid_ == guidParam && version_ != 0";
			String paramDecl = "java.lang.String guidParam";
			List paramList = new Vector();
			// The guid is read through the inherited accessor, so the state manager loads it if it
			// is not yet present.
			paramList.add(SoftwareModuleJdo.jdoGetguid_(this));
			
			// True as soon as a matching stored instance is found. This instance only supplies the
			// guid.
			return runQuerySingle(filter, paramDecl, paramList, OracleAppWebModuleJdo.class,
			                      ctx.getPersistenceManager(), true) != null;
		}

static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error, so callers need no throws clause. The
			// message is kept but the cause is not.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
		OracleAppWebModuleJdo result = new OracleAppWebModuleJdo();
		result.jdoStateManager = sm;
		// Flags of 1 mean every field needs a load check through the state manager before it is
		// read.
		result.jdoFlags = 1;
		// Gives the new instance the key values held in the object id, so it carries that
		// identity. The other overload leaves the keys unset.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

public PersistenceCapable jdoNewInstance(StateManager sm) {
		OracleAppWebModuleJdo result = new OracleAppWebModuleJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

protected static int jdoGetManagedFieldCount() {
		// 27 is the number of cases in jdoReplaceField, jdoProvideField and jdoCopyField, and it
		// has to change with them.
		return 27 + WebModuleJdo.jdoGetManagedFieldCount();
	}

// Number of managed fields declared by the superclasses; this class's field numbers start after them.
private static int jdoInheritedFieldCount;

public void jdoReplaceField(int fieldNumber) {
		// Managed field numbers run across the whole class hierarchy. Superclass fields come
		// first, then this class's 27 fields in alphabetical order of name. If the inherited count
		// were 40, number 45 would map to case 5, cookieMaxAge_. A negative offset belongs to a
		// superclass.
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}

		// The case order here must match jdoProvideField, jdoCopyField, the offsets in the jdoGet
		// and jdoSet accessors, and the count of 27. Adding or renaming a field shifts every later
		// index.
		switch (i) {
			case 0:
				// Sets the field from the value the state manager supplies. The manager must
				// already be attached, or this throws NullPointerException.
				application_ = (OracleAppJ2EEApplicationJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 1:
				autoJoinSession_ = (Boolean) jdoStateManager.
				                   replacingObjectField(this, fieldNumber);
				break;
			case 2:
				classpath_ = (String) jdoStateManager.
				             replacingStringField(this, fieldNumber);
				break;
			case 3:
				cookieDomain_ = (String) jdoStateManager.
				                replacingStringField(this, fieldNumber);
				break;
			case 4:
				cookieIsSecure_ = (Boolean) jdoStateManager.
				                  replacingObjectField(this, fieldNumber);
				break;
			case 5:
				cookieMaxAge_ = (Integer) jdoStateManager.
				                replacingObjectField(this, fieldNumber);
				break;
			case 6:
				cookiePath_ = (String) jdoStateManager.
				              replacingStringField(this, fieldNumber);
				break;
			case 7:
				defaultBufferSize_ = (Integer) jdoStateManager.
				                     replacingObjectField(this, fieldNumber);
				break;
			case 8:
				directoryBrowsing_ = (String) jdoStateManager.
				                     replacingStringField(this, fieldNumber);
				break;
			case 9:
				distributable_ = (Boolean) jdoStateManager.
				                 replacingObjectField(this, fieldNumber);
				break;
			case 10:
				fileModificationCheckInterval_ = (Long) jdoStateManager.
				                                 replacingObjectField(this, fieldNumber);
				break;
			case 11:
				includeWarManifestClassPath_ = (Boolean) jdoStateManager.
				                               replacingObjectField(this, fieldNumber);
				break;
			case 12:
				ohsRouting_ = (Boolean) jdoStateManager.
				              replacingObjectField(this, fieldNumber);
				break;
			case 13:
				persistencePath_ = (String) jdoStateManager.
				                   replacingStringField(this, fieldNumber);
				break;
			case 14:
				proprietaryDeploymentDescriptor_ = (LogicalContentJdo) jdoStateManager.
				                                   replacingObjectField(this, fieldNumber);
				break;
			case 15:
				proprietaryWsDeploymentDescriptor_ = (LogicalContentJdo) jdoStateManager.
				                                     replacingObjectField(this, fieldNumber);
				break;
			case 16:
				searchLocalClassFirst_ = (Boolean) jdoStateManager.
				                         replacingObjectField(this, fieldNumber);
				break;
			case 17:
				servletWebDir_ = (String) jdoStateManager.
				                 replacingStringField(this, fieldNumber);
				break;
			case 18:
				sessionTimeout_ = (Integer) jdoStateManager.
				                  replacingObjectField(this, fieldNumber);
				break;
			case 19:
				sourceDirectory_ = (String) jdoStateManager.
				                   replacingStringField(this, fieldNumber);
				break;
			case 20:
				state_ = (String) jdoStateManager.
				         replacingStringField(this, fieldNumber);
				break;
			case 21:
				temporaryDirectory_ = (String) jdoStateManager.
				                      replacingStringField(this, fieldNumber);
				break;
			case 22:
				useCookies_ = (Boolean) jdoStateManager.
				              replacingObjectField(this, fieldNumber);
				break;
			case 23:
				webModuleDisplayName_ = (String) jdoStateManager.
				                        replacingStringField(this, fieldNumber);
				break;
			case 24:
				webSites_ = (String) jdoStateManager.
				            replacingStringField(this, fieldNumber);
				break;
			case 25:
				webURL_ = (String) jdoStateManager.
				          replacingStringField(this, fieldNumber);
				break;
			case 26:
				wsDeploymentDescriptor_ = (LogicalContentJdo) jdoStateManager.
				                          replacingObjectField(this, fieldNumber);
				break;
			default:
				// Reached for offsets above 26, that is, numbers past the last field of this
				// class.
				throw new IllegalArgumentException();
		}
	}

public void jdoReplaceFields(int[] fieldNumbers) {
		// Numbers are handled in array order. An unknown number throws after the earlier ones have
		// already been replaced, which leaves the instance partly updated. An empty array changes
		// nothing.
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoReplaceField(fieldNumbers[i]);
	}

/**
 * Hands the current value of one field to the state manager. String fields use the string variant
 * and all others use the object variant.
 */
public void jdoProvideField(int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}

		switch (i) {
			case 0:
				jdoStateManager.providedObjectField(this, fieldNumber, application_);
				break;
			case 1:
				jdoStateManager.providedObjectField(this, fieldNumber, autoJoinSession_);
				break;
			case 2:
				jdoStateManager.providedStringField(this, fieldNumber, classpath_);
				break;
			case 3:
				jdoStateManager.providedStringField(this, fieldNumber, cookieDomain_);
				break;
			case 4:
				jdoStateManager.providedObjectField(this, fieldNumber, cookieIsSecure_);
				break;
			case 5:
				jdoStateManager.providedObjectField(this, fieldNumber, cookieMaxAge_);
				break;
			case 6:
				jdoStateManager.providedStringField(this, fieldNumber, cookiePath_);
				break;
			case 7:
				jdoStateManager.providedObjectField(this, fieldNumber, defaultBufferSize_);
				break;
			case 8:
				jdoStateManager.providedStringField(this, fieldNumber, directoryBrowsing_);
				break;
			case 9:
				jdoStateManager.providedObjectField(this, fieldNumber, distributable_);
				break;
			case 10:
				jdoStateManager.providedObjectField(this, fieldNumber, fileModificationCheckInterval_);
				break;
			case 11:
				jdoStateManager.providedObjectField(this, fieldNumber, includeWarManifestClassPath_);
				break;
			case 12:
				jdoStateManager.providedObjectField(this, fieldNumber, ohsRouting_);
				break;
			case 13:
				jdoStateManager.providedStringField(this, fieldNumber, persistencePath_);
				break;
			case 14:
				jdoStateManager.providedObjectField(this, fieldNumber, proprietaryDeploymentDescriptor_);
				break;
			case 15:
				jdoStateManager.providedObjectField(this, fieldNumber, proprietaryWsDeploymentDescriptor_);
				break;
			case 16:
				jdoStateManager.providedObjectField(this, fieldNumber, searchLocalClassFirst_);
				break;
			case 17:
				jdoStateManager.providedStringField(this, fieldNumber, servletWebDir_);
				break;
			case 18:
				jdoStateManager.providedObjectField(this, fieldNumber, sessionTimeout_);
				break;
			case 19:
				jdoStateManager.providedStringField(this, fieldNumber, sourceDirectory_);
				break;
			case 20:
				jdoStateManager.providedStringField(this, fieldNumber, state_);
				break;
			case 21:
				jdoStateManager.providedStringField(this, fieldNumber, temporaryDirectory_);
				break;
			case 22:
				jdoStateManager.providedObjectField(this, fieldNumber, useCookies_);
				break;
			case 23:
				jdoStateManager.providedStringField(this, fieldNumber, webModuleDisplayName_);
				break;
			case 24:
				jdoStateManager.providedStringField(this, fieldNumber, webSites_);
				break;
			case 25:
				jdoStateManager.providedStringField(this, fieldNumber, webURL_);
				break;
			case 26:
				jdoStateManager.providedObjectField(this, fieldNumber, wsDeploymentDescriptor_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoProvideField(fieldNumbers[i]);
	}

protected void jdoCopyField(OracleAppWebModuleJdo obj, int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(obj, fieldNumber);
			return;
		}

		switch (i) {
			case 0:
				// Assignments copy references, so both instances then share the same related
				// objects and boxed values.
				application_ = obj.application_;
				break;
			case 1:
				autoJoinSession_ = obj.autoJoinSession_;
				break;
			case 2:
				classpath_ = obj.classpath_;
				break;
			case 3:
				cookieDomain_ = obj.cookieDomain_;
				break;
			case 4:
				cookieIsSecure_ = obj.cookieIsSecure_;
				break;
			case 5:
				cookieMaxAge_ = obj.cookieMaxAge_;
				break;
			case 6:
				cookiePath_ = obj.cookiePath_;
				break;
			case 7:
				defaultBufferSize_ = obj.defaultBufferSize_;
				break;
			case 8:
				directoryBrowsing_ = obj.directoryBrowsing_;
				break;
			case 9:
				distributable_ = obj.distributable_;
				break;
			case 10:
				fileModificationCheckInterval_ = obj.fileModificationCheckInterval_;
				break;
			case 11:
				includeWarManifestClassPath_ = obj.includeWarManifestClassPath_;
				break;
			case 12:
				ohsRouting_ = obj.ohsRouting_;
				break;
			case 13:
				persistencePath_ = obj.persistencePath_;
				break;
			case 14:
				proprietaryDeploymentDescriptor_ = obj.proprietaryDeploymentDescriptor_;
				break;
			case 15:
				proprietaryWsDeploymentDescriptor_ = obj.proprietaryWsDeploymentDescriptor_;
				break;
			case 16:
				searchLocalClassFirst_ = obj.searchLocalClassFirst_;
				break;
			case 17:
				servletWebDir_ = obj.servletWebDir_;
				break;
			case 18:
				sessionTimeout_ = obj.sessionTimeout_;
				break;
			case 19:
				sourceDirectory_ = obj.sourceDirectory_;
				break;
			case 20:
				state_ = obj.state_;
				break;
			case 21:
				temporaryDirectory_ = obj.temporaryDirectory_;
				break;
			case 22:
				useCookies_ = obj.useCookies_;
				break;
			case 23:
				webModuleDisplayName_ = obj.webModuleDisplayName_;
				break;
			case 24:
				webSites_ = obj.webSites_;
				break;
			case 25:
				webURL_ = obj.webURL_;
				break;
			case 26:
				wsDeploymentDescriptor_ = obj.wsDeploymentDescriptor_;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

public void jdoCopyFields(Object obj, int[] fieldNumbers) {
		OracleAppWebModuleJdo o = (OracleAppWebModuleJdo) obj;
		// Copying is allowed only between instances that share one state manager. Two unmanaged
		// instances pass this check and then fail the next, so for them the result is always
		// IllegalStateException. An object of another type fails at the cast with
		// ClassCastException.
		if (o.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoCopyField(o, fieldNumbers[i]);
	}

public static final OracleAppJ2EEApplicationJdo jdoGetapplication_(OracleAppWebModuleJdo obj) {
		// Unlike the other getters, this one does not check jdoFlags. Whenever a state manager is
		// attached, a read of application_ consults it.
		if (obj.jdoStateManager == null)
			return obj.application_;
		int inheritedFields = jdoInheritedFieldCount;
		// A loaded field is returned as held. Otherwise the state manager supplies the value and
		// is given the current one as well.
		if (obj.jdoStateManager.isLoaded(obj, inheritedFields + 0))
			return obj.application_;
		return (OracleAppJ2EEApplicationJdo) obj.jdoStateManager.
			   getObjectField(obj, inheritedFields + 0, obj.application_);
	}

public static final void jdoSetapplication_(OracleAppWebModuleJdo obj,
											OracleAppJ2EEApplicationJdo value) {
		if (obj.jdoStateManager == null) {
			obj.application_ = value;
		} else {
			// The old value is passed along with the new one so the state manager can track the
			// change. The field is not assigned directly on this path.
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.application_, value);
		}
	}

public static final Boolean jdoGetautoJoinSession_(OracleAppWebModuleJdo obj) {
		// A flags value of 0 or below lets the field be read directly. A value of 1, as set by
		// jdoNewInstance, means the state manager must be asked whether the field is loaded.
		if (obj.jdoFlags <= 0)
			return obj.autoJoinSession_;
		if (obj.jdoStateManager == null)
			return obj.autoJoinSession_;
		int inheritedFields = jdoInheritedFieldCount;
		if (obj.jdoStateManager.isLoaded(obj, inheritedFields + 1))
			return obj.autoJoinSession_;
		return (Boolean) obj.jdoStateManager.getObjectField(obj, inheritedFields + 1,
															obj.autoJoinSession_);
	}

public static final void jdoSetautoJoinSession_(OracleAppWebModuleJdo obj, Boolean value) {
		// Writes skip the state manager only when flags are exactly 0. A negative value allows
		// direct reads but still sends writes through the state manager, so the change is
		// recorded.
		if (obj.jdoFlags == 0) {
			obj.autoJoinSession_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.autoJoinSession_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.autoJoinSession_, value);
		}
	}

public static final String jdoGetclasspath_(OracleAppWebModuleJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.classpath_;
		if (obj.jdoStateManager == null)
			return obj.classpath_;
		int inheritedFields = jdoInheritedFieldCount;
		if (obj.jdoStateManager.isLoaded(obj, inheritedFields + 2))
			return obj.classpath_;
		return (String) obj.jdoStateManager.getStringField(obj, inheritedFields + 2,
														   obj.classpath_);
	}

public static final void jdoSetclasspath_(OracleAppWebModuleJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.classpath_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.classpath_ = value;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2, obj.classpath_, value);
		}
	}

public static final String jdoGetcookieDomain_(OracleAppWebModuleJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.cookieDomain_;
		if (obj.jdoStateManager == null)
			return obj.cookieDomain_;
		int inheritedFields = jdoInheritedFieldCount;
		if (obj.jdoStateManager.isLoaded(obj, inheritedFields + 3))
			return obj.cookieDomain_;
		return (String) obj.jdoStateManager.getStringField(obj, inheritedFields + 3,
														   obj.cookieDomain_);
	}

public static final void jdoSetcookieDomain_(OracleAppWebModuleJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.cookieDomain_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.cookieDomain_ = value;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 3, obj.cookieDomain_, value);
		}
	}

public static final Boolean jdoGetcookieIsSecure_(OracleAppWebModuleJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.cookieIsSecure_;
		if (obj.jdoStateManager == null)
			return obj.cookieIsSecure_;
		int inheritedFields = jdoInheritedFieldCount;
		if (obj.jdoStateManager.isLoaded(obj, inheritedFields + 4))
			return obj.cookieIsSecure_;
		return (Boolean) obj.jdoStateManager.getObjectField(obj, inheritedFields + 4,
															obj.cookieIsSecure_);
	}

public static final void jdoSetcookieIsSecure_(OracleAppWebModuleJdo obj, Boolean value) {
		if (obj.jdoFlags == 0) {
			obj.cookieIsSecure_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.cookieIsSecure_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 4, obj.cookieIsSecure_, value);
		}
	}

public static final Integer jdoGetcookieMaxAge_(OracleAppWebModuleJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.cookieMaxAge_;
		if (obj.jdoStateManager == null)
			return obj.cookieMaxAge_;
		int inheritedFields = jdoInheritedFieldCount;
		if (obj.jdoStateManager.isLoaded(obj, inheritedFields + 5))
			return obj.cookieMaxAge_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, inheritedFields + 5,
															obj.cookieMaxAge_);
	}

public static final void jdoSetcookieMaxAge_(OracleAppWebModuleJdo obj, Integer value) {
		if (obj.jdoFlags == 0) {
			obj.cookieMaxAge_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.cookieMaxAge_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 5, obj.cookieMaxAge_, value);
		}
	}

public static final String jdoGetcookiePath_(OracleAppWebModuleJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.cookiePath_;
		if (obj.jdoStateManager == null)
			return obj.cookiePath_;
		int inheritedFields = jdoInheritedFieldCount;
		if (obj.jdoStateManager.isLoaded(obj, inheritedFields + 6))
			return obj.cookiePath_;
		return (String) obj.jdoStateManager.getStringField(obj, inheritedFields + 6,
														   obj.cookiePath_);
	}

public static final void jdoSetcookiePath_(OracleAppWebModuleJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.cookiePath_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.cookiePath_ = value;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 6, obj.cookiePath_, value);
		}
	}

public static final Integer jdoGetdefaultBufferSize_(OracleAppWebModuleJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.defaultBufferSize_;
		if (obj.jdoStateManager == null)
			return obj.defaultBufferSize_;
		int inheritedFields = jdoInheritedFieldCount;
		if (obj.jdoStateManager.isLoaded(obj, inheritedFields + 7))
			return obj.defaultBufferSize_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, inheritedFields + 7,
															obj.defaultBufferSize_);
	}

public static final void jdoSetdefaultBufferSize_(OracleAppWebModuleJdo obj, Integer value) {
		if (obj.jdoFlags == 0) {
			obj.defaultBufferSize_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.defaultBufferSize_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 7, obj.defaultBufferSize_, value);
		}
	}

public static final String jdoGetdirectoryBrowsing_(OracleAppWebModuleJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.directoryBrowsing_;
		if (obj.jdoStateManager == null)
			return obj.directoryBrowsing_;
		int inheritedFields = jdoInheritedFieldCount;
		if (obj.jdoStateManager.isLoaded(obj, inheritedFields + 8))
			return obj.directoryBrowsing_;
		return (String) obj.jdoStateManager.getStringField(obj, inheritedFields + 8,
														   obj.directoryBrowsing_);
	}

}
