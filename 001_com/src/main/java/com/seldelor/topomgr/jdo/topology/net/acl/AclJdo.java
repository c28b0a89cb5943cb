package com.seldelor.topomgr.jdo.topology.net.acl;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.platform.model.topology.net.acl.AclFunction;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.model.topology.process.Role;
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
 * Persistence-capable implementation of an ACL.
 */
public class AclJdo extends BaseJdo implements PersistenceCapable, Acl {

	private static Logger log_ = LogFactory.getLogger(AclJdo.class);
	/**
	 * This is the name of the implemented model interface, not of this class. getClassName reports
	 * it.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.acl.Acl";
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
	/** the fields for concrete class AclJdo */
	public String name_;
	public L2InterfaceJdo inputL2Intf_;
	public Integer adminState_;
	public List rules_;
	public L2InterfaceJdo outputL2Intf_;
	public String aclStatus_;
	public String aclName_;
	public byte[] extendedAttributes_;
	public L2InterfaceJdo l2Intf_;
	public String managedSystemName_;
	public List roles_;
	public String objectType_;
	public Integer aclIndex_;
	public Integer bidiFlag_;
	public String cmdbSource_;
	public AclFunctionJdo parentAcl_;
	public String guid_;
	public String bidiFormat_;
	public String contextIp_;
	public String label_;
	public String CDMSource_;
	public String description_;
	public String sourceToken_;

	/** JDO enhancement metadata */
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	/** cached class literals */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$L$B;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$acl$AclFunctionJdo;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$acl$AclJdo;
	private static final long serialVersionUID = 6203393883233361994L;

	static {
		// The three arrays are parallel and must stay index-aligned with the same length (33
		// entries). Entry i of the names, the types and the flags describes the same field, so
		// adding or moving a field means changing all three at the same position.
		jdoFieldNames = new String[] {"CDMSource_", "aclIndex_", "aclName_", "aclStatus_", "adminState_", "attrPrios_",
			"bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_",
			"displayName_", "extendedAttributes_", "guid_", "inputL2Intf_", "l2Intf_", "label_", "lastModifiedBy_",
			"lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "outputL2Intf_", "parentAcl_", "pk_",
			"priority_", "roles_", "rules_", "runId_", "sourceToken_", "version_"};
		jdoFieldTypes = new Class[] {String.class, Integer.class, String.class, String.class, Integer.class,
			String.class, Integer.class, String.class, String.class, String.class, String.class, boolean.class,
			String.class, String.class, byte[].class, String.class, L2InterfaceJdo.class, L2InterfaceJdo.class,
			String.class, String.class, Long.class, String.class, String.class, String.class, L2InterfaceJdo.class,
			AclFunctionJdo.class, String.class, int.class, List.class, List.class, long.class, String.class,
			long.class};
		// One flag per field, in the same order as jdoFieldNames.
		jdoFieldFlags = new byte[] {21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 26, 21, 21, 21,
			21, 21, 21, 26, 26, 24, 21, 10, 10, 21, 21, 21};
		// Registration runs once, when the class is initialised. It caches the class literal in
		// its static field on first use and builds a throwaway instance through the no-argument
		// constructor, so that constructor must not depend on any context.
		JDOImplHelper.registerClass(
			class$Lcom$collation$topomgr$jdo$topology$net$acl$AclJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$net$acl$AclJdo
				: (class$Lcom$collation$topomgr$jdo$topology$net$acl$AclJdo = class$("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo")),
			jdoFieldNames,
			jdoFieldTypes,
			jdoFieldFlags,
			jdoPersistenceCapableSuperclass,
			new com.seldelor.topomgr.jdo.topology.net.acl.AclJdo()
		);
	}
	
	/**
	 * Returns the class name of the implemented Jdo interface.
	 * @return the class name of the implemented Jdo interface
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}


	/**
	 * Every failure inside the body is caught and logged, so construction never throws. A bad or
	 * null context leaves the object partly set up: with a null ctx it has a guid but no pk,
	 * version or run data.
	 */
	public AclJdo(Guid guid, TopologyActionContext ctx) {
		jdoSetattrPrios_(this, null);
		try {
			// set the guid
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			// set the primary key
			setPk(constructPk(getGuid(), ctx.getVersion()));

			setVersion(ctx.getVersion());

			setRunId(ctx.getRequestContext().getRunId());

			setPriority(ctx.getRequestContext().getPriority());

			setDeleted(false);

			// set createdBy
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}

			// At creation the last modifier is always the creator.
			setLastModifiedBy(getCreatedBy());

			// Milliseconds since the epoch, stored boxed as a Long.
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}

	}

	/**
	 * Sets only the attribute-priority cache. Guid, pk, version and the audit fields stay unset.
	 */
	public AclJdo() {
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}


	
	/**
	 * Gets the attribute version.
	 * @return this objects version
	 */
	public long getVersion() {
		return jdoGetversion_(this);
	}

	/**
	 * Sets the version.
	 * @param version the version to set
	 */
	public void setVersion(long version) {
		jdoSetversion_(this, version);
	}

	/**
	 * Gets the attribute pk.
	 * @return the primary key for this persistent object
	 */
	public String getPk() {
		return jdoGetpk_(this);
	}

	/**
	 * Sets the pk.
	 * @param pk the pk to set
	 */
	public void setPk(String pk) {
		jdoSetpk_(this, pk);
	}

	/**
	 * Gets the attribute deleted.
	 * @return the delete flag
	 */
	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}

	/**
	 * Sets the deleted.
	 * @param deleted the deleted to set
	 */
	public void setDeleted(boolean deleted) {
		jdoSetdeleted_(this, deleted);
	}

	/**
	 * Sets the deleted flag to true.
	 */
	public void delete() {
		jdoSetdeleted_(this, true);
	}
	
	/** 
	 * Sets the delete flag to true. 
	 * And add the Guid of the deleting object into the removedGuidSet. 
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException{
		// The deleted flag is set before the guid is read. If getGuid throws, the object stays
		// marked deleted but its guid is not added to the set.
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}
	
	/**
	 * Sets the deleted flag to false.
	 */
	public void undelete() {
		jdoSetdeleted_(this, false);
	}

	/**
	 * Gets the attribute runId.
	 * @return the runId
	 */
	public long getRunId() {
		return jdoGetrunId_(this);
	}

	/**
	 * Sets the run id. 
	 * @param id the run id to set
	 */
	public void setRunId(long id) {
		jdoSetrunId_(this, id);
	}
	
	/**
	 * Gets the run priority.
	 * @return the run Priority
	 */
	public int getPriority() {
		return jdoGetpriority_(this);
	}
	
	/**
	 * Sets the run Priority.
	 * @param priority the run priority to set
	 */
	public void setPriority(int priority) {
		jdoSetpriority_(this, priority);
	}

	/**
	 * Gets the createdBy.
	 * @return the createdBy
	 */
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
		jdoSetcreatedBy_(this, createdBy);
	}

	public void setLastModifiedTime(long time) {
		jdoSetlastModifiedTime_(this, new Long(time));
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}

	/**
	 * Generates the display name on first read. When the object is attached to a persistence
	 * manager, the name is also written through to the store. The generated name is kept in memory
	 * even if that write fails, so a later call returns it without retrying. Any failure is
	 * reported as AttributeNotSetException.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		if (!hasDisplayName()) {
			try {
				// if not set, then generate
				jdoSetdisplayName_(this, generateDisplayName());
				// write the generated name through to the persistent store
				if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
					updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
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
		jdoSetdisplayName_(this, displayName);
	}

	public boolean hasDisplayName() {
		return jdoGetdisplayName_(this) != null;
	}


	/** 
	 * Sets the jdo's internal attrPrios.
	 * @param attrPrios the attribute priorities
	 */
	public void setAttrPrios(String attrPrios) {
		jdoSetattrPrios_(this, attrPrios);
	}


	/** 
	 * Returns the jdo's internal attrPrios string. 
	 * @return attrPrios.
	 */
	public String getAttrPrios() {
		return jdoGetattrPrios_(this);
	}


	/** 
	 * Checks if the attrPrios is set.
	 * @return true if the attrPrios is set.
	 * false otherwise.
	 */
	public boolean hasAttrPrios() {
		boolean hasAttrPrios = false;
		if (jdoGetattrPrios_(this) != null)
		{
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}

	
	
	/**
	 * An unset index throws instead of returning a default, so callers check hasAclIndex first.
	 */
	public int getAclIndex() throws AttributeNotSetException {
		if (jdoGetaclIndex_(this)  == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetaclIndex_(this).intValue();
	}
	
	public void setAclIndex(int aclIndex) {
		jdoSetaclIndex_(this, new Integer(aclIndex) );
	}
	
	public boolean hasAclIndex() {
		return jdoGetaclIndex_(this) != null ;
	}
	
	/**
	 * Returns a new array built from the stored list, so changing the array does not change the
	 * rules. An empty list gives a zero-length array, not an exception.
	 */
	public Rule[] getRules() throws AttributeNotSetException {
		if (jdoGetrules_(this)== null) {
			throw new AttributeNotSetException();
		}
		Rule[] result = new Rule[jdoGetrules_(this).size()];
		Iterator iter = jdoGetrules_(this).iterator();
		int i = 0;
		while(iter.hasNext()) {
			result[i++] = (Rule)iter.next();
		}
		return result; 
	}
	
	/**
	 * Replaces any existing list and keeps duplicates, unlike addRules. A null array throws
	 * NullPointerException after the list has already been replaced by an empty one.
	 */
	public void setRules(Rule[] rules) {
		jdoSetrules_(this, new Vector() );
		for (int i=0; i<rules.length; i++) {
			jdoGetrules_(this).add(rules[i]);
		}
		
	}
	
	public boolean hasRules() {
		return jdoGetrules_(this) != null  ;
	}
	
	/**
	 * Creates the list on first use. Membership is decided by equals, so an equal rule is not
	 * added twice and false is returned.
	 */
	public boolean addRules(Rule obj) {
		if (jdoGetrules_(this) == null) {
			jdoSetrules_(this, new Vector() );
		}
		if (!jdoGetrules_(this).contains(obj)) {
			jdoGetrules_(this).add(obj);
			return true;
		}
		return false;
	}
	
	/**
	 * On an unset list this creates an empty one, so hasRules becomes true even though nothing was
	 * removed.
	 */
	public boolean removeRules(Rule obj) {
		if (jdoGetrules_(this) == null) {
			jdoSetrules_(this, new Vector() );
		}
		if (jdoGetrules_(this).contains(obj)) {
			jdoGetrules_(this).remove(obj);
			return true;
		}
		return false;
	}
	
	public L2Interface getOutputL2Intf() throws AttributeNotSetException {
		if (jdoGetoutputL2Intf_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetoutputL2Intf_(this);
	}
	
	/**
	 * Only L2InterfaceJdo instances are accepted; any other L2Interface implementation throws
	 * ClassCastException. Null clears the link.
	 */
	public void setOutputL2Intf(L2Interface outputL2Intf) {
		jdoSetoutputL2Intf_(this, (L2InterfaceJdo)outputL2Intf);
	}
	
	public boolean hasOutputL2Intf() {
		return jdoGetoutputL2Intf_(this) != null  ;
	}
	
	public AclFunction getParent() throws AttributeNotSetException {
		if (jdoGetparentAcl_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetparentAcl_(this);
	}
	
	/**
	 * Only AclFunctionJdo instances are accepted; any other AclFunction throws ClassCastException.
	 */
	public void setParent(AclFunction parent) {
		jdoSetparentAcl_(this, (AclFunctionJdo)parent);
	}
	
	public boolean hasParent() {
		return jdoGetparentAcl_(this) != null  ;
	}
	
	public L2Interface getL2Intf() throws AttributeNotSetException {
		if (jdoGetl2Intf_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetl2Intf_(this);
	}
	
	public void setL2Intf(L2Interface l2Intf) {
		jdoSetl2Intf_(this, (L2InterfaceJdo)l2Intf);
	}
	
	public boolean hasL2Intf() {
		return jdoGetl2Intf_(this) != null  ;
	}
	
	public String getName() throws AttributeNotSetException {
		if (jdoGetname_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetname_(this);
	}
	
	public void setName(String name) {
		jdoSetname_(this, name);
	}
	
	public boolean hasName() {
		return jdoGetname_(this) != null  ;
	}
	
	public L2Interface getInputL2Intf() throws AttributeNotSetException {
		if (jdoGetinputL2Intf_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetinputL2Intf_(this);
	}
	
	public void setInputL2Intf(L2Interface inputL2Intf) {
		jdoSetinputL2Intf_(this, (L2InterfaceJdo)inputL2Intf);
	}
	
	public boolean hasInputL2Intf() {
		return jdoGetinputL2Intf_(this) != null  ;
	}
	
	public String getAclStatus() throws AttributeNotSetException {
		if (jdoGetaclStatus_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetaclStatus_(this);
	}
	
	public void setAclStatus(String aclStatus) {
		jdoSetaclStatus_(this, aclStatus);
	}
	
	public boolean hasAclStatus() {
		return jdoGetaclStatus_(this) != null  ;
	}
	
	public String getAclName() throws AttributeNotSetException {
		if (jdoGetaclName_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetaclName_(this);
	}
	
	public void setAclName(String aclName) {
		jdoSetaclName_(this, aclName);
	}
	
	public boolean hasAclName() {
		return jdoGetaclName_(this) != null  ;
	}
	
	/**
	 * Returns a new array built from the stored list. An empty list gives a zero-length array.
	 */
	public Role[] getRoles() throws AttributeNotSetException {
		if (jdoGetroles_(this)== null) {
			throw new AttributeNotSetException();
		}
		Role[] result = new Role[jdoGetroles_(this).size()];
		Iterator iter = jdoGetroles_(this).iterator();
		int i = 0;
		while(iter.hasNext()) {
			result[i++] = (Role)iter.next();
		}
		return result; 
	}
	
	/**
	 * Replaces any existing list and keeps duplicates. A null array throws after the list is
	 * already emptied.
	 */
	public void setRoles(Role[] roles) {
		jdoSetroles_(this, new Vector() );
		for (int i=0; i<roles.length; i++) {
			jdoGetroles_(this).add(roles[i]);
		}
		
	}
	
	public boolean hasRoles() {
		return jdoGetroles_(this) != null  ;
	}
	
	/**
	 * Equal roles, by equals, are added only once.
	 */
	public boolean addRoles(Role obj) {
		if (jdoGetroles_(this) == null) {
			jdoSetroles_(this, new Vector() );
		}
		if (!jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).add(obj);
			return true;
		}
		return false;
	}
	
	/**
	 * On an unset list this creates an empty one, so hasRoles becomes true afterwards.
	 */
	public boolean removeRoles(Role obj) {
		if (jdoGetroles_(this) == null) {
			jdoSetroles_(this, new Vector() );
		}
		if (jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).remove(obj);
			return true;
		}
		return false;
	}
	
	public String getManagedSystemName() throws AttributeNotSetException {
		if (jdoGetmanagedSystemName_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetmanagedSystemName_(this);
	}
	
	public void setManagedSystemName(String managedSystemName) {
		jdoSetmanagedSystemName_(this, managedSystemName);
	}
	
	public boolean hasManagedSystemName() {
		return jdoGetmanagedSystemName_(this) != null  ;
	}
	
	public String getObjectType() throws AttributeNotSetException {
		if (jdoGetobjectType_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetobjectType_(this);
	}
	
	public void setObjectType(String objectType) {
		jdoSetobjectType_(this, objectType);
	}
	
	public boolean hasObjectType() {
		return jdoGetobjectType_(this) != null  ;
	}
	
	public byte[] getExtendedAttributes() throws AttributeNotSetException {
		if (jdoGetextendedAttributes_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetextendedAttributes_(this);
	}
	
	public void setExtendedAttributes(byte[] extendedAttributes) {
		jdoSetextendedAttributes_(this, extendedAttributes);
	}
	
	public boolean hasExtendedAttributes() {
		return jdoGetextendedAttributes_(this) != null  ;
	}
	
	public int getBidiFlag() throws AttributeNotSetException {
		if (jdoGetbidiFlag_(this)  == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetbidiFlag_(this).intValue();
	}
	
	public void setBidiFlag(int bidiFlag) {
		jdoSetbidiFlag_(this, new Integer(bidiFlag) );
	}
	
	public boolean hasBidiFlag() {
		return jdoGetbidiFlag_(this) != null ;
	}
	
	public String getDescription() throws AttributeNotSetException {
		if (jdoGetdescription_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetdescription_(this);
	}
	
	public void setDescription(String description) {
		jdoSetdescription_(this, description);
	}
	
	public boolean hasDescription() {
		return jdoGetdescription_(this) != null  ;
	}
	
	/**
	 * The source is stored as a string and parsed into a new Guid on every call. A malformed value
	 * is logged and reported as AttributeNotSetException, the same as an unset one.
	 */
	public Guid getCmdbSource() throws AttributeNotSetException {
		if (jdoGetcmdbSource_(this) == null) {
			throw new AttributeNotSetException();
		}
		try { 
			return new Guid(jdoGetcmdbSource_(this));
		} catch (GuidFormatException e) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
			throw new AttributeNotSetException();
		}
	}
	
}
