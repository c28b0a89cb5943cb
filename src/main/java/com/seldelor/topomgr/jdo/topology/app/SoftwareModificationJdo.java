package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.SoftwareModification;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.util.Iterator;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Vector;
import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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

   /**
    * Presence test only. The attribute counts as set when its stored value is non-null.
    */
   public boolean hasManufacturerName() {
      return jdoGetmanufacturerName_(this) != null;
   }

   /**
    * The value is kept as an Integer so that "unset" is distinct from 0. The null check is needed
    * because unboxing null would throw NullPointerException instead of AttributeNotSetException.
    */
   public int getMinCompatibleVersion() throws AttributeNotSetException {
      if (jdoGetminCompatibleVersion_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetminCompatibleVersion_(this).intValue();
   }

   /**
    * Always stores a boxed value, so after this call hasMinCompatibleVersion is true. An int
    * setter cannot return the attribute to unset.
    */
   public void setMinCompatibleVersion(final int minCompatibleVersion) {
      jdoSetminCompatibleVersion_(this, new Integer(minCompatibleVersion));
   }

   public boolean hasMinCompatibleVersion() {
      return jdoGetminCompatibleVersion_(this) != null;
   }

   public int getMinCompatibleLevel() throws AttributeNotSetException {
      if (jdoGetminCompatibleLevel_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetminCompatibleLevel_(this).intValue();
   }

   public void setMinCompatibleLevel(final int minCompatibleLevel) {
      jdoSetminCompatibleLevel_(this, new Integer(minCompatibleLevel));
   }

   public boolean hasMinCompatibleLevel() {
      return jdoGetminCompatibleLevel_(this) != null;
   }

   public int getMinCompatibleRelease() throws AttributeNotSetException {
      if (jdoGetminCompatibleRelease_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetminCompatibleRelease_(this).intValue();
   }

   public void setMinCompatibleRelease(final int minCompatibleRelease) {
      jdoSetminCompatibleRelease_(this, new Integer(minCompatibleRelease));
   }

   public boolean hasMinCompatibleRelease() {
      return jdoGetminCompatibleRelease_(this) != null;
   }

   public int getLevel() throws AttributeNotSetException {
      if (jdoGetlevel_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetlevel_(this).intValue();
   }

   public void setLevel(final int level) {
      jdoSetlevel_(this, new Integer(level));
   }

   public boolean hasLevel() {
      return jdoGetlevel_(this) != null;
   }

   public int getMajorVersion() throws AttributeNotSetException {
      if (jdoGetmajorVersion_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetmajorVersion_(this).intValue();
   }

   public void setMajorVersion(final int majorVersion) {
      jdoSetmajorVersion_(this, new Integer(majorVersion));
   }

   public boolean hasMajorVersion() {
      return jdoGetmajorVersion_(this) != null;
   }

   public int getRelease() throws AttributeNotSetException {
      if (jdoGetrelease_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetrelease_(this).intValue();
   }

   public void setRelease(final int release) {
      jdoSetrelease_(this, new Integer(release));
   }

   public boolean hasRelease() {
      return jdoGetrelease_(this) != null;
   }

   public int getModifier() throws AttributeNotSetException {
      if (jdoGetmodifier_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetmodifier_(this).intValue();
   }

   public void setModifier(final int modifier) {
      jdoSetmodifier_(this, new Integer(modifier));
   }

   public boolean hasModifier() {
      return jdoGetmodifier_(this) != null;
   }

   /**
    * Only null counts as unset. An empty string is returned as a set value.
    */
   public String getVersionString() throws AttributeNotSetException {
      if (jdoGetversionString_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetversionString_(this);
   }

   /**
    * Passing null stores null, which makes hasVersionString false again.
    */
   public void setVersionString(final String versionString) {
      jdoSetversionString_(this, versionString);
   }

   public boolean hasVersionString() {
      return jdoGetversionString_(this) != null;
   }

   public String getManagedSystemName() throws AttributeNotSetException {
      if (jdoGetmanagedSystemName_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetmanagedSystemName_(this);
   }

   public void setManagedSystemName(final String managedSystemName) {
      jdoSetmanagedSystemName_(this, managedSystemName);
   }

   public boolean hasManagedSystemName() {
      return jdoGetmanagedSystemName_(this) != null;
   }

   public String getContextIp() throws AttributeNotSetException {
      if (jdoGetcontextIp_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetcontextIp_(this);
   }

   public void setContextIp(final String contextIp) {
      jdoSetcontextIp_(this, contextIp);
   }

   public boolean hasContextIp() {
      return jdoGetcontextIp_(this) != null;
   }

   @Override
   public String getObjectType() throws AttributeNotSetException {
      if (jdoGetobjectType_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetobjectType_(this);
   }

   @Override
   public void setObjectType(final String objectType) {
      jdoSetobjectType_(this, objectType);
   }

   @Override
   public boolean hasObjectType() {
      return jdoGetobjectType_(this) != null;
   }

   public String getBidiFormat() throws AttributeNotSetException {
      if (jdoGetbidiFormat_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetbidiFormat_(this);
   }

   public void setBidiFormat(final String bidiFormat) {
      jdoSetbidiFormat_(this, bidiFormat);
   }

   public boolean hasBidiFormat() {
      return jdoGetbidiFormat_(this) != null;
   }

   @Override
   public String getCDMSource() throws AttributeNotSetException {
      if (jdoGetCDMSource_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetCDMSource_(this);
   }

   @Override
   public void setCDMSource(final String CDMSource) {
      jdoSetCDMSource_(this, CDMSource);
   }

   public boolean hasCDMSource() {
      return jdoGetCDMSource_(this) != null;
   }

   public String getLabel() throws AttributeNotSetException {
      if (jdoGetlabel_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetlabel_(this);
   }

   public void setLabel(final String label) {
      jdoSetlabel_(this, label);
   }

   public boolean hasLabel() {
      return jdoGetlabel_(this) != null;
   }

   public int getBidiFlag() throws AttributeNotSetException {
      if (jdoGetbidiFlag_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetbidiFlag_(this).intValue();
   }

   public void setBidiFlag(final int bidiFlag) {
      jdoSetbidiFlag_(this, new Integer(bidiFlag));
   }

   public boolean hasBidiFlag() {
      return jdoGetbidiFlag_(this) != null;
   }

   public String getDescription() throws AttributeNotSetException {
      if (jdoGetdescription_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetdescription_(this);
   }

   public void setDescription(final String description) {
      jdoSetdescription_(this, description);
   }

   public boolean hasDescription() {
      return jdoGetdescription_(this) != null;
   }

   /**
    * The guid is stored as a string and parsed on every call, so each call returns a new Guid
    * object.
    */
   @Override
   public com.seldelor.platform.model.Guid getGuid() throws AttributeNotSetException {
      if (jdoGetguid_(this) == null) {
         throw new AttributeNotSetException();
      }
      // A stored string that fails to parse is logged and then reported as
      // AttributeNotSetException. So hasGuid can return true while getGuid still throws.
      try {
         return new com.seldelor.platform.model.Guid(jdoGetguid_(this));
      } catch (com.seldelor.platform.model.GuidFormatException ex) {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));
         throw new AttributeNotSetException();
      }
   }

   /**
    * The value must not be null: toString on a null guid throws NullPointerException, so this
    * setter cannot clear the guid.
    */
   public void setGuid(final com.seldelor.platform.model.Guid guid) {
      jdoSetguid_(this, guid.toString());
   }

   public boolean hasGuid() {
      return jdoGetguid_(this) != null;
   }

   public int getAdminState() throws AttributeNotSetException {
      if (jdoGetadminState_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetadminState_(this).intValue();
   }

   public void setAdminState(final int adminState) {
      jdoSetadminState_(this, new Integer(adminState));
   }

   public boolean hasAdminState() {
      return jdoGetadminState_(this) != null;
   }

   public String getSourceToken() throws AttributeNotSetException {
      if (jdoGetsourceToken_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetsourceToken_(this);
   }

   public void setSourceToken(final String sourceToken) {
      jdoSetsourceToken_(this, sourceToken);
   }

   public boolean hasSourceToken() {
      return jdoGetsourceToken_(this) != null;
   }

   /**
    * Kept as a Long so that an unset time is distinct from 0. The same null-before-unboxing rule
    * applies as for the int attributes.
    */
   public long getLastLifecycleStateTime() throws AttributeNotSetException {
      if (jdoGetlastLifecycleStateTime_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetlastLifecycleStateTime_(this).longValue();
   }

   public void setLastLifecycleStateTime(final long lastLifecycleStateTime) {
      jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
   }

   public boolean hasLastLifecycleStateTime() {
      return jdoGetlastLifecycleStateTime_(this) != null;
   }

   public long getLastAuditTime() throws AttributeNotSetException {
      if (jdoGetlastAuditTime_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetlastAuditTime_(this).longValue();
   }

   public void setLastAuditTime(final long lastAuditTime) {
      jdoSetlastAuditTime_(this, new Long(lastAuditTime));
   }

   public boolean hasLastAuditTime() {
      return jdoGetlastAuditTime_(this) != null;
   }

   public int getLifecycleState() throws AttributeNotSetException {
      if (jdoGetlifecycleState_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetlifecycleState_(this).intValue();
   }

   public void setLifecycleState(final int lifecycleState) {
      jdoSetlifecycleState_(this, new Integer(lifecycleState));
   }

   public boolean hasLifecycleState() {
      return jdoGetlifecycleState_(this) != null;
   }

   /**
    * Returns the stored owner object itself, not a copy.
    */
   public com.seldelor.platform.model.topology.process.OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
      if (jdoGetprimaryOwner_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetprimaryOwner_(this);
   }

   /**
    * The argument is cast to OrganizationalEntityJdo, so any other implementation of
    * OrganizationalEntity fails with ClassCastException. A null passes the cast and clears the
    * owner.
    */
   public void setPrimaryOwner(final com.seldelor.platform.model.topology.process.OrganizationalEntity primaryOwner) {
      jdoSetprimaryOwner_(this, (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) primaryOwner);
   }

   public boolean hasPrimaryOwner() {
      return jdoGetprimaryOwner_(this) != null;
   }

   public String getAssetID() throws AttributeNotSetException {
      if (jdoGetassetID_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetassetID_(this);
   }

   public void setAssetID(final String assetID) {
      jdoSetassetID_(this, assetID);
   }

   public boolean hasAssetID() {
      return jdoGetassetID_(this) != null;
   }

   public String getAssetTag() throws AttributeNotSetException {
      if (jdoGetassetTag_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetassetTag_(this);
   }

   public void setAssetTag(final String assetTag) {
      jdoSetassetTag_(this, assetTag);
   }

   public boolean hasAssetTag() {
      return jdoGetassetTag_(this) != null;
   }

   public String getCICategory() throws AttributeNotSetException {
      if (jdoGetCICategory_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetCICategory_(this);
   }

   public void setCICategory(final String CICategory) {
      jdoSetCICategory_(this, CICategory);
   }

   public boolean hasCICategory() {
      return jdoGetCICategory_(this) != null;
   }

   public int getLastAuditState() throws AttributeNotSetException {
      if (jdoGetlastAuditState_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetlastAuditState_(this).intValue();
   }

   public void setLastAuditState(final int lastAuditState) {
      jdoSetlastAuditState_(this, new Integer(lastAuditState));
   }

   public boolean hasLastAuditState() {
      return jdoGetlastAuditState_(this) != null;
   }

   /**
    * Returns a collection containing all the instances of this object.
    *
    * @return a collection with all instances of this type
    */
   public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx,
                                             boolean excludeSubclass) {
      javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(SoftwareModificationJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   /**
    * Returns a collection containing all the instances of this object.
    *
    * @return a collection with all instances of this type that are
    * associated with the runId
    */
   public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx,
                                                      boolean excludeSubclass) {
      javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
      // The run id is taken from the request context, so the result depends on which request the
      // context belongs to.
      return getAllWithRunId(SoftwareModificationJdo.class, ctx.getVersion(),
                             ctx.getRequestContext().getRunId(),
                             excludeSubclass, pm);
   }

   /**
    * Runs the base garbage collection for this type at the context's version.
    *
    * @param ctx the current context
    */
   public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
      gcJdo(SoftwareModificationJdo.class, ctx.getVersion(), ctx);
   }

  /**
   * Optional attributes are added only when set, so unset ones are absent from the map rather than
   * mapped to null. A failing getter is logged, only its key is left out, and the remaining
   * attributes are still collected.
   */
  public Map getAllAttributes()
  {
    Map m = new HashMap(13);
    m.put("deleted", new Boolean(getDeleted()));
    m.put("version", new Long(getVersion()));
    try
    {
      // cmdbSource is always read; a GuidFormatException leaves its key out.
      m.put("cmdbSource", getCmdbSource());
    }
    catch (GuidFormatException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex0);
    }
    try
    {
      if (hasMaxCompatibleVersion()) m.put("maxCompatibleVersion", new Integer(getMaxCompatibleVersion()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMaxCompatibleModifier()) m.put("maxCompatibleModifier", new Integer(getMaxCompatibleModifier()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasType()) m.put("type", getType());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasProductId()) m.put("productId", getProductId());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasProductName()) m.put("productName", getProductName());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMaxCompatibleLevel()) m.put("maxCompatibleLevel", new Integer(getMaxCompatibleLevel()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMinCompatibleModifier()) m.put("minCompatibleModifier", new Integer(getMinCompatibleModifier()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMaxCompatibleRelease()) m.put("maxCompatibleRelease", new Integer(getMaxCompatibleRelease()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasUpdateCriticality()) m.put("updateCriticality", new Integer(getUpdateCriticality()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasManufacturerName()) m.put("manufacturerName", getManufacturerName());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMinCompatibleVersion()) m.put("minCompatibleVersion", new Integer(getMinCompatibleVersion()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMinCompatibleLevel()) m.put("minCompatibleLevel", new Integer(getMinCompatibleLevel()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMinCompatibleRelease()) m.put("minCompatibleRelease", new Integer(getMinCompatibleRelease()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasLevel()) m.put("level", new Integer(getLevel()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMajorVersion()) m.put("majorVersion", new Integer(getMajorVersion()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasRelease()) m.put("release", new Integer(getRelease()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasModifier()) m.put("modifier", new Integer(getModifier()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasVersionString()) m.put("versionString", getVersionString());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasManagedSystemName()) m.put("managedSystemName", getManagedSystemName());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasContextIp()) m.put("contextIp", getContextIp());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    // createdBy, lastModifiedTime and lastModifiedBy are always put, with no has check.
    m.put("createdBy", getCreatedBy());
    try
    {
      if (hasObjectType()) m.put("objectType", getObjectType());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasBidiFormat()) m.put("bidiFormat", getBidiFormat());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasCDMSource()) m.put("CDMSource", getCDMSource());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasLabel()) m.put("label", getLabel());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasBidiFlag()) m.put("bidiFlag", new Integer(getBidiFlag()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasDescription()) m.put("description", getDescription());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasGuid()) m.put("guid", getGuid());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasAdminState()) m.put("adminState", new Integer(getAdminState()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    try
    {
      if (hasSourceToken()) m.put("sourceToken", getSourceToken());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasDisplayName()) m.put("displayName", getDisplayName());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    m.put("lastModifiedBy", getLastModifiedBy());
    try
    {
      if (hasLastLifecycleStateTime()) m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasLastAuditTime()) m.put("lastAuditTime", new Long(getLastAuditTime()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasLifecycleState()) m.put("lifecycleState", new Integer(getLifecycleState()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasPrimaryOwner()) m.put("primaryOwner", getPrimaryOwner());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasAssetID()) m.put("assetID", getAssetID());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasAssetTag()) m.put("assetTag", getAssetTag());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasCICategory()) m.put("CICategory", getCICategory());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasLastAuditState()) m.put("lastAuditState", new Integer(getLastAuditState()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    return m;
  }

  /**
   * Generate a display name for this object from the manufacturer name, product name and
   * version string, separated by colons.
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    // The parts are joined with colons, e.g. manufacturer "M", product "P", version "1.0" give
    // "M:P:1.0". An AttributeNotSetException from any getter propagates to the caller.
    String name = "";
    String str = "";
    // The "" prefix turns a null value into the text "null" instead of throwing.
    str = "" + getManufacturerName();
    name = name + str;
    str = "" + getProductName();
    name = name + ":" + str;
    str = "" + getVersionString();
    name = name + ":" + str;

    return purifyString(name, 192);
  }

  /**
   * Main entry point for export of a SoftwareModification object into the topomgr persistent store.
   * Guid mappings are correlated and updated if guid aliasing is active.
   * @param obj the object to persist
   * @param ctx the context of this export
   * @return the jdo object that was exported
   */
  public static SoftwareModificationJdo persistJdo(SoftwareModification obj, TopologyActionContext ctx) throws AccessException, MissingKeyException
  {
    // convenience version that returns no map
    return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * Main entry point for export of a SoftwareModification object into the topomgr persistent store.
   * Guid mappings are correlated and updated if guid aliasing is active.
   * @param obj the object to persist
   * @param stknGuidMap an output parm - a Map<sourceToken,guid> used to return the master guid for
   *        an object persisted by sourceToken.
   * @param ctx the context of this export
   * @return the jdo object that was exported
   */
  public static SoftwareModificationJdo persistJdo(SoftwareModification obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException
  {
    // The first task is to compute a complete NamingUtility guidResults for this object.
    // This guidResults object will be passed around to all subsequent guid hierarchy search routines.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // dependencyMap is filled by computeGuidResults and used only for that call.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      if (Props.getTopomgrGuidAliasing())
      {
        correlateGuids(guidMap);
      }
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    JdoUpdateMap updateMap = new JdoUpdateMap();
    SoftwareModificationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Pending updates collected during the export are applied only here, after the whole object
    // hierarchy has been walked.
    updatePersistentStore(updateMap, ctx);
    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing())
    {
      // Guid aliases are updated only after the store update, and only when aliasing is on.
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");

    return jdo;
  }

  /**
   * Export the given object into the topomgr persistent store. When the export is complete, this routine
   * returns the jdo object persisted.
   * @param inObj the SoftwareModification object to export.
   * @param guidMap the naming dependency hierarchy for inObj
   * @param ctx the context of this export
   * @param processedObjs a set of dal naming objects already processed in this transation
   * @param updateMap a map of pending jdo updates. Call updatePersistentStore to finalize holding.
   * @param stknGuidMap an output parm - a Map<sourceToken,guid> used to return the master guid for
   *        an object persisted by sourceToken.
   * @return the jdo object that was exported
   */
  public static SoftwareModificationJdo persistJdo(SoftwareModification inObj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException
  {
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // The update map is passed in, so an object registered earlier in the same transaction is
    // found as existing.
    BaseJdo existingJdo = findJdo(inObj, guidMap, ctx, updateMap);
    if (existingJdo == null)
    {
      // New ---------

      Guid masterGuid = getTopGuid(guidMap, inObj);
      // With no guid derivable from the naming results the object cannot be keyed, so the export
      // stops with MissingKeyException.
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{inObj}));
        throw new MissingKeyException();
      }

      SoftwareModificationJdo jdo = new SoftwareModificationJdo(masterGuid, ctx);

      try
      {
        // The same token-to-guid recording is done for new and existing objects, so stknGuidMap
        // covers every object exported through it.
        if (inObj.hasSourceToken())
        {
          stknGuidMap.put(inObj.getSourceToken(), masterGuid);
        }
        else
        {
          // Objects without a source token have their guids collected in a set under the empty key.
          if (stknGuidMap.containsKey(""))
          {
            // Objects without a source token share one Set under the "" key across calls using the
            // same map, so a caller's "" entry must already be a Set or the cast fails.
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

      // Registering the new jdo in the update map is what lets the final findJdo below return it.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
      // New objects always pass true for the overwrite flag, since there are no stored values to
      // protect.
      jdo.updateJdoByObj(inObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    } // ----- new objects end here
    else
    {
      // Found existingJdo object already resident in jdo store which may or may not align with this inbound object instance.
      //

      // Register the existing jdo in the update map with a no-op update
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      try
      {
        if (inObj.hasSourceToken())
        {
          stknGuidMap.put(inObj.getSourceToken(), existingJdo.getGuid());
        }
        else
        {
          // Objects without a source token have their guids collected in a set under the empty key.
          if (stknGuidMap.containsKey(""))
          {
            // Same accumulation as for new objects, here recording the existing object's guid.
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

      // Lower priority numbers win: the import overwrites when the object was deleted or its
      // request priority is equal to or better than the stored one. For example, a request at 2
      // over a stored 5 overwrites; a request at 5 over a stored 2 does not.
      boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
      if (existingJdo.getDeleted())
      {
        // A deleted object matched again is revived rather than recreated, so it keeps its guid.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Strictly less, so an equal priority overwrites but leaves the stored priority as it is;
      // only a better priority is recorded.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // Three sub-cases here:
      // * Existing object is of this class or a subclass - update it directly.
      // * Existing object is of a superclass - morph it into this class before continuing import.
      // * Existing object is of an unrelated class - flag it as deleted and create a new one.
      //
      if (SoftwareModificationJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        ((SoftwareModificationJdo)existingJdo).updateJdoByObj(inObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        // runId is written only when it differs, so an unchanged object adds no runId update.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(SoftwareModificationJdo.class))
      {
        // Have a superclass object in jdo store: copy it into a new SoftwareModificationJdo with the same guid and key,
        // morph it, then apply the imported attributes.
        //
        log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

        SoftwareModificationJdo jdo = null;
        try
        {
          // The replacement keeps the superclass object's guid and pk so it takes over the same
          // stored identity.
          jdo = new SoftwareModificationJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          // must have a guid
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // Without a guid the object cannot be morphed, so this branch fails with
          // MissingKeyException.
          throw new MissingKeyException();
        }
        // Copy before morph so the new jdo already holds the superclass values when it replaces
        // the old one.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        // The imported attributes go onto the morphed jdo, not onto existingJdo.
        jdo.updateJdoByObj(inObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      }
      else
      {
        // The existing object's class is unrelated to ours.
        // Flag the existing object as deleted and build a new one with the same guid from the import object.
        //
        log_.debug("Want class SoftwareModificationJdo, got "+existingJdo.getClass().getName());
        // The unrelated object is kept but flagged deleted, and a new jdo takes its guid.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        try
        {
          SoftwareModificationJdo jdo = new SoftwareModificationJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(inObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        catch (AttributeNotSetException ex)
        {
          // Unlike the morph branch, a missing guid here is only logged and no exception is
          // thrown.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

    } // ------ existing objects end here

    // Look the object up again so the caller gets the jdo now registered for it.
    BaseJdo foundJdo = findJdo(inObj, guidMap, ctx, updateMap);
    SoftwareModificationJdo objToReturn = (foundJdo instanceof SoftwareModificationJdo) ? (SoftwareModificationJdo)foundJdo : null;
    // When no matching jdo is found, findJdoTest runs before the error is logged, and null is
    // returned to the caller.
    if (objToReturn == null || !(objToReturn instanceof SoftwareModificationJdo))
    {
      findJdoTest(inObj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"SoftwareModificationJdo"}));
    }
    return objToReturn;
  }

  /**
   * Convenience form of the export routine. Returns a map instead of the object found.
   * @param obj the object to persist.
   * @param ctx the context of the transaction.
   * @return a map keyed by the sourceToken, with values being the properly assigned guid.
   */
  public static Map persistJdo2(SoftwareModification obj, TopologyActionContext ctx) throws AccessException, MissingKeyException
  {
    Map map = new HashMap();
    // persistJdo fills the map, so the result maps each source token to its guid, with tokenless
    // guids in a Set under "".
    persistJdo(obj, map, ctx);
    return map;
  }

  /**
   * Get the jdo object corresponding to the guid given. If none is found, return null.
   */
  public static BaseJdo getJdoByGuid(SoftwareModification obj, TopologyActionContext ctx)
  {
    // getGuid() should only fail if guid was not set.
    try
    {
      // Only a guid already set on the object is used; no guid is derived here.
      if (obj.hasGuid() && obj.getGuid() != null) return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    // no guid was supplied
    return null;
  }

  /**
   * Get the jdo object corresponding guids found or derived. If none is found, return null.
   */
  public static BaseJdo getJdo(SoftwareModification obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    // A top guid with no master guid means no stored object is matched, so the result is null;
    // with no guid at all the key is missing and MissingKeyException is thrown.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      if (getTopGuid(guidMap, obj) != null) {
        return null;
      }
      else
      {
        throw new MissingKeyException();
      }
    }
    try
    {
      // Lookup failures are logged and turned into null, as for naming failures above.
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

      // utility methods

   public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
   {
      try
      {
            // get master guid from possible alias
         Guid masterGuid = GuidAliasing.findMaster(guid);
         if(masterGuid == null)
         {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo not found : "+guid);
            return null;
         }

            // then actually find the jdo with that guid
         return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch(Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      }
      return null;
   }

   /**
    * Queries the store for this class by guid, limited to the version held by ctx. Returns null on
    * no result or on any exception.
    */
   protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
   {
      try
      {
         // The guid is bound as a String parameter, while the version is written into the filter
         // text itself.
         String filter = "guid_ == param1 && version_ == "+ctx.getVersion();


         java.util.List paramList = new java.util.Vector();
         paramList.add(guid.toString());
         String paramDecl = "java.lang.String param1";

         BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SoftwareModificationJdo.class, ctx.getPersistenceManager());

         if(result != null)
         {
            log_.debug("com.seldelor.platform.model.topology.app.SoftwareModification found : "+guid);
            return (result);
         }
         else
         {
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo not found - "+filter);
            return null;
         }
      }
      catch(Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      }
      return null;

   }

      // find methods

   public static BaseJdo findJdo(SoftwareModification obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // A null top guid means the object cannot be identified by guid at all. The caller gets
      // MissingKeyException rather than null.
      Guid guid = getTopGuid(guidMap, obj);
      if(guid == null)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
         throw(new MissingKeyException());
      }

      log_.debug("Looking for object "+obj+" with GUID "+guid);

      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext())
      {
         BaseJdo j = (BaseJdo)iter.next();
         try
         {
            // Only exact guid equality counts here. Aliases are not resolved on this pass.
            if(!j.getGuid().equals(guid))
            {
               continue;
            }

            log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
            return(j);
         }
         catch(AttributeNotSetException ex)
         {
            // A pending jdo whose guid is not set is logged and skipped, and the scan goes on with
            // the rest.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }

      // No master guid means the object has nothing stored, so null is returned without a query.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if(masterGuid == null)
         return(null);

      return(getJdoByGuidInternal(masterGuid, ctx));
   }

   /**
    * Any MissingKeyException from the specific search is replaced by one naming the model type. A
    * plain miss returns null.
    */
   public static BaseJdo findJdo(SoftwareModification obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   throws MissingKeyException
   {
         // search by the key value
      boolean missingKey = false;
      try
      {
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
         if(jdo != null)
            return(jdo);
      }
      catch(MissingKeyException mkex)
      {
         missingKey = true;
      }


      if(missingKey)
         throw(new MissingKeyException("com.seldelor.platform.model.topology.app.SoftwareModification"));

      return(null);
   }

   /**
    * Looks among the jdos pending in updateMap first, then in the store. A match pending in this
    * update wins over the stored copy.
    */
   public static BaseJdo findSpecificJdo(SoftwareModification obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap)
   throws MissingKeyException
   {
      Map objKeys = null;
      try
      {
         Set updatedJdos = updateMap.getJdos();

         objKeys = getJdoKeys(obj, ctx, updateMap);

         Iterator iter = updatedJdos.iterator();
         while(iter.hasNext())
         {
            BaseJdo j = (BaseJdo)iter.next();
            if(!(j instanceof SoftwareModificationJdo))
               continue;

            if(((SoftwareModificationJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
            {
               return(j);
            }
         }


            // try looking in the store for this object
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if(jdo != null)
            return(jdo);
      }
      finally
      {
         // objKeys is built fresh on each call. Clearing it here releases its entries on every
         // exit path, including exceptions.
         if(objKeys != null)
         {
            objKeys.clear();
            objKeys = null;
         }
      }

      return(null);
   }

   /**
    * Exceptions from the specific search pass through unchanged here; they are not converted as in
    * findJdo.
    */
   public static BaseJdo findJdoTest(SoftwareModification obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   throws MissingKeyException
   {
         // search by the key value

      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if(jdo != null)
         return(jdo);

      return(null);
   }

   /**
    * Same order as findSpecificJdo: pending jdos first, then the store. Matching uses sameJdoTest,
    * which reads attributes from obj directly instead of a key map.
    */
   public static BaseJdo findSpecificJdoTest(SoftwareModification obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap)
   throws MissingKeyException
   {
      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext())
      {
         BaseJdo j = (BaseJdo)iter.next();
         // The test is against the model interface, but the next line casts to
         // SoftwareModificationJdo.
         if(!(j instanceof SoftwareModification))
            continue;

         if(((SoftwareModificationJdo)j).sameJdoTest(obj, ctx, updateMap))
         {
            return(j);
         }
      }


         // try looking in the store for this object
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if(jdo != null)
         return(jdo);

      return(null);
   }

      // utility methods

   public boolean sameJdo(SoftwareModification obj, Map objKeys, TopologyActionContext ctx,
      JdoUpdateMap updateMap)
   {
      boolean notSame = false;

      if(!notSame)
      {
         if(objKeys.get("productName") != null)
         {
            String objVal = (String)objKeys.get("productName");
            String jdoVal = (String)findLatestValue(this, "productName", jdoGetproductName_(this), updateMap);
            if(!stringCompare(objVal, jdoVal))
               notSame = true;
         }
         else
            notSame = true;
      }

      if(!notSame)
      {
         if(objKeys.get("manufacturerName") != null)
         {
            String objVal = (String)objKeys.get("manufacturerName");
            String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);
            if(!stringCompare(objVal, jdoVal))
               notSame = true;
         }
         else
            notSame = true;
      }

      if(!notSame)
      {
         if(objKeys.get("versionString") != null)
         {
            String objVal = (String)objKeys.get("versionString");
            String jdoVal = (String)findLatestValue(this, "versionString", jdoGetversionString_(this), updateMap);
            if(!stringCompare(objVal, jdoVal))
               notSame = true;
         }
         else
            notSame = true;
      }

      if(!notSame)
         return(true);

      // Each alternative is judged on its own, so the failure of the first must not carry into the
      // second.
      notSame = false;

      if(!notSame)
      {
         if(objKeys.get("productId") != null)
         {
            String objVal = (String)objKeys.get("productId");
            String jdoVal = (String)findLatestValue(this, "productId", jdoGetproductId_(this), updateMap);
            if(!stringCompare(objVal, jdoVal))
               notSame = true;
         }
         else
            notSame = true;
      }

      if(!notSame)
      {
         if(objKeys.get("manufacturerName") != null)
         {
            String objVal = (String)objKeys.get("manufacturerName");
            String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);
            if(!stringCompare(objVal, jdoVal))
               notSame = true;
         }
         else
            notSame = true;
      }

      if(!notSame)
         return(true);

      // The last alternative is managedSystemName alone. A match here is enough even when product
      // and manufacturer differ.
      notSame = false;

      if(!notSame)
      {
         if(objKeys.get("managedSystemName") != null)
         {
            String objVal = (String)objKeys.get("managedSystemName");
            String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
            if(!stringCompare(objVal, jdoVal))
               notSame = true;
         }
         else
            notSame = true;
      }

      if(!notSame)
         return(true);
      return(false);
   }

   /**
    * Unlike sameJdo, an attribute the object does not have is skipped rather than counted as a
    * mismatch. An object lacking all of productName, manufacturerName and versionString therefore
    * matches any jdo on the first alternative. Only a differing value or an
    * AttributeNotSetException fails an alternative.
    */
   public boolean sameJdoTest(SoftwareModification obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      boolean notSame = false;

      if(!notSame)
      {
         try
         {
            if(obj.hasProductName())
            {
               String objVal = purifyString(obj.getProductName(), 192);
               String jdoVal = (String)findLatestValue(this, "productName", jdoGetproductName_(this), updateMap);
               if(!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  // Every mismatch is logged at error level with a new Exception, so the log shows
                  // the calling stack even though nothing was thrown.
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", jdoVal, objVal }), new Exception());
               }
            }
         }
         catch(AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "productName" }), new Exception());
            notSame = true;
         }
      }

      try
      {
         if(!notSame)
         {
            if(obj.hasManufacturerName())
            {
               String objVal = purifyString(obj.getManufacturerName(), 192);
               String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);
               if(!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", jdoVal, objVal }), new Exception());
               }
            }
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "manufacturerName" }), new Exception());
         notSame = true;
      }

      try
      {
         if(!notSame)
         {
            if(obj.hasVersionString())
            {
               String objVal = purifyString(obj.getVersionString(), 192);
               String jdoVal = (String)findLatestValue(this, "versionString", jdoGetversionString_(this), updateMap);
               if(!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", jdoVal, objVal }), new Exception());
               }
            }
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "versionString" }), new Exception());
         notSame = true;
      }

      if(!notSame)
         return(true);

      notSame = false;

      if(!notSame)
      {
         try
         {
            if(obj.hasProductId())
            {
               String objVal = purifyString(obj.getProductId(), 192);
               String jdoVal = (String)findLatestValue(this, "productId", jdoGetproductId_(this), updateMap);
               if(!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", jdoVal, objVal }), new Exception());
               }
            }
         }
         catch(AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "productId" }), new Exception());
            notSame = true;
         }
      }

      try
      {
         if(!notSame)
         {
            if(obj.hasManufacturerName())
            {
               String objVal = purifyString(obj.getManufacturerName(), 192);
               String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);
               if(!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", jdoVal, objVal }), new Exception());
               }
            }
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "manufacturerName" }), new Exception());
         notSame = true;
      }

      if(!notSame)
         return(true);

      notSame = false;

      if(!notSame)
      {
         try
         {
            if(obj.hasManagedSystemName())
            {
               String objVal = purifyString(obj.getManagedSystemName(), 192);
               String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
               if(!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", jdoVal, objVal }), new Exception());
               }
            }
         }
         catch(AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "managedSystemName" }), new Exception());
            notSame = true;
         }
      }

      if(!notSame)
         return(true);
      return(false);
   }

   /**
    * Builds the key values that sameJdo compares against. Each value goes through purifyString
    * with limit 192, the same call sameJdoTest makes, so the two paths compare values prepared the
    * same way. An attribute that throws AttributeNotSetException is logged and left out, which
    * makes its alternative fail in sameJdo.
    */
   public static Map getJdoKeys(SoftwareModification obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      Map keys = new HashMap(13);

      try
      {
         if(obj.hasProductName())
         {
            keys.put("productName", purifyString(obj.getProductName(), 192));
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "productName" }), new Exception());
      }

      try
      {
         if(obj.hasManufacturerName())
         {
            keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "manufacturerName" }), new Exception());
      }

      try
      {
         if(obj.hasVersionString())
         {
            keys.put("versionString", purifyString(obj.getVersionString(), 192));
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "versionString" }), new Exception());
      }

      try
      {
         if(obj.hasProductId())
         {
            keys.put("productId", purifyString(obj.getProductId(), 192));
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "productId" }), new Exception());
      }

      // manufacturerName belongs to two alternatives. This second put stores the same value again
      // under the same key, so the map holds one entry for it.
      try
      {
         if(obj.hasManufacturerName())
         {
            keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "manufacturerName" }), new Exception());
      }

      try
      {
         if(obj.hasManagedSystemName())
         {
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "managedSystemName" }), new Exception());
      }


      return(keys);
   }

      /**
      * Returns true if the input object matches this jdo
      * and that they are expected to be the same object.
      */
   public boolean similarJdo(SoftwareModificationJdo obj)
   {
      if(obj == null)
         return(false);

      boolean notSimilar = false;

      if(!notSimilar)
      {
         if((jdoGetproductName_(this) == null) || (jdoGetproductName_(obj) == null))
            notSimilar = true;
         else if(!jdoGetproductName_(this).equals(jdoGetproductName_(obj)))
            notSimilar = true;
      }

      if(!notSimilar)
      {
         if((jdoGetmanufacturerName_(this) == null) || (jdoGetmanufacturerName_(obj) == null))
            notSimilar = true;
         else if(!jdoGetmanufacturerName_(this).equals(jdoGetmanufacturerName_(obj)))
            notSimilar = true;
      }

      if(!notSimilar)
      {
         if((jdoGetversionString_(this) == null) || (jdoGetversionString_(obj) == null))
            notSimilar = true;
         else if(!jdoGetversionString_(this).equals(jdoGetversionString_(obj)))
            notSimilar = true;
      }

      if(!notSimilar)
         return(true);

      notSimilar = false;

      if(!notSimilar)
      {
         if((jdoGetproductId_(this) == null) || (jdoGetproductId_(obj) == null))
            notSimilar = true;
         else if(!jdoGetproductId_(this).equals(jdoGetproductId_(obj)))
            notSimilar = true;
      }

      if(!notSimilar)
      {
         if((jdoGetmanufacturerName_(this) == null) || (jdoGetmanufacturerName_(obj) == null))
            notSimilar = true;
         else if(!jdoGetmanufacturerName_(this).equals(jdoGetmanufacturerName_(obj)))
            notSimilar = true;
      }

      if(!notSimilar)
         return(true);

      notSimilar = false;

      if(!notSimilar)
      {
         if((jdoGetmanagedSystemName_(this) == null) || (jdoGetmanagedSystemName_(obj) == null))
            notSimilar = true;
         else if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
            notSimilar = true;
      }

      if(!notSimilar)
         return(true);
      return(false);
   }

    /**
     * Update the JDO representation from the API representation.
     *
     * @param obj   API representation of the object
     * @param ctx   Action context for current operation
     * @param processedObjs   Objects which we have already persisted or are in the process
     * @param updateMap   Map to place updates in (JDO representation)
     * @param updateNow   Should we directly update the JDO object or just add the instructions to
     *                    updateMap
     */
    @SuppressWarnings("unchecked")
    public void updateJdoByObj(SoftwareModification obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap,
                               Map stknGuidMap, boolean updateNow,
                               boolean overwrite)
    throws MissingKeyException {

      // Stops re-entry. obj is added to processedObjs before the primary owner is persisted, so a
      // path that leads back to obj returns here without work. Repeated calls for the same object
      // also do nothing after the first.
      if (processedObjs.contains(obj)) return;

      // Any exception other than AttributeNotSetException ends up in the handler at the end and
      // leaves the method as a MissingKeyException. Steps already added to updateMap or written to
      // this object stay in place.
      try {

        // Determine bidiFormat
        //
        String bidiFormat = null;
        // The format is chosen in this order: the one already stored on this object, then the
        // request's, then the fixed default below. The result is never null.
        if (hasBidiFormat()) {
          bidiFormat = getBidiFormat();
        } else {
          bidiFormat = ctx.getRequestContext().getBidiFormat();
        }
        if (bidiFormat == null) {
          bidiFormat = "ILYNN";
        }

        // The request flag is read before obj's own flag is set to 3. The per-attribute transforms
        // compare against this request value, not against obj.
        int bidiFlag = ctx.getRequestContext().getBidiFlag();
        // These calls change the caller's object. Every transform below passes obj.getBidiFormat()
        // to BiDiEngine, so after this line they all use the resolved format, not the one the
        // caller sent.
        obj.setBidiFormat(bidiFormat);
        obj.setBidiFlag(3);

        // Primitive attributes
        //

        try {
          // The same test guards every attribute below: obj must have the value set, and either
          // nothing is stored yet or overwrite is on.
          if (obj.hasManufacturerName() && (jdoGetmanufacturerName_(this) == null ||
                         overwrite)) {
            // String attributes go through purifyString with a limit of 192 before any transform,
            // and the transform works on the purified value.
            String strVal = purifyString(obj.getManufacturerName(), 192);
              if (obj.hasBidiFormat()) {
                // A request flag of 3 skips the transform; any other value transforms the string
                // with the resolved format. The transform also runs only while obj reports a
                // format as set.
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "manufacturerName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            // The update is queued even when updateNow is true, so updateMap always holds the full
            // set of changes made in this call.
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "manufacturerName",strVal));
            if (updateNow) {
              jdoSetmanufacturerName_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          // Each attribute has its own try block. An attribute that reports set but then throws is
          // logged and skipped, while the remaining attributes are still copied.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
          if (obj.hasProductName() && (jdoGetproductName_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getProductName(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "productName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "productName",strVal));
            if (updateNow) {
              jdoSetproductName_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
          if (obj.hasVersionString() && (jdoGetversionString_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getVersionString(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "versionString");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "versionString",strVal));
            if (updateNow) {
              jdoSetversionString_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
          if (obj.hasProductId() && (jdoGetproductId_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getProductId(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "productId");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "productId",strVal));
            if (updateNow) {
              jdoSetproductId_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
          if (obj.hasManagedSystemName() && (jdoGetmanagedSystemName_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getManagedSystemName(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "managedSystemName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "managedSystemName",strVal));
            if (updateNow) {
              jdoSetmanagedSystemName_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        
        // mark as processed BEFORE we try to create and persist
        // any other linked objects
        processedObjs.add(obj);


  
        try {
          if (obj.hasMaxCompatibleVersion() && 
                         (jdoGetmaxCompatibleVersion_(this) == null ||
                         overwrite)) {
            // Numeric attributes are boxed for storage and are never purified or transformed. Only
            // a stored null lets a value in when overwrite is off, so a stored 0 is kept.
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "maxCompatibleVersion", 
              new Integer(obj.getMaxCompatibleVersion())));
            if (updateNow) {
              jdoSetmaxCompatibleVersion_(this, new Integer(obj.getMaxCompatibleVersion()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasMaxCompatibleModifier() && 
                         (jdoGetmaxCompatibleModifier_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "maxCompatibleModifier", 
              new Integer(obj.getMaxCompatibleModifier())));
            if (updateNow) {
              jdoSetmaxCompatibleModifier_(this, new Integer(obj.getMaxCompatibleModifier()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasType() && (jdoGettype_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getType(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "type");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "type",strVal));
            if (updateNow) {
              jdoSettype_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        
        try {
          if (obj.hasMaxCompatibleLevel() && 
                         (jdoGetmaxCompatibleLevel_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "maxCompatibleLevel", 
              new Integer(obj.getMaxCompatibleLevel())));
            if (updateNow) {
              jdoSetmaxCompatibleLevel_(this, new Integer(obj.getMaxCompatibleLevel()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasMinCompatibleModifier() && 
                         (jdoGetminCompatibleModifier_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "minCompatibleModifier", 
              new Integer(obj.getMinCompatibleModifier())));
            if (updateNow) {
              jdoSetminCompatibleModifier_(this, new Integer(obj.getMinCompatibleModifier()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasMaxCompatibleRelease() && 
                         (jdoGetmaxCompatibleRelease_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "maxCompatibleRelease", 
              new Integer(obj.getMaxCompatibleRelease())));
            if (updateNow) {
              jdoSetmaxCompatibleRelease_(this, new Integer(obj.getMaxCompatibleRelease()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasUpdateCriticality() && 
                         (jdoGetupdateCriticality_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "updateCriticality", 
              new Integer(obj.getUpdateCriticality())));
            if (updateNow) {
              jdoSetupdateCriticality_(this, new Integer(obj.getUpdateCriticality()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasMinCompatibleVersion() && 
                         (jdoGetminCompatibleVersion_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "minCompatibleVersion", 
              new Integer(obj.getMinCompatibleVersion())));
            if (updateNow) {
              jdoSetminCompatibleVersion_(this, new Integer(obj.getMinCompatibleVersion()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasMinCompatibleLevel() && 
                         (jdoGetminCompatibleLevel_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "minCompatibleLevel", 
              new Integer(obj.getMinCompatibleLevel())));
            if (updateNow) {
              jdoSetminCompatibleLevel_(this, new Integer(obj.getMinCompatibleLevel()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasMinCompatibleRelease() && 
                         (jdoGetminCompatibleRelease_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "minCompatibleRelease", 
              new Integer(obj.getMinCompatibleRelease())));
            if (updateNow) {
              jdoSetminCompatibleRelease_(this, new Integer(obj.getMinCompatibleRelease()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasLevel() && (jdoGetlevel_(this) == null ||
                         overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "level", 
              new Integer(obj.getLevel())));
            if (updateNow) {
              jdoSetlevel_(this, new Integer(obj.getLevel()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasMajorVersion() && 
                         (jdoGetmajorVersion_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "majorVersion", 
              new Integer(obj.getMajorVersion())));
            if (updateNow) {
              jdoSetmajorVersion_(this, new Integer(obj.getMajorVersion()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasRelease() && (jdoGetrelease_(this) == null ||
                         overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "release", 
              new Integer(obj.getRelease())));
            if (updateNow) {
              jdoSetrelease_(this, new Integer(obj.getRelease()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasModifier() && (jdoGetmodifier_(this) == null ||
                         overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", 
              new Integer(obj.getModifier())));
            if (updateNow) {
              jdoSetmodifier_(this, new Integer(obj.getModifier()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasContextIp() && (jdoGetcontextIp_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getContextIp(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "contextIp");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "contextIp",strVal));
            if (updateNow) {
              jdoSetcontextIp_(this, strVal);
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          // Unlike the other attributes, objectType is written whenever obj has it, ignoring both
          // the stored value and overwrite. An AttributeNotSetException here is dropped without
          // logging.
          if (obj.hasObjectType())  {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", 
                                           obj.getObjectType()));
            if (updateNow) {
              jdoSetobjectType_(this, obj.getObjectType());
            }
          }
        } catch (AttributeNotSetException ex) { }

        try {
          // The stored format is the value obj holds after the setter above, purified and, when
          // the request flag is not 3, transformed like any other string.
          if (obj.hasBidiFormat() && (jdoGetbidiFormat_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getBidiFormat(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "bidiFormat");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "bidiFormat",strVal));
            if (updateNow) {
              jdoSetbidiFormat_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
          if (obj.hasCDMSource() && (jdoGetCDMSource_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getCDMSource(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "CDMSource");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "CDMSource",strVal));
            if (updateNow) {
              jdoSetCDMSource_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
          if (obj.hasLabel() && (jdoGetlabel_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getLabel(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "label");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "label",strVal));
            if (updateNow) {
              jdoSetlabel_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
          // The value stored here comes from obj, whose flag was set to 3 above. If obj reports it
          // as set, the stored bidiFlag is therefore 3 whatever the request flag was.
          if (obj.hasBidiFlag() && (jdoGetbidiFlag_(this) == null ||
                         overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", 
              new Integer(obj.getBidiFlag())));
            if (updateNow) {
              jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasDescription() && (jdoGetdescription_(this) == null ||
                         overwrite)) {
            // Description goes through purifyBlob, with no 192 limit passed, unlike the other
            // string attributes.
            String strVal = purifyBlob(obj.getDescription());
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "description");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "description",strVal));
            if (updateNow) {
              jdoSetdescription_(this, strVal);
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasAdminState() && (jdoGetadminState_(this) == null ||
                         overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", 
              new Integer(obj.getAdminState())));
            if (updateNow) {
              jdoSetadminState_(this, new Integer(obj.getAdminState()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasSourceToken() && (jdoGetsourceToken_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getSourceToken(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "sourceToken");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "sourceToken",strVal));
            if (updateNow) {
              jdoSetsourceToken_(this, strVal);
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasLastLifecycleStateTime() && 
                         (jdoGetlastLifecycleStateTime_(this) == null ||
                         overwrite)) {
            // Times are boxed as Long rather than Integer, so values outside the int range are
            // stored as given.
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", 
              new Long(obj.getLastLifecycleStateTime())));
            if (updateNow) {
              jdoSetlastLifecycleStateTime_(this, new Long(obj.getLastLifecycleStateTime()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasLastAuditTime() && (jdoGetlastAuditTime_(this) == null ||
                         overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", 
              new Long(obj.getLastAuditTime())));
            if (updateNow) {
              jdoSetlastAuditTime_(this, new Long(obj.getLastAuditTime()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasLifecycleState() && (jdoGetlifecycleState_(this) == null ||
                         overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", 
              new Integer(obj.getLifecycleState())));
            if (updateNow) {
              jdoSetlifecycleState_(this, new Integer(obj.getLifecycleState()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          

        // RELATIONS(EXPLICIT)

      

        try {
          // persistOther runs whenever obj has an owner, even if the link below is not replaced.
          // The owner object is persisted or updated even when this link keeps its old value.
          // Because obj is already in processedObjs, an owner that refers back to obj stops at the
          // check at the top.
          if (obj.hasPrimaryOwner()) {
            // The cast requires persistOther to return an OrganizationalEntityJdo. Any other type
            // throws ClassCastException, which the final handler turns into a MissingKeyException.
            OrganizationalEntityJdo primaryOwner =
              (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(),
              guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            if ((jdoGetprimaryOwner_(this) == null) || (overwrite)) {
                    // The owner link is queued as an Owns relation, so it is recorded with that
                    // relation type rather than as a plain attribute.
                    updateMap.add(this, new JdoObjectUpdate(this, 
                                                        "primaryOwner",
                                                        primaryOwner,
                                                        false,
                                                        Owns.class,false));
              if (updateNow) {
                jdoSetprimaryOwner_(this, primaryOwner);
              }
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        

          try {
            // These attributes follow the same rules as the earlier string attributes. They come
            // after the owner step, so an exception from persistOther other than
            // AttributeNotSetException skips them entirely.
            if (obj.hasAssetID() && (jdoGetassetID_(this) == null ||
                           overwrite)) {
              String strVal = purifyString(obj.getAssetID(), 192);
                if (obj.hasBidiFormat()) {
                  if (bidiFlag != 3) {
                      log_.debug("BiDi Transf of" + "assetID");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }
                }
              updateMap.add(this, 
                              new JdoPrimitiveUpdate(this, "assetID",strVal));
              if (updateNow) {
                jdoSetassetID_(this, strVal);
              }
            }
          }catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
          
          try {
            if (obj.hasAssetTag() && (jdoGetassetTag_(this) == null ||
                           overwrite)) {
              String strVal = purifyString(obj.getAssetTag(), 192);
                if (obj.hasBidiFormat()) {
                  if (bidiFlag != 3) {
                      log_.debug("BiDi Transf of" + "assetTag");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }
                }
              updateMap.add(this, 
                              new JdoPrimitiveUpdate(this, "assetTag",strVal));
              if (updateNow) {
                jdoSetassetTag_(this, strVal);
              }
            }
          }catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
          
          try {
            if (obj.hasCICategory() && (jdoGetCICategory_(this) == null ||
                           overwrite)) {
              String strVal = purifyString(obj.getCICategory(), 192);
                if (obj.hasBidiFormat()) {
                  if (bidiFlag != 3) {
                      log_.debug("BiDi Transf of" + "CICategory");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }
                }
              updateMap.add(this, 
                              new JdoPrimitiveUpdate(this, "CICategory",strVal));
              if (updateNow) {
                jdoSetCICategory_(this, strVal);
              }
            }
          }catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
          
          try {
            if (obj.hasLastAuditState() && 
                           (jdoGetlastAuditState_(this) == null ||
                           overwrite)) {
              updateMap.add(this,
                new JdoPrimitiveUpdate(this, "lastAuditState", 
                new Integer(obj.getLastAuditState())));
              if (updateNow) {
                jdoSetlastAuditState_(this, new Integer(obj.getLastAuditState()));
              }
            }
          } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
            

        } catch (Exception ex) {
          // The failure is logged once here, then rethrown. A MissingKeyException is rethrown as
          // it is. Anything else, including runtime exceptions, becomes a new MissingKeyException
          // with a fixed message, the only checked exception this method declares.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
          if (ex instanceof MissingKeyException) {
            throw (MissingKeyException)ex;
          } else {
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
          }
        } 
     }

  /**
   * Merges this object's attributes into copyToJdo: only attributes that are non-null here are
   * written, so a null attribute leaves the target's existing value in place rather than clearing
   * it. updateMap is not consulted by this method.
   */
  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
  {
    // A target of any other type is left untouched. Only an error is logged, and the method
    // returns normally.
    if( !(copyToJdo instanceof SoftwareModificationJdo) )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
      return;
    }

    SoftwareModificationJdo modificationJdo = (SoftwareModificationJdo) copyToJdo;

    try
    {
      // Each attribute is checked and copied on its own, so the order of these blocks does not
      // change the result.
      if( jdoGetmanufacturerName_(this) != null )
      {
        jdoSetmanufacturerName_(modificationJdo, jdoGetmanufacturerName_(this));
      }

      if( jdoGetproductName_(this) != null )
      {
        jdoSetproductName_(modificationJdo, jdoGetproductName_(this));
      }

      if( jdoGetversionString_(this) != null )
      {
        jdoSetversionString_(modificationJdo, jdoGetversionString_(this));
      }

      if( jdoGetproductId_(this) != null )
      {
        jdoSetproductId_(modificationJdo, jdoGetproductId_(this));
      }

      if( jdoGetmanagedSystemName_(this) != null )
      {
        jdoSetmanagedSystemName_(modificationJdo, jdoGetmanagedSystemName_(this));
      }

      if( jdoGetcmdbSource_(this) != null )
      {
        jdoSetcmdbSource_(modificationJdo, jdoGetcmdbSource_(this));
      }

      if( jdoGetmaxCompatibleVersion_(this) != null )
      {
        jdoSetmaxCompatibleVersion_(modificationJdo, jdoGetmaxCompatibleVersion_(this));
      }


      if( jdoGetmaxCompatibleModifier_( this ) != null )
      {
        jdoSetmaxCompatibleModifier_(modificationJdo, jdoGetmaxCompatibleModifier_(this) );
      }

      if( jdoGettype_( this ) != null )
      {
        jdoSettype_( modificationJdo , jdoGettype_( this ) );
      }

      if( jdoGetmaxCompatibleLevel_( this ) != null )
      {
        jdoSetmaxCompatibleLevel_( modificationJdo, jdoGetmaxCompatibleLevel_(this) );
      }


      if( jdoGetminCompatibleModifier_( this ) != null )
      {
        jdoSetminCompatibleModifier_( modificationJdo, jdoGetminCompatibleModifier_(this) );
      }

      if( jdoGetmaxCompatibleRelease_(this) != null )
      {
        jdoSetmaxCompatibleRelease_(modificationJdo, jdoGetmaxCompatibleRelease_(this));
      }

      if( jdoGetupdateCriticality_(this) != null )
      {
        jdoSetupdateCriticality_(modificationJdo, jdoGetupdateCriticality_(this));
      }

      if( jdoGetminCompatibleVersion_(this) != null )
      {
        jdoSetminCompatibleVersion_(modificationJdo, jdoGetminCompatibleVersion_(this));
      }

      if( jdoGetminCompatibleLevel_( this ) != null )
      {
        jdoSetminCompatibleLevel_(modificationJdo, jdoGetminCompatibleLevel_(this));
      }

      if( jdoGetminCompatibleRelease_( this ) != null )
      {
        jdoSetminCompatibleRelease_(modificationJdo, jdoGetminCompatibleRelease_(this));
      }

      if( jdoGetlevel_( this ) != null )
      {
        jdoSetlevel_( modificationJdo , jdoGetlevel_( this ) );
      }

      if( jdoGetmajorVersion_( this ) != null )
      {
        jdoSetmajorVersion_( modificationJdo, jdoGetmajorVersion_(this) );
      }

      if( jdoGetrelease_( this ) != null )
      {
        jdoSetrelease_( modificationJdo , jdoGetrelease_( this ) );
      }

      if( jdoGetmodifier_( this ) != null )
      {
        jdoSetmodifier_( modificationJdo , jdoGetmodifier_( this ) );
      }

      if( jdoGetcontextIp_( this ) != null )
      {
        jdoSetcontextIp_( modificationJdo , jdoGetcontextIp_( this ) );
      }

      if( jdoGetcreatedBy_( this ) != null )
      {
        jdoSetcreatedBy_( modificationJdo , jdoGetcreatedBy_( this ) );
      }

      if( jdoGetobjectType_( this ) != null )
      {
        jdoSetobjectType_( modificationJdo , jdoGetobjectType_( this ) );
      }

      if( jdoGetbidiFormat_( this ) != null )
      {
        jdoSetbidiFormat_( modificationJdo , jdoGetbidiFormat_( this ) );
      }

      if( jdoGetCDMSource_( this ) != null )
      {
        jdoSetCDMSource_( modificationJdo , jdoGetCDMSource_( this ) );
      }

      if( jdoGetlabel_( this ) != null )
      {
        jdoSetlabel_( modificationJdo , jdoGetlabel_( this ) );
      }

      if( jdoGetbidiFlag_( this ) != null )
      {
        jdoSetbidiFlag_( modificationJdo , jdoGetbidiFlag_( this ) );
      }

      if( jdoGetdescription_( this ) != null )
      {
        jdoSetdescription_( modificationJdo , jdoGetdescription_( this ) );
      }

      // The identity is copied like any other attribute, so afterwards the target carries this
      // object's guid whenever this one has it set.
      if( jdoGetguid_( this ) != null )
      {
        jdoSetguid_( modificationJdo , jdoGetguid_( this ) );
      }

      if( jdoGetadminState_( this ) != null )
      {
        jdoSetadminState_( modificationJdo , jdoGetadminState_( this ) );
      }

      if( jdoGetlastModifiedTime_( this ) != null )
      {
        jdoSetlastModifiedTime_( modificationJdo , jdoGetlastModifiedTime_( this ) );
      }

      if( jdoGetsourceToken_( this ) != null )
      {
        jdoSetsourceToken_( modificationJdo , jdoGetsourceToken_( this ) );
      }

      if( jdoGetdisplayName_( this ) != null )
      {
        jdoSetdisplayName_( modificationJdo , jdoGetdisplayName_( this ) );
      }

      if( jdoGetlastModifiedBy_( this ) != null )
      {
        jdoSetlastModifiedBy_( modificationJdo , jdoGetlastModifiedBy_( this ) );
      }


      if( jdoGetlastLifecycleStateTime_( this ) != null )
      {
        jdoSetlastLifecycleStateTime_( modificationJdo, jdoGetlastLifecycleStateTime_(this) );
      }

      if( jdoGetlastAuditTime_( this ) != null )
      {
        jdoSetlastAuditTime_( modificationJdo, jdoGetlastAuditTime_(this) );
      }

      if( jdoGetlifecycleState_( this ) != null )
      {
        jdoSetlifecycleState_( modificationJdo , jdoGetlifecycleState_( this ) );
      }

      if( jdoGetprimaryOwner_( this ) != null )
      {
        jdoSetprimaryOwner_( modificationJdo , jdoGetprimaryOwner_( this ) );
      }

      if( jdoGetassetID_( this ) != null )
      {
        jdoSetassetID_( modificationJdo , jdoGetassetID_( this ) );
      }

      if( jdoGetassetTag_( this ) != null )
      {
        jdoSetassetTag_( modificationJdo , jdoGetassetTag_( this ) );
      }

      if( jdoGetCICategory_( this ) != null )
      {
        jdoSetCICategory_( modificationJdo , jdoGetCICategory_( this ) );
      }

      if( jdoGetlastAuditState_( this ) != null )
      {
        jdoSetlastAuditState_( modificationJdo , jdoGetlastAuditState_( this ) );
      }

    }
    catch( Exception ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
    }

  }

  public void removeJdoRefs( TopologyActionContext topoActionContext )
  {

  }

  public void removeJdoRefs( TopologyActionContext topoActionContext, Set removedGuidSet )
    throws AttributeNotSetException
  {

  }

  public void deleteJdoRefs( TopologyActionContext topoActionContext )
  {

  }


  public void deleteJdoRefs( TopologyActionContext topoActionContext, Set removedGuidSet )
    throws AttributeNotSetException
  {

  }

  /**
   * The context is not used; restoring is only the undelete of this object.
   */
  public void restoreJdo( TopologyActionContext topologyCtx )
  {
    this.undelete();
  }
  public ObjectCompareResults compareJdo(
      BaseJdo compareToObject,
      boolean includeDynamic,
      boolean includeDeep )
  {
      // A new map is built on every call, so no map state is shared between separate top-level
      // comparisons. Callers that already hold a map should call the four-argument form directly.
      return compareJdo( compareToObject, includeDynamic, includeDeep,  new TwoDimensionalMap() );

  }

	/**
	 * Builds one nested entry per attribute that differs, keyed by the attribute name. If both
	 * sides are null, no entry is added. If only one side is null, the entry holds null on that
	 * side. Equal values add nothing. includeDynamic and includeDeep do not change any attribute
	 * check in this method; they are only passed on to the nested primaryOwner comparison, along
	 * with refMap.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// pair already being compared: stop here to avoid endless recursion
		if (refMap.get(this, o) != null) {
			// This is a new result with no nested entries added, not the one stored in refMap. A
			// pair reached again through a cycle therefore contributes nothing extra to the
			// caller.
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// Registration has to come before the cast and before any field is read. The primaryOwner
		// comparison further down passes the same refMap along, so a chain of owners that leads
		// back to this pair stops at the check above instead of recursing forever.
		refMap.put(this, o, results);
		SoftwareModificationJdo obj = null;
		// If o is not a SoftwareModificationJdo, the cast throws ClassCastException. The catch
		// then returns results with no nested entries, and the pair stays registered in refMap.
		try {
			obj = (SoftwareModificationJdo) o;
		} catch (Exception ex) {
			// A failed cast is not reported as a difference. The caller gets back the same results
			// object that was stored in refMap.
			return results;
		}

		// Every plain attribute from here down follows one pattern. Nothing happens when both
		// values are null. If exactly one is null, an entry is added without logging. If both are
		// set, equals() decides, and only an unequal pair is logged and recorded. For example,
		// type null here and "x" there gives an entry "type" holding (null, "x"), with no debug
		// line.
		if (jdoGetmaxCompatibleVersion_(this) != null
				|| jdoGetmaxCompatibleVersion_(obj) != null) {
			if (jdoGetmaxCompatibleVersion_(this) == null) {
				// The outer check already ensures that obj's value is non-null in this branch.
				results.addNestedResults("maxCompatibleVersion",
						new PrimitiveCompareResults(null,
								jdoGetmaxCompatibleVersion_(obj)));
			} else if (jdoGetmaxCompatibleVersion_(obj) == null) {
				results.addNestedResults("maxCompatibleVersion",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleVersion_(this), null));
			} else if (!jdoGetmaxCompatibleVersion_(this).equals(
					jdoGetmaxCompatibleVersion_(obj))) {
				// This debug line is only reached when both values are present and unequal.
				// Differences where one side is null are recorded silently.
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = maxCompatibleVersion");
				// The first argument is always this side and the second is obj's side. All entries
				// in this method keep that order.
				results.addNestedResults("maxCompatibleVersion",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleVersion_(this),
								jdoGetmaxCompatibleVersion_(obj)));

			}
		}

		if (jdoGetmaxCompatibleModifier_(this) != null
				|| jdoGetmaxCompatibleModifier_(obj) != null) {
			if (jdoGetmaxCompatibleModifier_(this) == null) {
				results.addNestedResults("maxCompatibleModifier",
						new PrimitiveCompareResults(null,
								jdoGetmaxCompatibleModifier_(obj)));
			} else if (jdoGetmaxCompatibleModifier_(obj) == null) {
				results.addNestedResults("maxCompatibleModifier",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleModifier_(this), null));
			} else if (!jdoGetmaxCompatibleModifier_(this).equals(
					jdoGetmaxCompatibleModifier_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = maxCompatibleModifier");
				results.addNestedResults("maxCompatibleModifier",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleModifier_(this),
								jdoGetmaxCompatibleModifier_(obj)));

			}
		}

		// Each name literal is written separately from the getter it reports. If an attribute is
		// renamed, its key string has to be changed by hand to match.
		if (jdoGettype_(this) != null || jdoGettype_(obj) != null) {
			if (jdoGettype_(this) == null) {
				results.addNestedResults("type", new PrimitiveCompareResults(
						null, jdoGettype_(obj)));
			} else if (jdoGettype_(obj) == null) {
				results.addNestedResults("type", new PrimitiveCompareResults(
						jdoGettype_(this), null));
			} else if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = type");
				results.addNestedResults("type", new PrimitiveCompareResults(
						jdoGettype_(this), jdoGettype_(obj)));
			}
		}

		if (jdoGetproductId_(this) != null || jdoGetproductId_(obj) != null) {
			if (jdoGetproductId_(this) == null) {
				results.addNestedResults("productId",
						new PrimitiveCompareResults(null,
								jdoGetproductId_(obj)));
			} else if (jdoGetproductId_(obj) == null) {
				results.addNestedResults("productId",
						new PrimitiveCompareResults(jdoGetproductId_(this),
								null));
			} else if (!jdoGetproductId_(this).equals(jdoGetproductId_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = productId");
				results.addNestedResults("productId",
						new PrimitiveCompareResults(jdoGetproductId_(this),
								jdoGetproductId_(obj)));

			}
		}

		if (jdoGetproductName_(this) != null || jdoGetproductName_(obj) != null) {
			if (jdoGetproductName_(this) == null) {
				results.addNestedResults("productName",
						new PrimitiveCompareResults(null,
								jdoGetproductName_(obj)));
			} else if (jdoGetproductName_(obj) == null) {
				results.addNestedResults("productName",
						new PrimitiveCompareResults(jdoGetproductName_(this),
								null));
			} else if (!jdoGetproductName_(this).equals(jdoGetproductName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = productName");
				results.addNestedResults("productName",
						new PrimitiveCompareResults(jdoGetproductName_(this),
								jdoGetproductName_(obj)));

			}
		}

		if (jdoGetmaxCompatibleLevel_(this) != null
				|| jdoGetmaxCompatibleLevel_(obj) != null) {
			if (jdoGetmaxCompatibleLevel_(this) == null) {
				results.addNestedResults("maxCompatibleLevel",
						new PrimitiveCompareResults(null,
								jdoGetmaxCompatibleLevel_(obj)));
			} else if (jdoGetmaxCompatibleLevel_(obj) == null) {
				results.addNestedResults("maxCompatibleLevel",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleLevel_(this), null));
			} else if (!jdoGetmaxCompatibleLevel_(this).equals(
					jdoGetmaxCompatibleLevel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = maxCompatibleLevel");
				results.addNestedResults("maxCompatibleLevel",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleLevel_(this),
								jdoGetmaxCompatibleLevel_(obj)));

			}
		}

		if (jdoGetminCompatibleModifier_(this) != null
				|| jdoGetminCompatibleModifier_(obj) != null) {
			if (jdoGetminCompatibleModifier_(this) == null) {
				results.addNestedResults("minCompatibleModifier",
						new PrimitiveCompareResults(null,
								jdoGetminCompatibleModifier_(obj)));
			} else if (jdoGetminCompatibleModifier_(obj) == null) {
				results.addNestedResults("minCompatibleModifier",
						new PrimitiveCompareResults(
								jdoGetminCompatibleModifier_(this), null));
			} else if (!jdoGetminCompatibleModifier_(this).equals(
					jdoGetminCompatibleModifier_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = minCompatibleModifier");
				results.addNestedResults("minCompatibleModifier",
						new PrimitiveCompareResults(
								jdoGetminCompatibleModifier_(this),
								jdoGetminCompatibleModifier_(obj)));

			}
		}

		if (jdoGetmaxCompatibleRelease_(this) != null
				|| jdoGetmaxCompatibleRelease_(obj) != null) {
			if (jdoGetmaxCompatibleRelease_(this) == null) {
				results.addNestedResults("maxCompatibleRelease",
						new PrimitiveCompareResults(null,
								jdoGetmaxCompatibleRelease_(obj)));
			} else if (jdoGetmaxCompatibleRelease_(obj) == null) {
				results.addNestedResults("maxCompatibleRelease",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleRelease_(this), null));
			} else if (!jdoGetmaxCompatibleRelease_(this).equals(
					jdoGetmaxCompatibleRelease_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = maxCompatibleRelease");
				results.addNestedResults("maxCompatibleRelease",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleRelease_(this),
								jdoGetmaxCompatibleRelease_(obj)));

			}
		}

		if (jdoGetupdateCriticality_(this) != null
				|| jdoGetupdateCriticality_(obj) != null) {
			if (jdoGetupdateCriticality_(this) == null) {
				results.addNestedResults("updateCriticality",
						new PrimitiveCompareResults(null,
								jdoGetupdateCriticality_(obj)));
			} else if (jdoGetupdateCriticality_(obj) == null) {
				results.addNestedResults("updateCriticality",
						new PrimitiveCompareResults(
								jdoGetupdateCriticality_(this), null));
			} else if (!jdoGetupdateCriticality_(this).equals(
					jdoGetupdateCriticality_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = updateCriticality");
				results.addNestedResults("updateCriticality",
						new PrimitiveCompareResults(
								jdoGetupdateCriticality_(this),
								jdoGetupdateCriticality_(obj)));

			}
		}

		if (jdoGetmanufacturerName_(this) != null
				|| jdoGetmanufacturerName_(obj) != null) {
			if (jdoGetmanufacturerName_(this) == null) {
				results.addNestedResults("manufacturerName",
						new PrimitiveCompareResults(null,
								jdoGetmanufacturerName_(obj)));
			} else if (jdoGetmanufacturerName_(obj) == null) {
				results.addNestedResults("manufacturerName",
						new PrimitiveCompareResults(
								jdoGetmanufacturerName_(this), null));
			} else if (!jdoGetmanufacturerName_(this).equals(
					jdoGetmanufacturerName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = manufacturerName");
				results.addNestedResults("manufacturerName",
						new PrimitiveCompareResults(
								jdoGetmanufacturerName_(this),
								jdoGetmanufacturerName_(obj)));

			}
		}

		if (jdoGetminCompatibleVersion_(this) != null
				|| jdoGetminCompatibleVersion_(obj) != null) {
			if (jdoGetminCompatibleVersion_(this) == null) {
				results.addNestedResults("minCompatibleVersion",
						new PrimitiveCompareResults(null,
								jdoGetminCompatibleVersion_(obj)));
			} else if (jdoGetminCompatibleVersion_(obj) == null) {
				results.addNestedResults("minCompatibleVersion",
						new PrimitiveCompareResults(
								jdoGetminCompatibleVersion_(this), null));
			} else if (!jdoGetminCompatibleVersion_(this).equals(
					jdoGetminCompatibleVersion_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = minCompatibleVersion");
				results.addNestedResults("minCompatibleVersion",
						new PrimitiveCompareResults(
								jdoGetminCompatibleVersion_(this),
								jdoGetminCompatibleVersion_(obj)));

			}
		}

		if (jdoGetminCompatibleLevel_(this) != null
				|| jdoGetminCompatibleLevel_(obj) != null) {
			if (jdoGetminCompatibleLevel_(this) == null) {
				results.addNestedResults("minCompatibleLevel",
						new PrimitiveCompareResults(null,
								jdoGetminCompatibleLevel_(obj)));
			} else if (jdoGetminCompatibleLevel_(obj) == null) {
				results.addNestedResults("minCompatibleLevel",
						new PrimitiveCompareResults(
								jdoGetminCompatibleLevel_(this), null));
			} else if (!jdoGetminCompatibleLevel_(this).equals(
					jdoGetminCompatibleLevel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = minCompatibleLevel");
				results.addNestedResults("minCompatibleLevel",
						new PrimitiveCompareResults(
								jdoGetminCompatibleLevel_(this),
								jdoGetminCompatibleLevel_(obj)));

			}
		}

		if (jdoGetminCompatibleRelease_(this) != null
				|| jdoGetminCompatibleRelease_(obj) != null) {
			if (jdoGetminCompatibleRelease_(this) == null) {
				results.addNestedResults("minCompatibleRelease",
						new PrimitiveCompareResults(null,
								jdoGetminCompatibleRelease_(obj)));
			} else if (jdoGetminCompatibleRelease_(obj) == null) {
				results.addNestedResults("minCompatibleRelease",
						new PrimitiveCompareResults(
								jdoGetminCompatibleRelease_(this), null));
			} else if (!jdoGetminCompatibleRelease_(this).equals(
					jdoGetminCompatibleRelease_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = minCompatibleRelease");
				results.addNestedResults("minCompatibleRelease",
						new PrimitiveCompareResults(
								jdoGetminCompatibleRelease_(this),
								jdoGetminCompatibleRelease_(obj)));

			}
		}

		if (jdoGetlevel_(this) != null || jdoGetlevel_(obj) != null) {
			if (jdoGetlevel_(this) == null) {
				results.addNestedResults("level", new PrimitiveCompareResults(
						null, jdoGetlevel_(obj)));
			} else if (jdoGetlevel_(obj) == null) {
				results.addNestedResults("level", new PrimitiveCompareResults(
						jdoGetlevel_(this), null));
			} else if (!jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = level");
				results.addNestedResults("level", new PrimitiveCompareResults(
						jdoGetlevel_(this), jdoGetlevel_(obj)));
			}
		}

		if (jdoGetmajorVersion_(this) != null
				|| jdoGetmajorVersion_(obj) != null) {
			if (jdoGetmajorVersion_(this) == null) {
				results.addNestedResults("majorVersion",
						new PrimitiveCompareResults(null,
								jdoGetmajorVersion_(obj)));
			} else if (jdoGetmajorVersion_(obj) == null) {
				results.addNestedResults("majorVersion",
						new PrimitiveCompareResults(jdoGetmajorVersion_(this),
								null));
			} else if (!jdoGetmajorVersion_(this).equals(
					jdoGetmajorVersion_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = majorVersion");
				results.addNestedResults("majorVersion",
						new PrimitiveCompareResults(jdoGetmajorVersion_(this),
								jdoGetmajorVersion_(obj)));

			}
		}

		if (jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null) {
			if (jdoGetrelease_(this) == null) {
				results.addNestedResults("release",
						new PrimitiveCompareResults(null, jdoGetrelease_(obj)));
			} else if (jdoGetrelease_(obj) == null) {
				results.addNestedResults("release",
						new PrimitiveCompareResults(jdoGetrelease_(this), null));
			} else if (!jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = release");
				results.addNestedResults("release",
						new PrimitiveCompareResults(jdoGetrelease_(this),
								jdoGetrelease_(obj)));

			}
		}

		if (jdoGetmodifier_(this) != null || jdoGetmodifier_(obj) != null) {
			if (jdoGetmodifier_(this) == null) {
				results.addNestedResults("modifier",
						new PrimitiveCompareResults(null, jdoGetmodifier_(obj)));
			} else if (jdoGetmodifier_(obj) == null) {
				results.addNestedResults("modifier",
						new PrimitiveCompareResults(jdoGetmodifier_(this),
								null));
			} else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = modifier");
				results.addNestedResults("modifier",
						new PrimitiveCompareResults(jdoGetmodifier_(this),
								jdoGetmodifier_(obj)));

			}
		}

		if (jdoGetversionString_(this) != null
				|| jdoGetversionString_(obj) != null) {
			if (jdoGetversionString_(this) == null) {
				results.addNestedResults("versionString",
						new PrimitiveCompareResults(null,
								jdoGetversionString_(obj)));
			} else if (jdoGetversionString_(obj) == null) {
				results.addNestedResults("versionString",
						new PrimitiveCompareResults(
								jdoGetversionString_(this), null));
			} else if (!jdoGetversionString_(this).equals(
					jdoGetversionString_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = versionString");
				results.addNestedResults("versionString",
						new PrimitiveCompareResults(
								jdoGetversionString_(this),
								jdoGetversionString_(obj)));

			}
		}

		if (jdoGetmanagedSystemName_(this) != null
				|| jdoGetmanagedSystemName_(obj) != null) {
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(null,
								jdoGetmanagedSystemName_(obj)));
			} else if (jdoGetmanagedSystemName_(obj) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(
								jdoGetmanagedSystemName_(this), null));
			} else if (!jdoGetmanagedSystemName_(this).equals(
					jdoGetmanagedSystemName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(
								jdoGetmanagedSystemName_(this),
								jdoGetmanagedSystemName_(obj)));

			}
		}

		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
			} else if (jdoGetcreatedBy_(obj) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this),
								null));
			} else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this),
								jdoGetcreatedBy_(obj)));

			}
		}

		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null,
								jdoGetbidiFormat_(obj)));
			} else if (jdoGetbidiFormat_(obj) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this),
								null));
			} else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this),
								jdoGetbidiFormat_(obj)));

			}
		}

		if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(
						null, jdoGetlabel_(obj)));
			} else if (jdoGetlabel_(obj) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(
						jdoGetlabel_(this), null));
			} else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(
						jdoGetlabel_(this), jdoGetlabel_(obj)));
			}
		}

		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
			} else if (jdoGetbidiFlag_(obj) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(jdoGetbidiFlag_(this),
								null));
			} else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(jdoGetbidiFlag_(this),
								jdoGetbidiFlag_(obj)));

			}
		}

		if (jdoGetdescription_(this) != null
				|| jdoGetdescription_(obj) != null) {
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(null,
								jdoGetdescription_(obj)));
			} else if (jdoGetdescription_(obj) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(jdoGetdescription_(this),
								null));
			} else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = description");
				results.addNestedResults("description",
						new PrimitiveCompareResults(jdoGetdescription_(this),
								jdoGetdescription_(obj)));

			}
		}

		if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(
						null, jdoGetguid_(obj)));
			} else if (jdoGetguid_(obj) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(
						jdoGetguid_(this), null));
			} else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(
						jdoGetguid_(this), jdoGetguid_(obj)));
			}
		}

		if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(null,
								jdoGetadminState_(obj)));
			} else if (jdoGetadminState_(obj) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this),
								null));
			} else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = adminState");
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this),
								jdoGetadminState_(obj)));

			}
		}

		// Time values go through the same equals() check as every other attribute. Any change to
		// lastModifiedTime or the other times therefore shows up as a difference.
		if (jdoGetlastModifiedTime_(this) != null
				|| jdoGetlastModifiedTime_(obj) != null) {
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(null,
								jdoGetlastModifiedTime_(obj)));
			} else if (jdoGetlastModifiedTime_(obj) == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(
								jdoGetlastModifiedTime_(this), null));
			} else if (!jdoGetlastModifiedTime_(this).equals(
					jdoGetlastModifiedTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(
								jdoGetlastModifiedTime_(this),
								jdoGetlastModifiedTime_(obj)));

			}
		}

		if (jdoGetsourceToken_(this) != null
				|| jdoGetsourceToken_(obj) != null) {
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null,
								jdoGetsourceToken_(obj)));
			} else if (jdoGetsourceToken_(obj) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(jdoGetsourceToken_(this),
								null));
			} else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(jdoGetsourceToken_(this),
								jdoGetsourceToken_(obj)));

			}
		}

		if (jdoGetlastModifiedBy_(this) != null
				|| jdoGetlastModifiedBy_(obj) != null) {
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null,
								jdoGetlastModifiedBy_(obj)));
			} else if (jdoGetlastModifiedBy_(obj) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(
								jdoGetlastModifiedBy_(this), null));
			} else if (!jdoGetlastModifiedBy_(this).equals(
					jdoGetlastModifiedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(
								jdoGetlastModifiedBy_(this),
								jdoGetlastModifiedBy_(obj)));

			}
		}

		if (jdoGetlastLifecycleStateTime_(this) != null
				|| jdoGetlastLifecycleStateTime_(obj) != null) {
			if (jdoGetlastLifecycleStateTime_(this) == null) {
				results.addNestedResults("lastLifecycleStateTime",
						new PrimitiveCompareResults(null,
								jdoGetlastLifecycleStateTime_(obj)));
			} else if (jdoGetlastLifecycleStateTime_(obj) == null) {
				results.addNestedResults("lastLifecycleStateTime",
						new PrimitiveCompareResults(
								jdoGetlastLifecycleStateTime_(this), null));
			} else if (!jdoGetlastLifecycleStateTime_(this).equals(
					jdoGetlastLifecycleStateTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = lastLifecycleStateTime");
				results.addNestedResults("lastLifecycleStateTime",
						new PrimitiveCompareResults(
								jdoGetlastLifecycleStateTime_(this),
								jdoGetlastLifecycleStateTime_(obj)));

			}
		}

		if (jdoGetlastAuditTime_(this) != null
				|| jdoGetlastAuditTime_(obj) != null) {
			if (jdoGetlastAuditTime_(this) == null) {
				results.addNestedResults("lastAuditTime",
						new PrimitiveCompareResults(null,
								jdoGetlastAuditTime_(obj)));
			} else if (jdoGetlastAuditTime_(obj) == null) {
				results.addNestedResults("lastAuditTime",
						new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
								null));
			} else if (!jdoGetlastAuditTime_(this).equals(
					jdoGetlastAuditTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = lastAuditTime");
				results.addNestedResults("lastAuditTime",
						new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
								jdoGetlastAuditTime_(obj)));

			}
		}

		if (jdoGetlifecycleState_(this) != null
				|| jdoGetlifecycleState_(obj) != null) {
			if (jdoGetlifecycleState_(this) == null) {
				results.addNestedResults("lifecycleState",
						new PrimitiveCompareResults(null,
								jdoGetlifecycleState_(obj)));
			} else if (jdoGetlifecycleState_(obj) == null) {
				results.addNestedResults("lifecycleState",
						new PrimitiveCompareResults(
								jdoGetlifecycleState_(this), null));
			} else if (!jdoGetlifecycleState_(this).equals(
					jdoGetlifecycleState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = lifecycleState");
				results.addNestedResults("lifecycleState",
						new PrimitiveCompareResults(
								jdoGetlifecycleState_(this),
								jdoGetlifecycleState_(obj)));

			}
		}

		// Unlike the plain attributes, primaryOwner is another persistent object. One-sided nulls
		// are recorded as ObjectCompareResults and logged. When both owners are set, they are
		// compared recursively rather than with equals().
		if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner",
					new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
		} else if (jdoGetprimaryOwner_(this) != null
				&& jdoGetprimaryOwner_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(
					jdoGetprimaryOwner_(this), null));
		} else if (jdoGetprimaryOwner_(this) != null
				|| jdoGetprimaryOwner_(obj) != null) {
			// The two earlier branches already handle exactly one null, so the condition above is
			// only true when both owners are non-null, and calling compareJdo on this side's owner
			// cannot hit null. Passing the same refMap keeps cycle detection working across the
			// nested call.
			ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(
					jdoGetprimaryOwner_(obj), includeDynamic, includeDeep,
					refMap);
			// A nested comparison that found nothing is dropped, so an owner that matches leaves
			// no "primaryOwner" key in the results.
			if (!r.isEmpty()) {
				results.addNestedResults("primaryOwner", r);
			}
		}

		if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
			if (jdoGetassetID_(this) == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(
						null, jdoGetassetID_(obj)));
			} else if (jdoGetassetID_(obj) == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(
						jdoGetassetID_(this), null));
			} else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = assetID");
				results.addNestedResults("assetID", new PrimitiveCompareResults(
						jdoGetassetID_(this), jdoGetassetID_(obj)));
			}
		}

		if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
			if (jdoGetassetTag_(this) == null) {
				results.addNestedResults("assetTag",
						new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
			} else if (jdoGetassetTag_(obj) == null) {
				results.addNestedResults("assetTag",
						new PrimitiveCompareResults(jdoGetassetTag_(this), null));
			} else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = assetTag");
				results.addNestedResults("assetTag",
						new PrimitiveCompareResults(jdoGetassetTag_(this),
								jdoGetassetTag_(obj)));
			}
		}

		if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
			if (jdoGetCICategory_(this) == null) {
				results.addNestedResults("CICategory",
						new PrimitiveCompareResults(null,
								jdoGetCICategory_(obj)));
			} else if (jdoGetCICategory_(obj) == null) {
				results.addNestedResults("CICategory",
						new PrimitiveCompareResults(jdoGetCICategory_(this),
								null));
			} else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = CICategory");
				results.addNestedResults("CICategory",
						new PrimitiveCompareResults(jdoGetCICategory_(this),
								jdoGetCICategory_(obj)));
			}
		}

		if (jdoGetlastAuditState_(this) != null
				|| jdoGetlastAuditState_(obj) != null) {
			if (jdoGetlastAuditState_(this) == null) {
				results.addNestedResults("lastAuditState",
						new PrimitiveCompareResults(null,
								jdoGetlastAuditState_(obj)));
			} else if (jdoGetlastAuditState_(obj) == null) {
				results.addNestedResults("lastAuditState",
						new PrimitiveCompareResults(jdoGetlastAuditState_(this),
								null));
			} else if (!jdoGetlastAuditState_(this).equals(
					jdoGetlastAuditState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = lastAuditState");
				results.addNestedResults("lastAuditState",
						new PrimitiveCompareResults(jdoGetlastAuditState_(this),
								jdoGetlastAuditState_(obj)));

			}
		}

		// If the results object has no nested entries, every attribute compared equal, the cast
		// failed, or this is a repeat pair caught by the early return at the top.
		return results;
	}

  /**
   * We can use this method to determine if a versioned instance (version
   * not 0) with the same guid already exists in JDO.
   *
   * @param context
   * The context in which this operation is performed.
   *
   * @return true if a versioned instance with the same guid as this one
   * already exists, otherwise false.
   */
  @Override
  public boolean versionedJdoExists(TopologyActionContext context)
  {
    // JDOQL filter. version_ != 0 excludes the unversioned instance, so a row that shares only
    // this guid with version 0 does not count as existing.
    String name = "guid_ == guidParam && version_ != 0";

    // Declares the one query parameter. paramValues must hold exactly one value, in the same
    // position, for guidParam to bind.
    String parameters = "java.lang.String guidParam";

    List paramValues = new Vector();
    // Reads guid_ through the JDO accessor rather than the field, so a hollow instance gets loaded
    // before the value is used.
    paramValues.add(jdoGetguid_(this));

    // Only a non-null result matters here. More than one matching version still yields true.
    return runQuerySingle(name, parameters, paramValues,
                          SoftwareModificationJdo.class,
                          context.getPersistenceManager(), true) != null;
  }

  /**
   * Looks a class up by name. The checked ClassNotFoundException is rethrown as
   * NoClassDefFoundError, an unchecked Error, so callers need no throws clause.
   */
  static Class class$(String s)
  {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException classnotfoundexception) {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  /**
   * Factory the state manager uses to make a managed instance for an existing object id. The key
   * fields are filled from objectId before the instance is returned.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId)
  {
    SoftwareModificationJdo persistenceCapable = new SoftwareModificationJdo();
    persistenceCapable.jdoStateManager = stateManager;
    // 1 is JDO's LOAD_REQUIRED flag. Field reads must ask the state manager to load values until
    // the flags are replaced.
    persistenceCapable.jdoFlags = 1;
    persistenceCapable.jdoCopyKeyFieldsFromObjectId(objectId);
    return persistenceCapable;
  }

  /**
   * Same as the factory above, but with no object id. The key fields keep their defaults.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager)
  {
    SoftwareModificationJdo persistenceCapable = new SoftwareModificationJdo();
    persistenceCapable.jdoStateManager = stateManager;
    persistenceCapable.jdoFlags = 1;
    return persistenceCapable;
  }

  /**
   * Must equal the number of cases (0 to 46) in jdoReplaceField, jdoProvideField and jdoCopyField.
   * Adding a persistent field means updating this count and all three switches together.
   */
  protected static int jdoGetManagedFieldCount()
  {
      return 47;
  }

  /**
   * Stores a value handed in by the state manager into field number index. Numbering follows
   * field-name order in which upper-case names sort first: CDMSource_ is 0, guid_ is 13, version_
   * is 46. Any number outside 0 to 46 throws IllegalArgumentException.
   */
  public void jdoReplaceField(int index)
  {
    switch (index - SoftwareModificationJdo.jdoInheritedFieldCount) {
      case 0:
        CDMSource_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 1:
        CICategory_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 2:
        adminState_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 3:
        assetID_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 4:
        assetTag_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 5:
        bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 6:
        bidiFormat_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 7:
        cmdbSource_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 8:
        contextIp_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 9:
        createdBy_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 10:
        deleted_ = jdoStateManager.replacingBooleanField(this, index);
        return;
      case 11:
        description_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 12:
        displayName_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 13:
        guid_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 14:
        label_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 15:
        lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 16:
        lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, index);
        return;
      case 17:
        lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, index);
        return;
      case 18:
        lastModifiedBy_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 19:
        lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, index);
        return;
      case 20:
        level_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 21:
        lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 22:
        majorVersion_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 23:
        managedSystemName_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 24:
        manufacturerName_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 25:
        maxCompatibleLevel_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 26:
        maxCompatibleModifier_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 27:
        maxCompatibleRelease_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 28:
        maxCompatibleVersion_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 29:
        minCompatibleLevel_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 30:
        minCompatibleModifier_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 31:
        minCompatibleRelease_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 32:
        minCompatibleVersion_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 33:
        modifier_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 34:
        objectType_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 35:
        pk_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 36:
        primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, index);
        return;
      case 37:
        priority_ = jdoStateManager.replacingIntField(this, index);
        return;
      case 38:
        productId_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 39:
        productName_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 40:
        release_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 41:
        runId_ = jdoStateManager.replacingLongField(this, index);
        return;
      case 42:
        sourceToken_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 43:
        type_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 44:
        updateCriticality_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 45:
        versionString_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 46:
        version_ = jdoStateManager.replacingLongField(this, index);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Applies jdoReplaceField in array order. An invalid number stops the loop with the earlier
   * fields already replaced.
   */
  public void jdoReplaceFields(int fieldNumbers[])
  {
    for (int fieldNumbersIdx = 0; fieldNumbersIdx < fieldNumbers.length; fieldNumbersIdx++)
      jdoReplaceField(fieldNumbers[fieldNumbersIdx]);
  }

  /**
   * Hands the current value of field number index to the state manager. It uses the same numbering
   * as jdoReplaceField, so a case moved in one switch must move in the other.
   */
  public void jdoProvideField(int index)
  {
    switch (index - SoftwareModificationJdo.jdoInheritedFieldCount) {
      case 0:
        jdoStateManager.providedStringField(this, index, CDMSource_);
        return;
      case 1:
        jdoStateManager.providedStringField(this, index, CICategory_);
        return;
      case 2:
        jdoStateManager.providedObjectField(this, index, adminState_);
        return;
      case 3:
        jdoStateManager.providedStringField(this, index, assetID_);
        return;
      case 4:
        jdoStateManager.providedStringField(this, index, assetTag_);
        return;
      case 5:
        jdoStateManager.providedObjectField(this, index, bidiFlag_);
        return;
      case 6:
        jdoStateManager.providedStringField(this, index, bidiFormat_);
        return;
      case 7:
        jdoStateManager.providedStringField(this, index, cmdbSource_);
        return;
      case 8:
        jdoStateManager.providedStringField(this, index, contextIp_);
        return;
      case 9:
        jdoStateManager.providedStringField(this, index, createdBy_);
        return;
      case 10:
        jdoStateManager.providedBooleanField(this, index, deleted_);
        return;
      case 11:
        jdoStateManager.providedStringField(this, index, description_);
        return;
      case 12:
        jdoStateManager.providedStringField(this, index, displayName_);
        return;
      case 13:
        jdoStateManager.providedStringField(this, index, guid_);
        return;
      case 14:
        jdoStateManager.providedStringField(this, index, label_);
        return;
      case 15:
        jdoStateManager.providedObjectField(this, index, lastAuditState_);
        return;
      case 16:
        jdoStateManager.providedObjectField(this, index, lastAuditTime_);
        return;
      case 17:
        jdoStateManager.providedObjectField(this, index, lastLifecycleStateTime_);
        return;
      case 18:
        jdoStateManager.providedStringField(this, index, lastModifiedBy_);
        return;
      case 19:
        jdoStateManager.providedObjectField(this, index, lastModifiedTime_);
        return;
      case 20:
        jdoStateManager.providedObjectField(this, index, level_);
        return;
      case 21:
        jdoStateManager.providedObjectField(this, index, lifecycleState_);
        return;
      case 22:
        jdoStateManager.providedObjectField(this, index, majorVersion_);
        return;
      case 23:
        jdoStateManager.providedStringField(this, index, managedSystemName_);
        return;
      case 24:
        jdoStateManager.providedStringField(this, index, manufacturerName_);
        return;
      case 25:
        jdoStateManager.providedObjectField(this, index, maxCompatibleLevel_);
        return;
      case 26:
        jdoStateManager.providedObjectField(this, index, maxCompatibleModifier_);
        return;
      case 27:
        jdoStateManager.providedObjectField(this, index, maxCompatibleRelease_);
        return;
      case 28:
        jdoStateManager.providedObjectField(this, index, maxCompatibleVersion_);
        return;
      case 29:
        jdoStateManager.providedObjectField(this, index, minCompatibleLevel_);
        return;
      case 30:
        jdoStateManager.providedObjectField(this, index, minCompatibleModifier_);
        return;
      case 31:
        jdoStateManager.providedObjectField(this, index, minCompatibleRelease_);
        return;
      case 32:
        jdoStateManager.providedObjectField(this, index, minCompatibleVersion_);
        return;
      case 33:
        jdoStateManager.providedObjectField(this, index, modifier_);
        return;
      case 34:
        jdoStateManager.providedStringField(this, index, objectType_);
        return;
      case 35:
        jdoStateManager.providedStringField(this, index, pk_);
        return;
      case 36:
        jdoStateManager.providedObjectField(this, index, primaryOwner_);
        return;
      case 37:
        jdoStateManager.providedIntField(this, index, priority_);
        return;
      case 38:
        jdoStateManager.providedStringField(this, index, productId_);
        return;
      case 39:
        jdoStateManager.providedStringField(this, index, productName_);
        return;
      case 40:
        jdoStateManager.providedObjectField(this, index, release_);
        return;
      case 41:
        jdoStateManager.providedLongField(this, index, runId_);
        return;
      case 42:
        jdoStateManager.providedStringField(this, index, sourceToken_);
        return;
      case 43:
        jdoStateManager.providedStringField(this, index, type_);
        return;
      case 44:
        jdoStateManager.providedObjectField(this, index, updateCriticality_);
        return;
      case 45:
        jdoStateManager.providedStringField(this, index, versionString_);
        return;
      case 46:
        jdoStateManager.providedLongField(this, index, version_);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Applies jdoProvideField in array order. An invalid number stops the loop partway.
   */
  public void jdoProvideFields(int fieldNumbers[])
  {
    for (int fieldNumbersIdx = 0; fieldNumbersIdx < fieldNumbers.length; fieldNumbersIdx++)
      jdoProvideField(fieldNumbers[fieldNumbersIdx]);
  }

  /**
   * Copies one field from other using the shared numbering. References such as primaryOwner_ are
   * copied as is, so both instances then point to the same object.
   */
  protected void jdoCopyField(SoftwareModificationJdo other, int index)
  {
    switch (index - SoftwareModificationJdo.jdoInheritedFieldCount) {
      case 0:
        CDMSource_ = other.CDMSource_;
        return;
      case 1:
        CICategory_ = other.CICategory_;
        return;
      case 2:
        adminState_ = other.adminState_;
        return;
      case 3:
        assetID_ = other.assetID_;
        return;
      case 4:
        assetTag_ = other.assetTag_;
        return;
      case 5:
        bidiFlag_ = other.bidiFlag_;
        return;
      case 6:
        bidiFormat_ = other.bidiFormat_;
        return;
      case 7:
        cmdbSource_ = other.cmdbSource_;
        return;
      case 8:
        contextIp_ = other.contextIp_;
        return;
      case 9:
        createdBy_ = other.createdBy_;
        return;
      case 10:
        deleted_ = other.deleted_;
        return;
      case 11:
        description_ = other.description_;
        return;
      case 12:
        displayName_ = other.displayName_;
        return;
      case 13:
        guid_ = other.guid_;
        return;
      case 14:
        label_ = other.label_;
        return;
      case 15:
        lastAuditState_ = other.lastAuditState_;
        return;
      case 16:
        lastAuditTime_ = other.lastAuditTime_;
        return;
      case 17:
        lastLifecycleStateTime_ = other.lastLifecycleStateTime_;
        return;
      case 18:
        lastModifiedBy_ = other.lastModifiedBy_;
        return;
      case 19:
        lastModifiedTime_ = other.lastModifiedTime_;
        return;
      case 20:
        level_ = other.level_;
        return;
      case 21:
        lifecycleState_ = other.lifecycleState_;
        return;
      case 22:
        majorVersion_ = other.majorVersion_;
        return;
      case 23:
        managedSystemName_ = other.managedSystemName_;
        return;
      case 24:
        manufacturerName_ = other.manufacturerName_;
        return;
      case 25:
        maxCompatibleLevel_ = other.maxCompatibleLevel_;
        return;
      case 26:
        maxCompatibleModifier_ = other.maxCompatibleModifier_;
        return;
      case 27:
        maxCompatibleRelease_ = other.maxCompatibleRelease_;
        return;
      case 28:
        maxCompatibleVersion_ = other.maxCompatibleVersion_;
        return;
      case 29:
        minCompatibleLevel_ = other.minCompatibleLevel_;
        return;
      case 30:
        minCompatibleModifier_ = other.minCompatibleModifier_;
        return;
      case 31:
        minCompatibleRelease_ = other.minCompatibleRelease_;
        return;
      case 32:
        minCompatibleVersion_ = other.minCompatibleVersion_;
        return;
      case 33:
        modifier_ = other.modifier_;
        return;
      case 34:
        objectType_ = other.objectType_;
        return;
      case 35:
        pk_ = other.pk_;
        return;
      case 36:
        primaryOwner_ = other.primaryOwner_;
        return;
      case 37:
        priority_ = other.priority_;
        return;
      case 38:
        productId_ = other.productId_;
        return;
      case 39:
        productName_ = other.productName_;
        return;
      case 40:
        release_ = other.release_;
        return;
      case 41:
        runId_ = other.runId_;
        return;
      case 42:
        sourceToken_ = other.sourceToken_;
        return;
      case 43:
        type_ = other.type_;
        return;
      case 44:
        updateCriticality_ = other.updateCriticality_;
        return;
      case 45:
        versionString_ = other.versionString_;
        return;
      case 46:
        version_ = other.version_;
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Copies the listed fields from another instance of this class. A different type fails the cast
   * with ClassCastException.
   */
  public void jdoCopyFields(Object other, int fieldNumbers[])
  {
    SoftwareModificationJdo otherSoftwareModificationJdo = (SoftwareModificationJdo) other;
    // Both instances must be managed by the same state manager. This test runs first, so a
    // transient instance paired with a managed one throws IllegalArgumentException.
    if (otherSoftwareModificationJdo.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    // Reached only when both state managers match. Two transient instances therefore give
    // IllegalStateException.
    if (jdoStateManager == null)
      throw new IllegalStateException();
    for (int fieldNumbersIdx = 0; fieldNumbersIdx < fieldNumbers.length; fieldNumbersIdx++)
      jdoCopyField(otherSoftwareModificationJdo, fieldNumbers[fieldNumbersIdx]);
  }

  public PersistenceManager jdoGetPersistenceManager()
  {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getPersistenceManager(this);
  }

  public Object jdoGetObjectId()
  {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId()
  {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getTransactionalObjectId(this);
  }

  public boolean jdoIsDeleted()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isDirty(this);
  }

  public boolean jdoIsNew()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isTransactional(this);
  }

  /**
   * Lets the state manager load fields before this instance is serialized. Without a state manager
   * there is nothing to load.
   */
  public void jdoPreSerialize()
  {
    if (jdoStateManager == null)
    {
      return;
    } else
    {
      jdoStateManager.preSerialize(this);
      return;
    }
  }

  /**
   * Marks the named field changed so it is written at commit. On a transient instance the call is
   * ignored.
   */
  public void jdoMakeDirty(String fieldName)
  {
    if (jdoStateManager == null)
    {
      return;
    } else
    {
      jdoStateManager.makeDirty(this, fieldName);
      return;
    }
  }

  /**
   * Refreshes jdoFlags from the state manager. A transient instance keeps its current flags.
   */
  public void jdoReplaceFlags()
  {
    if (jdoStateManager == null)
    {
      return;
    } else
    {
      jdoFlags = jdoStateManager.replacingFlags(this);
      return;
    }
  }

  /**
   * Synchronized so two threads cannot install state managers at the same time.
   */
  public synchronized void jdoReplaceStateManager(StateManager stateManager)
    throws SecurityException
  {
    // Once the instance is managed, the current state manager decides the outcome. It returns the
    // manager that will be stored, which may refuse or keep itself.
    if (jdoStateManager != null)
    {
      jdoStateManager = jdoStateManager.replacingStateManager(this, stateManager);
      return;
    } else
    {
      // First assignment only: if a SecurityManager is installed, the caller needs
      // JDOPermission.SET_STATE_MANAGER or a SecurityException is thrown before anything is
      // stored.
      SecurityManager securityManager = System.getSecurityManager();
      if (securityManager != null)
        securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
      jdoStateManager = stateManager;
      return;
    }
  }

    @Override
    public void jdoCopyKeyFieldsToObjectId( ObjectIdFieldSupplier fs, Object oid ) {
        // oid must be a SoftwareModificationJdoKey; any other id type fails here with a
        // ClassCastException before anything is copied.
        final SoftwareModificationJdoKey o = (SoftwareModificationJdoKey) oid;
        // The offset 35 must equal pk_'s field number. With the same base, a wrong offset makes
        // the supplier return some other managed field as the key.
        int n = jdoInheritedFieldCount + 35;
        // The supplier gives the key value by field number, not by name. The id is filled from
        // whatever the supplier holds for that number, not from this instance's pk_.
        o.pk_ = fs.fetchStringField( n );
    }

    @Override
    public void jdoCopyKeyFieldsToObjectId( Object oid ) {
        final SoftwareModificationJdoKey o = (SoftwareModificationJdoKey) oid;
        // This copies the reference held in pk_ into the id, with no state-manager check. A null
        // pk_ gives an id with a null key.
        o.pk_ = pk_;
    }

    @Override
    public void jdoCopyKeyFieldsFromObjectId( ObjectIdFieldConsumer fc, Object oid ) {
        final SoftwareModificationJdoKey o = (SoftwareModificationJdoKey) oid;
        // This uses the same number as the supplier variant, so that a round trip through the
        // consumer and the supplier lands on the same field.
        int n = jdoInheritedFieldCount + 35;
        fc.storeStringField( n, o.pk_ );
    }

    public void jdoCopyKeyFieldsFromObjectId( Object oid ) {
        SoftwareModificationJdoKey o = (SoftwareModificationJdoKey) oid;
        // The key is written straight into the field, bypassing the state manager, so this change
        // is not tracked the way the jdoSet helpers track changes.
        pk_ = o.pk_;
    }

    /**
     * The parameter shadows the pk_ field. The new id takes the argument, not this instance's key.
     */
    public Object jdoNewObjectIdInstance( String pk_ ) {
        return new SoftwareModificationJdoKey( pk_ );
    }

    /**
     * This returns an id whose key is left unset, for callers that fill it afterwards through
     * jdoCopyKeyFieldsToObjectId.
     */
    public Object jdoNewObjectIdInstance() {
        return new SoftwareModificationJdoKey();
    }

    /**
     * The field offsets follow name order, with upper-case names first: CDMSource_ 0, CICategory_
     * 1, adminState_ 2, and so on. Adding or renaming a field shifts every later number.
     */
    public static final String jdoGetCDMSource_( SoftwareModificationJdo x ) {
        // A negative flag still allows a direct read, so this test is <= 0, unlike the == 0 test
        // in the setters.
        if (x.jdoFlags <= 0) { return x.CDMSource_;
        }
        // A non-zero flag with no state manager is still treated as plain access rather than an
        // error.
        if (x.jdoStateManager == null) { return x.CDMSource_;
        }
        int n= jdoInheritedFieldCount + 0;
        // A field the state manager reports as loaded is returned from the instance without a
        // further call.
        if (x.jdoStateManager.isLoaded( x, n)) { return x.CDMSource_;
        }
        // The current field value is passed along, and the state manager returns the value to use.
        // The result is returned without being stored here.
        return (java.lang.String) x.jdoStateManager.getStringField( x, n, x.CDMSource_);
    }

    public static final void jdoSetCDMSource_(SoftwareModificationJdo x, java.lang.String y) {
        // A negative flag does not qualify here, so a read-only flag still sends the write through
        // the state manager.
        if (x.jdoFlags == 0) { x.CDMSource_ = y;return;}
        if (x.jdoStateManager == null) { x.CDMSource_ = y;return;}
        int n= jdoInheritedFieldCount + 0;
        // The field is not assigned in this path. The state manager receives the old and new
        // values and is responsible for the update and for change tracking.
        x.jdoStateManager.setStringField( x, n, x.CDMSource_, y);
    }

    public static final String jdoGetCICategory_( SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.CICategory_;
        }
        if (x.jdoStateManager == null) { return x.CICategory_;
        }
        int n= jdoInheritedFieldCount + 1;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.CICategory_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField( x, n, x.CICategory_);
    }

    public static final void jdoSetCICategory_( SoftwareModificationJdo x, java.lang.String y ) {
        if (x.jdoFlags == 0) { x.CICategory_ = y;return;}
        if (x.jdoStateManager == null) { x.CICategory_ = y;return;}
        int n= jdoInheritedFieldCount + 1;
        x.jdoStateManager.setStringField( x, n, x.CICategory_, y);
    }

    /**
     * Boxed types such as Integer and Long go through the object-field calls; only String and
     * primitive fields have typed calls.
     */
    public static final Integer jdoGetadminState_( SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.adminState_;
        }
        if (x.jdoStateManager == null) { return x.adminState_;
        }
        int n= jdoInheritedFieldCount + 2;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.adminState_;
        }
        // The cast relies on the state manager returning an Integer for this field number. Any
        // other type fails with a ClassCastException here.
        return (java.lang.Integer) x.jdoStateManager.getObjectField( x, n, x.adminState_);
    }

    public static final void jdoSetadminState_( SoftwareModificationJdo x, java.lang.Integer y) {
        if (x.jdoFlags == 0) { x.adminState_ = y;return;}
        if (x.jdoStateManager == null) { x.adminState_ = y;return;}
        int n= jdoInheritedFieldCount + 2;
        x.jdoStateManager.setObjectField( x, n, x.adminState_, y);
    }

    public static final String jdoGetassetID_( SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.assetID_;
        }
        if (x.jdoStateManager == null) { return x.assetID_;
        }
        int n= jdoInheritedFieldCount + 3;
        if (x.jdoStateManager.isLoaded(x, n)) { return x.assetID_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField( x, n, x.assetID_);
    }

    public static final void jdoSetassetID_(SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.assetID_ = y;return;}
        if (x.jdoStateManager == null) { x.assetID_ = y;return;}
        int n= jdoInheritedFieldCount + 3;
        x.jdoStateManager.setStringField(x, n, x.assetID_, y);
    }

    public static final String jdoGetassetTag_(SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.assetTag_;
        }
        if (x.jdoStateManager == null) { return x.assetTag_;
        }
        int n= jdoInheritedFieldCount + 4;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.assetTag_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField( x, n, x.assetTag_);
    }

    public static final void jdoSetassetTag_(SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.assetTag_ = y;return;}
        if (x.jdoStateManager == null) { x.assetTag_ = y;return;}
        int n= jdoInheritedFieldCount + 4;
        x.jdoStateManager.setStringField( x, n, x.assetTag_, y);
    }

    public static final Integer jdoGetbidiFlag_(SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.bidiFlag_;
        }
        if (x.jdoStateManager == null) { return x.bidiFlag_;
        }
        int n= jdoInheritedFieldCount + 5;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.bidiFlag_;
        }
        return (java.lang.Integer) x.jdoStateManager.getObjectField( x, n, x.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(SoftwareModificationJdo x, java.lang.Integer y) {
        if (x.jdoFlags == 0) { x.bidiFlag_ = y;return;}
        if (x.jdoStateManager == null) { x.bidiFlag_ = y;return;}
        int n= jdoInheritedFieldCount + 5;
        x.jdoStateManager.setObjectField(x, n, x.bidiFlag_, y);
    }

    public static final String jdoGetbidiFormat_(SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.bidiFormat_;
        }
        if (x.jdoStateManager == null) { return x.bidiFormat_;
        }
        int n= jdoInheritedFieldCount + 6;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.bidiFormat_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField(x, n, x.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.bidiFormat_ = y;return;}
        if (x.jdoStateManager == null) { x.bidiFormat_ = y;return;}
        int n= jdoInheritedFieldCount + 6;
        x.jdoStateManager.setStringField(x, n, x.bidiFormat_, y);
    }

    public static final String jdoGetcmdbSource_(SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.cmdbSource_;
        }
        if (x.jdoStateManager == null) { return x.cmdbSource_;
        }
        int n= jdoInheritedFieldCount + 7;
        if (x.jdoStateManager.isLoaded(x, n)) { return x.cmdbSource_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField(x, n, x.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.cmdbSource_ = y;return;}
        if (x.jdoStateManager == null) { x.cmdbSource_ = y;return;}
        int n= jdoInheritedFieldCount + 7;
        x.jdoStateManager.setStringField( x, n, x.cmdbSource_, y);
    }

    public static final String jdoGetcontextIp_( SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.contextIp_;
        }
        if (x.jdoStateManager == null) { return x.contextIp_;
        }
        int n= jdoInheritedFieldCount + 8;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.contextIp_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField(x, n, x.contextIp_);
    }

    public static final void jdoSetcontextIp_(SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.contextIp_ = y;return;}
        if (x.jdoStateManager == null) { x.contextIp_ = y;return;}
        int n= jdoInheritedFieldCount + 8;
        x.jdoStateManager.setStringField(x, n, x.contextIp_, y);
    }

    public static final String jdoGetcreatedBy_(SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.createdBy_;
        }
        if (x.jdoStateManager == null) { return x.createdBy_;
        }
        int n= jdoInheritedFieldCount + 9;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.createdBy_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField(x, n, x.createdBy_);
    }

    public static final void jdoSetcreatedBy_( SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.createdBy_ = y;return;}
        if (x.jdoStateManager == null) { x.createdBy_ = y;return;}
        int n= jdoInheritedFieldCount + 9;
        x.jdoStateManager.setStringField( x, n, x.createdBy_, y);
    }

    /**
     * The boolean field uses the typed boolean calls, so no boxing happens and an unset field
     * reads as false.
     */
    public static final boolean jdoGetdeleted_( SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.deleted_;
        }
        if (x.jdoStateManager == null) { return x.deleted_;
        }
        int n= jdoInheritedFieldCount + 10;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.deleted_;
        }
        return (boolean) x.jdoStateManager.getBooleanField(x, n, x.deleted_);
    }

    public static final void jdoSetdeleted_(SoftwareModificationJdo x, boolean y) {
        if (x.jdoFlags == 0) { x.deleted_ = y;return;}
        if (x.jdoStateManager == null) { x.deleted_ = y;return;}
        int n= jdoInheritedFieldCount + 10;
        x.jdoStateManager.setBooleanField(x, n, x.deleted_, y);
    }

    public static final String jdoGetdescription_( SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.description_;
        }
        if (x.jdoStateManager == null) { return x.description_;
        }
        int n= jdoInheritedFieldCount + 11;
        if (x.jdoStateManager.isLoaded(x, n)) { return x.description_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField( x, n, x.description_);
    }

    public static final void jdoSetdescription_( SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.description_ = y;return;}
        if (x.jdoStateManager == null) { x.description_ = y;return;}
        int n= jdoInheritedFieldCount + 11;
        x.jdoStateManager.setStringField(x, n, x.description_, y);
    }

    public static final String jdoGetdisplayName_( SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.displayName_;
        }
        if (x.jdoStateManager == null) { return x.displayName_;
        }
        int n= jdoInheritedFieldCount + 12;
        if (x.jdoStateManager.isLoaded(x, n)) { return x.displayName_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField(x, n, x.displayName_);
    }

    public static final void jdoSetdisplayName_( SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.displayName_ = y;return;}
        if (x.jdoStateManager == null) { x.displayName_ = y;return;}
        int n= jdoInheritedFieldCount + 12;
        x.jdoStateManager.setStringField( x, n, x.displayName_, y);
    }

    public static final java.lang.String jdoGetguid_( SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.guid_;
        }
        if (x.jdoStateManager == null) { return x.guid_;
        }
        int n= jdoInheritedFieldCount + 13;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.guid_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField( x, n, x.guid_);
    }

    public static final void jdoSetguid_( SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.guid_ = y;return;}
        if (x.jdoStateManager == null) { x.guid_ = y;return;}
        int n= jdoInheritedFieldCount + 13;
        x.jdoStateManager.setStringField( x, n, x.guid_, y);
    }

    public static final java.lang.String jdoGetlabel_(SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.label_;
        }
        if (x.jdoStateManager == null) { return x.label_;
        }
        int n= jdoInheritedFieldCount + 14;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.label_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField( x, n, x.label_);
    }

    public static final void jdoSetlabel_( SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.label_ = y;return;}
        if (x.jdoStateManager == null) { x.label_ = y;return;}
        int n= jdoInheritedFieldCount + 14;
        x.jdoStateManager.setStringField( x, n, x.label_, y);
    }

    public static final java.lang.Integer jdoGetlastAuditState_( SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.lastAuditState_;
        }
        if (x.jdoStateManager == null) { return x.lastAuditState_;
        }
        int n= jdoInheritedFieldCount + 15;
        if (x.jdoStateManager.isLoaded(x, n)) { return x.lastAuditState_;
        }
        return (java.lang.Integer) x.jdoStateManager.getObjectField(x, n, x.lastAuditState_);
    }

    public static final void jdoSetlastAuditState_( SoftwareModificationJdo x, java.lang.Integer y) {
        if (x.jdoFlags == 0) { x.lastAuditState_ = y;return;}
        if (x.jdoStateManager == null) { x.lastAuditState_ = y;return;}
        int n= jdoInheritedFieldCount + 15;
        x.jdoStateManager.setObjectField(x, n, x.lastAuditState_, y);
    }

    public static final java.lang.Long jdoGetlastAuditTime_( SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.lastAuditTime_;
        }
        if (x.jdoStateManager == null) { return x.lastAuditTime_;
        }
        int n= jdoInheritedFieldCount + 16;
        if (x.jdoStateManager.isLoaded(x, n)) { return x.lastAuditTime_;
        }
        return (java.lang.Long) x.jdoStateManager.getObjectField(x, n, x.lastAuditTime_);
    }

    public static final void jdoSetlastAuditTime_( SoftwareModificationJdo x, java.lang.Long y) {
        if (x.jdoFlags == 0) { x.lastAuditTime_ = y;return;}
        if (x.jdoStateManager == null) { x.lastAuditTime_ = y;return;}
        int n= jdoInheritedFieldCount + 16;
        x.jdoStateManager.setObjectField(x, n, x.lastAuditTime_, y);
    }

    /**
     * lastLifecycleStateTime_ has the highest offset used by these helpers, 17. pk_ is still
     * numbered 35.
     */
    public static final java.lang.Long jdoGetlastLifecycleStateTime_(SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.lastLifecycleStateTime_;
        }
        if (x.jdoStateManager == null) { return x.lastLifecycleStateTime_;
        }
        int n= jdoInheritedFieldCount + 17;
        if (x.jdoStateManager.isLoaded(x, n)) { return x.lastLifecycleStateTime_;
        }
        return (java.lang.Long) x.jdoStateManager.getObjectField(x, n, x.lastLifecycleStateTime_);
    }

    /**
     * A direct write happens only when the flags are exactly 0. Any other flag value routes
     * through the state manager, which gets both the old and the new value so it can track the
     * change. A null jdo throws NullPointerException at the first field access.
     */
    public static final void jdoSetlastLifecycleStateTime_(SoftwareModificationJdo jdo, Long val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.lastLifecycleStateTime_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.lastLifecycleStateTime_ = val;
      return;
    }
    // This is offset 17. The state manager is responsible for storing val, so the field is not
    // assigned in this branch.
    sm.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.lastLifecycleStateTime_, val);
  }

  /**
   * Reads return the field directly when the flags are 0 or negative. Otherwise the state manager
   * is consulted, but only for a field it reports as not loaded.
   */
  public static final String jdoGetlastModifiedBy_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.lastModifiedBy_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.lastModifiedBy_;
    // Skipping the call for a loaded field keeps the common read cheap. For an unloaded field, the
    // state manager returns the value to use, with the current field value passed as the fallback.
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 18))
      return jdo.lastModifiedBy_;
    return sm.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedBy_);
  }

  /**
   * This follows the same rule as the other setters but uses the String variant of the state
   * manager call for offset 18.
   */
  public static final void jdoSetlastModifiedBy_(SoftwareModificationJdo jdo, String val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.lastModifiedBy_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.lastModifiedBy_ = val;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedBy_, val);
  }

  public static final Long jdoGetlastModifiedTime_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.lastModifiedTime_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.lastModifiedTime_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 19))
      return jdo.lastModifiedTime_;
    // The cast throws ClassCastException if the state manager returns anything other than a Long
    // for offset 19. A null result passes the cast and is returned as null.
    return ((Long)(sm.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastModifiedTime_)));
  }

  public static final void jdoSetlastModifiedTime_(SoftwareModificationJdo jdo, Long val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.lastModifiedTime_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.lastModifiedTime_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastModifiedTime_, val);
  }

  /**
   * The accessors below repeat the same pattern. Only the field, its offset and the typed state
   * manager call differ, and each getter and setter pair must use the same offset.
   */
  public static final Integer jdoGetlevel_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.level_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.level_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 20))
      return jdo.level_;
    // The Integer cast has the same rule as the Long getter: a wrong type throws and null passes
    // through.
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 20, jdo.level_)));
  }

  public static final void jdoSetlevel_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.level_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.level_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 20, jdo.level_, val);
  }

  public static final Integer jdoGetlifecycleState_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.lifecycleState_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.lifecycleState_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 21))
      return jdo.lifecycleState_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lifecycleState_)));
  }

  public static final void jdoSetlifecycleState_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.lifecycleState_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.lifecycleState_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lifecycleState_, val);
  }

  public static final Integer jdoGetmajorVersion_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.majorVersion_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.majorVersion_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 22))
      return jdo.majorVersion_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 22, jdo.majorVersion_)));
  }

  public static final void jdoSetmajorVersion_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.majorVersion_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.majorVersion_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 22, jdo.majorVersion_, val);
  }

  /**
   * String fields use getStringField and setStringField rather than the object variants, so no
   * cast is needed.
   */
  public static final String jdoGetmanagedSystemName_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.managedSystemName_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.managedSystemName_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 23))
      return jdo.managedSystemName_;
    return sm.getStringField(jdo, jdoInheritedFieldCount + 23, jdo.managedSystemName_);
  }

  public static final void jdoSetmanagedSystemName_(SoftwareModificationJdo jdo, String val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.managedSystemName_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.managedSystemName_ = val;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.managedSystemName_, val);
  }

  public static final String jdoGetmanufacturerName_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.manufacturerName_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.manufacturerName_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 24))
      return jdo.manufacturerName_;
    return sm.getStringField(jdo, jdoInheritedFieldCount + 24, jdo.manufacturerName_);
  }

  public static final void jdoSetmanufacturerName_(SoftwareModificationJdo jdo, String val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.manufacturerName_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.manufacturerName_ = val;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.manufacturerName_, val);
  }

  public static final Integer jdoGetmaxCompatibleLevel_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.maxCompatibleLevel_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.maxCompatibleLevel_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 25))
      return jdo.maxCompatibleLevel_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 25, jdo.maxCompatibleLevel_)));
  }

  public static final void jdoSetmaxCompatibleLevel_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.maxCompatibleLevel_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.maxCompatibleLevel_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.maxCompatibleLevel_, val);
  }

  public static final Integer jdoGetmaxCompatibleModifier_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.maxCompatibleModifier_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.maxCompatibleModifier_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 26))
      return jdo.maxCompatibleModifier_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 26, jdo.maxCompatibleModifier_)));
  }

  public static final void jdoSetmaxCompatibleModifier_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.maxCompatibleModifier_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.maxCompatibleModifier_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 26, jdo.maxCompatibleModifier_, val);
  }

  public static final Integer jdoGetmaxCompatibleRelease_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.maxCompatibleRelease_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.maxCompatibleRelease_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 27))
      return jdo.maxCompatibleRelease_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 27, jdo.maxCompatibleRelease_)));
  }

  public static final void jdoSetmaxCompatibleRelease_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.maxCompatibleRelease_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.maxCompatibleRelease_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 27, jdo.maxCompatibleRelease_, val);
  }

  public static final Integer jdoGetmaxCompatibleVersion_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.maxCompatibleVersion_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.maxCompatibleVersion_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 28))
      return jdo.maxCompatibleVersion_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 28, jdo.maxCompatibleVersion_)));
  }

  public static final void jdoSetmaxCompatibleVersion_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.maxCompatibleVersion_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.maxCompatibleVersion_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 28, jdo.maxCompatibleVersion_, val);
  }

  public static final Integer jdoGetminCompatibleLevel_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.minCompatibleLevel_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.minCompatibleLevel_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 29))
      return jdo.minCompatibleLevel_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 29, jdo.minCompatibleLevel_)));
  }

  public static final void jdoSetminCompatibleLevel_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.minCompatibleLevel_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
     {
      jdo.minCompatibleLevel_ = val;
       return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 29, jdo.minCompatibleLevel_, val);
  }

  public static final Integer jdoGetminCompatibleModifier_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.minCompatibleModifier_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.minCompatibleModifier_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 30))
      return jdo.minCompatibleModifier_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 30, jdo.minCompatibleModifier_)));
  }

  public static final void jdoSetminCompatibleModifier_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.minCompatibleModifier_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.minCompatibleModifier_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 30, jdo.minCompatibleModifier_, val);
  }

  public static final Integer jdoGetminCompatibleRelease_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.minCompatibleRelease_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.minCompatibleRelease_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 31))
      return jdo.minCompatibleRelease_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 31, jdo.minCompatibleRelease_)));
  }

  public static final void jdoSetminCompatibleRelease_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.minCompatibleRelease_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
     if (sm == null)
    {
       jdo.minCompatibleRelease_ = val;
       return;
     }
     sm.setObjectField(jdo, jdoInheritedFieldCount + 31, jdo.minCompatibleRelease_, val);
  }

  public static final Integer jdoGetminCompatibleVersion_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.minCompatibleVersion_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.minCompatibleVersion_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 32))
      return jdo.minCompatibleVersion_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 32, jdo.minCompatibleVersion_)));
  }

  public static final void jdoSetminCompatibleVersion_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.minCompatibleVersion_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
       jdo.minCompatibleVersion_ = val;
       return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 32, jdo.minCompatibleVersion_, val);
  }

  public static final Integer jdoGetmodifier_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.modifier_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.modifier_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 33))
      return jdo.modifier_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 33, jdo.modifier_)));
  }

  public static final void jdoSetmodifier_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.modifier_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.modifier_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 33, jdo.modifier_, val);
  }

  /**
   * Offset 34 is the highest offset used by this class.
   */
  public static final String jdoGetobjectType_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.objectType_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.objectType_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 34))
      return jdo.objectType_;
    return sm.getStringField(jdo, jdoInheritedFieldCount + 34, jdo.objectType_);
  }

    // Field accessors: read and write directly unless a state manager tracks the field.
    public final static void jdoSetobjectType_(SoftwareModificationJdo fo, String v) {
        // Zero flags let the write go straight to the field. Any other value falls through to the
        // state manager, if one is attached, which is given both the old and the new value.
        if (fo.jdoFlags == 0) {
            fo.objectType_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.objectType_ = v;
        } else {
            fo.jdoStateManager.setStringField(fo, jdoInheritedFieldCount + 34, fo.objectType_, v);
        }
    }

    /**
     * Unlike the other getters, this one never consults the state manager or the flags.
     */
    public final static String jdoGetpk_(SoftwareModificationJdo fo) {
        return fo.pk_;
    }

    /**
     * Ignores jdoFlags. With a state manager attached, every write goes through it.
     */
    public final static void jdoSetpk_(SoftwareModificationJdo fo, String v) {
        if (fo.jdoStateManager == null) {
            fo.pk_ = v;
        } else {
            fo.jdoStateManager.setStringField(fo, jdoInheritedFieldCount + 35, fo.pk_, v);
        }
    }

    /**
     * Ignores jdoFlags. The state manager is asked only while the reference is not loaded, and its
     * result is returned without being stored here by this method.
     */
    public final static OrganizationalEntityJdo jdoGetprimaryOwner_(SoftwareModificationJdo fo) {
        if (fo.jdoStateManager == null) {
            return fo.primaryOwner_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 36)) {
            return fo.primaryOwner_;
        } else {
            return (OrganizationalEntityJdo) fo.jdoStateManager.getObjectField(fo, jdoInheritedFieldCount + 36, fo.primaryOwner_);
        }
    }

    public final static void jdoSetprimaryOwner_(SoftwareModificationJdo fo, OrganizationalEntityJdo v) {
        if (fo.jdoStateManager == null) {
            fo.primaryOwner_ = v;
        } else {
            fo.jdoStateManager.setObjectField(fo, jdoInheritedFieldCount + 36, fo.primaryOwner_, v);
        }
    }

    public final static int jdoGetpriority_(SoftwareModificationJdo fo) {
        // Flags of zero or below let the read skip the state manager. Otherwise the stored value
        // is used only once the manager reports the field loaded; if not, the manager supplies it.
        // Setters test for exactly zero, so a negative flag value reads directly but writes
        // through the manager.
        if (fo.jdoFlags <= 0) {
            return fo.priority_;
        } else if (fo.jdoStateManager == null) {
            return fo.priority_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 37)) {
            return fo.priority_;
        } else {
            return fo.jdoStateManager.getIntField(fo, jdoInheritedFieldCount + 37, fo.priority_);
        }
    }

    public final static void jdoSetpriority_(SoftwareModificationJdo fo, int v) {
        if (fo.jdoFlags == 0) {
            fo.priority_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.priority_ = v;
        } else {
            fo.jdoStateManager.setIntField(fo, jdoInheritedFieldCount + 37, fo.priority_, v);
        }
    }

    public final static String jdoGetproductId_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.productId_;
        } else if (fo.jdoStateManager == null) {
            return fo.productId_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 38)) {
            return fo.productId_;
        } else {
            return (String) fo.jdoStateManager.getStringField(fo, jdoInheritedFieldCount + 38, fo.productId_);
        }
    }

    public final static void jdoSetproductId_(SoftwareModificationJdo fo, String v) {
        if (fo.jdoFlags == 0) {
            fo.productId_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.productId_ = v;
        } else {
            fo.jdoStateManager.setStringField(fo, jdoInheritedFieldCount + 38, fo.productId_, v);
        }
    }

    public final static String jdoGetproductName_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.productName_;
        } else if (fo.jdoStateManager == null) {
            return fo.productName_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 39)) {
            return fo.productName_;
        } else {
            return (String) fo.jdoStateManager.getStringField(fo, jdoInheritedFieldCount + 39, fo.productName_);
        }
    }

    public final static void jdoSetproductName_(SoftwareModificationJdo fo, String v) {
        if (fo.jdoFlags == 0) {
            fo.productName_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.productName_ = v;
        } else {
            fo.jdoStateManager.setStringField(fo, jdoInheritedFieldCount + 39, fo.productName_, v);
        }
    }

    public final static Integer jdoGetrelease_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.release_;
        } else if (fo.jdoStateManager == null) {
            return fo.release_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 40)) {
            return fo.release_;
        } else {
            return (Integer) fo.jdoStateManager.getObjectField(fo, jdoInheritedFieldCount + 40, fo.release_);
        }
    }

    public final static void jdoSetrelease_(SoftwareModificationJdo fo, Integer v) {
        if (fo.jdoFlags == 0) {
            fo.release_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.release_ = v;
        } else {
            fo.jdoStateManager.setObjectField(fo, jdoInheritedFieldCount + 40, fo.release_, v);
        }
    }

    public final static long jdoGetrunId_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.runId_;
        } else if (fo.jdoStateManager == null) {
            return fo.runId_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 41)) {
            return fo.runId_;
        } else {
            return fo.jdoStateManager.getLongField(fo, jdoInheritedFieldCount + 41, fo.runId_);
        }
    }

    public final static void jdoSetrunId_(SoftwareModificationJdo fo, long v) {
        if (fo.jdoFlags == 0) {
            fo.runId_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.runId_ = v;
        } else {
            fo.jdoStateManager.setLongField(fo, jdoInheritedFieldCount + 41, fo.runId_, v);
        }
    }

    public final static String jdoGetsourceToken_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.sourceToken_;
        } else if (fo.jdoStateManager == null) {
            return fo.sourceToken_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 42)) {
            return fo.sourceToken_;
        } else {
            return (String) fo.jdoStateManager.getStringField(fo, jdoInheritedFieldCount + 42, fo.sourceToken_);
        }
    }

    public final static void jdoSetsourceToken_(SoftwareModificationJdo fo, String v) {
        if (fo.jdoFlags == 0) {
            fo.sourceToken_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.sourceToken_ = v;
        } else {
            fo.jdoStateManager.setStringField(fo, jdoInheritedFieldCount + 42, fo.sourceToken_, v);
        }
    }

    public final static String jdoGettype_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.type_;
        } else if (fo.jdoStateManager == null) {
            return fo.type_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 43)) {
            return fo.type_;
        } else {
            return (String) fo.jdoStateManager.getStringField(fo, jdoInheritedFieldCount + 43, fo.type_);
        }
    }

    public final static void jdoSettype_(SoftwareModificationJdo fo, String v) {
        if (fo.jdoFlags == 0) {
            fo.type_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.type_ = v;
        } else {
            fo.jdoStateManager.setStringField(fo, jdoInheritedFieldCount + 43, fo.type_, v);
        }
    }

    public final static Integer jdoGetupdateCriticality_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.updateCriticality_;
        } else if (fo.jdoStateManager == null) {
            return fo.updateCriticality_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 44)) {
            return fo.updateCriticality_;
        } else {
            return (Integer) fo.jdoStateManager.getObjectField(fo, jdoInheritedFieldCount + 44, fo.updateCriticality_);
        }
    }

    public final static void jdoSetupdateCriticality_(SoftwareModificationJdo fo, Integer v) {
        if (fo.jdoFlags == 0) {
            fo.updateCriticality_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.updateCriticality_ = v;
        } else {
            fo.jdoStateManager.setObjectField(fo, jdoInheritedFieldCount + 44, fo.updateCriticality_, v);
        }
    }

    public final static String jdoGetversionString_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.versionString_;
        } else if (fo.jdoStateManager == null) {
            return fo.versionString_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 45)) {
            return fo.versionString_;
        } else {
            return (String) fo.jdoStateManager.getStringField(fo, jdoInheritedFieldCount + 45, fo.versionString_);
        }
    }

    public final static void jdoSetversionString_(SoftwareModificationJdo fo, String v) {
        if (fo.jdoFlags == 0) {
            fo.versionString_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.versionString_ = v;
        } else {
            fo.jdoStateManager.setStringField(fo, jdoInheritedFieldCount + 45, fo.versionString_, v);
        }
    }

    public final static long jdoGetversion_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.version_;
        } else if (fo.jdoStateManager == null) {
            return fo.version_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 46)) {
            return fo.version_;
        } else {
            return fo.jdoStateManager.getLongField(fo, jdoInheritedFieldCount + 46, fo.version_);
        }
    }

    public final static void jdoSetversion_(SoftwareModificationJdo fo, long v) {
        if (fo.jdoFlags == 0) {
            fo.version_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.version_ = v;
        } else {
            fo.jdoStateManager.setLongField(fo, jdoInheritedFieldCount + 46, fo.version_, v);
        }
    }

    private void writeObject(java.io.ObjectOutputStream oos)
            throws IOException {
        // Must run before the default write. In JDO this lets the state manager load the
        // persistent fields first; writing before it could serialize fields that were never
        // loaded.
        jdoPreSerialize();
        oos.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream ois)
            throws IOException, ClassNotFoundException {
        // Restores only the non-transient fields. The copy starts with no state manager and zero
        // flags, so later accessor calls touch its fields directly.
        ois.defaultReadObject();

    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(SoftwareModification obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
