package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an OracleAppWebModule. Every property is held as a nullable wrapper or
 * reference, where null means "not set". The get methods throw AttributeNotSetException for null,
 * and the has methods report whether a value is present.
 */
public class OracleAppWebModuleJdo extends WebModuleJdo implements PersistenceCapable, OracleAppWebModule {
	private static Logger log_ = LogFactory.getLogger(OracleAppWebModuleJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule";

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

	private static int jdoInheritedFieldCount;
	private static String jdoFieldNames[];
	private static Class jdoFieldTypes[];
	private static byte jdoFieldFlags[];
	private static Class jdoPersistenceCapableSuperclass;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo;
	static Class class$Ljava$lang$Boolean;
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppWebModuleJdo;

	private static final long serialVersionUID = 3065119980949382381L;

	static {
		// Field numbers of this class start after the superclass's managed fields. Calling a
		// static method of WebModuleJdo makes sure that class is initialized before its count is
		// read.
		jdoInheritedFieldCount = WebModuleJdo.jdoGetManagedFieldCount();
		// Each class$ field caches the Class looked up by name, so the lookup runs only while the
		// field is still null.
		jdoPersistenceCapableSuperclass =
			(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo != null
					 ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo
					 : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo")));
		// These names are in alphabetical order, not declaration order. jdoFieldTypes and
		// jdoFieldFlags are parallel to this array, so adding, removing or renaming a field means
		// changing all three at the same index. For example, application_ is at index 0, so its
		// type is the first entry (OracleAppJ2EEApplicationJdo) and its flag is the first byte.
		jdoFieldNames =
			(new String[] {"application_", "autoJoinSession_", "classpath_", "cookieDomain_", "cookieIsSecure_",
										 "cookieMaxAge_", "cookiePath_", "defaultBufferSize_", "directoryBrowsing_", "distributable_",
										 "fileModificationCheckInterval_", "includeWarManifestClassPath_", "ohsRouting_",
										 "persistencePath_", "proprietaryDeploymentDescriptor_", "proprietaryWsDeploymentDescriptor_",
										 "searchLocalClassFirst_", "servletWebDir_", "sessionTimeout_", "sourceDirectory_", "state_",
										 "temporaryDirectory_", "useCookies_", "webModuleDisplayName_", "webSites_", "webURL_",
										 "wsDeploymentDescriptor_"});
		// Each entry must be the declared type of the field at the same index in jdoFieldNames.
		// There are 27 entries, matching the 27 names.
		jdoFieldTypes =
			(new Class[] {(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo != null
											 ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo
											 : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo =
															class$("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo"))),
										(class$Ljava$lang$Boolean != null
											 ? class$Ljava$lang$Boolean
											 : (class$Ljava$lang$Boolean = class$("java.lang.Boolean"))),
										(class$Ljava$lang$String != null
											 ? class$Ljava$lang$String
											 : (class$Ljava$lang$String = class$("java.lang.String"))),
										(class$Ljava$lang$String != null
											 ? class$Ljava$lang$String
											 : (class$Ljava$lang$String = class$("java.lang.String"))),
										(class$Ljava$lang$Boolean != null
											 ? class$Ljava$lang$Boolean
											 : (class$Ljava$lang$Boolean = class$("java.lang.Boolean"))),
										(class$Ljava$lang$Integer != null
											 ? class$Ljava$lang$Integer
											 : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
										(class$Ljava$lang$String != null
											 ? class$Ljava$lang$String
											 : (class$Ljava$lang$String = class$("java.lang.String"))),
										(class$Ljava$lang$Integer != null
											 ? class$Ljava$lang$Integer
											 : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
										(class$Ljava$lang$String != null
											 ? class$Ljava$lang$String
											 : (class$Ljava$lang$String = class$("java.lang.String"))),
										(class$Ljava$lang$Boolean != null
											 ? class$Ljava$lang$Boolean
											 : (class$Ljava$lang$Boolean = class$("java.lang.Boolean"))),
										(class$Ljava$lang$Long != null
											 ? class$Ljava$lang$Long
											 : (class$Ljava$lang$Long = class$("java.lang.Long"))),
										(class$Ljava$lang$Boolean != null
											 ? class$Ljava$lang$Boolean
											 : (class$Ljava$lang$Boolean = class$("java.lang.Boolean"))),
										(class$Ljava$lang$Boolean != null
											 ? class$Ljava$lang$Boolean
											 : (class$Ljava$lang$Boolean = class$("java.lang.Boolean"))),
										(class$Ljava$lang$String != null
											 ? class$Ljava$lang$String
											 : (class$Ljava$lang$String = class$("java.lang.String"))),
										(class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo != null
											 ? class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo
											 : (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo =
															class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo"))),
										(class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo != null
											 ? class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo
											 : (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo =
															class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo"))),
										(class$Ljava$lang$Boolean != null
											 ? class$Ljava$lang$Boolean
											 : (class$Ljava$lang$Boolean = class$("java.lang.Boolean"))),
										(class$Ljava$lang$String != null
											 ? class$Ljava$lang$String
											 : (class$Ljava$lang$String = class$("java.lang.String"))),
										(class$Ljava$lang$Integer != null
											 ? class$Ljava$lang$Integer
											 : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
										(class$Ljava$lang$String != null
											 ? class$Ljava$lang$String
											 : (class$Ljava$lang$String = class$("java.lang.String"))),
										(class$Ljava$lang$String != null
											 ? class$Ljava$lang$String
											 : (class$Ljava$lang$String = class$("java.lang.String"))),
										(class$Ljava$lang$String != null
											 ? class$Ljava$lang$String
											 : (class$Ljava$lang$String = class$("java.lang.String"))),
										(class$Ljava$lang$Boolean != null
											 ? class$Ljava$lang$Boolean
											 : (class$Ljava$lang$Boolean = class$("java.lang.Boolean"))),
										(class$Ljava$lang$String != null
											 ? class$Ljava$lang$String
											 : (class$Ljava$lang$String = class$("java.lang.String"))),
										(class$Ljava$lang$String != null
											 ? class$Ljava$lang$String
											 : (class$Ljava$lang$String = class$("java.lang.String"))),
										(class$Ljava$lang$String != null
											 ? class$Ljava$lang$String
											 : (class$Ljava$lang$String = class$("java.lang.String"))),
										(class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo != null
											 ? class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo
											 : (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo =
															class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo")))});
		// One flag per field, in jdoFieldNames order, with 27 entries. The length must stay equal
		// to the other two arrays.
		jdoFieldFlags =
			(new byte[] {26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26});
		// Registers the field metadata together with an instance made by the no-argument
		// constructor. That constructor therefore runs during class initialization and must not
		// need a guid or a context.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppWebModuleJdo != null
																	? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppWebModuleJdo
																	: (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppWebModuleJdo =
																					 class$("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppWebModuleJdo")),
																jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
																jdoPersistenceCapableSuperclass, new OracleAppWebModuleJdo());
	}

	/**
	 * Returns the model interface name, not the name of this Jdo class.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Constructs an instance of OracleAppWebModuleJdo.
	 */
	public OracleAppWebModuleJdo(Guid guid, TopologyActionContext ctx) {
		// Any exception in this block is printed and logged, not rethrown. This includes a
		// NullPointerException from a null ctx or a null request context. The caller then gets an
		// instance with only the attributes set before the failure.
		try {
			// A null guid means a new object, so a fresh unique id is generated; otherwise the
			// given guid is kept.
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
				setGuid(guid);
			}
			// The key combines guid and context version, so the same guid at two versions gives
			// two distinct keys. The guid must already be set, because it is read back here.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular user from the session is recorded as creator. A missing session
			// context or a non-regular user gives "system".
			if ((ctx.getSessionContext() != null) &&
					(ctx.getSessionContext().isRegularUser()) ){
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// At creation the last modifier equals the creator, and the modification time is the
			// current time in epoch milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			// Both constructors call this; here it runs after all other attributes are set.
			setAttrPrioCache();
		}
		catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * No-argument constructor; an instance made with it is registered with
	 * JDOImplHelper in the static initializer.
	 */
	public OracleAppWebModuleJdo() {
		// Only the priority cache is set here. Guid, key, version and creator all stay unset.
		setAttrPrioCache();
	}


	public com.seldelor.platform.model.topology.core.LogicalContent getProprietaryDeploymentDescriptor() throws AttributeNotSetException {
		// Null means not set. The accessor is called twice, once for the check and once for the
		// returned value.
		if (jdoGetproprietaryDeploymentDescriptor_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetproprietaryDeploymentDescriptor_(this);
	}

	/**
	 * The cast requires a LogicalContentJdo, so any other LogicalContent implementation fails with
	 * ClassCastException. Null passes the cast and leaves the attribute unset.
	 */
	public void setProprietaryDeploymentDescriptor(com.seldelor.platform.model.topology.core.LogicalContent value) {
		jdoSetproprietaryDeploymentDescriptor_(this, (LogicalContentJdo) value);
	}

	public boolean hasProprietaryDeploymentDescriptor() {
		return jdoGetproprietaryDeploymentDescriptor_(this) != null;
	}

	/**
	 * The check must come before the return, which unboxes the Boolean. Without it, an unset value
	 * would throw NullPointerException instead of AttributeNotSetException.
	 */
	public boolean getOhsRouting() throws AttributeNotSetException {
		if (jdoGetohsRouting_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetohsRouting_(this);
	}

	/**
	 * The primitive is always boxed to a non-null value, so this setter can never clear the
	 * attribute. Once it is called, hasOhsRouting stays true.
	 */
	public void setOhsRouting(boolean value) {
		jdoSetohsRouting_(this, new Boolean(value));
	}

	/**
	 * Tells "unset" apart from false, which getOhsRouting cannot report.
	 */
	public boolean hasOhsRouting() {
		return jdoGetohsRouting_(this) != null;
	}

	public String getWebURL() throws AttributeNotSetException {
		if (jdoGetwebURL_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetwebURL_(this);
	}

	/**
	 * Strings are stored as given. Null leaves the attribute unset, while an empty string counts
	 * as set.
	 */
	public void setWebURL(String value) {
		jdoSetwebURL_(this, value);
	}

	public boolean hasWebURL() {
		return jdoGetwebURL_(this) != null;
	}

	public String getCookieDomain() throws AttributeNotSetException {
		if (jdoGetcookieDomain_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetcookieDomain_(this);
	}

	public void setCookieDomain(String value) {
		jdoSetcookieDomain_(this, value);
	}

	public boolean hasCookieDomain() {
		return jdoGetcookieDomain_(this) != null;
	}

	public String getTemporaryDirectory() throws AttributeNotSetException {
		if (jdoGettemporaryDirectory_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGettemporaryDirectory_(this);
	}

	public void setTemporaryDirectory(String value) {
		jdoSettemporaryDirectory_(this, value);
	}

	public boolean hasTemporaryDirectory() {
		return jdoGettemporaryDirectory_(this) != null;
	}

	public com.seldelor.platform.model.topology.core.LogicalContent getWsDeploymentDescriptor() throws AttributeNotSetException {
		if (jdoGetwsDeploymentDescriptor_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetwsDeploymentDescriptor_(this);
	}

	/**
	 * Same cast rule as setProprietaryDeploymentDescriptor: only a LogicalContentJdo or null is
	 * accepted.
	 */
	public void setWsDeploymentDescriptor(com.seldelor.platform.model.topology.core.LogicalContent value) {
		jdoSetwsDeploymentDescriptor_(this, (LogicalContentJdo) value);
	}

	public boolean hasWsDeploymentDescriptor() {
		return jdoGetwsDeploymentDescriptor_(this) != null;
	}

	public boolean getSearchLocalClassFirst() throws AttributeNotSetException {
		if (jdoGetsearchLocalClassFirst_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetsearchLocalClassFirst_(this);
	}

	public void setSearchLocalClassFirst(boolean value) {
		jdoSetsearchLocalClassFirst_(this, new Boolean(value));
	}

	public boolean hasSearchLocalClassFirst() {
		return jdoGetsearchLocalClassFirst_(this) != null;
	}

	public String getWebModuleDisplayName() throws AttributeNotSetException {
		if (jdoGetwebModuleDisplayName_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetwebModuleDisplayName_(this);
	}

	public void setWebModuleDisplayName(String value) {
		jdoSetwebModuleDisplayName_(this, value);
	}

	public boolean hasWebModuleDisplayName() {
		return jdoGetwebModuleDisplayName_(this) != null;
	}

	public boolean getCookieIsSecure() throws AttributeNotSetException {
		if (jdoGetcookieIsSecure_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetcookieIsSecure_(this);
	}

	public void setCookieIsSecure(boolean value) {
		jdoSetcookieIsSecure_(this, new Boolean(value));
	}

	public boolean hasCookieIsSecure() {
		return jdoGetcookieIsSecure_(this) != null;
	}

	public String getClasspath() throws AttributeNotSetException {
		if (jdoGetclasspath_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetclasspath_(this);
	}

	public void setClasspath(String value) {
		jdoSetclasspath_(this, value);
	}

	public boolean hasClasspath() {
		return jdoGetclasspath_(this) != null;
	}

	/**
	 * As with the boolean getters, the null check guards the unboxing to int.
	 */
	public int getSessionTimeout() throws AttributeNotSetException {
		if (jdoGetsessionTimeout_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetsessionTimeout_(this);
	}

	public void setSessionTimeout(int value) {
		// An int of 0 is stored as a set value, not as unset.
		jdoSetsessionTimeout_(this, new Integer(value));
	}

	public boolean hasSessionTimeout() {
		return jdoGetsessionTimeout_(this) != null;
	}

	public boolean getUseCookies() throws AttributeNotSetException {
		if (jdoGetuseCookies_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetuseCookies_(this);
	}

	public void setUseCookies(boolean value) {
		jdoSetuseCookies_(this, new Boolean(value));
	}

	public boolean hasUseCookies() {
		return jdoGetuseCookies_(this) != null;
	}

	public String getDirectoryBrowsing() throws AttributeNotSetException {
		if (jdoGetdirectoryBrowsing_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetdirectoryBrowsing_(this);
	}

	public void setDirectoryBrowsing(String value) {
		jdoSetdirectoryBrowsing_(this, value);
	}

	public boolean hasDirectoryBrowsing() {
		return jdoGetdirectoryBrowsing_(this) != null;
	}

	public String getCookiePath() throws AttributeNotSetException {
		if (jdoGetcookiePath_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetcookiePath_(this);
	}

	public void setCookiePath(String value) {
		jdoSetcookiePath_(this, value);
	}

	public boolean hasCookiePath() {
		return jdoGetcookiePath_(this) != null;
	}

	public String getWebSites() throws AttributeNotSetException {
		if (jdoGetwebSites_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetwebSites_(this);
	}

	public void setWebSites(String value) {
		jdoSetwebSites_(this, value);
	}

	public boolean hasWebSites() {
		return jdoGetwebSites_(this) != null;
	}

	/**
	 * The returned object is the stored OracleAppJ2EEApplicationJdo, seen through its model
	 * interface.
	 */
	public OracleAppJ2EEApplication getApplication() throws AttributeNotSetException {
		if (jdoGetapplication_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetapplication_(this);
	}

	public void setApplication(OracleAppJ2EEApplication value) {
		// Other implementations of OracleAppJ2EEApplication fail the cast with ClassCastException.
		// Null unsets the application.
		jdoSetapplication_(this, (OracleAppJ2EEApplicationJdo) value);
	}

	public boolean hasApplication() {
		return jdoGetapplication_(this) != null;
	}

	/**
	 * The null check guards the unboxing to long.
	 */
	public long getFileModificationCheckInterval() throws AttributeNotSetException {
		if (jdoGetfileModificationCheckInterval_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetfileModificationCheckInterval_(this);
	}

	public void setFileModificationCheckInterval(long value) {
		jdoSetfileModificationCheckInterval_(this, new Long(value));
	}

	public boolean hasFileModificationCheckInterval() {
		return jdoGetfileModificationCheckInterval_(this) != null;
	}

	public int getDefaultBufferSize() throws AttributeNotSetException {
		if (jdoGetdefaultBufferSize_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetdefaultBufferSize_(this);
	}

	public void setDefaultBufferSize(int value) {
		jdoSetdefaultBufferSize_(this, new Integer(value));
	}

	public boolean hasDefaultBufferSize() {
		return jdoGetdefaultBufferSize_(this) != null;
	}

	public String getSourceDirectory() throws AttributeNotSetException {
		if (jdoGetsourceDirectory_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetsourceDirectory_(this);
	}

	public void setSourceDirectory(String value) {
		jdoSetsourceDirectory_(this, value);
	}

	public boolean hasSourceDirectory() {
		return jdoGetsourceDirectory_(this) != null;
	}

	public String getPersistencePath() throws AttributeNotSetException {
		if (jdoGetpersistencePath_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetpersistencePath_(this);
	}

	public void setPersistencePath(String value) {
		jdoSetpersistencePath_(this, value);
	}

	public boolean hasPersistencePath() {
		return jdoGetpersistencePath_(this) != null;
	}

	public boolean getAutoJoinSession() throws AttributeNotSetException {
		if (jdoGetautoJoinSession_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetautoJoinSession_(this);
	}

	public void setAutoJoinSession(boolean value) {
		jdoSetautoJoinSession_(this, new Boolean(value));
	}

	public boolean hasAutoJoinSession() {
		return jdoGetautoJoinSession_(this) != null;
	}

	public boolean getIncludeWarManifestClassPath() throws AttributeNotSetException {
		if (jdoGetincludeWarManifestClassPath_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetincludeWarManifestClassPath_(this);
	}

	public void setIncludeWarManifestClassPath(boolean value) {
		jdoSetincludeWarManifestClassPath_(this, new Boolean(value));
	}

	public boolean hasIncludeWarManifestClassPath() {
		return jdoGetincludeWarManifestClassPath_(this) != null;
	}

	public boolean getDistributable() throws AttributeNotSetException {
		if (jdoGetdistributable_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetdistributable_(this);
	}

	public void setDistributable(boolean value) {
		jdoSetdistributable_(this, new Boolean(value));
	}

	public boolean hasDistributable() {
		return jdoGetdistributable_(this) != null;
	}

}
