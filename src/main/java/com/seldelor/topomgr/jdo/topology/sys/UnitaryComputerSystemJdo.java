/*
 * Persists unitary computer system model objects as JDO records and finds them again. persistJdo
 * computes the object's GUIDs through the naming utility and may merge several stored master
 * records into one durable record. It then finds the existing record (queued updates first, then
 * the store) or creates, morphs or revives one, and queues every change in a single JdoUpdateMap
 * that is handed to updatePersistentStore. Record matching, similarity and display naming all try
 * the same ordered key groups: signature; VMID with serial number, manufacturer and model; system
 * board UUID; primary MAC address; host system with VMID; managed system name. The class declares
 * no persistent fields, so ComputerSystemJdo handles all field work.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of UnitaryComputerSystem that stores only the fields it inherits from
 * ComputerSystemJdo. Its own code supplies the identity rules (lookup, similarity and display
 * name) and the static persistence entry points.
 */
public class UnitaryComputerSystemJdo
        extends ComputerSystemJdo
        implements UnitaryComputerSystem, PersistenceCapable {
    /**
     * One logger for the class, used by the debug traces of the naming rules and the error reports
     * of the persist and lookup paths.
     */
    private static Logger log_ = LogFactory.getLogger(UnitaryComputerSystemJdo.class);
    /**
     * Holds the same text that getClassName returns and that updateJdoByObj adds to the update
     * map's class list.
     */
    static final String OBJECT_CLASS_NAME="com.seldelor.platform.model.topology.sys.UnitaryComputerSystem";

    /**
     * Returns the model interface name, not the JDO class name, so callers see the model type this
     * record stands for.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.sys.UnitaryComputerSystem";
    }
    /**
   * constructor
   */ 
    public UnitaryComputerSystemJdo(
        Guid guidParam,
        TopologyActionContext ctx) {
        // All setup runs in one try. If any setter or context call throws, the error is logged and
        // the instance is left partly filled, for example without a pk or audit fields, instead of
        // the constructor failing.
        try {
            // A null guid gets a newly generated unique id, so the record always ends up with some
            // GUID when no exception occurs.
            if(guidParam==null) {
                this.setGuid( 
                    constructGuid(IdGenerator.generateUniqueId())
                    );
            }
            else {
                this.setGuid(guidParam);
            }
            // The pk is derived from both the GUID and the context version, so ctx must carry its
            // version before construction.
            this.setPk(constructPk(this.getGuid(),ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            // Run id and priority come from the request context; persistJdo later compares them
            // with each incoming request to decide whether to queue runId and priority updates.
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // Only a session whose user is a regular user is credited by name. A null session
            // context or a non-regular user is recorded as "system", and lastModifiedBy starts
            // equal to createdBy.
            if(ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            // Modification time is the wall clock in milliseconds at construction.
            this.setLastModifiedTime(System.currentTimeMillis());
             				// Both constructors end with setAttrPrioCache, so it also runs for
             				// instances made by jdoNewInstance and for the prototype registered in
             				// the static block.
             				setAttrPrioCache();
        }
        catch(Exception e) {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),e);
        }
    }
    /**
     * Used by jdoNewInstance and the static registration. It sets no GUID, pk, version or audit
     * fields; jdoNewInstance copies key fields from the object id afterwards.
     */
    public UnitaryComputerSystemJdo() {
             				setAttrPrioCache();
    }
    /**
     * Returns every stored instance of this class at the context's version. excludeSubclass is
     * passed straight to BaseJdo.getAll.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm=ctx.getPersistenceManager();
        return BaseJdo.getAll(UnitaryComputerSystemJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }
    /**
     * Same as getAll, with an added filter on the current request's run id. persistJdo sets that
     * run id on each record it updates in this class's branch, so this returns records seen by the
     * current run.
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm=ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(UnitaryComputerSystemJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }
    /**
     * Garbage collection for this class at the context's version is left to BaseJdo, with the
     * whole context passed along.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        BaseJdo.gcJdo(UnitaryComputerSystemJdo.class, ctx.getVersion(), ctx);
    }
    /**
   * Populates all attribute values into a map.
   * @return Map attribute map 
   */ public Map getAllAttributes() {
        // No attributes of its own are added, so the map is exactly the one ComputerSystemJdo
        // builds.
        Map m=super.getAllAttributes();
        return m;
    }
    public String generateDisplayName()
    throws AttributeNotSetException {
        // Uses fqdn alone when it is set and non-empty; otherwise it runs the rule chain starting
        // at rule 0. Example: fqdn "hostA" gives "hostA"; no fqdn but signature "S9" gives "S9".
        log_.debug("generateDisplayName() start");
        // fqdn is tried first, then the naming rules in turn
        // (i) 1st rule attributes: signature
        // (ii) 2nd rule attributes: VMID, manufacturer, model, serialNumber
        // (iii) 3rd rule attributes: systemBoardUUID
        // (iv) 4th rule attributes: primaryMACAddress
        // (v) 5th rule attributes: hostSystem, VMID
        // (vi) 6th rule attributes: managedSystemName
        // (vii) 7th rule attributes: VMID, manufacturer, model, serialNumber
        String name="";
        String part="";
        // attrNotSet records that the attribute under test was absent, which together with an
        // empty part sends the step to its fallback.
        boolean attrNotSet=false;
        log_.debug("temporary hack");
        // disabled and disabledExist are the two switches of every naming step. A disabled
        // attribute that is present sends the chain on to the next rule, and a disabled one that
        // is absent is only logged. fqdn is not disabled, so the outer if below is always entered.
        boolean disabled=false;
        boolean disabledExist=false;
        
       	disabled=false;
       	disabledExist = false;
      	
        if(this.hasFqdn()) {
            part="" + this.getFqdn();
            
           
        }
        else {
            attrNotSet=true;
        }
        
        if(!disabled||disabledExist){
        	// An unset fqdn, or one whose text is empty, falls back to the rule chain. The chain
        	// returns an empty string only when rule 6 finds none of VMID, manufacturer, model and
        	// serial number.
        	if(attrNotSet|| part==null || part.equals("")){
	        	log_.debug("attribute fqdn not set");
	        	name=this.generateDisplayNameWithNamingRule0();
	        		// Every rule has been tried by the time this check runs. An empty result means
	        		// no rule had enough attributes, which the caller receives as
	        		// AttributeNotSetException.
	        		if(name==null || name.equals("")){
                	    	// no naming rule could generate the displayName
                	    	log_.debug("name is null or empty str.  throw AttributeNotSetException");
                	    	throw(new AttributeNotSetException("DisplayName cannot be generated."));
					}
    		}
    		else	{
	       			// name is still empty here, so the display name is the fqdn text alone.
	       			name= name + part;
    		}
        }
        // The chosen text goes through purifyString with 192, the same call applied to every key
        // value in getJdoKeys and sameJdoTest.
        return purifyString(name,192); 
    }
    /**
   * Generate displayName w/ naming rule0
   * @exception AttributeNotSetException thrown when all of related attributes are not set
   */ private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
          			String name="";
        	 		String part="";
       				boolean attrNotSet=false;
        				boolean disabled=false;
        				boolean disabledExist=false;
        				// signature
        				disabled=false;
        				disabledExist = false;
        				// Rule 0 uses the signature alone. When it is missing or empty, rule 1
        				// decides and its result is returned unchanged.
        				if(this.hasSignature()) {
        					part="" + this.getSignature();
        					
        				
        				}
        				else {
        					attrNotSet=true;
        				}
        				// disabled is false in this rule, so this branch never runs; the real
        				// choice is between appending the signature and falling through to rule 1.
        				if(disabled && !disabledExist){
		 		 			log_.debug("attribute signature is disabled and not set");	
        				}
		 		 		else if(!(disabled && disabledExist) && (!attrNotSet) && (!(part==null || part.equals(""))))
		 		 			name= name + part;
		 		 			
        				else{
		 		 			log_.debug("attribute signature not set or null value");
		 		 			name=this.generateDisplayNameWithNamingRule1();
		 		 			log_.debug("name0=" + name);
		 		 			return(name);
        				}
        				// Reached only when the signature was appended, so the result is the
        				// signature text.
        				return(name); 
    }
    /**
   * Generate displayName w/ naming rule1
   * @exception AttributeNotSetException thrown when all of related attributes are not set
   */ private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name="";
        String part="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;
        // VMID is disabled for this rule: when it is set, the next rule is used
        disabled=true;
                    					if(this.hasVMID()) {
                    						disabledExist=true;
                    					}
                    					// Trace: a set VMID makes disabled and disabledExist both
                    					// true, so the else-if below is false and rule 2 is used.
                    					// An unset VMID takes this logging branch, and the rule
                    					// goes on with manufacturer, model and serial number.
                    					if(disabled && !disabledExist){
                    						log_.debug("attribute VMID is disabled and not set");	
                    					}
                    					else if(!(disabled && disabledExist) && (!attrNotSet) && (!(part==null || part.equals( ""))))
                    						name= name + part;
                    						
                    					else{
		 		 			log_.debug("attribute VMID not set or null value");
		 		 			name=this.generateDisplayNameWithNamingRule2();
		 		 			log_.debug("name1=" + name);
		 		 			return(name);
                    					}
        // Reset so that manufacturer, model and serial number are ordinary required attributes.
        // disabledExist is still false on this path because VMID was absent.
        disabled=false;
    					// Manufacturer starts the name with no separator, and model and serial
    					// number follow after colons, so Acme, X1 and 123 give "Acme:X1:123".
    					if(this.hasManufacturer()) {
    						part="" + this.getManufacturer();
    						
    					
    					}
    					else {
    						attrNotSet=true;
    					}
    					if(disabled && !disabledExist){
    						log_.debug("attribute manufacturer is disabled and not set");	
    					}
    					else if(!(disabled && disabledExist) && (!attrNotSet) && (!(part==null || part.equals( ""))))
    						name= name + part;
    						
    					else{
		 		 			// Any of the three missing discards the partial name and returns rule
		 		 			// 2's result. For example, manufacturer Acme and model X1 without a
		 		 			// serial number do not give "Acme:X1".
		 		 			log_.debug("attribute manufacturer not set or null value");
		 		 			name=this.generateDisplayNameWithNamingRule2();
		 		 			log_.debug("name1=" + name);
		 		 			return(name);
    					}
        disabled=false;
    					if(this.hasModel()) {
    						part="" + this.getModel();
    						
    					
    					}
    					else {
    						attrNotSet=true;
    					}
    					if(disabled && !disabledExist){
    						log_.debug("attribute model is disabled and not set");	
    					}
    					else if(!(disabled && disabledExist) && (!attrNotSet) && (!(part==null || part.equals( ""))))
                    			name= name + ":" + part;
                    			
    					else{
		 		 			log_.debug("attribute model not set or null value");
		 		 			name=this.generateDisplayNameWithNamingRule2();
		 		 			log_.debug("name1=" + name);
		 		 			return(name);
    					}
        disabled=false;
    					if(this.hasSerialNumber()) {
    						part="" + this.getSerialNumber();
    						
    					
    					}
    					else {
    						attrNotSet=true;
    					}
    					if(disabled && !disabledExist){
    						log_.debug("attribute serialNumber is disabled and not set");	
    					}
    					else if(!(disabled && disabledExist) && (!attrNotSet) && (!(part==null || part.equals( ""))))
                    			name= name + ":" + part;
                    			
    					else{
		 		 			log_.debug("attribute serialNumber not set or null value");
		 		 			name=this.generateDisplayNameWithNamingRule2();
		 		 			log_.debug("name1=" + name);
		 		 			return(name);
    					}
        // Reached only when manufacturer, model and serial number were all appended.
        return(name);
    }
    /**
   * Generate displayName w/ naming rule2
   * @exception AttributeNotSetException thrown when all of related attributes are not set
   */ private String generateDisplayNameWithNamingRule2()
    throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name="";
        String part="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;
                    						// Rule 2 uses the system board UUID alone; if it is
                    						// missing or empty, rule 3 is tried.
                    						if(this.hasSystemBoardUUID()) {
                    							part="" + this.getSystemBoardUUID();
                    							
                    						
                    						}
                    						else {
                    							attrNotSet=true;
                    						}
                    						if(disabled && !disabledExist){
                    							log_.debug("attribute systemBoardUUID is disabled and not set");	
                    						}
                    						else if(!(disabled && disabledExist) && (!attrNotSet) && (!(part==null || part.equals( ""))))
                    								name= name + part;
                    								
                    						else{
		 		 			log_.debug("attribute systemBoardUUID not set or null value");
		 		 			name=this.generateDisplayNameWithNamingRule3();
		 		 			log_.debug("name2=" + name);
		 		 			return(name);
                    						}
        // Reached only with a non-empty system board UUID in name.
        return(name);
    }
    /**
   * Generate displayName w/ naming rule3
   * @exception AttributeNotSetException thrown when all of related attributes are not set
   */ private String generateDisplayNameWithNamingRule3()
    throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name="";
        String part="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;
                        							// Rule 3 uses the primary MAC address alone; if it
                        							// is missing or empty, rule 4 is tried.
                        							if(this.hasPrimaryMACAddress()) {
                        								part="" + this.getPrimaryMACAddress();
                        								
                        							
                        							}
                        							else {
                        								attrNotSet=true;
                        							}
                        							if(disabled && !disabledExist){
                        								log_.debug("attribute primaryMACAddress is disabled and not set");	
                        							}
                        							else if(!(disabled && disabledExist) && (!attrNotSet) && (!(part==null || part.equals( ""))))
                        									name= name + part;
                        									
                        							else{
		 		 			log_.debug("attribute primaryMACAddress not set or null value");
		 		 			name=this.generateDisplayNameWithNamingRule4();
		 		 			log_.debug("name3=" + name);
		 		 			return(name);
                        							}
        // Reached only with a non-empty primary MAC address in name.
        return(name);
    }
    /**
   * Generate displayName w/ naming rule4
   * @exception AttributeNotSetException thrown when all of related attributes are not set
   */ private String generateDisplayNameWithNamingRule4()
    throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name="";
        String part="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;
                    								// Rule 4 names the system after its host: the host's
                    								// own display name, then ":" and the VMID. For
                    								// example, host "hostA" and VMID "vm7" give
                    								// "hostA:vm7". Either part missing moves on to rule
                    								// 5.
                    								if(this.hasHostSystem()) {
                    									// The host is cast to BaseJdo so that its own rule
                    									// chain runs. An AttributeNotSetException from the
                    									// host's chain is not caught here, so it leaves this
                    									// system's generateDisplayName too.
                    									part="" + ((BaseJdo)this.getHostSystem()).generateDisplayName() ;
                    									
                    								
                    								}
                    								else {
                    									attrNotSet=true;
                    								}
                    								if(disabled && !disabledExist){
                    									log_.debug("attribute hostSystem is disabled and not set");	
                    								}
                    								else if(!(disabled && disabledExist) && (!attrNotSet) && (!(part==null || part.equals( ""))))
                    										name= name + part;
                    										
                    								else{
		 		 			log_.debug("attribute hostSystem not set or null value");
		 		 			name=this.generateDisplayNameWithNamingRule5();
		 		 			log_.debug("name4=" + name);
		 		 			return(name);
                    								}
        disabled=false;
    								// Here VMID is an ordinary required attribute, because
    								// disabled is false and disabledExist was never set in this
    								// rule.
    								if(this.hasVMID()) {
    									part="" + this.getVMID();
    									
    								
    								}
    								else {
    									attrNotSet=true;
    								}
    								if(disabled && !disabledExist){
    									log_.debug("attribute VMID is disabled and not set");	
    								}
    								else if(!(disabled && disabledExist) && (!attrNotSet) && (!(part==null || part.equals( ""))))
                        			name= name + ":" + part;
                        			
    								else{
		 		 			log_.debug("attribute VMID not set or null value");
		 		 			name=this.generateDisplayNameWithNamingRule5();
		 		 			log_.debug("name4=" + name);
		 		 			return(name);
    								}
        // Reached only when both the host name and the VMID were appended.
        return(name);
    }
    /**
   * Generate displayName w/ naming rule5
   * @exception AttributeNotSetException thrown when all of related attributes are not set
   */ private String generateDisplayNameWithNamingRule5()
    throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name="";
        String part="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;
        							// Rule 5 uses the managed system name alone; if it is missing
        							// or empty, rule 6, the last rule, decides.
        							if(this.hasManagedSystemName()) {
        								part="" + this.getManagedSystemName();
        								
        							
        							}
        							else {
        								attrNotSet=true;
        							}
        							if(disabled && !disabledExist){
        								log_.debug("attribute managedSystemName is disabled and not set");	
        							}
        							else if(!(disabled && disabledExist) && (!attrNotSet) && (!(part==null || part.equals( ""))))
        									name= name + part;
        									
        							else{
		 		 			log_.debug("attribute managedSystemName not set or null value");
		 		 			name=this.generateDisplayNameWithNamingRule6();
		 		 			log_.debug("name5=" + name);
		 		 			return(name);
        							}
        // Reached only with a non-empty managed system name in name.
        return(name);
    }
    /**
   * Generate displayName w/ naming rule6
   * @exception AttributeNotSetException thrown when all of related attributes are not set
   */ private String generateDisplayNameWithNamingRule6()
    throws AttributeNotSetException {
        // This is the last rule.
        // need to take all of following attributes to generate displayName
        log_.debug("generateDisplayNameWithNamingRule6() start");
        String name="";
        String part="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;
        // This is the last rule, and it does not throw. An unset attribute is left out and the
        // later ones are still appended.
        if(this.hasVMID()) {
            part="" + this.getVMID();
            
           
        }
        else {
            attrNotSet=true;
        }
        
        if(disabled && !disabledExist){
        	log_.debug("attribute VMID is disabled and not set");	
        }
        else if(disabled && disabledExist || attrNotSet || (part==null || part.equals( "")))
        {
        	log_.debug("attribute VMID not set or null value");
        	log_.info("unexpected error: cannot generate displayName");	
        }
        else{
        	name= name + part;
        }
        disabled=false;
       					// attrNotSet is reset before each later attribute, so one missing value
       					// does not hide the values that follow it.
       					attrNotSet=false;
       					if(this.hasManufacturer()) {
       						part="" + this.getManufacturer();
       						
       					
       					}
       					else {
       						attrNotSet=true;
       					}
       					if(disabled && !disabledExist){
       						log_.debug("attribute manufacturer is disabled and not set");	
       					}
       					else if(disabled && disabledExist || attrNotSet || (part==null || part.equals( "")))
       					{
       						log_.debug("attribute manufacturer not set or null value");
       						log_.info("unexpected error: cannot generate displayName");	
       					}
       					else{
                    	    	// Each later attribute is prefixed with ":" even when nothing
                    	    	// precedes it. Manufacturer Acme and model X1 with no VMID or
                    	    	// serial number give ":Acme:X1". With all four unset the name
                    	    	// stays empty, and generateDisplayName throws.
                    	    	name= name + ":" + part;
       					}
        disabled=false;
       					attrNotSet=false;
       					if(this.hasModel()) {
       						part="" + this.getModel();
       						
       					
       					}
       					else {
       						attrNotSet=true;
       					}
       					if(disabled && !disabledExist){
       						log_.debug("attribute model is disabled and not set");	
       					}
       					else if(disabled && disabledExist || attrNotSet || (part==null || part.equals( "")))
       					{
       						log_.debug("attribute model not set or null value");
       						log_.info("unexpected error: cannot generate displayName");	
       					}
       					else{
                    	    	name= name + ":" + part;
       					}
        disabled=false;
       					attrNotSet=false;
       					if(this.hasSerialNumber()) {
       						part="" + this.getSerialNumber();
       						
       					
       					}
       					else {
       						attrNotSet=true;
       					}
       					if(disabled && !disabledExist){
       						log_.debug("attribute serialNumber is disabled and not set");	
       					}
       					else if(disabled && disabledExist || attrNotSet || (part==null || part.equals( "")))
       					{
       						log_.debug("attribute serialNumber not set or null value");
       						log_.info("unexpected error: cannot generate displayName");	
       					}
       					else{
                    	    	name= name + ":" + part;
       					}
        // May be empty; only the caller turns that into an exception.
        return(name);
    }
    
    /**
 * Converts the CDBO to a JDO.  The JDO instance is centrally added to the
 * update map.
 */ 
    public static UnitaryComputerSystemJdo persistJdo(
        UnitaryComputerSystem obj,
        TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        // Starts with a new, empty source-token map, for callers that do not need the
        // token-to-GUID results.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.UnitaryComputerSystem, TopologyActionContext)");
        UnitaryComputerSystemJdo returnValue=null;
        returnValue=persistJdo(obj,new HashMap(),ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.UnitaryComputerSystem, TopologyActionContext)");
        return returnValue;
    }
    /**
 * Converts the CDBO to a JDO.  The JDO instance is centrally added to the
 * update map.
 */ 
    public static UnitaryComputerSystemJdo persistJdo(
        UnitaryComputerSystem obj,
        Map stknGuidMap,
        TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        // Runs the full persist cycle for one object: compute GUIDs, optionally merge duplicate
        // masters, build and queue changes, write them, then refresh GUID aliases. stknGuidMap is
        // filled by the inner overload and also passed to updatePersistentStore.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.UnitaryComputerSystem, Map, TopologyActionContext)");
        // compute the GUIDs of the object
        NamingUtility namingUtil=NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap=new HashMap(13);
        List results=null;
        // One JdoUpdateMap collects both the merge changes and the object's own changes, so they
        // reach updatePersistentStore together.
        JdoUpdateMap updateMap=new JdoUpdateMap();
        try {
            // The GUID results are computed once here and reused for merging, aliasing, the record
            // lookup and updateGuids.
            results=namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
            // Merging happens only when both reconciliation switches are on and the object's GUIDs
            // resolve to more than one master; one master or none needs no merge.
            if(props.getReconciliationEnhancementsEnabled()&&props.getReconciliationMergeEnabled()) {
                List masterGuids=getGuidMasters(obj,results);
                if(masterGuids!=null&&masterGuids.size()>1) {
                    ArrayList masterJdos=new ArrayList();
                    for(int i=0;i<masterGuids.size();++i) {
                        Guid aMasterGuid=(Guid)masterGuids.get(i);
                        // Each master is loaded by GUID. Null entries that may result are skipped
                        // by the merge loop below.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
                    }
                    // With no durable master chosen, no reordering or merging takes place.
                    BaseJdo durableJdo=MergeUtility.determineDurableMasterJdo(masterJdos);
                    if(durableJdo!=null) {
                    // The durable master is taken out of the list so it is not merged into itself.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult=getGuidResult(results,obj);
                    List guids=gResult.getGuidList();
                    Guid durableGuid=(Guid)durableJdo.getGuid();
                    // Removing before inserting keeps the durable GUID in the list once. For
                    // example, [G2, G1, G3] with durable G1 becomes [G1, G2, G3].
                    guids.remove(durableGuid);
                    //put the durable master guid at front of list
                    guids.add(0,durableGuid);
                    for(int i=0;i<masterJdos.size();++i) {
                        BaseJdo transientJdo=(BaseJdo)masterJdos.get(i);
                        // Every other master is merged into the durable one, with the argument 0,
                        // and the resulting changes go into updateMap.
                        if(transientJdo!=null) MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
                    }
                    }
                }
            }
            // With GUID aliasing on, the computed GUIDs are correlated at the context version
            // before the record is built; updateGuids later writes them through a JDBC connection.
            if(props.getTopomgrGuidAliasing()) correlateGuids(results,ctx.getVersion());
        }
        catch(Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // A new processed-object set is used for this call; updateJdoByObj does nothing for an
        // object already in it.
        UnitaryComputerSystemJdo jdo=persistJdo(obj,results,ctx,new HashSet(),updateMap,stknGuidMap);
        // run update method to update Kodo
        updatePersistentStore(updateMap,ctx,stknGuidMap);
        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing()) {
            // The JDBC connection comes from the Kodo persistence manager. It is closed in the
            // finally block even if updateGuids fails, and a failure to close is only logged.
            Connection conn=(Connection)((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(results,conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch(Exception ex) {
                    log_.error("Unexpected error",ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.UnitaryComputerSystem, Map, TopologyActionContext)");
        return jdo;
    }
    /**
   * Converts the CDBO to a JDO.  The JDO instance is centrally added to the
   * update collection.
   */ 
    public static UnitaryComputerSystemJdo persistJdo(
        UnitaryComputerSystem obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap update,
        Map stknGuidMap)
    throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        //########################
        // find any JdoInstance which already exists given the key data
        //################################
        String attrPriosFromDb=null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // The lookup checks records already queued in this update map before the store, so an
        // object persisted twice in one batch reuses the same record.
        BaseJdo existingJdo=findJdo(obj,guidMap,ctx,update);
        ////////////////////////////////////
        // if JDO does not exist, create new one
        ///////////////////////////////////
        if(existingJdo==null) {
            // A new record takes the top GUID of the object's GUID list; without one the record
            // cannot be keyed, and MissingKeyException is thrown.
            Guid masterGuid=getTopGuid(guidMap,obj);
            if(masterGuid==null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{(Object)obj}));
                throw new MissingKeyException();
            }
            UnitaryComputerSystemJdo jdo=new UnitaryComputerSystemJdo(masterGuid,ctx);
            try {
                // Each source token maps to the record's GUID. Objects without a token share one
                // Set of GUIDs under the empty-string key; for example, two untokened objects with
                // GUIDs A and B leave that key holding {A, B}.
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                }
                else {
                    if(stknGuidMap.containsKey("")) {
                        Set guidSet=(Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
                    }
                    else {
                        Set guidSet=new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("",guidSet);
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            // update latest JDO to transaction object
            update.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // recursively populate JDO w/ obj values
            try {
                // attrPriosFromDb is still null here, because a new record has no stored attribute
                // priorities.
                jdo.updateJdoByObj(obj,guidMap, ctx,        processedObjs,update,stknGuidMap,attrPriosFromDb);
            }
            catch(GuidExistsException gex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),gex);
                throw(gex);
            }
        }
        ////////////////////////////////////////////////////
        // if JDO exists
        ///////////////////////////////////////////////////
        else {
            // update latest JDO to transaction object
            update.add(existingJdo,new JdoNoOpUpdate(existingJdo));
            if(existingJdo!=null && existingJdo.hasAttrPrios()) {
                // The stored attribute priorities are passed on to updateJdoByObj.
                attrPriosFromDb=existingJdo.getAttrPrios();
                if(attrPriosFromDb!=null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            try {
                // Same source-token bookkeeping as for a new record, using the existing record's
                // GUID.
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                }
                else {
                    if(stknGuidMap.containsKey("")) {
                        Set guidSet=(Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
                    }
                    else {
                        Set guidSet=new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("",guidSet);
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            // check the marked for deletion
            if(existingJdo.getDeleted()) {
                JdoPrimitiveUpdate pupdate=new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false));
                update.add(existingJdo,pupdate);
            }
            // A smaller priority number replaces the stored one, and a larger one is ignored. With
            // stored 5, incoming 3 queues 3, and incoming 7 leaves 5.
            if(ctx.getRequestContext().getPriority()<existingJdo.getPriority()) {
                // priorities lower than current stored priority changes
                JdoPrimitiveUpdate pupdate=new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority()));
                update.add(existingJdo,pupdate);
            }
            ////////////////////////////////////////////////////
            // same class
            ///////////////////////////////////////////////////
            if(UnitaryComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // existing one is this class or a subclass
                try {
                    ((UnitaryComputerSystemJdo)existingJdo).updateJdoByObj(obj,guidMap, ctx,processedObjs,update,stknGuidMap,attrPriosFromDb);
                }
                catch(GuidExistsException gex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),gex);
                    throw(gex);
                }
                // The run id is queued only when it differs from the current request's, which lets
                // getAllWithRunId find the record for this run.
                if(existingJdo.getRunId()!=ctx.getRequestContext().getRunId()) {
                    JdoPrimitiveUpdate urupdate=new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId()));
                    update.add(existingJdo,urupdate);
                }
            }
            ////////////////////////////////////////////////////
            // need to morph
            ///////////////////////////////////////////////////
            else if(existingJdo.getClass().isAssignableFrom(UnitaryComputerSystemJdo.class)) {
                // The stored record is an instance of a superclass such as ComputerSystemJdo. A
                // new instance of this class takes over its GUID and pk, copyJdo copies the
                // inherited fields, and morphJdo is called with both before the object's values
                // are applied.
                log_.debug("Need to morph - " + "Object exists with super class " + existingJdo.getClass());
                // morph class
                UnitaryComputerSystemJdo jdo=null;
                try {
                    // The context constructor builds a new pk; it is replaced with the stored pk
                    // so the new instance keeps the stored identity.
                    jdo=new UnitaryComputerSystemJdo(existingJdo.getGuid(),ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    // Without a readable GUID or pk the record cannot be morphed, and the caller
                    // gets MissingKeyException.
                    throw(new MissingKeyException());
                }
                // Fields are copied before morphJdo and before the object's values are applied, so
                // the object's values land on top of the copied ones.
                existingJdo.copyJdo(jdo,update);
                morphJdo(existingJdo,jdo,update);
                try {
                    // save as object
                    jdo.updateJdoByObj(obj,guidMap, ctx,processedObjs,update,stknGuidMap,attrPriosFromDb);
                }
                catch(GuidExistsException gex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),gex);
                    throw(gex);
                }
            }
            else {	
                try {
                    // Neither class is an ancestor of the other. The conflict is only logged, and
                    // the stored record gets no update from this object.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[]{existingJdo.getGuid().toString(),"UnitaryComputerSystemJdo",existingJdo.getClass().getName()}));
                }
                catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }
            }
        }
        UnitaryComputerSystemJdo objToReturn=null;
        BaseJdo bjdo=null;
        try {
            // The record is looked up again through findJdo instead of taken from the branches
            // above, and it is returned only if it is an instance of this class.
            bjdo=findJdo(obj,guidMap,ctx,update);
            objToReturn=(UnitaryComputerSystemJdo)bjdo;
        }
        catch(ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            try {
                // try to extract guid
                bjdo.getGuid();
                // A record of another class found under the lookup is reported to the caller as
                // GuidExistsException carrying the existing record.
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            }
            catch(AttributeNotSetException anex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                throw(iex);
            }
        }
        // When no record of this class was found, findJdoTest runs for its per-attribute mismatch
        // logging, and null is returned.
        if(objToReturn==null||!(objToReturn instanceof UnitaryComputerSystemJdo)) {
            findJdoTest(obj,ctx,update);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"UnitaryComputerSystemJdo"}));
        }
        return(objToReturn);
    }
    /**
   * Converts the CDBO to a JDO.  The JDO instance is centrally added to the
   * update map.
   */ 
    public static UnitaryComputerSystemJdo persistJdo3(
        UnitaryComputerSystem obj,
        TopologyActionContext ctx,
        Map stknGuidMap)
    throws java.rmi.AccessException, MissingKeyException,GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.UnitaryComputerSystem, TopologyActionContext, Map");
        UnitaryComputerSystemJdo returnValue=null;
        // Same as persistJdo(obj, stknGuidMap, ctx), with the parameters in another order.
        returnValue=persistJdo(obj,stknGuidMap,ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.UnitaryComputerSystem, TopologyActionContext, Map");
        return returnValue;
    }
    public static BaseJdo getJdoByGuid(
        UnitaryComputerSystem obj,
        TopologyActionContext ctx) {
        try {
            // Returns null when the object has no GUID, the GUID is null, or reading it fails.
            // Otherwise the stored record is fetched by that GUID alone, without running the
            // naming rules.
            if(!obj.hasGuid() || obj.getGuid()==null)
             return null;
        	else
        	return getJdoByGuid(obj.getGuid(),ctx);
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
    }
    public static BaseJdo getJdo(
        UnitaryComputerSystem obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        // Looks only in the store and ignores updateMap. GUIDs come from the naming rules, and the
        // record is fetched by the master GUID.
        NamingUtility namingUtil=NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap=new HashMap(13);
        List results=null;
        try {
            results=namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
        }
        catch(Throwable t) {
            // A failure to compute GUIDs yields null rather than an exception, so callers treat it
            // as not found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
            return(null);
        }
        Guid masterGuid=(Guid)getMasterGuid(results,obj);
        // Without a master GUID the result depends on the top GUID. If that is also missing, the
        // object cannot be keyed and MissingKeyException is thrown; otherwise null means not
        // found.
        if(masterGuid==null) {
            if(getTopGuid(results,obj)==null) {
                throw new MissingKeyException();
            }
            else return(null);
        }
        try {
            return (getJdoByGuidInternal(masterGuid,ctx));
        }
        catch(Throwable t) {
            // Store lookup failures are logged and reported as not found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
            return(null);
        }
    }
    
    /**
   * Finds the JDO associated with the object w/ the guid map
   */
    public static  BaseJdo findJdo(
        UnitaryComputerSystem obj,
        List guidMap,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        // The top GUID is required; without it the object cannot be matched and
        // MissingKeyException is thrown.
        Guid savedGuid=getTopGuid(guidMap,obj);
        if(savedGuid==null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{(Object)obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + savedGuid);
        //first check in updates
        Set updatedJdos=updateMap.getJdos();
        Iterator iter=updatedJdos.iterator();
        BaseJdo j=null;
        while(iter.hasNext()) {
            j=(BaseJdo)(iter.next());
            try {
                if(j.getGuid().equals(savedGuid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + savedGuid);
                    return(j);
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }
        //not found look in the database
        savedGuid=getMasterGuid(guidMap,obj);
        if(savedGuid==null) return null;
        return(getJdoByGuidInternal(savedGuid,ctx));
    }
    /**
   * Finds the JDO associated with the object
   */
    public static  BaseJdo findJdo(UnitaryComputerSystem obj,TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        // Tries this class's key groups first, then ComputerSystemJdo's. MissingKeyException
        // reaches the caller only when both lookups lack keys. If only one side lacks keys, the
        // other decides: when the specific lookup lacks keys but the superclass finds a record,
        // that record is returned.
        boolean missingKey=false;
        // find the object with the key or any related object
        try {
            //find the specific first
            BaseJdo jdo=findSpecificJdo(obj,ctx,updateMap);
            if(jdo!=null) return jdo;
        }catch(com.ibm.cdb.topomgr.MissingKeyException mkex) {
            missingKey=true;
        }
        //find if one of its super class exists
        try {
            BaseJdo jdo=ComputerSystemJdo.findJdo(obj,ctx,updateMap);
            if(jdo!=null) return jdo;
        }catch(com.ibm.cdb.topomgr.MissingKeyException mkex) {
            // Reached only when the superclass lookup also lacked keys.
            if(missingKey) throw(new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.sys.UnitaryComputerSystem"));
            //missing key only in the super class: nothing found
            return null;
        }
        return null;
    }
    /**
   * Finds the JDO associated with the object
   */
    public static  BaseJdo findSpecificJdo(UnitaryComputerSystem obj,TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        BaseJdo j=null;
        Map objKeys=null;
        try {
            //first check in updates
            Set updatedJdos=updateMap.getJdos();
            // The key values are collected once and reused for every queued record compared below.
            objKeys=getJdoKeys(obj,ctx,updateMap);
            Iterator iter=updatedJdos.iterator();
            while(iter.hasNext()) {
                j=(BaseJdo)(iter.next());
                // Only queued records of this class are compared against the object's keys.
                if(!(j instanceof UnitaryComputerSystemJdo))
                 continue;
                if(((UnitaryComputerSystemJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
                    return(j);
                }
            }
            //not found look in the database
            j=getJdo(obj,ctx,updateMap);
            if(j!=null)
             return j;
        }
        finally {
            // The key map is cleared on every exit, including when an exception is thrown.
            if(objKeys!=null) {
                objKeys.clear();
                objKeys=null;
            }
        }
        return null;
    }
    public static  BaseJdo findJdoTest(UnitaryComputerSystem obj,TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        // find the object with the key or any related object
        //find the specific first
        BaseJdo jdo=findSpecificJdoTest(obj,ctx,updateMap);
        if(jdo!=null) return jdo;
        return ComputerSystemJdo.findJdoTest(obj,ctx,updateMap);
    }
    /**
   * Finds the JDO associated with the object
   */
    public static  BaseJdo findSpecificJdoTest(UnitaryComputerSystem obj,TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        BaseJdo j=null;
        //first check in updates
        Set updatedJdos=updateMap.getJdos();
        Iterator iter=updatedJdos.iterator();
        while(iter.hasNext()) {
            j=(BaseJdo)(iter.next());
            if(!(j instanceof UnitaryComputerSystem))
             continue;
            // sameJdoTest reads values straight from the object instead of a precomputed key map.
            if(((UnitaryComputerSystemJdo)j).sameJdoTest(obj,ctx,updateMap)) {
                return(j);
            }
        }
        //not found look in the database
        j=getJdo(obj,ctx,updateMap);
        if(j!=null)
        	return j;
        return null;
    }
    /**
   * This method finds if the JDO is the same JDO which an object represents.
   * This is used in the findJdo method on the JDO class. *
   */ 
    public boolean sameJdo(
        UnitaryComputerSystem obj,
        Map objKeys,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap) {
        // find the same JDO based on its own key attributes.
        boolean notSame=false;
        // Seven key groups are tried in turn, and the first that fully matches returns true:
        // signature; VMID, serial number, manufacturer, model; system board UUID; primary MAC
        // address; VMID with host system; managed system name; then VMID, serial number,
        // manufacturer, model again. Within a group every key must be present in objKeys and equal
        // to this record's value.
        if(!notSame) {
            if(objKeys.get("signature")!=null) {
                String objVal=(String)(objKeys.get("signature"));
                // This record's value comes from findLatestValue, which is given the stored field
                // and the pending update map, and is compared with stringCompare.
                String jdoVal=(String)findLatestValue(this,"signature",ComputerSystemJdo.jdoGetsignature_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            }
            else
             notSame=true;
        }
        if(!notSame)
        	return true;
        // notSame is reset before each group, so a failure in one group does not carry into the
        // next.
        notSame=false;
        if(!notSame) {
            // Example: objKeys holding VMID v1, serial s1, manufacturer m1 and model x1 but no
            // signature fail the first group on the missing key, and match here if this record's
            // values are the same four.
            if(objKeys.get("VMID")!=null) {
                String objVal=(String)(objKeys.get("VMID"));
                String jdoVal=(String)findLatestValue(this,"VMID",ComputerSystemJdo.jdoGetVMID_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            }
            else
             notSame=true;
        }
        if(!notSame) {
            if(objKeys.get("serialNumber")!=null) {
                String objVal=(String)(objKeys.get("serialNumber"));
                String jdoVal=(String)findLatestValue(this,"serialNumber",ComputerSystemJdo.jdoGetserialNumber_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            }
            else
             notSame=true;
        }
        if(!notSame) {
            if(objKeys.get("manufacturer")!=null) {
                String objVal=(String)(objKeys.get("manufacturer"));
                String jdoVal=(String)findLatestValue(this,"manufacturer",ComputerSystemJdo.jdoGetmanufacturer_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            }
            else
             notSame=true;
        }
        if(!notSame) {
            if(objKeys.get("model")!=null) {
                String objVal=(String)(objKeys.get("model"));
                String jdoVal=(String)findLatestValue(this,"model",ComputerSystemJdo.jdoGetmodel_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            }
            else
             notSame=true;
        }
        // All four attributes of the second group matched.
        if(!notSame)
         return true;
        notSame=false;
        if(!notSame) {
            if(objKeys.get("systemBoardUUID")!=null) {
                String objVal=(String)(objKeys.get("systemBoardUUID"));
                String jdoVal=(String)findLatestValue(this,"systemBoardUUID",ComputerSystemJdo.jdoGetsystemBoardUUID_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            }
            else
             notSame=true;
        }
        if(!notSame)
         return true;
        notSame=false;
        if(!notSame) {
            if(objKeys.get("primaryMACAddress")!=null) {
                String objVal=(String)(objKeys.get("primaryMACAddress"));
                String jdoVal=(String)findLatestValue(this,"primaryMACAddress",ComputerSystemJdo.jdoGetprimaryMACAddress_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            }
            else
             notSame=true;
        }
        if(!notSame)
         return true;
        notSame=false;
        if(!notSame) {
            if(objKeys.get("VMID")!=null) {
                String objVal=(String)(objKeys.get("VMID"));
                String jdoVal=(String)findLatestValue(this,"VMID",ComputerSystemJdo.jdoGetVMID_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            }
            else
             notSame=true;
        }
        if(!notSame) {
            // hostSystem is compared as records with jdoCompare. objKeys holds the host record
            // that getJdoKeys found, and a host that could not be keyed has no entry, which fails
            // this group.
            if(objKeys.get("hostSystem")!=null) {
                BaseJdo objVal=(BaseJdo)(objKeys.get("hostSystem"));
                BaseJdo jdoVal=(BaseJdo)findLatestValue(this,"hostSystem",ComputerSystemJdo.jdoGethostSystem_(this),updateMap);
                if(!jdoCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            }
            else
             notSame=true;
        }
        if(!notSame)
         return true;
        notSame=false;
        if(!notSame) {
            if(objKeys.get("managedSystemName")!=null) {
                String objVal=(String)(objKeys.get("managedSystemName"));
                String jdoVal=(String)findLatestValue(this,"managedSystemName",ComputerSystemJdo.jdoGetmanagedSystemName_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            }
            else
             notSame=true;
        }
        if(!notSame)
         return true;
        notSame=false;
        if(!notSame) {
            if(objKeys.get("VMID")!=null) {
                String objVal=(String)(objKeys.get("VMID"));
                String jdoVal=(String)findLatestValue(this,"VMID",ComputerSystemJdo.jdoGetVMID_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            }
            else
             notSame=true;
        }
        if(!notSame) {
            if(objKeys.get("serialNumber")!=null) {
                String objVal=(String)(objKeys.get("serialNumber"));
                String jdoVal=(String)findLatestValue(this,"serialNumber",ComputerSystemJdo.jdoGetserialNumber_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            }
            else
             notSame=true;
        }
        if(!notSame) {
            if(objKeys.get("manufacturer")!=null) {
                String objVal=(String)(objKeys.get("manufacturer"));
                String jdoVal=(String)findLatestValue(this,"manufacturer",ComputerSystemJdo.jdoGetmanufacturer_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            }
            else
             notSame=true;
        }
        if(!notSame) {
            if(objKeys.get("model")!=null) {
                String objVal=(String)(objKeys.get("model"));
                String jdoVal=(String)findLatestValue(this,"model",ComputerSystemJdo.jdoGetmodel_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            }
            else
             notSame=true;
        }
        if(!notSame)
         return true;
        // No group matched, so this is not the same record.
        return(false);
    }
    /**
   * This method finds if the JDO is the same JDO which an object represents.
   * This is used in the findJdo method on the JDO class. *
   */ 
    public boolean sameJdoTest(
        UnitaryComputerSystem obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        // find the same JDO based on its own key attributes.
        boolean notSame=false;
        // Uses the same groups as sameJdo, but an attribute the object does not have is skipped
        // instead of failing the group. An object without a signature therefore passes the first
        // group and returns true. Each mismatch is logged together with a new Exception, which
        // records the stack trace.
        if(!notSame) {
            try {
                if(obj.hasSignature()) {
                    // Values read from the object go through purifyString with 192 before
                    // comparison, as getJdoKeys does.
                    String objVal=purifyString((String)(obj.getSignature()),192);
                    String jdoVal=(String)findLatestValue(this,"signature",ComputerSystemJdo.jdoGetsignature_(this),updateMap);
                    if(!stringCompare(objVal,jdoVal)) {
                        notSame=true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}),new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                // An attribute that cannot be read counts as a mismatch for its group.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","signature"}),new Exception());
                notSame=true;
            }
        }
        if(!notSame)
         return true;
        notSame=false;
        if(!notSame) {
            try {
                if(obj.hasVMID()) {
                    String objVal=purifyString((String)(obj.getVMID()),192);
                    String jdoVal=(String)findLatestValue(this,"VMID",ComputerSystemJdo.jdoGetVMID_(this),updateMap);
                    if(!stringCompare(objVal,jdoVal)) {
                        notSame=true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}),new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","VMID"}),new Exception());
                notSame=true;
            }
        }
        // From the second key of a group on, each check is guarded by !notSame, so the first
        // failing attribute ends the group.
        try {
            if(!notSame && obj.hasSerialNumber()) {
                String objVal=purifyString((String)(obj.getSerialNumber()),192);
                String jdoVal=(String)findLatestValue(this,"serialNumber",ComputerSystemJdo.jdoGetserialNumber_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}),new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","serialNumber"}),new Exception());
            notSame=true;
        }
        try {
            if(!notSame && obj.hasManufacturer()) {
                String objVal=purifyString((String)(obj.getManufacturer()),192);
                String jdoVal=(String)findLatestValue(this,"manufacturer",ComputerSystemJdo.jdoGetmanufacturer_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}),new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","manufacturer"}),new Exception());
            notSame=true;
        }
        try {
            if(!notSame && obj.hasModel()) {
                String objVal=purifyString((String)(obj.getModel()),192);
                String jdoVal=(String)findLatestValue(this,"model",ComputerSystemJdo.jdoGetmodel_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}),new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","model"}),new Exception());
            notSame=true;
        }
        if(!notSame)
         return true;
        notSame=false;
        if(!notSame) {
            try {
                if(obj.hasSystemBoardUUID()) {
                    String objVal=purifyString((String)(obj.getSystemBoardUUID()),192);
                    String jdoVal=(String)findLatestValue(this,"systemBoardUUID",ComputerSystemJdo.jdoGetsystemBoardUUID_(this),updateMap);
                    if(!stringCompare(objVal,jdoVal)) {
                        notSame=true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}),new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","systemBoardUUID"}),new Exception());
                notSame=true;
            }
        }
        if(!notSame)
         return true;
        notSame=false;
        if(!notSame) {
            try {
                if(obj.hasPrimaryMACAddress()) {
                    String objVal=purifyString((String)(obj.getPrimaryMACAddress()),192);
                    String jdoVal=(String)findLatestValue(this,"primaryMACAddress",ComputerSystemJdo.jdoGetprimaryMACAddress_(this),updateMap);
                    if(!stringCompare(objVal,jdoVal)) {
                        notSame=true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}),new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","primaryMACAddress"}),new Exception());
                notSame=true;
            }
        }
        if(!notSame)
         return true;
        notSame=false;
        if(!notSame) {
            try {
                if(obj.hasVMID()) {
                    String objVal=purifyString((String)(obj.getVMID()),192);
                    String jdoVal=(String)findLatestValue(this,"VMID",ComputerSystemJdo.jdoGetVMID_(this),updateMap);
                    if(!stringCompare(objVal,jdoVal)) {
                        notSame=true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}),new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","VMID"}),new Exception());
                notSame=true;
            }
        }
        try {
            if(!notSame && obj.hasHostSystem()) {
                // The host is resolved through ComputerSystemJdo.findJdo, so this check can throw
                // MissingKeyException, which passes on to the caller.
                BaseJdo objVal=ComputerSystemJdo.findJdo(obj.getHostSystem(),ctx,updateMap);
                BaseJdo jdoVal=(BaseJdo)findLatestValue(this,"hostSystem",ComputerSystemJdo.jdoGethostSystem_(this),updateMap);
                if(!jdoCompare(objVal,jdoVal)) {
                    notSame=true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}),new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","hostSystem"}),new Exception());
            notSame=true;
        }
        if(!notSame)
         return true;
        notSame=false;
        if(!notSame) {
            try {
                if(obj.hasManagedSystemName()) {
                    String objVal=purifyString((String)(obj.getManagedSystemName()),192);
                    String jdoVal=(String)findLatestValue(this,"managedSystemName",ComputerSystemJdo.jdoGetmanagedSystemName_(this),updateMap);
                    if(!stringCompare(objVal,jdoVal)) {
                        notSame=true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}),new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","managedSystemName"}),new Exception());
                notSame=true;
            }
        }
        if(!notSame)
         return true;
        notSame=false;
        if(!notSame) {
            try {
                if(obj.hasVMID()) {
                    String objVal=purifyString((String)(obj.getVMID()),192);
                    String jdoVal=(String)findLatestValue(this,"VMID",ComputerSystemJdo.jdoGetVMID_(this),updateMap);
                    if(!stringCompare(objVal,jdoVal)) {
                        notSame=true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}),new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","VMID"}),new Exception());
                notSame=true;
            }
        }
        try {
            if(!notSame && obj.hasSerialNumber()) {
                String objVal=purifyString((String)(obj.getSerialNumber()),192);
                String jdoVal=(String)findLatestValue(this,"serialNumber",ComputerSystemJdo.jdoGetserialNumber_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}),new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","serialNumber"}),new Exception());
            notSame=true;
        }
        try {
            if(!notSame && obj.hasManufacturer()) {
                String objVal=purifyString((String)(obj.getManufacturer()),192);
                String jdoVal=(String)findLatestValue(this,"manufacturer",ComputerSystemJdo.jdoGetmanufacturer_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}),new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","manufacturer"}),new Exception());
            notSame=true;
        }
        try {
            if(!notSame && obj.hasModel()) {
                String objVal=purifyString((String)(obj.getModel()),192);
                String jdoVal=(String)findLatestValue(this,"model",ComputerSystemJdo.jdoGetmodel_(this),updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}),new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","model"}),new Exception());
            notSame=true;
        }
        if(!notSame)
         return true;
        // No group passed, so this is not the same record.
        return(false);
    }
    /**
   * Collects the key attribute values of the object used to find the same JDO.
   */ 
    public static Map getJdoKeys(
        UnitaryComputerSystem obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap) {
        // Gathers every key value the object has, each passed through purifyString with 192.
        // Absent attributes get no entry, and read failures are logged and skipped. VMID, serial
        // number, manufacturer and model are put more than once, which writes the same value under
        // the same key again.
        Map keys=new HashMap(13);
        try {
            if(obj.hasSignature()) {
                // Keys are the attribute names that sameJdo looks up.
                keys.put("signature",purifyString((String)(obj.getSignature()),192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","signature"}),new Exception());
        }
        try {
            if(obj.hasVMID()) {
                keys.put("VMID",purifyString((String)(obj.getVMID()),192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","VMID"}),new Exception());
        }
        try {
            if(obj.hasSerialNumber()) {
                keys.put("serialNumber",purifyString((String)(obj.getSerialNumber()),192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","serialNumber"}),new Exception());
        }
        try {
            if(obj.hasManufacturer()) {
                keys.put("manufacturer",purifyString((String)(obj.getManufacturer()),192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","manufacturer"}),new Exception());
        }
        try {
            if(obj.hasModel()) {
                keys.put("model",purifyString((String)(obj.getModel()),192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","model"}),new Exception());
        }
        try {
            if(obj.hasSystemBoardUUID()) {
                keys.put("systemBoardUUID",purifyString((String)(obj.getSystemBoardUUID()),192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","systemBoardUUID"}),new Exception());
        }
        try {
            if(obj.hasPrimaryMACAddress()) {
                keys.put("primaryMACAddress",purifyString((String)(obj.getPrimaryMACAddress()),192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","primaryMACAddress"}),new Exception());
        }
        try {
            if(obj.hasVMID()) {
                keys.put("VMID",purifyString((String)(obj.getVMID()),192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","VMID"}),new Exception());
        }
        try {
            if(obj.hasHostSystem()) {
                // hostSystem maps to the host's record rather than a string. A host whose lookup
                // throws MissingKeyException is logged and left out.
                keys.put("hostSystem",ComputerSystemJdo.findJdo(obj.getHostSystem(),ctx,updateMap));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","hostSystem"}),new Exception());
        }
        catch(com.ibm.cdb.topomgr.MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        try {
            if(obj.hasManagedSystemName()) {
                keys.put("managedSystemName",purifyString((String)(obj.getManagedSystemName()),192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","managedSystemName"}),new Exception());
        }
        try {
            if(obj.hasVMID()) {
                keys.put("VMID",purifyString((String)(obj.getVMID()),192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","VMID"}),new Exception());
        }
        try {
            if(obj.hasSerialNumber()) {
                keys.put("serialNumber",purifyString((String)(obj.getSerialNumber()),192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","serialNumber"}),new Exception());
        }
        try {
            if(obj.hasManufacturer()) {
                keys.put("manufacturer",purifyString((String)(obj.getManufacturer()),192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","manufacturer"}),new Exception());
        }
        try {
            if(obj.hasModel()) {
                keys.put("model",purifyString((String)(obj.getModel()),192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem","model"}),new Exception());
        }
        // The caller owns the map; findSpecificJdo clears it after use.
        return keys;
    }
    
    /**
   * This method returns true if this JDO and the given JDO are similar. It
   * looks at the implicit equality keys and tests to see if the values are
   * identical.
   */ 
    public boolean similarJdo(UnitaryComputerSystemJdo obj) {
        // Compares two records' stored key fields with equals, using the same seven groups as
        // sameJdo. A null field on either side fails its group, and a null argument is never
        // similar.
        if(obj==null) return false;
        boolean notSimilar=false;
        if(!notSimilar) {
            if(ComputerSystemJdo.jdoGetsignature_(this)!=null && ComputerSystemJdo.jdoGetsignature_(obj)!=null) {
                if(!ComputerSystemJdo.jdoGetsignature_(this).equals(ComputerSystemJdo.jdoGetsignature_(obj))) {
                    notSimilar=true;
                }
            }
            else
			notSimilar=true;
        }
        if(!notSimilar)
        	return true;
        // Each group starts afresh; only a failure within the current group counts.
        notSimilar=false;
        if(!notSimilar) {
            if(ComputerSystemJdo.jdoGetVMID_(this)!=null && ComputerSystemJdo.jdoGetVMID_(obj)!=null) {
                if(!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))) {
                    notSimilar=true;
                }
            }
            else
			notSimilar=true;
        }
        if(!notSimilar) {
            if(ComputerSystemJdo.jdoGetserialNumber_(this)!=null && ComputerSystemJdo.jdoGetserialNumber_(obj)!=null) {
                if(!ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj))) {
                    notSimilar=true;
                }
            }
            else
			notSimilar=true;
        }
        if(!notSimilar) {
            if(ComputerSystemJdo.jdoGetmanufacturer_(this)!=null && ComputerSystemJdo.jdoGetmanufacturer_(obj)!=null) {
                if(!ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj))) {
                    notSimilar=true;
                }
            }
            else
			notSimilar=true;
        }
        if(!notSimilar) {
            if(ComputerSystemJdo.jdoGetmodel_(this)!=null && ComputerSystemJdo.jdoGetmodel_(obj)!=null) {
                if(!ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj))) {
                    notSimilar=true;
                }
            }
            else
			notSimilar=true;
        }
        if(!notSimilar)
			return true;
        notSimilar=false;
        if(!notSimilar) {
            if(ComputerSystemJdo.jdoGetsystemBoardUUID_(this)!=null && ComputerSystemJdo.jdoGetsystemBoardUUID_(obj)!=null) {
                if(!ComputerSystemJdo.jdoGetsystemBoardUUID_(this).equals(ComputerSystemJdo.jdoGetsystemBoardUUID_(obj))) {
                    notSimilar=true;
                }
            }
            else
			notSimilar=true;
        }
        if(!notSimilar)
			return true;
        notSimilar=false;
        if(!notSimilar) {
            if(ComputerSystemJdo.jdoGetprimaryMACAddress_(this)!=null && ComputerSystemJdo.jdoGetprimaryMACAddress_(obj)!=null) {
                if(!ComputerSystemJdo.jdoGetprimaryMACAddress_(this).equals(ComputerSystemJdo.jdoGetprimaryMACAddress_(obj))) {
                    notSimilar=true;
                }
            }
            else
			notSimilar=true;
        }
        if(!notSimilar)
			return true;
        notSimilar=false;
        if(!notSimilar) {
            if(ComputerSystemJdo.jdoGetVMID_(this)!=null && ComputerSystemJdo.jdoGetVMID_(obj)!=null) {
                if(!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))) {
                    notSimilar=true;
                }
            }
            else
			notSimilar=true;
        }
        if(!notSimilar) {
            // Host records are compared recursively with their own similarJdo instead of equals.
            if(ComputerSystemJdo.jdoGethostSystem_(this)!=null && ComputerSystemJdo.jdoGethostSystem_(obj)!=null) {
                if(!ComputerSystemJdo.jdoGethostSystem_(this).similarJdo(ComputerSystemJdo.jdoGethostSystem_(obj))) {
                    notSimilar=true;
                }
            }
            else
			notSimilar=true;
        }
        if(!notSimilar)
			return true;
        notSimilar=false;
        if(!notSimilar) {
            if(ComputerSystemJdo.jdoGetmanagedSystemName_(this)!=null && ComputerSystemJdo.jdoGetmanagedSystemName_(obj)!=null) {
                if(!ComputerSystemJdo.jdoGetmanagedSystemName_(this).equals(ComputerSystemJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar=true;
                }
            }
            else
			notSimilar=true;
        }
        if(!notSimilar)
			return true;
        notSimilar=false;
        if(!notSimilar) {
            if(ComputerSystemJdo.jdoGetVMID_(this)!=null && ComputerSystemJdo.jdoGetVMID_(obj)!=null) {
                if(!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))) {
                    notSimilar=true;
                }
            }
            else
			notSimilar=true;
        }
        if(!notSimilar) {
            if(ComputerSystemJdo.jdoGetserialNumber_(this)!=null && ComputerSystemJdo.jdoGetserialNumber_(obj)!=null) {
                if(!ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj))) {
                    notSimilar=true;
                }
            }
            else
			notSimilar=true;
        }
        if(!notSimilar) {
            if(ComputerSystemJdo.jdoGetmanufacturer_(this)!=null && ComputerSystemJdo.jdoGetmanufacturer_(obj)!=null) {
                if(!ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj))) {
                    notSimilar=true;
                }
            }
            else
			notSimilar=true;
        }
        if(!notSimilar) {
            if(ComputerSystemJdo.jdoGetmodel_(this)!=null && ComputerSystemJdo.jdoGetmodel_(obj)!=null) {
                if(!ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj))) {
                    notSimilar=true;
                }
            }
            else
			notSimilar=true;
        }
        if(!notSimilar)
		return true;
        // No group had all its fields present and equal on both records.
        return(false);
    }
    /**
   * Populates JDO fields from an object.  The resulting JDO is usually one
   * which was just created from the object.
   */ 
    public void updateJdoByObj(
        UnitaryComputerSystem obj,
        List guidMap ,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap update,
        Map stknGuidMap,
        String attrPriosFromDb) throws com.ibm.cdb.topomgr.MissingKeyException,GuidExistsException {
        update.getAttrsThatWereSet();
        ArrayList classNames=update.getClassNames();
        // The model class name is added before the processed-object check, so it is recorded even
        // for an object handled earlier in this batch.
        classNames.add("com.seldelor.platform.model.topology.sys.UnitaryComputerSystem");
        // Retrieve the source/MSS Guid from the TopologyActionContext
        Guid mssGuid=ctx.getMssGuid();
        // Retrieve the DataSourceId associated with the MSS Guid
        int incomingDataSourceId=-99999;
        // Retrieve existing source designations from DB prioritization cache
        HashMap attrsAndDataSourcesInDb=new HashMap();
        // Without the prioritization cache the data source id stays -99999 and the map of stored
        // sources stays empty.
        if(apc_!=null) {
            incomingDataSourceId=apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // An object already in processedObjs is left as it is, and none of the steps below runs
        // for it.
        if(processedObjs.contains(obj))	return;
        try {
            //Process Bidi information.
            //Bidi format variable.
            String bidiFormat=null;
            //Did we encounter a 1 or 2?
            boolean endLookup=false;
            //Do bidi transformation?
            boolean bidiTransformStrings=true;
            //First check the jdo; a bidiFormat already set on it is used.
            if(hasBidiFormat()) {
                bidiFormat=(String)getBidiFormat();
            }
            //Check for bidiFlag defined in CDBO
            if(obj.hasBidiFlag()) {
                // Flag 2 or 1 ends the search and takes the object's own format or an
                // automatically detected one, but only when the record has none. Flags 3 and 4 end
                // it with no transformation. Any other value, or no flag, falls back to the
                // request context.
                int bidiFlag=obj.getBidiFlag();
                // 2: explicit format
                if(bidiFlag==2) {
                    endLookup=true;
                    if(bidiFormat==null&&obj.hasBidiFormat()) {
                        bidiFormat=(String)obj.getBidiFormat();
                    }
                }
                // 1: automatic detection
                else if(bidiFlag==1) {
                    endLookup=true;
                    if(bidiFormat==null) {
                        bidiFormat=BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                // 3, 4: no transformation requested
                else if((bidiFlag==3)||(bidiFlag==4)) {
                    endLookup=true;
                    bidiTransformStrings=false;
                }
            }
            // With no deciding flag, the request's format is used only if the record has none; a
            // null request format leaves any record format in place.
            if(!endLookup) {
                // Didn't encounter an explicit bidi directive (1 or 2)
                // Check context

                String ctxBidiFormat=ctx.getRequestContext().getBidiFormat();
                if(ctxBidiFormat==null) {
                    bidiTransformStrings=false;
                }
                else if(bidiFormat==null)
                 bidiFormat=ctxBidiFormat;
            }
            // The chosen format is written back onto the incoming object, or null when it is
            // missing or fails verifyBiDiFormatValue. Example: a record without a format, flag 1
            // and a detected value that passes verification put that value on obj.
            if((bidiFormat!=null)&&BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            //call the parent Jdo method first to update the super attributes
            super.updateJdoByObj(obj, guidMap, ctx,        processedObjs,update,stknGuidMap,attrPriosFromDb);

        }
        catch(Exception ex) {
            // MissingKeyException and GuidExistsException pass through unchanged; any other
            // exception becomes MissingKeyException with the Jdo.E.3 message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            if(ex instanceof com.ibm.cdb.topomgr.MissingKeyException) throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
            if(ex instanceof GuidExistsException) throw (GuidExistsException)ex;
            else throw (new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")));
        }
    }

    public void copyJdo(BaseJdo jdo,JdoUpdateMap updateMap) {
        // The superclass copies the inherited fields first. With no fields of its own, this class
        // only logs when the target is not an instance of it.
        super.copyJdo(jdo,updateMap);
        if(!(jdo instanceof UnitaryComputerSystemJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        }
        else {
            UnitaryComputerSystemJdo jdo1=(UnitaryComputerSystemJdo)jdo;
        }
    }
    
    public void removeJdoRefs(
            TopologyActionContext ctx) {
        // Reference removal and deletion are handled entirely by ComputerSystemJdo; these
        // overrides add nothing.
        super.removeJdoRefs(ctx);
        
    }
    public void removeJdoRefs(
        TopologyActionContext ctx,Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        super.removeJdoRefs(ctx,removedGuidSet);
    }
    public void deleteJdoRefs(
        TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
        }
    public void deleteJdoRefs(
        TopologyActionContext ctx,Set removeGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        super.deleteJdoRefs(ctx,removeGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring clears the deleted state through undelete.
        undelete();
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a new TwoDimensionalMap that records which pairs have been compared.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already in refMap gets empty results instead of being compared again, so
        // comparing records that refer to each other ends.
        if(refMap.get(this, o) != null ) {
            // Already compared.
            return new ObjectCompareResults(this, o);
        }
        // Every compared field is inherited, so the superclass result is returned as is; the cast
        // below adds no checks, and a failed cast still returns it.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            UnitaryComputerSystemJdo obj = (UnitaryComputerSystemJdo) o;
            return results;
        } catch(Exception e) {
            return results;
        }
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a new pair map for the merge comparison.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if(refMap.get(this, o) != null ) {
            // Already compared.
            return new ObjectCompareResults(this, o);
        }
        // As in compareJdo, the superclass result is the whole answer because this class adds no
        // fields.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            UnitaryComputerSystemJdo obj = (UnitaryComputerSystemJdo) o;
            return results;
        } catch(Exception e) {
            return results;
        }
    }
    /**
 * Checks whether a versioned copy of this JDO exists
 */ 
    public boolean versionedJdoExists(
        TopologyActionContext ctx) {
        // JDOQL filter: a row of this class with the same GUID and a non-zero version means a
        // versioned copy exists.
        String filterString="guid_ == guidParam && version_ != 0";
        String declParams="java.lang.String guidParam";
        List params=new java.util.Vector();
        // The stored guid field is read directly through the superclass accessor and bound as
        // guidParam.
        params.add(ComputerSystemJdo.jdoGetguid_(this));
        return runQuerySingle(
            filterString,
            declParams,
            params,
            UnitaryComputerSystemJdo.class, 
            ctx.getPersistenceManager(), 
            true) != null;
    }

    /**
     * Class objects are cached here once classForName has loaded them in the static block.
     */
    static Class computerSystemJdoClass;
    static Class unitaryComputerSystemJdoClass;

    /**
     * Number of persistent fields managed by ComputerSystemJdo and its superclasses; field indexes
     * below it belong to them.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Set to empty arrays in the static block, since the class has no persistent fields of its
     * own.
     */
    private static java.lang.String[] jdoFieldNames = null;
    private static java.lang.Class[] jdoFieldTypes = null;
    private static byte[] jdoFieldFlags = null;
    private static java.lang.Class jdoPersistenceCapableSuperclass = null;

    /**
     * Turns a missing class into NoClassDefFoundError, so the static block fails at class load.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static
    {
        // Read first, because the field index routing below depends on it.
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = computerSystemJdoClass != null ? computerSystemJdoClass
                : (computerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo"));
        Class jdoType16 = unitaryComputerSystemJdoClass != null ? unitaryComputerSystemJdoClass
                : (unitaryComputerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo"));
        java.lang.String[] tempFieldNames = {};
        java.lang.Class[] tempFieldTypes = {};
        byte[] tempFieldFlags = {};
        jdoFieldNames = tempFieldNames;
        jdoFieldTypes = tempFieldTypes;
        jdoFieldFlags = tempFieldFlags;
        // The prototype is built with the no-arg constructor and registered with the class
        // metadata, so JDOImplHelper can create new instances through it.
        com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo empty = new com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo();
        JDOImplHelper.registerClass(jdoType16, jdoFieldNames, jdoFieldTypes,
                jdoFieldFlags, jdoPersistenceCapableSuperclass, empty);
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // The new instance is bound to sm and marked LOAD_REQUIRED, so its fields are loaded
        // through the state manager; the key fields are then copied from oid.
        UnitaryComputerSystemJdo result = new UnitaryComputerSystemJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as the overload above, without an object id to copy key fields from.
        UnitaryComputerSystemJdo result = new UnitaryComputerSystemJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // This class adds 0 fields to the superclass count; if ComputerSystemJdo manages 40
        // fields, this class also reports 40.
        return 0 + com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo
                .jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index) {
        // Indexes below the inherited count belong to the superclass, and any other index is
        // invalid because the switch has no cases. With 40 inherited fields, 39 goes to the
        // superclass and 40 throws IllegalArgumentException.
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(index);
        } else {
            switch (index - jdoInheritedFieldCount) {
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Indexes are handled in array order; an invalid one throws after the earlier ones have
        // already been replaced.
        for (int index = 0; index < fieldNumbers.length; index += 1) {
            jdoReplaceField(fieldNumbers[index]);
        }
    }

    public void jdoProvideField(int index) {
        // Uses the same index routing as jdoReplaceField.
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(index);
        } else {
            switch (index - jdoInheritedFieldCount) {
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int index = 0; index < fieldNumbers.length; index += 1) {
            jdoProvideField(fieldNumbers[index]);
        }
    }

    protected void jdoCopyField(UnitaryComputerSystemJdo other, int index) {
        // Only inherited indexes can be copied; the other record is passed to the superclass as a
        // ComputerSystemJdo.
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoCopyField((ComputerSystemJdo) other, index);
        } else {
            switch (index - jdoInheritedFieldCount) {
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        // Both instances must share one non-null state manager. A different manager gives
        // IllegalArgumentException, none gives IllegalStateException, and another type fails the
        // cast.
        UnitaryComputerSystemJdo o = (UnitaryComputerSystemJdo) other;
        if ((o.jdoStateManager != jdoStateManager)) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i += 1) {
            jdoCopyField(o, fieldNumbers[i]);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize lets the state manager load the persistent fields before default
        // serialization writes them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

    /**
     * Kept fixed so that serialized instances stay readable while the serialized form is
     * unchanged.
     */
    private static final long serialVersionUID = -8127971770576112627L;
}
