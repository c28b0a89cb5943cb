/*
 * Maps a discovered Scope model object onto a persistence-capable record and back. Writes start in
 * persistJdo: NamingUtility computes the GUIDs, the matching record is looked up first in the
 * pending JdoUpdateMap and then in the store, and updateJdoByObj queues one update per attribute,
 * filtered by attribute prioritization, until updatePersistentStore applies the whole map. Lookups
 * resolve a GUID to its master GUID and then query on guid_ and version_. compareJdo and
 * compareJdoForMerge report differences in scalar attributes and in the element and role lists.
 * The static jdoGet and jdoSet accessors at the end send every field read and write through the
 * attached StateManager when there is one, and otherwise use the field directly.
 */
package com.seldelor.topomgr.jdo.discovery.scope;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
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
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistence capable representation of a Scope object.
 */
public class ScopeJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.discovery.scope.Scope {
	
	//------------------------------
	// Fields
	//------------------------------
	private static Logger log_ = LogFactory.getLogger(ScopeJdo.class);
	/**
	 * This is the model interface name, not this class's own name. getClassName returns it,
	 * updateJdoByObj appends it to the update map's class-name list that prioritization reads, and
	 * it is the class argument for BiDi normalization.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.scope.Scope"; //$NON-NLS-1$
	/**
	 * This is the topology version the record belongs to. getJdoByGuidInternal selects only rows
	 * whose version_ equals the context version, while versionedJdoExists looks for rows of the
	 * same GUID whose version_ is not 0.
	 */
	public long version_;
	/**
	 * This is the primary key and the only key field, number 20 in jdoFieldNames. The object-id
	 * copy methods move only this field, and jdoGetpk_ reads it without the StateManager. The
	 * constructor builds it from the GUID and the context version.
	 */
	public java.lang.String pk_;
	/**
	 * This is the soft-delete flag. delete sets it and undelete and restoreJdo clear it directly.
	 * persistJdo instead queues a false update through the update map when a deleted record is
	 * seen again.
	 */
	public boolean deleted_;
	/**
	 * This is the run that last touched the record. persistJdo queues the request's run id when it
	 * differs from this value, but only for records that are already ScopeJdo instances.
	 */
	public long runId_;
	/**
	 * A smaller number wins. persistJdo replaces the stored value only when the request priority
	 * is lower than it.
	 */
	public int priority_;
	public java.lang.String createdBy_;
	/**
	 * The value is boxed, so it can be null. copyJdo, getAllAttributes and both compare methods
	 * read the raw Long through jdoGetlastModifiedTime_ rather than through the unboxing getter.
	 */
	public Long lastModifiedTime_;
	public java.lang.String lastModifiedBy_;
	public java.lang.String displayName_;
	/**
	 * This holds the serialized attribute-priority data. persistJdo reads it back as
	 * attrPriosFromDb, and at the end of updateJdoByObj it is rebuilt from the attributes written
	 * in that pass when the reconciliation flags allow.
	 */
	public java.lang.String attrPrios_;
	/**
	 * This is the only identifying attribute. sameJdo, sameJdoTest and similarJdo match records on
	 * it, and generateDisplayName builds the display name from it.
	 */
	public java.lang.String name_;
	/**
	 * After updateJdoByObj this holds the records returned by persistOther for each element. Both
	 * compare methods cast every entry to ScopeElementJdo.
	 */
	public java.util.List elements_;
	/**
	 * After updateJdoByObj this holds the RoleJdo records returned by persistOther. Both compare
	 * methods cast every entry to RoleJdo.
	 */
	public java.util.List roles_;
	public java.lang.String managedSystemName_;
	public java.lang.String objectType_;
	/**
	 * These are raw bytes. updateJdoByObj clones them before queuing the update, and only
	 * compareJdoForMerge compares them, by content.
	 */
	public byte[] extendedAttributes_;
	/**
	 * A boxed Integer, so null means unset. updateJdoByObj forces the incoming object's flag to 3
	 * before this attribute is written.
	 */
	public java.lang.Integer bidiFlag_;
	public java.lang.String description_;
	public java.lang.String cmdbSource_;
	/**
	 * The GUID is kept as text. getGuid parses it into a Guid on every call, and the lookup
	 * queries bind it as a string parameter.
	 */
	public java.lang.String guid_;
	public java.lang.String CDMSource_;
	/**
	 * A boxed Integer, so null means unset. hasAdminState tests for null, and 0 is a real stored
	 * value.
	 */
	public java.lang.Integer adminState_;
	public java.lang.String sourceToken_;
	public java.lang.String contextIp_;
	public java.lang.String label_;
	public java.lang.String bidiFormat_;

	//------------------------------
	// Constructors
	//------------------------------
	/**
	 * Constructor
	 */
	public ScopeJdo (Guid guid, TopologyActionContext ctx) {
		
		//create and set AttrPrio cache to be modified during the Jdo creation
		jdoSetattrPrios_(this,null);
		
		// Every step from assigning the GUID to saving the cache runs in one try block. An
		// exception is printed, logged and swallowed, so the instance keeps whatever fields were
		// set before the failure and the attribute-priority cache is not saved.
		try {
			// Generate a new GUID when none is given
			if (guid == null) {
				// A null GUID means the object is brand new. A fresh id from IdGenerator is turned
				// into a Guid by constructGuid.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The primary key is built from the GUID, so this step must come after the GUID is
			// set. getGuid here parses back the string that setGuid just stored.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			// Run id and priority come from the request context. These are the same values
			// persistJdo later compares against when it decides whether to queue runId and
			// priority updates for an existing record.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// Only a session marked as a regular user is recorded by its user name. A missing
			// session, or any other session, is recorded under the fixed system creator string.
			if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system"); //$NON-NLS-1$
			}

			// lastModifiedBy starts out equal to createdBy, and the modification time is the
			// wall-clock time at construction.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			//cache can be saved now - modifications complete
			setAttrPrioCache();
		} catch (Exception e) {
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e); //$NON-NLS-1$
		}
		
	}
	
	/**
	 * No-arg constructor
	 */
	public ScopeJdo () { 
		
		//create and set AttrPrio cache to be modified during the Jdo creation
		jdoSetattrPrios_(this,null);
		
		//cache can be saved now - modifications complete
		setAttrPrioCache();
	}
	
	@Override
	public String getClassName() {
		
		// This returns the model interface name rather than the runtime class name, so subclasses
		// that do not override it share this value.
		return OBJECT_CLASS_NAME;
		
	}
	//------------------------------
	// Methods specific to JDOs
	//------------------------------
	/**
	 * Getters and setters for short identifier
	 */
	public long getVersion() {
		// All the plain accessors below delegate to the static jdoGet and jdoSet methods at the
		// end of the class. That way reads and writes go through the StateManager while the object
		// is managed, and straight to the field otherwise.
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetversion_(this);
	}

	public void setVersion(long version) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetversion_(this, version);
	}

	public String getPk() {
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetpk_(this);
	}

	/**
	 * The morph path in persistJdo uses this to carry the old record's key over to the replacement
	 * record before copying the data.
	 */
	public void setPk(String pk) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetpk_(this, pk);
	}

	/**
	 * Getters and setters for optimization/bookkeeping
	 */
	public boolean getDeleted() {
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetdeleted_(this);
	}

	public void setDeleted(boolean deleted) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetdeleted_(this, deleted);
	}
	
	/**
	 * This sets the flag directly on the object. persistJdo never calls it; it queues flag changes
	 * through the update map instead.
	 */
	public void delete() {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetdeleted_(this, true);
	}

	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		// The deleted flag is set before the GUID is read. If no GUID is stored, the record is
		// still marked deleted when AttributeNotSetException escapes, and nothing is added to
		// removedGuidSet.
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetdeleted_(this, true);
		removedGuidSet.add(this.getGuid());
		this.log_.debug("added " + (getGuid().toString()) + "to removedGuidSet."); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void undelete() {
		// restoreJdo calls this method. It changes the field directly rather than queuing an
		// update.
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetdeleted_(this, false);
	}

	public long getRunId() {
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetrunId_(this);
	}

	public void setRunId(long runId) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetrunId_(this, runId);
	}

	public int getPriority() {
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetpriority_(this);
	}

	public void setPriority(int priority) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetpriority_(this, priority);
	}
	
	public String getCreatedBy() {
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetcreatedBy_(this);
	}

	public long getLastModifiedTime() {
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetlastModifiedTime_(this);
	}

	public String getLastModifiedBy() {
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetlastModifiedBy_(this);
	}


	public void setCreatedBy(String createdBy) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetcreatedBy_(this, createdBy);
	}

	public void setLastModifiedTime(long time) {
		// The time is boxed because the field is a Long. After this call hasLastModifiedTime-style
		// null checks in copyJdo and the compare methods see a value.
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetlastModifiedTime_(this, new Long(time));
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetlastModifiedBy_(this, lastModifiedBy);
	}

	
	/**
	* JDO method for getting displayName.
	* @return java.lang.String
	*/
	public String getDisplayName() throws AttributeNotSetException{
	
		// The display name is produced lazily. If none is stored, generateDisplayName is evaluated
		// before the setter runs, so a failure there leaves the field null and the next call tries
		// again.
		if (!hasDisplayName()) {
		//try to generate a display name if needed for first time
			
		//first time creation sets and updates JDO
			try {
				//attempt to set field to the generated display name 
				com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetdisplayName_(this, generateDisplayName());
				//  if there is a persistence manager already, update the persistent object to commit the new generated displayName
				if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
					// When the object is attached to a persistence manager, the generated name is
					// also pushed to the stored object through updatePersistentObjectJdoName,
					// keyed by this object's GUID.
					updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(),  com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetdisplayName_(this));
				}
			} catch (Exception e) {
				//we were not able to generate a display name, handle exception
				log_.error("Unable to set displayname to the generated displayname:  " + e); //$NON-NLS-1$
				e.printStackTrace();
				// Any failure, whether in generation, in reading the GUID or in the store update,
				// reaches the caller as an AttributeNotSetException without a message. The field
				// may already hold the generated name if only the store update failed.
				throw new AttributeNotSetException();
			}
		}

		
		// If a name was already stored, it is returned without regenerating it, even when the name
		// attribute has changed since.
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetdisplayName_(this);
	}

	/**
	* JDO method for setting displayName.
	* @param displayName java.lang.String
	*/

	public void setDisplayName(String displayName) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetdisplayName_(this, displayName);
	}

	/**
	* Function to check if displayNameSet.
	* @return boolean
	*/
	public boolean hasDisplayName() {
	    // check that attribute has been set (might be set to null in XML)
		return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetdisplayName_(this) != null);
	}

	/**
	* JDO method for setting attrPrios.
	* @param attrPrios java.lang.String
	*/

	public void setAttrPrios(String attrPrios) {
		// updateJdoByObj does not call this setter. It queues a primitive update on attrPrios
		// instead, so this is only for direct assignment.
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetattrPrios_(this, attrPrios);
	}
	
	/**
	* JDO method for getting attrPrios.
	* @return java.lang.String
	*/
	public String getAttrPrios() {
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetattrPrios_(this);
	}

	
	/**
	* Function to check if attrPrios is set.
	* @return boolean
	*/
	public boolean hasAttrPrios() {
		// This is true whenever any string is stored, including one left by the update map. The
		// constructors start it as null.
		boolean hasAttrPrios = false; 
		if(com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetattrPrios_(this) != null){
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}
	
	/**
	 * JDO method for getting name.
	 * @return java.lang.String
	 */
	public String getName () throws AttributeNotSetException {
		// Unset is signalled by AttributeNotSetException rather than a null return, and callers
		// guard with hasName first. Every getter below that throws AttributeNotSetException
		// follows the same rule.
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetname_(this) == null) {
			throw new AttributeNotSetException();
		}
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetname_(this);
	}
	
	/**
	 * JDO method for setting name.
	 * @param name java.lang.String
	 */
	public void setName (String name) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetname_(this, name);
	}
	
	/**
	 * Function to check if nameSet.
	 * @return boolean
	 */
	public boolean hasName () {
			return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetname_(this) != null);
	}
	
	/**
	 * JDO method for getting elements.
	 * @return ScopeElement[]
	 */
	public ScopeElement[] getElements () throws AttributeNotSetException {
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetelements_(this) == null) {
			throw new AttributeNotSetException();
		}
		// The stored list is copied into a new array in list order. The array is sized from the
		// list before the copy, so the list must not change while the loop runs.
		ScopeElement[] elements = new ScopeElement[com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetelements_(this).size()];
		int i = 0;
		Iterator iter = com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetelements_(this).iterator();
		while (iter.hasNext()) {
			elements[i] = (ScopeElement) iter.next();
			i = i + 1;
		}	
		return elements;
	}
	
	/**
	 * JDO method for setting elements.
	 * @param elements ScopeElement[]
	 */
	public void setElements (ScopeElement[] elements) {
		// The list is replaced with a fresh Vector, not cleared, so a list obtained earlier from
		// the field keeps its old contents. An empty array leaves an empty list, so hasElements
		// becomes true.
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetelements_(this, new Vector());
		for (int i = 0; i < elements.length; i++) {
			com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetelements_(this).add(elements[i]);
		}
	}
	
	/**
	 * Function to check if elementsSet.
	 * @return boolean
	 */
	public boolean hasElements () {
			return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetelements_(this) != null);
	}

	/**
	 * JDO method for adding elements.
	 * @param obj ScopeElement
	 * @return boolean
	 */
	public boolean addElements (ScopeElement obj) {
		// A missing list is created on the first add. Duplicates are rejected by List.contains,
		// which uses the elements' equals, and the return value tells whether the list changed.
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetelements_(this) == null) {
			com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetelements_(this, new Vector());
		}
		
		if(!com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetelements_(this).contains(obj)) {
			com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetelements_(this).add(obj);
			return true;
		}
		
		return false;
	}

	/**
	 * JDO method for removing elements.
	 * @param obj ScopeElement
	 * @return boolean
	 */
	public boolean removeElements (ScopeElement obj) {
		// Removing from an unset list still creates an empty one, so afterwards hasElements is
		// true and the call returns false.
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetelements_(this) == null) {
			com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetelements_(this, new Vector());
		}
		
		if(com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetelements_(this).contains(obj)) {
			// Only the first element equal to obj is removed, because List.remove(Object) stops at
			// the first match.
			com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetelements_(this).remove(obj);
			return true;
		}
		
		return false;
	}

	/**
	 * JDO method for getting roles.
	 * @return Role[]
	 */
	public Role[] getRoles () throws AttributeNotSetException {
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetroles_(this) == null) {
			throw new AttributeNotSetException();
		}
		// This works the same way as getElements: the array is sized first and filled in list
		// order.
		Role[] roles = new Role[com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetroles_(this).size()];
		int i = 0;
		Iterator iter = com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetroles_(this).iterator();
		while (iter.hasNext()) {
			roles[i] = (Role) iter.next();
			i = i + 1;
		}	
		return roles;
	}
	
	/**
	 * JDO method for setting roles.
	 * @param roles Role[]
	 */
	public void setRoles (Role[] roles) {
		// This replaces the list with a fresh Vector, the same as setElements, so an empty array
		// still makes hasRoles true.
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetroles_(this, new Vector());
		for (int i = 0; i < roles.length; i++) {
			com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetroles_(this).add(roles[i]);
		}
	}
	
	/**
	 * Function to check if rolesSet.
	 * @return boolean
	 */
	public boolean hasRoles () {
			return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetroles_(this) != null);
	}

	/**
	 * JDO method for adding roles.
	 * @param obj Role
	 * @return boolean
	 */
	public boolean addRoles (Role obj) {
		// This creates the list on first use and rejects duplicates by equals, like addElements.
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetroles_(this) == null) {
			com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetroles_(this, new Vector());
		}
		
		if(!com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetroles_(this).contains(obj)) {
			com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetroles_(this).add(obj);
			return true;
		}
		
		return false;
	}

	/**
	 * JDO method for removing roles.
	 * @param obj Role
	 * @return boolean
	 */
	public boolean removeRoles (Role obj) {
		// Like removeElements, calling this on an unset list leaves an empty list behind and
		// returns false.
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetroles_(this) == null) {
			com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetroles_(this, new Vector());
		}
		
		if(com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetroles_(this).contains(obj)) {
			com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetroles_(this).remove(obj);
			return true;
		}
		
		return false;
	}

	/**
	 * JDO method for getting managedSystemName.
	 * @return java.lang.String
	 */
	public String getManagedSystemName () throws AttributeNotSetException {
		// Unset is reported by exception. updateJdoByObj reads the incoming object's value only
		// after hasManagedSystemName succeeds.
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetmanagedSystemName_(this) == null) {
			throw new AttributeNotSetException();
		}
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetmanagedSystemName_(this);
	}
	
	/**
	 * JDO method for setting managedSystemName.
	 * @param managedSystemName java.lang.String
	 */
	public void setManagedSystemName (String managedSystemName) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetmanagedSystemName_(this, managedSystemName);
	}
	
	/**
	 * Function to check if managedSystemNameSet.
	 * @return boolean
	 */
	public boolean hasManagedSystemName () {
			return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetmanagedSystemName_(this) != null);
	}
	
	/**
	* JDO method for getting objectType.
	* @return java.lang.String
	*/
	public String getObjectType() throws AttributeNotSetException {
		// objectType is the one attribute that updateJdoByObj copies without purification,
		// normalization or prioritization.
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetobjectType_(this) == null) {
			throw new AttributeNotSetException();
		}
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetobjectType_(this);
	}

	/**
	* JDO method for setting objectType.
	* @param objectType java.lang.String
	*/

	public void setObjectType(String objectType) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetobjectType_(this, objectType);
	}

	/**
	* Function to check if objectTypeSet.
	* @return boolean
	*/
	public boolean hasObjectType() {
	    // check that attribute has been set (might be set to null in XML)
		return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetobjectType_(this) != null);
	}

	/**
	 * JDO method for getting extendedAttributes.
	 * @return byte[]
	 */
	public byte[] getExtendedAttributes () throws AttributeNotSetException {
		// Unset is reported by exception. hasExtendedAttributes only checks for a non-null array,
		// so an empty array counts as set.
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetextendedAttributes_(this) == null) {
			throw new AttributeNotSetException();
		}
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetextendedAttributes_(this);	}
	
	/**
	 * JDO method for setting extendedAttributes.
	 * @param extendedAttributes byte[]
	 */
	public void setExtendedAttributes (byte[] extendedAttributes) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetextendedAttributes_(this, extendedAttributes);	}
	
	/**
	 * Function to check if extendedAttributesSet.
	 * @return boolean
	 */
	public boolean hasExtendedAttributes () {
			return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetextendedAttributes_(this) != null);
	}

	/**
	 * JDO method for getting bidiFlag.
	 * @return int
	 */
	public int getBidiFlag () throws AttributeNotSetException {
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetbidiFlag_(this) == null) {
			throw new AttributeNotSetException();
		}
		// The stored Integer is unboxed. Because unset is reported by exception, a returned 0 is a
		// real stored value.
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetbidiFlag_(this).intValue();	}
	
	/**
	 * JDO method for setting bidiFlag.
	 * @param bidiFlag int
	 */
	public void setBidiFlag (int bidiFlag) {
		// The value is boxed into a new Integer. hasBidiFlag is true afterwards for any value,
		// including 0.
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetbidiFlag_(this, new Integer(bidiFlag));	}
	
	/**
	 * Function to check if bidiFlagSet.
	 * @return boolean
	 */
	public boolean hasBidiFlag () {
			return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetbidiFlag_(this) != null);
	}

	/**
	* JDO method for getting description.
	* @return java.lang.String
	*/
	public String getDescription () throws AttributeNotSetException {
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetdescription_(this) == null) {
			throw new AttributeNotSetException();
		}
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetdescription_(this);
	}

	/**
	* JDO method for setting description.
	* @param description java.lang.String
	*/

	public void setDescription (String description) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetdescription_(this, description);
	}

	/**
	* Function to check if descriptionSet.
	* @return boolean
	*/
	public boolean hasDescription () {
		return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetdescription_(this) != null);
	}

	/**
	* JDO method for getting cmdbSource.
	* @return Guid
	*/
	public Guid getCmdbSource () throws AttributeNotSetException {
		// The GUID is kept as text and parsed on every call. A stored string that does not parse
		// is logged and reported as AttributeNotSetException, the same as when nothing is stored,
		// so callers cannot tell the two cases apart.
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetcmdbSource_(this) == null) {
			throw new AttributeNotSetException();
		}
		try
		{
			return new Guid(com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetcmdbSource_(this));
		}
		catch (GuidFormatException e)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetcmdbSource_(this)})); //$NON-NLS-1$
			
			throw new AttributeNotSetException();
		}
	}

	/**
	* JDO method for setting cmdbSource.
	* @param cmdbSource Guid
	*/

	public void setCmdbSource (Guid cmdbSource) {
		// This stores the GUID's string form, which getCmdbSource parses back. hasCmdbSource only
		// checks that some string is present.
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetcmdbSource_(this, cmdbSource.toString());
	}

	/**
	* Function to check if cmdbSourceSet.
	* @return boolean
	*/
	public boolean hasCmdbSource() {
		return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetcmdbSource_(this) != null);
	}

	/**
	 * JDO method for getting guid.
	 * @return Guid
	 */
	public Guid getGuid () throws AttributeNotSetException {
		// This parses the stored text on every call. Both a missing GUID and an unparsable one end
		// in AttributeNotSetException.
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetguid_(this) == null) {
			throw new AttributeNotSetException();
		}
		try
		{
			return new Guid(com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetguid_(this));
		}
		catch (GuidFormatException e)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetguid_(this)})); //$NON-NLS-1$
			
			throw new AttributeNotSetException();
		}
	}
	
	/**
	 * JDO method for setting guid.
	 * @param guid Guid
	 */
	public void setGuid (Guid guid) {
		// This stores the string form. getGuid, findJdo's GUID comparison and the lookup queries
		// all rely on this text.
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetguid_(this, guid.toString());
	}
	
	/**
	 * Function to check if guidSet.
	 * @return boolean
	 */
	public boolean hasGuid () {
			return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetguid_(this) != null);
	}

	/**
	* JDO method for getting CDMSource.
	* @return java.lang.String
	*/
	public String getCDMSource () throws AttributeNotSetException {
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetCDMSource_(this) == null) {
			throw new AttributeNotSetException();
		}
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetCDMSource_(this);
	}

	/**
	* JDO method for setting CDMSource.
	* @param CDMSource java.lang.String
	*/

	public void setCDMSource (String CDMSource) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetCDMSource_(this, CDMSource);
	}

	/**
	* Function to check if CDMSourceSet.
	* @return boolean
	*/
	public boolean hasCDMSource() {
		return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetCDMSource_(this) != null);
	}

	/**
	 * JDO method for getting adminState.
	 * @return int
	 */
	public int getAdminState () throws AttributeNotSetException {
		// The stored Integer is unboxed. Unset is reported by exception, so 0 is a real value.
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetadminState_(this) == null) {
			throw new AttributeNotSetException();
		}
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetadminState_(this).intValue();	}
	
	/**
	 * JDO method for setting adminState.
	 * @param adminState int
	 */
	public void setAdminState (int adminState) {
		// The value is boxed into a new Integer. hasAdminState is then true for any value.
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetadminState_(this, new Integer(adminState));	}
	
	/**
	 * Function to check if adminStateSet.
	 * @return boolean
	 */
	public boolean hasAdminState () {
			return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetadminState_(this) != null);
	}

	/**
	* JDO method for getting sourceToken.
	* @return java.lang.String
	*/
	public String getSourceToken() throws AttributeNotSetException {
		// persistJdo reads the incoming object's token through this same interface method to fill
		// stknGuidMap.
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetsourceToken_(this) == null) {
			throw new AttributeNotSetException();
		}
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetsourceToken_(this);
	}

	/**
	* JDO method for setting sourceToken.
	* @param sourceToken java.lang.String
	*/

	public void setSourceToken(String sourceToken) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetsourceToken_(this, sourceToken);
	}

	/**
	* Function to check if sourceTokenSet.
	* @return boolean
	*/
	public boolean hasSourceToken() {
	    // check that attribute has been set (might be set to null in XML)
		return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetsourceToken_(this) != null);
	}

	/**
	* JDO method for getting contextIp.
	* @return java.lang.String
	*/
	public String getContextIp() throws AttributeNotSetException {
		// Unset is reported by exception. updateJdoByObj purifies and optionally normalizes the
		// value before storing it.
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetcontextIp_(this) == null) {
			throw new AttributeNotSetException();
		}
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetcontextIp_(this);
	}

	/**
	* JDO method for setting contextIp.
	* @param contextIp java.lang.String
	*/

	public void setContextIp(String contextIp) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetcontextIp_(this, contextIp);
	}

	/**
	* Function to check if contextIpSet.
	* @return boolean
	*/
	public boolean hasContextIp() {
	    // check that attribute has been set (might be set to null in XML)
		return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetcontextIp_(this) != null);
	}

	/**
	* JDO method for getting label.
	* @return java.lang.String
	*/
	public String getLabel() throws AttributeNotSetException {
		// Unset is reported by exception. updateJdoByObj purifies and optionally normalizes the
		// value before storing it.
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetlabel_(this) == null) {
			throw new AttributeNotSetException();
		}
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetlabel_(this);
	}

	/**
	* JDO method for setting label.
	* @param label java.lang.String
	*/

	public void setLabel(String label) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetlabel_(this, label);
	}

	/**
	* Function to check if labelSet.
	* @return boolean
	*/
	public boolean hasLabel() {
	    // check that attribute has been set (might be set to null in XML)
		return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetlabel_(this) != null);
	}

	/**
	* JDO method for getting bidiFormat.
	* @return java.lang.String
	*/
	public String getBidiFormat() throws AttributeNotSetException {
		// updateJdoByObj reads this on the stored record first when it decides which BiDi format
		// applies to incoming values.
		if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetbidiFormat_(this) == null) {
			throw new AttributeNotSetException();
		}
		return com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetbidiFormat_(this);
	}

	/**
	* JDO method for setting bidiFormat.
	* @param bidiFormat java.lang.String
	*/

	public void setBidiFormat(String bidiFormat) {
		com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoSetbidiFormat_(this, bidiFormat);
	}

	/**
	* Function to check if bidiFormatSet.
	* @return boolean
	*/
	public boolean hasBidiFormat() {
	    // check that attribute has been set (might be set to null in XML)
		return (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.jdoGetbidiFormat_(this) != null);
	}

	/**
	 * Get all instances of this JDO type from the database.
	 * @param TopologyActionContext ctx
	 * @param boolean excludeSubclass
	 * @return Collection of objects found in database.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		// Every ScopeJdo of the context's version is fetched through the inherited query helper.
		// excludeSubclass is passed through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * Same as getAll, but the query is also restricted to the request's run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * This delegates to the inherited gcJdo for this class at the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.class, ctx.getVersion(), ctx);
	}
	
	/**
	 * Return a Map of all attributes and their values.
	 * @return Map
	 */
	public Map getAllAttributes() {
		// This builds a snapshot keyed by attribute name. deleted, version, lastModifiedBy,
		// createdBy and lastModifiedTime are always put, possibly with null values. Every other
		// key appears only when its has-check passes and its getter succeeds.
		Map attributes = new HashMap(13);
		// external attribute
		attributes.put("deleted", new Boolean(getDeleted())); //$NON-NLS-1$
		attributes.put("version", new Long(getVersion())); //$NON-NLS-1$
		// Each optional attribute has its own try block. A failing getter is logged, its key is
		// left out, and the other attributes are still collected.
		try {
			if (hasName()) {
				attributes.put("name", getName()); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		try {
			if (hasElements()) {
				// The value is the array copy from getElements, not the stored list.
				attributes.put("elements", getElements()); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		try {
			if (hasRoles()) {
				attributes.put("roles", getRoles()); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		try {
			if (hasManagedSystemName()) {
				attributes.put("managedSystemName", getManagedSystemName()); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		try {
			if (hasObjectType()) {
				attributes.put("objectType", getObjectType()); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		// internal attribute
		try {
			if (hasDisplayName()) {
				// The call is guarded by hasDisplayName, so building this map never starts
				// display-name generation or its store update.
				attributes.put("displayName", getDisplayName()); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		try {
			if (hasExtendedAttributes()) {
				attributes.put("extendedAttributes", getExtendedAttributes()); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		try {
			if (hasBidiFlag()) {
				attributes.put("bidiFlag", new Integer(getBidiFlag())); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		attributes.put("lastModifiedBy", getLastModifiedBy()); //$NON-NLS-1$
		try {
			if (hasDescription()) {
				attributes.put("description", getDescription()); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		try {
			if (hasCmdbSource()) {
				// hasCmdbSource only checks that a string is stored. A value that fails to parse
				// still throws; the exception is logged here and cmdbSource is left out.
				attributes.put("cmdbSource", getCmdbSource()); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		attributes.put("createdBy", getCreatedBy()); //$NON-NLS-1$
		try {
			if (hasGuid()) {
				// This parses the GUID text, like cmdbSource. An unparsable value is logged and
				// the guid key is omitted.
				attributes.put("guid", getGuid()); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		try {
			if (hasCDMSource()) {
				attributes.put("CDMSource", getCDMSource()); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		try {
			if (hasAdminState()) {
				attributes.put("adminState", new Integer(getAdminState())); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		try {
			if (hasSourceToken()) {
				attributes.put("sourceToken", getSourceToken()); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		try {
			if (hasContextIp()) {
				attributes.put("contextIp", getContextIp()); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		try {
			if (hasLabel()) {
				attributes.put("label", getLabel()); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		try {
			if (hasBidiFormat()) {
				attributes.put("bidiFormat", getBidiFormat()); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
		
		}
		// The value is read through the field accessor, so it is a Long and may be null, unlike
		// the long returned by getLastModifiedTime.
		attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this)); //$NON-NLS-1$
		
		return attributes;
	}	

	/**
	 * Generate the displayName - name
	 * @return String displayName
	 * @exception AttributeNotSetException
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		
		// determine displayName
		
		log_.debug("generateDisplayName() start"); //$NON-NLS-1$
		// Worked case: a set, non-empty name is returned after purification. A missing or empty
		// name falls through to naming rule 0. That rule checks the same attribute, so it also
		// yields nothing, and the method ends in AttributeNotSetException.
		String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		
		// naming convention
		log_.debug("temporary hack"); //$NON-NLS-1$
		boolean disabled =  false;
		disabled = false;
		
		if (hasName()) {
			str = str + getName();
		} else {
			attrNotSet = true;
		}
		
		// Both parts are needed. attrNotSet covers a missing name, and the str checks cover a name
		// that was set but is empty.
		if (!attrNotSet && (str != null) && !str.equals("")) { //$NON-NLS-1$
			name = name + str;
		}else { //do naming rule 0
			
			log_.debug("attribute name not set"); //$NON-NLS-1$
			// Naming rule 0 reads the same name attribute. It can only return a value in cases
			// already handled by the branch above, so reaching this point means the exception
			// below is thrown.
			name = generateDisplayNameWithNamingRule0();
			if((name == null) || (name.equals(""))) { //$NON-NLS-1$
				log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
				throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
			}
		}

		
        //purify string length
        return purifyString(name, 192);
	}
	
	/* generates the displayName using naming rule 0
	 * 
	 * @return String displayName
	 * @exception AttributeNotSetException
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

		// Both disabled flags are fixed at false, so the first branch can never run and only the
		// name check decides. A set, non-empty name is returned; anything else is logged and an
		// empty result is returned.
		log_.debug("generateDisplayNameWithNamingRule0() start"); //$NON-NLS-1$
		String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled =  false;
		boolean disabledExist = false;

		disabled = false;
 
		if (hasName()) {
			str = str + getName();
		} else {
			attrNotSet = true;
		}
		
		if (disabled && !disabledExist) {
			
			//attribute name is disabled and not set
			log_.debug("attribute name is disabled and not set"); //$NON-NLS-1$
		} else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) { //$NON-NLS-1$
			
			// attribute name is not set or its value is either empty or null
			log_.debug("attribute name not set or null value"); //$NON-NLS-1$
			log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
		} else {
			// Only this branch produces a non-empty result. The caller treats any empty or null
			// result as failure.
			name = name + str;
			
		}
		
		return name;
	}

    /**
     * This entry point starts a fresh source-token map for a single call. Callers that need the
     * token-to-GUID mapping afterwards use the Map overload or persistJdo3.
     */
    public static com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo persistJdo(com.seldelor.platform.model.discovery.scope.Scope obj, 
                                                                                TopologyActionContext ctx) 
                                                                                throws AccessException,
                                                                       MissingKeyException,
                                                                       com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.scope.Scope, TopologyActionContext)");  //$NON-NLS-1$
        //------------------------------
        // Declarations
        //------------------------------
        ScopeJdo returnValue = null;
        
        //------------------------------
        // Body
        //------------------------------
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        //------------------------------
        // Return
        //------------------------------
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.scope.Scope, TopologyActionContext)");  //$NON-NLS-1$
        return returnValue;
    }
    
    /**
     * This is the full write path for one top-level Scope. It computes GUIDs, optionally merges
     * duplicate masters and correlates aliases, queues all record changes in one JdoUpdateMap,
     * applies them with updatePersistentStore, and finally updates GUID aliases. stknGuidMap is
     * filled with the source token of every record touched.
     */
    public static com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo persistJdo(com.seldelor.platform.model.discovery.scope.Scope obj,
                                                                                Map stknGuidMap,
                                                                                TopologyActionContext ctx) 
                                                                                throws AccessException,
                                                                       com.ibm.cdb.topomgr.MissingKeyException,
                                                                       com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.scope.Scope, Map, TopologyActionContext)");  //$NON-NLS-1$
        //------------------------------
        // Declarations
        //------------------------------
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // This is a scratch map passed to computeGuidResults; nothing in this method reads it
        // afterwards.
        HashMap dependencyMap = new HashMap(13);
        // Despite its name this is a List of GuidResult entries. It is shared by every later step:
        // merging, correlation, the inner persistJdo, findJdo and updateGuids.
        List guidMap = null;
        // This collects all queued changes for this call. The store is not written until
        // updatePersistentStore runs on it below.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        //------------------------------
        // Compute dependent GUIDs
        // process shared CIs
        //------------------------------
        try {
            // This computes candidate GUIDs for obj and its dependents at the context's version.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());            
            
            // Only do merging if all the following are true:
            // 1) Reconciliation enhancement feature flag is on
            // 2) Reconciliation merge flag is on
            if (props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled()) {
                // Check if this object has multiple masters
                List masterGuids = getGuidMasters(obj, guidMap);
                
                // Only merge when the object has more than one master
                if (masterGuids != null && masterGuids.size() > 1) {
                    // Fetch JDOs for each of the master objects
                	ArrayList masterJdos = new ArrayList();
                    // Each master is looked up in the store directly, without alias resolution. A
                    // master with no stored record leaves null in its slot;
                    // determineDurableMasterJdo receives the list as is and the merge loop skips
                    // the nulls.
                    for (int i = 0; i < masterGuids.size(); i++) {
                    	Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }                    
                    
                    // Determine which of the master objects are going to be the 
                    // durable and transient master JDOs for the merge operation
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // If no durable master can be chosen, the whole merge is skipped and the GUID
                    // order is left unchanged.
                    if (durableJdo != null) {
                    // The durable record is taken out of the list so that the loop below only
                    // meets transient masters.
                    masterJdos.remove(durableJdo);
                    
                    // Update GUID result to have new master GUID as the 1st in the list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // This moves the durable GUID to the front of obj's GUID list. Example: [A, B,
                    // C] with durable B becomes [A, C] after the remove and [B, A, C] after
                    // inserting at 0, so B comes first for every later lookup.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    // Perform merge with transient master object(s)
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each remaining non-null master is merged into the durable one. The
                            // merge receives the same updateMap, so its changes are applied
                            // together with this object's updates.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            
            // When GUID aliasing is on, the computed GUIDs are correlated at the context's version
            // before any record is created or looked up.
            if (props.getTopomgrGuidAliasing()) {
                // Do GUID correlation
                correlateGuids(guidMap, ctx.getVersion());
            }  
        } catch (Throwable tx) {
            // Any Throwable from GUID computation, merging or correlation is logged and turned
            // into MissingKeyException, so none of the later steps run.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), tx); //$NON-NLS-1$
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
        }
        
        //------------------------------
        // Create/update JDOs from real
        // objects
        //------------------------------
        ScopeJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        //------------------------------
        // Update DB
        //------------------------------
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        //------------------------------
        // Update GUIDs
        //------------------------------
        log_.debug("Updating GUIDs"); //$NON-NLS-1$
        // The aliasing update runs only after the store update. It needs a raw JDBC connection
        // from the Kodo persistence manager, which is closed in finally even if updateGuids fails;
        // a failure to close is only logged.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch (Exception e)
                {
                    log_.error("Unexpected error", e); //$NON-NLS-1$
                }
            }
        }
        log_.debug("Updating GUIDs - done"); //$NON-NLS-1$
        
        //------------------------------
        // Return
        //------------------------------
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.scope.Scope, Map, TopologyActionContext)");  //$NON-NLS-1$
        // The record found or created before the store update is returned. It is null when the
        // final lookup in the inner persistJdo found nothing usable.
        return jdo;
    }
    
    /**
     * This method should only be called for a top level AMO.  The JDO for the 
     * AMO and all contained objects should be created/updated.
     */
    public static com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo persistJdo(com.seldelor.platform.model.discovery.scope.Scope obj,
                                                                                List guidMap,
                                                                                TopologyActionContext ctx,
                                                                                Set processedObjs,
                                                                                JdoUpdateMap updateMap,
                                                                                Map stknGuidMap) 
                                                                       throws AccessException,
                                                                       MissingKeyException,
                                                                       GuidExistsException {
        
        //------------------------------
        // Declarations
        //------------------------------
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        Guid guid;
        
        
        //String to hold attrPrios String read in from the db object
        String attrPriosFromDb = null;
        
        //------------------------------
        // Create/update JDOs with
        // top-level or only object
        //------------------------------
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // There is no record yet, neither pending nor stored. A new ScopeJdo is created under
        // obj's top GUID, and that GUID must exist.
        if (existingJdo == null) {
            
            guid = getTopGuid(guidMap, obj);
            if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj})); //$NON-NLS-1$               
                // Without a top GUID the object cannot be keyed, so the call fails before anything
                // is queued for it.
                throw new MissingKeyException();
            }
            
            // construct the jdo object and add the property attributes which were parsed
            ScopeJdo jdo = new ScopeJdo(guid, ctx);
            
            // manage source token (stkn) to guid mapping
            try {
                if (obj.hasSourceToken()) {
                    // With a source token, the token maps to this object's GUID; a later object
                    // with the same token overwrites the entry. Without a token, the GUID is added
                    // to a set shared by all token-less objects, which is created on first use.
                    stknGuidMap.put(obj.getSourceToken(), guid);
                } else {
                    if(stknGuidMap.containsKey("") ) { //$NON-NLS-1$
                        // there are already 1 or more objects that don't have a sourcetoken attached. 
                        // we need to add this to the set that already exists with this empty sourcetoken
                        Set guidSet = (Set)stknGuidMap.get(""); //$NON-NLS-1$
                        guidSet.add(guid);
                        stknGuidMap.remove(""); //$NON-NLS-1$
                        // re-add the set back into the map
                        stknGuidMap.put("", guidSet); //$NON-NLS-1$
                        
                    } else { // no object without a sourcetoken has been added yet
                        Set guidSet = new HashSet();
                        guidSet.add(guid);
                        // This is the first token-less object in this map, so it starts the shared
                        // set under the key used for objects without a source token.
                        stknGuidMap.put("", guidSet); //$NON-NLS-1$
                    }
                }
            } catch(AttributeNotSetException e) {
                // A failure to read the token is only logged. The record is still created and
                // updated, just without a mapping entry.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); //$NON-NLS-1$
            }
            
            // The insert is queued before the attribute updates, so the lookup at the end of this
            // method finds the new record in the update map by GUID. attrPriosFromDb stays null
            // because nothing is stored yet.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + guid); //$NON-NLS-1$ //$NON-NLS-2$
            try {
            	
                // The new record is filled from obj. GuidExistsException is logged and rethrown;
                // other failures come out as MissingKeyException.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                

            } catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
                throw e;
            }
        } else {
            // The existing record is registered in the update map without changing it, so the
            // final findJdo and child lookups find it there by GUID.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            //getting the attrPriosFromDB if it exists
            if(existingJdo != null && existingJdo.hasAttrPrios()) {
            	// The stored priority string is passed on so that prioritization can compare the
            	// incoming data source against the sources that set each attribute earlier.
            	attrPriosFromDb = existingJdo.getAttrPrios();
            	if(attrPriosFromDb != null){
            		log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb); //$NON-NLS-1$
            	}
            }

            // manage source token (stkn) to guid mapping
            try {
                if (obj.hasSourceToken()) {
                    // This mirrors the mapping for new records, but uses the existing record's
                    // GUID. That GUID can differ from obj's computed top GUID when the record was
                    // found through its master GUID.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if(stknGuidMap.containsKey("") ) { //$NON-NLS-1$
                        // there are already 1 or more objects that don't have a sourcetoken attached. 
                        // we need to add this to the set that already exists with this empty sourcetoken
                        Set guidSet = (Set)stknGuidMap.get(""); //$NON-NLS-1$
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove(""); //$NON-NLS-1$
                        stknGuidMap.put("", guidSet); //$NON-NLS-1$
                    } else { // no object without a sourcetoken has been added yet
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet); //$NON-NLS-1$
                    }
                }
            } catch(AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); //$NON-NLS-1$
            }
            
            // Object already exists, so undelete and update priority/runId
            
            // deleted flag
            if (existingJdo.getDeleted()) {
                // A record that was marked deleted is revived through a queued update rather than
                // by calling undelete.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); //$NON-NLS-1$
            }

            // priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Only a smaller request priority replaces the stored one. Stored 5 with request 3
                // queues 3, while request 7 leaves 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()))); //$NON-NLS-1$
            }
            
	        // The existing record is a ScopeJdo or a subclass of it. It is updated in place, and
	        // then runId is moved to the request's run id if it differs.
	        if (com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                	
                    ((ScopeJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
                    throw e;
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // This check runs after the attribute updates were queued, and only on this
                    // branch; new records already got the run id in their constructor.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()))); //$NON-NLS-1$
                }
            } else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.class)) {
                
                //------------------------------
                // We are morphing this object
                // from its existing sub-class to
                // this new sub-class
                //------------------------------
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()); //$NON-NLS-1$
                ScopeJdo jdo;
                try {
                    // The existing record's class is a superclass of ScopeJdo. A new ScopeJdo with
                    // the same GUID takes its place, and it inherits the old primary key so that
                    // the row keeps its identity.
                    jdo = new ScopeJdo(existingJdo.getGuid(), ctx);
                    // Need to reset PK before morphing - otherwise we will get a new PK
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); //$NON-NLS-1$
                    throw new MissingKeyException();
                }
                // copyJdo runs on the old record, so that record's own implementation decides
                // which attributes reach the new ScopeJdo. morphJdo is then given both records and
                // the update map.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
	            try {
	                // The morphed record is updated from obj with the old record's priority
	                // string, because the stored priorities belong to the same GUID.
	                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException e) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
	                throw e;
	            }
            } else {
                try {
                    // A record of an unrelated class under the same GUID is only logged, and no
                    // update is queued for obj. The type check below then decides what is
                    // returned.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "ScopeJdo", existingJdo.getClass().getName()})); //$NON-NLS-1$ //$NON-NLS-2$
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); //$NON-NLS-1$
                }
            }
        }
        
        //------------------------------
        // Populate class data
        //------------------------------
        ScopeJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // obj is looked up again now that the new or morphed record is in the update map, and
            // the result is cast. A record of another type causes ClassCastException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ScopeJdo)bjdo;
        } catch (ClassCastException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); //$NON-NLS-1$
            
            // Throw the exception to prevent wrong update or data lost.
            try {
                // getGuid is called first, so a record without a GUID ends in the
                // AttributeNotSetException branch. That branch only logs and lets the method go on
                // with a null result.
                bjdo.getGuid();
                // This is built from existingJdo, which is set only on the branch where a record
                // was found at the start.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
                throw iex;
            }
        }
        if ((objToReturn == null) || (!(objToReturn instanceof com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo))) {
            // findJdoTest is run only for its logging: sameJdoTest reports every name mismatch it
            // meets. Its return value is dropped and null is returned after the generic error.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ScopeJdo"})); //$NON-NLS-1$ //$NON-NLS-2$
        }
            
        return objToReturn;
    }
    
    /**
     * Delegates to persistJdo(obj, stknGuidMap, ctx).
     * 
     */
    public static ScopeJdo persistJdo3(com.seldelor.platform.model.discovery.scope.Scope obj, 
                                                 TopologyActionContext ctx,
                                                 Map stknGuidMap)
                                                 throws AccessException,
                                                 MissingKeyException,
                                                 GuidExistsException {
        // Same as the Map overload, with the parameters in a different order.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.scope.Scope, TopologyActionContext, Map"); //$NON-NLS-1$
        //------------------------------
        // Declarations
        //------------------------------
        ScopeJdo returnValue = null;
        
        //------------------------------
        // Body
        //------------------------------
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        //------------------------------
        // Return
        //------------------------------
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.scope.Scope, TopologyActionContext, Map"); //$NON-NLS-1$
        return returnValue;
    }

    /**
     * Retrieves a JDO with given key
     * @param obj
     * @param ctx
     * @return
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.discovery.scope.Scope obj, 
                                        TopologyActionContext ctx)
                                        {
        //------------------------------
        // Retrieve object for given key
        //------------------------------
    	try {
	        // Without a GUID on the model object there is nothing to look up, so null is returned
	        // instead of an exception.
	        if (!obj.hasGuid() || obj.getGuid() == null) {
	            return null;
	        }
	        // This goes through the alias-resolving lookup, so a GUID that is an alias still finds
	        // the master record.
	        return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); //$NON-NLS-1$
        }
        
        return null;
    }
    
    public static BaseJdo getJdo(com.seldelor.platform.model.discovery.scope.Scope obj, 
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
                                    throws MissingKeyException {
        
        // Use NamingUtility to compute the GUID
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Any failure in computing GUIDs yields null rather than an exception, so callers
            // cannot tell it apart from "not stored".
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable tx) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), tx); //$NON-NLS-1$
            return null;
        }
        
        // No master but a top GUID means obj can be identified but is not stored yet, so null is
        // returned. With no top GUID either, obj cannot be identified at all, so
        // MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }
        
        try {
            // The master GUID is queried directly at the context's version. Any query failure is
            // logged and reported as null.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable tx) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), tx); //$NON-NLS-1$
        }
        
        return null;
    }
    
    /**
     * Retrieves a JDO with given guid
     * @param guid
     * @param ctx
     * @return
     */
    public static BaseJdo getJdoByGuid(final Guid guid, 
                                        TopologyActionContext ctx) {
        //------------------------------
        // Retrieve object for given guid
        //------------------------------
        Connection conn = null;
        try
        {
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            // The GUID is first resolved to its master through the aliasing table at the context's
            // version, so an alias and its master find the same record.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo not found : " + guid); //$NON-NLS-1$
                // If there is no master, the GUID is unknown at this version, which is a normal
                // miss logged at debug level.
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }
        catch(Exception e) {
            // Any failure, including getting the connection, is logged and ends in null. The
            // finally block still tries to close the connection, and an error there is only
            // logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), e); //$NON-NLS-1$
        }
        finally
        {
            try
            {
                conn.close();
            }
            catch (Exception e)
            {
                log_.error("Unexpected error", e); //$NON-NLS-1$
            }
        }
        return null;
    }
    
    /**
     * This queries directly by GUID without alias resolution. Callers pass a GUID that is already
     * a master.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, 
                                                        TopologyActionContext ctx) {
        //------------------------------
        // Retrieve object for given guid
        //------------------------------
        try {
            //------------------------------
            // Build the argument decleration
            // for query.
            //------------------------------
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion(); //$NON-NLS-1$
            //argment parameters to be passed to query
            List paramList = new Vector();
            // The GUID is bound as a query parameter, while the version is concatenated into the
            // filter text as a number.
            paramList.add(guid.toString());
            //parameter declaration
            String paramDecl = "java.lang.String param1"; //$NON-NLS-1$
            
            // runQuerySingle returns one matching ScopeJdo or null. Any exception from it is
            // logged and null is returned.
            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.discovery.scope.Scope found : " + guid); //$NON-NLS-1$
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo not found - " + filter); //$NON-NLS-1$
            }
        } catch(Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), e); //$NON-NLS-1$
        } 
        return null;
    }
    /**
     * Check in the existing updateMap for an object using GUID as
     * the criteria, then look up the master GUID in the persistent store.<br>
     * Possible return values are:<br>
     * - null if no matching object
     * - jdo reference if a foundMatch occurs<br>
     * 
     * @return BaseJdo
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.discovery.scope.Scope obj,
                                    List guidMap,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
                                    throws MissingKeyException {
        
        // obj's top GUID is required; without it the object cannot be keyed and
        // MissingKeyException is thrown.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj})); //$NON-NLS-1$               
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid); //$NON-NLS-1$ //$NON-NLS-2$
        // Pending records take precedence over stored ones. The update map is scanned by GUID
        // equality whatever the record's class, so a match of the wrong type is returned as is and
        // caught by the cast in persistJdo.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    return (BaseJdo) j;
                }
            } catch (AttributeNotSetException ex) {
                // A pending record without a GUID is logged and skipped; the scan continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }
        }
        
        // Only the master GUID is looked up in the store. If there is no master, the object is
        // taken as not stored.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /** 
     * Looks for the matching object in UpdateMap first and if it could not
     * find any such object then looks for in the persistable store(database).
     * Returns the BaseJdo object if found else null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.discovery.scope.Scope obj,
	                                    TopologyActionContext ctx,
	                                    JdoUpdateMap updateMap)
	                                    throws MissingKeyException {
	        boolean missingKey = false;
	        
	        try {
	            // This key-based search matches on the name attribute, not on GUIDs, unlike the
	            // guid-list findJdo above.
	            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	            if (jdo != null) {
	                return jdo;
	            }
	        } catch (MissingKeyException mkex) {
	            missingKey = true;
	        }
	        
	        // You got here then the object is not in either the UpdateMap or the persistable
	        // store, we should throw Exception to prevent wrong update to the DB.
	        if (missingKey) {
	            // A MissingKeyException from the specific search is replaced by a new one that
	            // carries the model class name. A null result without that exception is returned
	            // as null.
	            throw new MissingKeyException("com.seldelor.platform.model.discovery.scope.Scope"); //$NON-NLS-1$
	        }
	        
	        return null;
	}
    
    /**
     * Look for a matching object in the UpdateMap first and if it could not
     * find any such object then look for in the persistable store(database).
     * @param TopologyActionContext ctx
     * @param JdoUpdateMap updateMap
     * @return Returns the BaseJdo object if a match found else null.
     * @exception MissingKeyException If an object is missing a unique attribute.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.discovery.scope.Scope obj, 
                                                TopologyActionContext ctx,
                                                JdoUpdateMap updateMap)
                                                throws MissingKeyException {
        // Name is the only key. It is collected once by getJdoKeys and compared by sameJdo against
        // each pending ScopeJdo, and only then does the search fall back to the GUID-based getJdo.
        Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;
        try {
	        // Collect the key values of the object
	        objKeys = getJdoKeys(obj, ctx, updateMap);

	        
	        //-------------------------------------
	        // Fist search in the JDOs added to 
	        // the UpdateMap but not persisted yet 
	        //-------------------------------------
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while(iter.hasNext()) {
                j = (BaseJdo) iter.next();
                
                //---------------------------------------------
                // Compare the BaseModelObject to the BaseJdo
                // for a match
                //---------------------------------------------
                if ((j instanceof com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo) && ((ScopeJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                   // The first pending match wins, in the iteration order of the update map's
                   // record set.
                   return j;
                }
            }
	        
	        //-------------------------------------
	        // Then search for this in the
	        // persistable store
	        //-------------------------------------
	        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        
	        //-------------------------------------
	        // Return the JDO if it exists in the
	        // persistable store.
	        //-------------------------------------
	        if (jdo != null) {
	            // getJdo has already resolved the master GUID, so this is the master's stored
	            // record.
	            return jdo;
	        } 
	        
	        // No match found
	        return null;
        } finally { 
            // The key map is cleared on every exit, including exits by exception, because it is
            // private to this call.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
	/** 
	 * Looks for the matching object in UpdateMap first and if it could not
	 * find any such object then looks for in the persistable store(database).
	 * Returns the BaseJdo object if found else null.
	 */
	public static BaseJdo findJdoTest(com.seldelor.platform.model.discovery.scope.Scope obj,
	                                    TopologyActionContext ctx,
	                                    JdoUpdateMap updateMap)
	                                    throws MissingKeyException {
		// This wraps findSpecificJdoTest. It returns the match itself or null, and the null check
		// adds nothing.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	    if (jdo != null) {
	        return jdo;
	    }
	    return null;
	}
    
	/**
	 * This is a diagnostic version of findSpecificJdo. Instead of precomputed keys, each pending
	 * candidate is checked with sameJdoTest, which logs the reason for every mismatch, and then
	 * the same store fallback through getJdo follows.
	 */
	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.discovery.scope.Scope obj, 
	                                                TopologyActionContext ctx,
	                                                JdoUpdateMap updateMap)
	                                                throws MissingKeyException {
		//------------------------------------------------
		// Fist search in the BaseJdo's added to 
		// the UpdateMap but not persisted yet 
		//------------------------------------------------
		Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
		while(iter.hasNext()) {
	        j = (BaseJdo) iter.next();
	        
	        //---------------------------------------
	        // Compare the BaseModelObject to the 
	        // BaseJdo for a match
	        //---------------------------------------
	        if ((j instanceof com.seldelor.platform.model.discovery.scope.Scope) && ((ScopeJdo)j).sameJdoTest(obj, ctx, updateMap)) {
	           return j;
	        }
	    }
	    
	    //-------------------------------------
	    // If no match was found in updated 
	    // BaseJdo's then search for this in the
	    // persistable store
	    //-------------------------------------
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    
	    //-------------------------------------
	    // Return the BaseJdo if it exists in the
	    // persistable store.
	    //-------------------------------------
	    if (jdo != null) {
	        return jdo;
	    } 
	    
	    // No match found
	    return null;
	}
    
	/**
	 * This method is responsible for comapring the object with jdo
	 * and check whether it is same jdo
	 */
    public boolean sameJdo(com.seldelor.platform.model.discovery.scope.Scope obj , Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // A missing name key counts as "not the same", so an object without a name never matches a
        // pending record.
        boolean notSame = false;

        //-------------------------------------------
        // Compare each of the attribute values
        // that are unique to this object.
        //-------------------------------------------
        if(!notSame) { 
            if( objKeys.get("name") != null) { //$NON-NLS-1$
                String objVal = (String)objKeys.get("name"); //$NON-NLS-1$
                // The comparison uses findLatestValue for name, given the stored name and the
                // update map, rather than the stored field alone.
                String jdoVal = (String)this.findLatestValue(this, "name", this.jdoGetname_(this), updateMap); //$NON-NLS-1$
                
                // The incoming key was already purified by getJdoKeys. The match is decided by
                // stringCompare, not String.equals.
                if( !stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            //---------------------------------------------
            // None of the unique attributes are not the same, so it must
            // be the same object.
            //---------------------------------------------
            return true;
        } else {
            return false;
        }
    }
    

    public boolean sameJdoTest(com.seldelor.platform.model.discovery.scope.Scope obj , TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException { 
        boolean notSame = false;
        
        if(!notSame) { 
            try {
                if( obj.hasName()) {
                    // Unlike sameJdo, an object without a name is treated as the same record. Only
                    // a name that differs or cannot be read makes it "not the same".
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)this.findLatestValue(this, "name", this.jdoGetname_(this), updateMap); //$NON-NLS-1$
                    
                    if( !stringCompare(objVal, jdoVal)) {
                        notSame = true;

                        // A new Exception is attached only so that the log carries the stack of
                        // the failed match; nothing is thrown.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.discovery.scope.Scope", jdoVal, objVal}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
            } catch(AttributeNotSetException e ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.scope.Scope", "name"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
                notSame = true;
            }
        }

        if (!notSame) {
            //---------------------------------------------
            // None of the unique attributes are not the same, so it must
            // be the same object.
            //---------------------------------------------
            return true;
        } else {
            return false;
        }
    }
    
  
	/**
	 * This method is responsible for return hash map of jdo keys
	 * 
	 * @param obj
	 * @param ctx
	 * @return
	 */
    public static Map getJdoKeys (com.seldelor.platform.model.discovery.scope.Scope obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Name is the only key, passed through purifyString with 192, the same first step
        // updateJdoByObj applies to name. The map is empty when obj has no name, and sameJdo then
        // reports no match.
        Map keys = new HashMap(13);
        
        //collecting the key values
        try {
            if(obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192)); //$NON-NLS-1$
            }
        } catch(AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.scope.Scope", "name"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        return keys;
    }
    
 	
    /**
     * Two records match only when both have a name and the names are equal. A null argument or a
     * null name on either side means no match.
     */
    public boolean similarJdo(ScopeJdo obj) {
        if (obj == null) {
            return false;
        }
        
        boolean notSimilar = false;

        if (!notSimilar) {
            // The static accessor is called through this, but it reads the field of whichever
            // instance it is given, so obj's name is read from obj.
            if ((this.jdoGetname_(this) == null) || (this.jdoGetname_(obj) == null)) {
                notSimilar = true;
            } else if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
                notSimilar = true;
            }
        }
        
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }
   
    /**
     * Queues one update per attribute present on obj into updateMap and never writes this record's
     * fields directly. Each attribute may be purified and BiDi-normalized, then
     * apc_.checkPrioritization decides whether the incoming data source may overwrite it. Every
     * written attribute is noted in attrsThatWereSet so that attrPrios can be rebuilt at the end.
     */
    public void updateJdoByObj(com.seldelor.platform.model.discovery.scope.Scope obj, 
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb   ) 
                               throws MissingKeyException,
                               GuidExistsException {

        
        /* Prioritization flags and variables */
        //used for keeping track of incoming attributes so that
        // prioritization info can be recorded
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        
        // look at how deep we are in the classes
        // so that we can get authority (highest priority)
        // if we need to do so.
        ArrayList classNames = updateMap.getClassNames();
        // The class name goes into the update map's shared list before the cycle check, so it is
        // appended even when obj was already processed.
        classNames.add(OBJECT_CLASS_NAME);
        
        // Get a datasourceId
        Guid mssGuid = ctx.getMssGuid();
        // This stays -99999 when apc_ is null. In that case every shouldWrite stays true and the
        // number only ends up in the attrsThatWereSet notes.
        int incomingDataSourceId = -99999;
        
        //create an empty map to hold info about current attributes and their priorities
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if(apc_ != null){
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        	// The stored priority string from persistJdo is parsed into per-attribute data-source
        	// information, which every checkPrioritization call below receives.
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        
        //------------------------------
        // Check that we don't go into
        // an infinite loop
        //------------------------------
        if (processedObjs.contains(obj)) {
            // This guards against cycles through child objects. obj is added to processedObjs just
            // before its children are persisted, so a child that leads back to obj returns here
            // without queuing anything more.
            return;
        }
        
        try {       
        // Get the bidi processing required for current object and set the 
        // bidiFormat on the object.
                String bidiFormat = null;
                boolean endLookup = false;
                // endLookup stops the search for a format once obj's flag settles it.
                // bidiTransform controls whether the string attributes below go through
                // BiDiNormalization.
                boolean bidiTransform = true;

                // Prefer the bidiFormat already stored on this JDO.
                if (this.hasBidiFormat()) {
                    // A format already stored on this record takes precedence over any later
                    // source.
                    bidiFormat = this.getBidiFormat();
                }

                // Flag cases, traced: 2 ends the search and uses obj's own format if none was
                // stored; 1 ends it and auto-detects a format if none was stored; 3 or 4 end it
                // and switch transformation off; any other value, or no flag, falls through to the
                // request context.
                if (obj.hasBidiFlag()) {
                    // This object has its own flag
                    int bidiFlag = obj.getBidiFlag();

                    if (bidiFlag == 2)
                    {
                        endLookup = true;

                        // Use the object's bidiFormat if we haven't obtained a bidiFormat
                        // previously from the database
                        if ((bidiFormat == null) && (obj.hasBidiFormat())) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                    else if (bidiFlag == 1)
                    {
                            endLookup = true;

                        // Attempt to auto-detect the format since we haven't obtained one
                        // previously from the database.
                        if (bidiFormat == null) {
                            // Auto-detection works on the whole incoming object and only runs when
                            // the stored record gave no format.
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                    }
                    else if ((bidiFlag == 3) || (bidiFlag == 4))
                    {
                            endLookup = true;
                            // Transformation is switched off here, but a stored format still
                            // reaches obj through the step below.
                            bidiTransform = false;
                    }
                }

                // If we didn't find an end path, evaluate whether a transformation 
                // can be done from the context level.
                if (!endLookup) {
                        String ctxBidiFormat = null;
                        ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                        // In the fall-through case, a request without a format switches
                        // transformation off. Otherwise the request format is used unless a stored
                        // one was found. Example: nothing stored, no flag, request format F gives
                        // F with transformation on.
                        if (ctxBidiFormat == null) {
                                bidiTransform = false;
                        } else if (bidiFormat == null) {
                                bidiFormat = ctxBidiFormat;
                        }
                }


                // Set the object's bidiFormat based on the computation above.
                if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                    // The result is written onto obj itself, and the bidiFormat step below reads
                    // it back. A format that fails verifyBiDiFormatValue is cleared to null, so no
                    // bidiFormat update is queued for it.
                    obj.setBidiFormat(bidiFormat);
                } else {
                    obj.setBidiFormat(null);
                }
            //------------------------------------------------------------------------
            // Go through each property of Scope (including inherited class
            // properties) and carry out the update.
            // java.lang.String
            //------------------------------------------------------------------------
            try {
            	
                if (obj.hasName()) {
                    // String attributes are purified with 192 first and normalized second, so
                    // normalization sees the purified text.
                    String strVal = purifyString(obj.getName(), 192);
                    if (bidiTransform) {
                            log_.debug("BiDi Transf of name"); //$NON-NLS-1$
                            // The attribute name and getClassName are passed so the handler can
                            // choose per-attribute rules; bidiFormat is the value computed above.
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat); //$NON-NLS-1$
                    }            	
                   
                    //---------------------------
                    //setting prioritization
                    //---------------------------
                    boolean shouldWrite = true;
                    if(apc_ != null){
                    	// checkPrioritization gets the incoming data source, the parsed stored
                    	// priorities, the class list and the attribute name. A false result skips
                    	// both the update and the note in attrsThatWereSet.
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name"); //$NON-NLS-1$
                    }
                    
                    //do the update
                    if( shouldWrite){
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));  //$NON-NLS-1$
                        
                        String tmp = "name"; //$NON-NLS-1$
                        // Notes are keyed by the lower-cased attribute name and hold the incoming
                        // data source id. For example, managedSystemName is noted as
                        // managedsystemname, and name stays name.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                    
                }
            } catch (AttributeNotSetException e) {
                // A failing getter only skips this attribute. The following attributes are still
                // processed because each has its own try block.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }

            try {
                // obj is marked as processed here, after name and before the children, which is
                // what lets the cycle check stop recursion through elements and roles.
                processedObjs.add(obj);
            //------------------------------------------------------------------------
            // Go through each property of Scope (including inherited class
            // properties) and carry out the update.
            // com.seldelor.platform.model.discovery.scope.ScopeElement[]
            //------------------------------------------------------------------------
                if (obj.hasElements()) {
                    ScopeElement[] array = obj.getElements();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                // Null entries are skipped with a warning, so the stored list can
                                // be shorter than the incoming array.
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.discovery.scope.ScopeElement"})); //$NON-NLS-1$ //$NON-NLS-2$
                            } else {
                                
                                try {
                                    // Each element is persisted or found through persistOther,
                                    // using the same GUID list, processed set, update map and
                                    // token map. The returned record is cast to ScopeElementJdo.
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((ScopeElementJdo) bj);
                                } catch (GuidExistsException e) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
                                    // GuidExistsException aborts the whole update and reaches the
                                    // caller unchanged through the outer handler.
                                    throw e;
                                }

                            }
                        }
                        
                    }
                    // setting prioritization
                    boolean shouldWrite = true;
                    // Prioritization is checked only after the children have been persisted, so a
                    // refused write still leaves the children's own updates queued. Only the link
                    // list on this record stays as it was.
                    if(apc_ != null){
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "elements"); //$NON-NLS-1$
                    }
                    
                    //do the update
                    if(shouldWrite) {
                        // We are replacing the set but if the update tries to do array indexing
                        // JDO tries to call equals on each element which walks through the model again.
                        // In general it is more efficient to just remove the existing items and add the
                    // new items again - hence replacing should be done with removeAll is false
                        updateMap.add(this, new JdoArrayUpdate(this, "elements", (ScopeElement[]) newSet.toArray(new ScopeElement[0]), false, null, false)); //$NON-NLS-1$
                        
                        // The note is made only when the list update was queued.
                        String tmp = "elements"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                // A failing getter skips the element list; roles and the rest still run.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }

            //------------------------------------------------------------------------
            // Go through each property of Scope (including inherited class
            // properties) and carry out the update.
            // com.seldelor.platform.model.topology.process.Role[]
            //------------------------------------------------------------------------
                try {
                if (obj.hasRoles()) {
                    // Roles are handled like elements: null entries are skipped with a warning and
                    // each role is persisted through persistOther.
                    Role[] array = obj.getRoles();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"})); //$NON-NLS-1$ //$NON-NLS-2$
                            } else {
                                
                                try {
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    // The persisted record is cast to RoleJdo, and the compare
                                    // methods rely on that type for every entry.
                                    newSet.add((RoleJdo) bj);
                                } catch (GuidExistsException e) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
                                    throw e;
                                }

                            }
                        }
                        
                    }
                    // setting prioritization
                    boolean shouldWrite = true;
                    // The roles array update below differs from the element one by passing
                    // ControlsAccess.class and true where elements pass null and false.
                    if(apc_ != null){
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles"); //$NON-NLS-1$
                    }
                    
                   
                    //do the update
                    if(shouldWrite) {
                        // We are replacing the set but if the update tries to do array indexing
                        // JDO tries to call equals on each element which walks through the model again.
                        // In general it is more efficient to just remove the existing items and add the
                    // new items again - hence replacing should be done with removeAll is false
                        updateMap.add(this, new JdoArrayUpdate(this, "roles", (Role[]) newSet.toArray(new Role[0]), false, ControlsAccess.class, true)); //$NON-NLS-1$
    
                        String tmp = "roles"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }

            //------------------------------------------------------------------------
            // Go through each property of Scope (including inherited class
            // properties) and carry out the update.
            // java.lang.String
            //------------------------------------------------------------------------
                try {
                if (obj.hasManagedSystemName()) {
                    // The same steps as name apply: purification with 192, optional normalization,
                    // prioritization, then a note.
                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if (bidiTransform) {
                            log_.debug("BiDi Transf of managedSystemName"); //$NON-NLS-1$
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat); //$NON-NLS-1$
                    }

                   
                    //---------------------------
                    //setting prioritization
                    //---------------------------
                    boolean shouldWrite = true;
                    if(apc_ != null){
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName"); //$NON-NLS-1$
                    }
                   
                    //do the update
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal)); //$NON-NLS-1$
                        
                        String tmp = "managedSystemName"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }

            //------------------------------------------------------------------------
            // Go through each property of Scope (including inherited class
            // properties) and carry out the update.
            // java.lang.String
            //------------------------------------------------------------------------
                try {
                if (obj.hasObjectType()) {
                    // objectType is copied as is: no purification, normalization or
                    // prioritization. It is also not noted in attrsThatWereSet, so the rebuilt
                    // attrPrios records no source for it.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType())); //$NON-NLS-1$
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }

            //------------------------------------------------------------------------
            // Go through each property of Scope (including inherited class
            // properties) and carry out the update.
            // byte[]
            //------------------------------------------------------------------------
            try {
                if (obj.hasExtendedAttributes())
                {
                	// setting prioritization
                	boolean shouldWrite = true;
                	if(apc_ != null){
                    	// Prioritization is decided before the bytes are read, so a refused write
                    	// never touches the incoming array.
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");    //$NON-NLS-1$
                    }
                    
                	byte[] newByte = new byte[1];

               	//do the update
                    if(shouldWrite) {
                    	
                        // The array is cloned so that the queued update does not share the
                        // caller's array; later changes to obj's bytes do not reach it.
                        newByte = (byte[])obj.getExtendedAttributes().clone();
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));  //$NON-NLS-1$
                        
                        String tmp = "extendedAttributes"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                    
                    
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }

            //------------------------------------------------------------------------
            // Update the flag for bidi processing.
            // int
            //------------------------------------------------------------------------

            // We want to set this flag before updating the DB. If other propertys 
            // before this one (like name) sets the bidiFlag_ to a differnt value, it 
            // should be override it in the map here.  

            obj.setBidiFlag(3);
            // obj's flag has just been forced to 3, so this check passes. When prioritization
            // allows, the stored bidiFlag becomes 3 whatever obj carried on entry, and obj keeps 3
            // afterwards.
            try {
                if (obj.hasBidiFlag()) {
                    
                   //---------------------------
                   //setting prioritization
                   //---------------------------
                	boolean shouldWrite = true;
                	if(apc_ != null){
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");   //$NON-NLS-1$
                    }
                	
                	
                    //do the update
                    if(shouldWrite) {
                        // The value is read back from obj after it was forced above, so this
                        // always queues 3.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag()))); //$NON-NLS-1$
                        
                        String tmp = "bidiFlag"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                    
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }

            //------------------------------------------------------------------------
            // Go through each property of Scope (including inherited class
            // properties) and carry out the update.
            // java.lang.String
            //------------------------------------------------------------------------
                try {
                if (obj.hasDescription()) {
                    // description uses purifyBlob instead of purifyString with 192, unlike the
                    // other string attributes.
                    String strVal = purifyBlob(obj.getDescription());
                    if (bidiTransform) {
                            log_.debug("BiDi Transf of description"); //$NON-NLS-1$
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat); //$NON-NLS-1$
                    }
                    

                   
                    //---------------------------
                    //setting prioritization
                    //---------------------------
                    boolean shouldWrite = true;
                    if(apc_ != null){
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");    //$NON-NLS-1$
                    }
                	
                  
                    
                    //do the update
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal)); //$NON-NLS-1$
                        
                        String tmp = "description"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {    	
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }

            //------------------------------------------------------------------------
            // Go through each property of Scope (including inherited class
            // properties) and carry out the update.
            // Guid
            //------------------------------------------------------------------------
                try {
                if (obj.hasCmdbSource()) {
                    // setting prioritization
                    boolean shouldWrite = true;
                    if(apc_ != null){
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource"); //$NON-NLS-1$
                    }
                	
                  
                    //do the update
                    if(shouldWrite) {
                        Guid tmp = obj.getCmdbSource();
                        // cmdbSource is queued as a JdoGuidUpdate with the GUID's string form
                        // rather than as a primitive update. The two extra arguments are null and
                        // false.
                        updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", tmp.toString(), null, false));  //$NON-NLS-1$
                        
                        String tmp2 = "cmdbSource";  //$NON-NLS-1$
                        tmp2 = tmp2.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp2, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }

            
            //------------------------------------------------------------------------
            // Go through each property of Scope (including inherited class
            // properties) and carry out the update.
            // java.lang.String
            //------------------------------------------------------------------------
                try {
                if (obj.hasCDMSource()) {
                    // The same steps as name apply to CDMSource.
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if (bidiTransform) {
                            log_.debug("BiDi Transf of CDMSource"); //$NON-NLS-1$
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat); //$NON-NLS-1$
                    }
                    
                   
                    //---------------------------
                    //setting prioritization
                    //---------------------------
                    boolean shouldWrite = true;
                    if(apc_ != null){
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");    //$NON-NLS-1$
                    }
                    
                   
                    //do the update
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal)); //$NON-NLS-1$
                        
                        String tmp = "CDMSource"; //$NON-NLS-1$
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }

            //------------------------------------------------------------------------
            // Go through each property of Scope (including inherited class
            // properties) and carry out the update.
            // java.lang.Integer
            //------------------------------------------------------------------------
            try {
                if (obj.hasAdminState()) {
                    // setting prioritization
                    boolean shouldWrite = true;
                    if(apc_ != null){
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");    //$NON-NLS-1$
                    }
                	
                	
                   
                    //do the update
                    if(shouldWrite) {
                        // The value is boxed into a new Integer because the stored field is an
                        // Integer.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));  //$NON-NLS-1$
                        
                        String tmp = "adminState";  //$NON-NLS-1$
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }

            //------------------------------------------------------------------------
            // Go through each property of Scope (including inherited class
            // properties) and carry out the update.
            // java.lang.String
            //------------------------------------------------------------------------
                try {
                if (obj.hasSourceToken()) {
                    // The token is purified and, when transformation is on, normalized before it
                    // is stored. persistJdo keys stknGuidMap with the token read straight from
                    // obj.
                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if (bidiTransform) {
                            log_.debug("BiDi Transf of sourceToken"); //$NON-NLS-1$
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat); //$NON-NLS-1$
                    }
                
                    
                   //---------------------------
                   //setting prioritization
                   //---------------------------
                    boolean shouldWrite = true;
                    if(apc_ != null){
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");   //$NON-NLS-1$
                    }
                	
                   
                   
                    //do the update
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));     //$NON-NLS-1$
                        
                        String tmp = "sourceToken";   //$NON-NLS-1$
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }
            
            
            
            //------------------------------------------------------------------------
            // Go through each property of Scope (including inherited class
            // properties) and carry out the update.
            // java.lang.String
            //------------------------------------------------------------------------
                try {
                if (obj.hasContextIp()) {
                    // The same steps as name apply to contextIp.
                    String strVal = purifyString(obj.getContextIp(), 192);
                    if (bidiTransform) {
                            log_.debug("BiDi Transf of contextIp"); //$NON-NLS-1$
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat); //$NON-NLS-1$
                    }
                    
                  
                    //---------------------------
                    //setting prioritization
                    //---------------------------
                    boolean shouldWrite = true;
                    if(apc_ != null){
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");    //$NON-NLS-1$
                    }
                	
                    
                    //do the update
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal)); //$NON-NLS-1$
                        
                        String tmp = "contextIp";   //$NON-NLS-1$
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                        
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }

            //------------------------------------------------------------------------
            // Go through each property of Scope (including inherited class
            // properties) and carry out the update.
            // java.lang.String
            //------------------------------------------------------------------------
                try {
                if (obj.hasLabel()) {
                    // The same steps as name apply to label.
                    String strVal = purifyString(obj.getLabel(), 192);
                    if (bidiTransform) {
                            log_.debug("BiDi Transf of label"); //$NON-NLS-1$
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat); //$NON-NLS-1$
                    }
                    
                    //---------------------------
                    //setting prioritization
                    //---------------------------
                    boolean shouldWrite = true;
                    if(apc_ != null){
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");   //$NON-NLS-1$
                    }
                	
                  
                    
                    //do the update
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal)); //$NON-NLS-1$
                        
                        String tmp = "label";   //$NON-NLS-1$
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                        
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }

                try {
                if (obj.hasBidiFormat()) {
                    // This reads the value written onto obj above, so it stores the computed
                    // format rather than what obj carried in. When transformation is on, the
                    // format is itself passed through BiDiNormalization.
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if (bidiTransform) {
                            log_.debug("BiDi Transf of bidiFormat"); //$NON-NLS-1$
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat); //$NON-NLS-1$
                    }
                  
                    //---------------------------
                    //setting prioritization
                    //---------------------------
                    boolean shouldWrite = true;
                    if(apc_ != null){
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");   //$NON-NLS-1$
                    }
                	
                   
                    
                    //do the update
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal)); //$NON-NLS-1$
                        
                        String tmp = "bidiFormat";   //$NON-NLS-1$
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                        
                    }
                    
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }
            
                try {
                //------------------------------------------------------------
                // java.long lastModifiedTime
                //------------------------------------------------------------
                  
                //setting lastModifiedTime 
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                // ctx.getUpdateTimestamp decides whether the modification time moves. The note
                // uses the mixed-case key lastModifiedTime and holds the time as a decimal string
                // instead of a data source id.
                if (updateTimestamp) {
                    log_.info("Set lastModifiedTime to current time.");  //$NON-NLS-1$

                    long timeMillis = System.currentTimeMillis();

                    // This is queued as a primitive update with a long, without any prioritization
                    // check.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));//$NON-NLS-1$

                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    attrsThatWereSet.put("lastModifiedTime", tmp); //$NON-NLS-1$
                }
            } catch (Exception e) {
                // Any failure here is logged, and the attrPrios step below still runs.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); //$NON-NLS-1$
            }

            
            //----------------------------------------
            // attrPrios 
            //-----------------------------------------
            //This should be the last call in the above method
            // To write the attributes to updateJDO we checked against the attrsThatWereSet
            try {
            	// attrPrios is rebuilt last because buildAttrPrioString needs every note made
            	// above. With either flag off, apc_ null or a null result, the stored string stays
            	// as it was.
            	if(recFeaturesEnabled && recAttrPrioEnabled) {
		            String attrPriosTmp = null;
		            if(apc_ != null) {
		            	attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb,
		            			attrsThatWereSet, incomingDataSourceId);
		            }
		            if(attrPriosTmp != null) {
		                updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp)); //$NON-NLS-1$
		            }
            	}
            }catch (Exception e) {
            	String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
            	errorMsg+=" attrPrios"; //$NON-NLS-1$
            	// Failures in rebuilding attrPrios are logged with the attribute name appended and
            	// do not fail the update.
            	log_.error(errorMsg,e);
            }
            
            return;
        } catch (Exception e) {
            // In this outer handler, MissingKeyException and GuidExistsException pass through
            // unchanged and any other exception becomes MissingKeyException. Updates already
            // queued stay in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e); //$NON-NLS-1$
            if (e instanceof MissingKeyException) {
                throw (MissingKeyException) e;
            } else if (e instanceof GuidExistsException) {
                throw (GuidExistsException) e;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
            }
        }
    }
    
    /**
     * Copies every non-null attribute of this record onto copyToJdo through the field accessors;
     * attributes that are null here leave the target's value alone. pk_, version_, runId_,
     * priority_, deleted_ and attrPrios_ are not copied, so the target keeps the values its
     * constructor set.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target that is not a ScopeJdo is logged and left untouched.
        if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
            return;
        }
        
        ScopeJdo jdo = (ScopeJdo) copyToJdo;
        try {            
            // The static setters are called through this but write to jdo, so the StateManager of
            // the target records each change.
            if (this.jdoGetname_(this) != null) { this.jdoSetname_(jdo, this.jdoGetname_(this)); }
            if (this.jdoGetelements_(this) != null) { this.jdoSetelements_(jdo, this.jdoGetelements_(this)); }
            if (this.jdoGetroles_(this) != null) { this.jdoSetroles_(jdo, this.jdoGetroles_(this)); }
            if (this.jdoGetmanagedSystemName_(this) != null) { this.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this)); }
            if (this.jdoGetobjectType_(this) != null) { this.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this)); }
            if (this.jdoGetdisplayName_(this) != null) { this.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this)); }
            if (this.jdoGetextendedAttributes_(this) != null) { this.jdoSetextendedAttributes_(jdo, this.jdoGetextendedAttributes_(this)); }
            if (this.jdoGetbidiFlag_(this) != null) { this.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this)); }
            if (this.jdoGetlastModifiedBy_(this) != null) { this.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this)); }
            if (this.jdoGetdescription_(this) != null) { this.jdoSetdescription_(jdo, this.jdoGetdescription_(this)); }
            if (this.jdoGetcmdbSource_(this) != null) { this.jdoSetcmdbSource_(jdo, this.jdoGetcmdbSource_(this)); }
            if (this.jdoGetcreatedBy_(this) != null) { this.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this)); }
            if (this.jdoGetguid_(this) != null) { this.jdoSetguid_(jdo, this.jdoGetguid_(this)); }
            if (this.jdoGetCDMSource_(this) != null) { this.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this)); }
            if (this.jdoGetadminState_(this) != null) { this.jdoSetadminState_(jdo, this.jdoGetadminState_(this)); }
            if (this.jdoGetsourceToken_(this) != null) { this.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this)); }
            if (this.jdoGetcontextIp_(this) != null) { this.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this)); }
            if (this.jdoGetlabel_(this) != null) { this.jdoSetlabel_(jdo, this.jdoGetlabel_(this)); }
            if (this.jdoGetbidiFormat_(this) != null) { this.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this)); }
            if (this.jdoGetlastModifiedTime_(this) != null) { this.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this)); }
            
        } catch (Exception e) {
            // A failure part way is logged, and the target keeps the attributes copied up to that
            // point.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e); //$NON-NLS-1$
        }
        
    }
    /**
     * This type holds no references that need removing.
     * 
     * @param ctx
     */
    public void removeJdoRefs(TopologyActionContext ctx) {

	}
    
    /**
     * This type holds no references that need removing.
     * 
     * @param ctx
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

	}
    
    /**
     * This type holds no references that need deleting.
     * 
     * @param ctx
     */    
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }
    
    /**
     * This type holds no references that need deleting.
     * 
     * @param ctx
     */    
    public void deleteJdoRefs(TopologyActionContext ctx,  Set removedGuidSet) throws AttributeNotSetException {
    }

    public void restoreJdo(TopologyActionContext ctx) {
        // Only the deleted flag is cleared, directly on the object and without an update map.
        undelete();
    }
    
    /**
     * A comparison starts with a fresh pair map, so cycles are tracked per top-level call.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
    	return this.compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compares the given BaseJdo to this object.  The differences are returned
     * in an ObjectCompareResults instance
     * 
     * @param BaseJdo obj
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
      //make sure we have not already compared these
        if ((refMap.get(this, other)) != null ) {
            // If the pair was already seen, an empty result stops the recursion through child
            // lists that point back to records already being compared.
            return new ObjectCompareResults(this, other);
        }
        
        ObjectCompareResults results = new ObjectCompareResults(this, other);
        // The result is recorded before any child comparison, so a cycle back to this pair hits
        // the check above.
        refMap.put(this, other, results);
        ScopeJdo obj;
        
        try {
            // A non-ScopeJdo argument fails the cast and gives a result with no nested
            // differences.
            obj = (ScopeJdo) other;
        } catch (Exception e) {
            return results;
        }
        
        ArrayCompareResults arrayCmp;
        Collection left;
        Collection right;
        Iterator leftIter;
        Iterator rightIter;
        boolean matchFound;
        
        //------------------------------------------------------------------------
        // Go through each property of Scope (including inherited class
        // properties) and see if they are equal - update results as we go
        //----------------------------------------------------------------------
        
        // Check name
        if ((this.jdoGetname_(this) != null) || (this.jdoGetname_(obj) != null)) {
            // Each scalar check records a difference as (this value, other value), with null for
            // the side that has none. Equal values, or both null, record nothing.
            if (this.jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, this.jdoGetname_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetname_(obj) ==null) {
                results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = name"); //$NON-NLS-1$
                results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(obj)));  //$NON-NLS-1$
            }
        }

        
        //--------------------------------------------------------------------
        // Compare elements
        //--------------------------------------------------------------------
        arrayCmp = new ArrayCompareResults();
        left = this.jdoGetelements_(this);
        right = this.jdoGetelements_(obj);
        // Lists are paired by similarJdo. Example: this holds {a, b} and the other holds {b2, c},
        // with b similar to b2. Then a is reported left-only, b and b2 are compared deeply and
        // recorded only if they differ, and c is reported right-only.
        if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
            if (left != null) {
                leftIter = left.iterator();
                while (leftIter.hasNext()) {
                	ScopeElementJdo jdoLeft = (ScopeElementJdo) leftIter.next();
                    matchFound = false;
                    if (right != null) {
                        rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                        	ScopeElementJdo jdoRight = (ScopeElementJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
		                    	// The nested comparison shares refMap, so a child already compared
		                    	// in this call returns an empty result.
		                    	ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
		                    	if (!r.isEmpty()) {
			                        arrayCmp.addNestedResultsMatch(r);
		                    	} 
                                matchFound = true;
                                // Only the first similar entry on the other side is used, so
                                // duplicates there are never compared against this entry.
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = elements, left missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            // The second pass only finds right-only entries, because matched pairs were already
            // compared deeply in the first pass.
            if (right != null) {
                rightIter = right.iterator();
                while (rightIter.hasNext()) {
                	ScopeElementJdo jdoRight = (ScopeElementJdo) rightIter.next();
                    matchFound = false;
                    if (left != null) {
                        leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                        	ScopeElementJdo jdoLeft = (ScopeElementJdo) leftIter.next();
	                    	if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = elements, right missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        
        // The list result is attached only when it holds something, so identical lists add no key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("elements", arrayCmp);
        }

        
        //--------------------------------------------------------------------
        // Compare roles
        //--------------------------------------------------------------------
        arrayCmp = new ArrayCompareResults();
        // Roles are compared exactly like elements, with entries cast to RoleJdo.
        left = this.jdoGetroles_(this);
        right = this.jdoGetroles_(obj);
        if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
            if (left != null) {
                leftIter = left.iterator();
                while (leftIter.hasNext()) {
                	RoleJdo jdoLeft = (RoleJdo) leftIter.next();
                    matchFound = false;
                    if (right != null) {
                        rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            RoleJdo jdoRight = (RoleJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
		                    	ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
		                    	if (!r.isEmpty()) {
			                        arrayCmp.addNestedResultsMatch(r);
		                    	} 
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = roles, left missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    RoleJdo jdoRight = (RoleJdo) rightIter.next();
                    matchFound = false;
                    if (left != null) {
                        leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            RoleJdo jdoLeft = (RoleJdo) leftIter.next();
	                    	if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = roles, right missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("roles", arrayCmp);
        }

        
        // Check managedSystemName
        if ((this.jdoGetmanagedSystemName_(this) != null) || (this.jdoGetmanagedSystemName_(obj) != null)) {
            // managedSystemName is compared the same way as name.
            if (this.jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetmanagedSystemName_(obj) ==null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = managedSystemName"); //$NON-NLS-1$
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check bidiFlag
        if ((this.jdoGetbidiFlag_(this) != null) || (this.jdoGetbidiFlag_(obj) != null)) {
            // Integers are compared with equals, so two boxes holding the same number count as
            // equal.
            if (this.jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetbidiFlag_(obj) ==null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = bidiFlag"); //$NON-NLS-1$
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check lastModifiedBy
        if ((this.jdoGetlastModifiedBy_(this) != null) || (this.jdoGetlastModifiedBy_(obj) != null)) {
            if (this.jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetlastModifiedBy_(obj) ==null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = lastModifiedBy"); //$NON-NLS-1$
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check description
        if ((this.jdoGetdescription_(this) != null) || (this.jdoGetdescription_(obj) != null)) {
            if (this.jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetdescription_(obj) ==null) {
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = description"); //$NON-NLS-1$
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check cmdbSource
        if ((this.jdoGetcmdbSource_(this) != null) || (this.jdoGetcmdbSource_(obj) != null)) {
            if (this.jdoGetcmdbSource_(this) == null) {
                // cmdbSource is compared as stored text, not as a parsed Guid.
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetcmdbSource_(obj) ==null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = cmdbSource"); //$NON-NLS-1$
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check createdBy
        if ((this.jdoGetcreatedBy_(this) != null) || (this.jdoGetcreatedBy_(obj) != null)) {
            if (this.jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetcreatedBy_(obj) ==null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = createdBy"); //$NON-NLS-1$
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check guid
        if ((this.jdoGetguid_(this) != null) || (this.jdoGetguid_(obj) != null)) {
            if (this.jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetguid_(obj) ==null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = guid"); //$NON-NLS-1$
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(obj)));  //$NON-NLS-1$
            }
        }

        // Check adminState
        if ((this.jdoGetadminState_(this) != null) || (this.jdoGetadminState_(obj) != null)) {
            if (this.jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetadminState_(obj) ==null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = adminState"); //$NON-NLS-1$
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(obj)));  //$NON-NLS-1$
            }
        }
        
        // Check sourceToken
        if ((this.jdoGetsourceToken_(this) != null) || (this.jdoGetsourceToken_(obj) != null)) {
            if (this.jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetsourceToken_(obj) ==null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = sourceToken"); //$NON-NLS-1$
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(obj)));  //$NON-NLS-1$
            }
        }
        
        // Check label
        if ((this.jdoGetlabel_(this) != null) || (this.jdoGetlabel_(obj) != null)) {
            if (this.jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetlabel_(obj) ==null) {
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = label"); //$NON-NLS-1$
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check bidiFormat
        if ((this.jdoGetbidiFormat_(this) != null) || (this.jdoGetbidiFormat_(obj) != null)) {
            if (this.jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetbidiFormat_(obj) ==null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = bidiFormat"); //$NON-NLS-1$
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check lastModifiedTime
        if ((this.jdoGetlastModifiedTime_(this) != null) || (this.jdoGetlastModifiedTime_(obj) != null)) {
            // A null time on either side counts as a difference, even though the getter would
            // unbox it.
            if (this.jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetlastModifiedTime_(obj) ==null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = lastModifiedTime"); //$NON-NLS-1$
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));  //$NON-NLS-1$
            }
        }

        // objectType, displayName, extendedAttributes, CDMSource, contextIp, attrPrios and the
        // bookkeeping fields are not compared here; compareJdoForMerge adds extendedAttributes.
        return results;
    }
    
    /**
     * This walks the same attributes as compareJdo, with children compared through
     * compareJdoForMerge and extendedAttributes also checked.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
    	return this.compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compares the given BaseJdo to this object.  The differences are returned
     * in an ObjectCompareResults instance.
     * 
     * @param BaseJdo obj
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
      //make sure we have not already compared these
        if ((refMap.get(this, other)) != null ) {
            // The cycle guard is the same as in compareJdo; the pair map is not shared between the
            // two kinds of comparison.
            return new ObjectCompareResults(this, other);
        }
        
        ObjectCompareResults results = new ObjectCompareResults(this, other);
        refMap.put(this, other, results);
        ScopeJdo obj;
        
        try {
            obj = (ScopeJdo) other;
        } catch (Exception e) {
            return results;
        }
        
        ArrayCompareResults arrayCmp;
        Collection left;
        Collection right;
        Iterator leftIter;
        Iterator rightIter;
        boolean matchFound;
        
        //------------------------------------------------------------------------
        // Go through each property of Scope (including inherited class
        // properties) and see if they are equal - update results as we go
        //----------------------------------------------------------------------
        
        // Check name
        if ((this.jdoGetname_(this) != null) || (this.jdoGetname_(obj) != null)) {
            if (this.jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, this.jdoGetname_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetname_(obj) ==null) {
                results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = name"); //$NON-NLS-1$
                results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(obj)));  //$NON-NLS-1$
            }
        }

        
        //--------------------------------------------------------------------
        // Compare elements
        //--------------------------------------------------------------------
        arrayCmp = new ArrayCompareResults();
        left = this.jdoGetelements_(this);
        right = this.jdoGetelements_(obj);
        if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
            if (left != null) {
                leftIter = left.iterator();
                while (leftIter.hasNext()) {
                	ScopeElementJdo jdoLeft = (ScopeElementJdo) leftIter.next();
                    matchFound = false;
                    if (right != null) {
                        rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                        	ScopeElementJdo jdoRight = (ScopeElementJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
		                    	// The recursion stays in merge mode, so child records also compare
		                    	// their byte attributes where they define that.
		                    	ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
		                    	if (!r.isEmpty()) {
			                        arrayCmp.addNestedResultsMatch(r);
		                    	} 
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = elements, left missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                rightIter = right.iterator();
                while (rightIter.hasNext()) {
                	ScopeElementJdo jdoRight = (ScopeElementJdo) rightIter.next();
                    matchFound = false;
                    if (left != null) {
                        leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                        	ScopeElementJdo jdoLeft = (ScopeElementJdo) leftIter.next();
	                    	if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = elements, right missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("elements", arrayCmp);
        }

        
        //--------------------------------------------------------------------
        // Compare roles
        //--------------------------------------------------------------------
        arrayCmp = new ArrayCompareResults();
        left = this.jdoGetroles_(this);
        right = this.jdoGetroles_(obj);
        if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
            if (left != null) {
                leftIter = left.iterator();
                while (leftIter.hasNext()) {
                	RoleJdo jdoLeft = (RoleJdo) leftIter.next();
                    matchFound = false;
                    if (right != null) {
                        rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            RoleJdo jdoRight = (RoleJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
		                    	ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
		                    	if (!r.isEmpty()) {
			                        arrayCmp.addNestedResultsMatch(r);
		                    	} 
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = roles, left missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    RoleJdo jdoRight = (RoleJdo) rightIter.next();
                    matchFound = false;
                    if (left != null) {
                        leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            RoleJdo jdoLeft = (RoleJdo) leftIter.next();
	                    	if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = roles, right missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("roles", arrayCmp);
        }

        
        // Check managedSystemName
        if ((this.jdoGetmanagedSystemName_(this) != null) || (this.jdoGetmanagedSystemName_(obj) != null)) {
            if (this.jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetmanagedSystemName_(obj) ==null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = managedSystemName"); //$NON-NLS-1$
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check extendedAttributes (by content)
        if ((this.jdoGetextendedAttributes_(this) != null) || (this.jdoGetextendedAttributes_(obj) != null)) {
            if (this.jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, this.jdoGetextendedAttributes_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetextendedAttributes_(obj) ==null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null)); //$NON-NLS-1$
            } else if (!Arrays.equals(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = extendedAttributes"); //$NON-NLS-1$
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check bidiFlag
        if ((this.jdoGetbidiFlag_(this) != null) || (this.jdoGetbidiFlag_(obj) != null)) {
            if (this.jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetbidiFlag_(obj) ==null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = bidiFlag"); //$NON-NLS-1$
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check lastModifiedBy
        if ((this.jdoGetlastModifiedBy_(this) != null) || (this.jdoGetlastModifiedBy_(obj) != null)) {
            if (this.jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetlastModifiedBy_(obj) ==null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = lastModifiedBy"); //$NON-NLS-1$
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check description
        if ((this.jdoGetdescription_(this) != null) || (this.jdoGetdescription_(obj) != null)) {
            if (this.jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetdescription_(obj) ==null) {
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = description"); //$NON-NLS-1$
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check cmdbSource
        if ((this.jdoGetcmdbSource_(this) != null) || (this.jdoGetcmdbSource_(obj) != null)) {
            if (this.jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetcmdbSource_(obj) ==null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = cmdbSource"); //$NON-NLS-1$
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check createdBy
        if ((this.jdoGetcreatedBy_(this) != null) || (this.jdoGetcreatedBy_(obj) != null)) {
            if (this.jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetcreatedBy_(obj) ==null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = createdBy"); //$NON-NLS-1$
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check guid
        if ((this.jdoGetguid_(this) != null) || (this.jdoGetguid_(obj) != null)) {
            if (this.jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetguid_(obj) ==null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = guid"); //$NON-NLS-1$
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(obj)));  //$NON-NLS-1$
            }
        }

        // Check adminState
        if ((this.jdoGetadminState_(this) != null) || (this.jdoGetadminState_(obj) != null)) {
            if (this.jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetadminState_(obj) ==null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = adminState"); //$NON-NLS-1$
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(obj)));  //$NON-NLS-1$
            }
        }
        
        // Check sourceToken
        if ((this.jdoGetsourceToken_(this) != null) || (this.jdoGetsourceToken_(obj) != null)) {
            if (this.jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetsourceToken_(obj) ==null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = sourceToken"); //$NON-NLS-1$
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(obj)));  //$NON-NLS-1$
            }
        }
        
        // Check label
        if ((this.jdoGetlabel_(this) != null) || (this.jdoGetlabel_(obj) != null)) {
            if (this.jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetlabel_(obj) ==null) {
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = label"); //$NON-NLS-1$
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check bidiFormat
        if ((this.jdoGetbidiFormat_(this) != null) || (this.jdoGetbidiFormat_(obj) != null)) {
            if (this.jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetbidiFormat_(obj) ==null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = bidiFormat"); //$NON-NLS-1$
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(obj)));  //$NON-NLS-1$
            }
        }

        
        // Check lastModifiedTime
        if ((this.jdoGetlastModifiedTime_(this) != null) || (this.jdoGetlastModifiedTime_(obj) != null)) {
            if (this.jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(obj))); //$NON-NLS-1$
            } else if (this.jdoGetlastModifiedTime_(obj) ==null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null)); //$NON-NLS-1$
            } else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo - Diff = lastModifiedTime"); //$NON-NLS-1$
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));  //$NON-NLS-1$
            }
        }

        // The same attributes as compareJdo are checked, plus extendedAttributes.
        return results;
    }
    
	 /** 
     * Returns true if there is a versioned object related to this object
     *
     * @param ctx
     * @return boolean
     */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
	    // Create a filter
	    String filter = new String("guid_ == guidParam && version_ != 0"); //$NON-NLS-1$
	    // This looks for any row with the same GUID whose version_ is not 0, whatever version this
	    // record has.
	    String paramDecl = "java.lang.String guidParam"; //$NON-NLS-1$
	    List paramList = new Vector();
	    
	    // The stored GUID string is bound directly without parsing. The final true argument to
	    // runQuerySingle is passed through as is.
	    paramList.add(this.jdoGetguid_(this));
	    return (runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo.class, ctx.getPersistenceManager(), true) != null);
    }
    
    static Class classForName (String className) {
        try {
            // A missing class is turned into NoClassDefFoundError, an unchecked error, so this can
            // be called from the static field initializers below.
            return Class.forName (className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

   /**
    * The persistence runtime calls this to create an instance it will manage. The no-arg
    * constructor runs first, then the StateManager and flags are set, and finally the key is
    * copied from oid.
    */
   public PersistenceCapable jdoNewInstance (StateManager sm, Object oid) {
       ScopeJdo result = new ScopeJdo ();
       result.jdoStateManager = sm;
       // The getters below consult the StateManager only while jdoFlags is greater than 0, and the
       // setters only while it is not 0. Setting it here turns that path on.
       result.jdoFlags = 1;
       result.jdoCopyKeyFieldsFromObjectId (oid);
       return result;
   }

   /**
    * This is the same as the variant above but without copying a key, so pk_ stays null until the
    * runtime supplies it.
    */
   public PersistenceCapable jdoNewInstance (StateManager sm) {
       ScopeJdo result = new ScopeJdo ();
       result.jdoStateManager = sm;
       result.jdoFlags = 1;
       return result;
   }

   /**
    * This offset is added to every local field number. It has no initializer, so it is 0 unless
    * assigned, and absolute and local numbers are then equal. Example: absolute 18 maps to name_.
    */
   private static int jdoInheritedFieldCount ;
   /**
    * Field names in sorted order. A name's position is its local field number, used in every
    * switch and accessor below, so this array, jdoFieldTypes and jdoFieldFlags must stay aligned.
    */
   private static String[] jdoFieldNames = {
       "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "elements_", "extendedAttributes_", 
           "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "roles_", "runId_", 
           "sourceToken_", "version_"};

   /**
    * These class constants must be declared before jdoFieldTypes. Static initializers run in
    * textual order, so a later declaration would still be null when the array is built.
    */
   static Class stringClass = classForName ("java.lang.String");
   static Class integerClass = classForName ("java.lang.Integer");
   static Class listClass = classForName ("java.util.List");
   /**
    * This is the class name of byte[], used for extendedAttributes_.
    */
   static Class byteArrayClass = classForName ("[B");
   static Class longClass = classForName ("java.lang.Long");

   /**
    * Types per field number, in jdoFieldNames order. deleted_, priority_, runId_ and version_ use
    * primitive classes; the other fields use their reference types.
    */
   private static Class[] jdoFieldTypes = {
       stringClass, integerClass, stringClass, integerClass, stringClass, 
       stringClass, stringClass, stringClass, boolean.class, stringClass, 
       stringClass, listClass, byteArrayClass, stringClass, 
       stringClass, stringClass, longClass, stringClass, stringClass, 
       stringClass, stringClass, int.class, listClass, long.class, stringClass, long.class};

   /**
    * One flag byte per field number, aligned with jdoFieldNames. The values are passed unchanged
    * to JDOImplHelper.registerClass.
    */
   private static byte[] jdoFieldFlags = {21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 
       26, 21, 21, 21, 21, 21, 21, 21, 24, 21, 10, 21, 21, 21};

   static Class scopeJdoClass = classForName ("com.seldelor.topomgr.jdo.discovery.scope.ScopeJdo");
   /**
    * This has no initializer, so it is null when registerClass runs below.
    */
   private static Class jdoPersistenceCapableSuperclass;

   static {
     // The field metadata and a sample instance are registered with JDOImplHelper when the class
     // is initialised. Building the sample runs the no-arg constructor during class
     // initialisation, so log_ and the class constants must already be set.
     JDOImplHelper.registerClass(scopeJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ScopeJdo ());
   }


   /**
    * These are transient, so neither the manager nor the flags survive Java serialization. A
    * deserialized copy starts with no manager and flags 0, and reads and writes its fields
    * directly.
    */
   protected transient StateManager jdoStateManager;
   protected transient byte jdoFlags;

   private static final long serialVersionUID = -9204548362619600104L;

   protected static int jdoGetManagedFieldCount() {
       // This must equal the length of jdoFieldNames, which is 26.
       return 26;
   }

   public void jdoReplaceField (int index) {
       // The StateManager pushes a value into the field with the given absolute number. Numbers
       // below jdoInheritedFieldCount, or past the last local number 25, throw
       // IllegalArgumentException.
       int i = index - jdoInheritedFieldCount;
       if (i < 0) throw new IllegalArgumentException ();
       switch (i) {
           case 0: this.CDMSource_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           case 1: this.adminState_ =  (Integer) jdoStateManager.replacingObjectField (this, index);
                   break;
           case 2: this.attrPrios_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           case 3: this.bidiFlag_ =  (Integer) jdoStateManager.replacingObjectField (this, index);
                   break;
           case 4: this.bidiFormat_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           case 5: this.cmdbSource_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           case 6: this.contextIp_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           case 7: this.createdBy_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           // Primitive fields use the typed replacing calls, so no cast is needed.
           case 8: this.deleted_ =  jdoStateManager.replacingBooleanField (this, index);
                   break;
           case 9: this.description_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           case 10: this.displayName_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           case 11: this.elements_ =  (List) jdoStateManager.replacingObjectField (this, index);
                   break;
           case 12: this.extendedAttributes_ =  (byte[]) jdoStateManager.replacingObjectField (this, index);
                   break;
           case 13: this.guid_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           case 14: this.label_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           case 15: this.lastModifiedBy_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           case 16: this.lastModifiedTime_ =  (Long) jdoStateManager.replacingObjectField (this, index);
                   break;
           case 17: this.managedSystemName_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           case 18: this.name_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           case 19: this.objectType_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           case 20: this.pk_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           case 21: this.priority_ =  jdoStateManager.replacingIntField (this, index);
                   break;
           case 22: this.roles_ =  (List) jdoStateManager.replacingObjectField (this, index);
                   break;
           case 23: this.runId_ =  jdoStateManager.replacingLongField (this, index);
                   break;
           case 24: this.sourceToken_ =  (String) jdoStateManager.replacingStringField (this, index);
                   break;
           case 25: this.version_ =  jdoStateManager.replacingLongField (this, index);
                   break;
           default: throw new IllegalArgumentException ();
       }
   }

   public void jdoReplaceFields (int[] indices) {
       // Each index is replaced in array order through the single-field method, which does the
       // range checks.
       for (int index=0; index < indices.length; index++)
           jdoReplaceField (indices [index]);
   }

   public void jdoProvideField (int index) {
       // In the reverse direction, the current field value is handed to the StateManager, with the
       // same number mapping and range checks as jdoReplaceField.
       int i = index - jdoInheritedFieldCount;
       if (i < 0) throw new IllegalArgumentException ();
       switch (i) {
           case 0: jdoStateManager.providedStringField (this, index, this.CDMSource_); break;
           case 1: jdoStateManager.providedObjectField (this, index, this.adminState_); break;
           case 2: jdoStateManager.providedStringField (this, index, this.attrPrios_); break;
           case 3: jdoStateManager.providedObjectField (this, index, this.bidiFlag_); break;
           case 4: jdoStateManager.providedStringField (this, index, this.bidiFormat_); break;
           case 5: jdoStateManager.providedStringField (this, index, this.cmdbSource_); break;
           case 6: jdoStateManager.providedStringField (this, index, this.contextIp_); break;
           case 7: jdoStateManager.providedStringField (this, index, this.createdBy_); break;
           case 8: jdoStateManager.providedBooleanField (this, index, this.deleted_); break;
           case 9: jdoStateManager.providedStringField (this, index, this.description_); break;
           case 10: jdoStateManager.providedStringField (this, index, this.displayName_); break;
           case 11: jdoStateManager.providedObjectField (this, index, this.elements_); break;
           case 12: jdoStateManager.providedObjectField (this, index, this.extendedAttributes_); break;
           case 13: jdoStateManager.providedStringField (this, index, this.guid_); break;
           case 14: jdoStateManager.providedStringField (this, index, this.label_); break;
           case 15: jdoStateManager.providedStringField (this, index, this.lastModifiedBy_); break;
           case 16: jdoStateManager.providedObjectField (this, index, this.lastModifiedTime_); break;
           case 17: jdoStateManager.providedStringField (this, index, this.managedSystemName_); break;
           case 18: jdoStateManager.providedStringField (this, index, this.name_); break;
           case 19: jdoStateManager.providedStringField (this, index, this.objectType_); break;
           case 20: jdoStateManager.providedStringField (this, index, this.pk_); break;
           case 21: jdoStateManager.providedIntField (this, index, this.priority_); break;
           case 22: jdoStateManager.providedObjectField (this, index, this.roles_); break;
           case 23: jdoStateManager.providedLongField (this, index, this.runId_); break;
           case 24: jdoStateManager.providedStringField (this, index, this.sourceToken_); break;
           case 25: jdoStateManager.providedLongField (this, index, this.version_); break;
           default: throw new IllegalArgumentException ();
       }
   }

   public void jdoProvideFields (int[] indices) {
       // Each index is provided in array order through the single-field method.
       for (int index=0; index < indices.length; index++)
           jdoProvideField (indices [index]);
   }

   protected void jdoCopyField (ScopeJdo c, int index) {
       // Copies by reference from another instance, so lists and the byte array end up shared
       // between the two.
       int i = index - jdoInheritedFieldCount;
       if (i < 0) throw new IllegalArgumentException ();
       switch (i) {
           case 0: this.CDMSource_ =  c.CDMSource_;
                   break;
           case 1: this.adminState_ =  c.adminState_;
                   break;
           case 2: this.attrPrios_ =  c.attrPrios_;
                   break;
           case 3: this.bidiFlag_ =  c.bidiFlag_;
                   break;
           case 4: this.bidiFormat_ =  c.bidiFormat_;
                   break;
           case 5: this.cmdbSource_ =  c.cmdbSource_;
                   break;
           case 6: this.contextIp_ =  c.contextIp_;
                   break;
           case 7: this.createdBy_ =  c.createdBy_;
                   break;
           case 8: this.deleted_ =  c.deleted_;
                   break;
           case 9: this.description_ =  c.description_;
                   break;
           case 10: this.displayName_ =  c.displayName_;
                   break;
           case 11: this.elements_ =  c.elements_;
                   break;
           case 12: this.extendedAttributes_ =  c.extendedAttributes_;
                   break;
           case 13: this.guid_ =  c.guid_;
                   break;
           case 14: this.label_ =  c.label_;
                   break;
           case 15: this.lastModifiedBy_ =  c.lastModifiedBy_;
                   break;
           case 16: this.lastModifiedTime_ =  c.lastModifiedTime_;
                   break;
           case 17: this.managedSystemName_ =  c.managedSystemName_;
                   break;
           case 18: this.name_ =  c.name_;
                   break;
           case 19: this.objectType_ =  c.objectType_;
                   break;
           case 20: this.pk_ =  c.pk_;
                   break;
           case 21: this.priority_ =  c.priority_;
                   break;
           case 22: this.roles_ =  c.roles_;
                   break;
           case 23: this.runId_ =  c.runId_;
                   break;
           case 24: this.sourceToken_ =  c.sourceToken_;
                   break;
           case 25: this.version_ =  c.version_;
                   break;
           default: throw new IllegalArgumentException ();
       }
   }

   public void jdoCopyFields (Object o, int[] indices) {
       ScopeJdo c = (ScopeJdo) o;
       // Copying is only allowed between instances managed by the same StateManager, and that
       // manager must not be null.
       if (c.jdoStateManager != jdoStateManager) throw new IllegalArgumentException ();
       if (jdoStateManager == null) throw new IllegalStateException ();
       for (int index=0; index < indices.length; index++)
           jdoCopyField (c, indices [index]);
   }

   public PersistenceManager jdoGetPersistenceManager () {
       // Each of these lifecycle queries returns a fixed default, null or false, for an unmanaged
       // instance and otherwise asks the StateManager. getDisplayName uses this one to decide
       // whether to push a generated name to the store.
       if (jdoStateManager == null)
           return null;
       else
           return jdoStateManager.getPersistenceManager (this);
   }

   public Object jdoGetObjectId () {
       if (jdoStateManager == null)
           return null;
       else
           return jdoStateManager.getObjectId (this);
   }

   public Object jdoGetTransactionalObjectId () {
       if (jdoStateManager == null)
           return null;
       else
           return jdoStateManager.getTransactionalObjectId (this);
   }

   public boolean jdoIsDeleted () {
       if (jdoStateManager == null)
           return false;
       else
           return jdoStateManager.isDeleted (this);
   }

   public boolean jdoIsDirty () {
       if (jdoStateManager == null)
           return false;
       else
           return jdoStateManager.isDirty (this);
   }

   public boolean jdoIsNew () {
       if (jdoStateManager == null)
           return false;
       else
           return jdoStateManager.isNew (this);
   }

   public boolean jdoIsPersistent () {
       if (jdoStateManager == null)
           return false;
       else
           return jdoStateManager.isPersistent (this);
   }

   public boolean jdoIsTransactional () {
       if (jdoStateManager == null)
           return false;
       else
           return jdoStateManager.isTransactional (this);
   }

   public void jdoPreSerialize() {
       // With no manager there is nothing to prepare, and serialization goes ahead with the
       // current field values.
       if (jdoStateManager != null)
           jdoStateManager.preSerialize(this);
   }

   public void jdoMakeDirty(String fieldName) {
       // This marks a field changed by name; it does nothing while the instance is unmanaged.
       if (jdoStateManager != null)
           jdoStateManager.makeDirty(this, fieldName);
   }

   public void jdoReplaceFlags() {
       // The StateManager supplies the new flag value, which the accessors then use to decide
       // between direct and mediated access.
       if (jdoStateManager != null)
           jdoFlags = jdoStateManager.replacingFlags(this);
   }

   public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
       // If a manager is already attached, that manager decides the replacement. Otherwise the
       // first attachment needs JDOPermission.SET_STATE_MANAGER whenever a SecurityManager is
       // installed. The method is synchronized so two attachments cannot interleave.
       if (jdoStateManager != null)
           jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
       else {
           SecurityManager smgr = System.getSecurityManager();
           if (smgr != null)
               smgr.checkPermission(JDOPermission.SET_STATE_MANAGER);
           jdoStateManager = sm;
       }
   }

   public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
       ScopeJdoKey o = (ScopeJdoKey)oid;
       // Key transfer in both directions moves only pk_, absolute number jdoInheritedFieldCount
       // plus 20.
       o.pk_ = (String)fm.fetchStringField(jdoInheritedFieldCount + 20);
   }

   public void jdoCopyKeyFieldsToObjectId(Object oid) {
       ScopeJdoKey o = (ScopeJdoKey)oid;
       o.pk_ = this.pk_;
   }

   public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
       ScopeJdoKey o = (ScopeJdoKey)oid;
       fm.storeStringField(jdoInheritedFieldCount + 20, o.pk_);
   }

   public void jdoCopyKeyFieldsFromObjectId(Object oid) {
       ScopeJdoKey o = (ScopeJdoKey)oid;
       this.pk_ = o.pk_;
   }

   public Object jdoNewObjectIdInstance(String str) {
       // The string form is handed to ScopeJdoKey, which turns it into a key.
       return new ScopeJdoKey(str);
   }

   public Object jdoNewObjectIdInstance() {
       return new ScopeJdoKey();
   }

   public static final String jdoGetCDMSource_ (ScopeJdo obj) {
       // This is the read path shared by the field getters below. With jdoFlags 0 or less, with no
       // StateManager, or with the field already loaded, the field is returned as is. Otherwise
       // the StateManager supplies it and receives the current value.
       if (obj.jdoFlags <= 0)
           return obj.CDMSource_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.CDMSource_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 0))
           return obj.CDMSource_;
       return sm.getStringField (obj, jdoInheritedFieldCount + 0, obj.CDMSource_);
   }

   public static final void jdoSetCDMSource_ (ScopeJdo obj, String val) {
       // This is the write path shared by the setters below. With jdoFlags 0 or no StateManager,
       // the field is set directly. Otherwise the StateManager receives the old and new values and
       // performs the write.
       if (obj.jdoFlags == 0) {
           obj.CDMSource_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.CDMSource_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 0, obj.CDMSource_, val);
   }

   public static final Integer jdoGetadminState_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.adminState_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.adminState_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 1))
           return obj.adminState_;
       // getObjectField returns Object, so the result is cast back to Integer.
       return (java.lang.Integer)sm.getObjectField (obj, jdoInheritedFieldCount + 1, obj.adminState_);
   }

   public static final void jdoSetadminState_ (ScopeJdo obj, Integer val) {
       if (obj.jdoFlags == 0) {
           obj.adminState_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.adminState_ = val;
           return;
       }
       sm.setObjectField (obj, jdoInheritedFieldCount + 1, obj.adminState_, val);
   }

   public static final String jdoGetattrPrios_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.attrPrios_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.attrPrios_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 2))
           return obj.attrPrios_;
       // The constructors set this field to null before anything else, so the direct path is the
       // one used at construction.
       return sm.getStringField (obj, jdoInheritedFieldCount + 2, obj.attrPrios_);
   }

   public static final void jdoSetattrPrios_ (ScopeJdo obj, String val) {
       if (obj.jdoFlags == 0) {
           obj.attrPrios_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.attrPrios_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 2, obj.attrPrios_, val);
   }

   public static final Integer jdoGetbidiFlag_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.bidiFlag_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.bidiFlag_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 3))
           return obj.bidiFlag_;
       // bidiFlag_ is field number 3 and is read through the object path because it is boxed.
       return (java.lang.Integer)sm.getObjectField (obj, jdoInheritedFieldCount + 3, obj.bidiFlag_);
   }

   public static final void jdoSetbidiFlag_ (ScopeJdo obj, Integer val) {
       if (obj.jdoFlags == 0) {
           obj.bidiFlag_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.bidiFlag_ = val;
           return;
       }
       sm.setObjectField (obj, jdoInheritedFieldCount + 3, obj.bidiFlag_, val);
   }

   public static final String jdoGetbidiFormat_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.bidiFormat_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.bidiFormat_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 4))
           return obj.bidiFormat_;
       // bidiFormat_ is field number 4. updateJdoByObj reads it on the stored record before
       // looking at the incoming object.
       return sm.getStringField (obj, jdoInheritedFieldCount + 4, obj.bidiFormat_);
   }

   public static final void jdoSetbidiFormat_ (ScopeJdo obj, String val) {
       if (obj.jdoFlags == 0) {
           obj.bidiFormat_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.bidiFormat_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 4, obj.bidiFormat_, val);
   }

   public static final String jdoGetcmdbSource_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.cmdbSource_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.cmdbSource_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 5))
           return obj.cmdbSource_;
       // cmdbSource_ is field number 5 and holds text that getCmdbSource parses.
       return sm.getStringField (obj, jdoInheritedFieldCount + 5, obj.cmdbSource_);
   }

   public static final void jdoSetcmdbSource_ (ScopeJdo obj, String val) {
       if (obj.jdoFlags == 0) {
           obj.cmdbSource_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.cmdbSource_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 5, obj.cmdbSource_, val);
   }

   public static final String jdoGetcontextIp_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.contextIp_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.contextIp_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 6))
           return obj.contextIp_;
       return sm.getStringField (obj, jdoInheritedFieldCount + 6, obj.contextIp_);
   }

   public static final void jdoSetcontextIp_ (ScopeJdo obj, String val) {
       if (obj.jdoFlags == 0) {
           obj.contextIp_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.contextIp_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 6, obj.contextIp_, val);
   }

   public static final String jdoGetcreatedBy_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.createdBy_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.createdBy_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 7))
           return obj.createdBy_;
       // createdBy_ is field number 7. Both compare methods and getAllAttributes read it through
       // here.
       return sm.getStringField (obj, jdoInheritedFieldCount + 7, obj.createdBy_);
   }

   public static final void jdoSetcreatedBy_ (ScopeJdo obj, String val) {
       if (obj.jdoFlags == 0) {
           obj.createdBy_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.createdBy_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 7, obj.createdBy_, val);
   }

   public static final boolean jdoGetdeleted_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.deleted_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.deleted_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 8))
           return obj.deleted_;
       // The boolean field uses the typed getBooleanField call, so no unboxing is involved.
       return sm.getBooleanField (obj, jdoInheritedFieldCount + 8, obj.deleted_);
   }

   public static final void jdoSetdeleted_ (ScopeJdo obj, boolean val) {
       if (obj.jdoFlags == 0) {
           obj.deleted_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.deleted_ = val;
           return;
       }
       sm.setBooleanField (obj, jdoInheritedFieldCount + 8, obj.deleted_, val);
   }

   public static final String jdoGetdescription_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.description_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.description_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 9))
           return obj.description_;
       return sm.getStringField (obj, jdoInheritedFieldCount + 9, obj.description_);
   }

   public static final void jdoSetdescription_ (ScopeJdo obj, String val) {
       if (obj.jdoFlags == 0) {
           obj.description_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.description_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 9, obj.description_, val);
   }

   public static final String jdoGetdisplayName_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.displayName_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.displayName_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 10))
           return obj.displayName_;
       // displayName_ is field number 10. getDisplayName reads it twice, once to test and once to
       // return.
       return sm.getStringField (obj, jdoInheritedFieldCount + 10, obj.displayName_);
   }

   public static final void jdoSetdisplayName_ (ScopeJdo obj, String val) {
       if (obj.jdoFlags == 0) {
           obj.displayName_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.displayName_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 10, obj.displayName_, val);
   }

   public static final List jdoGetelements_ (ScopeJdo obj) {
       // The list fields skip the jdoFlags check and go to the StateManager whenever one is
       // attached and the field is not loaded.
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.elements_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 11))
           return obj.elements_;
       return (java.util.List)sm.getObjectField (obj, jdoInheritedFieldCount + 11, obj.elements_);
   }

   public static final void jdoSetelements_ (ScopeJdo obj, List val) {
       // Only the presence of a StateManager decides whether the write is mediated, whatever
       // jdoFlags holds.
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.elements_ = val;
           return;
       }
       sm.setObjectField (obj, jdoInheritedFieldCount + 11, obj.elements_, val);
   }

   public static final byte[] jdoGetextendedAttributes_ (ScopeJdo obj) {
       // Like the list fields, the byte array ignores jdoFlags and depends only on the
       // StateManager.
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.extendedAttributes_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 12))
           return obj.extendedAttributes_;
       return (byte[])sm.getObjectField (obj, jdoInheritedFieldCount + 12, obj.extendedAttributes_);
   }

   public static final void jdoSetextendedAttributes_ (ScopeJdo obj, byte[] val) {
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.extendedAttributes_ = val;
           return;
       }
       sm.setObjectField (obj, jdoInheritedFieldCount + 12, obj.extendedAttributes_, val);
   }

   public static final String jdoGetguid_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.guid_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.guid_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 13))
           return obj.guid_;
       // guid_ is field number 13. getGuid, findJdo and versionedJdoExists all read it through
       // here.
       return sm.getStringField (obj, jdoInheritedFieldCount + 13, obj.guid_);
   }

   public static final void jdoSetguid_ (ScopeJdo obj, String val) {
       if (obj.jdoFlags == 0) {
           obj.guid_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.guid_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 13, obj.guid_, val);
   }

   public static final String jdoGetlabel_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.label_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.label_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 14))
           return obj.label_;
       return sm.getStringField (obj, jdoInheritedFieldCount + 14, obj.label_);
   }

   public static final void jdoSetlabel_ (ScopeJdo obj, String val) {
       if (obj.jdoFlags == 0) {
           obj.label_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.label_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 14, obj.label_, val);
   }

   public static final String jdoGetlastModifiedBy_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.lastModifiedBy_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.lastModifiedBy_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 15))
           return obj.lastModifiedBy_;
       return sm.getStringField (obj, jdoInheritedFieldCount + 15, obj.lastModifiedBy_);
   }

   public static final void jdoSetlastModifiedBy_ (ScopeJdo obj, String val) {
       if (obj.jdoFlags == 0) {
           obj.lastModifiedBy_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.lastModifiedBy_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 15, obj.lastModifiedBy_, val);
   }

   public static final Long jdoGetlastModifiedTime_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.lastModifiedTime_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.lastModifiedTime_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 16))
           return obj.lastModifiedTime_;
       // getObjectField returns Object, so the result is cast back to Long.
       return (java.lang.Long)sm.getObjectField (obj, jdoInheritedFieldCount + 16, obj.lastModifiedTime_);
   }

   public static final void jdoSetlastModifiedTime_ (ScopeJdo obj, Long val) {
       if (obj.jdoFlags == 0) {
           obj.lastModifiedTime_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.lastModifiedTime_ = val;
           return;
       }
       sm.setObjectField (obj, jdoInheritedFieldCount + 16, obj.lastModifiedTime_, val);
   }

   public static final String jdoGetmanagedSystemName_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.managedSystemName_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.managedSystemName_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 17))
           return obj.managedSystemName_;
       return sm.getStringField (obj, jdoInheritedFieldCount + 17, obj.managedSystemName_);
   }

   public static final void jdoSetmanagedSystemName_ (ScopeJdo obj, String val) {
       if (obj.jdoFlags == 0) {
           obj.managedSystemName_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.managedSystemName_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 17, obj.managedSystemName_, val);
   }

   public static final String jdoGetname_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.name_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.name_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 18))
           return obj.name_;
       // name_ is field number 18, the field every match and key method reads.
       return sm.getStringField (obj, jdoInheritedFieldCount + 18, obj.name_);
   }

   public static final void jdoSetname_ (ScopeJdo obj, String val) {
       if (obj.jdoFlags == 0) {
           obj.name_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.name_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 18, obj.name_, val);
   }

   public static final String jdoGetobjectType_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.objectType_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.objectType_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 19))
           return obj.objectType_;
       return sm.getStringField (obj, jdoInheritedFieldCount + 19, obj.objectType_);
   }

   public static final void jdoSetobjectType_ (ScopeJdo obj, String val) {
       if (obj.jdoFlags == 0) {
           obj.objectType_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.objectType_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 19, obj.objectType_, val);
   }

   public static final String jdoGetpk_ (ScopeJdo obj) {
       // The key is read straight from the field, never through the StateManager.
       return obj.pk_;
   }

   public static final void jdoSetpk_ (ScopeJdo obj, String val) {
       // This has no jdoFlags check. When a StateManager is attached it receives the change to
       // field number 20, which the morph path in persistJdo relies on.
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.pk_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 20, obj.pk_, val);
   }

   public static final int jdoGetpriority_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.priority_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.priority_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 21))
           return obj.priority_;
       // The int field uses the typed getIntField call.
       return sm.getIntField (obj, jdoInheritedFieldCount + 21, obj.priority_);
   }

   public static final void jdoSetpriority_ (ScopeJdo obj, int val) {
       if (obj.jdoFlags == 0) {
           obj.priority_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.priority_ = val;
           return;
       }
       sm.setIntField (obj, jdoInheritedFieldCount + 21, obj.priority_, val);
   }

   /**
    * Like elements_, roles_ ignores jdoFlags.
    */
   public static final List jdoGetroles_ (ScopeJdo obj) {
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.roles_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 22))
           return obj.roles_;
       return (java.util.List)sm.getObjectField (obj, jdoInheritedFieldCount + 22, obj.roles_);
   }

   public static final void jdoSetroles_ (ScopeJdo obj, List val) {
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.roles_ = val;
           return;
       }
       sm.setObjectField (obj, jdoInheritedFieldCount + 22, obj.roles_, val);
   }

   public static final long jdoGetrunId_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.runId_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.runId_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 23))
           return obj.runId_;
       // The long field uses the typed getLongField call.
       return sm.getLongField (obj, jdoInheritedFieldCount + 23, obj.runId_);
   }

   public static final void jdoSetrunId_ (ScopeJdo obj, long val) {
       if (obj.jdoFlags == 0) {
           obj.runId_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.runId_ = val;
           return;
       }
       sm.setLongField (obj, jdoInheritedFieldCount + 23, obj.runId_, val);
   }

   public static final String jdoGetsourceToken_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.sourceToken_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.sourceToken_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 24))
           return obj.sourceToken_;
       return sm.getStringField (obj, jdoInheritedFieldCount + 24, obj.sourceToken_);
   }

   public static final void jdoSetsourceToken_ (ScopeJdo obj, String val) {
       if (obj.jdoFlags == 0) {
           obj.sourceToken_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.sourceToken_ = val;
           return;
       }
       sm.setStringField (obj, jdoInheritedFieldCount + 24, obj.sourceToken_, val);
   }

   public static final long jdoGetversion_ (ScopeJdo obj) {
       if (obj.jdoFlags <= 0)
           return obj.version_;
       StateManager sm = obj.jdoStateManager;
       if (sm == null)
           return obj.version_;
       if (sm.isLoaded (obj, jdoInheritedFieldCount + 25))
           return obj.version_;
       // version_ is the last field, number 25, matching jdoGetManagedFieldCount.
       return sm.getLongField (obj, jdoInheritedFieldCount + 25, obj.version_);
   }

   public static final void jdoSetversion_ (ScopeJdo obj, long val) {
       if (obj.jdoFlags == 0) {
           obj.version_ = val;
           return;
       }
       StateManager sm = obj.jdoStateManager;
       if (sm == null) {
           obj.version_ = val;
           return;
       }
       sm.setLongField (obj, jdoInheritedFieldCount + 25, obj.version_, val);
   }

   private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
       // jdoPreSerialize lets an attached StateManager prepare the instance before default
       // serialization writes the non-transient fields.
       jdoPreSerialize();
       out.defaultWriteObject();
   }

   private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
       // Default reading restores the persistent fields only. The transient manager and flags come
       // back empty, so the copy is unmanaged.
       in.defaultReadObject();
   }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This always reports not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string key is converted with String.valueOf and passed to the string form, which
	 * builds a ScopeJdoKey.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
