/*
 * Persists and compares one web-module record as a JDO-enhanced object: nineteen persistent fields
 * sit beside those inherited from WebModuleJdo, and each is read and written through static
 * jdoGet/jdoSet accessors that consult a StateManager when one is attached and jdoFlags allows it.
 * Incoming model objects enter through persistJdo, which computes GUIDs, optionally merges
 * duplicate master records, finds or creates the matching record and lets updateJdoByObj queue
 * per-attribute changes into a shared JdoUpdateMap before updatePersistentStore is called with
 * them. Lookups scan the JDOs already queued in that map before asking the store by master GUID.
 * compareJdo and compareJdoForMerge report field-by-field differences and pair webContainers
 * elements with similarJdo.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import java.util.Set;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.StateManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

	/**
	 * The same instance serves two audiences: callers of the WebLogicWebModule model interface,
	 * through the getX/setX/hasX methods, and the JDO runtime, through the PersistenceCapable
	 * methods near the end of the class. Both routes read and write the same boxed fields below,
	 * so a value set through one route is visible through the other.
	 */
	public class WebLogicWebModuleJdo extends WebModuleJdo implements WebLogicWebModule, PersistenceCapable {
			
	/**
	 * Every persistent value is held in a wrapper type rather than a primitive, so null can mean
	 * unset. Every has-method tests for null, and every getter throws AttributeNotSetException on
	 * null. The declaration order here differs from the alphabetical order of jdoFieldNames; only
	 * the jdoFieldNames order fixes the field numbers used by the accessors and switch statements.
	 */
	public Integer servletReloadCheckSecs_;
	public String URI_;
	public String defaultServlet_;
	/**
	 * Holds the container elements as a List; the setters in this class always install a Vector.
	 * Its field number is the last one, local index 18 past the inherited count, which is also why
	 * jdoFieldTypes ends with List.
	 */
	public List webContainers_;
	public String path_;
	public Boolean sessionDebuggable_;
	public Boolean cleanupSessionFilesEnabled_;
	public Boolean sessionTrackingEnabled_;
	public Boolean servletExtensionCaseSensitive_;
	public Integer sessionIDLength_;
	public String authRealmName_;
	public Boolean sessionMonitoringEnabled_;
	public Boolean deployed_;
	public Boolean debugEnabled_;
	public Integer singleThreadedServletPoolSize_;
	public Long lastModified_;
	/**
	 * Typed as the JDO class rather than the model interface, so setApplication casts whatever
	 * model value it receives to WebLogicJ2EEApplicationJdo and fails with ClassCastException for
	 * any other implementation of the interface.
	 */
	public WebLogicJ2EEApplicationJdo application_;
	public Boolean preferWebInfClasses_;
	public Boolean indexDirectoryEnabled_;

	// JDO enhancement metadata
	private static int jdoInheritedFieldCount;
	/**
	 * Persistent field names in alphabetical order. A name's index plus jdoInheritedFieldCount is
	 * its absolute field number, the number every accessor, jdoReplaceField, jdoProvideField and
	 * jdoCopyField case uses. Adding or renaming a field therefore means changing this array,
	 * jdoFieldTypes, jdoFieldFlags, the count of 19 in jdoGetManagedFieldCount and every switch
	 * together.
	 */
	private static String[] jdoFieldNames;
	/**
	 * Parallel to jdoFieldNames: the entry at each index is the declared type of the field named
	 * at the same index.
	 */
	private static Class[] jdoFieldTypes;
	/**
	 * One flag byte per field, parallel to jdoFieldNames; the bytes are handed unchanged to
	 * JDOImplHelper.registerClass.
	 */
	private static byte[] jdoFieldFlags;
	/**
	 * The persistence-capable superclass reported to the JDO runtime; it is resolved to
	 * WebModuleJdo in the static block below.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Class caches filled on first use: each use site tests the cache for null and otherwise loads
	 * the class by name through class$, storing the result so later uses reuse the same Class
	 * object.
	 */
	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo;
	static Class class$Ljava$lang$String;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJ2EEApplicationJdo;
	static Class class$Ljava$lang$Boolean;
	static Class class$Ljava$lang$Long;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicWebModuleJdo;

	/**
	 * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
	 * changing methods does not by itself change the stream identifier.
	 */
	private static final long serialVersionUID = 2499000860484111559L;

	/**
	 * Fully qualified name of the model interface; getClassName returns it, and updateJdoByObj
	 * passes getClassName to BiDi normalization of string attributes.
	 */
	static final String OBJECT_CLASS_NAME =
			"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule";

	/**
	 * Reports the model interface name rather than this JDO class's own name.
	 */
	@Override
	public String getClassName() {
		return (OBJECT_CLASS_NAME);
	}

	/**
	 * Declared above the static block; static initializers run in source order, so the logger
	 * already exists when the block below builds a prototype instance for registration.
	 */
	private static Logger log_ = LogFactory.getLogger(WebLogicWebModuleJdo.class);

	// Registers the persistent field layout of this class with the JDO runtime
	static {
		// Number of fields managed by WebModuleJdo and its ancestors. Local field i of this class
		// has absolute number i plus this value; with, say, 40 inherited fields, URI_ is field 40
		// and webContainers_ is field 58.
		jdoInheritedFieldCount = WebModuleJdo.jdoGetManagedFieldCount();
		// Resolves the superclass through the cache, loading WebModuleJdo by name if the cache is
		// still empty.
		jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo"));
		// Nineteen names, matching the 19 that jdoGetManagedFieldCount adds to the inherited
		// count.
		jdoFieldNames = new String[]{"URI_", "application_", "authRealmName_", "cleanupSessionFilesEnabled_",
				"debugEnabled_", "defaultServlet_", "deployed_", "indexDirectoryEnabled_", "lastModified_", "path_",
				"preferWebInfClasses_", "servletExtensionCaseSensitive_", "servletReloadCheckSecs_",
				"sessionDebuggable_", "sessionIDLength_", "sessionMonitoringEnabled_", "sessionTrackingEnabled_",
				"singleThreadedServletPoolSize_", "webContainers_"};
		// The types follow the name order exactly: String for URI_, the application JDO class for
		// application_, String for authRealmName_, Boolean for the flag fields, Long for
		// lastModified_, Integer for the count fields, and List for webContainers_.
		jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJ2EEApplicationJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJ2EEApplicationJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJ2EEApplicationJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List"))};
		// Nineteen flag bytes, one per entry of jdoFieldNames; the entries for application_ and
		// webContainers_ differ from the rest.
		jdoFieldFlags = new byte[]{21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10};
		// Registers names, types, flags, the superclass and a prototype built with the no-argument
		// constructor, so JDOImplHelper holds this class's metadata once the class is initialized.
		// A class$ failure here surfaces as NoClassDefFoundError during class initialization.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicWebModuleJdo
				!= null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicWebModuleJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicWebModuleJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new WebLogicWebModuleJdo());
	}
	
	
	/**
	 * Builds a new record for the context's version: a null guid gets a freshly generated one, the
	 * primary key is derived from that guid and the version, and run id, priority and creator are
	 * taken from the request and session contexts. Used by persistJdo both for brand-new records
	 * and when replacing a superclass record.
	 */
	public WebLogicWebModuleJdo(Guid guid, TopologyActionContext ctx) {
		super();

		// Any exception in the steps below is printed and logged but not rethrown, so the
		// constructor always returns an instance, possibly without all of these values set.
		try {
			// A null guid means the caller has no identity for this record yet; IdGenerator
			// supplies a unique id, which constructGuid turns into a Guid.
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			// constructPk reads getGuid, so the guid must be set before this line; the version is
			// part of the key input as well.
			setPk(constructPk(getGuid(), ctx.getVersion()));

			setVersion(ctx.getVersion());
			// Run id and priority come from the request context; persistJdo later compares them
			// with incoming requests to decide whether to queue updates of runId and priority.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());

			// A new record always starts not deleted; persistJdo revives deleted existing records
			// separately through the update map.
			setDeleted(false);

			// Only a present session whose isRegularUser is true supplies its user name; no
			// session, or a session that is not a regular user, records the creator as system.
			if (ctx.getSessionContext() != null && 
				ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}

			// The last modifier starts equal to the creator, and the modification time is the
			// current wall clock in milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			// Called in both constructors, so every instance, including the registration
			// prototype, runs setAttrPrioCache once.
			setAttrPrioCache();

		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Used for JDO registration and by jdoNewInstance; it sets no guid, key, version or creator,
	 * leaving those to the state manager or to the caller.
	 */
	public WebLogicWebModuleJdo() {
		super();

		setAttrPrioCache();
	}						
/**
 * Unboxes the stored Integer. A null field means the attribute was never set and raises
 * AttributeNotSetException, so callers that only want an optional value should test
 * hasServletReloadCheckSecs first.
 */
public int getServletReloadCheckSecs() throws AttributeNotSetException {
	if (jdoGetservletReloadCheckSecs_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (int)jdoGetservletReloadCheckSecs_(this).intValue();
	}
}

/**
 * Always boxes a value, so this setter cannot return the attribute to the unset state; only paths
 * that write null directly, such as jdoReplaceField, can.
 */
public void setServletReloadCheckSecs(int value) {
	jdoSetservletReloadCheckSecs_(this, new Integer(value));
}

/**
 * True exactly when a value is stored; the getter succeeds in exactly those cases.
 */
public boolean hasServletReloadCheckSecs() {
	return ((jdoGetservletReloadCheckSecs_(this) != null));
}
/**
 * String attributes follow the same contract as the numeric ones: null means unset and reading it
 * throws AttributeNotSetException.
 */
public java.lang.String getURI() throws AttributeNotSetException {
	if (jdoGetURI_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (java.lang.String)jdoGetURI_(this);
	}
}

/**
 * Unlike the primitive setters, a String setter accepts null, which puts the attribute back into
 * the unset state.
 */
public void setURI(java.lang.String value) {
	jdoSetURI_(this, value);
}

public boolean hasURI() {
	return ((jdoGetURI_(this) != null));
}
/**
 * Same null-means-unset contract as getURI.
 */
public java.lang.String getDefaultServlet() throws AttributeNotSetException {
	if (jdoGetdefaultServlet_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (java.lang.String)jdoGetdefaultServlet_(this);
	}
}

/**
 * Passing null clears the attribute.
 */
public void setDefaultServlet(java.lang.String value) {
	jdoSetdefaultServlet_(this, value);
}

public boolean hasDefaultServlet() {
	return ((jdoGetdefaultServlet_(this) != null));
}
    /**
     * Copies the stored list into a new array in iteration order, casting each element to
     * WebLogicWebContainer. Changing the returned array does not change the stored list. A null
     * list raises AttributeNotSetException, while an empty list returns an empty array.
     */
    public com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer[] getWebContainers() throws AttributeNotSetException {
		if (jdoGetwebContainers_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			// The array length is taken from the list size before iterating; a list of three
			// containers yields an array of length three filled at indexes 0, 1 and 2.
			WebLogicWebContainer[] r = new WebLogicWebContainer[jdoGetwebContainers_(this).size()];

			Iterator iter = jdoGetwebContainers_(this).iterator();
			int i=0;
			while (iter.hasNext()) {
				r[i++] = (WebLogicWebContainer)iter.next();
			}

			return (r);
		}
    }
    
    
    /**
     * Replaces the whole list with a new Vector and appends each array element in order,
     * duplicates and null elements included, unlike addWebContainers. value must not be null: the
     * old list is replaced before value.length is read, so a null array leaves an empty list and
     * throws NullPointerException.
     */
    public void setWebContainers(WebLogicWebContainer[] value) {
		jdoSetwebContainers_(this, new Vector<Object>());

		for (int i=0; i<value.length; i++) {
			// Each add goes through jdoGetwebContainers_, so under a state manager the element
			// lands in the list that the state manager returns.
			jdoGetwebContainers_(this).add(value[i]);
		}
    }
    
    /**
     * An empty list still counts as set; only a null list makes this false.
     */
    public boolean hasWebContainers() {
		return ((jdoGetwebContainers_(this) != null));
    }
    
    
    /**
     * Creates the list on first use, then adds obj only when contains finds no equal element.
     * Adding the same container twice returns true and then false, so this method never creates
     * duplicates.
     */
    public boolean addWebContainers(WebLogicWebContainer obj) {
	 	if (jdoGetwebContainers_(this) == null){
			jdoSetwebContainers_(this, new Vector<Object>());
	 	}
	 	
	 	// contains relies on the element's equals, so two distinct container objects that compare
	 	// equal are treated as one.
	 	if (!jdoGetwebContainers_(this).contains(obj)){
			jdoGetwebContainers_(this).add(obj);
			return true;
		}
		return false;     
    }
    
    
    /**
     * On a null list an empty Vector is installed first, so after this call hasWebContainers is
     * true even though nothing was removed and false is returned.
     */
    public boolean removeWebContainers(WebLogicWebContainer obj) {
	 	if (jdoGetwebContainers_(this) == null){
			jdoSetwebContainers_(this, new Vector<Object>());
	 	}

		// remove takes out only the first element equal to obj; duplicates added through
		// setWebContainers would leave further copies behind.
		if (jdoGetwebContainers_(this).contains(obj)){
			jdoGetwebContainers_(this).remove(obj);
			return true;
		}
		return false;     
    }
/**
 * Same null-means-unset contract as the other String attributes.
 */
public java.lang.String getPath() throws AttributeNotSetException {
	if (jdoGetpath_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (java.lang.String)jdoGetpath_(this);
	}
}

/**
 * Passing null clears the path.
 */
public void setPath(java.lang.String value) {
	jdoSetpath_(this, value);
}

public boolean hasPath() {
	return ((jdoGetpath_(this) != null));
}
/**
 * The Boolean attributes from here on share one pattern: a null field means unset, the getter
 * throws AttributeNotSetException on null, and the setter always boxes a value, so once set, a
 * flag cannot be cleared through this API.
 */
public boolean getSessionDebuggable() throws AttributeNotSetException {
	if (jdoGetsessionDebuggable_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (boolean)jdoGetsessionDebuggable_(this).booleanValue();
	}
}

/**
 * Boxes through the Boolean constructor, creating a new wrapper on every call; equality checks
 * elsewhere use equals, so identity does not matter.
 */
public void setSessionDebuggable(boolean value) {
	jdoSetsessionDebuggable_(this, new Boolean(value));
}

public boolean hasSessionDebuggable() {
	return ((jdoGetsessionDebuggable_(this) != null));
}
public boolean getCleanupSessionFilesEnabled() throws AttributeNotSetException {
	if (jdoGetcleanupSessionFilesEnabled_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (boolean)jdoGetcleanupSessionFilesEnabled_(this).booleanValue();
	}
}

public void setCleanupSessionFilesEnabled(boolean value) {
	jdoSetcleanupSessionFilesEnabled_(this, new Boolean(value));
}

public boolean hasCleanupSessionFilesEnabled() {
	return ((jdoGetcleanupSessionFilesEnabled_(this) != null));
}
public boolean getSessionTrackingEnabled() throws AttributeNotSetException {
	if (jdoGetsessionTrackingEnabled_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (boolean)jdoGetsessionTrackingEnabled_(this).booleanValue();
	}
}

public void setSessionTrackingEnabled(boolean value) {
	jdoSetsessionTrackingEnabled_(this, new Boolean(value));
}

public boolean hasSessionTrackingEnabled() {
	return ((jdoGetsessionTrackingEnabled_(this) != null));
}
public boolean getServletExtensionCaseSensitive() throws AttributeNotSetException {
	if (jdoGetservletExtensionCaseSensitive_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (boolean)jdoGetservletExtensionCaseSensitive_(this).booleanValue();
	}
}

public void setServletExtensionCaseSensitive(boolean value) {
	jdoSetservletExtensionCaseSensitive_(this, new Boolean(value));
}

public boolean hasServletExtensionCaseSensitive() {
	return ((jdoGetservletExtensionCaseSensitive_(this) != null));
}
/**
 * Integer attribute with the same contract as servletReloadCheckSecs.
 */
public int getSessionIDLength() throws AttributeNotSetException {
	if (jdoGetsessionIDLength_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (int)jdoGetsessionIDLength_(this).intValue();
	}
}

public void setSessionIDLength(int value) {
	jdoSetsessionIDLength_(this, new Integer(value));
}

public boolean hasSessionIDLength() {
	return ((jdoGetsessionIDLength_(this) != null));
}
/**
 * Same null-means-unset contract as the other String attributes.
 */
public java.lang.String getAuthRealmName() throws AttributeNotSetException {
	if (jdoGetauthRealmName_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (java.lang.String)jdoGetauthRealmName_(this);
	}
}

public void setAuthRealmName(java.lang.String value) {
	jdoSetauthRealmName_(this, value);
}

public boolean hasAuthRealmName() {
	return ((jdoGetauthRealmName_(this) != null));
}
public boolean getSessionMonitoringEnabled() throws AttributeNotSetException {
	if (jdoGetsessionMonitoringEnabled_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (boolean)jdoGetsessionMonitoringEnabled_(this).booleanValue();
	}
}

public void setSessionMonitoringEnabled(boolean value) {
	jdoSetsessionMonitoringEnabled_(this, new Boolean(value));
}

public boolean hasSessionMonitoringEnabled() {
	return ((jdoGetsessionMonitoringEnabled_(this) != null));
}
/**
 * Same Boolean pattern as sessionDebuggable.
 */
public boolean getDeployed() throws AttributeNotSetException {
	if (jdoGetdeployed_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (boolean)jdoGetdeployed_(this).booleanValue();
	}
}

public void setDeployed(boolean value) {
	jdoSetdeployed_(this, new Boolean(value));
}

public boolean hasDeployed() {
	return ((jdoGetdeployed_(this) != null));
}
public boolean getDebugEnabled() throws AttributeNotSetException {
	if (jdoGetdebugEnabled_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (boolean)jdoGetdebugEnabled_(this).booleanValue();
	}
}

public void setDebugEnabled(boolean value) {
	jdoSetdebugEnabled_(this, new Boolean(value));
}

public boolean hasDebugEnabled() {
	return ((jdoGetdebugEnabled_(this) != null));
}
/**
 * Integer attribute with the same contract as sessionIDLength.
 */
public int getSingleThreadedServletPoolSize() throws AttributeNotSetException {
	if (jdoGetsingleThreadedServletPoolSize_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (int)jdoGetsingleThreadedServletPoolSize_(this).intValue();
	}
}

public void setSingleThreadedServletPoolSize(int value) {
	jdoSetsingleThreadedServletPoolSize_(this, new Integer(value));
}

public boolean hasSingleThreadedServletPoolSize() {
	return ((jdoGetsingleThreadedServletPoolSize_(this) != null));
}
/**
 * This persistent Long field is separate from the lastModifiedTime that the constructor sets
 * through setLastModifiedTime; the two are stored and compared independently.
 */
public long getLastModified() throws AttributeNotSetException {
	if (jdoGetlastModified_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (long)jdoGetlastModified_(this).longValue();
	}
}

/**
 * Boxes the value as a Long.
 */
public void setLastModified(long value) {
	jdoSetlastModified_(this, new Long(value));
}

public boolean hasLastModified() {
	return ((jdoGetlastModified_(this) != null));
}
/**
 * Returns the stored JDO typed as the model interface; null raises AttributeNotSetException like
 * the other getters.
 */
public WebLogicJ2EEApplication getApplication() throws AttributeNotSetException {
	if (jdoGetapplication_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return jdoGetapplication_(this);
	}
}

/**
 * The cast requires the argument to be a WebLogicJ2EEApplicationJdo; a null argument passes the
 * cast and clears the application.
 */
public void setApplication(WebLogicJ2EEApplication value) {
	jdoSetapplication_(this, (WebLogicJ2EEApplicationJdo)value);
}

/**
 * True exactly when an application JDO is stored.
 */
public boolean hasApplication() {
	return ((jdoGetapplication_(this) != null));
}
/**
 * Same Boolean pattern as the other flags.
 */
public boolean getPreferWebInfClasses() throws AttributeNotSetException {
	if (jdoGetpreferWebInfClasses_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (boolean)jdoGetpreferWebInfClasses_(this).booleanValue();
	}
}

public void setPreferWebInfClasses(boolean value) {
	jdoSetpreferWebInfClasses_(this, new Boolean(value));
}

public boolean hasPreferWebInfClasses() {
	return ((jdoGetpreferWebInfClasses_(this) != null));
}
/**
 * Last of the Boolean attributes; same pattern as the others.
 */
public boolean getIndexDirectoryEnabled() throws AttributeNotSetException {
	if (jdoGetindexDirectoryEnabled_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (boolean)jdoGetindexDirectoryEnabled_(this).booleanValue();
	}
}

public void setIndexDirectoryEnabled(boolean value) {
	jdoSetindexDirectoryEnabled_(this, new Boolean(value));
}

public boolean hasIndexDirectoryEnabled() {
	return ((jdoGetindexDirectoryEnabled_(this) != null));
}
	
	/**
	 * Delegates to the inherited getAll with this class and the context's version; excludeSubclass
	 * is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();		
		return(getAll(WebLogicWebModuleJdo.class, ctx.getVersion(), excludeSubclass, pm));
	}

	
	/**
	 * Like getAll, but also filters by the run id of the context's request, which the constructor
	 * and persistJdo store on each record.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();		

		return(getAllWithRunId(		
			WebLogicWebModuleJdo.class, 
			ctx.getVersion(), ctx.getRequestContext().getRunId(),
			excludeSubclass, pm));
	}

	/**
	 * Delegates garbage collection for this class at the context's version to the inherited gcJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(WebLogicWebModuleJdo.class, ctx.getVersion(), ctx);
	}
	

    /**
     * Starts from the inherited attribute map and adds each attribute of this class that is set,
     * under its name without the trailing underscore. Unset attributes are left out rather than
     * mapped to null, primitives are boxed, and webContainers is stored as the array returned by
     * getWebContainers.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        // Every attribute has its own try block, so an AttributeNotSetException on one is logged
        // and the remaining attributes are still added.
        try {
          if(hasServletReloadCheckSecs())
          m.put("servletReloadCheckSecs", 
          new Integer(
          getServletReloadCheckSecs()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasURI())
          m.put("URI", 
          getURI());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasDefaultServlet())
          m.put("defaultServlet", 
          getDefaultServlet());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        // The value stored under webContainers is a newly built array, so changes to it do not
        // reach this record's list.
        try {
          if(hasWebContainers())
          m.put("webContainers", 
          getWebContainers());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasPath())
          m.put("path", 
          getPath());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasSessionDebuggable())
          m.put("sessionDebuggable", 
          new Boolean(
          getSessionDebuggable()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasCleanupSessionFilesEnabled())
          m.put("cleanupSessionFilesEnabled", 
          new Boolean(
          getCleanupSessionFilesEnabled()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasSessionTrackingEnabled())
          m.put("sessionTrackingEnabled", 
          new Boolean(
          getSessionTrackingEnabled()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasServletExtensionCaseSensitive())
          m.put("servletExtensionCaseSensitive", 
          new Boolean(
          getServletExtensionCaseSensitive()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasSessionIDLength())
          m.put("sessionIDLength", 
          new Integer(
          getSessionIDLength()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasAuthRealmName())
          m.put("authRealmName", 
          getAuthRealmName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasSessionMonitoringEnabled())
          m.put("sessionMonitoringEnabled", 
          new Boolean(
          getSessionMonitoringEnabled()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasDeployed())
          m.put("deployed", 
          new Boolean(
          getDeployed()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasDebugEnabled())
          m.put("debugEnabled", 
          new Boolean(
          getDebugEnabled()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasSingleThreadedServletPoolSize())
          m.put("singleThreadedServletPoolSize", 
          new Integer(
          getSingleThreadedServletPoolSize()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasLastModified())
          m.put("lastModified", 
          new Long(
          getLastModified()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        // Stores the application JDO itself, not a copy or a display name.
        try {
          if(hasApplication())
          m.put("application", 
          getApplication());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasPreferWebInfClasses())
          m.put("preferWebInfClasses", 
          new Boolean(
          getPreferWebInfClasses()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasIndexDirectoryEnabled())
          m.put("indexDirectoryEnabled", 
          new Boolean(
          getIndexDirectoryEnabled()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        // The returned map is the one produced by the superclass call, with this class's entries
        // added to it.
        return m;
    }


    /**
    * Returns a string naming the object.
    * @return display name of the object.
    */
    public String generateDisplayName() throws AttributeNotSetException {
        // Uses the name attribute when it is set and non-empty; otherwise the chain of naming
        // rules 0, 1 and 2 builds the name, and an empty result from the chain raises
        // AttributeNotSetException. The final name is passed through purifyString with the
        // argument 192.
        log_.debug("generateDisplayName() start");
        // str is built with an empty string plus String.valueOf, so a null name becomes the text
        // null rather than a null reference, and the null checks below only guard the empty case
        // in practice.
        String name = "", str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        // hasName is inherited; this method only reads it and never sets a name.
        if (hasName()){
            str = "" + String.valueOf(getName());
        } else {
            attrNotSet = true;
        } //end if
        // Falls back to the naming rules both when the name is unset and when it is set but empty.
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set");
            // Rule 0 returns the result of rule 1 or rule 2 when its own parts are incomplete, so
            // this single call covers the whole fallback chain.
            name = generateDisplayNameWithNamingRule0();
            // An empty or null result here means every rule failed, including rule 2's managed
            // system name.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");  
                // The exception carries a fixed message; callers such as the domain and parent
                // rules of other records propagate it.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            } //end if 
        } else {
            // name starts empty, so this assignment makes name equal to the non-empty name
            // attribute.
            name += str; 
        } //end if
        // Purification happens only here, on the final result, not on the individual parts built
        // by the rules.
        return purifyString(name, 192);
    } //end generateDisplayName
    /**
     * Builds the domain's display name, the file name and the name joined by colons. A missing or
     * empty part abandons the partial result and returns rule 1's output instead. For example, a
     * domain displayed as dom1, file name app.war and name console give dom1:app.war:console.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        boolean disabled = false;
        String name = "", str = "";
        boolean attrNotSet = false;
        boolean disabledExist = false;

        disabled = false;
        // Calls the domain's own generateDisplayName, so naming recurses through the domain's
        // rules and can throw AttributeNotSetException out of this method.
        if (hasDomain()) {
            str = "" + String.valueOf(((BaseJdo)getDomain()).generateDisplayName());
        } else {
            attrNotSet = true;
        } //end if
        if (disabled && !disabledExist) {
            log_.debug("attribute domain is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            // A missing or empty part ends this rule immediately: whatever was built so far is
            // discarded and rule 1 decides the whole name.
            log_.debug("attribute domain not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // The domain part opens the name, so no separator precedes it.
            name += str; 
        } //end if
        disabled = false;
        // The file name is the second part; it is appended after a colon below.
        if (hasFileName()){
            str = "" + String.valueOf(getFileName());
        } else {
            attrNotSet = true;
        } //end if
        if (disabled && !disabledExist) {
            log_.debug("attribute fileName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // Parts after the first are prefixed with a colon, giving domain:fileName at this
            // point.
            name += ":" + str; 
        } //end if
        disabled = false;
        // The name is the third and last part of this rule.
        if (hasName()){
            str = "" + String.valueOf(getName());
        } else {
            attrNotSet = true;
        } //end if
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // Completes the three-part form domain:fileName:name.
            name += ":" + str; 
        } //end if
        // Reached only when all three parts were present and non-empty.
        return name;
    } //end generateDisplayNameWithNamingRule0
    /**
     * Same shape as rule 0 but opens with the parent's display name instead of the domain's,
     * falling back to rule 2. With a parent shown as srv1, file app.war and name console the
     * result is srv1:app.war:console.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        boolean disabled = false;
        String name = "", str = "";
        boolean attrNotSet = false;
        boolean disabledExist = false;

        disabled = false;
        // Calls the parent's generateDisplayName, so this rule also recurses and can throw
        // AttributeNotSetException from the parent's own rules.
        if (hasParent()) {
            str = "" + String.valueOf(((BaseJdo)getParent()).generateDisplayName());
        } else {
            attrNotSet = true;
        } //end if
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            // Any missing part abandons this rule and hands the whole name to rule 2.
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += str; 
        } //end if
        disabled = false;
        // The file name part is handled exactly as in rule 0.
        if (hasFileName()){
            str = "" + String.valueOf(getFileName());
        } else {
            attrNotSet = true;
        } //end if
        if (disabled && !disabledExist) {
            log_.debug("attribute fileName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += ":" + str; 
        } //end if
        disabled = false;
        if (hasName()){
            str = "" + String.valueOf(getName());
        } else {
            attrNotSet = true;
        } //end if
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += ":" + str; 
        } //end if
        return name;
    } //end generateDisplayNameWithNamingRule1
    /**
     * Last resort: the managed system name alone. When it is missing or empty the method logs at
     * info level and returns an empty string, which generateDisplayName then turns into
     * AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        boolean disabled = false;
        String name = "", str = "";
        boolean attrNotSet = false;
        boolean disabledExist = false;

        disabled = false;
        // Unlike rules 0 and 1, this rule has a single part and no further fallback.
        if (hasManagedSystemName()) {
            str = "" + String.valueOf(getManagedSystemName());
        } else {
            attrNotSet = true;
        } //end if
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            // Logged at info rather than error level; the caller decides whether an empty name is
            // fatal.
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // name was empty, so the result is exactly the managed system name text.
            name += str; 
        } //end if
        return name;
    } //end generateDisplayNameWithNamingRule2

    /**
     * Entry point without a source-token map: a fresh HashMap collects source tokens for this call
     * and is discarded afterwards, so callers that need the token-to-GUID mapping should use the
     * overload that takes the map.
     */
    public static WebLogicWebModuleJdo persistJdo(WebLogicWebModule obj, TopologyActionContext ctx)
                throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule, "
                +"TopologyActionContext)");

        WebLogicWebModuleJdo returnValue = null;
        // All work, including GUID computation, merging and the store update, happens in the
        // three-argument overload.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule, "
                +"TopologyActionContext)");
 
         return returnValue;
    } //end persistJdo

    /**
      * Persists a WebLogicWebModule, merging duplicate master CIs and
      * aliasing GUIDs when these features are enabled.
      */
    public static WebLogicWebModuleJdo persistJdo(WebLogicWebModule obj, Map stknGuidMap,
                            TopologyActionContext ctx)
                        throws AccessException, MissingKeyException, GuidExistsException {

             // Runs in three phases: GUID computation with an optional merge of duplicate master
             // records, the recursive six-argument persistJdo that queues changes into updateMap,
             // then updatePersistentStore and, with GUID aliasing on, a direct GUID update over
             // the persistence manager's JDBC connection.
             log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule, "
                +"Map, TopologyActionContext)");

             // The naming utility computes the GUID candidates for obj; the same helper is used by
             // getJdo.
             NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

             // Receives GUID dependency notes from computeGuidResults; the initial capacity of 13
             // is only a sizing hint.
             HashMap dependencyMap = new HashMap(13);

             // Holds one GuidResult per object, as returned by computeGuidResults; the later
             // phases look up this object's GUIDs in it.
             java.util.List guidMap = null;

            // One update map is shared by the merge, the recursive persist and
            // updatePersistentStore, so merge updates and attribute updates are applied in the
            // same store update.
            JdoUpdateMap updateMap = new JdoUpdateMap();
  			try {

                // The computed GUIDs are tied to the context's version, the same version the
                // records themselves are stored under.
                guidMap = namingUtil.computeGuidResults(obj, dependencyMap, 
                                            ctx.getVersion());

              // Merging runs only when props enables both reconciliation enhancements and
              // reconciliation merge; with either flag off, duplicate masters are left as they
              // are.
              if ((props.getReconciliationEnhancementsEnabled())
                && props.getReconciliationMergeEnabled()) {
                // More than one master GUID means several stored records claim this object; zero
                // or one master skips the merge entirely.
                java.util.List masterGuids = WebLogicWebModuleJdo.getGuidMasters(obj, guidMap);
                if(masterGuids != null && masterGuids.size() > 1) {
                  ArrayList masterJdos = new ArrayList();
                  for(int i = 0; i < masterGuids.size(); i++) {
                    // masterJdos keeps the same index order as masterGuids.
                    Guid aMasterGuid = (Guid)masterGuids.get(i);
                    // A GUID without a stored record can contribute a null entry here; the merge
                    // loop below skips nulls rather than failing on them.
                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                  }
                  //determine the durable master
                  BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo (masterJdos);
                  // With no durable master chosen, neither the GUID order nor any record is
                  // changed.
                  if (durableJdo != null) {
                  //remove durable master from master JDO list
                  masterJdos.remove(durableJdo);
                  //get guid list for object
                  GuidResult gResult = getGuidResult(guidMap, obj);
                  // For master GUIDs G1, G2 and G3 with G2 durable: masterJdos becomes the records
                  // of G1 and G3, this object's GUID list is reordered so G2 comes first, and the
                  // G1 and G3 records are merged into the G2 record.
                  List guids = gResult.getGuidList();
                  //remove durable guid from guids on this CI
                  Guid durableGuid = durableJdo.getGuid();
                  // Removing the durable GUID before inserting it at index 0 keeps it from
                  // appearing twice in the list.
                  guids.remove(durableGuid);
                  //insert durable guid as 0th entry in guid list
                  guids.add(0, durableGuid);
                  //merge each remaining master into the durable master
                  for (int i = 0; i < masterJdos.size(); i++) {
                    // Each remaining master is merged into the durable record with the shared
                    // updateMap, so the merge changes are queued rather than written immediately.
                    BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                    if (transientJdo != null) {
                      // Merges run in masterJdos order, the order the master GUIDs were returned
                      // in.
                      MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    } //end if
                  } //end for
                  }
                } //end if
              } //end if

			  // Aliasing correlation runs whether or not a merge took place, but only when props
			  // enables GUID aliasing.
			  if (props.getTopomgrGuidAliasing()) {
                	correlateGuids(guidMap, ctx.getVersion());
                }
        } catch(Throwable ex) {
            // Any Throwable from GUID computation, merging or correlation ends here; the original
            // cause is kept only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The thrown MissingKeyException carries only the localized message, not the cause.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
            // GUIDs are updated after the object has been persisted

            WebLogicWebModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
                                                    updateMap, stknGuidMap);

            // The queued updates, including any merge updates from above, are applied only after
            // the recursive persistJdo call has processed the whole object graph.
            updatePersistentStore(updateMap, ctx, stknGuidMap);

                 // GUID rows are rewritten only after the store update, in line with the note that
                 // GUIDs change after the object has been persisted.
                 log_.debug("Updating GUIDs");
			 // The GUID update runs only with aliasing on, the same condition as correlateGuids
			 // above.
			 if (props.getTopomgrGuidAliasing()) {
                    // The persistence manager must be a KodoPersistenceManager; its getConnection
                    // result is cast to java.sql.Connection for updateGuids.
                    Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

				try {
                    // updateGuids works on the computed guidMap, the same list the recursive
                    // persist used.
                    updateGuids(guidMap, conn);
                    } finally {
					try {
                        // Closing in finally releases the connection even when updateGuids throws;
                        // a failure while closing is logged and not rethrown, while an exception
                        // from updateGuids still propagates.
                        conn.close();
					} catch(Exception ex) {
                        log_.error("Unexpected error", ex);
                    } //end try
                 } //end try
              } //end if
                 log_.debug("Updating GUIDs - done");

            log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule, "
               +"Map, TopologyActionContext)");

        // Returns the record found or created by the recursive call, or null when that call could
        // not find one afterwards.
        return jdo;
    } //end persistJdo

//--------------------------------------------------------------------------
   public static WebLogicWebModuleJdo persistJdo(WebLogicWebModule obj,  java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
      // attrPriosFromDb stays null for new records; for existing ones it is read from the stored
      // record and handed to updateJdoByObj for attribute prioritization.
      String attrPriosFromDb = null;
      // Set only on the new-record path, where it becomes the new record's GUID.
      Guid masterGuid = null;

      // process the parent first
      try {
    		 // The parent is persisted before this object so its record is already in updateMap
    		 // when this object's lookups and references run. A missing parent attribute is only
    		 // logged; a GUID conflict is logged and rethrown.
    		 if (obj.hasParent()) persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      catch (GuidExistsException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         throw(ex);
      }

      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // look up any existing JDO
      BaseJdo existingJdo = WebLogicWebModuleJdo.findJdo(obj, guidMap, ctx, updateMap);
      
      // this is a new JDO...
      if (existingJdo == null) {
         // For a new record the top GUID of the computed results becomes the record's GUID;
         // without one the object cannot be keyed, so an error is logged and MissingKeyException
         // is thrown.
         masterGuid = WebLogicWebModuleJdo.getTopGuid(guidMap, obj);

         if (masterGuid == null) { log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj})); throw new MissingKeyException(); }

         // The constructor derives the primary key from this GUID and the context version.
         WebLogicWebModuleJdo jdo = new WebLogicWebModuleJdo(masterGuid, ctx);

         try {
        		 // Objects with a source token map that token to the new GUID; tokenless objects
        		 // pool their GUIDs in a Set under the empty-string key. For example, two
        		 // tokenless modules with GUIDs A and B leave that key holding the set of A and B.
        		 if (obj.hasSourceToken() ) stknGuidMap.put(obj.getSourceToken(), masterGuid);
        		 else {
        		 	 if (stknGuidMap.containsKey("")){
        		 	 	 Set s = (Set)stknGuidMap.get("");
        		 	 	 s.add(masterGuid);
        		 	 	 // The set taken from the map is the same instance that is put back, so
        		 	 	 // the remove and put leave the map holding that single set.
        		 	 	 stknGuidMap.remove("");
        		 	 	 stknGuidMap.put("", s);
        		 	 }
        		 	 else {
        		 	 	 // The first tokenless object creates the shared set; later ones add to
        		 	 	 // it.
        		 	 	 Set s = new HashSet();
        		 	 	 s.add(masterGuid);
      		         stknGuidMap.put("", s);
      		       }
        		 }
         }
         catch (AttributeNotSetException ex) {
            // A source token that reports not set is logged and skipped; the record is still
            // created.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }          

         // Registering the new record before updateJdoByObj lets findJdo, which scans updateMap
         // first, find it during the rest of this pass, including the lookup at the end of this
         // method.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

         try {
            // Copies obj's attributes into the update map, with attrPriosFromDb still null for
            // this new record.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         }	
         catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw(ex);
         }
      }
      else {	// we have an existing JDO
         // An existing record joins updateMap through a no-op update, so later findJdo calls in
         // this pass find it in the map without another store lookup.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

         // check if existing object has attrPrios
         if (existingJdo != null && existingJdo.hasAttrPrios()) {
            // The stored attribute priorities are read before any update so prioritization
            // compares against what the store held at the start.
            attrPriosFromDb = existingJdo.getAttrPrios();
   
            if (attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
         }		
   
         try {  		
         	 // Same source-token bookkeeping as for a new record, but using the existing record's
         	 // GUID.
         	 if (obj.hasSourceToken()) stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        		 else {
        		 	 if (stknGuidMap.containsKey("")){
        		 	 	 Set s = (Set)stknGuidMap.get("");
        		 	 	 s.add(existingJdo.getGuid());
        		 	 	 stknGuidMap.remove("");
        		 	 	 stknGuidMap.put("", s);
        		 	 }
        		 	 else {
        		 	 	 Set s = new HashSet();
        		 	 	 s.add(existingJdo.getGuid());
      		         stknGuidMap.put("", s);
      		       }
        		 }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }		
   
         // if BaseJdo is deleted then undelete it 
         if (existingJdo.getDeleted()) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));    
   
          //check the request and existing priority 
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            // A smaller request priority number replaces the stored one and a larger one leaves
            // it: request 2 against stored 5 queues 2, while request 7 against stored 5 queues
            // nothing.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         }
   
         // is the existing JDO a matching type?
         if (WebLogicWebModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
           
            // The stored record is this class or a subclass, so it is updated in place; afterwards
            // its runId is brought up to the request's run id when the two differ.
            try {
               ((WebLogicWebModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
               
            } catch (GuidExistsException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }		
            
            // runId is compared as a primitive, so equal ids queue no update.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
         }
          // see if we can morph the existing JDO	
         else if (existingJdo.getClass().isAssignableFrom(WebLogicWebModuleJdo.class)) {
            // The stored record belongs to a superclass of this one: a new instance of this class
            // takes its GUID and primary key, receives its values through copyJdo, replaces it
            // through morphJdo, and is then updated from obj.
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

            WebLogicWebModuleJdo jdo = null;
            try {
               // The constructor builds a key from the current context version, which the next
               // line overwrites with the stored key.
               jdo = new WebLogicWebModuleJdo(existingJdo.getGuid(), ctx);
               // Keeping the stored primary key makes the replacement occupy the same identity as
               // the record it replaces.
               jdo.setPk(existingJdo.getPk());
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();
            }
            
            // copyJdo is invoked on the stored record, so the copy follows that record's class,
            // which is an ancestor of this one.
            existingJdo.copyJdo(jdo, updateMap);
   
            // replace the superclass JDO with the new WebLogicWebModuleJdo
            WebLogicWebModuleJdo.morphJdo(existingJdo, jdo, updateMap);

            try {
               // Runs after the morph, so obj's attributes are queued against the new instance
               // rather than the replaced one.
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }	
            catch (GuidExistsException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw(ex);
           }
         }
   		 else {
 				try {
 	 				// The stored class is neither this class nor one of its ancestors: the record
 	 				// is left unchanged and only an error naming the GUID, the expected class and
 	 				// the actual class is logged. The lookup below then meets that record again.
 	 				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), (Object)"WebLogicWebModuleJdo", existingJdo.getClass().getName() }));
 				} catch (AttributeNotSetException ex) {
 				 	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
 				}
         }
      }

      // Set only when the final lookup yields a record of this class.
      WebLogicWebModuleJdo objToReturn = null;
      BaseJdo bjdo = null;
      // get and return the matching BaseJdo - this should always be a WebLogicWebModuleJdo.
      try {
         // The record is looked up again rather than reusing existingJdo, since the morph branch
         // produces a different instance.
         bjdo = WebLogicWebModuleJdo.findJdo(obj, guidMap, ctx, updateMap);

         // A record of an unrelated class under the same GUID makes this cast throw
         // ClassCastException, handled below.
         objToReturn = (WebLogicWebModuleJdo)bjdo;
      }
      catch (ClassCastException ex) {
	 		// A record of the wrong class is reported to the caller as GuidExistsException built
	 		// from existingJdo.
	 		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         try{
	 			   // getGuid is called first so a record without a GUID takes the
	 			   // AttributeNotSetException branch, which only logs and leaves the return value
	 			   // null.
	 			   bjdo.getGuid();
	 		      throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	 		   }
	 		   catch (AttributeNotSetException iex) {
	 			   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	 		   }
	 		   catch (GuidExistsException iex) {
	 			   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	 	 				throw iex;
	 		   }
      }

      // Make sure the correct (or any) JDO was found and returned
      if (objToReturn == null || !(objToReturn instanceof WebLogicWebModuleJdo)) {
          // When nothing usable was found, findJdoTest reruns the lookup and logs each key
          // mismatch before the error is logged; null is then returned.
          WebLogicWebModuleJdo.findJdoTest(obj, ctx, updateMap);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {(Object)"WebLogicWebModuleJdo"}));
      }

      // Callers must handle null, which signals that no matching record of this class could be
      // found or created.
      return objToReturn;
   }

//--------------------------------------------------------------------------
   public static WebLogicWebModuleJdo persistJdo3(WebLogicWebModule obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException{
      // Same as persistJdo with a caller-supplied source-token map; only the argument order
      // differs.
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule, TopologyActionContext, Map");
 
      WebLogicWebModuleJdo returnValue = null;
      // The caller's map receives the token-to-GUID entries recorded during this persist.
      returnValue = persistJdo(obj, stknGuidMap, ctx);
 
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule, TopologyActionContext, Map");
 
      return returnValue;
   }

   /**
    * This method gets the JDO corresponding to the model object passed in by its guid.
    * Returns null if the object has no guid.
    * @param obj The model object for which JDO is requested
    * @param ctx The topology context object to make use of a common persistence manager
    * @return Returns the matched JDO object
    */
   public static BaseJdo getJdoByGuid(WebLogicWebModule obj, TopologyActionContext ctx){
      // Uses only a GUID already set on the model object; no GUID computation takes place, so a
      // model object without one always yields null.
      BaseJdo returnValue = null;
      try{
        	// Both the has-check and a non-null value are required before the lookup is attempted.
        	if (obj.hasGuid() && obj.getGuid()!=null)
         {
            // Delegates to the GUID-based overload of getJdoByGuid.
            returnValue = getJdoByGuid(obj.getGuid(), ctx);
         }
      }
      catch (AttributeNotSetException ex){
  			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return returnValue;
   }

   /**
    * This method gets the JDO corresponding to the model object passed in, looked up by the
    * master guid computed for the object. Returns null if no master guid can be computed or
    * the lookup fails.
    * @param obj The model object for which JDO is requested
    * @param ctx The topology context object to make use of a common persistence manager
    * @param updateMap A map of all the updated JDOs in this current transaction
    * @return Returns the matched JDO object
    * @throws MissingKeyException if neither a master nor a top guid can be computed
    */
   public static BaseJdo getJdo(WebLogicWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		 // Null is returned both when the object has no stored record and when GUID computation
		 // fails; only the absence of both master and top GUID throws.
		 BaseJdo returnValue = null;

		// compute the GUID of the model object
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		// Map used for noting GUID dependencies
		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;
		// Computes GUIDs from obj's key attributes for the context's version.
		try {
			// compute the GUIDS
		    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch(Throwable ex){
			// A failure while computing GUIDs ends in a logged error and a null result, not an
			// exception.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return returnValue;
		}

		// get the masterGUID
		Guid masterGuid = WebLogicWebModuleJdo.getMasterGuid(guidMap, obj);

		// With a master GUID the store is asked directly; a lookup failure is logged and leaves
		// the result null.
		if (masterGuid != null){
			try{
				// look up object using the masterGUID
				returnValue = getJdoByGuidInternal(masterGuid,ctx);
			}
			catch (Throwable ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			}
		}
		else {
		    // No master GUID: the top GUID is computed only to decide whether obj has enough key
		    // attributes at all.
		    Guid topGuid = WebLogicWebModuleJdo.getTopGuid(guidMap, obj);
		    
		    // Neither a master nor a top GUID means obj cannot be identified; with a top GUID
		    // alone null is returned.
		    if (topGuid == null) throw new MissingKeyException();
		}

		return returnValue;
   }

   /**
    * This method is used to find the jdo matching this specific model object in either the transient store
    * or the database.
    */
   public static BaseJdo findJdo(WebLogicWebModule obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		// Looks for the record matching obj, first among the JDOs queued in updateMap and then in
		// the store by master GUID; null means neither holds one.
		BaseJdo returnValue = null;

		// The top GUID is the identity used for the in-memory scan; without it the object cannot
		// be matched and MissingKeyException is thrown.
		Guid guid = WebLogicWebModuleJdo.getTopGuid(guidMap, obj);
		if (guid == null) { 
		   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		   throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// get the set of updated transient JDOs
		Set updatedJdos = updateMap.getJdos();
		// The first queued JDO whose GUID equals the top GUID wins, so a record queued earlier in
		// this pass is found before any store query; the scan is linear in the number of queued
		// JDOs.
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()){
			// for each iteration, get an updated JDO and check if its guid is the same as the desired object
			BaseJdo j = (BaseJdo) iter.next();
			// Each queued JDO's GUID is checked separately, so one JDO without a GUID is logged
			// and skipped without stopping the scan.
			try {
				if (j.getGuid().equals(guid)){
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					returnValue = j;
					break;
				}
			}
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		if (returnValue == null){
			// Reached only when no queued JDO matched; the store lookup uses the master GUID
			// rather than the top GUID.
			Guid masterGuid = WebLogicWebModuleJdo.getMasterGuid(guidMap, obj);

			if (masterGuid != null){
			    // A computed result with no master GUID leaves the result null, with no store
			    // query.
			    returnValue = getJdoByGuidInternal(masterGuid, ctx);
			}
		}

		return returnValue;
   }

   /**
    * Finds a matching jdo by the specific instance keys first, then by the superclass keys.
    */
   public static BaseJdo findJdo(WebLogicWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		// A specific match is returned when there is one; otherwise the superclass lookup decides.
		// MissingKeyException is thrown only when both lookups report missing keys; when only one
		// does, the other's result, possibly null, is returned.
		boolean missingKey = false;
		
		try {
	  		// A MissingKeyException from the specific lookup is remembered rather than thrown, so
	  		// the superclass lookup still gets a chance.
	  		BaseJdo jdo = WebLogicWebModuleJdo.findSpecificJdo(obj, ctx, updateMap);
	  		
	  		if (jdo != null) return jdo;
		} catch (MissingKeyException mkex) { missingKey = true; }
  		try {
 			// The superclass lookup matches on WebModuleJdo's own keys and can return a record of
 			// another WebModuleJdo subclass.
 			return WebModuleJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
		    // The rethrown exception names the model interface instead of carrying the original
		    // message.
		    if (missingKey) throw new MissingKeyException(WebLogicWebModule.class.getName());
			}
		// Reached when the superclass lookup threw but the specific lookup did not.
		return null;
   }

   /**
     * Attempts to find a matching object based upon specific instance keys
     */
   public static BaseJdo findSpecificJdo(WebLogicWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
 		// Key values are computed once with getJdoKeys and reused for every queued JDO; only JDOs
 		// of this class or a subclass are compared, and then getJdo tries the store by master
 		// GUID.
 		Map objKeys = null;
      try {
        // Only JDOs already queued in this pass are scanned here; the store is consulted
        // afterwards through getJdo.
        Set updatedJdos = updateMap.getJdos();

			  // get a map of the various keys for this type of object
			  objKeys = getJdoKeys(obj, ctx, updateMap);
			  
			  Iterator iter = updatedJdos.iterator();

			  while (iter.hasNext()) {
			      // for each iteration, get an updated JDO and check
			      // if its various key properties are the same as the object
			      BaseJdo j = (BaseJdo) iter.next();

			      // Queued JDOs of other classes are skipped without comparing keys.
			      if (j instanceof WebLogicWebModuleJdo){
			          WebLogicWebModuleJdo typedJdo = (WebLogicWebModuleJdo)j;

			          // The first queued JDO whose keys all match is returned.
			          if (typedJdo.sameJdo(obj, objKeys, ctx, updateMap)) return j;
			      }
			   }
			   // getJdo can throw MissingKeyException, which propagates out of this method after
			   // the finally block runs.
			   BaseJdo jdo = WebLogicWebModuleJdo.getJdo(obj, ctx, updateMap);
			   
			   if (jdo != null) return jdo;
			  
		} finally {
			 // The key map is cleared in finally, so it is released on every exit path, including
			 // exceptions from getJdo.
			 if (objKeys != null) {
			     objKeys.clear();
			     objKeys = null;
			 }
		}
		return null;
   }

   /**
     * Attempts to find a matching jdo based upon specific instance keys
     * - with test code
     */
   public static BaseJdo findJdoTest(WebLogicWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		// Diagnostic twin of findJdo: the specific lookup logs each key mismatch it finds, then
		// the superclass's test lookup runs if nothing matched.
		BaseJdo jdo = WebLogicWebModuleJdo.findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) return jdo;
 		// Unlike findJdo, a MissingKeyException from either lookup propagates directly.
 		return WebModuleJdo.findJdoTest(obj, ctx, updateMap);
   }

   /**
    * Attempts to find a matching object based upon specific instance keys
    * - with test code
    */
   public static BaseJdo findSpecificJdoTest(WebLogicWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
       // Same scan as findSpecificJdo, but comparing with sameJdoTest, which recomputes keys per
       // JDO and logs each mismatch.
       Set updatedJdos = updateMap.getJdos();
       
       Iterator iter = updatedJdos.iterator();

		 while (iter.hasNext()){
			  BaseJdo j = (BaseJdo) iter.next();
			
	        // for each iteration, get an updated JDO and check
	        // if its various key properties are the same as the object
	        if ((j instanceof WebLogicWebModule) && ((WebLogicWebModuleJdo)j).sameJdoTest(obj, ctx, updateMap))
	            return j;
		 }	
		 // The store lookup is the same getJdo call that findSpecificJdo makes.
		 BaseJdo jdo = WebLogicWebModuleJdo.getJdo(obj, ctx, updateMap);
       if (jdo != null) return jdo;
       return null;
   }

//------------------------------------------------------------------------
   public boolean sameJdo(WebLogicWebModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // All three key values must be present in objKeys and equal this record's latest values for
      // fileName, domain and name. A key absent from objKeys counts as a mismatch, so an object
      // without a file name matches no queued JDO here. Checks stop at the first mismatch.
      boolean notSame = false;


      if (!notSame) {
         // A null value is treated the same as a missing key.
         if (objKeys.get("fileName")!=null) {
            String objVal = (String)objKeys.get("fileName");
            // The record's current field value is passed with updateMap to findLatestValue, which
            // resolves the value to compare with; the key map already holds purified strings.
            String jdoVal = (String)WebLogicWebModuleJdo.findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
      
         	// Strings are compared through stringCompare rather than equals.
         	if (!WebLogicWebModuleJdo.stringCompare(objVal, jdoVal)) {
         		notSame = true;
         	}
         } else {
            notSame = true;
         }
      }

      if (!notSame) {
         if (objKeys.get("domain")!=null) {
            BaseJdo objVal = (BaseJdo)objKeys.get("domain");
            // The domain is compared as JDOs with jdoCompare, so both sides must refer to the same
            // domain record.
            BaseJdo jdoVal = (BaseJdo)WebLogicWebModuleJdo.findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);

         	if (!WebLogicWebModuleJdo.jdoCompare(objVal, jdoVal)) {
         		notSame = true;
         	}
         } else {
            notSame = true;
         }
      }

      if (!notSame) {
         if (objKeys.get("name")!=null) {
            String objVal = (String)objKeys.get("name");
            // Same pattern as fileName, using the name field declared on SoftwareModuleJdo.
            String jdoVal = (String)WebLogicWebModuleJdo.findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
      
         	if (!WebLogicWebModuleJdo.stringCompare(objVal, jdoVal)) {
         		notSame = true;
         	}
         } else {
            notSame = true;
         }
      }

      // With objKeys holding fileName app.war, domain D and name web, and this record holding the
      // same three values, the result is true; any difference or a missing key gives false.
      if (!notSame) return true;
      return false;
   }

//------------------------------------------------------------------------
   /**
    * - with test code
    */
   public boolean sameJdoTest(WebLogicWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // Unlike sameJdo, an attribute the model object lacks is skipped rather than counted as a
      // mismatch, and the keys are recomputed from obj instead of being taken from a map. Each
      // mismatch is logged with a new Exception so the log carries a stack trace.
      boolean notSame = false;


      if (!notSame) {
         try {
         if (obj.hasFileName()) {
            // The file name is purified with 192, as getJdoKeys does, so both comparison paths see
            // the same form of the value.
            String objVal = purifyString(obj.getFileName(), 192);
            String jdoVal = (String)WebLogicWebModuleJdo.findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
      
         	if (!WebLogicWebModuleJdo.stringCompare(objVal, jdoVal)) {
         		notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", jdoVal, objVal}), new Exception());
         	}
         }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", "fileName"}), new Exception());
            // An attribute that reports set but throws on read counts as a mismatch.
            notSame = true;
         }
      }

      try {
         if (!notSame && obj.hasDomain()) {
            // The model's domain is resolved to its JDO with J2EEDomainJdo.findJdo; a
            // MissingKeyException from that call propagates out of this method.
            BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
            BaseJdo jdoVal = (BaseJdo)WebLogicWebModuleJdo.findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
      
         	if (!WebLogicWebModuleJdo.jdoCompare(objVal, jdoVal)) {
         		notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", jdoVal, objVal}), new Exception());
         	}
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", "domain"}), new Exception());
         notSame = true;
      }

      try {
         if (!notSame && obj.hasName()) {
            // The name is purified with 192, matching getJdoKeys.
            String objVal = purifyString(obj.getName(), 192);
            String jdoVal = (String)WebLogicWebModuleJdo.findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
      
         	if (!WebLogicWebModuleJdo.stringCompare(objVal, jdoVal)) {
         		notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", jdoVal, objVal}), new Exception());
         	}
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", "name"}), new Exception());
         notSame = true;
      }

      // True only when every attribute obj has set agrees with this record.
      if (!notSame) return true;
      return false;
   }

//------------------------------------------------------------------------
   public static Map getJdoKeys(WebLogicWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // Builds the key map for findSpecificJdo. Each key is added only when the model object has
      // that attribute; a read failure is logged and the key left out, which makes sameJdo report
      // a mismatch for it.
      Map keys = new HashMap(13);

      try {
         if (obj.hasFileName()) {
            // File names are purified with 192 before being stored as keys.
            keys.put("fileName", purifyString(obj.getFileName(), 192));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", "fileName"}), new Exception());
      }

      try {
         if (obj.hasDomain()) {
            // The domain key holds the domain's JDO rather than the model object; a null lookup
            // result is still stored, and sameJdo then treats that null like a missing key.
            keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", "domain"}), new Exception());
      } catch (MissingKeyException mkex) {
         // A domain that cannot be keyed leaves the domain key out, so sameJdo reports a mismatch
         // rather than this method failing.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

      try {
         if (obj.hasName()) {
            // Names are purified with 192, like file names.
            keys.put("name", purifyString(obj.getName(), 192));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", "name"}), new Exception());
      }

      // Contains at most the three keys fileName, domain and name.
      return keys;
   }

//------------------------------------------------------------------------
   public boolean similarJdo(WebLogicWebModuleJdo obj) {
   	// Only names are compared: both must be non-null and equal. A null argument, or a null name on
   	// either side, gives false, so two unnamed modules are never similar. Used to pair elements
   	// when comparing webContainers lists of other records.
   	if (obj==null) return false;

      boolean notSimilar = false;


      if (!notSimilar){
         // The name is read through SoftwareModuleJdo's accessor on both records, so the
         // comparison goes through each record's state manager.
         if ((SoftwareModuleJdo.jdoGetname_(this)!=null) && (SoftwareModuleJdo.jdoGetname_(obj)!=null)){
            if (!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj))){
               notSimilar = true;
         		}
         }else notSimilar = true;
 			}

      // Two records both named web are similar whatever their other attributes hold.
      if (!notSimilar) return true;
      return false;
   }

	/**
	 * Copies the attributes of a web module into the update map, checking
	 * each one against prioritization and BiDi rules.
	 */
	public void updateJdoByObj(WebLogicWebModule obj,
			List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap,
			Map stknGuidMap, String attrPriosFromDb)
	throws MissingKeyException, GuidExistsException {

		// **********************************************************************
		// *** priocodeSnippetUpdateJdo: Store variables for priocode
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// The model class name is appended to the update map's shared class-name list, which every
		// checkPrioritization call in this method receives.
		ArrayList classNames = updateMap.getClassNames();
		String tmpStatement = "com.seldelor.platform.model.topology."
			+ "app.j2ee.weblogic.WebLogicWebModule";
		classNames.add(tmpStatement);

		// The context's mss GUID identifies the incoming data source; apc_ maps it to a data
		// source id below.
		Guid mssGuid = ctx.getMssGuid();
		// This value is also what attrsThatWereSet records for every written attribute when apc_
		// is null.
		int incomingDataSourceId = -99999; // placeholder until a data source
		// is known
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// Without apc_, prioritization is skipped: every set attribute is written and the stored
		// priorities are not parsed.
		if (apc_ != null) {
			// The parsed stored priorities are shared by every checkPrioritization call in this
			// method.
			incomingDataSourceId = apc_
					.mssGuidToDataSourceId(mssGuid);// also
			// needed
			// for
			// write
			attrsAndDataSourcesInDb = apc_
					.parseDataSourceInfo(attrPriosFromDb);
		}
		// ***************** end snippet *************

		if (processedObjs.contains(obj)) return;

		// An object already in processedObjs returns just above this block, after its class name
		// has been recorded; nothing in this method's own code adds obj to that set.
		try {

			// BiDi variables
			String bidiFormat = null;
			// Once a BiDi flag on obj has decided the format, the request context is not
			// consulted.
			boolean endLookup = false; // allow this flag to guard lookups.
			// Starts true; it is turned off only by flag 3 or 4, or by the absence of any format
			// in the request context.
			boolean bidiTransform = true;

			// check this's bidiattributes
			if (this.hasBidiFormat()) bidiFormat = this.getBidiFormat();

			// Decision order: a BiDi flag on obj settles the format and whether to transform;
			// without a deciding flag, the request context's format applies, and with none there
			// transformation is off. A format already on this record takes precedence wherever a
			// format is chosen.
			if (obj.hasBidiFlag()) {
				// this is a case that doesn't defer to the context, it defers
				// to
				// our bidi contract.
				int param = obj.getBidiFlag();
				// Flag 2: use this record's format, or obj's own format when this record has none.
				if (param == 2) {
					// Flags 1 to 4 all end the lookup, so the context format is ignored for them.
					endLookup = true;
					// a format on "this" object wins, otherwise the one
					// set on obj is used.
					if ((bidiFormat == null) && obj.hasBidiFormat()) {
						// Reached only when this record has no format of its own.
						bidiFormat = obj.getBidiFormat();
					}

				} else if (param == 1) {
					// derive the format from the object's data
					endLookup = true;
					// Flag 1: when this record has no format, detect one automatically from obj's
					// data.
					if (bidiFormat == null) bidiFormat = BiDiEngine
							.attemptAutomaticDetectionOfBiDiFormat(obj);
				} else if ((param == 3)
						|| (param == 4)) {
					// turn BiDi transformation off.
					endLookup = true;
					// Flags 3 and 4: transformation is off whatever format is known.
					bidiTransform = false;
				}
			}
			// Reached when obj has no BiDi flag or carries a value other than 1 to 4.
			if (!endLookup) {
				// The request context's format is the last source; it fills bidiFormat only when
				// nothing earlier set it.
				String bctx = ctx.getRequestContext().getBidiFormat();
				// No context format means plain copying of string data.
				if (bctx == null) {
					// no bidiflag on obj, nor bidiformat in use. Plain copy of
					// data,
					// bidi transform is turned off
					bidiTransform = false;
				} else {
					// need to get bidiformat from context
					if (bidiFormat == null) {
						// only override if it hasn't been set higher up.
						bidiFormat = bctx;
					}
				}
			}
			// make sure bidiFormat is valid prior to setting into place.
			if ((bidiFormat == null)
					|| !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				// The chosen format is written back onto the incoming model object, or cleared
				// when missing or rejected by verifyBiDiFormatValue, before the superclass update
				// runs with obj.
				obj.setBidiFormat(null);
			} else {
				// obj carries the verified format from here on.
				obj.setBidiFormat(bidiFormat);
			}

			// let the super class store its own attributes first.
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass queues its own attributes first, with the same maps and sets, so
			// inherited attributes are handled before this class's ones.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
					updateMap, stknGuidMap, attrPriosFromDb);

			// Check all of the attributes for this object and add the data to
			// the
			// updateMap.

			// Init vars for priodcode snippet
			boolean shouldWrite = false;
			// strVal is reused for each String attribute and holds the value after purification
			// and any BiDi normalization.
			String strVal;
			// tmpInt wraps the incoming data source id stored for each written attribute.
			Integer tmpInt;

			//------------------------------
			// Process the servlet reload check seconds attribute if it is
			// set.
			//------------------------------
			try {

				// Primitive attributes follow one pattern: if set on obj, apc_ decides whether
				// this source may write it (always yes without apc_), a JdoPrimitiveUpdate is
				// queued, and the lower-cased name is recorded with the incoming source id. For
				// example servletReloadCheckSecs is recorded as servletreloadchecksecs mapped to
				// -99999 when apc_ is null.
				if (obj.hasServletReloadCheckSecs()) {
					// General Priocode snippet
					shouldWrite = true;
					// shouldWrite is reset to true before each check, so an earlier refusal does
					// not carry over to this attribute.
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"servletReloadCheckSecs");
					}
					if (shouldWrite) {

						// The update is queued against this record; the value is boxed as an
						// Integer here.
						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(this,
										"servletReloadCheckSecs",
										new Integer(obj
												.getServletReloadCheckSecs())));

						// attrsThatWereSet is keyed by lower-cased attribute name, so later
						// writers see the source id under the lower-case key.
						tmpStatement = "servletReloadCheckSecs";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasServletReloadCheckSecs
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the URI attribute if it is set.
			//------------------------------
			try {

				// String attributes are passed through purifyString with 192, then BiDi-normalized
				// when bidiTransform is true, and only then checked for prioritization and queued.
				if (obj.hasURI()) {
					// String
					strVal = this.purifyString(obj
							.getURI(), 192);

					// Handle translation
					if (bidiTransform) {
						// Normalization receives the attribute name, getClassName and the chosen
						// format.
						log_.debug("BiDi Transf of URI");
						// Brute force assume that this attribute could have
						// BiDi.
						strVal = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(strVal,
								"URI", this.getClassName(),
								bidiFormat);
					}

					// General Priocode snippet
					shouldWrite = true;
					// Prioritization runs after purification and normalization, on the name URI.
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames, "URI");
					}
					if (shouldWrite) {

						updateMap
						.add(this, new JdoPrimitiveUpdate(
								this, "URI",
								strVal));

						tmpStatement = "URI";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet
						.put(tmpStatement, tmpInt);
					}// end if write
				}// end if hasURI
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the defaultServlet attribute if it is set.
			//------------------------------
			try {

				// Same String pattern as URI.
				if (obj.hasDefaultServlet()) {
					// String
					strVal = this.purifyString(obj
							.getDefaultServlet(), 192);

					// Handle translation
					if (bidiTransform) {
						log_.debug("BiDi Transf of defaultServlet");
						// Brute force assume that this attribute could have
						// BiDi.
						strVal = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(strVal,
								"defaultServlet", this
								.getClassName(),
								bidiFormat);
					}

					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"defaultServlet");
					}
					if (shouldWrite) {

						updateMap
						.add(this, new JdoPrimitiveUpdate(
								this,
								"defaultServlet",
								strVal));

						tmpStatement = "defaultServlet";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet
						.put(tmpStatement, tmpInt);
					}// end if write
				}// end if hasDefaultServlet
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the webContainers attribute if it is set.
			//------------------------------
			try {

				// Each non-null container is persisted recursively through persistOther and its
				// JDO collected; null entries are warned about and dropped. The resulting array
				// replaces the whole attribute through one JdoArrayUpdate tagged with DeployedTo.
				if (obj.hasWebContainers()) {
					// array as an array
					WebLogicWebContainer[] array = obj
					.getWebContainers();

					// Array as a Vector
					Vector newSet = new Vector();

					// A null array yields an empty newSet, so the queued update clears all
					// containers.
					if (array != null) // they may remove all from set.
					{

						// Deal with each object in array
						for (int i = 0; i < array.length; i++) {
							// A null element is warned about and skipped; its neighbours are still
							// persisted.
							if (array[i] == null) {
								log_
								.warning(TopomgrLocalizedMessages
										.getFormattedString(
												"Jdo.W.15",
												new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer" }));
							} else {
								try {
									// The result is cast to WebLogicWebContainerJdo, the element
									// type of the array update below.
									BaseJdo bj = persistOther(
											array[i],
											guidMap,
											ctx,
											processedObjs,
											updateMap,
											stknGuidMap);
									newSet
									.add((WebLogicWebContainerJdo) bj);
								} catch (GuidExistsException ex) {
									log_
									.error(
											TopomgrLocalizedMessages
											.getString("Jdo.E.1"),
											ex);
									// A GUID conflict on any container aborts this whole update,
									// with containers earlier in the array already persisted.
									throw (ex);
								}
							}
						}
					}

					// General Priocode snippet
					shouldWrite = true;
					// Prioritization is checked only after the containers have been persisted, so
					// they are stored even when this record may not write its container list.
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"webContainers");
					}
					if (shouldWrite) {

						// The array update replaces the whole list with newSet in array order,
						// minus null entries.
						updateMap
						.add(
								this,
								new JdoArrayUpdate(
										this,
										"webContainers",
										(WebLogicWebContainer[]) newSet
										.toArray(new WebLogicWebContainer[] {}),
										false,
										DeployedTo.class,
										false));

						// The attribute is recorded as webcontainers.
						tmpStatement = "webContainers";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);
					}// end if write
				}// end if hasWebContainers
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the path attribute if it is set.
			//------------------------------
			try {

				// Same String pattern as URI.
				if (obj.hasPath()) {
					// String
					strVal = this.purifyString(obj.getPath(),
							192);

					// Handle translation
					if (bidiTransform) {
						log_.debug("BiDi Transf of path");
						// Brute force assume that this attribute could have
						// BiDi.
						strVal = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(
								strVal, "path", this
								.getClassName(),
								bidiFormat);
					}

					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames, "path");
					}
					if (shouldWrite) {

						updateMap
						.add(this, new JdoPrimitiveUpdate(
								this, "path",
								strVal));

						tmpStatement = "path";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet
						.put(tmpStatement, tmpInt);
					}// end if write
				}// end if hasPath
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the sessionDebuggable attribute if it is set.
			//------------------------------
			try {

				// Boolean pattern: boxed with new Boolean and queued under sessionDebuggable, the
				// same key getAllAttributes uses.
				if (obj.hasSessionDebuggable()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"sessionDebuggable");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(this,
										"sessionDebuggable",
										new Boolean(obj
												.getSessionDebuggable())));

						tmpStatement = "sessionDebuggable";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasSessionDebuggable
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the cleanupSessionFilesEnabled attribute if it is
			// set.
			//------------------------------
			try {

				// Same Boolean pattern, queued under cleanupSessionFilesEnabled.
				if (obj.hasCleanupSessionFilesEnabled()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"cleanupSessionFilesEnabled");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"cleanupSessionFilesEnabled",
										new Boolean(obj
												.getCleanupSessionFilesEnabled())));

						tmpStatement = "cleanupSessionFilesEnabled";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasCleanupSessionFilesEnabled
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the sessionTrackingEnabled attribute if it is set.
			//------------------------------
			try {

				// Same Boolean pattern, queued under sessionTrackingEnabled.
				if (obj.hasSessionTrackingEnabled()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"sessionTrackingEnabled");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"sessionTrackingEnabled",
										new Boolean(obj
												.getSessionTrackingEnabled())));

						tmpStatement = "sessionTrackingEnabled";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasSessionTrackingEnabled
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the servletExtensionCaseSensitive attribute if it
			// is set.
			//------------------------------
			try {

				// Same Boolean pattern, queued under servletExtensionCaseSensitive.
				if (obj.hasServletExtensionCaseSensitive()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"servletExtensionCaseSensitive");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"servletExtensionCaseSensitive",
										new Boolean(obj
												.getServletExtensionCaseSensitive())));

						tmpStatement = "servletExtensionCaseSensitive";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasServletExtensionCaseSensitive
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the sessionIDLength attribute if it is set.
			//------------------------------
			try {

				// Integer pattern, queued under sessionIDLength.
				if (obj.hasSessionIDLength()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"sessionIDLength");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(this,
										"sessionIDLength",
										new Integer(obj
												.getSessionIDLength())));

						tmpStatement = "sessionIDLength";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasSessionIDLength
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the authRealmName attribute if it is set.
			//------------------------------
			try {

				// Same String pattern as URI, applied to authRealmName.
				if (obj.hasAuthRealmName()) {
					// String
					strVal = this.purifyString(obj
							.getAuthRealmName(), 192);

					// Handle translation
					if (bidiTransform) {
						log_.debug("BiDi Transf of authRealmName");
						// Brute force assume that this attribute could have
						// BiDi.
						strVal = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(strVal,
								"authRealmName", this
								.getClassName(),
								bidiFormat);
					}

					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"authRealmName");
					}
					if (shouldWrite) {

						updateMap
						.add(this, new JdoPrimitiveUpdate(
								this,
								"authRealmName",
								strVal));

						tmpStatement = "authRealmName";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet
						.put(tmpStatement, tmpInt);
					}// end if write
				}// end if hasAuthRealmName
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the sessionMonitoringEnabled attribute if it is
			// set.
			//------------------------------
			try {

				// Same Boolean pattern, queued under sessionMonitoringEnabled.
				if (obj.hasSessionMonitoringEnabled()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"sessionMonitoringEnabled");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"sessionMonitoringEnabled",
										new Boolean(obj
												.getSessionMonitoringEnabled())));

						tmpStatement = "sessionMonitoringEnabled";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasSessionMonitoringEnabled
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the deployed attribute if it is set.
			//------------------------------
			try {

				// Same Boolean pattern, queued under deployed.
				if (obj.hasDeployed()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames, "deployed");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(this,
										"deployed",
										new Boolean(obj
												.getDeployed())));

						tmpStatement = "deployed";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasDeployed
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the debugEnabled attribute if it is set.
			//------------------------------
			try {

				// Same Boolean pattern, queued under debugEnabled.
				if (obj.hasDebugEnabled()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"debugEnabled");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(this,
										"debugEnabled",
										new Boolean(obj
												.getDebugEnabled())));

						tmpStatement = "debugEnabled";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasDebugEnabled
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the singleThreadedServletPoolSize attribute if it
			// is set.
			//------------------------------
			try {

				// Integer pattern, queued under singleThreadedServletPoolSize.
				if (obj.hasSingleThreadedServletPoolSize()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"singleThreadedServletPoolSize");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"singleThreadedServletPoolSize",
										new Integer(obj
												.getSingleThreadedServletPoolSize())));

						tmpStatement = "singleThreadedServletPoolSize";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasSingleThreadedServletPoolSize
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the lastModified attribute if it is set.
			//------------------------------
			try {

				// The model value is boxed as a Long and queued under lastModified.
				if (obj.hasLastModified()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"lastModified");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(this,
										"lastModified",
										new Long(obj
												.getLastModified())));

						tmpStatement = "lastModified";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasLastModified
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the application attribute if it is set.
			//------------------------------
			try {

				// The application is persisted first and its JDO linked through a JdoObjectUpdate
				// tagged with Federates; as with the containers, persisting happens before the
				// prioritization check.
				if (obj.hasApplication()) {
					// Hooking up 1:1 or 1:0
					BaseJdo bj = null;
					try {
						// The persisted application must be a WebLogicJ2EEApplicationJdo; any
						// other class fails this cast and ends in the outer catch.
						bj = (WebLogicJ2EEApplicationJdo) persistOther(obj.getApplication(),
								guidMap,
								ctx, processedObjs,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages
								.getString("Jdo.E.1"), ex);
						// A GUID conflict on the application aborts this update.
						throw (ex);
					}

					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames, "application");
					}
					if (shouldWrite) {

						// The link is queued as an object update rather than written into
						// application_ directly.
						updateMap
						.add(this, new JdoObjectUpdate(this,
								"application", bj, false,
								Federates.class, true));

						tmpStatement = "application";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet
						.put(tmpStatement, tmpInt);
					}// end if write
				}// end if hasApplication
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the preferWebInfClasses attribute if it is set.
			//------------------------------
			try {

				// Same Boolean pattern, queued under preferWebInfClasses.
				if (obj.hasPreferWebInfClasses()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"preferWebInfClasses");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(this,
										"preferWebInfClasses",
										new Boolean(obj
												.getPreferWebInfClasses())));

						tmpStatement = "preferWebInfClasses";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasPreferWebInfClasses
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the indexDirectoryEnabled attribute if it is set.
			//------------------------------
			try {

				// Same Boolean pattern, queued under indexDirectoryEnabled.
				if (obj.hasIndexDirectoryEnabled()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"indexDirectoryEnabled");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"indexDirectoryEnabled",
										new Boolean(obj
												.getIndexDirectoryEnabled())));

						tmpStatement = "indexDirectoryEnabled";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasIndexDirectoryEnabled
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

		}

		catch (Exception ex) {
			// rethrow all errors
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// Rethrows the two declared exceptions unchanged and wraps any other exception,
			// including runtime ones from BiDi or prioritization, in a MissingKeyException
			// carrying a generic message.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			} else {
				// The original exception survives only in the log entry above.
				throw new MissingKeyException(TopomgrLocalizedMessages
						.getString("Jdo.E.3"));
			}

		}
	}

	/**
	 * Copies this record's own non-null fields onto copyToJdo after the inherited fields; null
	 * fields are skipped, so the target keeps its own values there.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Copy inherited attributes
		super.copyJdo(copyToJdo, updateMap);

		// Cast copyToJdo to this specific sub type
		WebLogicWebModuleJdo castCopyToJdo = null;
		// A target of another class receives only the inherited fields; the error is logged and
		// the method returns.
		if (copyToJdo instanceof WebLogicWebModuleJdo)
		{
			castCopyToJdo = (WebLogicWebModuleJdo)copyToJdo;
		}
		else
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		// Any exception during copying is logged and ends the copy, leaving the remaining fields
		// uncopied.
		try {
  		// Each write goes through the target's setter accessor, so a managed target records the
  		// change with its state manager.
  		if (jdoGetservletReloadCheckSecs_(this) != null)
  			jdoSetservletReloadCheckSecs_(castCopyToJdo, jdoGetservletReloadCheckSecs_(this));
  		if (jdoGetURI_(this) != null)
  			jdoSetURI_(castCopyToJdo, jdoGetURI_(this));
  		if (jdoGetdefaultServlet_(this) != null)
  			jdoSetdefaultServlet_(castCopyToJdo, jdoGetdefaultServlet_(this));
  		// The list reference itself is handed to the target's setter; no new list is built here.
  		if (jdoGetwebContainers_(this) != null)
  			jdoSetwebContainers_(castCopyToJdo, jdoGetwebContainers_(this));
  		if (jdoGetpath_(this) != null)
  			jdoSetpath_(castCopyToJdo, jdoGetpath_(this));
  		if (jdoGetsessionDebuggable_(this) != null)
  			jdoSetsessionDebuggable_(castCopyToJdo, jdoGetsessionDebuggable_(this));
  		if (jdoGetcleanupSessionFilesEnabled_(this) != null)
  			jdoSetcleanupSessionFilesEnabled_(castCopyToJdo, jdoGetcleanupSessionFilesEnabled_(this));
  		if (jdoGetsessionTrackingEnabled_(this) != null)
  			jdoSetsessionTrackingEnabled_(castCopyToJdo, jdoGetsessionTrackingEnabled_(this));
  		if (jdoGetservletExtensionCaseSensitive_(this) != null)
  			jdoSetservletExtensionCaseSensitive_(castCopyToJdo, jdoGetservletExtensionCaseSensitive_(this));
  		if (jdoGetsessionIDLength_(this) != null)
  			jdoSetsessionIDLength_(castCopyToJdo, jdoGetsessionIDLength_(this));
  		if (jdoGetauthRealmName_(this) != null)
  			jdoSetauthRealmName_(castCopyToJdo, jdoGetauthRealmName_(this));
  		if (jdoGetsessionMonitoringEnabled_(this) != null)
  			jdoSetsessionMonitoringEnabled_(castCopyToJdo, jdoGetsessionMonitoringEnabled_(this));
  		if (jdoGetdeployed_(this) != null)
  			jdoSetdeployed_(castCopyToJdo, jdoGetdeployed_(this));
  		if (jdoGetdebugEnabled_(this) != null)
  			jdoSetdebugEnabled_(castCopyToJdo, jdoGetdebugEnabled_(this));
  		if (jdoGetsingleThreadedServletPoolSize_(this) != null)
  			jdoSetsingleThreadedServletPoolSize_(castCopyToJdo, jdoGetsingleThreadedServletPoolSize_(this));
  		if (jdoGetlastModified_(this) != null)
  			jdoSetlastModified_(castCopyToJdo, jdoGetlastModified_(this));
  		// The application reference is handed over as is, so both records point to the same
  		// application JDO.
  		if (jdoGetapplication_(this) != null)
  			jdoSetapplication_(castCopyToJdo, jdoGetapplication_(this));
  		if (jdoGetpreferWebInfClasses_(this) != null)
  			jdoSetpreferWebInfClasses_(castCopyToJdo, jdoGetpreferWebInfClasses_(this));
  		if (jdoGetindexDirectoryEnabled_(this) != null)
  			jdoSetindexDirectoryEnabled_(castCopyToJdo, jdoGetindexDirectoryEnabled_(this));
		} catch (Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
		}
	}

	/**
	 * No reference cleanup specific to this class happens here; the call only delegates.
	 */
	public void removeJdoRefs(TopologyActionContext context) {
		super.removeJdoRefs(context);
	}


	/**
	 * Delegates the GUID-set variant to the superclass unchanged.
	 */
	public void removeJdoRefs(TopologyActionContext context,Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(context,removedGuidSet);
	}


	/**
	 * Delegates deletion of references to the superclass.
	 */
	public void deleteJdoRefs(TopologyActionContext context) {
		super.deleteJdoRefs(context);
	}


	/**
	 * Delegates the GUID-set variant of reference deletion.
	 */
	public void deleteJdoRefs(TopologyActionContext context,Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(context,removedGuidSet);
	}


  /**
   * Restoring only clears the deleted state through undelete; field values are not reloaded.
   */
  public void restoreJdo(TopologyActionContext context)
  {
  	this.undelete();
  }

	/**
	 * Starts a comparison with an empty TwoDimensionalMap for reference tracking.
	 */
	public ObjectCompareResults compareJdo(BaseJdo otherJdo, boolean includeDynamic, boolean includeDeep) {
		ObjectCompareResults decorator = compareJdo(otherJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
		return decorator;
	}

	/**
	 * Adds to the superclass comparison one nested result per differing attribute of this class: a
	 * value on one side only records the other side as null, values on both sides are compared
	 * with equals. webContainers elements are paired by similarJdo. Unlike compareJdoForMerge,
	 * application is not compared here.
	 */
	public ObjectCompareResults compareJdo( 
		BaseJdo o, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap ) 
	{
		// in case of back reference, return an empty compare
		if ( refMap.get( this, o ) != null ) {
			// A pair already present in refMap yields an empty result, which stops recursion on
			// reference cycles.
			return new ObjectCompareResults( this, o );
		}
		// Inherited differences are collected first; this class's results are added to the same
		// object.
		ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );
		WebLogicWebModuleJdo obj = null;
		try {
			// Another class under o makes the cast fail, and only the superclass differences are
			// returned.
			obj = (WebLogicWebModuleJdo) o;
		} catch ( Exception ex ) {
			return results;
		}


		 //----------------------------------------
	    //servletReloadCheckSecs
	    //----------------------------------------

	    if ( ( jdoGetservletReloadCheckSecs_( this ) != null ) ||
	         ( jdoGetservletReloadCheckSecs_( obj ) != null ) ) {
	    	// For example, 30 here and null there records the pair 30 and null; 30 against 60
	    	// records 30 and 60; 30 against 30 records nothing.
	    	if ( jdoGetservletReloadCheckSecs_( this ) == null ) {
	    		results.addNestedResults("servletReloadCheckSecs", new PrimitiveCompareResults( null, ( Integer ) jdoGetservletReloadCheckSecs_( obj ) ));
	    	} else if ( jdoGetservletReloadCheckSecs_( obj ) == null ) {
	    		results.addNestedResults("servletReloadCheckSecs", new PrimitiveCompareResults( ( Integer ) jdoGetservletReloadCheckSecs_( this ), null ));
	    	} else if ( !( jdoGetservletReloadCheckSecs_( this ).equals( jdoGetservletReloadCheckSecs_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " servletReloadCheckSecs" );
	    		results.addNestedResults("servletReloadCheckSecs", new PrimitiveCompareResults( ( Integer ) jdoGetservletReloadCheckSecs_( this ), ( Integer ) jdoGetservletReloadCheckSecs_( obj ) ));
	    	} // if
	    } // if

	    //----------------------------------------
	    //URI
	    //----------------------------------------

	    if ( ( jdoGetURI_( this ) != null ) ||
	         ( jdoGetURI_( obj ) != null ) ) {
	    	if ( jdoGetURI_( this ) == null ) {
	    		results.addNestedResults("URI", new PrimitiveCompareResults( null, ( String ) jdoGetURI_( obj ) ));
	    	} else if ( jdoGetURI_( obj ) == null ) {
	    		results.addNestedResults("URI", new PrimitiveCompareResults( ( String ) jdoGetURI_( this ), null ));
	    	} else if ( !( jdoGetURI_( this ).equals( jdoGetURI_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " URI" );
	    		results.addNestedResults("URI", new PrimitiveCompareResults( ( String ) jdoGetURI_( this ), ( String ) jdoGetURI_( obj ) ));
	    	} // if
	    } // if

		
		
		 //----------------------------------------
	    //defaultServlet
	    //----------------------------------------

	    if ( ( jdoGetdefaultServlet_( this ) != null ) ||
	         ( jdoGetdefaultServlet_( obj ) != null ) ) {
	    	if ( jdoGetdefaultServlet_( this ) == null ) {
	    		results.addNestedResults("defaultServlet", new PrimitiveCompareResults( null, ( String ) jdoGetdefaultServlet_( obj ) ));
	    	} else if ( jdoGetdefaultServlet_( obj ) == null ) {
	    		results.addNestedResults("defaultServlet", new PrimitiveCompareResults( ( String ) jdoGetdefaultServlet_( this ), null ));
	    	} else if ( !( jdoGetdefaultServlet_( this ).equals( jdoGetdefaultServlet_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " defaultServlet" );
	    		results.addNestedResults("defaultServlet", new PrimitiveCompareResults( ( String ) jdoGetdefaultServlet_( this ), ( String ) jdoGetdefaultServlet_( obj ) ));
	    	} // if
	    } // if


		 //----------------------------------------
	    //webContainers
	    //----------------------------------------
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// Left [A, B] against right [A2, C] with A similar to A2: A and A2 are compared and their
		// nested result added if non-empty, B is reported as left missing, and C as right missing.
		Collection left = jdoGetwebContainers_( this );
		Collection right = jdoGetwebContainers_( obj );
		// Null and empty lists are treated alike, so null against an empty list reports nothing.
		if ( ( ( left != null ) && ( left.size() != 0 ) ) || ( ( right != null ) && ( right.size() != 0 ) ) ) {
			if ( left != null ) {
				Iterator leftIter = left.iterator();
				WebLogicWebContainerJdo jdoLeft = null;
				while ( leftIter.hasNext() ) {
					jdoLeft = (WebLogicWebContainerJdo) leftIter.next( );
					boolean matchFound = false;
					// A null right list makes every left element unmatched.
					if ( right != null ) {
						Iterator rightIter = right.iterator();
						WebLogicWebContainerJdo jdoRight = null;
						while ( rightIter.hasNext() ) {
							jdoRight = (WebLogicWebContainerJdo) rightIter.next( );
							// Only the first similar right element is used for each left element.
							if ( jdoLeft.similarJdo( jdoRight ) ) {
								ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
								// A similar pair with no differences still counts as matched but
								// adds no nested result.
								if ( ! r.isEmpty() ) {
									arrayCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if ( ! matchFound ) {
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " webContainers, left missing" );
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// The second pass only looks for right elements without a similar left one; matched
			// pairs were already compared in the first pass.
			if ( right != null ) {
				Iterator rightIter = right.iterator();
				WebLogicWebContainerJdo jdoRight = null;
				while ( rightIter.hasNext() ) {
					jdoRight = (WebLogicWebContainerJdo) rightIter.next( );
					boolean matchFound = false;
					if ( left != null ) {
						Iterator leftIter = left.iterator();
						WebLogicWebContainerJdo jdoLeft = null;
						while ( leftIter.hasNext() ) {
							jdoLeft = (WebLogicWebContainerJdo) leftIter.next( );
							// Similarity is tested from the right element's side here.
							if ( jdoRight.similarJdo( jdoLeft ) ) {
								matchFound = true;
								break;
							}
						}
					}
					if ( ! matchFound ) {
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " webContainers, right missing" );
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		// The webContainers entry is added only when some pair differed or some element was
		// missing.
		if ( arrayCmp.isEmpty() == false ) {
			results.addNestedResults("webContainers", arrayCmp);
		}

		
		 //----------------------------------------
	    //path
	    //----------------------------------------

	    if ( ( jdoGetpath_( this ) != null ) ||
	         ( jdoGetpath_( obj ) != null ) ) {
	    	// Same null and equals handling as servletReloadCheckSecs, applied to path.
	    	if ( jdoGetpath_( this ) == null ) {
	    		results.addNestedResults("path", new PrimitiveCompareResults( null, ( String ) jdoGetpath_( obj ) ));
	    	} else if ( jdoGetpath_( obj ) == null ) {
	    		results.addNestedResults("path", new PrimitiveCompareResults( ( String ) jdoGetpath_( this ), null ));
	    	} else if ( !( jdoGetpath_( this ).equals( jdoGetpath_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " path" );
	    		results.addNestedResults("path", new PrimitiveCompareResults( ( String ) jdoGetpath_( this ), ( String ) jdoGetpath_( obj ) ));
	    	} // if
	    } // if

		
		
		 //----------------------------------------
	    //sessionDebuggable
	    //----------------------------------------

	    if ( ( jdoGetsessionDebuggable_( this ) != null ) ||
	         ( jdoGetsessionDebuggable_( obj ) != null ) ) {
	    	if ( jdoGetsessionDebuggable_( this ) == null ) {
	    		results.addNestedResults("sessionDebuggable", new PrimitiveCompareResults( null, ( Boolean ) jdoGetsessionDebuggable_( obj ) ));
	    	} else if ( jdoGetsessionDebuggable_( obj ) == null ) {
	    		results.addNestedResults("sessionDebuggable", new PrimitiveCompareResults( ( Boolean ) jdoGetsessionDebuggable_( this ), null ));
	    	} else if ( !( jdoGetsessionDebuggable_( this ).equals( jdoGetsessionDebuggable_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " sessionDebuggable" );
	    		results.addNestedResults("sessionDebuggable", new PrimitiveCompareResults( ( Boolean ) jdoGetsessionDebuggable_( this ), ( Boolean ) jdoGetsessionDebuggable_( obj ) ));
	    	} // if
	    } // if

		
		
		 //----------------------------------------
	    //cleanupSessionFilesEnabled
	    //----------------------------------------

	    if ( ( jdoGetcleanupSessionFilesEnabled_( this ) != null ) ||
	         ( jdoGetcleanupSessionFilesEnabled_( obj ) != null ) ) {
	    	if ( jdoGetcleanupSessionFilesEnabled_( this ) == null ) {
	    		results.addNestedResults("cleanupSessionFilesEnabled", new PrimitiveCompareResults( null, ( Boolean ) jdoGetcleanupSessionFilesEnabled_( obj ) ));
	    	} else if ( jdoGetcleanupSessionFilesEnabled_( obj ) == null ) {
	    		results.addNestedResults("cleanupSessionFilesEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetcleanupSessionFilesEnabled_( this ), null ));
	    	} else if ( !( jdoGetcleanupSessionFilesEnabled_( this ).equals( jdoGetcleanupSessionFilesEnabled_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " cleanupSessionFilesEnabled" );
	    		results.addNestedResults("cleanupSessionFilesEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetcleanupSessionFilesEnabled_( this ), ( Boolean ) jdoGetcleanupSessionFilesEnabled_( obj ) ));
	    	} // if
	    } // if

		
		
		 //----------------------------------------
	    //sessionTrackingEnabled
	    //----------------------------------------

	    if ( ( jdoGetsessionTrackingEnabled_( this ) != null ) ||
	         ( jdoGetsessionTrackingEnabled_( obj ) != null ) ) {
	    	if ( jdoGetsessionTrackingEnabled_( this ) == null ) {
	    		results.addNestedResults("sessionTrackingEnabled", new PrimitiveCompareResults( null, ( Boolean ) jdoGetsessionTrackingEnabled_( obj ) ));
	    	} else if ( jdoGetsessionTrackingEnabled_( obj ) == null ) {
	    		results.addNestedResults("sessionTrackingEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetsessionTrackingEnabled_( this ), null ));
	    	} else if ( !( jdoGetsessionTrackingEnabled_( this ).equals( jdoGetsessionTrackingEnabled_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " sessionTrackingEnabled" );
	    		results.addNestedResults("sessionTrackingEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetsessionTrackingEnabled_( this ), ( Boolean ) jdoGetsessionTrackingEnabled_( obj ) ));
	    	} // if
	    } // if

		
		
		 //----------------------------------------
	    //servletExtensionCaseSensitive
	    //----------------------------------------

	    if ( ( jdoGetservletExtensionCaseSensitive_( this ) != null ) ||
	         ( jdoGetservletExtensionCaseSensitive_( obj ) != null ) ) {
	    	if ( jdoGetservletExtensionCaseSensitive_( this ) == null ) {
	    		results.addNestedResults("servletExtensionCaseSensitive", new PrimitiveCompareResults( null, ( Boolean ) jdoGetservletExtensionCaseSensitive_( obj ) ));
	    	} else if ( jdoGetservletExtensionCaseSensitive_( obj ) == null ) {
	    		results.addNestedResults("servletExtensionCaseSensitive", new PrimitiveCompareResults( ( Boolean ) jdoGetservletExtensionCaseSensitive_( this ), null ));
	    	} else if ( !( jdoGetservletExtensionCaseSensitive_( this ).equals( jdoGetservletExtensionCaseSensitive_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " servletExtensionCaseSensitive" );
	    		results.addNestedResults("servletExtensionCaseSensitive", new PrimitiveCompareResults( ( Boolean ) jdoGetservletExtensionCaseSensitive_( this ), ( Boolean ) jdoGetservletExtensionCaseSensitive_( obj ) ));
	    	} // if
	    } // if

		
		
		 //----------------------------------------
	    //sessionIDLength
	    //----------------------------------------

	    if ( ( jdoGetsessionIDLength_( this ) != null ) ||
	         ( jdoGetsessionIDLength_( obj ) != null ) ) {
	    	if ( jdoGetsessionIDLength_( this ) == null ) {
	    		results.addNestedResults("sessionIDLength", new PrimitiveCompareResults( null, ( Integer ) jdoGetsessionIDLength_( obj ) ));
	    	} else if ( jdoGetsessionIDLength_( obj ) == null ) {
	    		results.addNestedResults("sessionIDLength", new PrimitiveCompareResults( ( Integer ) jdoGetsessionIDLength_( this ), null ));
	    	} else if ( !( jdoGetsessionIDLength_( this ).equals( jdoGetsessionIDLength_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " sessionIDLength" );
	    		results.addNestedResults("sessionIDLength", new PrimitiveCompareResults( ( Integer ) jdoGetsessionIDLength_( this ), ( Integer ) jdoGetsessionIDLength_( obj ) ));
	    	} // if
	    } // if

		
		
		 //----------------------------------------
	    //authRealmName
	    //----------------------------------------

	    if ( ( jdoGetauthRealmName_( this ) != null ) ||
	         ( jdoGetauthRealmName_( obj ) != null ) ) {
	    	if ( jdoGetauthRealmName_( this ) == null ) {
	    		results.addNestedResults("authRealmName", new PrimitiveCompareResults( null, ( String ) jdoGetauthRealmName_( obj ) ));
	    	} else if ( jdoGetauthRealmName_( obj ) == null ) {
	    		results.addNestedResults("authRealmName", new PrimitiveCompareResults( ( String ) jdoGetauthRealmName_( this ), null ));
	    	} else if ( !( jdoGetauthRealmName_( this ).equals( jdoGetauthRealmName_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " authRealmName" );
	    		results.addNestedResults("authRealmName", new PrimitiveCompareResults( ( String ) jdoGetauthRealmName_( this ), ( String ) jdoGetauthRealmName_( obj ) ));
	    	} // if
	    } // if

	    
	    
	    
		 //----------------------------------------
	    //sessionMonitoringEnabled
	    //----------------------------------------

	    if ( ( jdoGetsessionMonitoringEnabled_( this ) != null ) ||
	         ( jdoGetsessionMonitoringEnabled_( obj ) != null ) ) {
	    	if ( jdoGetsessionMonitoringEnabled_( this ) == null ) {
	    		results.addNestedResults("sessionMonitoringEnabled", new PrimitiveCompareResults( null, ( Boolean ) jdoGetsessionMonitoringEnabled_( obj ) ));
	    	} else if ( jdoGetsessionMonitoringEnabled_( obj ) == null ) {
	    		results.addNestedResults("sessionMonitoringEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetsessionMonitoringEnabled_( this ), null ));
	    	} else if ( !( jdoGetsessionMonitoringEnabled_( this ).equals( jdoGetsessionMonitoringEnabled_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " sessionMonitoringEnabled" );
	    		results.addNestedResults("sessionMonitoringEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetsessionMonitoringEnabled_( this ), ( Boolean ) jdoGetsessionMonitoringEnabled_( obj ) ));
	    	} // if
	    } // if

	    
	    
        
	    //----------------------------------------
	    //deployed
	    //----------------------------------------

	    if ( ( jdoGetdeployed_( this ) != null ) ||
	         ( jdoGetdeployed_( obj ) != null ) ) {
	    	if ( jdoGetdeployed_( this ) == null ) {
	    		results.addNestedResults("deployed", new PrimitiveCompareResults( null, ( Boolean ) jdoGetdeployed_( obj ) ));
	    	} else if ( jdoGetdeployed_( obj ) == null ) {
	    		results.addNestedResults("deployed", new PrimitiveCompareResults( ( Boolean ) jdoGetdeployed_( this ), null ));
	    	} else if ( !( jdoGetdeployed_( this ).equals( jdoGetdeployed_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " deployed" );
	    		results.addNestedResults("deployed", new PrimitiveCompareResults( ( Boolean ) jdoGetdeployed_( this ), ( Boolean ) jdoGetdeployed_( obj ) ));
	    	} // if
	    } // if

	    
	    
	    
		 //----------------------------------------
	    //debugEnabled
	    //----------------------------------------

	    if ( ( jdoGetdebugEnabled_( this ) != null ) ||
	         ( jdoGetdebugEnabled_( obj ) != null ) ) {
	    	if ( jdoGetdebugEnabled_( this ) == null ) {
	    		results.addNestedResults("debugEnabled", new PrimitiveCompareResults( null, ( Boolean ) jdoGetdebugEnabled_( obj ) ));
	    	} else if ( jdoGetdebugEnabled_( obj ) == null ) {
	    		results.addNestedResults("debugEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetdebugEnabled_( this ), null ));
	    	} else if ( !( jdoGetdebugEnabled_( this ).equals( jdoGetdebugEnabled_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " debugEnabled" );
	    		results.addNestedResults("debugEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetdebugEnabled_( this ), ( Boolean ) jdoGetdebugEnabled_( obj ) ));
	    	} // if
	    } // if

	    
	    
	    
		 //----------------------------------------
	    //singleThreadedServletPoolSize
	    //----------------------------------------

	    if ( ( jdoGetsingleThreadedServletPoolSize_( this ) != null ) ||
	         ( jdoGetsingleThreadedServletPoolSize_( obj ) != null ) ) {
	    	if ( jdoGetsingleThreadedServletPoolSize_( this ) == null ) {
	    		results.addNestedResults("singleThreadedServletPoolSize", new PrimitiveCompareResults( null, ( Integer ) jdoGetsingleThreadedServletPoolSize_( obj ) ));
	    	} else if ( jdoGetsingleThreadedServletPoolSize_( obj ) == null ) {
	    		results.addNestedResults("singleThreadedServletPoolSize", new PrimitiveCompareResults( ( Integer ) jdoGetsingleThreadedServletPoolSize_( this ), null ));
	    	} else if ( !( jdoGetsingleThreadedServletPoolSize_( this ).equals( jdoGetsingleThreadedServletPoolSize_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " singleThreadedServletPoolSize" );
	    		results.addNestedResults("singleThreadedServletPoolSize", new PrimitiveCompareResults( ( Integer ) jdoGetsingleThreadedServletPoolSize_( this ), ( Integer ) jdoGetsingleThreadedServletPoolSize_( obj ) ));
	    	} // if
	    } // if

	    
	    
	    
		 //----------------------------------------
	    //lastModified
	    //----------------------------------------

	    if ( ( jdoGetlastModified_( this ) != null ) ||
	         ( jdoGetlastModified_( obj ) != null ) ) {
	    	// Long values are compared with equals, so the same number of milliseconds gives no
	    	// difference.
	    	if ( jdoGetlastModified_( this ) == null ) {
	    		results.addNestedResults("lastModified", new PrimitiveCompareResults( null, ( Long ) jdoGetlastModified_( obj ) ));
	    	} else if ( jdoGetlastModified_( obj ) == null ) {
	    		results.addNestedResults("lastModified", new PrimitiveCompareResults( ( Long ) jdoGetlastModified_( this ), null ));
	    	} else if ( !( jdoGetlastModified_( this ).equals( jdoGetlastModified_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " lastModified" );
	    		results.addNestedResults("lastModified", new PrimitiveCompareResults( ( Long ) jdoGetlastModified_( this ), ( Long ) jdoGetlastModified_( obj ) ));
	    	} // if
	    } // if

	    
	    
	    
		 //----------------------------------------
	    //preferWebInfClasses
	    //----------------------------------------

	    if ( ( jdoGetpreferWebInfClasses_( this ) != null ) ||
	         ( jdoGetpreferWebInfClasses_( obj ) != null ) ) {
	    	if ( jdoGetpreferWebInfClasses_( this ) == null ) {
	    		results.addNestedResults("preferWebInfClasses", new PrimitiveCompareResults( null, ( Boolean ) jdoGetpreferWebInfClasses_( obj ) ));
	    	} else if ( jdoGetpreferWebInfClasses_( obj ) == null ) {
	    		results.addNestedResults("preferWebInfClasses", new PrimitiveCompareResults( ( Boolean ) jdoGetpreferWebInfClasses_( this ), null ));
	    	} else if ( !( jdoGetpreferWebInfClasses_( this ).equals( jdoGetpreferWebInfClasses_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " preferWebInfClasses" );
	    		results.addNestedResults("preferWebInfClasses", new PrimitiveCompareResults( ( Boolean ) jdoGetpreferWebInfClasses_( this ), ( Boolean ) jdoGetpreferWebInfClasses_( obj ) ));
	    	} // if
	    } // if

	    
	    
	    
		 //----------------------------------------
	    //indexDirectoryEnabled
	    //----------------------------------------

	    if ( ( jdoGetindexDirectoryEnabled_( this ) != null ) ||
	         ( jdoGetindexDirectoryEnabled_( obj ) != null ) ) {
	    	if ( jdoGetindexDirectoryEnabled_( this ) == null ) {
	    		results.addNestedResults("indexDirectoryEnabled", new PrimitiveCompareResults( null, ( Boolean ) jdoGetindexDirectoryEnabled_( obj ) ));
	    	} else if ( jdoGetindexDirectoryEnabled_( obj ) == null ) {
	    		results.addNestedResults("indexDirectoryEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetindexDirectoryEnabled_( this ), null ));
	    	} else if ( !( jdoGetindexDirectoryEnabled_( this ).equals( jdoGetindexDirectoryEnabled_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " indexDirectoryEnabled" );
	    		results.addNestedResults("indexDirectoryEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetindexDirectoryEnabled_( this ), ( Boolean ) jdoGetindexDirectoryEnabled_( obj ) ));
	    	} // if
	    } // if

		
		
		// Holds the superclass results plus any differences found here.
		return results;
	}
	/**
	 * Starts a merge comparison with an empty reference map.
	 */
	public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
		return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap());
	} // compareJdoForMerge

	/**
	 * Compares both this and the other WebLogicWebModule to see if they are the same
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo other,
                                                   boolean includeDynamic,
                                                   boolean includeDeep,
                                                   TwoDimensionalMap refMap) {
		//check if these two objects are already compared
		if( refMap.get(this,other) != null ) return new ObjectCompareResults(this,other);

		// check super attributes
        ObjectCompareResults cmpResults = super.compareJdoForMerge(other,
                                                                   includeDynamic,
                                                                   includeDeep,
                                                                   refMap);

		// make sure the parameter is of the correct type
		WebLogicWebModuleJdo otherWebLogic = null;
		// Same shape as compareJdo; this variant also compares the application reference.
		try { otherWebLogic = (WebLogicWebModuleJdo)other; }
		catch (Exception e) {
			// Another class under other returns only the superclass differences.
			return cmpResults;
		}

		//check for servletReloadCheckSecs;
		if ( jdoGetservletReloadCheckSecs_(this) != null || jdoGetservletReloadCheckSecs_(otherWebLogic) != null ) {
			// Same one-sided and equals handling as in compareJdo.
			if ( jdoGetservletReloadCheckSecs_(this) == null ) cmpResults.addNestedResults("servletReloadCheckSecs", new PrimitiveCompareResults(null, jdoGetservletReloadCheckSecs_(otherWebLogic)));
			else if ( jdoGetservletReloadCheckSecs_(otherWebLogic) == null ) cmpResults.addNestedResults("servletReloadCheckSecs", new PrimitiveCompareResults(jdoGetservletReloadCheckSecs_(this), null));
			else if ( !jdoGetservletReloadCheckSecs_(this).equals(jdoGetservletReloadCheckSecs_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = servletReloadCheckSecs");
				cmpResults.addNestedResults("servletReloadCheckSecs", new PrimitiveCompareResults(jdoGetservletReloadCheckSecs_(this), jdoGetservletReloadCheckSecs_(otherWebLogic)));
			}
		}
		//check for URI;
		if ( jdoGetURI_(this) != null || jdoGetURI_(otherWebLogic) != null ) {
			if ( jdoGetURI_(this) == null ) cmpResults.addNestedResults("URI", new PrimitiveCompareResults(null, jdoGetURI_(otherWebLogic)));
			else if ( jdoGetURI_(otherWebLogic) == null ) cmpResults.addNestedResults("URI", new PrimitiveCompareResults(jdoGetURI_(this), null));
			else if ( !jdoGetURI_(this).equals(jdoGetURI_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = URI");
				cmpResults.addNestedResults("URI", new PrimitiveCompareResults(jdoGetURI_(this), jdoGetURI_(otherWebLogic)));
			}
		}
		//check for defaultServlet;
		if ( jdoGetdefaultServlet_(this) != null || jdoGetdefaultServlet_(otherWebLogic) != null ) {
			if ( jdoGetdefaultServlet_(this) == null ) cmpResults.addNestedResults("defaultServlet", new PrimitiveCompareResults(null, jdoGetdefaultServlet_(otherWebLogic)));
			else if ( jdoGetdefaultServlet_(otherWebLogic) == null ) cmpResults.addNestedResults("defaultServlet", new PrimitiveCompareResults(jdoGetdefaultServlet_(this), null));
			else if ( !jdoGetdefaultServlet_(this).equals(jdoGetdefaultServlet_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = defaultServlet");
				cmpResults.addNestedResults("defaultServlet", new PrimitiveCompareResults(jdoGetdefaultServlet_(this), jdoGetdefaultServlet_(otherWebLogic)));
			}
		}
        //check for webContainers;
		ArrayCompareResults webContainersCmp = new ArrayCompareResults();
		// Container lists are paired with similarJdo exactly as in compareJdo, but matched pairs
		// recurse through compareJdoForMerge.
		Collection webContainers = jdoGetwebContainers_(this);
		Collection webContainersOther = jdoGetwebContainers_(otherWebLogic);
		if ( (webContainers != null && webContainers.size() != 0) || (webContainersOther != null && webContainersOther.size() != 0) ) {
			//compare objects in this to objects in other
			if ( webContainers != null ) {
				Iterator webContainersIter1 = webContainers.iterator();
				while ( webContainersIter1.hasNext() ) {
					WebLogicWebContainerJdo webContainersElem1 = (WebLogicWebContainerJdo)webContainersIter1.next();
					boolean foundMatch = false;
					if ( webContainersOther != null ) {
						Iterator webContainersIter2 = webContainersOther.iterator();
						while ( webContainersIter2.hasNext() ) {
							WebLogicWebContainerJdo webContainersElem2 = (WebLogicWebContainerJdo)webContainersIter2.next();
							if ( webContainersElem1.similarJdo(webContainersElem2) ) {
								// The same refMap is passed down, so cycles through containers
								// stop at already compared pairs.
								ObjectCompareResults result = webContainersElem1.compareJdoForMerge(webContainersElem2,includeDynamic,includeDeep,refMap);
								if ( !result.isEmpty() ) webContainersCmp.addNestedResultsMatch(result);
								foundMatch = true;
								break;
							}
						}
					}
					// A left element with no similar right element is reported with null on the
					// right side.
					if ( !foundMatch ) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = webContainers, left missing");
						webContainersCmp.addNestedResultsLeft(new ObjectCompareResults(webContainersElem1, null));
					}
				}
			}
			if ( webContainersOther != null ) {
				Iterator webContainersIter2 = webContainersOther.iterator();
				while ( webContainersIter2.hasNext() ) {
					WebLogicWebContainerJdo webContainersElem2 = (WebLogicWebContainerJdo)webContainersIter2.next();
					boolean foundMatch = false;
					if ( webContainers != null ) {
						Iterator webContainersIter1 = webContainers.iterator();
						while ( webContainersIter1.hasNext() ) {
							WebLogicWebContainerJdo webContainersElem1 = (WebLogicWebContainerJdo)webContainersIter1.next();
							// The second pass reports right elements that have no similar left
							// element.
							if ( webContainersElem2.similarJdo(webContainersElem1) ) {
								foundMatch = true;
								break;
							}
						}
					}
					if ( !foundMatch ) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = webContainers, right missing");
						webContainersCmp.addNestedResultsRight(new ObjectCompareResults(null, webContainersElem2));
					}
				}
			}
		}
		// Added only when a nested difference or a missing element was found.
		if ( !webContainersCmp.isEmpty() ) cmpResults.addNestedResults("webContainers", webContainersCmp);
		//check for path;
		if ( jdoGetpath_(this) != null || jdoGetpath_(otherWebLogic) != null ) {
			if ( jdoGetpath_(this) == null ) cmpResults.addNestedResults("path", new PrimitiveCompareResults(null, jdoGetpath_(otherWebLogic)));
			else if ( jdoGetpath_(otherWebLogic) == null ) cmpResults.addNestedResults("path", new PrimitiveCompareResults(jdoGetpath_(this), null));
			else if ( !jdoGetpath_(this).equals(jdoGetpath_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = path");
				cmpResults.addNestedResults("path", new PrimitiveCompareResults(jdoGetpath_(this), jdoGetpath_(otherWebLogic)));
			}
		}
		//check for sessionDebuggable;
		if ( jdoGetsessionDebuggable_(this) != null || jdoGetsessionDebuggable_(otherWebLogic) != null ) {
			if ( jdoGetsessionDebuggable_(this) == null ) cmpResults.addNestedResults("sessionDebuggable", new PrimitiveCompareResults(null, jdoGetsessionDebuggable_(otherWebLogic)));
			else if ( jdoGetsessionDebuggable_(otherWebLogic) == null ) cmpResults.addNestedResults("sessionDebuggable", new PrimitiveCompareResults(jdoGetsessionDebuggable_(this), null));
			else if ( !jdoGetsessionDebuggable_(this).equals(jdoGetsessionDebuggable_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = sessionDebuggable");
				cmpResults.addNestedResults("sessionDebuggable", new PrimitiveCompareResults(jdoGetsessionDebuggable_(this), jdoGetsessionDebuggable_(otherWebLogic)));
			}
		}
		//check for cleanupSessionFilesEnabled;
		if ( jdoGetcleanupSessionFilesEnabled_(this) != null || jdoGetcleanupSessionFilesEnabled_(otherWebLogic) != null ) {
			if ( jdoGetcleanupSessionFilesEnabled_(this) == null ) cmpResults.addNestedResults("cleanupSessionFilesEnabled", new PrimitiveCompareResults(null, jdoGetcleanupSessionFilesEnabled_(otherWebLogic)));
			else if ( jdoGetcleanupSessionFilesEnabled_(otherWebLogic) == null ) cmpResults.addNestedResults("cleanupSessionFilesEnabled", new PrimitiveCompareResults(jdoGetcleanupSessionFilesEnabled_(this), null));
			else if ( !jdoGetcleanupSessionFilesEnabled_(this).equals(jdoGetcleanupSessionFilesEnabled_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = cleanupSessionFilesEnabled");
				cmpResults.addNestedResults("cleanupSessionFilesEnabled", new PrimitiveCompareResults(jdoGetcleanupSessionFilesEnabled_(this), jdoGetcleanupSessionFilesEnabled_(otherWebLogic)));
			}
		}
		//check for sessionTrackingEnabled;
		if ( jdoGetsessionTrackingEnabled_(this) != null || jdoGetsessionTrackingEnabled_(otherWebLogic) != null ) {
			if ( jdoGetsessionTrackingEnabled_(this) == null ) cmpResults.addNestedResults("sessionTrackingEnabled", new PrimitiveCompareResults(null, jdoGetsessionTrackingEnabled_(otherWebLogic)));
			else if ( jdoGetsessionTrackingEnabled_(otherWebLogic) == null ) cmpResults.addNestedResults("sessionTrackingEnabled", new PrimitiveCompareResults(jdoGetsessionTrackingEnabled_(this), null));
			else if ( !jdoGetsessionTrackingEnabled_(this).equals(jdoGetsessionTrackingEnabled_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = sessionTrackingEnabled");
				cmpResults.addNestedResults("sessionTrackingEnabled", new PrimitiveCompareResults(jdoGetsessionTrackingEnabled_(this), jdoGetsessionTrackingEnabled_(otherWebLogic)));
			}
		}
		//check for servletExtensionCaseSensitive;
		if ( jdoGetservletExtensionCaseSensitive_(this) != null || jdoGetservletExtensionCaseSensitive_(otherWebLogic) != null ) {
			if ( jdoGetservletExtensionCaseSensitive_(this) == null ) cmpResults.addNestedResults("servletExtensionCaseSensitive", new PrimitiveCompareResults(null, jdoGetservletExtensionCaseSensitive_(otherWebLogic)));
			else if ( jdoGetservletExtensionCaseSensitive_(otherWebLogic) == null ) cmpResults.addNestedResults("servletExtensionCaseSensitive", new PrimitiveCompareResults(jdoGetservletExtensionCaseSensitive_(this), null));
			else if ( !jdoGetservletExtensionCaseSensitive_(this).equals(jdoGetservletExtensionCaseSensitive_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = servletExtensionCaseSensitive");
				cmpResults.addNestedResults("servletExtensionCaseSensitive", new PrimitiveCompareResults(jdoGetservletExtensionCaseSensitive_(this), jdoGetservletExtensionCaseSensitive_(otherWebLogic)));
			}
		}
		//check for sessionIDLength;
		if ( jdoGetsessionIDLength_(this) != null || jdoGetsessionIDLength_(otherWebLogic) != null ) {
			if ( jdoGetsessionIDLength_(this) == null ) cmpResults.addNestedResults("sessionIDLength", new PrimitiveCompareResults(null, jdoGetsessionIDLength_(otherWebLogic)));
			else if ( jdoGetsessionIDLength_(otherWebLogic) == null ) cmpResults.addNestedResults("sessionIDLength", new PrimitiveCompareResults(jdoGetsessionIDLength_(this), null));
			else if ( !jdoGetsessionIDLength_(this).equals(jdoGetsessionIDLength_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = sessionIDLength");
				cmpResults.addNestedResults("sessionIDLength", new PrimitiveCompareResults(jdoGetsessionIDLength_(this), jdoGetsessionIDLength_(otherWebLogic)));
			}
		}
		//check for authRealmName;
		if ( jdoGetauthRealmName_(this) != null || jdoGetauthRealmName_(otherWebLogic) != null ) {
			if ( jdoGetauthRealmName_(this) == null ) cmpResults.addNestedResults("authRealmName", new PrimitiveCompareResults(null, jdoGetauthRealmName_(otherWebLogic)));
			else if ( jdoGetauthRealmName_(otherWebLogic) == null ) cmpResults.addNestedResults("authRealmName", new PrimitiveCompareResults(jdoGetauthRealmName_(this), null));
			else if ( !jdoGetauthRealmName_(this).equals(jdoGetauthRealmName_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = authRealmName");
				cmpResults.addNestedResults("authRealmName", new PrimitiveCompareResults(jdoGetauthRealmName_(this), jdoGetauthRealmName_(otherWebLogic)));
			}
		}
		//check for sessionMonitoringEnabled;
		if ( jdoGetsessionMonitoringEnabled_(this) != null || jdoGetsessionMonitoringEnabled_(otherWebLogic) != null ) {
			if ( jdoGetsessionMonitoringEnabled_(this) == null ) cmpResults.addNestedResults("sessionMonitoringEnabled", new PrimitiveCompareResults(null, jdoGetsessionMonitoringEnabled_(otherWebLogic)));
			else if ( jdoGetsessionMonitoringEnabled_(otherWebLogic) == null ) cmpResults.addNestedResults("sessionMonitoringEnabled", new PrimitiveCompareResults(jdoGetsessionMonitoringEnabled_(this), null));
			else if ( !jdoGetsessionMonitoringEnabled_(this).equals(jdoGetsessionMonitoringEnabled_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = sessionMonitoringEnabled");
				cmpResults.addNestedResults("sessionMonitoringEnabled", new PrimitiveCompareResults(jdoGetsessionMonitoringEnabled_(this), jdoGetsessionMonitoringEnabled_(otherWebLogic)));
			}
		}
		//check for deployed;
		if ( jdoGetdeployed_(this) != null || jdoGetdeployed_(otherWebLogic) != null ) {
			if ( jdoGetdeployed_(this) == null ) cmpResults.addNestedResults("deployed", new PrimitiveCompareResults(null, jdoGetdeployed_(otherWebLogic)));
			else if ( jdoGetdeployed_(otherWebLogic) == null ) cmpResults.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), null));
			else if ( !jdoGetdeployed_(this).equals(jdoGetdeployed_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = deployed");
				cmpResults.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), jdoGetdeployed_(otherWebLogic)));
			}
		}
		//check for debugEnabled;
		if ( jdoGetdebugEnabled_(this) != null || jdoGetdebugEnabled_(otherWebLogic) != null ) {
			if ( jdoGetdebugEnabled_(this) == null ) cmpResults.addNestedResults("debugEnabled", new PrimitiveCompareResults(null, jdoGetdebugEnabled_(otherWebLogic)));
			else if ( jdoGetdebugEnabled_(otherWebLogic) == null ) cmpResults.addNestedResults("debugEnabled", new PrimitiveCompareResults(jdoGetdebugEnabled_(this), null));
			else if ( !jdoGetdebugEnabled_(this).equals(jdoGetdebugEnabled_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = debugEnabled");
				cmpResults.addNestedResults("debugEnabled", new PrimitiveCompareResults(jdoGetdebugEnabled_(this), jdoGetdebugEnabled_(otherWebLogic)));
			}
		}
		//check for singleThreadedServletPoolSize;
		if ( jdoGetsingleThreadedServletPoolSize_(this) != null || jdoGetsingleThreadedServletPoolSize_(otherWebLogic) != null ) {
			if ( jdoGetsingleThreadedServletPoolSize_(this) == null ) cmpResults.addNestedResults("singleThreadedServletPoolSize", new PrimitiveCompareResults(null, jdoGetsingleThreadedServletPoolSize_(otherWebLogic)));
			else if ( jdoGetsingleThreadedServletPoolSize_(otherWebLogic) == null ) cmpResults.addNestedResults("singleThreadedServletPoolSize", new PrimitiveCompareResults(jdoGetsingleThreadedServletPoolSize_(this), null));
			else if ( !jdoGetsingleThreadedServletPoolSize_(this).equals(jdoGetsingleThreadedServletPoolSize_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = singleThreadedServletPoolSize");
				cmpResults.addNestedResults("singleThreadedServletPoolSize", new PrimitiveCompareResults(jdoGetsingleThreadedServletPoolSize_(this), jdoGetsingleThreadedServletPoolSize_(otherWebLogic)));
			}
		}
		//check for lastModified;
		if ( jdoGetlastModified_(this) != null || jdoGetlastModified_(otherWebLogic) != null ) {
			if ( jdoGetlastModified_(this) == null ) cmpResults.addNestedResults("lastModified", new PrimitiveCompareResults(null, jdoGetlastModified_(otherWebLogic)));
			else if ( jdoGetlastModified_(otherWebLogic) == null ) cmpResults.addNestedResults("lastModified", new PrimitiveCompareResults(jdoGetlastModified_(this), null));
			else if ( !jdoGetlastModified_(this).equals(jdoGetlastModified_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = lastModified");
				cmpResults.addNestedResults("lastModified", new PrimitiveCompareResults(jdoGetlastModified_(this), jdoGetlastModified_(otherWebLogic)));
			}
		}
		//check for application
		if ((jdoGetapplication_(this) == null) && (jdoGetapplication_(otherWebLogic) != null)) {
			// An application present on one side only is reported as an ObjectCompareResults with
			// null for the missing side; when both sides have one, the nested merge comparison is
			// recursed into with the same refMap and added only when non-empty.
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = application");
			cmpResults.addNestedResults("application", new ObjectCompareResults(null, jdoGetapplication_(otherWebLogic)));
		} else if (jdoGetapplication_(this) != null) {
			if (jdoGetapplication_(otherWebLogic) == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = application");
				cmpResults.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this), null));
			} else {
				// The recursion compares the two application records themselves, not just their
				// identities.
				ObjectCompareResults result = jdoGetapplication_(this).compareJdoForMerge(jdoGetapplication_(otherWebLogic),includeDynamic,includeDeep,refMap);
				if (!result.isEmpty()) cmpResults.addNestedResults("application", result);
			}
		}
		//check for preferWebInfClasses;
		if ( jdoGetpreferWebInfClasses_(this) != null || jdoGetpreferWebInfClasses_(otherWebLogic) != null ) {
			if ( jdoGetpreferWebInfClasses_(this) == null ) cmpResults.addNestedResults("preferWebInfClasses", new PrimitiveCompareResults(null, jdoGetpreferWebInfClasses_(otherWebLogic)));
			else if ( jdoGetpreferWebInfClasses_(otherWebLogic) == null ) cmpResults.addNestedResults("preferWebInfClasses", new PrimitiveCompareResults(jdoGetpreferWebInfClasses_(this), null));
			else if ( !jdoGetpreferWebInfClasses_(this).equals(jdoGetpreferWebInfClasses_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = preferWebInfClasses");
				cmpResults.addNestedResults("preferWebInfClasses", new PrimitiveCompareResults(jdoGetpreferWebInfClasses_(this), jdoGetpreferWebInfClasses_(otherWebLogic)));
			}
		}
		//check for indexDirectoryEnabled;
		if ( jdoGetindexDirectoryEnabled_(this) != null || jdoGetindexDirectoryEnabled_(otherWebLogic) != null ) {
			if ( jdoGetindexDirectoryEnabled_(this) == null ) cmpResults.addNestedResults("indexDirectoryEnabled", new PrimitiveCompareResults(null, jdoGetindexDirectoryEnabled_(otherWebLogic)));
			else if ( jdoGetindexDirectoryEnabled_(otherWebLogic) == null ) cmpResults.addNestedResults("indexDirectoryEnabled", new PrimitiveCompareResults(jdoGetindexDirectoryEnabled_(this), null));
			else if ( !jdoGetindexDirectoryEnabled_(this).equals(jdoGetindexDirectoryEnabled_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = indexDirectoryEnabled");
				cmpResults.addNestedResults("indexDirectoryEnabled", new PrimitiveCompareResults(jdoGetindexDirectoryEnabled_(this), jdoGetindexDirectoryEnabled_(otherWebLogic)));
			}
		}

        // Holds the superclass merge results plus this class's differences.
        return cmpResults;
	}

  /**
   * Runs a single-result JDOQL query for any record of this class with this record's guid and a
   * non-zero version; any hit returns true.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    String qryStr = "guid_ == guidParam && version_ != 0";
    String declStr = "java.lang.String guidParam";
    List params = new Vector();
    // The guid parameter is read through SoftwareModuleJdo.jdoGetguid_ on this record.
    params.add(SoftwareModuleJdo.jdoGetguid_(this));
    // The query runs on the context's persistence manager.
    Object in = runQuerySingle(qryStr, declStr, params, WebLogicWebModuleJdo.class, ctx.getPersistenceManager(), true);
    if( in != null){
      return true;
    }
    return false;
  }

  /**
   * Loads a class by name for the Class caches above; a missing class becomes NoClassDefFoundError
   * with the original message, which makes the static initializer fail.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  /**
   * Creates a managed instance for the state manager: jdoFlags becomes 1, which is above zero, so
   * the field getters of this class consult the state manager, and the key fields are filled from
   * objectId.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId)
  {
    WebLogicWebModuleJdo webLogicWebModuleJdo = new WebLogicWebModuleJdo();
    webLogicWebModuleJdo.jdoStateManager = stateManager;
    // A value above zero also routes every setter through the state manager.
    webLogicWebModuleJdo.jdoFlags = 1;
    // Key fields are copied only in this overload; the other one leaves them unset.
    webLogicWebModuleJdo.jdoCopyKeyFieldsFromObjectId(objectId);
    return webLogicWebModuleJdo;
  }

  /**
   * Same as the overload above but without copying key fields from an object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager)
  {
    WebLogicWebModuleJdo webLogicWebModuleJdo = new WebLogicWebModuleJdo();
    webLogicWebModuleJdo.jdoStateManager = stateManager;
    webLogicWebModuleJdo.jdoFlags = 1;
    return webLogicWebModuleJdo;
  }

  /**
   * 19 equals the length of jdoFieldNames; a subclass would use this total as its own inherited
   * count.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 19 + com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo.jdoGetManagedFieldCount();
  }

  /**
   * Field numbers below jdoInheritedFieldCount belong to ancestors and are forwarded to the
   * superclass; the rest index jdoFieldNames. With 40 inherited fields, field 52 becomes case 12
   * and servletReloadCheckSecs_ is replaced from the state manager.
   */
  public void jdoReplaceField(int i)
  {
    i -= jdoInheritedFieldCount;
    if(i < 0)
    {
      // The absolute number is restored before forwarding, so the superclass sees the same number
      // the state manager passed in.
      super.jdoReplaceField(i + jdoInheritedFieldCount);
      return;
    }
    // A number past the last case leaves the switch and reaches IllegalArgumentException.
    switch(i)
    {
      default:
        break;

      case 0:
        // String fields use replacingStringField; every other field uses replacingObjectField with
        // a cast to its declared type.
        URI_ = (String)jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
        return;

      case 1:
        // The cast fixes application_ to the JDO class, matching jdoFieldTypes.
        application_ = (WebLogicJ2EEApplicationJdo)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 2:
        authRealmName_ = (String)jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
        return;

      case 3:
        cleanupSessionFilesEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 4:
        debugEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 5:
        defaultServlet_ = (String)jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
        return;

      case 6:
        deployed_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 7:
        indexDirectoryEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 8:
        lastModified_ = (Long)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 9:
        path_ = (String)jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
        return;

      case 10:
        preferWebInfClasses_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 11:
        servletExtensionCaseSensitive_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 12:
        servletReloadCheckSecs_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 13:
        sessionDebuggable_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 14:
        sessionIDLength_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 15:
        sessionMonitoringEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 16:
        sessionTrackingEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 17:
        singleThreadedServletPoolSize_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 18:
        // The last local field; any higher number is invalid.
        webContainers_ = (List)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;
    }
    // Reached only for numbers above this class's last field.
    throw new IllegalArgumentException();
  }

  /**
   * Replaces each listed field in array order; an invalid number throws after the earlier ones
   * have already been replaced.
   */
  public void jdoReplaceFields(int fieldNumbers[])
  {
    for(int i=0; i<fieldNumbers.length; i++)
      jdoReplaceField(fieldNumbers[i]);

  }

  /**
   * Mirror of jdoReplaceField: hands the current value of the numbered field to the state manager,
   * forwarding ancestor numbers to the superclass.
   */
  public void jdoProvideField(int i)
  {
    // Same numbering as jdoReplaceField, so the two switch statements must stay in step.
    i -= jdoInheritedFieldCount;
    if(i < 0)
    {
      super.jdoProvideField(i + jdoInheritedFieldCount);
      return;
    }
    switch(i)
    {
      default:
        break;

      case 0:
        // Strings use providedStringField; all other fields use providedObjectField.
        jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, URI_);
        return;

      case 1:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, application_);
        return;

      case 2:
        jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, authRealmName_);
        return;

      case 3:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, cleanupSessionFilesEnabled_);
        return;

      case 4:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, debugEnabled_);
        return;

      case 5:
        jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, defaultServlet_);
        return;

      case 6:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, deployed_);
        return;

      case 7:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, indexDirectoryEnabled_);
        return;

      case 8:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, lastModified_);
        return;

      case 9:
        jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, path_);
        return;

      case 10:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, preferWebInfClasses_);
        return;

      case 11:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, servletExtensionCaseSensitive_);
        return;

      case 12:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, servletReloadCheckSecs_);
        return;

      case 13:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sessionDebuggable_);
        return;

      case 14:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sessionIDLength_);
        return;

      case 15:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sessionMonitoringEnabled_);
        return;

      case 16:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sessionTrackingEnabled_);
        return;

      case 17:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, singleThreadedServletPoolSize_);
        return;

      case 18:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, webContainers_);
        return;
    }
    // Reached only for numbers above this class's last field.
    throw new IllegalArgumentException();
  }

  /**
   * Provides each listed field in array order.
   */
  public void jdoProvideFields(int fieldNumbers[])
  {
    for(int i=0; i<fieldNumbers.length; i++)
      jdoProvideField(fieldNumbers[i]);

  }

  /**
   * Copies one numbered field directly from another instance of this class, forwarding ancestor
   * numbers to the superclass.
   */
  protected void jdoCopyField(WebLogicWebModuleJdo webLogicWebModuleJdo, int i)
  {
    // Uses the same offset rule as jdoReplaceField.
    i -= jdoInheritedFieldCount;
    if(i < 0)
    {
      super.jdoCopyField(webLogicWebModuleJdo, i + jdoInheritedFieldCount);
      return;
    }
    switch(i)
    {
      default:
        break;

      case 0:
        // Fields are copied by direct assignment, without going through the state manager.
        URI_ = webLogicWebModuleJdo.URI_;
        return;

      case 1:
        application_ = webLogicWebModuleJdo.application_;
        return;

      case 2:
        authRealmName_ = webLogicWebModuleJdo.authRealmName_;
        return;

      case 3:
        cleanupSessionFilesEnabled_ = webLogicWebModuleJdo.cleanupSessionFilesEnabled_;
        return;

      case 4:
        debugEnabled_ = webLogicWebModuleJdo.debugEnabled_;
        return;

      case 5:
        defaultServlet_ = webLogicWebModuleJdo.defaultServlet_;
        return;

      case 6:
        deployed_ = webLogicWebModuleJdo.deployed_;
        return;

      case 7:
        indexDirectoryEnabled_ = webLogicWebModuleJdo.indexDirectoryEnabled_;
        return;

      case 8:
        lastModified_ = webLogicWebModuleJdo.lastModified_;
        return;

      case 9:
        path_ = webLogicWebModuleJdo.path_;
        return;

      case 10:
        preferWebInfClasses_ = webLogicWebModuleJdo.preferWebInfClasses_;
        return;

      case 11:
        servletExtensionCaseSensitive_ = webLogicWebModuleJdo.servletExtensionCaseSensitive_;
        return;

      case 12:
        servletReloadCheckSecs_ = webLogicWebModuleJdo.servletReloadCheckSecs_;
        return;

      case 13:
        sessionDebuggable_ = webLogicWebModuleJdo.sessionDebuggable_;
        return;

      case 14:
        sessionIDLength_ = webLogicWebModuleJdo.sessionIDLength_;
        return;

      case 15:
        sessionMonitoringEnabled_ = webLogicWebModuleJdo.sessionMonitoringEnabled_;
        return;

      case 16:
        sessionTrackingEnabled_ = webLogicWebModuleJdo.sessionTrackingEnabled_;
        return;

      case 17:
        singleThreadedServletPoolSize_ = webLogicWebModuleJdo.singleThreadedServletPoolSize_;
        return;

      case 18:
        // The list reference is assigned, so both instances then share one list.
        webContainers_ = webLogicWebModuleJdo.webContainers_;
        return;
    }
    // Reached only for numbers above this class's last field.
    throw new IllegalArgumentException();
  }

  /**
   * Both instances must share one non-null state manager: a different manager raises
   * IllegalArgumentException, no manager raises IllegalStateException, and in both cases no field
   * has been copied yet.
   */
  public void jdoCopyFields(Object other, int fieldNumbers[])
  {
    // A non-WebLogicWebModuleJdo argument fails this cast with ClassCastException.
    WebLogicWebModuleJdo webLogicWebModuleJdo = (WebLogicWebModuleJdo)other;
    if(webLogicWebModuleJdo.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if(jdoStateManager == null)
      throw new IllegalStateException();
    // Copies the listed fields in array order.
    for(int i=0; i<fieldNumbers.length; i++)
      jdoCopyField(webLogicWebModuleJdo, fieldNumbers[i]);

  }

  /**
   * Getter pattern for URI_: with jdoFlags zero or below, or with no state manager, the field is
   * returned directly; otherwise a loaded field is returned as is and an unloaded one is fetched
   * from the state manager under absolute number inherited count plus 0.
   */
  public static final String jdoGetURI_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    // This test comes before the state manager test, so a non-positive flag skips the state
    // manager even when one is attached.
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.URI_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.URI_;
    int i = jdoInheritedFieldCount + 0;
    // isLoaded avoids a state manager call for a field that is already present.
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.URI_;
    else
      return statemanager.getStringField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.URI_);
  }

  /**
   * Setter pattern: writes go directly to the field only when jdoFlags is exactly zero or there is
   * no state manager; any other flag value, negative included, passes old and new value to the
   * state manager.
   */
  public static final void jdoSetURI_(WebLogicWebModuleJdo webLogicWebModuleJdo, String uri)
  {
    // The setter tests equality with zero, while the getter tests zero or below, so a negative
    // flag reads directly but writes through the state manager.
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.URI_ = uri;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.URI_ = uri;
      return;
    } else
    {
      // The state manager receives both the current and the new value.
      statemanager.setStringField(webLogicWebModuleJdo, jdoInheritedFieldCount + 0, webLogicWebModuleJdo.URI_, uri);
      return;
    }
  }

  /**
   * Unlike the scalar fields, application_ is reached through the state manager whenever one is
   * attached, whatever jdoFlags holds.
   */
  public static final WebLogicJ2EEApplicationJdo jdoGetapplication_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.application_;
    // Local index 1, matching application_'s position in jdoFieldNames.
    int i = jdoInheritedFieldCount + 1;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.application_;
    else
      return (WebLogicJ2EEApplicationJdo)statemanager.getObjectField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.application_);
  }

  /**
   * Like the getter, the application setter ignores jdoFlags and defers to the state manager
   * whenever one is attached.
   */
  public static final void jdoSetapplication_(WebLogicWebModuleJdo webLogicWebModuleJdo, WebLogicJ2EEApplicationJdo webLogicJ2EEApplicationJdo)
  {
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.application_ = webLogicJ2EEApplicationJdo;
      return;
    } else
    {
      // Written through setObjectField, since the field holds a JDO rather than a String.
      statemanager.setObjectField(webLogicWebModuleJdo, jdoInheritedFieldCount + 1, webLogicWebModuleJdo.application_, webLogicJ2EEApplicationJdo);
      return;
    }
  }

  /**
   * Same pattern as jdoGetURI_, at local index 2.
   */
  public static final String jdoGetauthRealmName_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.authRealmName_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.authRealmName_;
    int i = jdoInheritedFieldCount + 2;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.authRealmName_;
    else
      return statemanager.getStringField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.authRealmName_);
  }

  public static final void jdoSetauthRealmName_(WebLogicWebModuleJdo webLogicWebModuleJdo, String authRealmName)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.authRealmName_ = authRealmName;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.authRealmName_ = authRealmName;
      return;
    } else
    {
      statemanager.setStringField(webLogicWebModuleJdo, jdoInheritedFieldCount + 2, webLogicWebModuleJdo.authRealmName_, authRealmName);
      return;
    }
  }

  /**
   * Same pattern at local index 3, fetched through getObjectField and cast back to Boolean.
   */
  public static final Boolean jdoGetcleanupSessionFilesEnabled_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.cleanupSessionFilesEnabled_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.cleanupSessionFilesEnabled_;
    int i = jdoInheritedFieldCount + 3;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.cleanupSessionFilesEnabled_;
    else
      return (Boolean)statemanager.getObjectField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.cleanupSessionFilesEnabled_);
  }

  public static final void jdoSetcleanupSessionFilesEnabled_(WebLogicWebModuleJdo webLogicWebModuleJdo, Boolean cleanupSessionFilesEnabled)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.cleanupSessionFilesEnabled_ = cleanupSessionFilesEnabled;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.cleanupSessionFilesEnabled_ = cleanupSessionFilesEnabled;
      return;
    } else
    {
      statemanager.setObjectField(webLogicWebModuleJdo, jdoInheritedFieldCount + 3, webLogicWebModuleJdo.cleanupSessionFilesEnabled_, cleanupSessionFilesEnabled);
      return;
    }
  }

  /**
   * Same pattern at local index 4.
   */
  public static final Boolean jdoGetdebugEnabled_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.debugEnabled_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.debugEnabled_;
    int i = jdoInheritedFieldCount + 4;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.debugEnabled_;
    else
      return (Boolean)statemanager.getObjectField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.debugEnabled_);
  }

  public static final void jdoSetdebugEnabled_(WebLogicWebModuleJdo webLogicWebModuleJdo, Boolean debugEnabled)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.debugEnabled_ = debugEnabled;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.debugEnabled_ = debugEnabled;
      return;
    } else
    {
      statemanager.setObjectField(webLogicWebModuleJdo, jdoInheritedFieldCount + 4, webLogicWebModuleJdo.debugEnabled_, debugEnabled);
      return;
    }
  }

  /**
   * String field at local index 5, fetched through getStringField.
   */
  public static final String jdoGetdefaultServlet_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.defaultServlet_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.defaultServlet_;
    int i = jdoInheritedFieldCount + 5;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.defaultServlet_;
    else
      return statemanager.getStringField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.defaultServlet_);
  }

  public static final void jdoSetdefaultServlet_(WebLogicWebModuleJdo webLogicWebModuleJdo, String defaultServlet)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.defaultServlet_ = defaultServlet;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.defaultServlet_ = defaultServlet;
      return;
    } else
    {
      statemanager.setStringField(webLogicWebModuleJdo, jdoInheritedFieldCount + 5, webLogicWebModuleJdo.defaultServlet_, defaultServlet);
      return;
    }
  }

  /**
   * Same pattern at local index 6.
   */
  public static final Boolean jdoGetdeployed_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.deployed_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.deployed_;
    int i = jdoInheritedFieldCount + 6;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.deployed_;
    else
      return (Boolean)statemanager.getObjectField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.deployed_);
  }

  public static final void jdoSetdeployed_(WebLogicWebModuleJdo webLogicWebModuleJdo, Boolean deployed)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.deployed_ = deployed;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.deployed_ = deployed;
      return;
    } else
    {
      statemanager.setObjectField(webLogicWebModuleJdo, jdoInheritedFieldCount + 6, webLogicWebModuleJdo.deployed_, deployed);
      return;
    }
  }

  /**
   * Same pattern at local index 7.
   */
  public static final Boolean jdoGetindexDirectoryEnabled_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.indexDirectoryEnabled_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.indexDirectoryEnabled_;
    int i = jdoInheritedFieldCount + 7;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.indexDirectoryEnabled_;
    else
      return (Boolean)statemanager.getObjectField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.indexDirectoryEnabled_);
  }

  public static final void jdoSetindexDirectoryEnabled_(WebLogicWebModuleJdo webLogicWebModuleJdo, Boolean indexDirectoryEnabled)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.indexDirectoryEnabled_ = indexDirectoryEnabled;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.indexDirectoryEnabled_ = indexDirectoryEnabled;
      return;
    } else
    {
      statemanager.setObjectField(webLogicWebModuleJdo, jdoInheritedFieldCount + 7, webLogicWebModuleJdo.indexDirectoryEnabled_, indexDirectoryEnabled);
      return;
    }
  }

  /**
   * Long field at local index 8, cast back to Long.
   */
  public static final Long jdoGetlastModified_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.lastModified_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.lastModified_;
    int i = jdoInheritedFieldCount + 8;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.lastModified_;
    else
      return (Long)statemanager.getObjectField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.lastModified_);
  }

  public static final void jdoSetlastModified_(WebLogicWebModuleJdo webLogicWebModuleJdo, Long lastModified)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.lastModified_ = lastModified;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.lastModified_ = lastModified;
      return;
    } else
    {
      statemanager.setObjectField(webLogicWebModuleJdo, jdoInheritedFieldCount + 8, webLogicWebModuleJdo.lastModified_, lastModified);
      return;
    }
  }

  /**
   * String field at local index 9.
   */
  public static final String jdoGetpath_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.path_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.path_;
    int i = jdoInheritedFieldCount + 9;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.path_;
    else
      return statemanager.getStringField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.path_);
  }

  public static final void jdoSetpath_(WebLogicWebModuleJdo webLogicWebModuleJdo, String path)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.path_ = path;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.path_ = path;
      return;
    } else
    {
      statemanager.setStringField(webLogicWebModuleJdo, jdoInheritedFieldCount + 9, webLogicWebModuleJdo.path_, path);
      return;
    }
  }

  /**
   * Same pattern at local index 10.
   */
  public static final Boolean jdoGetpreferWebInfClasses_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.preferWebInfClasses_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.preferWebInfClasses_;
    int i = jdoInheritedFieldCount + 10;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.preferWebInfClasses_;
    else
      return (Boolean)statemanager.getObjectField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.preferWebInfClasses_);
  }

  public static final void jdoSetpreferWebInfClasses_(WebLogicWebModuleJdo webLogicWebModuleJdo, Boolean preferWebInfClasses)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.preferWebInfClasses_ = preferWebInfClasses;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.preferWebInfClasses_ = preferWebInfClasses;
      return;
    } else
    {
      statemanager.setObjectField(webLogicWebModuleJdo, jdoInheritedFieldCount + 10, webLogicWebModuleJdo.preferWebInfClasses_, preferWebInfClasses);
      return;
    }
  }

	/**
	 * Same logic as the accessors above, written with the local index 11 inline.
	 */
	public static final Boolean jdoGetservletExtensionCaseSensitive_(WebLogicWebModuleJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.servletExtensionCaseSensitive_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.servletExtensionCaseSensitive_;
		}
		// Checks whether local field 11 is loaded before asking the state manager for it.
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 11)) {
			return obj.servletExtensionCaseSensitive_;
		}
		// The current field value is passed as the default the state manager may return.
		return (Boolean) sm.getObjectField(obj, jdoInheritedFieldCount + 11, obj.servletExtensionCaseSensitive_);
	}

	/**
	 * Direct write only when jdoFlags is exactly zero or no state manager is attached.
	 */
	public static final void jdoSetservletExtensionCaseSensitive_(WebLogicWebModuleJdo obj, Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.servletExtensionCaseSensitive_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.servletExtensionCaseSensitive_ = val;
			return;
		}
		// Otherwise the change goes through the state manager under local index 11.
		sm.setObjectField(obj, jdoInheritedFieldCount + 11, obj.servletExtensionCaseSensitive_, val);
	}

	/**
	 * Integer field at local index 12.
	 */
	public static final Integer jdoGetservletReloadCheckSecs_(WebLogicWebModuleJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.servletReloadCheckSecs_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.servletReloadCheckSecs_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 12)) {
			return obj.servletReloadCheckSecs_;
		}
		return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 12, obj.servletReloadCheckSecs_);
	}

	public static final void jdoSetservletReloadCheckSecs_(WebLogicWebModuleJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.servletReloadCheckSecs_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.servletReloadCheckSecs_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 12, obj.servletReloadCheckSecs_, val);
	}

	/**
	 * Same pattern at local index 13.
	 */
	public static final Boolean jdoGetsessionDebuggable_(WebLogicWebModuleJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.sessionDebuggable_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.sessionDebuggable_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 13)) {
			return obj.sessionDebuggable_;
		}
		return (Boolean) sm.getObjectField(obj, jdoInheritedFieldCount + 13, obj.sessionDebuggable_);
	}

	public static final void jdoSetsessionDebuggable_(WebLogicWebModuleJdo obj, Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.sessionDebuggable_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.sessionDebuggable_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 13, obj.sessionDebuggable_, val);
	}

	/**
	 * Integer field at local index 14.
	 */
	public static final Integer jdoGetsessionIDLength_(WebLogicWebModuleJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.sessionIDLength_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.sessionIDLength_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 14)) {
			return obj.sessionIDLength_;
		}
		return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 14, obj.sessionIDLength_);
	}

	public static final void jdoSetsessionIDLength_(WebLogicWebModuleJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.sessionIDLength_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.sessionIDLength_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 14, obj.sessionIDLength_, val);
	}

	/**
	 * Same pattern at local index 15.
	 */
	public static final Boolean jdoGetsessionMonitoringEnabled_(WebLogicWebModuleJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.sessionMonitoringEnabled_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.sessionMonitoringEnabled_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 15)) {
			return obj.sessionMonitoringEnabled_;
		}
		return (Boolean) sm.getObjectField(obj, jdoInheritedFieldCount + 15, obj.sessionMonitoringEnabled_);
	}

	public static final void jdoSetsessionMonitoringEnabled_(WebLogicWebModuleJdo obj, Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.sessionMonitoringEnabled_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.sessionMonitoringEnabled_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 15, obj.sessionMonitoringEnabled_, val);
	}

	/**
	 * Same pattern at local index 16.
	 */
	public static final Boolean jdoGetsessionTrackingEnabled_(WebLogicWebModuleJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.sessionTrackingEnabled_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.sessionTrackingEnabled_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 16)) {
			return obj.sessionTrackingEnabled_;
		}
		return (Boolean) sm.getObjectField(obj, jdoInheritedFieldCount + 16, obj.sessionTrackingEnabled_);
	}

	public static final void jdoSetsessionTrackingEnabled_(WebLogicWebModuleJdo obj, Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.sessionTrackingEnabled_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.sessionTrackingEnabled_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 16, obj.sessionTrackingEnabled_, val);
	}

	/**
	 * Integer field at local index 17.
	 */
	public static final Integer jdoGetsingleThreadedServletPoolSize_(WebLogicWebModuleJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.singleThreadedServletPoolSize_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.singleThreadedServletPoolSize_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 17)) {
			return obj.singleThreadedServletPoolSize_;
		}
		return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 17, obj.singleThreadedServletPoolSize_);
	}

	public static final void jdoSetsingleThreadedServletPoolSize_(WebLogicWebModuleJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.singleThreadedServletPoolSize_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.singleThreadedServletPoolSize_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 17, obj.singleThreadedServletPoolSize_, val);
	}

	// The container list is read and written through the state manager regardless of jdoFlags.
	public static final List jdoGetwebContainers_(WebLogicWebModuleJdo obj) {
		// A null list with no state manager is returned as null, which the has-method treats as
		// unset.
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.webContainers_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 18)) {
			return obj.webContainers_;
		}
		// Local index 18, the last of this class's fields.
		return (List) sm.getObjectField(obj, jdoInheritedFieldCount + 18, obj.webContainers_);
	}

	/**
	 * Installs the list reference it receives; no copy of the list is made here.
	 */
	public static final void jdoSetwebContainers_(WebLogicWebModuleJdo obj, List val) {
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.webContainers_ = val;
			return;
		}
		// Routed through the state manager under local index 18 whenever one is attached.
		sm.setObjectField(obj, jdoInheritedFieldCount + 18, obj.webContainers_, val);
	}

	/**
	 * jdoPreSerialize runs before default serialization, so the JDO runtime can load fields before
	 * they are written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
		// Writes the non-transient fields with standard Java serialization.
		out.defaultWriteObject();
	}

	/**
	 * Restores fields with default deserialization only; nothing here reattaches a state manager
	 * to the restored instance.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
}
