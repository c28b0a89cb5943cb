package com.seldelor.topomgr.jdo.topology.sys.ipso;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo;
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
 * JDO class for IPSOUnitaryComputerSystem.
 */
public class IPSOUnitaryComputerSystemJdo extends com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo
    implements com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem, PersistenceCapable      {
    private static Logger log_ = LogFactory.getLogger(IPSOUnitaryComputerSystemJdo.class);

    /**
     * The model interface name, returned by getClassName and recorded in updateMap by
     * updateJdoByObj.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem";
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor for initializing new objects.
     */
    public IPSOUnitaryComputerSystemJdo(Guid guid, TopologyActionContext ctx)  {
        // A null guid gets a newly generated unique one.
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The GUID must be set first, because constructPk reads it back through getGuid
            // together with the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            
            setDeleted(false);
            
            // Only a regular user in the session is recorded as creator. Otherwise, including when
            // there is no session, "system" is used.
            if((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser() == true)) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // Creator and last modifier start out equal.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            // Any failure is logged and swallowed, so the object is returned with the fields after
            // the failing step left unset. A null ctx ends up here too.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Empty constructor for JDO.
     */
    public IPSOUnitaryComputerSystemJdo() {
    	// Used by the JDO runtime and by class registration. Only the attribute priority cache is
    	// set; every other field keeps its default.
    	setAttrPrioCache();
    }
    
    /**
     * Get all objects of this type in the persistent store.
     *
     * @param ctx TopologyActionContext
     * @param excludeSubclasses boolean
     * @return Collection of IPSOUnitaryComputerSystemJdo objects
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclasses) {
        // Results are scoped to the context version. excludeSubclasses controls whether subclass
        // instances are included.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(IPSOUnitaryComputerSystemJdo.class, ctx.getVersion(), excludeSubclasses, pm);
    }

    /**
     * Get all objects of a given run Id in the persistent store.
     *
     * @param ctx TopologyActionContext
     * @param excludeSubclasses boolean
     * @return Collection of IPSOUnitaryComputerSystemJdo objects
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclasses) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Also filtered by the run id of the current request.
        return getAllWithRunId(IPSOUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclasses, pm);
    }
    
    /**
     * Do garbage collection in the data in the persistent store.
     *
     * @param ctx TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection is scoped to this class and the context version.
        gcJdo(IPSOUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx);
    }
    
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }

    
     /**
      * The display name is the fqdn when that is set and non-empty. Otherwise naming rules 0
      * through 6 are tried in turn, each falling through to the next when one of its parts is
      * missing. Only a result that is still empty after the whole chain throws
      * AttributeNotSetException.
      */
     public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String rv = "";
        String attrval = "";
        boolean gotavalue = false;
        log_.debug("temporary hack");
        boolean disabled = false;
            disabled = false;
            if(this.hasFqdn()) {
                attrval = "" + this.getFqdn();
            } else {
                gotavalue = true;
            }
            if(gotavalue || (attrval == null) || attrval.equals("")) {
                log_.debug("attribute fqdn not set");
                rv = generateDisplayNameWithNamingRule0();
                // The chain ends with rule 6, which can return an empty string, and that case is
                // turned into the exception here.
                if((rv == null) || rv.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            } else {
                rv += attrval;
            }
        // Every returned display name, whichever rule produced it, goes through the same
        // purifyString call with 192.
        return purifyString(rv, 192);
        
    }
    /**
     * Rule 0 uses the signature alone. An unset or empty signature hands over to rule 1.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String rv = "";
        String attrval = "";
        boolean gotavalue = false;
        boolean disabled = false;
        boolean disabledExist = false;
            disabled = false;
            if(this.hasSignature()) {
                attrval = "" + this.getSignature();
            } else {
                gotavalue = true;
            }
            if(disabled && !disabledExist) {
                log_.debug("attribute signature is disabled and not set");
            } else {
            if((disabled && disabledExist) || gotavalue || (attrval == null) || attrval.equals("")) {
                log_.debug("attribute signature not set or null value");
                rv = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + rv);
                return rv;
            } else {
                rv += attrval;
            }
            }
        return rv;
        
    }
    /**
     * Rule 1 joins manufacturer, model and serialNumber, for example "M1:X2:S3", but only for
     * objects without a VMID. Any missing or empty part hands over to rule 2 and discards what was
     * built so far. The matching key group in sameJdo also requires VMID, so that group and this
     * rule apply to different objects.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String rv = "";
        String attrval = "";
        boolean gotavalue = false;
        boolean disabled = false;
        boolean disabledExist = false;
            // Here disabled is set to true so that VMID acts as an exclusion. With no VMID, the
            // check below only logs and the rule continues. With a VMID, the disabled-and-present
            // test is true and the method returns rule 2's name at once.
            disabled = true;
            if(this.hasVMID()) {
                disabledExist = true;
            } 
            if(disabled && !disabledExist) {
                log_.debug("attribute VMID is disabled and not set");
            }
            else {
                if((disabled && disabledExist) || gotavalue || (attrval == null) || attrval.equals("")) {
                    log_.debug("attribute VMID not set or null value");
                    rv = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + rv);
                    return rv;
                } else {
                    rv += attrval;
                }
            }
            // From here disabled is false again, so each part behaves as an ordinary required
            // value.
            disabled = false;
            if(this.hasManufacturer()) {
                attrval = "" + this.getManufacturer();
            } else {
                gotavalue = true;
            }
            if(disabled && !disabledExist) {
                log_.debug("attribute manufacturer is disabled and not set");
            }
            else {
                if((disabled && disabledExist) || gotavalue || (attrval == null) || attrval.equals("")) {
                    log_.debug("attribute manufacturer not set or null value");
                    rv = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + rv);
                    return rv;
                } else {
                    rv += attrval;
                }
            }
            disabled = false;
            if(this.hasModel()) {
                attrval = "" + this.getModel();
            } else {
                gotavalue = true;
            }
            if(disabled && !disabledExist) {
                log_.debug("attribute model is disabled and not set");
            }
            else {
                if((disabled && disabledExist) || gotavalue || (attrval == null) || attrval.equals("")) {
                    log_.debug("attribute model not set or null value");
                    rv = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + rv);
                    return rv;
                } else {
                    // Parts after the first are prefixed with a colon.
                    rv += ":" + attrval;
                }
            }
            disabled = false;
            if(this.hasSerialNumber()) {
                attrval = "" + this.getSerialNumber();
            } else {
                gotavalue = true;
            }
            if(disabled && !disabledExist) {
                log_.debug("attribute serialNumber is disabled and not set");
            }
            else {
                if((disabled && disabledExist) || gotavalue || (attrval == null) || attrval.equals("")) {
                    log_.debug("attribute serialNumber not set or null value");
                    rv = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + rv);
                    return rv;
                } else {
                    rv += ":" + attrval;
                }
            }
        return rv;
        
    }
    /**
     * Rule 2 uses systemBoardUUID alone and falls back to rule 3.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String rv = "";
        String attrval = "";
        boolean gotavalue = false;
        boolean disabled = false;
        boolean disabledExist = false;
            disabled = false;
            if(this.hasSystemBoardUUID()) {
                attrval = "" + this.getSystemBoardUUID();
            } else {
                gotavalue = true;
            }
            if(disabled && !disabledExist) {
                log_.debug("attribute systemBoardUUID is disabled and not set");
            } else {
            if((disabled && disabledExist) || gotavalue || (attrval == null) || attrval.equals("")) {
                log_.debug("attribute systemBoardUUID not set or null value");
                rv = generateDisplayNameWithNamingRule3();
                log_.debug("name2=" + rv);
                return rv;
            } else {
                rv += attrval;
            }
            }
        return rv;
        
    }
    /**
     * Rule 3 uses primaryMACAddress alone and falls back to rule 4.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String rv = "";
        String attrval = "";
        boolean gotavalue = false;
        boolean disabled = false;
        boolean disabledExist = false;
            disabled = false;
            if(this.hasPrimaryMACAddress()) {
                attrval = "" + this.getPrimaryMACAddress();
            } else {
                gotavalue = true;
            }
            if(disabled && !disabledExist) {
                log_.debug("attribute primaryMACAddress is disabled and not set");
            } else {
            if((disabled && disabledExist) || gotavalue || (attrval == null) || attrval.equals("")) {
                log_.debug("attribute primaryMACAddress not set or null value");
                rv = generateDisplayNameWithNamingRule4();
                log_.debug("name3=" + rv);
                return rv;
            } else {
                rv += attrval;
            }
            }
        return rv;
        
    }
    /**
     * Rule 4 builds "hostDisplayName:VMID", for example "host1:vm7", where the first part is the
     * host system's own display name. If either part is missing, rule 5 is used.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String rv = "";
        String attrval = "";
        boolean gotavalue = false;
        boolean disabled = false;
        boolean disabledExist = false;
            disabled = false;
            if(this.hasHostSystem()) {
                // The host's generateDisplayName can throw AttributeNotSetException. It is not
                // caught here and leaves this method and the whole chain.
                attrval = "" + ((BaseJdo) this.getHostSystem()).generateDisplayName();
            } else {
                gotavalue = true;
            }
            if(disabled && !disabledExist) {
                log_.debug("attribute hostSystem is disabled and not set");
            } else {
            if((disabled && disabledExist) || gotavalue || (attrval == null) || attrval.equals("")) {
                log_.debug("attribute hostSystem not set or null value");
                rv = generateDisplayNameWithNamingRule5();
                log_.debug("name4=" + rv);
                return rv;
            } else {
                rv += attrval;
            }
            }
            disabled = false;
            if(this.hasVMID()) {
                attrval = "" + this.getVMID();
            } else {
                gotavalue = true;
            }
            if(disabled && !disabledExist) {
                log_.debug("attribute VMID is disabled and not set");
            }
            else {
                if((disabled && disabledExist) || gotavalue || (attrval == null) || attrval.equals("")) {
                    log_.debug("attribute VMID not set or null value");
                    rv = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + rv);
                    return rv;
                } else {
                    // The second part is joined with a colon after the host's name.
                    rv += ":" + attrval;
                }
            }
        return rv;
        
    }
    /**
     * Rule 5 uses managedSystemName alone and falls back to rule 6.
     */
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String rv = "";
        String attrval = "";
        boolean gotavalue = false;
        boolean disabled = false;
        boolean disabledExist = false;
            disabled = false;
            if(this.hasManagedSystemName()) {
                attrval = "" + this.getManagedSystemName();
            } else {
                gotavalue = true;
            }
            if(disabled && !disabledExist) {
                log_.debug("attribute managedSystemName is disabled and not set");
            } else {
            if((disabled && disabledExist) || gotavalue || (attrval == null) || attrval.equals("")) {
                log_.debug("attribute managedSystemName not set or null value");
                rv = generateDisplayNameWithNamingRule6();
                log_.debug("name5=" + rv);
                return rv;
            } else {
                rv += attrval;
            }
            }
        return rv;
        
    }
    /**
     * Rule 6 is the last rule and has no fallback. It builds
     * "VMID:manufacturer:model:serialNumber" from what is present and logs each missing part at
     * info level. gotavalue is never reset, so once one part is missing every later part is left
     * out as well. For example, VMID "V1" with no manufacturer yields just "V1". With no VMID the
     * result is empty and generateDisplayName throws.
     */
    private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule6() start");
        String rv = "";
        String attrval = "";
        boolean gotavalue = false;
        boolean disabled = false;
        boolean disabledExist = false;
            disabled = false;
            if(this.hasVMID()) {
                attrval = "" + this.getVMID();
            } else {
                gotavalue = true;
            }
            if(disabled && !disabledExist) {
                log_.debug("attribute VMID is disabled and not set");
            }
            else {
                if((disabled && disabledExist) || gotavalue || (attrval == null) || attrval.equals("")) {
                    log_.debug("attribute VMID not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                } else {
                    rv += attrval;
                }
            }
            disabled = false;
            if(this.hasManufacturer()) {
                attrval = "" + this.getManufacturer();
            } else {
                gotavalue = true;
            }
            if(disabled && !disabledExist) {
                log_.debug("attribute manufacturer is disabled and not set");
            }
            else {
                if((disabled && disabledExist) || gotavalue || (attrval == null) || attrval.equals("")) {
                    log_.debug("attribute manufacturer not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                } else {
                    rv += ":" + attrval;
                }
            }
            disabled = false;
            if(this.hasModel()) {
                attrval = "" + this.getModel();
            } else {
                gotavalue = true;
            }
            if(disabled && !disabledExist) {
                log_.debug("attribute model is disabled and not set");
            }
            else {
                if((disabled && disabledExist) || gotavalue || (attrval == null) || attrval.equals("")) {
                    log_.debug("attribute model not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                } else {
                    rv += ":" + attrval;
                }
            }
            disabled = false;
            if(this.hasSerialNumber()) {
                attrval = "" + this.getSerialNumber();
            } else {
                gotavalue = true;
            }
            if(disabled && !disabledExist) {
                log_.debug("attribute serialNumber is disabled and not set");
            }
            else {
                if((disabled && disabledExist) || gotavalue || (attrval == null) || attrval.equals("")) {
                    log_.debug("attribute serialNumber not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                } else {
                    rv += ":" + attrval;
                }
            }
        return rv;
        
    }
    
    /**
     * Wrapper for IPSOUnitaryComputerSystemJdo.persistJdo using a new source token map.
     *
     * @param obj IPSOUnitaryComputerSystem
     * @param ctx TopologyActionContext
     * @return IPSOUnitaryComputerSystemJdo
     */
    public static IPSOUnitaryComputerSystemJdo persistJdo(IPSOUnitaryComputerSystem obj, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException {
        
        // Starts with an empty source-token map that the caller never sees.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem, TopologyActionContext)");

        IPSOUnitaryComputerSystemJdo rv = null;
        rv = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem, TopologyActionContext)");

        return rv;
    }
        
    /**
     * Computes the GUIDs of the object, merges multiple master instances if needed
     * and persists the object.
     *
     * @param obj IPSOUnitaryComputerSystem
     * @param stknGuidMap Map containing mappings between object source tokens and Guids
     * @param ctx TopologyActionContext
     * @throws GuidExistsException If an object with the Guid of the incoming object already exists and these objects have -different- PKs.
     * @return IPSOUnitaryComputerSystemJdo
     */
    public static IPSOUnitaryComputerSystemJdo persistJdo(IPSOUnitaryComputerSystem obj, Map stknGuidMap, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException {

        // Persists obj in three stages. First it computes the naming GUID results and, when
        // enabled, merges several stored masters into one durable master. Then it creates or
        // updates the JDO and writes all queued updates. Finally, with GUID aliasing on, it writes
        // the GUID mappings over a raw connection. stknGuidMap is filled with source-token-to-GUID
        // entries for the caller.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem, Map, TopologyActionContext)");
        
        // Get the naming utility which computes the guid mappings
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null; 
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation settings are on.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {   
                // Check to see whether this instance of the object is a single master or multiple
                // masters.
                List masterGuids = getGuidMasters(obj,guidMap);
                // Zero or one master needs no merge. A null list is treated the same way.
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    // Multiple master instances.   Do merge.
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // A master GUID with no stored JDO adds a null entry at the same index.
                        // Null entries are skipped in the merge loop below.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
                    }
                    // The durable master survives the merge. It is taken out of the list so it is
                    // never merged into itself.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    masterJdos.remove(durableJdo);

                    // Move the durable guid to the head of the guidResult List.
                    GuidResult gResult = getGuidResult(guidMap,obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting at index 0 keeps the durable GUID from appearing
                    // twice. Once it is first in obj's GUID list, the lookups that follow resolve
                    // obj to the durable master.
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);

                    // Merge the remaining masters into the durable one.
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each remaining master is merged into the durable one. The changes
                            // are queued in updateMap and reach the store through
                            // updatePersistentStore below.
                            MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
                        }
                    }   
                    }
                } // End multiple masters merge
            } // reconciliation merge

            if(props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);            
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set per call limits repeat detection to this one persist.
        IPSOUnitaryComputerSystemJdo rv = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // All queued updates, including the merge updates from above, are written only after the
        // JDO has been found or created.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        // GUID mappings are written after the store update, and only with aliasing on, matching
        // the correlateGuids call above.
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block whether updateGuids succeeds or fails. A failure to close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                // Close the connection
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem, Map, TopologyActionContext)");
        
        return rv;
    }

    /**
     * If the object already exists, update.  If it does not, create new.
     *
     * @param obj IPSOUnitaryComputerSystem
     * @param guidMap List
     * @param ctx TopologyActionContext
     * @param processedObjs set of TopologyObjects, dedupe and avoid loops
     * @param updateMap JdoUpdateMap keeps track of the updates
     * @param stknGuidMap Map
     * @throws GuidExistsException If an object with the Guid of the incoming object already exists and these objects have -different- PKs.
     * @return IPSOUnitaryComputerSystemJdo
     */
    public static IPSOUnitaryComputerSystemJdo persistJdo(IPSOUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, 
                                                          Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
        throws AccessException, MissingKeyException, GuidExistsException {
        // Creates a new JDO when none is found by GUID, otherwise updates the stored one. In both
        // cases it records obj's source token against the chosen GUID. Changes are queued in
        // updateMap. The return value is looked up again at the end and may be null.
        String attrPriosFromDb = null;
        

        ctx.getAuditLog();
        
        ctx.getPersistenceManager();
        
        // findJdo checks updateMap before the store, so an object already created earlier in this
        // same persist is reused rather than created twice.
        BaseJdo inDb = findJdo(obj, guidMap, ctx, updateMap);
               
        if (inDb == null) {
            // Object doesn't exist - create a new one

            // First, get the guid
            Guid guid = getTopGuid(guidMap, obj);
            // A new object cannot be created without a GUID from the naming rules.
            if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            
            IPSOUnitaryComputerSystemJdo newJdo = new IPSOUnitaryComputerSystemJdo(guid, ctx);

            try {
                // An object with a source token maps that token to one GUID, and a later object
                // with the same token overwrites it. Objects without a token share the "" key,
                // whose value is a Set of GUIDs.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), guid);
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(guid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(guid);
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);   
            }
            
            // The new JDO is registered in updateMap before updateJdoByObj, so a lookup by this
            // GUID during the update, and the final findJdo below, find this instance.
            updateMap.add(newJdo, new JdoNewUpdate(newJdo));
            log_.debug("Adding object " + newJdo + " to updateMap with GUID " + guid);
            
            // Now, call update to do the update with the guid
            try {
                newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // See if the existing object is of the same type
            updateMap.add(inDb, new JdoNoOpUpdate(inDb));
            // The stored attribute priorities are passed to updateJdoByObj in each branch below.
            // They stay null for a new object.
            if((inDb!= null) && inDb.hasAttrPrios()) {
               attrPriosFromDb = inDb.getAttrPrios();
               if(attrPriosFromDb != null) {
                  log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
               }
            }
            
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), inDb.getGuid());
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(inDb.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(inDb.getGuid());
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);   
            }
            
            // If the object is deleted, set it back to not deleted
            if (inDb.getDeleted() == true) {
                // A match marked deleted is revived by queuing deleted=false.
                updateMap.add(inDb, new JdoPrimitiveUpdate(inDb, "deleted", new Boolean(false)));
            }
            
            // If the priority is bumped up, set it.
            if(ctx.getRequestContext().getPriority() < inDb.getPriority()) {
                // Only a numerically smaller incoming priority replaces the stored one. Equal or
                // larger values leave it unchanged.
                updateMap.add(inDb, new JdoPrimitiveUpdate(inDb, "priority", 
                                                    new Integer(ctx.getRequestContext().getPriority())));
            }
            // When the stored object is this class or a subclass, it is updated in place.
            if (IPSOUnitaryComputerSystemJdo.class.isAssignableFrom(inDb.getClass())) {
                try {
                    ((IPSOUnitaryComputerSystemJdo)inDb).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // runId is queued after the attribute update and only when it differs, so the
                // stored object carries the current request's run id.
                if(inDb.getRunId() != ctx.getRequestContext().getRunId()) {

                    updateMap.add(inDb, new JdoPrimitiveUpdate(inDb, "runId",
                                                        new Long(ctx.getRequestContext().getRunId())));

                }
            } else if (inDb.getClass().isAssignableFrom(IPSOUnitaryComputerSystemJdo.class)) {
                //  Need to morph the object inDb into a IPSOUnitaryComputerSystemJdo
                log_.debug("Need to morph - Object exists with super class " + inDb.getClass());

                 // When the stored object is of a superclass, a new JDO of this class takes over
                 // its GUID and primary key and receives its attribute values through copyJdo. It
                 // then replaces the stored object via morphJdo and is updated from obj.
                 IPSOUnitaryComputerSystemJdo tempJdo;
                 try {
                     tempJdo = new IPSOUnitaryComputerSystemJdo(inDb.getGuid(), ctx);
                     // This overrides the pk the constructor built, so the replacement keeps the
                     // stored object's primary key.
                     tempJdo.setPk(inDb.getPk());
                 } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);   
                    throw new MissingKeyException();
                 }

                inDb.copyJdo(tempJdo, updateMap);

                morphJdo(inDb, tempJdo, updateMap);

                    // Now, call update to do the update with the guid
                    try {
                        tempJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
            } else {
                try {
                    // For an unrelated class, only Jdo.E.19 is logged and nothing is updated. The
                    // lookup below then finds the other class's JDO and fails the cast.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                                       new Object[]{inDb.getGuid().toString(),"IPSOUnitaryComputerSystemJdo",
                                                       inDb.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);   
                }
            }
        }
        // Cast this back to the appropriate type for the return

        IPSOUnitaryComputerSystemJdo rv = null;
        BaseJdo bjdo = null;
        try {
            // The JDO is looked up again rather than taken from a local variable, so the caller
            // gets whatever findJdo now resolves for obj.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            rv = (IPSOUnitaryComputerSystemJdo) bjdo;
        } catch (ClassCastException cce)  {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),cce);   
            // The guid matches an object, but it's not the right type.
            try {
                bjdo.getGuid();
                // A GUID held by a JDO of another class is reported as GuidExistsException. The
                // inner catch logs it and rethrows it.
                throw new GuidExistsException(inDb.getGuid(),inDb);
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                throw ex;
            }
        }
        
        if (rv == null) {
            // findJdoTest is called only for its logging of key mismatches. Its result is ignored
            // and null is returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"IPSOUnitaryComputerSystemJdo"}));
        }
        return rv;
    }

    // Wrapper of persistJdo taking the context before the source token map
    public static IPSOUnitaryComputerSystemJdo persistJdo3(IPSOUnitaryComputerSystem obj, TopologyActionContext ctx, Map stknGuidMap) 
        throws AccessException, MissingKeyException, GuidExistsException {

        // Same as persistJdo(obj, stknGuidMap, ctx), with the context and the map in swapped
        // positions.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem, TopologyActionContext, Map");
        IPSOUnitaryComputerSystemJdo rv = null;
        rv = persistJdo(obj,  stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem, TopologyActionContext, Map");
        return rv;
    }

    /**
     * Get an IPSOUnitaryComputerSystem from the persistent store using the guid
     *
     * @param obj IPSOUnitaryComputerSystem
     * @param ctx TopologyActionContext
     * @return IPSOUnitaryComputerSystem found, null if not found
     */
    public static BaseJdo getJdoByGuid(IPSOUnitaryComputerSystem obj, TopologyActionContext ctx) {
        // Uses the GUID already set on obj, without the naming rules. It returns null when obj has
        // no GUID or the GUID cannot be read.
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            // Ignore as we return null below.
        }
        
        return null;
    }
    
    /**
     * Looks obj up in the store by its master GUID. It returns null when naming fails, when the
     * naming rules give a GUID but no master exists, or when the lookup fails. It throws
     * MissingKeyException only when the naming rules give no GUID at all.
     */
    public static BaseJdo getJdo(IPSOUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {
        
        // Get the naming utility which computes the guid mappings
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null; 

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid guid = getMasterGuid(guidMap, obj);
        
        if (guid == null) {
            Guid temp = getTopGuid(guidMap, obj);
            if (temp == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        
        // Don't throw any exception here - if there's an error, return null.
        try {
            return getJdoByGuidInternal(guid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
        
    /**
     * Find an object in the persistent store.
     * Lookup based on Guid by first checking the updateMap and then the persistent store
     *
     * @param obj IPSOUnitaryComputerSystem
     * @param guidMap List result of naming rules for obj
     * @param ctx TopologyActionContext
     * @param updateMap Map Keeps track of the updates
     * @return IPSOUnitaryComputerSystemJdo found, null if not found
     * @exception MissingKeyException if unable to retrieve a GUID for the object
     */
    public static BaseJdo findJdo(IPSOUnitaryComputerSystem obj, List guidMap, 
                                  TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {
        // First, get the guid
        Guid guid = getTopGuid(guidMap, obj);
        
        // The top GUID is required even to search updateMap. Without it, MissingKeyException is
        // thrown.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        // Check the updateMap first
        Set updatedJdos = updateMap.getJdos();
        
        // Linear search of the set looking for a guid match
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        
        // updateMap is searched by the top GUID and the store below by the master GUID, so a
        // pending JDO wins over the stored one. JDOs whose GUID is unset are logged and skipped.
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }
        
        // Not found in updateMap, so check the actual database
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // No master means no stored instance. Null tells the caller to create one.
        if (masterGuid == null) {
            // return null if there is no instance in the TopoDb matching the incoming object's GUID
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find an object in the persistent store.
     * Lookup based on the keys of this class.  If not found, lookup based on the keys of the super class.
     *
     * @param obj IPSOUnitaryComputerSystem
     * @param ctx TopologyActionContext
     * @param updateMap Map Keeps track of the updates
     * @return IPSOUnitaryComputerSystemJdo found, null if not found
     * @exception MissingKeyException if unable to retrieve a key for the object
     */
    public static BaseJdo findJdo(IPSOUnitaryComputerSystem obj, 
                                  TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {

        // Tries this class's key groups first and then UnitaryComputerSystemJdo's.
        // MissingKeyException leaves only when both lookups threw it. If just one threw, the other
        // lookup's result, possibly null, is returned.
        BaseJdo rv =  null;
        boolean missingKey = false;
        // Lookup using specified pk
        try {
            rv = findSpecificJdo(obj, ctx, updateMap);
            if (rv != null) {
                return rv;
            }
        } catch (MissingKeyException mkex) {
            // Don't return.  Continue to next attrs to lookup with
            missingKey = true;
        }

        // Lookup using pk of super class
        try {
            rv = UnitaryComputerSystemJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                // Neither this class nor the super class had a key.
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem");
            }
            // else just return null below
        }
        return rv;
    }    
    
    /**
     * Find an object in the persistent store.
     * Lookup based on the keys of this class only.
     *
     * @param obj IPSOUnitaryComputerSystem
     * @param ctx TopologyActionContext
     * @param updateMap Map Keeps track of the updates
     * @return IPSOUnitaryComputerSystemJdo found, null if not found
     * @exception MissingKeyException if unable to retrieve a key for the object
     */
    public static BaseJdo findSpecificJdo(IPSOUnitaryComputerSystem obj, 
                                  TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {

        // Computes the keys once and tests every IPSOUnitaryComputerSystemJdo in updateMap with
        // sameJdo. It then falls back to getJdo, which searches by master GUID rather than by key.
        // A MissingKeyException from getJdo passes through to the caller.
        BaseJdo rv =  null;

        Map objKeys = null;
        try {
            // Check the updateMap first
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            // Linear search of the set looking for a key match
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;

            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                if (j instanceof IPSOUnitaryComputerSystemJdo) {
                    if (((IPSOUnitaryComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // Not found in updateMap, so check the actual database
            rv = getJdo(obj, ctx, updateMap);

            if (rv != null) {
                return rv;
            }
        } finally {
            // Explicitly clean up the HashMap
            if (objKeys != null) {
              objKeys.clear();
              objKeys = null;
            }
        }

        return null;
    }

    /**
     * Find an object in the persistent store, logging key mismatches.
     * Lookup based on the keys of this class.  If not found, lookup based on the keys of the super class.
     *
     * @param obj IPSOUnitaryComputerSystem
     * @param ctx TopologyActionContext
     * @param updateMap Map Keeps track of the updates
     * @return IPSOUnitaryComputerSystemJdo found, null if not found
     * @exception MissingKeyException if unable to retrieve a key for the object
     */
    public static BaseJdo findJdoTest(IPSOUnitaryComputerSystem obj,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {

        // Same order as findJdo, but through the logging variants. A MissingKeyException from
        // either lookup is not caught here.
        BaseJdo rv =  null;

        // Lookup using specified pk
        rv = findSpecificJdoTest(obj, ctx, updateMap);
        if (rv != null) {
            return rv;
        }

        // Lookup using pk of super class
        rv = UnitaryComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
        return rv;
    }
    
    /**
     * Find an object in the persistent store, logging key mismatches.
     * Lookup based on the keys of this class only.
     *
     * @param obj IPSOUnitaryComputerSystem
     * @param ctx TopologyActionContext
     * @param updateMap Map Keeps track of the updates
     * @return IPSOUnitaryComputerSystemJdo found, null if not found
     * @exception MissingKeyException if unable to retrieve a key for the object
     */
    public static BaseJdo findSpecificJdoTest(IPSOUnitaryComputerSystem obj,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {

        // Same search as findSpecificJdo, except that sameJdoTest logs every mismatching key.
        BaseJdo rv =  null;
        // Check the updateMap first
        Set updatedJdos = updateMap.getJdos();
        
        // Linear search of the set looking for a key match
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            if (j instanceof IPSOUnitaryComputerSystem) {
                if (((IPSOUnitaryComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap) == true) {
                    return j;
                }
            }
        }
                
        // Not found in updateMap, so check the actual database
        rv = getJdo(obj, ctx, updateMap);

        if (rv != null) {
            return rv;
        }

        return null;
    }
    
    
    /**
     * Determine whether an object in the persistent store has the same key values
     *
     * @param obj IPSOUnitaryComputerSystem
     * @param objKeys HashMap
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap keeps track of the updates
     * @return boolean True if it has the same key
     */
    public boolean sameJdo(IPSOUnitaryComputerSystem obj, Map objKeys, TopologyActionContext ctx, 
                             JdoUpdateMap updateMap) {
        // Key groups are tried in order, and the first group whose every key is present in objKeys
        // and equals this JDO's value as resolved by findLatestValue against updateMap makes a
        // match. The groups are: signature; VMID+serialNumber+manufacturer+model; systemBoardUUID;
        // primaryMACAddress; VMID+hostSystem; managedSystemName;
        // VMID+serialNumber+manufacturer+model. A key missing from objKeys fails only its own
        // group. Example: objKeys holds only systemBoardUUID "U1" and this JDO's systemBoardUUID
        // is "U1". The first two groups fail and the third returns true.
        boolean notSame =  false;
        
                       

        if (notSame == false) {
        if  (objKeys.get("signature") != null) {
                String objVal = (String) objKeys.get("signature");
                String jdoVal = (String) findLatestValue(this, "signature", 
                                ComputerSystemJdo.jdoGetsignature_(this), updateMap);

                if (stringCompare(objVal, jdoVal) == false) {
                    notSame =  true;
                }
            } else {
                notSame =  true;
            }
        }
        if (notSame == false) {
                       return true;
        }
        // Each group starts from a cleared flag, so a failure in one group never blocks a later
        // one.
        notSame = false;
                       

        if (notSame == false) {
        if  (objKeys.get("VMID") != null) {
                String objVal = (String) objKeys.get("VMID");
                String jdoVal = (String) findLatestValue(this, "VMID", 
                                ComputerSystemJdo.jdoGetVMID_(this), updateMap);

                if (stringCompare(objVal, jdoVal) == false) {
                    notSame =  true;
                }
            } else {
                notSame =  true;
            }
        }
        if (notSame == false) {
        if  (objKeys.get("serialNumber") != null) {
                String objVal = (String) objKeys.get("serialNumber");
                String jdoVal = (String) findLatestValue(this, "serialNumber", 
                                ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);

                if (stringCompare(objVal, jdoVal) == false) {
                    notSame =  true;
                }
            } else {
                notSame =  true;
            }
        }
        if (notSame == false) {
        if  (objKeys.get("manufacturer") != null) {
                String objVal = (String) objKeys.get("manufacturer");
                String jdoVal = (String) findLatestValue(this, "manufacturer", 
                                ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);

                if (stringCompare(objVal, jdoVal) == false) {
                    notSame =  true;
                }
            } else {
                notSame =  true;
            }
        }
        if (notSame == false) {
        if  (objKeys.get("model") != null) {
                String objVal = (String) objKeys.get("model");
                String jdoVal = (String) findLatestValue(this, "model", 
                                ComputerSystemJdo.jdoGetmodel_(this), updateMap);

                if (stringCompare(objVal, jdoVal) == false) {
                    notSame =  true;
                }
            } else {
                notSame =  true;
            }
        }
        if (notSame == false) {
                       return true;
        }
        notSame = false;
                       

        if (notSame == false) {
        if  (objKeys.get("systemBoardUUID") != null) {
                String objVal = (String) objKeys.get("systemBoardUUID");
                String jdoVal = (String) findLatestValue(this, "systemBoardUUID", 
                                ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);

                if (stringCompare(objVal, jdoVal) == false) {
                    notSame =  true;
                }
            } else {
                notSame =  true;
            }
        }
        if (notSame == false) {
                       return true;
        }
        notSame = false;
                       

        if (notSame == false) {
        if  (objKeys.get("primaryMACAddress") != null) {
                String objVal = (String) objKeys.get("primaryMACAddress");
                String jdoVal = (String) findLatestValue(this, "primaryMACAddress", 
                                ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);

                if (stringCompare(objVal, jdoVal) == false) {
                    notSame =  true;
                }
            } else {
                notSame =  true;
            }
        }
        if (notSame == false) {
                       return true;
        }
        notSame = false;
                       

        if (notSame == false) {
        if  (objKeys.get("VMID") != null) {
                String objVal = (String) objKeys.get("VMID");
                String jdoVal = (String) findLatestValue(this, "VMID", 
                                ComputerSystemJdo.jdoGetVMID_(this), updateMap);

                if (stringCompare(objVal, jdoVal) == false) {
                    notSame =  true;
                }
            } else {
                notSame =  true;
            }
        }
        if (notSame == false) {
        if  (objKeys.get("hostSystem") != null) {
                // The hostSystem key holds the JDO found for the host, not the model object, so it
                // is compared by jdoCompare against this JDO's hostSystem reference. When the host
                // lookup found nothing, getJdoKeys stored null and this group fails.
                BaseJdo objVal = (BaseJdo) objKeys.get("hostSystem");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", 
                                ComputerSystemJdo.jdoGethostSystem_(this), updateMap);

                if (jdoCompare(objVal, jdoVal) == false) {
                    notSame =  true;
                }
            } else {
                notSame =  true;
            }
        }
        if (notSame == false) {
                       return true;
        }
        notSame = false;
                       

        if (notSame == false) {
        if  (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", 
                                ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);

                if (stringCompare(objVal, jdoVal) == false) {
                    notSame =  true;
                }
            } else {
                notSame =  true;
            }
        }
        if (notSame == false) {
                       return true;
        }
        notSame = false;
                       

        if (notSame == false) {
        if  (objKeys.get("VMID") != null) {
                String objVal = (String) objKeys.get("VMID");
                String jdoVal = (String) findLatestValue(this, "VMID", 
                                ComputerSystemJdo.jdoGetVMID_(this), updateMap);

                if (stringCompare(objVal, jdoVal) == false) {
                    notSame =  true;
                }
            } else {
                notSame =  true;
            }
        }
        if (notSame == false) {
        if  (objKeys.get("serialNumber") != null) {
                String objVal = (String) objKeys.get("serialNumber");
                String jdoVal = (String) findLatestValue(this, "serialNumber", 
                                ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);

                if (stringCompare(objVal, jdoVal) == false) {
                    notSame =  true;
                }
            } else {
                notSame =  true;
            }
        }
        if (notSame == false) {
        if  (objKeys.get("manufacturer") != null) {
                String objVal = (String) objKeys.get("manufacturer");
                String jdoVal = (String) findLatestValue(this, "manufacturer", 
                                ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);

                if (stringCompare(objVal, jdoVal) == false) {
                    notSame =  true;
                }
            } else {
                notSame =  true;
            }
        }
        if (notSame == false) {
        if  (objKeys.get("model") != null) {
                String objVal = (String) objKeys.get("model");
                String jdoVal = (String) findLatestValue(this, "model", 
                                ComputerSystemJdo.jdoGetmodel_(this), updateMap);

                if (stringCompare(objVal, jdoVal) == false) {
                    notSame =  true;
                }
            } else {
                notSame =  true;
            }
        }
        if (notSame == false) {
                       return true;
        }
        // No group matched.
        return false;
    }

    /**
     * Determine whether an object in the persistent store has the same key values
     *
     * @param obj IPSOUnitaryComputerSystem
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap keeps track of the updates
     * @return boolean True if it has the same key
     */
    public boolean sameJdoTest(IPSOUnitaryComputerSystem obj, TopologyActionContext ctx, 
                                 JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame =  false;
        
        
        if (notSame == false) {

        try {
            // Unlike sameJdo, an attribute the incoming object does not have is skipped rather
            // than failing its group. A group whose attributes are all absent on obj therefore
            // passes. With no signature on obj, the method returns true right after this first
            // group.
            if  (obj.hasSignature()) {
                String objVal = purifyString(obj.getSignature(), 192);
                    String jdoVal = (String) findLatestValue(this, "signature", 
                                    ComputerSystemJdo.jdoGetsignature_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame =  true;
                         // Each mismatch is logged with a fresh Exception so the log shows the
                         // calling stack. The comparison result is not affected.
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                                        new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
                                                                                                 jdoVal,
                                                                                                 objVal}), new Exception());
                    }
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "signature"}), new Exception());
            notSame = true;
        }
        }
        if (notSame == false) {
                       return true;
        }
        notSame = false;
        
        
        if (notSame == false) {

        try {
            if  (obj.hasVMID()) {
                String objVal = purifyString(obj.getVMID(), 192);
                    String jdoVal = (String) findLatestValue(this, "VMID", 
                                    ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame =  true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                                        new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
                                                                                                 jdoVal,
                                                                                                 objVal}), new Exception());
                    }
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "VMID"}), new Exception());
            notSame = true;
        }
        }
        try {
        if (notSame == false) {

            if  (obj.hasSerialNumber()) {
                String objVal = purifyString(obj.getSerialNumber(), 192);
                    String jdoVal = (String) findLatestValue(this, "serialNumber", 
                                    ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame =  true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                                        new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
                                                                                                 jdoVal,
                                                                                                 objVal}), new Exception());
                    }
            }

        }
        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "serialNumber"}), new Exception());
            notSame = true;
        }
        try {
        if (notSame == false) {

            if  (obj.hasManufacturer()) {
                String objVal = purifyString(obj.getManufacturer(), 192);
                    String jdoVal = (String) findLatestValue(this, "manufacturer", 
                                    ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame =  true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                                        new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
                                                                                                 jdoVal,
                                                                                                 objVal}), new Exception());
                    }
            }

        }
        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "manufacturer"}), new Exception());
            notSame = true;
        }
        try {
        if (notSame == false) {

            if  (obj.hasModel()) {
                String objVal = purifyString(obj.getModel(), 192);
                    String jdoVal = (String) findLatestValue(this, "model", 
                                    ComputerSystemJdo.jdoGetmodel_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame =  true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                                        new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
                                                                                                 jdoVal,
                                                                                                 objVal}), new Exception());
                    }
            }

        }
        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "model"}), new Exception());
            notSame = true;
        }
        if (notSame == false) {
                       return true;
        }
        notSame = false;
        
        
        if (notSame == false) {

        try {
            if  (obj.hasSystemBoardUUID()) {
                String objVal = purifyString(obj.getSystemBoardUUID(), 192);
                    String jdoVal = (String) findLatestValue(this, "systemBoardUUID", 
                                    ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame =  true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                                        new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
                                                                                                 jdoVal,
                                                                                                 objVal}), new Exception());
                    }
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "systemBoardUUID"}), new Exception());
            notSame = true;
        }
        }
        if (notSame == false) {
                       return true;
        }
        notSame = false;
        
        
        if (notSame == false) {

        try {
            if  (obj.hasPrimaryMACAddress()) {
                String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
                    String jdoVal = (String) findLatestValue(this, "primaryMACAddress", 
                                    ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame =  true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                                        new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
                                                                                                 jdoVal,
                                                                                                 objVal}), new Exception());
                    }
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "primaryMACAddress"}), new Exception());
            notSame = true;
        }
        }
        if (notSame == false) {
                       return true;
        }
        notSame = false;
        
        
        if (notSame == false) {

        try {
            if  (obj.hasVMID()) {
                String objVal = purifyString(obj.getVMID(), 192);
                    String jdoVal = (String) findLatestValue(this, "VMID", 
                                    ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame =  true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                                        new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
                                                                                                 jdoVal,
                                                                                                 objVal}), new Exception());
                    }
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "VMID"}), new Exception());
            notSame = true;
        }
        }
        try {
        if (notSame == false) {

            if  (obj.hasHostSystem()) {
                // The host's JDO is looked up here. A MissingKeyException from that lookup is not
                // caught by this block and leaves sameJdoTest.
                BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", 
                                    ComputerSystemJdo.jdoGethostSystem_(this), updateMap);
                    if (jdoCompare(objVal, jdoVal) == false) {
                        notSame =  true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                                        new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
                                                                                                 jdoVal,
                                                                                                 objVal}), new Exception());
                    }
            }

        }
        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "hostSystem"}), new Exception());
            notSame = true;
        }
        if (notSame == false) {
                       return true;
        }
        notSame = false;
        
        
        if (notSame == false) {

        try {
            if  (obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", 
                                    ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame =  true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                                        new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
                                                                                                 jdoVal,
                                                                                                 objVal}), new Exception());
                    }
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "managedSystemName"}), new Exception());
            notSame = true;
        }
        }
        if (notSame == false) {
                       return true;
        }
        notSame = false;
        
        
        if (notSame == false) {

        try {
            if  (obj.hasVMID()) {
                String objVal = purifyString(obj.getVMID(), 192);
                    String jdoVal = (String) findLatestValue(this, "VMID", 
                                    ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame =  true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                                        new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
                                                                                                 jdoVal,
                                                                                                 objVal}), new Exception());
                    }
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "VMID"}), new Exception());
            notSame = true;
        }
        }
        try {
        if (notSame == false) {

            if  (obj.hasSerialNumber()) {
                String objVal = purifyString(obj.getSerialNumber(), 192);
                    String jdoVal = (String) findLatestValue(this, "serialNumber", 
                                    ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame =  true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                                        new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
                                                                                                 jdoVal,
                                                                                                 objVal}), new Exception());
                    }
            }

        }
        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "serialNumber"}), new Exception());
            notSame = true;
        }
        try {
        if (notSame == false) {

            if  (obj.hasManufacturer()) {
                String objVal = purifyString(obj.getManufacturer(), 192);
                    String jdoVal = (String) findLatestValue(this, "manufacturer", 
                                    ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame =  true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                                        new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
                                                                                                 jdoVal,
                                                                                                 objVal}), new Exception());
                    }
            }

        }
        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "manufacturer"}), new Exception());
            notSame = true;
        }
        try {
        if (notSame == false) {

            if  (obj.hasModel()) {
                String objVal = purifyString(obj.getModel(), 192);
                    String jdoVal = (String) findLatestValue(this, "model", 
                                    ComputerSystemJdo.jdoGetmodel_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame =  true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                                        new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
                                                                                                 jdoVal,
                                                                                                 objVal}), new Exception());
                    }
            }

        }
        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "model"}), new Exception());
            notSame = true;
        }
        if (notSame == false) {
                       return true;
        }
        // No group matched.
        return false;
    }
    
    public static Map getJdoKeys(IPSOUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Builds the key map that sameJdo compares against, with one entry per attribute the
        // object has. Each string is passed through purifyString with the same 192 argument used
        // for display names. An attribute that is not set, or whose getter throws
        // AttributeNotSetException, is logged and left out. The map is never null but may be
        // empty.
        Map keys = new HashMap(13);
       

        try {
            if  (obj.hasSignature()) {
                keys.put("signature",purifyString(obj.getSignature(), 192));
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "signature"}), new Exception());
        }
        

        try {
            if  (obj.hasVMID()) {
                keys.put("VMID",purifyString(obj.getVMID(), 192));
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "VMID"}), new Exception());
        }
        

        try {
            if  (obj.hasSerialNumber()) {
                keys.put("serialNumber",purifyString(obj.getSerialNumber(), 192));
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "serialNumber"}), new Exception());
        }
        

        try {
            if  (obj.hasManufacturer()) {
                keys.put("manufacturer",purifyString(obj.getManufacturer(), 192));
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "manufacturer"}), new Exception());
        }
        

        try {
            if  (obj.hasModel()) {
                keys.put("model",purifyString(obj.getModel(), 192));
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "model"}), new Exception());
        }
        

        try {
            if  (obj.hasSystemBoardUUID()) {
                keys.put("systemBoardUUID",purifyString(obj.getSystemBoardUUID(), 192));
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "systemBoardUUID"}), new Exception());
        }
        

        try {
            if  (obj.hasPrimaryMACAddress()) {
                keys.put("primaryMACAddress",purifyString(obj.getPrimaryMACAddress(), 192));
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "primaryMACAddress"}), new Exception());
        }
        

        try {
            if  (obj.hasVMID()) {
                // VMID, serialNumber, manufacturer and model are read again for later key groups.
                // The map is keyed by name, so each repeat put stores the same purified value and
                // the map keeps one entry per name.
                keys.put("VMID",purifyString(obj.getVMID(), 192));
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "VMID"}), new Exception());
        }
        

        try {
            if  (obj.hasHostSystem()) {
                // The host model object is resolved to its JDO through ComputerSystemJdo.findJdo.
                // A null result is still stored under the key, which makes that key group fail in
                // sameJdo.
                keys.put("hostSystem",ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "hostSystem"}), new Exception());
        } catch (MissingKeyException mkex) {
            // When the host has no usable key, the entry is omitted and the remaining keys are
            // still collected.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        

        try {
            if  (obj.hasManagedSystemName()) {
                keys.put("managedSystemName",purifyString(obj.getManagedSystemName(), 192));
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "managedSystemName"}), new Exception());
        }
        

        try {
            if  (obj.hasVMID()) {
                keys.put("VMID",purifyString(obj.getVMID(), 192));
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "VMID"}), new Exception());
        }
        

        try {
            if  (obj.hasSerialNumber()) {
                keys.put("serialNumber",purifyString(obj.getSerialNumber(), 192));
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "serialNumber"}), new Exception());
        }
        

        try {
            if  (obj.hasManufacturer()) {
                keys.put("manufacturer",purifyString(obj.getManufacturer(), 192));
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "manufacturer"}), new Exception());
        }
        

        try {
            if  (obj.hasModel()) {
                keys.put("model",purifyString(obj.getModel(), 192));
            }

        } catch (AttributeNotSetException ex) {
            // It is possible to have 1 or more of this pk's attributes not set.
            // This is OK but this pk lookup cannot be used.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
            "model"}), new Exception());
        }

        return keys;
    }

    /**
     * Determines if two Jdos are similar.
     * Similar is defined as having the
     * same value in a non-null pk.
     *
     * @param obj IPSOUnitaryComputerSystemJdo
     * @return boolean True if similar
     */
    public boolean similarJdo(IPSOUnitaryComputerSystemJdo obj) {
        // Compares two JDOs' raw field values directly, without purifyString and without
        // updateMap, using the same groups as sameJdo. The first group in which every field is
        // non-null on both sides and equal makes them similar. A null on either side fails that
        // group only. A null argument gives false.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;


        if (notSimilar == false) {
            if ((ComputerSystemJdo.jdoGetsignature_(this) != null) && 
                (ComputerSystemJdo.jdoGetsignature_(obj) != null)) {
                if (ComputerSystemJdo.jdoGetsignature_(this).equals(ComputerSystemJdo.jdoGetsignature_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;

        if (notSimilar == false) {
            if ((ComputerSystemJdo.jdoGetVMID_(this) != null) && 
                (ComputerSystemJdo.jdoGetVMID_(obj) != null)) {
                if (ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            if ((ComputerSystemJdo.jdoGetserialNumber_(this) != null) && 
                (ComputerSystemJdo.jdoGetserialNumber_(obj) != null)) {
                if (ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            if ((ComputerSystemJdo.jdoGetmanufacturer_(this) != null) && 
                (ComputerSystemJdo.jdoGetmanufacturer_(obj) != null)) {
                if (ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            if ((ComputerSystemJdo.jdoGetmodel_(this) != null) && 
                (ComputerSystemJdo.jdoGetmodel_(obj) != null)) {
                if (ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;

        if (notSimilar == false) {
            if ((ComputerSystemJdo.jdoGetsystemBoardUUID_(this) != null) && 
                (ComputerSystemJdo.jdoGetsystemBoardUUID_(obj) != null)) {
                if (ComputerSystemJdo.jdoGetsystemBoardUUID_(this).equals(ComputerSystemJdo.jdoGetsystemBoardUUID_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;

        if (notSimilar == false) {
            if ((ComputerSystemJdo.jdoGetprimaryMACAddress_(this) != null) && 
                (ComputerSystemJdo.jdoGetprimaryMACAddress_(obj) != null)) {
                if (ComputerSystemJdo.jdoGetprimaryMACAddress_(this).equals(ComputerSystemJdo.jdoGetprimaryMACAddress_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;

        if (notSimilar == false) {
            if ((ComputerSystemJdo.jdoGetVMID_(this) != null) && 
                (ComputerSystemJdo.jdoGetVMID_(obj) != null)) {
                if (ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            if ((ComputerSystemJdo.jdoGethostSystem_(this) != null) && 
                (ComputerSystemJdo.jdoGethostSystem_(obj) != null)) {
                // The host is compared recursively by similarJdo rather than by identity, so two
                // distinct host JDOs whose own keys are similar count as the same host.
                if (ComputerSystemJdo.jdoGethostSystem_(this).similarJdo(ComputerSystemJdo.jdoGethostSystem_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;

        if (notSimilar == false) {
            if ((ComputerSystemJdo.jdoGetmanagedSystemName_(this) != null) && 
                (ComputerSystemJdo.jdoGetmanagedSystemName_(obj) != null)) {
                if (ComputerSystemJdo.jdoGetmanagedSystemName_(this).equals(ComputerSystemJdo.jdoGetmanagedSystemName_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;

        if (notSimilar == false) {
            if ((ComputerSystemJdo.jdoGetVMID_(this) != null) && 
                (ComputerSystemJdo.jdoGetVMID_(obj) != null)) {
                if (ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            if ((ComputerSystemJdo.jdoGetserialNumber_(this) != null) && 
                (ComputerSystemJdo.jdoGetserialNumber_(obj) != null)) {
                if (ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            if ((ComputerSystemJdo.jdoGetmanufacturer_(this) != null) && 
                (ComputerSystemJdo.jdoGetmanufacturer_(obj) != null)) {
                if (ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            if ((ComputerSystemJdo.jdoGetmodel_(this) != null) && 
                (ComputerSystemJdo.jdoGetmodel_(obj) != null)) {
                if (ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }

        // No group matched.
        return false;
    }
    
    /**
     * Update an object in the persistent store.
     *
     * @param obj IPSOUnitaryComputerSystem
     * @param guidMap List
     * @param ctx TopologyActionContext
     * @param processedObjs Set
     * @param updateMap JdoUpdateMap
     * @param stknGuidMap Map
     * @param attrPriosFromDb String
     * @throws MissingKeyException If the object does not exist or there is an error communicating with the persistent store.
     * @throws GuidExistsException If an object with the Guid of the incoming object already exists and these objects have -different- PKs.
     */
    public void updateJdoByObj(IPSOUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, 
                               Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
        throws MissingKeyException, GuidExistsException {
        
        updateMap.getAttrsThatWereSet();
        
            // This class's model name is appended to updateMap's class list on every call,
            // including calls that return early below. The list is an ArrayList, so repeated calls
            // add repeated entries.
            ArrayList classNames = updateMap.getClassNames();
            classNames.add(OBJECT_CLASS_NAME);
        
        // This is the mssGuid for the current context 
        Guid mssGuid =  ctx.getMssGuid();
        
        // This is the data source ID for the current mssGuid.
        int incomingDataSourceId =  -99999;
        
        // This is the hashmap of attribute names and data sources from the database.
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        // When apc_ is null, both values keep their initial values.
        if(apc_ != null) {
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // Returns before any bidi handling when this model object was already handled in the
        // current persist, which ends repeated visits through references.
        if(processedObjs.contains(obj)) {
            return;
        }

    	try {
	        String bidiFormat = null;
	        boolean endLookup = false;
	        boolean bidiTransform = true;
	        
	        // Get the existing bidiFormat
	        if(hasBidiFormat() == true) {
	            // A bidi format already on this JDO takes precedence over every other source
	            // below.
	            bidiFormat = getBidiFormat();
	        }

	        // First check the incoming model object's bidiFlag
	        if(obj.hasBidiFlag() == true) {
	            int bidiFlag = obj.getBidiFlag();
	            // With flag 2, the incoming object's own format is used only when this JDO has
	            // none.
	            if(bidiFlag == 2) {
	                endLookup = true;
	                if((bidiFormat == null) && (obj.hasBidiFormat() == true)) {
	                    bidiFormat = obj.getBidiFormat();
	                }
	            } else if(bidiFlag == 1) {
	                // With flag 1, when this JDO has no format, BiDiEngine tries to detect one
	                // from obj.
	                endLookup = true;
	                if(bidiFormat == null) {
	                    // Try auto detection of the bidiFormat...
	                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	                }
	            } else if((bidiFlag == 3) || 
	                      (bidiFlag == 4)){
	                // Incoming Model Obj BiDiFlag was set to do nothing.
	                endLookup = true;
	                // Flags 3 and 4 stop the lookup. A format already on this JDO is still applied
	                // to obj below.
	                bidiTransform = false;
	            }
	        }

	        // With no flag, or a value other than 1 to 4, the request context's format fills in
	        // only when this JDO has none. A null context format leaves this JDO's own format, if
	        // any.
	        if(endLookup == false) {
	            // Incoming Model Obj BiDiFlag was not set, so the BiDiFormat can be derived from ctx.
	            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	            if(ctxBidiFormat == null) {
	                bidiTransform = false;
	            } else if(bidiFormat == null) {
	                // BiDiFormat hasn't been found yet,
	                // so derive it from the ctxBiDiFormat.
	                bidiFormat = ctxBidiFormat;
	            }
	        }
	        
	        // Only keep a valid bidi format on the incoming object.
	        if((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true)) {
	            obj.setBidiFormat(bidiFormat);
	        } else {
	            // obj is changed in place. Clearing its format here means the super update never
	            // sees a value BiDiEngine did not accept, including one obj arrived with.
	            obj.setBidiFormat(null);
	        }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Call super's update
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);


    	} catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    	    // MissingKeyException and GuidExistsException pass through unchanged. Anything else,
    	    // including a RuntimeException from super, becomes a MissingKeyException whose message
    	    // does not carry the cause; the cause is kept only in the log above.
    	    if(ex instanceof MissingKeyException) {
    	        throw (MissingKeyException) ex; 
    	    } else if(ex instanceof GuidExistsException) {
    	        throw (GuidExistsException) ex;
    	    } else {
                // Wrap in a MissingKeyException just to throw some exception out
    	        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    	    }
    	}
    }

    /**
     * Copy the attributes of this object to another JDO.
     *
     * @param copyToJdo BaseJdo
     * @param updateMap JdoUpdateMap
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // super copies all inherited attributes. This class declares no persistent fields of its
        // own, as the empty field tables below show, so nothing more is copied after the type
        // check.
        super.copyJdo(copyToJdo, updateMap);
        
        // Get the subclass
        if ( (copyToJdo instanceof IPSOUnitaryComputerSystemJdo) == false) {
            // A target of another class has still received the inherited attributes from super;
            // only the error is logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        IPSOUnitaryComputerSystemJdo jdo = (IPSOUnitaryComputerSystemJdo) copyToJdo;
    }
    
    /**
     * Remove all references to this object from other JDOs.
     *
     * @param ctx TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs( ctx);
    }
    
    /**
     * Remove all references to this object from other JDOs and the removedGuidSet.
     *
     * @param ctx TopologyActionContext
     * @param removedGuidSet Set
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs( ctx,  removedGuidSet);
    }
    
    /**
     * Delete all references to this object from other JDOs.
     *
     * @param ctx TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs( ctx);
    }
    
    /**
     * Delete all references to this object from other JDOs and the removedGuidSet.
     *
     * @param ctx TopologyActionContext
     * @param removedGuidSet Set
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException {
        super.deleteJdoRefs( ctx,  removedGuidSet);
    }
    
    /**
     * Undelete the object
     *
     * @param ctx TopologyActionContext
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Only clears the deleted mark on this object. ctx is not used.
        undelete();
    }
        
    /**
     * Finds differences between this Jdo and another Jdo.
     *
     * @param o Jdo object to compare against
     * @param includeDynamic True if dynamic attributes are also included
     * @param includeDeep True if deep comparison is desired (attribute values
     *        are compared, don't simply rely on the presence of GUID)
     * @return the differences
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Finds differences between this Jdo and another Jdo.
     *
     * @param o Jdo object to compare against
     * @param includeDynamic True if dynamic attributes are also included
     * @param includeDeep True if deep comparison is desired (attribute values
     *        are compared, don't simply rely on the presence of GUID)
     * @param refMap map containing references already traversed
     * @return the differences
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {

        // A pair already traversed returns a fresh result without comparing again, which stops
        // endless recursion through mutual references.
        if(refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        
        // Every compared attribute is inherited, so the result comes entirely from super.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic,
            includeDeep,refMap);
        
        try {
            IPSOUnitaryComputerSystemJdo obj = (IPSOUnitaryComputerSystemJdo) o;
        } catch (Exception ex) {
        }
        return results;
    }
    
    /**
     * Finds differences between this Jdo and another Jdo for a merge.
     *
     * @param o Jdo object to compare against
     * @param includeDynamic True if dynamic attributes are also included
     * @param includeDeep True if deep comparison is desired (attribute values
     *        are compared, don't simply rely on the presence of GUID)
     * @return the differences
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
        boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Finds differences between this Jdo and another Jdo for a merge.
     *
     * @param o Jdo object to compare against
     * @param includeDynamic True if dynamic attributes are also included
     * @param includeDeep True if deep comparison is desired (attribute values
     *        are compared, don't simply rely on the presence of GUID)
     * @param refMap map containing references already traversed
     * @return the differences
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {

        // Same traversal guard as in compareJdo.
        if(refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic,
            includeDeep,refMap);
        
        try {
            IPSOUnitaryComputerSystemJdo obj = (IPSOUnitaryComputerSystemJdo) o;
        } catch (Exception ex) {
        }
        return results;
    }
    
    
    /**
     * Determine whether there is some versioned data in JDO. If so, must use versioned query.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches any stored instance with this GUID and a version other than 0. The result is
        // true when such an instance exists.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(ComputerSystemJdo.jdoGetguid_(this)); // Query by GUID for a non-current version.
        
        return runQuerySingle(filter, paramDecl, paramList, IPSOUnitaryComputerSystemJdo.class, ctx.getPersistenceManager(), true) != null;
    }
    
    /* **** JDO methods **** */

    private static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is turned into an Error so it can leave the static
            // initializer below without being declared. Being an Error, it is not wrapped in
            // ExceptionInInitializerError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Class objects cached on first use in the static initializer.
     */
    static Class unitaryComputerSystemJdoClass;
    static Class ipsoUnitaryComputerSystemJdoClass;
    
    /*
     * JDO instance methods
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        // Used by the JDO runtime to create instances bound to a state manager. The no-arg
        // constructor also fills the attribute priority cache.
        IPSOUnitaryComputerSystemJdo jdo = new IPSOUnitaryComputerSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        // Key fields are taken from the object id.
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        IPSOUnitaryComputerSystemJdo jdo = new IPSOUnitaryComputerSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // This class adds no managed fields, so its count equals the inherited count.
        return 0 + com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
    }
    /**
     * Field numbers from 0 to jdoInheritedFieldCount-1 belong to superclasses. The static
     * initializer assigns the same value again.
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo.jdoGetManagedFieldCount();

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the class stays
     * compatible.
     */
    private static final long serialVersionUID = 9142314187527501264L;

    public void jdoReplaceField(int fieldNumber) {
        // Numbers below the inherited count go to super. Any other number is outside what this
        // hierarchy manages and throws IllegalArgumentException. For example, with 40 inherited
        // fields, 39 is delegated and 40 throws.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * Same range rule as jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(IPSOUnitaryComputerSystemJdo jdo, int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        IPSOUnitaryComputerSystemJdo jdo = (IPSOUnitaryComputerSystemJdo) other;
        // Copying is allowed only between instances managed by the same non-null state manager.
        if (jdo.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
     * Runs before serialization (marshalling).
     * @throws IOException
     */
    private void writeObject(ObjectOutputStream stream)
    	throws IOException {
    	                        
        // jdoPreSerialize lets the state manager load the persistent fields before
        // defaultWriteObject writes them, so the serialized form carries the fetched values.
        jdoPreSerialize();
    	                     
	    // Delegate serialization to the default mechanism.
	    stream.defaultWriteObject();
    	
    }

    /**
     * Runs after deserialization.
     * @throws IOException
     */
  private void readObject(ObjectInputStream in)
          throws IOException, ClassNotFoundException {
  // Read in this object's default state, using the default mechanism
      in.defaultReadObject();
  }

    /**
     * Empty because this class declares no persistent fields. The arrays are registered as they
     * are below.
     */
    private static Class[] jdoFieldTypes = {
    };

    private static String[] jdoFieldNames = {
    };

    private static byte[] jdoFieldFlags = {
    };

    private static Class jdoPersistenceCapableSuperclass; // initialized in static initializer below

    static {
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
        // The superclass must resolve here. A failure surfaces as NoClassDefFoundError from class
        // initialization.
        jdoPersistenceCapableSuperclass = (unitaryComputerSystemJdoClass != null) ? unitaryComputerSystemJdoClass : (unitaryComputerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo"));
        // Registration makes the class, its field tables and a prototype instance known to the JDO
        // runtime. The prototype is built with the no-arg constructor during class initialization.
        JDOImplHelper.registerClass((ipsoUnitaryComputerSystemJdoClass != null) ? ipsoUnitaryComputerSystemJdoClass : (ipsoUnitaryComputerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.ipso.IPSOUnitaryComputerSystemJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                jdoPersistenceCapableSuperclass,
                new IPSOUnitaryComputerSystemJdo());
    }
}
