package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

	public class WebLogicWebModuleJdo extends WebModuleJdo implements WebLogicWebModule, PersistenceCapable {
			
	/**
	 * Persistent state is read and written only through the jdoGet/jdoSet accessors so the
	 * persistence runtime can load and track each field. Touching these fields directly skips
	 * that. A null field means the attribute is unset.
	 */
	public Integer servletReloadCheckSecs_;
	public String URI_;
	public String defaultServlet_;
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
	public WebLogicJ2EEApplicationJdo application_;
	public Boolean preferWebInfClasses_;
	public Boolean indexDirectoryEnabled_;

	// JDO enhancement metadata
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo;
	static Class class$Ljava$lang$String;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJ2EEApplicationJdo;
	static Class class$Ljava$lang$Boolean;
	static Class class$Ljava$lang$Long;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicWebModuleJdo;

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 2499000860484111559L;

	static final String OBJECT_CLASS_NAME =
			"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule";

	/**
	 * Reports the model interface name, not this persistence class.
	 */
	@Override
	public String getClassName() {
		return (OBJECT_CLASS_NAME);
	}

	private static Logger log_ = LogFactory.getLogger(WebLogicWebModuleJdo.class);

	// Registers the persistent field layout of this class with the JDO runtime
	static {
		// Own fields are numbered after the superclass's managed fields, so this count must be
		// read from WebModuleJdo before anything is registered.
		jdoInheritedFieldCount = WebModuleJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$WebModuleJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo"));
		// The names, types and flags arrays are parallel and must stay in the same order. A
		// field's absolute number is jdoInheritedFieldCount plus its index here, so inserting or
		// reordering an entry renumbers every later field.
		jdoFieldNames = new String[]{"URI_", "application_", "authRealmName_", "cleanupSessionFilesEnabled_",
				"debugEnabled_", "defaultServlet_", "deployed_", "indexDirectoryEnabled_", "lastModified_", "path_",
				"preferWebInfClasses_", "servletExtensionCaseSensitive_", "servletReloadCheckSecs_",
				"sessionDebuggable_", "sessionIDLength_", "sessionMonitoringEnabled_", "sessionTrackingEnabled_",
				"singleThreadedServletPoolSize_", "webContainers_"};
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
		// One flag per entry of jdoFieldNames, 19 in all, in the same order.
		jdoFieldFlags = new byte[]{21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10};
		// The registered no-arg instance lets the JDO runtime create new objects of this class
		// without reflection. Removing the public no-arg constructor would break registration.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicWebModuleJdo
				!= null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicWebModuleJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicWebModuleJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new WebLogicWebModuleJdo());
	}
	
	
	/**
	 * Builds a new module for the context's version. A null guid gets a freshly generated one, and
	 * the primary key is derived from the guid plus the version.
	 */
	public WebLogicWebModuleJdo(Guid guid, TopologyActionContext ctx) {
		super();

		// Any failure is printed, logged and swallowed, so the constructor always returns. Fields
		// set before the failure keep their values and later ones stay unset.
		try {
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			setPk(constructPk(getGuid(), ctx.getVersion()));

			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());

			setDeleted(false);

			// Only a regular user's name is recorded. A missing session context or a non-regular
			// user is recorded as "system".
			if (ctx.getSessionContext() != null && 
				ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}

			// Creation counts as the first modification, by the same user.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();

		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Leaves guid, key and version unset. It is used for the registration instance and by the
	 * persistence runtime.
	 */
	public WebLogicWebModuleJdo() {
		super();

		setAttrPrioCache();
	}						
/**
 * Unset means null, not zero, so callers must check hasServletReloadCheckSecs or handle
 * AttributeNotSetException. The same rule holds for every getter below.
 */
public int getServletReloadCheckSecs() throws AttributeNotSetException {
	if (jdoGetservletReloadCheckSecs_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (int)jdoGetservletReloadCheckSecs_(this).intValue();
	}
}

/**
 * A primitive argument always sets the attribute. These setters cannot return it to the unset
 * state.
 */
public void setServletReloadCheckSecs(int value) {
	jdoSetservletReloadCheckSecs_(this, new Integer(value));
}

public boolean hasServletReloadCheckSecs() {
	return ((jdoGetservletReloadCheckSecs_(this) != null));
}
public java.lang.String getURI() throws AttributeNotSetException {
	if (jdoGetURI_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (java.lang.String)jdoGetURI_(this);
	}
}

public void setURI(java.lang.String value) {
	jdoSetURI_(this, value);
}

public boolean hasURI() {
	return ((jdoGetURI_(this) != null));
}
public java.lang.String getDefaultServlet() throws AttributeNotSetException {
	if (jdoGetdefaultServlet_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (java.lang.String)jdoGetdefaultServlet_(this);
	}
}

public void setDefaultServlet(java.lang.String value) {
	jdoSetdefaultServlet_(this, value);
}

public boolean hasDefaultServlet() {
	return ((jdoGetdefaultServlet_(this) != null));
}
    /**
     * Returns a new array, so changing it leaves the stored list untouched. An empty list gives a
     * zero-length array. Any element that is not a WebLogicWebContainer fails with
     * ClassCastException.
     */
    public com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer[] getWebContainers() throws AttributeNotSetException {
		if (jdoGetwebContainers_(this) == null) {
			throw new AttributeNotSetException();
		} else {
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
     * Replaces the whole list, and value must not be null. An empty array leaves an empty list,
     * which hasWebContainers still reports as set.
     */
    public void setWebContainers(WebLogicWebContainer[] value) {
		jdoSetwebContainers_(this, new Vector<Object>());

		for (int i=0; i<value.length; i++) {
			jdoGetwebContainers_(this).add(value[i]);
		}
    }
    
    public boolean hasWebContainers() {
		return ((jdoGetwebContainers_(this) != null));
    }
    
    
    /**
     * Duplicates, judged by equals through contains, are not added and return false. An unset list
     * is created first.
     */
    public boolean addWebContainers(WebLogicWebContainer obj) {
	 	if (jdoGetwebContainers_(this) == null){
			jdoSetwebContainers_(this, new Vector<Object>());
	 	}
	 	
	 	if (!jdoGetwebContainers_(this).contains(obj)){
			jdoGetwebContainers_(this).add(obj);
			return true;
		}
		return false;     
    }
    
    
    /**
     * An unset list is replaced by an empty one before the check. After this call hasWebContainers
     * returns true even if nothing was removed.
     */
    public boolean removeWebContainers(WebLogicWebContainer obj) {
	 	if (jdoGetwebContainers_(this) == null){
			jdoSetwebContainers_(this, new Vector<Object>());
	 	}

		if (jdoGetwebContainers_(this).contains(obj)){
			jdoGetwebContainers_(this).remove(obj);
			return true;
		}
		return false;     
    }
public java.lang.String getPath() throws AttributeNotSetException {
	if (jdoGetpath_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (java.lang.String)jdoGetpath_(this);
	}
}

public void setPath(java.lang.String value) {
	jdoSetpath_(this, value);
}

public boolean hasPath() {
	return ((jdoGetpath_(this) != null));
}
public boolean getSessionDebuggable() throws AttributeNotSetException {
	if (jdoGetsessionDebuggable_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (boolean)jdoGetsessionDebuggable_(this).booleanValue();
	}
}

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
public long getLastModified() throws AttributeNotSetException {
	if (jdoGetlastModified_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return (long)jdoGetlastModified_(this).longValue();
	}
}

public void setLastModified(long value) {
	jdoSetlastModified_(this, new Long(value));
}

public boolean hasLastModified() {
	return ((jdoGetlastModified_(this) != null));
}
public WebLogicJ2EEApplication getApplication() throws AttributeNotSetException {
	if (jdoGetapplication_(this) == null) {
		throw new AttributeNotSetException();
	} else {
		return jdoGetapplication_(this);
	}
}

/**
 * The value must be a WebLogicJ2EEApplicationJdo, or the cast throws ClassCastException. Null
 * passes the cast and unsets the application.
 */
public void setApplication(WebLogicJ2EEApplication value) {
	jdoSetapplication_(this, (WebLogicJ2EEApplicationJdo)value);
}

public boolean hasApplication() {
	return ((jdoGetapplication_(this) != null));
}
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
	 * Limited to the context's version. The excludeSubclass flag is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();		
		return(getAll(WebLogicWebModuleJdo.class, ctx.getVersion(), excludeSubclass, pm));
	}

	
	/**
	 * Like getAll, but also limited to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();		

		return(getAllWithRunId(		
			WebLogicWebModuleJdo.class, 
			ctx.getVersion(), ctx.getRequestContext().getRunId(),
			excludeSubclass, pm));
	}

	/**
	 * Scoped to this class and the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(WebLogicWebModuleJdo.class, ctx.getVersion(), ctx);
	}
	

}
