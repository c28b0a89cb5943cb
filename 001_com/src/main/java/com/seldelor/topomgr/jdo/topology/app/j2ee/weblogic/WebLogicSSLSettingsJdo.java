package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo;
import com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.List;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of WebLogicSSLSettings. Accessors read and write fields only through the jdoGet
 * and jdoSet helpers, never through the public fields directly, and new accessors should follow
 * the same rule.
 */
public class WebLogicSSLSettingsJdo extends BaseJdo implements PersistenceCapable, WebLogicSSLSettings {

	private static Logger log_ = LogFactory.getLogger(WebLogicSSLSettingsJdo.class);

	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings";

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

	public Boolean hostnameVerificationIgnored_;

	public Integer exportKeyLifespan_;

	public Boolean handlerEnabled_;

	public WebLogicServerJdo parentWebLogicSSLSettings_;

	public String serverCertificateChainFileName_;

	public String certAuthenticator_;

	public Boolean useJava_;

	public String hostnameVerifier_;

	public Integer loginTimeoutMillis_;

	public Boolean clientCeritificateEnforced_;

	public Boolean keyEncrypted_;

	public Boolean twoWaySslEnabled_;

	public List revokeCaCertificateFiles_;

	public Integer sslPort_;

	public CertificateFileJdo caCertificateFile_;

	public Integer sessionCacheTimeout_;

	public String cipherSuite_;

	public CertificateFileJdo certificateFile_;

	public List acceptCaCertificateFiles_;

	public Boolean sslEnabled_;

	public PrivateKeyFileJdo privateKeyFile_;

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

	static Class class$Ljava$util$List;

	static Class class$Ljava$lang$Integer;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$CertificateFileJdo;

	static Class class$Ljava$lang$Boolean;

	static Class class$L$B;

	static Class class$Ljava$lang$Long;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicServerJdo;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$PrivateKeyFileJdo;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicSSLSettingsJdo;

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 8472411520490512984L;

	// Registers the persistent field metadata of this class with the JDO implementation.
	static {
		// The index of each name here is the field's number, and names are kept in sorted order.
		// jdoFieldTypes and jdoFieldFlags are read by the same index, so a field added, removed or
		// renamed has to move in all three arrays at once.
		jdoFieldNames = new String[]{"CDMSource_", "acceptCaCertificateFiles_", "adminState_", "attrPrios_",
				"bidiFlag_", "bidiFormat_", "caCertificateFile_", "certAuthenticator_", "certificateFile_",
				"cipherSuite_", "clientCeritificateEnforced_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_",
				"description_", "displayName_", "exportKeyLifespan_", "extendedAttributes_", "guid_", "handlerEnabled_",
				"hostnameVerificationIgnored_", "hostnameVerifier_", "keyEncrypted_", "label_", "lastModifiedBy_",
				"lastModifiedTime_", "loginTimeoutMillis_", "managedSystemName_", "objectType_",
				"parentWebLogicSSLSettings_", "pk_", "priority_", "privateKeyFile_", "revokeCaCertificateFiles_",
				"roles_", "runId_", "serverCertificateChainFileName_", "sessionCacheTimeout_", "sourceToken_",
				"sslEnabled_", "sslPort_", "twoWaySslEnabled_", "useJava_", "version_"};
		// This array runs parallel to jdoFieldNames. Entry 0 is String for CDMSource_, entry 1 is
		// List for acceptCaCertificateFiles_, and the last entry is long for version_. The
		// primitive fields deleted_, priority_, runId_ and version_ use the primitive class
		// literals, not the boxed types.
		jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$app$CertificateFileJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$CertificateFileJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$CertificateFileJdo = class$("com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$app$CertificateFileJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$CertificateFileJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$CertificateFileJdo = class$("com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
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
				class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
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
				class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicServerJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicServerJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), int.class,
				class$Lcom$collation$topomgr$jdo$topology$app$PrivateKeyFileJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$PrivateKeyFileJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$PrivateKeyFileJdo = class$("com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")), long.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")), long.class};
		// There is one flag per field, in the same order as jdoFieldNames, so this array must also
		// hold exactly 45 entries.
		jdoFieldFlags = new byte[]{21, 10, 21, 21, 21, 21, 26, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21,
				21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 26, 10, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21};
		// The prototype instance passed here is built by the no-argument constructor, so that
		// constructor must work without a context or a persistence manager.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicSSLSettingsJdo
				!= null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicSSLSettingsJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicSSLSettingsJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new WebLogicSSLSettingsJdo());
	}

	/**
	 * Returns the model interface name, not this class's own name.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * A null id gets a freshly generated guid. The pk is built from the guid and the context
	 * version, and the same version is stored, so pk and version always agree for objects made
	 * here.
	 */
	public WebLogicSSLSettingsJdo(Guid id, TopologyActionContext ctx) {

		// attrPrios is cleared first, and setAttrPrioCache runs only after every other field is
		// set.
		jdoSetattrPrios_(this, null);

		try {

			if (id == null) {
							setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
					setGuid(id);
			}

			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());

			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// The session user is recorded only for a regular user session. A missing session or
			// any other kind of user is recorded as "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}

			// On creation the last modifier is the creator, and the time is the current epoch time
			// in milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		} catch (Exception e) {
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}

	}

	public WebLogicSSLSettingsJdo() {
		jdoSetattrPrios_(this, null);
				setAttrPrioCache();
			}

	public long getVersion() {
		return jdoGetversion_(this);
	}

	public void setVersion(long version) {
		jdoSetversion_(this,version);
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

	/**
	 * Deletion only sets the deleted flag; undelete clears the same flag.
	 */
	public void delete() {
		jdoSetdeleted_(this, true);
	}

	/**
	 * Marks the object deleted and records its guid in removedGuidSet, which must not be null. If
	 * the guid is unset, the flag is already true when AttributeNotSetException is thrown.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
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

	public void setRunId(long runId) {
		jdoSetrunId_(this, runId);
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

	public void setLastModifiedTime(long time) {
		jdoSetlastModifiedTime_(this,new Long(time));
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this,lastModifiedBy);
	}

	public String getDisplayName() throws AttributeNotSetException {
		if (! hasDisplayName()) {
			try {
				jdoSetdisplayName_(this, generateDisplayName());
				if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
					// The generated name is written back only when the object is attached to a
					// persistence manager. A detached object keeps the name in memory only.
					updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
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

	/**
	 * A display name counts as present when it is not null, so an empty string is kept and never
	 * regenerated.
	 */
	public boolean hasDisplayName() {
		 return jdoGetdisplayName_(this) != null;
	}

	public void setAttrPrios(String attrPrios) {
		jdoSetattrPrios_(this,attrPrios);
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
	 * Like the other typed getters below, this throws AttributeNotSetException while the boxed
	 * field is null. The matching has method tests for that case without an exception.
	 */
	public boolean getHostnameVerificationIgnored() throws AttributeNotSetException {
		if (jdoGethostnameVerificationIgnored_(this) == null)
			throw new AttributeNotSetException();
		return jdoGethostnameVerificationIgnored_(this).booleanValue();
	}

	public void setHostnameVerificationIgnored(boolean hostnameVerificationIgnored) {
		jdoSethostnameVerificationIgnored_(this,new Boolean(hostnameVerificationIgnored));
	}

	public boolean hasHostnameVerificationIgnored() {
		return jdoGethostnameVerificationIgnored_(this) != null;
	}

	public int getExportKeyLifespan() throws AttributeNotSetException {
		if (jdoGetexportKeyLifespan_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetexportKeyLifespan_(this).intValue();
	}

	public void setExportKeyLifespan(int exportKeyLifespan) {
		jdoSetexportKeyLifespan_(this,new Integer(exportKeyLifespan));
	}

	public boolean hasExportKeyLifespan() {
		return jdoGetexportKeyLifespan_(this) != null;
	}

	public boolean getHandlerEnabled() throws AttributeNotSetException {
		if (jdoGethandlerEnabled_(this) == null)
			throw new AttributeNotSetException();
		return jdoGethandlerEnabled_(this).booleanValue();
	}

	public void setHandlerEnabled(boolean handlerEnabled) {
		jdoSethandlerEnabled_(this,new Boolean(handlerEnabled));
	}

	public boolean hasHandlerEnabled() {
		return jdoGethandlerEnabled_(this) != null;
	}

	/**
	 * Returns the owning server. It throws rather than returning null, so callers should check
	 * hasParent first.
	 */
	public WebLogicServer getParent() throws AttributeNotSetException {
		if (jdoGetparentWebLogicSSLSettings_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetparentWebLogicSSLSettings_(this);
	}

	public void setParent(WebLogicServer parent) {
		// The argument must be a WebLogicServerJdo or null, because any other WebLogicServer
		// implementation fails the cast. Passing null clears the parent, and hasParent then
		// returns false.
		jdoSetparentWebLogicSSLSettings_(this,(WebLogicServerJdo) parent);
	}

	public boolean hasParent() {
		return jdoGetparentWebLogicSSLSettings_(this) != null;
	}

}
