package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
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
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class DirectoryCatalogerJdo
    extends BaseJdo
    implements DirectoryCataloger, PersistenceCapable
{
    private static Logger log_;
        
    /**
     * This is a utility method which returns a collection of all DirectoryCatalogerJdo objects in
     * the persistent store with the specified runId.  The excludeSubclass parameter is passed to
     * the utility method which constructs the query.  If set to true, the query will be constructed
     * to avoid pulling in all subclasses of DirectoryCatalogerJdo, only objects which are actually of 
     * class DirectoryCatalogerJdo will be returned.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Results are limited to the context's version and its current run id.
        return getAllWithRunId(DirectoryCatalogerJdo.class, ctx.getVersion(), 
                               ctx.getRequestContext().getRunId(), excludeSubclass, pm);        
    }
    
    /**
     * This method causes garbage collection to be performed on the DirectoryCatalogerJdo
     * objects in the persistent store for the version of the given context.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Only objects of the context's version are covered.
        gcJdo(DirectoryCatalogerJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * This method returns a map of all attributes which have values set.  The String
     * key is the attribute name (a constant) and the value of type Object is a scalar
     * value or an object, as defined in the model.
     */
    @Override
    public java.util.Map getAllAttributes() {
        // Only attributes that are set are included. deleted, version, lastModifiedBy, createdBy
        // and lastModifiedTime are always present, and primitive values are boxed.
        java.util.Map m = new java.util.HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try {
            if (hasCatalogSchedule())
            	m.put("catalogSchedule", getCatalogSchedule());
        } catch (AttributeNotSetException nse) {
        	// If an attribute reports itself set but cannot be read, it is logged and left out
        	// rather than failing the whole map.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasInterval())
            	m.put("interval", new Integer(getInterval()));
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasDirectoryCatalogFileNames())
            	m.put("directoryCatalogFileNames", getDirectoryCatalogFileNames());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasCatalogInterval())
            	m.put("catalogInterval", new Integer(getCatalogInterval()));
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasSchedule())
            	m.put("schedule", getSchedule());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasParent())
            	m.put("parent", getParent());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasRoles())
            	m.put("roles", getRoles());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasManagedSystemName())
            	m.put("managedSystemName", getManagedSystemName());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasObjectType())
            	m.put("objectType", getObjectType());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasDisplayName())
            	m.put("displayName", getDisplayName());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasExtendedAttributes())
            	m.put("extendedAttributes", getExtendedAttributes());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasBidiFlag())
            	m.put("bidiFlag", new Integer(getBidiFlag()));
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription())
            	m.put("description", getDescription());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasCmdbSource())
            	m.put("cmdbSource", getCmdbSource());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        m.put("createdBy", getCreatedBy());
        try {
            if (hasGuid())
            	m.put("guid", getGuid());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasCDMSource())
            	m.put("CDMSource", getCDMSource());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasAdminState())
            	m.put("adminState", new Integer(getAdminState()));
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasSourceToken())
            	m.put("sourceToken", getSourceToken());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasContextIp())
            	m.put("contextIp", getContextIp());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasLabel())
            	m.put("label", getLabel());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasBidiFormat())
            	m.put("bidiFormat", getBidiFormat());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        return m;
    }
    
    /**
     * Generates the display name from the parent's display name, falling back
     * to the further naming rules when the parent gives none.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {       
        log_.debug("generateDisplayName() start");
        String name = "";
        String parentName = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        
        boolean disableRelationAttribute = false;
        
        disableRelationAttribute = false;
        
        if (hasParent()) {
            parentName = 
				"" + ((BaseJdo)getParent()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        // The parent's display name wins whenever it is non-empty. Otherwise naming falls back to
        // rule 0 and then rule 1, and if both give an empty name an exception is thrown.
        if(!attrNotSet && parentName != null  &&  !parentName.equals("")) {
            name += parentName;
        }
		else {
			log_.debug("attribute parent not set");
        
            name = generateDisplayNameWithNamingRule0();
                        
            if(name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
            
        }
        
        return purifyString(name, 192);
    }
    private String generateDisplayNameWithNamingRule0() 
        throws AttributeNotSetException 
    {       
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String parentName = "";
        boolean attrNotSet = false;
        
        boolean disableRelationAttribute = false;
        boolean disableRelationAttributeExist = false;
        
        disableRelationAttribute = false;
        
        if (hasParent()) {
            parentName = 
				"" + ((BaseJdo)getParent()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
		if (disableRelationAttribute&&!disableRelationAttributeExist)
			log_.debug("attribute parent is disabled and not set");
		else {
			// This is reached when the parent is missing or its display name is empty; rule 1 then
			// uses managedSystemName.
			if (((disableRelationAttribute&&disableRelationAttributeExist) || attrNotSet || parentName == null || parentName.equals(""))) {
				log_.debug("attribute parent not set or null value");
        
				name = generateDisplayNameWithNamingRule1();
                        
				log_.debug("name0="+name);
            
				return name;
			}
			name += parentName;
		}
        
        return name;
    }
    private String generateDisplayNameWithNamingRule1() 
        throws AttributeNotSetException 
    {       
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String managedName = "";
        boolean attrNotSet = false;
        
        boolean disableRelationAttribute = false;
        boolean disableRelationAttributeExist = false;
        
        disableRelationAttribute = false;
        
        if (hasManagedSystemName()) {
            managedName = 
				"" + getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
		if (disableRelationAttribute&&!disableRelationAttributeExist)
			log_.debug("attribute managedSystemName is disabled and not set");
		else if (((disableRelationAttribute&&disableRelationAttributeExist) || attrNotSet || managedName == null || managedName.equals(""))) {
			log_.debug("attribute managedSystemName not set or null value");
        
            log_.info("unexpected error: cannot generate displayName"); 
            
        }
        else {
            name += managedName;
        }
        
        return name;
    }
    
    /**
	 * Tests that a current persisted JDO exists for the specified model object
     * and then updates all necessary attributes based upon what may have changed
     * in the model object.
	 *  
	 * @param obj the (transient) model object to be compared to the cache.
	 * @return the Jdo object with attribute values derived from the model object.
	 */
	public static DirectoryCatalogerJdo persistJdo(DirectoryCataloger obj,
												   TopologyActionContext ctx )
		throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger, TopologyActionContext)");
        
        DirectoryCatalogerJdo returnValue = null;
			
			// The token-to-guid map starts empty and is discarded on return. persistJdo3 lets the
			// caller supply and keep that map.
			returnValue = persistJdo( obj, new HashMap(), ctx );
		
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger, TopologyActionContext)");
        return returnValue;
    }

    public static DirectoryCatalogerJdo persistJdo(DirectoryCataloger obj,
												   Map stknGuidMap,
                                                   TopologyActionContext ctx )
		throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion());
			
            // Merging happens only when both reconciliation switches are on and more than one
            // master guid was found.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				List masterGuids = getGuidMasters(obj, guidMap);
				
				// If there is more than one master guid then we need to merge 
				if (masterGuids != null && masterGuids.size() > 1)
				{
					// Each master guid is resolved in order, so index i of masterJdos matches
					// index i of masterGuids until the durable one is removed.
					ArrayList masterJdos = new ArrayList();
					
					for (int i=0; i < masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					
					// The durable object is taken out so it is never merged into itself; every
					// remaining master is merged into it below.
					masterJdos.remove(durableJdo);
					
					// retrieve the current list of guids to use and find the durable one
					// and make sure it is at the front of the list.
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing before inserting at index 0 keeps the durable guid exactly once and
					// first in the list. For guids [A, B, C] with durable C the list becomes [C,
					// A, B].
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					
					for (int i=0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						// A master guid with no stored object gives a null entry, which is skipped
						// rather than merged.
						if (transientJdo != null)
						{
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					
				}
			}
			
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            } 
		} catch (Throwable t) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
		}
		// This call only records creations and changes in updateMap. Nothing reaches the store
		// until updatePersistentStore runs on the next line, so the two must stay in this order.
		DirectoryCatalogerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore( updateMap, ctx, stknGuidMap );
        log_.debug( "Updating GUIDs" );
        // Guids are written through a JDBC connection only after the store update, so the objects
        // they refer to are already written.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                // Closing is attempted even if updateGuids fails. A failure to close is logged,
                // and any exception from updateGuids still propagates.
                try {
                    conn.close();
                
                } catch (Exception e) {
                    log_.error("Unexpected error", e);
                }    
            }
        }
        log_.debug( "Updating GUIDs - done" );
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger, Map, TopologyActionContext)");
        return jdo;
    }
	
	public static DirectoryCatalogerJdo persistJdo(DirectoryCataloger obj,
												   List guidMap,
												   TopologyActionContext ctx,
												   Set processedObjs,
											 	   JdoUpdateMap updateMap,
                                                   Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
        String  attrPriosFromDb = null;

		try {
			// The parent is persisted first so it is registered in updateMap before this object
			// refers to it. A missing parent attribute is logged and skipped; a guid clash is
			// rethrown.
			if (obj.hasParent())
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, 
                         updateMap, stknGuidMap);
		} catch (AttributeNotSetException e) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		} catch (GuidExistsException ge)  {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
			throw ge;
		}
		
		ctx.getAuditLog();
		
		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		
		if (existingJdo == null) {
			// With no top guid the model object carried no naming data, so no identity can be
			// given and MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}
			
			DirectoryCatalogerJdo jdo = new DirectoryCatalogerJdo(masterGuid, ctx);
            
           try {
                // stknGuidMap maps each source token to the guid it was stored under. Objects
                // without a source token are gathered in one Set kept under the empty-string key,
                // so their guids accumulate instead of overwriting one another.
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
                    // handle the case where we don't have a source token or CDM stuff
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException e) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			
			try
            {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
            catch (GuidExistsException ge)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
			    throw ge;
            }
        } else {
            
            // The no-op entry registers the existing object in updateMap even when no attribute
            // changes, so the later findJdo sees it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
               
            if(existingJdo != null) {
                if(existingJdo.hasAttrPrios()) {
                    // Stored attribute priorities are handed to updateJdoByObj together with the
                    // incoming values; the value stays null when none are stored.
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if(attrPriosFromDb != null)
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }    
            
            }
            
            try {
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    // handle the case where we don't have a source token or CDM stuff
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException e) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
            if (existingJdo.getDeleted()) {
                // update deleted flag to undelete object in DB.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Reset the priority if necessary
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ));
            }
            
			// When the stored object is this class or a subclass, it is updated in place. runId is
			// then moved to the current run so getAllWithRunId for this run finds it.
			if (DirectoryCatalogerJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
                try
                {
				    ((DirectoryCatalogerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			        
                }
                catch (GuidExistsException ge)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
				    throw ge;
                }
				
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(DirectoryCatalogerJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				DirectoryCatalogerJdo jdo;
				try {
					jdo = new DirectoryCatalogerJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ase) {
					// warning no GUID set.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ase);
					// Without a guid the replacement object cannot be keyed, so persisting stops
					// here.
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				
				morphJdo(existingJdo, jdo, updateMap);
				try
                {
				    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			        
                }
                catch (GuidExistsException ge)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
				    throw ge;
                }			
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "DirectoryCatalogerJdo", existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException iae) {
					// warning no GUID set - just continue.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iae);
				}
			}
		}
		
        DirectoryCatalogerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The lookup is repeated so that a newly created or morphed object registered in
            // updateMap is returned, not the one first found.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (DirectoryCatalogerJdo)bjdo;
        } catch (ClassCastException ce) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ce);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException e) {
                // shouldn't get here since Jdos should always have guids set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
            catch (GuidExistsException ge) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ge);
                throw ge;
            }
        }
		// A null result is only logged, so callers of persistJdo must handle null.
		if (objToReturn == null || !(objToReturn instanceof DirectoryCatalogerJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DirectoryCatalogerJdo"}));
		}
		
		return objToReturn;
	}

	public static DirectoryCatalogerJdo persistJdo3(DirectoryCataloger obj,
												    TopologyActionContext ctx,
												    Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger, TopologyActionContext, Map");
        
        DirectoryCatalogerJdo returnValue = null;
			
			// This behaves like the two-argument persistJdo, except that the caller's stknGuidMap
			// is filled and stays visible afterwards.
			returnValue = persistJdo( obj, stknGuidMap, ctx );
		
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger, TopologyActionContext, Map");
        return returnValue;
    }

		/**
     * Return the BaseJdo object for the Jdo Directory Cataloger that corresponds to
     * the specified Model object.
     * 
     * @param obj the (transient) model object to be found in the cache.
     * @param ctx the topology action context in which this call is being made
     * @return the BaseJdo object which was found in the JDO cache, or null if none can be found.
     */ 
    public static BaseJdo getJdoByGuid(DirectoryCataloger obj, TopologyActionContext ctx)
    {
		try {
			// Null is returned when the model object has no guid set.
			if (obj.hasGuid() && obj.getGuid() != null)
				return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ase);
		}
		return null;   
	}
	public static BaseJdo getJdo(DirectoryCataloger obj, 
								 TopologyActionContext ctx,
								 JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		// Any failure while computing guids gives null rather than an exception.
		try { 
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion()); 
		} catch (Throwable t) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);

		// A missing top guid means no naming data and throws MissingKeyException. Only a missing
		// master guid with a top guid present returns null.
		if (masterGuid == null) {
			// check for absence of top guid first - if no top guid then the model object 
			// didn't have at least one piece of naming data.
			Guid topGuid = getTopGuid(guidMap, obj); 
			if (topGuid == null)
				throw new MissingKeyException();
			return null;
		}
		
		try {
			// Lookup failures are logged and turned into null.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable t) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
			return null;
		}
	}
	
}
