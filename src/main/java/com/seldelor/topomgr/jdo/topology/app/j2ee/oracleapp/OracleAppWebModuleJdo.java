/*
 * Persistent form of an OracleAppWebModule: it adds 27 module-specific attributes to those
 * inherited from WebModuleJdo. Model-style getters throw AttributeNotSetException when a value is
 * null, and every field read or write goes through static jdo accessors that hand off to a
 * StateManager once one is attached. Incoming model objects enter through persistJdo, which
 * computes guids, can merge duplicate master records, and then finds, creates or morphs the
 * matching Jdo. updateJdoByObj queues each attribute change in a shared JdoUpdateMap, and
 * updatePersistentStore applies the map in one step. Lookups check the pending updateMap before
 * the database and match on fileName, domain and name, while copyJdo, compareJdoForMerge and the
 * three naming rules walk the same attribute set.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import java.util.Set;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Vector;
import javax.jdo.spi.StateManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements the JDO PersistenceCapable contract itself, in the methods near the end of the class.
 * It also implements the OracleAppWebModule model interface, so a Jdo can be returned wherever a
 * model object is expected; that is why the setters take model types and cast them to Jdo types.
 * Code that reads or writes the module-specific fields should use the static jdoGet…/jdoSet…
 * accessors rather than the public fields, because only the accessors consult the state manager.
 */
public class OracleAppWebModuleJdo extends WebModuleJdo implements PersistenceCapable, OracleAppWebModule {
	/**
	 * Shared by every instance and every static method. Nearly all failures in this class are
	 * logged here under localized message keys such as Jdo.E.1 and then swallowed, so the log is
	 * often the only trace of an attribute that could not be read or stored.
	 */
	private static Logger log_ = LogFactory.getLogger(OracleAppWebModuleJdo.class);

	/**
	 * Fully qualified name of the model interface, returned by getClassName. updateJdoByObj passes
	 * that result to BiDi normalization as the class name for every string attribute it stores.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule";

	/**
	 * A null value here means the attribute is unset: each has… method tests for null, and each
	 * get… method throws AttributeNotSetException on it. The fields are public but should still be
	 * read through the jdoGet… accessors, because on a managed instance the field may not have
	 * been loaded yet.
	 */
	public LogicalContentJdo proprietaryDeploymentDescriptor_;
	/**
	 * Boolean, Integer and Long wrappers are used instead of primitives so that null can stand for
	 * unset. The model getters unbox only after their null check, and the model setters box the
	 * incoming primitive.
	 */
	public Boolean ohsRouting_;
	public String webURL_;
	public String cookieDomain_;
	public String temporaryDirectory_;
	/**
	 * Together with proprietaryDeploymentDescriptor_ and proprietaryWsDeploymentDescriptor_, this
	 * refers to another persistent LogicalContentJdo. updateJdoByObj first persists the referenced
	 * model object through persistOther and then stores the Jdo that call returns.
	 * compareJdoForMerge recurses into these references instead of comparing them with equals.
	 */
	public LogicalContentJdo wsDeploymentDescriptor_;
	public Boolean searchLocalClassFirst_;
	public String webModuleDisplayName_;
	public Boolean cookieIsSecure_;
	public String classpath_;
	/**
	 * Boxed so that an unset timeout is null rather than 0. Only hasSessionTimeout or the getter's
	 * exception can tell unset apart from any real number.
	 */
	public Integer sessionTimeout_;
	public Boolean useCookies_;
	public String directoryBrowsing_;
	public String cookiePath_;
	public String webSites_;
	/**
	 * Reference to the owning application Jdo. It is index 0 in the field tables because those
	 * tables are sorted by name, not by declaration order.
	 */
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
	/**
	 * Declared last, yet it sits at index 20 in jdoFieldNames. Only the alphabetical order of that
	 * array decides a field's number, so reordering these declarations changes nothing, while
	 * reordering the array would break every accessor offset and switch case.
	 */
	public String state_;

	/**
	 * Number of persistent fields managed by WebModuleJdo and its ancestors, read once in the
	 * static initializer. Adding it to a local index from 0 to 26 gives the absolute field number
	 * the state manager works with. jdoReplaceField, jdoProvideField and jdoCopyField subtract it
	 * to send a number either to this class or to the superclass.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Parallel metadata arrays: position i in the names, types and flags describes the same field.
	 * The same i is the local index used by the switch statements and by the +0 to +26 offsets in
	 * the accessors.
	 */
	private static String jdoFieldNames[];
	private static Class jdoFieldTypes[];
	private static byte jdoFieldFlags[];
	/**
	 * WebModuleJdo's Class object, passed to JDOImplHelper.registerClass as the
	 * persistence-capable superclass.
	 */
	private static Class jdoPersistenceCapableSuperclass;

	/**
	 * Lazily filled caches of Class objects. Each expression in the static initializer uses the
	 * cached value when it is non-null, and otherwise resolves the class once through class$ and
	 * stores it.
	 */
	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo;
	static Class class$Ljava$lang$Boolean;
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppWebModuleJdo;

	/**
	 * Fixed stream version, so the serialization compatibility check does not depend on an
	 * automatically computed value.
	 */
	private static final long serialVersionUID = 3065119980949382381L;

	static {
		// Taken from the superclass so that this class's field numbers start right after the
		// inherited ones. For example, if the superclass chain managed 40 fields, application_
		// would be field 40 and wsDeploymentDescriptor_ field 66.
		jdoInheritedFieldCount = WebModuleJdo.jdoGetManagedFieldCount();
		// Resolves WebModuleJdo through the class$ cache, so the lookup by name happens at most
		// once.
		jdoPersistenceCapableSuperclass =
			(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo != null
					 ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo
					 : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo")));
		// Alphabetical list of the 27 fields this class adds, and each name's position is its
		// local field index. Inserting a field therefore means renumbering every later case in the
		// three switch statements and every later accessor offset. The matching entries in
		// jdoFieldTypes and jdoFieldFlags, and the 27 in jdoGetManagedFieldCount, must change too.
		jdoFieldNames =
			(new String[] {"application_", "autoJoinSession_", "classpath_", "cookieDomain_", "cookieIsSecure_",
										 "cookieMaxAge_", "cookiePath_", "defaultBufferSize_", "directoryBrowsing_", "distributable_",
										 "fileModificationCheckInterval_", "includeWarManifestClassPath_", "ohsRouting_",
										 "persistencePath_", "proprietaryDeploymentDescriptor_", "proprietaryWsDeploymentDescriptor_",
										 "searchLocalClassFirst_", "servletWebDir_", "sessionTimeout_", "sourceDirectory_", "state_",
										 "temporaryDirectory_", "useCookies_", "webModuleDisplayName_", "webSites_", "webURL_",
										 "wsDeploymentDescriptor_"});
		// Field types in the same order as jdoFieldNames. Index 0 is OracleAppJ2EEApplicationJdo;
		// indices 14, 15 and 26 are LogicalContentJdo; the rest are the Boolean, Integer, Long and
		// String wrappers that match each field's declaration.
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
		// Per-field flags in name order. The four reference fields, at indices 0, 14, 15 and 26,
		// share one value, and all other fields share another. The accessors differ in the same
		// way: only the non-reference accessors check jdoFlags before consulting the state
		// manager.
		jdoFieldFlags =
			(new byte[] {26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26});
		// Registers the class, its field metadata, the superclass and a prototype instance built
		// with the no-argument constructor. JDOImplHelper keeps that prototype so the runtime can
		// later create instances through jdoNewInstance. This runs once, when the class is
		// initialized.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppWebModuleJdo != null
																	? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppWebModuleJdo
																	: (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppWebModuleJdo =
																					 class$("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppWebModuleJdo")),
																jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
																jdoPersistenceCapableSuperclass, new OracleAppWebModuleJdo());
	}

	/**
	 * Returns the model interface name, not this Jdo class's own name; BiDi normalization and
	 * logging use this value.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Constructs an instance of OracleAppWebModuleJdo.
	 */
	public OracleAppWebModuleJdo(Guid guid, TopologyActionContext ctx) {
		// Any exception while the identity and audit fields are filled in is printed and logged,
		// and the constructor still returns normally. An instance can therefore come out with only
		// the fields that were set before the failure.
		try {
			// With no guid supplied, a new one is built from a freshly generated unique id;
			// otherwise the caller's guid is kept. This is how persistJdo gives a new Jdo its top
			// guid and how morphing keeps the old guid.
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
				setGuid(guid);
			}
			// The primary key is derived from the guid just set plus the context version, so the
			// guid must be assigned first. The version is then stored from the same context value,
			// so key and version agree.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			// Run id and priority come from the request context. persistJdo later compares these
			// same request values with existing objects to decide whether to queue run-id and
			// priority updates.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// The creator is the session user only when a session exists and belongs to a regular
			// user; every other case, including a missing session, records "system". The
			// last-modified user then starts equal to the creator, and the last-modified time is
			// the current time in milliseconds.
			if ((ctx.getSessionContext() != null) &&
					(ctx.getSessionContext().isRegularUser()) ){
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			// Called in both constructors, so instances made by persistJdo and instances made by
			// the runtime through jdoNewInstance both pass through it.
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
		// Leaves guid, key and audit fields unset; jdoNewInstance and the registered prototype use
		// this form.
		setAttrPrioCache();
	}


	/**
	 * Reads through the jdo accessor, which may fetch the value through the state manager, and
	 * throws instead of returning null. The accessor runs twice: once for the check and once for
	 * the returned value.
	 */
	public com.seldelor.platform.model.topology.core.LogicalContent getProprietaryDeploymentDescriptor() throws AttributeNotSetException {
		if (jdoGetproprietaryDeploymentDescriptor_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetproprietaryDeploymentDescriptor_(this);
	}

	/**
	 * Casts to LogicalContentJdo, so a model object that is not that Jdo type fails with
	 * ClassCastException. The write goes through the accessor, so a managed instance reports the
	 * change to its state manager.
	 */
	public void setProprietaryDeploymentDescriptor(com.seldelor.platform.model.topology.core.LogicalContent value) {
		jdoSetproprietaryDeploymentDescriptor_(this, (LogicalContentJdo) value);
	}

	/**
	 * True exactly when the accessor returns non-null. getAllAttributes, copyJdo and
	 * compareJdoForMerge all apply the same null test to decide whether an attribute exists.
	 */
	public boolean hasProprietaryDeploymentDescriptor() {
		return jdoGetproprietaryDeploymentDescriptor_(this) != null;
	}

	/**
	 * Unboxes the stored Boolean only after the null check, so a missing value surfaces as
	 * AttributeNotSetException rather than a NullPointerException.
	 */
	public boolean getOhsRouting() throws AttributeNotSetException {
		if (jdoGetohsRouting_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetohsRouting_(this);
	}

	public void setOhsRouting(boolean value) {
		// Boxes the primitive. Because a primitive can never be null, this setter cannot clear
		// ohsRouting back to unset.
		jdoSetohsRouting_(this, new Boolean(value));
	}

	public boolean hasOhsRouting() {
		return jdoGetohsRouting_(this) != null;
	}

	/**
	 * Returns the stored string as it is. purifyString and BiDi normalization are applied only
	 * when a value arrives through updateJdoByObj, not here.
	 */
	public String getWebURL() throws AttributeNotSetException {
		if (jdoGetwebURL_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetwebURL_(this);
	}

	/**
	 * Stores the given string unchanged. Passing null makes hasWebURL false again. Unlike
	 * updateJdoByObj, this setter applies no purifyString or BiDi step.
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

	/**
	 * Returns the LogicalContentJdo itself, typed as the model interface, in the same way as the
	 * proprietary descriptor getter.
	 */
	public com.seldelor.platform.model.topology.core.LogicalContent getWsDeploymentDescriptor() throws AttributeNotSetException {
		if (jdoGetwsDeploymentDescriptor_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetwsDeploymentDescriptor_(this);
	}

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
	 * Returns the unboxed Integer. The caller gets a plain int, so only hasSessionTimeout or the
	 * exception tells unset apart from a real value.
	 */
	public int getSessionTimeout() throws AttributeNotSetException {
		if (jdoGetsessionTimeout_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetsessionTimeout_(this);
	}

	/**
	 * Boxes through new Integer, giving a new wrapper each time. compareJdoForMerge compares these
	 * with equals, so object identity does not matter.
	 */
	public void setSessionTimeout(int value) {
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
	 * Returns the stored application Jdo, typed as the model interface OracleAppJ2EEApplication.
	 */
	public OracleAppJ2EEApplication getApplication() throws AttributeNotSetException {
		if (jdoGetapplication_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetapplication_(this);
	}

	/**
	 * The cast requires an OracleAppJ2EEApplicationJdo. updateJdoByObj meets this by first
	 * persisting the model application through persistOther and then storing the Jdo that call
	 * returns.
	 */
	public void setApplication(OracleAppJ2EEApplication value) {
		jdoSetapplication_(this, (OracleAppJ2EEApplicationJdo) value);
	}

	public boolean hasApplication() {
		return jdoGetapplication_(this) != null;
	}

	/**
	 * Long-valued like the field, so no narrowing happens anywhere on this path.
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

   /**
    * Same contract as the other string getters; only the layout differs.
    */
   public java.lang.String getServletWebDir() 
                   throws AttributeNotSetException
   {
      if (jdoGetservletWebDir_(this) == null) 
         throw new AttributeNotSetException();
      return jdoGetservletWebDir_(this);
   }

   public void setServletWebDir(java.lang.String servletWebDir)
   {
      jdoSetservletWebDir_(this, servletWebDir);
   }

   public boolean hasServletWebDir()
   {
      return (jdoGetservletWebDir_(this) != null);
   }

   public int getCookieMaxAge() 
                   throws AttributeNotSetException
   {
      if (jdoGetcookieMaxAge_(this) == null) 
         throw new AttributeNotSetException();
      // The explicit intValue has the same effect as the automatic unboxing in the other int
      // getters.
      return jdoGetcookieMaxAge_(this).intValue();
   }

   public void setCookieMaxAge(int cookieMaxAge)
   {
      jdoSetcookieMaxAge_(this, new Integer(cookieMaxAge));
   }

   public boolean hasCookieMaxAge()
   {
      return (jdoGetcookieMaxAge_(this) != null);
   }

   public LogicalContent getProprietaryWsDeploymentDescriptor() 
                   throws AttributeNotSetException
   {
      if (jdoGetproprietaryWsDeploymentDescriptor_(this) == null) 
         throw new AttributeNotSetException();
      return jdoGetproprietaryWsDeploymentDescriptor_(this);
   }

   public void setProprietaryWsDeploymentDescriptor(LogicalContent proprietaryWsDeploymentDescriptor)
   {
      // The cast matches the other descriptor setters; a model object that is not a
      // LogicalContentJdo fails with ClassCastException.
      jdoSetproprietaryWsDeploymentDescriptor_(this, (LogicalContentJdo)proprietaryWsDeploymentDescriptor);
   }

   public boolean hasProprietaryWsDeploymentDescriptor()
   {
      return (jdoGetproprietaryWsDeploymentDescriptor_(this) != null);

   }

   public java.lang.String getState() 
                   throws AttributeNotSetException
   {
      if (jdoGetstate_(this) == null) 
         throw new AttributeNotSetException();
      return jdoGetstate_(this);
   }

   public void setState(String state)
   {
      jdoSetstate_(this, state);
   }

   public boolean hasState()
   {
      return (jdoGetstate_(this) != null);
   }

   /**
    * Returns the persisted instances for the context's version, passing excludeSubclass unchanged
    * to the shared query helper.
    */
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
       PersistenceManager pm = ctx.getPersistenceManager();
       return getAll(OracleAppWebModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   /**
    * Same query, with the request's run id also passed to the helper.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
       PersistenceManager pm = ctx.getPersistenceManager();
       return getAllWithRunId(OracleAppWebModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

   /**
    * Delegates the cleanup of this class's objects for the context's version to the shared gcJdo
    * helper.
    */
   public static void gcJdo(TopologyActionContext ctx)
   {
       gcJdo(OracleAppWebModuleJdo.class, ctx.getVersion(), ctx);
   }

    /**
     * Starts from the superclass map and adds one entry per set attribute, keyed by the attribute
     * name without its trailing underscore. Unset attributes get no key at all rather than a null
     * value. Primitive-backed values are boxed again, so a module with sessionTimeout 30 and
     * nothing else set adds just "sessionTimeout" mapped to Integer 30.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();

        try {
            // Each block has its own catch, so a failure on one attribute is logged and the
            // remaining attributes are still added.
            if (hasProprietaryDeploymentDescriptor())
                m.put("proprietaryDeploymentDescriptor",
                getProprietaryDeploymentDescriptor());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasOhsRouting())
                m.put("ohsRouting",
                new Boolean(getOhsRouting()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasWebURL())
                m.put("webURL",
                getWebURL());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCookieDomain())
                m.put("cookieDomain",
                getCookieDomain());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasTemporaryDirectory())
                m.put("temporaryDirectory",
                getTemporaryDirectory());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasWsDeploymentDescriptor())
                m.put("wsDeploymentDescriptor",
                getWsDeploymentDescriptor());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasSearchLocalClassFirst())
                m.put("searchLocalClassFirst",
                new Boolean(getSearchLocalClassFirst()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasWebModuleDisplayName())
                m.put("webModuleDisplayName",
                getWebModuleDisplayName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCookieIsSecure())
                m.put("cookieIsSecure",
                new Boolean(getCookieIsSecure()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasClasspath())
                m.put("classpath",
                getClasspath());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasSessionTimeout())
                m.put("sessionTimeout",
                new Integer(getSessionTimeout()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasUseCookies())
                m.put("useCookies",
                new Boolean(getUseCookies()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDirectoryBrowsing())
                m.put("directoryBrowsing",
                getDirectoryBrowsing());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCookiePath())
                m.put("cookiePath",
                getCookiePath());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasWebSites())
                m.put("webSites",
                getWebSites());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // The value under "application" is the application Jdo object itself, not its guid or
        // name.
        try {
            if (hasApplication())
                m.put("application",
                getApplication());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasFileModificationCheckInterval())
                m.put("fileModificationCheckInterval",
                new Long(getFileModificationCheckInterval()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDefaultBufferSize())
                m.put("defaultBufferSize",
                new Integer(getDefaultBufferSize()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasSourceDirectory())
                m.put("sourceDirectory",
                getSourceDirectory());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasPersistencePath())
                m.put("persistencePath",
                getPersistencePath());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAutoJoinSession())
                m.put("autoJoinSession",
                new Boolean(getAutoJoinSession()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasIncludeWarManifestClassPath())
                m.put("includeWarManifestClassPath",
                new Boolean(getIncludeWarManifestClassPath()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDistributable())
                m.put("distributable",
                new Boolean(getDistributable()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasServletWebDir())
                m.put("servletWebDir",
                getServletWebDir());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCookieMaxAge())
                m.put("cookieMaxAge",
                new Integer(getCookieMaxAge()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasProprietaryWsDeploymentDescriptor())
                m.put("proprietaryWsDeploymentDescriptor",
                getProprietaryWsDeploymentDescriptor());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasState())
                m.put("state",
                getState());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Returns the map instance the superclass created, now holding the inherited entries and
        // the module-specific ones together.
        return m;
    }

   /**
    * Prefers the module's own name. Only when the name is unset or empty does it fall back to the
    * naming rules: domain-based first, then parent-based, then the managed system name. For
    * example, a name of "orders" gives the display name "orders" directly, without any rule being
    * tried.
    */
   public String generateDisplayName() throws AttributeNotSetException {

      log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;

      log_.debug("temporary hack");
      boolean disabled = false;
      disabled = false;

      if (hasName()) {
	 str = "" + getName();
      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (attrNotSet || str == null || str.equals("")) {
	 log_.debug("attribute name not set");

	 name = generateDisplayNameWithNamingRule0();
	 // The rule chain returns an empty string when even the last rule finds nothing. That case
	 // becomes an AttributeNotSetException here instead of a blank display name.
	 if (name == null || name.equals("")) {
	    log_.debug("name is null or empty str.  throw AttributeNotSetException");
	    throw new AttributeNotSetException("DisplayName cannot be generated.");
	 }
      } else {
	 name = name + str;
      }

      // Applied to the direct name and to rule-generated names alike, so every display name
      // returned comes out of purifyString with 192 as its second argument.
      String displayName = purifyString(name, 192);
      return displayName;
   }

   /**
    * Generates DisplayName based on naming rule 0.
    */
   private String generateDisplayNameWithNamingRule0() 
      throws AttributeNotSetException {

      // Builds "domainDisplayName:fileName:name", adding each part only after the earlier ones
      // succeeded. The first part that is unset or empty discards the partial text and returns
      // rule 1's result instead. For example, a domain display name "d1", fileName "orders.war"
      // and name "web" give "d1:orders.war:web".
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;


      // Get naming attributes
      //

      // domain
      disabled = false;
      // Retrieve attributes.
      if (hasDomain()) {
	 // The domain part is the domain Jdo's own generated display name. This call recurses into
	 // that object's naming rules, and an AttributeNotSetException raised there propagates out of
	 // this method.
	 str = "" + ((BaseJdo)getDomain()).generateDisplayName();

      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (disabled && !disabledExist) {
	 log_.debug("attribute domain is disabled and not set");

      } else if ( ( disabled && disabledExist ) || 
		  ( attrNotSet ||
		    str == null || str.equals("") ) ) {
	 log_.debug("attribute domain not set or null value");
	 // Falls back as soon as one naming attribute is missing; the domain text already collected in
	 // name is discarded.
	 name = generateDisplayNameWithNamingRule1();
	 log_.debug("name0=" + name);
	 return name;
      } else {

      name = name + str; 
      }
      
      // fileName
      disabled = false;
      // Retrieve attributes.
      if (hasFileName()) {
	 str = "" + getFileName();

      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (disabled && !disabledExist) {
	 log_.debug("attribute fileName is disabled and not set");

      } else if ( ( disabled && disabledExist ) || 
		  ( attrNotSet ||
		    str == null || str.equals("") ) ) {
	 log_.debug("attribute fileName not set or null value");
	 name = generateDisplayNameWithNamingRule1();
	 log_.debug("name0=" + name);
	 return name;
      } else {

      // Later parts are joined with a colon. The first part has no leading separator because name
      // starts empty.
      name = name + ":" + str; 
      }
      
      // name
      disabled = false;
      // Retrieve attributes.
      if (hasName()) {
	 str = "" + getName();

      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (disabled && !disabledExist) {
	 log_.debug("attribute name is disabled and not set");

      } else if ( ( disabled && disabledExist ) || 
		  ( attrNotSet ||
		    str == null || str.equals("") ) ) {
	 log_.debug("attribute name not set or null value");
	 name = generateDisplayNameWithNamingRule1();
	 log_.debug("name0=" + name);
	 return name;
      } else {

      name = name + ":" + str; 
      }
      
      // Reached only when domain, fileName and name all produced non-empty text.
      return name;
   }

   /**
    * Generates DisplayName based on naming rule 1.
    */
   private String generateDisplayNameWithNamingRule1() 
      throws AttributeNotSetException {

      // Same shape as rule 0, with the parent's display name in place of the domain's:
      // "parentDisplayName:fileName:name", for example "p1:orders.war:web". Any missing or empty
      // part defers to rule 2.
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;


      // Get naming attributes
      //

      // parent
      disabled = false;
      // Retrieve attributes.
      if (hasParent()) {
	 // Cast to BaseJdo so generateDisplayName can be called on the parent; this recurses into the
	 // parent's own naming rules.
	 str = "" + ((BaseJdo)getParent()).generateDisplayName();

      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (disabled && !disabledExist) {
	 log_.debug("attribute parent is disabled and not set");

      } else if ( ( disabled && disabledExist ) || 
		  ( attrNotSet ||
		    str == null || str.equals("") ) ) {
	 log_.debug("attribute parent not set or null value");
	 name = generateDisplayNameWithNamingRule2();
	 log_.debug("name1=" + name);
	 return name;
      } else {

      name = name + str; 
      }
      
      // fileName
      disabled = false;
      // Retrieve attributes.
      if (hasFileName()) {
	 str = "" + getFileName();

      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (disabled && !disabledExist) {
	 log_.debug("attribute fileName is disabled and not set");

      } else if ( ( disabled && disabledExist ) || 
		  ( attrNotSet ||
		    str == null || str.equals("") ) ) {
	 log_.debug("attribute fileName not set or null value");
	 name = generateDisplayNameWithNamingRule2();
	 log_.debug("name1=" + name);
	 return name;
      } else {

      name = name + ":" + str; 
      }
      
      // name
      disabled = false;
      // Retrieve attributes.
      if (hasName()) {
	 str = "" + getName();

      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (disabled && !disabledExist) {
	 log_.debug("attribute name is disabled and not set");

      } else if ( ( disabled && disabledExist ) || 
		  ( attrNotSet ||
		    str == null || str.equals("") ) ) {
	 log_.debug("attribute name not set or null value");
	 name = generateDisplayNameWithNamingRule2();
	 log_.debug("name1=" + name);
	 return name;
      } else {

      name = name + ":" + str; 
      }
      
      // Reached only when parent, fileName and name all produced non-empty text.
      return name;
   }

   /**
    * Generates DisplayName based on naming rule 2.
    */
   private String generateDisplayNameWithNamingRule2() 
      throws AttributeNotSetException {

      // Last rule: the managed system name alone. It has no further fallback. When that name is
      // unset or empty, the method logs and returns the empty string, which generateDisplayName
      // then turns into AttributeNotSetException.
      log_.debug("generateDisplayNameWithNamingRule2() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;


      // Get naming attributes
      //

      // managedSystemName
      disabled = false;
      // Retrieve attributes.
      if (hasManagedSystemName()) {
	 str = "" + getManagedSystemName();

      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (disabled && !disabledExist) {
	 log_.debug("attribute managedSystemName is disabled and not set");

      } else if ( ( disabled && disabledExist ) || 
		  ( attrNotSet ||
		    str == null || str.equals("") ) ) {
	 log_.debug("attribute managedSystemName not set or null value");

	 // Logged at info level; name is left as the empty string.
	 log_.info("unexpected error: cannot generate displayName");
      } else {

      name = name + str; 
      }
      
      return name;
   }

    /**
     * Convenience entry that starts with a fresh source-token map, so the tokens recorded during
     * this call are not visible to the caller afterwards.
     */
    public static OracleAppWebModuleJdo persistJdo(OracleAppWebModule obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule, TopologyActionContext)");

        OracleAppWebModuleJdo returnValue = null;
        Map stknGuidMap = new HashMap();

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Full persist cycle for one model object. It computes the object's guids, optionally merges
     * duplicate masters, converts and queues the object tree into one JdoUpdateMap, applies that
     * map to the store, and finally writes correlated guids. Nothing reaches the store before
     * updatePersistentStore, so a MissingKeyException during guid computation leaves the database
     * untouched.
     */
    public static OracleAppWebModuleJdo persistJdo(OracleAppWebModule obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map handed to the naming utility for this one computation; it is not kept
        // afterwards.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Collects every insert, no-op marker and attribute change for the whole object tree.
        // Merging below adds its changes to this same map before the tree is walked.
        JdoUpdateMap updateMap = new JdoUpdateMap();
 
        try {
            // Holds guid results for the object tree, computed for the context's version. Every
            // later lookup of master and top guids in this call reads from it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging happens only when both reconciliation settings are turned on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge is needed only when the object's guids point at more than one existing
                // master record. A single master, or none, leaves guidMap exactly as computed.
                if ((masterGuids != null) && (masterGuids.size()> 1)) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Loads each master from the store. A guid with no stored object yields a
                        // null entry, which the merge loop below skips. Position i in masterJdos
                        // matches position i in masterGuids.
                        BaseJdo aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);
                        masterJdos.add(i, aMasterJdo);
                    }
                    // MergeUtility chooses which existing record survives; a null choice skips
                    // merging entirely.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo!= null) {
                    // After this removal, the list holds only the records to be folded into the
                    // durable one.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable guid to the head of this object's guid list. For guids
                    // [g2, g1, g3] with g1 durable, the list becomes [g1, g2, g3]; the same list
                    // object stays inside guidMap.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo!= null) {
                            // The merge changes for each other master are queued into updateMap,
                            // with 0 as the fourth argument, and are applied together with the
                            // rest of this object's updates.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // correlate GUIDs when aliasing is enabled
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());

        } catch(Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Run through the tree, object by object, attribute by attribute,
        // converting pojos to jdos, and persisting as we go along

        OracleAppWebModuleJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

        // Update the persistent storage
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Store the correlated GUIDs
        log_.debug("Updating GUIDs");
        // Correlated guids are written only after updatePersistentStore, over a raw JDBC
        // connection taken from the Kodo persistence manager. The connection is closed in finally,
        // and a failure on close is only logged, so it cannot replace an exception thrown by
        // updateGuids.
        if (props.getTopomgrGuidAliasing()) {
            // The cast ties this step to KodoPersistenceManager; any other implementation fails
            // here with ClassCastException.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids( guidMap, conn );
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule, Map, TopologyActionContext)");
        return jdo;
    }

	/**
	 * Per-object worker that shares processedObjs and updateMap across the whole tree walk. It
	 * resolves the matching Jdo (new, existing of this class, or an existing superclass instance
	 * to morph), queues its updates and records its source token. It then re-reads the result
	 * through findJdo before returning it.
	 */
	public static OracleAppWebModuleJdo persistJdo(OracleAppWebModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
      String attrPriosFromDb = null;

		try {
			// The parent is persisted before this object. A parent whose attributes cannot be read
			// is logged and skipped, while a guid clash there aborts this object as well.
			if( obj.hasParent() ) {
				persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse );
		} catch( com.ibm.cdb.topomgr.GuidExistsException gee ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), gee );
			throw gee;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// First lookup: by top guid in the pending updateMap, then by master guid in the store.
		// Null means neither place holds this object yet.
		BaseJdo existingJdo = findJdo( (OracleAppWebModule)obj, guidMap, ctx, updateMap );

		if( existingJdo == null ) {
			// A new object needs a top guid. Without one it cannot be identified, and
			// MissingKeyException is thrown before anything is queued.
			com.seldelor.platform.model.Guid masterGuid = getTopGuid( guidMap, obj );
			if( masterGuid == null ) {
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
				throw new MissingKeyException();
			}
			// Created with the top guid, so its primary key and audit fields are set at once from
			// the context.
			OracleAppWebModuleJdo jdo = new OracleAppWebModuleJdo( masterGuid, ctx );

         try {
            // stknGuidMap maps each source token to the guid stored for it, and objects without a
            // token share the key "" whose value is a Set of guids. For example, two token-less
            // modules with guids g1 and g2 leave "" mapped to {g1, g2}.
            if( obj.hasSourceToken() ) {
               stknGuidMap.put( obj.getSourceToken(), masterGuid );
            } else {
               // The existing set is changed in place and put back under the same key, so the net
               // effect is adding the guid to it.
               if( stknGuidMap.containsKey( "" ) ) {
                  java.util.Set s = (Set)stknGuidMap.get( "" );
                  s.add( masterGuid );
                  stknGuidMap.remove( "" );
                  stknGuidMap.put( "", s );
               } else {
                  java.util.Set s = new HashSet();
                  s.add( masterGuid );
                  stknGuidMap.put( "", s );
               }
            }
         } catch( AttributeNotSetException anse ) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), anse );
         }

			// Queued as new before its attributes are processed. The final findJdo below can
			// therefore find it in updateMap by its guid, even though it is not stored yet.
			updateMap.add( jdo, new JdoNewUpdate( jdo ) );
			log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
			try {
				// attrPriosFromDb is still null for a new object, so prioritization sees no stored
				// data-source information.
				jdo.updateJdoByObj( (OracleAppWebModule)obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
			} catch( com.ibm.cdb.topomgr.GuidExistsException gee ) {
				log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), gee );
				throw gee;
			}
		} else {
			// A no-op entry puts the existing Jdo into updateMap, so later updateMap scans for
			// this guid return it.
			updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

			// Stored attribute priorities are read only for an existing object; they are passed
			// into updateJdoByObj for the per-attribute prioritization checks.
			if( existingJdo != null && existingJdo.hasAttrPrios() ) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				
				if( attrPriosFromDb != null )
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
         
         try {
            if( obj.hasSourceToken() ) {
               // For an existing object, the token maps to the guid already stored, which may
               // differ from the top guid computed in this run.
               stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
            } else {
               if( stknGuidMap.containsKey( "" ) ) {
                  java.util.Set s = (java.util.Set)stknGuidMap.get( "" );
                  s.add( existingJdo.getGuid() );
                  stknGuidMap.remove( "" );
                  stknGuidMap.put( "", s );
               } else {
                  java.util.Set s = new java.util.HashSet();
                  s.add( existingJdo.getGuid() );
                  stknGuidMap.put( "", s );
               }
            }
         } catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), anse );
         }

			// A previously deleted object that is seen again is undeleted through a queued
			// primitive update.
			if( existingJdo.getDeleted() ) {
				updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false) ) );
			}

			// A smaller priority number from the request replaces the stored one, and larger
			// numbers are ignored. With stored priority 5, a request priority of 2 queues an
			// update to 2, while 7 changes nothing.
			if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ));
			}
			// The existing object is this class or a subclass, so it is updated in place.
			if( OracleAppWebModuleJdo.class.isAssignableFrom(existingJdo.getClass()) ) {
				try {
					((OracleAppWebModuleJdo)existingJdo).updateJdoByObj( (OracleAppWebModule)obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
				} catch( com.ibm.cdb.topomgr.GuidExistsException gee ) {
					log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), gee );
					throw gee;
				}
				/**
				 * Update run id
				 */
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					// The run id is refreshed only when it differs from the request's, and only on
					// this in-place path. The new and morph paths get it from the constructor
					// instead.
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
	        } else {
				/**
				 * Morph if it is OK
				 */
				if( existingJdo.getClass().isAssignableFrom(OracleAppWebModuleJdo.class)) {
					log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
					OracleAppWebModuleJdo jdo;
					try {
						jdo = new OracleAppWebModuleJdo( existingJdo.getGuid(), ctx );
						// Reusing the old primary key keeps the replacement on the stored
						// identity, instead of the key the constructor derived from the context
						// version.
						jdo.setPk( existingJdo.getPk() );
					} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
						log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), anse );
						throw new com.ibm.cdb.topomgr.MissingKeyException();
					}
					// Runs the existing object's copyJdo, which copies only its non-null values
					// into the replacement. The incoming model values are applied afterwards, so
					// they win where both are set.
					existingJdo.copyJdo( jdo, updateMap ); // Copy into the new object
					morphJdo( existingJdo, jdo, updateMap );
					try {
						jdo.updateJdoByObj( (OracleAppWebModule)obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
					} catch( com.ibm.cdb.topomgr.GuidExistsException gee ) {
						log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), gee );
						throw gee;
					}
				} else {
					// Unrelated classes that share a guid are not morphed; only an error is
					// logged. The final lookup below then returns that object, the cast fails, and
					// GuidExistsException is raised.
					try {
						log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "OracleAppWebModuleJdo", existingJdo.getClass().getName()} ) );
					} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
						log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), anse );
					}
				}
			}
		}

		// Final check - everything must be an OracleAppWebModuleJdo at this point
		OracleAppWebModuleJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Re-resolves the object through the same guid lookup as at the start; a result of
			// another class fails the cast on the next line.
			bjdo = findJdo( (OracleAppWebModule)obj, guidMap, ctx, updateMap );
			objToReturn = (OracleAppWebModuleJdo)bjdo;
		} catch( ClassCastException cce ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), cce );
			try {
				// A ClassCastException means a Jdo of another class holds this guid. It is
				// reported as GuidExistsException carrying the existing object, which the inner
				// catch logs and rethrows.
				bjdo.getGuid();
				throw new com.ibm.cdb.topomgr.GuidExistsException( existingJdo.getGuid(), existingJdo );
			} catch ( com.seldelor.platform.model.AttributeNotSetException anse ) {
				log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), anse );
			} catch( com.ibm.cdb.topomgr.GuidExistsException gee ) {
				log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), gee );
				throw gee;
			}
		}
		// No Jdo was found even after queuing. The key-based findJdoTest runs so that sameJdoTest
		// logs which key attributes differ, then an error is logged and null is returned.
		if( objToReturn == null || !( objToReturn instanceof OracleAppWebModuleJdo ) ) {
			findJdoTest( (OracleAppWebModule)obj, ctx, updateMap );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] {"OracleAppWebModuleJdo"} ) );
		}

		return objToReturn;
	}

   /**
    * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order. The caller's
    * source-token map receives the tokens recorded during the call.
    */
   public static OracleAppWebModuleJdo persistJdo3(OracleAppWebModule obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule, TopologyActionContext, Map");
      OracleAppWebModuleJdo returnValue = null;

      returnValue = persistJdo(obj, stknGuidMap, ctx);

      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule, TopologyActionContext, Map");
      return returnValue;
   }



	/** Gets an OracleAppWebModuleJdo object from a modelled object using its guid.
	 *
	 * @param      obj        The original object
	 * @param      ctx        The current context
	 * @return     The Jdo object, or null if the object has no guid
	 */
	public static BaseJdo getJdoByGuid(OracleAppWebModule obj, TopologyActionContext ctx) {
		// Uses only the model object's own guid, with no guid computation or updateMap check; an
		// unset or null guid yields null.
		try {
			if(obj.hasGuid() && obj.getGuid() != null ) {
				return getJdoByGuid( obj.getGuid(), ctx);
			} else {
				return null;
			}
		} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), anse );
			return null;
		}
	}

   /** Gets an OracleAppWebModuleJdo object from a modelled object using its master guid.  This method is used to get the database object
    *  and not an object that may be in the updateMap that has not yet been committed.
    *
    * @param      obj        The original object
    * @param      ctx        The current context
    * @return     The Jdo object.
    */
   public static BaseJdo getJdo(OracleAppWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // Get naming utility:
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

      // Create the required objects:
		HashMap dependencyMap = new HashMap(13);
      java.util.List guidMap = null;

      // Calculate the GUIDs to generate master and duplicate Guids:
      try {
         // Guid computation failures are logged and turned into a null result rather than an
         // exception.
         guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
	  } catch (Throwable t) {
		  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), t );
		  return null;
	  }

		// Without a master guid, the outcome depends on the top guid. No top guid either means the
		// object cannot be keyed, so MissingKeyException is thrown; a top guid alone returns null.
		com.seldelor.platform.model.Guid masterGuid = getMasterGuid( guidMap, obj );
		if( masterGuid == null ) {
			if( getTopGuid( guidMap, obj ) == null ) {
				throw new com.ibm.cdb.topomgr.MissingKeyException();
			} else {
				return null;
			}
		}

		try {
			// Store lookup by master guid; any failure is logged and reported as null.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable t) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), t );
			return null;
		}

    }

  /** Gets an OracleAppWebModuleJdo object from a modelled object using its guid.  Will also check the update map
    *  to see if there is an object that may be in the updateMap that has not yet been committed.
    *
    * @param      obj        The original object
    * @param      guidMap    The guidmap as generated by the calling context
    * @param      ctx        The current context
    * @return     The Jdo object.
    */
   public static BaseJdo findJdo(OracleAppWebModule obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// This lookup requires a top guid; a missing one is logged together with the object and
		// raised as MissingKeyException.
		Guid guid = getTopGuid( guidMap, obj );
		if( guid == null ) {
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
			throw new com.ibm.cdb.topomgr.MissingKeyException();
		}

		log_.debug( "Looking for object " + obj + " with GUID " + guid );

		// Linear scan of every Jdo queued so far, and the first whose guid equals the top guid is
		// returned. A Jdo whose guid cannot be read is logged and skipped.
		java.util.Set updatedJdos = updateMap.getJdos();
		java.util.Iterator iter = updatedJdos.iterator();
		while( iter.hasNext() ) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if( j.getGuid().equals( guid ) ) {
					log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
					return j;
				}
			} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
				log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), anse );
			}
		}

		// Falls back to the store by master guid. With no master guid, the object is neither
		// pending nor stored, so the result is null.
		Guid masterGuid = getMasterGuid( guidMap, obj );
		if( masterGuid == null )
			return null;

		return getJdoByGuidInternal( masterGuid, ctx );
   }

  /**
   * Finds OracleAppWebModuleJdo object from a modelled object using its unique keys,
   * falling back to the WebModuleJdo lookup.
   *
   * @param      obj             The original object.
   * @param      ctx             The current context.
   * @param      updateMap       The update map
   * @return     The Jdo object.
   */
   public static BaseJdo findJdo(OracleAppWebModule obj, TopologyActionContext ctx, 
                                 JdoUpdateMap updateMap) throws MissingKeyException
   {
      // Tries this class's key match first and the WebModuleJdo lookup second. MissingKeyException
      // escapes only when both lookups threw it. If only the first threw, a null from the second
      // is returned as null; if the first returned null and only the second threw, null is
      // returned too.
      boolean missingKey = false;
      BaseJdo jdo = null;

      // Find the object in the update map or the database
      try {
    	  jdo = findSpecificJdo(obj, ctx, updateMap);
          if(jdo != null){
              return jdo;
          }
      } catch (MissingKeyException mkex) {    	  
    	   missingKey = true;
      }
      
      try {
		// The superclass lookup can return a Jdo of a broader class, so callers that need this
		// class must check the type.
		jdo = WebModuleJdo.findJdo( obj, ctx, updateMap );
    	
        if(jdo != null){          
			return jdo;
	    } else {
    	  // Object not found
          return null;
    	} 
      } catch (MissingKeyException mkex) {
        if (missingKey){
        	// Rethrown with this model class name as the message, since neither lookup could form
        	// a key.
        	throw new MissingKeyException( "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule" );
        } else{ return null; }
      }
   }

   /**
    * Key-based lookup. It builds the fileName, domain and name keys once and checks every pending
    * Jdo of this class against them with sameJdo. Only then does it ask the store through getJdo,
    * which looks up by guid rather than by these keys.
    */
   public static BaseJdo findSpecificJdo(OracleAppWebModule obj, 
                                         TopologyActionContext ctx, 
                                         JdoUpdateMap updateMap ) 
                                         throws MissingKeyException {
      java.util.Map objKeys = null;

      try {          
          java.util.Set updatedJdos = updateMap.getJdos();
          // Building the keys resolves the incoming domain to its Jdo through
          // J2EEDomainJdo.findJdo, using the same updateMap.
          objKeys = getJdoKeys( obj, ctx, updateMap );

          java.util.Iterator iter = updatedJdos.iterator();
          while ( iter.hasNext() ) {
             BaseJdo j = (BaseJdo)iter.next();
             // instanceof also admits subclasses of this Jdo; Jdos of other classes in the map are
             // never compared.
             if (j instanceof OracleAppWebModuleJdo) {
                if ( ((OracleAppWebModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap) ) {
                   return j;
                } 
             }
          }
          // A MissingKeyException from the store fallback passes through after the finally block
          // clears the keys.
          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo != null) return jdo;
          else return null;
      }
      finally{
          // The key map is cleared in finally, so it is emptied on both normal and exceptional
          // exit.
          if(objKeys != null) {
              objKeys.clear();
              objKeys = null;
          }
      }
   }

   /**
    * Diagnostic counterpart of findJdo, with the same order of specific then superclass lookup.
    * The specific part uses sameJdoTest, which logs each mismatch.
    */
   public static BaseJdo findJdoTest(OracleAppWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
       BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
       if (jdo != null)
           return jdo;
       return WebModuleJdo.findJdoTest(obj, ctx, updateMap);
   }

   public static BaseJdo findSpecificJdoTest(OracleAppWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		java.util.Set updatedJdos = updateMap.getJdos();
		java.util.Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			// Entries that implement the model interface are compared with sameJdoTest; the first
			// match is returned.
			if (j instanceof com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule) {
				if ( ( (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppWebModuleJdo)j ).sameJdoTest(obj, ctx, updateMap) ) {
					return j;
				}
			}
		}
		// Falls back to the guid-based store lookup, as findSpecificJdo does.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;

   }


   /**
    * Compare this Jdo object with the unique key values returned by getJdoKeys() to decide
    * whether they represent the same object or not.
    * <p>
    * The latest value of each attribute of this Jdo is used, which might mean looking in the
    * updateMap, so it does all of the "findLatestValue" manipulations.
    *
    * @param obj Object used to get the unique key for (not used).
    * @param objKeys Map containing the equivalent unique key object values.
    * @param ctx The context.
    * @param updateMap Map of database updates.
    *
    * @return true = same Jdo, false = different Jdo.
    */
   public boolean sameJdo(OracleAppWebModule obj, java.util.Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
      // All three keys must be present in objKeys and match. A missing fileName, domain or name
      // key counts as different, even if the Jdo also lacks that value. Checking stops at the
      // first mismatch. For example, keys {fileName "a.war", domain D, name "web"} match a Jdo
      // whose latest values are "a.war", D and "web", while a name of "web2" makes it different.
      boolean notSame = false;

      // Compare fileName
      if (!notSame) {
         if( objKeys.get("fileName") != null ) {
            String objVal = (String)objKeys.get("fileName");
            // stringCompare receives the incoming value, already purified by getJdoKeys, and the
            // latest value found for the inherited fileName field.
            String jdoVal = (String)findLatestValue( this, "fileName", SoftwareModuleJdo.jdoGetfileName_( this ),  updateMap);
            if ( !stringCompare( objVal, jdoVal ) ) notSame = true;
         } else notSame = true;
      }
      // Compare domain
      if (!notSame) {
         if( objKeys.get("domain") != null ) {
            BaseJdo objVal = (BaseJdo)objKeys.get("domain");
            // Domain is compared as Jdo objects with jdoCompare, using the Jdo that getJdoKeys
            // resolved for the incoming domain.
            BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_( this ),  updateMap);
            if ( !jdoCompare( objVal, jdoVal ) ) notSame = true;
         } else notSame = true;
      }
      // Compare name
      if (!notSame) {
         if( objKeys.get("name") != null ) {
            String objVal = (String)objKeys.get("name");
            String jdoVal = (String)findLatestValue( this, "name", SoftwareModuleJdo.jdoGetname_( this ),  updateMap);
            if ( !stringCompare( objVal, jdoVal ) ) notSame = true;
         } else notSame = true;
      }
      // Returns true only when none of the three checks set notSame.
      if ( notSame == false )
         return true;
      else
         return false;
   }

   /**
    * sameJdoTest
    *
    * @param      obj - object 
    * @param      ctx - Topology Action context
    * @param      updateMap - jdo update map
    * @return     true if equivalent, false otherwise (differences are logged)
    */
   public boolean sameJdoTest( OracleAppWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
      // Lenient diagnostic comparison. An attribute unset on obj is skipped rather than counted as
      // a difference, but any mismatch or unreadable attribute is logged with a new Exception, so
      // the log shows a stack trace. Unlike sameJdo, it builds its comparison values directly from
      // obj instead of from a key map.
      boolean notSame = false;
      // Compare fileName
      if ( !notSame ) {
         try {
            if ( obj.hasFileName() ) {
               // Purified in the same way getJdoKeys does, so both comparisons see the same form
               // of the incoming value.
               String objVal = purifyString(obj.getFileName(), 192);
               String jdoVal = (String)findLatestValue( this, "fileName", SoftwareModuleJdo.jdoGetfileName_( this ),  updateMap);
               if ( !stringCompare( objVal, jdoVal ) ) {
                  notSame = true;
                  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", jdoVal, objVal}), new Exception());
               }
            }
         } catch(AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", "fileName"}), new Exception());
            notSame = true;
         }
      }
      // Compare domain
      try {
         // The domain check runs only while no earlier mismatch was found. The incoming domain is
         // first resolved to its Jdo, then compared with jdoCompare.
         if ( !notSame && obj.hasDomain() ) {
            BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
            BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_( this ),  updateMap);
            if ( !jdoCompare( objVal, jdoVal ) ) {
               notSame = true;
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", jdoVal, objVal}), new Exception());
            }
         }
      } catch(AttributeNotSetException ex) {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", "domain"}), new Exception());
         notSame = true;
      }
      // Compare name
      try {
         if ( !notSame && obj.hasName() ) {
            String objVal = purifyString(obj.getName(), 192);
            String jdoVal = (String)findLatestValue( this, "name", SoftwareModuleJdo.jdoGetname_( this ),  updateMap);
            if ( !stringCompare( objVal, jdoVal ) ) {
               notSame = true;
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", jdoVal, objVal}), new Exception());
            }
         }
      } catch(AttributeNotSetException ex) {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", "name"}), new Exception());
         notSame = true;
      }

      if ( notSame == false )
         return true;
      else
         return false;
   }


   /** Returns the unique key values for the OracleAppWebModule object so that they can be used to lookup
    *  the database.  Primitive attributes are keyed by their attribute name (for example, "fileName"),
    *  and a non-primitive referenced object is keyed by its relationship name (for example, "domain")
    *  with its Jdo as the value.
    *
    * @param      obj   The original object
    * @param      ctx        The current context
    * @param      updateMap  The update map
    * @return     The map of key values.
    */
	public static Map getJdoKeys(OracleAppWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Only set attributes get an entry, so a missing attribute shows up as an absent key. For
		// example, a module with fileName "a.war" and name "web" but no domain yields {fileName:
		// "a.war", name: "web"}. sameJdo then treats that as matching no Jdo, because the domain
		// key is absent.
		Map keys = new HashMap( 13 ); // create the map.

		// primitive
		try {
			// and the value is there
			if( obj.hasFileName() ) {

				// Stored after purifyString with 192, the same form that sameJdoTest builds for
				// its own comparison.
				keys.put( "fileName", purifyString(obj.getFileName(), 192) );
			}
		} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse );
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", "fileName"}), new Exception());

		}

		// Non-primitive. Use the referenced Jdo
		try {
			// and the value is there
			if( obj.hasDomain() ) {
				// The domain key holds the domain's Jdo, found through J2EEDomainJdo.findJdo with
				// the same updateMap. A null result is stored as a null value, which sameJdo
				// treats like a missing key, and a domain that cannot be keyed is logged and left
				// out.
				keys.put( "domain", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap) );
			}
		} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse );
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", "domain"}), new Exception());
		} catch( com.ibm.cdb.topomgr.MissingKeyException mkex ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
		}

		// primitive
		try {
			// and the value is there
			if( obj.hasName() ) {

				keys.put( "name", purifyString(obj.getName(), 192) );
			}
		} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse );
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", "name"}), new Exception());

		}

		// The caller owns the returned map; findSpecificJdo clears it once the comparison is done.
		return keys;
	}

   /* Two Jdos are similar when both have a name and the names are equal */
   public boolean similarJdo(OracleAppWebModuleJdo obj) {
      // Similarity is plain String equality of the raw inherited name, read through the
      // SoftwareModuleJdo accessor, with no purification and no updateMap lookup. A null name on
      // either side counts as not similar.
      if (obj == null)
          return false;
      boolean notSimilar = false;
        if ( !notSimilar ) {
           if ( SoftwareModuleJdo.jdoGetname_( this ) != null && SoftwareModuleJdo.jdoGetname_( obj ) != null ) {
              if ( !SoftwareModuleJdo.jdoGetname_( this ).equals( SoftwareModuleJdo.jdoGetname_( obj ) ) ) notSimilar = true;
           } else notSimilar = true;
        }
     return ( notSimilar == false );
   }

  /******************************************************************************************/

  /**
   * Pushes an OracleAppWebModule's attributes into the update map, applying
   * prioritization and BiDi normalization to each one.
   */
  public void updateJdoByObj(OracleAppWebModule obj, List guidMap,	TopologyActionContext ctx, Set processedObjs,	JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    	throws MissingKeyException, GuidExistsException {

	// Shared across the whole update. Each attribute this method decides to write is recorded here
	// under its lower-cased name, with the incoming data source id as the value.
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

	// This model class name is appended on every call, before the processed check, and the list is
	// passed to each prioritization check.
	ArrayList classNames = updateMap.getClassNames();
	classNames.add("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule");
	 
	// Prioritization inputs: without apc_, the data source id stays -99999, the stored-priority
	// map stays empty, and every shouldWrite below stays true.
	Guid mssGuid = ctx.getMssGuid();
	int incomingDataSourceId = -99999;
	
	HashMap attrsAndDataSourcesInDb = new HashMap();
	if (apc_!=null) {
	  // With apc_ present, the context's guid is mapped to a data source id and the stored
	  // attribute-priority string is parsed. For a new object that string is null.
	  incomingDataSourceId=apc_.mssGuidToDataSourceId(mssGuid);
    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
	
    // An object already in processedObjs is skipped entirely, so reaching the same model object
    // twice during the tree walk does not process it again.
    if (processedObjs.contains(obj)) {
      return;
    }    

    // Every exception below ends in the catch at the end of the method, which rethrows
    // MissingKeyException and GuidExistsException unchanged and wraps anything else.
    try {
	    
      // *** BiDi Transformation CODE START: Determine appropriate bidiFormat value for use in updates.
      String bidiFormat=null;
      boolean endLookup=false; // endLookup is set to true only when we get a BiDi instruction from obj
      // Example: with no stored format, flag 1 and detection giving F, bidiFormat becomes F and
      // normalization stays on. With flag 3, normalization is turned off, and obj's format is
      // cleared unless this Jdo had a stored format.
      boolean bidiTransform=true;

	  // A format already stored on this Jdo takes precedence over anything from the incoming
	  // object or the request.
	  if (hasBidiFormat()) { // free win! we can propagate this bidiFormat value
	    bidiFormat=getBidiFormat();
	  }
	  // can we take bidiFormat info from incoming object?
	  // flag 2: use obj's own format, 1: detect it, 3 or 4: no transformation
	  if (obj.hasBidiFlag()) {
	    int bidiFlag=obj.getBidiFlag();
		// With flag 2, the incoming object's declared format is used only if this Jdo had none;
		// the request context is not consulted.
		if (bidiFlag==2) {
		  endLookup=true;
		  if (bidiFormat==null) {
		    if (obj.hasBidiFormat()) {
		      bidiFormat=obj.getBidiFormat();
		    }
		  }
	    } else if (bidiFlag==1) {
		  // With flag 1, the format is detected from the object when none is stored.
		  endLookup=true;
		  if (bidiFormat==null) {
		    bidiFormat=BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		  }
	    } else if ((bidiFlag==3)||(bidiFlag==4)) {
		  // Flags 3 and 4 turn off normalization of the string attributes but leave bidiFormat as
		  // it was, so a stored format can still be written back onto obj.
		  endLookup=true;
		  bidiTransform=false;
		}
      }
	  // <> END if (obj.hasBidiFlag()) {
	  // else see if there was a request context that specifies this info.
	  if (!endLookup) {
	    // With no usable flag, the request's format decides. A null request format turns
	    // normalization off, even when this Jdo has a stored format.
	    String ctxBidiFormat=ctx.getRequestContext().getBidiFormat();
		if (ctxBidiFormat==null) {
		  bidiTransform=false;
		} else {
		  if (bidiFormat==null) {
		    bidiFormat=ctxBidiFormat;  // if we have specified or supplied values for this, then we now also take those as well
	      }
	    }
	  }
	  // set obj.bidiFormat to the chosen value when it is valid, otherwise clear it
	  if (bidiFormat!=null) {
	    // Only a format the BiDi engine accepts is written back onto the incoming model object; an
	    // invalid or missing one clears obj's format.
	    if (BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
		  obj.setBidiFormat(bidiFormat);
		} else {
		  obj.setBidiFormat(null);
		}
	  } else {
	    obj.setBidiFormat(null);
	  }
	  // *** BiDi Transformation CODE END.
      
      
      String strVal;
      
	  log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass handles the inherited attributes first, with the same updateMap, processed
      // set and stored priorities, before the module-specific attributes below.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      
	  try {
	  // Reference attribute: the referenced model object is persisted first through persistOther,
	  // and the Jdo it returns is what gets stored. A GuidExistsException from that call aborts
	  // the whole update.
	  if (obj.hasProprietaryDeploymentDescriptor()) {
	    BaseJdo bj=null;
		try {			
			bj=(LogicalContentJdo)persistOther(obj.getProprietaryDeploymentDescriptor(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
	    boolean shouldWrite = true;
		if (apc_!=null) {
	      // Prioritization is asked per attribute name. A false answer skips both the queued
	      // update and the attrsThatWereSet entry.
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"proprietaryDeploymentDescriptor");
	    }
	    if (shouldWrite) {
		  // JdoObjectUpdate stores the reference Jdo; every reference in this method passes the
		  // same trailing false, null and false.
		  updateMap.add(this, new JdoObjectUpdate(this, "proprietaryDeploymentDescriptor", bj, false, null, false));
		  String tmp="proprietaryDeploymentDescriptor";
		  // Keys in attrsThatWereSet are lower-cased, so "proprietaryDeploymentDescriptor" is
		  // recorded as "proprietarydeploymentdescriptor". The name passed to checkPrioritization
		  // keeps its original case.
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	    }
	  } 
	  }
 	  catch (AttributeNotSetException ex) {
 		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
 	  }
	  
	  try {
	  // Boolean and numeric attributes are stored boxed, with no purification or BiDi
	  // normalization.
	  if (obj.hasOhsRouting()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"ohsRouting");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "ohsRouting", new Boolean(obj.getOhsRouting())));
	    String tmp="ohsRouting";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasWebURL()) {
	    // String attributes are passed through purifyString with 192, then normalized when
	    // bidiTransform is on, and only the final value is queued.
	    strVal = purifyString(obj.getWebURL(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of webURL");
		  // Normalization receives the attribute name, this Jdo's model class name and the chosen
		  // bidiFormat.
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "webURL", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"webURL");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "webURL", strVal));
	      String tmp="webURL";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
      }
	  catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
      if (obj.hasCookieDomain()) {
	    strVal = purifyString(obj.getCookieDomain(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of cookieDomain");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "cookieDomain", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"cookieDomain");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "cookieDomain", strVal));
	      String tmp="cookieDomain";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasTemporaryDirectory()) {
	    strVal = purifyString(obj.getTemporaryDirectory(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of temporaryDirectory");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "temporaryDirectory", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"temporaryDirectory");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "temporaryDirectory", strVal));
	      String tmp="temporaryDirectory";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

	  try {
	  if (obj.hasWsDeploymentDescriptor()) {
	    BaseJdo bj=null;
		try {			
			// Same reference handling as the proprietary descriptor above.
			bj=(LogicalContentJdo)persistOther(obj.getWsDeploymentDescriptor(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
	    boolean shouldWrite = true;
		if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"wsDeploymentDescriptor");
	    }
	    if (shouldWrite) {
		  updateMap.add(this, new JdoObjectUpdate(this, "wsDeploymentDescriptor", bj, false, null, false));
		  String tmp="wsDeploymentDescriptor";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	    }
	  } 
	  }
 	  catch (AttributeNotSetException ex) {
 		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
 	  }
	  
	  try {
	  if (obj.hasSearchLocalClassFirst()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"searchLocalClassFirst");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "searchLocalClassFirst", new Boolean(obj.getSearchLocalClassFirst())));
	    String tmp="searchLocalClassFirst";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasWebModuleDisplayName()) {
	    strVal = purifyString(obj.getWebModuleDisplayName(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of webModuleDisplayName");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "webModuleDisplayName", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"webModuleDisplayName");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "webModuleDisplayName", strVal));
	      String tmp="webModuleDisplayName";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasCookieIsSecure()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"cookieIsSecure");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "cookieIsSecure", new Boolean(obj.getCookieIsSecure())));
	    String tmp="cookieIsSecure";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasClasspath()) {
	    strVal = purifyString(obj.getClasspath(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of classpath");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "classpath", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"classpath");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "classpath", strVal));
	      String tmp="classpath";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasSessionTimeout()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"sessionTimeout");
	  }
	  if (shouldWrite) {
	    // Boxed as Integer to match the field; hasSessionTimeout was checked first, so the unboxed
	    // model value is always present here.
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "sessionTimeout", new Integer(obj.getSessionTimeout())));
	    String tmp="sessionTimeout";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasUseCookies()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"useCookies");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "useCookies", new Boolean(obj.getUseCookies())));
	    String tmp="useCookies";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasDirectoryBrowsing()) {
	    strVal = purifyString(obj.getDirectoryBrowsing(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of directoryBrowsing");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "directoryBrowsing", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"directoryBrowsing");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "directoryBrowsing", strVal));
	      String tmp="directoryBrowsing";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasCookiePath()) {
	    strVal = purifyString(obj.getCookiePath(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of cookiePath");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "cookiePath", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"cookiePath");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "cookiePath", strVal));
	      String tmp="cookiePath";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasWebSites()) {
	    strVal = purifyString(obj.getWebSites(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of webSites");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "webSites", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"webSites");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "webSites", strVal));
	      String tmp="webSites";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasApplication()) {
	    BaseJdo bj=null;
		try {			
			// The result is cast to OracleAppJ2EEApplicationJdo. A different type from
			// persistOther raises ClassCastException, which reaches the outer catch and is
			// rethrown as MissingKeyException.
			bj=(OracleAppJ2EEApplicationJdo)persistOther(obj.getApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
	    boolean shouldWrite = true;
		if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"application");
	    }
	    if (shouldWrite) {
		  updateMap.add(this, new JdoObjectUpdate(this, "application", bj, false, null, false));
		  String tmp="application";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	    }
	  } 
	  }
 	  catch (AttributeNotSetException ex) {
 		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
 	  }
	  
	  try {
	  if (obj.hasFileModificationCheckInterval()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"fileModificationCheckInterval");
	  }
	  if (shouldWrite) {
	    // Boxed as Long to match the field type.
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "fileModificationCheckInterval", new Long(obj.getFileModificationCheckInterval())));
	    String tmp="fileModificationCheckInterval";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasDefaultBufferSize()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"defaultBufferSize");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultBufferSize", new Integer(obj.getDefaultBufferSize())));
	    String tmp="defaultBufferSize";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasSourceDirectory()) {
	    strVal = purifyString(obj.getSourceDirectory(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of sourceDirectory");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceDirectory", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"sourceDirectory");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceDirectory", strVal));
	      String tmp="sourceDirectory";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasPersistencePath()) {
	    strVal = purifyString(obj.getPersistencePath(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of persistencePath");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "persistencePath", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"persistencePath");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "persistencePath", strVal));
	      String tmp="persistencePath";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

	  try {
	  if (obj.hasAutoJoinSession()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"autoJoinSession");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "autoJoinSession", new Boolean(obj.getAutoJoinSession())));
	    String tmp="autoJoinSession";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasIncludeWarManifestClassPath()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"includeWarManifestClassPath");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "includeWarManifestClassPath", new Boolean(obj.getIncludeWarManifestClassPath())));
	    String tmp="includeWarManifestClassPath";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasDistributable()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"distributable");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "distributable", new Boolean(obj.getDistributable())));
	    String tmp="distributable";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasServletWebDir()) {
	    strVal = purifyString(obj.getServletWebDir(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of servletWebDir");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "servletWebDir", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"servletWebDir");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "servletWebDir", strVal));
	      String tmp="servletWebDir";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasCookieMaxAge()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"cookieMaxAge");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "cookieMaxAge", new Integer(obj.getCookieMaxAge())));
	    String tmp="cookieMaxAge";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasProprietaryWsDeploymentDescriptor()) {
	    BaseJdo bj=null;
		try {			
			bj=(LogicalContentJdo)persistOther(obj.getProprietaryWsDeploymentDescriptor(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
	    boolean shouldWrite = true;
		if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"proprietaryWsDeploymentDescriptor");
	    }
	    if (shouldWrite) {
		  updateMap.add(this, new JdoObjectUpdate(this, "proprietaryWsDeploymentDescriptor", bj, false, null, false));
		  String tmp="proprietaryWsDeploymentDescriptor";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	    }
	  } 
	  }
 	  catch (AttributeNotSetException ex) {
 		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
 	  }
	  
	  try {
	  if (obj.hasState()) {
	    // state is the last attribute handled; like the other strings, it is purified and possibly
	    // normalized.
	    strVal = purifyString(obj.getState(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of state");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "state", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"state");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "state", strVal));
	      String tmp="state";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

    } catch (Exception ex) {
      // Any failure inside, including a ClassCastException from a reference cast or a runtime
      // exception from normalization, is logged as Jdo.E.10. Updates queued before the failure
      // stay in updateMap; nothing here removes them.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // The two declared exception types pass through unchanged; everything else becomes
      // MissingKeyException with the Jdo.E.3 message.
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  
  }

    /**
     * Copy the non-null values of this Jdo into
     * the jdo parameter.
     * @param jdo - the Jdo to copy the values to.
     * @param updateMap - a list of updates to apply.
     */
    @Override
    public void copyJdo(BaseJdo jdo, JdoUpdateMap updateMap) {
        // Inherited values are copied first by the superclass, even when the target then turns out
        // not to be this class. In that case only an error is logged.
        super.copyJdo(jdo, updateMap);
        if(jdo instanceof OracleAppWebModuleJdo == false) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        // Writes go through the target's jdo setters, so a managed target reports them to its
        // state manager. updateMap is used only by the superclass call.
        OracleAppWebModuleJdo webModuleJdo = (OracleAppWebModuleJdo)jdo;

        try {
            // Reference values are copied as the same Jdo objects, not duplicated, so a
            // LogicalContentJdo ends up referenced by both source and target.
            if(OracleAppWebModuleJdo.jdoGetproprietaryDeploymentDescriptor_(this) != null) {
                OracleAppWebModuleJdo.jdoSetproprietaryDeploymentDescriptor_(webModuleJdo, OracleAppWebModuleJdo.jdoGetproprietaryDeploymentDescriptor_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetohsRouting_(this) != null) {
                OracleAppWebModuleJdo.jdoSetohsRouting_(webModuleJdo, OracleAppWebModuleJdo.jdoGetohsRouting_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetwebURL_(this) != null) {
                OracleAppWebModuleJdo.jdoSetwebURL_(webModuleJdo, OracleAppWebModuleJdo.jdoGetwebURL_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetcookieDomain_(this) != null) {
                OracleAppWebModuleJdo.jdoSetcookieDomain_(webModuleJdo, OracleAppWebModuleJdo.jdoGetcookieDomain_(this));
            }
            if(OracleAppWebModuleJdo.jdoGettemporaryDirectory_(this) != null) {
                OracleAppWebModuleJdo.jdoSettemporaryDirectory_(webModuleJdo, OracleAppWebModuleJdo.jdoGettemporaryDirectory_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetwsDeploymentDescriptor_(this) != null) {
                OracleAppWebModuleJdo.jdoSetwsDeploymentDescriptor_(webModuleJdo, OracleAppWebModuleJdo.jdoGetwsDeploymentDescriptor_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetsearchLocalClassFirst_(this) != null) {
                OracleAppWebModuleJdo.jdoSetsearchLocalClassFirst_(webModuleJdo, OracleAppWebModuleJdo.jdoGetsearchLocalClassFirst_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetwebModuleDisplayName_(this) != null) {
                OracleAppWebModuleJdo.jdoSetwebModuleDisplayName_(webModuleJdo, OracleAppWebModuleJdo.jdoGetwebModuleDisplayName_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetcookieIsSecure_(this) != null) {
                OracleAppWebModuleJdo.jdoSetcookieIsSecure_(webModuleJdo, OracleAppWebModuleJdo.jdoGetcookieIsSecure_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetclasspath_(this) != null) {
                OracleAppWebModuleJdo.jdoSetclasspath_(webModuleJdo, OracleAppWebModuleJdo.jdoGetclasspath_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetsessionTimeout_(this) != null) {
                OracleAppWebModuleJdo.jdoSetsessionTimeout_(webModuleJdo, OracleAppWebModuleJdo.jdoGetsessionTimeout_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetuseCookies_(this) != null) {
                OracleAppWebModuleJdo.jdoSetuseCookies_(webModuleJdo, OracleAppWebModuleJdo.jdoGetuseCookies_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetdirectoryBrowsing_(this) != null) {
                OracleAppWebModuleJdo.jdoSetdirectoryBrowsing_(webModuleJdo, OracleAppWebModuleJdo.jdoGetdirectoryBrowsing_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetcookiePath_(this) != null) {
                OracleAppWebModuleJdo.jdoSetcookiePath_(webModuleJdo, OracleAppWebModuleJdo.jdoGetcookiePath_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetwebSites_(this) != null) {
                OracleAppWebModuleJdo.jdoSetwebSites_(webModuleJdo, OracleAppWebModuleJdo.jdoGetwebSites_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetapplication_(this) != null) {
                OracleAppWebModuleJdo.jdoSetapplication_(webModuleJdo, OracleAppWebModuleJdo.jdoGetapplication_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetfileModificationCheckInterval_(this) != null) {
                OracleAppWebModuleJdo.jdoSetfileModificationCheckInterval_(webModuleJdo, OracleAppWebModuleJdo.jdoGetfileModificationCheckInterval_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetdefaultBufferSize_(this) != null) {
                OracleAppWebModuleJdo.jdoSetdefaultBufferSize_(webModuleJdo, OracleAppWebModuleJdo.jdoGetdefaultBufferSize_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetsourceDirectory_(this) != null) {
                OracleAppWebModuleJdo.jdoSetsourceDirectory_(webModuleJdo, OracleAppWebModuleJdo.jdoGetsourceDirectory_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetpersistencePath_(this) != null) {
                OracleAppWebModuleJdo.jdoSetpersistencePath_(webModuleJdo, OracleAppWebModuleJdo.jdoGetpersistencePath_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetautoJoinSession_(this) != null) {
                OracleAppWebModuleJdo.jdoSetautoJoinSession_(webModuleJdo, OracleAppWebModuleJdo.jdoGetautoJoinSession_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetincludeWarManifestClassPath_(this) != null) {
                OracleAppWebModuleJdo.jdoSetincludeWarManifestClassPath_(webModuleJdo, OracleAppWebModuleJdo.jdoGetincludeWarManifestClassPath_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetdistributable_(this) != null) {
                OracleAppWebModuleJdo.jdoSetdistributable_(webModuleJdo, OracleAppWebModuleJdo.jdoGetdistributable_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetservletWebDir_(this) != null) {
                OracleAppWebModuleJdo.jdoSetservletWebDir_(webModuleJdo, OracleAppWebModuleJdo.jdoGetservletWebDir_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetcookieMaxAge_(this) != null) {
                OracleAppWebModuleJdo.jdoSetcookieMaxAge_(webModuleJdo, OracleAppWebModuleJdo.jdoGetcookieMaxAge_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetproprietaryWsDeploymentDescriptor_(this) != null) {
                OracleAppWebModuleJdo.jdoSetproprietaryWsDeploymentDescriptor_(webModuleJdo, OracleAppWebModuleJdo.jdoGetproprietaryWsDeploymentDescriptor_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetstate_(this) != null) {
                OracleAppWebModuleJdo.jdoSetstate_(webModuleJdo, OracleAppWebModuleJdo.jdoGetstate_(this));
            }
        } catch (Exception e) {
            // A failure part-way leaves the target with only the attributes copied before it; the
            // rest are skipped and the failure is logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }

    /**
     * Removes object references; delegates to the superclass.
     * @param context - State for the current action.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext context) {
        // Adds nothing to the superclass behaviour; none of this class's reference fields are
        // touched here.
        super.removeJdoRefs(context);
    }

    /**
     * Removes object references; delegates to the superclass.
     * @param context - State for the current action.
     * @param deletedGuids - Set of Guids known to be deleted.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext context, Set deletedGuids)
	    throws AttributeNotSetException {
        // Passes the deleted-guid set straight to the superclass.
        super.removeJdoRefs(context, deletedGuids);
    }

    /**
     * Deletes object references; delegates to the superclass.
     * @param context - State for the current action.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext context) {
        // Delegates deletion of references to the superclass with no module-specific handling.
        super.deleteJdoRefs(context);
    }

    /**
     * Deletes object references; delegates to the superclass.
     * @param context - State for the current action.
     * @param deletedGuids - Set of Guids known to be deleted.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext context, Set deletedGuids)
	    throws AttributeNotSetException {
        // Passes the deleted-guid set straight to the superclass.
        super.deleteJdoRefs(context, deletedGuids);
    }

    /**
     * Restores this object by undeleting it.
     * @param context - State for the current action.
     */
    @Override
    public void restoreJdo(TopologyActionContext context) {
        // Only undelete is called; nothing else is restored by this method.
        undelete();
    }

    /**
     * Compares with a fresh reference map.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo jdo, boolean compareObjectRefs, boolean compareChildObjectAttrs) {
        // Each top-level comparison starts with an empty TwoDimensionalMap, so pairs recorded
        // during one comparison never affect another.
        return compareJdo(jdo, compareObjectRefs, compareChildObjectAttrs, new TwoDimensionalMap());
    }

   //-------------------------------------------------------------------------
   /*
    * Compares this web module with the given one, attribute by attribute,
    * and returns the differences found. Pairs already recorded in the
    * reference map are not compared again.
    */
   @Override
   public ObjectCompareResults compareJdoForMerge(
      BaseJdo baseJdo, boolean byCheckedElts, boolean checkForDups,
      TwoDimensionalMap compMap)
   {
      // A pair already present in compMap produces an empty result for that pair, so reaching it
      // again through another reference does not compare it again.
      if (compMap.get(this, baseJdo) != null) {
         return new ObjectCompareResults(this, baseJdo);
      }

      // The superclass compares the inherited attributes with the same compMap; the
      // module-specific differences below are added to the same results object.
      ObjectCompareResults results = super.compareJdoForMerge(baseJdo,
            byCheckedElts, checkForDups, compMap);
      OracleAppWebModuleJdo cwm = null;
      try {
         // If the other object is not this class, only the inherited differences are returned.
         cwm = (OracleAppWebModuleJdo) baseJdo;
      } catch (Exception e) {
         return results;
      }

      // Check proprietaryDeploymentDescriptor
      if ((jdoGetproprietaryDeploymentDescriptor_(this) == null) &&
            (jdoGetproprietaryDeploymentDescriptor_(cwm) != null)) {
         // Reference attributes: when only one side has a value, the difference is recorded as an
         // ObjectCompareResults with null on the missing side. When both sides have values, the
         // comparison recurses with the same flags and compMap, and only a non-empty nested result
         // is kept. Two nulls add nothing.
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "proprietaryDeploymentDescriptor");
         ObjectCompareResults ncr = new ObjectCompareResults(
               null, jdoGetproprietaryDeploymentDescriptor_(cwm));
         results.addNestedResults("proprietaryDeploymentDescriptor", ncr);
      } else if ((jdoGetproprietaryDeploymentDescriptor_(this) != null) &&
            (jdoGetproprietaryDeploymentDescriptor_(cwm) == null)) {
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "proprietaryDeploymentDescriptor");
         ObjectCompareResults ncr = new ObjectCompareResults(
               jdoGetproprietaryDeploymentDescriptor_(this), null);
         results.addNestedResults("proprietaryDeploymentDescriptor", ncr);
      } else if ((jdoGetproprietaryDeploymentDescriptor_(this) != null) &&
            (jdoGetproprietaryDeploymentDescriptor_(cwm) != null)) {
         // Recursion into the descriptor shares compMap with this comparison.
         ObjectCompareResults r = jdoGetproprietaryDeploymentDescriptor_(this).
               compareJdoForMerge(
                  jdoGetproprietaryDeploymentDescriptor_(cwm),
                  byCheckedElts, checkForDups, compMap);
         if (!r.isEmpty()) {
            results.addNestedResults("proprietaryDeploymentDescriptor", r);
         }
      }

      // Check OHSRouting
      if ((jdoGetohsRouting_(this) != null) ||
            (jdoGetohsRouting_(cwm) != null)) {
         // Primitive attributes: a one-sided value is recorded as PrimitiveCompareResults with
         // null for the missing side, and two values are compared with equals. For example,
         // sessionTimeout 30 here and 60 there records (30, 60) under "sessionTimeout"; equal
         // values or two nulls record nothing.
         if (jdoGetohsRouting_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetohsRouting_(cwm));
            results.addNestedResults("ohsRouting", pcr);
         } else if (jdoGetohsRouting_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetohsRouting_(this), null);
            results.addNestedResults("ohsRouting", pcr);
         } else if (!jdoGetohsRouting_(this).equals(
               jdoGetohsRouting_(cwm))) {
            // Debug output is written only when both values exist and differ, not for one-sided
            // values.
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = ohsRouting");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetohsRouting_(this),
                  jdoGetohsRouting_(cwm));
            results.addNestedResults("ohsRouting", pcr);
         }
      }

      // Check WebURL
      if ((jdoGetwebURL_(this) != null) ||
            (jdoGetwebURL_(cwm) != null)) {
         // Strings are compared exactly with equals, so any difference in case or spacing counts
         // as a difference.
         if (jdoGetwebURL_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetwebURL_(cwm));
            results.addNestedResults("webURL", pcr);
         } else if (jdoGetwebURL_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetwebURL_(this), null);
            results.addNestedResults("webURL", pcr);
         } else if (!jdoGetwebURL_(this).equals(
               jdoGetwebURL_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = webURL");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetwebURL_(this),
                  jdoGetwebURL_(cwm));
            results.addNestedResults("webURL", pcr);
         }
      }

      // Check cookieDomain
      if ((jdoGetcookieDomain_(this) != null) ||
            (jdoGetcookieDomain_(cwm) != null)) {
         if (jdoGetcookieDomain_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetcookieDomain_(cwm));
            results.addNestedResults("cookieDomain", pcr);
         } else if (jdoGetcookieDomain_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookieDomain_(this), null);
            results.addNestedResults("cookieDomain", pcr);
         } else if (!jdoGetcookieDomain_(this).equals(
               jdoGetcookieDomain_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = cookieDomain");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookieDomain_(this),
                  jdoGetcookieDomain_(cwm));
            results.addNestedResults("cookieDomain", pcr);
         }
      }

      // Check temporaryDirectory
      if ((jdoGettemporaryDirectory_(this) != null) ||
            (jdoGettemporaryDirectory_(cwm) != null)) {
         if (jdoGettemporaryDirectory_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGettemporaryDirectory_(cwm));
            results.addNestedResults("temporaryDirectory", pcr);
         } else if (jdoGettemporaryDirectory_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGettemporaryDirectory_(this), null);
            results.addNestedResults("temporaryDirectory", pcr);
         } else if (!jdoGettemporaryDirectory_(this).equals(
               jdoGettemporaryDirectory_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = temporaryDirectory");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGettemporaryDirectory_(this),
                  jdoGettemporaryDirectory_(cwm));
            results.addNestedResults("temporaryDirectory", pcr);
         }
      }

      // Check wsDeploymentDescriptor
      if ((jdoGetwsDeploymentDescriptor_(this) == null) &&
            (jdoGetwsDeploymentDescriptor_(cwm) != null)) {
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "wsDeploymentDescriptor");
         ObjectCompareResults ncr = new ObjectCompareResults(
               null, jdoGetwsDeploymentDescriptor_(cwm));
         results.addNestedResults("wsDeploymentDescriptor", ncr);
      } else if ((jdoGetwsDeploymentDescriptor_(this) != null) &&
            (jdoGetwsDeploymentDescriptor_(cwm) == null)) {
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "wsDeploymentDescriptor");
         ObjectCompareResults ncr = new ObjectCompareResults(
               jdoGetwsDeploymentDescriptor_(this), null);
         results.addNestedResults("wsDeploymentDescriptor", ncr);
      } else if ((jdoGetwsDeploymentDescriptor_(this) != null) &&
            (jdoGetwsDeploymentDescriptor_(cwm) != null)) {
         ObjectCompareResults r = jdoGetwsDeploymentDescriptor_(this).
               compareJdoForMerge(jdoGetwsDeploymentDescriptor_(cwm),
                     byCheckedElts, checkForDups, compMap);
         if (!r.isEmpty()) {
            results.addNestedResults("wsDeploymentDescriptor", r);
         }
      }

      // Check searchLocalClassFirst
      if ((jdoGetsearchLocalClassFirst_(this) != null) ||
            (jdoGetsearchLocalClassFirst_(cwm) != null)) {
         if (jdoGetsearchLocalClassFirst_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetsearchLocalClassFirst_(cwm));
            results.addNestedResults("searchLocalClassFirst", pcr);
         } else if (jdoGetsearchLocalClassFirst_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetsearchLocalClassFirst_(this), null);
            results.addNestedResults("searchLocalClassFirst", pcr);
         } else if (!jdoGetsearchLocalClassFirst_(this).equals(
               jdoGetsearchLocalClassFirst_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = searchLocalClassFirst");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetsearchLocalClassFirst_(this),
                  jdoGetsearchLocalClassFirst_(cwm));
            results.addNestedResults("searchLocalClassFirst", pcr);
         }
      }

      // Check webModuleDisplayName
      if ((jdoGetwebModuleDisplayName_(this) != null) ||
            (jdoGetwebModuleDisplayName_(cwm) != null)) {
         if (jdoGetwebModuleDisplayName_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetwebModuleDisplayName_(cwm));
            results.addNestedResults("webModuleDisplayName", pcr);
         } else if (jdoGetwebModuleDisplayName_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetwebModuleDisplayName_(this), null);
            results.addNestedResults("webModuleDisplayName", pcr);
         } else if (!jdoGetwebModuleDisplayName_(this).equals(
               jdoGetwebModuleDisplayName_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = webModuleDisplayName");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetwebModuleDisplayName_(this),
                  jdoGetwebModuleDisplayName_(cwm));
            results.addNestedResults("webModuleDisplayName", pcr);
         }
      }

      // Check cookieIsSecure
      if ((jdoGetcookieIsSecure_(this) != null) ||
            (jdoGetcookieIsSecure_(cwm) != null)) {
         if (jdoGetcookieIsSecure_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetcookieIsSecure_(cwm));
            results.addNestedResults("cookieIsSecure", pcr);
         } else if (jdoGetcookieIsSecure_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookieIsSecure_(this), null);
            results.addNestedResults("cookieIsSecure", pcr);
         } else if (!jdoGetcookieIsSecure_(this).equals(
               jdoGetcookieIsSecure_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = cookieIsSecure");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookieIsSecure_(this),
                  jdoGetcookieIsSecure_(cwm));
            results.addNestedResults("cookieIsSecure", pcr);
         }
      }

      // Check classpath
      if ((jdoGetclasspath_(this) != null) ||
            (jdoGetclasspath_(cwm) != null)) {
         if (jdoGetclasspath_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetclasspath_(cwm));
            results.addNestedResults("classpath", pcr);
         } else if (jdoGetclasspath_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetclasspath_(this), null);
            results.addNestedResults("classpath", pcr);
         } else if (!jdoGetclasspath_(this).equals(
               jdoGetclasspath_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = classpath");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetclasspath_(this),
                  jdoGetclasspath_(cwm));
            results.addNestedResults("classpath", pcr);
         }
      }

      // Check sessionTimeout
      if ((jdoGetsessionTimeout_(this) != null) ||
            (jdoGetsessionTimeout_(cwm) != null)) {
         // Integer equals compares values, so two separately boxed 30s count as equal.
         if (jdoGetsessionTimeout_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetsessionTimeout_(cwm));
            results.addNestedResults("sessionTimeout", pcr);
         } else if (jdoGetsessionTimeout_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetsessionTimeout_(this), null);
            results.addNestedResults("sessionTimeout", pcr);
         } else if (!jdoGetsessionTimeout_(this).equals(
               jdoGetsessionTimeout_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = sessionTimeout");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetsessionTimeout_(this),
                  jdoGetsessionTimeout_(cwm));
            results.addNestedResults("sessionTimeout", pcr);
         }
      }

      // Check useCookies
      if ((jdoGetuseCookies_(this) != null) ||
            (jdoGetuseCookies_(cwm) != null)) {
         if (jdoGetuseCookies_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetuseCookies_(cwm));
            results.addNestedResults("useCookies", pcr);
         } else if (jdoGetuseCookies_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetuseCookies_(this), null);
            results.addNestedResults("useCookies", pcr);
         } else if (!jdoGetuseCookies_(this).equals(
               jdoGetuseCookies_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = useCookies");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetuseCookies_(this),
                  jdoGetuseCookies_(cwm));
            results.addNestedResults("useCookies", pcr);
         }
      }

      // Check directoryBrowsing
      if ((jdoGetdirectoryBrowsing_(this) != null) ||
            (jdoGetdirectoryBrowsing_(cwm) != null)) {
         if (jdoGetdirectoryBrowsing_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetdirectoryBrowsing_(cwm));
            results.addNestedResults("directoryBrowsing", pcr);
         } else if (jdoGetdirectoryBrowsing_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetdirectoryBrowsing_(this), null);
            results.addNestedResults("directoryBrowsing", pcr);
         } else if (!jdoGetdirectoryBrowsing_(this).equals(
               jdoGetdirectoryBrowsing_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = directoryBrowsing");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetdirectoryBrowsing_(this),
                  jdoGetdirectoryBrowsing_(cwm));
            results.addNestedResults("directoryBrowsing", pcr);
         }
      }

      // Check cookiePath
      if ((jdoGetcookiePath_(this) != null) ||
            (jdoGetcookiePath_(cwm) != null)) {
         if (jdoGetcookiePath_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetcookiePath_(cwm));
            results.addNestedResults("cookiePath", pcr);
         } else if (jdoGetcookiePath_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookiePath_(this), null);
            results.addNestedResults("cookiePath", pcr);
         } else if (!jdoGetcookiePath_(this).equals(
               jdoGetcookiePath_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = cookiePath");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookiePath_(this),
                  jdoGetcookiePath_(cwm));
            results.addNestedResults("cookiePath", pcr);
         }
      }

      // Check webSites
      if ((jdoGetwebSites_(this) != null) ||
            (jdoGetwebSites_(cwm) != null)) {
         if (jdoGetwebSites_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetwebSites_(cwm));
            results.addNestedResults("webSites", pcr);
         } else if (jdoGetwebSites_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetwebSites_(this), null);
            results.addNestedResults("webSites", pcr);
         } else if (!jdoGetwebSites_(this).equals(
               jdoGetwebSites_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = webSites");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetwebSites_(this),
                  jdoGetwebSites_(cwm));
            results.addNestedResults("webSites", pcr);
         }
      }

      // Check application
      if ((jdoGetapplication_(this) == null) &&
            (jdoGetapplication_(cwm) != null)) {
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "application");
         ObjectCompareResults ncr = new ObjectCompareResults(
               null, jdoGetapplication_(cwm));
         results.addNestedResults("application", ncr);
      } else if ((jdoGetapplication_(this) != null) &&
            (jdoGetapplication_(cwm) == null)) {
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "application");
         ObjectCompareResults ncr = new ObjectCompareResults(
               jdoGetapplication_(this), null);
         results.addNestedResults("application", ncr);
      } else if ((jdoGetapplication_(this) != null) &&
            (jdoGetapplication_(cwm) != null)) {
         // The application Jdo is compared recursively; through compMap, an application already
         // compared in this run is not compared twice.
         ObjectCompareResults r = jdoGetapplication_(this).
               compareJdoForMerge(jdoGetapplication_(cwm),
                     byCheckedElts, checkForDups, compMap);
         if (!r.isEmpty()) {
            results.addNestedResults("application", r);
         }
      }

      // Check fileModificationCheckInterval
      if ((jdoGetfileModificationCheckInterval_(this) != null) ||
            (jdoGetfileModificationCheckInterval_(cwm) != null)) {
         // Long values are compared by value with equals.
         if (jdoGetfileModificationCheckInterval_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetfileModificationCheckInterval_(cwm));
            results.addNestedResults("fileModificationCheckInterval", pcr);
         } else if (jdoGetfileModificationCheckInterval_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetfileModificationCheckInterval_(this), null);
            results.addNestedResults("fileModificationCheckInterval", pcr);
         } else if (!jdoGetfileModificationCheckInterval_(this).equals(
               jdoGetfileModificationCheckInterval_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = "
                  + "fileModificationCheckInterval");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetfileModificationCheckInterval_(this),
                  jdoGetfileModificationCheckInterval_(cwm));
            results.addNestedResults("fileModificationCheckInterval", pcr);
         }
      }

      // Check defaultBufferSize
      if ((jdoGetdefaultBufferSize_(this) != null) ||
            (jdoGetdefaultBufferSize_(cwm) != null)) {
         if (jdoGetdefaultBufferSize_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetdefaultBufferSize_(cwm));
            results.addNestedResults("defaultBufferSize", pcr);
         } else if (jdoGetdefaultBufferSize_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetdefaultBufferSize_(this), null);
            results.addNestedResults("defaultBufferSize", pcr);
         } else if (!jdoGetdefaultBufferSize_(this).equals(
               jdoGetdefaultBufferSize_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = defaultBufferSize");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetdefaultBufferSize_(this),
                  jdoGetdefaultBufferSize_(cwm));
            results.addNestedResults("defaultBufferSize", pcr);
         }
      }

      // Check sourceDirectory
      if ((jdoGetsourceDirectory_(this) != null) ||
            (jdoGetsourceDirectory_(cwm) != null)) {
         if (jdoGetsourceDirectory_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetsourceDirectory_(cwm));
            results.addNestedResults("sourceDirectory", pcr);
         } else if (jdoGetsourceDirectory_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetsourceDirectory_(this), null);
            results.addNestedResults("sourceDirectory", pcr);
         } else if (!jdoGetsourceDirectory_(this).equals(
               jdoGetsourceDirectory_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = sourceDirectory");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetsourceDirectory_(this),
                  jdoGetsourceDirectory_(cwm));
            results.addNestedResults("sourceDirectory", pcr);
         }
      }

      // Check persistencePath
      if ((jdoGetpersistencePath_(this) != null) ||
            (jdoGetpersistencePath_(cwm) != null)) {
         if (jdoGetpersistencePath_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetpersistencePath_(cwm));
            results.addNestedResults("persistencePath", pcr);
         } else if (jdoGetpersistencePath_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetpersistencePath_(this), null);
            results.addNestedResults("persistencePath", pcr);
         } else if (!jdoGetpersistencePath_(this).equals(
               jdoGetpersistencePath_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = persistencePath");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetpersistencePath_(this),
                  jdoGetpersistencePath_(cwm));
            results.addNestedResults("persistencePath", pcr);
         }
      }

      // Check autoJoinSession
      if ((jdoGetautoJoinSession_(this) != null) ||
            (jdoGetautoJoinSession_(cwm) != null)) {
         if (jdoGetautoJoinSession_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetautoJoinSession_(cwm));
            results.addNestedResults("autoJoinSession", pcr);
         } else if (jdoGetautoJoinSession_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetautoJoinSession_(this), null);
            results.addNestedResults("autoJoinSession", pcr);
         } else if (!jdoGetautoJoinSession_(this).equals(
               jdoGetautoJoinSession_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = autoJoinSession");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetautoJoinSession_(this),
                  jdoGetautoJoinSession_(cwm));
            results.addNestedResults("autoJoinSession", pcr);
         }
      }

      // Check includeWarManifestClassPath
      if ((jdoGetincludeWarManifestClassPath_(this) != null) ||
            (jdoGetincludeWarManifestClassPath_(cwm) != null)) {
         if (jdoGetincludeWarManifestClassPath_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetincludeWarManifestClassPath_(cwm));
            results.addNestedResults("includeWarManifestClassPath", pcr);
         } else if (jdoGetincludeWarManifestClassPath_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetincludeWarManifestClassPath_(this), null);
            results.addNestedResults("includeWarManifestClassPath",
                  pcr);
         } else if (!jdoGetincludeWarManifestClassPath_(this).equals(
               jdoGetincludeWarManifestClassPath_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = "
                  + "includeWarManifestClassPath");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetincludeWarManifestClassPath_(this),
                  jdoGetincludeWarManifestClassPath_(cwm));
            results.addNestedResults("includeWarManifestClassPath", pcr);
         }
      }

      // Check distributable
      if ((jdoGetdistributable_(this) != null) ||
            (jdoGetdistributable_(cwm) != null)) {
         if (jdoGetdistributable_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetdistributable_(cwm));
            results.addNestedResults("distributable", pcr);
         } else if (jdoGetdistributable_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetdistributable_(this), null);
            results.addNestedResults("distributable", pcr);
         } else if (!jdoGetdistributable_(this).equals(
               jdoGetdistributable_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = distributable");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetdistributable_(this),
                  jdoGetdistributable_(cwm));
            results.addNestedResults("distributable", pcr);
         }
      }

      // Check servletWebDir
      if ((jdoGetservletWebDir_(this) != null) ||
            (jdoGetservletWebDir_(cwm) != null)) {
         if (jdoGetservletWebDir_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetservletWebDir_(cwm));
            results.addNestedResults("servletWebDir", pcr);
         } else if (jdoGetservletWebDir_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetservletWebDir_(this), null);
            results.addNestedResults("servletWebDir", pcr);
         } else if (!jdoGetservletWebDir_(this).equals(
               jdoGetservletWebDir_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = servletWebDir");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetservletWebDir_(this),
                  jdoGetservletWebDir_(cwm));
            results.addNestedResults("servletWebDir", pcr);
         }
      }

      // Check cookieMaxAge
      if ((jdoGetcookieMaxAge_(this) != null) ||
            (jdoGetcookieMaxAge_(cwm) != null)) {
         if (jdoGetcookieMaxAge_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetcookieMaxAge_(cwm));
            results.addNestedResults("cookieMaxAge", pcr);
         } else if (jdoGetcookieMaxAge_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookieMaxAge_(this), null);
            results.addNestedResults("cookieMaxAge", pcr);
         } else if (!jdoGetcookieMaxAge_(this).equals(
               jdoGetcookieMaxAge_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = cookieMaxAge");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookieMaxAge_(this),
                  jdoGetcookieMaxAge_(cwm));
            results.addNestedResults("cookieMaxAge", pcr);
         }
      }

      // Check proprietaryWsDeploymentDescriptor
      if ((jdoGetproprietaryWsDeploymentDescriptor_(this) == null) &&
            (jdoGetproprietaryWsDeploymentDescriptor_(cwm) != null)) {
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "proprietaryWsDeploymentDescriptor");
         ObjectCompareResults ncr = new ObjectCompareResults(
               null, jdoGetproprietaryWsDeploymentDescriptor_(cwm));
         results.addNestedResults("proprietaryWsDeploymentDescriptor",
               ncr);
      } else if ((jdoGetproprietaryWsDeploymentDescriptor_(this) != null) &&
            (jdoGetproprietaryWsDeploymentDescriptor_(cwm) == null)) {
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "proprietaryWsDeploymentDescriptor");
         ObjectCompareResults ncr = new ObjectCompareResults(
               jdoGetproprietaryWsDeploymentDescriptor_(this), null);
         results.addNestedResults("proprietaryWsDeploymentDescriptor",
               ncr);
      } else if ((jdoGetproprietaryWsDeploymentDescriptor_(this) != null) &&
            (jdoGetproprietaryWsDeploymentDescriptor_(cwm) != null)) {
         ObjectCompareResults r = jdoGetproprietaryWsDeploymentDescriptor_(this).
               compareJdoForMerge(
                  jdoGetproprietaryWsDeploymentDescriptor_(cwm),
                  byCheckedElts, checkForDups, compMap);
         if (!r.isEmpty()) {
            results.addNestedResults("proprietaryWsDeploymentDescriptor",
                  r);
         }
      }

      // Check state
      if ((jdoGetstate_(this) != null) ||
            (jdoGetstate_(cwm) != null)) {
         if (jdoGetstate_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetstate_(cwm));
            results.addNestedResults("state", pcr);
         } else if (jdoGetstate_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetstate_(this), null);
            results.addNestedResults("state", pcr);
         } else if (!jdoGetstate_(this).equals(
               jdoGetstate_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = state");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetstate_(this),
                  jdoGetstate_(cwm));
            results.addNestedResults("state", pcr);
         }
      }

      // Returns the superclass's results object, which now carries nested entries keyed by
      // attribute name.
      return results;
   }

public boolean versionedJdoExists(TopologyActionContext ctx) {
			// JDOQL filter for objects of this class with this guid and a version other than 0. If
			// the guid exists only under version 0, the query finds nothing and the method returns
			// false.
			String filter = "guid_ == guidParam && version_ != 0";
			String paramDecl = "java.lang.String guidParam";
			List paramList = new Vector();
			// The guid is read through the inherited accessor in SoftwareModuleJdo and bound to
			// guidParam.
			paramList.add(SoftwareModuleJdo.jdoGetguid_(this));
			
			// runQuerySingle gets the trailing true as is; only whether any result exists matters
			// here.
			return runQuerySingle(filter, paramDecl, paramList, OracleAppWebModuleJdo.class,
			                      ctx.getPersistenceManager(), true) != null;
		}

/**
 * Resolves a class by name for the caches above. A missing class becomes NoClassDefFoundError,
 * which makes the static initializer fail.
 */
static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

/**
 * Called by the JDO runtime on the registered prototype. It makes a fresh instance, attaches the
 * given state manager, sets jdoFlags to 1, and fills key fields from the object id.
 */
public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
		OracleAppWebModuleJdo result = new OracleAppWebModuleJdo();
		result.jdoStateManager = sm;
		// With jdoFlags at 1, the flag-checking getters skip their first shortcut and ask the
		// state manager whether the field is loaded. The setters send writes to the state manager
		// instead of the field.
		result.jdoFlags = 1;
		// Fills the key fields from the object id passed in, using the inherited
		// jdoCopyKeyFieldsFromObjectId.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

/**
 * Same as the other jdoNewInstance, but without copying key fields.
 */
public PersistenceCapable jdoNewInstance(StateManager sm) {
		OracleAppWebModuleJdo result = new OracleAppWebModuleJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

/**
 * 27 is the length of jdoFieldNames; a subclass would number its own fields from this total
 * onward.
 */
protected static int jdoGetManagedFieldCount() {
		return 27 + WebModuleJdo.jdoGetManagedFieldCount();
	}

public void jdoReplaceField(int fieldNumber) {
		// Converts an absolute field number to this class's local index. For example, with 40
		// inherited fields, number 45 gives index 5 (cookieMaxAge_), and number 12 gives a
		// negative index and goes to the superclass.
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}

		// Cases follow jdoFieldNames order exactly. String fields use replacingStringField; all
		// others use replacingObjectField with a cast to the field's type.
		switch (i) {
			case 0:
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
				// A local index above 26 is not a field of this class and is rejected.
				throw new IllegalArgumentException();
		}
	}

public void jdoReplaceFields(int[] fieldNumbers) {
		// Applies jdoReplaceField to each number in array order.
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoReplaceField(fieldNumbers[i]);
	}

public void jdoProvideField(int fieldNumber) {
		// The reverse of jdoReplaceField: hands the current raw field value to the state manager,
		// with the same index mapping and the same string-or-object split.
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
		// Applies jdoProvideField to each number in array order.
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoProvideField(fieldNumbers[i]);
	}

/**
 * Copies the raw field from another instance of this class, bypassing both objects' state
 * managers; the index mapping matches the other two switches.
 */
protected void jdoCopyField(OracleAppWebModuleJdo obj, int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(obj, fieldNumber);
			return;
		}

		switch (i) {
			case 0:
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
		// The cast fails with ClassCastException for any other class. Both objects must share one
		// state manager: different managers raise IllegalArgumentException, and two unmanaged
		// objects pass that test but then raise IllegalStateException.
		OracleAppWebModuleJdo o = (OracleAppWebModuleJdo) obj;
		if (o.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoCopyField(o, fieldNumbers[i]);
	}

/**
 * Reference-field getter with no jdoFlags shortcut. An unmanaged object returns the raw field, and
 * a managed one returns it when the state manager reports the field loaded. Otherwise it asks the
 * state manager, passing the raw value along.
 */
public static final OracleAppJ2EEApplicationJdo jdoGetapplication_(OracleAppWebModuleJdo obj) {
		if (obj.jdoStateManager == null)
			return obj.application_;
		int inheritedFields = jdoInheritedFieldCount;
		if (obj.jdoStateManager.isLoaded(obj, inheritedFields + 0))
			return obj.application_;
		return (OracleAppJ2EEApplicationJdo) obj.jdoStateManager.
			   getObjectField(obj, inheritedFields + 0, obj.application_);
	}

public static final void jdoSetapplication_(OracleAppWebModuleJdo obj,
											OracleAppJ2EEApplicationJdo value) {
		// Reference-field setter: unmanaged objects take the value directly, and managed ones pass
		// the old and new values to the state manager.
		if (obj.jdoStateManager == null) {
			obj.application_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.application_, value);
		}
	}

public static final Boolean jdoGetautoJoinSession_(OracleAppWebModuleJdo obj) {
		// Non-reference getter: jdoFlags of 0 or below returns the raw field at once, and
		// otherwise the state-manager path of the reference getters follows. Local index 1 plus
		// the inherited count gives the field number.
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
		// Only jdoFlags exactly 0 writes the field directly; a negative or positive value goes to
		// the state manager when one is attached. The getter's shortcut, by contrast, covers every
		// value at or below 0.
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
		// Same three-step getter, using getStringField at offset 2.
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

/**
 * Offset 5 matches position 5 in jdoFieldNames and case 5 in the switches.
 */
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

	/**
	 * Written with else-if but identical in effect to the earlier setters: flag 0 or no state
	 * manager writes the field, otherwise setStringField is called at offset 8.
	 */
	public static final void jdoSetdirectoryBrowsing_(OracleAppWebModuleJdo jdo, String value) {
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
	 * Same three-way getter as the ones above, at offset 9.
	 */
	public static final Boolean jdoGetdistributable_(OracleAppWebModuleJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.distributable_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.distributable_;
		} else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)) {
			return jdo.distributable_;
		} else {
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
	 * Like jdoGetapplication_, the descriptor getters skip the jdoFlags check, matching the
	 * separate flag value these reference fields carry in jdoFieldFlags.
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
	 * Reference setter with no flag check, at offset 14.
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

	/**
	 * Offset 26 is the last local index, belonging to wsDeploymentDescriptor_.
	 */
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

    /**
     * jdoPreSerialize runs before the default field writing, so a managed instance can prepare its
     * persistent fields first; it is inherited, not defined in this class.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Deserialization adds nothing beyond the default behaviour.
        stream.defaultReadObject();
    }
}
