package com.seldelor.topomgr.jdo.topology.dev.veritas;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
import com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * JDO Object that represents a DiskGroup information.
 *
 */
public class VeritasDiskGroupJdo extends CollectionJdo
  implements VeritasDiskGroup, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(VeritasDiskGroupJdo.class);
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup";
    public String diskGroupID_;
    public List disks_;
    public VeritasStorageServiceJdo service_;

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructs a new empty JDO instance.
     * The GUID is assigned if null GUID is passed and the pk is also constructed.
     * 
     * @param guid   The GUID for the new JDO (can be null)
     * @param ctx    This instance is used to set other default property
     */
    public VeritasDiskGroupJdo(final Guid guid, final TopologyActionContext ctx)
    {
        // Errors while setting up are logged and swallowed, so the instance can come back partly
        // initialised.
        try {
            if (guid == null){
                setGuid (constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid( guid );
            }
            // The pk is built from the GUID, so the GUID must be set first. When no GUID is given,
            // a new unique one is generated.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // set other default property
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );
            // The creator is recorded as "system" unless a session with a regular user is present.
            // The last modifier starts out the same as the creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
                setCreatedBy( ctx.getSessionContext().getUserName() );
            } else {
                setCreatedBy( "system" );
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime (System.currentTimeMillis());
            // initialize the temporary attrPrios cache
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Default constructor.
     */
    public VeritasDiskGroupJdo() {
        // initialize the temporary attrPrios cache
        setAttrPrioCache();
    }

    /**
     * getDiskGroupID
     */
    public String getDiskGroupID()
      throws AttributeNotSetException {
        // An unset ID throws AttributeNotSetException, never returns null. Call hasDiskGroupID
        // first to test for it.
        if (jdoGetdiskGroupID_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetdiskGroupID_(this);
        }
    }

    /**
     * setDiskGroupID
     */
    public void setDiskGroupID(String diskGroupID) {
        jdoSetdiskGroupID_(this, diskGroupID);
    }
    public boolean hasDiskGroupID() {
        return (jdoGetdiskGroupID_(this) != null);
    }

    /**
     * getDisks - Get the disks in this DiskGroup.
     */
    public VeritasVMDisk[] getDisks()
      throws AttributeNotSetException {
        if (jdoGetdisks_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            // The array is sized from the list, and the loop's update clause fills it, so the loop
            // body is empty. Changing the returned array does not change the stored list.
            VeritasVMDisk r[] = new VeritasVMDisk[jdoGetdisks_(this).size()];
            Iterator iter = jdoGetdisks_(this).iterator();
            for (int i = 0; iter.hasNext();
              r[i++] = (VeritasVMDisk) iter.next()) {
                ;
            }

            return r;
        }
    }
    /**
     * setDisks - Set disks in this DiskGroup.
     */
    public void setDisks(VeritasVMDisk disks[]) {
        // This replaces the list with a new Vector. Duplicates and null elements in the array are
        // kept as given. A null array throws NullPointerException.
        jdoSetdisks_(this, new Vector());
        for (int i = 0; i < disks.length; i++) {
            jdoGetdisks_(this).add(disks[i]);
        }

    }
    public boolean hasDisks() {
        return (jdoGetdisks_(this) != null);
    }
    /**
     * The list is created when first needed. A disk already present, compared with equals, is not
     * added twice, and the call returns false.
     */
    public boolean addDisks(VeritasVMDisk obj) {
        if (jdoGetdisks_(this) == null) {
            jdoSetdisks_(this, new Vector());
        }
        else {
            if (jdoGetdisks_(this).contains(obj)) {
                return false;
            }
        }

        jdoGetdisks_(this).add(obj);
        return true;
    }

    /**
     * A null list is replaced with an empty one, so the call returns false and hasDisks() is true
     * afterwards.
     */
    public boolean removeDisks(VeritasVMDisk obj) {
        if (jdoGetdisks_(this) == null) {
            jdoSetdisks_(this, new Vector());
        }
        if (!jdoGetdisks_(this).contains(obj)) {
            return false;
        }

        jdoGetdisks_(this).remove(obj);
        return true;
    }


    /**
     * getService - get the service this disk group belong to.
     */
    public VeritasStorageService getService()
      throws AttributeNotSetException {
        if (jdoGetservice_(this) == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jdoGetservice_(this);
        }
    }
    /**
     * setService - set the service this disk group belong to.
     */
    public void setService(VeritasStorageService service) {
        // Any VeritasStorageService that is not a VeritasStorageServiceJdo fails the cast with
        // ClassCastException.
        jdoSetservice_(this, (VeritasStorageServiceJdo) service);
    }
    public boolean hasService() {
        return (jdoGetservice_(this) != null);
    }

    /**
     * The results are limited to the version in the context.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(VeritasDiskGroupJdo.class, ctx.getVersion(),
                    excludeSubclass, pm);
  }
  /**
   * This also filters by the run id of the request context.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
                PersistenceManager pm = ctx.getPersistenceManager();
                return getAllWithRunId(VeritasDiskGroupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
        }
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(VeritasDiskGroupJdo.class, ctx.getVersion(), ctx);
  }




    /**
     * Collects the values of all attributes that have been set, using the "has" and "get" methods.
     *
     * @return Map A mapping of attribute names and values, the map will be empty if no attributes were set. 
     */
    public Map getAllAttributes() {
                // Only attributes that are set are added. The disks are added as a fresh array.
                // Errors are logged and never thrown.
                Map m = super.getAllAttributes();
                try {
                        if (hasDiskGroupID()) {
                                m.put("diskGroupID", getDiskGroupID());
                        }
                }
                catch(AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                try {
                        if (hasDisks()) {
                                m.put("disks", getDisks());
                        }
                }
                catch(AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                try {
                        if (hasService()) {
                                m.put("service", getService());
                        }
                }
                catch(AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                return m;
        }

    /**
     * Generates the display name from the name attribute, falling back to the naming rules.
     */
    public String generateDisplayName()
        throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
                String name = "";
                String str = "";
                boolean attrNotSet = false;
              
                log_.debug("temporary hack");
                boolean disabled = false;
                
                disabled = false;
                // The name attribute takes precedence. Rule 0 is used only when the name is unset
                // or empty, and an empty result from the rules throws.
                if(this.hasName()){
                        str = ""+this.getName();
                } else {
                        attrNotSet = true;
                }
                if(attrNotSet || (str == null) || (str.equals(""))){
                        log_.debug("attribute name not set");
                                name = generateDisplayNameWithNamingRule0 ();
                                if(name == null || name.equals("")){
                                        log_.debug("name is null or empty str.  throw AttributeNotSetException");
                                        throw new AttributeNotSetException("DisplayName cannot be generated.");
                                }
                } else {
                        name += str;
                }
                // The result is purified with the same limit of 192 used for diskGroupID.
                return purifyString(name, 192);
        }

    /**
     * Naming rule 0: service display name and diskGroupID, falling back to rule 1.
     */
    private String generateDisplayNameWithNamingRule0 ()
        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
                String name = "";
                String str = "";
                boolean attrNotSet = false;
                boolean disabled = false;
                boolean disabledExist = false;
                disabled = false;
                // Rule 0 yields "<service display name>:<diskGroupID>", for example "svcA:dg01".
                // If either part is missing or empty, rule 1 is used instead.
                if(this.hasService()){
                        // An AttributeNotSetException from the service's own display name
                        // propagates to the caller.
                        str = ""+((BaseJdo)this.getService()).generateDisplayName();
                } else {
                        attrNotSet = true;
                }
                if(disabled && !disabledExist){
                        log_.debug("attribute service is disabled and not set");
                }
                else if(disabled && disabledExist || attrNotSet || (str == null) || (str.equals(""))){
                        log_.debug("attribute service not set or null value");
                        name = generateDisplayNameWithNamingRule1();
                        log_.debug("name0="+name);
                        return name;
                }
                else {
                        name += str;
                }
                disabled = false;
                if(this.hasDiskGroupID()){
                        str = ""+this.getDiskGroupID();
                } else {
                        attrNotSet = true;
                }
                if(disabled && !disabledExist){
                        log_.debug("attribute diskGroupID is disabled and not set");
                }
                else if(disabled && disabledExist || attrNotSet || (str == null) || (str.equals(""))){
                        log_.debug("attribute diskGroupID not set or null value");
                        name = generateDisplayNameWithNamingRule1();
                        log_.debug("name0="+name);
                        return name;
                }
                else {
                        name += ":" + str;
                }
                return name;
        }

    /**
     * Naming rule 1: name attribute.
     */
    private String generateDisplayNameWithNamingRule1 ()
        throws AttributeNotSetException {
        // This returns the name attribute, or an empty string when it is unset.
        // generateDisplayName treats the empty string as failure.
        log_.debug("generateDisplayNameWithNamingRule1() start");
                String name = "";
                String str = "";
                boolean attrNotSet = false;
                boolean disabled = false;
                boolean disabledExist = false;
                disabled = false;
                if(this.hasName()){
                        str = ""+this.getName();
                } else {
                        attrNotSet = true;
                }
                if(disabled && !disabledExist){
                        log_.debug("attribute name is disabled and not set");
                }
                else if(disabled && disabledExist || attrNotSet || (str == null) || (str.equals(""))){
                        log_.debug("attribute name not set or null value");
                        log_.info("unexpected error: cannot generate displayName");
                }
                else {
                        name += str;
                }
                disabled = true;
                if(this.hasActive()) disabledExist = true;
                if(disabled && !disabledExist){
                        log_.debug("attribute active is disabled and not set");
                }
                else if(disabled && disabledExist || attrNotSet || (str == null) || (str.equals(""))){
                        log_.debug("attribute active not set or null value");
                        log_.info("unexpected error: cannot generate displayName");
                }
                else {
                        name += ":" + str;
                }
                return name;
        }



    /**
     * Persist the disk group instance. Check to see if guid already exists,
     * if it does, then check the two disk group Jdos for differences. If a difference is
     * detected, then add them to the updateMap. This will allow interceptors to intercept the
     * object before it is written to the persistence store. When this method is exited, it will cause
     * the updateMap to be flushed.
     *
     * @param obj     Disk group that will be persisted or attempted to be persisted.
     * @param ctx     Contextual meta data (such as the version to use to store the disk group on and a transaction log.)
     *
     * @return VeritasDiskGroupJdo Jdo that was finally persisted. This will be either a new or an old Jdo (in the case where the veritasDiskGroup already existed in the persistence store)
     *
     * @exception AccessException Authorizatoin related exception
     * @exception MissingKeyException duplicate primary key exception
     * @exception GuidExistsException GUID of the argument is already assigned to an existing instance
     */
     public static VeritasDiskGroupJdo persistJdo(VeritasDiskGroup obj, TopologyActionContext ctx)
       throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO" + "(com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup, TopologyActionContext)");
        VeritasDiskGroupJdo returnValue = null;
        // This starts with an empty source-token map, so no earlier persists are visible to this
        // call.
        returnValue = persistJdo (obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO" + "(com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup, TopologyActionContext)");
        return returnValue;

    }


   /**
    * Persist the disk group instance. Check to see if guid already exists,
    * if it does, then check the two disk group Jdos for differences. If a difference is
    * detected, then add them to the updateMap. This will allow interceptors to intercept the
    * object before it is written to the persistence store. When this method is exited, it will cause
    * the updateMap to be flushed.
    *
    * @param obj     Disk group that will be persisted or attempted to be persisted.
    * @param ctx     Contextual meta data (such as the version to use to store the disk group on and a transaction log.)
    * @param stknGuidMap  Mapping of SourceTokens to GUIDs that the object with that GUID has been persisted under
    *
    * @return VeritasDiskGroupJdo Jdo that was finally persisted. This will be either a new or an old Jdo (in the case where the veritasDiskGroup already existed in the persistence store)
    *
    * @exception AccessException Authorizatoin related exception
    * @exception MissingKeyException duplicate primary key exception
    * @exception GuidExistsException GUID of the argument is already assigned to an existing instance
    */
    public static VeritasDiskGroupJdo persistJdo(VeritasDiskGroup obj, Map stknGuidMap, TopologyActionContext ctx)
       throws AccessException, MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJDO" + "(com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup, Map, TopologyActionContext)");

      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap (13);
      List guidMap = null;
         JdoUpdateMap updateMap = new JdoUpdateMap();

      try {
              guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
          
              // Merging runs only when both reconciliation switches are on, and only when more
              // than one master GUID is found for the object.
              if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                      // Need instanceGuids of all the master objects that will have entries in the guidMap
                      List masterGuids = getGuidMasters(obj, guidMap);
                      if (masterGuids != null && masterGuids.size() > 1) {
                              // Get the corresponding jdos for the masterGuids found above,
                              // and then determine the Durable Master jdo based on relevensting criterion
                              ArrayList masterJdos = new ArrayList();
                              int i = 0;
                              for (; i < masterGuids.size(); i++) {
                                      Guid aMasterGuid = (Guid)masterGuids.get(i);
                                      masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                              }
                              // One master is chosen as durable. The others left in masterJdos are
                              // the transient ones that get merged into it.
                              BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                              if (durableJdo != null) {
                              masterJdos.remove(durableJdo); // The remaining valid jdos in this array are transient
                              
                              //
                              // Change the list used to create/update both transient and durable CIs. Push-
                              // the durable Master to the head of the list.
                              //
                              GuidResult gResult = getGuidResult(guidMap, obj);
                              List guids = gResult.getGuidList();
                              Guid durableGuid = durableJdo.getGuid();
                              guids.remove(durableGuid);        // Unwind the existing one, if any
                              // Removing before inserting leaves exactly one copy of the durable
                              // GUID, at the head. For example, [g2, g1, g3] with g1 durable
                              // becomes [g1, g2, g3].
                              guids.add(0, durableGuid);        // And stick this guy up front
      
                              for (i = 0; i < masterJdos.size(); i++) {     // Skips durable MasterJdo
                                      BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                                      // An entry in masterJdos may be null, and null entries are
                                      // skipped.
                                      if (transientJdo != null) {
                                              // The first in masterJdos may be null in the 2+ transients undergoing merge
                                              int newRunId = 0;
                                              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, newRunId, ctx);
                                      }
                              }
                              }
                      }
              }

        if(props.getTopomgrGuidAliasing()){
          correlateGuids(guidMap, ctx.getVersion());
        }
      }
      catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString(
          "Jdo.E.4"), ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }


      // All changes are queued first, and updatePersistentStore then flushes them. The GUID
      // aliases are written only after the flush, because they refer to the GUIDs collated during
      // the persist.
      VeritasDiskGroupJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      updatePersistentStore(updateMap, ctx, stknGuidMap);
      
      // now we have updated guidMap with collated guids. store the aliases.
      // only do this if Topomgr "guid aliasing" is enabled.
      log_.debug("Updating GUIDs");
      if(props.getTopomgrGuidAliasing()){
              // The connection is taken from the Kodo persistence manager and always closed in the
              // finally block. An error while closing is logged and not rethrown.
              Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
              try {
                      updateGuids(guidMap, conn);
              }
              finally {
                      try {
                              conn.close();
                      }
                      catch(Exception ex) {
                              log_.error("Unexpected error", ex);
                      }
              }
      }
      log_.debug("Updating GUIDs - done");

      log_.debug("EXIT:  persistJDO" + "(com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup, Map, TopologyActionContext)");
      return jdo;
    }

         /**
          * This method is provided to give an implementation for adding an object to the
          * updateMap given the guidResult. Other methods are provided to just search for
          * the object via sourceToken or GUID, but this method will do everything necessary
          * to write the object to a collection of transactions "updateMap" that will be flushed
          * when the top-level persistJDO is caled.
          *
          * @param obj                   The object to find a corresponding JDO for
          * @param stknGuidMap           Mapping between SourceTokens and GUIDs, used to keep track of what GUIDs have been persisted already
          * @param updateMap             State of pending updates that will all be flushed at end of persistJDO(obj) call.
          * @param ctx                See TopologyActionContext
          *
          * @throws AccessException
          * @throws MissingKeyException
          * @throws GuidExistsException
          * @return Returns the JDO if one is created if not will return null
          **/

    public static VeritasDiskGroupJdo persistJdo(VeritasDiskGroup obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
     throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if(existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            if(masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            VeritasDiskGroupJdo jdo = new VeritasDiskGroupJdo(masterGuid, ctx);
            try {
                    // Source tokens map one-to-one to GUIDs. Objects without a token are gathered
                    // in a Set under the "" key. For example, two token-less groups with GUIDs g1
                    // and g2 give "" -> {g1, g2}.
                    if (obj.hasSourceToken()){
                            stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    } else if (stknGuidMap.containsKey("")){
                            Set s = (Set)stknGuidMap.get("");
                            s.add(masterGuid);
                            stknGuidMap.remove("");
                            stknGuidMap.put("", s);
                    } else{
                            Set s = new HashSet();
                            s.add( masterGuid );
                            stknGuidMap.put("", s);
                    }

            } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new JDO is put into updateMap before updateJdoByObj runs. findJdo searches
            // updateMap before the store, so nested objects that refer back to this group during
            // the update find this instance instead of creating another.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(GuidExistsException ex)
            {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
            }
        }
        else {
                // A no-op entry registers the existing JDO in updateMap, so later lookups in this
                // pass resolve to it without going to the store.
                updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
                
                // if we reach here, it means that there is an object that collided with
                // the objects passed in.  attemp to collate up.

                //
                // get the previous priority attribute cache from the id found in the database
                //
                if (existingJdo != null && existingJdo.hasAttrPrios()){
                        attrPriosFromDb = existingJdo.getAttrPrios();
                        if(attrPriosFromDb != null) {
                            log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                        }
                }

                try {
                        if (obj.hasSourceToken()){
                                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                        } else if (stknGuidMap.containsKey("")){
                                Set s = (Set)stknGuidMap.get("");
                                s.add(existingJdo.getGuid());
                                stknGuidMap.remove("");
                                stknGuidMap.put("", s);
                        } else{
                                Set s = new HashSet();
                                s.add( existingJdo.getGuid() );
                                stknGuidMap.put("", s);
                        }
                } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

                // perform an 'undelete' when there is already another jdo with the same guid in the store
                if (existingJdo.getDeleted()) {
                        // Any stored instance that is found again is marked not deleted.
                        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
                }

                // A lower priority number replaces a higher one, never the other way round. For
                // example, a stored 5 with a request at 3 becomes 3, but a request at 7 leaves 5.
                if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
                }

                // If the jdo has the same class as passed in obj
                if (VeritasDiskGroupJdo.class.isAssignableFrom(existingJdo.getClass())) {
                        try {
                                ((VeritasDiskGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                        }
                        catch(GuidExistsException ex)
                        {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                        }

                        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                        }
                }
                else if (existingJdo.getClass().isAssignableFrom(VeritasDiskGroupJdo.class))
                {
                        // existing jdo is a super class, so morph
                        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                        VeritasDiskGroupJdo jdo;
                        try {
                                jdo = new VeritasDiskGroupJdo(existingJdo.getGuid(), ctx);
                                jdo.setPk( existingJdo.getPk() );
                        } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                                throw new MissingKeyException();
                        }

                        existingJdo.copyJdo(jdo, updateMap);
                        morphJdo(existingJdo, jdo, updateMap);
                        try {
                                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,  stknGuidMap, attrPriosFromDb);
                        }
                        catch(GuidExistsException ex)
                        {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                        }
                }
                else
                {
                        try {
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "VeritasDiskGroupJdo", existingJdo.getClass().getName()}));
                        } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        }
                }
        }

        VeritasDiskGroupJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
                // The lookup runs again after all updates are queued, so the returned instance is
                // whatever updateMap or the store now holds for the top GUID.
                bjdo = findJdo(obj, guidMap, ctx, updateMap);
                objToReturn = (VeritasDiskGroupJdo)bjdo;
        } catch (ClassCastException ex) {
                // It is unreasonable to expect object type to be different, we should have morphed previously.
                // we are writting a GUID to a new object that cannot be morphed.
    	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                try {
                        bjdo.getGuid();
                        throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
                } catch (AttributeNotSetException iex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                        // Couldn't assign a GUID.... this is pretty bad.
                } catch (GuidExistsException iex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                        // Object "obj" was not returned, client should deal with this
                        throw iex;
                }
        }

        // When no instance can be returned, the diagnostic lookup runs and an error is logged.
        // Null is still returned.
        if(objToReturn == null || (objToReturn instanceof VeritasDiskGroupJdo) == false) {
                findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"VeritasDiskGroupJdo"}));
        }
        return objToReturn;

  }  //end of method persistJdo



    /**
     * Persist the VeritasDiskGroup using the given mapping of source tokens to GUIDs.
     *
     * @param obj
     * @param ctx      See TopologyActionContext.
     * @param stknGuidMap Mapping of SourceTokens to GUIDs
     *
     * @throws AccessException          Permission exception
     * @throws MissingKeyException      Missing key exception
     * @throws GuidExistsException      Duplicate/colliding GUIDs
     * @return VeritasDiskGroupJdo      Jdo that was finally persisted
     */
    public static VeritasDiskGroupJdo persistJdo3(VeritasDiskGroup obj, TopologyActionContext ctx, Map stknGuidMap)
                                throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3" + "(com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup, TopologyActionContext, Map");
    VeritasDiskGroupJdo returnValue = null;
    // This delegates to persistJdo with the arguments in a different order.
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3" + "(com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup, TopologyActionContext, Map");

    return returnValue;  }


      /**
       * Fetch a VeritasDiskGroupJdo using the object's guid via getJdoByGuid
       *
       * @param obj instance of external representation  obj.getGuid() must contain the PK.
       * @param ctx Transaction context information.
       *
       * @return BaseJdo jdo pointed to by PK.
       */
        public static BaseJdo getJdoByGuid( VeritasDiskGroup obj, TopologyActionContext ctx ) {
                try {
                    // Returns null when obj has no GUID. It does not throw for that case.
                    if( !obj.hasGuid() || obj.getGuid() == null )
                        return null;
                        return getJdoByGuid(obj.getGuid(), ctx);
                } catch( AttributeNotSetException ex ) {
                        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                    }
                return null;
        }


      /**
       * Fetch a VeritasDiskGroupJdo object using the obj's identifying attributes.
       * It performs a search for jdo with the any same keys or any related (shallow) keys as JDO and returns that Jdo, if found.
       * If not, it returns a null.
       * A guid is used to get the matching Jdo.
       *
       * @param obj instance of external representation  .
       * @param ctx Transaction context information.
       * @param updateMap Update map containing queued transactions.
       *
       * @return BaseJdo jdoresult this is the Jdo that will be pointed to by the GUID that is derived once the Jdo<->XYZclass is evaluated.
       */
     public static BaseJdo getJdo(VeritasDiskGroup obj,
                                   TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap (13);
        List guidMap = null;
        try {
                // Null is returned when GUID computation fails.
                guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.4"), ex);
                return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Having no master GUID but a top GUID means the object is not stored yet, so null is
        // returned. Having no top GUID at all throws MissingKeyException.
        if(masterGuid == null) {
                Guid topGuid = getTopGuid(guidMap, obj);
                // Ok, didn't find an object, yet guids were generated
                if(topGuid == null) {
                        // Generated guids, but there isn't one for the top level object
                        // try throwing a missing key exception
                        throw new MissingKeyException();
                }
                return null;
        }
        else {
                  try {
                          return getJdoByGuidInternal(masterGuid, ctx);
                  }
                  catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.4"), ex);
                  }
                  return null;
        }
     }


  /**
     * This method is provided to give an implementation for locating an object in the database
     * given the guidResult. Other methods are provided to just search for
     * the object via sourceToken or GUID, but this method will do everything necessary
     * to create a JDO to return within this session.
     *
     * @param obj
     * @param guidMap      This is the map that was created at a higher level object. Used to associate GUID to objects
     * @param ctx      See TopologyActionContext.
     * @param updateMap An update map that contains the updates yet to be written to the persistence store; for this checking, will also search through all updates not yet written to the store.

     *
     * @throws MissingKeyException
     * @return Returns the JDO if one is found. Null will be returned if the object was found and is
     * not in the persistence store.
     */
     public static BaseJdo findJdo(VeritasDiskGroup obj, List guidMap,
                                      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Do nothing if there aren't any GUIDs
        Guid guid = getTopGuid(guidMap, obj);
        // Without a top GUID the object cannot be identified, so this throws instead of returning
        // null.
        if(guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
        }
        log_.debug("Looking for object "+obj+" with GUID "+guid);
        // Pending updates are searched first, so objects queued in this pass are found before they
        // reach the store.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        for(; iter.hasNext(); ) {
                BaseJdo j = (BaseJdo)iter.next();
                try {
                        if(j.getGuid().equals(guid)) {
                                log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                                return j;
                        }
                }
                catch(AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
        }

        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Null here means the object has no stored counterpart.
        if(masterGuid == null) {
                return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find the corresponding VeritasDiskGroupJdo to the VeritasDiskGroup. If the JDO is found,
     * it will automatically be added to the updateMap.
     *
     * @param obj
     * @param ctx      See TopologyActionContext.
     * @param updateMap An update map that contains the updates yet to be written to the persistence store; for this checking, will also search through all updates not yet written to the store.
     *
     * @throws MissingKeyException      Missing key exception
     * @return VeritasDiskGroupJdo  VeritasDiskGroup instance found from find Jdo code sequence
     */
    public static BaseJdo findJdo(VeritasDiskGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        boolean missingKey = false;
        try {
                // The lookup by this class's own keys comes first, then the CollectionJdo keys.
                BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
                if (jdo != null) {
                        return jdo;
                }
        }
        catch (MissingKeyException mkex) {
                missingKey = true;
        }
        try {
                BaseJdo jdo = CollectionJdo.findJdo(obj, ctx, updateMap);
                return jdo;
        }
        catch (MissingKeyException mkex) {
                // MissingKeyException is thrown only when both lookups lack keys. If only the
                // specific lookup lacked keys and the parent lookup found nothing, null is
                // returned.
                if (missingKey) {
                    // we were unable to look up the object with the key fields from either the specific or parent's JDO
                    // fields.
                    throw new MissingKeyException ("com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup");
                }
        }
        return null;
    }

        /**
         * Find the corresponding VeritasDiskGroupJdo to the VeritasDiskGroup. If the JDO is found,
         * it will automatically be added to the updateMap.
         *
         * @param obj
         * @param ctx       Context information
         * @param updateMap An update map that contains the updates yet to be written to the persistence store; for this checking, will also search through all updates not yet written to the store.
         *
         * @throws MissingKeyException      Missing key exception
         * @return jdo                      VeritasDiskGroupJdo VeritasDiskGroup instance found from find Jdo code sequence
         */
    public static BaseJdo findSpecificJdo(VeritasDiskGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();
      // The keys are computed once and reused for every pending JDO. They are cleared in the
      // finally block.
      objKeys = getJdoKeys (obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      for(; iter.hasNext(); ) {
          BaseJdo j = (BaseJdo)iter.next();
          if ((j instanceof VeritasDiskGroupJdo) && ((VeritasDiskGroupJdo)j).sameJdo (obj, objKeys, ctx, updateMap)) {
              return j;
          }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } finally
    {
      if(objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
    return null;
  }

    /**
     * this method is intended for use by jdotest
     * hence keeping it separate from the production findJdo methods
     * @param obj the object to find
     * @param ctx Context information
     * @param updateMap An update map that contains the updates yet to be written to the persistence store; for this checking, will also search through all updates not yet written to the store.
     * @return jdo
     */
    public static BaseJdo findJdoTest(VeritasDiskGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return CollectionJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    /**
     * @param obj
     * @param ctx       Context information
     * @param updateMap An update map that contains the updates yet to be written to the persistence store; for this checking, will also search through all updates not yet written to the store.
     *
     * @throws MissingKeyException      Missing key exception
     * @return jdo                      VeritasDiskGroupJdo VeritasDiskGroup instance found from find Jdo code sequence
     */
    public static BaseJdo findSpecificJdoTest(VeritasDiskGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        for(; iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            if ((j instanceof VeritasDiskGroup) && ((VeritasDiskGroupJdo)j).sameJdoTest (obj, ctx, updateMap)) {
                return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Function for doing a "same" lookup where we want to find an object with the same potental key values.
     * This approach does a combination of many string compares and will be faster than looking up the object in the database.
     * If a series of attributes match exactly, and those attributes are defined keys for the object, then the objects match.
     *
     * @param obj
     * @param objKeys The map of "interesting" attributes for the external object
     * @param ctx See TopologyActionContext
     * @param updateMap the updateMap in play
     *
     */
    public boolean sameJdo(VeritasDiskGroup obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if (!notSame) {
          // Both diskGroupID and service must be present in objKeys and match. A missing key
          // counts as not the same. For example, the same ID under a different service does not
          // match.
          if (objKeys.get("diskGroupID") != null) {
            String objVal = (String) objKeys.get("diskGroupID");
            String jdoVal = (String) findLatestValue(this, "diskGroupID", jdoGetdiskGroupID_(this), updateMap);
            if (!stringCompare (objVal, jdoVal))
              notSame = true;
          }
          else
            notSame = true;
        }

        if (!notSame) {
          if (objKeys.get("service") != null) {
            BaseJdo objVal = (BaseJdo) objKeys.get("service");
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "service", jdoGetservice_(this), updateMap);
            if (!jdoCompare (objVal, jdoVal))
              notSame = true;
          }
          else
            notSame = true;
        }

        if (!notSame)
          return true;
        else
          return false;
    }

    /**
     *
     * used by JdoTest only. Function for doing a "same" lookup where we want
     * to find an object with the same potental key values. This approach does a combination
     * of many string compares and will be faster than looking up the object
     * in the database.
     *
     * If a series of attributes match exactly, and those
     * attributes are defined keys for the object, then the objects match.
     *
     * @param obj
     * @param ctx See TopologyActionContext
     * @param updateMap Update Map.
     * @return boolean Are the two objects identical (based on a "guessed" key based on their attributes)
     */
    public boolean sameJdoTest(VeritasDiskGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;
        String objVal = null;
        String jdoVal = null;
        if(!notSame) {
            try {
                // Unlike sameJdo, attributes that are not set on obj are skipped here, so an obj
                // with neither attribute matches any pending JDO. Each mismatch is logged with a
                // stack trace.
                if(obj.hasDiskGroupID()) {
                    objVal = purifyString(obj.getDiskGroupID(), 192);
                    jdoVal = (String)findLatestValue(this, "diskGroupID", jdoGetdiskGroupID_(this), updateMap);
                    if(!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup", jdoVal, objVal
                        }), new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup", "diskGroupID"
                }), new Exception());
                notSame = true;
            }
        }
        try {
            if(!notSame) {
                if(obj.hasService()) {
                    BaseJdo objVal1 = VeritasStorageServiceJdo.findJdo((VeritasStorageService)obj.getService(), ctx, updateMap);
                    BaseJdo jdoVal1 = (BaseJdo)findLatestValue(this, "service", jdoGetservice_(this), updateMap);
                    if(!jdoCompare(objVal1, jdoVal1)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup", jdoVal1, objVal1
                        }), new Exception());
                    }
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                "com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup", "service"
            }), new Exception());
            notSame = true;
        }
        if(!notSame)
            return true;
        else
            return false;
    }

    /**
     * Only attributes that are set become keys. The service is resolved to its JDO. A lookup
     * failure just leaves the key out, which makes sameJdo return false.
     */
    public static Map getJdoKeys(VeritasDiskGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      Map keys = new HashMap (13);
    try {
      if (obj.hasDiskGroupID()) {
        keys.put("diskGroupID", purifyString(obj.getDiskGroupID(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup", "diskGroupID"}), new Exception());
    }
    try {
      if (obj.hasService()) {
        BaseJdo jdo = VeritasStorageServiceJdo.findJdo((VeritasStorageService) obj.getService(), ctx, updateMap);
        keys.put("service", jdo);
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup", "service"}), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

          return keys;
    }

    /**
    * lightweight search technique primarily used by morphJdo
    * @param obj input jdo
    * @return boolean true or false
    */
    public boolean similarJdo(VeritasDiskGroupJdo obj) {
        // Both active and name must be non-null on each side and equal. A null on either side
        // means not similar.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            if (jdoGetactive_(this) == null || jdoGetactive_(obj) == null) {
                notSimilar = true;
            }
            else {
                if (!jdoGetactive_(this).equals(jdoGetactive_(obj))) {
                    notSimilar = true;
                }
            }
        }
        if (!notSimilar) {
            if (jdoGetname_(this) == null || jdoGetname_(obj) == null) {
                notSimilar = true;
            }
            else {
                if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                    notSimilar = true;
                }
            }
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }


    /**
     * Update the VeritasDiskGroupJdo based on the object's contents.
     * All attributes in the object will overwrite the attributes
     * in the jdo. Any attributes that are not in the object will be left
     * alone.
     *
     * @return void
     * @param obj The object contents to update with
     * @param ctx Transaction context information
     * @param processedObjs  This set contains all the objects that have already been processed
     * @param updateMap An update map that contains the updates yet to be written to the persistence store; for this checking, will also search through all updates not yet written to the store.
     * @param attrPriosFromDb
     * @param guidMap      This is the map that was created at a higher level object. Used to associate GUID to objects
     * @param stknGuidMap        Mapping of source tokens to GUIDs
     */
    public void updateJdoByObj(VeritasDiskGroup obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended on every call, so classNames lists each class whose update
        // ran in this updateMap.
        classNames.add("com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup");
        Guid mssGuid = ctx.getMssGuid();
        // The value -99999 stays when apc_ is null. In that case prioritization is never consulted
        // and every attribute set on obj is written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if(apc_ != null){
                incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

      // An object already in processedObjs is not updated again.
      if (processedObjs.contains(obj)) {
        return;
      } else {

      try {
               
        // BiDi code
        // Get or Detect BiDi format
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;
        // The BiDi format comes, in order, from the JDO's own stored format, then from obj's flag,
        // then from the request context. Flag 2 uses obj's format, flag 1 auto-detects it, and
        // flags 3 and 4 turn the transformation off.
        if (hasBidiFormat()) {
                // jdo-represntative has bidiFormat; has precedence
                bidiFormat = getBidiFormat();
        }
        if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                        // bidi is true
                        endLookup = true;
                        if (bidiFormat == null && obj.hasBidiFormat()) {
                                bidiFormat = obj.getBidiFormat();
                        }
                }

                else if (bidiFlag == 1) {
                        // Auto-detect. Can be expensive
                        endLookup = true;
                        if (bidiFormat == null) {
                                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                }
                else if (bidiFlag == 3 || bidiFlag == 4) {
                        // bidi=false or bidi=null
                        endLookup = true;
                        bidiTransform = false;
                }
        }

        // When obj's flag settles nothing, the request context decides. With no format there, no
        // transformation is done.
        if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                        // ctx/ds = false or null
                        bidiTransform = false;
                }
                else {
                        if (bidiFormat == null) {
                                // nothing derived earlier
                                bidiFormat = ctxBidiFormat;
                        }
                }
        }

        // The bidiFormat can now be set and checked for transformation
        if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
        }
        else {
                obj.setBidiFormat(null);
        }

        try {
          if( obj.hasService()) {
              try {
                    // The service is persisted before the reference is written, so the update
                    // points at its JDO and not at the external object.
                    BaseJdo bj = (VeritasStorageServiceJdo)persistOther((VeritasStorageService) obj.getService(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                                                boolean shouldWrite = true;
                                                // if values aren't in, this is a new entry
                                                
                                                if(apc_ != null){
                                                    // considering time dependent data first --
                                                    // what is the current data source trying to set?
                                                    // which data source, if any, did it write last?
                                                    // what was the most important datasource that set this (before I did it)?   -- order of the datasources matters
                                                    // what is this mss's priority in the mss group?

                                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "service");  
                                                }

                                                // if necessary, write the value and its data source
                                                if (shouldWrite){
                                                    // The service is linked with the Contains relation
                                                    // class. The disks below use MemberOf.
                                                    updateMap.add(this, new JdoObjectUpdate(this, "service", bj, false, Contains.class, true));
                                                    String tmp = "service";
                                                    tmp = tmp.toLowerCase();
                                                    Integer tmpInt = new Integer(incomingDataSourceId);
                                                    // Attribute names are lowercased here so that later
                                                    // lookups in attrsThatWereSet match regardless of
                                                    // case.
                                                    attrsThatWereSet.put(tmp, tmpInt);     // lowercase for case-insensitivity and autoboxing doesn't work
                                                }
              }
              catch(GuidExistsException ex)
              {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
              }

          }
        }
        catch(AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
          if (obj.hasDiskGroupID()) {
            // The value is purified with the limit of 192, the same limit getJdoKeys uses, so
            // stored values and lookup keys compare equally.
            String strVal = purifyString(obj.getDiskGroupID(), 192);

            // BiDi Transformation
            if (bidiTransform) {
                    log_.debug("BiDi Transf of diskGroupID");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"diskGroupID",getClassName(),bidiFormat);
            }

                                                boolean shouldWrite = true;

                                                // if values aren't in, this is a new entry

                                                if(apc_ != null){
                                                    // considering time dependent data first --
                                                    // what is the current data source trying to set?
                                                    // which data source, if any, did it write last?
                                                    // what was the most important datasource that set this (before I did it)?   -- order of the datasources matters
                                                    // what is this mss's priority in the mss group?

                                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "diskGroupID");
                                                }

                                                // if necessary, write the value and its data source
                                                if (shouldWrite){
                                                    updateMap.add(this, new JdoPrimitiveUpdate(this, "diskGroupID", strVal));
                                                    String tmp = "diskGroupID";
                                                    tmp = tmp.toLowerCase();
                                                    Integer tmpInt = new Integer(incomingDataSourceId);
                                                    attrsThatWereSet.put(tmp, tmpInt);       // lowercase for case-insensitivity and autoboxing doesn't work.
                                                }
          }
        }
        catch(AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        log_.debug("Prioritization: updateJdoByObj calling super update.");

        // Inherited attributes are written after service and diskGroupID and before disks.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        try {
          if( obj.hasDisks()) {
                        VeritasVMDisk[] array = obj.getDisks();
                        // Null elements are skipped with a warning. A null array leaves newSet
                        // empty, and the empty array is still written when prioritization allows,
                        // replacing the stored disks.
                        List newSet = new Vector();
                        if ( array != null) {
                           for ( int i = 0; i < array.length; i ++ )  {
                                if( array[i] ==  null ) {
                                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk" }));
                                } else {
                                        try {
                                                BaseJdo bj = (VeritasVMDiskJdo)persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                                                newSet.add( (VeritasVMDiskJdo)bj );
                                        }
                                        catch(GuidExistsException ex)
                                        {
                                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                                throw ex;
                                        }
                                }
                        }
                          }

                                                  boolean shouldWrite = true;

                                                  //if values aren't in, this is a new entry

                                                  if(apc_ != null){
                                                        // considering time dependent data first --
                                                        // what is the current data source trying to set?
                                                        // which data source, if any, did it write last?
                                                        // what was the most important datasource that set this (before I did it)?   -- order of the datasources matters
                                                        //what is this mss's priority in the mss group?

                                                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "disks");
                                                   }

                                                   // if necessary, write the value and its data source
                                                   if (shouldWrite){
                                                        updateMap.add(this, new JdoArrayUpdate(this, "disks", (VeritasVMDisk [])newSet.toArray(new VeritasVMDisk[0]), false, MemberOf.class, true));
                                                        String tmp = "disks";
                                                        tmp = tmp.toLowerCase();
                                                        Integer tmpInt = new Integer(incomingDataSourceId);
                                                        attrsThatWereSet.put(tmp, tmpInt);          // lowercase for case-insensitivity and autoboxing doesn't work
                                                   }
                                  }
        }
        catch(AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      }
      catch (Exception ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        if (ex instanceof MissingKeyException) {
          throw (MissingKeyException) ex;
        }
        else if (ex instanceof GuidExistsException) {
          throw (GuidExistsException) ex;
        }
        throw new MissingKeyException (TopomgrLocalizedMessages.getString("Jdo.E.3"));
       }

      }
    }



    /**
     * Copy all of this JDO's attributes into another JDO.
	 * Included with this copy is the guid, pk and version properties.
     *
     * @param copyToJdo            The JDO object to copy the values to.
     * @param updateMap            The updates to construct this object.
     * @return void
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
      // The inherited fields are copied first. If the target is not of this class, only those are
      // copied.
      super.copyJdo(copyToJdo, updateMap);
    
      if (!(copyToJdo instanceof VeritasDiskGroupJdo)) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")) ;
        return;
      }

      VeritasDiskGroupJdo jdo = (VeritasDiskGroupJdo) copyToJdo;
    try {
      if (jdoGetservice_(this) != null)
      {
        // The service is redirected through checkForMorphTarget, so a copy points at the
        // replacement instance when the service itself was morphed.
        jdoSetservice_( jdo, (VeritasStorageServiceJdo)updateMap.checkForMorphTarget (jdoGetservice_(this)));
      }

      if (jdoGetdiskGroupID_(this) != null) {
        jdoSetdiskGroupID_ (jdo, jdoGetdiskGroupID_(this));
      }

      if (jdoGetdisks_(this) != null) {
        // The list reference is passed to the setter as is.
        jdoSetdisks_ (jdo, jdoGetdisks_(this));
      }

    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
    }

  /**
     * Remove the association between this JDO instance and other JDOs.
     *
     * @see BaseJdo#removeJdoRefs
     *
     * @return void
     * @param ctx Transaction context information
     */
     public void removeJdoRefs( TopologyActionContext ctx )
     {
          super.removeJdoRefs(ctx);
     }


  /**
            * Remove the association between this JDO instance and other JDOs.
            *
            * @see BaseJdo#removeJdoRefs
            *
            * @return void
            * @param ctx Transaction context information
            */


  public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
                throws com.seldelor.platform.model.AttributeNotSetException {

          super.removeJdoRefs(ctx, removedGuidSet);

  }

  /**
     * Delete the JDO and the Relationship (c). Will also
     * call deleteJdoRefs to delete any association this JDO.
     *
     * @see BaseJdo#deleteJdoRefs
     *
     * @return void
     * @param ctx Transaction context information
     */

    public void deleteJdoRefs( TopologyActionContext ctx )
    {
        super.deleteJdoRefs(ctx);
    }


    public void deleteJdoRefs ( TopologyActionContext ctx, Set removedGuidSet )
                throws com.seldelor.platform.model.AttributeNotSetException {

          super.deleteJdoRefs(ctx, removedGuidSet);

  }
    //
  // Restore this object by undeleting it.
  //
  public void restoreJdo( TopologyActionContext ctx )
  {
      // Restoring only clears the deleted state, and the context is not used.
      undelete();
  }
  

/**
 * Compares args, same_obj|null when all references match, !=  when then they differ.
 */
public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep) {
  return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 * Compares args, same_obj|null when all references match, !=  when then they differ.
 */
public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   
  // A pair already recorded in refMap is not compared again. Its result carries both objects and
  // no nested differences.
  if (refMap.get(this, o) != null) {
    return new ObjectCompareResults(this, o);
  }
  else {
    VeritasDiskGroupJdo obj;
    ObjectCompareResults cmp = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    ArrayCompareResults arrayCmp;
    ObjectCompareResults r;
        
    try  {
      // If o is not of this class, only the inherited comparison is returned.
      obj = (VeritasDiskGroupJdo)o;
    }
    catch (Exception ex)  {
      return cmp;
    }

    // This runs unless both IDs are null.
    if (jdoGetdiskGroupID_(this) == null &&
        jdoGetdiskGroupID_(obj) != null ||
        jdoGetdiskGroupID_(this) != null &&
        jdoGetdiskGroupID_(obj) == null ||
        jdoGetdiskGroupID_(this) != null &&
        jdoGetdiskGroupID_(obj) != null) {
      if (jdoGetdiskGroupID_(this) == null) {
        cmp.addNestedResults("diskGroupID", new PrimitiveCompareResults(null, jdoGetdiskGroupID_(obj)));
      }
      else if (jdoGetdiskGroupID_(obj) == null) {
        cmp.addNestedResults("diskGroupID", new PrimitiveCompareResults(jdoGetdiskGroupID_(this), null));
      }
      else if (!jdoGetdiskGroupID_(this).equals(jdoGetdiskGroupID_(obj))){
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo - Diff = " + "diskGroupID");
        cmp.addNestedResults("diskGroupID", new PrimitiveCompareResults(jdoGetdiskGroupID_(this), jdoGetdiskGroupID_(obj)));
      }
    }

      arrayCmp = new ArrayCompareResults();
      Collection left = jdoGetdisks_(this);
      Collection right = jdoGetdisks_(obj);
      // Each left disk is paired with the first right disk for which similarJdo holds, and the
      // pair is compared in depth. Right disks are checked only for having a partner, so an
      // unpaired disk on either side is reported as missing.
      if ((left != null && left.size() != 0)
           ||(right != null && right.size() != 0)) {
        if (left != null) {
          Iterator leftIter = left.iterator();
          while (leftIter.hasNext()) {
            boolean matchFound = false;
            VeritasVMDiskJdo jdoLeft = (VeritasVMDiskJdo)leftIter.next();
            if (right != null) {
              Iterator rightIter = right.iterator();
              while (rightIter.hasNext()) {
                VeritasVMDiskJdo jdoRight = (VeritasVMDiskJdo)rightIter.next();
                if (jdoLeft.similarJdo(jdoRight)) {
                  r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty()) {
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo - Diff = disks, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if (right != null) {
          Iterator rightIter = right.iterator();
          while (rightIter.hasNext()) {
            boolean matchFound = false;
            VeritasVMDiskJdo jdoRight = (VeritasVMDiskJdo)rightIter.next();
            if (left != null) {
              Iterator leftIter = left.iterator();
              while (leftIter.hasNext()) {
                VeritasVMDiskJdo jdoLeft = (VeritasVMDiskJdo)leftIter.next();
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo - Diff = disks, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
              
      }
      if (!arrayCmp.isEmpty()) {
        cmp.addNestedResults("disks", arrayCmp);
      }

    if ((jdoGetservice_(this) == null &&
        jdoGetservice_(obj) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo - Diff = " + "service");
      cmp.addNestedResults("service", new ObjectCompareResults(null, jdoGetservice_(obj)));
    }
    else if ((jdoGetservice_(this) != null &&
        jdoGetservice_(obj) == null))  {
      log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo - Diff = " + "service");
      cmp.addNestedResults("service", new ObjectCompareResults(jdoGetservice_(this), null));
    }
    else if (jdoGetservice_(this) != null ||
       jdoGetservice_(obj) != null)
    {
        r = jdoGetservice_(this).compareJdo(jdoGetservice_(obj), includeDynamic, includeDeep, refMap );
      if (!r.isEmpty())
      {
        cmp.addNestedResults("service", r);
      }
    }

    return cmp;
  }
}

/**
 * Compares args, same_obj|null when all references match, !=  when then they differ.
 */
public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep) {
  return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 * Compares args, same_obj|null when all references match, !=  when then they differ.
 */
public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   
  if (refMap.get(this, o) != null) {
    return new ObjectCompareResults(this, o);
  }
  else {
    VeritasDiskGroupJdo obj;
    ObjectCompareResults cmp = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    ArrayCompareResults arrayCmp;
    ObjectCompareResults r;
        
    try  {
      // If o is not of this class, only the inherited merge comparison is returned.
      obj = (VeritasDiskGroupJdo)o;
    }
    catch (Exception ex)  {
      return cmp;
    }

    if (jdoGetdiskGroupID_(this) == null &&
          jdoGetdiskGroupID_(obj) != null ||
          jdoGetdiskGroupID_(this) != null &&
          jdoGetdiskGroupID_(obj) == null ||
          jdoGetdiskGroupID_(this) != null &&
          jdoGetdiskGroupID_(obj) != null) {
        if (jdoGetdiskGroupID_(this) == null) {
          cmp.addNestedResults("diskGroupID", new PrimitiveCompareResults(null, jdoGetdiskGroupID_(obj)));
        }
        else if (jdoGetdiskGroupID_(obj) == null)       {
          cmp.addNestedResults("diskGroupID", new PrimitiveCompareResults(jdoGetdiskGroupID_(this), null));
        }
        else if (!jdoGetdiskGroupID_(this).equals(jdoGetdiskGroupID_(obj))){
          log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo - Diff = " + "diskGroupID");
          cmp.addNestedResults("diskGroupID", new PrimitiveCompareResults(jdoGetdiskGroupID_(this), jdoGetdiskGroupID_(obj)));
        }
      }

	arrayCmp = new ArrayCompareResults();
                Collection left = jdoGetdisks_(this);
                Collection right = jdoGetdisks_(obj);
                // This pairs disks the same way compareJdo does, but compares each pair with
                // compareJdoForMerge.
                if ((left != null && left.size() != 0)
                     ||(right != null && right.size() != 0)) {
                  if (left != null) {
                    Iterator leftIter = left.iterator();
                    while (leftIter.hasNext()) {
                      boolean matchFound = false;
                      VeritasVMDiskJdo jdoLeft = (VeritasVMDiskJdo)leftIter.next();
                      if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                          VeritasVMDiskJdo jdoRight = (VeritasVMDiskJdo)rightIter.next();
                          if (jdoLeft.similarJdo(jdoRight)) {
                            r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty()) {
                              arrayCmp.addNestedResultsMatch(r);
                            }
                            matchFound = true;
                            break;
                          }
                        }
                      }
                      if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo - Diff = disks, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                      }
                    }
                  }
                  if (right != null) {
                    Iterator rightIter = right.iterator();
                    while (rightIter.hasNext()) {
                      boolean matchFound = false;
                      VeritasVMDiskJdo jdoRight = (VeritasVMDiskJdo)rightIter.next();
                      if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                          VeritasVMDiskJdo jdoLeft = (VeritasVMDiskJdo)leftIter.next();
                          if (jdoRight.similarJdo(jdoLeft)) {
                            matchFound = true;
                            break;
                          }
                        }
                      }
                      if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo - Diff = disks, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                      }
                    }
                  }
                 
		}
		if (!arrayCmp.isEmpty()) {
                  cmp.addNestedResults("disks", arrayCmp);
                }

      if ((jdoGetservice_(this) == null &&
          jdoGetservice_(obj) != null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo - Diff = " + "service");
        cmp.addNestedResults("service", new ObjectCompareResults(null, jdoGetservice_(obj)));
      }
      else if ((jdoGetservice_(this) != null &&
          jdoGetservice_(obj) == null))    {
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo - Diff = " + "service");
        cmp.addNestedResults("service", new ObjectCompareResults(jdoGetservice_(this), null));
      }
      else if (jdoGetservice_(this) != null ||
         jdoGetservice_(obj) != null)    {
          r = jdoGetservice_(this).compareJdoForMerge(jdoGetservice_(obj), includeDynamic, includeDeep, refMap );
      if (!r.isEmpty())  {
          cmp.addNestedResults("service", r);
        }
      }

	return cmp;
  }
}

/**
 * Checks whether a versioned (non-zero version) copy of this JDO exists.
 */
public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches any copy with the same GUID whose version is not 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
 
        return runQuerySingle(filter, paramDecl, paramList, VeritasDiskGroupJdo.class, ctx.getPersistenceManager(), true) != null;
}

    private static int jdoInheritedFieldCount;
  static Class stringClass;
  static Class listClass;
  static Class veritasStorageServiceJdoClass;
  /**
   * The order of these names sets each field's offset: 0 is diskGroupID_, 1 is disks_, 2 is
   * service_. The switch cases, the accessor indices and jdoFieldTypes all depend on that order,
   * so reordering or inserting here without changing them mixes up the fields.
   */
  private static String[] jdoFieldNames = {
     "diskGroupID_",
     "disks_",
     "service_"
  };
  private static Class[] jdoFieldTypes = {
    (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
    (listClass != null ? listClass : (listClass = classForName("java.util.List"))),
    (veritasStorageServiceJdoClass != null ? veritasStorageServiceJdoClass : (veritasStorageServiceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo")))
  };

  private static byte[] jdoFieldFlags = {
    21,
    10,
    26,
  };

  private static Class collectionJdoClass;
  private static Class jdoPersistenceCapableSuperclass;

    /**
     * This resolves a class by name, and the results are cached in the static fields above.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // A missing class during static setup becomes an Error, so the class fails to
            // initialise instead of running with null metadata.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class veritasDiskGroupJdoClass;

  static {
    // The inherited count must be set before the class is registered, because every field-number
    // calculation in this class subtracts it.
    jdoInheritedFieldCount = CollectionJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (collectionJdoClass != null ? collectionJdoClass : (collectionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.CollectionJdo")));
    // This registers the field metadata and a prototype instance with the JDO runtime. The
    // prototype is built with the no-argument constructor, so that constructor must not need a
    // context.
    JDOImplHelper.registerClass((veritasDiskGroupJdoClass != null ? veritasDiskGroupJdoClass :
      (veritasDiskGroupJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo"))),
      jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
      new VeritasDiskGroupJdo());
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
                                            Object obj)
  {
    VeritasDiskGroupJdo jdo = new VeritasDiskGroupJdo();
    jdo.jdoStateManager = jdoStateManager;
    // The new instance starts with LOAD_REQUIRED, so its fields are fetched through the state
    // manager on first read.
    jdo.jdoFlags = LOAD_REQUIRED;
    // The key fields are taken from the object id, so the new instance carries the identity it was
    // created for.
    jdo.jdoCopyKeyFieldsFromObjectId(obj);
    return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    VeritasDiskGroupJdo jdo = new VeritasDiskGroupJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = LOAD_REQUIRED;
    return jdo;
  }

    
  protected static int jdoGetManagedFieldCount() {
    // The 3 must equal the length of jdoFieldNames. Subclasses add this total to their own
    // offsets, so a wrong count shifts their field numbers.
    return 3 + CollectionJdo.jdoGetManagedFieldCount();
  }

    public void jdoReplaceField(int fieldNo) {
      // Field numbers are absolute across the class hierarchy. Numbers below
      // jdoInheritedFieldCount belong to CollectionJdo and are passed up. Numbers from there on
      // are offsets 0 to 2 into jdoFieldNames. For example, if CollectionJdo manages 10 fields,
      // field number 11 is offset 1, which is disks_.
      int fieldOffset = fieldNo - jdoInheritedFieldCount;
      if (fieldOffset < 0) {
        super.jdoReplaceField(fieldNo);
        return;
      }
      switch (fieldOffset) {
        case 0:
        {
          diskGroupID_ = (String) jdoStateManager.replacingStringField(this, fieldNo);
          return;
        }
        case 1:
        {
          disks_ = (List) jdoStateManager.replacingObjectField(this, fieldNo);
          return;
        }
        case 2:
        {
          service_ = (VeritasStorageServiceJdo) jdoStateManager.replacingObjectField(this, fieldNo);
          return;
        }
        default:
        {
          throw new IllegalArgumentException();
        }
      }
    }

    public void jdoReplaceFields(int[] fieldNos) {
      for (int i = 0; i < fieldNos.length; i++) {
        jdoReplaceField(fieldNos[i]);
      }
    }

    public void jdoProvideField(int fieldNo) {
      int fieldOffset = fieldNo - jdoInheritedFieldCount;
      if (fieldOffset < 0) {
        super.jdoProvideField(fieldNo);
        return;
      }
      switch (fieldOffset) {
        case 0:
        {
          jdoStateManager.providedStringField(this, fieldNo, diskGroupID_);
          return;
        }
        case 1:
        {
          jdoStateManager.providedObjectField(this, fieldNo, disks_);
          return;
        }
        case 2:
        {
          jdoStateManager.providedObjectField(this, fieldNo, service_);
          return;
        }
        default:
        {
          throw new IllegalArgumentException();
        }
      }
    }

    public void jdoProvideFields(int[] fieldNos) {
        for (int i = 0; i < fieldNos.length; i++) {
          jdoProvideField(fieldNos[i]);
        }
    }

    protected void jdoCopyField(VeritasDiskGroupJdo jdo, int fieldNo) {
      int fieldOffset = fieldNo - jdoInheritedFieldCount;
      if (fieldOffset < 0) {
        super.jdoCopyField(jdo, fieldNo);
        return;
      }
      switch (fieldOffset) {
        case 0:
        {
          diskGroupID_ = jdo.diskGroupID_;
          return;
        }
        case 1:
        {
          disks_ = jdo.disks_;
          return;
        }
        case 2:
        {
          service_ = jdo.service_;
          return;
        }
        default:
        {
          throw new IllegalArgumentException();
        }
      }
    }

    public void jdoCopyFields(Object obj, int[] fieldNos) {
      VeritasDiskGroupJdo jdo = (VeritasDiskGroupJdo) obj;
      // Both instances must share the same state manager, and it must not be null. Otherwise
      // copying would mix fields that belong to different persistence contexts.
      if (jdo.jdoStateManager != jdoStateManager) {
        throw new IllegalArgumentException();
      }
      if (jdoStateManager == null) {
        throw new IllegalStateException();
      }
      for (int i = 0; i < fieldNos.length; i++) {
        jdoCopyField(jdo, fieldNos[i]);
      }
    }

    public static final String jdoGetdiskGroupID_(VeritasDiskGroupJdo jdo) {
      // Under the JDO flag values, a flag of zero or below lets fields be read straight from the
      // instance. A positive flag, such as the LOAD_REQUIRED set in jdoNewInstance, sends the read
      // through the state manager unless the field is already loaded.
      if (jdo.jdoFlags <= 0) {
        return jdo.diskGroupID_;
      }
      if (jdo.jdoStateManager == null) {
        return jdo.diskGroupID_;
      }
      int fieldIndex = 0 + jdoInheritedFieldCount;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
        return jdo.diskGroupID_;
      }
      return (String) jdo.jdoStateManager.getStringField(jdo, fieldIndex, jdo.diskGroupID_);
    }

    public static final void jdoSetdiskGroupID_(VeritasDiskGroupJdo jdo, String value) {
      // A direct write is allowed only when the flag is exactly zero. Any other flag routes the
      // change through the state manager so that it is tracked for the store.
      if (jdo.jdoFlags == 0) {
        jdo.diskGroupID_ = value;
        return;
      }
      if (jdo.jdoStateManager == null) {
        jdo.diskGroupID_ = value;
        return;
      }
      jdo.jdoStateManager.setStringField(jdo, 0 + jdoInheritedFieldCount, jdo.diskGroupID_, value);
    }

	public static final List jdoGetdisks_(VeritasDiskGroupJdo jdo) {
      // Unlike diskGroupID_, this getter does not check jdoFlags. Whenever a state manager is
      // attached, it asks the manager whether the list is loaded.
      if (jdo.jdoStateManager == null) {
        return jdo.disks_;
      }
      int fieldIndex = 1 + jdoInheritedFieldCount;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
        return jdo.disks_;
      }
      return (List) jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.disks_);
    }

    public static final void jdoSetdisks_(VeritasDiskGroupJdo jdo, List value) {
      if (jdo.jdoStateManager == null) {
        jdo.disks_ = value;
        return;
      }
      // The old value is passed along with the new one so the state manager can record the change.
      // Assigning disks_ directly while the instance is managed would bypass that tracking.
      jdo.jdoStateManager.setObjectField(jdo, 1 + jdoInheritedFieldCount, jdo.disks_, value);
    }

    public static final VeritasStorageServiceJdo jdoGetservice_(VeritasDiskGroupJdo jdo) {
      if (jdo.jdoStateManager == null) {
        return jdo.service_;
      }
      int fieldIndex = 2 + jdoInheritedFieldCount;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
        return jdo.service_;
      }
      return (VeritasStorageServiceJdo) jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.service_);
    }

    public static final void jdoSetservice_(VeritasDiskGroupJdo jdo, VeritasStorageServiceJdo value) {
      if (jdo.jdoStateManager == null) {
        jdo.service_ = value;
        return;
      }
      jdo.jdoStateManager.setObjectField(jdo, 2 + jdoInheritedFieldCount, jdo.service_, value);
    }

    /**
     * Streams written with a different value cannot be read back into this class.
     */
    private static final long serialVersionUID = 
    -1890205894779859865L;

    /**
     * writeObject.
     * 
     */     
    private void writeObject( ObjectOutputStream stream ) throws IOException  {
    
                // jdoPreSerialize is a JDO call that has the state manager load the fields before
                // default serialization writes them. Without it, fields not yet loaded would be
                // written in their unloaded state.
                jdoPreSerialize();
                stream.defaultWriteObject();
    }
     
    /**
     * readObject.
     */
    private void readObject( ObjectInputStream stream ) 
        throws IOException, ClassNotFoundException {
    
                stream.defaultReadObject();
        }
}
