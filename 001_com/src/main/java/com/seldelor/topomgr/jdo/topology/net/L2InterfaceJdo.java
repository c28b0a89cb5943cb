package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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

/** Persistent layer 2 network interface. */
public class L2InterfaceJdo extends BaseJdo implements PersistenceCapable, L2Interface {
	/**
	 * This is assigned in the static block before the class is registered.
	 */
	private static Logger log_;
	/**
	 * getClassName reports this name.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.L2Interface";
	
	/**
	 * Fields are public but read and written through the jdoGet/jdoSet accessors, which go through
	 * the state manager.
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
	public String encapsulation_;
	public Integer duplex_;
	public Boolean promiscuous_;
	public String name_;
	public Boolean autoNegotiation_;
	public Boolean loopback_;
	public String hwAddress_;
	public String cdpRef_;
	public Boolean private_;
	
	/** Associations **/
	public List interfaceStackLowerLayer_;
	/**
	 * The association named for an L2 interface holds a ComputerSystemJdo, and getParent returns
	 * it.
	 */
	public ComputerSystemJdo parentL2Interface_;
	
	public Boolean broadcast_;
	public SegmentJdo segment_;
	public Long speed_;
	public Integer index_;
	public Integer mtu_;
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

	/** JDO metadata **/
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Boolean;
	static Class class$L$B;
	static Class class$Ljava$util$List;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo;
	/**
	 * This is assigned in the static block.
	 */
	private static final long serialVersionUID;

	// Registers the persistent field names, types and flags (in alphabetical field order) with JDO.
	static {
		serialVersionUID = 421362330162308555L;
		log_ = LogFactory.getLogger(L2InterfaceJdo.class);
		// The names, types and flags arrays match by position, with 40 entries each, so a new
		// field goes in at the same index in all three. For example, index 0 is "CDMSource_" with
		// String and flag 21, and index 11 is "deleted_" with boolean.class and flag 21.
		jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "autoNegotiation_", "bidiFlag_",
				"bidiFormat_", "broadcast_", "cdpRef_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_",
				"description_", "displayName_", "duplex_", "encapsulation_", "extendedAttributes_", "guid_",
				"hwAddress_", "index_", "interfaceStackLowerLayer_", "label_", "lastModifiedBy_", "lastModifiedTime_",
				"loopback_", "managedSystemName_", "mtu_", "name_", "objectType_", "parentL2Interface_", "pk_",
				"priority_", "private_", "promiscuous_", "roles_", "runId_", "segment_", "sourceToken_", "speed_",
				"version_"};
		// Each Class is looked up by name once and kept in its static field, so later entries of
		// the same type reuse it. Primitive fields (deleted_, priority_, runId_, version_) use the
		// primitive class because the fields themselves are primitive.
		jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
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
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo
				: (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), int.class,
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")), long.class,
				class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo
				: (class$Lcom$collation$topomgr$jdo$topology$net$SegmentJdo = class$("com.seldelor.topomgr.jdo.topology.net.SegmentJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")), long.class};
		jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 10,
				21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 10, 21, 26, 21, 21, 21};
		// The new L2InterfaceJdo() passed here runs the no-arg constructor while the class is
		// still initialising, so log_ and the field arrays must already be assigned above this
		// call.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo
				: (class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo = class$("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new L2InterfaceJdo());
	}

	public L2InterfaceJdo(Guid guid, TopologyActionContext ctx) {
		// attrPrios is cleared before anything else is set.
		jdoSetattrPrios_(this, null);

		// Any failure is logged and the constructor still returns. Steps after the failing one
		// stay unset, and a null ctx is caught here too, after the guid has been set.
		try {
			if (guid == null) {
				// A null guid gets a freshly generated unique id.
				setGuid(constructGuid(IdGenerator.generateUniqueId())); 
			} else {
				setGuid(guid);
			}
			
			// The guid must be set before this line, because the pk is built from getGuid() and
			// the request version.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			// New objects always start undeleted.
			setDeleted(false);

			// Take user name if user session exists or set user
			// to system in case of initialization
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				// The creator is "system" when there is no session or the session user is not a
				// regular user.
				setCreatedBy("system");
			}

			// This must follow the createdBy choice, because a new object starts with creator and
			// last modifier equal.
			setLastModifiedBy(getCreatedBy());
			// The time is in milliseconds since the epoch.
			setLastModifiedTime(System.currentTimeMillis());

			// This runs after attrPrios has been reset to null at the top of the constructor.
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	/**
	 * With this constructor only attrPrios and its cache are set. lastModifiedTime stays null, so
	 * getLastModifiedTime fails until setLastModifiedTime is called.
	 */
	public L2InterfaceJdo() {
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}
	
	/** Returns the version **/
	public long getVersion() {
		return jdoGetversion_(this);
	}

	public void setVersion(long version) {
		jdoSetversion_(this, version);
	}

	public String getPk() {
		return jdoGetpk_(this);
	}

	public void setPk(String pk) {
		jdoSetpk_(this, pk);
	}

	/** Returns the flag indicating if the object has been deleted */
	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}

	/** Sets the flag indicating if the object has been deleted */
	public void setDeleted(boolean deleted) {
		jdoSetdeleted_(this, deleted);
	}

	/** Sets the delete flag to true */
	public void delete() {
		// Only the flag changes, and no guid set is touched.
		jdoSetdeleted_(this, true);
	}
	
	/** Sets the delete flag to true and adds the guid to the deleted guid set */	  
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		// The flag is set before the guid is added. With a null set, the object is already marked
		// deleted when the call fails.
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}
	
	/** Sets the delete flag to false */
	public void undelete() {
		// Only the flag is cleared. Guids already added to a removed set stay there.
		jdoSetdeleted_(this, false);
	}
	
	public long getRunId()	{
		return jdoGetrunId_(this);
	}

	public void setRunId(long i) {
		jdoSetrunId_(this, i);
	}	
		
	public int getPriority() {
		return jdoGetpriority_(this);
	}
	
	public void setPriority(int i) {
		jdoSetpriority_(this, i);
	}
	
	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}
	
	public long getLastModifiedTime() {
		// The stored Long is unboxed, so this throws NullPointerException if the value was never
		// set.
		return jdoGetlastModifiedTime_(this).longValue();
	}
	
	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}
	
	public void setCreatedBy(String username) {
		jdoSetcreatedBy_(this, username);
	}
	
	public void setLastModifiedTime(long l) {
		// The value is stored boxed as a Long, so the field is null until this is first called.
		jdoSetlastModifiedTime_(this, new Long(l));
	}
	
	public void setLastModifiedBy(String username) {
		jdoSetlastModifiedBy_(this, username);
	}
	
	/** Returns the display name. */
	public String getDisplayName() throws AttributeNotSetException {
		// The display name is generated on first read and stored. When attached to a persistence
		// manager, the stored object name is updated as well. Any failure comes back as
		// AttributeNotSetException, and the cause is only logged.
		if (!hasDisplayName()) {
			try {
				jdoSetdisplayName_(this, generateDisplayName());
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
	
	/** Set the display name. */
	public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this, displayName);
	}
	
	/** Returns the flag indicating if a display name has been set. */
	public boolean hasDisplayName() {
		return jdoGetdisplayName_(this) != null;
	}
	
	public void setAttrPrios(String value)	{
		jdoSetattrPrios_(this, value);
	}

	public String getAttrPrios()	{
		return jdoGetattrPrios_(this);
	}

	public boolean hasAttrPrios()	{
		// This is true only for a non-null value, and an empty string counts as set.
		boolean hasAttrPrios = false;
		if (jdoGetattrPrios_(this) != null)	{
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}
	
		/**
		 * Returns the encapsulation.
		 * @return Encapsulation type
		 */
	public String getEncapsulation() throws AttributeNotSetException {
		// Unset attributes are null. Getters like this one throw AttributeNotSetException instead
		// of returning null or a default, so callers check the matching has method first.
		if (jdoGetencapsulation_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetencapsulation_(this);
		}
	}
	
	/**
	 * Sets the encapsulation.
	 * @param encapsulationType Encapsulation type
	 */
	public void setEncapsulation(String encapsulationType) {
		jdoSetencapsulation_(this, encapsulationType);
	}
	
	/**
	 * Returns whether encapsulation has been set or not.
	 * @return encapsulation has been set or not.
	 */
	public boolean hasEncapsulation() {
		return jdoGetencapsulation_(this) != null;
	}
	
	/**
	 * Returns the duplex. 
	 */
	public int getDuplex() throws AttributeNotSetException {
		// An unset duplex throws here and never reads as 0.
		if (jdoGetduplex_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetduplex_(this).intValue();
		}
	}
	
	/**
	 * Sets the duplex.
	 * @param duplex Duplex. 
	 */
	public void setDuplex(int duplex) {
		// The value is stored boxed, so any int, including 0, marks duplex as set.
		jdoSetduplex_(this, new Integer(duplex));
	}
	
	/**
	 * Returns whether duplex has been set or not.
	 * @return duplex has been set or not.
	 */
	public boolean hasDuplex() {
		return jdoGetduplex_(this) != null;
	}

	/**
	 * Returns the promiscuous.
	 * @return True or false
	 */
	public boolean getPromiscuous() throws AttributeNotSetException {
		// An unset flag throws here and never reads as false. The same holds for autoNegotiation,
		// loopback and private.
		if (jdoGetpromiscuous_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetpromiscuous_(this).booleanValue();
		}
	}
	
	/**
	 * Sets the promiscuous.
	 * @param promiscuous True or false 
	 */
	public void setPromiscuous(boolean promiscuous) {
		// Passing false still marks promiscuous as set.
		jdoSetpromiscuous_(this, new Boolean(promiscuous));
	}
	
	/**
	 * Returns whether promiscuous has been set or not.
	 * @return promiscuous has been set or not.
	 */
	public boolean hasPromiscuous() {
		return jdoGetpromiscuous_(this) != null;
	}

	/** Returns the name. */
	public String getName() throws AttributeNotSetException {
		if (jdoGetname_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetname_(this);
		}
	}

	/** Sets the name. */
	public void setName(String name) {
		jdoSetname_(this, name);
	}
	
	/** Returns whether name has been set or not. */
	public boolean hasName() {
		return jdoGetname_(this) != null;
	}
	
	/** Returns the autoNegotiation. */
	public boolean getAutoNegotiation() throws AttributeNotSetException {
		if (jdoGetautoNegotiation_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetautoNegotiation_(this).booleanValue();
		}
	}
	
	/** Sets the autoNegotiation. */
	public void setAutoNegotiation(boolean autoNegotiation) {
		jdoSetautoNegotiation_(this, new Boolean(autoNegotiation));
	}
	
	/** Returns whether autoNegotiation has been set or not. */
	public boolean hasAutoNegotiation() {
		return jdoGetautoNegotiation_(this) != null;
	}
	
	/** Returns the loopback. */
	public boolean getLoopback() throws AttributeNotSetException {
		if (jdoGetloopback_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetloopback_(this).booleanValue();
		}
	}
	
	/** Sets the loopback. */
	public void setLoopback(boolean loopback) {
		jdoSetloopback_(this, new Boolean(loopback));
	}
	
	/** Returns whether loopback has been set or not. */
	public boolean hasLoopback() {
		return jdoGetloopback_(this) != null;
	}

	/** Returns the Hardware Address. */
	public String getHwAddress() throws AttributeNotSetException {
		if (jdoGethwAddress_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGethwAddress_(this);
		}
	}

	/** Sets the Hardware Address. */
	public void setHwAddress(String hwAddress) {
		jdoSethwAddress_(this, hwAddress);
	}
	
	/** Returns whether Hardware Address has been set or not. */
	public boolean hasHwAddress() {
		return jdoGethwAddress_(this) != null;
	}
	
	/** Returns the cdpRef. */
	public String getCdpRef() throws AttributeNotSetException {
		if (jdoGetcdpRef_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetcdpRef_(this);
		}
	}
	
	/** Sets the cdpRef. */
	public void setCdpRef(String cdpRef) {
		jdoSetcdpRef_(this, cdpRef);
	}
	
	/** Returns whether cdpRef has been set or not. */
	public boolean hasCdpRef() {
		return jdoGetcdpRef_(this) != null;
	}
	
	/** Returns the private. */
	public boolean getPrivate() throws AttributeNotSetException {
		if (jdoGetprivate_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetprivate_(this).booleanValue();
		}
	}
	
	/** Sets the private. */
	public void setPrivate(boolean _private) {
		jdoSetprivate_(this, new Boolean(_private));
	}
	
	/** Returns whether private has been set or not. */
	public boolean hasPrivate() {
		return jdoGetprivate_(this) != null;
	}	

	/** Returns the InterfaceStackLowerLayer as an array **/
	public L2Interface[] getInterfaceStackLowerLayer()
           throws AttributeNotSetException {
		// An unset list throws, while an empty one returns an empty array.
		if (jdoGetinterfaceStackLowerLayer_(this) == null) { 
			throw new AttributeNotSetException();
		} else {
			// The result is a new array, so changing it does not change the stored list. An empty
			// list gives an empty array, while an unset list throws.
			L2Interface[]  result = new L2Interface[jdoGetinterfaceStackLowerLayer_(this).size()];
			Iterator iter = jdoGetinterfaceStackLowerLayer_(this).iterator(); 
			int i = 0;
			while (iter.hasNext()) {
				// Every stored element must be an L2Interface, or this cast throws
				// ClassCastException.
				result[i] = (L2Interface)iter.next();
				i++;
			}
			return result;
		} 
	}

	/** Sets InterfaceStackLowerLayer **/
	public void setInterfaceStackLowerLayer(L2Interface[] interfaces) {
		// The list is replaced, not merged, and duplicates in the array are kept. If interfaces is
		// null, this still clears the list before failing on its length.
		jdoSetinterfaceStackLowerLayer_(this, new Vector());
		for (int i = 0; i < interfaces.length; i++) {
			jdoGetinterfaceStackLowerLayer_(this).add(interfaces[i]);
		}
	}

	/** Returns true is the InterfaceStackLowerLayer has been set. */
	public boolean hasInterfaceStackLowerLayer() {
		return jdoGetinterfaceStackLowerLayer_(this) != null;
	}
	
	/** Add an interface to the InterfaceStackLowerLayer. */
	public boolean addInterfaceStackLowerLayer(L2Interface obj) {
		boolean added = false;
		if (jdoGetinterfaceStackLowerLayer_(this) == null) {
			jdoSetinterfaceStackLowerLayer_(this, new Vector());
		}
		// Duplicates are rejected by equals(), so adding an interface that is already present
		// returns false and leaves the list unchanged.
		if (!jdoGetinterfaceStackLowerLayer_(this).contains(obj)) {
			jdoGetinterfaceStackLowerLayer_(this).add(obj);
			added = true;
		}
		return added;
	}
	
	/** Remove an interface from the InterfaceStackLowerLayer. */
	public boolean removeInterfaceStackLowerLayer(L2Interface obj) {
		// Removing from an unset list creates an empty one, so afterwards
		// hasInterfaceStackLowerLayer() returns true even though nothing was removed.
		if (jdoGetinterfaceStackLowerLayer_(this) == null) {
			jdoSetinterfaceStackLowerLayer_(this, new Vector());
		}
		boolean removed = false;
		if (jdoGetinterfaceStackLowerLayer_(this).contains(obj)) {
			// Vector.remove drops only the first equal entry. A list filled through
			// setInterfaceStackLowerLayer can still hold more.
			jdoGetinterfaceStackLowerLayer_(this).remove(obj);
			removed = true;
		}
		return removed;
	}

	/** Returns the L2Interface's parent. */	
	public ComputerSystem getParent() throws AttributeNotSetException {
		// The parent is held in parentL2Interface_, which is typed as ComputerSystemJdo.
		if (jdoGetparentL2Interface_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetparentL2Interface_(this);
		}
	}

	public String getClassName() {
		// This returns the model interface name, not this persistence class's name.
		return OBJECT_CLASS_NAME;
	}

}
