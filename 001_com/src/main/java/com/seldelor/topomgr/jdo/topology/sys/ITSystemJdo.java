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
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

public class ITSystemJdo extends BaseJdo
        implements
        ITSystem,
        javax.jdo.spi.PersistenceCapable {

    private static final long serialVersionUID = 6391268114076755708L;
    private static Logger log_ = LogFactory.getLogger(ITSystemJdo.class);
    /**
     * Same value as getClassName(): the model interface name, not this class's name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.ITSystem";

    public String getClassName() {
        return "com.seldelor.platform.model.topology.sys.ITSystem";
    }

    public ITSystemJdo(Guid guid, TopologyActionContext ctx) {
    	// Written directly rather than through jdoSetattrPrios_, since no state manager is
    	// attached while the object is being constructed.
    	attrPrios_ = null;
       try {
    	   //check guid is null
    	      if (guid == null) {
    	         // A null guid gets a fresh unique id, so a guid always exists before the primary
    	         // key is built from it.
    	         setGuid(constructGuid(IdGenerator.generateUniqueId()));
    	       } else {
    	      setGuid(guid);
    	       }
    	      //construct the primary key
    	       setPk(constructPk(getGuid(), ctx.getVersion()));
    	       // The primary key just built uses this same context version, so the key and the
    	       // version field agree; setGuid must run before both.
    	       setVersion(ctx.getVersion());
           setRunId(ctx.getRequestContext().getRunId());
           setPriority(ctx.getRequestContext().getPriority());
           setDeleted(false);
           // A missing session context, like a non-regular user, records the creator as "system".
           if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
           
        	 //if its a regular user 
        	   
              setCreatedBy(ctx.getSessionContext().getUserName());
           }  else {
        	   
          //if system , then set the user as system   
        	   
              setCreatedBy("system");
           }
           // At creation the modifier is whoever was recorded as creator, read back so it matches
           // whichever branch ran.
           setLastModifiedBy(getCreatedBy());
           setLastModifiedTime(System.currentTimeMillis());
           setAttrPrioCache();
       } catch (Exception ex) {
            // Failures are logged and construction still completes, so any field after the failing
            // step keeps its default value.
            ex.printStackTrace();
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
       }
    }

    /**
    * No-arg constructor, used when objects are reconstituted from the backing store.
    */
    public ITSystemJdo() {
        // Used by the store when reloading and by the static class registration below.
        attrPrios_ = null;
        setAttrPrioCache();
    }


    /************************** Persistent fields *******************************/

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

    public String name_;

    public String contact_;

    public String URL_;

    public ITSystemJdo containingSystem_;

    public List components_;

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

    public String configLastUpdate_;

    public String assetTag_;

    public Integer lifecycleState_;

    public Long lastAuditTime_;

    public String assetID_;

    public String CICategory_;

    public Long lastLifecycleStateTime_;

    public OrganizationalEntityJdo primaryOwner_;

    public Integer lastAuditState_;

    /************************************************************************************************/
    private static int jdoInheritedFieldCount = 0 ;
    /**
     * The three arrays are parallel and indexed alike, in alphabetical order of field name, so a
     * field added or removed here must change the same position in jdoFieldNames, jdoFieldTypes
     * and jdoFieldFlags.
     */
    private static String[] jdoFieldNames = {"CDMSource_","CICategory_","URL_","adminState_","assetID_","assetTag_","attrPrios_","bidiFlag_","bidiFormat_","cmdbSource_","components_","configLastUpdate_","contact_","containingSystem_","contextIp_","createdBy_","deleted_","description_","displayName_","extendedAttributes_","guid_","label_","lastAuditState_","lastAuditTime_","lastLifecycleStateTime_","lastModifiedBy_","lastModifiedTime_","lifecycleState_","managedSystemName_","name_","objectType_","pk_","primaryOwner_","priority_","roles_","runId_","sourceToken_","version_"};
    private static Class[] jdoFieldTypes = {java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.Integer.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.Integer.class,java.lang.String.class,java.lang.String.class,java.util.List.class,java.lang.String.class,java.lang.String.class,com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo.class,java.lang.String.class,java.lang.String.class,boolean.class,java.lang.String.class,java.lang.String.class,byte[].class,java.lang.String.class,java.lang.String.class,java.lang.Integer.class,java.lang.Long.class,java.lang.Long.class,java.lang.String.class,java.lang.Long.class,java.lang.Integer.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,java.lang.String.class,com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo.class,int.class,java.util.List.class,long.class,java.lang.String.class,long.class};
    private static byte[] jdoFieldFlags = {21,21,21,21,21,21,21,21,21,21,10,21,21,26,21,21,21,21,21,26,21,21,21,21,21,21,21,21,21,21,21,24,26,21,10,21,21,21};

    private static Class jdoPersistenceCapableSuperclass = null;
    protected transient javax.jdo.spi.StateManager jdoStateManager = null;

    protected transient byte jdoFlags;

    // Cached class lookups.
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$ITSystemJdo;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
    

    static {
        // Registration runs once in the static initializer, so the JDO helper has this class's
        // field metadata before any instance is persisted; it keeps an instance built by the
        // no-arg constructor.
        javax.jdo.spi.JDOImplHelper.registerClass(
        class$Lcom$collation$topomgr$jdo$topology$sys$ITSystemJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$ITSystemJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$ITSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
        jdoPersistenceCapableSuperclass, new ITSystemJdo ());
    }

    @Override
    public long getVersion() {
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
        // Deletion only sets the flag; the object stays stored and undelete() clears it again.
        jdoSetdeleted_(this, true);
    }

    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        jdoSetdeleted_(this, true);
        // The deleted flag is set before getGuid() is read, so it stays set even if the guid is
        // missing and AttributeNotSetException is thrown.
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    @Override
    public void undelete() {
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
        // Boxed because the persistent field is a Long.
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
        // The display name is generated on first read; it is written through to the store only
        // when the object is attached to a persistence manager, otherwise it lives only in memory.
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this, generateDisplayName());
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
        // Unset attributes throw AttributeNotSetException rather than return null; call hasName()
        // to test first.
        if (jdoGetname_(this) == null) {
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
        // Only ITSystemJdo instances are accepted; another ITSystem implementation fails the cast,
        // while null passes and clears the link.
        jdoSetcontainingSystem_(this, (ITSystemJdo) a);
    }

    public boolean hasContainingSystem() {
        return jdoGetcontainingSystem_(this) != null;
    }

    // Components are stored as guid strings and returned as lightweight model objects.
    public ModelObject[] getComponents() throws AttributeNotSetException {
        // Components are stored as guid strings; one malformed entry fails the whole call instead
        // of returning a partial array.
        if (jdoGetcomponents_(this) == null) {
            throw new AttributeNotSetException();
        }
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
        // The list is replaced, not merged; elements without a guid are logged and skipped, so the
        // list can be shorter than the array, and a null array throws.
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
        jdoSetcomponents_(this, new Vector<>());
        for (int i = 0; i < a.length; i++) {
            // Strings are stored as given, with no guid format check or duplicate check; a
            // malformed entry makes a later getComponents() fail.
            jdoGetcomponents_(this).add(a[i]);
        }
    }

    public boolean hasComponents() {
        return jdoGetcomponents_(this) != null;
    }

    public boolean addComponents(ModelObject obj) {
        // The list is created on first add; a guid already present returns false and leaves the
        // list unchanged.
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
        // Even a remove on a missing list creates an empty one, so hasComponents() returns true
        // afterwards.
        if (jdoGetcomponents_(this) == null) {
            jdoSetcomponents_(this, new Vector<>());
        }
        try {
            if (!jdoGetcomponents_(this).contains(obj.getGuid().toString())) {
                return false;
            }
            // Only the first equal guid string is removed; setComponents(String[]) can store
            // duplicates, so copies may remain.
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
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            // Roles are stored as objects, unlike components, so every element must be a Role or
            // the cast fails.
            r[i] = (Role) iter.next();
            i++;
        }
        return r;
    }

    public void setRoles(Role[] a) {
        jdoSetroles_(this, new Vector<>());
        for (int i = 0; i < a.length; i++) {
            jdoGetroles_(this).add(a[i]);
        }
    }

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }
}
