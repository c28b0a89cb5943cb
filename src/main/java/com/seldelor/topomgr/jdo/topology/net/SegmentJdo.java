/*
 * Maps the Segment model interface onto a JDO persistent record of 28 managed fields and writes
 * incoming segments into the store. A write enters at persistJdo(obj, ctx), which computes GUID
 * results, may merge duplicate masters and correlate aliases, then calls the six-argument
 * persistJdo to find or create the record. updateJdoByObj turns each set attribute into an entry
 * in a shared JdoUpdateMap, and updatePersistentStore applies that map only after the whole graph,
 * including L2 interfaces and roles reached through persistOther, has been walked. Lookups search
 * the in-flight map before querying the store by GUID and version.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SegmentJdo extends BaseJdo implements Segment, PersistenceCapable 
{
	/**
	 * One logger is shared by all instances; the static persist and lookup paths use it as well as
	 * the instance methods, so messages from both carry this class's name.
	 */
	private static Logger log_ = LogFactory.getLogger(SegmentJdo.class);

	
	private static final long serialVersionUID = 1325616235465933288L;

	
	/**
	 * getClassName returns this model interface name rather than the JDO class name, and
	 * updateJdoByObj passes getClassName() to every BiDi normalization call, so normalization
	 * rules are looked up per model type.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.Segment";

	/**
	 * Each public field below is a JDO-managed column. Code outside the accessors should go
	 * through the jdoGet/jdoSet statics, because touching the field directly skips the state
	 * manager, so a lazily loaded value may still be unread and a change may never be marked
	 * dirty.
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
	public String name_;
	/**
	 * Holds L2Interface elements; setL2Interfaces and addL2Interfaces fill it with Vector
	 * instances, and compareJdo casts each element to L2InterfaceJdo, so members must be
	 * persistent interface records by the time this object is compared.
	 */
	public List l2Interfaces_;
	public Integer layer1Type_;
	public Integer MTU_;
	/**
	 * Holds Role elements, filled the same way as l2Interfaces_; compareJdo and compareJdoForMerge
	 * cast each element to RoleJdo.
	 */
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	/**
	 * Stored as an opaque byte array; compareJdoForMerge compares it with Arrays.equals, so two
	 * records with equal bytes in different array instances count as equal there.
	 */
	public byte[] extendedAttributes_;
	public Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	/**
	 * The GUID is kept as its string form; getGuid parses it back on every call, and
	 * getJdoByGuidInternal and versionedJdoExists match on this string in their JDOQL filters.
	 */
	public String guid_;
	public String CDMSource_;
	public Integer adminState_;
	public String sourceToken_;
	public String contextIp_;
	public String label_;
	public String bidiFormat_;

	// JDO enhancement metadata and state
	private static int jdoInheritedFieldCount;
	/**
	 * Persistent field names in one fixed order: each name's position is the local field number
	 * used by jdoReplaceField, jdoProvideField, jdoCopyField and every jdoGet/jdoSet accessor. The
	 * types and flags arrays must list their entries in exactly this order, one per name.
	 */
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * The state manager is transient, so a deserialized copy starts detached and every accessor
	 * then reads and writes the raw fields directly.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Access mode byte checked by every accessor: a value of zero or below lets a getter return
	 * the raw field, and only zero lets a setter write the raw field; jdoNewInstance sets it to 1
	 * so a managed copy routes its first accesses through the state manager.
	 */
	protected transient byte jdoFlags;
	/**
	 * Class objects are cached lazily in these statics: each is filled on first use through
	 * class$, so a type is resolved by name at most once for the life of the class.
	 */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$L$B;
	static Class class$Ljava$util$List;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo;

	// Registers the persistent field layout with the JDO implementation
	static {
		// The 28 names are in alphabetical order, with CDMSource_ and MTU_ first because uppercase
		// sorts before lowercase; adding or renaming a field means updating this list, the types
		// and flags arrays, all three switch statements and jdoGetManagedFieldCount together.
		jdoFieldNames = new String[]{"CDMSource_", "MTU_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
				"cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
				"extendedAttributes_", "guid_", "l2Interfaces_", "label_", "lastModifiedBy_", "lastModifiedTime_",
				"layer1Type_", "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "roles_", "runId_",
				"sourceToken_", "version_"};
		// One Class per name, in the same order: mostly String, Integer for MTU_, adminState_,
		// bidiFlag_ and layer1Type_, List for the two collections, Long for lastModifiedTime_, a
		// byte array for extendedAttributes_, and primitive types for deleted_, priority_, runId_
		// and version_.
		jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), int.class,
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")), long.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), long.class};
		// One flag byte per name in the same order; the entries for extendedAttributes_,
		// l2Interfaces_, pk_ and roles_ differ from the rest, matching the accessors for those
		// fields, which skip the jdoFlags shortcut.
		jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 10, 21, 21, 21, 21, 21, 21,
				21, 24, 21, 10, 21, 21, 21};
		// Registers the layout together with a prototype instance built by the no-argument
		// constructor, so that constructor runs while the class is still initializing and must not
		// depend on anything beyond the static fields set above it.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo
				: (class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo = class$("com.seldelor.topomgr.jdo.topology.net.SegmentJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SegmentJdo());
	}

	
	/**
	 * Returns the model interface name held in OBJECT_CLASS_NAME, not this JDO class name.
	 */
	@Override
	public String getClassName() { return OBJECT_CLASS_NAME; }

	
	/**
	 * Builds a new record for the given GUID in the context's version, stamping pk, version,
	 * runId, priority, creator and modification time. A null guid gets a freshly generated one.
	 * Any exception is logged and swallowed, so a caller can receive an instance whose later
	 * fields were never set.
	 */
	public SegmentJdo(Guid guid, TopologyActionContext ctx)
	{
		// attrPrios_ is cleared before anything else so that setAttrPrioCache at the end starts
		// from a null priority string.
		jdoSetattrPrios_(this, null);
				  									
		try
		{	
			// Passing null asks for a brand-new identity; persistJdo always passes the master GUID
			// instead, so generation only happens for callers creating records outside that path.
			if (guid == null) {
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				this.setGuid(guid);
			}
			
			// The primary key is derived from both GUID and version, so the same GUID can exist
			// once per version; the GUID must therefore be set before this line.
			this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
			
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setDeleted(false);   
 
			// Only a regular user session names the creator; a missing session or a non-regular
			// one records the fixed string "system".
			if (ctx.getSessionContext() != null
					&& ctx.getSessionContext().isRegularUser()) {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				this.setCreatedBy("system");
			}
			
			// A new record starts with lastModifiedBy equal to createdBy and lastModifiedTime set
			// to now, so both audit pairs are filled before the first write.
			this.setLastModifiedBy(this.getCreatedBy());
			this.setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		}
		catch (Exception ex)   
		{
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);  
		}	
	}
	
	/**
	 * Used for JDO registration and by jdoNewInstance; it sets no identity, version or timestamps,
	 * which the state manager or caller must supply.
	 */
	public SegmentJdo() {
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}
	

	
	
	public long getVersion() { return jdoGetversion_(this); }
	public void setVersion(long version) { jdoSetversion_(this, version); }

	
	
	
	public String getPk() { return jdoGetpk_(this); }
	public void setPk(String pk) { jdoSetpk_(this, pk); }
	
	
	
	public boolean getDeleted() { return jdoGetdeleted_(this); }
	public void setDeleted(boolean deleted) { jdoSetdeleted_(this, deleted); }
	/**
	 * Marks the record deleted in place; the row is not removed, and undelete or restoreJdo clears
	 * the flag again.
	 */
	public void delete() { jdoSetdeleted_(this, true); }
	
	/**
	 * Same as delete(), but also adds this GUID to the caller's set so the caller can track what
	 * was removed; throws AttributeNotSetException when guid_ is unset.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException { 
	  jdoSetdeleted_(this, true);
	  removedGuidSet.add(getGuid());
	  log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}
	public void undelete() { jdoSetdeleted_(this, false); }

	
	public long getRunId() { return jdoGetrunId_(this); }
	public void setRunId(long id) { jdoSetrunId_(this, id); }

	public int getPriority() { return jdoGetpriority_(this); }
	public void setPriority(int priority) { jdoSetpriority_(this, priority); }

	
	public String getCreatedBy() { return jdoGetcreatedBy_(this); }
	
	public void setCreatedBy(String createdBy) { 
		jdoSetcreatedBy_(this, createdBy); 
	}

	
	/**
	 * Unboxes the stored Long, so it requires lastModifiedTime_ to be non-null, as the context
	 * constructor and persisted records ensure.
	 */
	public long getLastModifiedTime() { return jdoGetlastModifiedTime_(this).longValue(); }
	public void setLastModifiedTime(long lastModifiedTime) 
	    {
		jdoSetlastModifiedTime_(this, new Long(lastModifiedTime)); 
	    }

	public String getLastModifiedBy() { return jdoGetlastModifiedBy_(this); }
	
	public void setLastModifiedBy(String lastModifiedBy){ 
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}

	
	
	
	/**
	 * Returns the stored display name, generating one the first time it is read while unset. A
	 * generated name is written to the field and, when the record is managed by a persistence
	 * manager, also pushed to the store through updatePersistentObjectJdoName so JDOQL queries on
	 * the display name see it. Any failure during generation surfaces as AttributeNotSetException.
	 */
	public String getDisplayName() throws AttributeNotSetException 
	{
		if (!hasDisplayName()) {
			
			
			try {
				jdoSetdisplayName_(this, generateDisplayName());

				// Update the database value also, so any jdoqueries can happen on the new value
				if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
					updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), 
								      this.getGuid(),
								      jdoGetdisplayName_(this));
				}
			} catch (Exception ex) {
				log_.error("Unable to set displayname to the generated displayname:  " + ex);
				ex.printStackTrace();
				throw new com.seldelor.platform.model.AttributeNotSetException();
			}
						      	
		}

		return jdoGetdisplayName_(this); 
	}
	public void setDisplayName(String displayName) { 
		jdoSetdisplayName_(this, displayName);
	}
	/**
	 * Reads the raw field only, so it never triggers generation; getAllAttributes relies on this
	 * to avoid creating a display name as a side effect.
	 */
	public boolean hasDisplayName() {
		return jdoGetdisplayName_(this) != null;
	}

	
	
	public void setAttrPrios(String attrPrios) { 
		jdoSetattrPrios_(this, attrPrios);  
	}
	public String getAttrPrios() {
		return jdoGetattrPrios_(this);
	}
	/**
	 * True only when a priority string is stored; the six-argument persistJdo reads it from
	 * existing records so updateJdoByObj can pass it to the prioritization helper.
	 */
	public boolean hasAttrPrios() {
		boolean hasAttrPrios = false;
		if (jdoGetattrPrios_(this) != null) {
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}

	
	/**
	 * Optional attributes in this class follow one rule: the has method tests for null, and the
	 * getter throws AttributeNotSetException rather than returning null.
	 */
	public String getName()	throws AttributeNotSetException
	{
		if (jdoGetname_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetname_(this);
	}
	public void setName(String name) { 
		jdoSetname_(this, name); 
	}
	public boolean hasName() {
 		return jdoGetname_(this) != null;
 	}

	
	/**
	 * Copies the stored list into a new array of its current size, so changing the returned array
	 * does not change the record; every element must be an L2Interface or the cast fails.
	 */
	public L2Interface[] getL2Interfaces()	throws AttributeNotSetException
	{
		if (jdoGetl2Interfaces_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		L2Interface[] r = new L2Interface[jdoGetl2Interfaces_(this).size()];
	    Iterator iter = jdoGetl2Interfaces_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			r[i] = (L2Interface) iter.next();
			i++;
		}
		return r;
	}
	/**
	 * Replaces the stored list with a new Vector holding the given elements in order, dropping the
	 * previous list instance; the array must not be null. An empty array leaves an empty, but set,
	 * list.
	 */
	public void setL2Interfaces(L2Interface[] interfaces) { 
		
		jdoSetl2Interfaces_(this, new Vector());
		for (int i=0; i<interfaces.length; i++) {
			jdoGetl2Interfaces_(this).add(interfaces[i]); 
		}
	}
	public boolean hasL2Interfaces() {
 		return jdoGetl2Interfaces_(this) != null;
 	}
	/*******************************
	 This algorithm works only if the element supports equals.
	 *****************/
	public boolean addL2Interfaces(L2Interface obj) {
		// Creates the list on first add so a segment with no interfaces yet can still accept one.
		// Membership is tested with equals, so an element equal to one already present is not
		// added and false is returned.
		if (jdoGetl2Interfaces_(this) == null) {
			jdoSetl2Interfaces_(this, new Vector());
		}
		
		if (!jdoGetl2Interfaces_(this).contains(obj)) {
			jdoGetl2Interfaces_(this).add(obj);
			return true;
		}
		return false;
	}
	/*******************************
	 This algorithm works only if the element supports equals.
	 *****************/
	public boolean removeL2Interfaces(L2Interface obj) {
 		// A missing list is replaced by an empty Vector before the check, so after this call
 		// hasL2Interfaces is true even when nothing was removed and false is returned.
 		if (jdoGetl2Interfaces_(this) == null) {
			jdoSetl2Interfaces_(this, new Vector());
		}
		
		if (jdoGetl2Interfaces_(this).contains(obj)) {
			jdoGetl2Interfaces_(this).remove(obj);
			return true;
		}
		return false;
  	}

	
	
	
	/**
	 * Stored as an Integer so that "unset" can be told apart from zero; the int is unboxed only
	 * after the null check.
	 */
	public int getLayer1Type() throws AttributeNotSetException
	{
		if (jdoGetlayer1Type_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetlayer1Type_(this).intValue();
	}
	/**
	 * Boxes the int, so a value of zero is stored as a set attribute and hasLayer1Type becomes
	 * true.
	 */
	public void setLayer1Type(int layer1Type) { 
		jdoSetlayer1Type_(this, new Integer(layer1Type));
	}
	public boolean hasLayer1Type() {
		   return jdoGetlayer1Type_(this) != null;
	  }

	
	/**
	 * Same null-versus-zero rule as layer1Type: an unset MTU throws instead of reading as zero.
	 */
	public int getMTU() throws AttributeNotSetException
	{
		if (jdoGetMTU_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetMTU_(this).intValue();
	}
	public void setMTU(int mtu) { 
		jdoSetMTU_(this, new Integer(mtu)); 
	}
	public boolean hasMTU() {
		   return jdoGetMTU_(this) != null;
	  }

	
	/**
	 * Copies the stored roles into a fresh array, as getL2Interfaces does for interfaces; each
	 * element must be a Role.
	 */
	public Role[] getRoles() throws AttributeNotSetException
	{
		if (jdoGetroles_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		Role[] r = new Role[jdoGetroles_(this).size()];
	    Iterator iter = jdoGetroles_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			r[i] = (Role) iter.next();
			i++;
		}
		return r;
	}
	/**
	 * Replaces the role list with a new Vector; the array must be non-null, and an empty array
	 * leaves an empty but set list.
	 */
	public void setRoles(Role[] roles) { 
		
		jdoSetroles_(this, new Vector());
		for (int i=0; i<roles.length; i++) {
			jdoGetroles_(this).add(roles[i]); 
		}
	}
	public boolean hasRoles() {
		   return jdoGetroles_(this) != null;
	  }

	/*******************************
	 This algorithm works only if the element supports equals.
	 *****************/
	public boolean addRoles(Role obj) {
		// Lazily creates the role list and rejects an element equal to one already present,
		// returning false in that case.
		if (jdoGetroles_(this) == null) {
			jdoSetroles_(this, new Vector());
		}
		
		if (!jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).add(obj);
			return true;
		}
		return false;
	}
	/*******************************
	 This algorithm works only if the element supports equals.
	 *****************/
	public boolean removeRoles(Role obj) {
 		// Creates an empty list when none exists, so a remove on an unset list still leaves
 		// hasRoles true and returns false.
 		if (jdoGetroles_(this) == null) {
			jdoSetroles_(this, new Vector());
		}
		
		if (jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).remove(obj);
			return true;
		}
		return false;
  	}

	
	
	
	/**
	 * managedSystemName is the second identity key: sameJdo, sameJdoTest, getJdoKeys and
	 * similarJdo all fall back to it when name does not match, and the display name falls back to
	 * it when name is unset.
	 */
	public String getManagedSystemName() throws AttributeNotSetException
	{
		if (jdoGetmanagedSystemName_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetmanagedSystemName_(this);
	}
	public void setManagedSystemName(String managedSystemName) { 
		jdoSetmanagedSystemName_(this, managedSystemName); 
	}
	
	public boolean hasManagedSystemName() {
 		return jdoGetmanagedSystemName_(this) != null;
 	}

	
	/**
	 * objectType is the one attribute that updateJdoByObj writes without a prioritization check.
	 */
	public String getObjectType() throws AttributeNotSetException
	{
		if (jdoGetobjectType_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetobjectType_(this);
	}
	public void setObjectType(String objectType) { 
		jdoSetobjectType_(this, objectType); 
	}
	public boolean hasObjectType() {
		   return jdoGetobjectType_(this) != null;
	  }

		
	/**
	 * Returns the stored array itself; updateJdoByObj clones the incoming bytes before queueing
	 * them, but this getter does not clone on the way out.
	 */
	public byte[] getExtendedAttributes() throws AttributeNotSetException
	{
		if (jdoGetextendedAttributes_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetextendedAttributes_(this);
	}
	public void setExtendedAttributes(byte[] extendedAttributes) { 
		jdoSetextendedAttributes_(this, extendedAttributes); 
	}
	public boolean hasExtendedAttributes() {
		return jdoGetextendedAttributes_(this) != null;
	}
	
	
	/**
	 * Holds the flag that updateJdoByObj writes after it has overwritten the incoming value with
	 * 3.
	 */
	public int getBidiFlag() throws AttributeNotSetException
	{
		if (jdoGetbidiFlag_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetbidiFlag_(this).intValue();
	}
	public void setBidiFlag(int bidiFlag) { 
		jdoSetbidiFlag_(this, new Integer(bidiFlag)); 
	}
	public boolean hasBidiFlag() {
		   return jdoGetbidiFlag_(this) != null;
	  }

	
	public String getDescription() throws AttributeNotSetException
	{
		if (jdoGetdescription_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetdescription_(this);
	}
	public void setDescription(String description) { 
		jdoSetdescription_(this, description); 
	}
	public boolean hasDescription() {
		   return jdoGetdescription_(this) != null;
	  }

	
	/**
	 * Stored as a string and parsed into a new Guid on every read; a string that fails to parse is
	 * logged through message Jdo.E.2 and reported as AttributeNotSetException rather than as a
	 * format error.
	 */
	public Guid getCmdbSource() throws AttributeNotSetException
	{
		if ( jdoGetcmdbSource_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		try {
			return new Guid(jdoGetcmdbSource_(this));
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
								new Object[] {jdoGetcmdbSource_(this)}));  
			throw new AttributeNotSetException();
		}			
	}
	/**
	 * Stores the GUID's string form; the argument must be non-null.
	 */
	public void setCmdbSource(Guid cmdbSource) { 
		jdoSetcmdbSource_(this, cmdbSource.toString()); 
	}
	public boolean hasCmdbSource() {
		   return jdoGetcmdbSource_(this) != null;
	  }
	
	
	/**
	 * Parses guid_ on every call, so two calls return equal but distinct Guid objects; findJdo
	 * compares them with equals. A malformed stored string is reported as
	 * AttributeNotSetException.
	 */
	public Guid getGuid() throws AttributeNotSetException
	{
		if (jdoGetguid_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		try {
			return new Guid(jdoGetguid_(this));
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
								new Object[] {jdoGetguid_(this)}));  
			throw new AttributeNotSetException();
		}			
	}
	/**
	 * Stores only the string form; the argument must be non-null, and the constructor calls this
	 * before constructPk, which reads it back through getGuid.
	 */
	public void setGuid(Guid guid) { 
		jdoSetguid_(this, guid.toString()); 
	}
	public boolean hasGuid() {
		   return jdoGetguid_(this) != null;
	  }

	
	public String getCDMSource() throws AttributeNotSetException
	{
		if (jdoGetCDMSource_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetCDMSource_(this);
	}
	public void setCDMSource(String cdmSource) { 
		jdoSetCDMSource_(this, cdmSource); 
	}
	public boolean hasCDMSource() {
		   return jdoGetCDMSource_(this) != null;
	  }

	
	public int getAdminState() throws AttributeNotSetException
	{
		if (jdoGetadminState_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetadminState_(this).intValue();
	}
	public void setAdminState(int adminState) { 
		jdoSetadminState_(this, new Integer(adminState)); 
	}
	public boolean hasAdminState() {
		   return jdoGetadminState_(this) != null;
	  }

	
	public String getSourceToken() throws AttributeNotSetException
	{
		if (jdoGetsourceToken_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetsourceToken_(this);
	}
	public void setSourceToken(String sourceToken) { 
		jdoSetsourceToken_(this, sourceToken); 
	}
	public boolean hasSourceToken() {
		   return jdoGetsourceToken_(this) != null;
	  }

	
	public String getContextIp() throws AttributeNotSetException
	{
		if (jdoGetcontextIp_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetcontextIp_(this);
	}
	public void setContextIp(String contextIp) { 
		jdoSetcontextIp_(this, contextIp); 
	}
	public boolean hasContextIp() {
		   return jdoGetcontextIp_(this) != null;
	  }

	
	public String getLabel() throws AttributeNotSetException
	{
		if (jdoGetlabel_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetlabel_(this);
	}
	public void setLabel(String label) { 
		jdoSetlabel_(this, label); 
	}
	public boolean hasLabel() {
		   return jdoGetlabel_(this) != null;
	  }

	
	public String getBidiFormat() throws AttributeNotSetException
	{
		if (jdoGetbidiFormat_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetbidiFormat_(this);
	}
	public void setBidiFormat(String bidiFormat) { 
		jdoSetbidiFormat_(this, bidiFormat); 
	}
	public boolean hasBidiFormat() {
		   return jdoGetbidiFormat_(this) != null;
	  }

		
	/**
	 * Delegates to the BaseJdo helper with this class and the context's version; excludeSubclass
	 * is passed through unchanged to decide whether subclass records are included.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(SegmentJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * Same as getAll but also filtered by the current request's run id, taken from the request
	 * context.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();		
		return getAllWithRunId(SegmentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), 
			excludeSubclass, pm);
	}
	
	/**
	 * Runs the BaseJdo collection routine for this class in the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(SegmentJdo.class, ctx.getVersion(), ctx);
	}

    /**
     * get a map of all the attribute values of this SegmentJdo.
     * Optional attributes are included only when they are set.
     */
    @Override
    public Map getAllAttributes()
    {
        // deleted and version are always present; every optional attribute is added only when its
        // has method is true. Each getter sits in its own try so a failure on one attribute is
        // logged and the remaining attributes are still collected.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        
        try
        {
            if (hasName())
            {
                m.put("name", getName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasL2Interfaces())
            {
                // Arrays here are the fresh copies the getters build, so callers may modify them
                // without touching the record.
                m.put("l2Interfaces", getL2Interfaces());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasLayer1Type())
            {
                m.put("layer1Type", new Integer(getLayer1Type()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasMTU())
            {
                m.put("MTU", new Integer(getMTU()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasRoles())
            {
                m.put("roles", getRoles());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasManagedSystemName())
            {
                m.put("managedSystemName", getManagedSystemName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasObjectType())
            {
                m.put("objectType", getObjectType());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasDisplayName())
            {
                // Guarded by hasDisplayName, so this call only returns an existing name and never
                // generates and stores a new one while attributes are being listed.
                m.put("displayName", getDisplayName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasExtendedAttributes())
            {
                m.put("extendedAttributes", getExtendedAttributes());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFlag())
            {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // lastModifiedBy and createdBy are put unconditionally, so the map can hold null under
        // these keys for a record built with the no-argument constructor.
        m.put("lastModifiedBy", getLastModifiedBy());
        try
        {
            if (hasDescription())
            {
                m.put("description", getDescription());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCmdbSource())
            {
                m.put("cmdbSource", getCmdbSource());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try
        {
            if (hasGuid())
            {
                // The guid is put as a parsed Guid object, while lastModifiedTime below is put as
                // the raw Long from the field.
                m.put("guid", getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCDMSource())
            {
                m.put("CDMSource", getCDMSource());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasAdminState())
            {
                m.put("adminState", new Integer(getAdminState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasSourceToken())
            {
                m.put("sourceToken", getSourceToken());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasContextIp())
            {
                m.put("contextIp", getContextIp());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasLabel())
            {
                m.put("label", getLabel());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (hasBidiFormat())
            {
                m.put("bidiFormat", getBidiFormat());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Read through the raw accessor rather than getLastModifiedTime, so an unset time is
        // stored as null instead of failing on unboxing.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        
        return m;
    } // end getAllAttributes

    /**
     * Produces the display name from name, or, when name is unset or empty, from the naming-rule
     * chain, then passes it through purifyString with 192. Example: name "seg-1" gives "seg-1"; no
     * name with managedSystemName "ms-7" gives "ms-7"; neither gives an empty string from rule 1,
     * which is reported as AttributeNotSetException.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");
        
        boolean disabled = false;
        
        disabled = false;
        if (hasName())
        {
            // Concatenating with an empty string turns a null from getName into the text "null",
            // so the empty check below only catches a genuinely empty value.
            str = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }
        
        if (!attrNotSet && str!=null && !str.equals(""))
        {
            name = name + str;
        }
        else
        {
            log_.debug("attribute name not set");
            
            // fall back to the naming rules in priority order, starting with rule 0
            name = generateDisplayNameWithNamingRule0();
            // Rule 1 returns an empty string rather than throwing when it cannot produce a name,
            // so this check is the point where a missing name becomes an exception.
            if (name==null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException ( "DisplayName cannot " +
                                                     "be generated.");
            } 
        }
        return purifyString(name, 192);
    }
	
    /**
     * First rule of the fallback chain: uses name if set and non-empty, otherwise defers to rule
     * 1. Reached only after generateDisplayName found name unusable, so in that path it always
     * defers.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        if (hasName())
        {
            str = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }

        // With disabled and disabledExist both false, this branch is never taken and the outcome
        // depends only on whether name is set and non-empty.
        if (disabled&&!disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if((disabled&&disabledExist) || attrNotSet ||
                str==null || str.equals(""))
        {
            log_.debug("attribute name not set or null value");
            
            // fall back to naming rule 1
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
        {
            name = name + str;
        }
        return name;
    }
	
    /**
     * Last rule: returns managedSystemName when set and non-empty, otherwise an empty string,
     * which the caller treats as failure.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        if (hasManagedSystemName())
        {
            str = "" + getManagedSystemName();
        }
        else
        {
            attrNotSet = true;
        }
	
        if (disabled&&!disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if((disabled&&disabledExist) || attrNotSet ||
                str==null || str.equals(""))
        {
            log_.debug("attribute managedSystemName not set or null value");
		
            // no further naming rule to fall back on
            log_.info("unexpected error: cannot generate displayName");
            return name;
        }
        else
        {
            name = name + str;
        }
        return name;
    }

    /**
     * Convenience entry that starts a fresh source-token map for the call; use the three-argument
     * form when the caller needs the token-to-GUID results afterwards.
     */
    public static SegmentJdo persistJdo
        ( Segment obj, TopologyActionContext ctx )
        throws AccessException, MissingKeyException, 
        GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.Segment, TopologyActionContext)");
        SegmentJdo returnValue = null;
        returnValue = persistJdo( obj, new java.util.HashMap(), ctx );
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.Segment, TopologyActionContext)");
        return returnValue;
    } 

    /**
     * Full write of one segment: computes GUID results, optionally merges several master records
     * into one durable master, optionally correlates aliases, then builds all updates in one
     * JdoUpdateMap through the six-argument persistJdo and applies them. Any failure before the
     * record is built becomes MissingKeyException, so nothing is persisted from a partial GUID
     * map.
     */
    public static SegmentJdo persistJdo
        ( Segment obj, Map stknGuidMap, TopologyActionContext ctx )
        throws AccessException, MissingKeyException, 
        GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.Segment, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
	// One update map collects every change of this action, including merges performed below, so
	// updatePersistentStore applies them all together.
	JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // Check for guidMasters.  Identify more than one master guid.
            if(props.getReconciliationEnhancementsEnabled()&&(props.getReconciliationMergeEnabled()))
            {
                // Only runs when both reconciliation switches on the inherited props are on; with
                // either off, duplicate masters are left as they are.
                List masterGuids = getGuidMasters(obj, guidMap);
            
                // A single master needs no merge; only two or more trigger loading and merging.
                if (masterGuids != null && masterGuids.size() > 1)
                {
	            List masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Retrieve transient objects from DB
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // Picks the record that survives, then merges the others into it. Example:
                    // masters G1, G2, G3 with the G2 record chosen as durable gives a GUID list
                    // reordered so G2 comes first, and the G1 and G3 records are merged into G2.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable master can be determined, nothing is merged and the GUID
                    // list keeps its original order.
                    if (durableJdo != null) {
                    // Eliminate the durable master from the transient list.
                    // The rest are merged into it.
                    masterJdos.remove(durableJdo);
                    // reorder guidList, putting the durable master object guid first
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList(); 
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and reinserting at index 0 makes the durable GUID the first entry
                    // even if it was not in the list before; this must happen before persisting so
                    // later lookups resolve to the durable record.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // Merge all the objects
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i); 
                        // A master GUID whose record was not found yields null from
                        // getJdoByGuidInternal, so such entries are skipped instead of merged.
                        if (transientJdo != null)
                        {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // Alias correlation runs here on the computed results, before the record is written;
            // updateGuids below stores the aliases after the write, and both are gated by the same
            // property.
            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

	// All related objects share a fresh processed set so that cycles through persistOther visit
	// each object once.
	SegmentJdo jdo = persistJdo
            ( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
	// Applies everything queued for this action, including the source-token entries recorded in
	// stknGuidMap, only after the whole object graph has been processed.
	updatePersistentStore(updateMap, ctx, stknGuidMap);
        // Handle any GUIDs
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // Takes a raw JDBC connection from the Kodo persistence manager to write aliases, and
            // closes it in the finally block even if updateGuids throws.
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
                catch(Exception ex)
                {
                	log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.Segment, Map, TopologyActionContext)");
	return jdo;
    } 

    /**
     * Finds or creates the record for obj, registers it in updateMap and stknGuidMap, and applies
     * obj's attributes through updateJdoByObj. An existing record is undeleted, its priority
     * lowered when the request has a smaller number, and its run id refreshed; a record of a
     * superclass type is replaced by a new SegmentJdo that copies its data. The returned object is
     * looked up again through findJdo so it reflects any replacement.
     */
    public static SegmentJdo persistJdo
        ( Segment obj, List guidMap, TopologyActionContext ctx, 
          Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
        throws AccessException, MissingKeyException, 
        GuidExistsException
    {
    	/* for prioritization and tracking changes */
    	String attrPriosFromDb = null;
    	
        // These two calls fetch context members without using the results; removing them does not
        // change what this method writes.
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        SegmentJdo jdo;
        // Looks first in updateMap, then in the store, so an object seen earlier in this same
        // action reuses that in-memory record instead of creating a duplicate.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        if (existingJdo == null)
        {
            
            // A new record needs the top GUID from the computed results; without one there is no
            // identity to create, so the write fails with MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            jdo = new SegmentJdo(masterGuid, ctx);
    	    try
            {
                // stknGuidMap maps each source token to the GUID it ended up under; objects with
                // no token are instead gathered into one shared Set of GUIDs, so values in this
                // map are either a Guid or a Set and readers must check which.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else 
                {      
                    // Objects without a source token are collected
                    // in a set stored under the empty key
                    if (stknGuidMap.containsKey(""))
                    {
                        // The existing Set is updated in place and put back under the same key,
                        // which leaves the map holding the same Set instance.
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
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
    
            // Registering the new record before updateJdoByObj lets recursive calls through
            // persistOther find it in updateMap instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
	    log_.debug("Adding object " + jdo +" to updateMap with GUID " +masterGuid);  
            try 
            { 
                // A new record has no stored priorities, so attrPriosFromDb is still null here.
                jdo.updateJdoByObj
                ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );     
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }			
        else
        {
            // The no-op entry only registers the existing record in updateMap so later lookups in
            // this action find it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // get the attrPrios from the existing jdo for prioritization purposes
            if (existingJdo!=null && existingJdo.hasAttrPrios()){
            	attrPriosFromDb = existingJdo.getAttrPrios();
            	if(attrPriosFromDb != null)
            	{
            	    log_.debug("Prioritization: attrPriosFromDb is: " +attrPriosFromDb);
            	}
            }
            // put into stknGuidMap as existng
            try
            {
                if (obj.hasSourceToken())
                {
                    // An existing record is registered under its own GUID, which may differ from
                    // the GUID obj computed when aliases are in play.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else 
                {      
                    // Objects without a source token are collected
                    // in a set stored under the empty key
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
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
            
    	    
            // If someone is re-adding object, make sure
            // deleted flag is set to false as the object
            // reappears.
            if (existingJdo.getDeleted())
            {
                // A record that was marked deleted and is now seen again is revived by queueing
                // deleted = false rather than by creating a new record.
                updateMap.add(existingJdo, 
                              new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            /* 
             * If the new request has a higher priority than the priority that has 
             * been persisted most recently, this will become the priority of 
             * the object in the db and the object priority
             */
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
        	    
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // The existing record is this class or a subclass, so it can be updated in place.
            if (SegmentJdo.class.isAssignableFrom(existingJdo.getClass()))
            { 
                try
                {
                   
                    ((SegmentJdo)existingJdo).updateJdoByObj
                    ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
                // The run id is refreshed only when it differs, so a record already touched by
                // this run gets no extra update entry.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(SegmentJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class " +existingJdo.getClass());
                // Morph
                try
                {
                    jdo = new SegmentJdo(existingJdo.getGuid(), ctx);
                    // populate the pk
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                
                // copy all data and guidResults
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                
                // updateJdo
                try
                {
                    jdo.updateJdoByObj
                    ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap , attrPriosFromDb );    
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                                                                           new Object[] { existingJdo.getGuid().toString(),
                                                                                          "SegmentJdo", 
                                                                                          existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        SegmentJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // Looks the record up again so a record created by the morph above, or registered by a
            // recursive call, is the one returned.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn 
                = (SegmentJdo)bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                // A record of another type under the same GUID is reported as GuidExistsException
                // carrying the existing record; a failure to read the GUID is only logged, and
                // null is returned.
                bjdo.getGuid();
                throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException ex2)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
            }
            catch (GuidExistsException ex2)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
                throw ex2;
            }
        }
	// findJdoTest is called only for its logging side effects when no segment record could be
	// returned; the method still returns null in that case.
	if (objToReturn == null || !(objToReturn instanceof SegmentJdo))
	  {
	    findJdoTest(obj,ctx,updateMap);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                                                                   new Object[] { 
                                                                       "SegmentJdo"
                                                                   }));
	  }
	return objToReturn;
    } 
	
    /**
     * Same as the three-argument persistJdo with the map argument moved last.
     */
    public static SegmentJdo persistJdo3
        ( Segment obj, TopologyActionContext ctx , Map stknGuidMap )
        throws AccessException, MissingKeyException, 
        GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.Segment, TopologyActionContext, Map");
        SegmentJdo returnValue = null;
        returnValue = persistJdo( obj, stknGuidMap, ctx );
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.Segment, TopologyActionContext, Map");
        return returnValue;
    }
    /**
     * Returns null when obj has no GUID; otherwise resolves the GUID through the alias table
     * first, so an alias finds its master record.
     */
    public static BaseJdo getJdoByGuid
        ( Segment obj, TopologyActionContext ctx )
    {
        try
        {
            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }
            else
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
	
    } 

    /**
     * Looks up the persisted object for the given segment by the master
     * GUID computed from its naming rules.
     */

    public static BaseJdo getJdo
        ( Segment obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Computes the GUID results fresh for obj, so this lookup ignores records queued in
        // updateMap and only queries the store.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                    ctx.getVersion());
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid=getMasterGuid(guidMap, obj);
        // No master GUID but a top GUID means the object is identifiable but not yet stored, so
        // null is returned; with neither, the object lacks its key attributes and
        // MissingKeyException is thrown.
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            return null;
        }
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    } 

    /**
     * Resolves guid to its master through GuidAliasing with a raw connection, then loads the
     * master record for the context's version. A GUID with no master gives null, and any exception
     * is logged with message Jdo.E.17 and also gives null. The connection is closed in the finally
     * block.
     */
    public static BaseJdo getJdoByGuid
        ( Guid guid, TopologyActionContext ctx )
    {
        Connection conn = null;
        try
        {
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null)
            {
            	log_.debug(SegmentJdo.class.getName() + " not found : " +guid);
            	return null;
            }
            else
            {
                return getJdoByGuidInternal(master, ctx);
            }
        }
        catch (java.lang.Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
            try
            {
                conn.close();
            }
            catch(Exception ex)
            {
                log_.error("Unexpected error", ex);
            }
        }
    }
    
    /**
     * Single-record JDOQL query on guid and version. The GUID is bound as a parameter while the
     * version is written into the filter text; for version 0 the filter reads "guid_ == param1 &&
     * version_ == 0". Errors are logged with message Jdo.E.18 and give null.
     */
    protected static BaseJdo getJdoByGuidInternal
        ( Guid guid, TopologyActionContext ctx )
    {
        try
        {
            String filter
                = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, 
                                                      SegmentJdo.class,
                                                      ctx.getPersistenceManager());
            if (result != null)
            {
                log_.debug(Segment.class.getName() + " found : " +guid);
                return result;
            }
            else 
            {
                log_.debug("Unexpected error - " +
                           SegmentJdo.class.getName()
                           + " not found - " + filter);
                return null;
            }
        }
        catch (java.lang.Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }	

  /** Returns the appropriate BaseJdo object using the subject to intent
   * maps. The object is first looked up by its GUID among the updated JDOs;
   * otherwise it is looked up by its master GUID.
   *
   * @param obj the subject object
   * @param guidMap the subject to intent map
   * @param ctx the top actions context
   * @param updateMap the updated JDOs modified while processing a command
   * @exception MissingKeyException if the object has no GUID in the map
   *
   * @return the jdo reference found, or null if no master GUID exists
   */

  public static BaseJdo findJdo(Segment obj, List guidMap,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    // First find the top GUID associated with the object.
    Guid guid = getTopGuid(guidMap, obj);
    // Without a top GUID the object cannot be matched at all, so the lookup fails with
    // MissingKeyException rather than returning null.
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
          new Object[]
          { obj }));
      throw new MissingKeyException();
    }

    // Look for the object among the set of updated objects, ie.
    // the objects that were created or changed previously, or that were
    // retrieved from the database.
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    // Records already touched in this action win over the store, so changes queued but not yet
    // applied are visible to later lookups.
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
    {
      BaseJdo j = (BaseJdo) iter.next();
      try
      {
        // A record whose GUID cannot be read is logged and skipped, so the scan continues with the
        // remaining records.
        if (j.getGuid().equals(guid))
        {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID "
              + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // Object not among the updated objects. Look it up by its master GUID.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // A null master GUID means nothing is stored yet, so null is returned without a query.
    if (masterGuid == null)
      return null;
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Returns the appropriate JDO object from a backend store using the original
   * object.
   *
   * @param obj the object
   * @param ctx the action context
   * @param updateMap the updated JDOs modified while processing a command
   * @exception MissingKeyException if one or more key attributes are missing
   *              from the object
   * @return the object mapped onto by the object; null if the object cannot be
   *         mapped onto by a JDO.
   */

  public static BaseJdo findJdo(Segment obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Key-based lookup: tries updateMap and the store through findSpecificJdo, and turns a
    // MissingKeyException from that path into one carrying the Segment interface name.
    boolean missingKey = false;

    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }

    // No JDO found; report a missing key if one was detected
    if (missingKey)
    {
      throw new MissingKeyException("com.seldelor.platform.model.topology.net.Segment");
    }
    return null;

  }

  /** Get the <tt>Segment</tt> specific <tt>Jdo</tt>.
   * 
   * @param obj The <tt>com.seldelor.platform.model.topology.net.Segment</tt> to find the <tt>SegmentJdo</tt> for.
   * @param ctx The <tt>TopologyActionContext</tt> for the current <tt>TopologyAction</tt> that the <tt>com.seldelor.platform.model.topology.net.Segment</tt> is part of.
   * @param updateMap The update map of <tt>Jdo</tt>s that have been searched in the current transaction.
   * @exception MissingKeyException If <tt>Jdo</tt>(s) can't be found.
   * @return The specific <tt>Jdo</tt> for the current <tt>com.seldelor.platform.model.topology.net.Segment</tt>. This method can also return null.
   */

  public static BaseJdo findSpecificJdo(Segment obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    // Matches by key attributes rather than by GUID: each SegmentJdo in updateMap is tested with
    // sameJdo against keys built once from obj, and the store is queried through getJdo only when
    // none matches. The key map is cleared in the finally block.
    Map objKeys = null;

    try
    {
      Set updatedJdos = updateMap.getJdos();

      // Iterate through updated jdo's.

      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
      {
        BaseJdo j = (BaseJdo) iter.next();
        // The instanceof test restricts the scan to segment records, so records of other types in
        // the same update map are never compared.
        if (j instanceof SegmentJdo
            && ((SegmentJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
          return j;
      }

      // now check the database
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;

    }
    finally
    {
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }

    return null;

  }

  /**
   * Returns the JDO object from a backend store using the original object
   * (invoked from a test).
   * 
   * @param obj the object
   * @param ctx the action context
   * @param updateMap the updated JDOs modified while processing a command
   * @exception MissingKeyException if one or more key attributes are missing
   *              from the object
   * @return the object mapped onto by the object, or null if none is found.
   */

  public static BaseJdo findJdoTest(Segment obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    // Diagnostic counterpart of findJdo that uses sameJdoTest, which logs why each record does not
    // match; persistJdo calls it only after a lookup has failed.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;
    return null;
  }

  /**
   * Returns the specific JDO object from a backend store using the original
   * object (invoked from a test).
   * 
   * @param obj the object
   * @param ctx the action context
   * @param updateMap the updated JDOs modified while processing a command
   * @exception MissingKeyException if one or more key attributes are missing
   *              from the object
   * @return the specific object, or null if none is found
   */

  public static BaseJdo findSpecificJdoTest(Segment obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    // Same search order as findSpecificJdo, but without prebuilt keys: each candidate re-reads
    // obj's attributes in sameJdoTest and logs mismatches.
    Set updatedJdos = updateMap.getJdos();

    // Iterate through updated jdo's.
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
    {
      BaseJdo j = (BaseJdo) iter.next();
      // Tests against the Segment interface but casts to SegmentJdo, so every Segment in updateMap
      // must be a SegmentJdo here.
      if (j instanceof Segment
          && ((SegmentJdo) j).sameJdoTest(obj, ctx, updateMap))
        return j;
    }

    // now check the database
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;
    return null;
  }

  /**
   * Returns true if the jdo has the same key as the object.
   * 
   * @param obj the object to compare
   * @param objKeys keys of the object
   * @param ctx the action context
   * @param updateMap JdoUpdateMap
   * @return true if the jdo has the same key as the object
   */

  public boolean sameJdo(Segment obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Two keys tried in order, and either one matching is enough. Example: keys name "s1" and
    // managedSystemName "m1" against a record named "s1" managed by "m2" gives true on name alone;
    // a record named "s2" managed by "m1" gives true on the second key. A key missing from objKeys
    // counts as a mismatch for that key.
    boolean notSame;

    // name
    notSame = false;
    if (!notSame)
    {
      if (objKeys.get("name") != null)
      {
        String objVal = (String) objKeys.get("name");
        
        // Compares against findLatestValue for the field, passing the stored value and updateMap,
        // rather than against the stored value alone.
        String jdoVal = (String) findLatestValue(this, "name",
            jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      }
      else
        notSame = true;
    }
    if (!notSame)
      return true;

    // managedSystemName
    notSame = false;
    if (!notSame)
    {
      if (objKeys.get("managedSystemName") != null)
      {
        String objVal = (String) objKeys.get("managedSystemName");
        
        String jdoVal = (String) findLatestValue(this, "managedSystemName",
            jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      }
      else
        notSame = true;
    }
    if (!notSame)
      return true;

    return false;
  }

  /** Return true if the jdo has the same key as the object, works
   * only for testing and compares the names of attributes 
   * 
   * @param obj the object to compare
   * @param ctx the action context
   * @param updateMap the updated JDOs modified while processing a command
   * @exception MissingKeyException if one or more key attributes are missing
   *              from the object
   * @return true if the jdo has the same key as the object
   */

  public boolean sameJdoTest(Segment obj,  
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    // Same two-key test as sameJdo, but reads obj directly, purifies with the same 192 argument,
    // and logs every mismatch with a stack trace. When obj has no name, notSame stays false and
    // the method returns true at the first check without looking at managedSystemName.
    boolean notSame;

    // name
    notSame = false;
    if (!notSame)
    {
      try
      {
      
        if (obj.hasName())
        {
          String objVal = SegmentJdo.purifyString(obj.getName(), 192);
          String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
           {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[]
                {"com.seldelor.platform.model.topology.net.Segment", jdoVal, objVal}),  new Exception());
           }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[]
            {"com.seldelor.platform.model.topology.net.Segment", "name"}),  new Exception());

        // A failure reading the name counts as a mismatch, and the managedSystemName check below
        // still runs.
        notSame = true;
      }
    }
    if (!notSame)
      return true;

    // managedSystemName
    notSame = false;
    if (!notSame)
    {
      try
      {
       
        if (obj.hasManagedSystemName())
        {
          String objVal = SegmentJdo.purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
           {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[]
                { "com.seldelor.platform.model.topology.net.Segment", jdoVal, objVal}), new Exception());
           }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[]
            {"com.seldelor.platform.model.topology.net.Segment", "managedSystemName"}), new Exception());

        notSame = true;
      }
    }
    if (!notSame)
      return true;

    return false;
  }

  /**
   * Gets the keys for this object.
   * 
   * @param obj the object
   * @param ctx the action context
   * @param updateMap JdoUpdateMap
   * @return the keys
   */

  public static Map getJdoKeys(Segment obj, 
      TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Builds the key map that sameJdo reads: purified name and managedSystemName, each present
    // only when set. Using the same purifyString argument of 192 as updateJdoByObj keeps keys
    // comparable with values written to records.
    Map keys = new HashMap(13);

    // key attributes
    try
    {
      if (obj.hasName())
        keys.put("name", SegmentJdo.purifyString(obj.getName(), 192));
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[]
          { "com.seldelor.platform.model.topology.net.Segment", "name"}), new Exception());
    }
    try
    {
      if (obj.hasManagedSystemName())
        keys.put("managedSystemName", SegmentJdo.purifyString(obj.getManagedSystemName(), 192));
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[]
          { "com.seldelor.platform.model.topology.net.Segment", "managedSystemName"}), new Exception());
    }

    return keys;
  }

  /**
   * Returns true if the jdo has similar key as the object.
   * 
   * @param obj the JDO to compare to
   * @return true if the jdo has similar key as the JDO
   */

  public boolean similarJdo(SegmentJdo obj)
  {
    // Compares two records by their raw stored fields, without findLatestValue: equal non-null
    // names suffice, otherwise equal non-null managedSystemNames; null on either side of a key is
    // no match. compareJdo and compareJdoForMerge of other records rely on this to pair list
    // members.
    if (obj == null)
      return false;

    boolean notSimilar;

    // name
    notSimilar = false;
    if (!notSimilar)
    {
      if (SegmentJdo.jdoGetname_(this) != null && SegmentJdo.jdoGetname_(obj) != null)
      {
        if (!SegmentJdo.jdoGetname_(this).equals(SegmentJdo.jdoGetname_(obj)))
          notSimilar = true;
      }
      else
        notSimilar = true;
    }
    if (!notSimilar)
      return true;

    // managedSystemName
    notSimilar = false;
    if (!notSimilar)
    {
      if (SegmentJdo.jdoGetmanagedSystemName_(this) != null
          && SegmentJdo.jdoGetmanagedSystemName_(obj) != null)
      {
        if (!SegmentJdo.jdoGetmanagedSystemName_(this).equals(
            SegmentJdo.jdoGetmanagedSystemName_(obj)))
          notSimilar = true;
      }
      else
        notSimilar = true;
    }
    if (!notSimilar)
      return true;

    return false;
  }

  /**
   * Copies the attributes of an incoming segment into update entries, applying BiDi
   * normalization and data source prioritization, and records which attributes were written.
   */
  public void updateJdoByObj(com.seldelor.platform.model.topology.net.Segment obj, 
      List guidMap, TopologyActionContext ctx, Set processedObjs, 
      JdoUpdateMap updateMap, 
      Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
      // attrsThatWereSet and classNames belong to the update map, so they accumulate across every
      // object written in this action; each attribute written here records its lowercase name and
      // the incoming source id.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      //Add class name
      classNames.add("com.seldelor.platform.model.topology.net.Segment");
      Guid mssGuid = ctx.getMssGuid();
  
      /** used by checkPrioritization **/
      int incomingDataSourceId = -99999;
      // When apc_ is null, prioritization is skipped: every set attribute is written, and the
      // recorded source id keeps its initial value.
      HashMap attrsAndDataSourcesInDb = new HashMap();
  
      if (apc_ != null)
      {
      // leverage token from context
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
  
      // parse extended attributes from db
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }
  
    // Stops a second visit of the same object in this action, which prevents endless recursion
    // when related objects lead back to this segment.
    if(processedObjs.contains(obj)) return;
    try
    {
    String bidiFormat = null;
    boolean endLookup = false;
 // This flag indicates whether BiDi Normalization should be applied
    boolean bidiTransform = true;
    // First get default format from current instance if there is one
    bidiFormat = hasBidiFormat() ? getBidiFormat() : null;
//  If there is a specified flag in the incoming object, it's given
    // precedence over any request context flag
    if ( obj.hasBidiFlag() )  {
      // The incoming flag takes precedence over the request context. Traced: 2 keeps the
      // instance's format or takes obj's; 1 keeps the instance's format or auto-detects one; 3 or
      // 4 turns normalization off; any other value falls through to the request context.
      int bidiFlag = obj.getBidiFlag();
      if ( bidiFlag == 2 )  {
        endLookup = true;
        // If there is a BidiFormat defined in current instance, it's given
        // precedence over the given bidiFormat
        if ( bidiFormat == null && obj.hasBidiFormat() ) {
          bidiFormat = obj.getBidiFormat();
        }
      // If this is set (or not set) from TKN,  BiDiNormalization should proceed
      } else if ( bidiFlag == 1 )  {
        endLookup = true;
        // Assignment of bidiFormat is only done at the point of writing
        if ( bidiFormat == null )  {
          bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        }
      // If this is set, no BiDiNormalization should be done
      } else if ( bidiFlag == 3 ||
                  bidiFlag == 4 )  {
        endLookup = true;
        bidiTransform = false;
      }
    }
  // Now look in the request context for a valid BiDi format and the flag
    if ( !endLookup )  {
      // Without a request-context format, normalization is off; otherwise the context format is
      // used only if none was found earlier.
      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
      if ( ctxBidiFormat == null)  {
        bidiTransform = false;
      } else if ( bidiFormat == null )  {
        bidiFormat = ctxBidiFormat;
      }
    }
  // Ultimately, BiDiFormat should be set only if it is a valid one
    if ( bidiFormat == null ||
         !BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
      // The resolved format is written back onto obj, so the bidiFormat attribute persisted
      // further down is this resolved value, or nothing when it is null or fails verification.
      obj.setBidiFormat(null);
    } else  {
      obj.setBidiFormat(bidiFormat);
    }  
    
    try
    {
    if(obj.hasName())
    {
      // Strings are purified before normalization, so the normalized text is derived from the
      // purified value.
      String strVal = purifyString(obj.getName(), 192);
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of name");
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), 
            bidiFormat);
  }
      
    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
    }

    // A false result from checkPrioritization means a higher-priority source owns this attribute,
    // so the incoming value is dropped and nothing is recorded for it.
    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "name", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "name";
      // Keys are lowercased before recording, so "managedSystemName" is stored as
      // "managedsystemname"; lastModifiedTime below is the only entry kept in its original case.
      tmp = tmp.toLowerCase();
      Integer tmpInt = new Integer(incomingDataSourceId);
      attrsThatWereSet.put(tmp, tmpInt);
    }

    }
    }
    catch (AttributeNotSetException ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try
    {
    if(obj.hasManagedSystemName())
    {
      String strVal = purifyString(obj.getManagedSystemName(), 192);
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of managedSystemName");
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), 
            bidiFormat);
  }
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "managedSystemName";
      tmp = tmp.toLowerCase();
      Integer tmpInt = new Integer(incomingDataSourceId);
      attrsThatWereSet.put(tmp, tmpInt);
    }

    }
    }
    catch (AttributeNotSetException ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    // Marked processed only after the key attributes are queued, so a recursive lookup that
    // reaches this segment through its interfaces or roles returns early while this record already
    // carries its keys.
    processedObjs.add(obj);
    try {                 
if(obj.hasL2Interfaces()){
  com.seldelor.platform.model.topology.net.L2Interface[] array =
obj.getL2Interfaces();

  // set
  List newSet = (List) new Vector();

  // A null array is treated as empty, so a set but empty attribute still queues an array update
  // with no members.
  if(array == null)
array = new com.seldelor.platform.model.topology.net.L2Interface[0];

  for(int i=0; i<array.length; i++){

// Null members are logged with warning Jdo.W.15 and skipped rather than failing the whole write.
if(array[i] == null){

  log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
           new Object[]{"com.seldelor.platform.model.topology.net.L2Interface"}));

  continue;
}
try {
  //It will possibly recurse back and "get" or "create" this object eg L2Interface.          
  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);

  // persistOther may create or fetch the interface record; the cast requires it to return an
  // L2InterfaceJdo, and a GuidExistsException from that call aborts this write.
  newSet.add((L2InterfaceJdo) bj);
} catch(GuidExistsException ex) {
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  throw ex;
}
  }

  boolean shouldWrite = true;

  //Data source prioritization
  if (apc_ != null)
  {
      // invoke prioritization method
      shouldWrite = apc_.checkPrioritization(
              incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "l2Interfaces");
  }

  if (shouldWrite)
  {
      // Queues the whole new membership at once; interfaces absent from the incoming array are
      // absent from the queued array.
      updateMap.add(this, 
          new JdoArrayUpdate(
                  this,
                  "l2Interfaces", 
                  newSet.toArray(new com.seldelor.platform.model.topology.net.L2Interface[0]), 
                  false,
                  com.seldelor.platform.model.topology.relation.Networks.class,
                  false));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "l2Interfaces";

      tmp = tmp.toLowerCase();

      Integer tmpInt = new Integer(incomingDataSourceId);

      attrsThatWereSet.put(tmp, tmpInt);
  }
}
} catch (AttributeNotSetException ex){
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
    
    // Set primitive fields
    try
    {
    if(obj.hasLayer1Type())
    {
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "layer1Type");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "layer1Type", new Integer(obj.getLayer1Type())));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "layer1Type";
      tmp = tmp.toLowerCase();
      Integer tmpInt = new Integer(incomingDataSourceId);
      attrsThatWereSet.put(tmp, tmpInt);
    }

    }
    }
    catch (AttributeNotSetException ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try
    {
    if(obj.hasMTU())
    {
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "MTU");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "MTU", new Integer(obj.getMTU())));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "MTU";
      tmp = tmp.toLowerCase();
      Integer tmpInt = new Integer(incomingDataSourceId);
      attrsThatWereSet.put(tmp, tmpInt);
    }

    }
    }
    catch (AttributeNotSetException ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try {                 
if(obj.hasRoles()){
  com.seldelor.platform.model.topology.process.Role[] array =
obj.getRoles();

  // set
  List newSet = (List) new Vector();

  if(array == null)
array = new com.seldelor.platform.model.topology.process.Role[0];

  for(int i=0; i<array.length; i++){

if(array[i] == null){

  log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
           new Object[]{"com.seldelor.platform.model.topology.process.Role"}));

  continue;
}
try {
  //It will possibly recurse back and "get" or "create" this object eg L2Interface.          
  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);

  // Each persisted role must come back as a RoleJdo for this cast to succeed.
  newSet.add((RoleJdo) bj);
} catch(GuidExistsException ex) {
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  throw ex;
}
  }

  boolean shouldWrite = true;

  //Data source prioritization
  if (apc_ != null)
  {
      // invoke prioritization method
      shouldWrite = apc_.checkPrioritization(
              incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
  }

  if (shouldWrite)
  {
      // Same array update as for interfaces but with the ControlsAccess relation class and true as
      // the final argument.
      updateMap.add(this, 
          new JdoArrayUpdate(
                  this,
                  "roles", 
                  newSet.toArray(new com.seldelor.platform.model.topology.process.Role[0]), 
                  false,
                  com.seldelor.platform.model.topology.relation.ControlsAccess.class,
                  true));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "roles";

      tmp = tmp.toLowerCase();

      Integer tmpInt = new Integer(incomingDataSourceId);

      attrsThatWereSet.put(tmp, tmpInt);
  }
}
} catch (AttributeNotSetException ex){
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
    
    try
    {
    if(obj.hasObjectType())
    {
      
        // objectType bypasses checkPrioritization and is not added to attrsThatWereSet, so it is
        // always written when set and never appears among the recorded attributes.
        updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
    }
    }
    catch (AttributeNotSetException ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try
    {
    if(obj.hasExtendedAttributes())
    {
      
    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
    }
    byte[] newByte = new byte[1];
    if (shouldWrite)
    {
        // Cloning the incoming bytes means later changes to the caller's array do not alter the
        // queued value.
        newByte = (byte[]) obj.getExtendedAttributes().clone();
    
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "extendedAttributes";
      tmp = tmp.toLowerCase();
      Integer tmpInt = new Integer(incomingDataSourceId);
      attrsThatWereSet.put(tmp, tmpInt);
    }

    }
    }
    catch (AttributeNotSetException ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

//  modifying the flag passed by TKN here to suit the current enabledness
    obj.setBidiFlag(3);

    // Before this block the incoming flag is overwritten with 3, after the BiDi decision above has
    // already read the original; the value queued here is the overwritten one, so the overwrite
    // must stay after that decision.
    try
    {
    if(obj.hasBidiFlag())
    {
      
    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "bidiFlag";
      tmp = tmp.toLowerCase();
      Integer tmpInt = new Integer(incomingDataSourceId);
      attrsThatWereSet.put(tmp, tmpInt);
    }

    }
    }
    catch (AttributeNotSetException ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try
    {
    if(obj.hasDescription())
    {
      // description is cleaned with purifyBlob rather than purifyString, so it is not given the
      // 192 argument used for the shorter string attributes.
      String strVal = purifyBlob(obj.getDescription());
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of description");
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), 
            bidiFormat);
  }
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "description", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "description";
      tmp = tmp.toLowerCase();
      Integer tmpInt = new Integer(incomingDataSourceId);
      attrsThatWereSet.put(tmp, tmpInt);
    }

    }
    }
    catch (AttributeNotSetException ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try
    {
    if(obj.hasCmdbSource()) {
    
    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
    }

    if (shouldWrite)
    {
      // cmdbSource is queued as a GUID update of its string form, not as a primitive update.
      updateMap.add(this, 
              new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));

  //add lowercase(fieldname), datasourceid to the hash map.
  String tmp = "cmdbSource";
  tmp = tmp.toLowerCase();
  Integer tmpInt = new Integer(incomingDataSourceId);
  attrsThatWereSet.put(tmp, tmpInt);
}
}
}catch (AttributeNotSetException ex)
{
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
    
    try
    {
    if(obj.hasCDMSource())
    {
      String strVal = purifyString(obj.getCDMSource(), 192);
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of CDMSource");
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), 
            bidiFormat);
  }
      
    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "CDMSource", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "CDMSource";
      tmp = tmp.toLowerCase();
      Integer tmpInt = new Integer(incomingDataSourceId);
      attrsThatWereSet.put(tmp, tmpInt);
    }

    }
    }
    catch (AttributeNotSetException ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try
    {
    if(obj.hasAdminState())
    {
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "adminState";
      tmp = tmp.toLowerCase();
      Integer tmpInt = new Integer(incomingDataSourceId);
      attrsThatWereSet.put(tmp, tmpInt);
    }

    }
    }
    catch (AttributeNotSetException ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try
    {
    if(obj.hasSourceToken())
    {
      String strVal = purifyString(obj.getSourceToken(), 192);
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of sourceToken");
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), 
            bidiFormat);
  }
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "sourceToken", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "sourceToken";
      tmp = tmp.toLowerCase();
      Integer tmpInt = new Integer(incomingDataSourceId);
      attrsThatWereSet.put(tmp, tmpInt);
    }

    }
    }
    catch (AttributeNotSetException ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try
    {
    if(obj.hasContextIp())
    {
      String strVal = purifyString(obj.getContextIp(), 192);
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of contextIp");
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), 
            bidiFormat);
  }
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "contextIp", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "contextIp";
      tmp = tmp.toLowerCase();
      Integer tmpInt = new Integer(incomingDataSourceId);
      attrsThatWereSet.put(tmp, tmpInt);
    }

    }
    }
    catch (AttributeNotSetException ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try
    {
    if(obj.hasLabel())
    {
      String strVal = purifyString(obj.getLabel(), 192);
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of label");
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), 
            bidiFormat);
  }
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "label", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "label";
      tmp = tmp.toLowerCase();
      Integer tmpInt = new Integer(incomingDataSourceId);
      attrsThatWereSet.put(tmp, tmpInt);
    }

    }
    }
    catch (AttributeNotSetException ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try
    {
    if(obj.hasBidiFormat())
    {
      String strVal = purifyString(obj.getBidiFormat(), 192);
  //    BiDi Normalization //
  if ( bidiTransform )  {
    log_.debug("BiDi Transf of bidiFormat");
    // The format string is itself normalized, using the format it names.
    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), 
            bidiFormat);
  }
      

    boolean shouldWrite = true;

    // Data source prioritization
    if (apc_ != null)
    {
        // invoke prioritization method
        shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
    }

    if (shouldWrite)
    {
      updateMap.add(this, 
        new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

      //add lowercase(fieldname), datasourceid to the hash map.
      String tmp = "bidiFormat";
      tmp = tmp.toLowerCase();
      Integer tmpInt = new Integer(incomingDataSourceId);
      attrsThatWereSet.put(tmp, tmpInt);
    }

    }
    }
    catch (AttributeNotSetException ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    

    try
    {
    // update the timestamp only if it is still set to true
    boolean updateTimestamp = ctx.getUpdateTimestamp();
    // The timestamp is refreshed only when the context still asks for it; it is recorded under its
    // original-case key with the time as a string, e.g. 1700000000000 becomes "1700000000000".
    if ( updateTimestamp )  {
      log_.info("Set lastModifiedTime to current time.");
      long timeMillis = System.currentTimeMillis();
      updateMap.add(this,
          new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
      Long tmpTime = new Long(timeMillis);
        String tmp = tmpTime.toString();
        attrsThatWereSet.put("lastModifiedTime", tmp);
    }
    }
    catch (Exception ex)
    {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try {
    // Only when both inherited switches are on is a new priority string built from the stored
    // sources and the attributes written above, then queued for attrPrios.
    if (recFeaturesEnabled && recAttrPrioEnabled)
    {      
            // if we are recFeaturesEnabled, and recFeaturesAttrPrioEnabled
            // then we need to save the attrs that were petitioned in this action

            String attrPriosTmp = null;
            if (apc_ != null)
            {
                  attrPriosTmp = apc_.buildAttrPrioString(classNames, 
                         attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
            }
            // A null string from the helper leaves the stored priorities unchanged.
            if (attrPriosTmp != null)
            {
                  updateMap.add(this, 
                         new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
            }

    }
}
catch (Exception ex){
    
    String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
    errorMsg += " attrPrios";
    log_.error(errorMsg, ex);

}
    
  }
  catch(Exception ex)
  {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      
        // Checked exceptions from the inner steps are rethrown as their own type; anything else,
        // including runtime errors, becomes MissingKeyException with message Jdo.E.3.
        if(ex instanceof MissingKeyException)
        {
            throw (MissingKeyException)ex;
        }
        else if(ex instanceof GuidExistsException)
        {
            throw (GuidExistsException)ex;
        }
        else
        {
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
   } 
   return;
  }

    /**
     * Copies every non-null attribute of this record into copyTo through the raw accessors; null
     * attributes are skipped, so copyTo keeps its own value there. pk, version, runId, priority,
     * deleted and attrPrios are not copied; in the morph path the constructor and setPk supply
     * those.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
	        // A target of any other type is logged with message Jdo.E.11 and left untouched.
	        if (copyToJdo instanceof SegmentJdo == false)
	        {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	            return;
	        }
	        
	        SegmentJdo copyTo = (SegmentJdo)copyToJdo;
	        
	        try {
	                if (jdoGetname_(this) != null)
	                    jdoSetname_(copyTo, jdoGetname_(this));        
	                if (jdoGetmanagedSystemName_(this) != null)
	                    jdoSetmanagedSystemName_(copyTo, jdoGetmanagedSystemName_(this));              
	                if (jdoGetl2Interfaces_(this) != null)
	                    jdoSetl2Interfaces_(copyTo, jdoGetl2Interfaces_(this));            
	                if (jdoGetlayer1Type_(this) != null)
	                    jdoSetlayer1Type_(copyTo, jdoGetlayer1Type_(this));            
	                if (jdoGetMTU_(this) != null)
	                    jdoSetMTU_(copyTo, jdoGetMTU_(this));  
	                if (jdoGetroles_(this) != null)
	                    jdoSetroles_(copyTo, jdoGetroles_(this));  
	                if (jdoGetobjectType_(this) != null)
	                    jdoSetobjectType_(copyTo, jdoGetobjectType_(this));
	                if (jdoGetdisplayName_(this) != null)
	                    jdoSetdisplayName_(copyTo, jdoGetdisplayName_(this));
	                if (jdoGetextendedAttributes_(this) != null)
	                    jdoSetextendedAttributes_(copyTo, jdoGetextendedAttributes_(this));
	                if (jdoGetbidiFlag_(this) != null)
	                    jdoSetbidiFlag_(copyTo, jdoGetbidiFlag_(this));
	                if (jdoGetlastModifiedBy_(this) != null)
	                    jdoSetlastModifiedBy_(copyTo, jdoGetlastModifiedBy_(this));
	                if (jdoGetdescription_(this) != null)
	                    jdoSetdescription_(copyTo, jdoGetdescription_(this));
	                if (jdoGetcmdbSource_(this) != null)
	                    jdoSetcmdbSource_(copyTo, jdoGetcmdbSource_(this));
	                if (jdoGetcreatedBy_(this) != null)
	                    jdoSetcreatedBy_(copyTo, jdoGetcreatedBy_(this));
	                if (jdoGetguid_(this) != null)
	                    jdoSetguid_(copyTo, jdoGetguid_(this));
	                if (jdoGetCDMSource_(this) != null)
	                    jdoSetCDMSource_(copyTo, jdoGetCDMSource_(this));
	                if (jdoGetadminState_(this) != null)
	                    jdoSetadminState_(copyTo, jdoGetadminState_(this));
	                if (jdoGetsourceToken_(this) != null)
	                    jdoSetsourceToken_(copyTo, jdoGetsourceToken_(this));
	                if (jdoGetcontextIp_(this) != null)
	                    jdoSetcontextIp_(copyTo, jdoGetcontextIp_(this));
	                if (jdoGetlabel_(this) != null)
	                    jdoSetlabel_(copyTo, jdoGetlabel_(this));
	                if (jdoGetbidiFormat_(this) != null)
	                    jdoSetbidiFormat_(copyTo, jdoGetbidiFormat_(this));
	                if (jdoGetlastModifiedTime_(this) != null)
	                    jdoSetlastModifiedTime_(copyTo, jdoGetlastModifiedTime_(this));
	            } catch (Exception e) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
	            }
    }
    
    /**
     * Does nothing for segments, with or without a removed-GUID set.
     */
    public void removeJdoRefs(TopologyActionContext actionContext)
    {
        return;
    }

    public void removeJdoRefs(TopologyActionContext actionContext, Set removedGuidSet) throws AttributeNotSetException
    {
        return;
    }
    
    public void deleteJdoRefs(TopologyActionContext actionContext)
    {
        return;
    }

    /**
     * Empty body: references are left in place and the set is not modified.
     */
    public void deleteJdoRefs(TopologyActionContext actionContext, Set removedGuidSet) throws AttributeNotSetException
    {
    }

    /**
     * Restoring only clears the deleted flag; no other field changes.
     */
    public void restoreJdo(TopologyActionContext actionContext)
    {
      undelete();
    }
    
    /**
     * Starts a comparison with a fresh visited map; the two booleans are only passed down to
     * comparisons of list members.
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean on, boolean off)
    {
    	return compareJdo(obj,on,off,new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo obj, boolean checkDynamic, boolean doDeepCompare, TwoDimensionalMap visited)
    {
       	// pair already being compared: stop here to avoid cycles
       	if(visited.get(this, obj) != null)
    	{
       		// A pair already in visited gets an empty result, which stops cycles between records
       		// that refer to each other.
       		return new ObjectCompareResults(this,obj); 
    	}
       	
       	ObjectCompareResults result = new ObjectCompareResults(this, obj);
       
       	// The result is stored before any field is compared, so a recursive comparison that comes
       	// back to this pair hits the check above.
       	visited.put(this, obj, result);
    	
        SegmentJdo other = null;
        // When the other record is not a SegmentJdo, the cast fails and the empty result is
        // returned.
        try { other = (SegmentJdo)obj; } catch (Exception e) { return result; }
        
// Each scalar field follows one pattern: both null means equal, one null records a difference with
// null on that side, and otherwise equals decides. objectType, displayName, extendedAttributes,
// CDMSource, contextIp and attrPrios are not compared here.
if(!((jdoGetname_(this)==null && jdoGetname_(other)==null))) {


		if(jdoGetname_(this) == null)
		{
	        	result.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(other)));
	        	
		}
		else if(jdoGetname_(other) == null)
		{
	        	result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
	        
		}
		else if(!jdoGetname_(this).equals(jdoGetname_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "name");	
	        	result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(other)));
	        
		}
		

}




ArrayCompareResults listResults = null;


listResults = new ArrayCompareResults();

Collection left = jdoGetl2Interfaces_(this);
Collection right = jdoGetl2Interfaces_(other);

// Lists are compared only when at least one side has members; null and empty count the same.
if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {

	//check for same elements in left list
	
	if (left != null)
	{
		Iterator leftListIt = left.iterator();
        while(leftListIt.hasNext())
        {
        	L2InterfaceJdo jdoInLeft = (L2InterfaceJdo)leftListIt.next();
        	boolean foundInRightList = false;
        	if (right != null)
        	{
		        Iterator rightListIt = right.iterator();
		        while(rightListIt.hasNext())
		        {
		        	L2InterfaceJdo jdoInRight = (L2InterfaceJdo)rightListIt.next();
		        	// Members are paired by similarJdo, taking the first match; a matched pair is
		        	// compared in depth and kept only if it differs. Two similar members on the
		        	// left can both pair with the same right member.
		        	if(jdoInLeft.similarJdo(jdoInRight))
		        	{
		        		foundInRightList = true;
		        		ObjectCompareResults cmp = jdoInLeft.compareJdo(jdoInRight, checkDynamic, doDeepCompare, visited);
		        		if (!cmp.isEmpty())
		    			{
		    				listResults.addNestedResultsMatch(cmp);
		    			}
		        		break;
		        	}
		        
		        }
        	}
        	
			// A left member with no similar right member is recorded as present only on the left.
			if (!foundInRightList)
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "l2Interfaces, left missing");
				listResults.addNestedResultsLeft(new ObjectCompareResults(jdoInLeft,null));
				
			}
        }
	}

        //check for same elements in list right
        if (right != null)
        {
        	// The second pass only finds right members with no left partner; matched pairs were
        	// already compared in the first pass.
        	Iterator rightListIt = right.iterator();
        	while(rightListIt.hasNext())
	        {
	        	L2InterfaceJdo jdoInRight = (L2InterfaceJdo)rightListIt.next();
	        	boolean foundInLeftList = false;
	        	if (left != null)
		        {
		        	Iterator leftListIt = left.iterator();
		        	while(leftListIt.hasNext())
		        	{
		        		L2InterfaceJdo jdoInLeft = (L2InterfaceJdo)leftListIt.next();
		        		if(jdoInRight.similarJdo(jdoInLeft))
		            	{
		        			foundInLeftList = true;
		        			break;
		            	}
		        		
		        	}
		        	
		        }
	        	if(!foundInLeftList)
		        {
	        		log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "l2Interfaces, right missing");
					listResults.addNestedResultsRight(new ObjectCompareResults(null,jdoInRight));
					
		        }
	        	
	        }
        }

}

// The list result is attached only when it holds at least one difference.
if (!listResults.isEmpty())
{
	result.addNestedResults("l2Interfaces", listResults);
}

if(!((jdoGetlayer1Type_(this)==null && jdoGetlayer1Type_(other)==null))) {


		if(jdoGetlayer1Type_(this) == null)
		{
	        	result.addNestedResults("layer1Type", new PrimitiveCompareResults(null, jdoGetlayer1Type_(other)));
	        	
		}
		else if(jdoGetlayer1Type_(other) == null)
		{
	        	result.addNestedResults("layer1Type", new PrimitiveCompareResults(jdoGetlayer1Type_(this), null));
	        
		}
		else if(!jdoGetlayer1Type_(this).equals(jdoGetlayer1Type_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "layer1Type");	
	        	result.addNestedResults("layer1Type", new PrimitiveCompareResults(jdoGetlayer1Type_(this), jdoGetlayer1Type_(other)));
	        
		}
		

}




if(!((jdoGetMTU_(this)==null && jdoGetMTU_(other)==null))) {


		if(jdoGetMTU_(this) == null)
		{
	        	result.addNestedResults("MTU", new PrimitiveCompareResults(null, jdoGetMTU_(other)));
	        	
		}
		else if(jdoGetMTU_(other) == null)
		{
	        	result.addNestedResults("MTU", new PrimitiveCompareResults(jdoGetMTU_(this), null));
	        
		}
		else if(!jdoGetMTU_(this).equals(jdoGetMTU_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "MTU");	
	        	result.addNestedResults("MTU", new PrimitiveCompareResults(jdoGetMTU_(this), jdoGetMTU_(other)));
	        
		}
		

}




ArrayCompareResults rolesResults = null;


rolesResults = new ArrayCompareResults();

Collection rolesLeft = jdoGetroles_(this);
Collection rolesRight = jdoGetroles_(other);

// Roles are paired the same way as interfaces, through RoleJdo.similarJdo.
if((rolesLeft != null && rolesLeft.size() != 0) || (rolesRight != null && rolesRight.size() != 0)) {

	//check for same elements in left list
	
	if (rolesLeft != null)
	{
		Iterator leftListIt = rolesLeft.iterator();
        while(leftListIt.hasNext())
        {
        	RoleJdo jdoInLeft = (RoleJdo)leftListIt.next();
        	boolean foundInRightList = false;
        	if (rolesRight != null)
        	{
		        Iterator rightListIt = rolesRight.iterator();
		        while(rightListIt.hasNext())
		        {
		        	RoleJdo jdoInRight = (RoleJdo)rightListIt.next();
		        	if(jdoInLeft.similarJdo(jdoInRight))
		        	{
		        		foundInRightList = true;
		        		ObjectCompareResults cmp = jdoInLeft.compareJdo(jdoInRight, checkDynamic, doDeepCompare, visited);
		        		if (!cmp.isEmpty())
		    			{
		    				rolesResults.addNestedResultsMatch(cmp);
		    			}
		        		break;
		        	}
		        
		        }
        	}
        	
			if (!foundInRightList)
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "roles, left missing");
				rolesResults.addNestedResultsLeft(new ObjectCompareResults(jdoInLeft,null));
				
			}
        }
	}

        //check for same elements in list right
        if (rolesRight != null)
        {
        	Iterator rightListIt = rolesRight.iterator();
        	while(rightListIt.hasNext())
	        {
	        	RoleJdo jdoInRight = (RoleJdo)rightListIt.next();
	        	boolean foundInLeftList = false;
	        	if (rolesLeft != null)
		        {
		        	Iterator leftListIt = rolesLeft.iterator();
		        	while(leftListIt.hasNext())
		        	{
		        		RoleJdo jdoInLeft = (RoleJdo)leftListIt.next();
		        		if(jdoInRight.similarJdo(jdoInLeft))
		            	{
		        			foundInLeftList = true;
		        			break;
		            	}
		        		
		        	}
		        	
		        }
	        	if(!foundInLeftList)
		        {
	        		log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "roles, right missing");
					rolesResults.addNestedResultsRight(new ObjectCompareResults(null,jdoInRight));
					
		        }
	        	
	        }
        }

}

if (!rolesResults.isEmpty())
{
	result.addNestedResults("roles", rolesResults);
}

if(!((jdoGetmanagedSystemName_(this)==null && jdoGetmanagedSystemName_(other)==null))) {


		if(jdoGetmanagedSystemName_(this) == null)
		{
	        	result.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(other)));
	        	
		}
		else if(jdoGetmanagedSystemName_(other) == null)
		{
	        	result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
	        
		}
		else if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "managedSystemName");	
	        	result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(other)));
	        
		}
		

}




if(!((jdoGetbidiFlag_(this)==null && jdoGetbidiFlag_(other)==null))) {


		if(jdoGetbidiFlag_(this) == null)
		{
	        	result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(other)));
	        	
		}
		else if(jdoGetbidiFlag_(other) == null)
		{
	        	result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
	        
		}
		else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "bidiFlag");	
	        	result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(other)));
	        
		}
		

}




if(!((jdoGetlastModifiedBy_(this)==null && jdoGetlastModifiedBy_(other)==null))) {


		if(jdoGetlastModifiedBy_(this) == null)
		{
	        	result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(other)));
	        	
		}
		else if(jdoGetlastModifiedBy_(other) == null)
		{
	        	result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
	        
		}
		else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "lastModifiedBy");	
	        	result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(other)));
	        
		}
		

}




if(!((jdoGetdescription_(this)==null && jdoGetdescription_(other)==null))) {


		if(jdoGetdescription_(this) == null)
		{
	        	result.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(other)));
	        	
		}
		else if(jdoGetdescription_(other) == null)
		{
	        	result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
	        
		}
		else if(!jdoGetdescription_(this).equals(jdoGetdescription_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "description");	
	        	result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(other)));
	        
		}
		

}




if(!((jdoGetcmdbSource_(this)==null && jdoGetcmdbSource_(other)==null))) {


		if(jdoGetcmdbSource_(this) == null)
		{
	        	result.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(other)));
	        	
		}
		else if(jdoGetcmdbSource_(other) == null)
		{
	        	result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
	        
		}
		else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "cmdbSource");	
	        	result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(other)));
	        
		}
		

}




if(!((jdoGetcreatedBy_(this)==null && jdoGetcreatedBy_(other)==null))) {


		if(jdoGetcreatedBy_(this) == null)
		{
	        	result.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(other)));
	        	
		}
		else if(jdoGetcreatedBy_(other) == null)
		{
	        	result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
	        
		}
		else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "createdBy");	
	        	result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(other)));
	        
		}
		

}




if(!((jdoGetguid_(this)==null && jdoGetguid_(other)==null))) {


		if(jdoGetguid_(this) == null)
		{
	        	result.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(other)));
	        	
		}
		else if(jdoGetguid_(other) == null)
		{
	        	result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
	        
		}
		else if(!jdoGetguid_(this).equals(jdoGetguid_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "guid");	
	        	result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(other)));
	        
		}
		

}




if(!((jdoGetadminState_(this)==null && jdoGetadminState_(other)==null))) {


		if(jdoGetadminState_(this) == null)
		{
	        	result.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(other)));
	        	
		}
		else if(jdoGetadminState_(other) == null)
		{
	        	result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
	        
		}
		else if(!jdoGetadminState_(this).equals(jdoGetadminState_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "adminState");	
	        	result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(other)));
	        
		}
		

}




if(!((jdoGetsourceToken_(this)==null && jdoGetsourceToken_(other)==null))) {


		if(jdoGetsourceToken_(this) == null)
		{
	        	result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(other)));
	        	
		}
		else if(jdoGetsourceToken_(other) == null)
		{
	        	result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
	        
		}
		else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "sourceToken");	
	        	result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(other)));
	        
		}
		

}




if(!((jdoGetlabel_(this)==null && jdoGetlabel_(other)==null))) {


		if(jdoGetlabel_(this) == null)
		{
	        	result.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(other)));
	        	
		}
		else if(jdoGetlabel_(other) == null)
		{
	        	result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
	        
		}
		else if(!jdoGetlabel_(this).equals(jdoGetlabel_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "label");	
	        	result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(other)));
	        
		}
		

}




if(!((jdoGetbidiFormat_(this)==null && jdoGetbidiFormat_(other)==null))) {


		if(jdoGetbidiFormat_(this) == null)
		{
	        	result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(other)));
	        	
		}
		else if(jdoGetbidiFormat_(other) == null)
		{
	        	result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
	        
		}
		else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "bidiFormat");	
	        	result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(other)));
	        
		}
		

}




// lastModifiedTime is compared here, so two otherwise identical records written at different times
// report a difference.
if(!((jdoGetlastModifiedTime_(this)==null && jdoGetlastModifiedTime_(other)==null))) {


		if(jdoGetlastModifiedTime_(this) == null)
		{
	        	result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(other)));
	        	
		}
		else if(jdoGetlastModifiedTime_(other) == null)
		{
	        	result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
	        
		}
		else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "lastModifiedTime");	
	        	result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(other)));
	        
		}
		

}

        return result;
    }

    /**
     * Starts a merge comparison with a fresh map of record pairs.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean compareDynamicSets, boolean compareDerivedFields)
    {
        return compareJdoForMerge(other, compareDynamicSets, compareDerivedFields, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean compareDynamicSets,
	            boolean compareDerivedFields, TwoDimensionalMap refJdoMap)
	    {
		// Infinite loop prevention.
		if (refJdoMap.get(this, other)!=null) return new ObjectCompareResults(this, other);
		// The result is registered before comparing, so a cycle back to this pair returns an empty
		// result.
		ObjectCompareResults res = new ObjectCompareResults(this, other);
	    refJdoMap.put(this, other, res);	
	
	        SegmentJdo otherJdo;
	        try {
	            otherJdo = (SegmentJdo)other;
	        } catch (Exception e) {
	            return res;
	        }
	
	        // name //
	        if (jdoGetname_(this)==null && jdoGetname_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetname_(this)==null) {
	            res.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(otherJdo)));
	        } else if (jdoGetname_(otherJdo)==null) {
	            res.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
	        } else if (!jdoGetname_(this).equals(jdoGetname_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = name");
	
	            res.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // l2Interfaces //
	        ArrayCompareResults l2InterfacesAcr = new ArrayCompareResults();
	        // The unchecked casts assume both collections hold L2InterfaceJdo members; a different
	        // element type fails when the loop casts it.
	        Collection<L2InterfaceJdo> leftColl = (java.util.Collection <L2InterfaceJdo>)jdoGetl2Interfaces_(this);
	        Collection<L2InterfaceJdo> rightColl = (java.util.Collection <L2InterfaceJdo>)jdoGetl2Interfaces_(otherJdo);
	
	        // Null and empty collections are treated as equal, so a record with no interfaces
	        // matches one whose list is empty.
	        if ((leftColl==null || leftColl.size()==0) && (rightColl==null || rightColl.size()==0)) {
	            // Both arent defined or are empty, equivalent.
	        } else {
	
	            // Check left against right for values right is missing. 
	            if (leftColl!=null) {
	                for (Iterator<L2InterfaceJdo> leftCollIter = leftColl.iterator(); leftCollIter.hasNext();) {
	                    L2InterfaceJdo nextLeftJdo = (L2InterfaceJdo)leftCollIter.next();
	                    boolean equivalentFound = false;
	                    if (rightColl!=null) {
	                        for (Iterator<L2InterfaceJdo> rightCollIter = rightColl.iterator(); rightCollIter.hasNext();) {
	                            L2InterfaceJdo nextRightJdo = (L2InterfaceJdo)rightCollIter.next();
	                            // Check similarity of Jdo. If similar, then compare Jdo in more depth.
	                            if (nextLeftJdo.similarJdo(nextRightJdo)) {
	                                // Recurses with the same pair map so nested records are
	                                // compared at most once per pair.
	                                ObjectCompareResults jdoResults = nextLeftJdo.compareJdoForMerge(nextRightJdo, compareDynamicSets, compareDerivedFields, refJdoMap);
	                                if (!jdoResults.isEmpty()) {
	                                    l2InterfacesAcr.addNestedResultsMatch(jdoResults);
	                                }
				
	                                equivalentFound = true;
	                                break;
	                            }
	
	                        } // Done checking if right has nextLeftJdo.
		
	                    } // if right is not null.
		
	                    if (!equivalentFound) {
				
			  log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = l2Interfaces, left missing");
	
	                        l2InterfacesAcr.addNestedResultsLeft(new ObjectCompareResults(nextLeftJdo, null));
	                    }
			
	                } // Done going through left collection.
	
	            } // if left is not null.
        
	            // Check right against left for values left is missing. 
	            if (rightColl!=null) {
	                for (Iterator<L2InterfaceJdo> rightCollIter = rightColl.iterator(); rightCollIter.hasNext();) {
	                    L2InterfaceJdo nextRightJdo = (L2InterfaceJdo)rightCollIter.next();
	                    boolean equivalentFound = false;
	                    if (leftColl!=null) {
	                        for (Iterator<L2InterfaceJdo> leftCollIter = leftColl.iterator(); leftCollIter.hasNext();) {
	                            L2InterfaceJdo nextLeftJdo = (L2InterfaceJdo)leftCollIter.next();
	                            // Check similarity of Jdo. If similar, then compare Jdo in more depth.
	                            if (nextRightJdo.similarJdo(nextLeftJdo)) {
	                                // already handled above.
	                                equivalentFound = true;
	                                // Only presence is tested in this pass; the in-depth
	                                // comparison of matched pairs happened in the left pass.
	                                break;
	                            } // if similar.
	
	                        } // Done checking if left has nextRightJdo.
		
	                    } // if left is not null.
		
	                    if (!equivalentFound) {
				
			  log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = l2Interfaces, right missing");
	
	                        l2InterfacesAcr.addNestedResultsRight(new ObjectCompareResults(null, nextRightJdo));
	                    }
			
	                } // Done going through right collection.
	
	            } // if right is not null.

	        } // Check further if both sets are not empty.
	
	        if (!l2InterfacesAcr.isEmpty()) {
	            res.addNestedResults("l2Interfaces", l2InterfacesAcr);
	        } // Done special handling of l2Interfaces collection set.
	    
	        // layer1Type //
	        if (jdoGetlayer1Type_(this)==null && jdoGetlayer1Type_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetlayer1Type_(this)==null) {
	            res.addNestedResults("layer1Type", new PrimitiveCompareResults(null, jdoGetlayer1Type_(otherJdo)));
	        } else if (jdoGetlayer1Type_(otherJdo)==null) {
	            res.addNestedResults("layer1Type", new PrimitiveCompareResults(jdoGetlayer1Type_(this), null));
	        } else if (!jdoGetlayer1Type_(this).equals(jdoGetlayer1Type_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = layer1Type");
	
	            res.addNestedResults("layer1Type", new PrimitiveCompareResults(jdoGetlayer1Type_(this), jdoGetlayer1Type_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // MTU //
	        if (jdoGetMTU_(this)==null && jdoGetMTU_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetMTU_(this)==null) {
	            res.addNestedResults("MTU", new PrimitiveCompareResults(null, jdoGetMTU_(otherJdo)));
	        } else if (jdoGetMTU_(otherJdo)==null) {
	            res.addNestedResults("MTU", new PrimitiveCompareResults(jdoGetMTU_(this), null));
	        } else if (!jdoGetMTU_(this).equals(jdoGetMTU_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = MTU");
	
	            res.addNestedResults("MTU", new PrimitiveCompareResults(jdoGetMTU_(this), jdoGetMTU_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // roles //
	        ArrayCompareResults rolesAcr = new ArrayCompareResults();
	        // Roles follow the same two-pass pairing as interfaces.
	        Collection<RoleJdo> leftRolesColl = (java.util.Collection <RoleJdo>)jdoGetroles_(this);
	        Collection<RoleJdo> rightRolesColl = (java.util.Collection <RoleJdo>)jdoGetroles_(otherJdo);
	
	        if ((leftRolesColl==null || leftRolesColl.size()==0) && (rightRolesColl==null || rightRolesColl.size()==0)) {
	            // Both arent defined or are empty, equivalent.
	        } else {
	
	            // Check left against right for values right is missing. 
	            if (leftRolesColl!=null) {
	                for (Iterator<RoleJdo> leftCollIter = leftRolesColl.iterator(); leftCollIter.hasNext();) {
	                    RoleJdo nextLeftJdo = (RoleJdo)leftCollIter.next();
	                    boolean equivalentFound = false;
	                    if (rightRolesColl!=null) {
	                        for (Iterator<RoleJdo> rightCollIter = rightRolesColl.iterator(); rightCollIter.hasNext();) {
	                            RoleJdo nextRightJdo = (RoleJdo)rightCollIter.next();
	                            // Check similarity of Jdo. If similar, then compare Jdo in more depth.
	                            if (nextLeftJdo.similarJdo(nextRightJdo)) {
	                                ObjectCompareResults jdoResults = nextLeftJdo.compareJdoForMerge(nextRightJdo, compareDynamicSets, compareDerivedFields, refJdoMap);
	                                if (!jdoResults.isEmpty()) {
	                                    rolesAcr.addNestedResultsMatch(jdoResults);
	                                }
				
	                                equivalentFound = true;
	                                break;
	                            }
	
	                        } // Done checking if right has nextLeftJdo.
		
	                    } // if right is not null.
		
	                    if (!equivalentFound) {
				
			  log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = roles, left missing");
	
	                        rolesAcr.addNestedResultsLeft(new ObjectCompareResults(nextLeftJdo, null));
	                    }
			
	                } // Done going through left collection.
	
	            } // if left is not null.
        
	            // Check right against left for values left is missing. 
	            if (rightRolesColl!=null) {
	                for (Iterator<RoleJdo> rightCollIter = rightRolesColl.iterator(); rightCollIter.hasNext();) {
	                    RoleJdo nextRightJdo = (RoleJdo)rightCollIter.next();
	                    boolean equivalentFound = false;
	                    if (leftRolesColl!=null) {
	                        for (Iterator<RoleJdo> leftCollIter = leftRolesColl.iterator(); leftCollIter.hasNext();) {
	                            RoleJdo nextLeftJdo = (RoleJdo)leftCollIter.next();
	                            // Check similarity of Jdo. If similar, then compare Jdo in more depth.
	                            if (nextRightJdo.similarJdo(nextLeftJdo)) {
	                                // already handled above.
	                                equivalentFound = true;
	                                break;
	                            } // if similar.
	
	                        } // Done checking if left has nextRightJdo.
		
	                    } // if left is not null.
		
	                    if (!equivalentFound) {
				
			  log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = roles, right missing");
	
	                        rolesAcr.addNestedResultsRight(new ObjectCompareResults(null, nextRightJdo));
	                    }
			
	                } // Done going through right collection.
	
	            } // if right is not null.

	        } // Check further if both sets are not empty.
	
	        if (!rolesAcr.isEmpty()) {
	            res.addNestedResults("roles", rolesAcr);
	        } // Done special handling of roles collection set.
	    
	        // managedSystemName //
	        if (jdoGetmanagedSystemName_(this)==null && jdoGetmanagedSystemName_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetmanagedSystemName_(this)==null) {
	            res.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherJdo)));
	        } else if (jdoGetmanagedSystemName_(otherJdo)==null) {
	            res.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
	        } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = managedSystemName");
	
	            res.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // extendedAttributes //
	        if (jdoGetextendedAttributes_(this)==null && jdoGetextendedAttributes_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetextendedAttributes_(this)==null) {
	            // Unlike compareJdo, the merge comparison includes extendedAttributes and compares
	            // them by content with Arrays.equals; a difference records both arrays.
	            res.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(otherJdo)));
	        } else if (jdoGetextendedAttributes_(otherJdo)==null) {
	            res.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
	        } else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = extendedAttributes");
	
	            res.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // bidiFlag //
	        if (jdoGetbidiFlag_(this)==null && jdoGetbidiFlag_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetbidiFlag_(this)==null) {
	            res.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherJdo)));
	        } else if (jdoGetbidiFlag_(otherJdo)==null) {
	            res.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
	        } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = bidiFlag");
	
	            res.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // lastModifiedBy //
	        if (jdoGetlastModifiedBy_(this)==null && jdoGetlastModifiedBy_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetlastModifiedBy_(this)==null) {
	            res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherJdo)));
	        } else if (jdoGetlastModifiedBy_(otherJdo)==null) {
	            res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
	        } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = lastModifiedBy");
	
	            res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // description //
	        if (jdoGetdescription_(this)==null && jdoGetdescription_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetdescription_(this)==null) {
	            res.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(otherJdo)));
	        } else if (jdoGetdescription_(otherJdo)==null) {
	            res.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
	        } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = description");
	
	            res.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // cmdbSource //
	        if (jdoGetcmdbSource_(this)==null && jdoGetcmdbSource_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetcmdbSource_(this)==null) {
	            res.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherJdo)));
	        } else if (jdoGetcmdbSource_(otherJdo)==null) {
	            res.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
	        } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = cmdbSource");
	
	            res.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // createdBy //
	        if (jdoGetcreatedBy_(this)==null && jdoGetcreatedBy_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetcreatedBy_(this)==null) {
	            res.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherJdo)));
	        } else if (jdoGetcreatedBy_(otherJdo)==null) {
	            res.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
	        } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = createdBy");
	
	            res.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // guid //
	        if (jdoGetguid_(this)==null && jdoGetguid_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetguid_(this)==null) {
	            res.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(otherJdo)));
	        } else if (jdoGetguid_(otherJdo)==null) {
	            res.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
	        } else if (!jdoGetguid_(this).equals(jdoGetguid_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = guid");
	
	            res.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // adminState //
	        if (jdoGetadminState_(this)==null && jdoGetadminState_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetadminState_(this)==null) {
	            res.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(otherJdo)));
	        } else if (jdoGetadminState_(otherJdo)==null) {
	            res.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
	        } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = adminState");
	
	            res.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // sourceToken //
	        if (jdoGetsourceToken_(this)==null && jdoGetsourceToken_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetsourceToken_(this)==null) {
	            res.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(otherJdo)));
	        } else if (jdoGetsourceToken_(otherJdo)==null) {
	            res.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
	        } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = sourceToken");
	
	            res.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // label //
	        if (jdoGetlabel_(this)==null && jdoGetlabel_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetlabel_(this)==null) {
	            res.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(otherJdo)));
	        } else if (jdoGetlabel_(otherJdo)==null) {
	            res.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
	        } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = label");
	
	            res.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // bidiFormat //
	        if (jdoGetbidiFormat_(this)==null && jdoGetbidiFormat_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetbidiFormat_(this)==null) {
	            res.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherJdo)));
	        } else if (jdoGetbidiFormat_(otherJdo)==null) {
	            res.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
	        } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = bidiFormat");
	
	            res.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        // lastModifiedTime //
	        if (jdoGetlastModifiedTime_(this)==null && jdoGetlastModifiedTime_(otherJdo)==null) {
	            // both values are null, equivalent.
	        } else if (jdoGetlastModifiedTime_(this)==null) {
	            res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherJdo)));
	        } else if (jdoGetlastModifiedTime_(otherJdo)==null) {
	            res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
	        } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherJdo))) {
	            // value different, not equivalent.
	
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = lastModifiedTime");
	
	            res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherJdo)));
	        } else {
	            // both values are equal, equivalent.
	        }
	    
	        return res;
	    }

	/**
	 * True when any row with this GUID exists outside version 0, whatever that row's deleted
	 * state.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		String filterStr = "guid_ == guidParam && version_ != 0";
		String paramDeclStr = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		Object result = runQuerySingle(filterStr, paramDeclStr, paramList, SegmentJdo.class, ctx.getPersistenceManager(), true);
		if (result==null) {
			return false;
		} else {
			return true;
		}
	}

    /**
     * Loads a class by name through Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError, so a missing class fails static initialization instead of returning
     * null.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Generated code to follow...
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Builds a managed copy through the no-argument constructor, attaches the state manager,
        // sets the access flag to 1 and fills the primary key from the object id.
        SegmentJdo result = new SegmentJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above without an object id, so pk_ stays unset until the state manager supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SegmentJdo result = new SegmentJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    /**
     * Must equal the number of names in jdoFieldNames, currently 28; the switch statements below
     * use local indexes 0 to 27.
     */
    protected static int jdoGetManagedFieldCount() {
        return 28;
    }

    public  void jdoReplaceField (final int idx)
    {
		// Local index equals absolute field number minus the inherited count;
		// jdoInheritedFieldCount is never assigned in this class and
		// jdoPersistenceCapableSuperclass stays null, so here the two numbers are the same.
		final int cIdx = idx - jdoInheritedFieldCount;
        if (cIdx < 0) {
            throw new IllegalArgumentException ();
        }

        // Pulls each field's new value from the state manager; case numbers must match positions
        // in jdoFieldNames, e.g. case 20 is name_ because "name_" is the 21st name.
        switch (cIdx) {
        case 0:
            CDMSource_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 1:
            MTU_ = (Integer) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 2:
            adminState_ = (Integer) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 3:
            attrPrios_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 4:
            bidiFlag_ = (Integer) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 5:
            bidiFormat_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 6:
            cmdbSource_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 7:
            contextIp_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 8:
            createdBy_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 9:
            deleted_ = jdoStateManager.replacingBooleanField (this, idx);
            break;
        case 10:
            description_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 11:
            displayName_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 12:
            extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 13:
            guid_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 14:
            l2Interfaces_ = (List) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 15:
            label_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 16:
            lastModifiedBy_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 17:
            lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 18:
            layer1Type_ = (Integer) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 19:
            managedSystemName_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 20:
            name_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 21:
            objectType_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 22:
            pk_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 23:
            priority_ = jdoStateManager.replacingIntField (this, idx);
            break;
        case 24:
            roles_ = (List) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 25:
            runId_ = jdoStateManager.replacingLongField (this, idx);
            break;
        case 26:
            sourceToken_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 27:
            version_ = jdoStateManager.replacingLongField (this, idx);
            break;
        default:
            throw new IllegalArgumentException ();
        }
    }

    /**
     * Applies jdoReplaceField to each number in turn; any invalid number throws and stops the
     * loop, leaving earlier fields replaced.
     */
    public  void jdoReplaceFields (final int[] fldNums)
    {
        for (int i = 0; i < fldNums.length; i++) {
            jdoReplaceField (fldNums[i]);
        }
    }

    /**
     * Hands each field's current value to the state manager using the same index layout as
     * jdoReplaceField.
     */
    public  void jdoProvideField (final int idx)
    {
		final int cIdx = idx - jdoInheritedFieldCount;
        if (cIdx < 0) {
            throw new IllegalArgumentException ();
        }

        switch (cIdx) {
        case 0:
            jdoStateManager.providedStringField (this, idx, CDMSource_);
            break;
        case 1:
            jdoStateManager.providedObjectField (this, idx, MTU_);
            break;
        case 2:
            jdoStateManager.providedObjectField (this, idx, adminState_);
            break;
        case 3:
            jdoStateManager.providedStringField (this, idx, attrPrios_);
            break;
        case 4:
            jdoStateManager.providedObjectField (this, idx, bidiFlag_);
            break;
        case 5:
            jdoStateManager.providedStringField (this, idx, bidiFormat_);
            break;
        case 6:
            jdoStateManager.providedStringField (this, idx, cmdbSource_);
            break;
        case 7:
            jdoStateManager.providedStringField (this, idx, contextIp_);
            break;
        case 8:
            jdoStateManager.providedStringField (this, idx, createdBy_);
            break;
        case 9:
            jdoStateManager.providedBooleanField (this, idx, deleted_);
            break;
        case 10:
            jdoStateManager.providedStringField (this, idx, description_);
            break;
        case 11:
            jdoStateManager.providedStringField (this, idx, displayName_);
            break;
        case 12:
            jdoStateManager.providedObjectField (this, idx, extendedAttributes_);
            break;
        case 13:
            jdoStateManager.providedStringField (this, idx, guid_);
            break;
        case 14:
            jdoStateManager.providedObjectField (this, idx, l2Interfaces_);
            break;
        case 15:
            jdoStateManager.providedStringField (this, idx, label_);
            break;
        case 16:
            jdoStateManager.providedStringField (this, idx, lastModifiedBy_);
            break;
        case 17:
            jdoStateManager.providedObjectField (this, idx, lastModifiedTime_);
            break;
        case 18:
            jdoStateManager.providedObjectField (this, idx, layer1Type_);
            break;
        case 19:
            jdoStateManager.providedStringField (this, idx, managedSystemName_);
            break;
        case 20:
            jdoStateManager.providedStringField (this, idx, name_);
            break;
        case 21:
            jdoStateManager.providedStringField (this, idx, objectType_);
            break;
        case 22:
            jdoStateManager.providedStringField (this, idx, pk_);
            break;
        case 23:
            jdoStateManager.providedIntField (this, idx, priority_);
            break;
        case 24:
            jdoStateManager.providedObjectField (this, idx, roles_);
            break;
        case 25:
            jdoStateManager.providedLongField (this, idx, runId_);
            break;
        case 26:
            jdoStateManager.providedStringField (this, idx, sourceToken_);
            break;
        case 27:
            jdoStateManager.providedLongField (this, idx, version_);
            break;
        default:
            throw new IllegalArgumentException ();
        }
    }

    public  void jdoProvideFields (final int[] fldNums)
    {
        for (int i = 0; i < fldNums.length; i++) {
            jdoProvideField (fldNums[i]);
        }
    }

    /**
     * Copies one raw field from another instance with no state manager calls; jdoCopyFields checks
     * the preconditions first.
     */
    protected  void jdoCopyField (final SegmentJdo inst, final int idx)
    {
		final int cIdx = idx - jdoInheritedFieldCount;
        if (cIdx < 0) {
            throw new IllegalArgumentException ();
        }

        switch (cIdx) {
        case 0:
            CDMSource_ = inst.CDMSource_;
            break;
        case 1:
            MTU_ = inst.MTU_;
            break;
        case 2:
            adminState_ = inst.adminState_;
            break;
        case 3:
            attrPrios_ = inst.attrPrios_;
            break;
        case 4:
            bidiFlag_ = inst.bidiFlag_;
            break;
        case 5:
            bidiFormat_ = inst.bidiFormat_;
            break;
        case 6:
            cmdbSource_ = inst.cmdbSource_;
            break;
        case 7:
            contextIp_ = inst.contextIp_;
            break;
        case 8:
            createdBy_ = inst.createdBy_;
            break;
        case 9:
            deleted_ = inst.deleted_;
            break;
        case 10:
            description_ = inst.description_;
            break;
        case 11:
            displayName_ = inst.displayName_;
            break;
        case 12:
            extendedAttributes_ = inst.extendedAttributes_;
            break;
        case 13:
            guid_ = inst.guid_;
            break;
        case 14:
            l2Interfaces_ = inst.l2Interfaces_;
            break;
        case 15:
            label_ = inst.label_;
            break;
        case 16:
            lastModifiedBy_ = inst.lastModifiedBy_;
            break;
        case 17:
            lastModifiedTime_ = inst.lastModifiedTime_;
            break;
        case 18:
            layer1Type_ = inst.layer1Type_;
            break;
        case 19:
            managedSystemName_ = inst.managedSystemName_;
            break;
        case 20:
            name_ = inst.name_;
            break;
        case 21:
            objectType_ = inst.objectType_;
            break;
        case 22:
            pk_ = inst.pk_;
            break;
        case 23:
            priority_ = inst.priority_;
            break;
        case 24:
            roles_ = inst.roles_;
            break;
        case 25:
            runId_ = inst.runId_;
            break;
        case 26:
            sourceToken_ = inst.sourceToken_;
            break;
        case 27:
            version_ = inst.version_;
            break;
        default:
            throw new IllegalArgumentException ();
        }
    }

    public  void jdoCopyFields (final Object obj, final int[] fldNums)
    {
        final SegmentJdo inst = (SegmentJdo) obj;

        // Both instances must share the same non-null state manager; otherwise the copy is refused
        // before any field changes.
        if (inst.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException ();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException ();
        }

        for (int i = 0; i < fldNums.length; i++) {
            jdoCopyField (inst, fldNums[i]);
        }
    }

    /**
     * A detached or transient instance has no persistence manager, which getDisplayName relies on
     * to skip the store update.
     */
    public  PersistenceManager jdoGetPersistenceManager ()
    {
        if (jdoStateManager == null) {
            return null;
        } else {
            return jdoStateManager.getPersistenceManager (this);
        }
    }

    public  Object jdoGetObjectId ()
    {
        if (jdoStateManager == null) {
            return null;
        }

        return jdoStateManager.getObjectId (this);
    }

    public  Object jdoGetTransactionalObjectId ()
    {
        if (jdoStateManager == null) {
            return null;
        }

        return jdoStateManager.getTransactionalObjectId (this);
    }

    /**
     * The state queries report false when no state manager is attached, so a transient instance
     * reads as neither deleted, dirty, new, persistent nor transactional.
     */
    public  boolean jdoIsDeleted ()
    {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isDeleted (this);
        }
    }

    public  boolean jdoIsDirty ()
    {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isDirty (this);
        }
    }

    public  boolean jdoIsNew ()
    {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isNew (this);
        }
    }

    public  boolean jdoIsPersistent ()
    {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isPersistent (this);
        }
    }

    public  boolean jdoIsTransactional ()
    {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isTransactional (this);
        }
    }

    /**
     * Lets the state manager load fields before serialization; writeObject calls it first.
     */
    public  void jdoPreSerialize ()
    {
        if (jdoStateManager == null) {
            return;
        }

        jdoStateManager.preSerialize (this);
    }

    /**
     * Marks a field dirty by name; without a state manager there is nothing to notify.
     */
    public  void jdoMakeDirty (final String f)
    {
        if (jdoStateManager == null) {
            return;
        }

        jdoStateManager.makeDirty (this, f);
    }

    /**
     * Refreshes the access flag from the state manager, which changes whether accessors may read
     * or write fields directly.
     */
    public  void jdoReplaceFlags ()
    {
        if (jdoStateManager == null) {
            return;
        }

        jdoFlags = jdoStateManager.replacingFlags (this);
    }

    /**
     * Synchronized so two threads cannot install managers at once. An existing manager decides
     * whether to hand over to sm; a first attachment requires the SET_STATE_MANAGER permission
     * whenever a security manager is installed.
     */
    public synchronized  void jdoReplaceStateManager (final StateManager sm) throws SecurityException
    {
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager (this, sm);
        } else {
            final SecurityManager mgr = System.getSecurityManager ();
            if (mgr != null) {
                mgr.checkPermission (JDOPermission.SET_STATE_MANAGER);
            }
            jdoStateManager = sm;
        }
    }

    /**
     * pk_ at field number 22 is the only key field, so the object id carries just that string.
     */
    public  void jdoCopyKeyFieldsToObjectId (final PersistenceCapable.ObjectIdFieldSupplier fm, final Object oidObj)
    {
        final SegmentJdoKey oid =   (SegmentJdoKey) oidObj;
        oid.pk_ = fm.fetchStringField (jdoInheritedFieldCount + 22); 
    }

    /**
     * Copies pk_ straight into the key object without consulting the state manager.
     */
    public  void jdoCopyKeyFieldsToObjectId (final Object oidObj)
    {
        final SegmentJdoKey oid     =  (SegmentJdoKey) oidObj;
		final int jdoInFldCnt         =  jdoInheritedFieldCount;
        oid.pk_ = pk_; 
    }

    /**
     * Hands the key's pk_ to the field consumer under field number 22.
     */
    public  void jdoCopyKeyFieldsFromObjectId (final PersistenceCapable.ObjectIdFieldConsumer fc, final Object oidObj)
    {
        final SegmentJdoKey oid =   (SegmentJdoKey) oidObj;
        fc.storeStringField (jdoInheritedFieldCount + 22, oid.pk_); 
    }

    /**
     * Sets pk_ directly from the key; jdoNewInstance uses this to give a new managed copy its
     * identity.
     */
    public  void jdoCopyKeyFieldsFromObjectId (final Object oidObj)
    {
        final SegmentJdoKey oid = (SegmentJdoKey)oidObj;
        pk_ = oid.pk_;
    }

    /**
     * Builds a key object from its string form.
     */
    public  Object jdoNewObjectIdInstance (final String oidStr)
    {
        return new SegmentJdoKey (oidStr);
    }

    public  Object jdoNewObjectIdInstance ()
    {
        return new SegmentJdoKey ();
    }

    /**
     * Reads go straight to the field when the access flag is zero or below, when no state manager
     * is attached, or when the field is already loaded; otherwise the state manager fetches it.
     * Field number 0 is CDMSource_.
     */
    public static final String jdoGetCDMSource_ (SegmentJdo inst)
    {
        if (inst.jdoFlags <= 0) {
            return inst.CDMSource_;
        }
        if (inst.jdoStateManager == null) {
            return inst.CDMSource_;
        }
        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 0)) {
            return inst.CDMSource_;
        }
        return inst.jdoStateManager.getStringField (inst, jdoInheritedFieldCount + 0, inst.CDMSource_);
    }

    /**
     * Writes go straight to the field only when the access flag is exactly zero or no state
     * manager is attached; otherwise the state manager gets the old and new value so it can track
     * the change.
     */
    public static final void jdoSetCDMSource_ (SegmentJdo inst, final String val)
    {
        if (inst.jdoFlags == 0) {
            inst.CDMSource_ = val;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.CDMSource_ = val;
            return;
        }
        inst.jdoStateManager.setStringField (inst, jdoInheritedFieldCount + 0, inst.CDMSource_, val);
    }

    /**
     * MTU_ is field 1; a value fetched through the state manager is cast back to Integer.
     */
    public static final Integer jdoGetMTU_ (SegmentJdo inst)
    {
        if (inst.jdoFlags <= 0) {
            return inst.MTU_;
        }
        if (inst.jdoStateManager == null) {
            return inst.MTU_;
        }
        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 1)) {
            return inst.MTU_;
        }
        return (Integer) inst.jdoStateManager.getObjectField (inst, jdoInheritedFieldCount + 1, inst.MTU_);
    }

    /**
     * A null val clears MTU so hasMTU turns false.
     */
    public static final void jdoSetMTU_ (SegmentJdo inst, final Integer val)
    {
        if (inst.jdoFlags == 0) {
            inst.MTU_ = val;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.MTU_ = val;
            return;
        }
        inst.jdoStateManager.setObjectField (inst, jdoInheritedFieldCount + 1, inst.MTU_, val);
    }

    /**
     * adminState_ is field 2, read through the same flag, manager and loaded checks.
     */
    public static final Integer jdoGetadminState_ (SegmentJdo inst)
    {
        if (inst.jdoFlags <= 0) {
            return inst.adminState_;
        }
        if (inst.jdoStateManager == null) {
            return inst.adminState_;
        }
        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 2)) {
            return inst.adminState_;
        }
        return (Integer) inst.jdoStateManager.getObjectField (inst, jdoInheritedFieldCount + 2, inst.adminState_);
    }

    /**
     * Writes adminState_ as field 2 under the same rules as the other setters.
     */
    public static final void jdoSetadminState_ (SegmentJdo inst, final Integer val)
    {
        if (inst.jdoFlags == 0) {
            inst.adminState_ = val;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.adminState_ = val;
            return;
        }
        inst.jdoStateManager.setObjectField (inst, jdoInheritedFieldCount + 2, inst.adminState_, val);
    }

    // jdoGetattrPrios_
    public static final String jdoGetattrPrios_ (  SegmentJdo inst)
    {
        // attrPrios_ is field 3; both constructors set it to null through the setter before
        // anything else.
        if (inst.jdoFlags <= 0) {
            return inst.attrPrios_;
        }

        if (inst.jdoStateManager == null) {
            return inst.attrPrios_;
        }

        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 3)) {
            return inst.attrPrios_;
        }

        return inst.jdoStateManager.getStringField (inst, jdoInheritedFieldCount + 3, inst.attrPrios_);
    }

    // jdoSetattrPrios_
    public static final void jdoSetattrPrios_ (  SegmentJdo inst, final String val)
    {
        // While the access flag is zero, the constructors' writes to attrPrios_ go straight to the
        // field.
        if (inst.jdoFlags == 0) {
            inst.attrPrios_ = val;
            return;
        }

        if (inst.jdoStateManager == null) {
            inst.attrPrios_ = val;
            return;
        }

        inst.jdoStateManager.setStringField (inst, jdoInheritedFieldCount + 3, inst.attrPrios_, val);
    }

    // jdoGetbidiFlag_
    public static final Integer jdoGetbidiFlag_ (  SegmentJdo inst)
    {
        // bidiFlag_ is field 4; compareJdo reads it through this accessor.
        if (inst.jdoFlags <= 0) {
            return inst.bidiFlag_;
        }

        if (inst.jdoStateManager == null) {
            return inst.bidiFlag_;
        }

        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 4)) {
            return inst.bidiFlag_;
        }

        return (Integer) inst.jdoStateManager.getObjectField (inst, jdoInheritedFieldCount + 4, inst.bidiFlag_);
    }

    // jdoSetbidiFlag_
    public static final void jdoSetbidiFlag_ (  SegmentJdo inst, final Integer val)
    {
        // Writes bidiFlag_ as field 4; setBidiFlag boxes its int before calling this.
        if (inst.jdoFlags == 0) {
            inst.bidiFlag_ = val;
            return;
        }

        if (inst.jdoStateManager == null) {
            inst.bidiFlag_ = val;
            return;
        }

        inst.jdoStateManager.setObjectField (inst, jdoInheritedFieldCount + 4, inst.bidiFlag_, val);
    }

    // jdoGetbidiFormat_
    public static final String jdoGetbidiFormat_ (  SegmentJdo inst)
    {
        // bidiFormat_ is field 5; updateJdoByObj reads the instance's current format through
        // hasBidiFormat and getBidiFormat, which use this accessor.
        if (inst.jdoFlags <= 0) {
            return inst.bidiFormat_;
        }

        if (inst.jdoStateManager == null) {
            return inst.bidiFormat_;
        }

        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 5)) {
            return inst.bidiFormat_;
        }

        return inst.jdoStateManager.getStringField (inst, jdoInheritedFieldCount + 5, inst.bidiFormat_);
    }

    // jdoSetbidiFormat_
    public static final void jdoSetbidiFormat_ (  SegmentJdo inst, final String val)
    {
        // Writes bidiFormat_ as field 5.
        if (inst.jdoFlags == 0) {
            inst.bidiFormat_ = val;
            return;
        }

        if (inst.jdoStateManager == null) {
            inst.bidiFormat_ = val;
            return;
        }

        inst.jdoStateManager.setStringField (inst, jdoInheritedFieldCount + 5, inst.bidiFormat_, val);
    }

    // jdoGetcmdbSource_
    public static final String jdoGetcmdbSource_ (  SegmentJdo inst)
    {
        // cmdbSource_ is field 6, returned as the stored string; getCmdbSource parses it.
        if (inst.jdoFlags <= 0) {
            return inst.cmdbSource_;
        }

        if (inst.jdoStateManager == null) {
            return inst.cmdbSource_;
        }

        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 6)) {
            return inst.cmdbSource_;
        }

        return inst.jdoStateManager.getStringField (inst, jdoInheritedFieldCount + 6, inst.cmdbSource_);
    }

    // jdoSetcmdbSource_
    public static final void jdoSetcmdbSource_ (  SegmentJdo inst, final String val)
    {
        // Writes cmdbSource_ as field 6.
        if (inst.jdoFlags == 0) {
            inst.cmdbSource_ = val;
            return;
        }

        if (inst.jdoStateManager == null) {
            inst.cmdbSource_ = val;
            return;
        }

        inst.jdoStateManager.setStringField (inst, jdoInheritedFieldCount + 6, inst.cmdbSource_, val);
    }

    // jdoGetcontextIp_
    public static final String jdoGetcontextIp_ (  SegmentJdo inst)
    {
        // contextIp_ is field 7.
        if (inst.jdoFlags <= 0) {
            return inst.contextIp_;
        }

        if (inst.jdoStateManager == null) {
            return inst.contextIp_;
        }

        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 7)) {
            return inst.contextIp_;
        }

        return inst.jdoStateManager.getStringField (inst, jdoInheritedFieldCount + 7, inst.contextIp_);
    }

    // jdoSetcontextIp_
    public static final void jdoSetcontextIp_ (  SegmentJdo inst, final String val)
    {
        // Writes contextIp_ as field 7.
        if (inst.jdoFlags == 0) {
            inst.contextIp_ = val;
            return;
        }

        if (inst.jdoStateManager == null) {
            inst.contextIp_ = val;
            return;
        }

        inst.jdoStateManager.setStringField (inst, jdoInheritedFieldCount + 7, inst.contextIp_, val);
    }

    // jdoGetcreatedBy_
    public static final String jdoGetcreatedBy_ (  SegmentJdo inst)
    {
        // createdBy_ is field 8.
        if (inst.jdoFlags <= 0) {
            return inst.createdBy_;
        }

        if (inst.jdoStateManager == null) {
            return inst.createdBy_;
        }

        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 8)) {
            return inst.createdBy_;
        }

        return inst.jdoStateManager.getStringField (inst, jdoInheritedFieldCount + 8, inst.createdBy_);
    }

    // jdoSetcreatedBy_
    public static final void jdoSetcreatedBy_ (  SegmentJdo inst, final String val)
    {
        // Writes createdBy_ as field 8; the constructor sets it from the session or to "system".
        if (inst.jdoFlags == 0) {
            inst.createdBy_ = val;
            return;
        }

        if (inst.jdoStateManager == null) {
            inst.createdBy_ = val;
            return;
        }

        inst.jdoStateManager.setStringField (inst, jdoInheritedFieldCount + 8, inst.createdBy_, val);
    }

	/**
	 * Lets the state manager prepare the instance before the default field write; the transient
	 * state manager and flags are not written.
	 */
	private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException
	{
	   jdoPreSerialize();
	   os.defaultWriteObject();
	}
	
	/**
	 * Default read only: the copy comes back with no state manager and a zero flag, so its
	 * accessors work on raw fields.
	 */
	private void readObject(java.io.ObjectInputStream os) throws java.io.IOException, ClassNotFoundException
	{
	   os.defaultReadObject();
	}	

    // Field accessors: each field number is its index after the inherited fields.
    public static final boolean jdoGetdeleted_ (SegmentJdo jdo)
    {
        // deleted_ is field 9 and is stored as a primitive, so an unset record reads as false.
        if (jdo.jdoFlags <= 0)
        {
            return jdo.deleted_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.deleted_;
        }
        int field = jdoInheritedFieldCount + 9;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.deleted_;
        }
        return jdo.jdoStateManager.getBooleanField (jdo, field, jdo.deleted_);
    }

    /**
     * Writes deleted_ as field 9; delete, undelete and setDeleted all come through here.
     */
    public static final void jdoSetdeleted_ (SegmentJdo jdo, boolean deleted_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.deleted_ = deleted_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.deleted_ = deleted_;
            return;
        }
        jdo.jdoStateManager.setBooleanField (jdo, jdoInheritedFieldCount + 9, jdo.deleted_, deleted_);
    }

    /**
     * description_ is field 10.
     */
    public static final String jdoGetdescription_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.description_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.description_;
        }
        int field = jdoInheritedFieldCount + 10;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.description_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.description_);
    }

    /**
     * Writes description_ as field 10.
     */
    public static final void jdoSetdescription_ (SegmentJdo jdo, String description_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.description_ = description_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.description_ = description_;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 10, jdo.description_, description_);
    }

    /**
     * displayName_ is field 11; getDisplayName generates a value when this returns null.
     */
    public static final String jdoGetdisplayName_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.displayName_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.displayName_;
        }
        int field = jdoInheritedFieldCount + 11;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.displayName_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.displayName_);
    }

    /**
     * Writes displayName_ as field 11.
     */
    public static final void jdoSetdisplayName_ (SegmentJdo jdo, String displayName_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.displayName_ = displayName_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.displayName_ = displayName_;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 11, jdo.displayName_, displayName_);
    }

    /**
     * extendedAttributes_ is field 12; this getter has no access-flag shortcut, so whenever a
     * state manager is attached, a field not yet loaded is always fetched through it.
     */
    public static final byte[] jdoGetextendedAttributes_ (SegmentJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.extendedAttributes_;
        }
        int field = jdoInheritedFieldCount + 12;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.extendedAttributes_;
        }
        return (byte[]) jdo.jdoStateManager.getObjectField (jdo, field, jdo.extendedAttributes_);
    }

    /**
     * Likewise the setter ignores the access flag and goes through the state manager whenever one
     * is attached.
     */
    public static final void jdoSetextendedAttributes_ (SegmentJdo jdo, byte[] extendedAttributes_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.extendedAttributes_ = extendedAttributes_;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 12, jdo.extendedAttributes_, extendedAttributes_);
    }

    /**
     * guid_ is field 13; getGuid, the JDOQL helpers and versionedJdoExists all read it here.
     */
    public static final String jdoGetguid_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.guid_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.guid_;
        }
        int field = jdoInheritedFieldCount + 13;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.guid_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.guid_);
    }

    /**
     * Writes guid_ as field 13.
     */
    public static final void jdoSetguid_ (SegmentJdo jdo, String guid_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.guid_ = guid_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.guid_ = guid_;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 13, jdo.guid_, guid_);
    }

    /**
     * l2Interfaces_ is field 14 and, like the other collection and the byte array, has no
     * access-flag shortcut.
     */
    public static final List jdoGetl2Interfaces_ (SegmentJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.l2Interfaces_;
        }
        int field = jdoInheritedFieldCount + 14;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.l2Interfaces_;
        }
        return (List) jdo.jdoStateManager.getObjectField (jdo, field, jdo.l2Interfaces_);
    }

    /**
     * Setting a new list always goes through an attached state manager, so replacing the interface
     * list is tracked even when the flag is zero.
     */
    public static final void jdoSetl2Interfaces_ (SegmentJdo jdo, List l2Interfaces_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.l2Interfaces_ = l2Interfaces_;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 14, jdo.l2Interfaces_, l2Interfaces_);
    }

    /**
     * label_ is field 15.
     */
    public static final String jdoGetlabel_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.label_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.label_;
        }
        int field = jdoInheritedFieldCount + 15;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.label_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.label_);
    }

    /**
     * Writes label_ as field 15.
     */
    public static final void jdoSetlabel_ (SegmentJdo jdo, String label_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.label_ = label_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.label_ = label_;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 15, jdo.label_, label_);
    }

    /**
     * lastModifiedBy_ is field 16.
     */
    public static final String jdoGetlastModifiedBy_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.lastModifiedBy_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.lastModifiedBy_;
        }
        int field = jdoInheritedFieldCount + 16;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.lastModifiedBy_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.lastModifiedBy_);
    }

    /**
     * Writes lastModifiedBy_ as field 16.
     */
    public static final void jdoSetlastModifiedBy_ (SegmentJdo jdo, String lastModifiedBy_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 16, jdo.lastModifiedBy_, lastModifiedBy_);
    }

    /**
     * lastModifiedTime_ is field 17 and may be null on a record built by the no-argument
     * constructor.
     */
    public static final Long jdoGetlastModifiedTime_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.lastModifiedTime_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.lastModifiedTime_;
        }
        int field = jdoInheritedFieldCount + 17;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.lastModifiedTime_;
        }
        return (Long) jdo.jdoStateManager.getObjectField (jdo, field, jdo.lastModifiedTime_);
    }

    /**
     * Writes lastModifiedTime_ as field 17.
     */
    public static final void jdoSetlastModifiedTime_ (SegmentJdo jdo, Long lastModifiedTime_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedTime_, lastModifiedTime_);
    }

    /**
     * layer1Type_ is field 18.
     */
    public static final Integer jdoGetlayer1Type_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.layer1Type_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.layer1Type_;
        }
        int field = jdoInheritedFieldCount + 18;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.layer1Type_;
        }
        return (Integer) jdo.jdoStateManager.getObjectField (jdo, field, jdo.layer1Type_);
    }

    /**
     * Writes layer1Type_ as field 18.
     */
    public static final void jdoSetlayer1Type_ (SegmentJdo jdo, Integer layer1Type_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.layer1Type_ = layer1Type_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.layer1Type_ = layer1Type_;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 18, jdo.layer1Type_, layer1Type_);
    }

    /**
     * managedSystemName_ is field 19, the second identity key.
     */
    public static final String jdoGetmanagedSystemName_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.managedSystemName_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.managedSystemName_;
        }
        int field = jdoInheritedFieldCount + 19;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.managedSystemName_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.managedSystemName_);
    }

    /**
     * Writes managedSystemName_ as field 19.
     */
    public static final void jdoSetmanagedSystemName_ (SegmentJdo jdo, String managedSystemName_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 19, jdo.managedSystemName_, managedSystemName_);
    }

    /**
     * name_ is field 20, the first identity key read by sameJdo, similarJdo and compareJdo.
     */
    public static final String jdoGetname_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.name_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.name_;
        }
        int field = jdoInheritedFieldCount + 20;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.name_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.name_);
    }

    /**
     * Writes name_ as field 20.
     */
    public static final void jdoSetname_ (SegmentJdo jdo, String name_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.name_ = name_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.name_ = name_;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 20, jdo.name_, name_);
    }

    /**
     * objectType_ is field 21.
     */
    public static final String jdoGetobjectType_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.objectType_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.objectType_;
        }
        int field = jdoInheritedFieldCount + 21;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.objectType_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.objectType_);
    }

    /**
     * Writes objectType_ as field 21.
     */
    public static final void jdoSetobjectType_ (SegmentJdo jdo, String objectType_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.objectType_ = objectType_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.objectType_ = objectType_;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 21, jdo.objectType_, objectType_);
    }

    /**
     * pk_ is field 22 and the key field; the getter always returns the raw field without
     * consulting the state manager.
     */
    public static final String jdoGetpk_ (SegmentJdo jdo)
    {
        return jdo.pk_;
    }

    /**
     * Changing the key with a state manager attached goes through the manager as field 22, with no
     * access-flag shortcut.
     */
    public static final void jdoSetpk_ (SegmentJdo jdo, String pk_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.pk_ = pk_;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 22, jdo.pk_, pk_);
    }

    /**
     * priority_ is field 23, a primitive int; persistJdo compares it with the request priority and
     * keeps the smaller number.
     */
    public static final int jdoGetpriority_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.priority_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.priority_;
        }
        int field = jdoInheritedFieldCount + 23;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.priority_;
        }
        return jdo.jdoStateManager.getIntField (jdo, field, jdo.priority_);
    }

    /**
     * Writes priority_ as field 23.
     */
    public static final void jdoSetpriority_ (SegmentJdo jdo, int priority_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.priority_ = priority_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.priority_ = priority_;
            return;
        }
        jdo.jdoStateManager.setIntField (jdo, jdoInheritedFieldCount + 23, jdo.priority_, priority_);
    }

    /**
     * roles_ is field 24 and has no access-flag shortcut, like l2Interfaces_.
     */
    public static final List jdoGetroles_ (SegmentJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.roles_;
        }
        int field = jdoInheritedFieldCount + 24;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.roles_;
        }
        return (List) jdo.jdoStateManager.getObjectField (jdo, field, jdo.roles_);
    }

    /**
     * Writes roles_ as field 24 through any attached state manager.
     */
    public static final void jdoSetroles_ (SegmentJdo jdo, List roles_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.roles_ = roles_;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 24, jdo.roles_, roles_);
    }

    /**
     * runId_ is field 25; persistJdo queues an update only when it differs from the current run.
     */
    public static final long jdoGetrunId_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.runId_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.runId_;
        }
        int field = jdoInheritedFieldCount + 25;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.runId_;
        }
        return jdo.jdoStateManager.getLongField (jdo, field, jdo.runId_);
    }

    /**
     * Writes runId_ as field 25.
     */
    public static final void jdoSetrunId_ (SegmentJdo jdo, long runId_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.runId_ = runId_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.runId_ = runId_;
            return;
        }
        jdo.jdoStateManager.setLongField (jdo, jdoInheritedFieldCount + 25, jdo.runId_, runId_);
    }

    /**
     * sourceToken_ is field 26.
     */
    public static final String jdoGetsourceToken_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.sourceToken_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.sourceToken_;
        }
        int field = jdoInheritedFieldCount + 26;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.sourceToken_;
        }
        return (String) jdo.jdoStateManager.getStringField (jdo, field, jdo.sourceToken_);
    }

    /**
     * Writes sourceToken_ as field 26.
     */
    public static final void jdoSetsourceToken_ (SegmentJdo jdo, String sourceToken_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 26, jdo.sourceToken_, sourceToken_);
    }

    /**
     * version_ is field 27, the last index; it selects which version's row the JDOQL lookups
     * match.
     */
    public static final long jdoGetversion_ (SegmentJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.version_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.version_;
        }
        int field = jdoInheritedFieldCount + 27;
        if (jdo.jdoStateManager.isLoaded (jdo, field))
        {
            return jdo.version_;
        }
        return jdo.jdoStateManager.getLongField (jdo, field, jdo.version_);
    }

    /**
     * Writes version_ as field 27.
     */
    public static final void jdoSetversion_ (SegmentJdo jdo, long version_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.version_ = version_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.version_ = version_;
            return;
        }
        jdo.jdoStateManager.setLongField (jdo, jdoInheritedFieldCount + 27, jdo.version_, version_);
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Reports false whatever the instance's state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any non-String id is turned into text with String.valueOf and passed to the String form, so
	 * a null argument yields a key built from the text "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
