package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.storage.DataServiceCapabilities;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.CapabilityGroupJdo;
import com.seldelor.topomgr.jdo.topology.process.CapabilityJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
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
 * Topology Manager JDO class implementing the objectclass DataServiceCapabilities
 * <p>
 * Inherits from CapabilityGroupJdo.java
 */
public class DataServiceCapabilitiesJdo
    extends CapabilityGroupJdo
    implements DataServiceCapabilities, PersistenceCapable
{
    /**
     * This value must stay fixed for existing serialized instances to keep deserializing.
     */
    private static final long serialVersionUID = 2884191002434394639L;

    // Static objects
    private static Logger log_         = LogFactory.getLogger(DataServiceCapabilitiesJdo.class);

    // Constants
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.storage.DataServiceCapabilities";

    // Jdo specific attributes
    // Singular attributes
    // Each attribute has the following associated methods: getX, setX, and hasX.
    // There are also two additional methods for Jdo attributes to get/set the
    // underlying object.  This is used primarily for navigating the graph internally.
    // This is not externalized outside of the JDO layer.
    //   OBJECTCLASS     jdoGetX(DataServiceCapabilitiesJdo c)
    //   void            jdoSetX(DataServiceCapabilitiesJdo c, OBJECTCLASS o)

    // class=java.lang.String
    public String configLastUpdate_;
    // class=java.lang.String
    public String assetTag_;
    // class=java.lang.Integer
    public Integer lifecycleState_;
    // class=java.lang.Long
    public Long lastAuditTime_;
    // class=java.lang.String
    public String assetID_;
    // class=java.lang.String
    public String CICategory_;
    // class=java.lang.Long
    public Long lastLifecycleStateTime_;
    // class=com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo
    public OrganizationalEntityJdo primaryOwner_;
    // class=java.lang.Integer
    public Integer lastAuditState_;

    /**
     * This is the model interface name, not this class's name. The same string is passed as the
     * class argument for bidi normalization.
     */
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.storage.DataServiceCapabilities";
    }

    // Client API only methods
    /**
     * Constructor
     * <p>
     * @param guid a GUID for unique identification
     * @param ctx a TopologyActionContext describing the version and transactional objects
     */
    public DataServiceCapabilitiesJdo(Guid guid, TopologyActionContext ctx)
    {
        // A null guid gets a newly generated one. The primary key combines the GUID with the
        // context version, so the same GUID gets a distinct key in each version.
        try {
            // Assign an arbitrary but unique Guid
            if (guid == null)
                setGuid(DataServiceCapabilitiesJdo.constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);

            // Get version, itcid and run context information
            setPk(DataServiceCapabilitiesJdo.constructPk(getGuid(), ctx.getVersion()));
            setVersion((ctx.getVersion()));
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());

    		// Set deleted flag to false
    		setDeleted(false);

            // Only a regular user session records its user name. Every other caller, including one
            // with no session, is recorded as "system". The last-modified user starts out the
            // same.
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            setLastModifiedBy(this.getCreatedBy());
            // Set the last modified time to now
            setLastModifiedTime(System.currentTimeMillis());
            // Our AttrPrioCache will have *no* platform priorities in it right now for this object.
            setAttrPrioCache();
        } catch (Exception ex) {
            // Any failure, including a null ctx, is logged and the constructor still returns. The
            // object is then left with only the fields set before the failure.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }

    /**
     * Constructor
     */
    public DataServiceCapabilitiesJdo()
    {
        // Our AttrPrioCache will have *no* platform priorities in it right now for this object.
        setAttrPrioCache();
    }

    //implicit getter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public String getConfigLastUpdate()
        throws AttributeNotSetException
    {
        // All getters throw AttributeNotSetException when the value is null. Use the matching has
        // method to test first.
        if(jdoGetconfigLastUpdate_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetconfigLastUpdate_(this);
    }

    //implicit setter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public void setConfigLastUpdate(String configLastUpdate)
    {
        jdoSetconfigLastUpdate_(this,configLastUpdate);
    }

    //checks if attribute is set
    public boolean hasConfigLastUpdate()
    {
        return jdoGetconfigLastUpdate_(this) != null;
    }
    //implicit getter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public String getAssetTag()
        throws AttributeNotSetException
    {
        if(jdoGetassetTag_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetassetTag_(this);
    }

    //implicit setter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public void setAssetTag(String assetTag)
    {
        jdoSetassetTag_(this,assetTag);
    }

    //checks if attribute is set
    public boolean hasAssetTag()
    {
        return jdoGetassetTag_(this) != null;
    }
    //implicit getter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public int getLifecycleState()
        throws AttributeNotSetException
    {
        if(jdoGetlifecycleState_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlifecycleState_(this).intValue();
    }

    //implicit setter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public void setLifecycleState(int lifecycleState)
    {
        // These setters always store a non-null wrapper, so lifecycleState and the other numeric
        // attributes cannot be cleared through the public API.
        jdoSetlifecycleState_(this,new Integer(lifecycleState));
    }

    //checks if attribute is set
    public boolean hasLifecycleState()
    {
        return jdoGetlifecycleState_(this) != null;
    }
    //implicit getter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public long getLastAuditTime()
        throws AttributeNotSetException
    {
        if(jdoGetlastAuditTime_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlastAuditTime_(this).longValue();
    }

    //implicit setter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public void setLastAuditTime(long lastAuditTime)
    {
        jdoSetlastAuditTime_(this,new Long(lastAuditTime));
    }

    //checks if attribute is set
    public boolean hasLastAuditTime()
    {
        return jdoGetlastAuditTime_(this) != null;
    }
    /**
     * For use with Risk Mgr.  This is the ID key assigned by the system providing the Data Service Capabilities.  RiskMgr uses this as a key
     * to create "provides" mappings between capabilties and risks.
     * <p>
     * @return
     * @throws AttributeNotSetException
     */
    public String getAssetID()
        throws AttributeNotSetException
    {
        if(jdoGetassetID_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetassetID_(this);
    }

    //implicit setter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public void setAssetID(String assetID)
    {
        jdoSetassetID_(this,assetID);
    }

    //checks if attribute is set
    public boolean hasAssetID()
    {
        return jdoGetassetID_(this) != null;
    }
    //implicit getter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public String getCICategory()
        throws AttributeNotSetException
    {
        if(jdoGetCICategory_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetCICategory_(this);
    }

    //implicit setter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public void setCICategory(String CICategory)
    {
        jdoSetCICategory_(this,CICategory);
    }

    //checks if attribute is set
    public boolean hasCICategory()
    {
        return jdoGetCICategory_(this) != null;
    }
    //implicit getter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public long getLastLifecycleStateTime()
        throws AttributeNotSetException
    {
        if(jdoGetlastLifecycleStateTime_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlastLifecycleStateTime_(this).longValue();
    }

    //implicit setter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public void setLastLifecycleStateTime(long lastLifecycleStateTime)
    {
        jdoSetlastLifecycleStateTime_(this,new Long(lastLifecycleStateTime));
    }

    //checks if attribute is set
    public boolean hasLastLifecycleStateTime()
    {
        return jdoGetlastLifecycleStateTime_(this) != null;
    }
    //implicit getter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public OrganizationalEntity getPrimaryOwner()
        throws AttributeNotSetException
    {
        if(jdoGetprimaryOwner_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetprimaryOwner_(this);
    }

    //implicit setter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public void setPrimaryOwner(OrganizationalEntity primaryOwner)
    {
        // The owner must be an OrganizationalEntityJdo, and any other implementation throws
        // ClassCastException. null passes the cast and clears the reference.
        jdoSetprimaryOwner_(this,(OrganizationalEntityJdo)primaryOwner);
    }

    //checks if attribute is set
    public boolean hasPrimaryOwner()
    {
        return jdoGetprimaryOwner_(this) != null;
    }
    /**
     * Bitfield for last audit state.  Starts as an initial value of zero.  If field's discovered value is
     * set to "1", this field's will have 1 OR'd with it.  This preserves the audit results at the entity
     * level recording if any of the annotations were audited.
     * <p>
     * @return
     * @throws AttributeNotSetException
     */
    public int getLastAuditState()
        throws AttributeNotSetException
    {
        if(jdoGetlastAuditState_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlastAuditState_(this).intValue();
    }

    //implicit setter from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public void setLastAuditState(int lastAuditState)
    {
        jdoSetlastAuditState_(this,new Integer(lastAuditState));
    }

    //checks if attribute is set
    public boolean hasLastAuditState()
    {
        return jdoGetlastAuditState_(this) != null;
    }



    // Functional interface routines

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // The search is bound to this class and the context version, and excludeSubclass chooses
        // whether subclass instances are included.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(DataServiceCapabilitiesJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * The search is further limited to objects whose runId matches the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(DataServiceCapabilitiesJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collection is limited to this class within the context version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(DataServiceCapabilitiesJdo.class, ctx.getVersion(), ctx);
    }

    //implicit getAllAttributes() from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public Map getAllAttributes(){
        // The map from the superclass is extended only with attributes that are set. The keys are
        // the attribute names, and numbers are boxed.
        Map m = super.getAllAttributes();
        try{
            if(hasConfigLastUpdate()){
                m.put( "configLastUpdate", getConfigLastUpdate());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try{
            if(hasAssetTag()){
                m.put( "assetTag", getAssetTag());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try{
            if(hasLifecycleState()){
                m.put( "lifecycleState", new Integer(getLifecycleState()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try{
            if(hasLastAuditTime()){
                m.put( "lastAuditTime", new Long(getLastAuditTime()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try{
            if(hasAssetID()){
                m.put( "assetID", getAssetID());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try{
            if(hasCICategory()){
                m.put( "CICategory", getCICategory());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try{
            if(hasLastLifecycleStateTime()){
                m.put( "lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try{
            if(hasPrimaryOwner()){
                m.put( "primaryOwner", getPrimaryOwner());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try{
            if(hasLastAuditState()){
                m.put( "lastAuditState", new Integer(getLastAuditState()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        return m;
    }

    //implicit  from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // Uses capabilityName when it is set and not empty. Otherwise it falls back to
        // generateDisplayNameWithNamingRule0, and throws AttributeNotSetException if that also
        // gives nothing. For example, capabilityName "Backup" yields "Backup".
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");

        boolean disabled = false;
		// the next lines of logic are a temporary hack until we
		// special case the disabled annotation. This is to ensure
		// that we always use the old naming rule when the objects
		// for the new naming rule are disabled
             disabled=false;

        // The ranking of the fields is equal to the ranking of their priority
        // as defined by the map
        // |   0|name|uniqueness|deferrable |  false|           0|java.lang.String                       |AttributeName.CapabilityName     |
        if(!disabled){

            if(hasCapabilityName()){
                // uniqueness is true
                str = str + getCapabilityName();
            }
            else{
                // not null is false... so name can be set to anything
                attrNotSet = true;
            }
        }
        if(!attrNotSet && str!=null && !str.equals("")){
            // Using naming rule: attributeNamingRule0
           name = name + str;
        }
        else
        {
            //naming rule failed
            log_.debug( "attribute capabilityName not set" );
            // Because disabled is fixed at false, this fallback returns capabilityName or an empty
            // result, and an empty result ends in the exception below.
            name=generateDisplayNameWithNamingRule0();
            if(name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // We need to make sure the String will fit inside the DB
        return purifyString(name, 192);

    }

    /** Wrapper to account for the case where an annotation naming rule is disabled - does not affect external usage */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        // With disabled fixed at false, the first branch is never taken. The result is
        // capabilityName when it is set and not empty, and an empty string otherwise.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
		// the next lines of logic are a temporary hack until we
		// special case the disabled annotation. This is to ensure
		// that we always use the old naming rule when the objects
		// for the new naming rule are disabled
             disabled=false;

        // The ranking of the fields is equal to the ranking of their priority
        // as defined by the map
        // |   0|name|uniqueness|deferrable |  false|           0|java.lang.String                       |AttributeName.CapabilityName     |
        if(disabled && !disabledExist)
        {
            log_.debug( "attribute capabilityName is disabled and not set" );
        }
        else if(disabled && disabledExist || !hasCapabilityName() || getCapabilityName().equals("")){
            // If the name is disabled, and the annotation does not exist, we assume that it is valid to use.
            // if we use this name because of this, it implies the value of the attribute is set, and we assume
            // the value is correct. If the attribute is disabled and TemplateNamed exists with false, we
            // assume it should be set and it is not, so move on to the next rule...

            log_.debug( "attribute capabilityName not set or null value" );
            // uniqueness is false
            // not null is false
            log_.info( "unexpected error: cannot generate displayName" );
            // ??? no more rules.  Assume error and carry on...
        }
        else
        {
            // Using naming rule: attributeNamingRule0
           str = str + getCapabilityName();
           name = name + str;
        }
        return name;
    }

    // Internal functional interface methods
    // The following methods will be an implementation of the implicit create methods
    // And any other convenience methods.
    //   public static DataServiceCapabilitiesJdo persistJdo(DataServiceCapabilities obj, TopologyActionContext ctx)

    /**
     * Method that either creates a new JDO object for the object DataServiceCapabilities or updates
     * the existing one.
     * It will query the Jdo repository to determine whether an object with the given PK already exists.
     * This method requires operating on a graph of objects, and hence has to create an appropriate UpdateMap.
     * <p>
     * @param obj
     * @param ctx
     * @return  DataServiceCapabilitiesJdo reference to object
     */
    public static DataServiceCapabilitiesJdo persistJdo(
        DataServiceCapabilities obj,
        TopologyActionContext ctx
        )
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        // Entry Trace
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.DataServiceCapabilities, TopologyActionContext)" );

        // we need to create a return marker
        DataServiceCapabilitiesJdo returnValue = null;


        // we don't need to create the guid map here since we don't actually need it.
        // we only need it in the helper persistJdo method

        //
        // We use this call to persistJdo. It ensures that both objects are being updated properly
        // Pass a dummy data structure for stknGuidMap because "persistJdo" expects one
        returnValue = persistJdo(obj,new HashMap(),ctx);

        // Exit Trace
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.DataServiceCapabilities, TopologyActionContext)" );

        // The token-to-GUID map built during this call is discarded. persistJdo3 is the variant
        // that keeps it for the caller.
        return returnValue;
    }

    /**
     * Order matters here. First the GUID results are computed and multiple masters are reconciled.
     * Then all changes are built in updateMap, updatePersistentStore writes them together, and
     * only after that are GUID aliases rewritten over a JDBC connection. Every object queued in
     * this call shares one updateMap.
     */
    public static DataServiceCapabilitiesJdo persistJdo(
        DataServiceCapabilities obj,
        Map stknGuidMap,
        TopologyActionContext ctx
        )
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        // Entry Trace
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.DataServiceCapabilities, Map, TopologyActionContext)" );

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13); // A 2D mapping of soruces and GUIDs

        // Obtain the guid for this object from the NamingUtility:
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try{
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());

            // Here is where we call into the persistence layer of the Reconciler
            // Eg: what to do when multiple masters are found
            if(props.getReconciliationEnhancementsEnabled()
                             && props.getReconciliationMergeEnabled())
            {
                // Reconciliation only happens when both the enhancements flag and the merge flag
                // are on, and only when more than one master GUID is found. A single master needs
                // no merge.
                List masterGuids = getGuidMasters(obj, guidMap);
                if(masterGuids != null && masterGuids.size() > 1) {
                    // got multiple GUIDs
                    // findJdo should return multiple JDO objects.
                    List masterJdos = new ArrayList();
                    for(int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Inserting at index i keeps masterJdos aligned with masterGuids. A GUID
                        // with no stored object contributes a null entry rather than shifting the
                        // list.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
                    }

                    // After this removal, masterJdos holds only the objects that will be merged
                    // away. List.remove(Object) drops only the first match.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Now, update the guid values for the other JDOs to the guid value of the durable JDO
                    masterJdos.remove(durableJdo);

                    // This is a big hack for now but this will do.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable GUID is removed and reinserted at the head, so the list holds it
                    // once and ahead of the others. For example, [g2, g1, g3] with durable g1
                    // becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // merge the transient JDOs into the durableJdo.
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Null entries come from master GUIDs without a stored object and are
                        // skipped. Every non-null entry is merged into the durable object through
                        // the shared updateMap, so nothing is written yet.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,
                                                  0, ctx);
                        }
                    }
                    }
                }
            }


            // The merge above updates the multiple master guids to use only
            // the durable master guid id (when necessary).  When the merge do nothing
            // annotation exists the durable master guid is left unchanged.
            // in either case guid aliasing is correctly run to align the associations.
            if (props.getTopomgrGuidAliasing()) {
                // Aliasing runs after any merge, so the associations line up with the GUID order
                // set above.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // This overload creates or updates the object and its references in updateMap and fills
        // stknGuidMap. Nothing is stored until the next call.
        DataServiceCapabilitiesJdo jdo= persistJdo(obj,guidMap,ctx, new HashSet(),updateMap, stknGuidMap);

        // Instead of immediately persisting the updated graph, all changes are stored
        // in an update map and the cumulative changes are persisted in one atomic action.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        /* Guid Aliasing processing */
        log_.debug("Updating GUIDs");
        // GUID rewriting runs only after the update map has been stored. It uses the persistence
        // manager's own JDBC connection, cast from the Kodo manager type, so this path requires
        // that implementation.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
            try
            {
                // The connection is closed even when updateGuids throws. A failure to close is
                // only logged and does not replace the original exception.
                conn.close();
            }
            catch(Exception e)
            {
                log_.error("Unexpected error", e);
            }
            }
        }
        log_.debug("Updating GUIDs - done");


        // Exit Trace
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.DataServiceCapabilities, Map, TopologyActionContext)" );
        return jdo;
    }

    /**
     * Method that either creates a new JDO object for the object DataServiceCapabilities or updates
     * the existing one.
     * It will query the Jdo repository to determine whether an object with the given PK already exists.
     * <p>
     * @param obj
     * @param guidMap guidMap result for TopologyObject
     * @param ctx
     * @param processedObjs a Set of objects that we have processed
     * @return  DataServiceCapabilitiesJdo reference to object
     */
    public static DataServiceCapabilitiesJdo persistJdo(
        DataServiceCapabilities obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap
        )
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        // This is the core create-or-update step. A match is found by findJdo, first in updateMap
        // and then in the store. When none exists, a new object is made under the master GUID.
        // When one exists, it is updated in place, or morphed first if it belongs to a superclass.
        // The most-derived object is then looked up again and returned.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // The search covers objects already queued in updateMap, so an object created earlier in
        // this same update is reused instead of being duplicated.
        BaseJdo existingJdo = findJdo(obj,guidMap, ctx, updateMap);
        if (existingJdo == null){
            // find a GUID from the guidMap that is a master GUID
            Guid masterGuid = getTopGuid(guidMap, obj);
            // With no master GUID there is nothing to create the object under, so creation is
            // refused with MissingKeyException.
            if(masterGuid == null) {
                // This can happen if any of the natural keys did not have the proper attributes set or if the master GUID was not set
                // This is a serious error
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}) );
                throw new MissingKeyException();
            }

            // The new object takes the master GUID and gets its primary key from that GUID and the
            // context version.
            DataServiceCapabilitiesJdo jdo = new DataServiceCapabilitiesJdo(masterGuid,ctx);

            try{
        // stknGuidMap maps each source token to the GUID used for it. Objects without a token have
        // their GUIDs collected in a Set stored under the empty-string key. The map therefore
        // holds Guid values and one Set value, and readers must check the type.
        if (obj.hasSourceToken())
                   stknGuidMap.put(obj.getSourceToken(),masterGuid);
        else{
         //There are a lot of negative cases (eg: sourcetoken not set)...
            //..don't want to throw an exception, just want to record this so
            //.. that this object's Guid will be included in the purge (if the
            //.. operation is a purge)
            if(stknGuidMap.containsKey(""))
            {
                        // The existing Set is extended in place, so earlier GUIDs gathered under
                        // this key are kept.
                        Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
            }
            else
            {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("",s);
            }
        }
    }
        catch(AttributeNotSetException ex)
        {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }


            // The new object is registered in updateMap before its attributes are processed. Any
            // nested persist that reaches the same GUID, for example through primaryOwner, then
            // finds this instance in the map instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            try{
                  // A GUID clash during the update is logged and rethrown unchanged for the
                  // caller.
                  jdo.updateJdoByObj(obj,guidMap,ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch(GuidExistsException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	            throw ex;
            }
        }
        else {
            // add the existingJdo to the update map so its relationships are loaded
            // during the update process.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

                // If we are performing an update operation and the JDO has priorites, set the local variable
            if (existingJdo != null)
            {
                // The stored attribute priorities are captured before updating, so the
                // prioritization checks in updateJdoByObj compare against what is already in the
                // database.
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null)
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try{
                if (obj.hasSourceToken())
                       stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                else
                {
            //There are a lot of negative cases (eg: sourcetoken not set)...
            //..don't want to throw an exception, just want to record this so
            //.. that this object's Guid will be included in the purge (if the
            //.. operation is a purge)
            if(stknGuidMap.containsKey(""))
                {
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
            }
            else
            {
                Set s = new HashSet();
                s.add(existingJdo.getGuid());
                stknGuidMap.put("",s);
            }
                }
            }
	        catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }

            // A deleted object exists somewhere in the call chain so we need to undelete the object
            if(existingJdo.getDeleted())
            {
                // Undeleting is queued like any other change. It takes effect when the update map
                // is stored, not immediately.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
            }

            // for the priority of the run:
            // if we are a lower priority than what we collided with, update this.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                // A lower number replaces a higher one, and a higher number never overwrites. For
                // example, a stored 5 with an incoming 3 becomes 3, but an incoming 7 leaves 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
            }

            // store the name fields prior to update:
            if (DataServiceCapabilitiesJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // This branch covers an existing object of this class or a subclass, which is
                // updated in place. The runId is refreshed only in this branch and only after the
                // update succeeds. A GuidExistsException leaves it unchanged.
                try{

                    ((DataServiceCapabilitiesJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                } catch (GuidExistsException ex) {
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		            throw ex;
	            }

                // This is not a transactional state.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // Look to see if the run id from the context is different and if so, update
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
                }

            }
            else if (existingJdo.getClass().isAssignableFrom(DataServiceCapabilitiesJdo.class)) {
                // This branch covers an existing object whose class is a superclass of this one.
                // It is replaced by an instance of this class that keeps the same GUID and primary
                // key. Superclass fields are copied across, morphJdo swaps the two, and the
                // incoming values are then applied to the new instance.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                DataServiceCapabilitiesJdo jdo;
                // Morph this new JDO to fit this object... MORPH
                try{
                    // The constructor builds a primary key from the context version. The existing
                    // key is set straight afterwards, so the morphed object keeps the stored
                    // identity.
                    jdo  = new DataServiceCapabilitiesJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch(AttributeNotSetException ex) {
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
		            throw new MissingKeyException();
	            }
                // Now, we copy existing into jdo:
                existingJdo.copyJdo(jdo,updateMap);
                // ugly, ugly, ugly, ugly ugly...
                morphJdo(existingJdo,jdo,updateMap);

                // since we morphed, we need to update again since we are sublcass now
                try{

                    jdo.updateJdoByObj(obj,guidMap,ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                } catch (GuidExistsException ex) {
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		            throw ex;
	            }
            }

            else {
                // Here the existing object's class is unrelated to this one. It is only logged and
                // is not updated. The lookup below will then find that object and fail the cast.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[] {existingJdo.getGuid().toString(), "DataServiceCapabilitiesJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }
                // We really shouldn't be here
            }

        }

        // retrieve the JDO again
        // This will return the most-derived JDO
        DataServiceCapabilitiesJdo objToReturn = null;
        // The object is looked up again rather than reusing the local one, because after a morph
        // the object registered in updateMap under this GUID is the new subclass instance.
        BaseJdo bjdo = null;
        try {
            bjdo =findJdo(obj,guidMap,ctx, updateMap);
            objToReturn = (DataServiceCapabilitiesJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            // Finding an object of another class under this GUID is reported to the caller as
            // GuidExistsException.
            try {
                bjdo.getGuid();
                GuidExistsException che = new GuidExistsException( existingJdo.getGuid(), existingJdo);
                throw che;
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                throw iex;
            }
        }

        // When nothing suitable is found, findJdoTest runs only for its diagnostic logging, and
        // null is returned to the caller.
        if (objToReturn == null || !(objToReturn instanceof DataServiceCapabilitiesJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"DataServiceCapabilitiesJdo"}));
        }
        return objToReturn;


    }

    /** persistJdo variant that records, in the given stknGuidMap, the GUIDs used
    for each source token while creating or updating the object */
    public static DataServiceCapabilitiesJdo persistJdo3(
        DataServiceCapabilities obj,
        TopologyActionContext ctx,
        Map stknGuidMap
        )
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        // Entry Trace
        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.storage.DataServiceCapabilities, TopologyActionContext, Map" );

        // we need to create a return marker
        DataServiceCapabilitiesJdo returnValue = null;


        // we don't need to create the guid map here since we don't actually need it.
        // we only need it in the helper persistJdo method

        //
        // We use this call to persistJdo. It ensures that both objects are being updated properly
        returnValue = persistJdo(obj,stknGuidMap,ctx);

        // Exit Trace
        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.storage.DataServiceCapabilities, TopologyActionContext, Map" );

        // This is the same as persistJdo(obj, ctx), except that the caller's map receives each
        // source token's GUID.
        return returnValue;
    }

    /**
     * Tries to find a with the GUID from the topmost master object's guid
     * <p>
     * @return  BaseJdo
     */
    public static BaseJdo getJdoByGuid(DataServiceCapabilities obj, TopologyActionContext ctx)
    {
        try
        {
            // An object without a GUID gives null and no lookup is made.
            if(!obj.hasGuid() || obj.getGuid() == null ) {
                return (BaseJdo) null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
       }
       catch(AttributeNotSetException ex)
       {
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
       }

        return (BaseJdo) null;
    }
    //implicit getJdo from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public static BaseJdo getJdo(DataServiceCapabilities obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

        // Errors while computing GUIDs yield null and are not thrown.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13); // A 2D mapping of soruces and GUIDs

        // Obtain the guid for this object from the NamingUtility:
        List guidMap = null;

        try{
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
        } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
                // swallowing exceptions isn't good practice
                return null;
        }

        // find a GUID from the guidMap that is a master GUID
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // The outcomes are as follows. No master GUID but a top GUID means the object is not
        // stored, giving null. Neither GUID means the keys are missing, giving
        // MissingKeyException. A master GUID is looked up directly.
        if (masterGuid == null) {
            Guid anyGuid = getTopGuid(guidMap, obj);
            if(anyGuid == null) {
                // This can happen if any of the natural keys did not have the proper attributes set or if the master GUID was not set
                // This is a serious error
                throw new MissingKeyException();
            } else {
                // ain't no jdo here
                return null;
            }
        } else {
            try  {
                BaseJdo jdo =  getJdoByGuidInternal(masterGuid, ctx);
                return jdo;
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
                // swallowing exceptions isn't good practice
                return null;
            }
        }
    }

    /**
     * Retrieve an existing JDO that matches this attribute or return null if none match
     * <p>
     * @param obj the top level Topology Manager object instance (TODO need to fix this to cover all Topology Manager attributes)
     * @param ctx a TopologyActionContext describing the version and transactional objects
     * @return
     * @throws MissingKeyException
     */
    // WARNING!
    // WARNING: don't change the method signature here unless the change is applicable to
    // WARNING: all objects for which this JDO object is an APEX
    // WARNING:
    public static BaseJdo findJdo(DataServiceCapabilities obj,
            List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException{
        // get the Guid for the object itself
        Guid guid = getTopGuid(guidMap, obj);

        // A missing top GUID means the natural keys could not be computed. That is an error and
        // not a "not found" result.
        if (guid == null) {
            // This can happen if any of the natural keys did not have the proper
            // attributes set or if the master GUID was not set
            // This is a serious error
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        // Select all jdos with this Guid from the updateMap.   This gives us list of
        // all new jdos that have this guid and hence may duplicate the current one.
        // If a jdo is found proceed to the next section of code.   If not go to the
        // database and execute the query with this guid.
        log_.debug("Looking for object "+obj+" with GUID "+guid);
        // Objects already queued in this update are checked first, by GUID equality, before any
        // database query. The scan is linear in the number of queued objects. Queued objects
        // without a GUID are logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        for(Iterator iter = updatedJdos.iterator();iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }

        // Get the masterGuid from the guid map.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A top GUID without a master GUID means the object has never been stored, so the answer
        // is null rather than an exception.
        if (masterGuid == null) {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        
    }

    //implicit findJdo from interface com.seldelor.platform.model.topology.storage.DataServiceCapabilities
    public static BaseJdo findJdo(DataServiceCapabilities obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // This lookup tries this class's own keys first and then the superclass lookup.
        // MissingKeyException is thrown only when both lookups throw it. If only the superclass
        // lookup lacks keys, the result is null.
        boolean missingKey = false;

        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return CapabilityGroupJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.storage.DataServiceCapabilities");
            }
        }
        return null;
    }

    // This is the original findJdo logic, just pushed into a subroutine
    public static BaseJdo findSpecificJdo(DataServiceCapabilities obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {
        // The keys are computed once and reused for every candidate in the scan. They are cleared
        // in the finally block whatever the outcome.
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();

            // retrieve the keys to avoid preparing the map for every item in the list.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // 3.  Test first with updatedJdos db to avoid unnecessary db interactions
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only queued objects of this class are compared. A queued superclass instance
                // with the same name is found only through the GUID-based database lookup.
                if (j instanceof DataServiceCapabilitiesJdo) {
                    if (((DataServiceCapabilitiesJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // 4.  No Jdos that match the Obj in updateMap; thus get the DataServiceCapabilitiesJdo for this object.
            //  Temporary use of deprecated getJdo.  This method needs to get moved
            //  to use paramaterized query as well.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
            else
                return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }


    // This is the secondary findJdo... ugly but appears to be necessary due to type
    // interferences...
    // Retrieve an existing JDO that matches this attribute or return null if none match
    public static BaseJdo findJdoTest(DataServiceCapabilities obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        // This is the diagnostic twin of findJdo. It uses sameJdoTest, which logs every mismatch,
        // and falls back to the superclass variant when this class finds nothing.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return CapabilityGroupJdo.findJdoTest(obj, ctx, updateMap);
    }


    // This is the original findJdoTest logic, just pushed into a subroutine
    public static BaseJdo findSpecificJdoTest(DataServiceCapabilities obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();

        for(Iterator iter = updatedJdos.iterator();iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();

            if (j instanceof DataServiceCapabilities) {
                if ( ((DataServiceCapabilitiesJdo) j).sameJdoTest(obj, ctx, updateMap) ) {
                    return j;
                }
            }
        }

        //  No JDOs that match the Obj in updateMap; query db
        //TODO: This is a temporary use of deprecated getjdo - need move this to a parameterized query.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)  return jdo;

        return null;
    }


    // Method to test whether a given SKO is the same as this JDO
    // Assumes TOP information has already been checked.
    public boolean sameJdo(DataServiceCapabilities obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // capabilityName is the only key compared. The stored side comes from findLatestValue
        // against updateMap, so a name change queued earlier in this update takes part in the
        // match.
        boolean notSame = false; //optimistic
        String objVal = null, jdoVal;

          if (!notSame) {
              if (objKeys.get("capabilityName") != null)
              {
                  objVal = (String)objKeys.get("capabilityName");
                    // Attribute capabilityName
                // class=java.lang.String
                // capability

                jdoVal = (String)findLatestValue(this, "capabilityName",
                                    jdoGetcapabilityName_(this),
                                    updateMap);

                // Do the real work
                if (!stringCompare(objVal,jdoVal)) notSame = true;
              }
              else
              {
                  // A candidate without a capabilityName key never matches, because otherwise one
                  // unnamed object could be merged into any existing one.
                  notSame = true; //attr not set returning false prevents other objects from being updated
              }
          }

          if (!notSame) return true;
          else return false;
    }

    /*
        Method to test whether a given SKO is the same as this JDO
        Assumes TOP information has already been checked.
            - Final test called by findJdo..
            - Iterates across Base Key Names and calls appropriate compare routine for starting object.

        This query will find non-deep copy results based on path,name,TOP (sover) -- i.e. the natural key
        of the object.
    */
    public boolean sameJdoTest(DataServiceCapabilities obj,  TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
     {
         // This differs from sameJdo in how a missing name is handled. When obj has no
         // capabilityName, no comparison is made and a match is reported. A mismatch or an
         // unreadable name is logged with a stack trace.
         String objVal;
         String jdoVal;
         boolean notSame = false; //optimistic

        if (!notSame) {
            try {
                  if (obj.hasCapabilityName())
                  {
                      // The incoming name goes through purifyString with the same 192 limit used
                      // when names are written, so both sides of the comparison are prepared
                      // alike.
                      objVal = purifyString(obj.getCapabilityName(), 192);

                        // Attribute capabilityName
                    // class=java.lang.String
                    // capability

                    jdoVal = (String)findLatestValue(this, "capabilityName",
                                        jdoGetcapabilityName_(this),
                                        updateMap);

                    // Do the real work
                    if (!stringCompare(objVal,jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.storage.DataServiceCapabilities",jdoVal,objVal}), new Exception());
                    }
                  }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.storage.DataServiceCapabilities","capabilityName"}), new Exception());
                // An attribute that claims to be set but cannot be read counts as a mismatch.
                notSame = true;  // Even the non attr prio attribute can't be null!
            }
        }
        if (!notSame)
        {
            return true;
        }
        else return false;
    }

    /*
        Returns properties used to create uniqueness between objects.  Used when findJdo() is called and can run multiple
        times causing N+1 problem. By caching these values errors can be eliminated early in the calling chain.  Note:  capabilityName property accessible through capability.
         returns: Map where key=property name, value = property value
    */
    public static Map getJdoKeys(DataServiceCapabilities obj,TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // The returned map holds at most the capabilityName entry and is empty when obj has no
        // name. sameJdo then treats every candidate as different.
        Map keys = new HashMap(13);  //create empty map
        try {
            if(obj.hasCapabilityName())
            {
                    // Note: capabilityName is the attribute name; capabilityName is key name in map (should match)
                    keys.put("capabilityName",purifyString(obj.getCapabilityName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.storage.DataServiceCapabilities","capabilityName"}), new Exception());
        }
        return keys;
    }

    /**
     * Checks if a similar JDO exists. Meant as a quick test to see whether
     * further SKO processing on this object is warranted.
     * <p>
     * @param obj a DataServiceCapabilitiesJdo object
     * @return true if an object of this type may exist in the database
     */
    public boolean similarJdo(DataServiceCapabilitiesJdo obj) {
        // If the object we are comparing with is null,
        // return false without trying to compare
        if (obj == null) {
            return false;
        } else {
            // Two objects are similar only when both names are set and equal. A null name on
            // either side gives false.
            boolean notSimilar = false; // optimistic

            if (!notSimilar) {
                // capabilityName attribute is used as the NamedCapability name.

                if ((jdoGetcapabilityName_(this) == null) ||
                    (jdoGetcapabilityName_(obj) == null) ||
                    (!jdoGetcapabilityName_(this).equals(jdoGetcapabilityName_(obj)))) {
                    notSimilar = true;
                }
            }

            if (!notSimilar)
                return true;
            else
                return false;
        }
    }

    /**
     *
     * TODO - Change this so that it takes a reference to the update
     * TODO - map, as we have the methods to avoid double-updates
     * TODO - The best way to prevent the double-update problem is to
     * TODO - Catch the update event (if possible) and filter it out..
     * Private method updateJdoByObj needed to populate the properties of the JDO
     * based on the information in the input SKO.  The object passed must not be null.
     * <p>
     * @param obj The input object
     * @param guidMap
     * @param ctx A TopologyActionContext to get the current version
     * @param processedObjs holds a set of objects we have already processed
     * @param updateMap an instance of JdoUpdateMap used to look up and store dependencies
     *          between objects to be updated
     */
    public void updateJdoByObj(
            DataServiceCapabilities obj,
            List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException
    {

        // @TODO: Field is a member of BaseJdo and needs to be emptied periodically
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // holds classes that are already parsed and only their superclasses needs correction.
        ArrayList classNames = updateMap.getClassNames();
        // add the current class
        classNames.add("com.seldelor.platform.model.topology.storage.DataServiceCapabilities");

        // Each listed attribute that obj has set is queued in updateMap, unless prioritization
        // refuses it. Each queued attribute is also recorded in attrsThatWereSet under its
        // lower-case name, with the incoming data source id. Nothing is written directly.
        Guid mssGuid = ctx.getMssGuid();
        // This value stays in place whenever apc_ is null, and the priority-parsing step is
        // skipped in that case too.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if (apc_ != null)
        {
            // - Convert to dataSourceID if we have a mssGuid.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // - Parse the DB string into a HashMap for use later on.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is not processed again. This stops repeated work when
        // a graph reaches the same object more than once.
        if (processedObjs.contains(obj))
        {
            return;
        }
        // First try to set the objects that nothing depends on.
        try {

            // Code to get the bidi format from the context (if needed)
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true; // should the attribute be bidi run

            // Bidi format precedence runs in this order. A format already stored on this object
            // wins. Otherwise, flag 2 takes obj's own format and flag 1 detects one from obj.
            // Flags 3 and 4 switch the transform off. Without a recognised flag, the request
            // context decides.
            if (hasBidiFormat())
            	bidiFormat = getBidiFormat();

            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                // 2: explicit format
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat())
                            bidiFormat = obj.getBidiFormat();
                        else
                            bidiFormat = null;
                    }
                }
                // 1: automatic detection
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                // 3 and 4: bidi processing or transformation disabled
                else if (bidiFlag == 3)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
                else if (bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // When no flag settled it, a null request format switches the transform off even if
            // this object stores a format. Afterwards, any format that fails verification is
            // cleared on obj itself, so this step changes the incoming object.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat(); // reqBidiFormat may be either the Bidi format, or null, or empty str.
                // if property had no bidi format and ctxBidiFormat is empty or Null then do not transform the input string
                if (ctxBidiFormat == null)
                    bidiTransform = false;
                else if (bidiFormat == null)
                    bidiFormat = ctxBidiFormat;
            }

            // Now, we make sure the bidiFormat is a valid format
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat); // this causes a redundant set later but it takes care of most of the case
            else
                obj.setBidiFormat(null);


            // Also, we need a variable
            String strVal = null;
            // This string does nothing except act like a counter...
            String tmp    = null;
            // This int is so that we can put something into our map
            Integer tmpInt = null;

            log_.debug("Prioritization: updateJdoByObj calling super update.");


            // The superclass attributes, including capabilityName, are queued before this class's
            // own attributes.
            super.updateJdoByObj(obj,guidMap,ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            // Each attribute has its own try block. An unreadable attribute is logged and skipped,
            // and the remaining attributes are still processed.
            try{
                // Get the attribute as a String - going to use String over and over again
                if (obj.hasConfigLastUpdate()) {

                        // guaranteed to be string
                        strVal = purifyString(obj.getConfigLastUpdate(), 192);
                        // We may need to Bidi Transform this
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of configLastUpdate");
                            strVal =  BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"configLastUpdate",getClassName(),bidiFormat);
                        }

                        // Attribute configLastUpdate
                        // class=java.lang.String
                        // Access Methods: getConfigLastUpdate, jdoSetconfigLastUpdate_
                        // description: Timestamp of last configuration update.

                    // add the update only if not in exclusion list
                    boolean shouldWrite = true;

                    if (apc_ != null)
                    {
                        // - Check prioiritizations
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"configLastUpdate",strVal));
                        tmp = "configLastUpdate";
                        // The record key is the lower-case attribute name. For example,
                        // "CICategory" is stored as "cicategory", so lookups in attrsThatWereSet
                        // must lower-case too.
                        tmp = tmp.toLowerCase();
                        tmpInt = new Integer(incomingDataSourceId);
                        // We store the dataSourcid in the update map
                        // NOTE: This data structure is overwritten later on with the
                        //       contents that the Data Store can accept
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
                    catch(AttributeNotSetException ex)
            {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try{
                // Get the attribute as a String - going to use String over and over again
                if (obj.hasAssetTag()) {

                        // guaranteed to be string
                        strVal = purifyString(obj.getAssetTag(), 192);
                        // We may need to Bidi Transform this
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of assetTag");
                            strVal =  BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"assetTag",getClassName(),bidiFormat);
                        }

                        // Attribute assetTag
                        // class=java.lang.String
                        // Access Methods: getAssetTag, jdoSetassetTag_
                        // description: CMDB Asset ID alternate key

                    // add the update only if not in exclusion list
                    boolean shouldWrite = true;

                    if (apc_ != null)
                    {
                        // - Check prioiritizations
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"assetTag",strVal));
                        tmp = "assetTag";
                        tmp = tmp.toLowerCase();
                        tmpInt = new Integer(incomingDataSourceId);
                        // We store the dataSourcid in the update map
                        // NOTE: This data structure is overwritten later on with the
                        //       contents that the Data Store can accept
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
                    catch(AttributeNotSetException ex)
            {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try{
                    // Numeric attributes are queued as is. They get no purifying or bidi step, and
                    // an unset value is never queued as a null.
                    if(obj.hasLifecycleState()) {


                        // Attribute lifecycleState
                        // class=java.lang.Integer
                        // Access Methods: getLifecycleState, jdoSetlifecycleState_
                        // description: Bitfield for the life cycle state

                        // add the update only if not in exclusion list
                        boolean shouldWrite = true;

                        if (apc_ != null)
                        {
                            // - Check prioiritizations
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");
                        }

                        if (shouldWrite)
                        {
                            updateMap.add(this, new JdoPrimitiveUpdate(this,"lifecycleState",new Integer(obj.getLifecycleState())));
                            tmp = "lifecycleState";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            // We store the dataSourcid in the update map
                            // NOTE: This data structure is overwritten later on with the
                            //       contents that the Data Store can accept
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
            }
                    catch(AttributeNotSetException ex)
            {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try{
                    if(obj.hasLastAuditTime()) {


                        // Attribute lastAuditTime
                        // class=java.lang.Long
                        // Access Methods: getLastAuditTime, jdoSetlastAuditTime_
                        // description: Time of last discovery.

                        // add the update only if not in exclusion list
                        boolean shouldWrite = true;

                        if (apc_ != null)
                        {
                            // - Check prioiritizations
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");
                        }

                        if (shouldWrite)
                        {
                            updateMap.add(this, new JdoPrimitiveUpdate(this,"lastAuditTime",new Long(obj.getLastAuditTime())));
                            tmp = "lastAuditTime";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            // We store the dataSourcid in the update map
                            // NOTE: This data structure is overwritten later on with the
                            //       contents that the Data Store can accept
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
            }
                    catch(AttributeNotSetException ex)
            {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try{
                // Get the attribute as a String - going to use String over and over again
                if (obj.hasAssetID()) {

                        // guaranteed to be string
                        strVal = purifyString(obj.getAssetID(), 192);
                        // We may need to Bidi Transform this
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of assetID");
                            strVal =  BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"assetID",getClassName(),bidiFormat);
                        }

                        // Attribute assetID
                        // class=java.lang.String
                        // Access Methods: getAssetID, jdoSetassetID_
                        // description: For use with Risk Mgr.  This is the ID key assigned by the system providing the Data Service Capabilities.  RiskMgr uses this as a key to create "provides" mappings between capabilties and risks.

                    // add the update only if not in exclusion list
                    boolean shouldWrite = true;

                    if (apc_ != null)
                    {
                        // - Check prioiritizations
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"assetID",strVal));
                        tmp = "assetID";
                        tmp = tmp.toLowerCase();
                        tmpInt = new Integer(incomingDataSourceId);
                        // We store the dataSourcid in the update map
                        // NOTE: This data structure is overwritten later on with the
                        //       contents that the Data Store can accept
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
                    catch(AttributeNotSetException ex)
            {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try{
                // Get the attribute as a String - going to use String over and over again
                if (obj.hasCICategory()) {

                        // guaranteed to be string
                        strVal = purifyString(obj.getCICategory(), 192);
                        // We may need to Bidi Transform this
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of CICategory");
                            strVal =  BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CICategory",getClassName(),bidiFormat);
                        }

                        // Attribute CICategory
                        // class=java.lang.String
                        // Access Methods: getCICategory, jdoSetCICategory_
                        // description: BladeLogic CI Category

                    // add the update only if not in exclusion list
                    boolean shouldWrite = true;

                    if (apc_ != null)
                    {
                        // - Check prioiritizations
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"CICategory",strVal));
                        tmp = "CICategory";
                        tmp = tmp.toLowerCase();
                        tmpInt = new Integer(incomingDataSourceId);
                        // We store the dataSourcid in the update map
                        // NOTE: This data structure is overwritten later on with the
                        //       contents that the Data Store can accept
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
                    catch(AttributeNotSetException ex)
            {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try{
                    if(obj.hasLastLifecycleStateTime()) {


                        // Attribute lastLifecycleStateTime
                        // class=java.lang.Long
                        // Access Methods: getLastLifecycleStateTime, jdoSetlastLifecycleStateTime_
                        // description: Last time the Data Service state changed.

                        // add the update only if not in exclusion list
                        boolean shouldWrite = true;

                        if (apc_ != null)
                        {
                            // - Check prioiritizations
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
                        }

                        if (shouldWrite)
                        {
                            updateMap.add(this, new JdoPrimitiveUpdate(this,"lastLifecycleStateTime",new Long(obj.getLastLifecycleStateTime())));
                            tmp = "lastLifecycleStateTime";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            // We store the dataSourcid in the update map
                            // NOTE: This data structure is overwritten later on with the
                            //       contents that the Data Store can accept
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
            }
                    catch(AttributeNotSetException ex)
            {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try{
                    if(obj.hasPrimaryOwner()) {
                        // Create a BaseJDO reference - it needs to be a BaseJDO to pick up objects that were updated or morphed
                        BaseJdo bj = null;

	                    try {
                        	// The owner is persisted before the reference is queued, so the
                        	// reference points at the object registered in this update, which may
                        	// have been created or morphed. This happens even if prioritization
                        	// later refuses to write the reference. A GUID clash is rethrown.
                        	bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        } catch (GuidExistsException ex) {
		                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		                    throw ex;
	                    }

                        // Attribute primaryOwner
                        // class=com.seldelor.topomgr.jdo.topology.process.OrganizationalEntity
                        // Access Methods: getPrimaryOwner, jdoSetprimaryOwner_

                        // add the update only if not in exclusion list
                        boolean shouldWrite = true;

                        if (apc_ != null)
                        {
                            // - Check prioiritizations
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");
                        }

                        if (shouldWrite)
                        {
                            // The reference is queued through JdoObjectUpdate rather than a
                            // primitive update, because it links two persistent objects.
                            updateMap.add(this, new JdoObjectUpdate(this,"primaryOwner",bj,false,null,false));
                            tmp = "primaryOwner";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            // We store the dataSourcid in the update map
                            // NOTE: This data structure is overwritten later on with the
                            //       contents that the Data Store can accept
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
            }
                    catch(AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try{
                    if(obj.hasLastAuditState()) {


                        // Attribute lastAuditState
                        // class=java.lang.Integer
                        // Access Methods: getLastAuditState, jdoSetlastAuditState_
                        // description: Bitfield for last audit state.  Starts as an initial value of zero.  If field's discovered value is set to "1", this field's will have 1 OR'd with it.  This preserves the audit results at the entity level recording if any of the annotations were audited.

                        // add the update only if not in exclusion list
                        boolean shouldWrite = true;

                        if (apc_ != null)
                        {
                            // - Check prioiritizations
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");
                        }

                        if (shouldWrite)
                        {
                            updateMap.add(this, new JdoPrimitiveUpdate(this,"lastAuditState",new Integer(obj.getLastAuditState())));
                            tmp = "lastAuditState";
                            tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            // We store the dataSourcid in the update map
                            // NOTE: This data structure is overwritten later on with the
                            //       contents that the Data Store can accept
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
            }
                    catch(AttributeNotSetException ex)
            {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

        } catch(Exception ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // failure is logged and rethrown as MissingKeyException, so callers only ever see
            // these two types.
            if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
            if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
            // Something bad happened on the way to the update table???
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies the fields of the current instance to another JDO object.
     * This method is called when a morph occurs, assuming that the fields of the
     * current instance and the new instance that is intended to replace it are compatible.
     * <p>
     * @param copyToJdo
     * @param updateMap an instance of JdoUpdateMap used to look up and store dependencies
     *          between objects to be updated
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap){
        // The superclass fields are copied first. Only attributes set on this instance are copied,
        // so fields already set on the target are not cleared by nulls here. Failures are logged
        // and not rethrown.
        super.copyJdo(copyToJdo, updateMap);
        // If the target is not of this class, the superclass fields are already copied at this
        // point, and this class's fields are skipped.
        if(!(copyToJdo instanceof DataServiceCapabilitiesJdo)) {
            //
            // issue message about failed cast... really odd to get here
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        DataServiceCapabilitiesJdo jdo = (DataServiceCapabilitiesJdo) copyToJdo;
        try{
            if (DataServiceCapabilitiesJdo.jdoGetconfigLastUpdate_(this) != null){
                DataServiceCapabilitiesJdo.jdoSetconfigLastUpdate_(jdo, DataServiceCapabilitiesJdo.jdoGetconfigLastUpdate_(this));
            }
            if (DataServiceCapabilitiesJdo.jdoGetassetTag_(this) != null){
                DataServiceCapabilitiesJdo.jdoSetassetTag_(jdo, DataServiceCapabilitiesJdo.jdoGetassetTag_(this));
            }
            if (DataServiceCapabilitiesJdo.jdoGetlifecycleState_(this) != null){
                DataServiceCapabilitiesJdo.jdoSetlifecycleState_(jdo, DataServiceCapabilitiesJdo.jdoGetlifecycleState_(this));
            }
            if (DataServiceCapabilitiesJdo.jdoGetlastAuditTime_(this) != null){
                DataServiceCapabilitiesJdo.jdoSetlastAuditTime_(jdo, DataServiceCapabilitiesJdo.jdoGetlastAuditTime_(this));
            }
            if (DataServiceCapabilitiesJdo.jdoGetassetID_(this) != null){
                DataServiceCapabilitiesJdo.jdoSetassetID_(jdo, DataServiceCapabilitiesJdo.jdoGetassetID_(this));
            }
            if (DataServiceCapabilitiesJdo.jdoGetCICategory_(this) != null){
                DataServiceCapabilitiesJdo.jdoSetCICategory_(jdo, DataServiceCapabilitiesJdo.jdoGetCICategory_(this));
            }
            if (DataServiceCapabilitiesJdo.jdoGetlastLifecycleStateTime_(this) != null){
                DataServiceCapabilitiesJdo.jdoSetlastLifecycleStateTime_(jdo, DataServiceCapabilitiesJdo.jdoGetlastLifecycleStateTime_(this));
            }
            if (DataServiceCapabilitiesJdo.jdoGetprimaryOwner_(this) != null){
                DataServiceCapabilitiesJdo.jdoSetprimaryOwner_(jdo, DataServiceCapabilitiesJdo.jdoGetprimaryOwner_(this));
            }
            if (DataServiceCapabilitiesJdo.jdoGetlastAuditState_(this) != null){
                DataServiceCapabilitiesJdo.jdoSetlastAuditState_(jdo, DataServiceCapabilitiesJdo.jdoGetlastAuditState_(this));
            }
        } catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
        }

    }

    public void removeJdoRefs(TopologyActionContext ctx) {
        // TODO: need to implement this
        super.removeJdoRefs(ctx);
        return;
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // TODO: need to implement this
        super.removeJdoRefs(ctx, removedGuidSet);
        return;
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        // TODO: need to implement this
        super.deleteJdoRefs(ctx);
        return;
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // TODO: need to implement this
        super.deleteJdoRefs(ctx, removedGuidSet);
        return;
    }

    /** Method used to undelete an object */
    public void restoreJdo(TopologyActionContext ctx) {
        // This undeletes the instance directly rather than through an update map.
        this.undelete();
    }

    /**
     *
     *  Method called to compare this object with another object  -- we shouldn't get called here
     *  if both objs aren't of the same type since will be called from a particular class
     *  and will be executed on an object of a particular class.
     *
     *  @params isDeep - flag to determine if we go past the 1st level of objects
     *          refMap - 2d map of obj references -- if we come to an instance where we
     *                   have previously touched obj1<--->obj2, this means we have
     *                   drilled down first and need to stop recursive drill down.
     *   @return ObjectCompareResults
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare this object with obj, accounting for reference equality
     * <p>
     * @param obj
     * @param includeDynamic
     * @param includeDeep
     * @param refMap is a 2d mapping of object references.
     * @return null if equal, non-null if differences
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

        // The pair is looked up in refMap to stop endless recursion through cyclic references. On
        // a hit, a results object for the pair is returned without comparing further.
        if (refMap.get(this, o) != null){
            // In cycle, must break cycle and return something
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);


        DataServiceCapabilitiesJdo obj;
        try{
                // If o is not of this class, only the superclass differences are returned.
                obj = (DataServiceCapabilitiesJdo) o;
        } catch(Exception ex) {
                // Www handle error...
                return results;
        }

        // Each attribute follows the same rule. Both null is no difference. One null records the
        // difference with null on that side. Both set but unequal records both values.
        if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(obj) != null))
        {
            if (jdoGetconfigLastUpdate_(this) == null)
            {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
            }
            else if (jdoGetconfigLastUpdate_(obj) == null)
            {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
            }
            else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = configLastUpdate");
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
            }
        }
        if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(obj) != null))
        {
            if (jdoGetassetTag_(this) == null)
            {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
            }
            else if (jdoGetassetTag_(obj) == null)
            {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
            }
            else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
            }
        }
        if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(obj) != null))
        {
            if (jdoGetlifecycleState_(this) == null)
            {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
            }
            else if (jdoGetlifecycleState_(obj) == null)
            {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
            }
            else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
            }
        }
        if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(obj) != null))
        {
            if (jdoGetlastAuditTime_(this) == null)
            {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
            }
            else if (jdoGetlastAuditTime_(obj) == null)
            {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
            }
            else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
            }
        }
        if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(obj) != null))
        {
            if (jdoGetassetID_(this) == null)
            {
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
            }
            else if (jdoGetassetID_(obj) == null)
            {
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
            }
            else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
            }
        }
        if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(obj) != null))
        {
            if (jdoGetCICategory_(this) == null)
            {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
            }
            else if (jdoGetCICategory_(obj) == null)
            {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
            }
            else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
            }
        }
        if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(obj) != null))
        {
            if (jdoGetlastLifecycleStateTime_(this) == null)
            {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
            }
            else if (jdoGetlastLifecycleStateTime_(obj) == null)
            {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
            }
            else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
            }
        }
        // A reference set on only one side is a difference. When both are set, the owners are
        // compared recursively with the same refMap, and only non-empty results are added.
        if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(obj) != null))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
        }
        else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(obj) == null))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        }
        else if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(obj) == null));
        else 
        {
            ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                 results.addNestedResults( "primaryOwner", r);
        }
        if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(obj) != null))
        {
            if (jdoGetlastAuditState_(this) == null)
            {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
            }
            else if (jdoGetlastAuditState_(obj) == null)
            {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
            }
            else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
            }
        }

        return  results;
    }
    /**
     *
     *  Method called to compare this object with another object  -- we shouldn't get called here
     *  if both objs aren't of the same type since will be called from a particular class
     *  and will be executed on an object of a particular class.
     *
     *  @params isDeep - flag to determine if we go past the 1st level of objects
     *          refMap - 2d map of obj references -- if we come to an instance where we
     *                   have previously touched obj1<--->obj2, this means we have
     *                   drilled down first and need to stop recursive drill down.
     *   @return ObjectCompareResults
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      return this.compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

        // This mirrors compareJdo, but recursion into primaryOwner uses compareJdoForMerge, so
        // merge-specific rules apply down the whole graph.
        if (refMap.get(this, o) != null){
            // In cycle, must break cycle and return something
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);


        DataServiceCapabilitiesJdo obj;
        try{
                obj = (DataServiceCapabilitiesJdo) o;
        } catch(Exception ex) {
                // Www handle error...
                return results;
        }

        if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(obj) != null))
        {
            if (jdoGetconfigLastUpdate_(this) == null)
            {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
            }
            else if (jdoGetconfigLastUpdate_(obj) == null)
            {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
            }
            else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = configLastUpdate");
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
            }
        }
        if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(obj) != null))
        {
            if (jdoGetassetTag_(this) == null)
            {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
            }
            else if (jdoGetassetTag_(obj) == null)
            {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
            }
            else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
            }
        }
        if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(obj) != null))
        {
            if (jdoGetlifecycleState_(this) == null)
            {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
            }
            else if (jdoGetlifecycleState_(obj) == null)
            {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
            }
            else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
            }
        }
        if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(obj) != null))
        {
            if (jdoGetlastAuditTime_(this) == null)
            {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
            }
            else if (jdoGetlastAuditTime_(obj) == null)
            {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
            }
            else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
            }
        }
        if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(obj) != null))
        {
            if (jdoGetassetID_(this) == null)
            {
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
            }
            else if (jdoGetassetID_(obj) == null)
            {
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
            }
            else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
            }
        }
        if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(obj) != null))
        {
            if (jdoGetCICategory_(this) == null)
            {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
            }
            else if (jdoGetCICategory_(obj) == null)
            {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
            }
            else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
            }
        }
        if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(obj) != null))
        {
            if (jdoGetlastLifecycleStateTime_(this) == null)
            {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
            }
            else if (jdoGetlastLifecycleStateTime_(obj) == null)
            {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
            }
            else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
            }
        }
        if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(obj) != null))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
        }
        else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(obj) == null))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        }
        else if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(obj) == null));
        else 
        {
            ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                 results.addNestedResults( "primaryOwner", r);
        }
        if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(obj) != null))
        {
            if (jdoGetlastAuditState_(this) == null)
            {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
            }
            else if (jdoGetlastAuditState_(obj) == null)
            {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
            }
            else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo" + " - " +"Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
            }
        }

        return  results;
    }
    /**
     * When a morph occurs, check if a versioned object matching object version has previously existed.
     * true if a versioned relationship with the desired version exists
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // The filter matches rows of this class with the same GUID and a version other than 0. The
        // GUID is read through the accessor of the class that declares it.
        final String filter = "guid_ == guidParam && version_ != 0";

        final String paramDecl = "java.lang.String guidParam";

        final List paramList = new Vector();

        paramList.add(CapabilityJdo.jdoGetguid_(this));

        PersistenceManager pm = ctx.getPersistenceManager();

        // The answer is true as soon as one matching row exists.
        return (runQuerySingle(filter, paramDecl,paramList, DataServiceCapabilitiesJdo.class, pm, true)!= null);

    }


    // JDO - This is the new PM generated code.
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes an Error rather than a checked exception, so a failure
			// inside the static initializer makes class initialization itself fail.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	static Class capabilityGroupJdoClass;
	static Class stringClass;
	static Class integerClass;
	static Class longClass;
	static Class organizationalEntityJdoClass;
	static Class dataServiceCapabilitiesJdoClass;

	static {
		// Absolute field numbers for this class start after every field managed by the superclass
		// chain. For example, if the superclass chain manages 40 fields, CICategory_ is field 40
		// and primaryOwner_ is field 48.
		jdoInheritedFieldCount = CapabilityGroupJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass =
			(capabilityGroupJdoClass == null ? (capabilityGroupJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.CapabilityGroupJdo")) : capabilityGroupJdoClass);
		// The order of these names fixes each field's relative number: CICategory_ is 0 and
		// primaryOwner_ is 8. The switch cases in jdoReplaceField, jdoProvideField and
		// jdoCopyField, and the "+ N" offsets in every jdoGet/jdoSet accessor, all depend on this
		// order. jdoFieldTypes and jdoFieldFlags are parallel arrays in the same order. Adding,
		// removing or reordering a field means changing all of them together.
		jdoFieldNames =
			new String[] {
				"CICategory_",
				"assetID_",
				"assetTag_",
				"configLastUpdate_",
				"lastAuditState_",
				"lastAuditTime_",
				"lastLifecycleStateTime_",
				"lifecycleState_",
				"primaryOwner_" };
		jdoFieldTypes =
			new Class[] {
				(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),
				(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),
				(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),
				(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),
				(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass),
				(longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass),
				(longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass),
				(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass),
				(organizationalEntityJdoClass == null ? (organizationalEntityJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")) : organizationalEntityJdoClass)};
		// One flag per field, in jdoFieldNames order. The last entry, for the primaryOwner_
		// reference, differs from the eight value fields. The primaryOwner_ accessors are also
		// written differently and skip the jdoFlags check.
		jdoFieldFlags = new byte[] {21, 21, 21, 21, 21, 21, 21, 21, 26};

		// Registration runs once, when the class is initialized, and hands JDOImplHelper a
		// prototype built with the no-argument constructor. That constructor therefore runs before
		// any context exists and must not need one.
		JDOImplHelper.registerClass(
			dataServiceCapabilitiesJdoClass == null
				? (dataServiceCapabilitiesJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.storage.DataServiceCapabilitiesJdo"))
				: dataServiceCapabilitiesJdoClass,
			jdoFieldNames,
			jdoFieldTypes,
			jdoFieldFlags,
			jdoPersistenceCapableSuperclass,
			new DataServiceCapabilitiesJdo());
	}

	/**
	 * Instances created by the state manager get jdoFlags 1, so their value getters never take the
	 * jdoFlags shortcut and always consult the state manager. The key fields are then filled from
	 * the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		DataServiceCapabilitiesJdo result = new DataServiceCapabilitiesJdo();
		result.jdoStateManager = jdoStateManager;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as the overload above, but no key fields are copied, because there is no object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		DataServiceCapabilitiesJdo result = new DataServiceCapabilitiesJdo();
		result.jdoStateManager = jdoStateManager;
		result.jdoFlags = 1;
		return result;
	}

	protected static int jdoGetManagedFieldCount() {
		// 9 is the number of entries in jdoFieldNames. Subclasses add this total to their own
		// relative numbers, so it must change whenever a field is added or removed here.
		return 9 + CapabilityGroupJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int jdoFieldNumber) {
		// Example: with 40 inherited fields, field 43 gives base number 3, which is
		// configLastUpdate_. Field 12 gives a negative base and is handed to the superclass. A
		// base number above 8 throws IllegalArgumentException.
		int jdoBaseFieldNumber = jdoFieldNumber - jdoInheritedFieldCount;
		if (jdoBaseFieldNumber < 0) {
			super.jdoReplaceField(jdoFieldNumber);
		} else
			switch (jdoBaseFieldNumber) {
				case 0 :
					this.CICategory_ =
						(String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
					break;
				case 1 :
					this.assetID_ = (String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
					break;
				case 2 :
					this.assetTag_ =
						(String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
					break;
				case 3 :
					this.configLastUpdate_ =
						(String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
					break;
				case 4 :
					this.lastAuditState_ =
						(Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
					break;
				case 5 :
					this.lastAuditTime_ =
						(Long) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
					break;
				case 6 :
					this.lastLifecycleStateTime_ =
						(Long) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
					break;
				case 7 :
					this.lifecycleState_ =
						(Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
					break;
				case 8 :
					this.primaryOwner_ =
						(OrganizationalEntityJdo) jdoStateManager.replacingObjectField(
							this,
							jdoFieldNumber);
					break;
				default :
					throw new IllegalArgumentException();
			}
	}

	public void jdoReplaceFields(int[] jdoFieldNumbers) {
		for (int i = 0; i < jdoFieldNumbers.length; i++)
			jdoReplaceField(jdoFieldNumbers[i]);
	}

	public void jdoProvideField(int jdoFieldNumber) {
		int jdoBaseFieldNumber = jdoFieldNumber - jdoInheritedFieldCount;
		if (jdoBaseFieldNumber < 0) {
			super.jdoProvideField(jdoFieldNumber);
		} else
			switch (jdoBaseFieldNumber) {
				case 0 :
					jdoStateManager.providedStringField(this, jdoFieldNumber, this.CICategory_);
					break;
				case 1 :
					jdoStateManager.providedStringField(this, jdoFieldNumber, this.assetID_);
					break;
				case 2 :
					jdoStateManager.providedStringField(this, jdoFieldNumber, this.assetTag_);
					break;
				case 3 :
					jdoStateManager.providedStringField(this, jdoFieldNumber, this.configLastUpdate_);
					break;
				case 4 :
					jdoStateManager.providedObjectField(this, jdoFieldNumber, this.lastAuditState_);
					break;
				case 5 :
					jdoStateManager.providedObjectField(this, jdoFieldNumber, this.lastAuditTime_);
					break;
				case 6 :
					jdoStateManager.providedObjectField(
						this,
						jdoFieldNumber,
						this.lastLifecycleStateTime_);
					break;
				case 7 :
					jdoStateManager.providedObjectField(this, jdoFieldNumber, this.lifecycleState_);
					break;
				case 8 :
					jdoStateManager.providedObjectField(this, jdoFieldNumber, this.primaryOwner_);
					break;
				default :
					throw new IllegalArgumentException();
			}
	}

	public void jdoProvideFields(int[] jdoFieldNumbers) {
		for (int i = 0; i < jdoFieldNumbers.length; i++)
			jdoProvideField(jdoFieldNumbers[i]);
	}

	protected void jdoCopyField(DataServiceCapabilitiesJdo obj, int jdoFieldNumber) {
		int jdoBaseFieldNumber = jdoFieldNumber - jdoInheritedFieldCount;
		if (jdoBaseFieldNumber < 0) {
			super.jdoCopyField(obj, jdoFieldNumber);
		} else
			switch (jdoBaseFieldNumber) {
				case 0 :
					this.CICategory_ = obj.CICategory_;
					break;
				case 1 :
					this.assetID_ = obj.assetID_;
					break;
				case 2 :
					this.assetTag_ = obj.assetTag_;
					break;
				case 3 :
					this.configLastUpdate_ = obj.configLastUpdate_;
					break;
				case 4 :
					this.lastAuditState_ = obj.lastAuditState_;
					break;
				case 5 :
					this.lastAuditTime_ = obj.lastAuditTime_;
					break;
				case 6 :
					this.lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
					break;
				case 7 :
					this.lifecycleState_ = obj.lifecycleState_;
					break;
				case 8 :
					this.primaryOwner_ = obj.primaryOwner_;
					break;
				default :
					throw new IllegalArgumentException();
			}
	}

	public void jdoCopyFields(Object obj, int[] jdoFieldNumbers) {
		DataServiceCapabilitiesJdo other = (DataServiceCapabilitiesJdo) obj;
		// Both instances must be managed by the same state manager, and that manager must not be
		// null. A mismatch throws IllegalArgumentException and a missing manager throws
		// IllegalStateException before any field is copied. Passing an object of another class
		// throws ClassCastException.
		if (other.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < jdoFieldNumbers.length; i++)
			jdoCopyField(other, jdoFieldNumbers[i]);
	}

	/**
	 * Every field accessor follows one pattern. With no state manager, the public field is read or
	 * written directly. With a manager, reads of unloaded fields and all writes go through it, so
	 * loading and change tracking happen. Reading or writing the public fields directly elsewhere
	 * bypasses this and can see values that were never loaded.
	 */
	public static final String jdoGetCICategory_(DataServiceCapabilitiesJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.CICategory_;
		if (obj.jdoStateManager == null)
			return obj.CICategory_;
		int i = obj.jdoInheritedFieldCount + 0;
		if (obj.jdoStateManager.isLoaded(obj, i))
			return obj.CICategory_;
		return (String) obj.jdoStateManager.getStringField(obj, i, obj.CICategory_);
	}

	public static final void jdoSetCICategory_(
		DataServiceCapabilitiesJdo obj,
		String string) {
		// The getters read the field directly for any jdoFlags value of 0 or below. The setters
		// write directly only when jdoFlags is exactly 0, so a negative flag still routes writes
		// through the state manager.
		if (obj.jdoFlags == 0) {
			obj.CICategory_ = string;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.CICategory_ = string;
			return;
		}
		obj.jdoStateManager.setStringField(
			obj,
			obj.jdoInheritedFieldCount + 0,
			obj.CICategory_,
			string);
	}

	public static final String jdoGetassetID_(DataServiceCapabilitiesJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.assetID_;
		if (obj.jdoStateManager == null)
			return obj.assetID_;
		int i = obj.jdoInheritedFieldCount + 1;
		if (obj.jdoStateManager.isLoaded(obj, i))
			return obj.assetID_;
		return (String) obj.jdoStateManager.getStringField(obj, i, obj.assetID_);
	}

	public static final void jdoSetassetID_(DataServiceCapabilitiesJdo obj, String string) {
		if (obj.jdoFlags == 0) {
			obj.assetID_ = string;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.assetID_ = string;
			return;
		}
		obj.jdoStateManager.setStringField(
			obj,
			obj.jdoInheritedFieldCount + 1,
			obj.assetID_,
			string);
	}

	public static final String jdoGetassetTag_(DataServiceCapabilitiesJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.assetTag_;
		if (obj.jdoStateManager == null)
			return obj.assetTag_;
		int i = obj.jdoInheritedFieldCount + 2;
		if (obj.jdoStateManager.isLoaded(obj, i))
			return obj.assetTag_;
		return (String) obj.jdoStateManager.getStringField(obj, i, obj.assetTag_);
	}

	public static final void jdoSetassetTag_(DataServiceCapabilitiesJdo obj, String string) {
		if (obj.jdoFlags == 0) {
			obj.assetTag_ = string;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.assetTag_ = string;
			return;
		}
		obj.jdoStateManager.setStringField(
			obj,
			obj.jdoInheritedFieldCount + 2,
			obj.assetTag_,
			string);
	}

	public static final String jdoGetconfigLastUpdate_(DataServiceCapabilitiesJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.configLastUpdate_;
		if (obj.jdoStateManager == null)
			return obj.configLastUpdate_;
		int i = obj.jdoInheritedFieldCount + 3;
		if (obj.jdoStateManager.isLoaded(obj, i))
			return obj.configLastUpdate_;
		return (String) obj.jdoStateManager.getStringField(obj, i, obj.configLastUpdate_);
	}

	public static final void jdoSetconfigLastUpdate_(
		DataServiceCapabilitiesJdo obj,
		String string) {
		if (obj.jdoFlags == 0) {
			obj.configLastUpdate_ = string;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.configLastUpdate_ = string;
			return;
		}
		obj.jdoStateManager.setStringField(
			obj,
			obj.jdoInheritedFieldCount + 3,
			obj.configLastUpdate_,
			string);
	}

	public static final Integer jdoGetlastAuditState_(DataServiceCapabilitiesJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lastAuditState_;
		if (obj.jdoStateManager == null)
			return obj.lastAuditState_;
		int i = obj.jdoInheritedFieldCount + 4;
		if (obj.jdoStateManager.isLoaded(obj, i))
			return obj.lastAuditState_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, i, obj.lastAuditState_);
	}

	public static final void jdoSetlastAuditState_(
		DataServiceCapabilitiesJdo obj,
		Integer integer) {
		if (obj.jdoFlags == 0) {
			obj.lastAuditState_ = integer;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastAuditState_ = integer;
			return;
		}
		obj.jdoStateManager.setObjectField(
			obj,
			obj.jdoInheritedFieldCount + 4,
			obj.lastAuditState_,
			integer);
	}

	public static final Long jdoGetlastAuditTime_(DataServiceCapabilitiesJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lastAuditTime_;
		if (obj.jdoStateManager == null)
			return obj.lastAuditTime_;
		int i = obj.jdoInheritedFieldCount + 5;
		if (obj.jdoStateManager.isLoaded(obj, i))
			return obj.lastAuditTime_;
		return (Long) obj.jdoStateManager.getObjectField(obj, i, obj.lastAuditTime_);
	}

	public static final void jdoSetlastAuditTime_(DataServiceCapabilitiesJdo obj, Long integer) {
		if (obj.jdoFlags == 0) {
			obj.lastAuditTime_ = integer;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastAuditTime_ = integer;
			return;
		}
		obj.jdoStateManager.setObjectField(
			obj,
			obj.jdoInheritedFieldCount + 5,
			obj.lastAuditTime_,
			integer);
	}

	public static final Long jdoGetlastLifecycleStateTime_(DataServiceCapabilitiesJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lastLifecycleStateTime_;
		if (obj.jdoStateManager == null)
			return obj.lastLifecycleStateTime_;
		int i = obj.jdoInheritedFieldCount + 6;
		if (obj.jdoStateManager.isLoaded(obj, i))
			return obj.lastLifecycleStateTime_;
		return (Long) obj.jdoStateManager.getObjectField(obj, i, obj.lastLifecycleStateTime_);
	}

	public static final void jdoSetlastLifecycleStateTime_(
		DataServiceCapabilitiesJdo obj,
		Long integer) {
		if (obj.jdoFlags == 0) {
			obj.lastLifecycleStateTime_ = integer;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastLifecycleStateTime_ = integer;
			return;
		}
		obj.jdoStateManager.setObjectField(
			obj,
			obj.jdoInheritedFieldCount + 6,
			obj.lastLifecycleStateTime_,
			integer);
	}

	public static final Integer jdoGetlifecycleState_(DataServiceCapabilitiesJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lifecycleState_;
		if (obj.jdoStateManager == null)
			return obj.lifecycleState_;
		int i = obj.jdoInheritedFieldCount + 7;
		if (obj.jdoStateManager.isLoaded(obj, i))
			return obj.lifecycleState_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, i, obj.lifecycleState_);
	}

	public static final void jdoSetlifecycleState_(
		DataServiceCapabilitiesJdo obj,
		Integer integer) {
		if (obj.jdoFlags == 0) {
			obj.lifecycleState_ = integer;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lifecycleState_ = integer;
			return;
		}
		obj.jdoStateManager.setObjectField(
			obj,
			obj.jdoInheritedFieldCount + 7,
			obj.lifecycleState_,
			integer);
	}

	/**
	 * The reference accessors do not look at jdoFlags. When a state manager is attached, a read is
	 * answered by the field only if it is already loaded, and every write goes through the
	 * manager.
	 */
	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(DataServiceCapabilitiesJdo obj) {
		if (obj.jdoStateManager == null)
			return obj.primaryOwner_;
		int i = obj.jdoInheritedFieldCount + 8;
		if (obj.jdoStateManager.isLoaded(obj, i))
			return obj.primaryOwner_;
		return (OrganizationalEntityJdo) obj.jdoStateManager.getObjectField(obj, i, obj.primaryOwner_);
	}

	public static final void jdoSetprimaryOwner_(
		DataServiceCapabilitiesJdo obj,
		OrganizationalEntityJdo l) {
		if (obj.jdoStateManager == null) {
			obj.primaryOwner_ = l;
			return;
		}
		obj.jdoStateManager.setObjectField(
			obj,
			obj.jdoInheritedFieldCount + 8,
			obj.primaryOwner_,
			l);
	}
	
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// jdoPreSerialize runs before the default field write, which gives the state manager a
		// chance to load fields not yet fetched. Without it, unfetched fields would be written
		// with whatever the instance currently holds.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}
	
	private void readObject(ObjectInputStream stream)
		throws IOException, ClassNotFoundException {
		// Only the default read is done. The JDO state manager is not part of the serialized form,
		// so a deserialized instance has none, and its accessors then read and write the fields
		// directly.
		stream.defaultReadObject();
	}
}
