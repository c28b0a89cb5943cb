package com.seldelor.topomgr.jdo.topology.net.acl;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo;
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
 * Topology Manager Jdo object Class for: Rule
 */
public class RuleJdo extends BaseJdo implements PersistenceCapable, Rule {

    private static Logger log_ = LogFactory.getLogger(RuleJdo.class);
    /**
     * This is the model interface name, not this Jdo class name, and it is what getClassName
     * reports.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.acl.Rule";

    /**
     * Persistent state. Code in this class reads and writes these fields through the jdoGet/jdoSet
     * accessors, never directly, so that the JDO state manager sees each access.
     */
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

    public Integer srcStartingPort_;

    public L2InterfaceJdo intf_;

    public IpAddressJdo destMask_;

    public Integer intfIndex_;

    public Integer directionIndex_;

    public List srcAddressList_;

    public Integer destStartingPort_;

    public List dstAddressList_;

	public String intfName_;

	public List serviceList_;

	public String ruleAction_;

	public String serviceName_;

	public Integer ipProtocol_;

	public AclJdo parentRule_;

	public Integer typeOfService_;

	public Integer srcEndingPort_;

	public IpAddressJdo srcMask_;

	public String direction_;

	public Integer ruleIndex_;

	public Integer destEndingPort_;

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

	private static String[] jdoFieldNames;

	private static Class[] jdoFieldTypes;

	private static byte[] jdoFieldFlags;

	private static Class jdoPersistenceCapableSuperclass;

	protected transient StateManager jdoStateManager;

	protected transient byte jdoFlags;

	static Class class$Ljava$lang$String;

	static Class class$Ljava$lang$Integer;

	static Class class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo;

	static Class class$Ljava$util$List;

	static Class class$L$B;

	static Class class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo;

	static Class class$Ljava$lang$Long;

	static Class class$Lcom$collation$topomgr$jdo$topology$net$acl$AclJdo;

	static Class class$Lcom$collation$topomgr$jdo$topology$net$acl$RuleJdo;

	private static final long serialVersionUID = 1998419024029202034L;

	// JDO metadata, ordered by field name, registered with the JDO implementation
	static {
		// These three arrays are parallel: entry i of the names, types and flags all describe the
		// same field. Names are sorted by String order, which puts the upper-case "CDMSource_"
		// first, so a new field must go in at the same index in all three arrays.
		jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
				"cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "destEndingPort_", "destMask_",
				"destStartingPort_", "directionIndex_", "direction_", "displayName_", "dstAddressList_",
				"extendedAttributes_", "guid_", "intfIndex_", "intfName_", "intf_", "ipProtocol_", "label_",
				"lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentRule_", "pk_",
				"priority_", "roles_", "ruleAction_", "ruleIndex_", "runId_", "serviceList_", "serviceName_",
				"sourceToken_", "srcAddressList_", "srcEndingPort_", "srcMask_", "srcStartingPort_", "typeOfService_",
				"version_"};
		jdoFieldTypes = new Class[]{String.class, Integer.class, String.class, Integer.class, String.class,
				String.class, String.class, String.class, boolean.class, String.class, Integer.class,
				IpAddressJdo.class, Integer.class, Integer.class, String.class, String.class, List.class,
				byte[].class, String.class, Integer.class, String.class, L2InterfaceJdo.class, Integer.class,
				String.class, String.class, Long.class, String.class, String.class, AclJdo.class, String.class,
				int.class, List.class, String.class, Integer.class, long.class, List.class, String.class,
				String.class, List.class, Integer.class, IpAddressJdo.class, Integer.class, Integer.class,
				long.class};
		jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 10, 26, 21, 21, 21,
				26, 21, 21, 21, 21, 21, 21, 26, 24, 21, 10, 21, 21, 21, 10, 21, 21, 10, 21, 26, 21, 21, 21};
		// Registration builds one instance with the no-arg constructor while the class is still
		// initialising. log_ is declared above this block, so it is already set by then.
		JDOImplHelper.registerClass(RuleJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass, new RuleJdo());
	}
	
	@Override
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

    /**
     * A null guid gets a freshly generated unique id. Any exception is logged and not rethrown, so
     * the caller still receives an object, possibly only partly filled.
     */
    public RuleJdo(Guid guid, TopologyActionContext ctx) {
        jdoSetattrPrios_(this, null);
        try {
            if (guid == null) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // The guid must be set first because the key is built from the guid and the context
            // version.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // Only a session that reports a regular user is credited by name. No session, or any
            // other kind, is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // A new object counts as last modified by its creator, at the current wall-clock time
            // in milliseconds.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
			this.setAttrPrioCache();
        } catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
	public RuleJdo() {
        jdoSetattrPrios_(this, null);
		this.setAttrPrioCache();
	}

    /** Topology Version Number */
    @Override
	public long getVersion() {
        return jdoGetversion_(this);
    }

    /** Topology Version Number */
    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }

    /** Primary key, Composite in the form of objectGuid + version */
    @Override
	public String getPk() {
        return jdoGetpk_(this);
    }

    /** Primary key, Composite in the form of objectGuid + version */
    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }

    /**
     * Flag indicates whether this object has been deleted from the physical
     * topology. "True" means this object has been deleted.
     */
    @Override
	public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    /**
     * Flag indicates whether this object has been deleted from the physical
     * topology. "True" means this object has been deleted.
     */
    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }

    /**
     * Flags this object as deleted.
     */
    @Override
	public void delete() {
        jdoSetdeleted_(this, true);
    }

    /**
     * <p>
     * Mark this object deleted and add its GUID to the
     * <code>removedGuidSet</code>.
     * </p>
     * 
     * @param removedGuidSet
     * @throws AttributeNotSetException
     */
    @Override
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the guid is read and the set touched. If getGuid throws or the
        // set is null, the object is still marked deleted.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Flags this object as undeleted.
     */
    @Override
	public void undelete() {
        jdoSetdeleted_(this, false);
    }

    /** The runID of the request that last modified this object */
    @Override
	public long getRunId() {
        return jdoGetrunId_(this);
    }

    /** The runID of the request that last modified this object */
    @Override
	public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }

    /** The last known priority of the request that modified this object */
    @Override
	public int getPriority() {
        return jdoGetpriority_(this);
    }

    /** The last known priority of the request that modified this object */
    @Override
	public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }

    /** The name of the user (or "system") that created this object */
    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    /** The last time this object was modified */
    @Override
	public long getLastModifiedTime() {
        return jdoGetlastModifiedTime_(this);
    }

    /** The name of the user (or "system") that last modified this object */
    @Override
	public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    /** The name of the user (or "system") that created this object */
    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    /** The last time this object was modified */
    @Override
	public void setLastModifiedTime(long lastModifiedTime) {
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    /** The name of the user (or "system") that last modified this object */
    @Override
	public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * The display name of this object; generated when it is not set
     */
    @Override
	public String getDisplayName() throws AttributeNotSetException {
        // The name is generated on first read and stored on this object before the database copy
        // is updated. That update happens only when the object is attached to a persistence
        // manager.
        if (hasDisplayName() == false) {
            try {
                jdoSetdisplayName_(this, generateDisplayName());

                // now, update the name of this object in the database
                if (jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }

        }
        return jdoGetdisplayName_(this);
    }

    /**
     * The display name of this object
     */
    @Override
	public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    /**
     * The display name of this object
     */
    @Override
	public boolean hasDisplayName() {
        return jdoGetdisplayName_(this) != null;
    }
    
    /**
     * Encoded attribute priorities
     */
    @Override
	public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }

    /**
     * Encoded attribute priorities
     */
    @Override
	public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    /**
     * Encoded attribute priorities
     */
    @Override
	public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

	/**
	 * Null means never set. Getters of this kind throw instead of returning a default, so callers
	 * should check the matching has method first.
	 */
	public int getSrcStartingPort() throws AttributeNotSetException {
        if (jdoGetsrcStartingPort_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsrcStartingPort_(this).intValue();
    }

	public void setSrcStartingPort(int srcStartingPort) {
        jdoSetsrcStartingPort_(this, new Integer(srcStartingPort));
    }

	public boolean hasSrcStartingPort() {
        return jdoGetsrcStartingPort_(this) != null;
    }

	public L2Interface getIntf() throws AttributeNotSetException {
        if (jdoGetintf_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (L2Interface) jdoGetintf_(this);
    }

	public void setIntf(L2Interface intf) {
        // Only an L2InterfaceJdo is accepted; any other L2Interface implementation fails the cast
        // with ClassCastException. Null passes the cast and clears the value.
        jdoSetintf_(this, (L2InterfaceJdo) intf);
    }

	public boolean hasIntf() {
        return jdoGetintf_(this) != null;
    }

	public IpAddress getDestMask() throws AttributeNotSetException {
        if (jdoGetdestMask_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (IpAddress) jdoGetdestMask_(this);
    }

	public void setDestMask(IpAddress destMask) {
        // Only an IpAddressJdo is accepted. Null clears the value.
        jdoSetdestMask_(this, (IpAddressJdo) destMask);
    }

	public boolean hasDestMask() {
        return jdoGetdestMask_(this) != null;
    }

	public int getIntfIndex() throws AttributeNotSetException {
        if (jdoGetintfIndex_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetintfIndex_(this).intValue();
    }

	public void setIntfIndex(int intfIndex) {
        jdoSetintfIndex_(this, new Integer(intfIndex));
    }

	public boolean hasIntfIndex() {
        return jdoGetintfIndex_(this) != null;
    }

	public int getDirectionIndex() throws AttributeNotSetException {
        if (jdoGetdirectionIndex_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdirectionIndex_(this).intValue();
    }

	public void setDirectionIndex(int directionIndex) {
        jdoSetdirectionIndex_(this, new Integer(directionIndex));
    }

	public boolean hasDirectionIndex() {
        return jdoGetdirectionIndex_(this) != null;
    }

	public IpAddress[] getSrcAddressList() throws AttributeNotSetException {
        if (jdoGetsrcAddressList_(this) == null) {
            throw new AttributeNotSetException();
        }

        // The caller gets a new array in list order, so changing it does not change the stored
        // list. An empty stored list yields an empty array, not an exception.
        IpAddress[] addresses = new IpAddress[jdoGetsrcAddressList_(this).size()];
        Iterator iter = jdoGetsrcAddressList_(this).iterator(); 
		int i = 0;
		while( iter.hasNext() ){
        	addresses[i] = (IpAddress) iter.next();
        	 i++;
		}	
		return addresses;
	}

	public void setSrcAddressList(IpAddress[] srcAddresses) {

        // The old list is replaced before the loop runs. A null array therefore leaves an empty
        // list behind and then throws NullPointerException. Duplicates in the array are kept,
        // unlike addSrcAddressList.
        jdoSetsrcAddressList_(this, new Vector());

        for (int i = 0; i < srcAddresses.length; i++) {
        	jdoGetsrcAddressList_(this).add(srcAddresses[i]);
        }
	}

	public boolean hasSrcAddressList() {
        return jdoGetsrcAddressList_(this) != null;
    }

	public boolean addSrcAddressList(IpAddress obj) {

        // An unset list is created here, so hasSrcAddressList is true after any add.
        if (jdoGetsrcAddressList_(this) == null) {
            jdoSetsrcAddressList_(this, new Vector());
        }

        // Duplicates are found with equals, and a duplicate is not added again (the method returns
        // false).
        if (jdoGetsrcAddressList_(this).contains(obj)) {
            return false;
        } else {
        	jdoGetsrcAddressList_(this).add(obj);
            return true;
        }

    }

	public boolean removeSrcAddressList(IpAddress obj) {

        // Even a remove on an unset list creates an empty one, so hasSrcAddressList turns true.
        if (jdoGetsrcAddressList_(this) == null) {
            jdoSetsrcAddressList_(this, new Vector());
        }

        if (jdoGetsrcAddressList_(this).contains(obj)) {
        	// List.remove drops only the first equal element. The add methods keep the list free
        	// of repeats, but a list filled by the setter may still hold some.
        	jdoGetsrcAddressList_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

	public int getDestStartingPort() throws AttributeNotSetException {
		if (jdoGetdestStartingPort_(this) == null) {
			  throw new AttributeNotSetException();
		  }
		  return jdoGetdestStartingPort_(this).intValue();
	}

	public void setDestStartingPort(int destStartingPort) {
	      jdoSetdestStartingPort_(this, new Integer(destStartingPort));
	}

	public boolean hasDestStartingPort() {
	      return jdoGetdestStartingPort_(this) != null;
	}

	public IpAddress[] getDstAddressList() throws AttributeNotSetException {
        if (jdoGetdstAddressList_(this) == null) {
            throw new AttributeNotSetException();
        }

        // The same copy rules as getSrcAddressList apply: the result is a new array in list order.
        IpAddress[] addresses = new IpAddress[jdoGetdstAddressList_(this).size()];
        Iterator iter = jdoGetdstAddressList_(this).iterator(); 
		int i = 0;
		while( iter.hasNext() ){
        	addresses[i] = (IpAddress) iter.next();
        	 i++;
		}	
		return addresses;
	}

	public void setDstAddressList(IpAddress[] dstAddresses) {

        // As with setSrcAddressList, a null array leaves an empty list and then throws, and
        // duplicates are kept.
        jdoSetdstAddressList_(this, new Vector());

        for (int i = 0; i < dstAddresses.length; i++) {
        	jdoGetdstAddressList_(this).add(dstAddresses[i]);
        }
	}

	public boolean hasDstAddressList() {
        return jdoGetdstAddressList_(this) != null;
	}

	public boolean addDstAddressList(IpAddress obj) {

        // Creating the list here means hasDstAddressList is true after any add.
        if (jdoGetdstAddressList_(this) == null) {
            jdoSetdstAddressList_(this, new Vector());
        }

        if (jdoGetdstAddressList_(this).contains(obj)) {
            return false;
        } else {
        	jdoGetdstAddressList_(this).add(obj);
            return true;
        }
	}

    
}
