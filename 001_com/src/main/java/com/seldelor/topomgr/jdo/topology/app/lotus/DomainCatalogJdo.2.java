package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DomainCatalog;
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

public class DomainCatalogJdo extends BaseJdo implements DomainCatalog, PersistenceCapable {
    private static Logger log_;

    /**
     * excludeSubclass limits the result to this exact class instead of this class and its
     * subclasses.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Will match interface DomainCatalog and below in the class hierarchy
        return BaseJdo.getAll(DomainCatalogJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Only objects of the current version that carry the request's run id are returned.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Will match interface DomainCatalog and below in the class hierarchy
        return BaseJdo.getAllWithRunId(DomainCatalogJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(DomainCatalogJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {
        Map m = new HashMap(13);

        m.put("deleted", new Boolean(getDeleted()));

        m.put("version", new Long(getVersion()));

        try {
        	if(hasLimitDomainCatalogingToFollowingServers()){
        	    m.put("limitDomainCatalogingToFollowingServers", getLimitDomainCatalogingToFollowingServers());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasEnabled()){
        	    m.put("enabled", new Integer(getEnabled()));
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasParent()){
        	    m.put("parent", getParent());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasRoles()){
        	    m.put("roles", getRoles());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasManagedSystemName()){
        	    m.put("managedSystemName", getManagedSystemName());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasObjectType()){
        	    m.put("objectType", getObjectType());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasDisplayName()){
        	    m.put("displayName", getDisplayName());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasExtendedAttributes()){
        	    m.put("extendedAttributes", getExtendedAttributes());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasBidiFlag()){
        	    m.put("bidiFlag", new Integer(getBidiFlag()));
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("lastModifiedBy", getLastModifiedBy());

        try {
        	if(hasDescription()){
        	    m.put("description", getDescription());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasCmdbSource()){
        	    m.put("cmdbSource", getCmdbSource());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("createdBy", getCreatedBy());

        try {
        	if(hasGuid()){
        	    m.put("guid", getGuid());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasCDMSource()){
        	    m.put("CDMSource", getCDMSource());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasAdminState()){
        	    m.put("adminState", new Integer(getAdminState()));
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasSourceToken()){
        	    m.put("sourceToken", getSourceToken());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasContextIp()){
        	    m.put("contextIp", getContextIp());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasLabel()){
        	    m.put("label", getLabel());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
        	if(hasBidiFormat()){
        	    m.put("bidiFormat", getBidiFormat());
        	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("lastModifiedTime", new Long(getLastModifiedTime()));

        return m;
    }

    /**
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#generateDisplayName()
    */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");

        boolean disabled = false;
        disabled = false;

        // The parent's display name is used first; only when it is unset or empty are the naming
        // rules tried.
        if(hasParent()){
            str = str + ((BaseJdo)(getParent())).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if(attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            // All rules gave nothing, so no display name exists and the caller gets
            // AttributeNotSetException instead of an empty name.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else{
            name = name + str;
        }
        // The name is passed through purifyString with 192 as its length argument.
        return purifyString(name, 192);
    }

    /**
     * Gives the parent's display name, else the managedSystemName from rule 1, else an empty
     * string.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;

        boolean disabledExist = false;
        disabled = false;

        if(hasParent()){
            str = str + ((BaseJdo)(getParent())).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        }
        else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
        }
        else{
            name = name + str;
        }
        return name;
    }

    /**
     * Returns the managedSystemName, or an empty string when it is unset or empty; the caller
     * turns empty into an exception.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;

        boolean disabledExist = false;
        disabled = false;

        if(hasManagedSystemName()){
            str = str + getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else{
            name = name + str;
        }
        return name;
    }

    // Will persist any related objects
    public static DomainCatalogJdo persistJdo(DomainCatalog obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DomainCatalog, TopologyActionContext)");

        DomainCatalogJdo returnValue = null;

        // Starts with an empty source-token map; use the overload taking a map to share it across
        // several objects.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DomainCatalog, TopologyActionContext)");
        return returnValue;
    }

    public static DomainCatalogJdo
           persistJdo(DomainCatalog obj, Map stknGuidMap, TopologyActionContext ctx)
           throws AccessException, MissingKeyException,
                  GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DomainCatalog, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap primaryKeyResolved = new HashMap(13);

        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();


        // compute the guid map before going for the process stage
        try{
                guidMap = namingUtil.computeGuidResults(obj, primaryKeyResolved, ctx.getVersion());

                // When one object resolves to several master GUIDs, the CIs behind them are merged
                // into one durable CI before this object is persisted.
                if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                    // if there is more than one master GUID in the map, the CIs behind them must be merged
                    List masterGuids = getGuidMasters(obj, guidMap);
                    if ((masterGuids != null) && (masterGuids.size() > 1))
                    {
                        ArrayList masterJdos = new ArrayList();

                        for(int i = 0; i < masterGuids.size(); i++){

                            Guid aMasterGuid = (Guid)masterGuids.get(i);
        
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }
        
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        // The durable JDO is taken out so it is never merged into itself; only the
                        // other masters are merged into it below.
                        masterJdos.remove(durableJdo);
        
                        // set durableGuid as top master guid for guidMap: 
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        // The durable GUID is removed before it is inserted at index 0 so the list
                        // holds it once, and at the head, where getTopGuid takes the master GUID
                        // from.
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);
                        BaseJdo transientJdo = null;
                        
                        // getJdoByGuidInternal can give null for a master GUID; such entries are
                        // skipped.
                        for(int i = 0; i < masterJdos.size(); i++) {
                            transientJdo = (BaseJdo)(masterJdos.get(i));
                            if(transientJdo != null){
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        }
                    }
                }
                
                if(props.getTopomgrGuidAliasing()) correlateGuids(guidMap, ctx.getVersion());
        }
        catch(Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        DomainCatalogJdo jdo = DomainCatalogJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Updates queued in updateMap are written to the store only here, after this object and
        // all related objects were processed.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
         if(props.getTopomgrGuidAliasing()) {
            // get raw connection.
            Connection conn = (Connection)(((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection());
            // The raw connection is closed in finally even if updateGuids fails; a failure to
            // close is only logged.
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DomainCatalog, Map, TopologyActionContext)");
        return jdo;
    }

	public static DomainCatalogJdo persistJdo(DomainCatalog obj, List guidMap, TopologyActionContext ctx
		, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

		// Will persist related objects first
		try {
			// The parent is persisted first so it is resolved when this object's reference to it
			// is updated; a GUID clash there aborts this object too.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch (AttributeNotSetException ex) {
			//This is not an issue, nothing to persist
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}



		// Now to the real object itself
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		BaseJdo existingJdo = DomainCatalogJdo.findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {

            // A new object takes the top GUID of the GUID map; without one it cannot be keyed and
            // MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}

            DomainCatalogJdo jdo = new DomainCatalogJdo(masterGuid, ctx);

            try {
               // Source tokens map to the GUID they resolved to; GUIDs of objects without a token
               // are collected in one Set under the "" key.
               if(obj.hasSourceToken()) {
                   stknGuidMap.put(obj.getSourceToken(), masterGuid);
               }
               else {
                   if(stknGuidMap.containsKey("")) {
                       Set s = (Set)stknGuidMap.get("");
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
            catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// The new JDO is queued before its attributes are filled, so it is written only when
			// updatePersistentStore runs.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
        }
        else {
            //make sure to add the existing found jdo to the updateMap:
        	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Attribute priorities stored with the existing object are passed to updateJdoByObj;
            // for a new object they stay null.
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                 attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }

            try {
               if(obj.hasSourceToken()) {
                   stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
               }
               else {
                   if(stknGuidMap.containsKey("")) {
                       Set s = (Set)stknGuidMap.get("");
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
            catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Seeing the object again undeletes it.
            if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			 // A lower number wins: a request priority of 2 against a stored 5 stores 2, while a
			 // request priority of 7 leaves 5.
			 if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				 updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			 }

			if (DomainCatalogJdo.class.isAssignableFrom(existingJdo.getClass())) {
                //add the runId if needed

				try {
                    ((com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// The run id is updated only when it differs, so that getAllWithRunId finds
				// objects touched in this run.
				if( existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(DomainCatalogJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				DomainCatalogJdo jdo = null;
				try {
					jdo = new DomainCatalogJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "DomainCatalogJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
        
        DomainCatalogJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looked up again so that the caller gets the JDO now registered in updateMap, which
            // after a morph is the new DomainCatalogJdo instance.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo)bjdo;
        }
        catch(ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // could not get in first try - either error, or duplicate entry. CC cannot be error.
            // so its a GuidExistsException
            try {
                // Called only to raise AttributeNotSetException when the GUID is unset; in that
                // case null is returned instead of throwing.
                bjdo.getGuid();
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch(com.seldelor.platform.model.AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch(com.ibm.cdb.topomgr.GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // A null or wrong-type result is logged and null is still returned; callers must handle
        // null.
        if((objToReturn == null) || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"DomainCatalogJdo"}));
        }

		return objToReturn;
	}

    
}
