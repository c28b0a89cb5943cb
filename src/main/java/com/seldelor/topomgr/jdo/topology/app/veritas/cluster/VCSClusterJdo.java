package com.seldelor.topomgr.jdo.topology.app.veritas.cluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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
 * The Java Data Object class for <code>com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster</code>
 */
public class VCSClusterJdo 
    extends com.seldelor.topomgr.jdo.topology.core.CollectionJdo
    implements VCSCluster, javax.jdo.spi.PersistenceCapable
{
    /**
     * Required for serialization.
     */
    private static final long serialVersionUID = 93654871897861089L;
    
    /**
     * The Logger for this class.
     */
    private static Logger log_ = LogFactory.getLogger(VCSClusterJdo.class);


    /**
     * The name of the object class.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster";

    // Persistent fields.
    public String location_;
    public String clusterOwner_;
    public List serviceGroups_;
    public List systems_;

    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster";
    }


    /**
     * Constructor for the given GUID (a new one is generated if null) and context.
     */
    public VCSClusterJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // Set the GUID.
            if( guid == null )
                setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            else
                setGuid( guid );

            // Set the unique primary key.
            setPk( constructPk( getGuid(), ctx.getVersion() ) );

            // Set the other required fields.
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );

            // Set the createdBy and lastModifiedBy fields.
            if((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
                setCreatedBy( ctx.getSessionContext().getUserName() );
            else
                setCreatedBy( "system" );
            setLastModifiedBy( getCreatedBy() );

            // Set the lastModifiedTime.
            setLastModifiedTime( System.currentTimeMillis() );

            // Set the attrPriosCache field.
            setAttrPrioCache();
        }
        catch( Exception ex )
        {
            ex.printStackTrace();
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //$NON-NLS-1$
        }
    }

    /**
     * No-args constructor.
     */
    public VCSClusterJdo()
    {
        // Set the attrPriosCache field.
        setAttrPrioCache();
    }


    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#getLocation() 
     */
    public String getLocation() throws AttributeNotSetException
    {
        if (jdoGetlocation_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlocation_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#setLocation(String value) 
     */
    public void setLocation(String value)
    {
        jdoSetlocation_(this, value);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#hasLocation()
     */
    public boolean hasLocation()
    {
        return jdoGetlocation_(this) != null;
    }


    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#getClusterOwner() 
     */
    public String getClusterOwner() throws AttributeNotSetException
    {
        if (jdoGetclusterOwner_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetclusterOwner_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#setClusterOwner(String value) 
     */
    public void setClusterOwner(String value)
    {
        jdoSetclusterOwner_(this, value);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#hasClusterOwner()
     */
    public boolean hasClusterOwner()
    {
        return jdoGetclusterOwner_(this) != null;
    }


    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#getServiceGroups() 
     */
    public VCSServiceGroup[] getServiceGroups() throws AttributeNotSetException
    {
        if (jdoGetserviceGroups_(this) == null)
            throw new AttributeNotSetException();

        VCSServiceGroup[] r = new VCSServiceGroup[jdoGetserviceGroups_(this).size()];
        java.util.Iterator iter = (jdoGetserviceGroups_(this)).iterator();
        int i = 0;
        while (iter.hasNext())
        {
            r[i] = (VCSServiceGroup)iter.next();
            i++;
        }
        return r;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#setServiceGroups(VCSServiceGroup[] serviceGroups) 
     */
    public void setServiceGroups(VCSServiceGroup[] serviceGroups)
    {
        jdoSetserviceGroups_(this, new Vector());
        for (int i = 0; i < serviceGroups.length; i++)
            jdoGetserviceGroups_(this).add(serviceGroups[i]);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#hasServiceGroups()
     */
    public boolean hasServiceGroups()
    {
        return jdoGetserviceGroups_(this) != null;
    }


    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#addServiceGroups(VCSServiceGroup obj)
     */
    public boolean addServiceGroups(VCSServiceGroup obj)
    {
        // Set the internal array to a new Vector if it has not
        // been created yet.
        if (jdoGetserviceGroups_(this) == null)
            jdoSetserviceGroups_(this, new Vector());

        // Add the object to the internal array if it is not already
        // in it, otherwise do not modify the array.
        if (!jdoGetserviceGroups_(this).contains(obj))
        {
            jdoGetserviceGroups_(this).add(obj);
            return true;
        }
        else
            return false;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#removeServiceGroups(VCSServiceGroup obj)
     */
    public boolean removeServiceGroups(VCSServiceGroup obj)
    {
        // Set the internal array to a new Vector if it has not
        // been created yet.
        if (jdoGetserviceGroups_(this) == null)
            jdoSetserviceGroups_(this, new Vector());

        // Remove the object from the internal array if it is in it,
        // otherwise do not modify the array.
        if (jdoGetserviceGroups_(this).contains(obj))
        {
            jdoGetserviceGroups_(this).remove(obj);
            return true;
        }
        else
            return false;
    }


    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#getSystems() 
     */
    public VCSSystem[] getSystems() throws AttributeNotSetException
    {
        if (jdoGetsystems_(this) == null)
            throw new AttributeNotSetException();

        VCSSystem[] r = new VCSSystem[jdoGetsystems_(this).size()];
        java.util.Iterator iter = (jdoGetsystems_(this)).iterator();
        int i = 0;
        while (iter.hasNext())
        {
            r[i] = (VCSSystem)iter.next();
            i++;
        }
        return r;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#setSystems(VCSSystem[] systems) 
     */
    public void setSystems(VCSSystem[] systems)
    {
        jdoSetsystems_(this, new Vector());
        for (int i = 0; i < systems.length; i++)
            jdoGetsystems_(this).add(systems[i]);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#hasSystems()
     */
    public boolean hasSystems()
    {
        return jdoGetsystems_(this) != null;
    }


    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#addSystems(VCSSystem obj)
     */
    public boolean addSystems(VCSSystem obj)
    {
        // Set the internal array to a new Vector if it has not
        // been created yet.
        if (jdoGetsystems_(this) == null)
            jdoSetsystems_(this, new Vector());

        // Add the object to the internal array if it is not already
        // in it, otherwise do not modify the array.
        if (!jdoGetsystems_(this).contains(obj))
        {
            jdoGetsystems_(this).add(obj);
            return true;
        }
        else
            return false;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster#removeSystems(VCSSystem obj)
     */
    public boolean removeSystems(VCSSystem obj)
    {
        // Set the internal array to a new Vector if it has not
        // been created yet.
        if (jdoGetsystems_(this) == null)
            jdoSetsystems_(this, new Vector());

        // Remove the object from the internal array if it is in it,
        // otherwise do not modify the array.
        if (jdoGetsystems_(this).contains(obj))
        {
            jdoGetsystems_(this).remove(obj);
            return true;
        }
        else
            return false;
    }



    /**
     * This method will retrieve and return all of the instances of
     * this class.
     *
     * @param ctx The topology action context.
     * @param excludeSubclass Whether subclass instances are excluded.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( VCSClusterJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

    /**
     * This method will retrieve and return the instances of
     * this class whose run Ids match the run Id of the request.
     *
     * @param ctx The topology action context.
     * @param excludeSubclass Whether subclass instances are excluded.
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId( VCSClusterJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }


    /**
     * Garbage-collects the instances of this class.
     *
     * @param ctx The topology action context.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(VCSClusterJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * @see com.seldelor.platform.model.topology.ConfigurationItem#getAllAttributes()
     */
    public java.util.Map getAllAttributes()
    {
        java.util.Map m = super.getAllAttributes();
        
        try
        {
            if (hasLocation())
                m.put("location", getLocation()); //$NON-NLS-1$
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
        }
            
        try
        {
            if (hasClusterOwner())
                m.put("clusterOwner", getClusterOwner()); //$NON-NLS-1$
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
        }
            
        try
        {
            if (hasServiceGroups())
                m.put("serviceGroups", getServiceGroups()); //$NON-NLS-1$
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
        }
            
        try
        {
            if (hasSystems())
                m.put("systems", getSystems()); //$NON-NLS-1$
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
        }
        
        return m;
    }

    /**
     * Method name: generateDisplayName
     * Description: Generate display name from the name of this object.
     * @return String - the display name for this object in string format
     * @exception AttributeNotSetException if no display name can be generated
     *     - If name is not set, it will try to use the other naming rule to generate a display name.
     **/
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        
        String name = ""; // initialized for one-time concatenation per field //$NON-NLS-1$
        String str = ""; //string buffer for one-time concatenation per field //$NON-NLS-1$

        boolean attrNotSet = false; //local flag for the attribute
        boolean disabled = false; //local flag for the attribute

        
        log_.debug("temporary hack");
        

        // named attribute 'name' is not disabled
        // fetch the name value
        disabled = false;

        if (this.hasName())
            str += "" + this.getName(); //$NON-NLS-1$
        else
            attrNotSet = true; //set attrNotSet to true if this attribute is not set
        
        if (!attrNotSet && str != null && !str.equals("")) //$NON-NLS-1$
            name += str;
        else
        {
            log_.debug("attribute name not set");
            // if name is not set, generate the name by the other naming rule
            name = generateDisplayNameWithNamingRule0();
            // if namingRule0 returns null or empty String, throw AttributeNotSetException
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // Purify the generated displayName.
        return purifyString(name, 192);


    }

    /**
     * disabled is fixed to true for "active", so neither branch appends that segment. The result
     * is the name alone, or an empty string when the name is unset or empty.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        
        String name = ""; // initialized for one-time concatenation per field //$NON-NLS-1$
        String str = ""; //string buffer for one-time concatenation per field //$NON-NLS-1$

        boolean attrNotSet = false; //local flag for the attribute
        boolean disabled = false; //local flag for the attribute


        boolean disabledExist = false; //local flag for the attribute


        

        // named attribute 'name' is not disabled
        // fetch the name value
        disabled = false;

        if (this.hasName())
            str += "" + this.getName(); //$NON-NLS-1$
        else
            attrNotSet = true; //set attrNotSet to true if this attribute is not set
        
        if (disabled && !disabledExist)
            log_.debug("attribute name is disabled and not set"); //$NON-NLS-1$
        else if ((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))) //$NON-NLS-1$
        {
            log_.debug("attribute name not set or null value"); //$NON-NLS-1$
            log_.info("unexpected error: cannot generate displayName");
        }
        else
            name += str;
        // named attribute 'active' is disabled
        // fetch the active value

        disabled = true;

        if (hasActive())
            disabledExist = true;
        
        if (disabled && !disabledExist)
            log_.debug("attribute active is disabled and not set"); //$NON-NLS-1$
        else if ((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))) //$NON-NLS-1$
        {
            log_.debug("attribute active not set or null value"); //$NON-NLS-1$
            log_.info("unexpected error: cannot generate displayName");
        }
        else
            name += (":" + str); //$NON-NLS-1$
        


        return name;
    }    


    /**
     * Convenience entry point. The source-token map it creates is local to this call and is
     * discarded afterwards.
     */
    public static VCSClusterJdo persistJdo(VCSCluster obj, TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster, TopologyActionContext)");
        
        VCSClusterJdo returnValue = null;
        returnValue = persistJdo(obj,  new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Order matters: compute the GUIDs, merge duplicate masters, correlate, persist into
     * updateMap, write updateMap to the store, and only then commit the correlated GUIDs.
     */
    public static VCSClusterJdo persistJdo(VCSCluster obj, java.util.Map stknGuidMap, TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster, Map, TopologyActionContext)");
        
        // get the naming utility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // compute the list of GUIDs that match this object
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // handle the case where the reconciliation enhancements are enabled.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // figure out if this GUID represents multiple master items
                List masterGuids = getGuidMasters(obj, guidMap);
    
                // merge the master items if there is more than one
                if ((masterGuids != null) && (masterGuids.size() > 1))
                {
                    ArrayList masterJdos = new ArrayList(); 
                    
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Position i of masterJdos matches position i of masterGuids. A GUID with
                        // no stored jdo yields a null entry, which the merge loop skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
    
                    // The durable jdo is removed from the list so it is never merged into itself.
                    // Every remaining master is merged into it.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
        
                    // now merge all other master jdos into the durable one
                    masterJdos.remove(durableJdo);
                    
                    // move the GUID of the durable object to the front of the guidList.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting keeps the durable GUID in the list exactly once,
                    // as element 0.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    // now merge all other items into the main durable JDO
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null)
                        {
                           MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx); 
                        }
                    }
                    }
                 }
            }
            // correlate the GUIDs after the merge
            if (props.getTopomgrGuidAliasing())
            {
                 correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // An empty HashSet starts the processed-object tracking for this whole persist tree.
        VCSClusterJdo jdo = persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap);

        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        
        // commit the correlated GUIDs after everything else has been stored
        if (props.getTopomgrGuidAliasing())
        {
            // The connection comes from the Kodo persistence manager. It is closed in the finally
            // block even if updateGuids fails; a failure to close is only logged.
            Connection conn = (Connection) ( (KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {    
                try
                {
                    conn.close();
                }
                catch(Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster, Map, TopologyActionContext)");
                
        return jdo;
    }        
        
    /**
     * Creates or updates the jdo for the given object and records the
     * changes in the update map.
     */
    public static VCSClusterJdo persistJdo(VCSCluster obj, List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws java.rmi.AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        // Prioritization info of the jdo fetched from the database.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

      // A null result means no match exists, so a new jdo is created. A MissingKeyException thrown
      // here means no GUID could be computed at all.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if( existingJdo == null )
        {
            // The object doesn't exist, so create it.
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new jdo needs a top GUID. Without one, nothing is created and MissingKeyException
            // propagates.
            if( masterGuid == null )
            {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj} ) ); //$NON-NLS-1$
                throw new MissingKeyException();
            }

            VCSClusterJdo jdo = new VCSClusterJdo(masterGuid, ctx);

            // add <objSourceToken, guid> to stknGuidMap
            try
            {
                // stknGuidMap holds a Guid under each source token, plus one Set of GUIDs under
                // the key "" for objects without a token. Callers reading the map must expect both
                // value types.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                //without a source token, put the guid into the set
                //stored under the key "". 
                else
                {
                   if ( stknGuidMap.containsKey(""))
                   {
                      Set s = (Set) stknGuidMap.get("");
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
            catch(AttributeNotSetException ex)
            {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex ); //$NON-NLS-1$
            }

            // The new jdo is registered before updateJdoByObj runs. findJdo scans updateMap first,
            // so nested persist calls, and the lookup at the end of this method, find this jdo
            // instead of creating another one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(com.ibm.cdb.topomgr.GuidExistsException ex)
            {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                throw ex;
            }
        }
        else
        {
            // Register the existing jdo in the update map.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
       
            // Pass the prioritization info of the jdo fetched from the database to compare attrs before overwriting them.
            if ((existingJdo != null) && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            // put the guid of the existing jdo into stknGuidMap
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                //without a source token, put the guid into the set
                //stored under the key ""
                else
                {
                   if ( stknGuidMap.containsKey(""))
                   {
                      Set s = (Set) stknGuidMap.get("");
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
            catch(AttributeNotSetException ex)
            {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex ); //$NON-NLS-1$
            }


            // the object will be marked as not deleted since it seems to be alive.
            if( existingJdo.getDeleted() )
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));


            // if the incoming JDO had a higher priority, then use its priority.  Else
            // don't set anything (leave it alone).
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            
            // Update the object
            if( VCSClusterJdo.class.isAssignableFrom(existingJdo.getClass()) )
            {
                try
                {
                    ((VCSClusterJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(com.ibm.cdb.topomgr.GuidExistsException ex)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                    throw ex;
                }
                
                // after a successful update, set the runId on the existing JDO
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if( existingJdo.getClass().isAssignableFrom(VCSClusterJdo.class) )
            {
                // We need to morph the existing object and call updateJdoByObj on it.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                VCSClusterJdo jdo;
                try
                {
                    jdo = new VCSClusterJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch(AttributeNotSetException ex)
                {
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex ); //$NON-NLS-1$
                    throw new MissingKeyException();
                }
                
                // The superclass values are copied into the new jdo before morphJdo, so nothing
                // stored on the old object is lost.
                existingJdo.copyJdo(jdo, updateMap);
                
                morphJdo(existingJdo, jdo, updateMap);
                
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(com.ibm.cdb.topomgr.GuidExistsException ex)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                    throw ex;
                }
            }
            else
            {
                // The existing object is of an unrelated type; only log it.
                try
                {
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "VCSClusterJdo", existingJdo.getClass().getName()}) ); //$NON-NLS-1$
                }
                catch( AttributeNotSetException ex )
                {
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex ); //$NON-NLS-1$
                }
            }
        }

        // Done - return the result.
        VCSClusterJdo objToReturn = null;

        // If the jdo found is not of this type, a GuidExistsException is thrown back up the stack.
        BaseJdo bjdo = null;
        try
        {
            // The lookup is repeated so that the returned jdo is the one now registered in
            // updateMap: new, updated, or morphed.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (VCSClusterJdo) bjdo;
        }
        catch(ClassCastException ex)
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex ); //$NON-NLS-1$
            try
            {
                bjdo.getGuid();
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch(AttributeNotSetException iex)
            {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex ); //$NON-NLS-1$
            }
            catch(com.ibm.cdb.topomgr.GuidExistsException iex)
            {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex ); //$NON-NLS-1$  
                throw iex;
            }
        }

        // A null result is returned to the caller. findJdoTest first logs which key attributes
        // failed to match, to help diagnose the failure.
        if( (objToReturn == null) || !(objToReturn instanceof VCSClusterJdo) )
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "VCSClusterJdo" })); //$NON-NLS-1$
        }

        return objToReturn;
    }
    
    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     */
    public static VCSClusterJdo persistJdo3(VCSCluster obj, TopologyActionContext ctx, Map stknGuidMap)
        throws java.rmi.AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster, TopologyActionContext, Map");
        
        VCSClusterJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster, TopologyActionContext, Map");
        return returnValue;
    }    

    /**
     * Returns null when obj carries no GUID; no naming rules are applied.
     */
    public static BaseJdo getJdoByGuid(VCSCluster obj, TopologyActionContext ctx)
    {
        try
        {
            if((obj.hasGuid()) && (obj.getGuid() != null))
                return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex ); //$NON-NLS-1$
        }
        return null;
    }

    /**
     * Returns null when GUID computation or the store lookup fails. Throws MissingKeyException
     * only when there is neither a master GUID nor a top GUID.
     */
    public static BaseJdo getJdo(VCSCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // get the naming utility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // compute the list of GUIDs that match this object
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch(Throwable ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A top GUID without a master means the object is identifiable but not stored yet, so null
        // is returned.
        if( masterGuid == null )
        {
            if( getTopGuid(guidMap, obj) == null )
                throw new MissingKeyException();
            else
                return null;
        }

        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Jdos registered in updateMap are checked first, by top GUID, so objects created earlier in
     * this update are found before they reach the store. A jdo without a GUID is logged and
     * skipped.
     */
    public static BaseJdo findJdo(VCSCluster obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // See if there is a match on the GUID.
        Guid guid = getTopGuid(guidMap, obj);
        // No top GUID means the object cannot be identified, which is an error. No master GUID
        // only means nothing is stored yet, and null is returned.
        if( guid == null )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }) ); //$NON-NLS-1$
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // See if the object exists in the update map.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                if( j.getGuid().equals(guid) )
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch( AttributeNotSetException ex )
            {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex ); //$NON-NLS-1$
            }
        }

        // Look up the master GUID without computing the guid list again
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if( masterGuid == null )
            return null;

        return getJdoByGuidInternal(masterGuid, ctx);
    }


    /**
     * The specific type is searched first, then CollectionJdo. MissingKeyException is thrown only
     * when both lookups lack a key; if only one does, the result is null.
     */
    public static BaseJdo findJdo(VCSCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean missingKey = false;

        // Try to find a more specific type of jdo with this object's PK.
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if( jdo != null )
                return jdo;
        }
        catch( MissingKeyException mkex )
        {
            missingKey = true;
        }

        // Try to find its superclass type of jdo.
        try
        {
            return com.seldelor.topomgr.jdo.topology.core.CollectionJdo.findJdo(obj, ctx, updateMap);
        }
        catch( MissingKeyException mkex )
        {
            if( missingKey )
                throw new MissingKeyException(VCSClusterJdo.OBJECT_CLASS_NAME);
            else
                return null;
        }
    }

    /**
     * Same-type jdos in updateMap are matched by key attributes before the GUID lookup in the
     * store. objKeys is cleared whether or not a match is found.
     */
    public static BaseJdo findSpecificJdo(VCSCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            // See if there is a match with another instance of the same type of jdo with the same PK.

            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while( iter.hasNext() )
            {
                BaseJdo j = (BaseJdo)iter.next();
                if( (j instanceof VCSClusterJdo) && ((VCSClusterJdo)j).sameJdo(obj, objKeys, ctx, updateMap) )
                    return j;
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if( jdo != null )
                return jdo;
        }
        finally
        {
            // Clean up.
            if( objKeys != null )
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }


    public static BaseJdo findJdoTest(VCSCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Try to find a more specific type of jdo with this object's PK.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if( jdo != null )
            return jdo;

        // Try to find its superclass type of jdo.
        return com.seldelor.topomgr.jdo.topology.core.CollectionJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(VCSCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Try to find another object class with this object's PK.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo)iter.next();
            if( (j instanceof VCSCluster) && ((VCSClusterJdo)j).sameJdoTest(obj, ctx, updateMap) )
                return j;
        }

        // See if there is a match by GUID.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if( jdo != null )
            return jdo;

        // Could not find specific jdo.
        return null;
    }


    /**
     * Key match against a same-type jdo. Both "active" and "name" must be present in objKeys and
     * equal to this jdo's latest values, which are looked up through updateMap. A key missing from
     * objKeys counts as no match.
     */
    public boolean sameJdo(VCSCluster obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // By default assume the object is the same as the other.
        boolean notSame = false;

        // See if the "active" attribute matches..
        if( !notSame )
        {
            if( objKeys.get("active") != null )
            {
                Boolean objVal = (Boolean)objKeys.get("active");
                Boolean jdoVal = (Boolean)findLatestValue(this, "active", jdoGetactive_(this), updateMap);
                if( (jdoVal == null) || !jdoVal.equals( objVal ) )
                    notSame = true;
            }
            else
                notSame = true;
        }

        // See if the "name" attribute matches..
        if( !notSame )
        {
            if( objKeys.get("name") != null )
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if( !stringCompare(objVal, jdoVal ) )
                    notSame = true;
            }
            else
                notSame = true;
        }

        // Determine the result and return it.
        if( !notSame )
            return true;
        else
            return false;
    }

    /**
     * Diagnostic variant of sameJdo. An attribute that obj does not set is not treated as a
     * mismatch. Each mismatch is logged with a stack trace.
     */
    public boolean sameJdoTest(VCSCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // By default assume the object is the same as the other.
        boolean notSame = false;

        // See if the "active" attribute matches..
        if( !notSame )
        {
            try
            {
                if( obj.hasActive() )
                {
                    boolean objVal = obj.getActive();
                    Boolean jdoVal = (Boolean)findLatestValue(this, "active", jdoGetactive_(this), updateMap);
                    if( (jdoVal == null) || (jdoVal.booleanValue() != objVal) )
                    {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, Boolean.valueOf(objVal)}), new Exception());
                    }
                }
            }
            catch( AttributeNotSetException ex )
            {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "active"} ), new Exception()); //$NON-NLS-1$
                notSame = true;
            }
        }
        
        // See if the "name" attribute matches..
        try
        {
            if( !notSame && obj.hasName() )
            {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if( !stringCompare(objVal, jdoVal ) )
                {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"} ), new Exception()); //$NON-NLS-1$
            notSame = true;
        }
        
        // Determine the result and return it.
        if( !notSame )
            return true;
        else
            return false;
    }

    /**
     * This method will return a <code>Map</code> of key values.
     */
    public static Map getJdoKeys(VCSCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        // Add all by key values to the Map.
        try
        {
            if (obj.hasActive())
                keys.put("active", new Boolean(obj.getActive())); //$NON-NLS-1$
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "active"} ), new Exception()); //$NON-NLS-1$
        }
        try
        {
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192)); //$NON-NLS-1$
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"} ), new Exception()); //$NON-NLS-1$
        }
        

        // Return the results.
        return keys;
    }


    /**
     * Two jdos are similar only when both have non-null, equal "active" and "name" values. Two
     * jdos that both lack a name are not similar. compareJdo uses this to pair contained elements.
     */
    public boolean similarJdo(VCSClusterJdo obj)
    {
        // Ensure we have a non-null jdo.
        if( obj == null )
            return false;

        // By default assume the object is similar to the other.
        boolean notSimilar = false;

        // Assume every attribute matches, otherwise set notSimilar to true.
        
        // Check the "active" attribute first.
        if( !notSimilar )
        {
            if( (jdoGetactive_(this) != null) && (jdoGetactive_(obj) != null) )
            {
                if( !jdoGetactive_(this).equals( jdoGetactive_(obj) ) )
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }

        // Check the "name" attribute next.
        if( !notSimilar )
        {
            if( (jdoGetname_(this) != null) && (jdoGetname_(obj) != null) )
            {
                if( !jdoGetname_(this).equals( jdoGetname_(obj) ) )
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        
        // Determine the result and return it.
        if( !notSimilar )
            return true;
        else
            return false;
    }

    /**
     * Applies obj's attributes to this jdo as pending updates in updateMap. It recurses into the
     * contained service groups and systems.
     */
    public void updateJdoByObj(VCSCluster obj, List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        // Prioritization support.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet(); //Create a holding spot for attributes we set.
        // classNames is shared through updateMap, so the name is appended on every call, including
        // calls that return early below.
        ArrayList classNames = updateMap.getClassNames(); //get all class names till now in the tree
        classNames.add(OBJECT_CLASS_NAME); //put the class name of the current object on this list
        Guid mssGuid = ctx.getMssGuid();
        // This stays at -99999 when apc_ is null. Every attribute is then written and recorded
        // with -99999 as its data source.
        int incomingDataSourceId = -99999; //If we did not change this, something is wrong!
        HashMap attrsAndDataSourcesInDb = new HashMap(); //Also create a second holder - one for attributes and data sources.
        if (apc_ != null) //if the prioritization cache is there
        {
             incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid); //Get our data source ID.
             attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb); //Use the prioritization cache to get information on attributes and their data sources.
        }
        
        // Make sure not to process the same object in this update
        if( processedObjs.contains(obj) )
            return;
        
        try
        {
                // BiDi support.
            
                String bidiFormat = null;
                boolean endLookup = false;
                boolean bidiTransform = true;
                // Format precedence: the format already stored on this jdo, then the source chosen
                // by obj's flag, then the request context.
                if (hasBidiFormat())
                {
                    bidiFormat = getBidiFormat(); 
                }
                
                // Copy BiDi information from obj to jdo, if any.
                if (obj.hasBidiFlag())
                {
                    // Set BiDi format information in jdo.
                    int bidiFlag = obj.getBidiFlag();
                    
                    // Flag 2 takes obj's own format, and flag 1 auto-detects one, but only when
                    // the jdo has none stored. Flags 3 and 4 turn normalization off. Any other
                    // flag, or no flag, falls through to the request context.
                    if (bidiFlag == 2) // Case 2.
                    { 
                        endLookup = true;
                        if ((bidiFormat == null) && obj.hasBidiFormat())
                        {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                    else if (bidiFlag == 1) // Case 1. 
                    { 
                        endLookup = true;
                        if (bidiFormat == null)
                        {
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                    }
                    else if ((bidiFlag == 3) || (bidiFlag == 4)) // Cases 3. and 4.
                    { 
                        endLookup = true;
                        bidiTransform = false;
                    }
                }
                
                // Check the request context, if no BiDi information is yet found.
                if (endLookup == false)
                {
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    // A request without a BiDi format turns normalization off, even if a format
                    // was found on the jdo.
                    if (ctxBidiFormat == null)
                    {
                        // Case 5: no BiDi format in the request context.
                        bidiTransform = false;
                    }
                    else if (bidiFormat == null)
                    {
                        // Case 6: get BiDi format from the request context
                        bidiFormat = ctxBidiFormat; 
                    }
                }
                
                // Keep the BiDi format on the object only if it is valid.
                if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue( bidiFormat ))
                {
                    obj.setBidiFormat(bidiFormat);
                }
                else
                {
                    obj.setBidiFormat(null);
                }
        
            // pass updateMap to super updateJdoByObj
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try
            {
                // Each attribute has its own try block, so one unset attribute is logged without
                // stopping the others.
                if(obj.hasLocation())
                {
                    // The value is cut to 192 characters before normalization. Keys and
                    // comparisons also use this limit, so matching stays consistent.
                    String strVal = purifyString(obj.getLocation(), 192);
                    
                    // Bi-Di normalization
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of location");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "location", getClassName(), bidiFormat);
                    }
                    
                     boolean shouldWrite = true;
                    if (apc_ != null)//We should check our prioritization logic, if it exists.
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "location");
                    }
                
                    if (shouldWrite)
                    {
                        // The value is queued in updateMap, not written to the field.
                        // attrsThatWereSet is keyed by the lower-cased name, for example
                        // "location" stored against the incoming data source id.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "location", strVal));
                        String tmp = "location"; //$NON-NLS-1$
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId); //Prioritization needs this int wrapped in a object.
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
            }
       
            try
            {
                if(obj.hasClusterOwner())
                {
                    String strVal = purifyString(obj.getClusterOwner(), 192);
                    
                    // Bi-Di normalization
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of clusterOwner");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "clusterOwner", getClassName(), bidiFormat);
                    }
                    
                     boolean shouldWrite = true;
                    if (apc_ != null)//We should check our prioritization logic, if it exists.
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clusterOwner");
                    }
                
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "clusterOwner", strVal));
                        // Stored as "clusterowner"; the key is lower-cased like the others.
                        String tmp = "clusterOwner"; //$NON-NLS-1$
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId); //Prioritization needs this int wrapped in a object.
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
            }
       
            try
            {
                if( obj.hasServiceGroups() )
                {
                    // Null elements are skipped with a warning. An empty array, a null array, or
                    // an array of only nulls still queues an array update with zero elements.
                    VCSServiceGroup[] array = obj.getServiceGroups();
                    List newSet = new Vector();

                    // Iterate through the inner objects.
                    if( array != null )
                    {
                        for( int i = 0; i < array.length; ++i )
                        {
                            if( array[i] == null )
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup" }));
                            }
                            else
                            {
                                try
                                {
                                    // Pass the updateMap to inner persist calls.
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((VCSServiceGroupJdo)bj);
                                }
                                catch(com.ibm.cdb.topomgr.GuidExistsException ex)
                                {
                                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                                    throw ex;
                                }
                            }
                        }
                    }

                    // Complete the array update.
                    
                    boolean shouldWrite = true;
                    if (apc_ != null)//We should check our prioritization logic, if it exists.
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serviceGroups");
                    }
                
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoArrayUpdate(this, "serviceGroups", newSet.toArray(new VCSServiceGroup[0]), false, com.seldelor.platform.model.topology.relation.Contains.class, false));
                        String tmp = "serviceGroups"; //$NON-NLS-1$
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId); //Prioritization needs this int wrapped in a object.
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
            }
       
            try
            {
                if( obj.hasSystems() )
                {
                    VCSSystem[] array = obj.getSystems();
                    List newSet = new Vector();

                    // Iterate through the inner objects.
                    if( array != null )
                    {
                        for( int i = 0; i < array.length; ++i )
                        {
                            if( array[i] == null )
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem" }));
                            }
                            else
                            {
                                try
                                {
                                    // Pass the updateMap to inner persist calls.
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((VCSSystemJdo)bj);
                                }
                                catch(com.ibm.cdb.topomgr.GuidExistsException ex)
                                {
                                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                                    throw ex;
                                }
                            }
                        }
                    }

                    // Complete the array update.
                    
                    boolean shouldWrite = true;
                    if (apc_ != null)//We should check our prioritization logic, if it exists.
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "systems");
                    }
                
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoArrayUpdate(this, "systems", newSet.toArray(new VCSSystem[0]), false, com.seldelor.platform.model.topology.relation.Contains.class, false));
                        String tmp = "systems"; //$NON-NLS-1$
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId); //Prioritization needs this int wrapped in a object.
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
            }
    
        }
        catch(Exception ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if( ex instanceof MissingKeyException )
                throw (MissingKeyException)ex;
            if( ex instanceof com.ibm.cdb.topomgr.GuidExistsException )
                throw (com.ibm.cdb.topomgr.GuidExistsException)ex;
            throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Pass in an object of the same type to copy it's values over.
     * The specified object must be a sub-type of the said object type.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);

        // Make sure the jdo is the appropriate type.
        if( !(copyToJdo instanceof VCSClusterJdo) )
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
            return;
        }

        // Cast to the specific type.
        VCSClusterJdo jdo = (VCSClusterJdo)copyToJdo;
        
        // Try to copy this object's values to the jdo.
        try
        {
            // Only non-null values are copied, so unset fields never overwrite the target's
            // values. Each list is passed to the target as the same List instance.
            if (jdoGetlocation_(this) != null)
                jdoSetlocation_( jdo, jdoGetlocation_(this) );
            if (jdoGetclusterOwner_(this) != null)
                jdoSetclusterOwner_( jdo, jdoGetclusterOwner_(this) );
            if (jdoGetserviceGroups_(this) != null)
                jdoSetserviceGroups_( jdo, jdoGetserviceGroups_(this) );
            if (jdoGetsystems_(this) != null)
                jdoSetsystems_( jdo, jdoGetsystems_(this) );
        }
        catch(Exception ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
        }

    }

    /**
     * @param ctx The topology action context.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    /**
    * @param ctx The topology action context.
    */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }


    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Turns off the deleted flag of this object.
     *
     * param ctx The topology action context
     */

    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // A pair already present in refMap yields an empty result instead of recursing, which
        // stops cycles between objects that refer to each other.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);


        // Try to cast the object as the appropriate type for the jdo.
        VCSClusterJdo obj;
        try
        {
            // If o is not a VCSClusterJdo, only the superclass differences are returned.
            obj = (VCSClusterJdo)o;
        }
        catch(Exception ex)
        {
            // Do not add any more comparison results.
            return results;
        }

        // For every simple attribute, determine if there are any differences and attach them
        // to the comparison results.
        
        if( (jdoGetlocation_(this) != null) || (jdoGetlocation_(obj) != null) )
        {
            if( jdoGetlocation_(this) == null )
                results.addNestedResults("location", new PrimitiveCompareResults(null, jdoGetlocation_(obj)));
            else if( jdoGetlocation_(obj) == null )
                results.addNestedResults("location", new PrimitiveCompareResults(jdoGetlocation_(this), null));
            else if( !jdoGetlocation_(this).equals(jdoGetlocation_(obj)) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSClusterJdo - Diff = location"); //$NON-NLS-1$
                results.addNestedResults("location", new PrimitiveCompareResults(jdoGetlocation_(this), jdoGetlocation_(obj)));
            }
        }
        if( (jdoGetclusterOwner_(this) != null) || (jdoGetclusterOwner_(obj) != null) )
        {
            if( jdoGetclusterOwner_(this) == null )
                results.addNestedResults("clusterOwner", new PrimitiveCompareResults(null, jdoGetclusterOwner_(obj)));
            else if( jdoGetclusterOwner_(obj) == null )
                results.addNestedResults("clusterOwner", new PrimitiveCompareResults(jdoGetclusterOwner_(this), null));
            else if( !jdoGetclusterOwner_(this).equals(jdoGetclusterOwner_(obj)) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSClusterJdo - Diff = clusterOwner"); //$NON-NLS-1$
                results.addNestedResults("clusterOwner", new PrimitiveCompareResults(jdoGetclusterOwner_(this), jdoGetclusterOwner_(obj)));
            }
        }
        
        // Compare the containment array of serviceGroups.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
    
        // KODO implementation of array collection.
        Collection left = jdoGetserviceGroups_(this);
        Collection right = jdoGetserviceGroups_(obj);

        // Elements are paired by similarJdo, and only the first similar right element is taken.
        // Left {A,B} against right {B',C}, with B similar to B', compares B with B' and reports A
        // as left-only and C as right-only. Two left elements similar to the same right element
        // both pair with it.
        if( ((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0)) )
        {
            // Check for matches.
            if(left != null) {
                Iterator leftIter = left.iterator();
                while( leftIter.hasNext() )
                {
                    VCSServiceGroupJdo jdoLeft = (VCSServiceGroupJdo)leftIter.next();
                    boolean matchFound = false;
    
                    // Must check for similarity first.
                    if(right != null) {
                        Iterator rightIter = right.iterator();
                        while( rightIter.hasNext() )
                        {
                            VCSServiceGroupJdo jdoRight = (VCSServiceGroupJdo)rightIter.next();
                            if( jdoLeft.similarJdo(jdoRight) )
                            {
                                // The same refMap is passed down, so cycle detection covers the
                                // whole comparison. A matched pair with no differences adds
                                // nothing.
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if( !r.isEmpty() )
                                    arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
    
                    if( !matchFound )
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSClusterJdo - Diff = serviceGroups, left missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
    
            // Determine if there are extra right elements.
            if(right != null) {
                Iterator rightIter = right.iterator();
                while( rightIter.hasNext() )
                {
                    VCSServiceGroupJdo jdoRight = (VCSServiceGroupJdo)rightIter.next();
                    boolean matchFound = false;
    
                    // Must check for similarity first.
                    if(left != null) {
                        Iterator leftIter = left.iterator();
                        while( leftIter.hasNext() )
                        {
                            VCSServiceGroupJdo jdoLeft = (VCSServiceGroupJdo)leftIter.next();
                            if( jdoRight.similarJdo(jdoLeft) )
                            {
                                // Do not compare in this case, since we will not be using its output.
                                matchFound = true;
                                break;
                            }
                        }
                    }
    
                    if( !matchFound )
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSClusterJdo - Diff = serviceGroups, right missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
       
        if( !arrayCmp.isEmpty() )
            results.addNestedResults("serviceGroups", arrayCmp);
    
        // Compare the containment array of systems.
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
    
        // KODO implementation of array collection.
        Collection left1 = jdoGetsystems_(this);
        Collection right1 = jdoGetsystems_(obj);

        if( ((left1 != null) && (left1.size() != 0)) || ((right1 != null) && (right1.size() != 0)) )
        {
            // Check for matches.
            if(left1 != null) {
                Iterator leftIter = left1.iterator();
                while( leftIter.hasNext() )
                {
                    VCSSystemJdo jdoLeft = (VCSSystemJdo)leftIter.next();
                    boolean matchFound = false;
    
                    // Must check for similarity first.
                    if(right1 != null) {
                        Iterator rightIter = right1.iterator();
                        while( rightIter.hasNext() )
                        {
                            VCSSystemJdo jdoRight = (VCSSystemJdo)rightIter.next();
                            if( jdoLeft.similarJdo(jdoRight) )
                            {
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if( !r.isEmpty() )
                                    arrayCmp1.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
    
                    if( !matchFound )
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSClusterJdo - Diff = systems, left missing"); //$NON-NLS-1$
                        arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
    
            // Determine if there are extra right1 elements.
            if(right1 != null) {
                Iterator rightIter = right1.iterator();
                while( rightIter.hasNext() )
                {
                    VCSSystemJdo jdoRight = (VCSSystemJdo)rightIter.next();
                    boolean matchFound = false;
    
                    // Must check for similarity first.
                    if(left1 != null) {
                        Iterator leftIter = left1.iterator();
                        while( leftIter.hasNext() )
                        {
                            VCSSystemJdo jdoLeft = (VCSSystemJdo)leftIter.next();
                            if( jdoRight.similarJdo(jdoLeft) )
                            {
                                // Do not compare in this case, since we will not be using its output.
                                matchFound = true;
                                break;
                            }
                        }
                    }
    
                    if( !matchFound )
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSClusterJdo - Diff = systems, right missing"); //$NON-NLS-1$
                        arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
       
        if( !arrayCmp1.isEmpty() )
            results.addNestedResults("systems", arrayCmp1);
    

        // Return the final comparison results
        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same pairing rules as compareJdo, but it recurses through compareJdoForMerge so the
     * contained elements use their merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);


        // Try to cast the object as the appropriate type for the jdo.
        VCSClusterJdo obj;
        try
        {
            obj = (VCSClusterJdo)o;
        }
        catch(Exception ex)
        {
            // Do not add any more comparison results.
            return results;
        }

        // For every simple attribute, determine if there are any differences and attach them
        // to the comparison results.
        
        if( (jdoGetlocation_(this) != null) || (jdoGetlocation_(obj) != null) )
        {
            if( jdoGetlocation_(this) == null )
                results.addNestedResults("location", new PrimitiveCompareResults(null, jdoGetlocation_(obj)));
            else if( jdoGetlocation_(obj) == null )
                results.addNestedResults("location", new PrimitiveCompareResults(jdoGetlocation_(this), null));
            else if( !jdoGetlocation_(this).equals(jdoGetlocation_(obj)) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSClusterJdo - Diff = location"); //$NON-NLS-1$
                results.addNestedResults("location", new PrimitiveCompareResults(jdoGetlocation_(this), jdoGetlocation_(obj)));
            }
        }
        if( (jdoGetclusterOwner_(this) != null) || (jdoGetclusterOwner_(obj) != null) )
        {
            if( jdoGetclusterOwner_(this) == null )
                results.addNestedResults("clusterOwner", new PrimitiveCompareResults(null, jdoGetclusterOwner_(obj)));
            else if( jdoGetclusterOwner_(obj) == null )
                results.addNestedResults("clusterOwner", new PrimitiveCompareResults(jdoGetclusterOwner_(this), null));
            else if( !jdoGetclusterOwner_(this).equals(jdoGetclusterOwner_(obj)) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSClusterJdo - Diff = clusterOwner"); //$NON-NLS-1$
                results.addNestedResults("clusterOwner", new PrimitiveCompareResults(jdoGetclusterOwner_(this), jdoGetclusterOwner_(obj)));
            }
        }
        
        // Compare the containment array of serviceGroups.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
    
        // KODO implementation of array collection.
        Collection left = jdoGetserviceGroups_(this);
        Collection right = jdoGetserviceGroups_(obj);

        if( ((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0)) )
        {
            // Check for matches.
            if(left != null) {
                Iterator leftIter = left.iterator();
                while( leftIter.hasNext() )
                {
                    VCSServiceGroupJdo jdoLeft = (VCSServiceGroupJdo)leftIter.next();
                    boolean matchFound = false;
    
                    // Must check for similarity first.
                    if(right != null) {
                        Iterator rightIter = right.iterator();
                        while( rightIter.hasNext() )
                        {
                            VCSServiceGroupJdo jdoRight = (VCSServiceGroupJdo)rightIter.next();
                            if( jdoLeft.similarJdo(jdoRight) )
                            {
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if( !r.isEmpty() )
                                    arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
    
                    if( !matchFound )
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSClusterJdo - Diff = serviceGroups, left missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
    
            // Determine if there are extra right elements.
            if(right != null) {
                Iterator rightIter = right.iterator();
                while( rightIter.hasNext() )
                {
                    VCSServiceGroupJdo jdoRight = (VCSServiceGroupJdo)rightIter.next();
                    boolean matchFound = false;
    
                    // Must check for similarity first.
                    if(left != null) {
                        Iterator leftIter = left.iterator();
                        while( leftIter.hasNext() )
                        {
                            VCSServiceGroupJdo jdoLeft = (VCSServiceGroupJdo)leftIter.next();
                            if( jdoRight.similarJdo(jdoLeft) )
                            {
                                // Do not compare in this case, since we will not be using its output.
                                matchFound = true;
                                break;
                            }
                        }
                    }
    
                    if( !matchFound )
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSClusterJdo - Diff = serviceGroups, right missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
       
        if( !arrayCmp.isEmpty() )
            results.addNestedResults("serviceGroups", arrayCmp);
    
        // Compare the containment array of systems.
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
    
        // KODO implementation of array collection.
        Collection left1 = jdoGetsystems_(this);
        Collection right1 = jdoGetsystems_(obj);

        if( ((left1 != null) && (left1.size() != 0)) || ((right1 != null) && (right1.size() != 0)) )
        {
            // Check for matches.
            if(left1 != null) {
                Iterator leftIter = left1.iterator();
                while( leftIter.hasNext() )
                {
                    VCSSystemJdo jdoLeft = (VCSSystemJdo)leftIter.next();
                    boolean matchFound = false;
    
                    // Must check for similarity first.
                    if(right1 != null) {
                        Iterator rightIter = right1.iterator();
                        while( rightIter.hasNext() )
                        {
                            VCSSystemJdo jdoRight = (VCSSystemJdo)rightIter.next();
                            if( jdoLeft.similarJdo(jdoRight) )
                            {
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if( !r.isEmpty() )
                                    arrayCmp1.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
    
                    if( !matchFound )
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSClusterJdo - Diff = systems, left missing"); //$NON-NLS-1$
                        arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
    
            // Determine if there are extra right1 elements.
            if(right1 != null) {
                Iterator rightIter = right1.iterator();
                while( rightIter.hasNext() )
                {
                    VCSSystemJdo jdoRight = (VCSSystemJdo)rightIter.next();
                    boolean matchFound = false;
    
                    // Must check for similarity first.
                    if(left1 != null) {
                        Iterator leftIter = left1.iterator();
                        while( leftIter.hasNext() )
                        {
                            VCSSystemJdo jdoLeft = (VCSSystemJdo)leftIter.next();
                            if( jdoRight.similarJdo(jdoLeft) )
                            {
                                // Do not compare in this case, since we will not be using its output.
                                matchFound = true;
                                break;
                            }
                        }
                    }
    
                    if( !matchFound )
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSClusterJdo - Diff = systems, right missing"); //$NON-NLS-1$
                        arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
       
        if( !arrayCmp1.isEmpty() )
            results.addNestedResults("systems", arrayCmp1);
    

        // Return the final comparison results
        return results;
    }


    /**
     * True when a row for this GUID has a version other than 0. The GUID is bound as a String
     * parameter.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new java.util.Vector();
        paramList.add(jdoGetguid_(this));
        Object jdo = runQuerySingle(filter, paramDecl, paramList, VCSClusterJdo.class, ctx.getPersistenceManager(), true);
        return jdo != null;
    }







    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class collectionJdoClass;
    static Class stringClass;
    static Class listClass;
    static Class vcsClusterJdoClass;
    static
    {
        // This must run before registerClass, because the accessors and switches below add this
        // count to their relative indices.
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.core.CollectionJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = collectionJdoClass != null ? collectionJdoClass : (collectionJdoClass = class$("com.seldelor.topomgr.jdo.topology.core.CollectionJdo"));
        // jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays, one entry per
        // persistent field in the same order. All three must change together.
        jdoFieldNames = new String[] {
   "clusterOwner_", 
    "location_", 
    "serviceGroups_", 
    "systems_"
 };
        jdoFieldTypes = new Class[] {
    (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))), 
    (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))), 
    (listClass != null ? listClass : (listClass = class$("java.util.List"))), 
    (listClass != null ? listClass : (listClass = class$("java.util.List")))
 };
        jdoFieldFlags = new byte[] {
    21, 
    21, 
    10, 
    10
 };

        // The registered prototype is built with the no-args constructor, which only fills the
        // attribute-priority cache and sets no GUID or key.
        JDOImplHelper.registerClass(vcsClusterJdoClass != null ? vcsClusterJdoClass : (vcsClusterJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSClusterJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new VCSClusterJdo());
    }

    /**
     * Resolves a class by name and caches it in the static fields above. A missing class surfaces
     * as NoClassDefFoundError, not as a checked exception.
     */
    static Class class$(java.lang.String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classNotFoundException)
        {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * This overload also fills the key fields from the given object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object obj)
    {
        VCSClusterJdo jdo = new VCSClusterJdo();
        jdo.jdoStateManager = jdoStateManager;
        // A non-zero jdoFlags makes the String accessors route through the state manager rather
        // than reading the field directly.
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(obj);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        VCSClusterJdo jdo = new VCSClusterJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // The 4 must equal the length of jdoFieldNames. A subclass takes this total as its own
        // inherited count, so a wrong value shifts every field number below it.
        return 4 + com.seldelor.topomgr.jdo.topology.core.CollectionJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int i)
    {
        // Field numbers are absolute across the whole class hierarchy. Numbers below
        // jdoInheritedFieldCount belong to CollectionJdo and go to super; the rest index this
        // class's four fields. For example, if CollectionJdo manages N fields, number N+2 is
        // serviceGroups_.
        int relativeIndex = i - jdoInheritedFieldCount;
        if(relativeIndex < 0)
        {
            super.jdoReplaceField(i);
            return;
        }
        // The case numbers follow the order of jdoFieldNames (clusterOwner_, location_,
        // serviceGroups_, systems_), which is alphabetical, not declaration order. Adding or
        // renaming a field means renumbering these cases, the other switches and the
        // jdoInheritedFieldCount offsets in the accessors together.
        switch(relativeIndex)
        {
            case 0: 
                clusterOwner_ = (String)jdoStateManager.replacingStringField(this, i);
                return;

            case 1: 
                location_ = (String)jdoStateManager.replacingStringField(this, i);
                return;

            case 2: 
                serviceGroups_ = (List)jdoStateManager.replacingObjectField(this, i);
                return;

            case 3: 
                systems_ = (List)jdoStateManager.replacingObjectField(this, i);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fieldIndexes)
    {
        for(int i = 0; i < fieldIndexes.length; i++)
            jdoReplaceField(fieldIndexes[i]);

    }

    public void jdoProvideField(int i)
    {
        int relativeIndex = i - jdoInheritedFieldCount;
        if(relativeIndex < 0)
        {
            super.jdoProvideField(i);
            return;
        }
        switch(relativeIndex)
        {
            case 0: 
                jdoStateManager.providedStringField(this, i, clusterOwner_);
                return;

            case 1: 
                jdoStateManager.providedStringField(this, i, location_);
                return;

            case 2: 
                jdoStateManager.providedObjectField(this, i, serviceGroups_);
                return;

            case 3: 
                jdoStateManager.providedObjectField(this, i, systems_);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldIndexes)
    {
        for(int i = 0; i < fieldIndexes.length; i++)
            jdoProvideField(fieldIndexes[i]);

    }

    protected void jdoCopyField(VCSClusterJdo obj, int i)
    {
        int relativeIndex = i - jdoInheritedFieldCount;
        if(relativeIndex < 0)
        {
            super.jdoCopyField(obj, i);
            return;
        }
        switch(relativeIndex)
        {
            case 0: 
                clusterOwner_ = obj.clusterOwner_;
                return;

            case 1: 
                location_ = obj.location_;
                return;

            case 2: 
                serviceGroups_ = obj.serviceGroups_;
                return;

            case 3: 
                systems_ = obj.systems_;
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object obj, int[] fieldIndexes)
    {
        VCSClusterJdo other = (VCSClusterJdo)obj;
        // Both objects must share the same state manager (IllegalArgumentException otherwise), and
        // that manager must not be null (IllegalStateException).
        if(other.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fieldIndexes.length; i++)
            jdoCopyField(other, fieldIndexes[i]);

    }

    public static final String jdoGetclusterOwner_(VCSClusterJdo that)
    {
        // With jdoFlags at or below zero, or with no state manager, the raw field is returned.
        // Otherwise a field not yet loaded is fetched through the state manager, passing the
        // current value.
        if(that.jdoFlags <= 0)
            return that.clusterOwner_;
        if(that.jdoStateManager == null)
            return that.clusterOwner_;
        int i = jdoInheritedFieldCount + 0;
        if(that.jdoStateManager.isLoaded(that, i))
            return that.clusterOwner_;
        else
            return (String)that.jdoStateManager.getStringField(that, i, that.clusterOwner_);
    }

    public static final void jdoSetclusterOwner_(VCSClusterJdo that, String value)
    {
        // Only jdoFlags == 0 or a missing state manager writes the field directly. Otherwise the
        // state manager receives both the old and the new value, so it can track the change.
        if(that.jdoFlags == 0)
        {
            that.clusterOwner_ = value;
            return;
        }
        if(that.jdoStateManager == null)
        {
            that.clusterOwner_ = value;
            return;
        } else
        {
            that.jdoStateManager.setStringField(that, jdoInheritedFieldCount + 0, that.clusterOwner_, value);
            return;
        }
    }

    public static final String jdoGetlocation_(VCSClusterJdo that)
    {
        if(that.jdoFlags <= 0)
            return that.location_;
        if(that.jdoStateManager == null)
            return that.location_;
        int i = jdoInheritedFieldCount + 1;
        if(that.jdoStateManager.isLoaded(that, i))
            return that.location_;
        else
            return (String)that.jdoStateManager.getStringField(that, i, that.location_);
    }

    public static final void jdoSetlocation_(VCSClusterJdo that, String value)
    {
        if(that.jdoFlags == 0)
        {
            that.location_ = value;
            return;
        }
        if(that.jdoStateManager == null)
        {
            that.location_ = value;
            return;
        } else
        {
            that.jdoStateManager.setStringField(that, jdoInheritedFieldCount + 1, that.location_, value);
            return;
        }
    }

    public static final List jdoGetserviceGroups_(VCSClusterJdo that)
    {
        // The List accessors ignore jdoFlags and decide only on whether a state manager is
        // attached, unlike the String accessors.
        if(that.jdoStateManager == null)
            return that.serviceGroups_;
        int i = jdoInheritedFieldCount + 2;
        if(that.jdoStateManager.isLoaded(that, i))
            return that.serviceGroups_;
        else
            return (List)that.jdoStateManager.getObjectField(that, i, that.serviceGroups_);
    }

    public static final void jdoSetserviceGroups_(VCSClusterJdo that, List value)
    {
        if(that.jdoStateManager == null)
        {
            that.serviceGroups_ = value;
            return;
        } else
        {
            that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount + 2, that.serviceGroups_, value);
            return;
        }
    }

    public static final List jdoGetsystems_(VCSClusterJdo that)
    {
        if(that.jdoStateManager == null)
            return that.systems_;
        int i = jdoInheritedFieldCount + 3;
        if(that.jdoStateManager.isLoaded(that, i))
            return that.systems_;
        else
            return (List)that.jdoStateManager.getObjectField(that, i, that.systems_);
    }

    public static final void jdoSetsystems_(VCSClusterJdo that, List value)
    {
        if(that.jdoStateManager == null)
        {
            that.systems_ = value;
            return;
        } else
        {
            that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount + 3, that.systems_, value);
            return;
        }
    }


    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException
    {
        // jdoPreSerialize runs before the default write so that fields managed by the state
        // manager are in place when the object is serialized.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream stream)
        throws java.io.IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }
}
