package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.sys.FileSystem;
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

// Constants, persistent fields, JDO metadata setup, and the accessors for version, primary key,
// deletion, run, priority, creation and modification data, display name, attribute priorities,
// container id, devices, type, page count and file systems. Members used here but declared elsewhere:
//   public Guid getGuid() throws AttributeNotSetException
//   public void setGuid(Guid guid)
//   public String generateDisplayName() throws AttributeNotSetException
//   static Class class$(String s)
//   public static final String jdoGetattrPrios_(Db2ContainerJdo jdo)
//   public static final void jdoSetattrPrios_(Db2ContainerJdo jdo, String attrPrios_)
//   public static final Integer jdoGetcontainerId_(Db2ContainerJdo jdo)
//   public static final void jdoSetcontainerId_(Db2ContainerJdo jdo, Integer containerId_)
//   public static final String jdoGetcreatedBy_(Db2ContainerJdo jdo)
//   public static final void jdoSetcreatedBy_(Db2ContainerJdo jdo, String createdBy_)
//   public static final boolean jdoGetdeleted_(Db2ContainerJdo jdo)
//   public static final void jdoSetdeleted_(Db2ContainerJdo jdo, boolean deleted_)
//   public static final List jdoGetdevices_(Db2ContainerJdo jdo)
//   public static final void jdoSetdevices_(Db2ContainerJdo jdo, List devices_)
//   public static final String jdoGetdisplayName_(Db2ContainerJdo jdo)
//   public static final void jdoSetdisplayName_(Db2ContainerJdo jdo, String displayName_)
//   public static final List jdoGetfileSystems_(Db2ContainerJdo jdo)
//   public static final void jdoSetfileSystems_(Db2ContainerJdo jdo, List fileSystems_)
//   public static final String jdoGetlastModifiedBy_(Db2ContainerJdo jdo)
//   public static final void jdoSetlastModifiedBy_(Db2ContainerJdo jdo, String lastModifiedBy_)
//   public static final Long jdoGetlastModifiedTime_(Db2ContainerJdo jdo)
//   public static final void jdoSetlastModifiedTime_(Db2ContainerJdo jdo, Long lastModifiedTime_)
//   public static final Long jdoGetnumPages_(Db2ContainerJdo jdo)
//   public static final void jdoSetnumPages_(Db2ContainerJdo jdo, Long numPages_)
//   public static final String jdoGetpk_(Db2ContainerJdo jdo)
//   public static final void jdoSetpk_(Db2ContainerJdo jdo, String pk_)
//   public static final int jdoGetpriority_(Db2ContainerJdo jdo)
//   public static final void jdoSetpriority_(Db2ContainerJdo jdo, int priority_)
//   public static final long jdoGetrunId_(Db2ContainerJdo jdo)
//   public static final void jdoSetrunId_(Db2ContainerJdo jdo, long runId_)
//   public static final String jdoGettype_(Db2ContainerJdo jdo)
//   public static final void jdoSettype_(Db2ContainerJdo jdo, String type_)
//   public static final long jdoGetversion_(Db2ContainerJdo jdo)
//   public static final void jdoSetversion_(Db2ContainerJdo jdo, long version_)
public class Db2ContainerJdo extends BaseJdo implements Db2Container, PersistenceCapable {

    private static final long serialVersionUID = -3181313393647215553L;

    private static Logger log_ = LogFactory.getLogger(Db2ContainerJdo.class);

    /**
     * This is the name of the model interface, not of this JDO class, and getClassName reports it.
     */
    static final String OBJECT_CLASS_NAME  = "com.seldelor.platform.model.topology.app.db.db2.Db2Container";
	
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

    public long version_;
	
	public String pk_; // pk = pk(guid,version);
	
	public boolean deleted_;
	
	public long runId_;
	
	public int priority_;
	
	public String createdBy_;
	
	public Long lastModifiedTime_;
	
	public String lastModifiedBy_;
	
	public String displayName_;
	
	public String attrPrios_;

    public Integer containerId_;
    
    public List devices_; // List<StorageExtent>
    
    public String type_;
    
    public Long numPages_;
    
    public List fileSystems_; // List<FileSystem>
    
    public Db2TableSpaceJdo parentDb2Container_;
    public Integer pageSize_;
    public String partitionGroup_;
    public String name_;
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
    
    private static int jdoInheritedFieldCount;
    /**
     * Field names are kept in alphabetical order, and a field's index here is its JDO field
     * number. jdoFieldTypes and jdoFieldFlags are matched to this array position by position, so
     * adding or removing a field means changing all three arrays at the same index.
     */
    private static String[] jdoFieldNames = new String[] {"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "containerId_", "contextIp_", "createdBy_", "deleted_", "description_", "devices_", "displayName_", "extendedAttributes_", "fileSystems_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "numPages_", "objectType_", "pageSize_", "parentDb2Container_", "partitionGroup_", "pk_", "priority_", "roles_", "runId_", "sourceToken_", "type_", "version_"};
    private static Class[] jdoFieldTypes; 
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2TableSpaceJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ContainerJdo;
    static {
		// These lazy class lookups must run before jdoFieldTypes is built, because the array
		// captures their current values.
		class$Ljava$lang$String = class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"));
		class$Ljava$lang$Integer = class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"));
		class$Ljava$util$List = class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"));
		class$L$B = class$L$B != null ? class$L$B : (class$L$B = class$("[B"));
		class$Ljava$lang$Long = class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long"));
		class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2TableSpaceJdo = class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2TableSpaceJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2TableSpaceJdo : (class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2TableSpaceJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2TableSpaceJdo"));
	
		// There is one type per entry in jdoFieldNames, in the same order (33 entries). For
		// example, index 9 is deleted_ and takes boolean.class, while index 24 is
		// parentDb2Container_ and takes Db2TableSpaceJdo.
		jdoFieldTypes = new Class[]{class$Ljava$lang$String,class$Ljava$lang$Integer,class$Ljava$lang$String,class$Ljava$lang$Integer,class$Ljava$lang$String,class$Ljava$lang$String,class$Ljava$lang$Integer,class$Ljava$lang$String,class$Ljava$lang$String,boolean.class,class$Ljava$lang$String,class$Ljava$util$List,class$Ljava$lang$String,class$L$B,class$Ljava$util$List,class$Ljava$lang$String,class$Ljava$lang$String,class$Ljava$lang$String,class$Ljava$lang$Long,class$Ljava$lang$String,class$Ljava$lang$String,class$Ljava$lang$Long,class$Ljava$lang$String,class$Ljava$lang$Integer,class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2TableSpaceJdo,class$Ljava$lang$String,class$Ljava$lang$String,int.class,class$Ljava$util$List,long.class,class$Ljava$lang$String,class$Ljava$lang$String,long.class};
		// There is one flag byte per field, in the same order as jdoFieldNames.
		jdoFieldFlags = new byte[]{21,21,21,21,21,21,21,21,21,21,21,10,21,26,10,21,21,21,21,21,21,21,21,21,26,21,24,21,10,21,21,21,21};
		class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ContainerJdo = class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ContainerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ContainerJdo : (class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ContainerJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo"));
		// Registration builds an instance with the no-arg constructor, so that constructor runs
		// during class initialization. It must not depend on a context, guid or persistence
		// manager.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2ContainerJdo, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new Db2ContainerJdo());
    }
    
    /**
     * Constructor for creating first version objects
     * @param guid null or guid of the object
     * @param ctx TopologyActionContext with request, session, txn and PM. 
     */
	public Db2ContainerJdo(
		Guid guid,
		TopologyActionContext ctx) {

		super();
		
        // attrPrios is cleared first, so setAttrPrioCache at the end of the constructor starts
        // from a null value.
        jdoSetattrPrios_(this, null);
		// Any failure below, including a null request context, is only logged. The constructor
		// still returns normally, with fields set up to the step that failed.
		try {
			// A null guid gets a freshly generated unique id.
			if (guid == null){
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The guid must be set before this line, because the key is built from getGuid()
			// together with the context version.
			setPk(constructPk(getGuid(), ctx.getVersion())); // pk = pk(guid,version);
			
			setVersion(ctx.getVersion());
			
			setRunId(ctx.getRequestContext().getRunId());
			
			setPriority(ctx.getRequestContext().getPriority());
			
			setDeleted(false);
			
			// Only a regular user with a session is recorded by name. Any other caller is recorded
			// as "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() == true) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// A new object starts with its modifier equal to its creator. The time is the current
			// epoch milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

    /**
     * This constructor sets no guid, pk, version or audit fields. It is used by registerClass and
     * for instances whose state is loaded later.
     */
    public Db2ContainerJdo() {
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

    public long getVersion(){
		return jdoGetversion_(this);
	}
	
	public void setVersion(long version) {
		jdoSetversion_(this, version);
	}
	
	public String getPk() {
		return jdoGetpk_(this);
	}
	
	public void setPk(String pk) {
		jdoSetpk_(this,pk);
	}
	
	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}
	
	public void setDeleted(boolean deleted) {
		jdoSetdeleted_(this,deleted);
	}
	
	public void delete() {
		jdoSetdeleted_(this,(boolean)true);
	} 
	
    /**
     * The deleted flag is set before getGuid() is called. If the guid is unset, the object stays
     * marked deleted, and the exception propagates before the guid is added to the set.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
    	jdoSetdeleted_(this,(boolean)true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

	public void undelete() {
		jdoSetdeleted_(this,(boolean)false);
	}
	
	public long getRunId() {
		return jdoGetrunId_(this);
	}
	
	public void setRunId(long id) {
		jdoSetrunId_(this,id);
	}
	
	public int getPriority() {
		return jdoGetpriority_(this);
	}
	
	public void setPriority(int priority) {
		jdoSetpriority_(this,priority);
	}
	
	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}
	
	public long getLastModifiedTime() {
		return jdoGetlastModifiedTime_(this);
	}
	
	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}
	
	public void setCreatedBy(String createdBy) {
		jdoSetcreatedBy_(this,createdBy);
	}
	
	public void setLastModifiedTime(long lastModifiedTime) {
		jdoSetlastModifiedTime_(this,new Long(lastModifiedTime));
	}
	
	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this,lastModifiedBy);
	}
	
	/**
	 * The display name is generated on first read only when it is null; an empty string counts as
	 * set. If the object is attached to a persistence manager, the generated name is also written
	 * there. Any failure surfaces as AttributeNotSetException.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		if (! hasDisplayName()) {
			try {
				jdoSetdisplayName_(this,generateDisplayName());
				if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
					updatePersistentObjectJdoName(
						((PersistenceCapable)this).jdoGetPersistenceManager(),
						getGuid(),
						jdoGetdisplayName_(this)
					);
				}
			} catch (Exception ex) {
				log_.error("Unable to set displayname to the generated displayname:  " + ex);
				ex.printStackTrace();
				throw new AttributeNotSetException();
			}
		}
		return jdoGetdisplayName_(this);
	}
	
	public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this,displayName);
	}
	
	public boolean hasDisplayName() {
		return jdoGetdisplayName_(this) != null;
	}
	
	public void setAttrPrios(String attrPrios) {
		jdoSetattrPrios_(this, attrPrios);
	}
	
	public String getAttrPrios() {
		return jdoGetattrPrios_(this);
	}
	
	public boolean hasAttrPrios() {
		boolean hasAttrPrios = false;		
		if (jdoGetattrPrios_(this) != null) {
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}
	
    /**
     * Getters for the boxed attributes throw AttributeNotSetException while the field is null.
     * Check the matching hasX method first to avoid the exception.
     */
    public int getContainerId() throws AttributeNotSetException {
        if (jdoGetcontainerId_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontainerId_(this).intValue();
    }
    
	public void setContainerId(int containerId) {
		jdoSetcontainerId_(this,new Integer(containerId));
	}
	
	public boolean hasContainerId() {
		return jdoGetcontainerId_(this) != null;
	}
	
    /**
     * The list is copied into a new array in list order, so changing the returned array does not
     * change the stored devices.
     */
    public StorageExtent[] getDevices() throws AttributeNotSetException {
        if (jdoGetdevices_(this) == null) {
            throw new AttributeNotSetException();
        }
        StorageExtent[] devicesArray = new StorageExtent[jdoGetdevices_(this).size()]; 
        Iterator iter = jdoGetdevices_(this).iterator();
        int i = 0;
        while (iter.hasNext()==true) {
            devicesArray[i] = (StorageExtent)iter.next();
            i++;   
        }
        return devicesArray;
    }
    
	/**
	 * This replaces any previous list. A null array throws NullPointerException, duplicates are
	 * kept, and an empty array leaves an empty list, so hasDevices() then returns true.
	 */
	public void setDevices(StorageExtent[] devices) {
		jdoSetdevices_(this, new Vector());
		for (int i = 0; i < devices.length; i++) {
			jdoGetdevices_(this).add((StorageExtent)devices[i]); 
		}
	}
	
	public boolean hasDevices() {
		return jdoGetdevices_(this) != null;
	}
	
	/**
	 * The list is created on first use. An element already present by equals() is not added again,
	 * and the return value tells whether the list changed.
	 */
	public boolean addDevices(StorageExtent obj){
		if(jdoGetdevices_(this) == null) {
			jdoSetdevices_(this, new Vector());
		}
		if(jdoGetdevices_(this).contains(obj)==false){
			jdoGetdevices_(this).add(obj);
			return true;
		}else{
			return false;
		}
	}

	/**
	 * A null list is replaced by an empty one even when nothing is removed, so hasDevices()
	 * returns true afterwards. Only the first matching element is removed.
	 */
	public boolean removeDevices(StorageExtent obj){
		if(jdoGetdevices_(this) == null) {
			jdoSetdevices_(this, new Vector());
		}
		if(jdoGetdevices_(this).contains(obj)){
			jdoGetdevices_(this).remove(obj);
			return true;
		}else{
			return false;
		}
	}
	
    public String getType() throws AttributeNotSetException {
        if (jdoGettype_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGettype_(this);
    }
    
	public void setType(String type) {
		jdoSettype_(this,type);
	}
	
	public boolean hasType() {
		return jdoGettype_(this) != null;
	}
	
    public long getNumPages() throws AttributeNotSetException {
        if (jdoGetnumPages_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetnumPages_(this).longValue();
    }
    
	public void setNumPages(long numPages) {
		jdoSetnumPages_(this,new Long(numPages));
	}
	
	public boolean hasNumPages() {
		return jdoGetnumPages_(this) != null;
	}
	
    /**
     * The list is copied into a new array in list order, so changing the returned array does not
     * change the stored file systems.
     */
    public FileSystem[] getFileSystems() throws AttributeNotSetException {
        if (jdoGetfileSystems_(this) == null) {
            throw new AttributeNotSetException();
        }
        FileSystem[] fileSystemsArray = new FileSystem[jdoGetfileSystems_(this).size()]; 
        Iterator iter = jdoGetfileSystems_(this).iterator();
        int i = 0;
        while (iter.hasNext()==true) {
            fileSystemsArray[i] = (FileSystem)iter.next();
            i++;   
        }
        return fileSystemsArray;
    }
    
	/**
	 * This replaces any previous list. A null array throws NullPointerException, duplicates are
	 * kept, and an empty array still makes hasFileSystems() return true.
	 */
	public void setFileSystems(FileSystem[] fileSystems) {
		jdoSetfileSystems_(this, new Vector());
		for (int i = 0; i < fileSystems.length; i++) {
			jdoGetfileSystems_(this).add((FileSystem)fileSystems[i]); 
		}
	}
	
	public boolean hasFileSystems() {
		return jdoGetfileSystems_(this) != null;
	}
	
	/**
	 * The list is created on first use, and duplicates by equals() are rejected. The method
	 * returns true only when the element was added.
	 */
	public boolean addFileSystems(FileSystem obj){
		if(jdoGetfileSystems_(this) == null) {
			jdoSetfileSystems_(this, new Vector());
		}
		if(jdoGetfileSystems_(this).contains(obj)==false){
			jdoGetfileSystems_(this).add(obj);
			return true;
		}else{
			return false;
		}
	}

}
