package com.seldelor.topomgr.jdo.topology.sys.zOS;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.topology.sys.zOS.IMSDatabase;
import com.seldelor.platform.model.topology.sys.zOS.IMSProgram;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.platform.model.topology.sys.zOS.IMSTransaction;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

public class IMSSubsystemJdo extends AppServerJdo implements PersistenceCapable, IMSSubsystem {
	/* Constants---------------------------------------------------------- */
	private static Logger log_ = LogFactory.getLogger(IMSSubsystemJdo.class);
	
	static final String OBJECT_CLASS_NAME = IMSSubsystem.class.getName();
	
	/* Member Variables--------------------------------------------------- */
	public java.util.List imstransactions_;
	/**
	 * @jdo.field
	 */
	public java.lang.String CQSGroupName_;
	/**
	 * @jdo.field
	 */
	public java.lang.String subsystemname_;
	/**
	 * @jdo.field
	 */
	public java.lang.String databasesChecksum_;
	/**
	 * @jdo.field
	 */
	public java.lang.String programsChecksum_;
	/**
	 * @jdo.field
	 */
	public java.lang.String IRLMGroupName_;
	/**
	 * @jdo.field
	 */
	public java.lang.String transactionsChecksum_;
	public java.util.List imsprogram_;
	public java.util.List imsdatabase_;
	/**
	 * @jdo.field
	 */
	public java.lang.Integer IMSSubsysType_;
	/**
	 * @jdo.field
	 */
	public java.lang.String IMSPlexGroupName_;
	/**
	 * @jdo.field
	 */
	public com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo zos_;
	/**
	 * @jdo.field
	 */
	public java.lang.Integer release_;
	/**
	 * @jdo.field
	 */
	public java.lang.Integer majorVersion_;
	/**
	 * @jdo.field
	 */
	public java.lang.Integer level_;
	/**
	 * @jdo.field
	 */
	public java.lang.String buildLevel_;
	/**
	 * @jdo.field
	 */
	public java.lang.String versionString_;
	/**
	 * @jdo.field
	 */
	public java.lang.Integer modifier_;
	/**
	 * @jdo.field
	 */
	public java.util.List addressspace_;
	/**
	 * @jdo.field
	 */
	public com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo sysplexgroup_;
	/**
	 * @jdo.field
	 */
	public java.lang.String commandPrefixName_;
	/**
	 * @jdo.field
	 */
	public java.util.List addressspaces_;
	public com.seldelor.topomgr.jdo.topology.net.BindAddressJdo bindaddress_;
	public java.lang.String controllingAddressSpace_;
	
	/* Static-------------------------------------------------------- */
	private static int jdoInheritedFieldCount = 0;
	private static java.lang.String[] jdoFieldNames;
	private static java.lang.Class[] jdoFieldTypes;
	private static Class jdoPersistenceCapableSuperclass;
	private static byte[] jdoFieldFlags;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo;
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$IMSSubsystemJdo;
	/**
	 * A fixed value keeps serialization from depending on a computed class hash.
	 */
	private static final transient long serialVersionUID = 9184230424489135785L;
	static {
		// This must run before registration. It counts the managed fields inherited from
		// AppServerJdo, and this class's fields are numbered after them.
		jdoInheritedFieldCount = AppServerJdo.jdoGetManagedFieldCount();
		// Each class$ field caches a Class looked up by name on first use and reused for every
		// later entry.
		jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.AppServerJdo")));
		// Names are kept in sorted order, with upper-case names before lower-case ones. Each
		// field's type and flag come from the same index in the arrays below, so reordering this
		// list reassigns them.
		jdoFieldNames = new java.lang.String[] { "CQSGroupName_",
				"IMSPlexGroupName_", "IMSSubsysType_", "IRLMGroupName_",
				"addressspace_", "addressspaces_", "bindaddress_",
				"buildLevel_", "commandPrefixName_",
				"controllingAddressSpace_", "databasesChecksum_",
				"imsdatabase_", "imsprogram_", "imstransactions_", "level_",
				"majorVersion_", "modifier_", "programsChecksum_",
				"release_", "subsystemname_", "sysplexgroup_",
				"transactionsChecksum_", "versionString_", "zos_" };
		jdoFieldTypes = new java.lang.Class[] {
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))),
				(class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))),
				(class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo
						: (class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))),
				(class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))),
				(class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))),
				(class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
				(class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
				(class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo
						: (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
				(class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo
						: (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo"))) };
		// Flags and types are matched to jdoFieldNames by position, so all three arrays must keep
		// 24 entries in the same order. A field added to one array but not the others shifts every
		// later field onto the wrong name, type and flag.
		jdoFieldFlags = new byte[] { 21, 21, 21, 21, 10, 10, 26, 21, 21, 21,
				21, 10, 10, 10, 21, 21, 21, 21, 21, 21, 26, 21, 21, 26 };
		// Registration passes a prototype built by the no-argument constructor. That constructor
		// must therefore stay usable without a TopologyActionContext.
		JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$sys$zOS$IMSSubsystemJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$IMSSubsystemJdo
				: (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$IMSSubsystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSubsystemJdo"))),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass, new IMSSubsystemJdo());
	}
	
	/**
	 * This reports the IMSSubsystem interface name, not the name of this persistence class.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	
	/* Constructor-------------------------------------------------------- */
	public IMSSubsystemJdo(Guid guid,TopologyActionContext ctx) {
		super();
		try {
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);

			// The key combines the GUID with the context version, so the GUID has to be set first.
			// A null ctx throws here and is caught below, which leaves the GUID set but the key,
			// version and audit fields unset.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());

			setDeleted(false);
			// Only a regular user session records its user name. A missing session, or any other
			// kind of session, records "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			// Creation counts as the first modification, so modified-by starts out equal to
			// created-by.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			// Any failure is printed and logged but not rethrown, so the caller can receive an
			// object that is only partly initialized.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	/**
	 * This constructor is the prototype used by the JDO registration above. It sets no GUID, key
	 * or audit fields.
	 */
	public IMSSubsystemJdo() {
		super();
		setAttrPrioCache();
	}
	
	/* Public------------------------------------------------------------- */

	public IMSTransaction[] getImstransactions()
	    throws AttributeNotSetException {
		// A null list means the attribute was never set and raises AttributeNotSetException. An
		// empty list returns an empty array instead.
		if ( IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();
		}

		// The returned array is a copy, so changing it does not change the stored list. Every
		// element must be an IMSTransaction, or the cast below throws ClassCastException.
		IMSTransaction retVal[] = new IMSTransaction[IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this).size()];
		int i = 0;

		for (Iterator iter = IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this).iterator(); iter.hasNext(); ) {
			retVal[i++] = (IMSTransaction) iter.next();
		}

		return retVal;
	}

	

	public void setImstransactions(IMSTransaction[] obj) {
		// The old list is replaced before copying starts. A null array then throws
		// NullPointerException and leaves an empty list behind. Duplicates in the array are kept,
		// unlike in addImstransactions.
		jdoSetimstransactions_((IMSSubsystemJdo) this, new Vector());
		for (int i = 0; i < obj.length; i++)
			IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this).add(obj[i]);
	}

	public boolean hasImstransactions() {
		return IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this) != null;			
	}
		
	public boolean addImstransactions(IMSTransaction obj) {
		if ( IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this) == null )
		{
			jdoSetimstransactions_((IMSSubsystemJdo) this, new Vector());
		}
		// Duplicates are found with equals, so an element already present is not added again and
		// false is returned. An unset list is created first, so the first add always succeeds.
		if (!IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this).contains(obj)) {
			IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this).add(obj);
				return(true);
		} else {
			return(false);	
		}
	}
		
	public boolean removeImstransactions(IMSTransaction obj) {
		// Removing from an unset list creates an empty one. After that, hasImstransactions returns
		// true even though nothing was removed.
		if ( IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this) == null )
		{
			jdoSetimstransactions_((IMSSubsystemJdo) this, new Vector());
		}
		if (IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this).contains(obj)) {
			IMSSubsystemJdo.jdoGetimstransactions_((IMSSubsystemJdo) this).remove(obj);
			return(true);
		} else {
			return(false);	
		}
	}
		/**
	 * The name of the CQS Group this IMS uses.
	 */
	public java.lang.String getCQSGroupName()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetCQSGroupName_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetCQSGroupName_((IMSSubsystemJdo) this);
		}

	/**
	 * The name of the CQS Group this IMS uses.
	 */
	public void setCQSGroupName(java.lang.String obj) {
		jdoSetCQSGroupName_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The name of the CQS Group this IMS uses.
	 */
	public boolean hasCQSGroupName() {
		return IMSSubsystemJdo.jdoGetCQSGroupName_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The subsystem name of this IMS or DBRC system.
	 */
	public java.lang.String getSubsystemname()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetsubsystemname_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetsubsystemname_((IMSSubsystemJdo) this);
		}

	/**
	 * The subsystem name of this IMS or DBRC system.
	 */
	public void setSubsystemname(java.lang.String obj) {
		jdoSetsubsystemname_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The subsystem name of this IMS or DBRC system.
	 */
	public boolean hasSubsystemname() {
		return IMSSubsystemJdo.jdoGetsubsystemname_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The checksum calculated for the names of all Databases installed on this IMS.
	 */
	public java.lang.String getDatabasesChecksum()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetdatabasesChecksum_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetdatabasesChecksum_((IMSSubsystemJdo) this);
		}

	/**
	 * The checksum calculated for the names of all Databases installed on this IMS.
	 */
	public void setDatabasesChecksum(java.lang.String obj) {
		jdoSetdatabasesChecksum_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The checksum calculated for the names of all Databases installed on this IMS.
	 */
	public boolean hasDatabasesChecksum() {
		return IMSSubsystemJdo.jdoGetdatabasesChecksum_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The checksum calculated for the names of all Programs installed on this IMS.
	 */
	public java.lang.String getProgramsChecksum()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetprogramsChecksum_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetprogramsChecksum_((IMSSubsystemJdo) this);
		}

	/**
	 * The checksum calculated for the names of all Programs installed on this IMS.
	 */
	public void setProgramsChecksum(java.lang.String obj) {
		jdoSetprogramsChecksum_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The checksum calculated for the names of all Programs installed on this IMS.
	 */
	public boolean hasProgramsChecksum() {
		return IMSSubsystemJdo.jdoGetprogramsChecksum_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The name of the IRLM Group to which this IMS belongs.
	 */
	public java.lang.String getIRLMGroupName()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetIRLMGroupName_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetIRLMGroupName_((IMSSubsystemJdo) this);
		}

	/**
	 * The name of the IRLM Group to which this IMS belongs.
	 */
	public void setIRLMGroupName(java.lang.String obj) {
		jdoSetIRLMGroupName_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The name of the IRLM Group to which this IMS belongs.
	 */
	public boolean hasIRLMGroupName() {
		return IMSSubsystemJdo.jdoGetIRLMGroupName_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The checksum calculated for the names of all transactions installed on this IMS.
	 */
	public java.lang.String getTransactionsChecksum()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGettransactionsChecksum_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGettransactionsChecksum_((IMSSubsystemJdo) this);
		}

	/**
	 * The checksum calculated for the names of all transactions installed on this IMS.
	 */
	public void setTransactionsChecksum(java.lang.String obj) {
		jdoSettransactionsChecksum_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The checksum calculated for the names of all transactions installed on this IMS.
	 */
	public boolean hasTransactionsChecksum() {
		return IMSSubsystemJdo.jdoGettransactionsChecksum_((IMSSubsystemJdo) this) != null;		
	}
	
	
	public IMSProgram[] getImsprogram()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();
		}

		// The returned array is a copy of the list, and every element must be an IMSProgram for
		// the cast to succeed.
		IMSProgram retVal[] = new IMSProgram[IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this).size()];
		int i = 0;

		for (Iterator iter = IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this).iterator(); iter.hasNext(); ) {
			retVal[i++] = (IMSProgram) iter.next();
		}

		return retVal;
	}

	

	/**
	 * The same rules as setImstransactions apply: the old list is discarded first, a null array
	 * leaves an empty list, and duplicates are kept.
	 */
	public void setImsprogram(IMSProgram[] obj) {
		jdoSetimsprogram_((IMSSubsystemJdo) this, new Vector());
		for (int i = 0; i < obj.length; i++)
			IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this).add(obj[i]);
	}

	public boolean hasImsprogram() {
		return IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this) != null;			
	}
		
	public boolean addImsprogram(IMSProgram obj) {
		if ( IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this) == null )
		{
			jdoSetimsprogram_((IMSSubsystemJdo) this, new Vector());
		}
		// Duplicates are found with equals and rejected with false, as in addImstransactions.
		if (!IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this).contains(obj)) {
			IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this).add(obj);
				return(true);
		} else {
			return(false);	
		}
	}
		
	public boolean removeImsprogram(IMSProgram obj) {
		// Removing from an unset list creates an empty one, so hasImsprogram returns true
		// afterwards.
		if ( IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this) == null )
		{
			jdoSetimsprogram_((IMSSubsystemJdo) this, new Vector());
		}
		if (IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this).contains(obj)) {
			IMSSubsystemJdo.jdoGetimsprogram_((IMSSubsystemJdo) this).remove(obj);
			return(true);
		} else {
			return(false);	
		}
	}
		
	public IMSDatabase[] getImsdatabase()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();
		}

		// The returned array is a copy of the list, and every element must be an IMSDatabase for
		// the cast to succeed.
		IMSDatabase retVal[] = new IMSDatabase[IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this).size()];
		int i = 0;

		for (Iterator iter = IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this).iterator(); iter.hasNext(); ) {
			retVal[i++] = (IMSDatabase) iter.next();
		}

		return retVal;
	}

	

	/**
	 * The old list is discarded before copying, so a null array leaves an empty list, and
	 * duplicates in the array are kept.
	 */
	public void setImsdatabase(IMSDatabase[] obj) {
		jdoSetimsdatabase_((IMSSubsystemJdo) this, new Vector());
		for (int i = 0; i < obj.length; i++)
			IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this).add(obj[i]);
	}

	public boolean hasImsdatabase() {
		return IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this) != null;			
	}
		
	public boolean addImsdatabase(IMSDatabase obj) {
		if ( IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this) == null )
		{
			jdoSetimsdatabase_((IMSSubsystemJdo) this, new Vector());
		}
		// Duplicates are found with equals and rejected with false.
		if (!IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this).contains(obj)) {
			IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this).add(obj);
				return(true);
		} else {
			return(false);	
		}
	}
		
	public boolean removeImsdatabase(IMSDatabase obj) {
		// Removing from an unset list creates an empty one, so hasImsdatabase returns true
		// afterwards.
		if ( IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this) == null )
		{
			jdoSetimsdatabase_((IMSSubsystemJdo) this, new Vector());
		}
		if (IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this).contains(obj)) {
			IMSSubsystemJdo.jdoGetimsdatabase_((IMSSubsystemJdo) this).remove(obj);
			return(true);
		} else {
			return(false);	
		}
	}
		/**
	 * The type of this IMS.
	 */
	public int getIMSSubsysType()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetIMSSubsysType_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		// The stored Integer is unboxed to int. The null check above keeps the unboxing from
		// throwing NullPointerException.
		return IMSSubsystemJdo.jdoGetIMSSubsysType_((IMSSubsystemJdo) this);
		}

	/**
	 * The type of this IMS.
	 */
	public void setIMSSubsysType(int obj) {
		// Any int is accepted and boxed, so hasIMSSubsysType returns true from then on.
		jdoSetIMSSubsysType_((IMSSubsystemJdo) this, new Integer(obj));
	}
	
	
	/**
	 * The type of this IMS.
	 */
	public boolean hasIMSSubsysType() {
		return IMSSubsystemJdo.jdoGetIMSSubsysType_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The name of the IMSplex this IMS belongs to, if any.
	 */
	public java.lang.String getIMSPlexGroupName()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetIMSPlexGroupName_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetIMSPlexGroupName_((IMSSubsystemJdo) this);
		}

	/**
	 * The name of the IMSplex this IMS belongs to, if any.
	 */
	public void setIMSPlexGroupName(java.lang.String obj) {
		jdoSetIMSPlexGroupName_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The name of the IMSplex this IMS belongs to, if any.
	 */
	public boolean hasIMSPlexGroupName() {
		return IMSSubsystemJdo.jdoGetIMSPlexGroupName_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 *  MANY:ONE
	 */
	public ZOS getZos()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetzos_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetzos_((IMSSubsystemJdo) this);
		}

	/**
	 *  MANY:ONE
	 */
	public void setZos(ZOS obj) {
		// The argument must be a ZOSJdo, or the cast throws ClassCastException. Null passes the
		// cast and clears the link, after which getZos throws AttributeNotSetException.
		jdoSetzos_((IMSSubsystemJdo) this, (ZOSJdo) obj);
	}

	
	/**
	 *  MANY:ONE
	 */
	public boolean hasZos() {
		return IMSSubsystemJdo.jdoGetzos_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The release level.
	 */
	public int getRelease()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetrelease_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		// The value is unboxed like getIMSSubsysType, so an unset release raises
		// AttributeNotSetException rather than returning 0.
		return IMSSubsystemJdo.jdoGetrelease_((IMSSubsystemJdo) this);
		}

	/**
	 * The release level.
	 */
	public void setRelease(int obj) {
		jdoSetrelease_((IMSSubsystemJdo) this, new Integer(obj));
	}
	
	
	/**
	 * The release level.
	 */
	public boolean hasRelease() {
		return IMSSubsystemJdo.jdoGetrelease_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The major version.
	 */
	public int getMajorVersion()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetmajorVersion_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetmajorVersion_((IMSSubsystemJdo) this);
		}

	/**
	 * The major version.
	 */
	public void setMajorVersion(int obj) {
		jdoSetmajorVersion_((IMSSubsystemJdo) this, new Integer(obj));
	}
	
	
	/**
	 * The major version.
	 */
	public boolean hasMajorVersion() {
		return IMSSubsystemJdo.jdoGetmajorVersion_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The change level.
	 */
	public int getLevel()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetlevel_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetlevel_((IMSSubsystemJdo) this);
		}

	/**
	 * The change level.
	 */
	public void setLevel(int obj) {
		jdoSetlevel_((IMSSubsystemJdo) this, new Integer(obj));
	}
	
	
	/**
	 * The change level.
	 */
	public boolean hasLevel() {
		return IMSSubsystemJdo.jdoGetlevel_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The build level.
	 */
	public java.lang.String getBuildLevel()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetbuildLevel_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetbuildLevel_((IMSSubsystemJdo) this);
		}

	/**
	 * The build level.
	 */
	public void setBuildLevel(java.lang.String obj) {
		jdoSetbuildLevel_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The build level.
	 */
	public boolean hasBuildLevel() {
		return IMSSubsystemJdo.jdoGetbuildLevel_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The version string.
	 */
	public java.lang.String getVersionString()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetversionString_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetversionString_((IMSSubsystemJdo) this);
		}

	/**
	 * The version string.
	 */
	public void setVersionString(java.lang.String obj) {
		jdoSetversionString_((IMSSubsystemJdo) this, obj);
	}
	
	
	/**
	 * The version string.
	 */
	public boolean hasVersionString() {
		return IMSSubsystemJdo.jdoGetversionString_((IMSSubsystemJdo) this) != null;		
	}
	
		/**
	 * The modifier.
	 */
	public int getModifier()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetmodifier_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();				
		}
		return IMSSubsystemJdo.jdoGetmodifier_((IMSSubsystemJdo) this);
		}

	/**
	 * The modifier.
	 */
	public void setModifier(int obj) {
		jdoSetmodifier_((IMSSubsystemJdo) this, new Integer(obj));
	}
	
	
	/**
	 * The modifier.
	 */
	public boolean hasModifier() {
		return IMSSubsystemJdo.jdoGetmodifier_((IMSSubsystemJdo) this) != null;		
	}
	
	
	/**
	 * This reads addressspace_, not the separately registered addressspaces_ list.
	 */
	public AddressSpace[] getAddressspace()
	    throws AttributeNotSetException {
		if ( IMSSubsystemJdo.jdoGetaddressspace_((IMSSubsystemJdo) this) == null ) {
			throw new AttributeNotSetException ();
		}

		AddressSpace retVal[] = new AddressSpace[IMSSubsystemJdo.jdoGetaddressspace_((IMSSubsystemJdo) this).size()];
		int i = 0;

		for (Iterator iter = IMSSubsystemJdo.jdoGetaddressspace_((IMSSubsystemJdo) this).iterator(); iter.hasNext(); ) {
			retVal[i++] = (AddressSpace) iter.next();
		}

		return retVal;
	}

	

}
