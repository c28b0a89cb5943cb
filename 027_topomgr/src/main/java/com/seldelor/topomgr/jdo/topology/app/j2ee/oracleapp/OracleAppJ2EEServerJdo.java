package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/** A JDO generic class used for persisting committed OracleAppJ2EEServer objects
  * in the Topology Manager persistent data store.  
  * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer
  * @see com.ibm.cdb.topomgr.jdo.BaseJdo
  */
public class OracleAppJ2EEServerJdo extends J2EEServerJdo implements OracleAppJ2EEServer
{

	/** The logger used by the JDO to persist system log messages */
	private static Logger log_ = LogFactory.getLogger(OracleAppJ2EEServerJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer";

	public Boolean dmsOn_;
	public String logLevel_;
	public String securityDeploymentURL_;
	public String defaultRoutingId_;
	public String oracleHome_;
	public String javaVendor_;
	public OracleAppJ2EEApplicationJdo defaultApplication_;
	public String securityProvider_;
	public String javaVersion_;
	public Boolean runningClusterMBeanServer_;

    @Override
    public String getClassName()
    { 
        // This returns the model interface name, not the JDO class name.
        return OBJECT_CLASS_NAME; 
    }

	/** Creates a new instance of OracleAppJ2EEServerJdo */
	public OracleAppJ2EEServerJdo(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			if(guid == null)
			{
				// A null guid means a brand-new object, so a fresh unique id is generated.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			// The primary key combines the GUID with the context version, so the same GUID in
			// another version gives a different key.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// Only a regular user's name is recorded. Any other session, or no session, is
			// recorded as "system".
			if((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		}
		catch(Exception ex)
	{
			// Construction errors are only logged, so the object may be left partly initialised.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * This no-argument constructor is required for JDO persistence-capable classes. Fields stay
	 * null, so every has* method returns false.
	 */
	public OracleAppJ2EEServerJdo()
	{
	}

	/** Getter for attribute <i>dmsOn</i>.
	 * <br><b>Type</b>:boolean
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @return the value of dmsOn 
	 * @exception AttributeNotSetException if value has not been set
	 */
	public boolean getDmsOn() throws AttributeNotSetException
	{
		// A null field means the attribute is unset, which is distinct from false. Callers should
		// test hasDmsOn first.
		if (dmsOn_ == null)
		{
			throw new AttributeNotSetException();
		}
		return dmsOn_.booleanValue();
	}

	/** Setter for attribute <i>dmsOn</i>.
	 * <br><b>Type</b>:boolean
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @param value The value to set for dmsOn
 	 */
	public void setDmsOn(boolean value)
	{
		dmsOn_ = new Boolean(value);
	}

	public boolean hasDmsOn()
	{
		return(dmsOn_ != null);
	}

	/** Getter for attribute <i>logLevel</i>.
	 * <br><b>Type</b>:String
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @return the value of logLevel 
	 * @exception AttributeNotSetException if value has not been set
	 */
	public String getLogLevel() throws AttributeNotSetException
	{
		if (logLevel_ == null)
		{
			throw new AttributeNotSetException();
		}
		return logLevel_;
	}

	/** Setter for attribute <i>logLevel</i>.
	 * <br><b>Type</b>:String
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @param value The value to set for logLevel
 	 */
	public void setLogLevel(String value)
	{
		logLevel_ = value;
	}

	public boolean hasLogLevel()
	{
		return(logLevel_ != null);
	}

	/** Getter for attribute <i>securityDeploymentURL</i>.
	 * <br><b>Type</b>:String
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @return the value of securityDeploymentURL 
	 * @exception AttributeNotSetException if value has not been set
	 */
	public String getSecurityDeploymentURL() throws AttributeNotSetException
	{
		if (securityDeploymentURL_ == null)
		{
			throw new AttributeNotSetException();
		}
		return securityDeploymentURL_;
	}

	/** Setter for attribute <i>securityDeploymentURL</i>.
	 * <br><b>Type</b>:String
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @param value The value to set for securityDeploymentURL
 	 */
	public void setSecurityDeploymentURL(String value)
	{
		securityDeploymentURL_ = value;
	}

	public boolean hasSecurityDeploymentURL()
	{
		return(securityDeploymentURL_ != null);
	}

	/** Getter for attribute <i>defaultRoutingId</i>.
	 * <br><b>Type</b>:String
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @return the value of defaultRoutingId 
	 * @exception AttributeNotSetException if value has not been set
	 */
	public String getDefaultRoutingId() throws AttributeNotSetException
	{
		if (defaultRoutingId_ == null)
		{
			throw new AttributeNotSetException();
		}
		return defaultRoutingId_;
	}

	/** Setter for attribute <i>defaultRoutingId</i>.
	 * <br><b>Type</b>:String
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @param value The value to set for defaultRoutingId
 	 */
	public void setDefaultRoutingId(String value)
	{
		defaultRoutingId_ = value;
	}

	public boolean hasDefaultRoutingId()
	{
		return(defaultRoutingId_ != null);
	}

	/** Getter for attribute <i>oracleHome</i>.
	 * <br><b>Type</b>:String
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @return the value of oracleHome 
	 * @exception AttributeNotSetException if value has not been set
	 */
	public String getOracleHome() throws AttributeNotSetException
	{
		if (oracleHome_ == null)
		{
			throw new AttributeNotSetException();
		}
		return oracleHome_;
	}

	/** Setter for attribute <i>oracleHome</i>.
	 * <br><b>Type</b>:String
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @param value The value to set for oracleHome
 	 */
	public void setOracleHome(String value)
	{
		oracleHome_ = value;
	}

	public boolean hasOracleHome()
	{
		return(oracleHome_ != null);
	}

	/** Getter for attribute <i>javaVendor</i>.
	 * <br><b>Type</b>:String
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @return the value of javaVendor 
	 * @exception AttributeNotSetException if value has not been set
	 */
	public String getJavaVendor() throws AttributeNotSetException
	{
		if (javaVendor_ == null)
		{
			throw new AttributeNotSetException();
		}
		return javaVendor_;
	}

	/** Setter for attribute <i>javaVendor</i>.
	 * <br><b>Type</b>:String
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @param value The value to set for javaVendor
 	 */
	public void setJavaVendor(String value)
	{
		javaVendor_ = value;
	}

	public boolean hasJavaVendor()
	{
		return(javaVendor_ != null);
	}

	/** Getter for attribute <i>defaultApplication</i>.
	 * <br><b>Type</b>:OracleAppJ2EEApplication
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @return the value of defaultApplication 
	 * @exception AttributeNotSetException if value has not been set
	 */
	public OracleAppJ2EEApplication getDefaultApplication() throws AttributeNotSetException
	{
		if (defaultApplication_ == null)
		{
			throw new AttributeNotSetException();
		}
		return (OracleAppJ2EEApplication)defaultApplication_;
	}

	/** Setter for attribute <i>defaultApplication</i>.
	 * <br><b>Type</b>:OracleAppJ2EEApplication
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @param value The value to set for defaultApplication
 	 */
	public void setDefaultApplication(OracleAppJ2EEApplication value)
	{
		// A value that is not an OracleAppJ2EEApplicationJdo fails the cast with
		// ClassCastException. Passing null clears the reference.
		defaultApplication_ = (OracleAppJ2EEApplicationJdo)value;
	}

	public boolean hasDefaultApplication()
	{
		return(defaultApplication_ != null);
	}

	/** Getter for attribute <i>securityProvider</i>.
	 * <br><b>Type</b>:String
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @return the value of securityProvider 
	 * @exception AttributeNotSetException if value has not been set
	 */
	public String getSecurityProvider() throws AttributeNotSetException
	{
		if (securityProvider_ == null)
		{
			throw new AttributeNotSetException();
		}
		return securityProvider_;
	}

	/** Setter for attribute <i>securityProvider</i>.
	 * <br><b>Type</b>:String
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @param value The value to set for securityProvider
 	 */
	public void setSecurityProvider(String value)
	{
		securityProvider_ = value;
	}

	public boolean hasSecurityProvider()
	{
		return(securityProvider_ != null);
	}

	/** Getter for attribute <i>javaVersion</i>.
	 * <br><b>Type</b>:String
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @return the value of javaVersion 
	 * @exception AttributeNotSetException if value has not been set
	 */
	public String getJavaVersion() throws AttributeNotSetException
	{
		if (javaVersion_ == null)
		{
			throw new AttributeNotSetException();
		}
		return javaVersion_;
	}

	/** Setter for attribute <i>javaVersion</i>.
	 * <br><b>Type</b>:String
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @param value The value to set for javaVersion
 	 */
	public void setJavaVersion(String value)
	{
		javaVersion_ = value;
	}

	public boolean hasJavaVersion()
	{
		return(javaVersion_ != null);
	}

	/** Getter for attribute <i>runningClusterMBeanServer</i>.
	 * <br><b>Type</b>:boolean
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @return the value of runningClusterMBeanServer 
	 * @exception AttributeNotSetException if value has not been set
	 */
	public boolean getRunningClusterMBeanServer() throws AttributeNotSetException
	{
		if (runningClusterMBeanServer_ == null)
		{
			throw new AttributeNotSetException();
		}
		return runningClusterMBeanServer_.booleanValue();
	}

	/** Setter for attribute <i>runningClusterMBeanServer</i>.
	 * <br><b>Type</b>:boolean
	 * <br><b>Object Name</b>:OracleAppJ2EEServer
	 * <br><b>Package Name</b>:com.seldelor.platform.model.topology.app.j2ee.oracleapp
	 * @param value The value to set for runningClusterMBeanServer
 	 */
	public void setRunningClusterMBeanServer(boolean value)
	{
		runningClusterMBeanServer_ = new Boolean(value);
	}

	public boolean hasRunningClusterMBeanServer()
	{
		return(runningClusterMBeanServer_ != null);
	}

	/** Retrieves all of the JDO's of this type.
	 * 
	 * @param ctx action context
	 * @param excludeSubclass indicates whether JDO's of subclasses are excluded.
	 * @return a collection of all OracleAppJ2EEServerJdo's with the specified version.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(OracleAppJ2EEServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/** Retrieves all of the JDO's of this type with the run id of the current request.
	 * 
	 * @param ctx action context
	 * @param excludeSubclass indicates whether JDO's of subclasses are excluded.
	 * @return a collection of all OracleAppJ2EEServerJdo's with the specified version and run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Only JDOs stamped with the current request's run id are returned.
		return getAllWithRunId(OracleAppJ2EEServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/** Garbage-collects the JDO's of this type for the current version.
	 * 
	 * @param ctx session context
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		// Garbage collection is limited to JDOs of this class at the context's version.
		gcJdo(OracleAppJ2EEServerJdo.class, ctx.getVersion(), ctx);
	}

	/** Returns the set of the attributes of this object
	 * 
	 * @return set of attributes
	 */
	public Map getAllAttributes()
	{
		// Only attributes that are set are added. Their keys are the attribute names, and boolean
		// values are boxed.
		Map attributes = super.getAllAttributes();
		try
		{
			if (hasDmsOn())
			{
				attributes.put("dmsOn", new Boolean(getDmsOn()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasLogLevel())
			{
				attributes.put("logLevel", getLogLevel());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasSecurityDeploymentURL())
			{
				attributes.put("securityDeploymentURL", getSecurityDeploymentURL());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasDefaultRoutingId())
			{
				attributes.put("defaultRoutingId", getDefaultRoutingId());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasOracleHome())
			{
				attributes.put("oracleHome", getOracleHome());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasJavaVendor())
			{
				attributes.put("javaVendor", getJavaVendor());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasDefaultApplication())
			{
				attributes.put("defaultApplication", getDefaultApplication());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasSecurityProvider())
			{
				attributes.put("securityProvider", getSecurityProvider());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasJavaVersion())
			{
				attributes.put("javaVersion", getJavaVersion());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasRunningClusterMBeanServer())
			{
				attributes.put("runningClusterMBeanServer", new Boolean(getRunningClusterMBeanServer()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		return attributes;
	}

	/** Builds the display name from the display names of the host and the primary SAP,
	  * separated by a colon.
	  */
	public String generateDisplayName()
		throws AttributeNotSetException
	{
		// The colon is always inserted. For example, a host named "h1" and a primary SAP named
		// "s1" give "h1:s1", and with no host the result starts with ":".
		String name = "";
		String part = "";
		if(getHost() != null)
		{
			part = "" + ((BaseJdo)getHost()).generateDisplayName();
		}
		name = name + part;
		part = "";
		if(getPrimarySAP() != null)
		{
			part = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
		}
		name = name + ":" + part;
		// The result is purified with limit 192, the same limit used for the stored string fields.
		return purifyString(name, 192);
	}

	/** Persists the specified obj and any objects associated to it in the PersistentStore.
	  * @param obj Object to be committed
	  * @param ctx current action context
	  * @exception AccessException if unable to create update operations
	  * @exception MissingKeyException if unable to construct keys for updates
	  */
	public static OracleAppJ2EEServerJdo persistJdo(OracleAppJ2EEServer obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException {
		// A throwaway stknGuidMap is used here. Use persistJdo2 when the source-token mapping is
		// needed.
		return persistJdo(obj, new HashMap(), ctx);
	}

	/** Creates a guid map and a dependency map using a NamingUtility object and then
	  * updates the PersistentStore with the specified obj and any objects associated to it.
	  * @param obj Object to be committed
	  * @param stknGuidMap map of source tokens to GUIDs, filled while persisting
	  * @param ctx current action context
	  * @exception AccessException if unable to create update operations
	  * @exception MissingKeyException if unable to construct keys for updates
	  */
	public static OracleAppJ2EEServerJdo persistJdo(OracleAppJ2EEServer obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// If GUID computation fails, the failure is logged and guidMap stays null. Persisting
			// still goes on with that null map.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

			if (Props.getTopomgrGuidAliasing())
			{
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}
		//collect the updates for obj and its related objects
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// A fresh processedObjs set limits duplicate-processing checks to this one call.
		OracleAppJ2EEServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		//apply the collected updates to the store
		updatePersistentStore(updateMap, ctx);
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing())
		{
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");
		return jdo;	
	}

	/** Adds to the updateMap the update operations needed to persist the specified obj
	  * and any objects associated to it.
	  * @param obj Object to be committed
	  * @param guidMap guidMap returned from the NamingUtility
	  * @param ctx current action context
	  * @param processedObjs set that contains objects which have been processed
	  * @param updateMap updateMap which contains update operations to be performed against the store
	  * @param stknGuidMap map of source tokens to GUIDs
	  * @exception AccessException if unable to create update operations
	  * @exception MissingKeyException if unable to construct keys for updates
	  */
	public static OracleAppJ2EEServerJdo persistJdo(OracleAppJ2EEServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException
	{
		//make sure the parent of obj is persisted first
		try {
			// The parent is persisted first so that the key lookups for this server, which include
			// the parent JDO, can resolve it through updateMap.
			if (obj.hasParent()) { persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap); }
		} catch (com.seldelor.platform.model.AttributeNotSetException e) { 
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); 
		}
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null)
		{
			// A new JDO takes the top GUID. Lookup of stored JDOs in findJdo uses the master GUID
			// instead.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
				throw new MissingKeyException();
			}
			OracleAppJ2EEServerJdo jdo = new OracleAppJ2EEServerJdo(masterGuid, ctx);
			try {
			  if (obj.hasSourceToken()) {
			    stknGuidMap.put(obj.getSourceToken(), masterGuid);
			  }
			  else {
			    // Without a source token, the GUID is collected under the empty string key
			    if (stknGuidMap.containsKey("")) {
			      Set guidSet = (Set) stknGuidMap.get("");
			      guidSet.add(masterGuid);
			      stknGuidMap.remove("");
			      stknGuidMap.put("", guidSet);
			    } else {
			      Set guidSet = new HashSet();
			      guidSet.add(masterGuid);
			      stknGuidMap.put("", guidSet);
			    }
			  }
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// The JDO is registered before updateJdoByObj runs. Related objects that refer back to
			// it during the recursion then find it in updateMap by GUID instead of creating a
			// second JDO.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		}
		else
		{
			// The existing JDO is registered in updateMap before any field updates, so lookups
			// during the recursion return this same instance.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {
			  if (obj.hasSourceToken()) {
			    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
			  }
			  else {
			    // Without a source token, the GUID is collected under the empty string key
			    if (stknGuidMap.containsKey("")) {
	    			  Set guidSet = (Set) stknGuidMap.get("");
			      	  guidSet.add(existingJdo.getGuid());
			      	  stknGuidMap.remove("");
			      	  stknGuidMap.put("", guidSet);
			    } else {
    			 	  Set guidSet = new HashSet();
			      	  guidSet.add(existingJdo.getGuid());
			      	  stknGuidMap.put("", guidSet);
			    }
			   }
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			//existing values are overwritten only if the JDO was deleted or the request priority value is not greater
			boolean overwrite = ((existingJdo.getDeleted()) || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
			if (existingJdo.getDeleted())
			{
				// A deleted JDO that is reported again is revived, and its fields are then
				// overwritten.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// The stored JDO is of this class or a subclass, so it is updated in place.
			if (OracleAppJ2EEServerJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				((OracleAppJ2EEServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// The run id is updated so that this JDO counts as seen in the current run, which
				// is what getAllWithRunId selects on.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(OracleAppJ2EEServerJdo.class))
			{
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				OracleAppJ2EEServerJdo jdo;
				try
				{
					jdo = new OracleAppJ2EEServerJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch(com.seldelor.platform.model.AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// copyJdo must run before updateJdoByObj. Otherwise the values copied from the
				// superclass JDO would overwrite the new values from obj.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			}
			else
			{
				log_.debug("Want class " + "OracleAppJ2EEServerJdo" + ", got " + existingJdo.getClass().getName());
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
				try
                		{
                        		OracleAppJ2EEServerJdo jdo = new OracleAppJ2EEServerJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				}
				catch(com.seldelor.platform.model.AttributeNotSetException ex)
				{
        				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		// The lookup is repeated so that the returned object is the one now registered in
		// updateMap under the top GUID. In the morph case this is the new JDO, not existingJdo.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		OracleAppJ2EEServerJdo objToReturn = (foundJdo instanceof OracleAppJ2EEServerJdo) ? (OracleAppJ2EEServerJdo)foundJdo : null;
		if ((objToReturn == null) || (!(objToReturn instanceof OracleAppJ2EEServerJdo)))
		{
			// This is called only for its logging. sameJdoTest logs each key mismatch with a stack
			// trace to show why no match was found.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"OracleAppJ2EEServerJdo"}));
		}
		return objToReturn;
	}

	/** Persists the specified obj and returns the map of source tokens to GUIDs.
	  * @param obj Object to be committed
	  * @param ctx current action context
	  * @return map of source tokens to GUIDs
	  * @exception AccessException if unable to create update operations
	  * @exception MissingKeyException if unable to construct keys for updates
	  */
	public static Map persistJdo2(OracleAppJ2EEServer obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException {
		// This map collects the source token to GUID entries filled during persisting, including
		// the shared "" entry that holds a Set.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	/** Gets the JDO with the GUID of the specified obj from the PersistentStore.
	  * @param obj object whose JDO is to be obtained
	  * @param ctx current action context
	  * @return BaseJdo associated to the specified obj, or null if obj has no GUID
	  */
	public static BaseJdo getJdoByGuid(OracleAppJ2EEServer obj, TopologyActionContext ctx)
	{
		try
		{
			// Objects without a GUID yield null without querying the store.
			if((obj.hasGuid()) && (obj.getGuid() != null))
			{
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		}
		catch(com.seldelor.platform.model.AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	/** Gets the guid map and a dependency map using a NamingUtility object and then
      * returns the JDO associated to the specified obj from the PersistentStore.
      * @param obj object whose JDO is to be obtained
      * @param ctx current action context
      * @param updateMap updateMap which contains update operations to be performed against the store
      * @return BaseJdo associated to the specified obj
      */
	public static BaseJdo getJdo(OracleAppJ2EEServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		Guid masterGuid;
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Any failure in GUID computation is logged and ends the lookup with null.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		// If there is no master GUID but there is a top GUID, the object simply has no stored JDO
		// yet, and the result is null. If both are null, the object cannot be keyed.
		masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null)
			{
				throw new MissingKeyException();
			}
			return null;
		} 
		else
		{
			try
			{
				return getJdoByGuidInternal(masterGuid, ctx);
			} 
			catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			}
			return null;
		}
	}


	/** Attempts to find a JDO in the update map that corresponds to the passed Object's
     * top GUID, otherwise looks up the JDO by the master GUID.
	 */
	public static BaseJdo findJdo(OracleAppJ2EEServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		Guid guid = getTopGuid(guidMap,obj);
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// Pending JDOs in updateMap are searched first, because objects added earlier in this
		// batch are not yet in the store. This is a linear scan of all pending JDOs.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		
		// If there is no master GUID, no stored object exists, and null tells the caller to create
		// one.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		} 
		else
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	} 

	/** Searches through the updateMap, then does a lookup to the PersistentStore to see if a persistent object exists for the given object model object
     * @param obj object to find the JDO for
     * @param ctx current action context
     * @param updateMap updateMap which contains update operations to be performed against the store
     * @return the persistence JDO object for the given object
     */
	public static BaseJdo findJdo(OracleAppJ2EEServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
	        // The class-specific match is tried first, then the superclass lookup.
	        // MissingKeyException is raised only when both fail with it. If only the superclass
	        // lookup fails, the result is null.
	        boolean missingKey = false;
        	try {	
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if(jdo != null)
			{
				return jdo;
			}
		} catch (MissingKeyException mkex) { missingKey = true; }
		try {
	        return J2EEServerJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) { 
			if(missingKey)
			{
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer");
			}
		}
		return null;
	}

	/** Searches through the updateMap, then does a lookup to the PersistentStore to see if a persistent object exists for the given object model object
     * @param obj object to find the JDO for
     * @param ctx current action context
     * @param updateMap updateMap which contains update operations to be performed against the store
     * @return the persistent JDO object for the given object model object or null if one does not exist
     */
	public static BaseJdo findSpecificJdo(OracleAppJ2EEServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		Map objKeys = null;
		try
		{
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if ((j instanceof OracleAppJ2EEServerJdo) && (((OracleAppJ2EEServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
					return j;
				}
			}
			// If no pending JDO matches the keys, the lookup falls back to the store by master
			// GUID.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		}
		finally
		{
			// objKeys may hold JDO references. It is cleared on every exit path, including
			// exceptions.
			if(objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	/** Searches through the updateMap, then does a lookup to the PersistentStore to see if a persistent object exists for the given object model object
     * @param obj object to find the JDO for
     * @param ctx current action context
     * @param updateMap updateMap which contains update operations to be performed against the store
     * @return the persistent JDO object for the given object model object or null if one does not exist
     */
	public static BaseJdo findJdoTest(OracleAppJ2EEServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return J2EEServerJdo.findJdoTest(obj, ctx, updateMap);
	}

	/** Searches through the updateMap, then does a lookup to the PersistentStore to see if a persistent object exists for the given object model object
     * @param obj object to find the JDO for
     * @param ctx current action context
     * @param updateMap updateMap which contains update operations to be performed against the store
     * @return the persistent JDO object for the given object model object or null if one does not exist
     */
	public static BaseJdo findSpecificJdoTest(OracleAppJ2EEServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if ((j instanceof OracleAppJ2EEServer) && (((OracleAppJ2EEServerJdo)j).sameJdoTest(obj, ctx, updateMap))) {
				return j;
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	//should be the inverse of getJdoKeys method
	/** 
	  * @param obj object to find the JDO for
	  * @param objKeys objKeys returned from getJdoKeys
     * @param ctx current action context
     * @param updateMap updateMap which contains update operations to be performed against the store
     * @return boolean indicating whether the two objects are the same
	  * @see #getJdoKeys(OracleAppJ2EEServer, TopologyActionContext, JdoUpdateMap)
     */
	public boolean sameJdo(OracleAppJ2EEServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;
		// Both keys must be present in objKeys and must match. A missing parent or name key makes
		// the result false, never a match.
		if (!notSame)
		{
			// The key name "parentJ2EEServer" must match the name used in getJdoKeys.
			if (objKeys.get("parentJ2EEServer") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("parentJ2EEServer");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentJ2EEServer_, updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame)
		{
			if (objKeys.get("name") != null) {
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	/** Compares the keys of this JDO with those of the given object, logging every mismatch.
	  * @param obj object to find the JDO for
     * @param ctx current action context
     * @param updateMap updateMap which contains update operations to be performed against the store
     * @return boolean indicating whether the two objects are the same
	  * @see #getJdoKeys(OracleAppJ2EEServer, TopologyActionContext, JdoUpdateMap)
     */
	public boolean sameJdoTest(OracleAppJ2EEServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean notSame = false;
		if (!notSame)
		{
			// Unlike sameJdo, a missing parent or name on obj is not treated as a mismatch here.
			// Only present values that differ fail the test.
			try {
				if (obj.hasParent()) {
					BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentJ2EEServer_, updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						// new Exception() is passed only so the log records the stack at the point
						// of mismatch.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer", jdoVal, objVal}), new Exception());
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer", "parent"}), new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame && obj.hasName()) {
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer", jdoVal, objVal}), new Exception());
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer", "name"}), new Exception());
			notSame = true;
		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	/** Creates a Map of the keys of the given object and their values.
	 * @param obj object whose keys are collected
	 * @param ctx current action context
	 * @param updateMap updateMap which contains update operations to be performed against the store
	 * @return Map of key names to key values.
	 */
	public static Map getJdoKeys(OracleAppJ2EEServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Keys that cannot be read are left out of the map. sameJdo then treats them as a mismatch
		// rather than as equal.
		Map keys = new HashMap(13);
		try {
			if (obj.hasParent()) {
				keys.put("parentJ2EEServer", J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer", "parent"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasName()) {
				// The name is purified with the same limit used when storing it, so the comparison
				// in sameJdo matches the stored form.
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer", "name"}), new Exception());
		}
		return keys;
	}

	/** Checks whether the given JDO is similar to this one: either the primary SAP and the
	  * key name match, or the managed system name matches.
	  * @param obj JDO to compare with
     * @return boolean indicating whether the two objects are similar
     */
	public boolean similarJdo(OracleAppJ2EEServerJdo obj)
	{
		if (obj == null) {
			return (false);
		}
		boolean notSimilar = false;
		// There are two routes to similarity. The first needs similar primary SAPs and equal key
		// names. The second needs equal managed system names. A null on either side of a pair
		// fails that route. For example, equal managedSystemName_ with differing keyName_ still
		// returns true.
		if (!notSimilar)
		{
			if ((primarySAP_ != null) && (obj.primarySAP_ != null)) {
				if (!primarySAP_.similarJdo(obj.primarySAP_)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if ((keyName_ != null) && (obj.keyName_ != null)) {
				if (!keyName_.equals(obj.keyName_)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return (true);
		}
		// The first route failed, so the flag is reset and the second route is tried.
		notSimilar = false;
		if (!notSimilar) {
			if ((managedSystemName_ != null) && (obj.managedSystemName_ != null)) {
				if (!managedSystemName_.equals(obj.managedSystemName_)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return (true);
		}
		return (false);
	}


	/** Updates the Jdo from the model object
	  * @param obj object to find the JDO for
	  * @param guidMap guidMap returned from the NamingUtility
	  * @param ctx current action context
	  * @param processedObjs set that contains objects which have been processed
	  * @param updateMap updateMap which contains update operations to be performed against the store
	  */
	public void updateJdoByObj(OracleAppJ2EEServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
		throws com.ibm.cdb.topomgr.MissingKeyException {
		//update value for obj and create update operations for persistent store
		if (processedObjs.contains(obj)) {
			// An object already in processedObjs is skipped. This stops repeated work when the
			// same object is reached more than once in one persist call.
			return;
		}
		try {
		  // The Bidi format of this JDO takes precedence over the one of the request
	          String bidiFormat = null;
		  if (hasBidiFormat()) {
		    bidiFormat = getBidiFormat();
		  } else {
		    bidiFormat = ctx.getRequestContext().getBidiFormat();
		  }
		  // If, for some reason, there is no format set, put ILYNN
		  if (bidiFormat == null) {
		    bidiFormat = "ILYNN";
		  }

		  // Bidi flag 3 means no Bidi transformation
		  int bidiFlag = ctx.getRequestContext().getBidiFlag();
		  // The request's Bidi flag has already been copied into bidiFlag. Forcing obj's own flag
		  // to 3 here means the superclass update sees "no transformation", while the fields of
		  // this class still follow the request flag through bidiFlag. This changes the caller's
		  // model object.
		  obj.setBidiFormat(bidiFormat);
		  obj.setBidiFlag(3);
		  // have super class attempt update first
		  super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);
		  try {
			// Each field follows the same rule. It is written only when obj has a value and this
			// JDO's value is unset or overwrite is true. The update is always queued in updateMap,
			// and the field itself changes at once only when updateNow is true.
			if (obj.hasDmsOn() && ((dmsOn_ == null) || (overwrite)))
			{
				updateMap.add(this, new JdoPrimitiveUpdate(this, "dmsOn", new Boolean(obj.getDmsOn())));
				if (updateNow)
				{
					dmsOn_ = new Boolean(obj.getDmsOn());
				}
			}
		  } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		  }
		  try {
			if (obj.hasLogLevel() && ((logLevel_ == null) || (overwrite)))
			{
				// Strings are passed through purifyString with limit 192 before any Bidi
				// transform. The transform runs only when obj carries a format and the request
				// flag is not 3.
				String strVal = purifyString(obj.getLogLevel(), 192);
				if (obj.hasBidiFormat() && bidiFlag != 3) {
				  log_.debug("BiDi Transf of" + "logLevel");
				  strVal = BiDiEngine.BiDiStringTransformation(strVal,
						  obj.getBidiFormat(), null);
				}
				updateMap.add(this, new JdoPrimitiveUpdate(this, "logLevel", strVal));
				if (updateNow)
				{
					logLevel_ = strVal;
				}
			}
		  } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		  }
		  try {
			if (obj.hasSecurityDeploymentURL() && ((securityDeploymentURL_ == null) || (overwrite)))
			{
				String strVal = purifyString(obj.getSecurityDeploymentURL(), 192);
				if (obj.hasBidiFormat() && bidiFlag != 3) {
				  log_.debug("BiDi Transf of" + "securityDeploymentURL");
				  strVal = BiDiEngine.BiDiStringTransformation(strVal,
						  obj.getBidiFormat(), null);
				}
				updateMap.add(this, new JdoPrimitiveUpdate(this, "securityDeploymentURL", strVal));
				if (updateNow)
				{
					securityDeploymentURL_ = strVal;
				}
			}
		  } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		  }
		  try {
			if (obj.hasDefaultRoutingId() && ((defaultRoutingId_ == null) || (overwrite)))
			{
				String strVal = purifyString(obj.getDefaultRoutingId(), 192);
				if (obj.hasBidiFormat() && bidiFlag != 3) {
				  log_.debug("BiDi Transf of" + "defaultRoutingId");
				  strVal = BiDiEngine.BiDiStringTransformation(strVal,
						  obj.getBidiFormat(), null);
				}
				updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultRoutingId", strVal));
				if (updateNow)
				{
					defaultRoutingId_ = strVal;
				}
			}
		  } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		  }
		  try {
			if (obj.hasOracleHome() && ((oracleHome_ == null) || (overwrite)))
			{
				String strVal = purifyString(obj.getOracleHome(), 192);
				if (obj.hasBidiFormat() && bidiFlag != 3) {
				  log_.debug("BiDi Transf of" + "oracleHome");
				  strVal = BiDiEngine.BiDiStringTransformation(strVal,
						  obj.getBidiFormat(), null);
				}
				updateMap.add(this, new JdoPrimitiveUpdate(this, "oracleHome", strVal));
				if (updateNow)
				{
					oracleHome_ = strVal;
				}
			}
		  } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		  }
		  try {
			if (obj.hasJavaVendor() && ((javaVendor_ == null) || (overwrite)))
			{
				String strVal = purifyString(obj.getJavaVendor(), 192);
				if (obj.hasBidiFormat() && bidiFlag != 3) {
				  log_.debug("BiDi Transf of" + "javaVendor");
				  strVal = BiDiEngine.BiDiStringTransformation(strVal,
						  obj.getBidiFormat(), null);
				}
				updateMap.add(this, new JdoPrimitiveUpdate(this, "javaVendor", strVal));
				if (updateNow)
				{
					javaVendor_ = strVal;
				}
			}
		  } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		  }
		  try {
			// The default application is persisted whenever obj has one, even when overwrite is
			// false. Only the reference held by this JDO is subject to the overwrite rule.
			if (obj.hasDefaultApplication())
			{
				BaseJdo n = (OracleAppJ2EEApplicationJdo)persistOther(obj.getDefaultApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				if ((defaultApplication_ == null) || (overwrite))
				{
					updateMap.add(this, new JdoObjectUpdate(this, "defaultApplication", n, false, null, false));
					if (updateNow)
					{
						defaultApplication_ = (OracleAppJ2EEApplicationJdo)n;
					}
				}
			}
		  } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		  }
		  try {
			if (obj.hasSecurityProvider() && ((securityProvider_ == null) || (overwrite)))
			{
				String strVal = purifyString(obj.getSecurityProvider(), 192);
				if (obj.hasBidiFormat() && bidiFlag != 3) {
				  log_.debug("BiDi Transf of" + "securityProvider");
				  strVal = BiDiEngine.BiDiStringTransformation(strVal,
						  obj.getBidiFormat(), null);
				}
				updateMap.add(this, new JdoPrimitiveUpdate(this, "securityProvider", strVal));
				if (updateNow)
				{
					securityProvider_ = strVal;
				}
			}
		  } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		  }
		  try {
			if (obj.hasJavaVersion() && ((javaVersion_ == null) || (overwrite)))
			{
				String strVal = purifyString(obj.getJavaVersion(), 192);
				if (obj.hasBidiFormat() && bidiFlag != 3) {
				  log_.debug("BiDi Transf of" + "javaVersion");
				  strVal = BiDiEngine.BiDiStringTransformation(strVal,
						  obj.getBidiFormat(), null);
				}
				updateMap.add(this, new JdoPrimitiveUpdate(this, "javaVersion", strVal));
				if (updateNow)
				{
					javaVersion_ = strVal;
				}
			}
		  } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		  }
		  try {
			if (obj.hasRunningClusterMBeanServer() && ((runningClusterMBeanServer_ == null) || (overwrite)))
			{
				updateMap.add(this, new JdoPrimitiveUpdate(this, "runningClusterMBeanServer", new Boolean(obj.getRunningClusterMBeanServer())));
				if (updateNow)
				{
					runningClusterMBeanServer_ = new Boolean(obj.getRunningClusterMBeanServer());
				}
			}
		  } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		  }
		}
		catch (java.lang.Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
			{
				throw (MissingKeyException)ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}


	/** Copies all attributes of this JDO into another JDO.
	  * @param jdo JDO to copy this JDO into
	  * @param updateMap map of update objects
	  * @see com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap
	  */
	public void copyJdo(BaseJdo jdo, JdoUpdateMap updateMap)
	{
		// The superclass fields are copied even when the target has the wrong type. Only this
		// class's fields are skipped in that case.
		super.copyJdo(jdo, updateMap);
		if(!(jdo instanceof OracleAppJ2EEServerJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		OracleAppJ2EEServerJdo copyToJdo = (OracleAppJ2EEServerJdo)jdo;
		try
		{
			// Only non-null values are copied, so the target keeps its own value wherever this JDO
			// is unset. Values are shared by reference, including defaultApplication_.
			if(dmsOn_ != null)
			{
				copyToJdo.dmsOn_ = dmsOn_;
			}
			if(logLevel_ != null)
			{
				copyToJdo.logLevel_ = logLevel_;
			}
			if(securityDeploymentURL_ != null)
			{
				copyToJdo.securityDeploymentURL_ = securityDeploymentURL_;
			}
			if(defaultRoutingId_ != null)
			{
				copyToJdo.defaultRoutingId_ = defaultRoutingId_;
			}
			if(oracleHome_ != null)
			{
				copyToJdo.oracleHome_ = oracleHome_;
			}
			if(javaVendor_ != null)
			{
				copyToJdo.javaVendor_ = javaVendor_;
			}
			if(defaultApplication_ != null)
			{
				copyToJdo.defaultApplication_ = defaultApplication_;
			}
			if(securityProvider_ != null)
			{
				copyToJdo.securityProvider_ = securityProvider_;
			}
			if(javaVersion_ != null)
			{
				copyToJdo.javaVersion_ = javaVersion_;
			}
			if(runningClusterMBeanServer_ != null)
			{
				copyToJdo.runningClusterMBeanServer_ = runningClusterMBeanServer_;
			}
		}
		catch(java.lang.Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}


	/** Removes references from this object to objects that have been removed.
	  * This class adds no references of its own; the base class handles them.
      * @param ctx current action context
	  */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}


	/** Removes references from this object to objects that have been removed.
	  * This class adds no references of its own; the base class handles them.
      * @param ctx current action context
	  * @exception AttributeNotSetException if its unable to obtain attributes of removed objects
	  */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}


	/** Deletes references from this object to objects that have been removed.
	  * This class adds no references of its own; the base class handles them.
      * @param ctx current action context
	  */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}


	/** Deletes references from this object to objects that have been removed.
	  * This class adds no references of its own; the base class handles them.
      * @param ctx current action context
	  * @exception AttributeNotSetException if its unable to obtain attributes of removed objects
	  */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}


	/** Restores an object that was previously removed by clearing its deleted flag.
      * @param ctx current action context
	  */
	public void restoreJdo(TopologyActionContext ctx) {
		// Only the deleted flag is cleared. Attribute values are left as they are.
		undelete();
	}

	/** Takes another JDO and compares it to the current JDO.
	  * @param o JDO to compare to
	  * @param includeDynamic indicates whether to include dynamic attributes in the returned difference object. 
	  * @return ObjectCompareResults 
	  */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/** Takes another JDO and compares it to the current JDO.
	  * @param o JDO to compare to
	  * @param refMap a map of already-compared objects
	  * @return ObjectCompareResults 
	  */ 
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already present in refMap returns empty results. This stops endless recursion
		// when objects refer to each other.
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);		
		}
		// The superclass fields are compared first. The fields of this class are then added as
		// nested results.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		OracleAppJ2EEServerJdo obj;
		try {
			obj = (OracleAppJ2EEServerJdo)o;
		}
		catch (java.lang.Exception ex) { return(results); }
		// Each field adds a result when exactly one side is null or when the two values differ. If
		// both sides are null, nothing is added.
		if ((dmsOn_ != null) || (obj.dmsOn_ != null)) {
			if (dmsOn_ == null) {
				results.addNestedResults("dmsOn", new PrimitiveCompareResults(null, obj.dmsOn_));
			} else if (obj.dmsOn_ == null) {
				results.addNestedResults("dmsOn", new PrimitiveCompareResults(dmsOn_, null ));
			} else if (!dmsOn_.equals(obj.dmsOn_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = " + "dmsOn");
				results.addNestedResults("dmsOn", new PrimitiveCompareResults(dmsOn_, obj.dmsOn_));
			}
		}
		if ((logLevel_ != null) || (obj.logLevel_ != null)) {
			if (logLevel_ == null) {
				results.addNestedResults("logLevel", new PrimitiveCompareResults(null, obj.logLevel_));
			} else if (obj.logLevel_ == null) {
				results.addNestedResults("logLevel", new PrimitiveCompareResults(logLevel_, null ));
			} else if (!logLevel_.equals(obj.logLevel_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = " + "logLevel");
				results.addNestedResults("logLevel", new PrimitiveCompareResults(logLevel_, obj.logLevel_));
			}
		}
		if ((securityDeploymentURL_ != null) || (obj.securityDeploymentURL_ != null)) {
			if (securityDeploymentURL_ == null) {
				results.addNestedResults("securityDeploymentURL", new PrimitiveCompareResults(null, obj.securityDeploymentURL_));
			} else if (obj.securityDeploymentURL_ == null) {
				results.addNestedResults("securityDeploymentURL", new PrimitiveCompareResults(securityDeploymentURL_, null ));
			} else if (!securityDeploymentURL_.equals(obj.securityDeploymentURL_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = " + "securityDeploymentURL");
				results.addNestedResults("securityDeploymentURL", new PrimitiveCompareResults(securityDeploymentURL_, obj.securityDeploymentURL_));
			}
		}
		if ((defaultRoutingId_ != null) || (obj.defaultRoutingId_ != null)) {
			if (defaultRoutingId_ == null) {
				results.addNestedResults("defaultRoutingId", new PrimitiveCompareResults(null, obj.defaultRoutingId_));
			} else if (obj.defaultRoutingId_ == null) {
				results.addNestedResults("defaultRoutingId", new PrimitiveCompareResults(defaultRoutingId_, null ));
			} else if (!defaultRoutingId_.equals(obj.defaultRoutingId_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = " + "defaultRoutingId");
				results.addNestedResults("defaultRoutingId", new PrimitiveCompareResults(defaultRoutingId_, obj.defaultRoutingId_));
			}
		}
		if ((oracleHome_ != null) || (obj.oracleHome_ != null)) {
			if (oracleHome_ == null) {
				results.addNestedResults("oracleHome", new PrimitiveCompareResults(null, obj.oracleHome_));
			} else if (obj.oracleHome_ == null) {
				results.addNestedResults("oracleHome", new PrimitiveCompareResults(oracleHome_, null ));
			} else if (!oracleHome_.equals(obj.oracleHome_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = " + "oracleHome");
				results.addNestedResults("oracleHome", new PrimitiveCompareResults(oracleHome_, obj.oracleHome_));
			}
		}
		if ((javaVendor_ != null) || (obj.javaVendor_ != null)) {
			if (javaVendor_ == null) {
				results.addNestedResults("javaVendor", new PrimitiveCompareResults(null, obj.javaVendor_));
			} else if (obj.javaVendor_ == null) {
				results.addNestedResults("javaVendor", new PrimitiveCompareResults(javaVendor_, null ));
			} else if (!javaVendor_.equals(obj.javaVendor_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = " + "javaVendor");
				results.addNestedResults("javaVendor", new PrimitiveCompareResults(javaVendor_, obj.javaVendor_));
			}
		}
		if ((defaultApplication_ == null) && (obj.defaultApplication_ != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = defaultApplication");
			results.addNestedResults("defaultApplication", new ObjectCompareResults(null, obj.defaultApplication_));
		} else if ((defaultApplication_ != null) && (obj.defaultApplication_ == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = defaultApplication");
			results.addNestedResults("defaultApplication", new ObjectCompareResults(defaultApplication_, null));
		} else if ((defaultApplication_ != null) || (obj.defaultApplication_ != null)) {
			// The nested comparison shares refMap, so cycles through the application are cut off.
			ObjectCompareResults nestedResult = defaultApplication_.compareJdo(obj.defaultApplication_, includeDynamic, includeDeep, refMap);
			if (!nestedResult.isEmpty()) {
				results.addNestedResults("defaultApplication", nestedResult);
			}
		}
		if ((securityProvider_ != null) || (obj.securityProvider_ != null)) {
			if (securityProvider_ == null) {
				results.addNestedResults("securityProvider", new PrimitiveCompareResults(null, obj.securityProvider_));
			} else if (obj.securityProvider_ == null) {
				results.addNestedResults("securityProvider", new PrimitiveCompareResults(securityProvider_, null ));
			} else if (!securityProvider_.equals(obj.securityProvider_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = " + "securityProvider");
				results.addNestedResults("securityProvider", new PrimitiveCompareResults(securityProvider_, obj.securityProvider_));
			}
		}
		if ((javaVersion_ != null) || (obj.javaVersion_ != null)) {
			if (javaVersion_ == null) {
				results.addNestedResults("javaVersion", new PrimitiveCompareResults(null, obj.javaVersion_));
			} else if (obj.javaVersion_ == null) {
				results.addNestedResults("javaVersion", new PrimitiveCompareResults(javaVersion_, null ));
			} else if (!javaVersion_.equals(obj.javaVersion_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = " + "javaVersion");
				results.addNestedResults("javaVersion", new PrimitiveCompareResults(javaVersion_, obj.javaVersion_));
			}
		}
		if ((runningClusterMBeanServer_ != null) || (obj.runningClusterMBeanServer_ != null)) {
			if (runningClusterMBeanServer_ == null) {
				results.addNestedResults("runningClusterMBeanServer", new PrimitiveCompareResults(null, obj.runningClusterMBeanServer_));
			} else if (obj.runningClusterMBeanServer_ == null) {
				results.addNestedResults("runningClusterMBeanServer", new PrimitiveCompareResults(runningClusterMBeanServer_, null ));
			} else if (!runningClusterMBeanServer_.equals(obj.runningClusterMBeanServer_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = " + "runningClusterMBeanServer");
				results.addNestedResults("runningClusterMBeanServer", new PrimitiveCompareResults(runningClusterMBeanServer_, obj.runningClusterMBeanServer_));
			}
		}
		return results;
	}

	/** Determines if a versioned JDO exists with the guid of this JDO in the store
	 * @param ctx current action context
	 * @return true if such a JDO exists.
 	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// This matches any stored row with this GUID whose version is not 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
		return (runQuerySingle(filter, paramDecl, paramList, OracleAppJ2EEServerJdo.class, ctx.getPersistenceManager(), true) != null);
	}

}
