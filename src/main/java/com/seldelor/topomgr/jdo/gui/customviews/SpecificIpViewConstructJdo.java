package com.seldelor.topomgr.jdo.gui.customviews;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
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

public class SpecificIpViewConstructJdo extends ViewConstructJdo
    implements SpecificIpViewConstruct, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(SpecificIpViewConstructJdo.class);
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct";
    
    /**
     * Access goes through jdoGetipAddress_ and jdoSetipAddress_ so the state manager sees reads
     * and writes; direct use of the field skips that tracking.
     */
    public String ipAddress_;
            
    private static int jdoInheritedFieldCount = 0;
    private static String[] jdoFieldNames = null;
    private static Class[] jdoFieldTypes = null;
    private static byte[] jdoFieldFlags = null;
    private static Class jdoPersistenceCapableSuperclass = null;
    static Class viewConstructJdoClass;
    static Class stringClass;
    static Class specificIpViewConstructJdoClass;

    public String getClassName() {
        return "com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct";
    }


    /**
     * A null guid gets a generated, non-name-based guid. The primary key is built from the guid
     * and the context version, so both must be set in this order.
     */
    public SpecificIpViewConstructJdo(Guid guid, TopologyActionContext ctx) {
        try {

            // If no guid is supplied then auto generate a 
            // Guid on topomgr side (i.e. JDORepository side).
            // Note: top level guid must be based of namekeys and master parent
            // guid but since no parents are supplied, a generic guid is constucted.
            
            if (guid == null) {
                // no parents so use non-name based guid
                guid = constructGuid(IdGenerator.generateUniqueId());
                setGuid(guid);
            }
            else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user's name is recorded; with no session or a non-regular user the
            // creator is "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) 
                setCreatedBy(ctx.getSessionContext().getUserName());
            else 
                setCreatedBy("system");
            //
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            //
            setAttrPrioCache();

        } 
        catch (Exception ex) {
            // Failures are only logged, so a caller can receive an instance whose fields are
            // partly set.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }


    /**
     * Used for JDO instantiation (jdoNewInstance and the registration prototype), so it must not
     * need a context.
     */
    public SpecificIpViewConstructJdo() {
        setAttrPrioCache();
    }



    /**
     * hasIpAddress is the way to check without catching this exception.
     */
    public String getIpAddress() throws AttributeNotSetException {
        if (jdoGetipAddress_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetipAddress_(this);
    }
    
    public void setIpAddress(String ipAddress) {
        this.jdoSetipAddress_(this, ipAddress);
    }
    
    public boolean hasIpAddress() {
        return jdoGetipAddress_(this) != null;
    }

    
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SpecificIpViewConstructJdo.class, ctx.getVersion(),
            excludeSubclass, pm);
    }

    
    public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SpecificIpViewConstructJdo.class,
            ctx.getVersion(), ctx.getRequestContext().getRunId(),
            excludeSubclass, pm);
    }
    
    
    
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(SpecificIpViewConstructJdo.class, ctx.getVersion(), ctx);
    }

            
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try
        {
           
                          // ipAddress is added only when set, so the map has no entry rather than
                          // a null value.
                          if( hasIpAddress() )
                         m.put( "ipAddress", getIpAddress() );
                  
            
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
        
    }
    
    /**
     * generateDisplayName: For troubleshooting...
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        
        {
            String str = "";
            boolean attrNotSet = false;

            
            log_.debug("temporary hack");
            boolean disabled = false;
    
            disabled = false;

            // The display name is the ipAddress when set. Otherwise the naming rules fall back to
            // the name attribute, and if that is empty too the method throws.
            if(this.hasIpAddress())
            {
                str = this.getIpAddress()+"";
            }
            else
            {
                attrNotSet = true;
            }
                
            if(attrNotSet || str == null || str.equals(""))
            {
                log_.debug("attribute ipAddress not set");
                
                //attempt to form possible name
                name = generateDisplayNameWithNamingRule0();

                if(name == null || name.equals("")){
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            else
            {
                name = name + str;
            }
        }
        
        //Purify for invalid characters
        name = super.purifyString(name, 192);
                    
        return name;
    }
    

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{         
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";

        String str = "";

        boolean attrNotSet = false;

        //check for case of disabled dpdy.  
        
        //PREFIX - default to ipAddress
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        
        if(this.hasIpAddress())
        {
            str = this.getIpAddress()+"";
        }
        else
        {
            attrNotSet = true;
        }
        
        //if con is any or true, check condition if it fails to execute the namingrule
        if (disabled && !disabledExist){
            //if disabled but does not exist, do not execute naming rule
            log_.debug("attribute ipAddress is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet || str == null || str.equals(""))){
            // execute rule if its empty or null
            log_.debug("attribute ipAddress not set or null value");
            
            // ipAddress is unset or empty at this point whenever it is reached from
            // generateDisplayName, so the name rule decides.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        } else {
            //execute default - dpdy exists and value is valid
            //add to final namestr
            name = name + str;
        }

        return name;
    }
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException{         
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";

        String str = "";

        boolean attrNotSet = false;

        //check for case of disabled dpdy.  
        
        //PREFIX - default to name
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        
        if(this.hasName())
        {
            str = this.getName()+"";
        }
        else
        {
            attrNotSet = true;
        }
        
        //if con is any or true, check condition if it fails to execute the namingrule
        if (disabled && !disabledExist){
            //if disabled but does not exist, do not execute naming rule
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet || str == null || str.equals(""))){
            // execute rule if its empty or null
            log_.debug("attribute name not set or null value");
            
            // Returns "" here, which makes generateDisplayName throw AttributeNotSetException.
            log_.info("unexpected error: cannot generate displayName");
        } else {
            //execute default - dpdy exists and value is valid
            //add to final namestr
            name = name + str;
        }

        return name;
    }
        
        
    public static SpecificIpViewConstructJdo persistJdo(SpecificIpViewConstruct obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct, TopologyActionContext)");
        SpecificIpViewConstructJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct, TopologyActionContext)");
        return returnValue;
    }
    
     
    /**
     * Order matters: guids are computed and merged first, the object graph is then persisted into
     * updateMap, updateMap is flushed, and only after that are the alias guids updated.
     */
    public static SpecificIpViewConstructJdo persistJdo(SpecificIpViewConstruct obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // dependency map used by computeGuidResults;
        HashMap dependencyMap = new HashMap(13);
        // GUIDs for cis are stored in guidMap
        List guidMap = null;
        // This updates map is used to store updates (changes to jdos that have been made)
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        //GUID Aliasing
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // When merging is enabled and obj resolves to more than one master guid, the master
            // chosen as durable absorbs the others.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // get the persistent objects 
                        masterJdos.add(i, (BaseJdo)getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    // Determine the durable master based on the creation time and the run id
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                          
                    // At this point we know the durable Master
                    // Update the guid list to set the durable master to be  
                    // top level guid (i.e. list position 0)            
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    // First remove the durable Guid and then add back to top of list
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting keeps the durable guid from appearing twice in the
                    // list.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    // Now we need to Merge the CIs (Children for now)
                    // think of the durable jdo as a destination and the transient as the source
                    for (int i=0; i<masterJdos.size(); i++) {
                        // getJdoByGuidInternal can yield null entries; those masters are skipped.
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            //The ObjectCompareResults returned gets thrown away for this call
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
                    

            //Update the GUID Aliasing table       
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }    
        }
        //GUID Aliasing
        
        catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        SpecificIpViewConstructJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // All queued updates, including those from the merge above, are written here in one pass.
        updatePersistentStore(updateMap, ctx, stknGuidMap);        
        
        //GUID Aliasing
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection is closed in finally even when updateGuids fails; a failing close is
            // only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);           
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
        log_.debug("Updating GUIDs - done");
        
        //GUID Aliasing

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct, Map, TopologyActionContext)");
        return jdo;
    }

    
    /**
     * Resolves or creates the jdo for obj and only queues changes in updateMap; nothing is written
     * until updatePersistentStore runs. Returns null (after logging) when the result is not of
     * this class.
     */
    public static SpecificIpViewConstructJdo persistJdo(SpecificIpViewConstruct obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        BaseJdo existingJdo = null;

        // no learn info here!
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // find jdo in map
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                // ??? - how to handle this
                throw new MissingKeyException();
            }
            // ??? - only set version at creation?  does it ever change?
            SpecificIpViewConstructJdo jdo = new SpecificIpViewConstructJdo(masterGuid, ctx);
            
            try {
                // Objects with a source token map token -> Guid. Objects without one share the ""
                // key, whose value is a Set of Guids, so values in this map are of mixed type.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }else {
                    if(stknGuidMap.containsKey("")){
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
    
            }  catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Registered before updateJdoByObj runs, so findJdo, which scans updateMap first,
            // finds this new jdo by its guid during recursion and after this method.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            try {
                // update jdo with the attribute values from obj
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch( GuidExistsException ex ){
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                throw ex;
            }
        }
        else {
            // The existing jdo is entered with a no-op update so later findJdo calls see it in
            // updateMap even if nothing else changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            if(existingJdo!=null){
                //Self Learning
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb =  existingJdo.getAttrPrios();
                    if (attrPriosFromDb !=null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
                //Self Learning
            }
            
            
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }else {
                    if(stknGuidMap.containsKey("")){
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }  catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Receiving the object again reverses a logical delete.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // We want to set priority to the lowest priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Numerically smaller priorities replace the stored one, so the stored priority
                // never increases here.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // If we need to overwrite our objectclass, do some data copying. Then delete the old and persist the object.
            // existingJdo is already an instance of SpecificIpViewConstructJdo, so just update it
            if (SpecificIpViewConstructJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    // update jdo with the attribute values from obj
                    ((SpecificIpViewConstructJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch( GuidExistsException ex ){
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                    throw ex;
                }
                // runId is queued only when it differs, which avoids a needless update.
                if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                
            }
            /* check if the existingJdo exists only as a super class; if so, morph it into this class */
            else if (existingJdo.getClass().isAssignableFrom(SpecificIpViewConstructJdo.class)) {
                // If the current object reference is only a base class, Need to overwrite it. Do this by creating a new object 
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                SpecificIpViewConstructJdo jdo;
                try {
                    // The replacement reuses the old guid and primary key so it takes over the
                    // same identity. Old values are copied first, and obj's values are applied
                    // afterwards so they win over copied ones.
                    jdo = new SpecificIpViewConstructJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk()); 
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                
                // Copy old jdo attributes to the new jdo
                existingJdo.copyJdo(jdo, updateMap);
                // replace the old object with the new one
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    // update jdo with the attribute values from obj
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch( GuidExistsException ex ){
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                    throw ex;
                }
                
            }
            else {
                // The object exists with the same guid but is not a subclass or super class.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "SpecificIpViewConstructJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            } //end of if

        } //end if

        SpecificIpViewConstructJdo objToReturn = null;
        // Return the proper object (final guid not known until end of morphing)
        BaseJdo bjdo = null;
        try {
            // Repeated lookup because morphing can replace the jdo held in updateMap under this
            // guid.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // this throws an exception if jdo is not the casted object. Catching the exception.
            objToReturn = (SpecificIpViewConstructJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // Raised when the guid belongs to a jdo of another class; the
                // AttributeNotSetException branch only logs and falls through to the null check
                // below.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        if (objToReturn == null || !(objToReturn instanceof SpecificIpViewConstructJdo)) {
            // Called for its logging: sameJdoTest reports which key value differed.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SpecificIpViewConstructJdo"}));
        }
        return objToReturn;
    }


    public static SpecificIpViewConstructJdo persistJdo3(SpecificIpViewConstruct obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct, TopologyActionContext, Map");
        SpecificIpViewConstructJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct, TopologyActionContext, Map");
        return returnValue;
    }
    
        
    public static BaseJdo getJdoByGuid(SpecificIpViewConstruct obj, TopologyActionContext ctx)
    {

        try {
            if (!obj.hasGuid() || obj.getGuid() == null )
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Returns null when guid computation fails or when only a top guid exists (a new object).
     * MissingKeyException is thrown only when neither a master nor a top guid can be derived.
     */
    public static BaseJdo getJdo(SpecificIpViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // dependency map used by computeGuidResults;
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        // GUIDs for cis are stored in guidMap
        List guidMap = null;
        try {
        
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) 
                throw new MissingKeyException();
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }
    
        /**
         * Pending updates are searched by the top guid first, so objects created earlier in this
         * request are found before the datastore is queried by the master guid.
         */
        public static BaseJdo findJdo(SpecificIpViewConstruct obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // A missing top guid means obj lacks its naming keys, and that is an error.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                // how did it get into the updates map with no GUID then???
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null ) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Checks to see if there is a row in the datastore that corresponds to the provided
     * SpecificIpViewConstruct object. If so, a pointer is returned to it.
     */
    
    public static BaseJdo findJdo(SpecificIpViewConstruct obj , TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // MissingKeyException is rethrown only when both this class's lookup and the
        // ViewConstructJdo lookup lacked keys; one failing alone yields the other's result or
        // null.
        boolean missingKey = false;
        
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }
        
        try {
            return ViewConstructJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct");
            }
            return null;
        }
    }

    /**
     * Checks to see if there is a row in the datastore that corresponds to the provided
     * SpecificIpViewConstruct object. If so, a pointer is returned to it.
     */
    
    public static BaseJdo findSpecificJdo(SpecificIpViewConstruct obj , TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        Map objKeys = null;
        try
        {
        
            BaseJdo jdo;
            
            Set updatedJdos = updateMap.getJdos();
            // Keys are taken once, before the loop, and reused for every candidate.
            objKeys = getJdoKeys(obj, ctx, updateMap);
        
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
            {
                BaseJdo j = (BaseJdo) iter.next();
                // Only pending jdos of this class can match on ipAddress.
                if (! (j instanceof SpecificIpViewConstructJdo) )
                    continue;
               
                if (((SpecificIpViewConstructJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
            }

            // No matching entry to update was found, try alternate approaches
        
            jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;

       }
       finally
       {
           // The key map is cleared on every exit path, including exceptions.
           if( objKeys != null ){
               objKeys.clear();
               objKeys = null;
           }
       }

        return null;
    }


    public static BaseJdo findJdoTest(SpecificIpViewConstruct obj , TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo;
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return ViewConstructJdo.findJdoTest(obj, ctx, updateMap);    
    }

    public static BaseJdo findSpecificJdoTest(SpecificIpViewConstruct obj , TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        BaseJdo jdo;
        
        Set updatedJdos = updateMap.getJdos();
    
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = (BaseJdo) iter.next();
            // The filter is on the interface but the cast is to the jdo class.
            if (! (j instanceof SpecificIpViewConstruct) )
                continue;
           
            if (((SpecificIpViewConstructJdo)j).sameJdoTest(obj, ctx, updateMap))
                return j;
        }

        // No matching entry to update was found, try alternate approaches
    
        jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

       return null;
    }
    
    

    
    //
    // Find methods
    
    //
    // ID attribute list (in order of rank)
    // 1. ipAddress
    
    
    
    public boolean sameJdo(SpecificIpViewConstruct obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // ipAddress is the only identifying key. If objKeys has no ipAddress the result is never a
        // match.
        boolean notSame = false;
        
        // Compare local key fields
        
                        if(!notSame)
                        if(objKeys.get("ipAddress") != null){
                           String objVal = (String)objKeys.get("ipAddress");
                           // findLatestValue lets a value queued in updateMap win over the stored
                           // field.
                           String jdoVal = (String)findLatestValue(this, "ipAddress",jdoGetipAddress_(this), updateMap);
                           if(!stringCompare(objVal, jdoVal))
                             notSame = true;
                        }else
                            notSame = true;
                    
        if(!notSame)
            return true;
        
        return false;
    }
    
    public boolean sameJdoTest(SpecificIpViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;
        
        // Compare local key fields
        
                    
                    if(!notSame)
                    try{
                    // Unlike sameJdo, an obj without ipAddress counts as a match here. Mismatches
                    // are logged with a new Exception to capture the call stack.
                    if(obj.hasIpAddress()){
                           // Purified with the same 192 limit as getJdoKeys and updateJdoByObj so
                           // that stored and incoming values compare alike.
                           String objVal = purifyString(obj.getIpAddress(),192);
                           String jdoVal = (String)findLatestValue(this, "ipAddress", jdoGetipAddress_(this), updateMap);
                           if(!stringCompare(objVal, jdoVal)){
                             notSame = true;
                               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct", jdoVal, objVal}), new Exception());
                           }
                        }    
                    
                    }catch(AttributeNotSetException ex){
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct", "ipAddress"}), new Exception());
                        notSame = true;
                    }
                    
                
        if(!notSame)
            return true;
        
        return false;
    }
    public static Map getJdoKeys(SpecificIpViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Collect local key fields
        Map keys = new HashMap(13);
        
              try
                {                
                    // Returns an empty map when ipAddress is unset, which makes sameJdo report no
                    // match.
                    if (obj.hasIpAddress()) {
                        keys.put("ipAddress", purifyString(obj.getIpAddress(), 192));
                    }
                } catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct", "ipAddress"}), new Exception());
                }
         
        return keys;
    }
    
    public boolean similarJdo(SpecificIpViewConstructJdo obj)
    {
        // A null argument or a null name on either side means not similar.
        if (obj == null)
        {
            return false;
        }
        boolean notSimilar = false;
        
        // Compare name fields
        
            if(!notSimilar)
                 if(jdoGetname_(this) != null && jdoGetname_(obj) != null){
                     if(!jdoGetname_(this).equals(jdoGetname_(obj)))
                                 notSimilar = true;
                }else
                    notSimilar = true;
                
        if(!notSimilar)
            return true;
        
        return false;
    }
    

    /**
     * Updates the jdo that it is calling with attributes from the obj passed into it
     *
     * Given a jdo and an object, the jdo being called adds attribute udpates to the updateMap
     * that are then used later to persist the data.
     *
     * @param obj
     *          The object whose attribute values are applied to this jdo.
     * @param ctx
     *          The context to use for this update.  Provides access to Datastore, Auditlog, etc.
     * @param updateMap
     *          The map to use to record attribute updates and dependent jdos in processing.
     */

    public void updateJdoByObj(SpecificIpViewConstruct obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        //Backreferences
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

        //Self Learning
        ArrayList classNames = updateMap.getClassNames();
        // The class name is added before the processedObjs check, so it is recorded even when this
        // object returns early.
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();

        // This sentinel stays in place when apc_ is null, and it is then what attrsThatWereSet
        // records as the data source.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_ no prioritization takes place and shouldWrite stays true for every
        // attribute.
        if (apc_ != null) {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        //Prioritization
        if (processedObjs.contains(obj)) 
            return; 
        
        try {
            //BiDi Transformation
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // Format precedence: the jdo's own format comes first, then the format implied by
            // obj's bidiFlag, then the request context's format.
            if (this.hasBidiFormat()) {
                //object jdo has (source has) a valid BiDiFormat
                //Set to jdo's format as default.
                bidiFormat = this.getBidiFormat();                       
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes obj's explicit format, flag 1 autodetects it, and flags 3 and 4
                // turn the transform off. Each of these values stops the context lookup below,
                // while any other flag value falls through to it.
                if (bidiFlag == 2) {
                    //bidiFlag has explicit value of set BiDiFormat
                    endLookup = true;
                    if (bidiFormat == null) {
                      if (obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                      } //end obj has explicit BiDiFormat 
                    } //end jdo has set BiDiFormat  
                } else if (bidiFlag == 1) {
                    //bidiFlag has explicit value of autodetect (target)
                    endLookup = true;
                    if (bidiFormat == null) {
                      bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    } //end jdo has set BiDiFormat OR attempt to detect is null  
                } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                    //bidiFlag has explicit value of noBiDiTransform (target)
                    endLookup = true;
                    bidiTransform = false;
                } //end bidiFlag value conditionals  
            } //end bidiFlag set on obj
            
            if (!endLookup) {
                //bidiFlag not set on object obj
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // With no flag handled and no context format, no transform happens even if the jdo
                // has a format.
                if (ctxBidiFormat == null) {
                    //UI ctx value not set - no BiDi transform
                    bidiTransform = false;
                } else if (bidiFormat == null) {                      
                  bidiFormat = ctxBidiFormat;
                }
            }
            
            // An unverifiable format is cleared on obj rather than passed on.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }


                    
                try {
                if (obj.hasIpAddress()) {  
                    // Truncated and cleaned to 192 characters before normalization, matching how
                    // keys are built in getJdoKeys.
                    String strVal = purifyString(obj.getIpAddress(),192);
                    if (bidiTransform) {
                      log_.debug("BiDi Transf of ipAddress");
                      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "ipAddress", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;

                    //skip this code if learning export
                    if (apc_ != null) {
                        //call the prioritization engine
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ipAddress");

                    }
                    if (shouldWrite) {
                        //Prioritization
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "ipAddress", strVal));

                        //Backreferences
                        String tmp = "ipAddress";
                        // Back-reference keys are stored lower-case, here as "ipaddress".
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                    }                    
                                     
                    
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are applied after this class's own attribute, into the same
            // updateMap.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            return;
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Only the two declared exception types pass through; anything else becomes a
            // MissingKeyException.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            if (ex instanceof GuidExistsException)
                throw (GuidExistsException) ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * copyJdo - Given the copy to jdo, this jdo will transfer all its values to the copy.
     *
     * This method is to be used with the method morphJdo.  Used to create the copy and populate
     * all the existing values into the copy for the new class type.
     *
     * @param copyToJdo - the jdo to transfer the info into
     * @param updateMap - the updates, transient
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Inherited fields are copied first. A target of another class receives only those and
        // this method logs and returns.
        super.copyJdo(copyToJdo, updateMap);
            if (!(copyToJdo instanceof SpecificIpViewConstructJdo)) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
                return;
            }
            SpecificIpViewConstructJdo jdo = (SpecificIpViewConstructJdo) copyToJdo;
            try {
                                // A null here does not overwrite a value already on the target.
                                // The setter is used so the target's state manager tracks the
                                // change.
                                if (jdoGetipAddress_(this) != null)
                    jdoSetipAddress_(jdo, jdoGetipAddress_(this));
            }
            catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
            }
    }


    /**
     * Removes references to this jdo from other jdos.
     *
     * @param ctx
     *          persistent context
     */
    @Override
	public void removeJdoRefs(TopologyActionContext ctx){
		super.removeJdoRefs(ctx);
	}
	
	
    /*
     * This operates the same way as the above method with one twist.
     * The object should be added to removedGuidSet if it is removed, so that
     * objects do not continue to be recursed upon unecessarily.
     *
     * @param ctx
     *          persistent context
     * @param removedGuidSet
     *          the guids of objects removed (disconnected) in recursion
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
			super.removeJdoRefs(ctx, removedGuidSet);
    }
        

    /**
     * Deletes references to this jdo from other jdos.
     *
     * @param ctx
     *          persistent context
     */

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    /*
     * This operates the same way as the above method with one twist.
     * The object should be added to removedGuidSet if it is removed, so that
     * objects do not continue to be recursed upon unecessarily.
     *
     * @param ctx
     *          persistent context
     * @param removedGuidSet
     *          the guids of objects removed (disconnected) in recursion
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
            super.deleteJdoRefs(ctx, removedGuidSet);
    }
        
        /**
         * Only the logical delete flag is reversed; references are not restored here.
         */
        public void restoreJdo(TopologyActionContext ctx) {
            // Reverse the logical delete
            undelete();
    }
   
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		  // A pair already recorded in refMap yields an empty result instead of being compared
		  // again.
		  if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		  }
	
          ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
          SpecificIpViewConstructJdo obj;
          try {
              // When o is of another class, only the inherited comparison is returned.
              obj = (SpecificIpViewConstructJdo)o;
          } catch (Exception e) {
              return results;
          }

          // No entry is added when both values are null. A null on one side is reported as a
          // difference, like an unequal value.
          if (jdoGetipAddress_(this) != null || jdoGetipAddress_(obj) != null) {
              if (jdoGetipAddress_(this) == null) {
                  ((ObjectCompareResults)results).addNestedResults("ipAddress",new PrimitiveCompareResults(null,jdoGetipAddress_(obj)));
              } else if (jdoGetipAddress_(obj) == null) {
                  ((ObjectCompareResults)results).addNestedResults("ipAddress",new PrimitiveCompareResults(jdoGetipAddress_(this),null));
              } else if (!jdoGetipAddress_(this).equals(jdoGetipAddress_(obj))) {
				  log_.debug("com.seldelor.topomgr.jdo.gui.customviews.SpecificIpViewConstructJdo - Diff = " + "ipAddress");
                  ((ObjectCompareResults)results).addNestedResults("ipAddress",new PrimitiveCompareResults(jdoGetipAddress_(this),jdoGetipAddress_(obj)));
              }
          }

          return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same rules as compareJdo, applied on top of the inherited merge comparison.
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		}
	
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		SpecificIpViewConstructJdo obj;
		try
		{
			obj = (SpecificIpViewConstructJdo)o;
		}
		catch (Exception e)
		{
			return results;
		}

		if (jdoGetipAddress_(this) != null || jdoGetipAddress_(obj) != null)
		{
			if (jdoGetipAddress_(this) == null)
				((ObjectCompareResults)results).addNestedResults("ipAddress",new PrimitiveCompareResults(null,jdoGetipAddress_(obj)));
			else if (jdoGetipAddress_(obj) == null)
				((ObjectCompareResults)results).addNestedResults("ipAddress",new PrimitiveCompareResults(jdoGetipAddress_(this),null));
			else if (!jdoGetipAddress_(this).equals(jdoGetipAddress_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.gui.customviews.SpecificIpViewConstructJdo - Diff = " + "ipAddress");
				((ObjectCompareResults)results).addNestedResults("ipAddress",new PrimitiveCompareResults(jdoGetipAddress_(this),jdoGetipAddress_(obj)));
			}
		}

		return results;
	}

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches any stored row with this guid whose version is not 0.
        String filter = "guid_ == guidParam && version_ != 0";

        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return (runQuerySingle(filter, paramDecl, paramList, SpecificIpViewConstructJdo.class, ctx.getPersistenceManager(), true) != null ? true : false);
        
    }
                

    
    

    /**
     * A class that cannot be found surfaces as NoClassDefFoundError during static initialization.
     */
    static Class class$(String className)
    {
        try
        {
            return(Class.forName(className));
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static 
    {
        // Must run before registerClass below, because every field index in this class is offset
        // by this count.
        SpecificIpViewConstructJdo.jdoInheritedFieldCount = ViewConstructJdo.jdoGetManagedFieldCount();
        SpecificIpViewConstructJdo.jdoPersistenceCapableSuperclass = SpecificIpViewConstructJdo.viewConstructJdoClass != null ? SpecificIpViewConstructJdo.viewConstructJdoClass : (SpecificIpViewConstructJdo.viewConstructJdoClass = class$("com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo"));
        // jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays. Position 0 is the
        // field handled by case 0 in the replace, provide and copy switches, so adding a field
        // means extending all three arrays and every switch in the same order.
        SpecificIpViewConstructJdo.jdoFieldNames = new String[] {"ipAddress_"};
        SpecificIpViewConstructJdo.jdoFieldTypes = new Class[] {(SpecificIpViewConstructJdo.stringClass != null ? SpecificIpViewConstructJdo.stringClass : (SpecificIpViewConstructJdo.stringClass = class$("java.lang.String")))};
        SpecificIpViewConstructJdo.jdoFieldFlags = new byte[] {21};
        // Registers the metadata together with a prototype built by the no-argument constructor;
        // jdoNewInstance is then called on such an instance to create new ones.
        JDOImplHelper.registerClass((SpecificIpViewConstructJdo.specificIpViewConstructJdoClass != null ? SpecificIpViewConstructJdo.specificIpViewConstructJdoClass : (SpecificIpViewConstructJdo.specificIpViewConstructJdoClass = class$("com.seldelor.topomgr.jdo.gui.customviews.SpecificIpViewConstructJdo"))), SpecificIpViewConstructJdo.jdoFieldNames, SpecificIpViewConstructJdo.jdoFieldTypes, SpecificIpViewConstructJdo.jdoFieldFlags, SpecificIpViewConstructJdo.jdoPersistenceCapableSuperclass,
            new SpecificIpViewConstructJdo ());
    }

    @Override
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
    {
        SpecificIpViewConstructJdo jdo = new SpecificIpViewConstructJdo ();
        jdo.jdoStateManager = jdoStateManager;
        // LOAD_REQUIRED makes the accessors consult the state manager instead of the still-empty
        // field.
        jdo.jdoFlags = LOAD_REQUIRED;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    @Override
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        SpecificIpViewConstructJdo jdo = new SpecificIpViewConstructJdo ();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = LOAD_REQUIRED;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // Must equal the superclass count plus the length of jdoFieldNames (one entry), or
        // absolute indexes in subclasses shift.
        return 1 + ViewConstructJdo.jdoGetManagedFieldCount();
    }

    @Override
	public void jdoReplaceField(int index)
    {
        // Field indexes are absolute across the class hierarchy, and this class's own fields start
        // right after those managed by ViewConstructJdo. For example, if the superclass manages 12
        // fields, index 12 is ipAddress_ (i = 0), index 5 goes to super and index 13 is rejected.
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoReplaceField(index);
            return;
        }
        switch (i)
        {
        case 0:
            this.ipAddress_ = (String)jdoStateManager.replacingStringField(this, index);
            return;

        default:
            throw new IllegalArgumentException ();
        }
    }

    @Override
	public void jdoReplaceFields(int[] indices)
    {
        for (int i = 0; i < indices.length; ++i)
        {
            jdoReplaceField(indices[i]);
        }
    }

    @Override
	public void jdoProvideField(int index)
    {
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoProvideField(index);
            return;
        }
        switch (i)
        {
        case 0:
            jdoStateManager.providedStringField(this, index, this.ipAddress_);
            return;

        default:
            throw new IllegalArgumentException ();
        }
    }

    @Override
	public void jdoProvideFields(int[] indices)
    {
        for (int i = 0; i < indices.length; ++i)
        {
            jdoProvideField(indices[i]);
        }
    }

    protected void jdoCopyField(SpecificIpViewConstructJdo o, int index)
    {
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoCopyField(o, index);
            return;
        }
        switch (i)
        {
        case 0:
            this.ipAddress_ = o.ipAddress_;
            return;

        default:
            throw new IllegalArgumentException ();
        }
    }

    @Override
	public void jdoCopyFields(Object other, int[] indices)
    {
        SpecificIpViewConstructJdo o = (SpecificIpViewConstructJdo)other;
        // Copying is only allowed between instances managed by the same state manager, and never
        // when there is none.
        if (jdoStateManager != o.jdoStateManager)
        {
            throw new IllegalArgumentException ();
        }
        if (jdoStateManager == null)
        {
            throw new IllegalStateException ();
        }
        for (int i = 0; i < indices.length; ++i)
        {
            jdoCopyField(o, indices[i]);
        }
    }

    

                public static final String jdoGetipAddress_(SpecificIpViewConstructJdo o)
    {
        // In the JDO standard READ_OK is -1 and READ_WRITE_OK is 0, so either flag reads the field
        // directly. A detached or transient instance with no state manager also reads it directly.
        if (o.jdoFlags <= READ_WRITE_OK)
        {
            return o.ipAddress_;
        }
        if (o.jdoStateManager == null)
        {
            return o.ipAddress_;
        }
        int i = jdoInheritedFieldCount + 0;
        // A field that is not loaded yet is fetched through the state manager, which receives the
        // current value.
        return o.jdoStateManager.isLoaded(o,i) ? o.ipAddress_ : (String)o.jdoStateManager.getStringField(o,i,o.ipAddress_);
    }
                
    public static final void jdoSetipAddress_(SpecificIpViewConstructJdo o, String v)
    {
        // Only READ_WRITE_OK bypasses the state manager here, unlike the getter. Under READ_OK a
        // write still goes through setStringField so the change is tracked, with both the old and
        // the new value passed.
        if (o.jdoFlags == READ_WRITE_OK)
        {
            o.ipAddress_ = v;
            return;
        }
        if (o.jdoStateManager == null)
        {
            o.ipAddress_ = v;
            return;
        }
        o.jdoStateManager.setStringField(o,jdoInheritedFieldCount + 0, o.ipAddress_, v);
    }



    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // jdoPreSerialize lets the state manager load fields before defaultWriteObject writes
        // them, so the stream does not hold unloaded nulls.
        this.jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
    /**
     * Fixed value. Changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -6939497484359480299L;
}
