/*
 * Stores one IT system of the topology as a record of 38 persistent fields whose reads and writes
 * pass through a JDO state manager whenever one is attached. Incoming model objects enter through
 * persistJdo, which computes candidate GUIDs, can merge several stored masters into one durable
 * record and correlate GUID aliases, and then finds a matching record or creates one.
 * updateJdoByObj then queues one update per attribute the object carries in a shared JdoUpdateMap,
 * applying BiDi normalisation and data-source prioritisation; updatePersistentStore receives the
 * filled map afterwards. findJdo, sameJdo, getJdoKeys and similarJdo decide identity by GUID or by
 * three unique-key groups (name; containing system plus name; managedSystemName). compareJdo and
 * compareJdoForMerge build field-by-field difference trees, and the static jdo* accessors at the
 * end implement the field-level contract with the state manager.
 */
package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.StateManager;

/**
 * Persistent counterpart of the ITSystem model type. It implements ITSystem so stored records can
 * be handed out as model objects, and PersistenceCapable so the JDO runtime loads and stores its
 * fields through the jdo* members at the end of the class. Query, GUID and string helpers such as
 * runQuerySingle, getTopGuid, getMasterGuid, findLatestValue and purifyString come in through
 * BaseJdo.
 */
public class ITSystemJdo extends BaseJdo
        implements
        ITSystem,
        javax.jdo.spi.PersistenceCapable {

    private static final long serialVersionUID = 6391268114076755708L;
    private static Logger log_ = LogFactory.getLogger(ITSystemJdo.class);
    /**
     * The same model class name that getClassName returns and that updateJdoByObj appends to the
     * update map's class-name list. Prioritisation and BiDi normalisation receive this text, so
     * every copy of it has to stay identical.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.ITSystem";

    /**
     * Returns the model interface name rather than this class's own name; updateJdoByObj passes it
     * to BiDiNormalization as the class context for every string it normalises.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.sys.ITSystem";
    }

    /**
     * Builds a brand-new record for an object seen for the first time. The GUID comes from the
     * argument or from a freshly generated id, the primary key is derived from GUID and context
     * version, and run id, priority and creator come from the request and session contexts. Every
     * exception inside is logged and not rethrown, so the caller receives the object with whatever
     * fields were set before the failure.
     */
    public ITSystemJdo(Guid guid, TopologyActionContext ctx) {
    	// attrPrios_ is assigned directly on the field, before any state manager exists;
    	// setAttrPrioCache then runs as the final step of construction.
    	attrPrios_ = null;
       try {
    	   //check guid is null
    	      if (guid == null) {
    	         // A null GUID means the caller has no identity for the object yet, so a unique id
    	         // is generated and turned into a Guid through constructGuid; persistJdo always
    	         // passes a computed master GUID instead.
    	         setGuid(constructGuid(IdGenerator.generateUniqueId()));
    	       } else {
    	      setGuid(guid);
    	       }
    	      //construct the primary key
    	       setPk(constructPk(getGuid(), ctx.getVersion()));
    	       setVersion(ctx.getVersion());
           // Run id and priority start from the request context; for records that already exist,
           // persistJdo adjusts runId_ and priority_ through queued updates instead of this
           // constructor.
           setRunId(ctx.getRequestContext().getRunId());
           setPriority(ctx.getRequestContext().getPriority());
           setDeleted(false);
           // Only a session that reports a regular user is recorded by user name; a missing
           // session context or a non-regular session is attributed to the literal creator system.
           if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
           
        	 //if its a regular user 
        	   
              setCreatedBy(ctx.getSessionContext().getUserName());
           }  else {
        	   
          //if system , then set the user as system   
        	   
              setCreatedBy("system");
           }
           // At creation the last modifier equals the creator, and the modification time is the
           // current time in milliseconds.
           setLastModifiedBy(getCreatedBy());
           setLastModifiedTime(System.currentTimeMillis());
           setAttrPrioCache();
       } catch (Exception ex) {
            ex.printStackTrace();
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
       }
    }

    /**
    * No-arg constructor, used when objects are reconstituted from the backing store.
    */
    public ITSystemJdo() {
        // Used by jdoNewInstance and for the prototype handed over in the static block. It sets no
        // GUID and no key; jdoCopyKeyFieldsFromObjectId or the state manager supply them
        // afterwards.
        attrPrios_ = null;
        setAttrPrioCache();
    }


    /************************** Persistent fields *******************************/

    public long version_;

    /**
     * Primary key and the only identity field: the key-copy methods move it to and from
     * ITSystemJdoKey as field number 31, and the morph path in persistJdo copies it onto the
     * replacement record.
     */
    public String pk_;

    /**
     * Soft-delete marker. delete sets it, undelete and restoreJdo clear it, and persistJdo queues
     * a reset to false when an object matching a deleted record arrives again.
     */
    public boolean deleted_;

    /**
     * Run id of the populator run that last touched the record; persistJdo queues the current
     * request's run id whenever the stored one differs.
     */
    public long runId_;

    /**
     * Source priority of the record. persistJdo only replaces it when the request priority is
     * numerically smaller, so the stored value never grows.
     */
    public int priority_;

    public String createdBy_;

    /**
     * Boxed so an absent time can be null; getLastModifiedTime unboxes it, while getAllAttributes,
     * copyJdo and the compare methods use the Long itself.
     */
    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    public String displayName_;

    /**
     * Prioritisation record for the attributes. persistJdo reads it from an existing record and
     * passes it to updateJdoByObj, which queues a rebuilt string when both reconciliation feature
     * flags are on.
     */
    public String attrPrios_;

    public String name_;

    public String contact_;

    public String URL_;

    /**
     * Reference to the enclosing system's record. Together with name_ it forms the second
     * unique-key group in sameJdo and similarJdo, and updateJdoByObj writes it tagged with the
     * Contains relation class.
     */
    public ITSystemJdo containingSystem_;

    /**
     * Holds component GUID strings, not objects: getComponents wraps each back into a
     * ModelObjectImpl, and the compare methods match entries by string equality.
     */
    public List components_;

    /**
     * Holds Role objects; updateJdoByObj fills it with RoleJdo records, and the compare methods
     * cast each entry to RoleJdo to pair them with similarJdo.
     */
    public List roles_;

    public String managedSystemName_;

    public String objectType_;

    /**
     * Opaque byte payload copied from the incoming object; only compareJdoForMerge compares it,
     * and it does so by content.
     */
    public byte[] extendedAttributes_;

    /**
     * Boxed so null means unset. updateJdoByObj overwrites the incoming object's flag with 3
     * before queuing it, so every write through that path stores 3 whenever prioritisation allows.
     */
    public Integer bidiFlag_;

    public String description_;

    public String cmdbSource_;

    /**
     * GUID kept in string form; getGuid parses it into a Guid on every call and reports a
     * malformed value as AttributeNotSetException.
     */
    public String guid_;

    public String CDMSource_;

    public Integer adminState_;

    public String sourceToken_;

    public String contextIp_;

    public String label_;

    public String bidiFormat_;

    public String configLastUpdate_;

    public String assetTag_;

    public Integer lifecycleState_;

    public Long lastAuditTime_;

    public String assetID_;

    public String CICategory_;

    public Long lastLifecycleStateTime_;

    /**
     * Record of the owning organisational entity. It is written with the Owns relation class and
     * compared recursively by both compare methods.
     */
    public OrganizationalEntityJdo primaryOwner_;

    public Integer lastAuditState_;

    /************************************************************************************************/
    private static int jdoInheritedFieldCount = 0 ;
    /**
     * Position in this array is the field number every accessor and switch uses: CDMSource_ is 0,
     * guid_ 20, name_ 29, pk_ 31 and version_ 37. jdoInheritedFieldCount is 0 because no
     * persistent superclass fields come first, so absolute and relative numbers coincide. The
     * three metadata arrays are parallel and hold 38 entries each, matching
     * jdoGetManagedFieldCount; adding a field means inserting it at the same position in all three
     * and renumbering every case that follows.
     */
    private static String[] jdoFieldNames = {"CDMSource_","CICategory_","URL_","adminState_","assetID_","assetTag_","attrPrios_","bidiFlag_","bidiFormat_","cmdbSource_","components_","configLastUpdate_","contact_","containingSystem_","contextIp_","createdBy_","deleted_","description_","displayName_","extendedAttributes_","guid_","label_","lastAuditState_","lastAuditTime_","lastLifecycleStateTime_","lastModifiedBy_","lastModifiedTime_","lifecycleState_","managedSystemName_","name_","objectType_","pk_","primaryOwner_","priority_","roles_","runId_","sourceToken_","version_"};
    /**
     * Declared Java type of each field, by the same position as jdoFieldNames; for example
     * position 13 is ITSystemJdo for containingSystem_, position 16 is boolean for deleted_ and
     * position 19 is byte[] for extendedAttributes_.
     */
    private static Class[] jdoFieldTypes = {java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.Integer.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.Integer.class,java.lang.String.class,java.lang.String.class,java.util.List.class,java.lang.String.class,java.lang.String.class,com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo.class,java.lang.String.class,java.lang.String.class,boolean.class,java.lang.String.class,java.lang.String.class,byte[].class,java.lang.String.class,java.lang.String.class,java.lang.Integer.class,java.lang.Long.class,java.lang.Long.class,java.lang.String.class,java.lang.Long.class,java.lang.Integer.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo.class,int.class,java.util.List.class,long.class,java.lang.String.class,long.class};
    /**
     * Per-field flag bytes handed to the JDO implementation helper at registration, indexed
     * exactly like jdoFieldNames.
     */
    private static byte[] jdoFieldFlags = {21,21,21,21,21,21,21,21,21,21,10,21,21,26,21,21,21,21,21,26,21,21,21,21,21,21,21,21,21,21,21,24,26,21,10,21,21,21};

    /**
     * Null because the registration names no persistence-capable superclass for this type.
     */
    private static Class jdoPersistenceCapableSuperclass = null;
    /**
     * Transient, so it is null after construction and after deserialisation; while it is null
     * every accessor reads and writes the plain field.
     */
    protected transient javax.jdo.spi.StateManager jdoStateManager = null;

    /**
     * Shortcut switch for the accessors: most getters read the raw field when it is zero or
     * negative, and setters assign directly only when it is exactly zero. jdoNewInstance sets it
     * to 1 and jdoReplaceFlags takes a new value from the state manager.
     */
    protected transient byte jdoFlags;

    // Cached class lookups.
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    /**
     * Cached Class object for this type; the static initializer fills it through class$ when it is
     * still null and reuses it otherwise.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$ITSystemJdo;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
    

    static {
        // Runs once when the class loads: it registers field names, types, flags, the superclass
        // and a prototype instance with the JDO implementation helper, which later calls
        // jdoNewInstance on that prototype to create managed instances.
        javax.jdo.spi.JDOImplHelper.registerClass(
        class$Lcom$collation$topomgr$jdo$topology$sys$ITSystemJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$ITSystemJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$ITSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
        jdoPersistenceCapableSuperclass, new ITSystemJdo ());
    }

    @Override
    public long getVersion() {
        // This and the other bookkeeping accessors delegate to the matching static jdoGet or
        // jdoSet method, so a read may load the value through the state manager and a write is
        // reported to it.
        return jdoGetversion_(this);
    }

    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }

    @Override
    public String getPk() {
        return jdoGetpk_(this);
    }

    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }

    @Override
    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    public void setDeleted(boolean d) {
        jdoSetdeleted_(this, d);
    }

    @Override
    public void delete() {
        // Soft delete only: the flag is set and nothing is removed from the store here.
        jdoSetdeleted_(this, true);
    }

    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the GUID is read, so an unset or malformed GUID leaves the record
        // flagged while getGuid throws AttributeNotSetException and nothing is added to the set.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    @Override
    public void undelete() {
        // Clears the soft-delete flag; restoreJdo relies on this alone to bring a record back.
        jdoSetdeleted_(this, false);
    }

    @Override
    public long getRunId() {
        return jdoGetrunId_(this);
    }

    @Override
    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }

    @Override
    public int getPriority() {
        return jdoGetpriority_(this);
    }

    @Override
    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }

    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    @Override
    public long getLastModifiedTime() {
        // Unboxes lastModifiedTime_; on a record whose Long is null, the unboxing throws
        // NullPointerException, whereas getAllAttributes puts the Long itself into its map.
        return jdoGetlastModifiedTime_(this);
    }

    @Override
    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String s) {
        jdoSetcreatedBy_(this, s);
    }

    @Override
    public void setLastModifiedTime(long l) {
        // Boxes the millisecond value into the Long that jdoSetlastModifiedTime_ expects.
        jdoSetlastModifiedTime_(this, new Long(l));
    }

    @Override
    public void setLastModifiedBy(String s) {
        jdoSetlastModifiedBy_(this, s);
    }

    /**
     * Returns the display name, generating and persisting one if none is set yet.
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // On first request generateDisplayName builds the name and it is stored on this record;
        // when the record is attached to a persistence manager, updatePersistentObjectJdoName also
        // receives the manager, the GUID and the new name. Any failure, including a name that
        // cannot be generated at all, is logged and surfaces as AttributeNotSetException, and the
        // next call tries again.
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this, generateDisplayName());
                // Only an attached record has a persistence manager; a transient record just keeps
                // the generated value in its field.
                if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(),
                            jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }

    @Override
    public void setDisplayName(String a) {
        jdoSetdisplayName_(this, a);
    }

    @Override
    public boolean hasDisplayName() {
        // Reports only the stored value and never triggers generation, which is why
        // getAllAttributes leaves displayName out for records that never had one.
        return jdoGetdisplayName_(this) != null;
    }

    @Override
    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }

    @Override
    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    @Override
    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

    /*******************************************************************************/
    /***********************  Specific Attribute accessors *************************/
    /*******************************************************************************/

    public String getName() throws AttributeNotSetException {
        if (jdoGetname_(this) == null) {
            // An unset name is reported by exception, so callers such as getAllAttributes and
            // generateDisplayName check hasName before calling this.
            throw new AttributeNotSetException();
        }
        return jdoGetname_(this);
    }

    public void setName(String a) {
        jdoSetname_(this, a);
    }

    public boolean hasName() {
        return jdoGetname_(this) != null;
    }

    public String getContact() throws AttributeNotSetException {
        if (jdoGetcontact_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontact_(this);
    }

    public void setContact(String a) {
        jdoSetcontact_(this, a);
    }

    public boolean hasContact() {
        return jdoGetcontact_(this) != null;
    }

    public String getURL() throws AttributeNotSetException {
        if (jdoGetURL_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetURL_(this);
    }

    public void setURL(String a) {
        jdoSetURL_(this, a);
    }

    public boolean hasURL() {
        return jdoGetURL_(this) != null;
    }

    public ITSystem getContainingSystem() throws AttributeNotSetException {
        if (jdoGetcontainingSystem_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontainingSystem_(this);
    }

    public void setContainingSystem(ITSystem a) {
        // The cast accepts only ITSystemJdo; passing any other ITSystem implementation makes this
        // setter throw ClassCastException before anything is stored.
        jdoSetcontainingSystem_(this, (ITSystemJdo) a);
    }

    public boolean hasContainingSystem() {
        return jdoGetcontainingSystem_(this) != null;
    }

    // Components are stored as guid strings and returned as lightweight model objects.
    public ModelObject[] getComponents() throws AttributeNotSetException {
        if (jdoGetcomponents_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The result array has one slot per stored string. A single malformed GUID string aborts
        // the whole conversion: Jdo.E.2 is logged with the entire list and
        // AttributeNotSetException is thrown instead of returning a partial array.
        ModelObject[] r = new ModelObject[jdoGetcomponents_(this).size()];
        Iterator iter = jdoGetcomponents_(this).iterator();
        try {
            int i = 0;
            while (iter.hasNext()) {
                r[i] = new ModelObjectImpl(new Guid((String) iter.next()));
                i++;
            }
            return r;
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcomponents_(this)}));
            throw new AttributeNotSetException();
        }
    }

    public void setComponents(ModelObject[] a) {
        // Replaces any previous list with a new Vector. Objects without a GUID are logged and
        // skipped, so passing three objects whose middle one lacks a GUID stores two strings.
        jdoSetcomponents_(this, new Vector<>());
        for (int i = 0; i < a.length; i++) {
            try {
                jdoGetcomponents_(this).add(a[i].getGuid().toString());
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
    }

    public void setComponents(String[] a) {
        // Strings are stored exactly as given, with no format check; a bad entry only shows up
        // later, when getComponents fails to parse it.
        jdoSetcomponents_(this, new Vector<>());
        for (int i = 0; i < a.length; i++) {
            jdoGetcomponents_(this).add(a[i]);
        }
    }

    public boolean hasComponents() {
        return jdoGetcomponents_(this) != null;
    }

    public boolean addComponents(ModelObject obj) {
        // A null list is created on demand. Duplicates are detected by GUID string, so adding the
        // same component twice returns false the second time; an object without a GUID is logged
        // and also yields false.
        if (jdoGetcomponents_(this) == null) {
            jdoSetcomponents_(this, new Vector<>());
        }
        try {
            if (jdoGetcomponents_(this).contains(obj.getGuid().toString())) {
                return false;
            }
            jdoGetcomponents_(this).add(obj.getGuid().toString());
            return true;
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return false;
        }
    }

    public boolean removeComponents(ModelObject obj) {
        // Even a removal initialises an unset list, so after this call hasComponents returns true
        // although the list is empty and the method returned false.
        if (jdoGetcomponents_(this) == null) {
            jdoSetcomponents_(this, new Vector<>());
        }
        try {
            if (!jdoGetcomponents_(this).contains(obj.getGuid().toString())) {
                return false;
            }
            jdoGetcomponents_(this).remove(obj.getGuid().toString());
            return true;
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return false;
        }
    }

    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Each entry is cast to Role; setRoles, addRoles and updateJdoByObj only ever put Role
        // instances into the list.
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (Role) iter.next();
            i++;
        }
        return r;
    }

    public void setRoles(Role[] a) {
        // Replaces the whole list with a new Vector holding the given roles in array order;
        // duplicates inside the array are kept, unlike addRoles.
        jdoSetroles_(this, new Vector<>());
        for (int i = 0; i < a.length; i++) {
            jdoGetroles_(this).add(a[i]);
        }
    }

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
     * Add role to the collection role
     * @param obj
     * @return true if success
     */
    public boolean addRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector<Role>());
        }
        // Uniqueness is decided by the Role's equals method through List.contains, not by GUID as
        // it is for components.
        if (!jdoGetroles_(this).contains(obj)) {
            // add unique element only
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Remove role
     * @param obj
     * @return true if success
     */
    public boolean removeRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            // As with components, removing from an unset list leaves an empty list behind and
            // returns false.
            jdoSetroles_(this, new Vector<Role>());
        }
        if (jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * 
     * This attribute identifies a unique name defined by an integrated management system for this
     * topology object.
     * 
     * @return the value for the ManagedSystemName attribute
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetmanagedSystemName_(this);
    }

    /**
     * 
     * This attribute identifies a unique name defined by an integrated management system for this
     * topology object.
     * 
     * @param managedsystemname
     *            sets the value for the ManagedSystemName attribute
     */
    public void setManagedSystemName(String managedsystemname) {
        ITSystemJdo.jdoSetmanagedSystemName_(this, managedsystemname);
    }

    /**
     * 
     * This attribute identifies a unique name defined by an integrated management system for this
     * topology object.
     * 
     * @return true if ManagedSystemName attribute has been set.
     */
    public boolean hasManagedSystemName() {
        if (ITSystemJdo.jdoGetmanagedSystemName_(this) == null)
            return false;
        return true;
    }

    /**
     * 
     * Discriminator identifying the object type. Mandatory.
     * 
     * @return the value for the ObjectType attribute
     */
    @Override
    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetobjectType_(this);
    }

    /**
     * 
     * Discriminator identifying the object type. Mandatory.
     * 
     * @param objecttype
     *            sets the value for the ObjectType attribute
     */    
    @Override
    public void setObjectType(String objecttype) {
        ITSystemJdo.jdoSetobjectType_(this, objecttype);
    }

    /**
     * 
     * Discriminator identifying the object type. Mandatory.
     * 
     * @return true if ObjectType attribute has been set.
     */    
    @Override
    public boolean hasObjectType() {
        if (ITSystemJdo.jdoGetobjectType_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This method gets the extendedAttributes.
     * 
     * @return the value for the extendedAttributes attribute
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    /**
     * This method puts the extendedAttributes.
     * 
     * @param extendedattributes
     *            sets the value for the extendedAttributes attribute
     */
    public void setExtendedAttributes(byte[] extendedattributes) {
        jdoSetextendedAttributes_(this, extendedattributes);
    }

    /**
     * This method checks the extendedAttributes.
     * 
     * @return true if extendedAttributes attribute has been set.
     */
    public boolean hasExtendedAttributes() {
        if (jdoGetextendedAttributes_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This is used to control bi-directional behavior of the UI.
     * 
     * @return the value for the BidiFlag attribute
     */    
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The Integer is unboxed only after the null check, so an unset flag surfaces as
        // AttributeNotSetException and never as NullPointerException.
        return jdoGetbidiFlag_(this).intValue();
    }

    /**
     * This is used to control bi-directional behavior of the UI.
     * 
     * @param bidiflag
     *            sets the value for the BidiFlag attribute
     */
    public void setBidiFlag(int bidiflag) {
        // Any int is accepted and boxed; updateJdoByObj gives the incoming object's flag values 1,
        // 2, 3 and 4 their own branches when choosing the BiDi format.
        jdoSetbidiFlag_(this, new Integer(bidiflag));
    }

    /**
     * This is used to control bi-directional behavior of the UI.
     * 
     * @return true if BidiFlag attribute has been set
     */    
    public boolean hasBidiFlag() {
        if (jdoGetbidiFlag_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This attribute represents a description of the modeled system.
     * 
     * @return the Description attribute
     */
    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    /**
     * This attribute represents a description of the modeled system.
     * 
     * @param description
     *            sets the value of the Description attribute
     */
    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }

    /**
     * This attribute represents a description of the modeled system.
     * 
     * @return true if Description attribute has been set
     */
    public boolean hasDescription() {
        if (jdoGetdescription_(this) == null)
            return false;
        return true;
    }

    /**
     * Refers to the source from which data regarding this modeled object is received. It has to be
     * set by Populator. It is equivalent to cmdbSource in CUR document.
     * 
     * @return the value for CmdbSource attribute
     */
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        Guid cmdbSource = null;
        try {
            // The stored string is parsed into a Guid on each call; a malformed value is logged
            // with Jdo.E.2 and reported as not set, so callers cannot tell it apart from a missing
            // one.
            cmdbSource = new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.2",
                                        new Object[] { jdoGetcmdbSource_(this)
                                                .toString() }));
            throw new AttributeNotSetException();
        }
        return cmdbSource;
    }

    /**
     * Refers to the source from which data regarding this modeled object is received. It has to be
     * set by Populator. It is equivalent to cmdbSource in CUR document.
     * 
     * @param cmdbsource
     *            sets the value for CmdbSource Attribute
     */
    @Override
    public void setCmdbSource(Guid cmdbsource) {
        // toString is called on the argument, so a null Guid throws NullPointerException rather
        // than clearing the field.
        jdoSetcmdbSource_(this, cmdbsource.toString());
    }

    /**
     * Refers to the source from which data regarding this modeled object is received. It has to be
     * set by Populator. It is equivalent to cmdbSource in CUR document.
     * 
     * @return true if CmdbSource attribute has been set.
     */
    public boolean hasCmdbSource() {
        if (jdoGetcmdbSource_(this) == null)
            return false;
        return true;
    }

    /**
     * This is a unique identifier of the object. It has to be set by Populator. It is equivalent to
     * uuid in CUR document.
     * 
     * @return the value for the guid attribute
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        Guid guid = null;
        try {
            // Same parsing as getCmdbSource; persistJdo, findJdo, the key lookups and delete(Set)
            // all read the GUID through here and therefore see AttributeNotSetException for a
            // malformed stored value.
            guid = new Guid(jdoGetguid_(this));
        } catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.2",
                                        new Object[] { jdoGetguid_(this)
                                                .toString() }));
            throw new AttributeNotSetException();
        }
        return guid;
    }

    /**
     * This is a unique identifier of the object. It has to be set by Populator. It is equivalent to
     * uuid in CUR document.
     * 
     * @param guid
     *            sets the value for the guid attribute
     */
    public void setGuid(Guid guid) {
        // Stored as text; the constructor is the main caller, passing either the computed master
        // GUID or a generated one.
        jdoSetguid_(this, guid.toString());
    }

    /**
     * This is a unique identifier of the object. It has to be set by Populator. It is equivalent to
     * uuid in CUR document.
     * 
     * @return true if guid attribute has been set
     */
    public boolean hasGuid() {
        if (jdoGetguid_(this) == null)
            return false;
        return true;
    }
    
    /**
     * CDMSource: This disctinctly identifies an external integration point or
     * interface that populates ITlocations.
     * 
     * @return the value for the CDMSource attribute
     */    
    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetCDMSource_(this);
    }

    /**
     * CDMSource: This disctinctly identifies an external integration point or
     * interface that populates ITlocations.
     * 
     * @param cdmSource
     *            sets the value for the CDMSource attribute
     */   
    @Override
    public void setCDMSource(String cdmSource) {
        ITSystemJdo.jdoSetCDMSource_(this, cdmSource);
    }

    /**
     * CDMSource: This disctinctly identifies an external integration point or
     * interface that populates ITlocations.
     * 
     * @return true if the CDMSource attribute has been set
     */   
    public boolean hasCDMSource() {
        if (ITSystemJdo.jdoGetCDMSource_(this) == null)
            return false;
        return true;
    }
    
    /**
     * Indicates the administrative state of the resident ManagementObject(s)
     * instantiating the ITSystem. In general a disabled ITSystem will also
     * have one or more disabled ITLocation(s).
     * 
     * @return the value for the AdminState attribute
     */   
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Unboxed only after the null check, like the other Integer-backed getters of this record.
        return ITSystemJdo.jdoGetadminState_(this).intValue();
    }

    /**
     * Indicates the administrative state of the resident ManagementObject(s)
     * instantiating the ITSystem. In general a disabled ITSystem will also
     * have one or more disabled ITLocation(s).
     * 
     * @param adminState
     *            sets the value for the AdminState attribute
     */  
    public void setAdminState(int adminState) {
        ITSystemJdo.jdoSetadminState_(this, new Integer(adminState));
    }

    /**
     * Indicates the administrative state of the resident ManagementObject(s)
     * instantiating the ITSystem. In general a disabled ITSystem will also
     * have one or more disabled ITLocation(s).
     * 
     * @return true if AdminState attribute has been set.
     */  
    public boolean hasAdminState() {
        if (ITSystemJdo.jdoGetadminState_(this) == null)
            return false;
        return true;
    }
    
    /**
     * It will always be set to the Populator name, representing the topology
     * source.
     * 
     * @return the value for SourceToken attribute
     */    
    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetsourceToken_(this);
    }

    /**
     * It will always be set to the Populator name, representing the topology
     * source.
     * 
     * @param sourceToken
     *            sets the value for the SourceToken attribute
     */    
    public void setSourceToken(String sourceToken) {
        ITSystemJdo.jdoSetsourceToken_(this, sourceToken);
    }

    /**
     * It will always be set to the Populator name, representing the topology
     * source.
     * 
     * @return true if SourceToken attribute has been set.
     */  
    public boolean hasSourceToken() {
        if (ITSystemJdo.jdoGetsourceToken_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This method gets the ContextIp.
     * 
     * @return the value for the ContextIp attribute
     */
    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetcontextIp_(this);
    }

    /**
     * This method sets the DNS-name or the IP-address at network level that is
     * assigned to the context where the ITLocations of this ITSystem are
     * defined.
     * 
     * @param contextIp
     *            sets the contextIp attribute
     */
    public void setContextIp(String contextIp) {
        ITSystemJdo.jdoSetcontextIp_(this, contextIp);
    }

    /**
     * This method gets the ContextIp.
     * 
     * @return true if ContextIp attribute has been set.
     */
    public boolean hasContextIp() {
        if (ITSystemJdo.jdoGetcontextIp_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This optional attribute may be used to identify ei the
     * name of an ITSystem by administrators via the UI. If names are too
     * long to fit inside their icon label (string display in iconic view)
     * or to compactly show in the tree, then this may be used as a short name.
     * 
     * @return the value for label attribute
     */
    @Override
    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetlabel_(this);
    }

    /**
     * This method sets the Label attribute. It is
     * an optional attribute used to identify ei the
     * name of an ITSystem by administrators via the UI.
     * 
     * @param label
     *            sets the value of the Label attribute
     */
    @Override
    public void setLabel(String label) {
        ITSystemJdo.jdoSetlabel_(this, label);
    }

    /**
     * This method gets the Label attribute.
     * 
     * @return true if the Label attribute has been set.
     */
    @Override
    public boolean hasLabel() {
        if (ITSystemJdo.jdoGetlabel_(this) == null)
            return false;
        return true;
    }
    
    /**
     * The format of text following object class in the entity name for this
     * object.
     * 
     * @return the BidiFormat attribute
     */    
    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetbidiFormat_(this);
    }

    /**
     * The format of text following object class in the entity name for this
     * object.
     * 
     * @param bidiFormat
     *            sets the value for the BidiFormat attribute
     */    
    public void setBidiFormat(String bidiFormat) {
        ITSystemJdo.jdoSetbidiFormat_(this, bidiFormat);
    }

    /**
     * The format of text following object class in the entity name for this
     * object.
     * 
     * @return true if the BidiFormat has been set
     */   
    public boolean hasBidiFormat() {
        if (ITSystemJdo.jdoGetbidiFormat_(this) == null)
            return false;
        return true;
    }
    
    /**
     * The time and date stamping for an immediate snapshot of topology
     * configuration detected on this system. If this changes then it could be
     * used to cue re-synchronization.
     * 
     * @return the value for the configLastUpdate attribute
     */   
    public String getConfigLastUpdate() throws AttributeNotSetException {
        if (jdoGetconfigLastUpdate_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetconfigLastUpdate_(this);
    }

    /**
     * The time and date stamping for an immediate snapshot of topology
     * configuration detected on this system. If this changes then it could be
     * used to cue re-synchronization.
     * 
     * @param configLastUpdate
     *            the value for the configLastUpdate attribute
     */  
    public void setConfigLastUpdate(String configLastUpdate) {
        ITSystemJdo.jdoSetconfigLastUpdate_(this, configLastUpdate);
    }

    /**
     * The time and date stamping for an immediate snapshot of topology
     * configuration detected on this system. If this changes then it could be
     * used to cue re-synchronization.
     * 
     * @return true if the configLastUpdate attribute has been set
     */  
    public boolean hasConfigLastUpdate() {
        if (ITSystemJdo.jdoGetconfigLastUpdate_(this) == null)
            return false;
        return true;
    }
    
    /**
     * AssetTag: This provides a means unique asset tag number. It is an
     * optional cross reference for the provisioner.
     * 
     * @return the value for the AssetTag attribute
     */ 
    public String getAssetTag() throws AttributeNotSetException {
        if (jdoGetassetTag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetassetTag_(this);
    }

    /**
     * AssetTag: This provides a means unique asset tag number. It is an
     * optional cross reference for the provisioner.
     * 
     * @param assetTag
     *            sets the value for the AssetTag attribute
     */
    public void setAssetTag(String assetTag) {
        ITSystemJdo.jdoSetassetTag_(this, assetTag);
    }

    /**
     * AssetTag: This provides a means unique asset tag number. It is an
     * optional cross reference for the provisioner.
     * 
     * @return true if the AssetTag attribute has been set
     */  
    public boolean hasAssetTag() {
        if (ITSystemJdo.jdoGetassetTag_(this) == null)
            return false;
        return true;
    }

    /**
     * The SystemLifecycleState will indicate the stages in the life
     * cycle of the system.
     * 
     * @return the value for the LifecycleState attribute
     */  
    public int getLifecycleState() throws AttributeNotSetException {
        if (jdoGetlifecycleState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetlifecycleState_(this).intValue();
    }

    /**
     * The SystemLifecycleState will indicate the stages in the life
     * cycle of the system.
     * 
     * @param lifecycleState
     *            sets the value for the LifecycleState attribute
     */  
    public void setLifecycleState(int lifecycleState) {
        ITSystemJdo.jdoSetlifecycleState_(this, new Integer(lifecycleState));
    }

    /**
     * The SystemLifecycleState will indicate the stages in the life
     * cycle of the system.
     * 
     * @return true if the LifecycleState attribute has been set
     */ 
    public boolean hasLifecycleState() {
        if (ITSystemJdo.jdoGetlifecycleState_(this) == null)
            return false;
        return true;
    }
    
    /**
     * LastAuditTime: This captures the date and time, in this local
     * environment, that this system was last discovered or audited if legacy.
     * 
     * @return the value for the LastAuditTime attribute
     */
    public long getLastAuditTime() throws AttributeNotSetException {
        if (jdoGetlastAuditTime_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Returns the stored milliseconds unchanged; updateJdoByObj copies the incoming value into
        // the record without purification or BiDi handling, as for the other numeric attributes.
        return ITSystemJdo.jdoGetlastAuditTime_(this).longValue();
    }

    /**
     * LastAuditTime: This captures the date and time, in this local
     * environment, that this system was last discovered or audited if legacy.
     * 
     * @param lastAuditTime
     *            sets the value for the LastAuditTime attribute
     */
    public void setLastAuditTime(long lastAuditTime) {
        ITSystemJdo.jdoSetlastAuditTime_(this, new Long(lastAuditTime));
    }

    /**
     * LastAuditTime: This captures the date and time, in this local
     * environment, that this system was last discovered or audited if legacy.
     * 
     * @return true if the LastAuditTime attribute has been set
     */   
    public boolean hasLastAuditTime() {
        if (ITSystemJdo.jdoGetlastAuditTime_(this) == null)
            return false;
        return true;
    }

    /**
     * This indicates the vendor asset tag used by a shipment tracking system or
     * audit system.
     * 
     * @return the value for the AssetID attribute
     */  
    public String getAssetID() throws AttributeNotSetException {
        if (jdoGetassetID_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetassetID_(this);
    }

    /**
     * This indicates the vendor asset tag used by a shipment tracking system or
     * audit system.
     * 
     * @param assetID sets the value for the AssetID attribute
     */  
    public void setAssetID(String assetID) {
        ITSystemJdo.jdoSetassetID_(this, assetID);
    }

    /**
     * This indicates the vendor asset tag used by a shipment tracking system or
     * audit system.
     * 
     * @return true if the AssetID attribute has been set
     */  
    public boolean hasAssetID() {
        if (ITSystemJdo.jdoGetassetID_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This categorizes the business criticality only for planned change purposes. For more
     * details on this see in the ITLocation this is an attribute of.
     * 
     * @return the value for the CICategory attribute
     */   
    public String getCICategory() throws AttributeNotSetException {
        if (jdoGetCICategory_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetCICategory_(this);
    }

    /**
     * This categorizes the business criticality only for planned change purposes. For more
     * details on this see in the ITLocation this is an attribute of.
     * 
     * @param ciCategory
     *            the value of the CICategory attribute
     */
    public void setCICategory(String ciCategory) {
        ITSystemJdo.jdoSetCICategory_(this, ciCategory);
    }

    /**
     * This categorizes the business criticality only for planned change purposes. For more
     * details on this see in the ITLocation this is an attribute of.
     * 
     * @return true if the CICategory attribute has been set
     */  
    public boolean hasCICategory() {
        if (ITSystemJdo.jdoGetCICategory_(this) == null)
            return false;
        return true;
    }
    
    /**
     * LastLifecyleStateTime: This captures the date and time, in this local
     * environment, that the lifecycle state of the system was last changed.
     * 
     * @return the value for the LastLifecycleStateTime attribute
     */
    public long getLastLifecycleStateTime() throws AttributeNotSetException {
        if (jdoGetlastLifecycleStateTime_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The Long is unboxed after the null check, so an unset time is reported by exception
        // rather than as 0.
        return ITSystemJdo.jdoGetlastLifecycleStateTime_(this).longValue();
    }

    /**
     * LastLifecyleStateTime: This captures the date and time, in this local
     * environment, that the lifecycle state of the system was last changed.
     * 
     * @param lastLifecycleStateTime
     *            sets the value for the LastLifecycleStateTime attribute
     */
    public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
        jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
    }

    /**
     * LastLifecyleStateTime: This captures the date and time, in this local
     * environment, that the lifecycle state of the system was last changed.
     * 
     * @return true if LastLifecycleStateTime has been set
     */    
    public boolean hasLastLifecycleStateTime() {
        if (ITSystemJdo.jdoGetlastLifecycleStateTime_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This provides the ability to point to the responsible part participant or
     * party for this system.
     * 
     * @return the value for the PrimaryOwner attribute
     */   
    public OrganizationalEntity getPrimaryOwner()
            throws AttributeNotSetException {
        if (jdoGetprimaryOwner_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The stored OrganizationalEntityJdo is returned directly as the model type; no copy is
        // made here.
        return ITSystemJdo.jdoGetprimaryOwner_(this);
    }

    /**
     * This provides the ability to point to the responsible part participant or
     * party for this system.
     * 
     * @param primaryOwner
     *            set the value for the PrimaryOwner attribute
     */    
    public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
        // The cast accepts only OrganizationalEntityJdo; any other OrganizationalEntity
        // implementation throws ClassCastException.
        ITSystemJdo.jdoSetprimaryOwner_(this,
                (OrganizationalEntityJdo) primaryOwner);
    }

    /**
     * This provides the ability to point to the responsible part participant or
     * party for this system.
     * 
     *@return true if the PrimaryOwner attribute has been set
     */    
    public boolean hasPrimaryOwner() {
        if (ITSystemJdo.jdoGetprimaryOwner_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This not only categorizes the last audit of the system, but also tracks its reconciled
     * state after analysis.
     * 
     * @return the value for the LastAuditState attribute
     */    
    public int getLastAuditState() throws AttributeNotSetException {
        if (jdoGetlastAuditState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return ITSystemJdo.jdoGetlastAuditState_(this).intValue();
    }

    /**
     * This not only categorizes the last audit of the system, but also tracks its reconciled
     * state after analysis.
     * 
     * @param lastAuditState
     *            set the value of the LastAuditState attribute
     */
    public void setLastAuditState(int lastAuditState) {
        ITSystemJdo.jdoSetlastAuditState_(this, new Integer(lastAuditState));
    }

    /**
     * This not only categorizes the last audit of the system, but also tracks its reconciled
     * state after analysis.
     * 
     * @return true if the LastAuditState attribute has been set
     */  
    public boolean hasLastAuditState() {
        if (ITSystemJdo.jdoGetlastAuditState_(this) == null)
            return false;
        return true;
    }
    
    /**
     * This acquires all the ITSystems for the currently logged in context.
     * 
     * @param ctx
     *            The application context, which includes the persistence
     *            context and the the logged in user context.
     * @param excludeSubclass
     *            Whether to exclude subclasses or not.
     * @return A <code>Collection</code> of objects that meet the search
     *         criteria.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        // Delegates to the inherited getAll with this class and the context's version;
        // excludeSubclass is passed straight through.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ITSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * This acquires all the ITSystems for selected runid during
     * populator run.
     * 
     * @param ctx
     *            The application context, which includes the persistence
     *            context and the the logged in user context.
     * @param excludeSubclass
     *            Whether to exclude subclasses or not.
     * @return A <code>Collection</code> of objects that meet the search
     *         criteria.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same lookup with the current request's run id added, which persistJdo keeps up to date
        // on every record it updates in place.
        return getAllWithRunId(ITSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }
    
    /**
     * This is used to delete a collection of ITSystems, but in the case where
     * the ITSystems are stale.
     * 
     * @param ctx
     *            The application context, which includes the persistence
     *            context and the the logged in user context.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Hands this class and the context version to the inherited gcJdo together with the full
        // context.
        gcJdo(ITSystemJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * This method gets all attributes.
     * 
     * @return Map of all attributes
     */ 
    @Override
    public Map getAllAttributes() {
        // Builds a name-to-value snapshot of the record. deleted, version, lastModifiedBy,
        // createdBy and lastModifiedTime are always put, the last three possibly as null; every
        // other attribute is put only when its has-check passes, so unset attributes are absent
        // rather than null. Primitive values are boxed, components appear as a ModelObject array,
        // and a getter that throws is logged without stopping the remaining attributes.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try {
            if (hasName()) {
                m.put("name", getName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasContact()) {
                m.put("contact", getContact());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasURL()) {
                m.put("URL", getURL());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasContainingSystem()) {
                m.put("containingSystem", getContainingSystem());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasComponents()) {
                m.put("components", getComponents());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasRoles()) {
                m.put("roles", getRoles());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }      
        try {
            // The hasDisplayName guard means building this map never triggers display-name
            // generation or its store update.
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasExtendedAttributes()) {
                m.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFlag()) {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }          
        m.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription()) {
                m.put("description", getDescription());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCmdbSource()) {
                m.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        m.put("createdBy", getCreatedBy());
        try {
            if (hasGuid()) {
                m.put("guid", getGuid());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCDMSource()) {
                m.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAdminState()) {
                m.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasSourceToken()) {
                m.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasContextIp()) {
                m.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLabel()) {
                m.put("label", getLabel());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFormat()) {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasConfigLastUpdate()) {
                m.put("configLastUpdate", getConfigLastUpdate());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAssetTag()) {
                m.put("assetTag", getAssetTag());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLifecycleState()) {
                m.put("lifecycleState", new Integer(getLifecycleState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLastAuditTime()) {
                m.put("lastAuditTime", new Long(getLastAuditTime()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAssetID()) {
                m.put("assetID", getAssetID());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCICategory()) {
                m.put("CICategory", getCICategory());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLastLifecycleStateTime()) {
                m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasPrimaryOwner()) {
                m.put("primaryOwner", getPrimaryOwner());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLastAuditState()) {
                m.put("lastAuditState", new Integer(getLastAuditState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }        
        return m;
    }

	/**
         * Generate a displayName
         *
         * @return String generated displayName
         */
        public String generateDisplayName() throws AttributeNotSetException 
	{
                // Rule chain: a set, non-empty name is used as is; otherwise naming rule 0 runs,
                // which falls through to rule 1 and then to rule 2. Example: with no name and
                // managedSystemName ms-7, rules 0, 1 and 2 run in turn and ms-7 comes back. If
                // every rule yields an empty string, AttributeNotSetException is thrown. The
                // chosen text passes through purifyString with 192 before it is returned.
                log_.debug("generateDisplayName() start");

                String name = "";
                String str = "";
                boolean  attrNotSet = false;

                /* 
                 * temporary hack
                 */
                log_.debug("temporary hack");
                // disabled and disabledExist stay false throughout, so the branch choice below
                // depends only on whether the name is set and non-empty.
                boolean disabled = false;
                boolean disabledExist = false;

                disabled = false ;
        	if (hasName()) {
                        str = ""+getName();
                }
                else {
                        attrNotSet = true ;
                }
		// With both flags false this reduces to: name unset or empty. A name set to an empty
		// string therefore takes the fallback path just like a missing name.
		if (((disabled && !disabledExist) || attrNotSet || (str == null || str.equals("")))) {
			log_.debug("attribute name not set");
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			name += str;
		}
                return purifyString(name, 192);
        }

        /**
         * Generate a displayName, with naming rule 0 
         * name
         *
         * @return String generated displayName
         */
        private String generateDisplayNameWithNamingRule0()  throws AttributeNotSetException
	{
                // Rule 0 returns the plain name when present; otherwise it returns whatever rule 1
                // produces, which may be an empty string. Unlike generateDisplayName it neither
                // purifies nor throws for an empty result.
                log_.debug("generateDisplayNameWithNamingRule0() start");

                String name = "";
                String str = "";
                boolean  attrNotSet = false;

                boolean disabled = false;
                boolean disabledExist = false;

                disabled = false ;
        	if (hasName()) {
                        str = ""+getName();
                }
                else {
                        attrNotSet = true ;
                }
		if ((disabled && !disabledExist)) {
			log_.debug("attribute name is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
		} else {
			name += str;
		}
                return name;
        }

        /**
         * Generate a displayName, with naming rule 1  
         * containingSystem+":"+name
         *
         * @return String generated displayName
         */
        private String generateDisplayNameWithNamingRule1()  throws AttributeNotSetException
	{
                // Rule 1 joins the containing system's generated display name and this system's
                // name with a colon: container text rack1 and name db01 give rack1:db01. If either
                // part is missing or empty, rule 2's result is returned instead. A container whose
                // own rule chain fails throws AttributeNotSetException, which propagates from
                // here.
                log_.debug("generateDisplayNameWithNamingRule1() start");

                String name = "";
                String str = "";
                boolean  attrNotSet = false;

                boolean disabled = false;
                boolean disabledExist = false;

                disabled = false ;
        	if (hasContainingSystem()) {
                        // The container generates its text from its own attributes with the same
                        // rule chain, rather than supplying a stored display name.
                        str = ""+((BaseJdo) getContainingSystem()).generateDisplayName();
                }
                else {
                        attrNotSet = true ;
                }
		if ((disabled && !disabledExist)) {
			log_.debug("attribute containingSystem is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			log_.debug("attribute containingSystem not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		} else {
			name += str;
		}

		disabled = false ;
        	if (hasName()) {
                        str = ""+getName();
                }
                else {
                        attrNotSet = true ;
                }
		if ((disabled && !disabledExist)) {
			log_.debug("attribute name is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		} else {
			name += ":";
			name += str;
		}
                return name;
        }

        /**
         * Generate a displayName, with naming rule 2
         * managedSystemName
         *
         * @return String generated displayName
         */
        private String generateDisplayNameWithNamingRule2()  throws AttributeNotSetException
	{
                // Rule 2, the last fallback, returns the managed system name, or an empty string
                // after an info log when it is missing; that empty result is what makes
                // generateDisplayName throw.
                log_.debug("generateDisplayNameWithNamingRule2() start");

                String name = "";
                String str = "";
                boolean  attrNotSet = false;

                boolean disabled = false;
                boolean disabledExist = false;

                disabled = false ;
        	if (hasManagedSystemName()) {
                        str = ""+getManagedSystemName();
                }
                else {
                        attrNotSet = true ;
                }
		if ((disabled && !disabledExist)) {
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += str;
		}
                return name;
        }

        /**
         * Persist the given object with a fresh source token map
         *
         * @return the persisted object
         **/
        public static ITSystemJdo persistJdo(ITSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
                // Entry point for callers without a source-token map of their own: a fresh map is
                // passed to the three-argument form, so the tokens gathered during the call are
                // discarded afterwards.
                String loginfo = "ENTRY: persistJDO("+
                        "com.seldelor.platform.model.topology.sys.ITSystem, TopologyActionContext)";
                log_.debug(loginfo);

                ITSystemJdo returnValue = null;

        	 returnValue = persistJdo(obj, new HashMap(), ctx);

                loginfo = "EXIT:  persistJDO("+
                        "com.seldelor.platform.model.topology.sys.ITSystem, TopologyActionContext)";
                log_.debug(loginfo);

                return returnValue;
        }

        /**
         * Full persist cycle for one incoming object: compute its candidate GUIDs, optionally
         * merge several stored masters into one durable record, optionally correlate GUID aliases,
         * queue every change through the six-argument persistJdo, hand the update map to
         * updatePersistentStore, and finally write GUID aliases over a database connection.
         * stknGuidMap collects source-token to GUID entries across all nested persisting.
         */
        public static ITSystemJdo persistJdo(ITSystem obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
                String loginfo = "ENTRY: persistJDO("+
                        "com.seldelor.platform.model.topology.sys.ITSystem, Map, TopologyActionContext)";
                log_.debug(loginfo);


		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
                
		// Scratch map handed to computeGuidResults while it resolves the object's GUIDs for the
		// context version.
		HashMap dependencyMap = new HashMap(13);
                List guidMap = null;

		// One update map shared by the merge step and the whole nested persist, so merges and
		// attribute updates reach updatePersistentStore together.
		JdoUpdateMap updateMap = new JdoUpdateMap();

                try {
                        // Any failure from GUID computation, merging or correlation is logged and
                        // reported as a MissingKeyException, so nothing is persisted from a null
                        // or partial guidMap.
                        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// Merging runs only when both reconciliation settings are on. When the computed GUIDs
			// point to more than one stored master, each master record is loaded, MergeUtility
			// picks the durable one, its GUID moves to the front of the object's GUID list and
			// every other master is merged into it through the update map. Example: masters G1, G2
			// and G3 with G2 durable give a list starting with G2, and G1 and G3 are merged into
			// G2.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
                	{
                        	List masterGuids = getGuidMasters(obj, guidMap);

                        	if (masterGuids != null && masterGuids.size() > 1)
                        	{
                                	ArrayList masterJdos = new ArrayList();
                                	for (int i = 0; i < masterGuids.size(); i++)
                                	{
                                        	Guid aMasterGuid = (Guid) masterGuids.get(i);
                                        	// A master that is not found yields null at its
                                        	// position; the merge loop below skips such entries.
                                        	masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                                	}
                                	// If no durable record can be chosen, the merge is skipped and
                                	// persistence continues with the GUIDs as computed.
                                	BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                                	if (durableJdo != null) {
                                	// durableJdo is the master the remaining objects are merged into.
                                	// Remove the durableJdo from the list.
                                	masterJdos.remove(durableJdo);

                                	GuidResult gResult = getGuidResult(guidMap, obj);
                                	List guids = gResult.getGuidList();

                                	// We place the durable Guid in guidmap..
                                	Guid durableGuid = durableJdo.getGuid();
                                	// Removing before inserting at index 0 keeps the durable GUID
                                	// in the list exactly once, whether or not it was already
                                	// there.
                                	guids.remove(durableGuid);
                                	guids.add(0, durableGuid);

                                	for (int i = 0; i < masterJdos.size(); i++)
                                	{
                                        	BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                                        	if (transientJdo != null)
                                        	{
                                                	// Merge changes go into the shared update map
                                                	// instead of being written here, so they are applied
                                                	// together with this object's own updates.
                                                	MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                                        	}
                                	}
                                	}
                        	}
			}

                        // With GUID aliasing enabled, correlateGuids processes the computed GUIDs
                        // for the context version before the six-argument persistJdo uses them for
                        // its lookups.
                        if (props.getTopomgrGuidAliasing()) {
                                correlateGuids(guidMap, ctx.getVersion());
                        }
                } catch (Throwable ex) {
			String erinfo = TopomgrLocalizedMessages.getString("Jdo.E.4");
                        log_.error(erinfo, ex);
                        throw new MissingKeyException(erinfo);
                }


        	// A fresh processed-object set for this cycle; updateJdoByObj consults it so a related
        	// object reached again through references is not handled twice.
        	ITSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
                // Runs once, after the whole object graph has queued its updates, with the same
                // update map and source-token map.
                updatePersistentStore(updateMap, ctx, stknGuidMap);

                log_.debug("Updating GUIDs");

                // Alias rows are written only after the store update, on a connection taken from
                // the persistence manager; the connection is closed in finally and a failure to
                // close is only logged.
                if (props.getTopomgrGuidAliasing()) {
                        Connection conn = 
                                (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
                        try {
                                updateGuids(guidMap, conn);
                        } finally {
                                try {
                                        conn.close();
                                }
                                catch(Exception ex) {
                                        log_.error("Unexpected error", ex);
                                }
                        }
                }
                log_.debug("Updating GUIDs - done");


                loginfo = "EXIT:  persistJDO("+
                        "com.seldelor.platform.model.topology.sys.ITSystem, Map, TopologyActionContext)";
                log_.debug(loginfo);

                // May be null when the final lookup in the six-argument form found no ITSystemJdo;
                // that case has already been logged there.
                return jdo;
        }

        /**
         * Finds or creates the record for obj and queues its changes. An existing record is
         * registered with a no-op update, revived if soft-deleted, given a smaller request
         * priority, morphed when it is an instance of a superclass, and updated from obj; a new
         * record is built from the top GUID. Either way the object's source token is recorded in
         * stknGuidMap, and the record is finally looked up again through the update map and
         * returned.
         */
        public static ITSystemJdo persistJdo(ITSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
               throws AccessException, MissingKeyException, GuidExistsException {

               // Stays null for a new record; for an existing one it is read from that record's
               // attrPrios and passed on to updateJdoByObj for prioritisation.
               String attrPriosFromDb = null;
               ctx.getAuditLog();
               ctx.getPersistenceManager();
               // Looks first at records already in the update map, matched by the object's top
               // GUID, and only then in the store by master GUID.
               BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
               if (existingJdo == null) {
                       Guid masterGuid = getTopGuid(guidMap, obj);
                       // Without a top GUID the object cannot be identified at all, which is
                       // reported as MissingKeyException after Jdo.E.5 is logged with the object.
                       if (masterGuid == null) {
				String erStr = TopomgrLocalizedMessages.
                                        getFormattedString("Jdo.E.5", 
                                        new Object[] {obj});
                               log_.error(erStr);
                               throw new MissingKeyException();
                       }
                       ITSystemJdo jdo = new ITSystemJdo(masterGuid, ctx);
			// Record the guid under the object's source token ("" when it has none)
                        try {
                        	// stknGuidMap maps each source token to the GUID of its object, while
                        	// objects without a token share one Set under the empty-string key.
                        	// Example: an object with token popA and GUID G1 plus two token-less
                        	// objects G2 and G3 leave popA mapped to G1 and the empty key mapped
                        	// to the set of G2 and G3. A later object with the same token replaces
                        	// the earlier GUID.
                        	if (obj.hasSourceToken()) {
                                	// add entry in stkn guid map...
                                	stknGuidMap.put(obj.getSourceToken(), masterGuid);
                        	}
                        	else {
                                	if (stknGuidMap.containsKey("")) {
                                        	// no stkn for currentGuid, but stkn for other guids...
                                        	Set s = (Set) stknGuidMap.get("");
                                        	s.add(masterGuid);
                                        	stknGuidMap.remove("");
                                        	stknGuidMap.put("", s);
                                	}
                                	else {
                                        	// 'first' stkn-empty guid...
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
                       // The new record is registered with a JdoNewUpdate before its attributes
                       // are read, so the update-map scans in findJdo and findSpecificJdo during
                       // the nested persisting, and the final lookup at the end of this method,
                       // can find it.
                       updateMap.add(jdo, new JdoNewUpdate(jdo));
                       log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
                      try {
                           jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                                                   updateMap, stknGuidMap, attrPriosFromDb);
                       } catch (GuidExistsException ex) {

                               String errInfo = TopomgrLocalizedMessages.getString("Jdo.E.1");
                               log_.error(errInfo, ex);
                               throw ex;
                         }
               } else {
                       // The no-op update registers the existing record in the map, which the
                       // final lookup depends on, without changing any field by itself.
                       updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
                       // The prioritisation string stored on the existing record is what later
                       // decides which incoming attributes may overwrite stored ones.
                       if (existingJdo != null && existingJdo.hasAttrPrios()) {
                       		attrPriosFromDb = existingJdo.getAttrPrios();
                       		if (attrPriosFromDb != null) {
                        		log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);
				}
                       }
			try {
                        // Same source-token bookkeeping as for a new record, using the existing
                        // record's GUID.
                        if (obj.hasSourceToken()) {
                                // add entry in stkn guid map...
                                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                        }
                        else {
                                if (stknGuidMap.containsKey("")) {
                                        // no stkn for currentGuid, but stkn for other guids...
                                        Set s = (Set) stknGuidMap.get("");
                                        s.add(existingJdo.getGuid());
                                        stknGuidMap.remove("");
                                        stknGuidMap.put("", s);
                                }
                                else {
                                        // 'first' stkn-empty guid...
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
                       // Seeing a soft-deleted record again revives it through a queued update of
                       // deleted to false.
                       if (existingJdo.getDeleted()) {
                               	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                                new Boolean(false)));
                       }

                       // Priorities only ever decrease: with a stored 5, a request priority of 3
                       // queues 3, while a request priority of 7 leaves 5 in place.
                       if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())  {
                       		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                 			new Integer(ctx.getRequestContext().getPriority())));
                       		}

                       // The found record may belong to another class. If it is an instance of a
                       // superclass of ITSystemJdo, it is morphed: a new ITSystemJdo with the same
                       // GUID and primary key receives the old attributes, morphJdo is given old
                       // record, new record and update map, and the new record is updated from
                       // obj. A record of an unrelated class is only logged with Jdo.E.19 here.
                       if (!ITSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                               if (existingJdo.getClass().isAssignableFrom(ITSystemJdo.class)) {
                                       log_.debug(
                                       "Need to morph - Object exists with super class "
                                               + existingJdo.getClass());
                                       ITSystemJdo jdo;

                                       try {
                                               jdo = new ITSystemJdo(
                                                       existingJdo.getGuid(), ctx);
                                               // Reusing the old primary key gives the replacement
                                               // the same pk_, the field that ITSystemJdoKey uses
                                               // as the object id.
                                               jdo.setPk(
                                                     existingJdo.getPk());
                                       }
                                       catch (AttributeNotSetException ex) {
                                               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                                               throw new MissingKeyException();
                                       }

                                       // The old record's own copyJdo moves its attribute values
                                       // into the replacement before morphJdo is called with both
                                       // records.
                                       existingJdo.copyJdo(jdo, updateMap);
                                       morphJdo(existingJdo, jdo, updateMap);
                                       try {
                                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                                updateMap, stknGuidMap, attrPriosFromDb);
                                        } catch (GuidExistsException ex) {

                                               String errInfo = TopomgrLocalizedMessages.getString("Jdo.E.1");
                                               log_.error(errInfo, ex);
                                               throw ex;
                                        }
                               }
                               else {
				       try
                                       {
                                               String errInfo =
					       TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                       new Object[] {existingJdo.getGuid().toString(), "ITSystemJdo", existingJdo.getClass().getName()});

                                               log_.error(errInfo);
                                       }
                                       catch (AttributeNotSetException ex)
                                       {
                                               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

                                       }
                               }
                       } else {
                               	// Same class or a subclass: the found record is updated in place
                               	// from obj.
                               	ITSystemJdo jdo = (ITSystemJdo) existingJdo;
                               	try {
                                       jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                               updateMap, stknGuidMap, attrPriosFromDb);
                                } catch (GuidExistsException ex) {

                                       String errInfo = TopomgrLocalizedMessages.getString("Jdo.E.1");
                                       log_.error(errInfo, ex);
                                       throw ex;
                                      }
                               // The run id is refreshed only on this path; new and morphed
                               // records already received the current run id in the constructor.
                               if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                                       updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                               new Long(ctx.getRequestContext().getRunId())));
                               }
                       }

               }

               ITSystemJdo objToReturn = null;
               BaseJdo bjdo = null ;
               try {
                       	// A second lookup returns the record now present in the update map, new,
                       	// morphed or existing, which is why every branch above registered it
                       	// first.
                       	bjdo = findJdo(obj, guidMap, ctx, updateMap);
                       	objToReturn = (ITSystemJdo) bjdo ;
               	} catch (ClassCastException ex) {
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        try {
                              bjdo.getGuid();
                              throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
                        }
                        catch(AttributeNotSetException iex) {
                             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                        }
                        catch(GuidExistsException iex) {
                             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                             throw iex;
                        }
               }

               // With no record to return, findJdoTest runs, whose sameJdoTest checks log each key
               // mismatch; then Jdo.E.6 is logged and null is returned.
               if (objToReturn == null || !(objToReturn instanceof ITSystemJdo)) {
                       findJdoTest(obj, ctx, updateMap);
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                                                                               new Object[] { "ITSystemJdo"} ));
               }
               return objToReturn;
       }

       /**
        * Variant of persistJdo(obj, stknGuidMap, ctx) with the arguments in another order; it only
        * adds entry and exit logging.
        */
       public static ITSystemJdo persistJdo3(ITSystem obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
                String loginfo = "ENTRY: persistJdo3("+
                       "com.seldelor.platform.model.topology.sys.ITSystem, TopologyActionContext, Map";

                log_.debug(loginfo);
                ITSystemJdo returnValue = null;

        	 returnValue = persistJdo(obj, stknGuidMap, ctx);

                loginfo = "EXIT:  persistJdo3("+
                        "com.seldelor.platform.model.topology.sys.ITSystem, TopologyActionContext, Map";

               log_.debug(loginfo);
               return returnValue;
       }

       /**
        * Returns null when the object has no readable GUID; otherwise the GUID is resolved through
        * the alias-aware getJdoByGuid(Guid, ctx).
        */
       public static BaseJdo getJdoByGuid(ITSystem obj, TopologyActionContext ctx)
       {
               try {
                       if (obj.hasGuid() && obj.getGuid() != null) {
                               return getJdoByGuid(obj.getGuid(), ctx);
                       } else {
                               return null;
                       }
               }
               catch (AttributeNotSetException ex) {
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                       return null;
               }
       }

               /**
        * Look up the persisted object for the master GUID computed
        * from the given object.
        * <P>
        * Throws MissingKeyException when no GUID can be computed at all;
        * returns null when there is no master yet or on errors.
        *
        */
       public static BaseJdo getJdo(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
               throws MissingKeyException {
               // Computes GUID results afresh and looks up the master record. Computation failure
               // returns null; no master but a top GUID means the object is not yet stored and
               // also returns null; no top GUID at all throws MissingKeyException. Any error
               // during the store lookup is logged and returns null.
               NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
                HashMap dependencyMap = new HashMap(13);
                List guidMap = null;

                try {
                        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
               } catch (Throwable ex) {
			       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                        return null;
                }

               Guid masterGuid = getMasterGuid(guidMap, obj);

               if (masterGuid == null) {
                       if (getTopGuid(guidMap, obj) == null) {
                               throw new MissingKeyException();
                       } else {
                               return null;
                       }
               }

               try {
                       return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

        /**
         * Maps a possibly aliased GUID to its master through GuidAliasing on a connection taken
         * from the persistence manager, then queries the master's record in the context version.
         * Any exception returns null; the connection is closed in finally, and errors while
         * closing are only logged.
         */
        public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
                Connection conn = null;
                try {
                        conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
                        Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
                        if (master == null) {
                                String loginfo = "com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo not found : "+guid;
                                log_.debug(loginfo);
                                return null;
                        }
                        else {
                                return getJdoByGuidInternal(master, ctx);
                        }
                } catch (Exception ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
                        return null;
                } finally {
                        try {
                                conn.close();
                        }
                 catch(Exception ex) {
                        log_.error("Unexpected error", ex);
                }
        }
     }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
                // The version is concatenated into the filter while the GUID is bound as a String
                // parameter; for version 0 the filter reads guid_ == param1 && version_ == 0.
                String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
                List paramList = new Vector();
                paramList.add(guid.toString());

                String paramDecl = "java.lang.String param1";
               // runQuerySingle yields one matching record of this class or null; a null result is
               // only logged at debug level.
               BaseJdo result = runQuerySingle(filter, paramDecl, paramList, ITSystemJdo.class, ctx.getPersistenceManager());
               if (result != null) {
                       String loginfo = "com.seldelor.platform.model.topology.sys.ITSystem found : "+guid;
                       log_.debug(loginfo);
                       return  result;
               }
               else {
                       String loginfo = "Unexpected error - com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo not found - "+filter;
                       log_.debug(loginfo);

                       return null;
                }
        } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
                return null;
        }
}

// Lookup object for this object from a list of GUIDs
public static BaseJdo findJdo(ITSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    // Identity here is purely by GUID: the top GUID is compared against every record in the update
    // map, whatever its class, and only then is the master GUID looked up in the store. A record
    // of another class found in the map is returned as is, and persistJdo handles that case.
    Guid guid = getTopGuid(guidMap, obj);

    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.5",
          new Object[] { obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID "
      + guid);

    // A record whose GUID cannot be read is logged and skipped, so one bad entry does not end the
    // scan.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
       
      try
      {
        if (j.getGuid().equals(guid))
        {
          //Guids match, so return result. 
        
          log_.debug("Found jdo " + j + " for object " + obj
                  + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
    }


    //Otherwise, get guid of master
     Guid masterGuid = getMasterGuid(guidMap, obj);

    //If master guid is not found, then this is a local
    //object, so return null
    if (masterGuid == null)
    {
      // No master GUID means the store has no record for this object yet.
      return null;
    }

    // Now try and find master object JDO in database
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  // Lookup JDO for object obj
  public static BaseJdo findJdo(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {    
    // Attribute-based lookup, used for related objects such as a containing system. A
    // MissingKeyException from findSpecificJdo is replaced by one carrying the model class name;
    // otherwise the found record or null is returned.
    boolean missingKey = false;
    
    try
    {
      BaseJdo jdo = findSpecificJdo(obj,ctx, updateMap);
      if (jdo != null)
      {
        return jdo;
      }
    }
    
    catch (MissingKeyException mkex)
    {
       missingKey = true;   
    }
    
   
    if (missingKey)
    {
        throw new MissingKeyException("com.seldelor.platform.model.topology.sys.ITSystem");
    }  

    return null;
  }
  
  /**
   * Get the accurate JDO for this object type
   */
  public static BaseJdo findSpecificJdo(ITSystem obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
      throws MissingKeyException
  {
   
    // Key-based matching: the object's unique-key values are collected once by getJdoKeys, each
    // ITSystemJdo in the update map is tested with sameJdo, and only when none matches is the
    // store searched through getJdo's GUID computation.
    Map objKeys = null;    
   
    try
    {
      /*
       * See if object is known about within updates we're processing
       * and return it if we are
       */
      Set updatedJdos = updateMap.getJdos();
      // Building the keys resolves the containing system through findJdo, so this lookup recurses
      // up the containment chain before any record is tested.
      objKeys = getJdoKeys(obj,ctx, updateMap);
      
  
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
        if ((j instanceof ITSystemJdo) &&
            (((ITSystemJdo) j).sameJdo(obj, objKeys, ctx, updateMap)))
        {
          
          return j;
        }

      }
      
      /*
       * Otherwise search database for object.
       */
      BaseJdo jdo = getJdo(obj,ctx,updateMap);
      if (jdo != null)
      {
        return jdo;
      }
      return null;
    }
    
    finally
    {
      // The key map is cleared on every exit path, including exceptions thrown by the lookups.
      if (objKeys != null)
      {
         objKeys.clear();
         objKeys = null;
      }    
    }
  }
 
  /**
   * Lookup JDO for object obj, logging attribute mismatches
   */
  public static BaseJdo findJdoTest(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
  {
    // Diagnostic variant of findJdo with the same search order, except that records in the update
    // map are tested with sameJdoTest, which logs each mismatching key; persistJdo calls it when
    // it has no record to return.
    BaseJdo jdo =  findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    } 
    
    
    return null;
  }
  
  /**
   * Get the accurate JDO for this object type
   */
  public static BaseJdo findSpecificJdoTest(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
               throws MissingKeyException
  {
    
    // Attempt to locate Jdo for this object within updates being processed
    Set updatedJdos = updateMap.getJdos();
    // No key map is built here; sameJdoTest reads and purifies the object's attributes itself.
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      if ((j instanceof ITSystem) &&
          (((ITSystemJdo) j).sameJdoTest(obj, ctx, updateMap)))
      {
        return j;
      }
    }

    //Not found, so search database
    BaseJdo jdo = getJdo(obj,ctx,updateMap);
    if (jdo != null)
    {
      return jdo;
    }
    return null;
  }
  
  /**
   * Are common attributes between object and persistent object considered the same?
   * Each set of unique key attributes is tried in turn.
   */
  public boolean sameJdo(ITSystem obj,
                         Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    
    // Tries three unique-key groups in order and returns true on the first group whose keys are
    // all present in objKeys and equal to this record's values: name alone, then containing system
    // plus name, then managedSystemName. Each record value comes from findLatestValue, which
    // receives the stored field and the update map. Example: keys holding only managedSystemName
    // ms-7 fail the first two groups and match a record whose value is ms-7.
    boolean notSame = false;
    
    if (!notSame)
    {
      
    
      if ((objKeys.get("name") != null))
      {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this,
                    "name", jdoGetname_(this),updateMap);
        if (!stringCompare(objVal,jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        // A key the incoming object lacks counts as a mismatch, so a group never matches on absent
        // values.
        notSame = true;
      }
    }
    if (!notSame)
    {
      return true;
    }
    /*
     *If couldn't match using this key, try the next unique key
     */  
    notSame = false;
    // notSame was reset just before, so a mismatch in an earlier group does not carry into this
    // one.
    if (!notSame)
    {
      
    
      if ((objKeys.get("containingSystem") != null))
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("containingSystem");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this,
                    "containingSystem", jdoGetcontainingSystem_(this),updateMap);
        // objKeys holds the container record that getJdoKeys resolved; when the container was not
        // found, that value is null and the whole group fails at the check above.
        if (!jdoCompare(objVal,jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame)
    {
      
    
      if ((objKeys.get("name") != null))
      {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this,
                    "name", jdoGetname_(this),updateMap);
        if (!stringCompare(objVal,jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame)
    {
      return true;
    }
    /*
     *If couldn't match using this key, try the next unique key
     */  
    notSame = false;
    if (!notSame)
    {
      
    
      if ((objKeys.get("managedSystemName") != null))
      {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this,
                    "managedSystemName", jdoGetmanagedSystemName_(this),updateMap);
        if (!stringCompare(objVal,jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame)
    {
      return true;
    }
    
    // No group matched, so this record is treated as a different system.
    return false;
  }

  /**
   * Are common attributes between object and persistent object considered the same?
   * Each set of unique key attributes is tried in turn; mismatches are logged.
   */
  public boolean sameJdoTest(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    // Same three groups as sameJdo, but values come straight from the incoming object, purified
    // the same way, and every mismatch or unreadable attribute is logged together with a fresh
    // Exception for its stack trace. An attribute the object lacks is skipped rather than counted
    // as a mismatch, so an object with no name passes the first group and the method returns true.
    boolean notSame = false;
    
    /*
     * First check uniqueKey attributes
     */
    if (!notSame)
    {
      try
      {
        if (obj.hasName())
        {
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this,
              "name", jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem",jdoVal,objVal}),new Exception());
          }
        }
       }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","name"}),new Exception());
        notSame = true;
      }
    }
    
     if (!notSame)
    {
      return true;
    }
    /*
     * If first attribute does not match, then check remaining unique key attributes
     */  
    notSame = false;
     
    if (!notSame)
    {
      try
      {
        if (obj.hasContainingSystem())
        {
          // The container is resolved to a record through the attribute-based findJdo before it is
          // compared with this record's containing system.
          BaseJdo objVal = findJdo(obj.getContainingSystem(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "containingSystem",
              jdoGetcontainingSystem_(this), updateMap);
          if (!jdoCompare(objVal,jdoVal))
          {
            notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem",jdoVal,objVal}),new Exception());
          }
        }
       }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","containingSystem"}),new Exception());
        notSame = true;
      }
    }

    // Second half of the containing-system group: the purified name must match as well for this
    // group to succeed.
    try
    {
     if ((!notSame) && (obj.hasName()))
    {
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this,
              "name", jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem",jdoVal,objVal}),new Exception());
          }
    }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","name"}),new Exception());
      notSame = true;
    }
    
     if (!notSame)
    {
      return true;
    }
    /*
     * If these attributes do not match, then check remaining unique key attributes
     */  
    notSame = false;
    
    // Last group: managedSystemName alone, compared after purification.
    if (!notSame)
    {
      try
      {
        if (obj.hasManagedSystemName())
        {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this,
              "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem",jdoVal,objVal}),new Exception());
          }
        }
       }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","managedSystemName"}),new Exception());
        notSame = true;
      }
    }
    
    if (!notSame)
    {
      return true;
    }
      
    return false;
  }
 
  /**
   * Attempt to get explicit unique keys from object and JDO so they can
   * be compared
   */
  public static Map getJdoKeys(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
    // Collects the incoming object's unique-key values for sameJdo: purified name and
    // managedSystemName, and the containing system resolved to its record, which may be null when
    // nothing matches. An unreadable attribute is logged and left out, and a MissingKeyException
    // while resolving the container is logged and leaves that key out. The name is put twice under
    // the same key with the same value, once for each group using it.
    Map keys = new HashMap(13);
    
    try
    {
      if (obj.hasName())
      {
        keys.put("name", purifyString(obj.getName(),192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","name"}),new Exception()); 
    }

    try
    {
      if (obj.hasContainingSystem())
      {
        keys.put("containingSystem", findJdo(obj.getContainingSystem(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","containingSystem"}),new Exception()); 
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
    }

    try
    {
      if (obj.hasName())
      {
        keys.put("name", purifyString(obj.getName(),192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","name"}),new Exception()); 
    }

    try
    {
      if (obj.hasManagedSystemName())
      {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","managedSystemName"}),new Exception()); 
    }

    return keys;
  }

  /**
   * Test to see if JDO attributes meet all similar attributes
   * of another JDO
   */
  public boolean similarJdo(ITSystemJdo obj)
  {
    // Record-to-record identity test over stored fields only, using the same three groups as
    // sameJdo: names compared with equals and containers with a recursive similarJdo. A null on
    // either side fails a group. Example: both names db01 match at once; with both names null, the
    // check falls through to managedSystemName.
    if (obj == null)
    {
      return false;
    }  

    boolean notSimilar = false;

    if (!notSimilar)
    {
      if  ((jdoGetname_(this) != null) &&
          (jdoGetname_(obj) != null))
      {
        if (!jdoGetname_(this).equals(jdoGetname_(obj)))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

  
   if (!notSimilar)
    {
      return true;
    }

    notSimilar = false;

    if (!notSimilar)
    {
      if  ((jdoGetcontainingSystem_(this) != null) &&
          (jdoGetcontainingSystem_(obj) != null))
      {
        // The recursion follows the containment chain until containers match by name or
        // managedSystemName, or a null ends the chain.
        if (!jdoGetcontainingSystem_(this).similarJdo(jdoGetcontainingSystem_(obj)))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

    if (!notSimilar)
    {
      if  ((jdoGetname_(this) != null) &&
          (jdoGetname_(obj) != null))
      {
        if (!jdoGetname_(this).equals(jdoGetname_(obj)))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

  
   if (!notSimilar)
    {
      return true;
    }

    notSimilar = false;

    if (!notSimilar)
    {
      if  ((jdoGetmanagedSystemName_(this) != null) &&
          (jdoGetmanagedSystemName_(obj) != null))
      {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

  
   if (!notSimilar)
    {
      return true;
    }

    return false;
  }

    /**
     * Reads the attributes set on the supplied object into the supplied update map
     * for this object, applying BiDi normalisation and data source prioritisation.
     * @param obj
     * The ITSystem object to store in the database
     * @param guidMap
     * The list of new JDO objects, passed on when referenced objects are persisted
     * @param ctx
     * The object that contains important information for the request
     * such as the mss GUID
     * @param processedObjs
     * The Set of objects that have already been processed
     * @param updateMap
     * The map containing the database updates to be performed
     * @param stknGuidMap
     * The map of guids for relationships, based on the S2KN
     * @param attrPriosFromDb
     * The attribute prioritisation information currently stored in the database
     * @exception MissingKeyException
     * Thrown if the attributes could not be processed
     * @exception GuidExistsException
     * Thrown if a GUID which already exists in the database is re-used
     */
    public void updateJdoByObj(ITSystem obj, List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap,
                               Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        // Both collections belong to the update map and are shared by every object processed in
        // the cycle: attrsThatWereSet gathers lower-cased attribute name to data-source id for
        // each queued attribute, and classNames gains this model class name on every call. Both
        // feed apc_.checkPrioritization and buildAttrPrioString.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.sys.ITSystem");
        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null; then no prioritisation check runs and every attribute
        // the object carries is queued.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // An object already handled in this cycle is skipped; the check comes after classNames has
        // already received this class name.
        if ( processedObjs.contains(obj) ) return;
        try {
            // Resolves the BiDi format and whether to transform. A format already stored on this
            // record wins. Otherwise the incoming flag decides: 2 takes the object's own format, 1
            // asks BiDiEngine for automatic detection, 3 or 4 switch transformation off. With no
            // flag or any other value, the request context's format is used, and a missing context
            // format switches transformation off. Example: no stored format, no flag and a context
            // format give that format with transformation on.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if(hasBidiFormat()){
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if(bidiFlag == 3 || bidiFlag == 4){
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // The chosen format is written back to the incoming object only if BiDiEngine accepts
            // it, otherwise the object's format is cleared; the transformations below still use
            // the local bidiFormat either way.
            if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            try {
                // Pattern for each string attribute below: purify the incoming value,
                // BiDi-normalise it when transformation is on, ask apc_ whether this data source
                // may overwrite the attribute, then queue a JdoPrimitiveUpdate and record the
                // lower-cased attribute name with the incoming source id. A missing attribute only
                // logs inside its own try block, so the remaining attributes are still processed.
                if (obj.hasName()) {
                    String strVal = purifyString(obj.getName(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of name");
                        strVal = BiDiComplexExpressionRuntimeHandler
                            .BiDiNormalization(strVal,"name",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "name");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "name",
                                                             strVal));
                        String tmp = "name";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasContainingSystem())
                {
                    ITSystemJdo bj = null;
                    try
                    {
                        // The containing system is persisted first, recursively, so the queued
                        // reference points at its record. The result is cast to ITSystemJdo, and a
                        // GuidExistsException from that nested persist aborts this one.
                        bj = (ITSystemJdo)persistOther(obj.getContainingSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch(GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "containingSystem");
                    }
                    if (shouldWrite) {
                        // Queued as an object reference tagged with the Contains relation class;
                        // the two boolean arguments are handed to JdoObjectUpdate unchanged.
                        updateMap.add(this,
                                      new JdoObjectUpdate(this,
                                                          "containingSystem",
                                                          bj,
                                                          false,
                                                          Contains.class,
                                                          true));
                        String tmp = "containingSystem";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Last of the three identity attributes, all queued before the object is marked as
                // processed.
                if (obj.hasManagedSystemName()) {
                    String strVal = purifyString(obj.getManagedSystemName(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler
                      .BiDiNormalization(strVal,"managedSystemName",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "managedSystemName");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "managedSystemName",
                                                             strVal));
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // From here on, a nested persistOther that reaches this same object returns at the
            // early check; name, containingSystem and managedSystemName were queued before the
            // marker was set.
            processedObjs.add(obj);

            try {
                if (obj.hasContact()) {
                    String strVal = purifyString(obj.getContact(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of contact");
                        strVal = BiDiComplexExpressionRuntimeHandler
                     .BiDiNormalization(strVal,"contact",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "contact");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "contact",
                                                             strVal));
                        String tmp = "contact";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasURL()) {
                    String strVal = purifyString(obj.getURL(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of URL");
                        strVal = BiDiComplexExpressionRuntimeHandler
                        .BiDiNormalization(strVal,"URL",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "URL");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "URL",
                                                             strVal));
                        String tmp = "URL";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasComponents())
                {
                    // Each component ends up as a GUID string: null entries are skipped with a
                    // warning, entries without a GUID are persisted first to obtain one, and the
                    // rest use their own GUID. Example: A with G1, then null, then B without a
                    // GUID that is persisted as G2, gives the strings G1 and G2. The resulting
                    // array replaces the whole list and is tagged with Federates.
                    ModelObject[] array = obj.getComponents();
                    List newSet = new Vector();
                    if(array != null)
                    {
                        for(int i=0; i<array.length; i++)
                        {
                            if(array[i] == null)
                            {
                                log_.warning
                                    (TopomgrLocalizedMessages.getFormattedString
                                     ("Jdo.W.15",
                                      new Object[] {ModelObject.class.getName()}));
                                continue;
                            }
                            else if(!array[i].hasGuid())
                            {
                                try
                                {
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add(bj.getGuid().toString());
                                }
                                catch(GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                            else
                            {
                                newSet.add(array[i].getGuid().toString());
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "components");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoGuidArrayUpdate(this,
                                                             "components",
                                                             (String[])newSet.toArray(new String[0]),
                                                             Federates.class,
                                                             false));
                        String tmp = "components";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasRoles()) {
                    // Every non-null role is persisted through persistOther whether or not it has
                    // a GUID, and the resulting RoleJdo records themselves, not GUIDs, are queued
                    // with the ControlsAccess relation class.
                    Role[] array = obj.getRoles();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {Role.class.getName()}));
                                continue;
                            } else {
                                try
                                {
                                    RoleJdo bj = (RoleJdo)persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add(bj);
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
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "roles");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoArrayUpdate(this,
                                                         "roles",
                                                         (Object[])newSet.toArray(new Role[0]),
                                                         false,
                                                         ControlsAccess.class,
                                                         true));
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // objectType bypasses purification, BiDi handling and prioritisation and is not
                // recorded in attrsThatWereSet, so a present value is always queued.
                if (obj.hasObjectType())
                {
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "objectType",
                                                         obj.getObjectType()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasExtendedAttributes())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "extendedAttributes");
                    }
                    byte[] newByte = new byte[1];
                    if (shouldWrite) {
                        newByte = obj.getExtendedAttributes();
                        // Cloning detaches the queued bytes from the caller's array, so later
                        // changes to that array do not alter the pending update.
                        newByte = (byte[])newByte.clone();
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "extendedAttributes",
                                                             newByte));
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // The incoming object's flag is overwritten with 3 just before this block, so
            // hasBidiFlag is true here and the queued value is 3 whenever prioritisation allows;
            // the caller's object also keeps the 3 afterwards.
            obj.setBidiFlag(3);
            try {
                if (obj.hasBidiFlag())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "bidiFlag");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                            "bidiFlag",
                                                            new Integer(obj.getBidiFlag())));
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                    
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasDescription()) {
                    // Descriptions go through purifyBlob instead of purifyString and are then
                    // normalised like the other strings.
                    String strVal = purifyBlob(obj.getDescription());
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler
                        .BiDiNormalization(strVal,"description",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "description");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "description",
                                                             strVal));
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCmdbSource())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "cmdbSource");
                    }
                    if (shouldWrite) {
                        // Queued as a GUID reference with a null relation class, unlike the object
                        // references above.
                        updateMap.add(this,
                                      new JdoGuidUpdate(this,
                                                        "cmdbSource",
                                                        obj.getCmdbSource().toString(),
                                                        null,
                                                        false));
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCDMSource()) {
                    // CDMSource, sourceToken, contextIp, label, bidiFormat and the remaining
                    // strings follow the same purify, normalise, prioritise and record pattern as
                    // name.
                    String strVal = purifyString(obj.getCDMSource(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler
                        .BiDiNormalization(strVal,"CDMSource",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "CDMSource");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "CDMSource",
                                                             strVal));
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAdminState())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "adminState");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "adminState",
                                                             new Integer(obj.getAdminState())));
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSourceToken()) {
                    String strVal = purifyString(obj.getSourceToken(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler
                        .BiDiNormalization(strVal,"sourceToken",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "sourceToken");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "sourceToken",
                                                             strVal));
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasContextIp()) {
                    String strVal = purifyString(obj.getContextIp(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler
                        .BiDiNormalization(strVal,"contextIp",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "contextIp");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "contextIp",
                                                             strVal));
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLabel()) {
                    String strVal = purifyString(obj.getLabel(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler
                 .BiDiNormalization(strVal,"label",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "label");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "label",
                                                             strVal));
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasBidiFormat()) {
                    String strVal = purifyString(obj.getBidiFormat(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler
                 .BiDiNormalization(strVal,"bidiFormat",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "bidiFormat");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "bidiFormat",
                                                             strVal));
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            // Add current time to lastModifiedTime field if updateTimestamp is
            // set in the TopologyActionContext
            try
            {
                // When the context asks for timestamps, lastModifiedTime is queued with the
                // current time. Unlike other entries, attrsThatWereSet receives the mixed-case key
                // lastModifiedTime with the time as a decimal string instead of a source id, so
                // 1234 milliseconds would be stored as the text 1234.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp) {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "lastModifiedTime",
                            timeMillis));
                    // Adding "lastModifiedTime" to "attrsThatWereSet" hashMap.
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                }
            } catch (Exception ex)
            {
                log_.error(TopomgrLocalizedMessages
                           .getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasConfigLastUpdate()) {
                    String strVal = purifyString(obj.getConfigLastUpdate(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of configLastUpdate");
                        strVal = BiDiComplexExpressionRuntimeHandler
                       .BiDiNormalization(strVal,"configLastUpdate",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "configLastUpdate");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "configLastUpdate",
                                                             strVal));
                        String tmp = "configLastUpdate";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAssetTag()) {
                    String strVal = purifyString(obj.getAssetTag(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of assetTag");
                        strVal = BiDiComplexExpressionRuntimeHandler
                      .BiDiNormalization(strVal,"assetTag",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "assetTag");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "assetTag",
                                                             strVal));
                        String tmp = "assetTag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLifecycleState())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "lifecycleState");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "lifecycleState",
                                                             new Integer(obj.getLifecycleState())));
                        String tmp = "lifecycleState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLastAuditTime())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "lastAuditTime");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "lastAuditTime",
                                                             new Long(obj.getLastAuditTime())));
                        String tmp = "lastAuditTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAssetID()) {
                    String strVal = purifyString(obj.getAssetID(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of assetID");
                        strVal = BiDiComplexExpressionRuntimeHandler
                      .BiDiNormalization(strVal,"assetID",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "assetID");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "assetID",
                                                             strVal));
                        String tmp = "assetID";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCICategory()) {
                    String strVal = purifyString(obj.getCICategory(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CICategory");
                        strVal = BiDiComplexExpressionRuntimeHandler
                    .BiDiNormalization(strVal,"CICategory",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "CICategory");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "CICategory",
                                                             strVal));
                        String tmp = "CICategory";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLastLifecycleStateTime())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "lastLifecycleStateTime");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "lastLifecycleStateTime",
                                                             new Long(obj.getLastLifecycleStateTime())));
                        String tmp = "lastLifecycleStateTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // The owner is persisted first, as the containing system is, and then referenced
                // with the Owns relation class.
                if (obj.hasPrimaryOwner())
                {
                    OrganizationalEntityJdo bj = null;
                    try
                    {
                        bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch(GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "primaryOwner");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoObjectUpdate(this,
                                                          "primaryOwner",
                                                          bj,
                                                          false,
                                                          Owns.class,
                                                          true));
                        String tmp = "primaryOwner";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLastAuditState())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "lastAuditState");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "lastAuditState",
                                                             new Integer(obj.getLastAuditState())));
                        String tmp = "lastAuditState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // Only when both reconciliation feature flags are on is a new prioritisation
                // string built from everything recorded in this cycle and queued as attrPrios; a
                // null result queues nothing, and any failure is logged without aborting the
                // update.
                if (recFeaturesEnabled && recAttrPrioEnabled) {
                    String attrPriosTmp = null;
                    if (apc_ != null) {
                        attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb,
                                                                attrsThatWereSet, incomingDataSourceId);
                    }
                    if (attrPriosTmp != null) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "attrPrios",
                                                             attrPriosTmp));
                    }
                }
            } catch (Exception ex) {
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " attrPrios";
                log_.error(errorMsg, ex);
            }
        }
        catch (Exception ex)
        {
            // Outer handler: MissingKeyException and GuidExistsException pass through unchanged
            // after Jdo.E.10 is logged, and anything else is rethrown as MissingKeyException.
            log_.error(TopomgrLocalizedMessages
                       .getString("Jdo.E.10"), ex);

            if(ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;

            if(ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;

            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

  // Copies every non-null attribute of this system onto copyToJdo.
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) { 
	  // Used when a record is morphed into this class: non-null attributes of this record are set
	  // directly on the target, not queued. pk_, version_, deleted_, runId_, priority_ and
	  // attrPrios_ are not copied, so the target keeps the values its constructor and setPk gave
	  // it. A target of another class is only logged with Jdo.E.11.
	  if(!(copyToJdo instanceof ITSystemJdo)){
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
	  } else {
		ITSystemJdo copyTo = (ITSystemJdo) copyToJdo;
		try {
			if (jdoGetname_(this) != null){
				jdoSetname_(copyTo, jdoGetname_(this));
			}
			
			if (jdoGetcontainingSystem_(this) != null) {
				if ((jdoGetcontainingSystem_(this) != null)) {
					// References to the containing system and the primary owner pass through
					// updateMap.checkForMorphTarget, which receives the referenced record and
					// supplies the record actually set on the target.
					jdoSetcontainingSystem_(copyTo, (ITSystemJdo) updateMap.checkForMorphTarget(jdoGetcontainingSystem_(this)));
				}

			}

			if (jdoGetmanagedSystemName_(this) != null) {
				jdoSetmanagedSystemName_(copyTo, jdoGetmanagedSystemName_(this));
			}

			if (jdoGetcontact_(this) != null) {
				jdoSetcontact_(copyTo, jdoGetcontact_(this));
			}

			if (jdoGetURL_(this) != null) {
				jdoSetURL_(copyTo, jdoGetURL_(this));
			}

			if (jdoGetcomponents_(this) != null) {
				jdoSetcomponents_(copyTo, jdoGetcomponents_(this));
			}

			if (jdoGetroles_(this) != null) {
				jdoSetroles_(copyTo, jdoGetroles_(this));
			}

			if (jdoGetobjectType_(this) != null) {
				jdoSetobjectType_(copyTo, jdoGetobjectType_(this));
			}

			if (jdoGetdisplayName_(this) != null) {
				jdoSetdisplayName_(copyTo, jdoGetdisplayName_(this));
			}

			if (jdoGetextendedAttributes_(this) != null) {
				jdoSetextendedAttributes_(copyTo, jdoGetextendedAttributes_(this));
			}

			if (jdoGetbidiFlag_(this) != null) {
				jdoSetbidiFlag_(copyTo, jdoGetbidiFlag_(this));
			}

			if (jdoGetlastModifiedBy_(this) != null) {
				jdoSetlastModifiedBy_(copyTo, jdoGetlastModifiedBy_(this));
			}

			if (jdoGetdescription_(this) != null) {
				jdoSetdescription_(copyTo, jdoGetdescription_(this));
			}

			if (jdoGetcmdbSource_(this) != null) {
				jdoSetcmdbSource_(copyTo, jdoGetcmdbSource_(this));
			}

			if (jdoGetcreatedBy_(this) != null) {
				jdoSetcreatedBy_(copyTo, jdoGetcreatedBy_(this));
			}

			if (jdoGetguid_(this) != null) {
				jdoSetguid_(copyTo, jdoGetguid_(this));
			}

			if (jdoGetCDMSource_(this) != null) {
				jdoSetCDMSource_(copyTo, jdoGetCDMSource_(this));
			}

			if (jdoGetadminState_(this) != null) {
				jdoSetadminState_(copyTo, jdoGetadminState_(this));
			}

			if (jdoGetsourceToken_(this) != null) {
				jdoSetsourceToken_(copyTo, jdoGetsourceToken_(this));
			}

			if (jdoGetcontextIp_(this) != null) {
				jdoSetcontextIp_(copyTo, jdoGetcontextIp_(this));
			}

			if (jdoGetlabel_(this) != null) {
				jdoSetlabel_(copyTo, jdoGetlabel_(this));
			}

			if (jdoGetbidiFormat_(this) != null) {
				jdoSetbidiFormat_(copyTo, jdoGetbidiFormat_(this));
			}

			if (jdoGetlastModifiedTime_(this) != null) {
				jdoSetlastModifiedTime_(copyTo, jdoGetlastModifiedTime_(this));
			}

			if (jdoGetconfigLastUpdate_(this) != null) {
				jdoSetconfigLastUpdate_(copyTo, jdoGetconfigLastUpdate_(this));
			}

			if (jdoGetassetTag_(this) != null) {
				jdoSetassetTag_(copyTo, jdoGetassetTag_(this));
			}

			if (jdoGetlifecycleState_(this) != null) {
				jdoSetlifecycleState_(copyTo, jdoGetlifecycleState_(this));
			}

			if (jdoGetlastAuditTime_(this) != null) {
				jdoSetlastAuditTime_(copyTo, jdoGetlastAuditTime_(this));
			}

			if (jdoGetassetID_(this) != null) {
				jdoSetassetID_(copyTo, jdoGetassetID_(this));
			}

			if (jdoGetCICategory_(this) != null) {
				jdoSetCICategory_(copyTo, jdoGetCICategory_(this));
			}

			if (jdoGetlastLifecycleStateTime_(this) != null) {
				jdoSetlastLifecycleStateTime_(copyTo, jdoGetlastLifecycleStateTime_(this));
			}

			if (jdoGetprimaryOwner_(this) != null) {
				jdoSetprimaryOwner_(copyTo, (OrganizationalEntityJdo) updateMap.checkForMorphTarget(jdoGetprimaryOwner_(this)));
			}

			if (jdoGetlastAuditState_(this) != null) {
				jdoSetlastAuditState_(copyTo, jdoGetlastAuditState_(this));
			}
		} catch (Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e); //$NON-NLS-1$
		}
	  }
  }
  
  public void removeJdoRefs(TopologyActionContext taContext) {
  }

  public void removeJdoRefs(TopologyActionContext taContext, Set removedGuidSet) throws AttributeNotSetException {
  }

  public void deleteJdoRefs(TopologyActionContext taContext) {
  }

  public void deleteJdoRefs(TopologyActionContext taContext, Set removedGuidSet)
  throws AttributeNotSetException {
  }

  public void restoreJdo(TopologyActionContext taContext) {
    // Restoring only clears the soft-delete flag; no other field changes.
    this.undelete();
  }

  /**
   * Perform a compare with a fresh reference map
   */
  public ObjectCompareResults compareJdo(BaseJdo object,
                                         boolean compareDynamic,
                                         boolean deepCompare) {
    // Starts a comparison with an empty pair map; the four-argument form records every visited
    // pair in it.
    return compareJdo(object, compareDynamic, deepCompare, new TwoDimensionalMap());
  }

	/**
	 * Generic compare routine for the Jdo object.
	 * 
	 * This routine returns the differences between this Jdo object and the
	 * Jdo object passed in.
	 * 
	 * @param jdo  		Jdo object to compare to.
	 * @param includeDynamic	flag for dynamic fields to be included in comparison.
	 * @param includeDeep	flag for deep compare, follow references
	 * @param refMap	pairs already compared, to stop on cyclic references
	 * @return ObjectCompareResults structure
	 */
	public ObjectCompareResults compareJdo( final BaseJdo jdo, final boolean includeDynamic,
	                                        final boolean includeDeep, final TwoDimensionalMap refMap)
	{
		// A pair already in refMap returns a new, empty result instead of comparing again, which
		// ends cycles through containingSystem or primaryOwner.
		if(refMap.get(this, jdo) != null){
			return new ObjectCompareResults(this, jdo);
		}
		
		ObjectCompareResults results = new ObjectCompareResults(this, jdo);
		refMap.put(this, jdo, results);
		
		ITSystemJdo compareJdo = null;
		try{
			// A jdo of another class yields the still-empty result that was registered above.
			compareJdo = (ITSystemJdo)jdo;
		}
		catch(Exception e){
			return results;
		}
		
		// Pattern for single-valued fields: nothing is recorded when both sides are null or equal;
		// otherwise a PrimitiveCompareResults holds this record's value on the left and the
		// other's on the right, with null for a missing side.
		if(jdoGetname_(this) != null || jdoGetname_(compareJdo) != null){
			if(jdoGetname_(this) == null){
				results.addNestedResults("name",
										new PrimitiveCompareResults(null, jdoGetname_(compareJdo)));
			}
			else if(jdoGetname_(compareJdo) == null){
				results.addNestedResults("name",
										new PrimitiveCompareResults(jdoGetname_(this), null));
			}
			else if(!jdoGetname_(this).equals(jdoGetname_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = name");
				results.addNestedResults("name",
										new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(compareJdo)));
			}
		}
		if(jdoGetcontact_(this) != null || jdoGetcontact_(compareJdo) != null){
			if(jdoGetcontact_(this) == null){
				results.addNestedResults("contact",
										new PrimitiveCompareResults(null, jdoGetcontact_(compareJdo)));
			}
			else if(jdoGetcontact_(compareJdo) == null){
				results.addNestedResults("contact",
										new PrimitiveCompareResults(jdoGetcontact_(this), null));
			}
			else if(!jdoGetcontact_(this).equals(jdoGetcontact_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = contact");
				results.addNestedResults("contact",
										new PrimitiveCompareResults(jdoGetcontact_(this), jdoGetcontact_(compareJdo)));
			}
		}
		if(jdoGetURL_(this) != null || jdoGetURL_(compareJdo) != null){
			if(jdoGetURL_(this) == null){
				results.addNestedResults("URL",
										new PrimitiveCompareResults(null, jdoGetURL_(compareJdo)));
			}
			else if(jdoGetURL_(compareJdo) == null){
				results.addNestedResults("URL",
										new PrimitiveCompareResults(jdoGetURL_(this), null));
			}
			else if(!jdoGetURL_(this).equals(jdoGetURL_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = URL");
				results.addNestedResults("URL",
										new PrimitiveCompareResults(jdoGetURL_(this), jdoGetURL_(compareJdo)));
			}
		}
		// References: a one-sided reference is recorded as an ObjectCompareResults with null on
		// the missing side. When both are set, the referenced records are compared recursively
		// with the same refMap and only a non-empty result is kept; with both null, none of the
		// branches applies.
		if(jdoGetcontainingSystem_(this) == null && jdoGetcontainingSystem_(compareJdo) != null){
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = containingSystem");
			results.addNestedResults("containingSystem", new ObjectCompareResults(null, jdoGetcontainingSystem_(compareJdo)));
		}
		else if(jdoGetcontainingSystem_(this) != null && jdoGetcontainingSystem_(compareJdo) == null){
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = containingSystem");
			results.addNestedResults("containingSystem", new ObjectCompareResults(jdoGetcontainingSystem_(this), null));
		}
		else if(jdoGetcontainingSystem_(this) != null || jdoGetcontainingSystem_(compareJdo) != null){
			ObjectCompareResults nestedResults =jdoGetcontainingSystem_(this).compareJdo(jdoGetcontainingSystem_(compareJdo), includeDynamic, includeDeep, refMap);
			if(!nestedResults.isEmpty()){
				results.addNestedResults("containingSystem", nestedResults);
			}
		}
		// Components are compared as sets of GUID strings, ignoring order: strings only here go to
		// the left, strings only in the other record to the right. Example: this record with G1
		// and G2 against one with G2 and G3 records G1 left and G3 right.
		ArrayCompareResults arrayResults = null;
		arrayResults = new ArrayCompareResults();
		Collection<String> thisCollection = jdoGetcomponents_(this);
		Collection<String> compareCollection = jdoGetcomponents_(compareJdo);
		if((thisCollection != null && thisCollection.size() != 0) || (compareCollection != null && compareCollection.size() != 0)){			
			if(thisCollection != null){				
				Iterator<String> iterator = thisCollection.iterator();
				while(iterator.hasNext()){
					String thisComponentJdo = (String)iterator.next();
					boolean found = false;
					if(compareCollection != null){						
						Iterator<String> iterator1 = compareCollection.iterator();
						while(iterator1.hasNext()){
							String compareComponentJdo = (String)iterator1.next();
							if(thisComponentJdo.equals(compareComponentJdo)){
								found = true;
								break;
							}
						}
					}
					if(!found){
						log_.debug("Guid" + " - Diff = components, left missing");						
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(thisComponentJdo, null));
					}
				}				
			}
			if(compareCollection != null){
				Iterator<String> iterator1 = compareCollection.iterator();
				while(iterator1.hasNext()){
					String compareComponentJdo = (String)iterator1.next();
					boolean found = false;
					if(thisCollection != null){						
						Iterator<String> iterator = thisCollection.iterator();
						while(iterator.hasNext()){
							String thisComponentJdo = (String)iterator.next();
							if(compareComponentJdo.equals(thisComponentJdo)){
								found = true;
								break;
							}
						}
					}
					if(!found){
						log_.debug("Guid" + " - Diff = components, right missing");						
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, compareComponentJdo));
					}
				}				
			}
		}
		if(!arrayResults.isEmpty()){
			results.addNestedResults("components", arrayResults);
		}
		// Roles are paired with RoleJdo.similarJdo; a matched pair is compared in depth and kept
		// only if it differs, while unmatched roles go left or right as for components.
		ArrayCompareResults arrayResults1 = null;
		arrayResults1 = new ArrayCompareResults();
		Collection<RoleJdo> thisCollection1 = jdoGetroles_(this);
		Collection<RoleJdo> compareCollection1 = jdoGetroles_(compareJdo);
		if((thisCollection1 != null && thisCollection1.size() != 0) || (compareCollection1 != null && compareCollection1.size() != 0)){			
			if(thisCollection1 != null){				
				Iterator<RoleJdo> iterator = thisCollection1.iterator();
				while(iterator.hasNext()){
					RoleJdo thisComponentJdo = (RoleJdo)iterator.next();
					boolean found = false;
					if(compareCollection1 != null){						
						Iterator<RoleJdo> iterator1 = compareCollection1.iterator();
						while(iterator1.hasNext()){
							RoleJdo compareComponentJdo = (RoleJdo)iterator1.next();
							if(thisComponentJdo.similarJdo(compareComponentJdo)){
								ObjectCompareResults compareResults = thisComponentJdo.compareJdo(compareComponentJdo, includeDynamic, includeDeep, refMap);
								if(!compareResults.isEmpty()){
									arrayResults1.addNestedResultsMatch(compareResults);
								}
								found = true;
								break;
							}
						}
					}
					if(!found){
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = roles, left missing");						
						arrayResults1.addNestedResultsLeft(new ObjectCompareResults(thisComponentJdo, null));
					}
				}				
			}
			if(compareCollection1 != null){
				Iterator<RoleJdo> iterator1 = compareCollection1.iterator();
				while(iterator1.hasNext()){
					RoleJdo compareComponentJdo = (RoleJdo)iterator1.next();
					boolean found = false;
					if(thisCollection1 != null){						
						Iterator<RoleJdo> iterator = thisCollection1.iterator();
						while(iterator.hasNext()){
							RoleJdo thisComponentJdo = (RoleJdo)iterator.next();
							if(compareComponentJdo.similarJdo(thisComponentJdo)){
								found = true;
								break;
							}
						}
					}
					if(!found){
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = roles, right missing");						
						arrayResults1.addNestedResultsRight(new ObjectCompareResults(null, compareComponentJdo));
					}
				}				
			}
		}
		if(!arrayResults1.isEmpty()){
			results.addNestedResults("roles", arrayResults1);
		}
		if(jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(compareJdo) != null){
			if(jdoGetmanagedSystemName_(this) == null){
				results.addNestedResults("managedSystemName",
										new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(compareJdo)));
			}
			else if(jdoGetmanagedSystemName_(compareJdo) == null){
				results.addNestedResults("managedSystemName",
										new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			}
			else if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
										new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(compareJdo)));
			}
		}
		if(jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(compareJdo) != null){
			if(jdoGetbidiFlag_(this) == null){
				results.addNestedResults("bidiFlag",
										new PrimitiveCompareResults(null, jdoGetbidiFlag_(compareJdo)));
			}
			else if(jdoGetbidiFlag_(compareJdo) == null){
				results.addNestedResults("bidiFlag",
										new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			}
			else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
										new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(compareJdo)));
			}
		}
		if(jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(compareJdo) != null){
			if(jdoGetlastModifiedBy_(this) == null){
				results.addNestedResults("lastModifiedBy",
										new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(compareJdo)));
			}
			else if(jdoGetlastModifiedBy_(compareJdo) == null){
				results.addNestedResults("lastModifiedBy",
										new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			}
			else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
										new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(compareJdo)));
			}
		}
		if(jdoGetdescription_(this) != null || jdoGetdescription_(compareJdo) != null){
			if(jdoGetdescription_(this) == null){
				results.addNestedResults("description",
										new PrimitiveCompareResults(null, jdoGetdescription_(compareJdo)));
			}
			else if(jdoGetdescription_(compareJdo) == null){
				results.addNestedResults("description",
										new PrimitiveCompareResults(jdoGetdescription_(this), null));
			}
			else if(!jdoGetdescription_(this).equals(jdoGetdescription_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = description");
				results.addNestedResults("description",
										new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(compareJdo)));
			}
		}
		if(jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(compareJdo) != null){
			if(jdoGetcmdbSource_(this) == null){
				results.addNestedResults("cmdbSource",
										new PrimitiveCompareResults(null, jdoGetcmdbSource_(compareJdo)));
			}
			else if(jdoGetcmdbSource_(compareJdo) == null){
				results.addNestedResults("cmdbSource",
										new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			}
			else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource",
										new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(compareJdo)));
			}
		}
		if(jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(compareJdo) != null){
			if(jdoGetcreatedBy_(this) == null){
				results.addNestedResults("createdBy",
										new PrimitiveCompareResults(null, jdoGetcreatedBy_(compareJdo)));
			}
			else if(jdoGetcreatedBy_(compareJdo) == null){
				results.addNestedResults("createdBy",
										new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			}
			else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
										new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(compareJdo)));
			}
		}
		if(jdoGetguid_(this) != null || jdoGetguid_(compareJdo) != null){
			if(jdoGetguid_(this) == null){
				results.addNestedResults("guid",
										new PrimitiveCompareResults(null, jdoGetguid_(compareJdo)));
			}
			else if(jdoGetguid_(compareJdo) == null){
				results.addNestedResults("guid",
										new PrimitiveCompareResults(jdoGetguid_(this), null));
			}
			else if(!jdoGetguid_(this).equals(jdoGetguid_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = guid");
				results.addNestedResults("guid",
										new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(compareJdo)));
			}
		}
		if(jdoGetadminState_(this) != null || jdoGetadminState_(compareJdo) != null){
			if(jdoGetadminState_(this) == null){
				results.addNestedResults("adminState",
										new PrimitiveCompareResults(null, jdoGetadminState_(compareJdo)));
			}
			else if(jdoGetadminState_(compareJdo) == null){
				results.addNestedResults("adminState",
										new PrimitiveCompareResults(jdoGetadminState_(this), null));
			}
			else if(!jdoGetadminState_(this).equals(jdoGetadminState_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = adminState");
				results.addNestedResults("adminState",
										new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(compareJdo)));
			}
		}
		if(jdoGetsourceToken_(this) != null || jdoGetsourceToken_(compareJdo) != null){
			if(jdoGetsourceToken_(this) == null){
				results.addNestedResults("sourceToken",
										new PrimitiveCompareResults(null, jdoGetsourceToken_(compareJdo)));
			}
			else if(jdoGetsourceToken_(compareJdo) == null){
				results.addNestedResults("sourceToken",
										new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			}
			else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
										new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(compareJdo)));
			}
		}
		if(jdoGetlabel_(this) != null || jdoGetlabel_(compareJdo) != null){
			if(jdoGetlabel_(this) == null){
				results.addNestedResults("label",
										new PrimitiveCompareResults(null, jdoGetlabel_(compareJdo)));
			}
			else if(jdoGetlabel_(compareJdo) == null){
				results.addNestedResults("label",
										new PrimitiveCompareResults(jdoGetlabel_(this), null));
			}
			else if(!jdoGetlabel_(this).equals(jdoGetlabel_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = label");
				results.addNestedResults("label",
										new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(compareJdo)));
			}
		}
		if(jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(compareJdo) != null){
			if(jdoGetbidiFormat_(this) == null){
				results.addNestedResults("bidiFormat",
										new PrimitiveCompareResults(null, jdoGetbidiFormat_(compareJdo)));
			}
			else if(jdoGetbidiFormat_(compareJdo) == null){
				results.addNestedResults("bidiFormat",
										new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			}
			else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
										new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(compareJdo)));
			}
		}
		// Timestamps take part too, so two records with otherwise equal values still differ when
		// their lastModifiedTime values differ.
		if(jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(compareJdo) != null){
			if(jdoGetlastModifiedTime_(this) == null){
				results.addNestedResults("lastModifiedTime",
										new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(compareJdo)));
			}
			else if(jdoGetlastModifiedTime_(compareJdo) == null){
				results.addNestedResults("lastModifiedTime",
										new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			}
			else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
										new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(compareJdo)));
			}
		}
		if(jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(compareJdo) != null){
			if(jdoGetconfigLastUpdate_(this) == null){
				results.addNestedResults("configLastUpdate",
										new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(compareJdo)));
			}
			else if(jdoGetconfigLastUpdate_(compareJdo) == null){
				results.addNestedResults("configLastUpdate",
										new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
			}
			else if(!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = configLastUpdate");
				results.addNestedResults("configLastUpdate",
										new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(compareJdo)));
			}
		}
		if(jdoGetassetTag_(this) != null || jdoGetassetTag_(compareJdo) != null){
			if(jdoGetassetTag_(this) == null){
				results.addNestedResults("assetTag",
										new PrimitiveCompareResults(null, jdoGetassetTag_(compareJdo)));
			}
			else if(jdoGetassetTag_(compareJdo) == null){
				results.addNestedResults("assetTag",
										new PrimitiveCompareResults(jdoGetassetTag_(this), null));
			}
			else if(!jdoGetassetTag_(this).equals(jdoGetassetTag_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = assetTag");
				results.addNestedResults("assetTag",
										new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(compareJdo)));
			}
		}
		if(jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(compareJdo) != null){
			if(jdoGetlifecycleState_(this) == null){
				results.addNestedResults("lifecycleState",
										new PrimitiveCompareResults(null, jdoGetlifecycleState_(compareJdo)));
			}
			else if(jdoGetlifecycleState_(compareJdo) == null){
				results.addNestedResults("lifecycleState",
										new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
			}
			else if(!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lifecycleState");
				results.addNestedResults("lifecycleState",
										new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(compareJdo)));
			}
		}
		if(jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(compareJdo) != null){
			if(jdoGetlastAuditTime_(this) == null){
				results.addNestedResults("lastAuditTime",
										new PrimitiveCompareResults(null, jdoGetlastAuditTime_(compareJdo)));
			}
			else if(jdoGetlastAuditTime_(compareJdo) == null){
				results.addNestedResults("lastAuditTime",
										new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
			}
			else if(!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastAuditTime");
				results.addNestedResults("lastAuditTime",
										new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(compareJdo)));
			}
		}
		if(jdoGetassetID_(this) != null || jdoGetassetID_(compareJdo) != null){
			if(jdoGetassetID_(this) == null){
				results.addNestedResults("assetID",
										new PrimitiveCompareResults(null, jdoGetassetID_(compareJdo)));
			}
			else if(jdoGetassetID_(compareJdo) == null){
				results.addNestedResults("assetID",
										new PrimitiveCompareResults(jdoGetassetID_(this), null));
			}
			else if(!jdoGetassetID_(this).equals(jdoGetassetID_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = assetID");
				results.addNestedResults("assetID",
										new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(compareJdo)));
			}
		}
		if(jdoGetCICategory_(this) != null || jdoGetCICategory_(compareJdo) != null){
			if(jdoGetCICategory_(this) == null){
				results.addNestedResults("CICategory",
										new PrimitiveCompareResults(null, jdoGetCICategory_(compareJdo)));
			}
			else if(jdoGetCICategory_(compareJdo) == null){
				results.addNestedResults("CICategory",
										new PrimitiveCompareResults(jdoGetCICategory_(this), null));
			}
			else if(!jdoGetCICategory_(this).equals(jdoGetCICategory_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = CICategory");
				results.addNestedResults("CICategory",
										new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(compareJdo)));
			}
		}
		if(jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(compareJdo) != null){
			if(jdoGetlastLifecycleStateTime_(this) == null){
				results.addNestedResults("lastLifecycleStateTime",
										new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(compareJdo)));
			}
			else if(jdoGetlastLifecycleStateTime_(compareJdo) == null){
				results.addNestedResults("lastLifecycleStateTime",
										new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
			}
			else if(!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastLifecycleStateTime");
				results.addNestedResults("lastLifecycleStateTime",
										new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(compareJdo)));
			}
		}
		if(jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(compareJdo) != null){
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(compareJdo)));
		}
		else if(jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(compareJdo) == null){
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
		}
		else if(jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(compareJdo) != null){
			ObjectCompareResults nestedResults =jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(compareJdo), includeDynamic, includeDeep, refMap);
			if(!nestedResults.isEmpty()){
				results.addNestedResults("primaryOwner", nestedResults);
			}
		}
		if(jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(compareJdo) != null){
			if(jdoGetlastAuditState_(this) == null){
				results.addNestedResults("lastAuditState",
										new PrimitiveCompareResults(null, jdoGetlastAuditState_(compareJdo)));
			}
			else if(jdoGetlastAuditState_(compareJdo) == null){
				results.addNestedResults("lastAuditState",
										new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
			}
			else if(!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastAuditState");
				results.addNestedResults("lastAuditState",
										new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(compareJdo)));
			}
		}
		
		// Fields not examined here include objectType, displayName, extendedAttributes, CDMSource,
		// contextIp and the bookkeeping fields pk, version, deleted, runId, priority and
		// attrPrios.
		return(results);
	}
	/**
	 * Generic compare for merge routine for the Jdo object.
	 * 
	 * This routine returns the differences between this Jdo object and the
	 * Jdo object passed in.
	 * 
	 * @param jdo  		Jdo object to compare to.
	 * @param includeDynamic	flag for dynamic fields to be included in comparison.
	 * @param includeDeep	flag for deep compare, follow references
	 * @return ObjectCompareResults structure
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge( final BaseJdo jdo, boolean includeDynamic, boolean includeDeep)
	{
		// Starts a merge comparison with an empty pair map.
		return(compareJdoForMerge(jdo, includeDynamic, includeDeep, new TwoDimensionalMap()));
	}	

	/**
	 * Compares this system with another one, field by field, and collects the
	 * differences. Pairs already in refMap are not compared again.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same structure as compareJdo, with the merge variant called recursively on the
		// container, the owner and matched roles. In addition, extendedAttributes is compared by
		// content, so it can appear in a merge difference but never in compareJdo's result.
		if (refMap.get(this, other) != null)
            return new ObjectCompareResults(this, other);
        ObjectCompareResults results = new ObjectCompareResults(this, other);
        refMap.put(this, other, results);
        ITSystemJdo obj;
        try
        {
            obj = (ITSystemJdo) other;
        }
        catch (Exception ex)
        {
            return results;
        }
		if ((jdoGetname_(this) != null) || (jdoGetname_(obj) != null))
        {
            if (jdoGetname_(this) == null)
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
            else if (jdoGetname_(obj) == null)
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            else if (!jdoGetname_(this).equals(jdoGetname_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
            }
        }
        if ((jdoGetcontact_(this) != null) || (jdoGetcontact_(obj) != null))
        {
            if (jdoGetcontact_(this) == null)
                results.addNestedResults("contact", new PrimitiveCompareResults(null, jdoGetcontact_(obj)));
            else if (jdoGetcontact_(obj) == null)
                results.addNestedResults("contact", new PrimitiveCompareResults(jdoGetcontact_(this), null));
            else if (!jdoGetcontact_(this).equals(jdoGetcontact_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = contact");
                results.addNestedResults("contact", new PrimitiveCompareResults(jdoGetcontact_(this), jdoGetcontact_(obj)));
            }
        }
        if ((jdoGetURL_(this) != null) || (jdoGetURL_(obj) != null))
        {
            if (jdoGetURL_(this) == null)
                results.addNestedResults("URL", new PrimitiveCompareResults(null, jdoGetURL_(obj)));
            else if (jdoGetURL_(obj) == null)
                results.addNestedResults("URL", new PrimitiveCompareResults(jdoGetURL_(this), null));
            else if (!jdoGetURL_(this).equals(jdoGetURL_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = URL");
                results.addNestedResults("URL", new PrimitiveCompareResults(jdoGetURL_(this), jdoGetURL_(obj)));
            }
        }
        if ((jdoGetcontainingSystem_(this) == null) && jdoGetcontainingSystem_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = containingSystem");
            results.addNestedResults("containingSystem", new ObjectCompareResults(null, jdoGetcontainingSystem_(obj)));
        }
        else if (jdoGetcontainingSystem_(this) != null && (jdoGetcontainingSystem_(obj) == null))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = containingSystem");
            results.addNestedResults("containingSystem", new ObjectCompareResults(jdoGetcontainingSystem_(this), null));
        }
        else if ((jdoGetcontainingSystem_(this) != null) || (jdoGetcontainingSystem_(obj) != null))
        {
        	ObjectCompareResults r = jdoGetcontainingSystem_(this).compareJdoForMerge(jdoGetcontainingSystem_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) results.addNestedResults("containingSystem", r);
        }
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection<String> left = jdoGetcomponents_(this);
        Collection<String> right = jdoGetcomponents_(obj);
        if (!(left == null || left.size() == 0) || !(right == null || right.size() == 0))
        {
            if (left != null)
            {
                for (Iterator<String> leftIter = left.iterator(); leftIter.hasNext();)
                {
                    String jdoLeft = leftIter.next();
                    boolean matchFound = false;
                    if (right != null)
                        for (Iterator<String> rightIter = right.iterator(); rightIter.hasNext();)
                        {
                            String jdoRight = rightIter.next();
                            if (jdoLeft.equals(jdoRight))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    if (!matchFound)
                    {
                        log_.debug("Guid - Diff = components, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }

            }
            if (right != null)
            {
                for (Iterator<String> rightIter = right.iterator(); rightIter.hasNext();)
                {
                    String jdoRight = rightIter.next();
                    boolean matchFound = false;
                    if (left != null)
                        for (Iterator<String> leftIter = left.iterator(); leftIter.hasNext();)
                        {
                            String jdoLeft = leftIter.next();
                            if (jdoRight.equals(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    if (!matchFound)
                    {
                        log_.debug("Guid - Diff = components, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }

            }
        }
        if (!arrayCmp.isEmpty()) results.addNestedResults("components", arrayCmp);
        arrayCmp = new ArrayCompareResults();
        Collection<RoleJdo> left0 = jdoGetroles_(this);
        Collection<RoleJdo> right0 = jdoGetroles_(obj);
        if (!(left0 == null || left0.size() == 0) || !(right0 == null || right0.size() == 0))
        {
            if (left0 != null)
            {
                for (Iterator<RoleJdo> leftIter = left0.iterator(); leftIter.hasNext();)
                {
                    RoleJdo jdoLeft = leftIter.next();
                    boolean matchFound = false;
                    if (right0 != null)
                        for (Iterator<RoleJdo> rightIter = right0.iterator(); rightIter.hasNext();)
                        {
                            RoleJdo jdoRight = rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight))
                            {
                                // Matched roles are compared with the merge variant, sharing the
                                // same refMap so cycles are cut as well.
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }

            }
            if (right0 != null)
            {
                for (Iterator<RoleJdo> rightIter = right0.iterator(); rightIter.hasNext();)
                {
                    RoleJdo jdoRight = rightIter.next();
                    boolean matchFound = false;
                    if (left0 != null)
                        for (Iterator<RoleJdo> leftIter = left0.iterator(); leftIter.hasNext();)
                        {
                            RoleJdo jdoLeft = leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }

            }
        }
        if (!arrayCmp.isEmpty()) results.addNestedResults("roles", arrayCmp);
        if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(obj) != null))
        {
            if (jdoGetmanagedSystemName_(this) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
            else if (jdoGetmanagedSystemName_(obj) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }
        // Byte arrays go through Arrays.equals, which compares contents; equals on arrays would
        // only compare identity.
        if ((jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(obj) != null))
        {
            if (jdoGetextendedAttributes_(this) == null)
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(obj)));
            else if (jdoGetextendedAttributes_(obj) == null)
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)));
            }
        }
        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null))
        {
            if (jdoGetbidiFlag_(this) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
            else if (jdoGetbidiFlag_(obj) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }
        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null))
        {
            if (jdoGetlastModifiedBy_(this) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
            else if (jdoGetlastModifiedBy_(obj) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }
        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null))
        {
            if (jdoGetdescription_(this) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
            else if (jdoGetdescription_(obj) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }
        if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(obj) != null))
        {
            if (jdoGetcmdbSource_(this) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
            else if (jdoGetcmdbSource_(obj) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }
        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null))
        {
            if (jdoGetcreatedBy_(this) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
            else if (jdoGetcreatedBy_(obj) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }
        if ((jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null))
        {
            if (jdoGetguid_(this) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
            else if (jdoGetguid_(obj) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }
        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null))
        {
            if (jdoGetadminState_(this) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
            else if (jdoGetadminState_(obj) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }
        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null))
        {
            if (jdoGetsourceToken_(this) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
            else if (jdoGetsourceToken_(obj) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }
        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null))
        {
            if (jdoGetlabel_(this) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
            else if (jdoGetlabel_(obj) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }
        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null))
        {
            if (jdoGetbidiFormat_(this) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
            else if (jdoGetbidiFormat_(obj) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null))
        {
            if (jdoGetlastModifiedTime_(this) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
            else if (jdoGetlastModifiedTime_(obj) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }
        if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(obj) != null))
        {
            if (jdoGetconfigLastUpdate_(this) == null)
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
            else if (jdoGetconfigLastUpdate_(obj) == null)
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
            else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = configLastUpdate");
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
            }
        }
        if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(obj) != null))
        {
            if (jdoGetassetTag_(this) == null)
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
            else if (jdoGetassetTag_(obj) == null)
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
            else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
            }
        }
        if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(obj) != null))
        {
            if (jdoGetlifecycleState_(this) == null)
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
            else if (jdoGetlifecycleState_(obj) == null)
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
            else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
            }
        }
        if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(obj) != null))
        {
            if (jdoGetlastAuditTime_(this) == null)
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
            else if (jdoGetlastAuditTime_(obj) == null)
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
            else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
            }
        }
        if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(obj) != null))
        {
            if (jdoGetassetID_(this) == null)
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
            else if (jdoGetassetID_(obj) == null)
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
            else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
            }
        }
        if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(obj) != null))
        {
            if (jdoGetCICategory_(this) == null)
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
            else if (jdoGetCICategory_(obj) == null)
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
            else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
            }
        }
        if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(obj) != null))
        {
            if (jdoGetlastLifecycleStateTime_(this) == null)
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
            else if (jdoGetlastLifecycleStateTime_(obj) == null)
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
            else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
            }
        }
        if ((jdoGetprimaryOwner_(this) == null) && jdoGetprimaryOwner_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
        }
        else if (jdoGetprimaryOwner_(this) != null && (jdoGetprimaryOwner_(obj) == null))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        }
        else if ((jdoGetprimaryOwner_(this) != null) || (jdoGetprimaryOwner_(obj) != null))
        {
        	ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) results.addNestedResults("primaryOwner", r);
        }
        if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(obj) != null))
        {
            if (jdoGetlastAuditState_(this) == null)
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
            else if (jdoGetlastAuditState_(obj) == null)
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
            else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
            }
        }
        return results;
	}

	/**
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#versionedJdoExists(TopologyActionContext)
	 */
	@Override
	public boolean versionedJdoExists( TopologyActionContext ctx )
		{
		// True when any record with this GUID exists in a version other than 0; the GUID is bound
		// as a parameter, and the trailing true is handed to runQuerySingle unchanged.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add( jdoGetguid_( this ) );
		Object itSystem = runQuerySingle( filter, paramDecl, paramList, ITSystemJdo.class,
						ctx.getPersistenceManager(), true );
		if ( itSystem != null )
			{
			return true;
			}
		else
			{
			return false;
			}
		}

	/**
	 * Resolves a class by name for the static registration, turning a missing class into
	 * NoClassDefFoundError.
	 */
	static Class class$( String className )
		{
		try
			{
			return Class.forName( className );
			}
		catch ( ClassNotFoundException e )
			{
			throw new NoClassDefFoundError( e.getMessage() );
			}
		}

	/**
	 * Creates a managed instance for the runtime: the state manager is attached, jdoFlags is set
	 * to 1 so the accessors' flag shortcuts no longer apply, and pk_ is taken from the object id.
	 */
	public PersistenceCapable jdoNewInstance( StateManager jdoStateManager, Object o )
		{
		ITSystemJdo instance = new ITSystemJdo();
		instance.jdoStateManager = jdoStateManager;
		instance.jdoFlags = 1;
		instance.jdoCopyKeyFieldsFromObjectId(o);
		return instance;
		}

	/**
	 * Same without an object id, leaving pk_ unset until the runtime supplies it.
	 */
	public PersistenceCapable jdoNewInstance( StateManager jdoStateManager )
		{
		ITSystemJdo instance = new ITSystemJdo();
		instance.jdoStateManager = jdoStateManager;
		instance.jdoFlags = 1;
		return instance;
		}

	protected static int jdoGetManagedFieldCount()
		{
		// 38 equals the length of each metadata array; it has to change whenever a field is added
		// or removed.
		return 38;
		}

	/**
	 * Loads one field from the state manager. The absolute number minus jdoInheritedFieldCount
	 * gives the jdoFieldNames position: 29 stores the replacing string into name_, 16 the
	 * replacing boolean into deleted_. A negative position, or one with no case such as 38, throws
	 * IllegalArgumentException.
	 */
	public void jdoReplaceField( int fieldNumber )
		{
		int fieldNumber_0;
		if ( ( fieldNumber_0 = fieldNumber - jdoInheritedFieldCount ) < 0 )
			{
			throw new IllegalArgumentException();
			}
		switch ( fieldNumber_0 )
			{
			case 0:
				this.CDMSource_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 1:
				this.CICategory_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 2:
				this.URL_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 3:
				this.adminState_ = (Integer)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 4:
				this.assetID_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 5:
				this.assetTag_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 6:
				this.attrPrios_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 7:
				this.bidiFlag_ = (Integer)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 8:
				this.bidiFormat_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 9:
				this.cmdbSource_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 10:
				this.components_ = (List)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 11:
				this.configLastUpdate_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 12:
				this.contact_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 13:
				this.containingSystem_ = (ITSystemJdo)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 14:
				this.contextIp_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 15:
				this.createdBy_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			// 35 is runId_; the cases are not in numeric order, which makes no difference to a
			// switch.
			case 35:
				this.runId_ = this.jdoStateManager.replacingLongField( this, fieldNumber );
				return;

			case 16:
				this.deleted_ = this.jdoStateManager.replacingBooleanField( this, fieldNumber );
				return;

			case 17:
				this.description_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 18:
				this.displayName_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 19:
				this.extendedAttributes_ = (byte [])this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 20:
				this.guid_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 21:
				this.label_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 22:
				this.lastAuditState_ = (Integer)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 23:
				this.lastAuditTime_ = (Long)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 24:
				this.lastLifecycleStateTime_ = (Long)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 25:
				this.lastModifiedBy_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 26:
				this.lastModifiedTime_ = (Long)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 27:
				this.lifecycleState_ = (Integer)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;

			case 28:
				this.managedSystemName_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 29:
				this.name_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 30:
				this.objectType_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 31:
				this.pk_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 33:
				this.priority_ = this.jdoStateManager.replacingIntField( this, fieldNumber );
				return;

			case 36:
				this.sourceToken_ = this.jdoStateManager.replacingStringField( this, fieldNumber );
				return;

			case 37:
				this.version_ = this.jdoStateManager.replacingLongField( this, fieldNumber );
				return;
				
			// Reference fields 32 and 34 are cast to their declared types, OrganizationalEntityJdo
			// and List.
			case 32:
				this.primaryOwner_ = (OrganizationalEntityJdo)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;
			case 34:
				this.roles_ = (List)this.jdoStateManager.replacingObjectField( this, fieldNumber );
				return;
			}
		throw new IllegalArgumentException();
		}

	/**
	 * Replaces each listed field in turn; an invalid number stops the loop with
	 * IllegalArgumentException after the earlier fields have been replaced.
	 */
	public void jdoReplaceFields( int[] fieldNumbers )
		{
		int index;
		for ( int i = 0; i < fieldNumbers.length; i++ )
			{
			index = fieldNumbers[i];
			jdoReplaceField( index );
			}
		}

	/**
	 * Reverse of jdoReplaceField: hands the current value of the numbered field to the state
	 * manager through the typed provided call matching its declared type, with the same numbering
	 * and the same exception for unknown numbers.
	 */
	public void jdoProvideField( int fieldNumber )
		{
		int fieldNumber_0;
		if ( ( fieldNumber_0 = fieldNumber - jdoInheritedFieldCount ) < 0 )
			{
			throw new IllegalArgumentException();
			}
		switch ( fieldNumber_0 )
			{
			case 0:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.CDMSource_ );
				return;

			case 1:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.CICategory_ );
				return;

			case 2:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.URL_ );
				return;

			case 3:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.adminState_ );
				return;

			case 4:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.assetID_ );
				return;

			case 5:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.assetTag_ );
				return;

			case 6:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.attrPrios_ );
				return;

			case 7:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.bidiFlag_ );
				return;

			case 8:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.bidiFormat_ );
				return;

			case 9:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.cmdbSource_ );
				return;

			case 10:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.components_ );
				return;

			case 11:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.configLastUpdate_ );
				return;

			case 12:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.contact_ );
				return;

			case 13:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.containingSystem_ );
				return;

			case 14:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.contextIp_ );
				return;

			case 15:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.createdBy_ );
				return;

			case 35:
				this.jdoStateManager.providedLongField( this, fieldNumber, this.runId_ );
				return;

			case 16:
				this.jdoStateManager.providedBooleanField( this, fieldNumber, this.deleted_ );
				return;

			case 17:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.description_ );
				return;

			case 18:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.displayName_ );
				return;

			case 19:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.extendedAttributes_ );
				return;

			case 20:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.guid_ );
				return;

			case 21:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.label_ );
				return;

			case 22:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.lastAuditState_ );
				return;

			case 23:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.lastAuditTime_ );
				return;

			case 24:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.lastLifecycleStateTime_ );
				return;

			case 25:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.lastModifiedBy_ );
				return;

			case 26:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.lastModifiedTime_ );
				return;

			case 27:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.lifecycleState_ );
				return;

			case 28:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.managedSystemName_ );
				return;

			case 29:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.name_ );
				return;

			case 30:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.objectType_ );
				return;

			case 31:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.pk_ );
				return;

			case 33:
				this.jdoStateManager.providedIntField( this, fieldNumber, this.priority_ );
				return;

			case 36:
				this.jdoStateManager.providedStringField( this, fieldNumber, this.sourceToken_ );
				return;

			case 37:
				this.jdoStateManager.providedLongField( this, fieldNumber, this.version_ );
				return;
				
			case 32:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.primaryOwner_ );
				return;
			
			case 34:
				this.jdoStateManager.providedObjectField( this, fieldNumber, this.roles_ );
				return;
			}
		throw new IllegalArgumentException();
		}

	/**
	 * Provides each listed field in order, stopping at the first invalid number.
	 */
	public void jdoProvideFields( int[] fieldNumbers )
		{
		int index;
		for ( int i = 0; i < fieldNumbers.length; i++ )
			{
			index = fieldNumbers[i];
			jdoProvideField( index );
			}
		}

	/**
	 * Copies one field from another instance of this class by position, without involving any
	 * state manager; jdoCopyFields calls it once per listed field.
	 */
	protected void jdoCopyField( ITSystemJdo obj, int index )
		{
		int relativeIndex;
		if ( ( relativeIndex = index - jdoInheritedFieldCount ) < 0 )
			{
			throw new IllegalArgumentException();
			}
		switch ( relativeIndex )
			{
			case 0:
				this.CDMSource_ = obj.CDMSource_;
				return;

			case 1:
				this.CICategory_ = obj.CICategory_;
				return;

			case 2:
				this.URL_ = obj.URL_;
				return;

			case 3:
				this.adminState_ = obj.adminState_;
				return;

			case 4:
				this.assetID_ = obj.assetID_;
				return;

			case 5:
				this.assetTag_ = obj.assetTag_;
				return;

			case 6:
				this.attrPrios_ = obj.attrPrios_;
				return;

			case 7:
				this.bidiFlag_ = obj.bidiFlag_;
				return;

			case 8:
				this.bidiFormat_ = obj.bidiFormat_;
				return;

			case 9:
				this.cmdbSource_ = obj.cmdbSource_;
				return;

			case 10:
				this.components_ = obj.components_;
				return;

			case 11:
				this.configLastUpdate_ = obj.configLastUpdate_;
				return;

			case 12:
				this.contact_ = obj.contact_;
				return;

			case 13:
				this.containingSystem_ = obj.containingSystem_;
				return;

			case 14:
				this.contextIp_ = obj.contextIp_;
				return;

			case 15:
				this.createdBy_ = obj.createdBy_;
				return;

			case 35:
				this.runId_ = obj.runId_;
				return;

			case 16:
				this.deleted_ = obj.deleted_;
				return;

			case 17:
				this.description_ = obj.description_;
				return;

			case 18:
				this.displayName_ = obj.displayName_;
				return;

			case 19:
				this.extendedAttributes_ = obj.extendedAttributes_;
				return;

			case 20:
				this.guid_ = obj.guid_;
				return;

			case 21:
				this.label_ = obj.label_;
				return;

			case 22:
				this.lastAuditState_ = obj.lastAuditState_;
				return;

			case 23:
				this.lastAuditTime_ = obj.lastAuditTime_;
				return;

			case 24:
				this.lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
				return;

			case 25:
				this.lastModifiedBy_ = obj.lastModifiedBy_;
				return;

			case 26:
				this.lastModifiedTime_ = obj.lastModifiedTime_;
				return;

			case 27:
				this.lifecycleState_ = obj.lifecycleState_;
				return;

			case 28:
				this.managedSystemName_ = obj.managedSystemName_;
				return;

			case 29:
				this.name_ = obj.name_;
				return;

			case 30:
				this.objectType_ = obj.objectType_;
				return;

			case 31:
				this.pk_ = obj.pk_;
				return;

			case 32:
				this.primaryOwner_ = obj.primaryOwner_;
				return;

			case 33:
				this.priority_ = obj.priority_;
				return;

			case 34:
				this.roles_ = obj.roles_;
				return;

			case 36:
				this.sourceToken_ = obj.sourceToken_;
				return;

			case 37:
				this.version_ = obj.version_;
				return;
			}
		throw new IllegalArgumentException();
		}

	/**
	 * Both instances must share this instance's state manager, and that manager must be set. The
	 * checks run in order: different managers throw IllegalArgumentException first; when both are
	 * null, the first check passes and IllegalStateException follows.
	 */
	public void jdoCopyFields( Object obj, int[] copyfields )
		{
		if ( ( (ITSystemJdo)obj ).jdoStateManager != this.jdoStateManager )
			{
			throw new IllegalArgumentException();
			}
		if ( this.jdoStateManager == null )
			{
			throw new IllegalStateException();
			}
		for ( int i = 0; i < copyfields.length; i++ )
			{
			int index = copyfields[i];
			jdoCopyField( (ITSystemJdo)obj, index );
			}
		}

	/**
	 * This and the following lifecycle queries return null or false for an instance without a
	 * state manager and otherwise ask the state manager.
	 */
	public PersistenceManager jdoGetPersistenceManager()
		{
		return this.jdoStateManager == null ? null : this.jdoStateManager.getPersistenceManager( this );
		}

	public Object jdoGetObjectId()
		{
		return this.jdoStateManager == null ? null : this.jdoStateManager.getObjectId( this );
		}

	public Object jdoGetTransactionalObjectId()
		{
		return this.jdoStateManager == null ? null : this.jdoStateManager.getTransactionalObjectId( this );
		}

	public boolean jdoIsDeleted()
		{
		return this.jdoStateManager == null ? false : this.jdoStateManager.isDeleted( this );
		}

	public boolean jdoIsDirty()
		{
		return this.jdoStateManager == null ? false : this.jdoStateManager.isDirty( this );
		}

	public boolean jdoIsNew()
		{
		return this.jdoStateManager == null ? false : this.jdoStateManager.isNew( this );
		}

	public boolean jdoIsPersistent()
		{
		return this.jdoStateManager == null ? false : this.jdoStateManager.isPersistent( this );
		}

	public boolean jdoIsTransactional()
		{
		return this.jdoStateManager == null ? false : this.jdoStateManager.isTransactional( this );
		}

	/**
	 * Lets an attached state manager prepare the instance before serialisation; writeObject calls
	 * it before writing the fields.
	 */
	public void jdoPreSerialize()
		{
		if ( this.jdoStateManager != null )
			{
			this.jdoStateManager.preSerialize( this );
			}
		}

	/**
	 * Marking a field dirty by name does nothing while no state manager is attached.
	 */
	public void jdoMakeDirty( String fieldName )
		{
		if ( this.jdoStateManager != null )
			{
			this.jdoStateManager.makeDirty( this, fieldName );
			}
		}

	public void jdoReplaceFlags()
		{
		if ( this.jdoStateManager != null )
			{
			this.jdoFlags = this.jdoStateManager.replacingFlags( this );
			}
		}

	/**
	 * Synchronised on the instance, so two threads cannot attach managers at once. An existing
	 * manager decides about its replacement; the first attachment requires
	 * JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed.
	 */
	public synchronized void jdoReplaceStateManager( StateManager stateManager ) throws SecurityException
		{
		if ( this.jdoStateManager != null )
			{
			this.jdoStateManager = this.jdoStateManager.replacingStateManager( this, stateManager );
			}
		else
			{
			SecurityManager manager;
			if ( ( manager = System.getSecurityManager() ) != null )
				{
				manager.checkPermission( JDOPermission.SET_STATE_MANAGER );
				}
			this.jdoStateManager = stateManager;
			}
		}

	/**
	 * pk_ is the sole key field, fetched from the supplier at absolute number 31.
	 */
	public void jdoCopyKeyFieldsToObjectId( ObjectIdFieldSupplier supplier, Object oid )
		{
		( (ITSystemJdoKey)oid).pk_ = supplier.fetchStringField( 31 + jdoInheritedFieldCount );
		}

	public void jdoCopyKeyFieldsToObjectId( Object oid )
		{
		( (ITSystemJdoKey)oid).pk_ = this.pk_;
		}

	/**
	 * Reverse direction: the key's pk_ is stored into the consumer as field 31.
	 */
	public void jdoCopyKeyFieldsFromObjectId( ObjectIdFieldConsumer consumer, Object oid )
		{
		consumer.storeStringField( 31 + jdoInheritedFieldCount, ( (ITSystemJdoKey)oid).pk_ );
		}

	/**
	 * Copies pk_ from an ITSystemJdoKey; jdoNewInstance uses this to key a new instance.
	 */
	public void jdoCopyKeyFieldsFromObjectId( Object obj)
		{
		ITSystemJdoKey thisoid = (ITSystemJdoKey) obj;
		this.pk_ = thisoid.pk_ ;
		}

	public Object jdoNewObjectIdInstance( String key )
		{
		return new ITSystemJdoKey( key );
		}

	public Object jdoNewObjectIdInstance()
		{
		return new ITSystemJdoKey();
		}

	/**
	 * Field 0. Getter pattern used below: with jdoFlags zero or negative, no state manager, or the
	 * field already loaded, the raw field is returned; otherwise the state manager fetches the
	 * value, receiving the current field value as well.
	 */
	public static final String jdoGetCDMSource_( ITSystemJdo obj )
		{
		return obj.jdoFlags <= 0 ? obj.CDMSource_ : ( obj.jdoStateManager == null ? obj.CDMSource_ : ( obj.jdoStateManager.isLoaded( obj, jdoInheritedFieldCount + 0 ) ? obj.CDMSource_ : obj.jdoStateManager.getStringField( obj, jdoInheritedFieldCount + 0, obj.CDMSource_ ) ) );
		}

	/**
	 * Setter pattern used below: with jdoFlags exactly 0 or no state manager, the field is
	 * assigned directly; otherwise the state manager receives the old and new value and performs
	 * the assignment, which lets it record the change.
	 */
	public static final void jdoSetCDMSource_( ITSystemJdo obj, String value )
		{
		if ( obj.jdoFlags == 0 )
			{
			obj.CDMSource_ = value;
			}
		else if ( obj.jdoStateManager == null )
			{
			obj.CDMSource_ = value;
			}
		else
			{
			obj.jdoStateManager.setStringField( obj, jdoInheritedFieldCount + 0, obj.CDMSource_, value );
			}
		}

	/**
	 * Field 1, the same getter pattern written as separate if statements.
	 */
	public static final String jdoGetCICategory_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.CICategory_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.CICategory_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 1)) {
	        return (jdoThis.CICategory_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 1, jdoThis.CICategory_));
	}

	public static final void jdoSetCICategory_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.CICategory_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.CICategory_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 1, jdoThis.CICategory_, value);
	}

	/**
	 * Field 2; updateJdoByObj writes it after purification and optional BiDi normalisation, and
	 * both compare methods examine it.
	 */
	public static final String jdoGetURL_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.URL_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.URL_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 2)) {
	        return (jdoThis.URL_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 2, jdoThis.URL_));
	}

	public static final void jdoSetURL_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.URL_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.URL_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 2, jdoThis.URL_, value);
	}

	/**
	 * Field 3, a boxed Integer fetched through getObjectField and cast back; getAdminState unboxes
	 * it after its null check.
	 */
	public static final Integer jdoGetadminState_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.adminState_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.adminState_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 3)) {
	        return (jdoThis.adminState_);
	    }
	    return (java.lang.Integer) (jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 3, jdoThis.adminState_));
	}

	public static final void jdoSetadminState_(ITSystemJdo jdoThis, Integer value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.adminState_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.adminState_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 3, jdoThis.adminState_, value);
	}

	/**
	 * Field 4, read by getAssetID, copyJdo and the compare methods through this accessor.
	 */
	public static final String jdoGetassetID_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.assetID_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.assetID_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 4)) {
	        return (jdoThis.assetID_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 4, jdoThis.assetID_));
	}

	public static final void jdoSetassetID_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.assetID_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.assetID_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 4, jdoThis.assetID_, value);
	}

	/**
	 * Field 5, another plain string field handled with the standard getter pattern.
	 */
	public static final String jdoGetassetTag_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.assetTag_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.assetTag_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 5)) {
	        return (jdoThis.assetTag_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 5, jdoThis.assetTag_));
	}

	public static final void jdoSetassetTag_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.assetTag_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.assetTag_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 5, jdoThis.assetTag_, value);
	}

	/**
	 * Field 6; hasAttrPrios and persistJdo read the prioritisation string through here, which
	 * fetches it through the state manager when it is not yet loaded.
	 */
	public static final String jdoGetattrPrios_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.attrPrios_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.attrPrios_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 6)) {
	        return (jdoThis.attrPrios_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 6, jdoThis.attrPrios_));
	}

	public static final void jdoSetattrPrios_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.attrPrios_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.attrPrios_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 6, jdoThis.attrPrios_, value);
	}

	/**
	 * Field 7; getBidiFlag and the compare methods read it here, and a null result means the flag
	 * is unset.
	 */
	public static final Integer jdoGetbidiFlag_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.bidiFlag_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.bidiFlag_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 7)) {
	        return (jdoThis.bidiFlag_);
	    }
	    return (java.lang.Integer) (jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 7, jdoThis.bidiFlag_));
	}

	public static final void jdoSetbidiFlag_(ITSystemJdo jdoThis, Integer value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.bidiFlag_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.bidiFlag_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 7, jdoThis.bidiFlag_, value);
	}

	/**
	 * Field 8; updateJdoByObj reads it through hasBidiFormat and getBidiFormat, so a stored format
	 * takes precedence over incoming ones.
	 */
	public static final String jdoGetbidiFormat_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.bidiFormat_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.bidiFormat_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 8)) {
	        return (jdoThis.bidiFormat_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 8, jdoThis.bidiFormat_));
	}

	public static final void jdoSetbidiFormat_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.bidiFormat_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.bidiFormat_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 8, jdoThis.bidiFormat_, value);
	}

	/**
	 * Field 9, the cmdbSource GUID in string form, parsed by getCmdbSource.
	 */
	public static final String jdoGetcmdbSource_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.cmdbSource_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.cmdbSource_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 9)) {
	        return (jdoThis.cmdbSource_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 9, jdoThis.cmdbSource_));
	}

	public static final void jdoSetcmdbSource_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.cmdbSource_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.cmdbSource_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 9, jdoThis.cmdbSource_, value);
	}

	/**
	 * Field 10. Collection fields have no jdoFlags shortcut: whenever a state manager is attached
	 * and the field is not loaded, it is fetched, whatever jdoFlags holds.
	 */
	public static final List jdoGetcomponents_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoStateManager == null) {
	        return jdoThis.components_;
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 10)) {
	        return jdoThis.components_;
	    }
	    return (java.util.List) (jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 10, jdoThis.components_));
	}

	/**
	 * The collection setter likewise always goes through an attached state manager, even when
	 * jdoFlags is 0.
	 */
	public static final void jdoSetcomponents_(ITSystemJdo jdoThis, List value) {
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.components_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 10, jdoThis.components_, value);
	}

	/**
	 * Field 11, the configuration timestamp kept as text.
	 */
	public static final String jdoGetconfigLastUpdate_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.configLastUpdate_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.configLastUpdate_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 11)) {
	        return (jdoThis.configLastUpdate_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 11, jdoThis.configLastUpdate_));
	}

	public static final void jdoSetconfigLastUpdate_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.configLastUpdate_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.configLastUpdate_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 11, jdoThis.configLastUpdate_, value);
	}

	/**
	 * Field 12, the contact string used by getContact and copied by copyJdo.
	 */
	public static final String jdoGetcontact_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.contact_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.contact_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 12)) {
	        return (jdoThis.contact_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 12, jdoThis.contact_));
	}

	public static final void jdoSetcontact_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.contact_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.contact_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 12, jdoThis.contact_, value);
	}

	/**
	 * Field 13, a reference to another ITSystemJdo; like the collections it has no jdoFlags
	 * shortcut.
	 */
	public static final ITSystemJdo jdoGetcontainingSystem_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoStateManager == null) {
	        return jdoThis.containingSystem_;
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 13)) {
	        return jdoThis.containingSystem_;
	    }
	    return (ITSystemJdo)(jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 13, jdoThis.containingSystem_));
	}

	public static final void jdoSetcontainingSystem_(ITSystemJdo jdoThis, ITSystemJdo value) {
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.containingSystem_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 13, jdoThis.containingSystem_, value);
	}

	/**
	 * Field 14; contextIp is copied by copyJdo but examined by neither compare method.
	 */
	public static final String jdoGetcontextIp_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.contextIp_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.contextIp_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 14)) {
	        return (jdoThis.contextIp_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 14, jdoThis.contextIp_));
	}

	public static final void jdoSetcontextIp_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.contextIp_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.contextIp_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 14, jdoThis.contextIp_, value);
	}

	/**
	 * Field 15; the constructor writes it through the matching setter before any state manager
	 * exists.
	 */
	public static final String jdoGetcreatedBy_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.createdBy_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.createdBy_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 15)) {
	        return (jdoThis.createdBy_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 15, jdoThis.createdBy_));
	}

	public static final void jdoSetcreatedBy_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.createdBy_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.createdBy_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 15, jdoThis.createdBy_, value);
	}

	/**
	 * Field 16, read through getBooleanField; delete, undelete and getDeleted all end up in this
	 * accessor or its setter.
	 */
	public static final boolean jdoGetdeleted_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.deleted_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.deleted_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 16)) {
	        return (jdoThis.deleted_);
	    }
	    return (jdoThis.jdoStateManager.getBooleanField(jdoThis, jdoInheritedFieldCount + 16, jdoThis.deleted_));
	}

	public static final void jdoSetdeleted_(ITSystemJdo jdoThis, boolean value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.deleted_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.deleted_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setBooleanField(jdoThis, jdoInheritedFieldCount + 16, jdoThis.deleted_, value);
	}

	/**
	 * Field 17, the description as purified by purifyBlob on the way in.
	 */
	public static final String jdoGetdescription_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.description_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.description_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 17)) {
	        return (jdoThis.description_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 17, jdoThis.description_));
	}

	public static final void jdoSetdescription_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.description_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.description_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 17, jdoThis.description_, value);
	}

	/**
	 * Field 18; getDisplayName reads and writes it through these two accessors when generating a
	 * name.
	 */
	public static final String jdoGetdisplayName_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.displayName_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.displayName_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 18)) {
	        return (jdoThis.displayName_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 18, jdoThis.displayName_));
	}

	public static final void jdoSetdisplayName_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.displayName_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.displayName_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 18, jdoThis.displayName_, value);
	}

	/**
	 * Field 19, a byte array handled as an object field without the jdoFlags shortcut.
	 */
	public static final byte [] jdoGetextendedAttributes_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoStateManager == null) {
	        return jdoThis.extendedAttributes_;
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 19)) {
	        return jdoThis.extendedAttributes_;
	    }
	    return (byte[]) (jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 19, jdoThis.extendedAttributes_));
	}

	public static final void jdoSetextendedAttributes_(ITSystemJdo jdoThis, byte [] value) {
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.extendedAttributes_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 19, jdoThis.extendedAttributes_, value);
	}

	/**
	 * Field 20; nearly every lookup reads the GUID string through this accessor by way of getGuid.
	 */
	public static final String jdoGetguid_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.guid_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.guid_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 20)) return thisITSystemJdo.guid_;
		return (java.lang.String)thisITSystemJdo.jdoStateManager.getStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 20, thisITSystemJdo.guid_);
	}

	public static final void jdoSetguid_(ITSystemJdo thisITSystemJdo, String fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.guid_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.guid_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 20, thisITSystemJdo.guid_, fld);
	}
	/**
	 * Field 21, the short label string.
	 */
	public static final String jdoGetlabel_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.label_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.label_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 21)) return thisITSystemJdo.label_;
		return (java.lang.String)thisITSystemJdo.jdoStateManager.getStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 21, thisITSystemJdo.label_);
	}

	public static final void jdoSetlabel_(ITSystemJdo thisITSystemJdo, String fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.label_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.label_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 21, thisITSystemJdo.label_, fld);
	}
	/**
	 * Field 22, a boxed Integer cast back from getObjectField.
	 */
	public static final Integer jdoGetlastAuditState_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.lastAuditState_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.lastAuditState_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 22)) return thisITSystemJdo.lastAuditState_;
		return (java.lang.Integer)thisITSystemJdo.jdoStateManager.getObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 22, thisITSystemJdo.lastAuditState_);
	}

	public static final void jdoSetlastAuditState_(ITSystemJdo thisITSystemJdo, Integer fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.lastAuditState_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.lastAuditState_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 22, thisITSystemJdo.lastAuditState_, fld);
	}
	/**
	 * Field 23, a boxed Long cast back from getObjectField.
	 */
	public static final Long jdoGetlastAuditTime_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.lastAuditTime_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.lastAuditTime_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 23)) return thisITSystemJdo.lastAuditTime_;
		return (java.lang.Long)thisITSystemJdo.jdoStateManager.getObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 23, thisITSystemJdo.lastAuditTime_);
	}

	public static final void jdoSetlastAuditTime_(ITSystemJdo thisITSystemJdo, Long fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.lastAuditTime_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.lastAuditTime_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 23, thisITSystemJdo.lastAuditTime_, fld);
	}
	/**
	 * Field 24, another boxed Long with the standard getter pattern.
	 */
	public static final Long jdoGetlastLifecycleStateTime_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.lastLifecycleStateTime_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.lastLifecycleStateTime_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 24)) return thisITSystemJdo.lastLifecycleStateTime_;
		return (java.lang.Long)thisITSystemJdo.jdoStateManager.getObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 24, thisITSystemJdo.lastLifecycleStateTime_);
	}

	public static final void jdoSetlastLifecycleStateTime_(ITSystemJdo thisITSystemJdo, Long fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.lastLifecycleStateTime_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.lastLifecycleStateTime_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 24, thisITSystemJdo.lastLifecycleStateTime_, fld);
	}
	/**
	 * Field 25, read by getLastModifiedBy and compared by both compare methods.
	 */
	public static final String jdoGetlastModifiedBy_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.lastModifiedBy_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.lastModifiedBy_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 25)) return thisITSystemJdo.lastModifiedBy_;
		return (java.lang.String)thisITSystemJdo.jdoStateManager.getStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 25, thisITSystemJdo.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(ITSystemJdo thisITSystemJdo, String fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.lastModifiedBy_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.lastModifiedBy_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 25, thisITSystemJdo.lastModifiedBy_, fld);
	}
	/**
	 * Field 26; a null result here is what makes getLastModifiedTime throw when it unboxes.
	 */
	public static final Long jdoGetlastModifiedTime_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.lastModifiedTime_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.lastModifiedTime_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 26)) return thisITSystemJdo.lastModifiedTime_;
		return (java.lang.Long)thisITSystemJdo.jdoStateManager.getObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 26, thisITSystemJdo.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(ITSystemJdo thisITSystemJdo, Long fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.lastModifiedTime_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.lastModifiedTime_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 26, thisITSystemJdo.lastModifiedTime_, fld);
	}
	/**
	 * Field 27, a boxed Integer unboxed by getLifecycleState after its null check.
	 */
	public static final Integer jdoGetlifecycleState_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.lifecycleState_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.lifecycleState_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 27)) return thisITSystemJdo.lifecycleState_;
		return (java.lang.Integer)thisITSystemJdo.jdoStateManager.getObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 27, thisITSystemJdo.lifecycleState_);
	}

	public static final void jdoSetlifecycleState_(ITSystemJdo thisITSystemJdo, Integer fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.lifecycleState_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.lifecycleState_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 27, thisITSystemJdo.lifecycleState_, fld);
	}
	/**
	 * Field 28, the third unique-key attribute used by sameJdo and similarJdo.
	 */
	public static final String jdoGetmanagedSystemName_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.managedSystemName_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.managedSystemName_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 28)) return thisITSystemJdo.managedSystemName_;
		return (java.lang.String)thisITSystemJdo.jdoStateManager.getStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 28, thisITSystemJdo.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(ITSystemJdo thisITSystemJdo, String fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.managedSystemName_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.managedSystemName_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 28, thisITSystemJdo.managedSystemName_, fld);
	}
	/**
	 * Field 29, the name, the first unique-key attribute and the primary source of generated
	 * display names.
	 */
	public static final String jdoGetname_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.name_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.name_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 29)) return thisITSystemJdo.name_;
		return (java.lang.String)thisITSystemJdo.jdoStateManager.getStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 29, thisITSystemJdo.name_);
	}

	public static final void jdoSetname_(ITSystemJdo thisITSystemJdo, String fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.name_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.name_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 29, thisITSystemJdo.name_, fld);
	}
	/**
	 * Field 30, the object type discriminator, which updateJdoByObj always overwrites when
	 * present.
	 */
	public static final String jdoGetobjectType_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.objectType_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.objectType_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 30)) return thisITSystemJdo.objectType_;
		return (java.lang.String)thisITSystemJdo.jdoStateManager.getStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 30, thisITSystemJdo.objectType_);
	}

	public static final void jdoSetobjectType_(ITSystemJdo thisITSystemJdo, String fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.objectType_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.objectType_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 30, thisITSystemJdo.objectType_, fld);
	}
	/**
	 * Field 31, the key: it is read straight from the field without consulting jdoFlags or the
	 * state manager.
	 */
	public static final String jdoGetpk_(ITSystemJdo thisITSystemJdo) {
		return thisITSystemJdo.pk_;
	}

	/**
	 * Writes skip only the state-manager check; there is no jdoFlags shortcut for the key.
	 */
	public static final void jdoSetpk_(ITSystemJdo thisITSystemJdo, String fld) {
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.pk_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 31, thisITSystemJdo.pk_, fld);
	}
	/**
	 * Field 32, a reference without the jdoFlags shortcut, like containingSystem_.
	 */
	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.primaryOwner_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 32)) return thisITSystemJdo.primaryOwner_;
		return (OrganizationalEntityJdo)thisITSystemJdo.jdoStateManager.getObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 32, thisITSystemJdo.primaryOwner_);
	}

	public static final void jdoSetprimaryOwner_(ITSystemJdo thisITSystemJdo, OrganizationalEntityJdo fld) {
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.primaryOwner_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 32, thisITSystemJdo.primaryOwner_, fld);
	}
	/**
	 * Field 33, read through getIntField.
	 */
	public static final int jdoGetpriority_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.priority_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.priority_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 33)) return thisITSystemJdo.priority_;
		return thisITSystemJdo.jdoStateManager.getIntField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 33, thisITSystemJdo.priority_);
	}

	public static final void jdoSetpriority_(ITSystemJdo thisITSystemJdo, int fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.priority_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.priority_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setIntField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 33, thisITSystemJdo.priority_, fld);
	}
	/**
	 * Field 34, the role list, fetched whenever a state manager is attached and the field is not
	 * loaded.
	 */
	public static final java.util.List jdoGetroles_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.roles_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 34)) return thisITSystemJdo.roles_;
		return (java.util.List)thisITSystemJdo.jdoStateManager.getObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 34, thisITSystemJdo.roles_);
	}

	public static final void jdoSetroles_(ITSystemJdo thisITSystemJdo, java.util.List fld) {
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.roles_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 34, thisITSystemJdo.roles_, fld);
	}
	/**
	 * Field 35, read through getLongField.
	 */
	public static final long jdoGetrunId_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.runId_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.runId_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 35)) return thisITSystemJdo.runId_;
		return thisITSystemJdo.jdoStateManager.getLongField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 35, thisITSystemJdo.runId_);
	}

	public static final void jdoSetrunId_(ITSystemJdo thisITSystemJdo, long fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.runId_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.runId_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setLongField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 35, thisITSystemJdo.runId_, fld);
	}
	/**
	 * Field 36, the populator-set source token that persistJdo uses as a key in stknGuidMap.
	 */
	public static final String jdoGetsourceToken_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.sourceToken_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.sourceToken_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 36)) return thisITSystemJdo.sourceToken_;
		return (java.lang.String)thisITSystemJdo.jdoStateManager.getStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 36, thisITSystemJdo.sourceToken_);
	}

	public static final void jdoSetsourceToken_(ITSystemJdo thisITSystemJdo, String fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.sourceToken_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.sourceToken_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 36, thisITSystemJdo.sourceToken_, fld);
	}
	/**
	 * Field 37, the version, read through getLongField.
	 */
	public static final long jdoGetversion_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.version_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.version_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 37)) return thisITSystemJdo.version_;
		return thisITSystemJdo.jdoStateManager.getLongField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 37, thisITSystemJdo.version_);
	}

	public static final void jdoSetversion_(ITSystemJdo thisITSystemJdo, long fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.version_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.version_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setLongField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 37, thisITSystemJdo.version_, fld);
	}

	/**
	 * jdoPreSerialize runs before default serialisation, giving an attached state manager its
	 * chance to prepare the fields.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}
	
	/**
	 * Plain default deserialisation; the transient state manager and flags come back as null and
	 * 0, so the accessors then use the raw fields.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports the instance as not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Accepts any key object: a String is used as is and anything else goes through
	 * String.valueOf, so null becomes the text null before an ITSystemJdoKey is built.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
