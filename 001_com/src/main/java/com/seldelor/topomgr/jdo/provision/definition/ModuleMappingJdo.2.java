package com.seldelor.topomgr.jdo.provision.definition;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.provision.definition.ModuleMapping;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class ModuleMappingJdo extends BaseJdo implements PersistenceCapable, ModuleMapping
{
    static private Logger log_;

    // ----------------------------------------------------------------------
    // utility method
    //
    // required methods used in the Topologer program
    //
    // ----------------------------------------------------------------------
    /**
     * get all Attributes of the Jdo object.
     * @return the map of the attributes of the object, keyed by attribute name
     */     
    @Override
    public Map getAllAttributes()
    {        
        // Only attributes that report themselves as set are added. deleted, version,
        // lastModifiedBy, createdBy and lastModifiedTime are always put, with primitives boxed.
        Map m = new HashMap(13);

        // adding all the string attribute (could be set or null)
        // primitive attributes
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));

        if (true)
        {
            try {
                if (hasContainerInstances())
                {
                    m.put("containerInstances", getContainerInstances());
                }
            }
            catch (AttributeNotSetException ex)
            {
                // An attribute whose getter throws is logged and left out of the map. The
                // remaining attributes are still collected.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasModuleDefinitionName())
                {
                    m.put("moduleDefinitionName", getModuleDefinitionName());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasHostInstances())
                {
                    m.put("hostInstances", getHostInstances());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasModuleDefinitionVersion())
                {
                    m.put("moduleDefinitionVersion", getModuleDefinitionVersion());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasObjectType())
                {
                    m.put("objectType", getObjectType());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasDisplayName())
                {
                    m.put("displayName", getDisplayName());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        if (true)
        {
            try {
                if (hasExtendedAttributes())
                {
                    m.put("extendedAttributes", getExtendedAttributes());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        if (true)
        {
            try {
                if (hasBidiFlag())
                {
                    m.put("bidiFlag", new Integer(getBidiFlag()));
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        if (true)
        {
            try {
                if (hasDescription())
                {
                    m.put("description", getDescription());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasCmdbSource())
                {
                    m.put("cmdbSource", getCmdbSource());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        m.put("createdBy", getCreatedBy());
        if (true)
        {
            try {
                if (hasGuid())
                {
                    m.put("guid", getGuid());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasCDMSource())
                {
                    m.put("CDMSource", getCDMSource());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }	
        if (true)
        {
            try {
                if (hasAdminState())
                {
                    m.put("adminState", new Integer(getAdminState()));
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        if (true)
        {
            try {
                if (hasSourceToken())
                {
                    m.put("sourceToken", getSourceToken());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        if (true)
        {
            try {
                if (hasContextIp())
                {
                    m.put("contextIp", getContextIp());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        if (true)
        {
            try {
                if (hasLabel())
                {
                    m.put("label", getLabel());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        if (true)
        {
            try {
                if (hasBidiFormat())
                {
                    m.put("bidiFormat", getBidiFormat());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));

        return m;
    }

    /**
     * generate the display name for this object
     * @return java.lang.String
     */
    @Override
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // The display name is moduleDefinitionName + ":" + moduleDefinitionVersion, e.g. "core:3".
        // A missing version falls back to the name alone. A missing name always ends in
        // AttributeNotSetException.
        log_.debug("generateDisplayName() start");
        //generate name based on attribute
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean hack = false;
        hack = false;
        // the name is built from moduleDefinitionName + ":" + moduleDefinitionVersion
        if( hasModuleDefinitionName() )
        {
            // String concatenation turns a null name into the text "null", so the empty check
            // below only rejects a name that is an empty string.
            str += getModuleDefinitionName();
        }
        else
        {
            attrNotSet = true;
        }
        if ( ( !attrNotSet ) && str != null && !str.equals("") )
        {
            name += str;
            hack = false;
            // another attribute or relationship to construct the base name
            if( hasModuleDefinitionVersion() )
            {
                str = "" + getModuleDefinitionVersion();
            }
            else
            {
                // If the version is missing, the alternate rule yields just the module definition
                // name, e.g. "core" instead of "core:3".
                attrNotSet = true;
            }
            if ( ( !attrNotSet ) && (str != null)&& (!str.equals("")) )
            {
            name += ":" + str;
            }
            else
            {
                log_.debug("attribute moduleDefinitionVersion not set");
                //cannot construct display name with the current naming rule
                //try the alternate naming rule
                name = generateDisplayNameWithNamingRule0();
                if ( name == null || name.equals("") )
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        }
        else
        {  
            log_.debug("attribute moduleDefinitionName not set");
            //cannot construct display name with the current naming rule
            //try to construct name with additional naming rules if exist
            name = generateDisplayNameWithNamingRule0();
            if ( name == null || name.equals("") )
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        
        return purifyString(name, 192);
    }

    /**
     * generate the display name for this class using the alternate naming rule
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {

        log_.debug("generateDisplayNameWithNamingRule0() start");
        //generate name based on attribute
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean hack = false;
        boolean enableName = false;

        hack = false;
        // the name is built from moduleDefinitionName + ":" + moduleDefinitionVersion,
        // leaving out the parts that are not set
        if( hasModuleDefinitionName() )
        {
            str = "" + getModuleDefinitionName();
        }
        else
        {
            // attrNotSet is never reset afterwards. When the name is missing, the version is
            // skipped as well and the result is "", which makes generateDisplayName throw.
            attrNotSet = true;
        }
        if (hack ==  false || enableName == true)
        {
            if ( (hack && enableName) || attrNotSet  || (str == null)|| (str.equals("")) )
            {
                log_.debug("attribute moduleDefinitionName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {

            name += str;
            }
        }
        else
        {
        log_.debug("attribute moduleDefinitionName is disabled and not set");
        } 
        hack = false;
        if( hasModuleDefinitionVersion() )
        {
            str = "" + getModuleDefinitionVersion();
        }
        else
        {
            attrNotSet = true;
        }
        if (hack ==  false || enableName == true)
        {
            if ( (hack && enableName) || attrNotSet  || (str == null)|| (str.equals("")) )
            {
                log_.debug("attribute moduleDefinitionVersion not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {

            // With both attributes set, the result matches the main rule, e.g. "core" and 3 give
            // "core:3".
            name += ":" + str;
            }
        }
        else
        {
        log_.debug("attribute moduleDefinitionVersion is disabled and not set");
        } 
        return name;
    }

    /**
     * persist all the objects that are reachable from this Jdo object (topmost operation
     * for Jdo creation).
     * @param obj com.seldelor.platform.model.provision.definition.ModuleMapping
     * @param ctx com.seldelor.topomgr.context.TopologyActionContext
     * @return ModuleMappingJdo
     * @exception MissingKeyException
     * @exception GuidExistsException
     */     
    public static ModuleMappingJdo persistJdo(ModuleMapping obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO"+
            "(com.seldelor.platform.model.provision.definition.ModuleMapping, TopologyActionContext)");
        ModuleMappingJdo returnValue = null;
        // default for sourceToken/GUID map is an empty map
	returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO"+
            "(com.seldelor.platform.model.provision.definition.ModuleMapping, TopologyActionContext)");
        return returnValue;

    }  
    /**
     * persist all the objects that are reachable from this Jdo object (topmost operation
     * for Jdo creation).
     * @param obj com.seldelor.platform.model.provision.definition.ModuleMapping
     * @param stknGuidMap keyed on sourceToken, elements are masterGuid
     * @param ctx com.seldelor.topomgr.context.TopologyActionContext
     * @return ModuleMappingJdo
     * @exception MissingKeyException
     * @exception GuidExistsException
     */     
    public static ModuleMappingJdo persistJdo(ModuleMapping obj, Map stknGuidMap, 
    					TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO"+
            "(com.seldelor.platform.model.provision.definition.ModuleMapping, Map, TopologyActionContext)");
            
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap ( 13 );
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults (
                                                        (com.seldelor.platform.model.Object) obj,
                                                        dependencyMap,
                                                        ctx.getVersion());

            // 
            // if topomgr is to perform merge
            //    check if Jdos exist for several master guids of this object;
            //    if so, take the durable one and merge the transient ones into it.
            // else
            //    just use the guid 
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging happens only when the object resolves to more than one master GUID. With
                // zero or one master GUID, the GUID list is left as computed.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                    for(int i=0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // The lookup may yield null for a master GUID with no stored Jdo. Those
                        // entries stay in masterJdos and are skipped at the merge step below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    masterJdos.remove(durableJdo);

                    // always use durable GUID
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing the durable GUID before inserting it at index 0 keeps it in the
                    // list exactly once. For example, [g2, g1] with g1 durable becomes [g1, g2].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    
                    for(int i=0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        //
                        // merge all other objects into durableJdo
                        // add these merged CIs to updateMap

                        if (transientJdo != null)
                        {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                        
                    }
                }
            }

            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // This only queues work in updateMap. Nothing is written until updatePersistentStore runs,
        // so that call must stay after it.
        ModuleMappingJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug( "Updating GUIDs" );
        // GUID updates run after the store update, on a connection taken from the Kodo persistence
        // manager. The connection is always closed, and an error while closing is logged rather
        // than thrown.
        if (props.getTopomgrGuidAliasing())
        {
            // Obtain a database connection used for updating GUIDs.
            KodoPersistenceManager kpm = (KodoPersistenceManager) ctx.getPersistenceManager();
            Connection conn = (Connection) kpm.getConnection();
    
            try
            {
                updateGuids( guidMap, conn );
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch ( Exception ex )
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug( "Updating GUIDs - done" );
        
        log_.debug("EXIT:  persistJDO"+
            "(com.seldelor.platform.model.provision.definition.ModuleMapping, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Queues all changes for obj in updateMap without writing them. An existing Jdo with the same
     * master GUID is updated, morphed or reported depending on its class. Every path records obj's
     * GUID in stknGuidMap under its sourceToken, or under "" if it has none.
     */
    public static ModuleMappingJdo persistJdo(ModuleMapping obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;
	ctx.getAuditLog();
	ctx.getPersistenceManager();

	// is it already persistent ?
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

	if ( existingJdo == null ) {
            // new object
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
                throw new MissingKeyException();
            }
            ModuleMappingJdo jdo = new ModuleMappingJdo(masterGuid, ctx);

            //
            // update the stknGuidMap
            //
            try
            {
                if ( obj.hasSourceToken() )
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    // Objects without a sourceToken share the empty-string key, whose value is a
                    // Set of GUIDs, while every other key maps to a single Guid. Readers of
                    // stknGuidMap must handle both value types.
                    if(stknGuidMap.containsKey("") )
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
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // The new Jdo is queued for creation before its fields are filled from obj.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }  // new instances

        } else {
            // existingJdo with same master found. But, is the instance persistent ?
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            //
            // prioritization
            //
            // load prio string from existingJdo to take decision to 
            // really set each field of input obj
            if(existingJdo != null && existingJdo.hasAttrPrios()){
                // Only existing Jdos supply stored attribute priorities. New Jdos are filled with
                // attrPriosFromDb still null.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null){
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            //
            // update the stknGuidMap
            //
            try
            {
                if ( obj.hasSourceToken() )
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if(stknGuidMap.containsKey("") )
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
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // do updates for fields that are not a part of the GUID

            // if the object was previously deleted, it should be "undeleted".  Update
            // the deleted field.
            if(existingJdo.getDeleted()){
                // Persisting an object again clears its deleted flag.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean (false)) );
            }

            // update the priority (keep the lower priority value) if it is changing
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) 
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())) );
            }
	    
            if ( ModuleMappingJdo.class.isAssignableFrom( existingJdo.getClass() ))  {
                // same type
                try {
                    ((ModuleMappingJdo)existingJdo).updateJdoByObj(obj, 
                            guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // do updates for fields that are not a part of the GUID
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, 
                        new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } 
            else if ( existingJdo.getClass().isAssignableFrom( ModuleMappingJdo.class )) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                //
                // existing object is of a super class: morph it into this class
                //

                ModuleMappingJdo jdo; 
                try {
                    jdo = new ModuleMappingJdo(((BaseJdo) 
                        existingJdo).getGuid(), ctx);
                    // Sharing the primary key makes the morphed Jdo stand for the same stored
                    // object rather than a new one.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    // The existing Jdo has no GUID set, so morphing cannot keep its identity and
                    // the call fails with MissingKeyException.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
		}
    
		existingJdo.copyJdo(jdo, updateMap);
                morphJdo (existingJdo, jdo, updateMap);
	      	try {
		    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} 
                catch (GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw ex;
		}
            }
            else
            {
	    // an unrelated class exists with the same GUID
                try
                    {  
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                        new Object [] {
                            ((BaseJdo)existingJdo).getGuid().toString(), 
                             "ModuleMappingJdo",
                             existingJdo.getClass().getName() }  ));                     
                    } 
                    catch (AttributeNotSetException ex) 
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
            }
        }

        ModuleMappingJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // Looked up again after all updates were queued. When an unrelated class holds the
            // GUID, the found object is not a ModuleMappingJdo, so this cast fails and the handler
            // raises GuidExistsException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ModuleMappingJdo) bjdo;
        }
        catch (ClassCastException  ex) 
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           try
           {
              // Called only so that a GUID that is not set raises AttributeNotSetException. In
              // that case the exception is logged and swallowed, objToReturn stays null, and the
              // method returns null after the check below.
              bjdo.getGuid();
              throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
           }
           catch (AttributeNotSetException iex)
           {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
           }
           catch (GuidExistsException iex)
           {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
               throw iex;
           }
        }

      // A null result is returned after logging. Callers must handle null as well as the
      // exceptions.
      if (objToReturn == null || ! (objToReturn instanceof ModuleMappingJdo)) {
		findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {  "ModuleMappingJdo"}  ));
       }

       return objToReturn;
    }


    /**
     * persist all the objects that are reachable from this Jdo object (topmost operation
     * for Jdo creation).
     * @param obj com.seldelor.platform.model.provision.definition.ModuleMapping
     * @param ctx com.seldelor.topomgr.context.TopologyActionContext
     * @param stknGuidMap the sourceToken to GUID map to be populated
     * @return ModuleMappingJdo
     * @exception MissingKeyException
     * @exception GuidExistsException
     */     
    public static ModuleMappingJdo persistJdo3(ModuleMapping obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3"+
            "(com.seldelor.platform.model.provision.definition.ModuleMapping, TopologyActionContext, Map");
        ModuleMappingJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3"+
            "(com.seldelor.platform.model.provision.definition.ModuleMapping, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * retrieve the Jdo object from database based on the GUID of the given object. If
     * the object has no GUID or the Jdo does not exist, null is returned.
     * @param obj com.seldelor.platform.model.provision.definition.ModuleMapping
     * @param ctx com.seldelor.topomgr.context.TopologyActionContext
     * @return the matching BaseJdo or null
     */     
    public static BaseJdo getJdoByGuid(ModuleMapping obj, TopologyActionContext ctx)
    {
        try { 
            // An object whose GUID is not set or is null yields null without a lookup.
            if ( !obj.hasGuid() ) {
                return null;
            }
            if ( obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }          
        return null;
    }

    /**
     * retrieve the Jdo object from database based on the objects master GUID.
     *
     * @param obj
     * @param ctx
     * @return the matching BaseJdo or null
     * @exception MissingKeyException if no GUID can be computed for the object
     */
    public static BaseJdo getJdo(ModuleMapping obj, TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );

        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults( (com.seldelor.platform.model.Object)obj,
                                                     dependencyMap,
                                                     ctx.getVersion() );
        }
        catch ( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            return null;
        }

        Guid masterGuid = getMasterGuid( guidMap, obj );
        // No master GUID and no top GUID means no key can be formed, so the call fails. A top GUID
        // without a master GUID yields null instead.
        if ( masterGuid == null )
        {
            if ( getTopGuid( guidMap, obj ) == null )
            {
                throw new MissingKeyException();
            }
            return null;
        }

        try
        {
            return getJdoByGuidInternal( masterGuid, ctx );
        }
        catch ( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            return null;
        }
    }
}
