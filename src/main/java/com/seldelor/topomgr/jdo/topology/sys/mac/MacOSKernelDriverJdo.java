package com.seldelor.topomgr.jdo.topology.sys.mac;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.mac.MacOSKernelDriver;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.KernelDriverJdo;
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

public class MacOSKernelDriverJdo extends KernelDriverJdo implements PersistenceCapable, MacOSKernelDriver {
    /**
     * @return com.seldelor.platform.model.topology.sys.mac.MacOSKernelDriver
     */
    @Override
    public String getClassName() {
        // Returns the model interface name, not the name of this jdo class.
        return OBJECT_CLASS_NAME;
    }


    private static Logger log_ = LogFactory.getLogger(MacOSKernelDriverJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.mac.MacOSKernelDriver";

    /**
     * # of inherited CMDB fields
     */
    private static int jdoInheritedFieldCount;

    /**
     * Persistent Superclass
     */
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Names of the fields that must be saved.
     */
    private static String[] jdoFieldNames;

    /**
     * Types of the fields that must be saved.
     */
    private static Class [] jdoFieldTypes;

    /**
     * Flags of the fields that must be saved.
     */
    private static byte[] jdoFieldFlags;

    /**
     * Cached class objects of the persistent superclass and of this class.
     */
    static Class kernelDriverJdoClass;
    static Class macOSKernelDriverJdoClass;

    static {
        // This must run before registration because the field-index offset used by
        // jdoReplaceField, jdoProvideField and jdoCopyField depends on it. The superclass
        // therefore has to be initialised first.
        jdoInheritedFieldCount = KernelDriverJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass= kernelDriverJdoClass!=null?kernelDriverJdoClass:
                (kernelDriverJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.KernelDriverJdo"));
        // The arrays are empty because this class adds no persistent fields. Every managed field
        // belongs to KernelDriverJdo.
        jdoFieldNames   = new String [] {};
        jdoFieldTypes   = new Class [] {};
        jdoFieldFlags   = new byte [] {};
        // Registers the metadata with JDOImplHelper. The instance passed here is the one whose
        // jdoNewInstance is used to create further instances.
        JDOImplHelper.registerClass(
            macOSKernelDriverJdoClass!=null?macOSKernelDriverJdoClass:
            (macOSKernelDriverJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.mac.MacOSKernelDriverJdo")),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new MacOSKernelDriverJdo());
    }


    /**
     * A null guid gets a freshly generated one. The primary key is built from the guid and the
     * context version. Any exception, including one from a null ctx, is logged and swallowed,
     * leaving only the steps before the failure applied.
     */
    public MacOSKernelDriverJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            setGuid((guid==null)?constructGuid(IdGenerator.generateUniqueId()):guid);
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                // Used when there is no session context or the session is not a regular user.
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by jdoNewInstance and by class registration. It sets no guid, key or audit fields.
     */
    public MacOSKernelDriverJdo() {
        super();
        setAttrPrioCache();
    }

    /**
     * Get all of the object's JDO's for this version.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(MacOSKernelDriverJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get all of the object's JDO's for this version and runId.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(MacOSKernelDriverJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(MacOSKernelDriverJdo.class,ctx.getVersion(),ctx);
    }


    public java.util.Map getAllAttributes() {
        java.util.Map m = super.getAllAttributes();
        return m;
    }

    /**
     * Generates the object's display name
     */
    public String generateDisplayName() throws AttributeNotSetException {
	log_.debug("generateDisplayName() start");

	// disabled is always false here, so the name is always read.
	String name = "";
        String str = "";	
        boolean attrNotSet = false;
        boolean disabled = false;

	log_.debug("temporary hack");
	disabled = false;
	if(disabled == false) {
		if(this.hasName()){
		    str = str + this.getName();
		}else{
		    attrNotSet = true;
        	}
	} 
        // When name is unset or empty, naming rule 0 is tried. It reads the same attribute, so in
        // that case it yields "" and the exception is thrown.
        if((attrNotSet == true) || ( (str == null) || str.equals(""))) {
           	log_.debug("attribute name not set");
		name = generateDisplayNameWithNamingRule0();

		if( (name == null) || name.equals("") ) {
			log_.debug("name is null or empty str.  throw AttributeNotSetException");
			throw new AttributeNotSetException("DisplayName cannot be generated.");
		}
	}
	else {
		name = name + str;
	}

	// Uses the same 192 limit as the name key in getJdoKeys and sameJdoTest, so display names and
	// key comparisons are purified alike.
	return purifyString(name, 192);
    }    
	
	/**
	 * Generate the object's display name using naming rule 0
	 * 
	 * @throws AttributeNotSetException if naming rule is missing required fields
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");

	    String name = "";
	    String str = "";
	    boolean attrNotSet = false;
	    boolean disabled = false;
	    boolean disabledExist = false;

		disabled = false;
		if (disabled == false) {
			if(this.hasName()){
		    	str = str + this.getName();
			}
			else attrNotSet = true;
	 	}
		if( (disabled == true) && (disabledExist == false) ) {
			log_.debug("attribute name is disabled and not set");
		}
		else if( ( ((disabled == true) && (disabledExist == true)) || (attrNotSet == true) ||
			( (str == null) || str.equals("") ))) {
	    	log_.debug("attribute name not set or null value");
	    		log_.info("unexpected error: cannot generate displayName");
		}
		else {
			name = name + str;
		}

		return name;
	}


     /**
     * Persist the given object to the data store.
     */
    public static MacOSKernelDriverJdo persistJdo(MacOSKernelDriver obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO("+OBJECT_CLASS_NAME+", TopologyActionContext)");
        MacOSKernelDriverJdo returnValue = null;

        // Starts with an empty source-token map, so tokens gathered here are not visible to the
        // caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO("+OBJECT_CLASS_NAME+", TopologyActionContext)");
        return returnValue;
     }

    public static MacOSKernelDriverJdo persistJdo(MacOSKernelDriver obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(" + OBJECT_CLASS_NAME + ", Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation properties are enabled and the object
            // matched more than one stored master.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

                List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    // match at more than 1 object - need to trigger merge process

                    // get the JDOs for the master GUIDs & determine best durable master

                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // An entry may be null if a master guid has no stored jdo. The merge loop
                        // below skips null entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // remove and save durableJdo from masterJdos for merge processing

                    masterJdos.remove(durableJdo);

                    // put the durableGuid at the top of the guid list in guidMap for later use in merge

                    GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable guid is removed before being inserted, so it appears once and at
                    // the head of the list. For example, [A, B, D] with durable D becomes [D, A,
                    // B].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // now merge the remaining MASTER guid objects into durableJdo

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merges are only recorded in updateMap. They reach the store together
                            // with the object's own updates in updatePersistentStore.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                // loop thru all objects in the guidMap and find any associated alias guids
                // and correlate with the corresponding master guid if one exists

                BaseJdo.correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        MacOSKernelDriverJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Must follow persistJdo, which only collects changes in updateMap; this call applies
        // them.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Update GUIDs in the database if GUID aliasing is enabled

        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing()) {
            // The connection is closed in the finally block even if updateGuids throws. A failure
            // to close is only logged.
            Connection conn = (java.sql.Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                BaseJdo.updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO("+OBJECT_CLASS_NAME+", Map, TopologyActionContext)");
        return jdo; 
     }


    /**
     * Persist the given object to the data store.
     */
    public static MacOSKernelDriverJdo persistJdo(MacOSKernelDriver obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

           String attrPriosFromDb = null; 
           ctx.getAuditLog();
           BaseJdo existingJdo;
           ctx.getPersistenceManager();
           existingJdo = (BaseJdo) findJdo(obj, guidMap, ctx, updateMap);
           if( existingJdo == null ) {
               Guid masterGuid = getTopGuid(guidMap, obj);
               if(masterGuid == null) {
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",(new Object []{obj})));
                   throw new MissingKeyException();
               }
               // If an object matching the guid does not exist,
               // create a new one with that guid.
               MacOSKernelDriverJdo jdo = new MacOSKernelDriverJdo(masterGuid, ctx);
               // add the guid to the stknGuidMap
               try {
                   if(obj.hasSourceToken()) {
                       stknGuidMap.put(obj.getSourceToken(), masterGuid);
                   }
                   else {   // no source token: collect the guid under the "" key
                        // Values in stknGuidMap have mixed types. A source token maps to one Guid,
                        // while the "" key holds a Set of Guids for all objects that had no source
                        // token.
                        if(stknGuidMap.containsKey("")){
                       	   Set s = (Set)stknGuidMap.get(""); 
                           s.add(masterGuid);
                           stknGuidMap.remove("");
                           stknGuidMap.put("", s);
                       }
                       else{
                          Set s = new HashSet();
                          s.add(masterGuid);
                          stknGuidMap.put("", s);
                       }
                   }
               }
               catch (AttributeNotSetException ex)
               {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               }
               // The new jdo is put into updateMap before updateJdoByObj runs. That way, lookups
               // made during the update find it through findJdo's updateMap search instead of
               // creating a second one.
               updateMap.add( jdo, new JdoNewUpdate(jdo));
               log_.debug("Adding object " + jdo + " to updateMap with GUID "+masterGuid); 
               // Update the jdo by the given object.
               try {
                   ((MacOSKernelDriverJdo)jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
               } catch (GuidExistsException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   throw ex;
               }
        	  }
        	  else {
             	 // If an object matching the guid does exist,
             	 // track any updates to the existingJdo:
                 // and update the existingJdo by the given object
                 updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo));

                 // Prioritization: get the attribute priorities from the database.
        
                 if(existingJdo != null && existingJdo.hasAttrPrios()) {
                      attrPriosFromDb = existingJdo.getAttrPrios();
                      if(attrPriosFromDb != null){
                           log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                      }
                 } 
                 // add the guid to the stknGuidMap
                 try {
                     if(obj.hasSourceToken()) {
                         stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                     }
                     else {   // no source token: collect the guid under the "" key
                          if(stknGuidMap.containsKey("")){
                         	   Set s = (Set)stknGuidMap.get(""); 
                             s.add(existingJdo.getGuid());
                             stknGuidMap.remove("");
                             stknGuidMap.put("", s);
                         }
                         else{
                            Set s = new HashSet();
                            s.add(existingJdo.getGuid());
                            stknGuidMap.put("", s);
                         }
                     }
                 }
                 catch (AttributeNotSetException ex)
                 {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                 }
             	 // If the persisted object is marked as deleted,
             	 if (existingJdo.getDeleted() == true) {
             	     // mark the persistent object as undeleted:
             	     updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)) );
             	 }
             	 // If the priority of the incoming object is 
                 // greater than that of the persisted object:
                 if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                     // mark the persistent object as higher-priority:
                     updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())) );
                 }

        		  // There are three cases. If the existing jdo is this class or a subclass, it is
        		  // updated in place. If it is a superclass, it is morphed into this class. If it
        		  // is an unrelated class, the mismatch is only logged and nothing is updated.
        		  if (MacOSKernelDriverJdo.class.isAssignableFrom(existingJdo.getClass())) {
                 // Update the jdo by the given object.
                    try {
                        ((MacOSKernelDriverJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    } catch (GuidExistsException ex) {
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                		throw ex;
                    }

    	            // If the runId of the incoming object differs
    	            // from that of the persisted object:
       			  if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                     // update the object's runId:
                     updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())) );
                 } 
        		  
        		  } else if (existingJdo.getClass().isAssignableFrom(MacOSKernelDriverJdo.class)) {
        		  		// Need to morph this jdo into the more specific type
        		  		log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
        		  		MacOSKernelDriverJdo jdo;
        		  		try {
        		  			jdo = new MacOSKernelDriverJdo(existingJdo.getGuid(), ctx);
        		  			// The morphed jdo keeps the existing primary key instead of the one
        		  			// the constructor built from guid and version, so the stored row keeps
        		  			// its identity.
        		  			jdo.setPk(existingJdo.getPk());
        		  		} catch (AttributeNotSetException ex) {
        		  		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        		  			throw new MissingKeyException();
        		  		}
        		  		// Inherited fields are copied into the new jdo before morphJdo, and both
        		  		// steps go through updateMap.
        		  		existingJdo.copyJdo(jdo,updateMap);
        		  		morphJdo(existingJdo,jdo,updateMap);

                 // Update the jdo by the given object.
                        try {                       
                            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                        } catch (GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                           throw ex;
                        }        		  		
        		  } else {
        		  	  try {
				          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
				          					new Object []{existingJdo.getGuid().toString(), "MacOSKernelDriverJdo", existingJdo.getClass().getName()}));
	          		  } catch (AttributeNotSetException ex) {
	          		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	          		  }
        		  }
        	  }
     
            MacOSKernelDriverJdo objToReturn = null;
            BaseJdo bjdo = null;
            try {
               // The lookup is repeated after all updates are queued, so the result reflects the
               // updateMap entries made above. A found jdo of another class causes a
               // ClassCastException, which is turned into GuidExistsException.
               bjdo = findJdo(obj, guidMap, ctx, updateMap);
               objToReturn = (MacOSKernelDriverJdo)bjdo;
            } catch (ClassCastException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);                    
               // getGuid throws AttributeNotSetException if the GUID is not set
               try {
                  bjdo.getGuid();
                  throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
               } catch (AttributeNotSetException iex) {
       		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);                    
               } catch (GuidExistsException iex) {
       		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
       		      throw iex;
               }
            }
            // A null result is logged and returned as null. findJdoTest is called only for the
            // mismatches it logs; its return value is discarded.
            if (objToReturn == null || !(objToReturn instanceof MacOSKernelDriverJdo)) {
                findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"MacOSKernelDriverJdo"}));
            } 

            return objToReturn;
     }



    /**
     * Persists the given object using the given source token map.
    */
    public static MacOSKernelDriverJdo persistJdo3(MacOSKernelDriver obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(" + OBJECT_CLASS_NAME + ", TopologyActionContext, Map");

        MacOSKernelDriverJdo returnValue = null;
            // Identical to persistJdo(obj, stknGuidMap, ctx); only the argument order differs.
            returnValue = persistJdo(obj, stknGuidMap, ctx);
       log_.debug("EXIT:  persistJdo3(" + OBJECT_CLASS_NAME + ", TopologyActionContext, Map");
        return returnValue;
     }


    /**
     * Get the corresponding jdo by its original obj
     */
    public static BaseJdo getJdoByGuid(MacOSKernelDriver obj, TopologyActionContext ctx) { 
             	try {
               // Returns null when the object has no guid or its guid is null, and also when the
               // guid cannot be read.
               if(obj.hasGuid()) {
               		if (obj.getGuid()!=null) {
               			return BaseJdo.getJdoByGuid(obj.getGuid(), ctx);
               		}
                }
                return null;
             } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                return null;
             }
    }
    
    public static BaseJdo getJdo(MacOSKernelDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		// get the naming utility to compute the named guid results
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// create a place for the naming utility to return the component object
		// references
		// in case all of the name attribute fields are not set
		java.util.HashMap dependencyMap = new java.util.HashMap(13);
		java.util.List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.4"), ex);
			// A failure to compute guids gives null, not an exception.
			return null;
		}
		// With no master guid, MissingKeyException is thrown only if the top guid is missing as
		// well. Otherwise the result is null.
		Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
		// if the gid was not populated, then there are no name fields set
		if (masterGuid == null) {
	            Guid topGuid = BaseJdo.getTopGuid(guidMap, obj);
	            if (topGuid == null)
	                throw new MissingKeyException();
	            return null;
		}
		try {
		    BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);		
			return (jdo);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.4"), ex);
		}
		return null;
	}
	
	
	/**
	 * Finds the JDO from this object
	 */
	public static BaseJdo findJdo(MacOSKernelDriver obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		// A top guid is required; without one this throws MissingKeyException before anything is
		// searched.
		Guid guid = BaseJdo.getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",(new Object [] {obj})));
			throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID "+guid);
		
		// Search through the updateMap to see if we already have a jdo
		// that matches this GUID:
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID "+ guid);				
					return j;
				}
			} catch (AttributeNotSetException ex) {
    		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		
		// There were no references to a jdo with that GUID 
		// within the updateMap, so query for the jdo by its master GUID.
		Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
		// if the gid was not populated, then there are no name fields set
		if(masterGuid == null) {
			return null; 
		}
		return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);		
	}
	
	
	public static BaseJdo findJdo(MacOSKernelDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		boolean missingKey = false;
			try {
			BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
			if (jdo != null) {
				return jdo;
			}
		}
		catch (MissingKeyException mkex) {
			missingKey = true;
		}
		// The superclass lookup runs whenever the specific lookup finds nothing.
		// MissingKeyException escapes only when both lookups lacked keys; a missing key in the
		// superclass lookup alone yields null.
		try {
			return  KernelDriverJdo.findJdo(obj,ctx,updateMap);
		}
		catch (MissingKeyException mkex) {
			if (missingKey)
				throw new MissingKeyException("com.seldelor.platform.model.topology.sys.mac.MacOSKernelDriver");
		}
		   
		return null;   
	}
	/**
	 * Finds the JDO from this object
	 */
	public static BaseJdo findSpecificJdo(MacOSKernelDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		// Search through the updateMap to see if we already have a jdo
		// that matches this alternate-keyset:
		Set updatedJdos = updateMap.getJdos();
		// derive an alternate key if possible
		Map objKeys = null;

		try {
			// In updateMap, only MacOSKernelDriverJdo entries are matched, and only by name. The
			// store lookup follows when none match.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof MacOSKernelDriverJdo) {
					if (((MacOSKernelDriverJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			} // end iter.hasNext()
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
	
		} // end try
		finally {
			// The key map is cleared in the finally block, whether the method returns or throws.
			if (objKeys!=null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}
	
	public static BaseJdo findJdoTest(MacOSKernelDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		   return  KernelDriverJdo.findJdoTest(obj,ctx,updateMap);

	}
	/**
	 * Finds the JDO from this object
	 */
	public static BaseJdo findSpecificJdoTest(MacOSKernelDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		// Search through the updateMap to see if we already have a jdo
		// that matches this alternate-keyset:
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof MacOSKernelDriver) {
				if (((MacOSKernelDriverJdo)j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		} // end iter.hasNext()
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}
	/**
	 * Returns true only when objKeys holds a "name" equal to the latest value of name, taken from
	 * updateMap or else from the stored field. A missing key gives false. objKeys must not be
	 * null.
	 */
	public boolean sameJdo(MacOSKernelDriver obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) { 
		boolean notSame = false;
		if (!notSame) {
					if(objKeys.get("name")!=null){
						String objVal = (String)objKeys.get("name");
						String jdoVal = (String )findLatestValue(this, "name", KernelDriverJdo.jdoGetname_(this), updateMap);
						notSame = !stringCompare(objVal, jdoVal);

						if(notSame) {
                           		notSame = true;
                			} 
					}
						
					else {
						notSame = true;
					}
		} // end if (!notSame)
		// If all of the fields had values,
		// then all of the fields had to have matched:
		if (!notSame)
			return true;
		return false;
	}
	
	
	public boolean sameJdoTest(MacOSKernelDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException {
		boolean notSame = false;
			if (!notSame) {
						try {
							// An unset name on obj counts as a match, since there is nothing to
							// compare. A mismatch is logged with a stack trace.
							if(obj.hasName()){ //see if this attr was set
								// Purified with the same 192 limit as in getJdoKeys, so both match
								// paths compare the same form.
								String objVal = purifyString(obj.getName(), 192);
								String jdoVal = (String )findLatestValue(this, "name", KernelDriverJdo.jdoGetname_(this), updateMap);
								notSame = !stringCompare(objVal, jdoVal);
								if(notSame ) {
	                            		notSame = true;
	                            		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object [] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
	                                }
							}
						}
						catch(AttributeNotSetException ex) {
						    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                      		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object [] {OBJECT_CLASS_NAME, "name"}), new Exception());            
                        	notSame = true;
						}
			} // end if (!notSame)
			// If all of the fields had values,
			// then all of the fields had to have matched:
			if (!notSame) {
				return true;
			}
			return false;
	}
	
	
	/**
	 * The map holds at most one entry, "name". It is empty when name is unset or cannot be read.
	 */
	public static Map getJdoKeys(MacOSKernelDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);		
		try {
		  
		if(obj.hasName()){
			keys.put("name", purifyString(obj.getName(), 192));
		}
			
			
		} catch(AttributeNotSetException ex) {
		    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object [] {OBJECT_CLASS_NAME, "name"}), new Exception());            
                           
		}
		
		return keys;
	}
	
	
    public boolean similarJdo(MacOSKernelDriverJdo obj) {
        if (obj==null)
            return false;
        boolean notSimilar = false;
        if (!notSimilar) {
            
                // Compares the stored name fields directly, ignoring pending updateMap values. A
                // null argument or a null name on either side gives false.
                if(KernelDriverJdo.jdoGetname_(this) != null && KernelDriverJdo.jdoGetname_(obj) != null){
                	if(!KernelDriverJdo.jdoGetname_(this).equals(KernelDriverJdo.jdoGetname_(obj))){
                		notSimilar = true;
                    }
                }
                else{
                    notSimilar =true;
                }
                
           
        } // end if (!notSimilar)
        		if (notSimilar)
        			return false;
        		return true;
        
    }
    
     
   /**
     * Updates this jdo from the given object: resolves the BiDi format
     * of the object and then delegates the update to the superclass.
     */
    public void updateJdoByObj(MacOSKernelDriver obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    							throws MissingKeyException,GuidExistsException {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb=new HashMap();
		
		if(apc_ != null){
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
		} 

		// The class name is added to updateMap above even when the object was already processed
		// and the method returns here.
		if (processedObjs.contains(obj)) {
			// This object was already processed by updateJdoByObj
			return;
		}
    
        try {

			// Bi-directional text handling (BiDi)

			boolean endLookup = false;
			String bidiFormat = null;
			boolean bidiTransform = true;

			// If we have a CMDB value for bidiFormat, use it.

			if (hasBidiFormat()) {
			   bidiFormat = getBidiFormat();
			} // end hasBidiFormat

			
			// If the incoming data has a bidiFlag, use it.

			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();

				// If the bidiFlag has an intrinsic encoding,
				// we do not obey the context's format.

				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null){
						if (obj.hasBidiFormat()) {
						   bidiFormat = obj.getBidiFormat();
						}
					} // end hasBidiFlag
				}
	
				// Otherwise try to detect the format automatically.

				else if (bidiFlag == 1) {
					endLookup = true;

					// If we have a value for this, use it.

					if (bidiFormat == null){
							    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}

				// If the data has been transformed, do not
				// need to transform the displayName at persist
				// time.  This also prevents the second call
				// of persistJdo from attempting to transform
				// the data again.

				else if ((bidiFlag == 3) ||
				          (bidiFlag == 4)) {
					endLookup = true;
					bidiTransform = false;
				} // end if/elseif
			} // end hasBidiFlag

			// If we do not have an intrinsic bidiFlag, use the one
			// that has come in on the request, if any.

			if (!endLookup) {

				// Reached only when the object's flag did not settle the lookup. A null request
				// format means no transformation.
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

				// If no bidiFormat was provided on the request
				// context, the data is not transformed.
	
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} // end ctxBidiFormat == null

				// If we have a value for this, use it.
				// OBEY CALLER

				else if (bidiFormat == null){
				   bidiFormat = ctxBidiFormat;
				} // end hasBidiFlag
			} // end if (!endLookup)

			// Bi-directional text handling section
			// BEFORE updateJdoByObj call

			if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			}

			// If no valid bidiFormat is available, clear it
			// on the object

			else {
				obj.setBidiFormat(null);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");
    		//handle subclass
        	super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (Exception ex) {
            	   log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);  
            	   // MissingKeyException and GuidExistsException pass through unchanged. Every
            	   // other exception becomes MissingKeyException.
            	   if(ex instanceof MissingKeyException) {
            	       throw (MissingKeyException)ex;
            	   } else if(ex instanceof GuidExistsException) {
            	       throw (GuidExistsException)ex;
                   } else
                       throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        } 
    }    





    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copy always runs first, so a target of the wrong class still receives the
        // inherited fields before the error is logged.
        super.copyJdo(copyToJdo, updateMap);

        // Check to see if the jdo that we are copying this one into
        // is the same class as this one.  If it is not, log an error

        if (! (copyToJdo instanceof MacOSKernelDriverJdo)) {
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
           return;
        }
        MacOSKernelDriverJdo jdo = (MacOSKernelDriverJdo)copyToJdo;
    }

	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException {
           super.removeJdoRefs(ctx,removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException {
           super.deleteJdoRefs(ctx,removedGuidSet);
	}

	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the deleted state; ctx is not consulted.
		undelete();
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already present in refMap gets empty results. This stops recursion on cyclic
		// references during deep comparison.
		if(refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results;
		results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		
	    try {
                
	       MacOSKernelDriverJdo obj = (MacOSKernelDriverJdo) o;
	          } catch (Exception e) {
               return results;
            } 
        return results;
	} 
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	} 
	
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same cycle guard as compareJdo, applied to the merge comparison.
		if(refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results;
		
		results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		
	    try {
	       MacOSKernelDriverJdo obj = (MacOSKernelDriverJdo) o;
	       
	          } catch (Exception e) {
               return results;
            } 
        return results;
	} 



 	 /**
     * Returns whether a jdo with this guid exists in a
     * version other than 0.
     */
     public boolean versionedJdoExists(TopologyActionContext ctx) {
               // Matches this guid in any version other than 0. The result is true when at least
               // one such row exists.
               final String filter = "guid_ == guidParam && version_ != 0";
               final String paramDecl = "java.lang.String guidParam";
               final List paramList = new Vector();
               paramList.add(KernelDriverJdo.jdoGetguid_(this));
               return runQuerySingle(filter, paramDecl, paramList, MacOSKernelDriverJdo.class, ctx.getPersistenceManager(), true) != null; 
     }
    private static final long serialVersionUID = -549183796489669421L;

    /**
     * This method must map a class name to a Class instance
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrown as an Error so that a missing class aborts class initialisation instead of
            // leaving the cached class null.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Returns a new instance of the PersistenceCapable class
     * associated with an instance's class.  Used by
     * JDOImplHelper and other generated code.  Referenced
     * in every generated classes metadata.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        MacOSKernelDriverJdo pc = new MacOSKernelDriverJdo();
        pc.jdoStateManager = sm;
        // Marks the new instance so its fields are fetched through the state manager before use.
        pc.jdoFlags = LOAD_REQUIRED;
        // Takes the key fields from the given object id, so the instance carries the identity it
        // was created for.
        pc.jdoCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    /**
     * Returns a new instance of the PersistenceCapable class
     * associated with an instance's class.  Used by
     * JDOImplHelper and other generated code.  Referenced
     * in every generated classes metadata.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        MacOSKernelDriverJdo pc = new MacOSKernelDriverJdo();
        pc.jdoStateManager = sm;
        pc.jdoFlags = LOAD_REQUIRED;
        return pc;
    }

    /**
     * Returns the number of persistent fields of this PersistenceCapable
     * instance.  Used internally by other generated code.
     */
    protected static int jdoGetManagedFieldCount() {
    // This equals the superclass count, since this class contributes no managed fields.
    int jdoManagedFieldCount = 0;
    jdoManagedFieldCount += KernelDriverJdo.jdoGetManagedFieldCount();
    return jdoManagedFieldCount;
   }

    /**
     * Supports replacing field values.  Used internally by other
     * generated code.
     */
    public void jdoReplaceField(int index) {
        // Indexes are absolute over the whole persistent hierarchy. The inherited count is
        // subtracted first, and a negative result goes back to the superclass with the original
        // index restored. For example, if the superclass manages 12 fields, index 5 becomes -7 and
        // goes up as 5. Index 12 becomes 0, and because this class declares no fields of its own,
        // it throws IllegalArgumentException.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoReplaceField(index + jdoInheritedFieldCount);
            return;
        }
        switch (index) {
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Supports replacing multiple field values.  Used internally
     * by other generated code.
     */
    public void jdoReplaceFields(int[] indices) {
        // Indexes are applied one at a time, so an invalid index throws after the earlier ones
        // have already been replaced.
        for (int i = 0; i < indices.length; i++) {
            jdoReplaceField(indices[i]);
        }
    }

    /**
     * Supports providing field values.  Used internally by other
     * generated code.
     */
    public void jdoProvideField(int index) {
        // Same index split as jdoReplaceField. Only inherited indexes are valid, because this
        // class adds no persistent fields.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoProvideField(index + jdoInheritedFieldCount);
            return;
        }
        switch (index) {
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Supports providing multiple field values.  Used internally
     * by other generated code.
     */
    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoProvideField(indices[i]);
        }
    }

    /**
     * Supports copying fields to a different StateManager held by
     * a different PersistenceCapable instance.  Used internally
     * by other generated code.
     */
    protected void jdoCopyField(MacOSKernelDriverJdo obj, int index) {
        // Same index split as jdoReplaceField. Any index at or above the inherited count throws.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoCopyField(obj, index + jdoInheritedFieldCount);
            return;
        }
        switch (index) {
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Supports copying multiple fields to a different
     * StateManager held by a different PersistenceCapable
     * instance.  Used internally by other generated code.
     */
    public void jdoCopyFields(Object pc, int[] indices) {
        MacOSKernelDriverJdo obj = (MacOSKernelDriverJdo)pc;
        // Both instances must share one non-null state manager. Otherwise nothing is copied and an
        // exception is thrown.
        if (obj.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        StateManager sm = jdoStateManager;
        if (sm == null)
            throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++) {
            jdoCopyField(obj, indices[i]);
        }
    }

    /**
     * Necessary for object serialization.
     */
    private void writeObject(java.io.ObjectOutputStream out)
        throws IOException {
        // Runs before defaultWriteObject so the state manager can bring all fields into memory
        // before they are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Necessary for object serialization.
     */
    private void readObject(java.io.ObjectInputStream in)
        throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
}
