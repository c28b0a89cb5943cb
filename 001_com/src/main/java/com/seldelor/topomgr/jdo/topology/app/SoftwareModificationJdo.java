package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.SoftwareModification;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent topology object for a software modification. Every accessor goes through the
 * jdoGet.../jdoSet... helpers instead of touching the public fields, so the JDO state manager sees
 * each read and write.
 */
public class SoftwareModificationJdo extends BaseJdo implements PersistenceCapable, SoftwareModification {
	private static Logger log_ = LogFactory
			.getLogger(SoftwareModificationJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.SoftwareModification";

	public long version_;

	public String pk_;

	public boolean deleted_;

	public long runId_;

	public int priority_;

	public String cmdbSource_;

	public String createdBy_;

	public Long lastModifiedTime_;

	public String lastModifiedBy_;

	public String displayName_;

	public java.lang.Integer maxCompatibleVersion_;

	public java.lang.Integer maxCompatibleModifier_;

	public java.lang.String type_;

	public java.lang.String productId_;

	public java.lang.String productName_;

	public java.lang.Integer maxCompatibleLevel_;

	public java.lang.Integer minCompatibleModifier_;

	public java.lang.Integer maxCompatibleRelease_;

	public java.lang.Integer updateCriticality_;

	public java.lang.String manufacturerName_;

	public java.lang.Integer minCompatibleVersion_;

	public java.lang.Integer minCompatibleLevel_;

	public java.lang.Integer minCompatibleRelease_;

	public java.lang.Integer level_;

	public java.lang.Integer majorVersion_;

	public java.lang.Integer release_;

	public java.lang.Integer modifier_;

	public java.lang.String versionString_;

	public java.lang.String managedSystemName_;

	public java.lang.String contextIp_;

	public java.lang.String objectType_;

	public java.lang.String bidiFormat_;

	public java.lang.String CDMSource_;

	public java.lang.String label_;

	public java.lang.Integer bidiFlag_;

	public java.lang.String description_;

	public java.lang.String guid_;

	public java.lang.Integer adminState_;

	public java.lang.String sourceToken_;

	public java.lang.Long lastLifecycleStateTime_;

	public java.lang.Long lastAuditTime_;

	public java.lang.Integer lifecycleState_;

	public com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo primaryOwner_;

	public java.lang.String assetID_;

	public java.lang.String assetTag_;

	public java.lang.String CICategory_;

	public java.lang.Integer lastAuditState_;

	private static int jdoInheritedFieldCount;

	private static String[] jdoFieldNames;

	private static Class[] jdoFieldTypes;

	private static byte[] jdoFieldFlags;

	private static Class jdoPersistenceCapableSuperclass;

	protected transient StateManager jdoStateManager;

	protected transient byte jdoFlags;

	static Class class$Ljava$lang$String;

	static Class class$Ljava$lang$Integer;

	static Class class$Ljava$lang$Long;

	static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModificationJdo;

	private static final long serialVersionUID = 4414266512301709408L;

	// persistent field metadata, registered with the JDO implementation
	static {
		// jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays: entry i of each
		// describes the same field. The names are in alphabetical order. Adding, removing or
		// reordering a field means editing all three at the same position.
		jdoFieldNames = new String[] { "CDMSource_", "CICategory_",
				"adminState_", "assetID_", "assetTag_", "bidiFlag_",
				"bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_",
				"deleted_", "description_", "displayName_", "guid_", "label_",
				"lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_",
				"lastModifiedBy_", "lastModifiedTime_", "level_",
				"lifecycleState_", "majorVersion_", "managedSystemName_",
				"manufacturerName_", "maxCompatibleLevel_",
				"maxCompatibleModifier_", "maxCompatibleRelease_",
				"maxCompatibleVersion_", "minCompatibleLevel_",
				"minCompatibleModifier_", "minCompatibleRelease_",
				"minCompatibleVersion_", "modifier_", "objectType_", "pk_",
				"primaryOwner_", "priority_", "productId_", "productName_",
				"release_", "runId_", "sourceToken_", "type_",
				"updateCriticality_", "versionString_", "version_" };
		// Four fields are registered as primitives: deleted_, priority_, runId_ and version_. They
		// always hold a value, unlike the boxed attributes, which use null for "not set".
		jdoFieldTypes = new Class[] { String.class, String.class,
				Integer.class, String.class, String.class, Integer.class,
				String.class, String.class, String.class, String.class,
				boolean.class, String.class, String.class, String.class,
				String.class, Integer.class, Long.class, Long.class,
				String.class, Long.class, Integer.class, Integer.class,
				Integer.class, String.class, String.class, Integer.class,
				Integer.class, Integer.class, Integer.class, Integer.class,
				Integer.class, Integer.class, Integer.class, Integer.class,
				String.class, String.class, OrganizationalEntityJdo.class,
				int.class, String.class, String.class, Integer.class,
				long.class, String.class, String.class, Integer.class,
				String.class, long.class };
		jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
				21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
				21, 21, 21, 21, 21, 21, 21, 21, 21, 24, 26, 21, 21, 21, 21, 21,
				21, 21, 21, 21, 21 };
		// Registration hands the JDO implementation a new instance built with the no-argument
		// constructor. That constructor must therefore run without a context.
		JDOImplHelper.registerClass(SoftwareModificationJdo.class,
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass, new SoftwareModificationJdo());
	}

	@Override
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	
	/**
	 * A null guid gets a freshly generated id. Any exception is logged and not rethrown, so the
	 * fields set before the failure stay set and the later ones stay empty.
	 */
	public SoftwareModificationJdo(Guid guid, TopologyActionContext ctx) {
		super();
		try {
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The pk is built from getGuid() after the guid is set, so a generated guid is the one
			// used. The pk and version both come from the same ctx.getVersion().
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			
			setDeleted(false);
			// A missing session context, or a user who is not a regular user, is recorded as
			// "system".
			if (ctx.getSessionContext() != null
					&& ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			
			// A new object starts with last-modified-by equal to its creator, and the time is the
			// moment of construction.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}

	/**
	 * Sets nothing. The guid, pk and audit fields stay unset until assigned.
	 */
	public SoftwareModificationJdo() {
		super();
	}

	@Override
	public long getVersion() {

		return jdoGetversion_(this);
	}

	public void setVersion(long version) {

		jdoSetversion_(this, version);
	}

	@Override
	public String getPk() {

		return jdoGetpk_(this);
	}

	public void setPk(String pk) {

		jdoSetpk_(this, pk);
	}

	@Override
	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}

	public void setDeleted(boolean d) {
		jdoSetdeleted_(this, d);
	}

	/**
	 * This only sets the deleted flag. Unlike delete(Set), it records no guid.
	 */
	@Override
	public void delete() {
		jdoSetdeleted_(this, true);
	}

	/**
	 * The deleted flag is set before getGuid() runs. If the guid is unset, or removedGuidSet is
	 * null, the method throws with the object already marked deleted.
	 */
	@Override
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");

	}

	@Override
	public void undelete() {
		jdoSetdeleted_(this, false);
	}

	@Override
	public long getRunId() {
		return jdoGetrunId_(this);
	}

	@Override
	public void setRunId(long id) {
		jdoSetrunId_(this, id);
	}

	@Override
	public int getPriority() {
		return jdoGetpriority_(this);
	}

	@Override
	public void setPriority(int priority) {
		jdoSetpriority_(this, priority);
	}

	/**
	 * The source is stored as a string. Unset returns null instead of throwing; a malformed stored
	 * value is logged and the GuidFormatException is rethrown.
	 */
	@Override
	public Guid getCmdbSource() throws GuidFormatException {
		if (jdoGetcmdbSource_(this) == null) {
			return null;
		}
		try {
			return new Guid(jdoGetcmdbSource_(this));
		} catch (GuidFormatException e) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
					new Object[] { jdoGetcmdbSource_(this) }));
			throw e;
		}
	}

	/**
	 * The value is stored as the Guid's string form. A null argument throws NullPointerException.
	 */
	@Override
	public void setCmdbSource(Guid cmdbSource) {
		jdoSetcmdbSource_(this, cmdbSource.toString());
	}

	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}

	@Override
	public long getLastModifiedTime() {
		return jdoGetlastModifiedTime_(this);
	}

	@Override
	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}

	public void setCreatedBy(String createdBy) {
		jdoSetcreatedBy_(this, createdBy);
	}

	@Override
	public void setLastModifiedTime(long lastModifiedTime) {
		jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
	}

	@Override
	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}

	/**
	 * A missing display name is generated on first read and kept. It is written to the persistent
	 * store only while a persistence manager is attached; otherwise it lives only in this
	 * instance. Later reads return the stored name without regenerating it.
	 */
	@Override
	public String getDisplayName() throws AttributeNotSetException {
		if (!hasDisplayName()) {
			jdoSetdisplayName_(this, generateDisplayName());
			if (jdoGetPersistenceManager() != null) {
				updatePersistentObjectJdoName(jdoGetPersistenceManager(),
						getGuid(), jdoGetdisplayName_(this));
			}
		}
		return jdoGetdisplayName_(this);
	}

	@Override
	public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this, displayName);
	}

	@Override
	public boolean hasDisplayName() {
		return jdoGetdisplayName_(this) != null;
	}

	/**
	 * Integer attributes use null for "not set": the getter throws AttributeNotSetException, and
	 * the matching has... method reports presence. The int setters box their argument, so they
	 * cannot reset an attribute to unset.
	 */
	public int getMaxCompatibleVersion() throws AttributeNotSetException {
		if (jdoGetmaxCompatibleVersion_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetmaxCompatibleVersion_(this).intValue();
	}

	public void setMaxCompatibleVersion(int maxCompatibleVersion) {
		jdoSetmaxCompatibleVersion_(this, new java.lang.Integer(
				maxCompatibleVersion));
	}

	public boolean hasMaxCompatibleVersion() {
		return jdoGetmaxCompatibleVersion_(this) != null;
	}

	public int getMaxCompatibleModifier() throws AttributeNotSetException {
		if (jdoGetmaxCompatibleModifier_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetmaxCompatibleModifier_(this).intValue();
	}

	public void setMaxCompatibleModifier(int maxCompatibleModifier) {
		jdoSetmaxCompatibleModifier_(this, new java.lang.Integer(
				maxCompatibleModifier));
	}

	public boolean hasMaxCompatibleModifier() {
		return jdoGetmaxCompatibleModifier_(this) != null;
	}

	/**
	 * String attributes follow the same rule: the getter throws AttributeNotSetException while the
	 * value is null. The setters pass their argument through unchanged.
	 */
	public String getType() throws AttributeNotSetException {
		if (jdoGettype_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGettype_(this);
	}

	public void setType(String type) {
		jdoSettype_(this, type);
	}

	public boolean hasType() {
		return jdoGettype_(this) != null;
	}

	public String getProductId() throws AttributeNotSetException {
		if (jdoGetproductId_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetproductId_(this);
	}

	public void setProductId(String productId) {
		jdoSetproductId_(this, productId);
	}

	public boolean hasProductId() {
		return jdoGetproductId_(this) != null;
	}

	public String getProductName() throws AttributeNotSetException {
		if (jdoGetproductName_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetproductName_(this);
	}

	public void setProductName(String productName) {
		jdoSetproductName_(this, productName);
	}

	public boolean hasProductName() {
		return jdoGetproductName_(this) != null;
	}

	public int getMaxCompatibleLevel() throws AttributeNotSetException {
		if (jdoGetmaxCompatibleLevel_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetmaxCompatibleLevel_(this).intValue();
	}

	public void setMaxCompatibleLevel(int maxCompatibleLevel) {
		jdoSetmaxCompatibleLevel_(this, new java.lang.Integer(
				maxCompatibleLevel));
	}

	public boolean hasMaxCompatibleLevel() {
		return jdoGetmaxCompatibleLevel_(this) != null;
	}

	public int getMinCompatibleModifier() throws AttributeNotSetException {
		if (jdoGetminCompatibleModifier_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetminCompatibleModifier_(this).intValue();
	}

	public void setMinCompatibleModifier(int minCompatibleModifier) {
		jdoSetminCompatibleModifier_(this, new java.lang.Integer(
				minCompatibleModifier));
	}

	public boolean hasMinCompatibleModifier() {
		return jdoGetminCompatibleModifier_(this) != null;
	}

	public int getMaxCompatibleRelease() throws AttributeNotSetException {
		if (jdoGetmaxCompatibleRelease_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetmaxCompatibleRelease_(this).intValue();
	}

	public void setMaxCompatibleRelease(int maxCompatibleRelease) {
		jdoSetmaxCompatibleRelease_(this, new java.lang.Integer(
				maxCompatibleRelease));
	}

	public boolean hasMaxCompatibleRelease() {
		return jdoGetmaxCompatibleRelease_(this) != null;
	}

	public int getUpdateCriticality() throws AttributeNotSetException {
		if (jdoGetupdateCriticality_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetupdateCriticality_(this).intValue();
	}

	public void setUpdateCriticality(int updateCriticality) {
		jdoSetupdateCriticality_(this, new java.lang.Integer(updateCriticality));
	}

	public boolean hasUpdateCriticality() {
		return jdoGetupdateCriticality_(this) != null;
	}

	public String getManufacturerName() throws AttributeNotSetException {
		if (jdoGetmanufacturerName_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetmanufacturerName_(this);
	}

	public void setManufacturerName(String manufacturerName) {
		jdoSetmanufacturerName_(this, manufacturerName);
	}

}
