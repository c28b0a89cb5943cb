package com.seldelor.topomgr.jdo.topology.app.web;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.WebServer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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

/**
 * Class - WebServerJdo
 * JDO-enabled equivalent for com.seldelor.platform.model.topology.app.web.WebServer
 * 
 */
public class WebServerJdo extends com.seldelor.topomgr.jdo.topology.app.AppServerJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.web.WebServer {

	private static final long serialVersionUID = -5713351641564548192L;

    // Class name of object which is represented by this JDO
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.WebServer";

    // Logger for this class
    private static Logger log_ = LogFactory.getLogger
	(WebServerJdo.class);
	
	/**
	 * Returns the model interface name, not this JDO class's name.
	 */
	public java.lang.String getClassName() { return OBJECT_CLASS_NAME; }
	
	/**
	 * Returns existing com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo
	 * object corresponding to the provided WebServer obj, or <code>null</code> 
     * if the obj has no GUID
	 * @param 	com.seldelor.platform.model.topology.app.web.WebServer obj
	 * @param 	TopologyActionContext context
	 * @returns BaseJdo with the GUID of obj
	 */
	public static BaseJdo getJdoByGuid(
			com.seldelor.platform.model.topology.app.web.WebServer obj, 
			TopologyActionContext context) {
		try {
			// hasGuid is checked first because getGuid throws AttributeNotSetException when no
			// GUID is set.
			if (obj.hasGuid() && obj.getGuid() != null) {
				return BaseJdo.getJdoByGuid(obj.getGuid(), context);
			}
			else
				return null;
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Constructor - creates a new com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo, 
	 * automatically setting the GUID and PK
	 * @param 	Guid guid 			- GUID of the object
	 * @param 	TopologyActionContext context 	- object containing information on the currently
	 * 				executing action
	 */
	public WebServerJdo(Guid guid, 
			TopologyActionContext context) {
		try {
			// Set GUID and PK
			if (guid == null) {
				// A null guid gets a freshly generated one.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// Must follow setGuid because the PK is built from getGuid(). The same GUID under
			// another version gives a different PK.
			setPk(constructPk(getGuid(), context.getVersion()));
			// Set version, runId, priority and deleted
			setVersion(context.getVersion());
			setRunId(context.getRequestContext().getRunId());
			setPriority(context.getRequestContext().getPriority());
			setDeleted(false);
			
			// Need to set created and last modified users and times
			if ((context.getSessionContext() != null) && 
					context.getSessionContext().isRegularUser()) {
				// Only a regular user session is recorded; anything else, including no session,
				// records "system".
				setCreatedBy(context.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// A new JDO starts with last-modified user equal to its creator.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			// need to initialize attributePrioritiesCache
            setAttrPrioCache();
		}
		catch (Exception ex) {
            // Any failure is logged and the constructor still returns, with only the fields set
            // before the failure.
            ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Default constructor used by JDO runtime
	 */
	public WebServerJdo() {
		// Also used to build the prototype registered in the static initializer, so the priority
		// cache is set there too.
		super();
		// need to initialize attributePrioritiesCache
        setAttrPrioCache();
	}

    /**
     * Returns all com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo objects
     * matching the version of the given context
     * @param   context - currently executing action
     * @param   excludeSubclass - whether subclass instances are left out
     * @return  List of objects matching the given version
     */
    public static Collection getAll(TopologyActionContext context,
            boolean excludeSubclass) {
        PersistenceManager pm = context.getPersistenceManager();
        return BaseJdo.getAll(WebServerJdo.class,
                context.getVersion(), excludeSubclass, pm);
    }

    /**
     * Returns all com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo objects
     * matching the version and run id of the given context
     * @param   context - currently executing action
     * @param   excludeSubclass - whether subclass instances are left out
     * @return  List of objects matching the given version and run id
     */
    public static Collection getAllWithRunId(TopologyActionContext context,
            boolean excludeSubclass) {
        PersistenceManager pm = context.getPersistenceManager();
        return BaseJdo.getAllWithRunId(WebServerJdo.class, context.getVersion(), 
                    context.getRequestContext().getRunId(), excludeSubclass,
                    pm);
    }

    /**
     * Mark unused versions for garbage collection.
     */
    public static void gcJdo(TopologyActionContext context) {
        BaseJdo.gcJdo(WebServerJdo.class, context.getVersion(), context);
    }

    /**
     * Constructs and returns a map containing the object.attribute/value pairs 
     * representing all attributes set in the corresponding WebServer object
     */
	public Map getAllAttributes() {
		
		// This class adds no attributes of its own, so the map is exactly the superclass's.
		Map attrs = super.getAllAttributes();
        return attrs;
	}
	
    /**
     * Generate displayName based on the designated
     * display name naming rule.
     * @return String display name generated.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // for debugging
        log_.debug("generateDisplayName() start");

		String name = "";
        String text = "";
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");
        boolean disabled = false;
		
        // lookup attributes
        
		disabled = false;
		// "" + x turns a null display name into the text "null". Such a value is therefore kept,
		// and the null check below never triggers fallback.
		if ( hasHost()) {
			// consult naming table.
			text  =  ""+( (BaseJdo)(getHost()) ).generateDisplayName();
		}
		else
			attrNotSet = true;
		
		if ( attrNotSet || (text == null) || (text.equals("")) ) {
			// did not get a valid value for attribute.
            log_.debug("attribute host not set");
            // Fallback replaces the name entirely; host text gathered so far is discarded.
            name = generateDisplayNameWithNamingRule0();
            if ( (name==null)  || (name.equals("")) ) {
                // did not get a valid value for name.
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // Rule 1 returns "" when managedSystemName is unset, so a CI without host,
                // primarySAP, keyName and managedSystemName ends here.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            // got a valid value for attribute.
            name = name + "" + text;

		disabled = false;
		if ( hasPrimarySAP()) {
			// consult naming table.
			text  =  ""+( (BaseJdo)(getPrimarySAP()) ).generateDisplayName();
		}
		else
			attrNotSet = true;
		
		if ( attrNotSet || (text == null) || (text.equals("")) ) {
			// did not get a valid value for attribute.
            log_.debug("attribute primarySAP not set");
            // Reached also when the host was found but primarySAP was not. The host part is then
            // dropped as well.
            name = generateDisplayNameWithNamingRule0();
            if ( (name==null)  || (name.equals("")) ) {
                // did not get a valid value for name.
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            // got a valid value for attribute.
            name = name + ":" + text;
        }
        } // end of host != null, !=""

	        // The result is bounded with purifyString at 192, the same bound used for keyName and
	        // managedSystemName keys.
	        return purifyString(name,192);

    } // end of generateDisplayName

    /**
     * Generate displayName based on the displayName naming rule[0].
     * @return String display name generated.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException {
        // for debugging
        log_.debug("generateDisplayNameWithNamingRule0() start");

		// Rule 0 is the primarySAP display name, then ":", then keyName. Either part missing hands
		// over to rule 1. disabled and disabledExist are never set true here, so only the fallback
		// and success branches can run.
		String name = "";
        String text = "";
        boolean attrNotSet = false;
        
		boolean disabled = false;
		boolean disabledExist = false;
		
		
		// lookup attributes
		
		disabled = false;
		if ( hasPrimarySAP()) {
			// consult naming table.
			text  =  ""+( (BaseJdo)(getPrimarySAP()) ).generateDisplayName();
		}
		else
			attrNotSet = true;
	    
		// process attributes
		if ( disabled && !disabledExist ) {
			// attribute has not been set and is disabled
			log_.debug("attribute primarySAP is disabled and not set");
		}
		else if ( (disabled && disabledExist) || 
			(attrNotSet) || 
			(text == null) || (text.equals("")) ) {
			// did not get a valid value for the attribute, fall back to naming rule 1
			log_.debug("attribute primarySAP not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else {
			// got a valid value for attribute.
			name = name + "" + text;
		}
		// lookup attributes
		
		disabled = false;
		if ( hasKeyName()) {
			text  =  "" + getKeyName();
		}
		else
			attrNotSet = true;
    
		// process attributes
		if ( disabled && !disabledExist ) {
			// attribute has not been set and is disabled
			log_.debug("attribute keyName is disabled and not set");
		}
		else if ( (disabled && disabledExist) || 
			(attrNotSet) || 
			(text == null) || (text.equals("")) ) {
			// did not get a valid value for the attribute, fall back to naming rule 1
			log_.debug("attribute keyName not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else {
			// got a valid value for attribute.
			name = name + ":" + text;
		}
        return name;

	} // end of generateDisplayNameWithNamingRule0

    /**
     * Generate displayName based on the displayName naming rule[1].
     * @return String display name generated.
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException {
        // for debugging
        log_.debug("generateDisplayNameWithNamingRule1() start");

		// Rule 1 is managedSystemName alone. It returns "" rather than throwing when that is
		// unset, and the caller turns that into AttributeNotSetException.
		String name = "";
        String text = "";
        boolean attrNotSet = false;
        
		boolean disabled = false;
		boolean disabledExist = false;
		
        // lookup attributes
		
		disabled = false;
		if ( hasManagedSystemName()) {
			text  =  "" + getManagedSystemName();
		} 
		else
			attrNotSet = true;
    
		// process attributes
		if ( disabled && !disabledExist ) {
			// attribute has not been set and is disabled
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if ( (disabled && disabledExist) || 
			(attrNotSet) || 
			(text == null) || (text.equals("")) ) {
			// there are no attributes to use to generate display name.
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			// got a valid value for attribute.
			name = name + "" + text;
		}    // end of managedSystemName != null, !=""
        return name;

	} // end of generateDisplayNameWithNamingRule1

	/**
	 * Persists the com.seldelor.platform.model.topology.app.web.WebServer object
	 * and returns the corresponding WebServerJdo object.
	 *
	 * @param   com.seldelor.platform.model.topology.app.web.WebServer
	 * @param   TopologyActionContext context
	 * @return  com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo object
	 */
	public static WebServerJdo persistJdo(
					com.seldelor.platform.model.topology.app.web.WebServer obj, 
					TopologyActionContext context) 
				throws AccessException, 
					com.ibm.cdb.topomgr.MissingKeyException, 
					com.ibm.cdb.topomgr.GuidExistsException {
	        
        log_.debug("ENTRY: " +
               "persistJDO(com.seldelor.platform.model.topology.app.web.WebServer, TopologyActionContext)");
        WebServerJdo returnValue = null;
    
        // call other persistJDO
        
        
        returnValue = persistJdo(obj, new HashMap(), context);
    
        log_.debug("EXIT:  " +
               "persistJDO(com.seldelor.platform.model.topology.app.web.WebServer, TopologyActionContext)");
        return returnValue;    

	}



	/**
	 * Persists the com.seldelor.platform.model.topology.app.web.WebServer object
	 * and returns the corresponding WebServerJdo object.
	 *
	 * @param   com.seldelor.platform.model.topology.app.web.WebServer
	 * @param   Map stknGuidMap       source token to GUID mapping
	 * @param   TopologyActionContext context
	 * @return  com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo object
	 */
	public static WebServerJdo persistJdo(
					com.seldelor.platform.model.topology.app.web.WebServer obj, 
					Map stknGuidMap,
					TopologyActionContext context) 
				throws AccessException, 
					com.ibm.cdb.topomgr.MissingKeyException, 
					com.ibm.cdb.topomgr.GuidExistsException {
	        
        log_.debug("ENTRY: " +
               "persistJDO(com.seldelor.platform.model.topology.app.web.WebServer, Map, TopologyActionContext)");
		
		// get naming utility
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		
		// Create the dependency maps
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
            // Build the dependency maps 
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, 
                    context.getVersion());
                    
            // If merge functionality is enabled, see if guidMap has more 
            // than one master (Durable) GUID; if so, it needs to be merged
            if ((props.getReconciliationEnhancementsEnabled()) && 
                    props.getReconciliationMergeEnabled()) {
                // See how many Durable GUIDs guidMap has
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // Look up the jdo for each master GUID
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Insertion by index keeps masterJdos aligned with masterGuids. An unknown
                        // GUID adds a null entry, which the merge loop skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, context));
                    }
                    
                    // Choose the durable CI jdo
                    BaseJdo durableJdo = 
                        MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                
                    // Remove the durable jdo from masterJdos list
                    masterJdos.remove(durableJdo);

                    // Get the GuidResult for the type of CI we are dealing with, 
                    // which is this CI
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Reset the durable jdo for this type of CI in the guidResult
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting keeps the durable GUID in the list exactly once,
                    // at index 0.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    // Merge all source (Transient) jdos into Durable CI
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        
                        // skip master GUIDs whose jdo was not found
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, 
                                updateMap, 0, context); }
                    }
                    }
                }
            } 
            // guid aliasing
            if (props.getTopomgrGuidAliasing()) 
                correlateGuids(guidMap, context.getVersion());
        }
         
        catch (Throwable ex) {
        	
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

		// persist the CI structure

        WebServerJdo jdo = persistJdo(
            obj, // CI structure
            guidMap, // map of GUIDs for CI structure
            context, // TopologyActionContext
            new HashSet(), // set of CIs processed in the structure
            updateMap, // map of updated JDOs 
            stknGuidMap);

	        // then update persistent store.
        updatePersistentStore(updateMap, context, stknGuidMap);

		// finally, update GUIDs in service.guids table when guid aliasing is enabled
        log_.debug("Updating GUIDs");
        if ( props.getTopomgrGuidAliasing() ) {
            // Requires the persistence manager to be Kodo's. The connection is closed in finally,
            // even if updateGuids throws, and a failed close is only logged.
            Connection conn = (Connection) (((KodoPersistenceManager) context.getPersistenceManager()).getConnection());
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

        log_.debug("EXIT:  " +
               "persistJDO(com.seldelor.platform.model.topology.app.web.WebServer, Map, TopologyActionContext)");
        return jdo;
	}

    /**
    * Persists obj and all its children objects to database.
    * If obj already exists in database (based on its GUID),
    * the jdo is updated with the obj passed in.
    * If no jdo exists in database, then a new Jdo is created.
    * Returns the com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo
    * object corresponding to the provided WebServer obj.
    * @param   com.seldelor.platform.model.topology.app.web.WebServer obj
    * @param   List guidMap - Guid mapping for all objects
    * @param   TopologyActionContext ctx
    * @param   Set processedObjs       set of CIs processed in the structure
    * @param   JdoUpdateMap updateMap       map containing updated JDOs
    * @param   Map stknGuidMap       source token to GUID mapping
     
     * @return  com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo object
     */
    public static WebServerJdo persistJdo(
                    com.seldelor.platform.model.topology.app.web.WebServer obj, 
                    List guidMap,
                    TopologyActionContext ctx, 
                    Set processedObjs,
                    JdoUpdateMap updateMap,
                    Map stknGuidMap) 
                throws AccessException, 
                    com.ibm.cdb.topomgr.MissingKeyException, 
                    com.ibm.cdb.topomgr.GuidExistsException {
    	
        String attrPriosFromDb = null;    	


        ctx.getAuditLog();

        ctx.getPersistenceManager();
        
        WebServerJdo jdo = null;

        // Determine if object already exists in the database
        // by attempting to find an object based on the database key 
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // If the object does not exist, persist it
        if (existingJdo == null){

            // Create a BaseJdo to store the obj
            // get Guid object for this object
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5" , new Object[] {obj}));
                throw new MissingKeyException();
            }

            jdo = new WebServerJdo(masterGuid, ctx);

            // update jdo with obj
            try {
				if (obj.hasSourceToken()) {
				    // Invariant of stknGuidMap: a source token maps to a single GUID, and a later
				    // CI with the same token replaces it. The "" key alone maps to a Set of GUIDs
				    // for CIs without a token.
				    stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
				    // for some targets, there is no tracking token.
				    // A value like null,  the empty string 
				    // So in this case put the guid in map under  key of empty string.
				    // But maybe we could have mutliple relation entries in the 
				    // sources without a unique token (or NULL).  So, don't want to
				    // overwrite.  But going to assume that targets that don't provide
				    // sources tokens won't have relation entries to non-specific objects.
				    if (stknGuidMap.containsKey("")) {
					// The "" entry always holds a Set built below, so the cast holds as long as no
					// other code puts a non-Set there.
					Set stknGuids = (Set) stknGuidMap.get("");
					stknGuids.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("", stknGuids);
				    } else {
					Set stknGuids = new HashSet();
					stknGuids.add(masterGuid);
					stknGuidMap.put("", stknGuids);
				    }
				}
			} catch (AttributeNotSetException ex) {
            	
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

            // add jdo to updateMap (with priority)
            updateMap.add(jdo, 
                    new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " 
					+ masterGuid);
            // populate jdo from obj
            try {
                jdo.updateJdoByObj(
                    obj, // CI structure
                    guidMap, // map of GUIDs for CI structure
                    ctx, // TopologyActionContext
                    processedObjs, // set of CIs processed in the structure
                    updateMap, // map of updated JDOs 
                    stknGuidMap,
                    attrPriosFromDb);
            } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        }
        
        // An object with a similar primary key already exists
        else {
            
            // add jdo to updateMap (with priority)
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // keep the attribute priorities stored in the database
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // attrPriosFromDb stays null for a newly created JDO. Only an existing JDO passes
                // its stored priorities to updateJdoByObj.
                attrPriosFromDb = existingJdo.getAttrPrios(); 
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
        	
        	try {
				if (obj.hasSourceToken()) {
				    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
				    // for some targets, there is no tracking token.
				    // A value like null,  the empty string 
				    // So in this case put the guid in map under  key of empty string.
				    // But maybe we could have mutliple relation entries in the 
				    // sources without a unique token (or NULL).  So, don't want to
				    // overwrite.  But going to assume that targets that don't provide
				    // sources tokens won't have relation entries to non-specific objects.
				    if (stknGuidMap.containsKey("")) {
					Set stknGuids = (Set) stknGuidMap.get("");
					stknGuids.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", stknGuids);
				    } else {
					Set stknGuids = new HashSet();
					stknGuids.add(existingJdo.getGuid());
					stknGuidMap.put("", stknGuids);
				    }
				}
			} catch (AttributeNotSetException ex) {
            	
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

            // If the object has been deleted, need to undelete it
            if (existingJdo.getDeleted()) 
                updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted", 
                        new Boolean(false)));
        
            // Reset priority if appropriate
            if (ctx.getRequestContext().getPriority() <  
                    existingJdo.getPriority()) {
                updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority", 
                        new Integer(ctx.getRequestContext().getPriority())));
            }
            
            // This is an object of this jdo class
            // all the object fields will be updated.
            if (WebServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {

                    ((WebServerJdo) existingJdo).updateJdoByObj(
                        obj, // CI structure
                        guidMap, // map of GUIDs for CI structure
                        ctx, // TopologyActionContext
                        processedObjs, // set of CIs processed in the structure
                        updateMap, // map of updated JDOs 
                        stknGuidMap,
                        attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
                // Reset runId if appropriate
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(
                        existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId", 
                            new Long(ctx.getRequestContext().getRunId())));
                }

            }

            // The existing object is of a superclass
            // need to morph
            else if (existingJdo.getClass().isAssignableFrom(WebServerJdo.class)) {
            	
				log_.debug("Need to morph - Object exists with super class " 
                                        + existingJdo.getClass());

                // Create a new subclass instance using the base Guid
                try {
                    jdo = new WebServerJdo(existingJdo.getGuid(), 
                            ctx);
                    // Overwrites the PK the constructor built from the context version, so the
                    // morphed JDO keeps the row identity of the one it replaces.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException anex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anex);
                    throw new MissingKeyException();
                }
                
                // Copy the base jdo to the subclass jdo
                existingJdo.copyJdo(jdo, updateMap);
                
                // morph jdo to new jdo in the database
                morphJdo(existingJdo, jdo, updateMap);

                // Populate the subclass 
                try {
                    jdo.updateJdoByObj(
                        obj, // CI structure
                        guidMap, // map of GUIDs for CI structure
                        ctx, // TopologyActionContext (with currently executing transaction information)
                        processedObjs, // set of CIs processed in the structure
                        updateMap, // map of updated JDOs 
                        stknGuidMap,
                        attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

           } // end of isAssignableFrom(superclass)
            
            // This jdo is associated with an existing CI which is 
            // neither the same object type NOR an object type which this
            // object is a subclass of (the only reasonable assumption here
            // is that we are working with two different object classes)
            else {
                // Unrelated class under the same GUID: nothing is updated here. The lookup below
                // then fails its cast and raises GuidExistsException.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19" , new Object[] {existingJdo.getGuid().toString(), "WebServerJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException anex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anex);
                }
            }
        }  // end of else 
        WebServerJdo objToReturn = null;
        
        BaseJdo bjdo = null;
		try {
			// Looked up again so the caller gets whatever now holds this GUID in updateMap,
			// including a JDO that was just morphed.
			bjdo = WebServerJdo.findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (WebServerJdo) bjdo;
		}
		catch (ClassCastException cce) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
			try {
				// If reading the GUID fails, the error is logged and null is returned instead of
				// throwing.
				bjdo.getGuid();
				throw new com.ibm.cdb.topomgr.GuidExistsException(
					existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
			} catch (com.ibm.cdb.topomgr.GuidExistsException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
				throw ex1;
			}
		}

        if (objToReturn == null || !(objToReturn instanceof WebServerJdo)) {
            // Called only for the mismatch details it logs; its result is not used, and null is
            // returned.
            WebServerJdo.findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                    new Object[] {"WebServerJdo"}));
        }

        return objToReturn;
    }
    
	/**
	 * Persists the com.seldelor.platform.model.topology.app.web.WebServer object
	 * and returns the corresponding WebServerJdo object.
	 *
	 * @param   com.seldelor.platform.model.topology.app.web.WebServer
	 * @param   TopologyActionContext context
	 * @param   Map stknGuidMap       source token to GUID mapping
	 * @return  com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo object
	 */
	public static WebServerJdo persistJdo3(
					com.seldelor.platform.model.topology.app.web.WebServer obj, 
					TopologyActionContext context,
					Map stknGuidMap) 
				throws AccessException, 
					com.ibm.cdb.topomgr.MissingKeyException, 
					com.ibm.cdb.topomgr.GuidExistsException {
	        
        log_.debug("ENTRY: " +
               "persistJdo3(com.seldelor.platform.model.topology.app.web.WebServer, TopologyActionContext, Map");
    
        WebServerJdo returnValue = null;
    
        // call other persistJDO
        
        
        returnValue = persistJdo(obj, stknGuidMap, context);
    
        log_.debug("EXIT:  " +
               "persistJdo3(com.seldelor.platform.model.topology.app.web.WebServer, TopologyActionContext, Map");
        return returnValue;    
	}
	
	/**
	 * Returns existing com.seldelor.topomgr.jdo.topology.app.web.WebServer object 
	 * corresponding to the provided WebServerJdo obj
	 * @param 	com.seldelor.platform.model.topology.app.web.WebServer obj
	 * @param 	TopologyActionContext context
	 * @return 	com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo
	 */
	public static BaseJdo getJdo(
			com.seldelor.platform.model.topology.app.web.WebServer obj, 
			TopologyActionContext context, JdoUpdateMap updateMap) 
                throws MissingKeyException{
		
		// get Naming Utility
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		
		// Create the dependency maps
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

        try {
            // Build the dependency maps 
            guidMap = 
                namingUtil.computeGuidResults(
                    obj, dependencyMap, context.getVersion());
        } catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // if exception on building dependency map, nothing can be matched, return null
            return null;
        }

        // A missing master GUID with a present top GUID means "not stored yet" and returns null.
        // Only a missing top GUID is treated as a missing key.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
            // nothing found, return null 
            return null;
            }
            
        } 
        // try to match object by GUID
        else {
            try {
                return getJdoByGuidInternal(masterGuid, context);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                // if exception on matching GUID in TopologyDb, nothing can be matched,
                // return null 
                return null;
            }
        }
	}

	/**
	 * Returns existing com.seldelor.topomgr.jdo.topology.app.web.WebServer object 
	 * corresponding to the provided CI object and matching guidMap, or null if 
	 * there is no such CI
	 * @param 	com.seldelor.platform.model.topology.app.web.WebServer obj
	 * @param 	List guidMap
	 * @param 	TopologyActionContext context
	 * @param 	JdoUpdateMap updateMap       map containing updated JDOs
	 * @return 	com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo
	 */
	public static BaseJdo findJdo(
			com.seldelor.platform.model.topology.app.web.WebServer obj, 
            List guidMap,
			TopologyActionContext context,
            JdoUpdateMap updateMap) 
                throws MissingKeyException{

        // Get GUID results for CI type
        Guid guid = getTopGuid(guidMap, obj);

        // If can't create GUID (no alt keys) throw MissingKeyException
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5" , new Object[] {obj}));
            throw new MissingKeyException();

        }

        // GUID is valid - try to find JDO which has identical GUID
        log_.debug("Looking for object " + obj + " with GUID " 
        	+ guid);

        // Try updateMap first 
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        BaseJdo j = null;

        // iterate over all updated jdos
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            // An entry whose GUID cannot be read is logged and skipped; the scan continues.
            try {
                // look for jdo guid that maches guid passed in
                if (j.getGuid().equals(guid)) {
                    // break out of loop, we have found our object
                	log_.debug("Found jdo " + j + " for object " + obj + " with GUID " 
                		+ guid);
                    return j;
                }
            } catch (AttributeNotSetException anex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anex);
                // Note: should another kind of exception be thrown here
                // or should we continue on to the next jdo in ArrayList???
            }
        }

        // Try to find master GUID via alias-table
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Without a master GUID there is nothing to look up in the store, even if the top GUID
        // exists.
        if (masterGuid == null) {
            // nothing found
            j = null;
        } else {
            // try to find JDO with master GUID 
            j = (BaseJdo) getJdoByGuidInternal(masterGuid, context);
        }
        return j;
	}

	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.web.WebServer obj, 
			TopologyActionContext context, 
			JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		BaseJdo jdo = null;
		try {
                    // A MissingKeyException from the WebServer-specific search is held back. It is
                    // rethrown only if the AppServer search also lacks keys.
                    jdo = findSpecificJdo(obj, context, updateMap);
                    if (jdo != null) return jdo;
		}
                catch (MissingKeyException mkex) {
                    missingKey = true;
		}	
		
		try {	
                    // Runs when the specific search found nothing, so a matching ancestor JDO can
                    // be returned here.
                    jdo = com.seldelor.topomgr.jdo.topology.app.AppServerJdo.findJdo(obj, context, updateMap);
		}
                catch (MissingKeyException mkex) {
                    if (missingKey) 
                        throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.WebServer");
                    else jdo = null;
		}	
		return jdo;
	}


    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.web.WebServer obj, 
            TopologyActionContext context, 
            JdoUpdateMap updateMap) throws MissingKeyException{

        // get map of JDOs stored in the JdoUpdateMap
        Map objKeys = null;
        try {
        // Keys are computed once for the whole scan and cleared in finally, on return or on
        // exception.
        Set updatedJdos = updateMap.getJdos();

        objKeys = getJdoKeys(obj, context, updateMap);

        // iterate over all updated jdos
        Iterator iter = updatedJdos.iterator();

        BaseJdo j = null;
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            // Only WebServerJdo entries are compared by key; other types in updateMap are ignored.
            if ((j instanceof WebServerJdo) && ((WebServerJdo) j).sameJdo(
                    obj, 
                    objKeys,
                    context, 
                    updateMap)) {
                return j;
            } 
        }
        
        // Falls back to the store by master GUID. A MissingKeyException from getJdo propagates.
        j = getJdo(obj, context, updateMap);
        if ( j != null ) {
            return j;
        }
        return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }


    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.web.WebServer obj, 
			TopologyActionContext context, 
			JdoUpdateMap updateMap) throws MissingKeyException{
        BaseJdo jdo = findSpecificJdoTest(obj, context, updateMap);

        if (jdo != null) return jdo;

		return AppServerJdo.findJdoTest(obj, context, updateMap);
    }


    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.web.WebServer obj, 
            TopologyActionContext context, 
            JdoUpdateMap updateMap) throws MissingKeyException{

        // get map of JDOs stored in the JdoUpdateMap
        Set updatedJdos = updateMap.getJdos();

        // iterate over all updated jdos
        Iterator iter = updatedJdos.iterator();

        BaseJdo j = null;
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            // This test checks the WebServer interface but then casts to WebServerJdo, so only
            // WebServerJdo entries get compared. Unlike sameJdo, an attribute the incoming object
            // lacks is skipped rather than counted as a mismatch.
            if ((j instanceof com.seldelor.platform.model.topology.app.web.WebServer) && ((WebServerJdo) j).sameJdoTest(
                    obj, 
                    context, 
                    updateMap)) {
                return j;
            } 
        }
        

        j = getJdo(obj, context, updateMap);
        if ( j != null ) {
            return j;
        }
        return null;
    }

    /**
      * Test if the object passed in can be identified as the same jdo.
      * The objKeys is a map to a set of objects looked up with the 
      * object keys from the obj structure. It contains the classNameHashAttr/JDOHashAttr pair. 
      * @param obj, the passed-in structure	
      * @param objKeys, map of attribute/hash value pairs
      * @param context, the currently executing action
      * @param updateMap, a map of transient JDO map
      * @return boolean flag, true if the jdo represents the same object as the obj
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.web.WebServer obj, 
            Map objKeys,
            TopologyActionContext context, 
            JdoUpdateMap updateMap){
    	
        // Two alternative key sets decide identity: primarySAP and keyName together, or else
        // managedSystemName alone. A key absent from objKeys counts as a mismatch. For example,
        // equal primarySAP but keyName "a" against "b" fails the first set, yet still matches if
        // managedSystemName is equal.
        boolean notSame = false;
        
        if (!notSame) {
            String classNameHashAttr = null;
            classNameHashAttr ="primarySAP";
            
            // getJdoKeys may store null when the bind address lookup found nothing; null is
            // treated the same as an absent key.
            if(objKeys.get(classNameHashAttr) != null){ 
            	
                BaseJdo objVal = (BaseJdo)objKeys.get(classNameHashAttr); 
                BaseJdo jdoVal = 
                    (BaseJdo)findLatestValue(this,
                        classNameHashAttr, AppServerJdo.jdoGetprimarySAP_(this), updateMap); 
                if (!(jdoCompare(objVal, jdoVal))){
                    notSame = true;
                } 
            } // end of if objKey is not null
            else {
                notSame = true;
            }
        }
            
        if (!notSame) {
            String classNameHashAttr = null;
            classNameHashAttr ="keyName";
            
            if(objKeys.get(classNameHashAttr) != null){ 
            	
                String objVal = (String)objKeys.get(classNameHashAttr); 
                String jdoVal = 
                    (String)findLatestValue(this,
                        classNameHashAttr, AppServerJdo.jdoGetkeyName_(this), updateMap); 
                if (!(stringCompare(objVal, jdoVal))){
                    notSame = true;
                } 
            } // end of if objKey is not null
            else {
                notSame = true;
            }
        }
        	
        // The first key set matched, so the second is not consulted.
        if (!notSame)
            return true;
        // checking attributes at caller and in JDO for all classnames in the hierarchy        
        notSame = false;
        
        if (!notSame) {
            String classNameHashAttr = null;
            classNameHashAttr ="managedSystemName";
            
            if(objKeys.get(classNameHashAttr) != null){ 
            	
                String objVal = (String)objKeys.get(classNameHashAttr); 
                String jdoVal = 
                    (String)findLatestValue(this,
                        classNameHashAttr, AppServerJdo.jdoGetmanagedSystemName_(this), updateMap); 
                if (!(stringCompare(objVal, jdoVal))){
                    notSame = true;
                } 
            } // end of if objKey is not null
            else {
                notSame = true;
            }
        }
            
        if (!notSame)
            return true;
        return false;
    }    
	
    /**
      * Test if the object passed in can be the same jdo.
      * @param obj, the passed-in structure	
      * @param context, the currently executing action
      * @param updateMap, a map of transient JDO map
      * @return boolean flag, true if the jdo represents the same object as the obj
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.web.WebServer obj, 
            TopologyActionContext context, 
            JdoUpdateMap updateMap) throws MissingKeyException {
            
        // Diagnostic form of sameJdo. It uses the same key sets, (primarySAP and keyName) or
        // managedSystemName. An attribute that is not set on obj is skipped, so an obj with
        // neither primarySAP nor keyName passes the first set and matches. Each mismatch is logged
        // with a stack trace.
        boolean notSame = false;
        
        if (!notSame ){
            try { 
                if(obj.hasPrimarySAP()) {
                    
                    BaseJdo objVal = 
                        (BaseJdo)BindAddressJdo.findJdo(obj.getPrimarySAP(), context, updateMap);
                    
                    BaseJdo jdoVal = 
                        (BaseJdo)findLatestValue(this,
                            "primarySAP", AppServerJdo.jdoGetprimarySAP_(this), updateMap);
                    
                    if (!(jdoCompare(objVal, jdoVal))){
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8" , new Object[] {"com.seldelor.platform.model.topology.app.web.WebServer", jdoVal, objVal}), new Exception());
                    } 
                }
                } catch (AttributeNotSetException anex) {         
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9" , new Object[] {"com.seldelor.platform.model.topology.app.web.WebServer", "primarySAP"}), new Exception());
                    notSame = true;
                    // Note: should another kind of exception be thrown here
                    // or should we continue on to the next jdo in ArrayList???
                } 
            }
            
        try {    
            if (!notSame && obj.hasKeyName()) {
                String objValString = obj.getKeyName();
                // Trimmed with the same purifyString bound of 192 used by getJdoKeys, so values
                // compare the same way in both matching paths.
                objValString = purifyString(objValString, 192);
                String jdoValString = 
                    (String)findLatestValue(this,
                        "keyName",
                        AppServerJdo.jdoGetkeyName_(this), updateMap);
                
                if (!stringCompare(objValString,jdoValString)) {
                    notSame = true; 
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8" , new Object[] {"com.seldelor.platform.model.topology.app.web.WebServer", jdoValString, objValString}), new Exception());
                }
            }
            } catch (AttributeNotSetException anex) {         
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9" , new Object[] {"com.seldelor.platform.model.topology.app.web.WebServer", "keyName"}), new Exception());
                notSame = true;
                // Note: should another kind of exception be thrown here
                // or should we continue on to the next jdo in ArrayList???
            } 
        
        if (!notSame)
            return true;
        // checking attributes at caller and in JDO for all classnames in the hierarchy        
        notSame = false;
        
        if (!notSame ){
            try { 
                if(obj.hasManagedSystemName()) {
                    String objValString = obj.getManagedSystemName();
                    objValString = purifyString(objValString, 192);
                    String jdoValString = 
                        (String)findLatestValue(this,
                            "managedSystemName",
                            AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
                    
                    if (!stringCompare(objValString,jdoValString)) {
                        notSame = true; 
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8" , new Object[] {"com.seldelor.platform.model.topology.app.web.WebServer", jdoValString, objValString}), new Exception());
                    }
                }
                } catch (AttributeNotSetException anex) {         
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9" , new Object[] {"com.seldelor.platform.model.topology.app.web.WebServer", "managedSystemName"}), new Exception());
                    notSame = true;
                    // Note: should another kind of exception be thrown here
                    // or should we continue on to the next jdo in ArrayList???
                } 
            }
            
        if (!notSame)
            return true;
        return false;
    }    

	/**
	 * Returns hashtable of CI attributes specified in reconciliation objkey,
     * and their values in the given WebServer object corresponding to the provided JDO obj.
	 * @param 	com.seldelor.platform.model.topology.app.web.WebServer obj
	 * @param 	TopologyActionContext context
	 * @param    updateMap    JdoUpdateMap containing information for all 
	                                    JDOs that will be updated or added to the persistent 
                                        store
	 * @return 	Hashtable of CI attributes and their values.
	 */
	public static Map getJdoKeys(com.seldelor.platform.model.topology.app.web.WebServer obj, TopologyActionContext context, 
                JdoUpdateMap updateMap) {

		// Keys are included only for attributes set on obj. A failed primarySAP lookup or an
		// unreadable attribute is logged and the key is left out. The map then decides the outcome
		// in sameJdo.
		Map keys = new HashMap(13);

            String classNameHashAttr = null;
            
            classNameHashAttr = "primarySAP";
            
            try { 
                if(obj.hasPrimarySAP()) {
                    // The value is the resolved BindAddressJdo, not the model object, so sameJdo
                    // compares JDOs with jdoCompare.
                    keys.put(classNameHashAttr, BindAddressJdo.findJdo(obj.getPrimarySAP(), context, updateMap));
                }
                } catch (AttributeNotSetException anex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9" , new Object[] {"com.seldelor.platform.model.topology.app.web.WebServer", "primarySAP"}), new Exception());
                } catch(MissingKeyException mkex){ 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
            
            classNameHashAttr = "keyName";
            
            try { 
                if(obj.hasKeyName()) {
                    // Truncated to 192 the same way the display name is, so stored and incoming
                    // values compare equal.
                    keys.put(classNameHashAttr, purifyString(obj.getKeyName(), 192));
                }
                } catch (AttributeNotSetException anex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9" , new Object[] {"com.seldelor.platform.model.topology.app.web.WebServer", "keyName"}), new Exception());
                } 
            
            classNameHashAttr = "managedSystemName";
            
            try { 
                if(obj.hasManagedSystemName()) {
                    keys.put(classNameHashAttr, purifyString(obj.getManagedSystemName(), 192));
                }
                } catch (AttributeNotSetException anex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9" , new Object[] {"com.seldelor.platform.model.topology.app.web.WebServer", "managedSystemName"}), new Exception());
                } 
            
        return keys;
	}

	/**
	 * Compares this JDO with the incoming JDO using the key attributes, and returns:
	 * 
	 * (for use by Topology Manager base class (extended by object JDOs)) true 
     * if this JDO object is similar to the incoming JDO object, and false otherwise
	 *
	 * @param   com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo
	 * @return  boolean 
	 */
	public boolean similarJdo(WebServerJdo obj) {
		// Same two key sets as sameJdo, compared on stored fields only. Both sides must be
		// non-null, strings use equals, and primarySAP uses its own similarJdo.
		boolean notSimilar = false;
		// A null argument is never similar.
		if (obj == null) 
			return false;

        if (!notSimilar) {
            if ((AppServerJdo.jdoGetprimarySAP_(this) != null) && (AppServerJdo.jdoGetprimarySAP_(obj) != null)) {            	
                if (!(AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj)))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if ((AppServerJdo.jdoGetkeyName_(this) != null) && (AppServerJdo.jdoGetkeyName_(obj) != null)) {            	
                if (!(AppServerJdo.jdoGetkeyName_(this).equals (AppServerJdo.jdoGetkeyName_(obj)))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        // First key set matched; managedSystemName is not checked.
        if (!notSimilar)
            return true;
        // first key did not match, try the next one
        notSimilar = false;
        
        if (!notSimilar) {
            if ((AppServerJdo.jdoGetmanagedSystemName_(this) != null) && (AppServerJdo.jdoGetmanagedSystemName_(obj) != null)) {            	
                if (!(AppServerJdo.jdoGetmanagedSystemName_(this).equals (AppServerJdo.jdoGetmanagedSystemName_(obj)))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;
        return false;
	}
	
	
	/**
	 * Updates this JDO from the given WebServer object; the inherited
	 * attributes are updated by the superclass.
	 * 
	 * @param 	obj com.seldelor.platform.model.topology.app.web.WebServer 	Object
	 * @throws 	MissingKeyException, GuidExistsException
	 */
	public void updateJdoByObj(
            com.seldelor.platform.model.topology.app.web.WebServer obj, 
            List guidMap,
            TopologyActionContext context, 
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap,
            String attrPriosFromDb) 
                throws MissingKeyException, GuidExistsException {
                    
        

        updateMap.getAttrsThatWereSet();
        
        // Create array of class names for Jdo - used by all update methods
        ArrayList classNames = updateMap.getClassNames();
        // Add current class name
        classNames.add(OBJECT_CLASS_NAME);
  
        // use this to identify where the update came from originally.
        Guid mssGuid =  context.getMssGuid();
        
        // default when no attribute priority cache is available
        int incomingDataSourceId = -99999;
        
        // this map is used in MssInstanceJdo, when applying the
        // data source priorities.  Can pass in blank map here
        // since we are not doing any checking.
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        // check that cache has been set
        if (apc_ != null) {
            // get incoming data source id information
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

            // get db data source id information
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // check for loops in the data
        if (processedObjs.contains(obj)) {
            return;
        }
        
        try { 
            // do bidi logic
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true; // reset to false, if not set anywhere

            // use existing for checking change
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // first look at object level
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 uses the object's own format; flag 1 auto-detects one. Either is used
                // only if none is stored.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if ((bidiFormat == null) && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3) ||
                           (bidiFlag == 4))
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            
            // no decision at object level
            if (!endLookup) {
                // look at context level
                String ctxBidiFormat = context.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
                
            // verify and save
            if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // update inherited properties and attributes
            super.updateJdoByObj(
                obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // rethrow MissingKeyException and GuidExistsException,
            // wrap anything else in a MissingKeyException
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    } // end of updateJdoByObj
	
    /**
     * Copies the member values of this jdo to the given jdo
     * @param 	copyToJdo    Jdo to copy member values to
     * @param    updateMap    JdoUpdateMap containing information for all 
                                    JDOs that will be updated or merged 
                                    to the persistent store
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        
        // first copy super properties and attributes
        super.copyJdo(copyToJdo, updateMap);
        
        // copy this jdo's properties and attributes to the new jdo
        if (!(copyToJdo instanceof WebServerJdo)) {
            // The superclass copy has already run at this point, so a non-WebServerJdo target
            // still receives the inherited fields.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebServerJdo jdo = (WebServerJdo) copyToJdo;

    }

	/**
	 * Remove any references the current object has which have been
     * 	deleted or removed outside of this discovery,
     * 	i.e. service level attribute not explicitly set within this object
     * 	definition.
     * Note that the removal of references where the child resource is
     * 	being deleted/reset is best handled by removeJdoRefs(TopologyActionContext, Set)
     * 	so prevent other potential issues with orphaned children resources.
	 * @param 	context    TopologyActionContext containing information about 
                               currently executing action
	 */
    public void removeJdoRefs(TopologyActionContext context)
    {
        // call base class remove code
        super.removeJdoRefs(context);
    }

	/**
	 * Remove any references the current object has which have been
     * 	deleted or removed outside of this discovery given set of deleted objects,
     * 	i.e. service level attribute not explicitly set within this object
     * 	definition.
     * Note that the removal of references where the child resource is
     * 	being deleted/reset is best handled by deleteJdoRefs(TopologyActionContext, Set)
     * 	so prevent other potential issues with orphaned children resources.
	 * @param 	context    TopologyActionContext containing information about 
                               currently executing action
	 * @throws AttributeNotSetException
	 */
    public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException
    {
        // call base class remove code
        super.removeJdoRefs(context, removedGuidSet);
    }

    /**
     * Delete any references the current object has to objects which have been
     * 	deleted, i.e. service level attribute not explicitly set within this object
     * 	definition.
     * @param     context            TopologyActionContext containing information 
     * 								about currently executing action
     */
    public void deleteJdoRefs(TopologyActionContext context)
    {
        // call base class delete code
        super.deleteJdoRefs(context);
    }

    /**
     * Delete any references the current object has to objects which have been
     * 	deleted, i.e. service level attribute not explicitly set within this object
     * 	definition.
     * @param     context            TopologyActionContext containing information 
     * 								about currently executing action
     * @throws AttributeNotSetException
     */
    public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException
    {
        // call base class delete code
        super.deleteJdoRefs(context, removedGuidSet);
    }

    /**
     * Undelete the JDO
     * 
     * @param     context            TopologyActionContext containing information 
     * 								about currently executing action
     */
	public void restoreJdo(TopologyActionContext context) {
		// Undelete this jdo
		undelete();
	}
	
    /**
     * Compares this BaseJdo object to the incoming object, and returns the result
     * in an ObjectCompareResults structure
     * @param o BaseJdo to compare to this BaseJdo
     * @param includeDynamic boolean flag, when set to true returns matrics-like
     * 	data, defaults to false
     * @param includeDeep boolean flag which indicates a deep comparison, which
     * 	checks contained objects recursively, while a shallow comparison does not
     * 	traverse containment hierarchies, and defaults to false
     * @return    ObjectCompareResults object containing the comparison results
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
    		boolean includeDeep) {
    	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
	/**
	 * Compares this BaseJdo object to the incoming object, and returns the result
     * in an ObjectCompareResults structure
	 * @param 	o BaseJdo to compare to this BaseJdo
	 * @param 	referenceMap TwoDimensionalMap passed during the comparison 
	 *			process to resolve reference fields
     * @param 	includeDynamic boolean flag, when set to true returns dynamic attributes
     * @param 	includeDeep boolean flag which indicates a deep comparison, which
     * 	checks contained objects recursively, while a shallow comparison does not
     * 	traverse containment hierarchies, and defaults to false
	 * @return	ObjectCompareResults object containing the comparison results
	 */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap referenceMap) {
	    // A pair already present in referenceMap gets a fresh result without recursing, which ends
	    // cycles between referencing JDOs.
	    if (referenceMap.get(this,o) != null)
    		return new ObjectCompareResults(this, o);
    		
		ObjectCompareResults results = 
			super.compareJdo(o, includeDynamic, includeDeep, referenceMap);

    	try {
    		// No fields of its own to compare; a failed cast is ignored and the superclass results
    		// are returned.
    		WebServerJdo obj = (WebServerJdo) o;

    	} catch (Exception ex) {
    		;
    	}
    		
		return results;
    }

    /**
     * Compares this BaseJdo object to the incoming object, and returns the result
     * in an ObjectCompareResults structure
     * @param o BaseJdo to merge to this BaseJdo
     * @param includeDynamic boolean flag, when set to true returns matrics-like
     * 	data, defaults to false
     * @param includeDeep boolean flag which indicates a deep comparison, which
     * 	checks contained objects recursively, while a shallow comparison does not
     * 	traverse containment hierarchies, and defaults to false
     * @return    ObjectCompareResults object containing the comparison results
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
            boolean includeDynamic, boolean includeDeep) {
        
        return compareJdoForMerge(o, includeDynamic, includeDeep, 
                new TwoDimensionalMap());
    }
    
    /**
     * Compares this BaseJdo object to the incoming object, and returns the result
     * in an ObjectCompareResults structure
     * @param     o BaseJdo to compare to this BaseJdo
     * @param     referenceMap TwoDimensionalMap passed during the comparison 
     *            process to resolve reference fields
     * @param     includeDynamic boolean flag, when set to true returns dynamic attributes
     * @param     includeDeep boolean flag which indicates a deep comparison, which
     *    checks contained objects recursively, while a shallow comparison does not
     *    traverse containment hierarchies, and defaults to false
     * @return    ObjectCompareResults object containing the comparison results
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
            boolean includeDynamic, boolean includeDeep, 
            TwoDimensionalMap referenceMap) {
    // Same cycle guard as compareJdo, applied to the merge comparison.
    if (referenceMap.get(this,o) != null)
        return new ObjectCompareResults(this, o);
        
        ObjectCompareResults results = super.compareJdoForMerge(o, 
                includeDynamic, includeDeep, referenceMap);

        try {
            WebServerJdo obj = (WebServerJdo) o;

        } catch (Exception ex) {
            ;
        }
            
        return results;
    }
	
	public boolean versionedJdoExists(TopologyActionContext context) {
		// True if any row with this GUID has a version other than 0, whatever the version of this
		// instance.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(AppServerJdo.jdoGetguid_(this));
		   
		return BaseJdo.runQuerySingle(filter, paramDecl, paramList,
				   WebServerJdo.class, context.getPersistenceManager(), true) != null;
		}
	
    /** enhanced method **/
    static Class classForName(String className) {
        try {
            return Class.forName(className) ;
        }
        catch (ClassNotFoundException e) {
            // Rethrown as an Error so a missing class fails the static initializer as a linkage
            // error.
            throw new NoClassDefFoundError (e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebServerJdo result = new WebServerJdo();
        result.jdoStateManager = sm;
        // LOAD_REQUIRED makes field reads go through the state manager until the instance is
        // loaded.
        result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        // Only this overload fills key fields from the object id.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebServerJdo result = new WebServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        return result;
    }

    /** enhanced static class fields **/
    private static byte[] jdoFieldFlags;
    private static Class[] jdoFieldTypes;
    private static String[] jdoFieldNames;
    static Class appServerJdoClass;
    static Class webServerJdoClass;
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;

    /** enhanced static initializer **/
    static {
        // This class declares no managed fields. Its field arrays are empty, and its field count
        // equals the inherited count.
        jdoInheritedFieldCount = AppServerJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass =
            appServerJdoClass != null ? appServerJdoClass :
                (appServerJdoClass = classForName
                    ("com.seldelor.topomgr.jdo.topology.app.AppServerJdo"));
        jdoFieldNames = new String[] {};
        jdoFieldTypes = new Class[] {};
        jdoFieldFlags = new byte[] {};
        // Registration runs at class load and passes a prototype instance that the JDO runtime can
        // clone through jdoNewInstance.
        JDOImplHelper.registerClass(
            webServerJdoClass != null ? webServerJdoClass :
                (webServerJdoClass = classForName
                    ("com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new WebServerJdo ());
    }

    /** enhanced method **/
    protected static int jdoGetManagedFieldCount() {
        return 0 + AppServerJdo.jdoGetManagedFieldCount();
    }

    /** enhanced method **/
    public void jdoReplaceField(int index) {
        int relativeIndex;
        // Indexes at or beyond the inherited count have no field here and are rejected. For
        // example, with 20 inherited fields, index 20 throws and index 19 goes to the superclass.
        if ((relativeIndex = index - jdoInheritedFieldCount) >= 0) {
            throw new IllegalArgumentException();
        } else {
            super.jdoReplaceField(index);
        }
    }

    /** enhanced method **/
    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            jdoReplaceField(indices[i]);
    }

    /** enhanced method **/
    public void jdoProvideField(int index) {
        int relativeIndex;
        if ((relativeIndex = index - jdoInheritedFieldCount) >= 0) {
            throw new IllegalArgumentException();
        } else {
            super.jdoProvideField(index);
        }
    }

    /** enhanced method **/
    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            jdoProvideField(indices[i]);
    }

    /** enhanced method **/
    protected void jdoCopyField(WebServerJdo f, int index) {
        int relativeIndex;
        if ((relativeIndex = index - jdoInheritedFieldCount) >= 0) {
            throw new IllegalArgumentException();
        } else {
            super.jdoCopyField(f, index);
        }
    }

    /** enhanced method **/
    public void jdoCopyFields(Object other, int[] indices) {
        WebServerJdo f = (WebServerJdo) other;
        // Both instances must share the same non-null state manager before any field is copied.
        if (f.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++)
            jdoCopyField(f, indices[i]);
    }

    /** enhanced method **/
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Lets the state manager load outstanding fields before default serialization writes them.
        jdoPreSerialize ();
        out.defaultWriteObject();
    }

    /** enhanced method **/
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

}
