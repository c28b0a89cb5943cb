package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class SegmentJdo extends BaseJdo implements Segment, PersistenceCapable 
{
	private static Logger log_ = LogFactory.getLogger(SegmentJdo.class);

	
	private static final long serialVersionUID = 1325616235465933288L;

	
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.Segment";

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
	public List l2Interfaces_;
	public Integer layer1Type_;
	public Integer MTU_;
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

	// JDO enhancement metadata and state
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$L$B;
	static Class class$Ljava$util$List;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo;

	// Registers the persistent field layout with the JDO implementation
	static {
		// These three arrays are index-aligned and must stay in the same order. Names are sorted
		// by String order, so "CDMSource_" and "MTU_" come before the lowercase names. The
		// absolute field number is jdoInheritedFieldCount plus the index. With no inherited
		// fields, extendedAttributes_ is field 12.
		jdoFieldNames = new String[]{"CDMSource_", "MTU_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
				"cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
				"extendedAttributes_", "guid_", "l2Interfaces_", "label_", "lastModifiedBy_", "lastModifiedTime_",
				"layer1Type_", "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "roles_", "runId_",
				"sourceToken_", "version_"};
		// Each entry is the type of the name at the same index in jdoFieldNames. For example,
		// index 12 is byte[] (resolved from "[B"), index 9 is boolean for deleted_, and index 27
		// is long for version_. Adding or renaming a persistent field means inserting into all
		// three arrays at the same sorted position.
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
		// There is one flag byte per field, in the same order as jdoFieldNames.
		jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 10, 21, 21, 21, 21, 21, 21,
				21, 24, 21, 10, 21, 21, 21};
		// The SegmentJdo instance passed here is built with the no-argument constructor.
		// jdoPersistenceCapableSuperclass is never assigned, so the class registers with no
		// persistent superclass.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo
				: (class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo = class$("com.seldelor.topomgr.jdo.topology.net.SegmentJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SegmentJdo());
	}

	
	/**
	 * This reports the model interface name, not the name of this persistence class.
	 */
	@Override
	public String getClassName() { return OBJECT_CLASS_NAME; }

	
	/**
	 * If guid is null, a new unique id is generated. Any exception in the steps below is logged
	 * and the constructor still returns, so fields after the failing step stay unset.
	 */
	public SegmentJdo(Guid guid, TopologyActionContext ctx)
	{
		jdoSetattrPrios_(this, null);
				  									
		try
		{	
			if (guid == null) {
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				this.setGuid(guid);
			}
			
			// This must follow setGuid, because getGuid throws AttributeNotSetException while the
			// guid is unset.
			this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
			
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setDeleted(false);   
 
			// The session user is recorded only for a regular user. With no session context, or
			// any other kind of session, the creator is "system".
			if (ctx.getSessionContext() != null
					&& ctx.getSessionContext().isRegularUser()) {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				this.setCreatedBy("system");
			}
			
			// This reads createdBy, so it must stay after the createdBy branch above.
			this.setLastModifiedBy(this.getCreatedBy());
			this.setLastModifiedTime(System.currentTimeMillis());
			// This runs last so the cache sees the fields set above.
			setAttrPrioCache();
		}
		catch (Exception ex)   
		{
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);  
		}	
	}
	
	/**
	 * This no-argument constructor sets no guid, pk or version. It is the instance handed to
	 * JDOImplHelper.registerClass.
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
	public void delete() { jdoSetdeleted_(this, true); }
	
	/**
	 * The deleted flag is set before getGuid runs. If the guid is unset, the exception propagates
	 * with the object already marked deleted and nothing added to the set.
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
	 * Unlike the other getters there is no has-check here. An unset time fails on unboxing with a
	 * NullPointerException, not with AttributeNotSetException.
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
	 * A missing display name is generated on first read. If this object has a PersistenceManager,
	 * the stored row is updated too, so JDO queries see the new value.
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
				// Any failure is reported as AttributeNotSetException. The generated name may
				// already be set in memory even if the database update failed.
				throw new com.seldelor.platform.model.AttributeNotSetException();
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

	
	
	public void setAttrPrios(String attrPrios) { 
		jdoSetattrPrios_(this, attrPrios);  
	}
	public String getAttrPrios() {
		return jdoGetattrPrios_(this);
	}
	/**
	 * This is true for any non-null value, including an empty string.
	 */
	public boolean hasAttrPrios() {
		boolean hasAttrPrios = false;
		if (jdoGetattrPrios_(this) != null) {
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}

	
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
	 * This returns a new array. Changing its elements' positions does not change the stored list.
	 * An empty list gives a zero-length array rather than an exception.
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
	 * The list is replaced before the loop runs. A null array throws NullPointerException after
	 * the old list has already been swapped for an empty one.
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
 		// A null list becomes an empty Vector here. After this call hasL2Interfaces returns true
 		// even though nothing was removed.
 		if (jdoGetl2Interfaces_(this) == null) {
			jdoSetl2Interfaces_(this, new Vector());
		}
		
		if (jdoGetl2Interfaces_(this).contains(obj)) {
			// Vector.remove(Object) drops only the first equal element. addL2Interfaces never
			// stores duplicates, but setL2Interfaces can.
			jdoGetl2Interfaces_(this).remove(obj);
			return true;
		}
		return false;
  	}

	
	
	
	public int getLayer1Type() throws AttributeNotSetException
	{
		if (jdoGetlayer1Type_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return jdoGetlayer1Type_(this).intValue();
	}
	public void setLayer1Type(int layer1Type) { 
		jdoSetlayer1Type_(this, new Integer(layer1Type));
	}
	public boolean hasLayer1Type() {
		   return jdoGetlayer1Type_(this) != null;
	  }

	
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
	 * This returns a new array in list order. An empty list gives a zero-length array.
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
	 * The old list is replaced first. A null array throws NullPointerException after the roles
	 * have already been reset to an empty list.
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
 		// A null list becomes an empty Vector here, so hasRoles returns true afterwards even when
 		// nothing was removed.
 		if (jdoGetroles_(this) == null) {
			jdoSetroles_(this, new Vector());
		}
		
		if (jdoGetroles_(this).contains(obj)) {
			// This removes only the first equal element. setRoles can store duplicates, and the
			// others remain.
			jdoGetroles_(this).remove(obj);
			return true;
		}
		return false;
  	}

	
	
	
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
	 * The value is stored as a String and parsed on every read. A stored string that is not a
	 * valid Guid is logged and reported as AttributeNotSetException, the same as an unset value.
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
	 * A null argument throws NullPointerException from toString before anything is stored.
	 */
	public void setCmdbSource(Guid cmdbSource) { 
		jdoSetcmdbSource_(this, cmdbSource.toString()); 
	}
	public boolean hasCmdbSource() {
		   return jdoGetcmdbSource_(this) != null;
	  }
	
	
	/**
	 * The same String storage applies as for cmdbSource. A malformed stored guid looks to callers
	 * like an unset one.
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
	 * A null guid throws NullPointerException. The constructor relies on receiving either a caller
	 * Guid or a generated one.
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
	 * This is limited to the version in the context. The persistence manager also comes from the
	 * context, so results belong to that context's transaction.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(SegmentJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * This is like getAll, but also restricted to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();		
		return getAllWithRunId(SegmentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), 
			excludeSubclass, pm);
	}
	
	/**
	 * This delegates to BaseJdo for this class at the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(SegmentJdo.class, ctx.getVersion(), ctx);
	}

}
