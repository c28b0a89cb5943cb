package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent record of an application server. Field values are read and written only through the
 * jdoGet and jdoSet accessors, never the public fields directly. Getters throw
 * AttributeNotSetException for a null value, while the matching has methods report it as false.
 */
public class AppServerJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements PersistenceCapable, AppServer {
	
	/** Serial version UID. */
	private static final long serialVersionUID = -2620407767148304959L;
	
	
	/** Logger. */
	static private Logger log_;
	
	
	/** Initialize the logger for this class. */
	static {
		log_ = LogFactory.getLogger(AppServerJdo.class);
	}
	
	
	/**
	 * Return the name of the object class that the interface equivalent of
	 *   this instance could be cast to.
	 * @return The full name of the 'equivalent' object classe (interface).
	 */
	public String getClassName() {
					
			return OBJECT_CLASS_NAME;
	}
	
	
	/** Full name of the object class. */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.AppServer";
	
	public long			version_;
	public String		pk_;
	public boolean		deleted_;
	public long			runId_;
	public int			priority_;
	public String		createdBy_;
	public Long			lastModifiedTime_;
	public String		lastModifiedBy_;
	public String 		displayName_;
	public String		attrPrios_;
	public String		productName_;
	public List 		modules_;
	public BindAddressJdo primarySAP_;
	public String 		name_;
	public List 		configContents_;
	public SoftwareInstallationJdo softwareInstallation_;
	public ConfigFileJdo configFile_;
	public String 		keyName_;
	public String 		productVersion_;
	public ExecutableFileJdo executable_;
	public List 		processPools_;
	public Integer 		status_;
	public List 		ZReportFiles_;
	public List 		appDescriptors_;
	public String 		vendorName_;
	public List 		containers_;
	public ComputerSystemJdo host_;
	public String 		executableName_;
	public List 		roles_;
	public List 		resources_;
	public String 		managedSystemName_;
	public String 		objectType_;
	public byte[] 		extendedAttributes_;
	public Integer 		bidiFlag_;
	public String 		description_;
	public String 		guid_;
	public String 		cmdbSource_;
	public String 		CDMSource_;
	public Integer 		adminState_;
	public String 		configLastUpdate_;
	public String 		assetID_;
	public String 		assetTag_;
	public String 		CICategory_;
	public Integer 		lifecycleState_;
	public String 		label_;
	public String 		bidiFormat_;
	public Long 		lastLifecycleStateTime_;
	public Long 		lastAuditTime_;
	public Integer 		lastAuditState_;
	public String 		sourceToken_;
	public String 		contextIp_;
	public OrganizationalEntityJdo primaryOwner_;
		
	/**
	 * The constructor for persistence (defaults).
	 */
	public AppServerJdo() {
		// Starts with no attribute priorities before setAttrPrioCache runs; the other constructor
		// does the same.
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}
	
	
	/**
	 * The constructor that needs to be called by the creating classes.
	 */
	public AppServerJdo(Guid guid,
		 				TopologyActionContext ctx) {
		jdoSetattrPrios_(this, null);
		// Any failure in this block, including a null ctx or request context, is logged and
		// swallowed. This constructor therefore never throws, and it may leave later fields such
		// as createdBy unset.
		try {
			//set guid
			if(guid!=null) setGuid(guid);
			else{
				Guid objGuid = constructGuid(IdGenerator.generateUniqueId());
				setGuid(objGuid);
				}
			// The key is built from the guid and the context version, so the guid must be set
			// first; the same version is stored next.
			setPk(constructPk(getGuid(),ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			
			// Only a session that reports a regular user is credited by name; a missing session or
			// any other user is recorded as "system".
			if(ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()){
				setCreatedBy(ctx.getSessionContext().getUserName());
				}else{
				setCreatedBy("system");
			}
			
			// Copies createdBy, so it must follow the branch above. A new object starts as last
			// modified by its creator, at the current time in milliseconds.
			setLastModifiedBy(getCreatedBy());
			
			setLastModifiedTime(System.currentTimeMillis());
			
			setAttrPrioCache();
		}catch(Exception ex) {
			ex.printStackTrace();
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	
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
	
	
	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}
	
	
	public void setDeleted(boolean deleted) {
		jdoSetdeleted_(this, deleted);
	}
	
	
	public void delete() {
		jdoSetdeleted_(this, true);
	}
	
	
	/**
	 * Only marks the object deleted; nothing is removed from storage here. The flag is set before
	 * the guid is read, so an unset guid leaves the object deleted but the set unchanged.
	 */
	public void delete(Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}
	
	
	public void undelete() {
		jdoSetdeleted_(this, false);
	}
	
	
	public long getRunId() {
		return jdoGetrunId_(this);
	}
	
	
	public void setRunId(long id) {
		jdoSetrunId_(this, id);
	}
	
	
	public int getPriority() {
		return jdoGetpriority_(this);
	}
	
	
	public void setPriority(int priority) {
		jdoSetpriority_(this, priority);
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
		jdoSetcreatedBy_(this, createdBy);
	}
	
	
	public void setLastModifiedTime(long lastModifiedTime) {
		jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
	}
	
	
	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}
	
	
	
	/**
	 * A read can write here. When no display name is set, one is generated and stored on this
	 * object. If a persistence manager is attached, it is also written to the stored name for this
	 * guid. Any failure is logged and reported as AttributeNotSetException.
	 */
	public String getDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
		//If it is not defined, generate one
		if (!hasDisplayName()) {
			try {
				jdoSetdisplayName_(this, generateDisplayName());
				if (this.jdoGetPersistenceManager() != null) {
					updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), this.getGuid(), jdoGetdisplayName_(this));
				}
			}catch (Exception ex) {
				log_.error("Unable to set displayname to the generated displayname:  "+ex);
				ex.printStackTrace();
				throw new com.seldelor.platform.model.AttributeNotSetException();
			}
		}
		return jdoGetdisplayName_(this);
	}
	
	
	public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this, displayName);
	}
	
	
	public boolean hasDisplayName() {
		return jdoGetdisplayName_(this)!= null;
	}
	
	/**
	 * set the attrPrios attribute
	 * @param attrPrios
	 */
	public void setAttrPrios(String attrPrios){
		jdoSetattrPrios_(this, attrPrios);
	}
	
	/**
	 * Get the attribute attrPrios_ 
	 * @return String
	 */
	public String getAttrPrios(){
		return jdoGetattrPrios_(this);
	}

	/**
	 * return true if the attribute AttrPrios exists, without throwing a
	 *   AttributeNotSetException.
	 */
	public boolean hasAttrPrios() {
		boolean hasAttrPrios = false;
		if (jdoGetattrPrios_(this) != null) {
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}
	
	public String getProductName() throws com.seldelor.platform.model.AttributeNotSetException{
			if(jdoGetproductName_(this)==null) throw new com.seldelor.platform.model.AttributeNotSetException();
			return jdoGetproductName_(this);
		}

		
	public void setProductName(String productName){
			jdoSetproductName_(this, productName);
		}
		
		
	public boolean hasProductName(){
			return jdoGetproductName_(this)==null?false:true;
		}

	/**
	 * Returns a new array, so changing it does not touch the stored list. An empty list gives an
	 * empty array, and a null list throws AttributeNotSetException. An element that is not a
	 * SoftwareModule fails with ClassCastException.
	 */
	public com.seldelor.platform.model.topology.app.SoftwareModule[] getModules() throws com.seldelor.platform.model.AttributeNotSetException{
			if(jdoGetmodules_(this)==null) throw new com.seldelor.platform.model.AttributeNotSetException();
			com.seldelor.platform.model.topology.app.SoftwareModule[] r = new com.seldelor.platform.model.topology.app.SoftwareModule[jdoGetmodules_(this).size()];
			java.util.Iterator iter = jdoGetmodules_(this).iterator();
			int i=0;
			while (iter.hasNext()) {
				r[i]=(com.seldelor.platform.model.topology.app.SoftwareModule)iter.next();
				i++;
			}
			return r;
		}
	
		
	/**
	 * Replaces the list with a new Vector and keeps duplicates, unlike addModules. A null array
	 * throws NullPointerException after the list has already been emptied.
	 */
	public void setModules(com.seldelor.platform.model.topology.app.SoftwareModule[] modules){
		jdoSetmodules_(this,new Vector<Object>());
			for(int i=0;i<modules.length;i++)jdoGetmodules_(this).add(modules[i]);
		}
	
		
	public boolean hasModules(){
			return jdoGetmodules_(this)==null?false:true;
		}
		
		
		
	/**
	 * Creates the list when it is null. An element the list already holds, by equals, is not added
	 * again and false is returned.
	 */
	public boolean addModules(com.seldelor.platform.model.topology.app.SoftwareModule obj){
			if(jdoGetmodules_(this)==null)jdoSetmodules_(this,new Vector<Object>());
			if(jdoGetmodules_(this).contains(obj)==false){
				jdoGetmodules_(this).add(obj);
				return true;
			}else return false;
		}
	
		
	/**
	 * Creates an empty list when none exists, so after this call hasModules is true even if
	 * nothing was removed.
	 */
	public boolean removeModules(com.seldelor.platform.model.topology.app.SoftwareModule obj){
			if(jdoGetmodules_(this)==null)jdoSetmodules_(this,new Vector<Object>());
			if(jdoGetmodules_(this).contains(obj)==true){
				jdoGetmodules_(this).remove(obj);
				return true;
			}else return false;
		}
 	
 	
	public com.seldelor.platform.model.topology.net.BindAddress getPrimarySAP() throws com.seldelor.platform.model.AttributeNotSetException{
			if(jdoGetprimarySAP_(this)==null) throw new com.seldelor.platform.model.AttributeNotSetException();
			return jdoGetprimarySAP_(this);
		}


	/**
	 * Only BindAddressJdo is accepted; any other BindAddress implementation throws
	 * ClassCastException, while null clears the link.
	 */
	public void setPrimarySAP(com.seldelor.platform.model.topology.net.BindAddress primarySAP){
			jdoSetprimarySAP_(this, (BindAddressJdo)primarySAP);
		}
		
		
	public boolean hasPrimarySAP(){
			return jdoGetprimarySAP_(this)==null?false:true;
		}
 
	
	public String getName() throws com.seldelor.platform.model.AttributeNotSetException{
			if(jdoGetname_(this)==null) throw new com.seldelor.platform.model.AttributeNotSetException();
			return jdoGetname_(this);
		}

		
	public void setName(String name){
			jdoSetname_(this, name);
		}
		
		
	public boolean hasName(){
			return jdoGetname_(this)==null?false:true;
		}

	
	/**
	 * Same rules as getModules, for AppConfig elements.
	 */
	public com.seldelor.platform.model.topology.app.AppConfig[] getConfigContents() throws com.seldelor.platform.model.AttributeNotSetException{
			if(jdoGetconfigContents_(this)==null) throw new com.seldelor.platform.model.AttributeNotSetException();
			com.seldelor.platform.model.topology.app.AppConfig[] r = new com.seldelor.platform.model.topology.app.AppConfig[jdoGetconfigContents_(this).size()];
			java.util.Iterator iter = jdoGetconfigContents_(this).iterator();
			int i=0;
			while (iter.hasNext()) {
				r[i]=(com.seldelor.platform.model.topology.app.AppConfig)iter.next();
				i++;
			}
			return r;
		}
	
		
	/**
	 * Same as setModules: a fresh Vector, duplicates kept, and a null array fails after the list
	 * is emptied.
	 */
	public void setConfigContents(com.seldelor.platform.model.topology.app.AppConfig[] configContents){
		jdoSetconfigContents_(this,new Vector<Object>());
			for(int i=0;i<configContents.length;i++)jdoGetconfigContents_(this).add(configContents[i]);
		}
	
		
	public boolean hasConfigContents(){
			return jdoGetconfigContents_(this)==null?false:true;
		}
		
		
		
	/**
	 * Same duplicate rule as addModules.
	 */
	public boolean addConfigContents(com.seldelor.platform.model.topology.app.AppConfig obj){
			if(jdoGetconfigContents_(this)==null)jdoSetconfigContents_(this,new Vector<Object>());
			if(jdoGetconfigContents_(this).contains(obj)==false){
				jdoGetconfigContents_(this).add(obj);
				return true;
			}else return false;
		}
	
		
	/**
	 * Same as removeModules: a null list becomes an empty one even when nothing is removed.
	 */
	public boolean removeConfigContents(com.seldelor.platform.model.topology.app.AppConfig obj){
			if(jdoGetconfigContents_(this)==null)jdoSetconfigContents_(this,new Vector<Object>());
			if(jdoGetconfigContents_(this).contains(obj)==true){
				jdoGetconfigContents_(this).remove(obj);
				return true;
			}else return false;
		}
 	
    public com.seldelor.platform.model.topology.app.SoftwareInstallation getSoftwareInstallation() throws com.seldelor.platform.model.AttributeNotSetException{
			if(jdoGetsoftwareInstallation_(this)==null) throw new com.seldelor.platform.model.AttributeNotSetException();
			return jdoGetsoftwareInstallation_(this);
		}

		
	/**
	 * Only SoftwareInstallationJdo is accepted; any other implementation throws
	 * ClassCastException, while null clears the link.
	 */
	public void setSoftwareInstallation(com.seldelor.platform.model.topology.app.SoftwareInstallation softwareInstallation){
			jdoSetsoftwareInstallation_(this, (SoftwareInstallationJdo)softwareInstallation);
		}

	static Class class$Ljava$lang$String;
	static Class class$Ljava$util$List;
	static Class class$Ljava$lang$Integer;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$ExecutableFileJdo;
	static Class class$L$B;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$SoftwareInstallationJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo;

	/**
	 * Zero because no persistent fields come from a superclass. Together with a null
	 * jdoPersistenceCapableSuperclass, this makes this class's field numbering start at 0.
	 */
	private static int jdoInheritedFieldCount = 0;
	/**
	 * Persistent field names in String.compareTo order, so uppercase names come first and
	 * "executableName_" precedes "executable_". A field's JDO number is its index here, so adding,
	 * removing or reordering a name shifts every later number. jdoFieldTypes and jdoFieldFlags
	 * must change at the same index; all three hold 52 entries.
	 */
	private static String[] jdoFieldNames = {"CDMSource_", "CICategory_", "ZReportFiles_", "adminState_", "appDescriptors_", "assetID_", "assetTag_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "configContents_", "configFile_", "configLastUpdate_", "containers_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "executableName_", "executable_", "extendedAttributes_", "guid_", "host_", "keyName_", "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "lifecycleState_", "managedSystemName_", "modules_", "name_", "objectType_", "pk_", "primaryOwner_", "primarySAP_", "priority_", "processPools_", "productName_", "productVersion_", "resources_", "roles_", "runId_", "softwareInstallation_", "sourceToken_", "status_", "vendorName_", "version_"};
	/**
	 * One type per name in jdoFieldNames, index for index. Primitive fields use boolean.class,
	 * int.class and long.class, and extendedAttributes_ is looked up as "[B", the byte array
	 * class.
	 */
	private static Class[] jdoFieldTypes = {
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		class$Ljava$lang$Integer == null ? (class$Ljava$lang$Integer = class$("java.lang.Integer")) : class$Ljava$lang$Integer,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$Integer == null ? (class$Ljava$lang$Integer = class$("java.lang.Integer")) : class$Ljava$lang$Integer,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo = class$("com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo")) : class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		boolean.class,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Lcom$collation$topomgr$jdo$topology$app$ExecutableFileJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$app$ExecutableFileJdo = class$("com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo")) : class$Lcom$collation$topomgr$jdo$topology$app$ExecutableFileJdo,
		class$L$B == null ? (class$L$B = class$("[B")) : class$L$B,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")) : class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$Integer == null ? (class$Ljava$lang$Integer = class$("java.lang.Integer")) : class$Ljava$lang$Integer,
		class$Ljava$lang$Long == null ? (class$Ljava$lang$Long = class$("java.lang.Long")) : class$Ljava$lang$Long,
		class$Ljava$lang$Long == null ? (class$Ljava$lang$Long = class$("java.lang.Long")) : class$Ljava$lang$Long,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$Long == null ? (class$Ljava$lang$Long = class$("java.lang.Long")) : class$Ljava$lang$Long,
		class$Ljava$lang$Integer == null ? (class$Ljava$lang$Integer = class$("java.lang.Integer")) : class$Ljava$lang$Integer,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")) : class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo,
		class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo")) : class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo,
		int.class,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		class$Ljava$util$List == null ? (class$Ljava$util$List = class$("java.util.List")) : class$Ljava$util$List,
		long.class,
		class$Lcom$collation$topomgr$jdo$topology$app$SoftwareInstallationJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$app$SoftwareInstallationJdo = class$("com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo")) : class$Lcom$collation$topomgr$jdo$topology$app$SoftwareInstallationJdo,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		class$Ljava$lang$Integer == null ? (class$Ljava$lang$Integer = class$("java.lang.Integer")) : class$Ljava$lang$Integer,
		class$Ljava$lang$String == null ? (class$Ljava$lang$String = class$("java.lang.String")) : class$Ljava$lang$String,
		long.class};
	/**
	 * Per-field flags, aligned index for index with jdoFieldNames.
	 */
	private static byte[] jdoFieldFlags = {21, 21, 10, 21, 10, 21, 21, 21, 21, 21, 21, 10, 26, 21, 10, 21, 21, 21, 21, 21, 21, 26, 26, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 24, 26, 26, 21, 10, 21, 21, 10, 10, 21, 26, 21, 21, 21, 21};
	private static Class jdoPersistenceCapableSuperclass = null;
	
	static {
		// Registers the field tables with JDO and passes a prototype built by the no-argument
		// constructor. Static initializers run in textual order, so log_ and the arrays above are
		// already set when that constructor runs; moving this block above them would register null
		// tables.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo == null ?
			class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.AppServerJdo") : class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo,
			jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
			jdoPersistenceCapableSuperclass, new AppServerJdo());
	}
	
	/**
	 * Transient, so serialization never carries the state manager or these flags.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
}
