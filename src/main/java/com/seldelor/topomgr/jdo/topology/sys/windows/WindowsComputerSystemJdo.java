/*
 * Persists and reconciles Windows computer-system records as JDO objects, extending the unitary
 * computer-system JDO with three managed fields: a clients reference, a package reference and an
 * integer of server flags. The persistJdo entry points compute GUIDs for an incoming model object
 * and may merge several master records into one durable record. They then create a new JDO or
 * update, undelete or morph an existing one, queueing every change in a JdoUpdateMap that
 * updatePersistentStore applies afterwards. Lookup goes first through that update map and then to
 * the store, matching by GUID or by groups of identifying attributes such as signature, VMID,
 * serial number, manufacturer and model. Display names come from a chain of fallback naming rules
 * over the same attributes, and the jdo-prefixed members implement the javax.jdo
 * PersistenceCapable contract for the three fields.
 */
package com.seldelor.topomgr.jdo.topology.sys.windows;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo;
import com.seldelor.topomgr.jdo.topology.app.sms.SMSPackageJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo;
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
 * Instances come either from the persistJdo path, with a GUID and a context, or from the JDO
 * runtime through jdoNewInstance. The three persistent fields are read and written through the
 * static jdoGet/jdoSet accessors, so an attached StateManager sees every access.
 */
public class WindowsComputerSystemJdo extends UnitaryComputerSystemJdo implements com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem, PersistenceCapable {

	private static Logger log_ = LogFactory.getLogger(WindowsComputerSystemJdo.class);

	/**
	 * Fully qualified name of the model interface this JDO stands for; getClassName reports it in
	 * place of the JDO class's own name.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem";

		/**
		 * Reference to the clients object, managed at index jdoInheritedFieldCount + 0. Null means
		 * not set, which getClients turns into AttributeNotSetException.
		 */
		public SMSCollectionClientsJdo clients_;

		/**
		 * Boxed so that null can mean not set. It is managed at index jdoInheritedFieldCount + 2,
		 * after package_, because managed indices follow the order of jdoFieldNames and not the
		 * order of declaration.
		 */
		public Integer serverFlags_;

		/**
		 * Reference to the package object, managed at index jdoInheritedFieldCount + 1.
		 */
		public SMSPackageJdo package_;

  /**
   * Callers get the model interface name from OBJECT_CLASS_NAME, not WindowsComputerSystemJdo.
   */
  public String getClassName(){
      return OBJECT_CLASS_NAME;
  }


   
  // ################   clients   ##################
	public SMSCollectionClients getClients() throws AttributeNotSetException {
      if (jdoGetclients_(this) == null){
          throw new AttributeNotSetException();
      }
      return (SMSCollectionClients) jdoGetclients_(this);
	}

	/**
	 * The cast accepts only SMSCollectionClientsJdo instances; any other SMSCollectionClients
	 * implementation raises ClassCastException. Passing null clears the field, after which
	 * hasClients is false.
	 */
	public void setClients(SMSCollectionClients clients_ ) {
  		jdoSetclients_(this, (SMSCollectionClientsJdo) clients_);
	}
   
  public boolean hasClients(){
      return (jdoGetclients_(this) != null);
   }

	// ################   serverFlags   ##################
	public int getServerFlags() throws AttributeNotSetException {
      if (jdoGetserverFlags_(this) == null){
          throw new AttributeNotSetException();
      }
      return (((Integer) jdoGetserverFlags_(this)).intValue());
	}

	/**
	 * The value is always boxed into a new Integer, so no int argument clears the field once it
	 * has been written through this method.
	 */
	public void setServerFlags(int serverFlags_ ) {
		jdoSetserverFlags_(this, new java.lang.Integer(serverFlags_));
	}
   
  public boolean hasServerFlags(){
      return (jdoGetserverFlags_(this) != null);
   }

	// ################   package   ##################
	public SMSPackage getPackage() throws AttributeNotSetException {
      if (jdoGetpackage_(this) == null){
          throw new AttributeNotSetException();
      }
      return (SMSPackage) jdoGetpackage_(this);
	}

	/**
	 * Only SMSPackageJdo instances pass the cast; another SMSPackage implementation raises
	 * ClassCastException.
	 */
	public void setPackage(SMSPackage package_ ) {
  		jdoSetpackage_(this, (SMSPackageJdo) package_);
	}
   
  public boolean hasPackage(){
      return (jdoGetpackage_(this) != null);
   }

   /**
   * This constructor builds a new WindowsComputerSystemJdo object 
   * from information in the TopologyActionContext.
   * 
   * @param  newguid - GUID to use; a new one is generated when null
   * @param  ctx - Context object supplying version, run and user data
   */
   public WindowsComputerSystemJdo (Guid newguid, TopologyActionContext ctx) {
        super();
        try {
           if (newguid == null) {
              setGuid(constructGuid(IdGenerator.generateUniqueId()));
           } else {
              setGuid(newguid);
           }           
           // The primary key is built from both the GUID and the context version, so the version
           // must be known before the key can be set.
           setPk(constructPk(getGuid(), ctx.getVersion()));
           setVersion(ctx.getVersion());           
           setRunId(ctx.getRequestContext().getRunId());           
           setPriority(ctx.getRequestContext().getPriority());           
           setDeleted(false);
           // The user name is recorded only for a session that reports a regular user. Without a
           // session context, or for any other session, the creator is the literal "system", and
           // lastModifiedBy copies whichever value was chosen.
           if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
              setCreatedBy(ctx.getSessionContext().getUserName());	           
           } else {
              setCreatedBy("system");	           
           }
           setLastModifiedBy(getCreatedBy());	           
           setLastModifiedTime(System.currentTimeMillis());
           
           // Prioritization:  Set the attrPrioCache
           setAttrPrioCache();
           
        } catch (Exception ex) {
            // Failures are printed and logged but not rethrown, so the caller still receives an
            // instance in which every step after the failing one is left unset.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
   }
    
   /**
    * Beyond super() and the priority cache this constructor assigns nothing, so GUID, key and
    * audit fields come from the StateManager or from later setters. jdoNewInstance and the static
    * registration block both use it.
    */
   public WindowsComputerSystemJdo() {
        super();
        // Default constructor
        // Prioritization:  Set the attrPrioCache
        setAttrPrioCache();
   }

  /**
   * Hands this class, the context's version and the context's persistence manager to the inherited
   * query.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      /*
      	Returns objects for the context's version
      */

      final PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(WindowsComputerSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }
   
  /**
   * Same query as getAll, additionally filtered by the run id of the current request context.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      /*
      	Returns objects for the context's version and runId
      */

      final PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(WindowsComputerSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

  /**
   * Passes this class and the context's version to the inherited gcJdo.
   */
  public static void gcJdo(TopologyActionContext ctx){
      gcJdo(WindowsComputerSystemJdo.class, ctx.getVersion(), ctx);
   }   

   
   
   /**
    * Extends the superclass attribute map with this class's fields under the keys clients,
    * serverFlags and package, each only when set; serverFlags goes in as an Integer. Because each
    * read follows its has-check, the AttributeNotSetException handlers only log, and a failure on
    * one field does not stop the others.
    */
   public Map getAllAttributes(){
      final Map m = super.getAllAttributes();
      try {
         if (hasClients()) {
             m.put("clients", getClients());
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
   
      try {
         if (hasServerFlags()) {
             m.put("serverFlags", new java.lang.Integer(getServerFlags()));
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
   
      try {
         if (hasPackage()) {
             m.put("package", getPackage());
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
   
  
      return m;
   }


   /**
    * Uses the fully qualified domain name when it is set and non-empty, otherwise the result of
    * the rule chain 0 to 6 below, where each rule either builds a name or returns the next rule's
    * result. An empty or null result from the chain raises AttributeNotSetException. The chosen
    * name goes through purifyString with limit 192. Example: no fqdn but signature "sig1" gives
    * "sig1".
    */
   public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
			log_.debug("generateDisplayName() start");
			String name = "";
      String attrValue = "";
      boolean attrNotSet = false;
      
      // Add rules to construct the displayName    
			log_.debug("temporary hack");
			boolean disabled = false;
			disabled = false;
			if (hasFqdn()) {
				attrValue = "" + getFqdn();
			} else {
				attrNotSet = true;
			}
			
			// An fqdn that is set but renders as an empty string is treated like an unset one and
			// falls through to the rules.
			if (!attrNotSet && (attrValue != null && !attrValue.equals(""))) {
				 name += attrValue;
			} else {
				// use next naming rule
				log_.debug("attribute " + "fqdn" + " not set");
				name = generateDisplayNameWithNamingRule0();
				// This is the only point in the chain that raises AttributeNotSetException for
				// lack of data. The rules themselves return an empty string instead.
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}
			name = purifyString(name, 192);
      return name;
   }
	/**
	 * Rule 0 uses the signature alone. When it is missing or empty, rule 1's result is returned
	 * unchanged. Both disabled flags stay false in this rule, so the first branch of the test
	 * below never fires.
	 */
	private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
			log_.debug("generateDisplayNameWithNamingRule0() start");
			String name = "";
      String attrValue = "";
      boolean attrNotSet = false;
      
      // Add rules to construct the displayName    
			boolean disabled = false;
			boolean disabledExist = false;
			disabled = false;
			if (hasSignature()) {
				attrValue = "" + getSignature();
			} else {
				attrNotSet = true;
			}
			
			if (disabled && !disabledExist) {
	            log_.debug("attribute " + "signature" + " is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
				// use next naming rule
				log_.debug("attribute " + "signature" + " not set or null value");
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			} else {
				 name += attrValue;
			}
      return name;
   }
	/**
	 * Rule 1 joins manufacturer, model and serial number with colons, for example "M1:X200:S42".
	 * If any of the three is missing or empty, the partial name is discarded and rule 2's result
	 * is returned instead.
	 */
	private String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException {
			log_.debug("generateDisplayNameWithNamingRule1() start");
			String name = "";
      String attrValue = "";
      boolean attrNotSet = false;
      
      // Add rules to construct the displayName    
			boolean disabled = false;
			boolean disabledExist = false;
			// VMID is disabled in this rule: when it is set, the next rule is used
			disabled = true;
			if (hasVMID()) {
				disabledExist = true;
			}
			
			// With no VMID this branch only logs, and the rule goes on to manufacturer with the
			// name still empty.
			if (disabled && !disabledExist) {
	            log_.debug("attribute " + "VMID" + " is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
				// use next naming rule
				log_.debug("attribute " + "VMID" + " not set or null value");
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			} else {
				 name += attrValue;
			}
			// From here on disabledExist stays false, so only a missing or empty value diverts to
			// rule 2. attrNotSet is never reset in this rule, but every path that sets it returns
			// at once.
			disabled = false;
			if (hasManufacturer()) {
				attrValue = "" + getManufacturer();
			} else {
				attrNotSet = true;
			}
			
			if (disabled && !disabledExist) {
	            log_.debug("attribute " + "manufacturer" + " is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
				// use next naming rule
				log_.debug("attribute " + "manufacturer" + " not set or null value");
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			} else {
				 name += attrValue;
			}
			disabled = false;
			if (hasModel()) {
				attrValue = "" + getModel();
			} else {
				attrNotSet = true;
			}
			
			if (disabled && !disabledExist) {
	            log_.debug("attribute " + "model" + " is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
				// use next naming rule
				log_.debug("attribute " + "model" + " not set or null value");
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			} else {
				 // Model and serial number are prefixed with a colon. The manufacturer, appended
				 // first to an empty name, has no prefix.
				 name += (":" + attrValue);
			}
			disabled = false;
			if (hasSerialNumber()) {
				attrValue = "" + getSerialNumber();
			} else {
				attrNotSet = true;
			}
			
			if (disabled && !disabledExist) {
	            log_.debug("attribute " + "serialNumber" + " is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
				// use next naming rule
				log_.debug("attribute " + "serialNumber" + " not set or null value");
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			} else {
				 name += (":" + attrValue);
			}
      return name;
   }
	/**
	 * Rule 2 uses the system board UUID alone, otherwise rule 3's result.
	 */
	private String generateDisplayNameWithNamingRule2() throws com.seldelor.platform.model.AttributeNotSetException {
			log_.debug("generateDisplayNameWithNamingRule2() start");
			String name = "";
      String attrValue = "";
      boolean attrNotSet = false;
      
      // Add rules to construct the displayName    
			boolean disabled = false;
			boolean disabledExist = false;
			disabled = false;
			if (hasSystemBoardUUID()) {
				attrValue = "" + getSystemBoardUUID();
			} else {
				attrNotSet = true;
			}
			
			if (disabled && !disabledExist) {
	            log_.debug("attribute " + "systemBoardUUID" + " is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
				// use next naming rule
				log_.debug("attribute " + "systemBoardUUID" + " not set or null value");
				name = generateDisplayNameWithNamingRule3();
				log_.debug("name2=" + name);
				return name;
			} else {
				 name += attrValue;
			}
      return name;
   }
	/**
	 * Rule 3 uses the primary MAC address alone, otherwise rule 4's result.
	 */
	private String generateDisplayNameWithNamingRule3() throws com.seldelor.platform.model.AttributeNotSetException {
			log_.debug("generateDisplayNameWithNamingRule3() start");
			String name = "";
      String attrValue = "";
      boolean attrNotSet = false;
      
      // Add rules to construct the displayName    
			boolean disabled = false;
			boolean disabledExist = false;
			disabled = false;
			if (hasPrimaryMACAddress()) {
				attrValue = "" + getPrimaryMACAddress();
			} else {
				attrNotSet = true;
			}
			
			if (disabled && !disabledExist) {
	            log_.debug("attribute " + "primaryMACAddress" + " is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
				// use next naming rule
				log_.debug("attribute " + "primaryMACAddress" + " not set or null value");
				name = generateDisplayNameWithNamingRule4();
				log_.debug("name3=" + name);
				return name;
			} else {
				 name += attrValue;
			}
      return name;
   }
	/**
	 * Rule 4 is the host system's display name, a colon and the VMID, for example "hostA:vm7".
	 * Either part missing or empty returns rule 5's result.
	 */
	private String generateDisplayNameWithNamingRule4() throws com.seldelor.platform.model.AttributeNotSetException {
			log_.debug("generateDisplayNameWithNamingRule4() start");
			String name = "";
      String attrValue = "";
      boolean attrNotSet = false;
      
      // Add rules to construct the displayName    
			boolean disabled = false;
			boolean disabledExist = false;
			disabled = false;
			if (hasHostSystem()) {
				// The host's name comes from calling generateDisplayName on the host JDO. An
				// AttributeNotSetException from the host propagates out of the whole chain instead
				// of moving on to rule 5, and the cast requires the host to be a BaseJdo.
				attrValue = "" + ((BaseJdo) getHostSystem()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			
			if (disabled && !disabledExist) {
	            log_.debug("attribute " + "hostSystem" + " is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
				// use next naming rule
				log_.debug("attribute " + "hostSystem" + " not set or null value");
				name = generateDisplayNameWithNamingRule5();
				log_.debug("name4=" + name);
				return name;
			} else {
				 name += attrValue;
			}
			disabled = false;
			if (hasVMID()) {
				attrValue = "" + getVMID();
			} else {
				attrNotSet = true;
			}
			
			if (disabled && !disabledExist) {
	            log_.debug("attribute " + "VMID" + " is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
				// use next naming rule
				log_.debug("attribute " + "VMID" + " not set or null value");
				name = generateDisplayNameWithNamingRule5();
				log_.debug("name4=" + name);
				return name;
			} else {
				 name += (":" + attrValue);
			}
      return name;
   }
	/**
	 * Rule 5 uses the managed system name alone, otherwise rule 6's result.
	 */
	private String generateDisplayNameWithNamingRule5() throws com.seldelor.platform.model.AttributeNotSetException {
			log_.debug("generateDisplayNameWithNamingRule5() start");
			String name = "";
      String attrValue = "";
      boolean attrNotSet = false;
      
      // Add rules to construct the displayName    
			boolean disabled = false;
			boolean disabledExist = false;
			disabled = false;
			if (hasManagedSystemName()) {
				attrValue = "" + getManagedSystemName();
			} else {
				attrNotSet = true;
			}
			
			if (disabled && !disabledExist) {
	            log_.debug("attribute " + "managedSystemName" + " is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
				// use next naming rule
				log_.debug("attribute " + "managedSystemName" + " not set or null value");
				name = generateDisplayNameWithNamingRule6();
				log_.debug("name5=" + name);
				return name;
			} else {
				 name += attrValue;
			}
      return name;
   }
	/**
	 * Rule 6 is the last rule, so a missing attribute is logged at info level and skipped instead
	 * of diverting. attrNotSet is reset before each attribute, and every attribute after VMID is
	 * prefixed with a colon. Example: VMID "v1", manufacturer "M", no model and serial "S" give
	 * "v1:M:S". With nothing set the result is the empty string, which generateDisplayName turns
	 * into AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule6() throws com.seldelor.platform.model.AttributeNotSetException {
			log_.debug("generateDisplayNameWithNamingRule6() start");
			String name = "";
      String attrValue = "";
      boolean attrNotSet = false;
      
      // Add rules to construct the displayName    
			boolean disabled = false;
			boolean disabledExist = false;
			disabled = false;
			if (hasVMID()) {
				attrValue = "" + getVMID();
			} else {
				attrNotSet = true;
			}
			
			if (disabled && !disabledExist) {
	            log_.debug("attribute " + "VMID" + " is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
				// no further naming rule; signal that something is wrong
				log_.debug("attribute " + "VMID" + " not set or null value");
				log_.info("unexpected error: cannot generate displayName");
			} else {
				 name += attrValue;
			}
			disabled = false;
			attrNotSet = false;
			if (hasManufacturer()) {
				attrValue = "" + getManufacturer();
			} else {
				attrNotSet = true;
			}
			
			if (disabled && !disabledExist) {
	            log_.debug("attribute " + "manufacturer" + " is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
				// no further naming rule; signal that something is wrong
				log_.debug("attribute " + "manufacturer" + " not set or null value");
				log_.info("unexpected error: cannot generate displayName");
			} else {
				 name += (":" + attrValue);
			}
			disabled = false;
			attrNotSet = false;
			if (hasModel()) {
				attrValue = "" + getModel();
			} else {
				attrNotSet = true;
			}
			
			if (disabled && !disabledExist) {
	            log_.debug("attribute " + "model" + " is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
				// no further naming rule; signal that something is wrong
				log_.debug("attribute " + "model" + " not set or null value");
				log_.info("unexpected error: cannot generate displayName");
			} else {
				 name += (":" + attrValue);
			}
			disabled = false;
			attrNotSet = false;
			if (hasSerialNumber()) {
				attrValue = "" + getSerialNumber();
			} else {
				attrNotSet = true;
			}
			
			if (disabled && !disabledExist) {
	            log_.debug("attribute " + "serialNumber" + " is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
				// no further naming rule; signal that something is wrong
				log_.debug("attribute " + "serialNumber" + " not set or null value");
				log_.info("unexpected error: cannot generate displayName");
			} else {
				 name += (":" + attrValue);
			}
      return name;
   }

   
    /**
     * Convenience entry point. The source-token map it creates is filled during the call and then
     * dropped, so a caller that needs the token-to-GUID mapping must use the form that takes the
     * map.
     */
    public static WindowsComputerSystemJdo persistJdo (WindowsComputerSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem, TopologyActionContext)");
        WindowsComputerSystemJdo returnValue = null;
        // At this point, we do not have a map of stknGuid's to 
        // GUIDs.  We just create an empty map, and it will be 
        // filled in.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem, TopologyActionContext)");
        return returnValue;

   }
   
   /**
    * Runs four phases in order. Phase 1 computes GUIDs, with optional master merging and
    * correlation. Phase 2 walks the object graph into a fresh JdoUpdateMap, phase 3 applies that
    * map, and phase 4, when GUID aliasing is on, rewrites GUIDs over a raw JDBC connection. Phase
    * 2 needs phase 1's guidMap, and phase 3 applies everything queued before it, including merge
    * updates from phase 1. stknGuidMap is filled in phase 2 and then passed to phase 3.
    */
   public static WindowsComputerSystemJdo persistJdo (WindowsComputerSystem obj, java.util.Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem, Map, TopologyActionContext)");

        final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map handed to computeGuidResults and not read again in this method.
        final HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        final JdoUpdateMap updateMap = new JdoUpdateMap();

        // Phase 1 - Build GUID map
        try {
	        // Build table of GUIDs associated with the objects
	        // First check the GUIDs and see if we need to merge
            guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion());
            
            // Merging runs only when both reconciliation flags are on and the incoming object's
            // GUIDs name more than one master. Each master is loaded, MergeUtility picks the
            // durable one, and every other non-null master is merged into it through the shared
            // updateMap. Example: masters g1 and g2 with g2 durable leave g1 merged into g2.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				// see if the received CI is trying to merge different Masters into one CI
				final List masterGuids = com.ibm.cdb.topomgr.jdo.BaseJdo.getGuidMasters(obj, guidMap);
				if (null != masterGuids && masterGuids.size() > 1) {
					final ArrayList masterJdos = new ArrayList();
					for (int i=0; i < masterGuids.size(); i++) {
					  final Guid aMasterGuid = (Guid)masterGuids.get(i);
					  // getJdoByGuidInternal can return null for a GUID without a stored object.
					  // Such entries stay in the list and are skipped at merge time.
					  masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// determine which of the masterGuids is the durable master
					final BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// If no durable master can be chosen, nothing is merged and the GUID list
					// stays as computed.
					if (durableJdo != null) {
					// perform the merge
					masterJdos.remove(durableJdo);
					
					// assign the received CI to use the durable master 
	                final GuidResult gResult = com.ibm.cdb.topomgr.jdo.BaseJdo.getGuidResult(guidMap, obj);
	                // The durable GUID is moved to the front of this object's GUID list: [g1, g2]
	                // with g2 durable becomes [g2, g1]. Removing it before add(0) keeps it from
	                // appearing twice.
	                final List guids = gResult.getGuidList();
	                final Guid durableGuid = durableJdo.getGuid();
	                guids.remove(durableGuid);
	                guids.add(0,durableGuid);   
					
					final int size = masterJdos.size();
					for (int i=0; i < size; i++) {
					   final BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
					   if (null != transientJdo) {
					   	// perform the merge of the transientJdo into the durableJdo
	                       MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);					   	
					   }
					}
					}
				} 
            }
            
	        // The same aliasing flag also controls phase 4. Any failure in guid computation,
	        // merging or correlation is logged and reported as a MissingKeyException, so nothing
	        // is persisted from a null or partial guidMap.
	        if (props.getTopomgrGuidAliasing()){
    		  correlateGuids (guidMap, ctx.getVersion());
	        }
        
        } catch (Throwable ex) {
            // Root exceptions caught here
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            // Catching Throwable also turns runtime exceptions and Errors from GUID computation,
            // merging or correlation into MissingKeyException carrying the localized Jdo.E.4 text.
            // The original exception survives only in the log.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // Phase 2 - Update Objects
        final WindowsComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// Phase 3 - Persist data
		updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Phase 4 - Update GUIDs (if enabled)
        log_.debug("Updating GUIDs");
        // Checked again after phases 2 and 3, so if the aliasing setting changes during the call,
        // correlation and the GUID update can disagree.
        if (props.getTopomgrGuidAliasing()){
    		// The cast requires the context's persistence manager to be a KodoPersistenceManager.
    		// The connection is closed in the finally block even when updateGuids throws, and a
    		// failure to close is only logged.
    		final Connection conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();	
       		try {
    			updateGuids (guidMap, conn);
    		} finally {
    			try {
    			  conn.close();
    			} catch (Exception ex) {
    			  log_.error("Unexpected error", ex);
    		    }	
    		}
        }
        log_.debug("Updating GUIDs - done");
 
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem, Map, TopologyActionContext)");
	    
        return jdo;
    }
          
   /**
    * Resolves obj to a JDO and queues its changes without writing anything. A match found by
    * findJdo is reused, with undelete, lower priority and run id refreshed as needed, or morphed
    * into this class when it is a superclass instance. Otherwise a new JDO is created under the
    * top GUID. The returned object is looked up again at the end, so the caller gets whatever the
    * update map now holds for the GUID.
    */
   public static WindowsComputerSystemJdo persistJdo (WindowsComputerSystem obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap) throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
   {
      // local variables for attributePriorities
      java.lang.String attrPriosFromDb=null;
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      // Look up the object to see if it is 
      // already in the DB 
      WindowsComputerSystemJdo jdo = null;
      // Looks in the update map first and then in the store. A missing top GUID already raises
      // MissingKeyException here.
      BaseJdo existingJdo =  findJdo(obj, guidMap, ctx, updateMap);
      
      if (null == existingJdo) {
        // A new JDO takes the top GUID as its own; an object with no top GUID cannot be stored and
        // raises MissingKeyException.
        final Guid masterGuid = com.ibm.cdb.topomgr.jdo.BaseJdo.getTopGuid(guidMap, obj);
		if (null == masterGuid) {
      	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
      	  throw new MissingKeyException();
		}
        // this is a new JDO - create it, add it to the update map,
        // and populate it.
        jdo = new WindowsComputerSystemJdo(masterGuid, ctx);
        // Update the stknGuidMap...
        try {
        	// stknGuidMap maps each source token to one GUID, while objects without a token share
        	// the empty-string key, whose value is a Set of GUIDs. Example: token-less objects g1
        	// and g2 leave {"" -> {g1, g2}}, and an object with token t and GUID g3 adds t -> g3.
        	// The remove before put gives the same entry a plain put would.
        	if (obj.hasSourceToken()) {
            	stknGuidMap.put(obj.getSourceToken(), masterGuid);
        	} else {
            	// check for an entry for the default empty sourcetoken
            	if (stknGuidMap.containsKey("")) {
                	Set set = (Set) stknGuidMap.get("");
                	set.add(masterGuid);
                	stknGuidMap.remove("");
                	stknGuidMap.put("", set);
            	} else {
                	Set set = new HashSet();
                	set.add(masterGuid);
                	stknGuidMap.put("", set);
            	}
        	}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // The new JDO is queued before it is populated. Any later findJdo for the same GUID in
        // this request, including during the recursive update of referenced objects, therefore
        // finds it in the update map instead of creating a second one.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        try {
            // Prioritization:
            // no need to do any prioritization check or set
            // dataSourceInfo in the topMapElement in the UM
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
     } else {
                
                // This object exists
                // add it to the update map as a NoOp
                updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
  
                // Prioritization: 
                if(existingJdo!=null && existingJdo.hasAttrPrios())
                {
					// The stored attribute priorities are read before any update is queued and
					// passed to updateJdoByObj, which parses them only when apc_ is present. For a
					// new JDO they stay null.
					attrPriosFromDb = existingJdo.getAttrPrios();
					if(attrPriosFromDb != null)
					{
						log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
					}
                }

                try {
                // Update the stknGuidMap...
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // check for an entry for the default empty sourcetoken
                    if (stknGuidMap.containsKey("")) {
                        Set set = (Set) stknGuidMap.get("");
                        set.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", set);
                    } else {
                        Set set = new HashSet();
                        set.add(existingJdo.getGuid());
                        stknGuidMap.put("", set);
                    }
                }
                } catch (AttributeNotSetException ex) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
				
                // A deleted match is revived by queuing deleted=false, not by creating a second
                // record with the same GUID.
                if (existingJdo.getDeleted()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
                }
            
                // The stored priority only moves to a smaller number. Example: stored 5 with a
                // request priority of 3 queues 3, while a request priority of 7 leaves 5.
                if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
                }
            
            // Check the class of the existing object.  If it is
            // a superclass, we will have to morph it subsequently
            if (WindowsComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // this object exists and is a WindowsComputerSystemJdo.  Update it
                try {
                    ((WindowsComputerSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // update the RunId if it differs from the current request
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(WindowsComputerSystemJdo.class)) {
                // we need to morph the existing object
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The replacement instance keeps the existing GUID and primary key. copyJdo then
                // carries over the inherited field values, and morphJdo receives both objects and
                // the update map before the new instance is populated from obj. A GUID that cannot
                // be read aborts with MissingKeyException.
                try {
                    jdo = new WindowsComputerSystemJdo(existingJdo.getGuid(), ctx);
                	jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
                

                // now update the morphed object
                try {
                	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);	
                } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                    // unrelated class - log the conflict
                try {
                    // A record of an unrelated class is left untouched and only the conflict is
                    // logged. The lookup below may then return that record, and its failed cast
                    // ends in GuidExistsException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[]{existingJdo.getGuid().toString(), "WindowsComputerSystemJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
                
            }
        
        }
 
        // Get the JDO for the object in the update map and try to cast it
        // to the class of object we just worked on.

        WindowsComputerSystemJdo objToReturn = null;
        
        BaseJdo bjdo = null;
        
        try {
            // The second lookup returns the first JDO in the update map carrying the top GUID,
            // otherwise the stored master. A JDO of another class there makes the cast fail.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WindowsComputerSystemJdo) bjdo;
        } catch (java.lang.ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            
            // This update is illegal: throw a GuidExistsException
            
            try {
                // The ClassCastException becomes a GuidExistsException naming the existing record.
                // If the GUID cannot be read, the error is only logged and null is returned.
                bjdo.getGuid();
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (com.seldelor.platform.model.AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        
        // A null result is not thrown. findJdoTest runs only for its mismatch logging, which shows
        // why no match was found, and the caller receives null.
        if ((objToReturn == null) || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo)) {
            //something is wrong - dump the maps
            findJdoTest(obj, ctx, updateMap);
        
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"WindowsComputerSystemJdo"}));
        }
        
        return objToReturn;
        
    }
   
   
   /**
    * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order.
    */
   public static WindowsComputerSystemJdo persistJdo3 (WindowsComputerSystem obj, TopologyActionContext ctx, java.util.Map stknGuidMap ) throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem, TopologyActionContext, Map");
        WindowsComputerSystemJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem, TopologyActionContext, Map");
        return returnValue;
   }

   /**
    * Looks up only by a GUID already carried in the model object. An object without one, or with a
    * null GUID, yields null; no GUID is computed.
    */
   public static BaseJdo getJdoByGuid(WindowsComputerSystem obj, TopologyActionContext ctx) {
      
      try {
          if (obj.hasGuid() && obj.getGuid() != null) {
              // we have a GUID in the object and have to use that value
              return getJdoByGuid(obj.getGuid(), ctx);
          } else {
              return null;
          }
       } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          return null;
       }
   }

   /**
    * Recomputes the object's GUID results and fetches the stored master record.
    * MissingKeyException is raised only when not even a top GUID can be derived; a top GUID
    * without a master GUID, or any failure during computation or lookup, returns null. The
    * updateMap parameter is not consulted.
    */
   public static BaseJdo getJdo(WindowsComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      final HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try {
          guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion());
      } catch (Throwable ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          return null;
      }
      
      final Guid masterGuid = getMasterGuid (guidMap, obj);
      if (null == masterGuid) {
        if (null == com.ibm.cdb.topomgr.jdo.BaseJdo.getTopGuid(guidMap, obj))
        {
          throw new MissingKeyException();
        }
        else
      	{
        	return null;
      	}
      }
      
      try {
          return getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          return null;
      }
   }
   
   
  /**
   * Checks the update map first, by equality with the top GUID, so objects queued earlier in this
   * request win over stored ones; only then is the store queried by master GUID. JDOs whose GUID
   * is unset are logged and skipped, and the scan is linear in the size of the update map.
   */
  public static BaseJdo findJdo(WindowsComputerSystem obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
  {
       // Look up the object (by its GUID) to see if it is already in 
      // the update map or the DB 

		final Guid guid = com.ibm.cdb.topomgr.jdo.BaseJdo.getTopGuid(guidMap, obj);
		if (guid == null) {
		  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
		  throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		final java.util.Set updatedJdos = updateMap.getJdos();
       	final java.util.Iterator iter = updatedJdos.iterator();
       	while (iter.hasNext()) {
       		final BaseJdo j = (BaseJdo) iter.next();
      	 	try {
   				if (j.getGuid().equals(guid)) {
   					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
   					return j;
   				}
   			} catch (AttributeNotSetException ex) {
  				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
  			}
       	}
      
		final Guid masterGuid = getMasterGuid (guidMap, obj);
		if (null == masterGuid) {
		  return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
        
      }

   /**
    * Tries this class's attribute match first, then the superclass lookup. MissingKeyException
    * reaches the caller only when both raise it, and it then carries the model interface name as
    * its message. If only one raises it, the other's result, possibly null, is used.
    */
   public static BaseJdo findJdo(WindowsComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws com.ibm.cdb.topomgr.MissingKeyException {
      boolean missingKey = false;
      try {
          final BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
          if (jdo != null) {
              return jdo;
          }
      } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
          missingKey = true;
      }
      
      try {
          return UnitaryComputerSystemJdo.findJdo(obj, ctx, updateMap);
      } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
          if (missingKey) {
              // we have really missing keys -  throw the exception
              // up the stack
              throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem");
          }
      }
      
      return null;
   }




   /**
    * Matches by identifying attributes. Keys are extracted once from obj, each
    * WindowsComputerSystemJdo already in the update map is tested with sameJdo, and the first
    * match wins; otherwise getJdo takes the GUID route. The finally block clears keys on every
    * exit path, exceptions included.
    */
   public static BaseJdo findSpecificJdo(WindowsComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws com.ibm.cdb.topomgr.MissingKeyException
   {
      // Remember to clear keys before exiting!
      Map keys = null;
      
      try {
          final java.util.Set updatedJdos = updateMap.getJdos();
          
          // Get a map with the object's keys
          keys = getJdoKeys(obj, ctx, updateMap);
          
          final java.util.Iterator iter = updatedJdos.iterator();
          
          BaseJdo j;
      
          while(iter.hasNext()){
              j = (BaseJdo)iter.next();
              if (j instanceof com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo){
                  if (((com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo) j).sameJdo(obj, keys, ctx, updateMap)){
                    return j;
                  }
              }
          }
         
          // With no attribute match in the update map, the GUID route is used; it can raise
          // MissingKeyException when no top GUID can be derived.
          final BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo != null) {
              return jdo;
          }
      } finally {
          if (keys != null) {
            try {
              keys.clear();
            }
            finally {
              keys = null;
            }
          }
      }
      
      return null;
   }
  
   /**
    * Diagnostic counterpart of findJdo: the same lookup order, but sameJdoTest logs each
    * mismatching attribute. Unlike findJdo, it lets MissingKeyException from either lookup
    * propagate.
    */
   public static BaseJdo findJdoTest(WindowsComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws com.ibm.cdb.topomgr.MissingKeyException
   {
      final BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
          return jdo;
      }
      
      return UnitaryComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
   }
   
   
   
   
   /**
    * Same scan as findSpecificJdo, but it needs no key map because sameJdoTest reads the model
    * object directly.
    */
   public static BaseJdo findSpecificJdoTest(WindowsComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws com.ibm.cdb.topomgr.MissingKeyException
   {
      
       
      final java.util.Set updatedJdos = updateMap.getJdos();
      final java.util.Iterator iter = updatedJdos.iterator();
      
      while(iter.hasNext()){
          final BaseJdo j = (BaseJdo) iter.next();
         // Candidates are filtered by the model interface before the cast to this JDO class.
         if (j instanceof com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem){
           if (((WindowsComputerSystemJdo) j).sameJdoTest(obj, ctx, updateMap)){
             return j;
            }
         }
      }
      
      final BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
          return jdo;
      }
      
      return null;
   }
  

   /**
    * Tests the keys from getJdoKeys against this JDO in seven groups, tried in order, and returns
    * true as soon as one group matches entirely. The groups are: signature; VMID with serial
    * number, manufacturer and model; system board UUID; primary MAC address; VMID with host
    * system; managed system name; and VMID with serial number, manufacturer and model again. A
    * group fails if any key is absent or differs from findLatestValue for that attribute. Example:
    * keys with only serial number, manufacturer and model match no group.
    */
   public boolean sameJdo(WindowsComputerSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      
      boolean notSame = false;  
      
      if (!notSame){
          // Check first identifying attribute.
             	
          if (objKeys.get("signature") != null) {
              final String objVal = (String) objKeys.get("signature");
       		final String jdoVal = (String) findLatestValue(this, "signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);
              
              if (!stringCompare(objVal, jdoVal)){
                 notSame = true;
              }
          } else {
              notSame = true;
          }
      }
         
     // Each group starts with notSame reset to false, so one group's failure does not carry into
     // the next.
     if (!notSame) return true;
     notSame = false;  
      
      if (!notSame){
          // Check first identifying attribute.
             	
          if (objKeys.get("VMID") != null) {
              final String objVal = (String) objKeys.get("VMID");
       		final String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
              
              if (!stringCompare(objVal, jdoVal)){
                 notSame = true;
              }
          } else {
              notSame = true;
          }
      }
        // Once VMID differs, the rest of the group is skipped. Inside the block the three checks
        // all run, but any single mismatch fails the group.
        if (!notSame) {
                     
         // Check second identifying attribute.
            		
         if (objKeys.get("serialNumber") != null) {         
            final String objVal = (String) objKeys.get("serialNumber");       			
            final String jdoVal = (String) findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);      
            
            if (!stringCompare(objVal, jdoVal)){
               notSame = true;
            }
         } else { 
            notSame = true;
         }
      										                           
         // Check third identifying attribute.
            		
         if (objKeys.get("manufacturer") != null) {         
            final String objVal = (String) objKeys.get("manufacturer");       			
            final String jdoVal = (String) findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);      
         
            if (!stringCompare(objVal, jdoVal)){
               notSame = true;
            }
         } else { 
            notSame = true;
         }
      										                           
         // Check last identifying attribute.
            		
         if (objKeys.get("model") != null) {         
            final String objVal = (String) objKeys.get("model");       			
            final String jdoVal = (String) findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);      
         
            if (!stringCompare(objVal, jdoVal)){
               notSame = true;
            }
         } else { 
            notSame = true;
         }
        }
         
      if (!notSame) return true;
      notSame = false;  
      
      if (!notSame){
          // Check first identifying attribute.
             	
          if (objKeys.get("systemBoardUUID") != null) {
              final String objVal = (String) objKeys.get("systemBoardUUID");
       		final String jdoVal = (String) findLatestValue(this, "systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
              
              if (!stringCompare(objVal, jdoVal)){
                 notSame = true;
              }
          } else {
              notSame = true;
          }
      }
         
     if (!notSame) return true;
     notSame = false;  
      
      if (!notSame){
          // Check first identifying attribute.
             	
          if (objKeys.get("primaryMACAddress") != null) {
              final String objVal = (String) objKeys.get("primaryMACAddress");
       		final String jdoVal = (String) findLatestValue(this, "primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
              
              if (!stringCompare(objVal, jdoVal)){
                 notSame = true;
              }
          } else {
              notSame = true;
          }
      }
         
     if (!notSame) return true;
     notSame = false;  
      
      if (!notSame){
          // Check first identifying attribute.
             	
          if (objKeys.get("VMID") != null) {
              final String objVal = (String) objKeys.get("VMID");
       		final String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
              
              if (!stringCompare(objVal, jdoVal)){
                 notSame = true;
              }
          } else {
              notSame = true;
          }
      }
        if (!notSame) {
                     
         // Check second identifying attribute.
            		
         if (objKeys.get("hostSystem") != null) {         
            // The host system is compared as a JDO with jdoCompare, the key holding the host JDO
            // that getJdoKeys resolved.
            final BaseJdo objVal = (BaseJdo) objKeys.get("hostSystem");       			
            final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);      
            
            if (!jdoCompare(objVal, jdoVal)){
               notSame = true;
            }
         } else { 
            notSame = true;
         }
        }
         
      if (!notSame) return true;
      notSame = false;  
      
      if (!notSame){
          // Check first identifying attribute.
             	
          if (objKeys.get("managedSystemName") != null) {
              final String objVal = (String) objKeys.get("managedSystemName");
       		final String jdoVal = (String) findLatestValue(this, "managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
              
              if (!stringCompare(objVal, jdoVal)){
                 notSame = true;
              }
          } else {
              notSame = true;
          }
      }
         
     if (!notSame) return true;
     notSame = false;  
      
      if (!notSame){
          // Check first identifying attribute.
             	
          if (objKeys.get("VMID") != null) {
              final String objVal = (String) objKeys.get("VMID");
       		final String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
              
              if (!stringCompare(objVal, jdoVal)){
                 notSame = true;
              }
          } else {
              notSame = true;
          }
      }
        if (!notSame) {
                     
         // Check second identifying attribute.
            		
         if (objKeys.get("serialNumber") != null) {         
            final String objVal = (String) objKeys.get("serialNumber");       			
            final String jdoVal = (String) findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);      
            
            if (!stringCompare(objVal, jdoVal)){
               notSame = true;
            }
         } else { 
            notSame = true;
         }
        }
        if (!notSame) {
                     
         // Check third identifying attribute.
            		
          if (objKeys.get("manufacturer") != null) {
              final String objVal = (String) objKeys.get("manufacturer");
       		final String jdoVal = (String) findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
              
              if (!stringCompare(objVal, jdoVal)){
                 notSame = true;
              }
          } else {
              notSame = true;
          }
        }
        if (!notSame) {
                     
         // Check last identifying attribute.
            		
         if (objKeys.get("model") != null) {         
            final String objVal = (String) objKeys.get("model");       			
            final String jdoVal = (String) findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);      
            
            if (!stringCompare(objVal, jdoVal)){
               notSame = true;
            }
         } else { 
            notSame = true;
         }
        }
         
     if (!notSame) return true;
     return false;
         
   }  
  
  
   /**
    * Diagnostic version of sameJdo that reads obj directly and purifies each value with limit 192.
    * An attribute absent from obj is skipped rather than failing its group, so an obj without a
    * signature passes the first group and returns true at once. Each mismatch or unreadable
    * attribute is logged as an error with a fresh Exception, so the log carries a stack trace.
    */
   public boolean sameJdoTest(WindowsComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                 throws com.ibm.cdb.topomgr.MissingKeyException
   {
      
      boolean notSame = false;
      

      if (!notSame){
                                                                                                                                         
          try {                     
                                                                            
             if (obj.hasSignature()) {                
                // Purified with the same limit as getJdoKeys, so both matching paths compare the
                // same form of the incoming value.
                String objVal = purifyString(obj.getSignature(), 192);
                String jdoVal = (String) findLatestValue(this, "signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);      
                
                if (!stringCompare(objVal, jdoVal)){
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem",jdoVal,objVal}),new Exception());
                }
             }                                                      
          }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);  	
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","signature"}),new Exception());
             notSame = true;
          }
      }
         
     if (!notSame) return true;
     notSame = false;
      

      if (!notSame){
                                                                                                                                         
          try {                     
                                                                            
             if (obj.hasVMID()) {                
                String objVal = purifyString(obj.getVMID(), 192);
                String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);      
                
                if (!stringCompare(objVal, jdoVal)){
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem",jdoVal,objVal}),new Exception());
                }
             }                                                      
          }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);  	
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","VMID"}),new Exception());
             notSame = true;
          }
      }
         

      if (!notSame){
                                                                                                                                         
          try {                     
                                                                            
             if (obj.hasSerialNumber()) {                
                String objVal = purifyString(obj.getSerialNumber(), 192);
                String jdoVal = (String) findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);      
                
                if (!stringCompare(objVal, jdoVal)){
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem",jdoVal,objVal}),new Exception());
                }
             }                                                      
          }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);  	
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","serialNumber"}),new Exception());
             notSame = true;
          }
      }
         

      if (!notSame){
                                                                                                                                         
          try {                     
                                                                            
             if (obj.hasManufacturer()) {                
                String objVal = purifyString(obj.getManufacturer(), 192);
                String jdoVal = (String) findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);      
                
                if (!stringCompare(objVal, jdoVal)){
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem",jdoVal,objVal}),new Exception());
                }
             }                                                      
          }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);  	
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","manufacturer"}),new Exception());
             notSame = true;
          }
      }
         

      if (!notSame){
                                                                                                                                         
          try {                     
                                                                            
             if (obj.hasModel()) {                
                String objVal = purifyString(obj.getModel(), 192);
                String jdoVal = (String) findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);      
                
                if (!stringCompare(objVal, jdoVal)){
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem",jdoVal,objVal}),new Exception());
                }
             }                                                      
          }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);  	
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","model"}),new Exception());
             notSame = true;
          }
      }
         
     if (!notSame) return true;
     notSame = false;
      

      if (!notSame){
                                                                                                                                         
          try {                     
                                                                            
             if (obj.hasSystemBoardUUID()) {                
                String objVal = purifyString(obj.getSystemBoardUUID(), 192);
                String jdoVal = (String) findLatestValue(this, "systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);      
                
                if (!stringCompare(objVal, jdoVal)){
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem",jdoVal,objVal}),new Exception());
                }
             }                                                      
          }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);  	
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","systemBoardUUID"}),new Exception());
             notSame = true;
          }
      }
         
     if (!notSame) return true;
     notSame = false;
      

      if (!notSame){
                                                                                                                                         
          try {                     
                                                                            
             if (obj.hasPrimaryMACAddress()) {                
                String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
                String jdoVal = (String) findLatestValue(this, "primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);      
                
                if (!stringCompare(objVal, jdoVal)){
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem",jdoVal,objVal}),new Exception());
                }
             }                                                      
          }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);  	
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","primaryMACAddress"}),new Exception());
             notSame = true;
          }
      }
         
     if (!notSame) return true;
     notSame = false;
      

      if (!notSame){
                                                                                                                                         
          try {                     
                                                                            
             if (obj.hasVMID()) {                
                String objVal = purifyString(obj.getVMID(), 192);
                String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);      
                
                if (!stringCompare(objVal, jdoVal)){
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem",jdoVal,objVal}),new Exception());
                }
             }                                                      
          }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);  	
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","VMID"}),new Exception());
             notSame = true;
          }
      }
         

      if (!notSame){
                                                                                                                                         
          try {                                                               
                                                                    
             if (obj.hasHostSystem()) {                
                // The host is resolved through ComputerSystemJdo.findJdo, the same lookup
                // getJdoKeys uses, and is then compared as a JDO.
                BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);      
                
                if (!jdoCompare(objVal, jdoVal)){
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem",jdoVal,objVal}),new Exception());
                }
             }                                                      
          }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);  	
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","hostSystem"}),new Exception());
             notSame = true;
          }
      }
         
     if (!notSame) return true;
     notSame = false;
      

      if (!notSame){
                                                                                                                                         
          try {                     
                                                                            
             if (obj.hasManagedSystemName()) {                
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String) findLatestValue(this, "managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);      
                
                if (!stringCompare(objVal, jdoVal)){
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem",jdoVal,objVal}),new Exception());
                }
             }                                                      
          }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);  	
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","managedSystemName"}),new Exception());
             notSame = true;
          }
      }
         
     if (!notSame) return true;
     notSame = false;
      

      if (!notSame){
                                                                                                                                         
          try {                     
                                                                            
             if (obj.hasVMID()) {                
                String objVal = purifyString(obj.getVMID(), 192);
                String jdoVal = (String) findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);      
                
                if (!stringCompare(objVal, jdoVal)){
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem",jdoVal,objVal}),new Exception());
                }
             }                                                      
          }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);  	
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","VMID"}),new Exception());
             notSame = true;
          }
      }
         

      if (!notSame){
                                                                                                                                         
          try {                     
                                                                            
             if (obj.hasSerialNumber()) {                
                String objVal = purifyString(obj.getSerialNumber(), 192);
                String jdoVal = (String) findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);      
                
                if (!stringCompare(objVal, jdoVal)){
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem",jdoVal,objVal}),new Exception());
                }
             }                                                      
          }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);  	
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","serialNumber"}),new Exception());
             notSame = true;
          }
      }
         

      if (!notSame){
                                                                                                                                         
          try {                     
                                                                            
             if (obj.hasManufacturer()) {                
                String objVal = purifyString(obj.getManufacturer(), 192);
                String jdoVal = (String) findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);      
                
                if (!stringCompare(objVal, jdoVal)){
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem",jdoVal,objVal}),new Exception());
                }
             }                                                      
          }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);  	
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","manufacturer"}),new Exception());
             notSame = true;
          }
      }
         

      if (!notSame){
                                                                                                                                         
          try {                     
                                                                            
             if (obj.hasModel()) {                
                String objVal = purifyString(obj.getModel(), 192);
                String jdoVal = (String) findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);      
                
                if (!stringCompare(objVal, jdoVal)){
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem",jdoVal,objVal}),new Exception());
                }
             }                                                      
          }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);  	
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","model"}),new Exception());
             notSame = true;
          }
      }
         
     if (!notSame) return true;
     return false;
  
   }  
   
   
   /**
    * Builds the attribute map that sameJdo matches against, with string values passed through
    * purifyString at 192. VMID, serial number, manufacturer and model are written more than once
    * with identical values, so each key still appears once. hostSystem maps to the host JDO from
    * ComputerSystemJdo.findJdo, which may be null, and sameJdo treats a null value as absent.
    * Unreadable attributes are logged and left out.
    */
   public static Map getJdoKeys(WindowsComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      final Map keys = new HashMap(13);
      
      try{
         if (obj.hasSignature()) {
            final String attrVal = (String) obj.getSignature();
            keys.put("signature", purifyString(attrVal, 192));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","signature"}),new Exception());
      }
      

      try{
         if (obj.hasVMID()) {
            final String attrVal = (String) obj.getVMID();
            keys.put("VMID", purifyString(attrVal, 192));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","VMID"}),new Exception());
      }
      

      try{
         if (obj.hasSerialNumber()) {
            final String attrVal = (String) obj.getSerialNumber();
            keys.put("serialNumber", purifyString(attrVal, 192));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","serialNumber"}),new Exception());
      }
      

      try{
         if (obj.hasManufacturer()) {
            final String attrVal = (String) obj.getManufacturer();
            keys.put("manufacturer", purifyString(attrVal, 192));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","manufacturer"}),new Exception());
      }
      

      try{
         if (obj.hasModel()) {
            final String attrVal = (String) obj.getModel();
            keys.put("model", purifyString(attrVal, 192));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","model"}),new Exception());
      }
      

      try{
         if (obj.hasSystemBoardUUID()) {
            final String attrVal = (String) obj.getSystemBoardUUID();
            keys.put("systemBoardUUID", purifyString(attrVal, 192));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","systemBoardUUID"}),new Exception());
      }
      

      try{
         if (obj.hasPrimaryMACAddress()) {
            final String attrVal = (String) obj.getPrimaryMACAddress();
            keys.put("primaryMACAddress", purifyString(attrVal, 192));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","primaryMACAddress"}),new Exception());
      }
      

      try{
         if (obj.hasVMID()) {
            final String attrVal = (String) obj.getVMID();
            keys.put("VMID", purifyString(attrVal, 192));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","VMID"}),new Exception());
      }
      

      try{
         if (obj.hasHostSystem()) {
            // The value stored is the host's JDO rather than the model object, so sameJdo can
            // compare it with the JDO reference held by this record.
            keys.put("hostSystem", ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","hostSystem"}),new Exception());
      } catch (MissingKeyException mkex) {
          // A host whose keys are missing leaves hostSystem out of the map instead of failing the
          // whole key set.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
      }
      

      try{
         if (obj.hasManagedSystemName()) {
            final String attrVal = (String) obj.getManagedSystemName();
            keys.put("managedSystemName", purifyString(attrVal, 192));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","managedSystemName"}),new Exception());
      }
      

      try{
         if (obj.hasVMID()) {
            final String attrVal = (String) obj.getVMID();
            keys.put("VMID", purifyString(attrVal, 192));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","VMID"}),new Exception());
      }
      

      try{
         if (obj.hasSerialNumber()) {
            final String attrVal = (String) obj.getSerialNumber();
            keys.put("serialNumber", purifyString(attrVal, 192));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","serialNumber"}),new Exception());
      }
      

      try{
         if (obj.hasManufacturer()) {
            final String attrVal = (String) obj.getManufacturer();
            keys.put("manufacturer", purifyString(attrVal, 192));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","manufacturer"}),new Exception());
      }
      

      try{
         if (obj.hasModel()) {
            final String attrVal = (String) obj.getModel();
            keys.put("model", purifyString(attrVal, 192));
         }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem","model"}),new Exception());
      }
      
      return keys;
  }
   
   
   
   /**
    * Compares two JDOs by their stored fields with equals, using the seven groups of sameJdo in
    * the same order and returning true on the first group that fully matches. Both sides must hold
    * a non-null value for every attribute of the group. A null argument is never similar.
    */
   public boolean similarJdo(WindowsComputerSystemJdo obj) {
      if (obj == null) {
         return false;
      }
      
      boolean notSimilar = false;
      
 
      if (!notSimilar) {
            
         // Check for similarity on the first identifying attribute.
            		
         if ((ComputerSystemJdo.jdoGetsignature_(this) != null) && (ComputerSystemJdo.jdoGetsignature_(obj) != null))
         {       			
			   if (!ComputerSystemJdo.jdoGetsignature_(this).equals(ComputerSystemJdo.jdoGetsignature_(obj))) {
               notSimilar = true;
            }
         } else { 
            notSimilar = true;
         }
      }
           
      if (!notSimilar) return true;
      notSimilar = false;
           
 
      if (!notSimilar) {
            
         // Check for similarity on the first identifying attribute.
            		
         if ((ComputerSystemJdo.jdoGetVMID_(this) != null) && (ComputerSystemJdo.jdoGetVMID_(obj) != null))
         {       			
			   if (!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))) {
               notSimilar = true;
            }
         } else { 
            notSimilar = true;
         }
      }
           
      if (!notSimilar) {
            
         // Check for similarity on the second identifying attribute.
            		
         if ((ComputerSystemJdo.jdoGetserialNumber_(this) != null) && (ComputerSystemJdo.jdoGetserialNumber_(obj) != null))
         {       			
			   if (!ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj))) {
               notSimilar = true;
            }
         } else { 
            notSimilar = true;
         }
      }
           
      if (!notSimilar) {
            
         // Check for similarity on the third identifying attribute.
            		
         if ((ComputerSystemJdo.jdoGetmanufacturer_(this) != null) && (ComputerSystemJdo.jdoGetmanufacturer_(obj) != null))
         {       			
			   if (!ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj))) {
               notSimilar = true;
            }
         } else { 
            notSimilar = true;
         }
      }
           
      if (!notSimilar) {
            
         // Check for similarity on the last identifying attribute.
            		
         if ((ComputerSystemJdo.jdoGetmodel_(this) != null) && (ComputerSystemJdo.jdoGetmodel_(obj) != null))
         {       			
			   if (!ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj))) {
               notSimilar = true;
            }
         } else { 
            notSimilar = true;
         }
      }
           
      if (!notSimilar) return true;
      notSimilar = false;
           
 
      if (!notSimilar) {
            
         // Check for similarity on the first identifying attribute.
            		
         if ((ComputerSystemJdo.jdoGetsystemBoardUUID_(this) != null) && (ComputerSystemJdo.jdoGetsystemBoardUUID_(obj) != null))
         {       			
			   if (!ComputerSystemJdo.jdoGetsystemBoardUUID_(this).equals(ComputerSystemJdo.jdoGetsystemBoardUUID_(obj))) {
               notSimilar = true;
            }
         } else { 
            notSimilar = true;
         }
      }
           
      if (!notSimilar) return true;
      notSimilar = false;
           
 
      if (!notSimilar) {
            
         // Check for similarity on the first identifying attribute.
            		
         if ((ComputerSystemJdo.jdoGetprimaryMACAddress_(this) != null) && (ComputerSystemJdo.jdoGetprimaryMACAddress_(obj) != null))
         {       			
			   if (!ComputerSystemJdo.jdoGetprimaryMACAddress_(this).equals(ComputerSystemJdo.jdoGetprimaryMACAddress_(obj))) {
               notSimilar = true;
            }
         } else { 
            notSimilar = true;
         }
      }
           
      if (!notSimilar) return true;
      notSimilar = false;
           
 
      if (!notSimilar) {
            
         // Check for similarity on the first identifying attribute.
            		
         if ((ComputerSystemJdo.jdoGetVMID_(this) != null) && (ComputerSystemJdo.jdoGetVMID_(obj) != null))
         {       			
			   if (!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))) {
               notSimilar = true;
            }
         } else { 
            notSimilar = true;
         }
      }
           
      if (!notSimilar) {
            
         // Check for similarity on the second identifying attribute.
            		
         if ((ComputerSystemJdo.jdoGethostSystem_(this) != null) && (ComputerSystemJdo.jdoGethostSystem_(obj) != null))
         {       			
			   // The host systems are compared by calling similarJdo on the host JDO, not by
			   // equals.
			   if (!ComputerSystemJdo.jdoGethostSystem_(this).similarJdo(ComputerSystemJdo.jdoGethostSystem_(obj))) {
               notSimilar = true;
            }
         } else { 
            notSimilar = true;
         }
      }
           
      if (!notSimilar) return true;
      notSimilar = false;
           
 
      if (!notSimilar) {
            
         // Check for similarity on the first identifying attribute.
            		
         if ((ComputerSystemJdo.jdoGetmanagedSystemName_(this) != null) && (ComputerSystemJdo.jdoGetmanagedSystemName_(obj) != null))
         {       			
			   if (!ComputerSystemJdo.jdoGetmanagedSystemName_(this).equals(ComputerSystemJdo.jdoGetmanagedSystemName_(obj))) {
               notSimilar = true;
            }
         } else { 
            notSimilar = true;
         }
      }
           
      if (!notSimilar) return true;
      notSimilar = false;
           
 
      if (!notSimilar) {
            
         // Check for similarity on the first identifying attribute.
            		
         if ((ComputerSystemJdo.jdoGetVMID_(this) != null) && (ComputerSystemJdo.jdoGetVMID_(obj) != null))
         {       			
			   if (!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))) {
               notSimilar = true;
            }
         } else { 
            notSimilar = true;
         }
      }
           
      if (!notSimilar) {
            
         // Check for similarity on the second identifying attribute.
            		
         if ((ComputerSystemJdo.jdoGetserialNumber_(this) != null) && (ComputerSystemJdo.jdoGetserialNumber_(obj) != null))
         {       			
			   if (!ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj))) {
               notSimilar = true;
            }
         } else { 
            notSimilar = true;
         }
      }
           
      if (!notSimilar) {
            
         // Check for similarity on the third identifying attribute.
            		
         if ((ComputerSystemJdo.jdoGetmanufacturer_(this) != null) && (ComputerSystemJdo.jdoGetmanufacturer_(obj) != null))
         {       			
			   if (!ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj))) {
               notSimilar = true;
            }
         } else { 
            notSimilar = true;
         }
      }
           
      if (!notSimilar) {
            
         // Check for similarity on the last identifying attribute.
            		
         if ((ComputerSystemJdo.jdoGetmodel_(this) != null) && (ComputerSystemJdo.jdoGetmodel_(obj) != null))
         {       			
			   if (!ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj))) {
               notSimilar = true;
            }
         } else { 
            notSimilar = true;
         }
      }
           
      if (!notSimilar) return true;
      return false;
   }
   
   /**
    * Turns the incoming object's values into queued updates on this JDO. The bidi format is
    * settled first, then the superclass handles inherited attributes, then clients, serverFlags
    * and package are queued here. When apc_ is present, an attribute is written only if
    * checkPrioritization allows it; every written attribute is recorded in attrsThatWereSet under
    * its lower-cased name. An object already in processedObjs is skipped entirely.
    */
   public void updateJdoByObj(WindowsComputerSystem obj, java.util.List guidMap, TopologyActionContext ctx,
      java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException{
      
        // Prioritization
        final HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        final ArrayList classNames = updateMap.getClassNames();
        // The model class name is appended on every call, before the processedObjs check, and this
        // list is handed to each checkPrioritization call below.
        classNames.add("com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem");
                
        final Guid mssGuid = ctx.getMssGuid();        
        // -99999 is the data source id left in place when apc_ is absent. In that case no
        // prioritization check runs, every set attribute is written, and attrsThatWereSet records
        // this value.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if(apc_ != null)
        {
            // Both values come from apc_: the incoming data source id from the context's mss GUID,
            // and the per-attribute map parsed from attrPriosFromDb. Both feed every
            // checkPrioritization call below.
            incomingDataSourceId =  apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb =  apc_.parseDataSourceInfo(attrPriosFromDb);
        }

      
        
      if (!processedObjs.contains(obj)){
          
          try {
              // The JDO's own stored bidi format takes precedence. Flag 2 on obj adopts obj's
              // format when the JDO has none, flag 1 auto-detects one when none is set, and 3 or 4
              // ends the search. Without a deciding flag, the request context's format fills in
              // when the JDO has none. Example: no stored format, no flag and context format F
              // give F.
              String bidiFormat = null;
              boolean endLookup = false;
              boolean bidiTransform = true;
              if (this.hasBidiFormat()) {
                  bidiFormat = this.getBidiFormat();
              }
              if (obj.hasBidiFlag()) {
                  int bidiFlag = obj.getBidiFlag();
                  if (bidiFlag == 2) {
                      endLookup = true;
                      // only set if not already set
                      if (bidiFormat == null && obj.hasBidiFormat()) {
                          bidiFormat = obj.getBidiFormat();
                      }
                  } else if (bidiFlag == 1) {
                      endLookup = true;
                      // detect the format automatically if none is set
                      if (bidiFormat == null) {
                          bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                      }
                  } else if (bidiFlag == 3 || bidiFlag == 4) {
                      // no bidi transformation; end the lookup
                      endLookup = true;
                      bidiTransform = false;
                  }
              }
              if (!endLookup) {
                  String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                  //must be explicitly set
                  if(ctxBidiFormat == null) {
                      bidiTransform = false;
                  } else if (bidiFormat == null) {
                      bidiFormat = ctxBidiFormat;
                  }
              }
              
              // obj ends up holding either a format that BiDiEngine verifies or null, never an
              // unverified value.
              if (bidiFormat != null && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                  obj.setBidiFormat(bidiFormat);
              } else {
                  obj.setBidiFormat(null);  // erase the old value if there was one
              }
    

            // Prioritization:
            // inherited attributes are set by the superclass
            log_.debug("Prioritization: updateJdoByObj calling super update.");
          // The superclass call sits inside the same try, so its MissingKeyException or
          // GuidExistsException passes through the handler at the end unchanged.
          super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        
          
         // clients
         
              
         try {
            if (obj.hasClients()) {
               BaseJdo bj = null;
               try {
                  // persistOther runs before the prioritization check, so the referenced clients
                  // object is handled even when the reference itself is then refused. The queued
                  // reference is the JDO it returns, not the model object.
                  bj = (SMSCollectionClientsJdo) persistOther(obj.getClients(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
               } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
               }
               //add the JDO to be updated to the updateMap
               boolean shouldWrite = true;
               if (apc_ != null) {
                        // Prioritization: 
                      shouldWrite = apc_.checkPrioritization(
                                      incomingDataSourceId, attrsAndDataSourcesInDb, 
                                         classNames, "clients");
               }
                  
                          
               // Only when allowed is the reference queued and the attribute recorded; a refused
               // attribute leaves the stored reference as it was.
               if(shouldWrite) {  
                updateMap.add(this, new JdoObjectUpdate(this, "clients", bj, false, InstalledOn.class, true));
               // Prioritization: 
                String tmp = "clients";
                // Names are recorded in lower case, for example serverFlags as serverflags, so
                // attrsThatWereSet is keyed in lower case.
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
               }
               
            }
         } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
           // there is no attribute set
         	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }      
         
              
         // serverFlags
         try {
            // serverFlags is a plain value, so it needs no persistOther step before the
            // prioritization check.
            if (obj.hasServerFlags()) {
               
               boolean shouldWrite = true;
               if (apc_ != null) {
                        // Prioritization: 
                      shouldWrite = apc_.checkPrioritization(
                                      incomingDataSourceId, attrsAndDataSourcesInDb, 
                                         classNames, "serverFlags");
               }
                  
               if(shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,"serverFlags",new Integer(obj.getServerFlags())));        
                // Prioritization: 
                String tmp = "serverFlags";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
               }
             
               
            }
         } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
           // there is no attribute set
         	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }      
         
              
         // package
         
              
         try {
            if (obj.hasPackage()) {
               BaseJdo bj = null;
               try {
                  // Same sequence as clients: persistOther, the prioritization check, the queued
                  // reference and the recorded name "package".
                  bj = (SMSPackageJdo) persistOther(obj.getPackage(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
               } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
               }
               //add the JDO to be updated to the updateMap
               boolean shouldWrite = true;
               if (apc_ != null) {
                        // Prioritization: 
                      shouldWrite = apc_.checkPrioritization(
                                      incomingDataSourceId, attrsAndDataSourcesInDb, 
                                         classNames, "package");
               }
                  
               if(shouldWrite) {  
                updateMap.add(this, new JdoObjectUpdate(this, "package", bj, false, InstalledOn.class, true));
               // Prioritization: 
                String tmp = "package";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
           // there is no attribute set
         	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }      
         
         
          } catch (Exception ex) {
              //root error
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
              // Any other exception, including a ClassCastException from the casts above, becomes
              // MissingKeyException with the Jdo.E.3 text. The two declared types pass through
              // unchanged, so callers can tell a GUID conflict from a missing key.
              if (ex instanceof MissingKeyException) {
                  throw (MissingKeyException)ex;
              } else if (ex instanceof GuidExistsException) {
                  throw (GuidExistsException)ex;
              } else {
                  throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
              }
          }

        }
   }

   /**
    * Copies this JDO's three fields onto copyToJdo after the superclass copy. Null fields are
    * skipped, so the target keeps its own values for them. The writes go through the target's
    * static jdoSet accessors, not through updateMap. A target of another class gets only the
    * superclass copy and an error log.
    */
   public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, JdoUpdateMap updateMap){
   		super.copyJdo(copyToJdo,updateMap);
   		
   		if (!(copyToJdo instanceof WindowsComputerSystemJdo)) {
   			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
   		} else {
   			final WindowsComputerSystemJdo jdo = (WindowsComputerSystemJdo) copyToJdo;
   			
         
			 
   	  	try {
        	  
         // The field is read through this object's accessor and written through the target's, so
         // the StateManager of each side sees the access.
         if (this.jdoGetclients_(this) != null) {
            this.jdoSetclients_(jdo, this.jdoGetclients_(this));
          }           
        	
	 
        	  
         if (this.jdoGetserverFlags_(this) != null) {
            this.jdoSetserverFlags_(jdo, this.jdoGetserverFlags_(this));
          }           
        	
	 
        	  
         if (this.jdoGetpackage_(this) != null) {
            this.jdoSetpackage_(jdo, this.jdoGetpackage_(this));
          }           
        	
	    	
	 	  
        }catch (Exception ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
   			
			
   		}
    }  
         
  
  /**
   * Adds nothing to the superclass behaviour; clients_ and package_ are not cleared here.
   */
  public void removeJdoRefs(TopologyActionContext ctx){
   
     super.removeJdoRefs(ctx);
   
      
   }
  
   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
   
     super.removeJdoRefs(ctx, removedGuidSet);
   
      
   }
  
   /**
    * Like removeJdoRefs, this only delegates, with no handling of this class's two references.
    */
   public void deleteJdoRefs(TopologyActionContext ctx){
   
     super.deleteJdoRefs(ctx);
   
      
   }
  
   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
   
     super.deleteJdoRefs(ctx, removedGuidSet);
   
      
   }
  
   /**
    * Restoring only calls undelete; references are not re-established here.
    */
   public void restoreJdo(TopologyActionContext ctx){
   
      undelete();
   }
  
   /**
    * Starts from a fresh reference map, which all recursive comparisons below share.
    */
   public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean dynamicOnly, boolean ignoreGuids) {
      return compareJdo(o, dynamicOnly, ignoreGuids, new TwoDimensionalMap());
   }
   
   /**
    * Adds this class's three fields to the superclass result. A reference set on only one side is
    * reported with null on the other. When set on both sides, the referenced JDOs are compared
    * recursively with the same refMap and reported only if their result is non-empty. serverFlags
    * is reported when exactly one side is null or the Integers differ.
    */
   public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean dynamicOnly, boolean ignoreGuids, TwoDimensionalMap refMap) {
   
      // If refMap contains a mapping of this x o, then these objects have already been compared, so it is assumed they pass
      if (refMap.get(this, o) != null){
          // This shortcut returns a result for the pair without examining any field.
          return new ObjectCompareResults(this, o);
      }
      
      com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, dynamicOnly, ignoreGuids, refMap);
      WindowsComputerSystemJdo obj;
   	
      try {
         obj = (WindowsComputerSystemJdo) o;
      } catch (Exception ex) {
         // If o is not a WindowsComputerSystemJdo, only the superclass comparison is returned and
         // this class's fields are ignored.
         return results;
      }
   	
         
    
      	
       	if (this.jdoGetclients_(this) == null && this.jdoGetclients_(obj) != null){
           	log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo - Diff = " + "clients");
           	results.addNestedResults("clients", new ObjectCompareResults(null, this.jdoGetclients_(obj)));
       	} else if (this.jdoGetclients_(this) != null && this.jdoGetclients_(obj) == null) {
           	log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo - Diff = " + "clients");
           	results.addNestedResults("clients", new com.seldelor.comparison.ObjectCompareResults(this.jdoGetclients_(this), null));
       	} else if (this.jdoGetclients_(this) != null || this.jdoGetclients_(obj) != null) {
           	com.seldelor.comparison.ObjectCompareResults r = this.jdoGetclients_(this).compareJdo(this.jdoGetclients_(obj), dynamicOnly, ignoreGuids, refMap);
           	if (!r.isEmpty()) {
              	results.addNestedResults("clients", r);
           	}
       	}
    	
      	
    	  
      	
       	// Integer values are compared with equals, so two equal boxed values count as the same
       	// even when they are distinct objects.
       	if (this.jdoGetserverFlags_(this) != null || this.jdoGetserverFlags_(obj) != null) {
           	if (this.jdoGetserverFlags_(this) == null) {
              	results.addNestedResults("serverFlags", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetserverFlags_(obj)));
           	} else if (this.jdoGetserverFlags_(obj) == null) {
              	results.addNestedResults("serverFlags", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetserverFlags_(this), null));
           	} else if (!this.jdoGetserverFlags_(this).equals(this.jdoGetserverFlags_(obj))) {
             	log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo - Diff = " + "serverFlags");
             	results.addNestedResults("serverFlags", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetserverFlags_(this), this.jdoGetserverFlags_(obj)));
           	}
       	}
    	
      	  
      	
       	if (this.jdoGetpackage_(this) == null && this.jdoGetpackage_(obj) != null){
           	log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo - Diff = " + "package");
           	results.addNestedResults("package", new ObjectCompareResults(null, this.jdoGetpackage_(obj)));
       	} else if (this.jdoGetpackage_(this) != null && this.jdoGetpackage_(obj) == null) {
           	log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo - Diff = " + "package");
           	results.addNestedResults("package", new com.seldelor.comparison.ObjectCompareResults(this.jdoGetpackage_(this), null));
       	} else if (this.jdoGetpackage_(this) != null || this.jdoGetpackage_(obj) != null) {
           	com.seldelor.comparison.ObjectCompareResults r = this.jdoGetpackage_(this).compareJdo(this.jdoGetpackage_(obj), dynamicOnly, ignoreGuids, refMap);
           	if (!r.isEmpty()) {
              	results.addNestedResults("package", r);
           	}
       	}
    	
      	
      return results;
   
   }
   
   
  /**
   * Starts the merge comparison with a fresh reference map.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean dynamicOnly, boolean ignoreGuids ){
      return compareJdoForMerge(o, dynamicOnly, ignoreGuids, new TwoDimensionalMap());
  }

  /**
   * Same field rules as compareJdo, but it delegates to compareJdoForMerge on the superclass and
   * on the referenced JDOs.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean dynamicOnly, boolean ignoreGuids, TwoDimensionalMap refMap){
  
      // If refMap contains a mapping of this x o, then these 2 objects have already 
      // been compared, so it is assumed they pass
      if (refMap.get(this, o) != null) {
         return new ObjectCompareResults(this, o);
      }
      
      com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, dynamicOnly, ignoreGuids, refMap);
      WindowsComputerSystemJdo obj;

	   
      try {
         obj = (WindowsComputerSystemJdo) o;
      }   
      catch (Exception ex) {
         return results;
      }
   	
         
    
      	
       	if (this.jdoGetclients_(this) == null && this.jdoGetclients_(obj) != null){
           	log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo - Diff = " + "clients");
           	results.addNestedResults("clients", new ObjectCompareResults(null, this.jdoGetclients_(obj)));
       	} else if (this.jdoGetclients_(this) != null && this.jdoGetclients_(obj) == null) {
           	log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo - Diff = " + "clients");
           	results.addNestedResults("clients", new com.seldelor.comparison.ObjectCompareResults(this.jdoGetclients_(this), null));
       	} else if (this.jdoGetclients_(this) != null || this.jdoGetclients_(obj) != null) {
           	com.seldelor.comparison.ObjectCompareResults r = this.jdoGetclients_(this).compareJdoForMerge(this.jdoGetclients_(obj), dynamicOnly, ignoreGuids, refMap);
           	if (!r.isEmpty()) {
              	results.addNestedResults("clients", r);
           	}
       	}
    	
      	
    	  
      	
       	if (this.jdoGetserverFlags_(this) != null || this.jdoGetserverFlags_(obj) != null) {
           	if (this.jdoGetserverFlags_(this) == null) {
              	results.addNestedResults("serverFlags", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetserverFlags_(obj)));
           	} else if (this.jdoGetserverFlags_(obj) == null) {
              	results.addNestedResults("serverFlags", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetserverFlags_(this), null));
           	} else if (!this.jdoGetserverFlags_(this).equals(this.jdoGetserverFlags_(obj))) {
             	log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo - Diff = " + "serverFlags");
             	results.addNestedResults("serverFlags", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetserverFlags_(this), this.jdoGetserverFlags_(obj)));
           	}
       	}
    	
      	  
      	
       	if (this.jdoGetpackage_(this) == null && this.jdoGetpackage_(obj) != null){
           	log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo - Diff = " + "package");
           	results.addNestedResults("package", new ObjectCompareResults(null, this.jdoGetpackage_(obj)));
       	} else if (this.jdoGetpackage_(this) != null && this.jdoGetpackage_(obj) == null) {
           	log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo - Diff = " + "package");
           	results.addNestedResults("package", new com.seldelor.comparison.ObjectCompareResults(this.jdoGetpackage_(this), null));
       	} else if (this.jdoGetpackage_(this) != null || this.jdoGetpackage_(obj) != null) {
           	com.seldelor.comparison.ObjectCompareResults r = this.jdoGetpackage_(this).compareJdoForMerge(this.jdoGetpackage_(obj), dynamicOnly, ignoreGuids, refMap);
           	if (!r.isEmpty()) {
              	results.addNestedResults("package", r);
           	}
       	}
    	
      	
      return results;
    	 
  }

  /**
   * Runs a single-result JDOQL query over this class for any record with this GUID whose version_
   * is not 0, and returns whether one was found. The GUID is read with jdoGetguid_ directly, so no
   * AttributeNotSetException check is made.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
            String filter = "guid_ == guidParam && version_ != 0";
      	    String params = "java.lang.String guidParam";
      	    List<Object> paramList = new Vector<Object>();
      	    paramList.add(ComputerSystemJdo.jdoGetguid_(this));
   
      	    Object jdo = runQuerySingle(filter, params, 
      	                   paramList, WindowsComputerSystemJdo.class, 
      	                   ctx.getPersistenceManager(), true);
   
      	    return (null != jdo);
  }
  
  
   
   
   /**
    * Converts ClassNotFoundException into NoClassDefFoundError. Because the static initializers
    * below call it, a missing class makes loading this class fail with an Error instead of a
    * checked exception.
    */
   static Class loadClassByName(String className) {
       try {
           return Class.forName(className);
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
   }
   
   /**
    * Factory the JDO runtime reaches through the prototype registered in the static block. It
    * binds a new instance to sm, sets jdoFlags to 1, which the serverFlags accessors test, and
    * fills its key fields from oid; the one-argument form leaves key fields unset.
    */
   public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
       WindowsComputerSystemJdo result = new WindowsComputerSystemJdo();
       result.jdoStateManager = sm;
       result.jdoFlags = 1;
       result.jdoCopyKeyFieldsFromObjectId(oid);
       return result;
   }
   public PersistenceCapable jdoNewInstance(StateManager sm) {
       WindowsComputerSystemJdo result = new WindowsComputerSystemJdo();
       result.jdoStateManager = sm;
       result.jdoFlags = 1;
       return result;
   }
   /**
    * Total managed fields through this class: its 3 plus the superclass total.
    */
   protected static int jdoGetManagedFieldCount() {
       return 3 + UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
   }
    /**
     * Lazily filled caches for loadClassByName, used by the static initializers below; each is
     * null until first needed.
     */
    static Class classUnitaryComputerSystemJdo;
   static Class classSMSCollectionClientsJdo;
   static Class classSMSPackageJdo;
   static Class classInteger;
   static Class classWindowsComputerSystemJdo;
   /**
    * Indices below jdoInheritedFieldCount belong to superclasses and are delegated. The rest map
    * offsets 0, 1 and 2 to clients_, package_ and serverFlags_. Example: with 20 inherited fields,
    * index 22 replaces serverFlags_ from the StateManager. An index past the three raises
    * IllegalArgumentException.
    */
   public void jdoReplaceField(int index) {
       if (index >= jdoInheritedFieldCount) {
           switch (index - jdoInheritedFieldCount) {
             case 0:
                 this.clients_ = (SMSCollectionClientsJdo) jdoStateManager.replacingObjectField(this, index);
                 return;
             case 1:
                 this.package_ = (SMSPackageJdo) jdoStateManager.replacingObjectField(this, index);
                 return;
             case 2:
                 this.serverFlags_ = (Integer) jdoStateManager.replacingObjectField(this, index);
                 return;
            default:
               throw new IllegalArgumentException();
           }
       } else super.jdoReplaceField(index);
   }
   public void jdoReplaceFields(int[] indices) {
       for (int i = 0; i < indices.length; i++)
           jdoReplaceField(indices[i]);
   }
   /**
    * Mirror of jdoReplaceField with the same index mapping: it hands the current field value to
    * the StateManager instead of taking one.
    */
   public void jdoProvideField(int index) {
       if (index >= jdoInheritedFieldCount) {
           switch (index - jdoInheritedFieldCount) {
             case 0:
                 jdoStateManager.providedObjectField(this, index, this.clients_);
                 return;
             case 1:
                 jdoStateManager.providedObjectField(this, index, this.package_);
                 return;
             case 2:
                 jdoStateManager.providedObjectField(this, index, this.serverFlags_);
                 return;
            default:
               throw new IllegalArgumentException();
           }
       } else super.jdoProvideField(index);
   }
   public void jdoProvideFields(int[] indices) {
       for (int i = 0; i < indices.length; i++)
           jdoProvideField(indices[i]);
   }
   /**
    * Copies field values directly, with no StateManager involved; jdoCopyFields calls it only
    * after checking that both instances share one non-null StateManager.
    */
   protected void jdoCopyField(WindowsComputerSystemJdo other, int index) {
     if (index >= jdoInheritedFieldCount) {
          switch (index - jdoInheritedFieldCount) {
            case 0:
                this.clients_ = other.clients_;
                return;
            case 1:
                this.package_ = other.package_;
                return;
            case 2:
                this.serverFlags_ = other.serverFlags_;
                return;
            default:
               throw new IllegalArgumentException();
           }
     } else super.jdoCopyField(other, index);
   }
   /**
    * other must be a WindowsComputerSystemJdo, or the cast fails. It must share this instance's
    * StateManager, which must be non-null, and both checks run before any field is copied.
    */
   public void jdoCopyFields(Object other, int[] indices) {
     WindowsComputerSystemJdo o = (WindowsComputerSystemJdo) other;
     if (o.jdoStateManager != this.jdoStateManager)
         throw new IllegalArgumentException();
     if (this.jdoStateManager == null)
         throw new IllegalStateException();
     for (int i = 0; i < indices.length; i++) {
         jdoCopyField(o, indices[i]);
     }
   }
   /**
    * Without a StateManager the field is returned as is. With one, a loaded field is returned
    * directly and an unloaded one is fetched through getObjectField.
    */
   public static final SMSCollectionClientsJdo jdoGetclients_(WindowsComputerSystemJdo c) {
     if (c.jdoStateManager == null)
         return c.clients_;
     int fieldIndex = jdoInheritedFieldCount + 0;
     if (c.jdoStateManager.isLoaded(c, fieldIndex))
         return c.clients_;
     return (SMSCollectionClientsJdo) c.jdoStateManager.getObjectField(c, fieldIndex, c.clients_);
   }

   /**
    * With a StateManager attached, the write goes to setObjectField with the old and new values
    * instead of being assigned, so the change is tracked.
    */
   public static final void jdoSetclients_(WindowsComputerSystemJdo c, SMSCollectionClientsJdo clients_) {
      if (c.jdoStateManager == null) {
       c.clients_ = clients_;
       return;
      }
     c.jdoStateManager.setObjectField(c, jdoInheritedFieldCount + 0, c.clients_, clients_);
   }
   public static final SMSPackageJdo jdoGetpackage_(WindowsComputerSystemJdo c) {
     if (c.jdoStateManager == null)
         return c.package_;
     int fieldIndex = jdoInheritedFieldCount + 1;
     if (c.jdoStateManager.isLoaded(c, fieldIndex))
         return c.package_;
     return (SMSPackageJdo) c.jdoStateManager.getObjectField(c, fieldIndex, c.package_);
   }

   public static final void jdoSetpackage_(WindowsComputerSystemJdo c, SMSPackageJdo package_) {
      if (c.jdoStateManager == null) {
       c.package_ = package_;
       return;
      }
     c.jdoStateManager.setObjectField(c, jdoInheritedFieldCount + 1, c.package_, package_);
   }
   /**
    * Unlike the two reference accessors, this one first tests jdoFlags, and a value of 0 or less
    * returns the field without consulting the StateManager. Instances made by jdoNewInstance start
    * at 1 and so go through the loaded check.
    */
   public static final Integer jdoGetserverFlags_(WindowsComputerSystemJdo c) {
     if (c.jdoFlags <= 0)
         return c.serverFlags_;
     if (c.jdoStateManager == null)
         return c.serverFlags_;
     int fieldIndex = jdoInheritedFieldCount + 2;
     if (c.jdoStateManager.isLoaded(c, fieldIndex))
         return c.serverFlags_;
     return (Integer) c.jdoStateManager.getObjectField(c, fieldIndex, c.serverFlags_);
   }

   /**
    * The field is written directly only when jdoFlags is exactly 0 or no StateManager is attached;
    * otherwise setObjectField records the change.
    */
   public static final void jdoSetserverFlags_(WindowsComputerSystemJdo c, Integer serverFlags_) {
      if (c.jdoFlags == 0) {
       c.serverFlags_ = serverFlags_;
       return;
      }
      if (c.jdoStateManager == null) {
       c.serverFlags_ = serverFlags_;
       return;
      }
     c.jdoStateManager.setObjectField(c, jdoInheritedFieldCount + 2, c.serverFlags_, serverFlags_);
   }
   /**
    * Field names in managed-index order. jdoFieldTypes and jdoFieldFlags are parallel arrays, so
    * adding or reordering a field means changing all three and the switch cases above together.
    */
   private static String[] jdoFieldNames = 
       { "clients_", "package_", "serverFlags_" };
   /**
    * Each type is loaded once through loadClassByName and cached in its matching static field.
    */
   private static Class[] jdoFieldTypes = 
       { classSMSCollectionClientsJdo != null ? classSMSCollectionClientsJdo :
         (classSMSCollectionClientsJdo = loadClassByName("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo")), classSMSPackageJdo != null ? classSMSPackageJdo :
         (classSMSPackageJdo = loadClassByName("com.seldelor.topomgr.jdo.topology.app.sms.SMSPackageJdo")), classInteger != null ? classInteger : 
          (classInteger = loadClassByName("java.lang.Integer")) };
   /**
    * Per-field flags in jdoFieldNames order, passed unchanged to JDOImplHelper.registerClass.
    */
   private static byte[] jdoFieldFlags =
       { 26, 26, 21 };
   /**
    * Fixed once at class initialization from the superclass count; every accessor and switch above
    * offsets by it.
    */
   private static int jdoInheritedFieldCount = UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
   /**
    * The superclass recorded with JDOImplHelper as this class's persistence-capable parent.
    */
   private static Class jdoPersistenceCapableSuperclass = classUnitaryComputerSystemJdo != null ? classUnitaryComputerSystemJdo : 
    (classUnitaryComputerSystemJdo = loadClassByName("com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo"));
   static private final long serialVersionUID = -4807404096650067920L;

   static {
       // Registers this class with JDOImplHelper, supplying the field metadata and a prototype
       // built with the no-argument constructor. It must stay after the metadata fields, because
       // static initializers run in textual order and the arrays would otherwise still be null.
       JDOImplHelper.registerClass(classWindowsComputerSystemJdo != null ? classWindowsComputerSystemJdo : 
        (classWindowsComputerSystemJdo = loadClassByName("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo")),
        jdoFieldNames,
          jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
          new WindowsComputerSystemJdo());
   }
   /**
    * The pre-serialize hook must run before defaultWriteObject, since the fields are written in
    * whatever state they have at that moment.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
        // Allow the object to do anything it needs to before being serialized
        jdoPreSerialize();
   
        out.defaultWriteObject();
   }

   /**
    * Plain default deserialization; no hook here mirrors jdoPreSerialize.
    */
   private void readObject(ObjectInputStream in)
      	throws java.io.IOException, java.lang.ClassNotFoundException {

       	in.defaultReadObject();
   }

}
