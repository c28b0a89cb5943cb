package com.seldelor.topomgr.jdo.topology.storage;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.model.topology.storage.Fabric;
import com.seldelor.platform.model.topology.storage.Zone;
import com.seldelor.platform.model.topology.storage.ZoneSet;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/** 
* <P>Generated Fabric Jdo class.</P>
*/
public class FabricJdo extends BaseJdo implements PersistenceCapable, Fabric {

    private static Logger log_ = LogFactory.getLogger(FabricJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.storage.Fabric";

    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;
    public List zones_;
    public List fcswitch_;
    public String name_;
    public String worldWideName_;
    public FabricJdo hostingFabric_;
    public Boolean virtual_;
    public List zoneSets_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    /**
     * Never assigned, so it stays 0 and this class's field numbers start at 0.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    private static final long serialVersionUID = 4203287408291846267L;

    // Registers the persistent field metadata of this class with the JDO runtime.
    static {
        // These three arrays are parallel and indexed by field number, so the name, type and flag
        // at one index describe the same field. Names are in sorted order, and any added or
        // removed field must be changed at the same position in all three arrays.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "fcswitch_", "guid_", "hostingFabric_", "label_", "lastModifiedBy_",
                "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "roles_",
                "runId_", "sourceToken_", "version_", "virtual_", "worldWideName_", "zoneSets_", "zones_"};
        jdoFieldTypes = new Class[]{String.class, Integer.class, String.class, Integer.class, String.class,
                String.class, String.class, String.class, boolean.class, String.class, String.class,
                byte[].class, List.class, String.class, FabricJdo.class, String.class, String.class,
                Long.class, String.class, String.class, String.class, String.class, int.class, List.class,
                long.class, String.class, long.class, Boolean.class, String.class, List.class, List.class};
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 10, 21, 26, 21, 21, 21, 21, 21, 21,
                24, 21, 10, 21, 21, 21, 21, 21, 10, 10};
        // The fresh instance given here is what the JDO runtime uses to create new instances, so
        // the no-argument constructor runs during class initialization. The superclass slot is
        // left null, so no persistence-capable superclass is declared.
        JDOImplHelper.registerClass(FabricJdo.class,
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FabricJdo());
    }

    /**
     * {@inheritDoc}
     */
    public String getClassName() {
        // Returns the model interface name, not the name of this JDO class.
        return OBJECT_CLASS_NAME;
    }

    /**
     * JDO implementation constructor.
     */
    public FabricJdo(Guid guid, TopologyActionContext ctx) {
        // Clears the attribute priorities first so hasAttrPrios reports false until a value is
        // set.
        jdoSetattrPrios_(this, null);
        try {
            // A null guid means a new object, and it gets a freshly generated id.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }

            // The guid must be set before this line because the key is built from getGuid() and
            // the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user's name is recorded. A missing session context or any other user
            // is recorded as "system".
            if (ctx.getSessionContext() != null
                && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            // Copies the creator, so this must follow the createdBy branch above.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * JDO implementation constructor.
     */
    public FabricJdo() {
        // The no-argument constructor sets neither lastModifiedTime nor the other bookkeeping
        // fields.
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

    /**
      * {@inheritDoc}
      */
    public long getVersion() {
        return jdoGetversion_(this);
    }

    /**
     * Set the version of this object.
     *
     * @param version new version of the object
     */
    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }

    /**
      * {@inheritDoc}
      */
    public String getPk() {
        return jdoGetpk_(this);
    }

    /**
     * Set the performance key.
     *
     * @param pk performance key (to support efficient queries)
     */
    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }

    /**
     * {@inheritDoc}
     */
    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    /**
     * Set the "deleted" state for this object.
     *
     * @param deleted new delete state for the object
     */
    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }

    /**
     * {@inheritDoc}
     */
    public void delete() {
        // Only flags the object. Nothing is removed from storage here.
        jdoSetdeleted_(this, true);
    }

    /*
     * Marks the object deleted and records its guid in the given set.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the guid is read. If getGuid throws, the object stays marked
        // deleted and the set is unchanged.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * {@inheritDoc}
     */
    public void undelete() {
        jdoSetdeleted_(this, false);
    }

    /**
     *  Get the id of the last request context that made a change to the object
     *
     *  @return id of last request context
     */
    public long getRunId() {
        return jdoGetrunId_(this);
    }

    /**
     *  Set the id of the last request context that made a change to the object
     *
     *  @param id new id that has changed some field of the object
     */
    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }

    /**
     *  Get the priority of the last request context that made a change to the
     *  object
     *
     *  @return priority of the last request context
     */
    public int getPriority() {
        return jdoGetpriority_(this);
    }

    /**
     *  Set the priority of the last request context that made a change to the
     *  object
     *
     *  @param priority priority of the last change to the object
     */
    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }

    /**
     * {@inheritDoc}
     */
    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    /**
     * {@inheritDoc}
     */
    public long getLastModifiedTime() {
        // Unboxes the stored Long, so it throws NullPointerException if setLastModifiedTime has
        // never been called.
        return jdoGetlastModifiedTime_(this);
    }

    /**
     * {@inheritDoc}
     */
    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    /**
     * Set the user id of the creator of this object.
     *
     * @param createdBy id of the creator of this object
     */
    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    /**
     * Set the time of the last modification for this object.
     *
     * @param time new last-update time in milliseconds
     */
    public void setLastModifiedTime(long time) {
        jdoSetlastModifiedTime_(this, new Long(time));
    }

    /**
     * Set the user id of the last user to update this object.
     *
     * @param lastModifiedBy id of the user that last updated the object
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    public String getDisplayName()
        throws AttributeNotSetException {
        // This getter has side effects. On first call it generates a display name and stores it.
        if (!hasDisplayName()) {
            try {
                // for lack of a better value, set the displayname to the
                // generated displayname
                jdoSetdisplayName_(this, generateDisplayName());
                // The generated name is pushed to the persistent record only when the object is
                // managed by a persistence manager. A detached or transient object keeps it in
                // memory only.
                if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(((PersistenceCapable) this)
                        .jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }
            }
            catch (Exception e) {
                log_.error("Unable to set displayname to the generated displayname:  "+e);
                e.printStackTrace();
                // Any failure during generation or update is reported to callers as an unset
                // attribute.
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }

    /**
    *
    *  {@inheritDoc}
    */
    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    /**
    *
    *  {@inheritDoc}
    */
    public boolean hasDisplayName() {
        return jdoGetdisplayName_(this) != null;
    }

    /**
    *    Sets the CSV attributes prio string associated with this object.
    *
    *    @param attrPrios    csv of the object attributes and their priority
    */
    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }

    /**
    *    Retrieves the attrprios csv associated with this object.
    *
    *    @return the csv string priority list
    */
    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    /**
    *    Returns true if the object has any attr priorities set.
    *
    *    @return true if the object has any attribute prios
    */
    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;

        // An empty string still counts as having priorities. Only null does not.
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }

        return hasAttrPrios;
    }

    /**
     * {@inheritDoc}
     */
    public Zone[] getZones()
        throws AttributeNotSetException {
        // A null list means the attribute was never set and throws. An empty list returns an empty
        // array.
        if (jdoGetzones_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The array is a copy, so changing it does not change the stored list. An element of
        // another type throws ClassCastException.
        Zone[] r = new Zone[
                jdoGetzones_(this).size()];
        Iterator iter = jdoGetzones_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = ((Zone)iter.next());
            i++;
        }
        return r;
    }

    /**
    *  Sets the related objects of type Zone.
    *
    *  @param zones []    persisted Zone objects
    */
    public void setZones(Zone[] zones) {
        // Replaces any existing list. A null array throws NullPointerException, and duplicates in
        // the array are kept, unlike addZones.
        jdoSetzones_(this, new Vector<>());
        for (int i = 0; i < zones.length; i++) {
            jdoGetzones_(this).add(zones[i]);
        }
    }

    /**
    *  Determines if any objects of type Zone is set.
    *
    *  @return true if there are objects of type Zone, false otherwise.
    */
    public boolean hasZones() {
        return jdoGetzones_(this) != null;
    }

    /**
    *  Adds an object of type Zone to the collection if not already present.
    *
    *  @param obj Zone persistent instance to be processed
    */
    public boolean addZones(Zone obj) {
        if(jdoGetzones_(this) == null){
            jdoSetzones_(this, new Vector<>());
        }
        // Duplicates are detected with equals, so an equal Zone is not added twice.
        if(!jdoGetzones_(this).contains(obj)) {
            jdoGetzones_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
    *  Removes an object of type Zone from the collection.
    *
    *  @param obj Zone persistent instance to be processed
    */
    public boolean removeZones(Zone obj) {
        // A null list is replaced by an empty one even when nothing is removed, so hasZones
        // returns true afterwards.
        if(jdoGetzones_(this) == null){
            jdoSetzones_(this, new Vector<>());
        }
        if(jdoGetzones_(this).contains(obj)) {
            jdoGetzones_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public FCSwitch[] getFcswitch()
        throws AttributeNotSetException {
        if (jdoGetfcswitch_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Same copy behaviour as getZones.
        FCSwitch[] r = new FCSwitch[
                jdoGetfcswitch_(this).size()];
        Iterator iter = jdoGetfcswitch_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = ((FCSwitch)iter.next());
            i++;
        }
        return r;
    }

    /**
    *  Sets the related objects of type FCSwitch.
    *
    *  @param fcswitch []    persisted FCSwitch objects
    */
    public void setFcswitch(FCSwitch[] fcswitch) {
        // Same replacement rules as setZones: null array throws, duplicates are kept.
        jdoSetfcswitch_(this, new Vector<>());
        for (int i = 0; i < fcswitch.length; i++) {
            jdoGetfcswitch_(this).add(fcswitch[i]);
        }
    }

    /**
    *  Determines if any objects of type FCSwitch is set.
    *
    *  @return true if there are objects of type FCSwitch, false otherwise.
    */
    public boolean hasFcswitch() {
        return jdoGetfcswitch_(this) != null;
    }

    /**
    *  Adds an object of type FCSwitch to the collection if not already present.
    *
    *  @param obj FCSwitch persistent instance to be processed
    */
    public boolean addFcswitch(FCSwitch obj) {
        if(jdoGetfcswitch_(this) == null){
            jdoSetfcswitch_(this, new Vector<>());
        }
        if(!jdoGetfcswitch_(this).contains(obj)) {
            jdoGetfcswitch_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
    *  Removes an object of type FCSwitch from the collection.
    *
    *  @param obj FCSwitch persistent instance to be processed
    */
    public boolean removeFcswitch(FCSwitch obj) {
        // Same as removeZones: hasFcswitch becomes true even when nothing was stored.
        if(jdoGetfcswitch_(this) == null){
            jdoSetfcswitch_(this, new Vector<>());
        }
        if(jdoGetfcswitch_(this).contains(obj)) {
            jdoGetfcswitch_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public String getName()
        throws AttributeNotSetException {
        if (jdoGetname_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetname_(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setName(String name) {
        jdoSetname_(this, name);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasName() {
        return jdoGetname_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getWorldWideName()
        throws AttributeNotSetException {
        if (jdoGetworldWideName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetworldWideName_(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setWorldWideName(String worldWideName) {
        jdoSetworldWideName_(this, worldWideName);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasWorldWideName() {
        return jdoGetworldWideName_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public Fabric getHostingFabric()
        throws AttributeNotSetException {
        if (jdoGethostingFabric_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGethostingFabric_(this);
    }

    /**
    *  Sets the related object of type Fabric.
    *
    *  @param hostingFabric the hosting Fabric
    */
    public void setHostingFabric(Fabric hostingFabric) {
        // Any Fabric that is not a FabricJdo throws ClassCastException. Null passes through and
        // clears the link.
        jdoSethostingFabric_(this, (FabricJdo)hostingFabric);
    }

    /**
    *  Determines if any objects of type Fabric is set.
    *
    *  @return true if there are objects of type Fabric, false otherwise.
    */
    public boolean hasHostingFabric() {
        return jdoGethostingFabric_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public boolean getVirtual()
        throws AttributeNotSetException {
        if (jdoGetvirtual_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The stored Boolean is unboxed. The null check above prevents a NullPointerException.
        return jdoGetvirtual_(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setVirtual(boolean virtual) {
        // Stored boxed so that null can mean "not set" for hasVirtual.
        jdoSetvirtual_(this, new Boolean(virtual));
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasVirtual() {
        return jdoGetvirtual_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public ZoneSet[] getZoneSets()
        throws AttributeNotSetException {
        if (jdoGetzoneSets_(this) == null) {
            throw new AttributeNotSetException();
        }
        ZoneSet[] r = new ZoneSet[
                jdoGetzoneSets_(this).size()];
        Iterator iter = jdoGetzoneSets_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = ((ZoneSet)iter.next());
            i++;
        }
        return r;
    }

    /**
    *  Sets the related objects of type ZoneSet.
    *
    *  @param zoneSets []    persisted ZoneSet objects
    */
    public void setZoneSets(ZoneSet[] zoneSets) {
        // Same replacement rules as setZones: null array throws, duplicates are kept.
        jdoSetzoneSets_(this, new Vector<>());
        for (int i = 0; i < zoneSets.length; i++) {
            jdoGetzoneSets_(this).add(zoneSets[i]);
        }
    }

    /**
    *  Determines if any objects of type ZoneSet is set.
    *
    *  @return true if there are objects of type ZoneSet, false otherwise.
    */
    public boolean hasZoneSets() {
        return jdoGetzoneSets_(this) != null;
    }

    /**
    *  Adds an object of type ZoneSet to the collection if not already present.
    *
    *  @param obj ZoneSet persistent instance to be processed
    */
    public boolean addZoneSets(ZoneSet obj) {
        if(jdoGetzoneSets_(this) == null){
            jdoSetzoneSets_(this, new Vector<>());
        }
        if(!jdoGetzoneSets_(this).contains(obj)) {
            jdoGetzoneSets_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
    *  Removes an object of type ZoneSet from the collection.
    *
    *  @param obj ZoneSet persistent instance to be processed
    */
    public boolean removeZoneSets(ZoneSet obj) {
        // Same as removeZones: hasZoneSets becomes true even when nothing was stored.
        if(jdoGetzoneSets_(this) == null){
            jdoSetzoneSets_(this, new Vector<>());
        }
        if(jdoGetzoneSets_(this).contains(obj)) {
            jdoGetzoneSets_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public Role[] getRoles()
        throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = ((Role)iter.next());
            i++;
        }
        return r;
    }

    /**
    *  Sets the related objects of type Role.
    *
    *  @param roles []    persisted Role objects
    */
    public void setRoles(Role[] roles) {
        // Same replacement rules as setZones: null array throws, duplicates are kept.
        jdoSetroles_(this, new Vector<>());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    /**
    *  Determines if any objects of type Role is set.
    *
    *  @return true if there are objects of type Role, false otherwise.
    */
    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
    *  Adds an object of type Role to the collection if not already present.
    *
    *  @param obj Role persistent instance to be processed
    */
    public boolean addRoles(Role obj) {
        if(jdoGetroles_(this) == null){
            jdoSetroles_(this, new Vector<>());
        }
        if(!jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
    *  Removes an object of type Role from the collection.
    *
    *  @param obj Role persistent instance to be processed
    */
    public boolean removeRoles(Role obj) {
        // Same as removeZones: hasRoles becomes true even when nothing was stored.
        if(jdoGetroles_(this) == null){
            jdoSetroles_(this, new Vector<>());
        }
        if(jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public String getManagedSystemName()
        throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setManagedSystemName(String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getObjectType()
        throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public byte[] getExtendedAttributes()
        throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Returns the stored array itself, so writes to it change this object's value.
        return jdoGetextendedAttributes_(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setExtendedAttributes(byte[] extendedAttributes) {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public int getBidiFlag()
        throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this).intValue();
    }

    /**
     * {@inheritDoc}
     */
    public void setBidiFlag(int bidiFlag) {
        // Stored boxed so that null can mean "not set" for hasBidiFlag.
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getDescription()
        throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public Guid getCmdbSource()
        throws AttributeNotSetException {
        // The source is kept as a string and parsed into a Guid on every call.
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException e) {
            // A stored value that cannot be parsed is logged and then reported as not set, the
            // same as a missing value.
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.2",
                new Object[] {jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setCmdbSource(Guid guid) {
        // A null guid throws NullPointerException. Pass a Guid whose string form will parse again
        // in getCmdbSource.
        jdoSetcmdbSource_(this, guid.toString());
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }
}
