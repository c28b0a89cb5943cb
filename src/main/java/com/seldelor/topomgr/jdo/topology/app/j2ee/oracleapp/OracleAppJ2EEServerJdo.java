/*
 * Persistent JDO form of the OracleAppJ2EEServer topology type. It holds ten attributes of its own
 * on top of what J2EEServerJdo manages. An incoming model object enters through persistJdo, which
 * computes its guids, optionally folds duplicate master records into one, finds or creates the
 * matching jdo, and queues every change into a JdoUpdateMap that is flushed to the store in one
 * step afterwards. Lookup checks the update map first and then the store, matching either by guid
 * or by the name-and-parent key. Getters, compare, copy and display-name code all read fields
 * through the static jdoGet/jdoSet accessors at the end of the class, which go through the JDO
 * state manager when one is attached.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Implements PersistenceCapable by hand. The static block registers metadata for the ten fields
 * declared here, and the jdoReplace, Provide and Copy methods map absolute JDO field numbers onto
 * those fields. Any number below the superclass's managed-field count is handed to J2EEServerJdo.
 */
public class OracleAppJ2EEServerJdo extends J2EEServerJdo implements OracleAppJ2EEServer, PersistenceCapable
{
	private static Logger log_ = LogFactory.getLogger(OracleAppJ2EEServerJdo.class);
	/**
	 * Holds the same text that getClassName returns; it is package-visible, so other classes in
	 * this package can use it without an instance.
	 */
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer";

	/**
	   * No argument constructor required for persistence
	   */
	  public OracleAppJ2EEServerJdo() {
	    // The no-argument constructor is also what jdoNewInstance and the static registration use.
	    // setAttrPrioCache therefore runs for instances created by JDO as well as for those
	    // created in code.
	    super();
		setAttrPrioCache();
	  }

	  /**
	   * This constructor initializes the guid, pk, created by and creation time attributes.
	   * This constructor is called by the constructor of other jdo objects.
	   */
	  public OracleAppJ2EEServerJdo(Guid guid, TopologyActionContext ctx) {

	    super();

	    try {
		    //  set guid to external guid or generate guid as applicable
		    if (guid == null) {
		        // With no guid supplied, an id from IdGenerator is turned into a new guid.
		        // persistJdo always passes a non-null guid here, either the master guid or the
		        // stored jdo's guid, so it takes the else branch.
		        this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
		    }
		    else {
		      setGuid(guid);
		    }

		    // The pk is built from the guid and the context version, so the guid has to be set on
		    // the line before. The same version is also stored as the object's own version.
		    setPk(constructPk(getGuid(),ctx.getVersion()));
			setVersion(ctx.getVersion());

			// these values will not change
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a session that reports a regular user is credited by its user name. A missing
			// session, or any other kind of session, is recorded as "system". Last-modified-by
			// then starts out equal to created-by.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();

	    }
	    catch(Exception e) {
	      // Any exception from the setters or the context is logged and swallowed. The constructor
	      // then returns normally, with only the fields that were set before the failure filled
	      // in.
	      e.printStackTrace();
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
	    }

	    return;
	  }

	  /**
	   * The returned model interface name is what updateJdoByObj passes to BiDiNormalization as
	   * the class of each attribute it normalizes.
	   */
	  @Override
	public String getClassName()
	 {
	   return "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer";
	 }

	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#getRunningClusterMBeanServer
	   */
	  public boolean getRunningClusterMBeanServer() throws AttributeNotSetException {
		// Every typed getter below follows this pattern. A null stored value means the attribute
		// was never set and raises AttributeNotSetException instead of returning a default. The
		// two Boolean attributes are unboxed only after the null check has passed.
		if (this.jdoGetrunningClusterMBeanServer_(this)==null) {
		  throw new AttributeNotSetException();
		}
		return this.jdoGetrunningClusterMBeanServer_(this);
	  }

	  /**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#setRunningClusterMBeanServer(boolean)
	   */
	  public void setRunningClusterMBeanServer(boolean runningClusterMBeanServer)
	  {
		// The value is boxed into a Boolean because the stored field uses null to mean "unset",
		// which hasRunningClusterMBeanServer tests. The same holds for setDmsOn.
		this.jdoSetrunningClusterMBeanServer_(this, new Boolean(runningClusterMBeanServer));
	  }

	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#hasRunningClusterMBeanServer
	   */
	  public boolean hasRunningClusterMBeanServer() {
		// The has* methods only report whether a value is present and never throw. Callers such as
		// getAllAttributes and updateJdoByObj test them before calling the matching getter.
		return (this.jdoGetrunningClusterMBeanServer_(this)!=null);
	  }


	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#getSecurityDeploymentURL
	   */
	  public String getSecurityDeploymentURL() throws AttributeNotSetException {
		if (this.jdoGetsecurityDeploymentURL_(this)==null) {
		  throw new AttributeNotSetException();
		}
		return this.jdoGetsecurityDeploymentURL_(this);
	  }

	  /**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#setSecurityDeploymentURL(java.lang.String)
	   */
	  public void setSecurityDeploymentURL(String securityDeploymentURL)
	  {
		this.jdoSetsecurityDeploymentURL_(this, securityDeploymentURL);
	  }

	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#hasSecurityDeploymentURL
	   */
	  public boolean hasSecurityDeploymentURL() {
		return (this.jdoGetsecurityDeploymentURL_(this)!=null);
	  }


	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#getJavaVersion
	   */
	  public String getJavaVersion() throws AttributeNotSetException {
		if (this.jdoGetjavaVersion_(this)==null) {
		  throw new AttributeNotSetException();
		}
		return this.jdoGetjavaVersion_(this);
	  }

	  /**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#setJavaVersion(java.lang.String)
	   */
	  public void setJavaVersion(String javaVersion)
	  {
		this.jdoSetjavaVersion_(this, javaVersion);
	  }

	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#hasJavaVersion
	   */
	  public boolean hasJavaVersion() {
		return (this.jdoGetjavaVersion_(this)!=null);
	  }


	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#getDefaultRoutingId
	   */
	  public String getDefaultRoutingId() throws AttributeNotSetException {
		if (this.jdoGetdefaultRoutingId_(this)==null) {
		  throw new AttributeNotSetException();
		}
		return this.jdoGetdefaultRoutingId_(this);
	  }

	  /**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#setDefaultRoutingId(java.lang.String)
	   */
	  public void setDefaultRoutingId(String defaultRoutingId)
	  {
		this.jdoSetdefaultRoutingId_(this, defaultRoutingId);
	  }

	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#hasDefaultRoutingId
	   */
	  public boolean hasDefaultRoutingId() {
		return (this.jdoGetdefaultRoutingId_(this)!=null);
	  }


	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#getJavaVendor
	   */
	  public String getJavaVendor() throws AttributeNotSetException {
		if (this.jdoGetjavaVendor_(this)==null) {
		  throw new AttributeNotSetException();
		}
		return this.jdoGetjavaVendor_(this);
	  }

	  /**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#setJavaVendor(java.lang.String)
	   */
	  public void setJavaVendor(String javaVendor)
	  {
		this.jdoSetjavaVendor_(this, javaVendor);
	  }

	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#hasJavaVendor
	   */
	  public boolean hasJavaVendor() {
		return (this.jdoGetjavaVendor_(this)!=null);
	  }


	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#getDefaultApplication
	   */
	  public OracleAppJ2EEApplication getDefaultApplication() throws AttributeNotSetException {
		if (this.jdoGetdefaultApplication_(this)==null) {
		  throw new AttributeNotSetException();
		}
		return this.jdoGetdefaultApplication_(this);
	  }

	  /**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#setDefaultApplication(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication)
	   */
	  public void setDefaultApplication(OracleAppJ2EEApplication defaultApplication)
	  {
		// The cast means only an OracleAppJ2EEApplicationJdo can be stored. Any other
		// implementation of the model interface raises ClassCastException, while null is stored as
		// null and makes hasDefaultApplication false.
		this.jdoSetdefaultApplication_(this, (OracleAppJ2EEApplicationJdo)defaultApplication);
	  }

	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#hasDefaultApplication
	   */
	  public boolean hasDefaultApplication() {
		return (this.jdoGetdefaultApplication_(this)!=null);
	  }


	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#getLogLevel
	   */
	  public String getLogLevel() throws AttributeNotSetException {
		if (this.jdoGetlogLevel_(this)==null) {
		  throw new AttributeNotSetException();
		}
		return this.jdoGetlogLevel_(this);
	  }

	  /**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#setLogLevel(java.lang.String)
	   */
	  public void setLogLevel(String logLevel)
	  {
		this.jdoSetlogLevel_(this, logLevel);
	  }

	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#hasLogLevel
	   */
	  public boolean hasLogLevel() {
		return (this.jdoGetlogLevel_(this)!=null);
	  }


	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#getOracleHome
	   */
	  public String getOracleHome() throws AttributeNotSetException {
		if (this.jdoGetoracleHome_(this)==null) {
		  throw new AttributeNotSetException();
		}
		return this.jdoGetoracleHome_(this);
	  }

	  /**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#setOracleHome(java.lang.String)
	   */
	  public void setOracleHome(String oracleHome)
	  {
		this.jdoSetoracleHome_(this, oracleHome);
	  }

	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#hasOracleHome
	   */
	  public boolean hasOracleHome() {
		return (this.jdoGetoracleHome_(this)!=null);
	  }


	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#getDmsOn
	   */
	  public boolean getDmsOn() throws AttributeNotSetException {
		if (this.jdoGetdmsOn_(this)==null) {
		  throw new AttributeNotSetException();
		}
		return this.jdoGetdmsOn_(this);
	  }

	  /**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#setDmsOn(boolean)
	   */
	  public void setDmsOn(boolean dmsOn)
	  {
		this.jdoSetdmsOn_(this, new Boolean(dmsOn));
	  }

	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#hasDmsOn
	   */
	  public boolean hasDmsOn() {
		return (this.jdoGetdmsOn_(this)!=null);
	  }


	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#getSecurityProvider
	   */
	  public String getSecurityProvider() throws AttributeNotSetException {
		if (this.jdoGetsecurityProvider_(this)==null) {
		  throw new AttributeNotSetException();
		}
		return this.jdoGetsecurityProvider_(this);
	  }

	  /**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#setSecurityProvider(java.lang.String)
	   */
	  public void setSecurityProvider(String securityProvider)
	  {
		this.jdoSetsecurityProvider_(this, securityProvider);
	  }

	/**
	   * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer#hasSecurityProvider
	   */
	  public boolean hasSecurityProvider() {
		return (this.jdoGetsecurityProvider_(this)!=null);
	  }



	/**
	   * Returns all persisted instances of this class for the context's version.
	   */
	 public  static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
	  // Results are filtered by the context's version. excludeSubclass is passed on to the
	  // inherited query unchanged, so the caller decides whether subclass rows come back too.
	  PersistenceManager pm = ctx.getPersistenceManager();
	  return getAll(OracleAppJ2EEServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
	 }


	 /**
	   * Returns all persisted instances of this class for the context's version and run id.
	   */
	  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// The same query is narrowed to the run id from the request context. Only rows whose runId
		// equals the current request's run id are returned, and persistJdo keeps that field
		// current on objects it updates.
		return getAllWithRunId(OracleAppJ2EEServerJdo.class,
							   ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	  }


	  public static void gcJdo(TopologyActionContext ctx) {
		  // Delegates to the inherited collector, scoped to this class and the context's version.
		  gcJdo(OracleAppJ2EEServerJdo.class, ctx.getVersion(), ctx);
	  }

	  @Override
	  public Map getAllAttributes() {
		Map m;
		// The map starts from the superclass's attributes. Each attribute of this class is added
		// only when it is set, so an unset attribute is missing from the map rather than mapped to
		// null.
		m = super.getAllAttributes();

		try {
		  if (this.hasRunningClusterMBeanServer()) {
			// Boolean attributes are put in boxed form, so readers of the map get a Boolean and
			// not a String.
			m.put("runningClusterMBeanServer", new Boolean(this.getRunningClusterMBeanServer()));
		  }
		}
		catch (AttributeNotSetException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
		  if (this.hasSecurityDeploymentURL()) {
			m.put("securityDeploymentURL", this.getSecurityDeploymentURL());
		  }
		}
		catch (AttributeNotSetException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
		  if (this.hasJavaVersion()) {
			m.put("javaVersion", this.getJavaVersion());
		  }
		}
		catch (AttributeNotSetException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
		  if (this.hasDefaultRoutingId()) {
			m.put("defaultRoutingId", this.getDefaultRoutingId());
		  }
		}
		catch (AttributeNotSetException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
		  if (this.hasJavaVendor()) {
			m.put("javaVendor", this.getJavaVendor());
		  }
		}
		catch (AttributeNotSetException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
		  if (this.hasDefaultApplication()) {
			// The related application jdo itself is the map value, not its guid or display name.
			m.put("defaultApplication", this.getDefaultApplication());
		  }
		}
		catch (AttributeNotSetException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
		  if (this.hasLogLevel()) {
			m.put("logLevel", this.getLogLevel());
		  }
		}
		catch (AttributeNotSetException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
		  if (this.hasOracleHome()) {
			m.put("oracleHome", this.getOracleHome());
		  }
		}
		catch (AttributeNotSetException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
		  if (this.hasDmsOn()) {
			m.put("dmsOn", new Boolean(this.getDmsOn()));
		  }
		}
		catch (AttributeNotSetException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
		  if (this.hasSecurityProvider()) {
			m.put("securityProvider", this.getSecurityProvider());
		  }
		}
		catch (AttributeNotSetException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}


		return m;
	  }

	  /**
		* This method generates a name from host and primarySAP, falling back to
		* naming rule 0 if either is not set.
		* @exception AttributeNotSetException Thrown if no name can be generated
		*/
	  @Override
	  public String generateDisplayName() throws AttributeNotSetException {
		// The name is tried as host:primarySAP first, then through naming rules 0, 1 and 2 in
		// turn. Only this top method throws when the final result is empty; the rule methods
		// return an empty string instead.
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		log_.debug("temporary hack");

		// The host's display name is produced by that object's own generateDisplayName, so naming
		// recurses through related objects.
		if (hasHost()) {
			str = "" + ((BaseJdo)this.getHost()).generateDisplayName();
		} else {
			attrNotSet = true;
		}

		// Example: a host display name "h1" and a primarySAP display name "sap1" give "h1:sap1".
		// If primarySAP is missing, the "h1" already collected is thrown away and rule 0 builds a
		// whole new name.
		if (!attrNotSet && str != null && !str.equals("")) {
			name += str;

			if (hasPrimarySAP()) {
				str = "" + ((BaseJdo)this.getPrimarySAP()).generateDisplayName();
			} else {
				attrNotSet = true;
			}

			if (!attrNotSet && str != null && !str.equals("")) {
				name += ":" + str;
			} else {
				log_.debug("attribute primarySAP not set");
				// The fallback replaces the name instead of appending to it, so nothing from the
				// host step survives into a rule 0 result.
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}
		}
		else {
			log_.debug("attribute host not set");
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}

		// Both the composite name and any fallback name go through purifyString with the value 192
		// before they are returned. The rule methods themselves return unpurified text.
		return purifyString(name, 192);
	  }

	  /**
	   * This method generates a name from parent and name for NamingRule 0.
	   * If either is not set, generateDisplayNameWithNamingRule1() is used.
	   * @exception AttributeNotSetException Thrown if a related object's display name cannot be generated
	   */
	 private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
	   log_.debug("generateDisplayNameWithNamingRule0() start");
	   String name = "";
	   String str = "";
	   boolean attrNotSet = false;

	   boolean disabled, disabledExist;
	   disabled = false;
	   disabledExist = false;

	   // The parent's display name is produced by that object's own generateDisplayName, which may
	   // itself fall back to other rules.
	   if (hasParent()) {
		 str += ((BaseJdo)this.getParent()).generateDisplayName();
	   }
	   else {
		 attrNotSet = true;
	   }

	   if (disabled && !disabledExist) {
		 log_.debug("attribute parent is disabled and not set");
	   }
	   else {
		 // An unset or empty parent abandons rule 0 straight away and returns rule 1's result,
		 // even if the name attribute is set.
		 if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
		   log_.debug("attribute parent not set or null value");
		   name = generateDisplayNameWithNamingRule1();
		   log_.debug("name0=" + name);
		   return name;
		 }

		 name += str;
	   }

	   disabled = false;

	   // Example: parent "dom1" and name "srv1" give "dom1:srv1". Parent "dom1" with no name drops
	   // "dom1" and returns whatever rule 1 builds.
	   if (hasName()) {
		 str = "" + this.getName();
	   }
	   else {
		 attrNotSet = true;
	   }

	   if (disabled && !disabledExist) {
		 log_.debug("attribute name is disabled and not set");
	   }
	   else {
		 if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
		   log_.debug("attribute name not set or null value");
		   name = generateDisplayNameWithNamingRule1();
		   log_.debug("name0=" + name);
		   return name;
		 }

		 name += ":" + str;
	   }

	   return name;
	 }

	 /**
	   * This method generates a name from primarySAP and keyName for NamingRule 1.
	   * If either is not set, generateDisplayNameWithNamingRule2() is used.
	   * @exception AttributeNotSetException Thrown if a related object's display name cannot be generated
	   */
	 private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
	   log_.debug("generateDisplayNameWithNamingRule1() start");
	   String name = "";
	   String str = "";
	   boolean attrNotSet = false;

	   boolean disabled, disabledExist;
	   disabled = false;
	   disabledExist = false;

	   // Rule 1 builds primarySAP:keyName, for example "sap1:key1". If either part is unset or
	   // empty, the method hands over to rule 2 and discards what it has collected.
	   if (hasPrimarySAP()) {
		 str += ((BaseJdo)this.getPrimarySAP()).generateDisplayName();
	   }
	   else {
		 attrNotSet = true;
	   }

	   if (disabled && !disabledExist) {
		 log_.debug("attribute primarySAP is disabled and not set");
	   }
	   else {
		 if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
		   log_.debug("attribute primarySAP not set or null value");
		   name = generateDisplayNameWithNamingRule2();
		   log_.debug("name1=" + name);
		   return name;
		 }

		 name += str;
	   }

	   disabled = false;

	   if (hasKeyName()) {
		 str = "" + this.getKeyName();
	   }
	   else {
		 attrNotSet = true;
	   }

	   if (disabled && !disabledExist) {
		 log_.debug("attribute keyName is disabled and not set");
	   }
	   else {
		 if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
		   log_.debug("attribute keyName not set or null value");
		   name = generateDisplayNameWithNamingRule2();
		   log_.debug("name1=" + name);
		   return name;
		 }

		 name += ":" + str;
	   }

	   return name;
	 }

	 /**
	   * This method generates a name from managedSystemName for NamingRule 2.
	   * Returns an empty string if it is not set.
	   */
	 private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled, disabledExist;
		disabled = false;
		disabledExist = false;

		// Rule 2 is the last fallback and uses managedSystemName as it is. When that is missing or
		// empty the method logs and returns "". That empty result travels back through rules 1 and
		// 0 to generateDisplayName, which turns it into AttributeNotSetException.
		if (hasManagedSystemName()) {
		  str += this.getManagedSystemName();
		}
		else {
		  attrNotSet = true;
		}

		if (disabled && !disabledExist) {
		  log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
		  log_.debug("attribute managedSystemName not set or null value");
		  log_.info("unexpected error: cannot generate displayName");
		}
		else {
		  name += str;
		}

		return name;
	  }


	/**
	 * Inserts a row into the RDBMS representing this class. Creates instance variables
	 * if required. The insert will result in any foreign keys used in the FROM clause
	 * to be set if they are currently null or have been set by persistJdo on those
	 * associated instances.
	 */
	public static OracleAppJ2EEServerJdo persistJdo(OracleAppJ2EEServer obj,
			                                        TopologyActionContext ctx)
		                                             throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer, TopologyActionContext)");

		OracleAppJ2EEServerJdo returnValue = null;
		// A fresh HashMap serves as the source-token map. Callers of this overload therefore never
		// see which guids were recorded against which tokens.
		returnValue = OracleAppJ2EEServerJdo.persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Order of work: compute the guids; when reconciliation merge is enabled, fold any duplicate
	 * masters into one durable master; optionally correlate guid aliases; persist into the update
	 * map; flush the map; then rewrite the guid rows. Any failure in guid computation, merging or
	 * correlation is logged and reported as a MissingKeyException, so nothing is persisted from a
	 * null or partial guidMap.
	 */
	public static OracleAppJ2EEServerJdo persistJdo(OracleAppJ2EEServer obj, Map stknGuidMap,
			                                        TopologyActionContext ctx)
				                                     throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13, (float) .75); // used for storing dependencies
		List guidMap = null;
		// One update map gathers every change made by merging, by this object and by its related
		// objects. updatePersistentStore then flushes it once, after all the steps have run.
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
                    // guidMap holds the GuidResult entries that getGuidResult, getTopGuid and
                    // getMasterGuid read later for obj and for the objects it refers to.
                    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

                    if (props.getReconciliationEnhancementsEnabled() &&
                            props.getReconciliationMergeEnabled()) {
                        // Merging happens only when more than one master guid is known for obj.
                        // With zero or one master, guidMap stays as it was computed.
                        List masterGuids = getGuidMasters(obj, guidMap);

                        if (masterGuids != null && masterGuids.size() > 1) {
                            ArrayList masterJdos = new ArrayList();

                            for (int i = 0; i < masterGuids.size(); i++) {
                                Guid aMasterGuid = (Guid)masterGuids.get(i);
                                // Each master is loaded from the store by its guid. Any null that
                                // comes back is skipped by the merge loop below.
                                masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                            }

                            // If no durable master is chosen, the guid list is left in its
                            // computed order and nothing is merged.
                            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                            if (durableJdo != null) {
                            masterJdos.remove(durableJdo);

                            GuidResult gResult = getGuidResult(guidMap, obj);
                            List guids = gResult.getGuidList();
                            Guid durableGuid = durableJdo.getGuid();
                            guids.remove(durableGuid);
                            // Example: for masters [g1, g2, g3] with g2 durable, g2 is moved to
                            // the front of obj's guid list. g1's and g3's jdos are then merged
                            // into g2's jdo.
                            guids.add(0, durableGuid);

                            for (int i = 0; i < masterJdos.size(); i++) {
                                BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                                if (transientJdo == null) {
                                    continue;
                                }

                                // Each remaining master is merged into the durable one. The merge
                                // writes its changes into the same updateMap that is flushed
                                // later.
                                MergeUtility.mergeCIs(durableJdo, transientJdo,
                                        updateMap, 0, ctx);
                            }
                            }
                        }
                    }

                    if (props.getTopomgrGuidAliasing()) {
                        // Guid aliasing correlates the computed guids against the context version.
                        // It runs after the merge, so it sees the reordered guid list.
                        correlateGuids(guidMap, ctx.getVersion());
                    }
		}
		catch (Throwable e) {
                    // Any Throwable from guid computation, merging or correlation becomes a
                    // MissingKeyException. persistJdo is therefore never reached with a null or
                    // partly built guidMap.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
                    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		OracleAppJ2EEServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// Nothing reaches the store until this flush. Every new, no-op and field update queued by
		// the call above is written here.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
		  // The raw JDBC connection comes from the Kodo persistence manager. It is closed in the
		  // finally block, and a failure to close is only logged, so it never hides an exception
		  // from updateGuids.
		  Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
		  try {
			  updateGuids(guidMap, conn);
		  }
		  finally {
			try {
                          conn.close();
			}
			catch(Exception e) {
                          log_.error("Unexpected error", e);
			}
		  }
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer, Map, TopologyActionContext)");

		return jdo;
	}



	/**
	 * Persists obj into updateMap without flushing. The parent is handled first, then either a new
	 * jdo is created or the existing one is updated, and finally the jdo is looked up again and
	 * returned.
	 */
	public static OracleAppJ2EEServerJdo persistJdo(OracleAppJ2EEServer obj, List guidMap,
			                                        TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
	{
		// This stays null for a new jdo, so no prior data-source information reaches the
		// prioritization checks in updateJdoByObj.
		String attrPriosFromDb=null;

		BaseJdo existingJdo=null;

		//Check for parent and add
		try {
		  if (obj.hasParent()) {
			// The parent is persisted before this object is looked up or created, so a parent made
			// in this run is already in updateMap. A missing parent attribute is only logged,
			// while GuidExistsException is passed on to the caller.
			persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		  }
		}
		catch(AttributeNotSetException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		catch(GuidExistsException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		  throw e;
		}


		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// This is the guid-based lookup: the top guid is searched in updateMap first and then the
		// master guid in the store. It throws MissingKeyException when obj has no top guid.
		existingJdo = OracleAppJ2EEServerJdo.findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null)
		{
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			// The new jdo takes the top guid from guidMap. After a merge in the caller, that guid
			// list starts with the durable master's guid.
			OracleAppJ2EEServerJdo jdo = new OracleAppJ2EEServerJdo(masterGuid, ctx);

			try {
				// A source token maps straight to the guid. Every object without a token shares
				// the empty-string key, whose value is a Set of guids that is taken out, extended
				// and put back.
				if (obj.hasSourceToken()) {
				  stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else {
				   if (stknGuidMap.containsKey("")) {
					 Set s = (Set) stknGuidMap.get("");
					 s.add(masterGuid);
					 stknGuidMap.remove("");
					 stknGuidMap.put("", s);
				   }
				   else {
					 Set s = new HashSet();
					 s.add(masterGuid);
					 stknGuidMap.put("", s);
				   }
				}
			}
			catch(AttributeNotSetException e) {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}

			//Add object to updateMap
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
			  // The new jdo's attributes are filled from obj, with attrPriosFromDb still null.
			  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch(GuidExistsException e) {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			  throw e;
			}
		}
		else
		{
		  //if jdo not in updateMap, add it with NOOP
		  updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

		  //Fetch current prios values
		  if (existingJdo!=null) {
			// The stored attribute-priority string is read only for an existing jdo.
			// updateJdoByObj parses it to find out which data source last wrote each attribute.
			if (existingJdo.hasAttrPrios()) {
			  attrPriosFromDb = existingJdo.getAttrPrios();
			  if (attrPriosFromDb != null) {
				  log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			  }
			}
		  }

		  try {
			if (obj.hasSourceToken()) {
			  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
			}
			else {
			   if (stknGuidMap.containsKey("")) {
				 Set s = (Set) stknGuidMap.get("");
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
		  }
		  catch(AttributeNotSetException e) {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
		  }


		  // An existing jdo that was marked deleted is brought back by queuing deleted=false
		  // rather than by creating a new row.
		  if (existingJdo.getDeleted() == true) {
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
		  }
		  // A lower number replaces a higher one. Example: a stored priority of 5 with request
		  // priority 3 queues an update to 3, while a request priority of 7 leaves the stored 5
		  // unchanged.
		  if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
		  }

		  // This branch is taken when the stored jdo is of this class or a subclass of it, so it
		  // can be updated in place.
		  if (OracleAppJ2EEServerJdo.class.isAssignableFrom(existingJdo.getClass()))
		  {
			try {
				//Prioritization is checked within the update method
				((OracleAppJ2EEServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch(GuidExistsException e) {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			  throw e;
			}
			//reset runId if different
			if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())  {
				// runId is queued only when it differs, which makes this object show up in
				// getAllWithRunId for the current run.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			}
		  }
		  else if (existingJdo.getClass().isAssignableFrom(OracleAppJ2EEServerJdo.class)) {
			log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

			// Since existingJdo is a superclass, morph into this object type
			OracleAppJ2EEServerJdo jdo;
			try {
			  // The new instance keeps the stored jdo's guid and pk, so it stands for the same
			  // record as the stored jdo.
			  jdo = new OracleAppJ2EEServerJdo(existingJdo.getGuid(), ctx);
			  jdo.setPk(existingJdo.getPk());
			}
			catch (AttributeNotSetException potentialException) {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), potentialException);
			  throw new MissingKeyException();
			}

			// copyJdo fills the new instance from the old one before morphJdo queues the switch.
			// obj's values are applied after that, on top of the copied values.
			existingJdo.copyJdo(jdo, updateMap);
			morphJdo(existingJdo, jdo, updateMap);

			try {
			  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch(GuidExistsException e) {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			  throw e;
			}
		  }
		  else {
			try {
			  // When the stored jdo belongs to an unrelated class, the mismatch is logged and
			  // nothing is updated. The cast of the lookup below then fails.
			  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "OracleAppJ2EEServerJdo", existingJdo.getClass().getName()}));
			}
			catch (AttributeNotSetException e) {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
		  }
		}

		OracleAppJ2EEServerJdo objToReturn=null;
		BaseJdo bjdo=null;
		try {
                    // The jdo is looked up again instead of being taken from the branches above,
                    // so the result is whatever findJdo finds for the top guid at this point.
                    bjdo = OracleAppJ2EEServerJdo.findJdo(obj, guidMap, ctx, updateMap);
                    objToReturn =
                        (OracleAppJ2EEServerJdo)bjdo;
		}
		catch(ClassCastException e){
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
		  try{
		  bjdo.getGuid();
		  // If the found jdo is of another class, the cast fails and this is reported as
		  // GuidExistsException carrying the stored jdo's guid. An AttributeNotSetException while
		  // reading the guid is only logged, and the method then returns null.
		  throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
		  }
		  catch (AttributeNotSetException potentialException) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), potentialException);
                  }
		  catch(GuidExistsException ex){
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		  throw ex;
		  }

		}

		if (objToReturn == null || !(objToReturn instanceof OracleAppJ2EEServerJdo)) {
                    // findJdoTest repeats the lookup through sameJdoTest, which logs each key
                    // mismatch, before the generic error is logged. The method still returns null
                    // in this case.
                    findJdoTest(obj, ctx, updateMap);
		  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"OracleAppJ2EEServerJdo"}));
		}

		return objToReturn;
	}


	/**
	 * Inserts a row into the RDBMS representing this class. Creates instance variables
	 * if required. The insert will result in any foreign keys used in the FROM clause
	 * to be set if they are currently null or have been set by persistJdo on those
	 * associated instances.
	 */
	public static OracleAppJ2EEServerJdo persistJdo3(OracleAppJ2EEServer obj,
			                                        TopologyActionContext ctx, Map stknGuidMap)
		                                             throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer, TopologyActionContext, Map");

		OracleAppJ2EEServerJdo returnValue = null;
		// This wrapper only swaps the argument order to (obj, stknGuidMap, ctx) and reuses the
		// full persist, flush and guid-update path.
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer, TopologyActionContext, Map");
		return returnValue;
	}

	public static BaseJdo getJdoByGuid(OracleAppJ2EEServer obj, TopologyActionContext ctx)
	  {
		try {
		  // An object with no guid, or a null guid, returns null without any store access.
		  if (obj.hasGuid()==false || obj.getGuid()==null) {
			return null;
		  }
		  return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
		}
		return null;
	  }


	public static BaseJdo getJdo(OracleAppJ2EEServer obj,
                                     TopologyActionContext ctx,
	 		                JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13, (float) .75); // used for storing dependencies
		List guidMap = null;

		try {

		  guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

		}
		catch (Throwable e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
		  return null;
		}

		// Example: if no master guid is known but a top guid exists, the object simply has no
		// stored record and null is returned. If neither guid exists, the object cannot be keyed
		// at all, so MissingKeyException is thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null){
		  if (getTopGuid(guidMap, obj) == null) {
		    throw new MissingKeyException();
		  }
		  return null;
		}

		try {
		  // Store failures here are logged and turned into null, so callers cannot tell "not
		  // found" apart from "lookup failed".
		  return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
		  return null;
		}
	}

	/**
	  * Looks for the jdo with the object's top GUID in the update map first,
	  * then by master GUID in the store. This is used by persistJdo.
	  */
	 public static BaseJdo findJdo(OracleAppJ2EEServer obj, List guidMap,
                 TopologyActionContext ctx,
	     JdoUpdateMap updateMap) throws MissingKeyException {
	   // A missing top guid is treated as a missing key here. The key-based findJdo below is
	   // tolerant of that case instead.
	   Guid guid = getTopGuid(guidMap, obj);
	   if (guid == null) {
	     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	     throw new MissingKeyException();
	   }

	   log_.debug("Looking for object " + obj + " with GUID "+guid);

	   //Check updatemap for CI with this Guid first, return that CI....
	   Set updatedJdos = updateMap.getJdos();
	   Iterator iter = updatedJdos.iterator();
	   // Pending jdos in updateMap are matched by guid equality before the store is queried.
	   // Objects created or morphed earlier in the same run are therefore found even though they
	   // are not flushed yet.
	   while (iter.hasNext()) {
		 BaseJdo j = (BaseJdo)iter.next();
		 try {
		   if (j.getGuid().equals(guid)) {
			 log_.debug("Found jdo "+j+ " for object " + obj + " with GUID "+guid);
			 return j;
		   }
		 }
		 catch(AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		 }
	   }

	   // Only the master guid is used against the store. If no master is known, null is returned
	   // even when a top guid exists.
	   Guid masterGuid = getMasterGuid(guidMap, obj);
	   if (masterGuid == null){
	     return null;
	   }

	   return getJdoByGuidInternal(masterGuid, ctx);

	 }


  /**
		 * This method calls the proper find method for finding the object.
		 */
	public static BaseJdo findJdo(OracleAppJ2EEServer obj,
			TopologyActionContext ctx,
             JdoUpdateMap updateMap) throws MissingKeyException {
	  boolean missingKey = false;
      try {
	    // Example: if the specific lookup throws MissingKeyException but J2EEServerJdo.findJdo
	    // finds a jdo, that jdo is returned. If both throw, MissingKeyException is rethrown with
	    // this class name. If only the superclass lookup throws, the result is null.
	    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    if (jdo != null) {
	    	return jdo;
	    }
	  }
	  catch (MissingKeyException e) {
	    missingKey = true;
	  }

	  try {
        // The fallback searches at the superclass level, so it can return a jdo of a broader
        // class. persistJdo's morph branch handles that case.
        return J2EEServerJdo.findJdo(obj, ctx, updateMap);
      }
      catch (MissingKeyException e) {
        if (missingKey) {
          throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer");
        }
        return null;
      }
	}

	/**
		 * This method calls the proper find method for finding the object.
		 */
		public static BaseJdo findSpecificJdo(OracleAppJ2EEServer obj,
                    TopologyActionContext ctx,
                    JdoUpdateMap updateMap) throws MissingKeyException {
			Map objKeys = null;
		  try {
              Set updatedJdos = updateMap.getJdos();
		    	// The keys are computed once, before the scan, and reused for every candidate jdo
		    	// in updateMap.
		    	objKeys = getJdoKeys(obj, ctx, updateMap);

			//check updateMap first
				Iterator iter = updatedJdos.iterator();
				while (iter.hasNext()) {
				  BaseJdo j = (BaseJdo)iter.next();
				  // Only pending jdos of this class are compared by key. The first one that
				  // matches wins, and the store is not queried.
				  if ((j instanceof OracleAppJ2EEServerJdo) && ((OracleAppJ2EEServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					//return this jdo, as no need to look further
					return j;
				  }
				}

				// The store lookup goes by guid through getJdo, not by key. A jdo whose keys match
				// but whose guid differs is not found here.
				BaseJdo jdo = getJdo(obj, ctx, updateMap);
				if (jdo != null) {
					return jdo;
				}
				return null;
		  }
		  finally {
		    // objKeys may hold a resolved parent jdo. The map is cleared in finally on every exit
		    // path, including an exception from getJdoKeys or getJdo.
		    if (objKeys != null) {
		    	objKeys.clear();
		    	objKeys = null;
		    }
		  }
		}

    public static BaseJdo findJdoTest(OracleAppJ2EEServer obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
      // The diagnostic twin of findJdo. Mismatches are logged through sameJdoTest, and a
      // MissingKeyException from either lookup reaches the caller.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }

      return J2EEServerJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(OracleAppJ2EEServer obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();

        //check updateMap first
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
          // The candidate test checks for the model interface and then casts to this jdo class
          // before comparing.
          if ((j instanceof OracleAppJ2EEServer) && ((OracleAppJ2EEServerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
            //return this jdo, as no need to look further
            return j;
          }
        }

        // The store lookup is the same guid-based getJdo that findSpecificJdo uses.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
          return jdo;
        }
        return null;

    }

    //Returns true if the passed obj and this jdo are the same
    public boolean sameJdo(OracleAppJ2EEServer obj, Map objKeys,
                           TopologyActionContext ctx,
             JdoUpdateMap updateMap)
       {
       //Note: objKeys contains the keys of the obj, in a Map. In here we use the key values
       //from there, compare those values with this jdo's key values, and
       //return true or false.

       // two OracleAppJ2EEServer objects are same if they have the same name and parent.

       boolean notSame = false;

       //Check Uniqueness attributes
       if (!notSame) {
          // Both the name key and the parent key are required. If either one is missing from
          // objKeys, the method returns false, since without that key no match can be proven.
          if (objKeys.get("name") != null) {
            String objVal = (String)objKeys.get("name");
            // findLatestValue takes the pending value from updateMap when there is one, so a
            // queued rename counts before it is flushed.
            String jdoVal = (String) findLatestValue(this, "name", AppServerJdo.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
            }
          }
          else {
        	//without a key attribute set, we cannot know if obj is same as jdo
        	notSame = true;
          }
        }

       //Check containment
       if (!notSame) {
         // The key is stored as "parentJ2EEServer" by getJdoKeys, but the latest value is looked
         // up under the field name "parent". Both names must stay in step with getJdoKeys.
         if (objKeys.get("parentJ2EEServer") != null) {
          BaseJdo objVal = (BaseJdo)objKeys.get("parentJ2EEServer");
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", J2EEServerJdo.jdoGetparentJ2EEServer_(this), updateMap);
          // The parent is compared with jdoCompare against the parent jdo that getJdoKeys
          // resolved. If that lookup failed, the key is absent and the objects are not the same.
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
          }
         }
         else {
          //without a key attribute set, we cannot know if obj is same as jdo
          notSame = true;
         }
       }

       if (notSame) {
         return false;
       }
       else {
         return true;
       }
       }


    //Returns true if the passed obj and this jdo are the same; logs each mismatch
    public boolean sameJdoTest(OracleAppJ2EEServer obj,
                               TopologyActionContext ctx,
    						   JdoUpdateMap updateMap) throws MissingKeyException {

      // two OracleAppJ2EEServer objects are same if they have the same name and parent.

      boolean notSame = false;

      //Check Uniqueness attributes
      if (!notSame) {
        try {
          // Unlike sameJdo, an object with no name skips this check instead of failing it. The
          // name is purified with 192 here, just as getJdoKeys does, so both paths compare the
          // same text.
          if (obj.hasName()) {
            String objVal = purifyString(obj.getName(), 192);
            String jdoVal = (String) findLatestValue(this, "name", AppServerJdo.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
              // A new Exception is logged alongside the message only to record the call stack that
              // led to the mismatch.
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer", jdoVal, objVal}),new Exception());
            }
          }
        }
        catch(AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer", "name"}),new Exception());
          notSame = true;
        }
      }

      //Check containment
      try {
        // The parent is resolved with J2EEDomainJdo.findJdo at the time of the call, whereas
        // sameJdo uses the value already stored in objKeys. A missing parent skips the check.
        if (!notSame && obj.hasParent()) {
          BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", J2EEServerJdo.jdoGetparentJ2EEServer_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer",jdoVal, objVal}),new Exception());
          }
        }
      }
      catch(AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer", "parent"}),new Exception());
        notSame = true;
      }


      if (notSame) {
        return false;
      }
      else {
        return true;
      }
    }


	/** Method to get a map of all key attributes of an object. Key attributes
		* can be primitive or relationships.
		*/
	   public static Map getJdoKeys(OracleAppJ2EEServer obj, TopologyActionContext ctx,
	     JdoUpdateMap updateMap) {
		   // Only keys that are present are put in the map. An unset attribute leaves its key out,
		   // and sameJdo then treats the object as not matching anything.
		   Map keys = new HashMap(13, (float) .75);

		   try {
		     if (obj.hasName()) {
               // The name is purified with 192 so that it compares equal to stored names that went
               // through the same purifyString call in updateJdoByObj.
               keys.put("name", purifyString(obj.getName(), 192));
             }
		   }
		   catch(AttributeNotSetException e) {
		     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer", "name"}),new Exception());
		   }

		   try {
		     if (obj.hasParent()) {
			   // The parent is resolved through J2EEDomainJdo.findJdo against updateMap and the
			   // store. If that lookup returns null, the key is stored with a null value, which
			   // sameJdo treats like a missing key.
			   keys.put("parentJ2EEServer", J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap));
		     }
		   }
		   catch(AttributeNotSetException e) {
		     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer", "parent"}),new Exception());
		   }
		   catch(MissingKeyException e) {
		     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		   }

		   return keys;
	   }

	  //Check for similarities: primarySAP and keyName first, then managedSystemName
	  public boolean similarJdo(OracleAppJ2EEServerJdo obj) {
		// A null argument is never similar. Two combinations are tried after that: first
		// primarySAP plus keyName, then managedSystemName on its own.
		if (obj==null)
		  return false;

		boolean notSimilar = false;
		if (notSimilar==false) {
		  // Both primarySAP values must be set, and the service access points decide similarity
		  // themselves through their own similarJdo.
		  if (AppServerJdo.jdoGetprimarySAP_(this) != null && AppServerJdo.jdoGetprimarySAP_(obj) !=null) {
			if (!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj))) {
			  notSimilar = true;
			}
		  }
		  else {
			notSimilar = true;
		  }
		}

		if (notSimilar==false) {
		  if (AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null) {
			if (! AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj))) {
			  notSimilar = true;
			}
		  }
		  else {
			notSimilar = true;
		  }
		}

		// Example: matching primarySAP and keyName return true at once. If keyName differs, the
		// check moves to managedSystemName, and equal names there still give true.
		if (notSimilar==false) {
		  return true;
		}
		else {
		  //try another combination below.
		  notSimilar = false;

		  if (notSimilar==false) {
		    // For the second combination, managedSystemName must be set on both jdos and be equal.
		    // Either value being null makes the result false.
		    if (AppServerJdo.jdoGetmanagedSystemName_(this) != null && AppServerJdo.jdoGetmanagedSystemName_(obj) != null) {
			  if (! AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj))) {
				notSimilar = true;
			  }
		    }
		    else {
			  notSimilar = true;
		    }
		  }
		  if (notSimilar==false) {
			return true;
		  }
		  else {
			return false;
		  }
		}
	  }

	public void updateJdoByObj(OracleAppJ2EEServer obj, List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
	{
		//Attributes written in this update, lower-cased, mapped to the data source id that wrote them
		HashMap attrsThatWereSet=updateMap.getAttrsThatWereSet();
		ArrayList classNames=updateMap.getClassNames();
		// This class name is appended on every call, so the list passed to checkPrioritization
		// includes it for every attribute checked below.
		classNames.add("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer");
		//Guid of the mss
		Guid mssGuid=ctx.getMssGuid();

		// Stays at -99999 when apc_ is null. In that case every shouldWrite stays true and
		// attrsThatWereSet records this value.
		int incomingDataSourceId=-99999;
		if (apc_!=null) {
		  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		}

		//Hash map of all the current attributes as keys and the Integer IDs of
		//the data sources that set them as values
		HashMap attrsAndDataSourcesInDb=new HashMap();
		if (apc_!=null) {
		  // With apc_ present, the stored priority string is parsed into attribute-to-data-source
		  // entries, which checkPrioritization compares against the incoming source.
		  attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already in processedObjs returns before any BiDi handling or attribute update.
		// The prioritization data above has still been read at that point.
		if (processedObjs.contains(obj)) {
		  return;
		}

		try {
		    String bidiFormat   = null;
			boolean endLookup   = false;
			boolean bidiTransform = true;
			//first check the jdo itself
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			//then check the incoming object
			if (obj.hasBidiFlag()) {
			   int bidiFlag = obj.getBidiFlag();

			   // Example: with no format on the jdo and flag 2, the object's own format is used.
			   // With flag 1, a format is detected from the object. Flags 3 and 4 stop the lookup
			   // and turn the transform off.
			   if (bidiFlag == 2) {
				  endLookup = true;
				  if (bidiFormat==null && obj.hasBidiFormat()) { //get format from the object
					bidiFormat = obj.getBidiFormat();
				  }
			   } else if (bidiFlag == 1) {
				  endLookup = true;
				  if (bidiFormat==null) { //attempt autodetect format
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				  }
			   } else if (bidiFlag == 3 || bidiFlag == 4) {
				  endLookup = true;
				  bidiTransform = false;
			   }
			}

			//then fall back to the request context
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else {
				    if (bidiFormat==null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}

			// Only a format that passes verifyBiDiFormatValue is written back to obj. Anything
			// else clears obj's format to null.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}

            //Send current AttrPrios to superclass
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass applies the inherited attributes first, with the same prioritization
			// data and update map, before this class's own ten attributes are handled.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

			try {
			    if (obj.hasRunningClusterMBeanServer()) {
				  boolean shouldWrite = true;
				  if (apc_!=null) {
				    // Each attribute below follows the same steps: the value is read only if obj
				    // has it, string values are purified with 192 and BiDi-normalized when the
				    // transform is on, the update is queued only if prioritization allows it, and
				    // the attribute name is then recorded.
				    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "runningClusterMBeanServer");
				  }
				  if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "runningClusterMBeanServer", new Boolean(obj.getRunningClusterMBeanServer())));
					//update how attribute was last set in prioritization:
					String tmp="runningClusterMBeanServer";
					// The name is lower-cased before it is recorded. For example,
					// "runningClusterMBeanServer" is stored as "runningclustermbeanserver" with
					// the incoming data-source id as its value.
					tmp=tmp.toLowerCase();
					Integer tmpInt=new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
			      }
			    }
			}
			catch(AttributeNotSetException e) {
		  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
			try {
			    if (obj.hasSecurityDeploymentURL()) {
				  String strVal = purifyString(obj.getSecurityDeploymentURL(), 192);
				  if (bidiTransform) {
					log_.debug("BiDi Transf of securityDeploymentURL");
					// Normalization receives the attribute name and getClassName, so each
					// attribute can be treated by its own rules.
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "securityDeploymentURL", getClassName(), bidiFormat);
				  }
				  boolean shouldWrite = true;
				  if (apc_!=null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "securityDeploymentURL");
				  }
				  if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "securityDeploymentURL", strVal));
					//update how attribute was last set in prioritization:
					String tmp="securityDeploymentURL";
					tmp=tmp.toLowerCase();
					Integer tmpInt=new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				  }
			    }
			}
			catch(AttributeNotSetException e) {
		  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
			try {
			    if (obj.hasJavaVersion()) {
				  String strVal = purifyString(obj.getJavaVersion(), 192);
				  if (bidiTransform) {
					log_.debug("BiDi Transf of javaVersion");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "javaVersion", getClassName(), bidiFormat);
				  }
				  boolean shouldWrite = true;
				  if (apc_!=null) {
				    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "javaVersion");
				  }
				  if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "javaVersion", strVal));
					//update how attribute was last set in prioritization:
					String tmp="javaVersion";
					tmp=tmp.toLowerCase();
					Integer tmpInt=new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				  }
			    }
			}
			catch(AttributeNotSetException e) {
		  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
			try {
			    if (obj.hasDefaultRoutingId()) {
				  String strVal = purifyString(obj.getDefaultRoutingId(), 192);
				  if (bidiTransform) {
					log_.debug("BiDi Transf of defaultRoutingId");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "defaultRoutingId", getClassName(), bidiFormat);
				  }
				  boolean shouldWrite = true;
				  if (apc_!=null) {
				    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "defaultRoutingId");
				  }
				  if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultRoutingId", strVal));
					//update how attribute was last set in prioritization:
					String tmp="defaultRoutingId";
					tmp=tmp.toLowerCase();
					Integer tmpInt=new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				  }
			    }
			}
			catch(AttributeNotSetException e) {
		  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
			try {
			    if (obj.hasJavaVendor()) {
				  String strVal = purifyString(obj.getJavaVendor(), 192);
				  if (bidiTransform) {
					log_.debug("BiDi Transf of javaVendor");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "javaVendor", getClassName(), bidiFormat);
				  }
				  boolean shouldWrite = true;
				  if (apc_!=null) {
				    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "javaVendor");
				  }
				  if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "javaVendor", strVal));
					//update how attribute was last set in prioritization:
					String tmp="javaVendor";
					tmp=tmp.toLowerCase();
					Integer tmpInt=new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				  }
			    }
			}
			catch(AttributeNotSetException e) {
		  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
			    if (obj.hasDefaultApplication()) {
				  BaseJdo bj=null;
				  try {
                    // The related application is persisted into the same updateMap before the
                    // reference is queued. The jdo it returns becomes the target of the object
                    // update below.
                    bj = (OracleAppJ2EEApplicationJdo) persistOther(obj.getDefaultApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				  }
				  catch(GuidExistsException e) {
		  	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			  		throw e;
				  }
				  boolean shouldWrite = true;
				  if (apc_!=null) {
				    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "defaultApplication");
				  }
				  if (shouldWrite) {
					// The related object is linked through a JdoObjectUpdate rather than a
					// primitive update. The extra flags and the null are passed exactly as shown.
					updateMap.add(this, new JdoObjectUpdate(this, "defaultApplication", bj, false, null, false));
					//update how attribute was last set in prioritization:
					String tmp="defaultApplication";
					tmp=tmp.toLowerCase();
					Integer tmpInt=new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				  }
			    }
			}
			catch(AttributeNotSetException e) {
		  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
			try {
			    if (obj.hasLogLevel()) {
				  String strVal = purifyString(obj.getLogLevel(), 192);
				  if (bidiTransform) {
					log_.debug("BiDi Transf of logLevel");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "logLevel", getClassName(), bidiFormat);
				  }
				  boolean shouldWrite = true;
				  if (apc_!=null) {
				    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "logLevel");
				  }
				  if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "logLevel", strVal));
					//update how attribute was last set in prioritization:
					String tmp="logLevel";
					tmp=tmp.toLowerCase();
					Integer tmpInt=new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				  }
			    }
			}
			catch(AttributeNotSetException e) {
		  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
			try {
			    if (obj.hasOracleHome()) {
				  String strVal = purifyString(obj.getOracleHome(), 192);
				  if (bidiTransform) {
					log_.debug("BiDi Transf of oracleHome");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "oracleHome", getClassName(), bidiFormat);
				  }
				  boolean shouldWrite = true;
				  if (apc_!=null) {
				    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "oracleHome");
				  }
				  if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "oracleHome", strVal));
					//update how attribute was last set in prioritization:
					String tmp="oracleHome";
					tmp=tmp.toLowerCase();
					Integer tmpInt=new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				  }
			    }
			}
			catch(AttributeNotSetException e) {
		  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
			try {
			    if (obj.hasDmsOn()) {
				  boolean shouldWrite = true;
				  if (apc_!=null) {
				    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "dmsOn");
				  }
				  if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "dmsOn", new Boolean(obj.getDmsOn())));
					//update how attribute was last set in prioritization:
					String tmp="dmsOn";
					tmp=tmp.toLowerCase();
					Integer tmpInt=new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				  }
			    }
			}
			catch(AttributeNotSetException e) {
		  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
			try {
			    if (obj.hasSecurityProvider()) {
				  String strVal = purifyString(obj.getSecurityProvider(), 192);
				  if (bidiTransform) {
					log_.debug("BiDi Transf of securityProvider");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "securityProvider", getClassName(), bidiFormat);
				  }
				  boolean shouldWrite = true;
				  if (apc_!=null) {
				    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "securityProvider");
				  }
				  if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "securityProvider", strVal));
					//update how attribute was last set in prioritization:
					String tmp="securityProvider";
					tmp=tmp.toLowerCase();
					Integer tmpInt=new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				  }
			    }
			}
			catch(AttributeNotSetException e) {
		  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

		}
		catch (Exception e1) {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e1);
		      // MissingKeyException and GuidExistsException keep their own types. Any other
		      // exception from the whole update, such as one from BiDi handling, is turned into
		      // MissingKeyException.
		      if (e1 instanceof MissingKeyException) {
		      	throw (MissingKeyException) e1;
			  }

		      if (e1 instanceof GuidExistsException) {
		        throw (GuidExistsException) e1;
		      }

			  throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}


	/**
  	 * This method copies the values of this jdo into the passed jdo.
	 * Usually this method is called to change the class of a jdo.
	 *
	 * @param copyToJdo The jdo that values of this jdo will be copied into
	 */
	@Override
	public void copyJdo(BaseJdo copyToJdo,
			JdoUpdateMap updateMap) {

		// The superclass copies the inherited fields first. If the target is not of this class,
		// only those inherited fields end up copied.
		super.copyJdo(copyToJdo, updateMap);

		OracleAppJ2EEServerJdo jdo;
		if (!(copyToJdo instanceof OracleAppJ2EEServerJdo)) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
		  return;
		}
		jdo = (OracleAppJ2EEServerJdo)copyToJdo;

	    try {
		  // Only non-null values are copied. A target field that already holds a value is kept
		  // wherever this jdo's value is null. The static setters are used so that a managed
		  // target is written through its state manager.
		  if (this.jdoGetrunningClusterMBeanServer_(this)!=null)
		    this.jdoSetrunningClusterMBeanServer_(jdo, this.jdoGetrunningClusterMBeanServer_(this));
		  if (this.jdoGetsecurityDeploymentURL_(this)!=null)
		    this.jdoSetsecurityDeploymentURL_(jdo, this.jdoGetsecurityDeploymentURL_(this));
		  if (this.jdoGetjavaVersion_(this)!=null)
		    this.jdoSetjavaVersion_(jdo, this.jdoGetjavaVersion_(this));
		  if (this.jdoGetdefaultRoutingId_(this)!=null)
		    this.jdoSetdefaultRoutingId_(jdo, this.jdoGetdefaultRoutingId_(this));
		  if (this.jdoGetjavaVendor_(this)!=null)
		    this.jdoSetjavaVendor_(jdo, this.jdoGetjavaVendor_(this));
		  if (this.jdoGetdefaultApplication_(this)!=null)
		    this.jdoSetdefaultApplication_(jdo, this.jdoGetdefaultApplication_(this));
		  if (this.jdoGetlogLevel_(this)!=null)
		    this.jdoSetlogLevel_(jdo, this.jdoGetlogLevel_(this));
		  if (this.jdoGetoracleHome_(this)!=null)
		    this.jdoSetoracleHome_(jdo, this.jdoGetoracleHome_(this));
		  if (this.jdoGetdmsOn_(this)!=null)
		    this.jdoSetdmsOn_(jdo, this.jdoGetdmsOn_(this));
		  if (this.jdoGetsecurityProvider_(this)!=null)
		    this.jdoSetsecurityProvider_(jdo, this.jdoGetsecurityProvider_(this));

	    }
	    catch (Exception e) {
	      // A failure partway through is logged and leaves the target with only the fields copied
	      // before the failure.
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
	    }
	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx)
	{
	  // Neither removeJdoRefs nor deleteJdoRefs adds any handling of this class's own; each
	  // overload passes straight to the superclass.
	  super.removeJdoRefs(ctx);
	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
	  super.removeJdoRefs(ctx, removedGuidSet);
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
	  super.deleteJdoRefs(ctx);
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
	{
	  super.deleteJdoRefs(ctx, removedGuidSet);
	}

	@Override
	public void restoreJdo(TopologyActionContext ctx) {
	  // Restoring only undeletes this jdo; ctx is not used.
	  undelete();
	}

	/**
	 * This method compares this jdo with another OracleAppJ2EEServerJdo.
	 * @param o The other JDO to perform comparison with...
	 * @return ObjectCompareResults containing a list of differences between the two objects.
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
	  // A fresh TwoDimensionalMap starts a comparison tree that is shared by nested calls.
	  return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * This method compares this jdo with another OracleAppJ2EEServerJdo.
	 * @param o The other JDO to perform comparison with...
	 * @return ObjectCompareResults containing a list of differences between the two objects.
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	  // A pair already present in refMap returns new results without nested entries, which stops
	  // endless recursion through cycles of related objects.
	  if (refMap.get(this, o) != null) {
	    // comparison has already been done
	    return new ObjectCompareResults(this, o);
	  }

	  ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
	  OracleAppJ2EEServerJdo obj;
	  try {
	    // If the other jdo is not of this class, only the superclass differences are returned.
	    obj = (OracleAppJ2EEServerJdo)o;
	  }
	  catch (Exception e) {
	    return results;
	  }

	  // Each attribute is compared the same way. If both values are null, nothing is recorded. If
	  // only one is null, that side is recorded as null. If both are set but unequal, both values
	  // are recorded.
	  if (this.jdoGetrunningClusterMBeanServer_(this)!=null ||
	      this.jdoGetrunningClusterMBeanServer_(obj)!=null) {
	    if (this.jdoGetrunningClusterMBeanServer_(this)==null) {
	      results.addNestedResults("runningClusterMBeanServer", new PrimitiveCompareResults(null, this.jdoGetrunningClusterMBeanServer_(obj)));
	    }
	    else if (this.jdoGetrunningClusterMBeanServer_(obj)==null) {
	      results.addNestedResults("runningClusterMBeanServer", new PrimitiveCompareResults(this.jdoGetrunningClusterMBeanServer_(this), null));
	    }
	    else if (!this.jdoGetrunningClusterMBeanServer_(this).equals(this.jdoGetrunningClusterMBeanServer_(obj))) {
	      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = runningClusterMBeanServer");
	      results.addNestedResults("runningClusterMBeanServer", new PrimitiveCompareResults(this.jdoGetrunningClusterMBeanServer_(this), this.jdoGetrunningClusterMBeanServer_(obj)));
	    }
	  }
	  if (this.jdoGetsecurityDeploymentURL_(this)!=null ||
	      this.jdoGetsecurityDeploymentURL_(obj)!=null) {
	    if (this.jdoGetsecurityDeploymentURL_(this)==null) {
	      results.addNestedResults("securityDeploymentURL", new PrimitiveCompareResults(null, this.jdoGetsecurityDeploymentURL_(obj)));
	    }
	    else if (this.jdoGetsecurityDeploymentURL_(obj)==null) {
	      results.addNestedResults("securityDeploymentURL", new PrimitiveCompareResults(this.jdoGetsecurityDeploymentURL_(this), null));
	    }
	    else if (!this.jdoGetsecurityDeploymentURL_(this).equals(this.jdoGetsecurityDeploymentURL_(obj))) {
	      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = securityDeploymentURL");
	      results.addNestedResults("securityDeploymentURL", new PrimitiveCompareResults(this.jdoGetsecurityDeploymentURL_(this), this.jdoGetsecurityDeploymentURL_(obj)));
	    }
	  }
	  if (this.jdoGetjavaVersion_(this)!=null ||
	      this.jdoGetjavaVersion_(obj)!=null) {
	    if (this.jdoGetjavaVersion_(this)==null) {
	      results.addNestedResults("javaVersion", new PrimitiveCompareResults(null, this.jdoGetjavaVersion_(obj)));
	    }
	    else if (this.jdoGetjavaVersion_(obj)==null) {
	      results.addNestedResults("javaVersion", new PrimitiveCompareResults(this.jdoGetjavaVersion_(this), null));
	    }
	    else if (!this.jdoGetjavaVersion_(this).equals(this.jdoGetjavaVersion_(obj))) {
	      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = javaVersion");
	      results.addNestedResults("javaVersion", new PrimitiveCompareResults(this.jdoGetjavaVersion_(this), this.jdoGetjavaVersion_(obj)));
	    }
	  }
	  if (this.jdoGetdefaultRoutingId_(this)!=null ||
	      this.jdoGetdefaultRoutingId_(obj)!=null) {
	    if (this.jdoGetdefaultRoutingId_(this)==null) {
	      results.addNestedResults("defaultRoutingId", new PrimitiveCompareResults(null, this.jdoGetdefaultRoutingId_(obj)));
	    }
	    else if (this.jdoGetdefaultRoutingId_(obj)==null) {
	      results.addNestedResults("defaultRoutingId", new PrimitiveCompareResults(this.jdoGetdefaultRoutingId_(this), null));
	    }
	    else if (!this.jdoGetdefaultRoutingId_(this).equals(this.jdoGetdefaultRoutingId_(obj))) {
	      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = defaultRoutingId");
	      results.addNestedResults("defaultRoutingId", new PrimitiveCompareResults(this.jdoGetdefaultRoutingId_(this), this.jdoGetdefaultRoutingId_(obj)));
	    }
	  }
	  if (this.jdoGetjavaVendor_(this)!=null ||
	      this.jdoGetjavaVendor_(obj)!=null) {
	    if (this.jdoGetjavaVendor_(this)==null) {
	      results.addNestedResults("javaVendor", new PrimitiveCompareResults(null, this.jdoGetjavaVendor_(obj)));
	    }
	    else if (this.jdoGetjavaVendor_(obj)==null) {
	      results.addNestedResults("javaVendor", new PrimitiveCompareResults(this.jdoGetjavaVendor_(this), null));
	    }
	    else if (!this.jdoGetjavaVendor_(this).equals(this.jdoGetjavaVendor_(obj))) {
	      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = javaVendor");
	      results.addNestedResults("javaVendor", new PrimitiveCompareResults(this.jdoGetjavaVendor_(this), this.jdoGetjavaVendor_(obj)));
	    }
	  }

	  // relationship
      if (this.jdoGetdefaultApplication_(this) == null &&
          this.jdoGetdefaultApplication_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = defaultApplication");
            results.addNestedResults("defaultApplication", new ObjectCompareResults(null, this.jdoGetdefaultApplication_(obj)));
      }
      else if (this.jdoGetdefaultApplication_(this) != null &&
               this.jdoGetdefaultApplication_(obj) == null) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = defaultApplication");
                 results.addNestedResults("defaultApplication", new ObjectCompareResults(this.jdoGetdefaultApplication_(this), null));
      }
      else if (this.jdoGetdefaultApplication_(this) != null ||
               this.jdoGetdefaultApplication_(obj) != null) {
                 // This branch runs only when both applications are set, since the cases where one
                 // side is null are handled above and both null fail the test. Nested differences
                 // are added only when the recursive compare finds any.
                 ObjectCompareResults r = this.jdoGetdefaultApplication_(this).compareJdo(this.jdoGetdefaultApplication_(obj), includeDynamic, includeDeep, refMap);
                 if (!r.isEmpty())
                   results.addNestedResults("defaultApplication", r);
      }

	  if (this.jdoGetlogLevel_(this)!=null ||
	      this.jdoGetlogLevel_(obj)!=null) {
	    if (this.jdoGetlogLevel_(this)==null) {
	      results.addNestedResults("logLevel", new PrimitiveCompareResults(null, this.jdoGetlogLevel_(obj)));
	    }
	    else if (this.jdoGetlogLevel_(obj)==null) {
	      results.addNestedResults("logLevel", new PrimitiveCompareResults(this.jdoGetlogLevel_(this), null));
	    }
	    else if (!this.jdoGetlogLevel_(this).equals(this.jdoGetlogLevel_(obj))) {
	      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = logLevel");
	      results.addNestedResults("logLevel", new PrimitiveCompareResults(this.jdoGetlogLevel_(this), this.jdoGetlogLevel_(obj)));
	    }
	  }
	  if (this.jdoGetoracleHome_(this)!=null ||
	      this.jdoGetoracleHome_(obj)!=null) {
	    if (this.jdoGetoracleHome_(this)==null) {
	      results.addNestedResults("oracleHome", new PrimitiveCompareResults(null, this.jdoGetoracleHome_(obj)));
	    }
	    else if (this.jdoGetoracleHome_(obj)==null) {
	      results.addNestedResults("oracleHome", new PrimitiveCompareResults(this.jdoGetoracleHome_(this), null));
	    }
	    else if (!this.jdoGetoracleHome_(this).equals(this.jdoGetoracleHome_(obj))) {
	      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = oracleHome");
	      results.addNestedResults("oracleHome", new PrimitiveCompareResults(this.jdoGetoracleHome_(this), this.jdoGetoracleHome_(obj)));
	    }
	  }
	  if (this.jdoGetdmsOn_(this)!=null ||
	      this.jdoGetdmsOn_(obj)!=null) {
	    if (this.jdoGetdmsOn_(this)==null) {
	      results.addNestedResults("dmsOn", new PrimitiveCompareResults(null, this.jdoGetdmsOn_(obj)));
	    }
	    else if (this.jdoGetdmsOn_(obj)==null) {
	      results.addNestedResults("dmsOn", new PrimitiveCompareResults(this.jdoGetdmsOn_(this), null));
	    }
	    else if (!this.jdoGetdmsOn_(this).equals(this.jdoGetdmsOn_(obj))) {
	      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = dmsOn");
	      results.addNestedResults("dmsOn", new PrimitiveCompareResults(this.jdoGetdmsOn_(this), this.jdoGetdmsOn_(obj)));
	    }
	  }
	  if (this.jdoGetsecurityProvider_(this)!=null ||
	      this.jdoGetsecurityProvider_(obj)!=null) {
	    if (this.jdoGetsecurityProvider_(this)==null) {
	      results.addNestedResults("securityProvider", new PrimitiveCompareResults(null, this.jdoGetsecurityProvider_(obj)));
	    }
	    else if (this.jdoGetsecurityProvider_(obj)==null) {
	      results.addNestedResults("securityProvider", new PrimitiveCompareResults(this.jdoGetsecurityProvider_(this), null));
	    }
	    else if (!this.jdoGetsecurityProvider_(this).equals(this.jdoGetsecurityProvider_(obj))) {
	      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = securityProvider");
	      results.addNestedResults("securityProvider", new PrimitiveCompareResults(this.jdoGetsecurityProvider_(this), this.jdoGetsecurityProvider_(obj)));
	    }
	  }


	  return results;
	}

    /**
     * This method compares this jdo with another OracleAppJ2EEServerJdo for merging.
     * @param o The other JDO to perform comparison with...
     * @return ObjectCompareResults containing a list of differences between the two objects.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      // Same walk as compareJdo, but it uses the merge variant of every comparison, including the
      // recursive one on defaultApplication.
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * This method compares this jdo with another OracleAppJ2EEServerJdo for merging.
     * @param o The other JDO to perform comparison with...
     * @return ObjectCompareResults containing a list of differences between the two objects.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Pairs already compared return results without nested entries, as in compareJdo, so cyclic
      // references end.
      if (refMap.get(this, o) != null) {
        // comparison has already been done
        return new ObjectCompareResults(this, o);
      }

      // Inherited differences come from the superclass's merge comparison. A non-matching class
      // type returns just those differences.
      ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
      OracleAppJ2EEServerJdo obj;
      try {
        obj = (OracleAppJ2EEServerJdo)o;
      }
      catch (Exception e) {
        return results;
      }

      if (this.jdoGetrunningClusterMBeanServer_(this)!=null ||
          this.jdoGetrunningClusterMBeanServer_(obj)!=null) {
        if (this.jdoGetrunningClusterMBeanServer_(this)==null) {
          results.addNestedResults("runningClusterMBeanServer", new PrimitiveCompareResults(null, this.jdoGetrunningClusterMBeanServer_(obj)));
        }
        else if (this.jdoGetrunningClusterMBeanServer_(obj)==null) {
          results.addNestedResults("runningClusterMBeanServer", new PrimitiveCompareResults(this.jdoGetrunningClusterMBeanServer_(this), null));
        }
        else if (!this.jdoGetrunningClusterMBeanServer_(this).equals(this.jdoGetrunningClusterMBeanServer_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = runningClusterMBeanServer");
          results.addNestedResults("runningClusterMBeanServer", new PrimitiveCompareResults(this.jdoGetrunningClusterMBeanServer_(this), this.jdoGetrunningClusterMBeanServer_(obj)));
        }
      }
      if (this.jdoGetsecurityDeploymentURL_(this)!=null ||
          this.jdoGetsecurityDeploymentURL_(obj)!=null) {
        if (this.jdoGetsecurityDeploymentURL_(this)==null) {
          results.addNestedResults("securityDeploymentURL", new PrimitiveCompareResults(null, this.jdoGetsecurityDeploymentURL_(obj)));
        }
        else if (this.jdoGetsecurityDeploymentURL_(obj)==null) {
          results.addNestedResults("securityDeploymentURL", new PrimitiveCompareResults(this.jdoGetsecurityDeploymentURL_(this), null));
        }
        else if (!this.jdoGetsecurityDeploymentURL_(this).equals(this.jdoGetsecurityDeploymentURL_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = securityDeploymentURL");
          results.addNestedResults("securityDeploymentURL", new PrimitiveCompareResults(this.jdoGetsecurityDeploymentURL_(this), this.jdoGetsecurityDeploymentURL_(obj)));
        }
      }
      if (this.jdoGetjavaVersion_(this)!=null ||
          this.jdoGetjavaVersion_(obj)!=null) {
        if (this.jdoGetjavaVersion_(this)==null) {
          results.addNestedResults("javaVersion", new PrimitiveCompareResults(null, this.jdoGetjavaVersion_(obj)));
        }
        else if (this.jdoGetjavaVersion_(obj)==null) {
          results.addNestedResults("javaVersion", new PrimitiveCompareResults(this.jdoGetjavaVersion_(this), null));
        }
        else if (!this.jdoGetjavaVersion_(this).equals(this.jdoGetjavaVersion_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = javaVersion");
          results.addNestedResults("javaVersion", new PrimitiveCompareResults(this.jdoGetjavaVersion_(this), this.jdoGetjavaVersion_(obj)));
        }
      }
      if (this.jdoGetdefaultRoutingId_(this)!=null ||
          this.jdoGetdefaultRoutingId_(obj)!=null) {
        if (this.jdoGetdefaultRoutingId_(this)==null) {
          results.addNestedResults("defaultRoutingId", new PrimitiveCompareResults(null, this.jdoGetdefaultRoutingId_(obj)));
        }
        else if (this.jdoGetdefaultRoutingId_(obj)==null) {
          results.addNestedResults("defaultRoutingId", new PrimitiveCompareResults(this.jdoGetdefaultRoutingId_(this), null));
        }
        else if (!this.jdoGetdefaultRoutingId_(this).equals(this.jdoGetdefaultRoutingId_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = defaultRoutingId");
          results.addNestedResults("defaultRoutingId", new PrimitiveCompareResults(this.jdoGetdefaultRoutingId_(this), this.jdoGetdefaultRoutingId_(obj)));
        }
      }
      if (this.jdoGetjavaVendor_(this)!=null ||
          this.jdoGetjavaVendor_(obj)!=null) {
        if (this.jdoGetjavaVendor_(this)==null) {
          results.addNestedResults("javaVendor", new PrimitiveCompareResults(null, this.jdoGetjavaVendor_(obj)));
        }
        else if (this.jdoGetjavaVendor_(obj)==null) {
          results.addNestedResults("javaVendor", new PrimitiveCompareResults(this.jdoGetjavaVendor_(this), null));
        }
        else if (!this.jdoGetjavaVendor_(this).equals(this.jdoGetjavaVendor_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = javaVendor");
          results.addNestedResults("javaVendor", new PrimitiveCompareResults(this.jdoGetjavaVendor_(this), this.jdoGetjavaVendor_(obj)));
        }
      }

      // relationship
      if (this.jdoGetdefaultApplication_(this) == null &&
          this.jdoGetdefaultApplication_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = defaultApplication");
            results.addNestedResults("defaultApplication", new ObjectCompareResults(null, this.jdoGetdefaultApplication_(obj)));
      }
      else if (this.jdoGetdefaultApplication_(this) != null &&
               this.jdoGetdefaultApplication_(obj) == null) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = defaultApplication");
                 results.addNestedResults("defaultApplication", new ObjectCompareResults(this.jdoGetdefaultApplication_(this), null));
      }
      else if (this.jdoGetdefaultApplication_(this) != null ||
               this.jdoGetdefaultApplication_(obj) != null) {
                 // The recursion uses compareJdoForMerge, so the application's own merge rules
                 // apply to its attributes too.
                 ObjectCompareResults r = this.jdoGetdefaultApplication_(this).compareJdoForMerge(this.jdoGetdefaultApplication_(obj), includeDynamic, includeDeep, refMap);
                 if (!r.isEmpty())
                   results.addNestedResults("defaultApplication", r);
      }

      if (this.jdoGetlogLevel_(this)!=null ||
          this.jdoGetlogLevel_(obj)!=null) {
        if (this.jdoGetlogLevel_(this)==null) {
          results.addNestedResults("logLevel", new PrimitiveCompareResults(null, this.jdoGetlogLevel_(obj)));
        }
        else if (this.jdoGetlogLevel_(obj)==null) {
          results.addNestedResults("logLevel", new PrimitiveCompareResults(this.jdoGetlogLevel_(this), null));
        }
        else if (!this.jdoGetlogLevel_(this).equals(this.jdoGetlogLevel_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = logLevel");
          results.addNestedResults("logLevel", new PrimitiveCompareResults(this.jdoGetlogLevel_(this), this.jdoGetlogLevel_(obj)));
        }
      }
      if (this.jdoGetoracleHome_(this)!=null ||
          this.jdoGetoracleHome_(obj)!=null) {
        if (this.jdoGetoracleHome_(this)==null) {
          results.addNestedResults("oracleHome", new PrimitiveCompareResults(null, this.jdoGetoracleHome_(obj)));
        }
        else if (this.jdoGetoracleHome_(obj)==null) {
          results.addNestedResults("oracleHome", new PrimitiveCompareResults(this.jdoGetoracleHome_(this), null));
        }
        else if (!this.jdoGetoracleHome_(this).equals(this.jdoGetoracleHome_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = oracleHome");
          results.addNestedResults("oracleHome", new PrimitiveCompareResults(this.jdoGetoracleHome_(this), this.jdoGetoracleHome_(obj)));
        }
      }
      if (this.jdoGetdmsOn_(this)!=null ||
          this.jdoGetdmsOn_(obj)!=null) {
        if (this.jdoGetdmsOn_(this)==null) {
          results.addNestedResults("dmsOn", new PrimitiveCompareResults(null, this.jdoGetdmsOn_(obj)));
        }
        else if (this.jdoGetdmsOn_(obj)==null) {
          results.addNestedResults("dmsOn", new PrimitiveCompareResults(this.jdoGetdmsOn_(this), null));
        }
        else if (!this.jdoGetdmsOn_(this).equals(this.jdoGetdmsOn_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = dmsOn");
          results.addNestedResults("dmsOn", new PrimitiveCompareResults(this.jdoGetdmsOn_(this), this.jdoGetdmsOn_(obj)));
        }
      }
      if (this.jdoGetsecurityProvider_(this)!=null ||
          this.jdoGetsecurityProvider_(obj)!=null) {
        if (this.jdoGetsecurityProvider_(this)==null) {
          results.addNestedResults("securityProvider", new PrimitiveCompareResults(null, this.jdoGetsecurityProvider_(obj)));
        }
        else if (this.jdoGetsecurityProvider_(obj)==null) {
          results.addNestedResults("securityProvider", new PrimitiveCompareResults(this.jdoGetsecurityProvider_(this), null));
        }
        else if (!this.jdoGetsecurityProvider_(this).equals(this.jdoGetsecurityProvider_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo - Diff = securityProvider");
          results.addNestedResults("securityProvider", new PrimitiveCompareResults(this.jdoGetsecurityProvider_(this), this.jdoGetsecurityProvider_(obj)));
        }
      }


      return results;
    }


    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
      // The JDOQL filter finds any row of this class with this guid whose version is not 0. The
      // result is true as soon as one such row exists.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();

      // The guid is read through AppServerJdo's static accessor, so a managed instance loads it
      // through its state manager.
      paramList.add(AppServerJdo.jdoGetguid_(this));

      if (runQuerySingle(filter, paramDecl, paramList,
		             OracleAppJ2EEServerJdo.class, ctx.getPersistenceManager(), true) != null) {
        return true;
      }

      return false;
    }



	private static final long serialVersionUID = 8337534378235665024L;


	//// Fields: non-inherited, directly-managed by JDO

	public OracleAppJ2EEApplicationJdo defaultApplication_;

	/**
	 * Like the other fields here, it should be read and written through the static jdoGet/jdoSet
	 * accessors. A direct assignment does not tell an attached state manager about the change.
	 */
	public String defaultRoutingId_;

	/**
	 * Boolean rather than boolean, so null can stand for "unset". hasDmsOn and
	 * hasRunningClusterMBeanServer test exactly that.
	 */
	public Boolean dmsOn_;

	public String javaVendor_;

	public String javaVersion_;

	public String logLevel_;

	public String oracleHome_;

	public Boolean runningClusterMBeanServer_;

	public String securityDeploymentURL_;

	public String securityProvider_;

	// JDO metadata for the managed fields declared in this class
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static java.lang.Class jdoPersistenceCapableSuperclass;

	static {
		// Field numbers for this class start after the superclass's managed fields. This count is
		// the offset subtracted in jdoReplaceField, jdoProvideField and jdoCopyField.
		jdoInheritedFieldCount = J2EEServerJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = J2EEServerJdo.class;
		// The order of this array fixes each field's number: defaultApplication_ is offset 0 and
		// securityProvider_ is offset 9. The types and flags arrays, the switch cases and the
		// accessors must all follow the same order.
		jdoFieldNames = new String[] {"defaultApplication_", "defaultRoutingId_", "dmsOn_", "javaVendor_",
				"javaVersion_", "logLevel_", "oracleHome_", "runningClusterMBeanServer_", "securityDeploymentURL_",
				"securityProvider_"};
		jdoFieldTypes = new Class[] {OracleAppJ2EEApplicationJdo.class, String.class, Boolean.class, String.class,
				String.class, String.class, String.class, Boolean.class, String.class, String.class};
		// One flag byte per field, in the same order as jdoFieldNames.
		jdoFieldFlags = new byte[] {26, 21, 21, 21, 21, 21, 21, 21, 21, 21};
		// Registration passes the field metadata and a prototype instance, which JDO can use to
		// create instances of this class through jdoNewInstance.
		JDOImplHelper.registerClass(OracleAppJ2EEServerJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass, new OracleAppJ2EEServerJdo());
	}

	@Override
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		OracleAppJ2EEServerJdo jdo  = new OracleAppJ2EEServerJdo();
		jdo.jdoStateManager = jdoStateManager;
		
		// Flag 1 makes the accessors skip their direct-read shortcut, so reads of unloaded fields
		// go to the state manager.
		jdo.jdoFlags = 1;
		// Key fields are filled from the object id only in this overload; the one below leaves
		// them unset.
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		
		return jdo;
	}

	@Override
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		OracleAppJ2EEServerJdo jdo = new OracleAppJ2EEServerJdo();
		jdo.jdoStateManager = jdoStateManager;
		
		jdo.jdoFlags = 1;
		
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() {
		// Ten is the number of fields declared here and must equal the length of jdoFieldNames.
		// Subclasses add their own fields on top of this total.
		return 10 + J2EEServerJdo.jdoGetManagedFieldCount();
	}

	@Override
	public void jdoReplaceField(int idx) {
		// Example: if the superclass managed 40 fields, idx 43 would give i = 3 and replace
		// javaVendor_. Any idx below 40 would go to super.
		int i = idx - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(idx);
			return;
		}

		// Each case takes its new value from the state manager. A number above the ten fields
		// declared here throws IllegalArgumentException.
		switch (i) {
			case 0:
			
				defaultApplication_ = (OracleAppJ2EEApplicationJdo)jdoStateManager.replacingObjectField(this,idx);
				
				return;
			case 1:
			
				defaultRoutingId_ = (String)jdoStateManager.replacingStringField(this,idx);
				
				return;
			case 2:
			
				dmsOn_ = (Boolean)jdoStateManager.replacingObjectField(this,idx);
				
				return;
			case 3:
			
				javaVendor_ = (String)jdoStateManager.replacingStringField(this,idx);
				
				return;
			case 4:
			
				javaVersion_ = (String)jdoStateManager.replacingStringField(this,idx);
				
				return;
			case 5:
			
				logLevel_ = (String)jdoStateManager.replacingStringField(this,idx);
				
				return;
			case 6:
			
				oracleHome_ = (String)jdoStateManager.replacingStringField(this,idx);
				
				return;
			case 7:
			
				runningClusterMBeanServer_ = (Boolean)jdoStateManager.replacingObjectField(this,idx);
				
				return;
			case 8:
			
				securityDeploymentURL_ = (String)jdoStateManager.replacingStringField(this,idx);
				
				return;
			case 9:
			
				securityProvider_ = (String)jdoStateManager.replacingStringField(this,idx);
				
				return;
			default:
				throw new IllegalArgumentException();
		}
	 }
	@Override
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}
	@Override
	public void jdoProvideField(int idx) {
		// The mirror of jdoReplaceField: each case hands the current field value to the state
		// manager, using the same offset mapping.
		int i = idx - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(idx);
			return;
		}

		switch (i) {
			case 0:
			
				jdoStateManager.providedObjectField(this,idx,defaultApplication_);
				
				return;
			case 1:
			
				jdoStateManager.providedStringField(this,idx,defaultRoutingId_);
				
				return;
			case 2:
			
				jdoStateManager.providedObjectField(this,idx,dmsOn_);
				
				return;
			case 3:
			
				jdoStateManager.providedStringField(this,idx,javaVendor_);
				
				return;
			case 4:
			
				jdoStateManager.providedStringField(this,idx,javaVersion_);
				
				return;
			case 5:
			
				jdoStateManager.providedStringField(this,idx,logLevel_);
				
				return;
			case 6:
			
				jdoStateManager.providedStringField(this,idx,oracleHome_);
				
				return;
			case 7:
			
				jdoStateManager.providedObjectField(this,idx,runningClusterMBeanServer_);
				
				return;
			case 8:
			
				jdoStateManager.providedStringField(this,idx,securityDeploymentURL_);
				
				return;
			case 9:
			
				jdoStateManager.providedStringField(this,idx,securityProvider_);
				
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

		
	@Override
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}


	/**
	 * Copies one field straight from another instance of this class, using the same numbering and
	 * bypassing the accessors.
	 */
	protected void jdoCopyField(OracleAppJ2EEServerJdo jdo, int idx) {
		int i = idx - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(jdo, idx);
			return;
		}

		switch (i) {
			case 0:
			
				defaultApplication_ = jdo.defaultApplication_;
				
				return;
			case 1:
			
				defaultRoutingId_ = jdo.defaultRoutingId_;
				
				return;
			case 2:
			
				dmsOn_ = jdo.dmsOn_;
				
				return;
			case 3:
			
				javaVendor_ = jdo.javaVendor_;
				
				return;
			case 4:
			
				javaVersion_ = jdo.javaVersion_;
				
				return;
			case 5:
			
				logLevel_ = jdo.logLevel_;
				
				return;
			case 6:
			
				oracleHome_ = jdo.oracleHome_;
				
				return;
			case 7:
			
				runningClusterMBeanServer_ = jdo.runningClusterMBeanServer_;
				
				return;
			case 8:
			
				securityDeploymentURL_ = jdo.securityDeploymentURL_;
				
				return;
			case 9:
			
				securityProvider_ = jdo.securityProvider_;
				
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	@Override
	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		OracleAppJ2EEServerJdo jdo = (OracleAppJ2EEServerJdo )other;
		
		// Both instances must share the same state manager, and that manager must not be null. If
		// both are null, the first check passes and IllegalStateException follows.
		if (jdo.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(jdo,fieldNumbers[i]);
		}
	}

	// defaultApplication_
	public static final OracleAppJ2EEApplicationJdo jdoGetdefaultApplication_(OracleAppJ2EEServerJdo jdo) {
		// Unlike the other getters, this one has no jdoFlags shortcut; only a missing state
		// manager or a loaded field gives a direct read.
		if (jdo.jdoStateManager == null)
			return (OracleAppJ2EEApplicationJdo )jdo.defaultApplication_;
		
		// Offset 0, matching the first entry of jdoFieldNames.
		int i = jdoInheritedFieldCount + 0;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return (OracleAppJ2EEApplicationJdo )jdo.defaultApplication_;
		}
		
		// For an unloaded field, the state manager supplies the value, and the current field value
		// is passed along with the request.
		return (OracleAppJ2EEApplicationJdo )jdo.jdoStateManager.getObjectField(jdo,i,jdo.defaultApplication_);
	}

	public static final void jdoSetdefaultApplication_(OracleAppJ2EEServerJdo jdo, OracleAppJ2EEApplicationJdo defaultApplication_) {
		if (jdo.jdoStateManager == null) {
			jdo.defaultApplication_ = defaultApplication_;
			
			return;
		}
	
		// The state manager receives both the old and the new value, so it can record the change
		// before setting the field.
		jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 0,jdo.defaultApplication_,defaultApplication_);
	}

	// defaultRoutingId_
	public static final String jdoGetdefaultRoutingId_(OracleAppJ2EEServerJdo jdo) {
		// A flag of 0 or below reads the field directly. Flag 1, set by jdoNewInstance, goes on to
		// ask the state manager when the field is not loaded.
		if (jdo.jdoFlags <= 0) {
			return jdo.defaultRoutingId_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.defaultRoutingId_;
		}

		int i = jdoInheritedFieldCount + 1;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.defaultRoutingId_;
		}
		
		return (String )jdo.jdoStateManager.getStringField(jdo,i,jdo.defaultRoutingId_);
	}

	public static final void jdoSetdefaultRoutingId_(OracleAppJ2EEServerJdo jdo, String defaultRoutingId_) {
		// Writes go directly to the field only when the flag is exactly 0 or no state manager is
		// attached; every other case is reported to the state manager.
		if (jdo.jdoFlags == 0) {
			jdo.defaultRoutingId_ = defaultRoutingId_;
			
			return;
		}
	
		if (jdo.jdoStateManager == null) {
			jdo.defaultRoutingId_ = defaultRoutingId_;
			return;
		}
	
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 1,jdo.defaultRoutingId_,defaultRoutingId_);
	}

	// dmsOn_
	public static final Boolean jdoGetdmsOn_(OracleAppJ2EEServerJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.dmsOn_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.dmsOn_;
		}

		// Offset 2; the offsets used by the getters and setters below must match the position of
		// each field in jdoFieldNames.
		int i = jdoInheritedFieldCount + 2;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.dmsOn_;
		}
		
		return (Boolean )jdo.jdoStateManager.getObjectField(jdo,i,jdo.dmsOn_);
	}

	public static final void jdoSetdmsOn_(OracleAppJ2EEServerJdo jdo, Boolean dmsOn_) {
		if (jdo.jdoFlags == 0) {
			jdo.dmsOn_ = dmsOn_;
			
			return;
		}
	
		if (jdo.jdoStateManager == null) {
			jdo.dmsOn_ = dmsOn_;
			return;
		}
	
		jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 2,jdo.dmsOn_,dmsOn_);
	}

	// javaVendor_
	public static final String jdoGetjavaVendor_(OracleAppJ2EEServerJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.javaVendor_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.javaVendor_;
		}

		// Offset 3, for javaVendor_.
		int i = jdoInheritedFieldCount + 3;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.javaVendor_;
		}
		
		return (String )jdo.jdoStateManager.getStringField(jdo,i,jdo.javaVendor_);
	}

	public static final void jdoSetjavaVendor_(OracleAppJ2EEServerJdo jdo, String javaVendor_) {
		if (jdo.jdoFlags == 0) {
			jdo.javaVendor_ = javaVendor_;
			
			return;
		}
	
		if (jdo.jdoStateManager == null) {
			jdo.javaVendor_ = javaVendor_;
			return;
		}
	
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 3,jdo.javaVendor_,javaVendor_);
	}

	// javaVersion_
	public static final String jdoGetjavaVersion_(OracleAppJ2EEServerJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.javaVersion_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.javaVersion_;
		}

		// Offset 4, for javaVersion_.
		int i = jdoInheritedFieldCount + 4;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.javaVersion_;
		}
		
		return (String )jdo.jdoStateManager.getStringField(jdo,i,jdo.javaVersion_);
	}

	public static final void jdoSetjavaVersion_(OracleAppJ2EEServerJdo jdo, String javaVersion_) {
		if (jdo.jdoFlags == 0) {
			jdo.javaVersion_ = javaVersion_;
			
			return;
		}
	
		if (jdo.jdoStateManager == null) {
			jdo.javaVersion_ = javaVersion_;
			return;
		}
	
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 4,jdo.javaVersion_,javaVersion_);
	}

	// logLevel_
	public static final String jdoGetlogLevel_(OracleAppJ2EEServerJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.logLevel_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.logLevel_;
		}

		// Offset 5, for logLevel_.
		int i = jdoInheritedFieldCount + 5;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.logLevel_;
		}
		
		return (String )jdo.jdoStateManager.getStringField(jdo,i,jdo.logLevel_);
	}

	public static final void jdoSetlogLevel_(OracleAppJ2EEServerJdo jdo, String logLevel_) {
		if (jdo.jdoFlags == 0) {
			jdo.logLevel_ = logLevel_;
			
			return;
		}
	
		if (jdo.jdoStateManager == null) {
			jdo.logLevel_ = logLevel_;
			return;
		}
	
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 5,jdo.logLevel_,logLevel_);
	}

	// oracleHome_
	public static final String jdoGetoracleHome_(OracleAppJ2EEServerJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.oracleHome_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.oracleHome_;
		}

		// Offset 6, for oracleHome_.
		int i = jdoInheritedFieldCount + 6;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.oracleHome_;
		}
		
		return (String )jdo.jdoStateManager.getStringField(jdo,i,jdo.oracleHome_);
	}

	public static final void jdoSetoracleHome_(OracleAppJ2EEServerJdo jdo, String oracleHome_) {
		if (jdo.jdoFlags == 0) {
			jdo.oracleHome_ = oracleHome_;
			
			return;
		}
	
		if (jdo.jdoStateManager == null) {
			jdo.oracleHome_ = oracleHome_;
			return;
		}
	
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 6,jdo.oracleHome_,oracleHome_);
	}

	// runningClusterMBeanServer_
	public static final Boolean jdoGetrunningClusterMBeanServer_(OracleAppJ2EEServerJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.runningClusterMBeanServer_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.runningClusterMBeanServer_;
		}

		// Offset 7, for runningClusterMBeanServer_.
		int i = jdoInheritedFieldCount + 7;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.runningClusterMBeanServer_;
		}
		
		return (Boolean )jdo.jdoStateManager.getObjectField(jdo,i,jdo.runningClusterMBeanServer_);
	}

	public static final void jdoSetrunningClusterMBeanServer_(OracleAppJ2EEServerJdo jdo, Boolean runningClusterMBeanServer_) {
		if (jdo.jdoFlags == 0) {
			jdo.runningClusterMBeanServer_ = runningClusterMBeanServer_;
			
			return;
		}
	
		if (jdo.jdoStateManager == null) {
			jdo.runningClusterMBeanServer_ = runningClusterMBeanServer_;
			return;
		}
	
		jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 7,jdo.runningClusterMBeanServer_,runningClusterMBeanServer_);
	}

	// securityDeploymentURL_
	public static final String jdoGetsecurityDeploymentURL_(OracleAppJ2EEServerJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.securityDeploymentURL_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.securityDeploymentURL_;
		}

		// Offset 8, for securityDeploymentURL_.
		int i = jdoInheritedFieldCount + 8;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.securityDeploymentURL_;
		}
		
		return (String )jdo.jdoStateManager.getStringField(jdo,i,jdo.securityDeploymentURL_);
	}

	public static final void jdoSetsecurityDeploymentURL_(OracleAppJ2EEServerJdo jdo, String securityDeploymentURL_) {
		if (jdo.jdoFlags == 0) {
			jdo.securityDeploymentURL_ = securityDeploymentURL_;
			
			return;
		}
	
		if (jdo.jdoStateManager == null) {
			jdo.securityDeploymentURL_ = securityDeploymentURL_;
			return;
		}
	
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 8,jdo.securityDeploymentURL_,securityDeploymentURL_);
	}

	// securityProvider_
	public static final String jdoGetsecurityProvider_(OracleAppJ2EEServerJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.securityProvider_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.securityProvider_;
		}

		// Offset 9, the last field declared here. A new field would take offset 10 and require a
		// matching increase in jdoGetManagedFieldCount.
		int i = jdoInheritedFieldCount + 9;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.securityProvider_;
		}
		
		return (String )jdo.jdoStateManager.getStringField(jdo,i,jdo.securityProvider_);
	}

	public static final void jdoSetsecurityProvider_(OracleAppJ2EEServerJdo jdo, String securityProvider_) {
		if (jdo.jdoFlags == 0) {
			jdo.securityProvider_ = securityProvider_;
			
			return;
		}
	
		if (jdo.jdoStateManager == null) {
			jdo.securityProvider_ = securityProvider_;
			return;
		}
	
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 9,jdo.securityProvider_,securityProvider_);
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// jdoPreSerialize runs before defaultWriteObject, so the state manager is called before
		// the fields are written out.
		jdoPreSerialize();
		out.defaultWriteObject();
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Reading uses default field restoration only; a deserialized instance has no state
		// manager attached.
		in.defaultReadObject();
	}

}
