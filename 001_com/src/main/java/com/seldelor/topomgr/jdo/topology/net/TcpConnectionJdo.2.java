package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.TcpConnection;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistence-capable JDO for a TCP connection. It copies attributes from a TcpConnection model
 * object and records its changes in a JdoUpdateMap before they are written.
 */
public class TcpConnectionJdo extends BaseJdo
	implements PersistenceCapable, TcpConnection
{
	private static Logger log_;


	
	/**
	 * Returns all set attributes of this object keyed by attribute name.
	 */
	public Map getAllAttributes() {

        // Attributes that are not set are left out. deleted, version, lastModifiedBy, createdBy
        // and lastModifiedTime are always present, and primitive values are boxed. Each lookup has
        // its own try block, so one failing attribute drops only that entry.
        Map attrs = new HashMap(13);
        
        // Add all values
        attrs.put("deleted", new Boolean(getDeleted()));
        attrs.put("version", new Long(getVersion()));

        try {
            if (hasFromPort())
                attrs.put("fromPort", getFromPort());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasToPort())
                attrs.put("toPort", getToPort());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasEndpoints())
                attrs.put("endpoints", getEndpoints());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasRoles())
                attrs.put("roles", getRoles());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasManagedSystemName())
                attrs.put("managedSystemName", getManagedSystemName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasObjectType())
                attrs.put("objectType", getObjectType());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasDisplayName())
                attrs.put("displayName", getDisplayName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasExtendedAttributes())
                attrs.put("extendedAttributes", getExtendedAttributes());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasBidiFlag())
                attrs.put("bidiFlag", new Integer(getBidiFlag()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        // Added without a has-check, so the key is present even when the value is null.
        attrs.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasDescription())
                attrs.put("description", getDescription());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasCmdbSource())
                attrs.put("cmdbSource", getCmdbSource());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        attrs.put("createdBy", getCreatedBy());

        try {
            if (hasGuid())
                attrs.put("guid", getGuid());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasCDMSource())
                attrs.put("CDMSource", getCDMSource());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasAdminState())
                attrs.put("adminState", new Integer(getAdminState()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasSourceToken())
                attrs.put("sourceToken", getSourceToken());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasContextIp())
                attrs.put("contextIp", getContextIp());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasLabel())
                attrs.put("label", getLabel());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasBidiFormat())
                attrs.put("bidiFormat", getBidiFormat());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        attrs.put("lastModifiedTime", new Long(getLastModifiedTime()));
        return attrs;
    }

    /**
     * Generates the display name; currently always based on an empty name.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
                        String name = "";
                String part = "";
                boolean attrNotSet = false;

                log_.debug("temporary hack");
        boolean disabled = false;
                        
        return purifyString(name, 192);
    }

        
        private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

                // Computing a name using naming attribute rule # 0
                String name = "";
                String part = "";
                boolean attrNotSet = false;

                boolean disabled = false;
                boolean disabledExist = false;

                disabled = false;
                // The result is the fromPort display name, then ":" and the toPort display name.
                // For example, "80" and "1234" give "80:1234". A present fromPort with a missing
                // toPort gives "80".
                if (hasFromPort()) {
                                part = "" + ((BaseJdo) getFromPort()).generateDisplayName();
                        } else {
                                // attrNotSet is never reset, so a missing fromPort also keeps
                                // toPort out of the name, and the result is "".
                                attrNotSet = true;
                        } // end if

                if (disabled && !disabledExist) {
                log_.debug("attribute fromPort is disabled and not set");
                } // end if
                 else {
                        if ((disabled && disabledExist) || attrNotSet ||part == null || part.equals("")) {
                                        log_.debug("attribute fromPort not set or null value");
                                        log_.info("unexpected error: cannot generate displayName");
                                } else {
                                        name += part;
                                } // end if
                } // end if


                disabled = false;
                if (hasToPort()) {
                                part = "" + ((BaseJdo) getToPort()).generateDisplayName();
                        } else {
                                attrNotSet = true;
                        } // end if

                if (disabled && !disabledExist) {
                log_.debug("attribute toPort is disabled and not set");
                } // end if
                 else {
                        if ((disabled && disabledExist) || attrNotSet ||part == null || part.equals("")) {
                                        log_.debug("attribute toPort not set or null value");
                                        log_.info("unexpected error: cannot generate displayName");
                                } else {
                                        // The separator is added even when name is still empty, so
                                        // an empty fromPort part with toPort "1234" gives ":1234".
                                        name += ":" + part;
                                } // end if
                } // end if


        return name;
    }

    // -----------------------------------------------------------------
    //  Static creation methods                                         
    // -----------------------------------------------------------------
    public static TcpConnectionJdo persistJdo(TcpConnection obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.TcpConnection, TopologyActionContext)");
        TcpConnectionJdo returnValue = null;
	// Uses a fresh source-token map, so the token-to-GUID entries collected during this call are
	// not visible to the caller.
	returnValue = persistJdo(obj,new HashMap(),ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.TcpConnection, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Runs in this order: compute GUIDs, optionally merge masters and correlate aliases, queue all
     * changes in updateMap, apply them with updatePersistentStore, then update aliased GUIDs. The
     * alias update runs only after the store has been updated.
     */
    public static TcpConnectionJdo persistJdo(TcpConnection obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.TcpConnection, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging needs both reconciliation flags, and more than one master GUID for this
            // object.
            if (props.getReconciliationEnhancementsEnabled()&& props.getReconciliationMergeEnabled()) { 
				// merge masters
				java.util.List masterGuids = getGuidMasters(obj, guidMap); 
				if (masterGuids != null && masterGuids.size() > 1) { 
					java.util.ArrayList masterJdos = new java.util.ArrayList(); 
					// get jdos corresponding to master guids				
					for (int i = 0; i < masterGuids.size(); i++) { 
						// masterJdos keeps the order of masterGuids. An entry can be null when no
						// JDO is found for a GUID, and such entries are skipped during the merge.
						Guid aMasterGuid = (Guid) masterGuids.get(i); 
						// get the master jdos
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx)); 
					} // determine the durable master 
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos); 
					// exclude the durable jdo from list of transient 
					masterJdos.remove(durableJdo); 
					// The durable master JDO is no longer in masterJdos, so only the transient
					// masters are merged into it.
					GuidResult gResult = getGuidResult(guidMap, obj); 
					List guids = gResult.getGuidList(); 
					Guid durableGuid = (Guid) durableJdo.getGuid(); 
					// Removing the durable GUID before inserting it at index 0 keeps it from
					// appearing twice. It then heads this object's GUID list.
					guids.remove(durableGuid); 
					guids.add(0, durableGuid); // do merge 
					for (int i = 0; i < masterJdos.size(); i++) { 
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i); 
						// check if corr jdo is in transaction 
						if (transientJdo != null) { 
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx); 
						} 
					} 
				}
            }
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
        } catch (Throwable ex) {
            // Any failure in GUID computation, merging or correlation is only logged. The steps
            // below still run with guidMap in whatever state it had reached.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        TcpConnectionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Everything queued by the call above is written here. The single-object persistJdo only
        // records updates.
        updatePersistentStore(updateMap,ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection is closed in the finally block even if updateGuids throws. A failure
            // while closing is logged and not rethrown.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();                   
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.TcpConnection, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds an existing JDO for obj and then creates a new one, or updates, morphs or rejects the
     * existing one. All changes go into updateMap, and nothing is written here. For an existing
     * object, the deleted flag is cleared. Its priority is replaced only when the request's value
     * is lower, so the stored value can only go down. attrPriosFromDb stays null for new objects.
     */
    public static TcpConnectionJdo persistJdo(TcpConnection obj, List guidMap, TopologyActionContext ctx, 
             Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;
        ctx.getAuditLog();
		ctx.getPersistenceManager();

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // case 1: NEW ADDITION OBJECT
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new object needs a top GUID to be keyed by. Without one, nothing is created or
            // queued.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            
            // Need to do this before doing the update since the update may come back
            // and refer to the new object
            TcpConnectionJdo jdo = new TcpConnectionJdo(masterGuid, ctx);
            
            try {
                // stknGuidMap maps each source token to the GUID it was stored under. A later
                // object with the same token overwrites the earlier entry. If the token cannot be
                // read, the error is logged and the object gets no entry at all.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    
                    // Objects with no source token are collected into a set
                    // stored under the key "".
                    
                    if (stknGuidMap.containsKey("")) {
                        // The set is changed in place. Removing it and putting it back leaves the
                        // same mapping under "".
                        Set set = (Set)stknGuidMap.get("");
                        set.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", set);
                    }
                    else {
                        Set set = new HashSet();
                        set.add(masterGuid);
                        stknGuidMap.put("", set);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // Registered as new before updateJdoByObj runs, so updates made during that call can
            // find this JDO in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // This case handles EXISTING OBJECTS                      

            // Need to include this in the updateMap to ensure GUIDs are updated etc.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // If the object already exists in the database, then check if the "AttributePriorities" attribute
            // has any values in it.  If there are values in the "AttributePriorities" attribute, then store
            // the prioritization information as a string to pass into the updateJdoByObj method
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // Passed to updateJdoByObj so stored attribute priorities are taken into account
                // during the update.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }
                        
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    
                    // Objects with no source token are collected into a set
                    // stored under the key "".
                    
                    if (stknGuidMap.containsKey("")) {
                        Set set = (Set)stknGuidMap.get("");
                        set.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", set);
                    }
                    else {
                        Set set = new HashSet();
                        set.add(existingJdo.getGuid());
                        stknGuidMap.put("", set);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // Clear the deleted flag on an existing object.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            
            // Special check for priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                                                  new Integer(ctx.getRequestContext().getPriority())));

            // Object already exists in this system.
            // Three cases: 
            // case 1: i'm a SUBLASSS i can do the update
            if (TcpConnectionJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // updateMap must be used to do operations that are "conditional"
                // reason is that they may or may not be permitted (e.g. passing in
                // a new object via the web interface)
                try {
                    ((TcpConnectionJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);                
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is refreshed only when the existing JDO is a TcpConnectionJdo or a
                // subclass of it. A morphed or incompatible object keeps its runId here.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                                                      new Long(ctx.getRequestContext().getRunId())));

            } else {
                // case 2: i'm a different subclass but my ancestors are a common subclass
                if (existingJdo.getClass().isAssignableFrom(TcpConnectionJdo.class)) {
                    // need to upgrade to greatest common subclass
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    // Case 2: the existing JDO's class is a superclass of this one. A replacement
                    // with the same GUID and primary key takes over its data through copyJdo and
                    // morphJdo. If the GUID cannot be read, no morph happens and
                    // MissingKeyException is thrown.
                    TcpConnectionJdo jdo;
                    try {
                        jdo = new TcpConnectionJdo(existingJdo.getGuid(), ctx);
                        // copyover the primary key as well to preserve the DB key
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }
                    
                    // This morph is ok.  we can proceed
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);

                    // at this point jdo _IS_ persisted but just 
                    // doesn't yet have all the attributes
                    try {				
                        // Runs after the morph, so the attributes from obj are applied on top of
                        // the copied data.
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    }
                    catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }

                } else {
                    // case 3: incompatible type.  can't morph and can't
                    // update.  Log an error.
                    
                    try {
                        //log feedback to admin
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                                   new Object [] 
                                       {existingJdo.getGuid().toString(), "TcpConnectionJdo", existingJdo.getClass().getName()}));						  
                            
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
						}
						
                }
            }
        }
        TcpConnectionJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The JDO is looked up again after the updates are queued, instead of reusing jdo or
            // existingJdo. If the result is not a TcpConnectionJdo, the cast fails and the caller
            // gets a GuidExistsException for existingJdo. If the GUID cannot be read, the error is
            // only logged and null is returned.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (TcpConnectionJdo) bjdo; 
        } catch (java.lang.ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
				bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            } 
			
        }
        
        // A missing result is logged and returned as null, not thrown. findJdoTest only repeats
        // the lookup for diagnostics.
        if (objToReturn == null || !(objToReturn instanceof TcpConnectionJdo)) {
            // Repeat the lookup for diagnostics
            findJdoTest(obj, ctx, updateMap);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "TcpConnectionJdo" }));
        }		    
		
        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     */
    public static TcpConnectionJdo persistJdo3(TcpConnection obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.TcpConnection, TopologyActionContext, Map");
        TcpConnectionJdo returnValue = null;
        returnValue = persistJdo(obj,stknGuidMap,ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.TcpConnection, TopologyActionContext, Map");
		return returnValue;
    }

    
    // -----------------------------------------------------------------
    //  GUID Query Static methods                                       
    // -----------------------------------------------------------------

    public static BaseJdo getJdoByGuid(TcpConnection obj, TopologyActionContext ctx) {
        try {
            // Returns null without a lookup when the GUID is unset or null. An
            // AttributeNotSetException also ends in null.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(TcpConnection obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) // NOTE: THIS IS UNUSED PARAMETER
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // With no master GUID: if there is also no top GUID, the key is missing and
        // MissingKeyException is thrown. If there is a top GUID, null is returned without a
        // database lookup. Failures while computing GUIDs or querying also return null.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null;
        } else {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
            
        }
    }

    /**
     * The GUID may be an alias. It is resolved to its master for ctx's version before the lookup.
     * Any exception is logged and gives null, and the connection is closed in every case.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        // Resolve the GUID to its master GUID, then look up the master
		java.sql.Connection conn = null;
		try { 
			 conn = (java.sql.Connection)((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			 Guid master = com.seldelor.topomgr.util.GuidAliasing.findMaster(guid, ctx.getVersion(),conn);
				if (master == null) {
					log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo not found : " + guid);
					return null;
				}	
				return getJdoByGuidInternal(master, ctx); 
		}
		catch (Exception ex) {
            // Display the error                  
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
		}
		finally {
			try {
				conn.close();
			}
			catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}
    }
    

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The version is written into the filter text, while the GUID is passed as a query
            // parameter in its string form. Only a JDO of this class with both values matching is
            // returned.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // Returns null both when nothing matches and when the query throws.
            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, TcpConnectionJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.net.TcpConnection found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo not found - " + filter);
                return null;
            }
        } 
        catch (Exception ex) {
            // Display the error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
           		
            return null;
        }
    }

}
