/*
 * Maps a FreeBSD unitary computer system model object onto its stored JDO record and adds
 * FreeBSD-specific identity rules to the UnitaryComputerSystemJdo base. The persistJdo overloads
 * first compute GUID results, optionally merge duplicate stored masters and correlate aliases.
 * They then find or create the record, queue every change in one shared JdoUpdateMap and finally
 * pass that map to updatePersistentStore. Lookups check pending Jdos in the update map before the
 * database, and key matching walks the same ordered attribute groups that display-name generation
 * falls back through. The class declares no persistent fields of its own, so every JDO field
 * callback defers to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.sys.freebsd;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * A JDO class for the FreeBSD operating system.
 */

public class FreeBSDUnitaryComputerSystemJdo extends com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo
implements com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem, PersistenceCapable {

    /**
     * Shared logger for the class. Its debug lines trace each display-name rule and each
     * persistJdo entry and exit, and its error calls carry the localized Jdo.E.* messages.
     */
    private static Logger log_ = LogFactory.getLogger(FreeBSDUnitaryComputerSystemJdo.class);

    /**
     * Fully qualified name of the implemented model interface. getClassName returns it, and the
     * Jdo.E.8 and Jdo.E.9 error messages cite it as the class involved.
     */
    static final String OBJECT_CLASS_NAME ="com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem";

    /**
     * Reports the model interface name rather than the name of this Jdo class.
     */
    public String getClassName() {
        return(OBJECT_CLASS_NAME);
    }

    /**
     * Builds a new record for the current request. The GUID is the given one or, when null, one
     * built from a freshly generated unique id. Run id and priority come from the request context.
     * Any exception is logged and swallowed, so a failure leaves a partly initialised object
     * instead of reaching the caller.
     */
    public FreeBSDUnitaryComputerSystemJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid==null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from getGuid(), so the GUID has to be assigned before this
            // call; the key also takes the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Records system as the creator when there is no session or the session is not a
            // regular user; only a regular user's session supplies its user name. The
            // last-modified user then starts equal to the creator.
            if (null == ctx.getSessionContext() || false == ctx.getSessionContext().isRegularUser()) {
                setCreatedBy("system");
            } else {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            setLastModifiedBy(getCreatedBy());
            // Only the last-modified time is stamped here, in epoch milliseconds from the system
            // clock.
            setLastModifiedTime(System.currentTimeMillis());
            
            // Initialize internal attribute priority cache
            setAttrPrioCache();
        } catch (Exception ex) {
            // Besides the logged Jdo.E.0 message, the stack trace is also printed to standard
            // error.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }

    /**
     * No-argument constructor used by the JDO machinery: jdoNewInstance and the static
     * registration block create instances through it. Persistent state is then filled in through
     * the state manager rather than from a request context.
     */
    public FreeBSDUnitaryComputerSystemJdo() {
        // Initialize internal attribute priority cache
        setAttrPrioCache();
    }

    /**
     * Gets Collection of all FreeBSDUnitaryComputerSystemJdo objects.
     *
     * @param ctx  The TopologyActionContext.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Lists every record of this class at the context's version through the inherited generic
        // query, passing excludeSubclass on unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return( getAll(FreeBSDUnitaryComputerSystemJdo.class, ctx.getVersion(), excludeSubclass, pm) );
    }

    /**
     * Gets Collection of all FreeBSDUnitaryComputerSystemJdo objects with the given runId.
     * 
     * @param ctx  The TopologyActionContext.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        // Same query as getAll, narrowed to records whose run id equals the run id of the current
        // request.
        PersistenceManager pm = ctx.getPersistenceManager();
        return( getAllWithRunId(FreeBSDUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm) );
    }

    /**
     * Deletes invalid FreeBSDUnitaryComputerSystemJdo objects.
     * 
     * @param ctx  The TopologyActionContext.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to the inherited gcJdo with this class and the context version; which records
        // count as invalid is decided there.
        gcJdo(FreeBSDUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx);
    }

    /*
     * Returns map of all attribute names to values.
     */

    public Map getAllAttributes() {
        Map attributes = null;
        // Returns the superclass map unchanged, since this class adds no attributes of its own;
        // jdoFieldNames is empty for the same reason.
        attributes=super.getAllAttributes();
      
        return attributes;
    }

    /**
     * Builds the display name from the fully qualified domain name first. When that is absent or
     * empty, the private rules 0 to 6 are consulted in order, each rule passing to the next when
     * its attributes are missing. An empty or null result from the chain raises
     * AttributeNotSetException, and any accepted name goes through purifyString with 192 before it
     * is returned.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name="";
        String value="";
        boolean attrNotSet=false;
        boolean disabled=false;

        // get values for attributes defined in the object
        // and make up a name

     		
             log_.debug("temporary hack");
			 disabled=false;

        disabled=false;
        
        if(hasFqdn()) {
           value=""+getFqdn();
        } else {
           attrNotSet=true;
        }
        // An fqdn of host1 becomes the name directly. An unset or empty fqdn drops into the rule
        // chain instead.
        if(!attrNotSet && value!=null && value.equals("")!=true) {
          name=name+value;
        } else {
           log_.debug("attribute fqdn not set");
         
           // call alternate tie breaker method
           name = generateDisplayNameWithNamingRule0();
           // The chain returns an empty string when no rule can build a name, and that is what
           // triggers the exception here. An AttributeNotSetException raised inside the chain, for
           // example by a host system's own name generation, propagates unchanged.
           if(name == null || name.equals("")==true) {
           log_.debug("name is null or empty str.  throw AttributeNotSetException");
           throw new AttributeNotSetException("DisplayName cannot be generated.");
           }
        }
            

    // Only this outer method purifies; the names produced by the rule methods come back raw.
    return purifyString(name,192);

}

 /**
  * Rule 0 uses the signature alone. A non-empty signature becomes the whole name; otherwise rule 1
  * is consulted and its result returned as is. The rule order is signature, the VMID group, system
  * board UUID, primary MAC address, host system with VMID, managed system name, and the final VMID
  * group, which is the same order in which sameJdo tries its key groups.
  */
 private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name="";
        String value="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;


		 disabled=false;

        disabled=false;
        // disabled stays false in this rule, so the outcome depends only on whether the signature
        // is set and non-empty. The state check below is the template every rule repeats: a value
        // that is unset, null or empty hands off to the next rule and returns its result,
        // otherwise the value is appended.
        if(hasSignature()) {
           value=""+getSignature();
        } else {
           attrNotSet=true;
       }
      
       // check the state for attribute value
       if(disabled==true && disabledExist==false) { 
          log_.debug("attribute signature is disabled and not set");
       } else if( (disabled==false || disabledExist==true) && ( (attrNotSet==true) || (value==null) || (value.equals("")==true) )) {
           log_.debug("attribute signature not set or null value");

           // call alternate tie breaker method
           name = generateDisplayNameWithNamingRule1();
           log_.debug("name0="+name);

           // Returning here skips the append below, so the name is exactly what the later rules
           // produced.
           return name;
        } else {
          name=name+value;
        }

    return name;

}

 /**
  * Rule 1 handles VMID together with manufacturer, model and serial number. When VMID is set,
  * control goes straight to rule 2. Only when VMID is absent does the method join manufacturer,
  * model and serial number with colons; for example Acme, X1 and 42 give Acme:X1:42.
  */
 private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name="";
        String value="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;


        // VMID is the only attribute marked disabled in this rule. disabledExist then records
        // whether VMID is present, and that decides between the two branches below.
        disabled=true;
        
        if(hasVMID()) {
        	// With VMID present, disabledExist is true while value is still empty, so the second
        	// branch fires and the rule defers to rule 2.
        	disabledExist=true;
        }
       
       // check the state for attribute value
       if(disabled==true && disabledExist==false) { 
          // VMID absent: nothing is appended and evaluation continues with manufacturer, so the
          // name can still be built from the other three attributes.
          log_.debug("attribute VMID is disabled and not set");
       } else if( (disabled==false || disabledExist==true) && ( (attrNotSet==true) || (value==null) || (value.equals("")==true) )) {
           log_.debug("attribute VMID not set or null value");

           // call alternate tie breaker method
           name = generateDisplayNameWithNamingRule2();
           log_.debug("name1="+name);

           return name;
        } else {
          name=name+value;
        }
      		 // From here the flags follow the plain pattern. Manufacturer, model and serial number
      		 // must each be set and non-empty, and the first one missing sends the whole name to
      		 // rule 2.
      		 disabled=false;

        disabled=false;
        if(hasManufacturer()) {
           value=""+getManufacturer();
        } else {
           attrNotSet=true;
       }
      
       // check the state for attribute value
       if(disabled==true && disabledExist==false) { 
          log_.debug("attribute manufacturer is disabled and not set");
       } else if( (disabled==false || disabledExist==true) && ( (attrNotSet==true) || (value==null) || (value.equals("")==true) )) {
           log_.debug("attribute manufacturer not set or null value");

           // call alternate tie breaker method
           name = generateDisplayNameWithNamingRule2();
           log_.debug("name1="+name);

           return name;
        } else {
          // Manufacturer opens the name with no separator; model and serial number are each
          // prefixed with a colon below.
          name=name+value;
        }
      		 disabled=false;

        disabled=false;
        if(hasModel()) {
           value=""+getModel();
        } else {
           attrNotSet=true;
       }
      
       // check the state for attribute value
       if(disabled==true && disabledExist==false) { 
          log_.debug("attribute model is disabled and not set");
       } else if( (disabled==false || disabledExist==true) && ( (attrNotSet==true) || (value==null) || (value.equals("")==true) )) {
           log_.debug("attribute model not set or null value");

           // call alternate tie breaker method
           name = generateDisplayNameWithNamingRule2();
           log_.debug("name1="+name);

           return name;
        } else {
          name=name+":"+value;
        }
      		 disabled=false;

        disabled=false;
        if(hasSerialNumber()) {
           value=""+getSerialNumber();
        } else {
           attrNotSet=true;
       }
      
       // check the state for attribute value
       if(disabled==true && disabledExist==false) { 
          log_.debug("attribute serialNumber is disabled and not set");
       } else if( (disabled==false || disabledExist==true) && ( (attrNotSet==true) || (value==null) || (value.equals("")==true) )) {
           log_.debug("attribute serialNumber not set or null value");

           // call alternate tie breaker method
           name = generateDisplayNameWithNamingRule2();
           log_.debug("name1="+name);

           return name;
        } else {
          name=name+":"+value;
        }
    return name;

}

 /**
  * Rule 2 uses the system board UUID alone and otherwise defers to rule 3, returning whatever rule
  * 3 builds.
  */
 private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");

        String name="";
        String value="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;


		 disabled=false;

        disabled=false;
        if(hasSystemBoardUUID()) {
           value=""+getSystemBoardUUID();
        } else {
           attrNotSet=true;
       }
      
       // check the state for attribute value
       if(disabled==true && disabledExist==false) { 
          log_.debug("attribute systemBoardUUID is disabled and not set");
       } else if( (disabled==false || disabledExist==true) && ( (attrNotSet==true) || (value==null) || (value.equals("")==true) )) {
           log_.debug("attribute systemBoardUUID not set or null value");

           // call alternate tie breaker method
           name = generateDisplayNameWithNamingRule3();
           // Whatever rule 3 and the rules after it return is passed back unchanged, including an
           // empty string.
           log_.debug("name2="+name);

           return name;
        } else {
          name=name+value;
        }
    return name;

}

 /**
  * Rule 3 uses the primary MAC address alone and otherwise defers to rule 4.
  */
 private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");

        String name="";
        String value="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;


		 disabled=false;

        disabled=false;
        if(hasPrimaryMACAddress()) {
           value=""+getPrimaryMACAddress();
        } else {
           attrNotSet=true;
       }
      
       // check the state for attribute value
       if(disabled==true && disabledExist==false) { 
          log_.debug("attribute primaryMACAddress is disabled and not set");
       } else if( (disabled==false || disabledExist==true) && ( (attrNotSet==true) || (value==null) || (value.equals("")==true) )) {
           log_.debug("attribute primaryMACAddress not set or null value");

           // call alternate tie breaker method
           name = generateDisplayNameWithNamingRule4();
           log_.debug("name3="+name);

           return name;
        } else {
          name=name+value;
        }
    return name;

}

 /**
  * Rule 4 combines the host system's display name with the VMID as host:VMID. The host part comes
  * from the host Jdo's own generateDisplayName, so an AttributeNotSetException from the host
  * propagates out of the whole chain.
  */
 private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");

        String name="";
        String value="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;


		 disabled=false;

        disabled=false;
        if(hasHostSystem()) {
           // getHostSystem is cast to BaseJdo to reach generateDisplayName. The host's name may
           // come from any of the host's own rules.
           value=""+((BaseJdo)getHostSystem()).generateDisplayName();
        } else {
           attrNotSet=true;
       }
      
       // check the state for attribute value
       if(disabled==true && disabledExist==false) { 
          log_.debug("attribute hostSystem is disabled and not set");
       } else if( (disabled==false || disabledExist==true) && ( (attrNotSet==true) || (value==null) || (value.equals("")==true) )) {
           log_.debug("attribute hostSystem not set or null value");

           // call alternate tie breaker method
           name = generateDisplayNameWithNamingRule5();
           log_.debug("name4="+name);

           return name;
        } else {
          name=name+value;
        }
      		 // A missing or empty VMID after a valid host also defers to rule 5, and the host part
      		 // already collected is discarded.
      		 disabled=false;

        disabled=false;
        if(hasVMID()) {
        	   value=""+getVMID();
        } else {
           attrNotSet=true;
        }
       
       // check the state for attribute value
       if(disabled==true && disabledExist==false) { 
          log_.debug("attribute VMID is disabled and not set");
       } else if( (disabled==false || disabledExist==true) && ( (attrNotSet==true) || (value==null) || (value.equals("")==true) )) {
           log_.debug("attribute VMID not set or null value");

           // call alternate tie breaker method
           name = generateDisplayNameWithNamingRule5();
           log_.debug("name4="+name);

           return name;
        } else {
          name=name+":"+value;
        }
    return name;

}

 /**
  * Rule 5 uses the managed system name alone and otherwise defers to rule 6, the last rule.
  */
 private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");

        String name="";
        String value="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;


		 disabled=false;

        disabled=false;
        if(hasManagedSystemName()) {
           value=""+getManagedSystemName();
        } else {
           attrNotSet=true;
       }
      
       // check the state for attribute value
       if(disabled==true && disabledExist==false) { 
          log_.debug("attribute managedSystemName is disabled and not set");
       } else if( (disabled==false || disabledExist==true) && ( (attrNotSet==true) || (value==null) || (value.equals("")==true) )) {
           log_.debug("attribute managedSystemName not set or null value");

           // call alternate tie breaker method
           name = generateDisplayNameWithNamingRule6();
           log_.debug("name5="+name);

           return name;
        } else {
          name=name+value;
        }
    return name;

}

 /**
  * Rule 6 is the final fallback and never defers. It joins VMID, manufacturer, model and serial
  * number with colons, logs an info message for each one that is missing and leaves that part out.
  * With all four set, say V1, Acme, X1 and 42, the result is V1:Acme:X1:42. With none set it is
  * empty, which makes generateDisplayName throw.
  */
 private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule6() start");

        String name="";
        String value="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;


		 disabled=false;

        disabled=false;
        if(hasVMID()) {
        	   value=""+getVMID();
        } else {
           attrNotSet=true;
        }
       
       // check the state for attribute value
       if(disabled==true && disabledExist==false) { 
          log_.debug("attribute VMID is disabled and not set");
       } else if( (disabled==false || disabledExist==true) && ( (attrNotSet==true) || (value==null) || (value.equals("")==true) )) {
           log_.debug("attribute VMID not set or null value");
         
            // Logged at info level, unlike the debug messages elsewhere in the chain, since rule 6
            // has no further rule to defer to.
            log_.info("unexpected error: cannot generate displayName");
        } else {
          name=name+value;
        }
      		 disabled=false;

        disabled=false;
        // attrNotSet is reset before each later attribute because this rule keeps going after a
        // miss. Without the reset, one missing attribute would mark every later one as missing
        // too.
        attrNotSet=false;
        if(hasManufacturer()) {
           value=""+getManufacturer();
        } else {
           attrNotSet=true;
       }
      
       // check the state for attribute value
       if(disabled==true && disabledExist==false) { 
          log_.debug("attribute manufacturer is disabled and not set");
       } else if( (disabled==false || disabledExist==true) && ( (attrNotSet==true) || (value==null) || (value.equals("")==true) )) {
           log_.debug("attribute manufacturer not set or null value");
         
            log_.info("unexpected error: cannot generate displayName");
        } else {
          name=name+":"+value;
        }
      		 disabled=false;

        disabled=false;
        attrNotSet=false;
        if(hasModel()) {
           value=""+getModel();
        } else {
           attrNotSet=true;
       }
      
       // check the state for attribute value
       if(disabled==true && disabledExist==false) { 
          log_.debug("attribute model is disabled and not set");
       } else if( (disabled==false || disabledExist==true) && ( (attrNotSet==true) || (value==null) || (value.equals("")==true) )) {
           log_.debug("attribute model not set or null value");
         
            log_.info("unexpected error: cannot generate displayName");
        } else {
          name=name+":"+value;
        }
      		 disabled=false;

        disabled=false;
        attrNotSet=false;
        if(hasSerialNumber()) {
           value=""+getSerialNumber();
        } else {
           attrNotSet=true;
       }
      
       // check the state for attribute value
       if(disabled==true && disabledExist==false) { 
          log_.debug("attribute serialNumber is disabled and not set");
       } else if( (disabled==false || disabledExist==true) && ( (attrNotSet==true) || (value==null) || (value.equals("")==true) )) {
           log_.debug("attribute serialNumber not set or null value");
         
            log_.info("unexpected error: cannot generate displayName");
        } else {
          name=name+":"+value;
        }
    return name;

}

	
    /**
     * Persists a FreeBSDUnitaryComputerSystem object in the database.
     *
     * @param obj  The FreeBSDUnitaryComputerSystem object.
     * @param ctx  The topology's action context.
     */
    public static FreeBSDUnitaryComputerSystemJdo persistJdo(FreeBSDUnitaryComputerSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem, TopologyActionContext)");
        FreeBSDUnitaryComputerSystemJdo returnValue = null;

       // A fresh empty map serves as the source-token map when the caller does not supply one, so
       // the token-to-GUID entries recorded by this call are not visible to the caller.
       returnValue = persistJdo(obj, new HashMap(), ctx);
         
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem, TopologyActionContext)");
        return returnValue;
    }

   /**
     * Persists a FreeBSDUnitaryComputerSystem object in the database.
     *
     * @param obj  The FreeBSDUnitaryComputerSystem object.
     * @param ctx  The topology's action context.
     */
    public static FreeBSDUnitaryComputerSystemJdo persistJdo(FreeBSDUnitaryComputerSystem obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        // Top-level persist for one model object. GUIDs are computed and reconciled first. The
        // recursive persistJdo then queues all changes in a new JdoUpdateMap, and
        // updatePersistentStore applies that map together with stknGuidMap. Finally, GUID aliases
        // are written through a JDBC connection when aliasing is enabled. Failures during GUID
        // computation or reconciliation surface as MissingKeyException; failures after that point
        // are not wrapped here.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem, Map, TopologyActionContext)");
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map collects every change of this call, including merges, new records and
        // field updates. It is handed to updatePersistentStore once, after the whole object has
        // been processed.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        FreeBSDUnitaryComputerSystemJdo jdo = null;
        
        try {
            // computeGuidResults fills guidMap with GuidResult entries. getGuidResult, getTopGuid
            // and getMasterGuid later read obj's entry from this list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // Merging runs only when both reconciliation switches in props are on. It runs before
            // the record lookup below, so the reordered GUID list is already in place when findJdo
            // and getTopGuid read guidMap.
            if((props.getReconciliationEnhancementsEnabled()) &&
    		   (props.getReconciliationMergeEnabled())) {
            	// sync with data in database and determine if master jdo needs to be merged
            	List masterGuids = getGuidMasters(obj, guidMap);
            		
        		// A single stored master needs no merge; only two or more master GUIDs for the
        		// same incoming object trigger one.
        		if((masterGuids != null) && (masterGuids.size() > 1)) {
        			// multiple objects exist in database for the artifact being considered
        			ArrayList masterJdos = new ArrayList();
            			
        			for(int i = 0; i < masterGuids.size(); i++) {
        				Guid aMasterGuid = (Guid)masterGuids.get(i);
        				// Each master GUID is loaded from the database. Entries that come back
        				// null stay in the list at their index and are skipped in the merge loop
        				// below.
        				masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
        			}
        				
        			// determine the master jdo for the merge
        			BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
        			// MergeUtility chooses which of the loaded Jdos survives. If it returns null,
        			// nothing is merged and the GUID order stays as computed.
        			if(durableJdo != null) {
        			// remove durable Jdo from master list
       				masterJdos.remove(durableJdo);
					// update list of guids so that durable guid appears at the head of the list
					GuidResult gResult = getGuidResult(guidMap, obj);
					// The durable GUID is removed and reinserted at index 0, so it appears once
					// and first. If it was not in the list, it is simply added at the front.
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
        					
        			for(int i = 0; i < masterJdos.size(); i++) {
        				BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
        					
        				if(transientJdo == null)
        					continue;
        					
        				// Every other master is merged into the durable Jdo, with updateMap passed
        				// along so that the merge's changes join this call's other updates.
        				MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
        			}
        			}
        		}
    		}
       		
    		// This runs after the merge reordering. The same props switch also guards updateGuids
    		// at the end of the method.
    		if (props.getTopomgrGuidAliasing()) {
                   // Compare GUIDs against GUIDs in the db and change to the master guid if necessary
                   correlateGuids(guidMap, ctx.getVersion());
    		}
    		
        } catch (Throwable ex) {
            // Any Throwable from GUID computation, merging or correlation, including unchecked
            // errors, is reported to the caller only as MissingKeyException with the Jdo.E.4 text;
            // the original exception appears only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // The recursive overload does the real work, starting from an empty set of processed
        // objects. updateJdoByObj consults that set to avoid revisiting the same model object.
        jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
   
        // The update map is applied only after the whole object has been queued, together with the
        // source-token map built during the walk.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
   		log_.debug("Updating GUIDs");
   		if (props.getTopomgrGuidAliasing()) {
   		
   			// The JDBC connection is taken from the Kodo persistence manager. It is closed in the
   			// finally block whether or not updateGuids succeeds, and a failure while closing is
   			// only logged.
   			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
                		
   			try {
				updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
   		}
   		log_.debug("Updating GUIDs - done");
   		
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem, Map, TopologyActionContext)");
        return jdo;
    }
    
    /**
     * Persists a FreeBSDUnitaryComputerSystem object in the database.
     *
     * @param obj  The FreeBSDUnitaryComputerSystem object.
     * @param ctx  The topology's action context.
     */

    public static FreeBSDUnitaryComputerSystemJdo persistJdo(FreeBSDUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

        // Recursive worker: it finds or creates the Jdo for obj, records its GUID in stknGuidMap,
        // queues the matching update in updateMap and then updates fields from obj.
        // attrPriosFromDb stays null for a new record and is read from the stored Jdo otherwise,
        // so stored priorities reach updateJdoByObj only for existing records.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // Lookup is by GUID: pending Jdos in updateMap are checked first, then the database
        // through the master GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // if jdo doesn't already exist, create it.
        if (existingJdo==null) { 
            // A new record takes the top GUID of obj's result. Without one the object cannot be
            // identified, and MissingKeyException stops this persist.
            Guid masterGuid = getTopGuid(guidMap, obj);
            
            if(masterGuid == null) {
                // Jdo.E.5 names the object that has no usable GUID.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }           
            
            FreeBSDUnitaryComputerSystemJdo jdo = new FreeBSDUnitaryComputerSystemJdo(masterGuid, ctx);
            
            try {
		        // An object with a source token maps that token to one GUID, and a later object
		        // with the same token overwrites the entry. Objects without a token are collected
		        // under the "" key, whose value is a Set of GUIDs rather than a single GUID, so
		        // readers of this map must handle both value types.
		        if (obj.hasSourceToken())
		        	stknGuidMap.put(obj.getSourceToken(), masterGuid);
		        else {
		        	if (stknGuidMap.containsKey("")) {
		        		Set guidSet = (Set)stknGuidMap.get("");
		        		guidSet.add(masterGuid);
		        		
		        		stknGuidMap.remove("");
		        		stknGuidMap.put("", guidSet);
		        	} else {
		        		Set guidSet = new HashSet();
		        		guidSet.add(masterGuid);
		        		stknGuidMap.put("", guidSet);
		        	}
		        }
	        } catch (AttributeNotSetException ex) {
	            // A failure reading the token is only logged. The new record is still queued
	            // below, just without a stknGuidMap entry.
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	        }
            
            // The new Jdo is registered before updateJdoByObj runs, so any later findJdo in this
            // call tree finds it in updateMap by GUID instead of creating a second record.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            try {
                // updateJdoByObj receives null stored priorities here, because a new record has
                // none in the database.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // GuidExistsException is logged and rethrown so that the caller sees the conflict;
                // the new Jdo stays registered in updateMap.
                throw ex; 
            }
            
        } else { // jdo exists already       
            // A no-op update puts the existing Jdo into updateMap. Later lookups in this call then
            // find it without another database query, and so does the final findJdo below.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
        	if (existingJdo != null) {
        		// Stored attribute priorities are captured before any update, so updateJdoByObj
        		// receives them as stored, before this request changes anything.
        		if (existingJdo.hasAttrPrios()) {
        			attrPriosFromDb = existingJdo.getAttrPrios();
        			if (attrPriosFromDb != null) {
        				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        			}
        		}
        	}
        	
        	try {
				// The existing record's GUID, not the computed top GUID, goes into stknGuidMap, so
				// tokens map to the GUID actually stored.
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else {
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());
						
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					} else {
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.put("", guidSet);
					}
				}
			} catch (AttributeNotSetException ex2) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
			}

            // A record previously marked deleted is revived by queuing deleted=false.
            if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            
            // Priority only moves to a smaller number. With a stored priority of 5, a request at 3
            // queues an update to 3, while a request at 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority()< existingJdo.getPriority()){
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                    "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            
            // update the object if it is the same type as the class created
        	if (com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                
                // isAssignableFrom here accepts this class and any subclass. A GuidExistsException
                // from the update is logged and rethrown unchanged.
                try {
                    ((FreeBSDUnitaryComputerSystemJdo)existingJdo).updateJdoByObj(obj, 
                                guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
                // update runid
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // The run id is queued after the field update and only when it differs from
                    // the current request's run id.
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo, "runId", 
                                                         new Long(ctx.getRequestContext().getRunId())));
                }
                
            } else {
                // The stored record belongs to a superclass, so it is morphed. A new Jdo of this
                // class reuses its GUID and primary key, copyJdo transfers the inherited values,
                // morphJdo is given both Jdos and the update map, and the new Jdo then receives
                // the incoming values.
                if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.class)) {
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    
                    FreeBSDUnitaryComputerSystemJdo jdo;
                    
                    try {
                        jdo = new FreeBSDUnitaryComputerSystemJdo(existingJdo.getGuid(), ctx);
                        // Reusing the stored primary key keeps the morphed record at the same key,
                        // not the one the constructor derived from GUID and version.
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex2) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
                        // A GUID or key that cannot be read becomes MissingKeyException and aborts
                        // the persist of this object.
                        throw new MissingKeyException();
                    }
                    
                    existingJdo.copyJdo(jdo, updateMap);
                    
                    // morphJdo follows copyJdo, so the new Jdo already holds the inherited values
                    // when morphJdo receives it.
                    morphJdo(existingJdo, jdo, updateMap);
                    // update jdo
                    try {
                        // The morphed Jdo is updated with the same stored priorities that were
                        // read from the superclass record.
                        jdo.updateJdoByObj(obj, 
                                guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    
                }
                else {
                    try {
                        // A stored record of an unrelated class gets no update. The mismatch is
                        // logged with its GUID, the expected class and the actual class.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                new Object[] { existingJdo.getGuid().toString(), "FreeBSDUnitaryComputerSystemJdo", existingJdo.getClass().getName() }));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
        }
        
        FreeBSDUnitaryComputerSystemJdo objToReturn = null;
        BaseJdo bjdo = null;
        
        try {
        	// The record is looked up again after all updates, so the caller receives whatever Jdo
        	// the update map now holds for obj's GUID, which may differ from existingJdo.
        	bjdo = findJdo(obj, guidMap, ctx, updateMap);
        	objToReturn = (FreeBSDUnitaryComputerSystemJdo)bjdo;
        }
        catch (ClassCastException ex) {
        	// A Jdo of another class under the same GUID fails the cast. It is logged, and
        	// GuidExistsException naming existingJdo is thrown. If the found Jdo's GUID cannot be
        	// read, only that error is logged and the method continues to the null check.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        	
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException ex3) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex3);
            } catch (GuidExistsException ex3) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex3);
                throw ex3;
            }
        }
        
        if (objToReturn == null || !(objToReturn instanceof FreeBSDUnitaryComputerSystemJdo)) {
            // A null result is reported with Jdo.E.6 and returned. findJdoTest runs first only for
            // its logging of each mismatching key; its return value is discarded.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] {"FreeBSDUnitaryComputerSystemJdo"}));
        }

        return objToReturn;
    }

    /**
     * Same as the persistJdo overload that takes a source-token map, with the arguments in another
     * order; it adds only entry and exit logging.
     */
    public static FreeBSDUnitaryComputerSystemJdo persistJdo3(FreeBSDUnitaryComputerSystem obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
         log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem, TopologyActionContext, Map");
        FreeBSDUnitaryComputerSystemJdo returnValue = null;

        {
            returnValue = persistJdo(obj, stknGuidMap, ctx);
        } 
         log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem, TopologyActionContext, Map");
          return returnValue;
    }
    

    /**
     * Retrieves an FreeBSDUnitaryComputerSystemJdo object in the database based on the specified guid.
     *
     * @param obj  The FreeBSDUnitaryComputerSystem object.
     * @param ctx  The topology's action context.
     */

    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(FreeBSDUnitaryComputerSystem obj, TopologyActionContext ctx) {
	    // Looks up only by the GUID already carried by obj, without computing GUID results. An
	    // object without a GUID, or with a null one, yields null, and an unreadable GUID is logged
	    // and also yields null.
	    try {
		    if(obj.hasGuid() && obj.getGuid() != null) {
	    	    return getJdoByGuid(obj.getGuid(), ctx);
	        }
		    
		    return null;

	    } catch (AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
        return null;
    }
    
    /**
     * Retrieves an FreeBSDUnitaryComputerSystemJdo object in the database based on the specified key.
     *
     * @param obj  The FreeBSDUnitaryComputerSystem object.
     * @param ctx  The topology's action context.
     */
    
    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(FreeBSDUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
	    // Unlike getJdoByGuid, this derives GUIDs from obj's naming attributes before querying. A
	    // master GUID leads to a database fetch. No master but a top GUID returns null, and
	    // neither raises MissingKeyException. A failure while computing GUIDs is logged and
	    // returns null.
	    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	    HashMap dependencyMap = new HashMap(13);
	    List guidMap = null;
	
	    try {
	        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	    } catch (Throwable ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	
	        return null;
	    }
	    
	    
	    // The master GUID is consulted before the top GUID; only the master is ever used for the
	    // database fetch.
	    Guid guid = getMasterGuid(guidMap, obj);

        if (guid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);

            if (topGuid == null)
                throw new MissingKeyException();
            else
                return (BaseJdo)null;
        }

        try {
            // Any Throwable from the database lookup is logged and turned into a null result.
            return getJdoByGuidInternal(guid, ctx);

        } catch (Throwable ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    } 
	
	    return null;
    }
    
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(FreeBSDUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        // Uses guidMap as already computed, so GUIDs are not recomputed here. Pending Jdos in
        // updateMap are searched by the top GUID first, so a record created or changed earlier in
        // the same persist is found before it reaches the database. Only if none matches is the
        // master GUID used for a database lookup, and no master GUID means null.
        Guid guid = getTopGuid(guidMap, obj);
      
        if(guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        
		log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        Set updatedJdos = updateMap.getJdos();
        
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo)iter.next();
            
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                // A Jdo whose GUID cannot be read is logged and skipped, and the scan goes on with
                // the rest.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        if(masterGuid == null) {
            return null;
        }
  
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    

    public static BaseJdo findJdo(FreeBSDUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Key-based lookup used when no GUID list is at hand. The FreeBSD-specific search runs
        // first, then the UnitaryComputerSystemJdo search, which may return a superclass record.
        // MissingKeyException is raised only when both searches raise it; if only one does, the
        // other's result, possibly null, is returned.
        MissingKeyException missingKey = null;
        
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
                
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = mkex;
        }

        try {
            return UnitaryComputerSystemJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey != null)
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem");
            else
                return null;
        }
    }

    public static BaseJdo findSpecificJdo(FreeBSDUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Computes obj's key map once and reuses it for every candidate. Pending Jdos of this
        // class in updateMap are tested with sameJdo, and the first match wins. Only after that
        // does getJdo query the database. The key map is cleared in finally, whether the method
        // returns or throws.
        Set updatedJdos = updateMap.getJdos();
        Map objKeys=null;
        
    	try {
    	    
    	    objKeys = getJdoKeys(obj, ctx, updateMap);
    	
	        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
	            BaseJdo j = (BaseJdo)iter.next();
	    
	            // Jdos of other classes in the update map are skipped, so this search never
	            // returns a superclass record; the superclass fallback in findJdo covers that
	            // case.
	            if (!(j instanceof FreeBSDUnitaryComputerSystemJdo))
	                continue;
	            
	            if (((FreeBSDUnitaryComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
	                return j;
	        }
	        
	        // The database is reached only when no pending Jdo matched, through getJdo, which
	        // recomputes GUIDs from obj.
	        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	            
	        if (jdo != null)
	            return jdo;
        } finally {
            if (objKeys!=null) {
                objKeys.clear();
                objKeys=null;
            }
        }
        
        return null;
    }

    public static BaseJdo findJdoTest(FreeBSDUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Diagnostic counterpart of findJdo. It uses sameJdoTest, which logs an error for each key
        // that differs, and falls back to the superclass test lookup. persistJdo calls it only to
        // produce those log entries when its final lookup returns null.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null)
            return jdo;

        return UnitaryComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(FreeBSDUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Scans pending Jdos with sameJdoTest and then falls back to getJdo, like findSpecificJdo,
        // but attributes are read straight from obj instead of from a precomputed key map.
        Set updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo)iter.next();

            if (!(j instanceof FreeBSDUnitaryComputerSystem))
                continue;
            
            if (((FreeBSDUnitaryComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap))
                return j;
        }
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
            
        if (jdo != null)
            return jdo;
        
        return null;
    }

    /**
     * Decides whether this Jdo and obj identify the same system by trying key groups in a fixed
     * order and answering true for the first group whose keys all match. The groups are signature;
     * VMID, serial number, manufacturer and model; system board UUID; primary MAC address; VMID
     * and host system; managed system name; and the VMID group again. A key absent from objKeys
     * fails its group, so obj must supply every key of a group for that group to match.
     */
    public boolean sameJdo(FreeBSDUnitaryComputerSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame=false;

        // validate key attribute: signature 
        
        // check signature against key attribute
        if(notSame==false) {
            String objVal=null;
            String jdoVal=null;
            
            // objKeys holds the purified values built by getJdoKeys, and stringCompare decides
            // equality against the Jdo-side value.
            if(objKeys.get("signature")!=null) {
                objVal = (String)objKeys.get("signature");
                // look for latest updated signature value, if any
                jdoVal = (String)findLatestValue(this, "signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);
                
                if (stringCompare(objVal, jdoVal)!=true) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
        
        // A match on this group alone is enough. Otherwise the flag is reset, so the next group is
        // judged only on its own keys.
        if(notSame==false) {
            return(true);
        } else {
            notSame=false;
        }
    
        // validate key attributes: VMID, serialNumber, manufacturer, model

        // check VMID against key attribute
        if(notSame==false) {
            // Within a group the checks short-circuit: once one key is missing or differs, the
            // remaining keys of the group are not compared. For example, matching VMID and serial
            // number with a different model still fails the whole group.
            String objVal=null;
            String jdoVal=null;
            
            if(objKeys.get("VMID")!=null) {
                objVal = (String)objKeys.get("VMID");
                // look for latest updated VMID value, if any
                jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                
                if (stringCompare(objVal, jdoVal)!=true) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
    
        // check serialNumber against key attribute
        if(notSame==false) {
            String objVal=null;
            String jdoVal=null;
            
            if(objKeys.get("serialNumber")!=null) {
                objVal = (String)objKeys.get("serialNumber");
                // look for latest updated serialNumber value, if any
                jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
                
                if (stringCompare(objVal, jdoVal)!=true) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
    
        // check manufacturer against key attribute
        if(notSame==false) {
            String objVal=null;
            String jdoVal=null;
            
            if(objKeys.get("manufacturer")!=null) {
                objVal = (String)objKeys.get("manufacturer");
                // look for latest updated manufacturer value, if any
                jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
                
                if (stringCompare(objVal, jdoVal)!=true) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
    
        // check model against key attribute
        if(notSame==false) {
            String objVal=null;
            String jdoVal=null;
            
            if(objKeys.get("model")!=null) {
                objVal = (String)objKeys.get("model");
                // look for latest updated model value, if any
                jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
                
                if (stringCompare(objVal, jdoVal)!=true) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
        
        if(notSame==false) {
            return(true);
        } else {
            notSame=false;
        }
    

        // validate key attribute: systemBoardUUID 
        
        // check systemBoardUUID against key attribute
        if(notSame==false) {
            String objVal=null;
            String jdoVal=null;
            
            if(objKeys.get("systemBoardUUID")!=null) {
                objVal = (String)objKeys.get("systemBoardUUID");
                // look for latest updated systemBoardUUID value, if any
                jdoVal = (String)findLatestValue(this, "systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
                
                if (stringCompare(objVal, jdoVal)!=true) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
        
        // Each single-key group decides on its own: a match on the system board UUID alone returns
        // true even though the signature and VMID groups did not match.
        if(notSame==false) {
            return(true);
        } else {
            notSame=false;
        }
    

        // validate key attribute: primaryMACAddress 
        
        // check primaryMACAddress against key attribute
        if(notSame==false) {
            String objVal=null;
            String jdoVal=null;
            
            if(objKeys.get("primaryMACAddress")!=null) {
                objVal = (String)objKeys.get("primaryMACAddress");
                // look for latest updated primaryMACAddress value, if any
                jdoVal = (String)findLatestValue(this, "primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
                
                if (stringCompare(objVal, jdoVal)!=true) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
        
        if(notSame==false) {
            return(true);
        } else {
            notSame=false;
        }
    

        // validate key attributes: VMID, hostSystem 
        
        // check VMID against key attribute
        if(notSame==false) {
            String objVal=null;
            String jdoVal=null;
            
            if(objKeys.get("VMID")!=null) {
                objVal = (String)objKeys.get("VMID");
                // look for latest updated VMID value, if any
                jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                
                if (stringCompare(objVal, jdoVal)!=true) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
        
        // check hostSystem against key attribute
        if(notSame==false) {
            // The host system key is compared as a Jdo: objKeys holds the host Jdo found by
            // ComputerSystemJdo.findJdo, and jdoCompare matches it against this record's host.
            // When that lookup found nothing, the stored key value is null and this group fails.
            BaseJdo objVal=null;
            BaseJdo jdoVal=null;
            
            if(objKeys.get("hostSystem")!=null) {
                objVal = (BaseJdo)objKeys.get("hostSystem");
                // look for latest updated hostSystem value, if any
                jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);
                
                if (jdoCompare(objVal, jdoVal)!=true) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
        
        if(notSame==false) {
            return(true);
        } else {
            notSame=false;
        }
    

        // validate key attribute: managedSystemName 
        
        // check managedSystemName against key attribute
        if(notSame==false) {
            String objVal=null;
            String jdoVal=null;
            
            if(objKeys.get("managedSystemName")!=null) {
                objVal = (String)objKeys.get("managedSystemName");
                // look for latest updated managedSystemName value, if any
                jdoVal = (String)findLatestValue(this, "managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                
                if (stringCompare(objVal, jdoVal)!=true) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
        
        if(notSame==false) {
            return(true);
        } else {
            notSame=false;
        }
    

        // validate key attributes: VMID, serialNumber, manufacturer, model 
        
        // check VMID against key attribute
        if(notSame==false) {
            String objVal=null;
            String jdoVal=null;
            
            if(objKeys.get("VMID")!=null) {
                objVal = (String)objKeys.get("VMID");
                // look for latest updated VMID value, if any
                jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                
                if (stringCompare(objVal, jdoVal)!=true) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
    
        // check serialNumber against key attribute
        if(notSame==false) {
            String objVal=null;
            String jdoVal=null;
            
            if(objKeys.get("serialNumber")!=null) {
                objVal = (String)objKeys.get("serialNumber");
                // look for latest updated serialNumber value, if any
                jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
                
                if (stringCompare(objVal, jdoVal)!=true) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
    
        // check manufacturer against key attribute
        if(notSame==false) {
            String objVal=null;
            String jdoVal=null;
            
            if(objKeys.get("manufacturer")!=null) {
                objVal = (String)objKeys.get("manufacturer");
                // look for latest updated manufacturer value, if any
                jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
                
                if (stringCompare(objVal, jdoVal)!=true) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
    
        // check model against key attribute
        if(notSame==false) {
            String objVal=null;
            String jdoVal=null;
            
            if(objKeys.get("model")!=null) {
                objVal = (String)objKeys.get("model");
                // look for latest updated model value, if any
                jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
                
                if (stringCompare(objVal, jdoVal)!=true) {
                    notSame=true;
                }
            } else {
                notSame=true;
            }
        }
        
        // If no group matched, false is returned, and findSpecificJdo moves on to its next
        // candidate.
        if(notSame==false) {
            return(true);
        }

        return false;
    }
    
    /**
     * Checks the same key groups in the same order as sameJdo, but reads and purifies values from
     * obj directly and logs Jdo.E.8 with the stored and incoming values on every mismatch. A key
     * that obj lacks leaves the flag unchanged. In this variant a group therefore passes when obj
     * lacks its attributes, and only a real difference or an unreadable attribute fails it.
     */
    public boolean sameJdoTest(FreeBSDUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame=false;
        
        // check signature attribute
        if(notSame==false) {
          String objVal=null;
          String jdoVal=null;
  
          
          try {
              if(obj.hasSignature()) {
                  objVal=purifyString(obj.getSignature(),192);
                  jdoVal = (String)findLatestValue(this, "signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);
                  
                  if (stringCompare(objVal, jdoVal)!=true) {

                    notSame=true;
                    // The Exception is created only to give the log entry a stack trace showing
                    // the calling path; it is never thrown.
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.8", new Object[] { com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, jdoVal, objVal }),
                         new Exception());

                  }
            }
        } catch (AttributeNotSetException ex) {
            // An attribute reported as present but unreadable logs both the general Jdo.E.1 and
            // the attribute-specific Jdo.E.9 message, and fails the group.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);



            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "signature"} ), 

                new Exception());
            notSame=true;
        }
    }
    
    if(notSame==false) {
        return(true);
    } else {
        notSame=false;
    }

      // check VMID attribute
      if(notSame==false) {
          String objVal=null;
          String jdoVal=null;

          
            try {
                if(obj.hasVMID()) {
                    objVal=purifyString(obj.getVMID(),192);
                    jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                  
                    if (stringCompare(objVal, jdoVal)!=true) {
                        notSame=true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] { com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, jdoVal, objVal }),
                            new Exception());
                  }
              }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              
              log_.error(TopomgrLocalizedMessages.getFormattedString(
                  "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "VMID"} ), 

                  new Exception());
              notSame=true;
          }
      }

      // From serialNumber onward each check sits in its own try block. An unreadable attribute
      // fails the group, and the following checks then skip themselves because the flag is already
      // set.
      try {
          if(notSame==false) { // check serialNumber attribute
              String objVal=null;
              String jdoVal=null;
              
              if(obj.hasSerialNumber()) {
                  objVal=purifyString(obj.getSerialNumber(),192);
                  jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
                  
                  if (stringCompare(objVal, jdoVal)!=true) {
                        notSame=true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] { com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, jdoVal, objVal }),
                            new Exception());
                    }
              }
          }
      } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          
          log_.error(TopomgrLocalizedMessages.getFormattedString(
      		"Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "serialNumber"} ), 

      		new Exception());
          notSame=true;
      }
      
      try {
          if(notSame==false) { // check manufacturer attribute
              String objVal=null;
              String jdoVal=null;
              
              if(obj.hasManufacturer()) {
                  objVal=purifyString(obj.getManufacturer(),192);
                  jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
                  
                  if (stringCompare(objVal, jdoVal)!=true) {
                        notSame=true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] { com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, jdoVal, objVal }),
                            new Exception());
                    }
              }
          }
      } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          
          log_.error(TopomgrLocalizedMessages.getFormattedString(
      		"Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "manufacturer"} ), 

      		new Exception());
          notSame=true;
      }
      
      try {
          if(notSame==false) { // check model attribute
              String objVal=null;
              String jdoVal=null;
              
              if(obj.hasModel()) {
                  objVal=purifyString(obj.getModel(),192);
                  jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
                  
                  if (stringCompare(objVal, jdoVal)!=true) {
                        notSame=true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] { com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, jdoVal, objVal }),
                            new Exception());
                    }
              }
          }
      } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          
          log_.error(TopomgrLocalizedMessages.getFormattedString(
      		"Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "model"} ), 

      		new Exception());
          notSame=true;
      }
      // If the VMID group checks pass, including when obj lacks all four attributes, the method
      // returns true here.
      if(notSame==false) {
          return(true);
      } else {
        notSame=false;
      }
    
      // check systemBoardUUID attribute
      if(notSame==false) {
          try {
              String objVal=null;
              String jdoVal=null;
              
              if(obj.hasSystemBoardUUID()) {
                  objVal=purifyString(obj.getSystemBoardUUID(),192);
                  jdoVal = (String)findLatestValue(this, "systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
                  
                  if (stringCompare(objVal, jdoVal)!=true) {

                    notSame=true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, jdoVal, objVal }), 

                        new Exception());
                  }
              }
          } catch(AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
              log_.error(TopomgrLocalizedMessages.getFormattedString(
                  "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "systemBoardUUID"} ), 

                  new Exception());
              notSame=true;
          }
      }
      if(notSame==false) {
        return(true);
      } else {
        notSame=false;
      }
    
      // check primaryMACAddress attribute
      if(notSame==false) {
          try {
              String objVal=null;
              String jdoVal=null;
              
              if(obj.hasPrimaryMACAddress()) {
                  objVal=purifyString(obj.getPrimaryMACAddress(),192);
                  jdoVal = (String)findLatestValue(this, "primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
                  
                  if (stringCompare(objVal, jdoVal)!=true) {

                    notSame=true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, jdoVal, objVal }), 

                        new Exception());
                  }
              }
          } catch(AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
              log_.error(TopomgrLocalizedMessages.getFormattedString(
                  "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "primaryMACAddress"} ), 

                  new Exception());
              notSame=true;
          }
      }
      if(notSame==false) {
        return(true);
      } else {
        notSame=false;
      }
    
      // check VMID attribute
      if(notSame==false) {
          try {
              String objVal=null;
              String jdoVal=null;
              
              if(obj.hasVMID()) {
                  objVal=purifyString(obj.getVMID(),192);
                  jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                  
                  if (stringCompare(objVal, jdoVal)!=true) {

                    notSame=true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, jdoVal, objVal }), 

                        new Exception());
                  }
              }
          } catch(AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
              log_.error(TopomgrLocalizedMessages.getFormattedString(
                  "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "VMID"} ), 

                  new Exception());
              notSame=true;
          }
      }
    
      try {
        // check hostSystem attribute
        if(notSame==false) {

      // The incoming host system is resolved to its Jdo with ComputerSystemJdo.findJdo before
      // comparison. A MissingKeyException from that lookup leaves this method, since only
      // AttributeNotSetException is caught.
      if(obj.hasHostSystem()!=false) {

        BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);
      
      if(jdoCompare(objVal, jdoVal)!=true) {
        notSame=true;
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, jdoVal, objVal }), 

                new Exception());
        
      }
    }
  }
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          
          log_.error(TopomgrLocalizedMessages.getFormattedString(
                  "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "hostSystem"} ), 

                  new Exception());
          notSame=true;
      }
      if(notSame==false) {
          return(true);
      } else {
        notSame=false;
      }
    
      // check managedSystemName attribute
      if(notSame==false) {
          try {
              String objVal=null;
              String jdoVal=null;
              
              if(obj.hasManagedSystemName()) {
                  objVal=purifyString(obj.getManagedSystemName(),192);
                  jdoVal = (String)findLatestValue(this, "managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                  
                  if (stringCompare(objVal, jdoVal)!=true) {

                    notSame=true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, jdoVal, objVal }), 

                        new Exception());
                  }
              }
          } catch(AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
              log_.error(TopomgrLocalizedMessages.getFormattedString(
                  "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "managedSystemName"} ), 

                  new Exception());
              notSame=true;
          }
      }
      if(notSame==false) {
        return(true);
      } else {
        notSame=false;
      }
    
      // check VMID attribute
      if(notSame==false) {
          try {
              String objVal=null;
              String jdoVal=null;
              
              if(obj.hasVMID()) {
                  objVal=purifyString(obj.getVMID(),192);
                  jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                  
                  if (stringCompare(objVal, jdoVal)!=true) {

                    notSame=true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, jdoVal, objVal }), 

                        new Exception());
                  }
              }
          } catch(AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
              log_.error(TopomgrLocalizedMessages.getFormattedString(
                  "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "VMID"} ), 

                  new Exception());
              notSame=true;
          }
      }
    
      try {
          if(notSame==false) { // check serialNumber attribute
              String objVal=null;
              String jdoVal=null;
              
              if(obj.hasSerialNumber()) {
                  objVal=purifyString(obj.getSerialNumber(),192);
                  jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
                  
                  if (stringCompare(objVal, jdoVal)!=true) {
                        notSame=true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] { com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, jdoVal, objVal }),
                            new Exception());
                    }
              }
          }
      } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          
          log_.error(TopomgrLocalizedMessages.getFormattedString(
      		"Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "serialNumber"} ), 

      		new Exception());
          notSame=true;
      }
      
      try {
          if(notSame==false) { // check manufacturer attribute
              String objVal=null;
              String jdoVal=null;
              
              if(obj.hasManufacturer()) {
                  objVal=purifyString(obj.getManufacturer(),192);
                  jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
                  
                  if (stringCompare(objVal, jdoVal)!=true) {
                        notSame=true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] { com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, jdoVal, objVal }),
                            new Exception());
                    }
              }
          }
      } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          
          log_.error(TopomgrLocalizedMessages.getFormattedString(
      		"Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "manufacturer"} ), 

      		new Exception());
          notSame=true;
      }
      
      try {
          if(notSame==false) { // check model attribute
              String objVal=null;
              String jdoVal=null;
              
              if(obj.hasModel()) {
                  objVal=purifyString(obj.getModel(),192);
                  jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
                  
                  if (stringCompare(objVal, jdoVal)!=true) {
                        notSame=true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] { com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, jdoVal, objVal }),
                            new Exception());
                    }
              }
          }
      } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          
          log_.error(TopomgrLocalizedMessages.getFormattedString(
      		"Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "model"} ), 

      		new Exception());
          notSame=true;
      }
      // Reaching this point requires every group, including the final VMID group, to have shown a
      // difference or an unreadable attribute.
      if(notSame==false) {
          return(true);
      }
    
      return(false);
    }

    /**
     * Collects obj's key attributes into a map keyed by attribute name, each string passed through
     * purifyString with 192, for sameJdo to compare against stored Jdos. Attributes the object
     * lacks are absent, and an attribute that cannot be read is logged and left out. VMID, serial
     * number, manufacturer and model are read more than once, following the key groups; each later
     * put replaces the earlier entry with a value computed the same way.
     */
    public static Map getJdoKeys(FreeBSDUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    	Map keys = new HashMap(13);

        try { // check key
            if(obj.hasSignature()) {
                keys.put("signature", purifyString(obj.getSignature(),192));
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "signature"} ), 

              new Exception());
          }
       
    
        try { // check key
            if(obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(),192));
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "VMID"} ), 

              new Exception());
          }
       
    
        try {
            if(obj.hasSerialNumber()) {
                keys.put("serialNumber", purifyString(obj.getSerialNumber(),192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "serialNumber"} ), 

              new Exception());
        }
    
        try {
            if(obj.hasManufacturer()) {
                keys.put("manufacturer", purifyString(obj.getManufacturer(),192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "manufacturer"} ), 

              new Exception());
        }
    
        try {
            if(obj.hasModel()) {
                keys.put("model", purifyString(obj.getModel(),192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "model"} ), 

              new Exception());
        }
    
    
    
        try { // check key
            if(obj.hasSystemBoardUUID()) {
                keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(),192));
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "systemBoardUUID"} ), 

              new Exception());
          }
       
    
    
        try { // check key
            if(obj.hasPrimaryMACAddress()) {
                keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(),192));
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "primaryMACAddress"} ), 

              new Exception());
          }
       
    
    
        try { // check key
            if(obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(),192));
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "VMID"} ), 

              new Exception());
          }
       
    
        try {
            if(obj.hasHostSystem()) {
                // The host system is stored as the Jdo found for it, not as a string. A null
                // lookup result is stored as a null value, which sameJdo treats as a missing key,
                // and a MissingKeyException from the lookup only leaves the key out.
                keys.put("hostSystem", ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "hostSystem"} ), 

                    new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        
    
        try { // check key
            if(obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "managedSystemName"} ), 

              new Exception());
          }
       
    
    
        try { // check key
            if(obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(),192));
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "VMID"} ), 

              new Exception());
          }
       
    
        try {
            if(obj.hasSerialNumber()) {
                keys.put("serialNumber", purifyString(obj.getSerialNumber(),192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "serialNumber"} ), 

              new Exception());
        }
    
        try {
            if(obj.hasManufacturer()) {
                keys.put("manufacturer", purifyString(obj.getManufacturer(),192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "manufacturer"} ), 

              new Exception());
        }
    
        try {
            if(obj.hasModel()) {
                keys.put("model", purifyString(obj.getModel(),192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9", new Object[] {com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.OBJECT_CLASS_NAME, "model"} ), 

              new Exception());
        }
    
        // The caller owns the returned map; findSpecificJdo clears it when done.
        return keys;
    }

    /**
     * Compares two stored Jdos field by field over the same key groups as sameJdo, returning true
     * at the first group where every field is non-null on both sides and equal. Values are
     * compared with String.equals, so the comparison is exact and no purifyString step is applied.
     * A null on either side fails the group, and a null argument returns false at once.
     */
    public boolean similarJdo(FreeBSDUnitaryComputerSystemJdo obj) {
        if (obj==null) return false;
        boolean notSimilar=false;

        // check similarity based on fields: signature 
        if(notSimilar==false) {
          // Both Jdos' persisted signatures must be present and equal; unlike sameJdo, no pending
          // values from an update map are considered.
          if((ComputerSystemJdo.jdoGetsignature_(this)!=null)&&(ComputerSystemJdo.jdoGetsignature_(obj)!=null)) {
            if(!ComputerSystemJdo.jdoGetsignature_(this).equals(ComputerSystemJdo.jdoGetsignature_(obj))) {
              notSimilar=true;
            }
          } else {
            notSimilar=true;
          }
        }
        if(notSimilar==false) {
            return(true);
        } else {
            notSimilar=false;
        }

        // check similarity based on fields: VMID, serialNumber, manufacturer, model 
        if(notSimilar==false) {
          if((ComputerSystemJdo.jdoGetVMID_(this)!=null)&&(ComputerSystemJdo.jdoGetVMID_(obj)!=null)) {
            if(!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))) {
              notSimilar=true;
            }
          } else {
            notSimilar=true;
          }
        }
        if(notSimilar==false) {
          if((ComputerSystemJdo.jdoGetserialNumber_(this)!=null)&&(ComputerSystemJdo.jdoGetserialNumber_(obj)!=null)) {
            if(!ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj))) {
              notSimilar=true;
            }
          } else {
            notSimilar=true;
          }
        }
        if(notSimilar==false) {
          if((ComputerSystemJdo.jdoGetmanufacturer_(this)!=null)&&(ComputerSystemJdo.jdoGetmanufacturer_(obj)!=null)) {
            if(!ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj))) {
              notSimilar=true;
            }
          } else {
            notSimilar=true;
          }
        }
        if(notSimilar==false) {
          if((ComputerSystemJdo.jdoGetmodel_(this)!=null)&&(ComputerSystemJdo.jdoGetmodel_(obj)!=null)) {
            if(!ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj))) {
              notSimilar=true;
            }
          } else {
            notSimilar=true;
          }
        }
        if(notSimilar==false) {
            return(true);
        } else {
            notSimilar=false;
        }

        // check similarity based on fields: systemBoardUUID 
        if(notSimilar==false) {
          if((ComputerSystemJdo.jdoGetsystemBoardUUID_(this)!=null)&&(ComputerSystemJdo.jdoGetsystemBoardUUID_(obj)!=null)) {
            if(!ComputerSystemJdo.jdoGetsystemBoardUUID_(this).equals(ComputerSystemJdo.jdoGetsystemBoardUUID_(obj))) {
              notSimilar=true;
            }
          } else {
            notSimilar=true;
          }
        }
        if(notSimilar==false) {
            return(true);
        } else {
            notSimilar=false;
        }

        // check similarity based on fields: primaryMACAddress 
        if(notSimilar==false) {
          if((ComputerSystemJdo.jdoGetprimaryMACAddress_(this)!=null)&&(ComputerSystemJdo.jdoGetprimaryMACAddress_(obj)!=null)) {
            if(!ComputerSystemJdo.jdoGetprimaryMACAddress_(this).equals(ComputerSystemJdo.jdoGetprimaryMACAddress_(obj))) {
              notSimilar=true;
            }
          } else {
            notSimilar=true;
          }
        }
        if(notSimilar==false) {
            return(true);
        } else {
            notSimilar=false;
        }

        // check similarity based on fields: VMID, hostSystem 
        if(notSimilar==false) {
          if((ComputerSystemJdo.jdoGetVMID_(this)!=null)&&(ComputerSystemJdo.jdoGetVMID_(obj)!=null)) {
            if(!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))) {
              notSimilar=true;
            }
          } else {
            notSimilar=true;
          }
        }
        if(notSimilar==false) {
          if((ComputerSystemJdo.jdoGethostSystem_(this)!=null)&&(ComputerSystemJdo.jdoGethostSystem_(obj)!=null)) {
            // Host systems are compared through the host Jdo's own similarJdo, not by identity.
            if(!ComputerSystemJdo.jdoGethostSystem_(this).similarJdo(ComputerSystemJdo.jdoGethostSystem_(obj))) {
              notSimilar=true;
            }
          } else {
            notSimilar=true;
          }
        }
        if(notSimilar==false) {
            return(true);
        } else {
            notSimilar=false;
        }

        // check similarity based on fields: managedSystemName 
        if(notSimilar==false) {
          if((ComputerSystemJdo.jdoGetmanagedSystemName_(this)!=null)&&(ComputerSystemJdo.jdoGetmanagedSystemName_(obj)!=null)) {
            if(!ComputerSystemJdo.jdoGetmanagedSystemName_(this).equals(ComputerSystemJdo.jdoGetmanagedSystemName_(obj))) {
              notSimilar=true;
            }
          } else {
            notSimilar=true;
          }
        }
        if(notSimilar==false) {
            return(true);
        } else {
            notSimilar=false;
        }

        // check similarity based on fields: VMID, serialNumber, manufacturer, model 
        if(notSimilar==false) {
          if((ComputerSystemJdo.jdoGetVMID_(this)!=null)&&(ComputerSystemJdo.jdoGetVMID_(obj)!=null)) {
            if(!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))) {
              notSimilar=true;
            }
          } else {
            notSimilar=true;
          }
        }
        if(notSimilar==false) {
          if((ComputerSystemJdo.jdoGetserialNumber_(this)!=null)&&(ComputerSystemJdo.jdoGetserialNumber_(obj)!=null)) {
            if(!ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj))) {
              notSimilar=true;
            }
          } else {
            notSimilar=true;
          }
        }
        if(notSimilar==false) {
          if((ComputerSystemJdo.jdoGetmanufacturer_(this)!=null)&&(ComputerSystemJdo.jdoGetmanufacturer_(obj)!=null)) {
            if(!ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj))) {
              notSimilar=true;
            }
          } else {
            notSimilar=true;
          }
        }
        if(notSimilar==false) {
          if((ComputerSystemJdo.jdoGetmodel_(this)!=null)&&(ComputerSystemJdo.jdoGetmodel_(obj)!=null)) {
            if(!ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj))) {
              notSimilar=true;
            }
          } else {
            notSimilar=true;
          }
        }
        if(notSimilar==false) {
            return(true);
        }
    
          // false is returned only when every group failed.
          return(false);
    }
    
    /**
     * Applies the name values of a FreeBSDUnitaryComputerSystem object to the 
     * jdo object.
     *
     * @param obj  The FreeBSDUnitaryComputerSystem object.
     * @param guidMap  The GuidMap associated with the Model object.
     * @param ctx  The topology's action context.
     * @param stknGuidMap  A StknGuid Map.
     */
    
    public void updateJdoByObj(FreeBSDUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        // Prepares obj before delegating to the superclass update. It records this model class in
        // the update map's class list, stops if obj was already processed, works out the
        // bidirectional text format and writes it onto obj, and then calls super.updateJdoByObj
        // with the same guidMap, update map and stored priorities. Errors other than
        // MissingKeyException and GuidExistsException are logged and rethrown as
        // MissingKeyException.
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem");

        // resolve data source information for attribute prioritization
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // check to see if object has already been visited. if it has, then stop getting the values from the object.
        // (This prevents infinite recursion).
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // The format starts from the one already stored on this Jdo. obj and the request
            // context can only supply a format when none is stored, and flags 3 and 4 skip the
            // request-context step entirely.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                // Flag 2 takes the format carried on obj, and flag 1 asks BiDiEngine to detect
                // one. Flags 3 and 4 end the search, leaving only a stored format. Any other flag
                // value falls through to the request context, as an absent flag does.
                if (bidiFlag == 2) {
                    endLookup = true;

                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                } else if (bidiFlag == 1) {
                    endLookup = true;

                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                } else if (bidiFlag == 3
                        || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Example: with no stored format, no flag on obj and a request-context format F, the
            // result is F. The same case with no request-context format leaves the format null.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                if (ctxBidiFormat == null)
                    bidiTransform = false;
                else if (bidiFormat == null)
                    bidiFormat = ctxBidiFormat;
            }
            
            // A format that BiDiEngine does not accept is cleared from obj rather than passed on,
            // so the superclass update sees either a verified format or null. Whatever format obj
            // carried before is overwritten.
            if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(null);
            } else
                obj.setBidiFormat(bidiFormat);

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            
            // call update for parent
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // The two declared exception types keep their identity for callers such as persistJdo,
            // which logs and rethrows GuidExistsException. Anything else is collapsed into
            // MissingKeyException with the Jdo.E.3 text.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
                
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
    
    
    /**
     * Copies itself's value into another jdo extent of same class.
     *
     * @param copyToJdo   Jdo object to be copied onto.
     */
    
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // All copying is done by the superclass, and this class has no fields of its own, so
        // nothing remains after the type check. A target of another class is logged with Jdo.E.11,
        // but only after super.copyJdo has already run on it.
        super.copyJdo(copyToJdo, updateMap);
        
        if (!(copyToJdo instanceof FreeBSDUnitaryComputerSystemJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        FreeBSDUnitaryComputerSystemJdo jdo = (FreeBSDUnitaryComputerSystemJdo)copyToJdo;
        
    }
    

        
    /**
     * Reference removal and deletion are left entirely to the superclass, since this class
     * declares no persistent fields of its own.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    public void restoreJdo(TopologyActionContext ctx) {
        // Restores the record only by calling undelete; no reference or other field work is done
        // here.
        undelete();
        
    }
    
    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a comparison with a fresh TwoDimensionalMap of already-visited pairs.
        return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

        // A pair already recorded in refMap is not compared again, and a new ObjectCompareResults
        // for the pair is returned instead. This lets recursive comparisons of linked Jdos stop
        // when they reach a recorded pair.
        if (refMap.get(this, o) != null)
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        
        try {
            // The result is always the superclass comparison. An argument of another class is not
            // rejected; only its inherited fields are compared.
            FreeBSDUnitaryComputerSystemJdo obj = (FreeBSDUnitaryComputerSystemJdo)o;
            return results;
        } catch (Exception ex) {
            return results;
        }
    }
    
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Merge comparison also starts with a fresh map of visited pairs.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

        // Same structure as compareJdo, but it delegates to the superclass's merge comparison; the
        // refMap check again prevents re-entering a recorded pair.
        if (refMap.get(this, o) != null)
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        
        try {
            FreeBSDUnitaryComputerSystemJdo obj = (FreeBSDUnitaryComputerSystemJdo)o;
            return results;
        } catch (Exception ex) {
            return results;
        }
    }
    
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Asks the database whether a record of this class with this Jdo's GUID exists at any
        // non-zero version. The JDOQL filter binds guidParam, declared as a String, to this Jdo's
        // GUID, and records at version 0 are excluded by the filter.
        String s1 = "guid_ == guidParam && version_ != 0";
        String s2 = "java.lang.String guidParam";
        java.util.List plist = new java.util.Vector();
        // The GUID is read through the static ComputerSystemJdo accessor that the other methods
        // here also use for stored values.
        plist.add(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetguid_(this));

        Object obj = runQuerySingle(s1, s2, plist, com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDUnitaryComputerSystemJdo.class, ctx.getPersistenceManager(), true);
        return obj != null;
    }
         
    static Class class$(String className) {
        try {
            // Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError,
            // so callers need no checked-exception handling.
            return Class.forName(className);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
          


    /**
     * attribute names of the object
     */
    private static String[] jdoFieldNames = {
    };
        
    /**
     * attribute type classes of the object
     */
    private static Class[] jdoFieldTypes = {
    };
        
    /**
     * attribute flags of the object
     */
    private static byte[] jdoFieldFlags = {
    };
        
    /**
     * number of attributes in superclass
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
    
    // 2 constructors for instances used by JDO

    /**
     * JDO constructor of object.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Creates a fresh instance bound to the given state manager. jdoFlags 1 matches
        // PersistenceCapable.LOAD_REQUIRED, so fields are fetched through the state manager before
        // they are read.
        FreeBSDUnitaryComputerSystemJdo o = new FreeBSDUnitaryComputerSystemJdo();
        o.jdoStateManager = sm;
        o.jdoFlags=1;
        return o;
    }
           
    /**
     * JDO constructor for application identity support.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Same as the one-argument form, but it then copies key fields out of the object id. This
        // class declares no key fields, so that copy uses the inherited implementation.
        FreeBSDUnitaryComputerSystemJdo o = new FreeBSDUnitaryComputerSystemJdo();          
        o.jdoStateManager = sm;
        o.jdoFlags=1;
        o.jdoCopyKeyFieldsFromObjectId(oid);
        return o;
    }

    /**
     * Declared persistence-capable superclass, passed to JDOImplHelper.registerClass in the static
     * block.
     */
    private static Class jdoPersistenceCapableSuperclass =
        com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo.class;

    /**
     * Fixed serialization id, so serialized instances stay readable while the class remains
     * compatible.
     */
    private static final long serialVersionUID = 8525136616186502908L;

    /**
     * The total managed field count equals the superclass count, the same value
     * jdoInheritedFieldCount holds, so no field index belongs to this class.
     */
    protected static int jdoGetManagedFieldCount() {
        // this class declares no managed fields of its own
        return 0 + com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
    }

    static {
        // register the class with the JDO implementation helper
        JDOImplHelper.registerClass(FreeBSDUnitaryComputerSystemJdo.class,
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new FreeBSDUnitaryComputerSystemJdo());
    }

    // implement methods defined in the JDO PersistenceCapable interface

    /**
     * Replaces the value of a single field of an instance.
     */
    public void jdoReplaceField(int index) {
        // Indices below the inherited count belong to superclasses and are forwarded; every other
        // index is invalid because this class adds none. With an inherited count of 40, index 39
        // is forwarded and index 40 throws.
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(index);
            return;
        }
        throw new IllegalArgumentException();
    } 

    /**
     * Replaces the values of all the managed fields of an instance.
     * @param fields is the array of subscripts of the fields to be replaced.
     */
    public void jdoReplaceFields(int fields[]) {
        // Applies jdoReplaceField to each listed index in order. An invalid index throws part way,
        // after the earlier fields were already replaced.
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    } 

    /**
     * Provides the values of a single field of an instance.
     */
    public void jdoProvideField(int index) {
        // Mirrors jdoReplaceField: inherited indices go to the superclass, and any other index
        // throws IllegalArgumentException.
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(index);
            return;
        }
        throw new IllegalArgumentException();
    } 

    /**
     * Provides the values of all the managed fields of an instance.
     * @param fields is the array of subscripts of the fields to be provided.
     */
    public void jdoProvideFields(int fields[]) {
        // Provides each listed field in order through jdoProvideField, with the same part-way
        // failure on an invalid index.
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }

    /**
     * Copies a single field of this instance from another instance.
     * @param index is the subscript of the field to be copied.
     * @param other is another instance of this object, assumed to be
     * of the same type; a field from that instance is to be copied
     * into the corresponding field of this instance.
     */
    protected void jdoCopyField(FreeBSDUnitaryComputerSystemJdo other, int index) {
        // Same index rule as jdoReplaceField, applied to copying a field from another instance of
        // this class.
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(other, index);
            return;
        }
        throw new IllegalArgumentException();
    } 

    /**
     * Copies the values of all clearable fields from another instance.
     * @param obj is the instance whose value is to be copied; must be
     * of this class or one of its superclasses or subclasses.
     * @param fields is the array of subscripts of the fields to be copied.
     */
    public void jdoCopyFields(Object obj, int[] fields) {
        // The source must be of this class, or the cast throws ClassCastException. Both instances
        // must share the same state manager, and that manager must not be null, before any field
        // is copied. Two instances with no manager pass the first check and then fail with
        // IllegalStateException.
        FreeBSDUnitaryComputerSystemJdo cobj = (FreeBSDUnitaryComputerSystemJdo) obj;
        if (cobj.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) throw new IllegalStateException();
        
        for (int i = 0; i < fields.length; i++) {
            jdoCopyField(cobj, fields[i]);
        }
    }

    /**
     * Propagate changes to the state manager before JDO serializes this object.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // jdoPreSerialize runs before default serialization so that the state manager can complete
        // the instance's fields before they are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Reads the serialized data from the stream.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
        // Plain default deserialization; no state manager work is done on the way in.
        in.defaultReadObject();
    }
}
