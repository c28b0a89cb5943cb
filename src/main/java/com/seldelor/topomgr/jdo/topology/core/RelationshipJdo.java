package com.seldelor.topomgr.jdo.topology.core;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.util.ArrayList;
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
 * Persistent form of a Relationship. The type together with the source and target guids is what
 * the lookups below match on. Every accessor goes through the JDO state manager. persistJdo and
 * updateJdoByObj turn an incoming Relationship into updates queued in a JdoUpdateMap.
 */
public class RelationshipJdo
extends BaseJdo
implements PersistenceCapable, Relationship
{
	/**
	* Log4j Logger.
	*/
	private static Logger log_ = LogFactory.getLogger(RelationshipJdo.class);

	// Object class name.For child class override this field. Child class should
	// have same name as Model class.
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.core.Relationship";


    /**
     * Public fields. An assignment made outside the jdoSet accessors is not reported to the state
     * manager.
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

    public Boolean generated_;

    public String type_;

    public String source_;

    public String target_;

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

	/**
	 * Private and never assigned here, so it stays 0 and this class's field indexes start at 0.
	 */
	private static int jdoInheritedFieldCount;

	private static String[] jdoFieldNames;

	private static Class[] jdoFieldTypes;

	private static byte[] jdoFieldFlags;

	private static Class jdoPersistenceCapableSuperclass;

	/**
	 * Transient, so a serialized copy carries no state manager.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * 0 after construction or deserialization, which makes every accessor use the field directly.
	 * jdoNewInstance sets it to 1.
	 */
	protected transient byte jdoFlags;

	static Class stringClass;

	static Class integerClass;

	static Class byteArrayClass;

	static Class booleanClass;

	static Class longClass;

	static Class relationshipJdoClass;

	private static final long serialVersionUID = 3840260581191611918L;

	static {
		// Field names in alphabetical order. A field's position here, plus jdoInheritedFieldCount,
		// is the absolute index used by every switch and accessor below. Example: pk_ is at 18,
		// the number jdoCopyKeyFieldsToObjectId uses. Adding or reordering a field means
		// renumbering all of them and changing jdoGetManagedFieldCount.
		jdoFieldNames = new String[] {
			"CDMSource_",
			"adminState_",
			"attrPrios_",
			"bidiFlag_",
			"bidiFormat_",
			"cmdbSource_",
			"contextIp_",
			"createdBy_",
			"deleted_",
			"description_",
			"displayName_",
			"extendedAttributes_",
			"generated_",
			"guid_",
			"label_",
			"lastModifiedBy_",
			"lastModifiedTime_",
			"objectType_",
			"pk_",
			"priority_",
			"runId_",
			"sourceToken_",
			"source_",
			"target_",
			"type_",
			"version_"};


		// Entry i is the type of jdoFieldNames[i]. Primitive types use .class, and the wrapper
		// classes are looked up once and cached in the static Class fields.
		jdoFieldTypes = new Class[] {
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			(integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")),
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			(integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")),
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			boolean.class,
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			(byteArrayClass != null) ? byteArrayClass : (byteArrayClass = classForName("[B")),
			(booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean")),
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			int.class,
			long.class,
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
			long.class};


		// Entry i holds the JDO flags for jdoFieldNames[i]. Entries 11, extendedAttributes_, and
		// 18, pk_, differ from the rest, and so do the accessors for those two fields.
		jdoFieldFlags = new byte[] {
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			21,
			26,
			21,
			21,
			21,
			21,
			21,
			21,
			24,
			21,
			21,
			21,
			21,
			21,
			21,
			21};


		// Runs once when the class is initialized. It hands the runtime a default instance to
		// create new ones from. jdoPersistenceCapableSuperclass is never assigned in this class,
		// so it is passed as null.
		JDOImplHelper.registerClass(((relationshipJdoClass != null) ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new RelationshipJdo());

	}

	/**
	 * Returns the name of the class used to create this object. See {@link ModelObject#getClassName()}
	 * @return   The name of the class.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Base constructor.   Generates unique ID used for guid and primary key.
	 * @param guid guid of the object referenced by this jdo.
	 * @param ctx The TopologyActionContext for this request.
	 */
	public RelationshipJdo(Guid guid, TopologyActionContext ctx) {
		jdoSetattrPrios_(this, null);
		// Any failure below, for example a missing request context, is logged and swallowed. The
		// jdo can then come back with guid, pk or other fields unset.
		try {
			// generate a guid when none is given
			if (guid == null) {
				// A null guid gets a freshly generated id.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// pk is derived from the guid and the request's version. getGuid here reads back the
			// value set just above.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular user's session name is recorded. Anything else, including having no
			// session, records "system". lastModifiedBy starts out equal to createdBy.
			if((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Default constructor
	 */
	public RelationshipJdo() {
		// The JDO runtime also uses this constructor, through registerClass and jdoNewInstance. It
		// sets no guid and no pk.
		jdoSetattrPrios_(this, null);
		 // Set cache
		 setAttrPrioCache();
	}


	/**
	 * Method to get the version.
	 * @return   The version.
	 */
	public long getVersion() {
		return jdoGetversion_(this);
	}


	/**
	 * Method to set the version.
	 * @param version  The version to set.
	 */
	public void setVersion(long version) {
		jdoSetversion_(this, version);
	}


	/**
	 * Method to return the pk (primary key).
	 * @return   The pk.
	 */
	public String getPk() {
		return jdoGetpk_(this);
	}


	/**
	 * Method to set the pk (primary key).
	 * @param pk  The primary key to set.
	 */
	public void setPk(String pk) {
		jdoSetpk_(this, pk);
	}


	/**
	 * Method to return the deleted field.
	 * @return   The deleted field.
	 */
	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}


	/**
	 * Method to set the deleted field.
	 * @param deleted  The deleted value to set.
	 */
	public void setDeleted(boolean deleted) {
		jdoSetdeleted_(this, deleted);
	}

	/**
	 * Marks the object deleted.
	 * ({@link #setDeleted}).
	 */
	public void delete() {
		jdoSetdeleted_(this, true);
	}

    /**
     * Marks the object deleted and
     * populates the Set with the GUIDs for removal from the
     * topology memory cache.
     */
    public void delete(Set removedGuidSet)
        throws AttributeNotSetException {
		// deleted is set before getGuid is called. If the guid is unset, the flag stays set and
		// AttributeNotSetException leaves removedGuidSet unchanged.
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }


	/**
	 * Marks the object undeleted.
	 * ({@link #setDeleted}).
	 */
	public void undelete() {
		jdoSetdeleted_(this, false);
	}



	/**
	 * Method to return the runId field.
	 * @return   The runId field.
	 */
	public long getRunId() {
		return jdoGetrunId_(this);
	}


	/**
	 * Method to set the runId field.
	 * @param runId  The runId to set.
	 */
	public void setRunId(long runId) {
		jdoSetrunId_(this, runId);
	}

	/**
	 * This gets the Priority field. The processing relates to the RunId field.
	 *
	 * @return    The priority field.
	 */
	public int getPriority() {
	  return jdoGetpriority_(this);
	}

	/**
	 * This sets the Priority field.  The processing relates to the RunId field.
	 *
	 * @param priority  The Priority field to set.
	 */
	public void setPriority(int priority) {
	  jdoSetpriority_(this, priority);
	}


	/**
	 * Method to return the createdBy field.
	 * @return   The createdBy field.
	 */
	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}


	/**
	 * Method to return the lastModifiedTime field.
	 * @return   The lastModifiedTime field.
	 */
	public long getLastModifiedTime() {

		return jdoGetlastModifiedTime_(this);
	}


	/**
	 * Method to return the lastModifiedBy field.
	 * @return   The lastModifiedBy field.
	 */
	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}


	/**
	 * Method to set the createdBy field.
	 * @param createdBy  The createdBy to set.
	 */
	public void setCreatedBy(String createdBy) {
		jdoSetcreatedBy_(this, createdBy);
	}


	/**
	 * Method to set the lastModifiedTime field.
	 * @param time  The lastModifiedTime to set.
	 */
	public void setLastModifiedTime(long time) {
		// Stored boxed. getLastModifiedTime unboxes it, so reading before any value is set throws
		// NullPointerException.
		jdoSetlastModifiedTime_(this, new Long(time));
	}


	/**
	 * Method to set the lastModifiedBy field.
	 * @param lastModifiedBy  The lastModifiedBy to set.
	 */
	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}

	/**
	 * Get the display name. The display name is a human readable name that does not have to be unique.
	 * @return    the display name
	 */
	public String getDisplayName()throws AttributeNotSetException {
		// The display name is generated on the first read and kept. If this jdo is managed, the
		// persistent object's name is updated as well. Any failure, including an empty generated
		// name, surfaces as AttributeNotSetException.
		if (!hasDisplayName()) {
			try {
				jdoSetdisplayName_(this, generateDisplayName());
				
				if (jdoGetPersistenceManager() != null)
					updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(),
							                      jdoGetdisplayName_(this));
			} catch (Exception ex) {
				log_.error("Unable to set displayname to the generated displayname:  " + ex);
				ex.printStackTrace();
				throw new AttributeNotSetException();
			}
		}

		return jdoGetdisplayName_(this);
	}

	/**
	 * Set the display name. The display name is a human readable name that does not have to be unique.
	 * @param displayName the displayName to set.
	 */
	public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this, displayName);
	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasDisplayName() {
		return (jdoGetdisplayName_(this) != null);
	}



	/**
	 * Set the attributes priority field .
	 * @param attrPrios the attrPrios to set.
	 */
	public void setAttrPrios(String attrPrios) {
	  jdoSetattrPrios_(this, attrPrios);
	}


	/**
	 * Get the AttrPrios, used for prioritization.
	 */
	public String getAttrPrios() {
	  return jdoGetattrPrios_(this);
	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasAttrPrios() {
	  boolean hasAttrPrios = false;
	  if (jdoGetattrPrios_(this) != null) {
		hasAttrPrios = true;
	  }
	  return hasAttrPrios;
	}


	/**
	 * The generated flag.
	 * @return    generated.
	 */
	public boolean getGenerated()
		throws AttributeNotSetException  {
		if (jdoGetgenerated_(this) == null) {
			throw new AttributeNotSetException();
		}
		// Unboxed; the null check above keeps this from throwing.
		return jdoGetgenerated_(this);
	}

	/**
	 * The generated flag.
	 * @param generated   a boolean.
	 */
	public void setGenerated(boolean generated) {
		jdoSetgenerated_(this, new Boolean(generated));
	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasGenerated() {
		return (jdoGetgenerated_(this) != null);
	}

	/**
	 * The relationship type. This property is used with the source and target properties
	 * to identify this relationship.
	 * @return   the relationship type.
	 */
	public String getType()
		throws AttributeNotSetException  {
		if (jdoGettype_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGettype_(this);
	}

	/**
	 * The relationship type. This property is used with the source and target properties
	 * to identify this relationship.
	 * @param type   a String.
	 */
	public void setType(String type) {
		jdoSettype_(this, type);
	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasType() {
		return (jdoGettype_(this) != null);
	}

	/**
	 * The related source ModelObject.
	 * @return    the source ModelObject.
	 */
	public ModelObject getSource()
		throws AttributeNotSetException  {
		// An unset source gives AttributeNotSetException. A stored string that is not a valid guid
		// is logged and also reported as AttributeNotSetException. The returned ModelObjectImpl
		// carries only the guid.
		if (jdoGetsource_(this) == null) {
			throw new AttributeNotSetException();
		}
		try {
			return new ModelObjectImpl(new Guid(jdoGetsource_(this))); 
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetsource_(this)}));
			throw new AttributeNotSetException();
		}
	}

	/**
	 * The related source ModelObject.
	 * @param modelObject  a ModelObject.
	 */
	public void setSource(ModelObject modelObject) {
		try {
			// A model object without a guid leaves source unchanged, and no error is raised.
			jdoSetsource_(this, modelObject.getGuid().toString());
		} catch (AttributeNotSetException ex) {}
	}

	/**
	 * The GUID of the related source ModelObject.
	 * @param source  a String.
	 */
	public void setSource(String source) {
		jdoSetsource_(this, source);
	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasSource() {
		return (jdoGetsource_(this) != null);
	}

	/**
	 * The related target ModelObject.
	 * @return    the target ModelObject.
	 */
	public ModelObject getTarget()
		throws AttributeNotSetException  {
		if (jdoGettarget_(this) == null) {
			throw new AttributeNotSetException();
		}
		try {
			return new ModelObjectImpl(new Guid(jdoGettarget_(this))); 
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGettarget_(this)}));
			throw new AttributeNotSetException();
		}
	}

	/**
	 * The related target ModelObject.
	 * @param modelObject  a ModelObject.
	 */
	public void setTarget(ModelObject modelObject) {
		try {
			jdoSettarget_(this, modelObject.getGuid().toString());
		} catch (AttributeNotSetException ex) {}
	}

	/**
	 * The GUID of the related target ModelObject.
	 * @param target  a String.
	 */
	public void setTarget(String target) {
		jdoSettarget_(this, target);
	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasTarget() {
		return (jdoGettarget_(this) != null);
	}


	/**
	 * The object type.
	 * @return    The object type.
	 */
	public String getObjectType()
	throws AttributeNotSetException
{
	if (jdoGetobjectType_(this) == null){ throw new AttributeNotSetException();	}
	return jdoGetobjectType_(this);
}


	/**
	 * The object type.
	 * @param objectType The object type.
	 */
	public void setObjectType(String objectType) {
		jdoSetobjectType_(this, objectType);
	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasObjectType() {
		return (jdoGetobjectType_(this) != null);
	}




	/**
	 * Extended attributes.
	 * @return     the extended attributes.
	 */
	public byte[] getExtendedAttributes()
		throws AttributeNotSetException 
	{
		if (jdoGetextendedAttributes_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetextendedAttributes_(this);
	}

	/**
	 * Extended attributes.
	 * @param extendedAttributes the extended attributes.
	 */
	public void setExtendedAttributes(byte[] extendedAttributes) {
		jdoSetextendedAttributes_(this, extendedAttributes);

	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasExtendedAttributes() {
		return (jdoGetextendedAttributes_(this) != null);
	}


	/**
	 * BiDi Flag. 1=automatic detection; 2=format given.
	 * @return     BiDi Flag.
	 */
	public int getBidiFlag()
		throws AttributeNotSetException
	{
		if (jdoGetbidiFlag_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetbidiFlag_(this).intValue();
	}

	/**
	 * BiDi Flag. 1=automatic detection; 2=format given.
	 * @param bidiFlag BiDi Flag.
	 */
	public void setBidiFlag(int bidiFlag) {
		jdoSetbidiFlag_(this, new Integer(bidiFlag));
	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasBidiFlag() {
		return (jdoGetbidiFlag_(this) != null);
	}

	/**
	 * Description.
	 * @return     Description.
	 */
	public String getDescription()
		throws AttributeNotSetException
	{
		if (jdoGetdescription_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetdescription_(this);	}

	/**
	 * Description.
	 * @param description Description.
	 */
	public void setDescription(String description) {
		jdoSetdescription_(this, description);
	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasDescription() {
		return (jdoGetdescription_(this) != null);
	}


	/**
	 * The cmdbSource guid.
	 *
	 * @return    The cmdbSource field.
	 */
	public Guid getCmdbSource() throws AttributeNotSetException
	{

		if (jdoGetcmdbSource_(this) == null)
		{
			throw new AttributeNotSetException();
		}

		try
		{
			return new Guid(jdoGetcmdbSource_(this));
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
			throw new AttributeNotSetException();
		}
	}


	/**
	 * The cmdbSource guid.
	 *
	 * @param guid the guid of the cmdbSource
	 */
	public void setCmdbSource(Guid guid)
	{
		// A null guid throws NullPointerException.
		jdoSetcmdbSource_(this, guid.toString());

	}

	/**
	 * Returns true if the attribute has a value.
	 *
	 * @return true if the attribute has a value.
	 */
	public boolean hasCmdbSource()
	{
		return (jdoGetcmdbSource_(this) != null);
	}


	// guid gets and sets **********

	/**
	 * guid used to identify this object.
	 * @return    The guid field.
	 */
	public Guid getGuid() throws AttributeNotSetException {
	  if (jdoGetguid_(this) == null) 
		throw new AttributeNotSetException();
	  try {
		return new Guid(jdoGetguid_(this));
	  }
	  catch (GuidFormatException ex) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
		throw new AttributeNotSetException();
	  }
	}


	/**
	 * guid used to identify this object.
	 * @param guid identifier for the object.
	 */
	public void setGuid(Guid guid) {
	  jdoSetguid_(this, guid.toString());
	}


	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasGuid() {
	  return (jdoGetguid_(this) != null);
	}


	/**
	 * The CDMSource field.
	 *
	 * @return    The CDMSource field.
	 */
	public String getCDMSource()
		throws AttributeNotSetException
	{
		if (jdoGetCDMSource_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetCDMSource_(this);
	}


	/**
	 * The CDMSource field.
	 *
	 * @param CDMSource the CDM source
	 */
	public void setCDMSource(String CDMSource)
	{
		jdoSetCDMSource_(this, CDMSource);
	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasCDMSource()
	{
		return (jdoGetCDMSource_(this) != null);
	}


	/**
	 * The admin state.
	 * @return    the admin state.
	 */
	public int getAdminState()
		throws AttributeNotSetException  {
		if (jdoGetadminState_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetadminState_(this).intValue();
	}

	/**
	 * The admin state.
	 * @param adminState the admin state.
	 */
	public void setAdminState(int adminState) {
		jdoSetadminState_(this, new Integer(adminState));
	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasAdminState() {
		return (jdoGetadminState_(this) != null);
	}


	/**
	 * Source token. This value is used to determine dependant objects when processing new and modified objects.
	 * @return     Source token.
	 */
	public String getSourceToken()
		throws AttributeNotSetException
	{
		if (jdoGetsourceToken_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetsourceToken_(this);	}

	/**
	 * Source token. This value is used to determine dependant objects when processing new and modified objects.
	 * @param sourceToken Source token.
	 */
	public void setSourceToken(String sourceToken) {
		jdoSetsourceToken_(this, sourceToken);
	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasSourceToken() {
		return (jdoGetsourceToken_(this) != null);
	}




	/**
	 * IP that this object&#39;s info was received from.  Optional.
	 * @return     IP that this object&#39;s info was received from..
	 */
	public String getContextIp()
		throws AttributeNotSetException
	{
		if (jdoGetcontextIp_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetcontextIp_(this);	}

	/**
	 * IP that this object&#39;s info was received from.  Optional.
	 * @param contextIp IP that this object&#39;s info was received from..
	 */
	public void setContextIp(String contextIp) {
		jdoSetcontextIp_(this, contextIp);
	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasContextIp() {
		return (jdoGetcontextIp_(this) != null);
	}



	/**
	 * Returns value of label property.
	 * @return    Value of label property.
	 */
	public String getLabel() throws AttributeNotSetException {
		if (jdoGetlabel_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetlabel_(this);
	}

	/**
	 * Sets defined value for label property.
	 * @param label  The value to set.
	 */
	public void setLabel(String label) {
		jdoSetlabel_(this, label);
	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasLabel() {
		return (jdoGetlabel_(this) != null);
	}

	// bidiFormat_ ******************************************************
	/**
	 * BiDiFormat.
	 * @return     BiDiFormat.
	 */
	public String getBidiFormat()
		throws AttributeNotSetException 
	{
		if (jdoGetbidiFormat_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetbidiFormat_(this);
	}
	/**
	 * BiDiFormat.
	 * @param bidiFormat
	 */
	public void setBidiFormat(String bidiFormat)
	{
		jdoSetbidiFormat_(this, bidiFormat);
	}

	/**
	 * Returns true if the attribute has a value.
	 * @return true if the attribute has a value.
	 */
	public boolean hasBidiFormat()
	{
		return (jdoGetbidiFormat_(this) != null);
	}


	/**
	 * Retrieves all objects from the data store.
	 * @param ctx The TopologyActionContext for this request.
	 * @return Collection of objects.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();

		return BaseJdo.getAll(RelationshipJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}


	/**
	 * Retrieves all objects from the data store, matching the given runId.
	 * @param ctx The TopologyActionContext for this request.
	 * @return Collection of objects matching the version and run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
	PersistenceManager pm = ctx.getPersistenceManager();

		return BaseJdo.getAllWithRunId(RelationshipJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);

	}

	/**
	 * Garbage Collects all Jdos with deleted_ set to true. These objects are
	 * physically deleted from the database.
	 * @param ctx The TopologyActionContext for this request.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(RelationshipJdo.class, ctx.getVersion(), ctx);
	}

	/**
   * Generates Relationship details in a map.
   *
   * @return    Map of values. Some of these values will be Guid or ModelOjbect or objects.
   */
  public Map getAllAttributes()
  {
	  // Optional attributes appear only when set, while deleted, version, lastModifiedBy,
	  // createdBy and lastModifiedTime are always put in. source and target come back as
	  // ModelObject, and cmdbSource and guid as Guid, not strings. An unreadable attribute is
	  // logged and left out.
	  Map m = new HashMap(13);

	  m.put("deleted", new Boolean(getDeleted()));
	  m.put("version", new Long(getVersion()));

	try {
	  if (hasGenerated()) {
		m.put("generated", new Boolean(getGenerated()));
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
	  if (hasType()) {
		m.put("type", getType());
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
	  if (hasSource()) {
		m.put("source", getSource());
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
	  if (hasTarget()) {
		m.put("target", getTarget());
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
	  if (hasObjectType()) {
		m.put("objectType", getObjectType());
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
	  if (hasDisplayName()) {
		// displayName is read only when it is already set, so building this map never triggers
		// name generation.
		m.put("displayName", getDisplayName());
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
	  if (hasExtendedAttributes()) {
		m.put("extendedAttributes", getExtendedAttributes() );
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
	  if (hasBidiFlag()) {
		m.put("bidiFlag", new Integer(getBidiFlag()));
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
  	m.put("lastModifiedBy", getLastModifiedBy());
	try {
	  if (hasDescription()) {
		m.put("description", getDescription());
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
	  if (hasCmdbSource()) {
		m.put("cmdbSource", getCmdbSource());
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
  	m.put("createdBy", getCreatedBy());
	try {
	  if (hasGuid()) {
		m.put("guid", getGuid());
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
	  if (hasCDMSource()) {
		m.put("CDMSource", getCDMSource());
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
	  if (hasAdminState()) {
		m.put("adminState", new Integer(getAdminState()));
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
	  if (hasSourceToken()) {
		m.put("sourceToken", getSourceToken());
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
	  if (hasContextIp()) {
		m.put("contextIp", getContextIp());
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
	  if (hasLabel()) {
		m.put("label", getLabel());
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
	  if (hasBidiFormat()) {
		m.put("bidiFormat", getBidiFormat());
	  }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
  	m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

  	return m;
  }


  /**
   * Generates DisplayName
   * @return string containing DisplayName.
   */
  public String generateDisplayName()
	  throws AttributeNotSetException
{
	log_.debug("generateDisplayName() start");
	// Uses type when it is set and not empty. Otherwise it falls back to
	// generateDisplayNameWithNamingRule0 and throws if that also gives nothing. The result goes
	// through purifyString with 192.
	String name = "";
	String str = "";
	boolean attrNotSet = false;

	log_.debug("temporary hack");
	boolean disabled = false;

				disabled = false;
				if (this.hasType()) {
					str += ((Object) (this.getType())); } else { attrNotSet = true; }
				if (attrNotSet || (str == null) || (str.equals(""))) {
					//attribute is empty
					//try "namingRuleNo" (Generate DisplayName with naming rule no.)
					log_.debug("attribute type not set");
					name = generateDisplayNameWithNamingRule0();
					if((name == null) || (name.equals(""))) {

					//if namingRuleNo fails, it throws exception
						log_.debug("name is null or empty str.  throw AttributeNotSetException");
						throw new AttributeNotSetException("DisplayName cannot be generated.");
					}
				} else {
					name += str;
				}

  return (String) (purifyString(name, 192));
}


	/**
	 * This is a private helper method for generateDisplayName().
	 * Tries to generate the displayName if namingRule0 set.
	 *
	 * @return   a String.
	 */
	private String generateDisplayNameWithNamingRule0()
			throws AttributeNotSetException {
			log_.debug("generateDisplayNameWithNamingRule0() start");
			// Builds the name part by part. Any part that cannot be used is logged and left out
			// instead of failing the whole name.
			String name = "";
			String str = "";
			boolean attrNotSet = false;

			boolean disabled = false;
			boolean disabledExist = false;


				disabled = false;
				if (this.hasType()) {
					str += ((Object) (this.getType())); } else { attrNotSet = true; }

				if(disabled && (!disabledExist)) {
					log_.debug("attribute type is disabled and not set");
				} else if((disabled && disabledExist) || (attrNotSet) || (str == null) || (str.equals(""))) {
					log_.debug("attribute type not set or null value");
					log_.info("unexpected error: cannot generate displayName");
				} else {
					name += str;
				}

				disabled = true;
				if (this.hasSource()) {
					str = "" + this.getSource().getGuid(); } else { attrNotSet = true; }

				if(disabled && (!disabledExist)) {
					log_.debug("attribute source is disabled and not set");
				} else if((disabled && disabledExist) || (attrNotSet) || (str == null) || (str.equals(""))) {
					log_.debug("attribute source not set or null value");
					log_.info("unexpected error: cannot generate displayName");
				} else {
					name += (":" + str);
				}

				disabled = true;
				if (this.hasTarget()) {
					str = "" + this.getTarget().getGuid(); } else { attrNotSet = true; }

				if(disabled && (!disabledExist)) {
					log_.debug("attribute target is disabled and not set");
				} else if((disabled && disabledExist) || (attrNotSet) || (str == null) || (str.equals(""))) {
					log_.debug("attribute target not set or null value");
					log_.info("unexpected error: cannot generate displayName");
				} else {
					name += (":" + str);
				}

  return name;
	}




   /**
	* Persists the object and returns its jdo.
	* @param obj  The object to persist.
	* @param ctx The TopologyActionContext for this request.
	* @return   The updated object.
	* @throws java.rmi.AccessException
	* @throws MissingKeyException.
	*/
   public static RelationshipJdo persistJdo(Relationship obj, TopologyActionContext ctx)
	   throws java.rmi.AccessException, MissingKeyException, GuidExistsException
   {
	  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.core.Relationship, TopologyActionContext)");

	  RelationshipJdo returnValue = null;
	  // A fresh map is passed, so the source-token-to-guid entries built during this call are not
	  // handed back to the caller.
	  returnValue = persistJdo(obj, new HashMap(), ctx);

	  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.core.Relationship, TopologyActionContext)");
	  return returnValue;

   }

   /**
	* Persists the object and returns its jdo.
	* @param obj  The object to persist.
	* @param stknGuidMap sourceToken to guid map.
	* @param ctx The TopologyActionContext for this request.
	* @return   The updated object.
	* @throws java.rmi.AccessException
	* @throws MissingKeyException.
	*/
   public static RelationshipJdo persistJdo(Relationship obj, Map stknGuidMap, TopologyActionContext ctx)
	   throws java.rmi.AccessException, MissingKeyException, GuidExistsException
   {
	  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.core.Relationship, Map, TopologyActionContext)");

	  // Steps run in a fixed order. First guid results are computed, then duplicate masters are
	  // merged and guids correlated. Next every update for obj and the objects it references is
	  // queued, the update map is applied, and finally the guid aliases are written. The alias
	  // steps at both ends use the guidMap computed here.
	  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	  HashMap dependencyMap = new HashMap(13); // this will be populated when guid results are computed
	  List guidMap = null;
	  com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();
	  
	  // Any failure in guid computation, merging or correlation is logged and reported as a
	  // MissingKeyException, so nothing is persisted from a null or partial guidMap.
	  try {
		  guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		  // Merging happens only when both reconciliation switches are on and obj's guids lead to
		  // more than one stored master.
		  if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
			  java.util.List masterGuids = getGuidMasters(obj, guidMap);

			  if (masterGuids != null && masterGuids.size() > 1) {
				  java.util.ArrayList masterJdos = new java.util.ArrayList();
				  for (int i = 0; i < masterGuids.size(); i++) {
					  Guid aMasterGuid = (Guid)masterGuids.get(i);
					  // An entry is null when a master guid has no row in the request's version.
					  // The merge loop below skips null entries.
					  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
				  }
				  // The durable master survives. Every other master is merged into it through
				  // updateMap.
				  BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
				  if (durableJdo != null) {
				  masterJdos.remove(durableJdo);
				  GuidResult gResult = getGuidResult(guidMap, obj);

				  java.util.List guids = gResult.getGuidList();
				  Guid durableGuid = durableJdo.getGuid();
				  guids.remove(durableGuid);
				  // Puts the durable master's guid at index 0 of obj's guid list.
				  guids.add(0, durableGuid);
				  for (int i = 0; i < masterJdos.size(); i++) {
					  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
					  if (transientJdo != null)
						  MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
				  }
				  }
			  }
		  }
		  // With aliasing on, the guids are correlated now, but they are written to the alias
		  // store only after the update map has been applied below.
		  if (props.getTopomgrGuidAliasing())
			  correlateGuids(guidMap, ctx.getVersion());
	  } catch (Throwable ex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		  throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	  }

	  // Starts with an empty processed set. stknGuidMap is filled in as obj and the objects it
	  // references are persisted.
	  RelationshipJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
	                                updateMap, stknGuidMap);

	  updatePersistentStore(updateMap, ctx, stknGuidMap);


	  //  update the guids
	  log_.debug("Updating GUIDs");
	  if (props.getTopomgrGuidAliasing()) {
		// The connection taken from the Kodo manager is closed in finally. A failure to close is
		// only logged.
		java.sql.Connection conn = (java.sql.Connection)((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
		try {
			updateGuids(guidMap, conn);
		} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
		}
	  }
	  log_.debug("Updating GUIDs - done");
	  
		  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.core.Relationship, Map, TopologyActionContext)");
		  return jdo;	  
   }
   

   /**
	* Persists the object into the update map and returns its jdo.
	* @param obj  The object to persist.
	* @param guidMap List of GuidResults
	* @param ctx The TopologyActionContext for this request.
	* @param processedObjs The objects that have already been processed.  The currect object
	*             will be added to this Set
	* @param updateMap  The <code>JdoUpdateMap</code> that receives all updates.
	* @param stknGuidMap sourceToken to guid map.
	* @return   The updated object.
	* @throws java.rmi.AccessException
	* @throws MissingKeyException.
	*/
   public static RelationshipJdo persistJdo(Relationship obj, List guidMap, TopologyActionContext ctx,
                                            Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap,
											Map stknGuidMap)
	   throws java.rmi.AccessException, MissingKeyException, GuidExistsException
   {
	  // Stays null for a new object. For an existing one it holds the stored attrPrios, which is
	  // passed on to updateJdoByObj for prioritization.
	  String attrPriosFromDb = null;                                // Prios
	  ctx.getAuditLog();

	  RelationshipJdo jdo;
	  Guid guid;

	  ctx.getPersistenceManager();

	  //  update the jdo
	  BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	  // findJdo searches updateMap before the store, so a jdo already queued earlier in this batch
	  // counts as existing.
	  if (existingJdo == null) {

		// this is a new object
		guid = getTopGuid(guidMap, obj);

		// Without a guid from the naming rules the object cannot be keyed, so nothing is queued
		// and MissingKeyException is thrown.
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}

		// The constructor fills in guid, pk, version, runId, priority and creator from ctx.
		// Attributes taken from obj arrive through updateMap below.
		jdo = new RelationshipJdo(guid, ctx);

		//  record the guid under the source token, or under "" when there is none
		try {
			// stknGuidMap holds two kinds of values. A source token maps to a single Guid, while
			// the "" key maps to a Set of Guids collecting every object that arrived without a
			// token. Readers must check which kind they got.
			if (obj.hasSourceToken()) {
				stknGuidMap.put(obj.getSourceToken(), guid);
			} else {
				// use a string key since it can't be null
				if (stknGuidMap.containsKey(""))
				{
					Set stknSet = (Set)stknGuidMap.get("");
					stknSet.add(guid);
					stknGuidMap.remove("");
					stknGuidMap.put("", stknSet);
				} else {
					Set stknSet = new HashSet();
					stknSet.add(guid);
					stknGuidMap.put("", stknSet);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

		// Queued as new before updateJdoByObj runs, so the attribute updates that follow attach to
		// a jdo that is already in updateMap.
		updateMap.add(jdo, new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));
		log_.debug("Adding object " + jdo + " to updateMap with GUID " + guid);
		try {
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
	  } else {
		// this is an update
		updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo));

		// Prios
		if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
		  attrPriosFromDb = existingJdo.getAttrPrios();
		  if (attrPriosFromDb != null) {
			log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		  }
		} // end Prios



		//  record the guid under the source token, or under "" when there is none
		try {
			// Same source-token bookkeeping as for a new object, this time with the existing jdo's
			// guid.
			if (obj.hasSourceToken()) {
				stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
			} else {
				// use a string key since it can't be null
				if (stknGuidMap.containsKey(""))
				{
					Set stknSet = (Set)stknGuidMap.get("");
					stknSet.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", stknSet);
				} else {
					Set stknSet = new HashSet();
					stknSet.add(existingJdo.getGuid());
					stknGuidMap.put("", stknSet);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

		// Seeing the object again revives it, so a soft-deleted jdo is queued to be undeleted.
		if (existingJdo.getDeleted()) {
		  updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(
			  existingJdo, "deleted", new Boolean(false)));
		}

		// The stored priority is only ever replaced by a smaller number. Example: stored 5 with
		// request 3 gives 3, while request 7 leaves 5.
		if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
		  updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(
			  existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
		}

		// if it is already the derived type, then it doesn't need to be morphed
		if (RelationshipJdo.class.isAssignableFrom(existingJdo.getClass())) {
		  // The existing jdo is this class or a subclass, so it is updated in place.
		  try {
			((RelationshipJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		  } catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		  }
		  // if the runId is different, store it
		  if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
			// The run id is queued only when it differs from the stored one, after the attribute
			// updates.
			updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(
				existingJdo,
				"runId",
				new Long(ctx.getRequestContext().getRunId())
				));
		  }

		// else is the super type, then it needs to be morphed.
		} else if (existingJdo.getClass().isAssignableFrom(RelationshipJdo.class)) {
		  // The stored jdo belongs to a superclass of this one. A new RelationshipJdo is built
		  // with the same guid and pk, the stored values are copied onto it, and morphJdo is
		  // called before obj's values are applied.
		  log_.debug(
			"Need to morph - Object exists with super class " +
				 existingJdo.getClass());
		  try {
			jdo = new RelationshipJdo(existingJdo.getGuid(), ctx);
			// The constructor derived a pk from guid and version; the stored pk replaces it here.
			jdo.setPk(existingJdo.getPk());
		  } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			throw new MissingKeyException();
		  }
		  existingJdo.copyJdo(jdo, updateMap);
		  morphJdo(existingJdo, jdo, updateMap);
		  try {
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		  } catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		  }
		} else {
			// An existing jdo of an unrelated class is only logged. obj's values are not applied,
			// and the lookup below decides what is returned.
			try {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "RelationshipJdo", existingJdo.getClass().getName()}));
			} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
	  }

	  //  in anticipation of a purge, get the real deal
	  //  from the db again
	  RelationshipJdo objToReturn = null;
	  BaseJdo bjdo = null;
	  try {
		 // Looked up again after all updates are queued, so the result comes from updateMap or the
		 // store, not from the local variables above.
		 bjdo = findJdo(obj, guidMap, ctx, updateMap);
		 objToReturn = (RelationshipJdo)bjdo;
	  } catch (ClassCastException ex) {
		// A ClassCastException here means the guid resolved to a jdo of another class.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		try {
		  guid = bjdo.getGuid();
		  throw new GuidExistsException(
			  existingJdo.getGuid(),
			  existingJdo);
		} catch (AttributeNotSetException iex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		} catch (GuidExistsException iex) {
				  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				  throw iex;
		}
	  }
	  if ((objToReturn == null) || !(objToReturn instanceof RelationshipJdo)) {
			// Called only for the mismatches that sameJdoTest logs. Its result is not used, and
			// null is returned.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"RelationshipJdo"}));
	  }

	  return objToReturn;
   }






   /**
	* Persists the object and returns its jdo.
	* @param obj  The object to persist.
	* @param ctx The TopologyActionContext for this request.
	* @param stknGuidMap sourceToken to guid map.
	* @return   The updated object.
	* @throws java.rmi.AccessException
	* @throws MissingKeyException.
	*/
   public static RelationshipJdo persistJdo3(Relationship obj, TopologyActionContext ctx, Map stknGuidMap)
	   throws java.rmi.AccessException, MissingKeyException, GuidExistsException
   {
	  log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.core.Relationship, TopologyActionContext, Map");
	  RelationshipJdo returnValue = null;
	  // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
	  returnValue = persistJdo(obj, stknGuidMap, ctx);

	  log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.core.Relationship, TopologyActionContext, Map");
	  return returnValue;
   }


	/**
	* Retrieves the <code>RelationshipJdo</code>
	* from the persistance manager that has the given Guid.
	* @param obj The <code>Relationship</code> to find.
	* @param ctx The TopologyActionContext for this request.
	* @return   The <code>RelationshipJdo</code> or null.  This does NOT create
	*           a new <code>RelationshipJdo</code> if this is null.
	*/
   public static BaseJdo getJdoByGuid(Relationship obj, TopologyActionContext ctx)
   {
	   // Returns null when obj has no guid or its guid cannot be read.
	   try {
		 if (obj.hasGuid()) {
			if (obj.getGuid() != null) {
			return (getJdoByGuid(obj.getGuid(), ctx));
		 }
		}
	   } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	   }
	   return null;
	}


   /**
	* Retrieves the <code>RelationshipJdo</code>
	* from the persistance manager that has the given Guid.
	* @param obj The <code>Relationship</code> to find.
	* @param ctx The TopologyActionContext for this request.
	* @return   The <code>RelationshipJdo</code> or null.  This does NOT create
	*           a new <code>RelationshipJdo</code> if this is null.
	* @throws MissingKeyException if no guid can be computed for the object.
	*/
   public static BaseJdo getJdo(Relationship obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
		  throws MissingKeyException
   {
	  Guid guid;
	  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	  HashMap dependencyMap = new HashMap(13); // this will be populated when guid results are computed
	  List guidMap = null;
	  try {
		  guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	  } catch (Throwable ex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		  // A failure while computing guid results returns null, so callers treat obj as not
		  // found.
		  return null;
	  }

	  // find the object
	  Guid masterGuid = getMasterGuid(guidMap, obj);
	  // With no master guid, returns null when obj still has a top guid, meaning it is not stored
	  // yet, and throws MissingKeyException when it has none at all.
	  if (masterGuid == null) {
		  guid = getTopGuid(guidMap, obj);
		  if (guid == null) {
			throw new MissingKeyException();
		  } else {
		  return null;
		  }
	  } else {
		  try {
			return getJdoByGuidInternal(masterGuid, ctx);
		  } catch (Throwable ex) {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			  return null;
		  }
	 }
   }


	/**
	 * Retrieves the <code>RelationshipJdo</code>
	 * from the persistance manager that has the given Guid.
	 * @param guid Guid of <code>Relationship</code> object.
	 * @param ctx The TopologyActionContext for this request.
	 * @return   The matching object or null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
	{
		Connection conn = null;
		try {
			conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

			// need to return the master guid
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

			// The guid may be an alias, so the query runs on its master. A guid with no master
			// returns null.
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo not found : " + guid);
				return null;
			}

			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		} finally {
            try {
            	conn.close();
            } catch (Exception ex) {
            	log_.error("Unexpected error", ex);
            }
        }

	}


	/**
	 * Retrieves the <code>RelationshipJdo</code>
	 * from the persistance manager that has the given Guid.
	 * @param guid Guid of <code>Relationship</code> object.
	 * @param ctx The TopologyActionContext for this request.
	 * @return   The matching object or null.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
	{
		BaseJdo result = null;
		try {
			// The version is written into the filter as a number, while the guid is bound as
			// param1. Only rows of the request's version match. Any query failure is logged and
			// returns null.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			result = (BaseJdo)runQuerySingle(filter, paramDecl, paramList, RelationshipJdo.class, ctx.getPersistenceManager());

			if (result == null) {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.core.RelationshipJdo not found - " + filter);
				return null;
			} else {
				log_.debug("com.seldelor.platform.model.topology.core.Relationship found : " + guid);
				return result;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}


	   /**
		* Retrieves the <code>RelationshipJdo</code>
		* from the update map or the persistance manager that has the guid of the object.
		* @param obj The <code>Relationship</code> to find.
		* @param guidMap May be null.
		* @param ctx The TopologyActionContext for this request.
		* @param updateMap The update map to search first.
		* @return   The <code>RelationshipJdo</code> or null.  This does NOT create
		*           a new <code>RelationshipJdo</code> if this is null.
		* @throws MissingKeyException if no guid can be found for the object.
		*/
	   public static BaseJdo findJdo(Relationship obj, List guidMap,
									 TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
			  throws MissingKeyException
	   {
		  // Throws MissingKeyException when no guid can be taken from guidMap for obj.
		  Guid guid = getTopGuid(guidMap, obj);
		  if (guid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
		  }
		  log_.debug("Looking for object " + obj + " with GUID " + guid);

		  // check the update map
		  Set updatedJdos = updateMap.getJdos();
		  // Pending jdos are matched by guid alone. A jdo whose guid cannot be read is logged and
		  // skipped.
		  Iterator iter = updatedJdos.iterator();
		  BaseJdo j;
		  while (iter.hasNext()) {
			j = (BaseJdo)iter.next();
			try {
			  if (j.getGuid().equals(guid)) {
				log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
				return j;
			  }
			} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		  }

		  // Otherwise the store is queried by master guid. No master means the object is not
		  // stored yet, and null is returned.
		  Guid masterGuid = getMasterGuid(guidMap, obj);
		  if (masterGuid == null) {
			return null;
		  } else {
			  return getJdoByGuidInternal(masterGuid, ctx);
		  }
	   }


   /**
	* Retrieves the <code>RelationshipJdo</code>
	* from the persistance manager that has the given primary key.
	* @param obj The <code>Relationship</code> to find.
	* @param ctx The TopologyActionContext for this request.
	* @throws MissingKeyException if the keys to match the object are not set.
	* @return   The <code>RelationshipJdo</code> or null.  This does NOT create
	*           a new <code>RelationshipJdo</code> if this is null.
	*/
   public static BaseJdo findJdo(Relationship obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
		  throws MissingKeyException
   {
		BaseJdo jdo;
		boolean missingKey = false;

		// A MissingKeyException from the lookup is rethrown carrying the model class name. A plain
		// miss returns null.
		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
		   if (jdo != null) {
			 return jdo;
		   }
		} catch (MissingKeyException mkex) {
		  missingKey = true;
		}

		if (missingKey) {
		  throw new MissingKeyException("com.seldelor.platform.model.topology.core.Relationship");
		} else {
		   return null;
		}
   }

   /**
	* Retrieves the <code>RelationshipJdo</code>
	* from the persistance manager that has the given primary key.
	* @param obj The <code>Relationship</code> to find.
	* @param ctx The TopologyActionContext for this request.
	* @throws MissingKeyException if the keys to match the object are not set.
	* @return   The <code>RelationshipJdo</code> or null.  This does NOT create
	*           a new <code>RelationshipJdo</code> if this is null.
	*/
   public static BaseJdo findSpecificJdo(Relationship obj,
													   TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
		  throws MissingKeyException
   {
		BaseJdo jdo;
		BaseJdo j;
		Set updatedJdos = updateMap.getJdos();

		Map objKeys = null;
		try {
		  Iterator i = updatedJdos.iterator();

		  // objKeys holds only the keys obj actually has; sameJdo counts a missing key as a
		  // mismatch.
		  objKeys = getJdoKeys(obj, ctx, updateMap);

		  while (i.hasNext()) {
			j = (BaseJdo)i.next();
			  if ((j instanceof RelationshipJdo)
				 && ((RelationshipJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
				jdo = j;
				return jdo;
			}
		  }

		} finally {
		  // Cleared in finally, which also runs when sameJdo throws.
		  if (objKeys != null) {
			objKeys.clear();
			objKeys = null;
		  }
	   }

		// No pending match, so the guid-based store lookup is used instead.
		jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
		   return jdo;
		}
		return null;
   }




   /**
	* Retrieves the <code>RelationshipJdo</code>
	* from the persistance manager that has the given primary key.
	* @param obj The <code>Relationship</code> to find.
	* @param ctx The TopologyActionContext for this request.
	* @throws MissingKeyException if the keys to match the object are not set.
	* @return   The <code>RelationshipJdo</code> or null.  This does NOT create
	*           a new <code>RelationshipJdo</code> if this is null.
	*/
   public static BaseJdo findJdoTest(Relationship obj,
									  TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
		  throws MissingKeyException
   {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
		   return jdo;
		}
		return null;
   }

   /**
	* Retrieves the <code>RelationshipJdo</code>
	* from the persistance manager that has the given primary key.
	* @param obj The <code>Relationship</code> to find.
	* @param ctx The TopologyActionContext for this request.
	* @throws MissingKeyException if the keys to match the object are not set.
	* @return   The <code>RelationshipJdo</code> or null.  This does NOT create
	*           a new <code>RelationshipJdo</code> if this is null.
	*/
   public static BaseJdo findSpecificJdoTest(Relationship obj,
													   TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
		  throws MissingKeyException
   {
		// Same search as findSpecificJdo, but candidates are matched with sameJdoTest, which logs
		// each mismatch.
		BaseJdo jdo;
		BaseJdo j;
		Set updatedJdos = updateMap.getJdos();

		  Iterator i = updatedJdos.iterator();

		  while (i.hasNext()) {
			j = (BaseJdo)i.next();
			if ((j instanceof Relationship)
			   && ((RelationshipJdo)j).sameJdoTest(obj, ctx, updateMap)) {
			  jdo = j;
				  return jdo;
			}
		  }

		   jdo = getJdo(obj, ctx, updateMap);
		   if (jdo != null) {
			   return jdo;
		   }
		   return null;
   }

	/**
	 * Returns true if the object matches the JDO.  This is used
	 * to determine if an object/JDO combination already exists.
	 * @param obj ModelObject to compare.
	 * @param objKeys Map of object keys.
	 * @param ctx The TopologyActionContext for this request.
	 * @param updateMap <code>JdoUpdateMap</code> object to find existing objects in.
	 * @return True if the JDO and the object represent the same data.
	 */
	public boolean sameJdo(Relationship obj, Map objKeys, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)

	{
	   // All three keys, type, target and source, must be present in objKeys and equal the latest
	   // value for this jdo. A key absent from objKeys counts as a mismatch. findLatestValue is
	   // given the stored value as its default.
	   boolean notSame = false;

	   if (!notSame) {
		 String objVal = null;
		 String jdoVal = null;
		 if (objKeys.get("type") != null) {

			objVal =  (String)objKeys.get("type") ;

			jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
			if (!stringCompare(objVal, jdoVal)) {
			   notSame = true;
			}
		 } else {
		   notSame = true;
		 }
	   }

	 if (!notSame) {
		 Guid objVal = null;
		 Guid defaultVal = null;
		 Guid jdoVal = null;
		 if (objKeys.get("target") != null) {

				objVal =  (Guid)objKeys.get("target")  ;
			try {
				// A target that is unset or malformed leaves defaultVal null. The match then
				// depends on findLatestValue supplying a value.
				defaultVal =  getTarget().getGuid()  ;
			} catch (AttributeNotSetException  ex)
			{

			}
			jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
			if (!objVal.equals(jdoVal)) {
			   notSame = true;
			}
		 } else {
		   notSame = true;
		 }
	   }

	 if (!notSame) {
		 Guid objVal = null;
		 Guid defaultVal = null;
		 Guid jdoVal = null;
		 if (objKeys.get("source") != null) {

				objVal =  (Guid)objKeys.get("source")  ;
			try {
				defaultVal =  getSource().getGuid()  ;
			} catch (AttributeNotSetException  ex)
			{

			}
			jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
			if (!objVal.equals(jdoVal)) {
			   notSame = true;
			}
		 } else {
		   notSame = true;
		 }
	   }

		if (!notSame) {
			return true;
		}

	 return false;

   }



	/**
	 * Returns true if the object matches the JDO.  This is used
	 * to determine if an object/JDO combination already exists.
	 * @param obj ModelObject to compare.
	 * @param ctx The TopologyActionContext for this request.
	 * @param updateMap <code>JdoUpdateMap</code> object to find existing objects in.
	 * @return True if the JDO and the object represent the same data.
	 */
	public boolean sameJdoTest(Relationship obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
			throws MissingKeyException
	{
	   // Unlike sameJdo, a key obj lacks is skipped, not counted as a mismatch. Only a key obj has
	   // that differs from this jdo's latest value, or that cannot be read from obj, makes them
	   // differ. Each such case is logged with a stack trace.
	   boolean notSame = false;

	   if (!notSame) {
		 String objVal = null;
		 String jdoVal = null;

		 {
		   try {
			 if (obj.hasType()) {
			   // Uses the same purifyString(..., 192) applied when type is written.
			   objVal = purifyString(obj.getType() , 192);
			   jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
			   if (!stringCompare(objVal, jdoVal)) {
				 notSame = true;
				 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.core.Relationship", jdoVal, objVal}), new Exception());
			   }
			 }
		   } catch (AttributeNotSetException ex) {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.core.Relationship", "type"}), new Exception());
			 notSame = true;
		   }
		 }
	   }

		 try {
		if (!notSame && obj.hasTarget()) {
			 Guid objVal = obj.getTarget().getGuid()   ;
			Guid defaultVal = null;
			try {
			   defaultVal =  getTarget().getGuid()  ;
			} catch (AttributeNotSetException  ex)
			{

			}
			Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
			if (!objVal.equals(jdoVal)) {
			   notSame = true;
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.core.Relationship", jdoVal, objVal}), new Exception());
			}
		 }
		 } catch (AttributeNotSetException ex) {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.core.Relationship", "target"}), new Exception());
			 notSame = true;
		}

		 try {
		if (!notSame && obj.hasSource()) {
			 Guid objVal = obj.getSource().getGuid()   ;
			Guid defaultVal = null;
			try {
			   defaultVal =  getSource().getGuid()  ;
			} catch (AttributeNotSetException  ex)
			{

			}
			Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
			if (!objVal.equals(jdoVal)) {
			   notSame = true;
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.core.Relationship", jdoVal, objVal}), new Exception());
			}
		 }
		 } catch (AttributeNotSetException ex) {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.core.Relationship", "source"}), new Exception());
			 notSame = true;
		}

		if (!notSame) {
			return true;
		}
	 return false;

   }


	/**
	 * Returns a Map of primary keys.  These are used to find objects
	 * in the persistent store.  If a value is not found,
	 * that value will not appear in the returned Map.
	 * @param obj ModelObject to compare.
	 * @param ctx The TopologyActionContext for this request.
	 * @param updateMap <code>JdoUpdateMap</code> object to find existing objects in.
	 * @return   The map containing the primary keys.
	 */
	public static Map getJdoKeys(Relationship obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {

	 // A key that obj lacks, or that cannot be read, is left out of the map, and sameJdo then
	 // fails on it. Example: obj with type and source but no target gives a two-entry map that
	 // matches no jdo.
	 Map keys = new HashMap(13);

	 try {
		 //  type is a key (String) and has a max length
		 if (obj.hasType()) {
			keys.put("type", purifyString(obj.getType() , 192));
		 }
	 } catch (AttributeNotSetException ex) {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.core.Relationship", "type"}), new Exception());
	 }

	 try {
		 //  target is a key (Guid)
		 if (obj.hasTarget()) {
			keys.put("target", obj.getTarget().getGuid()  );
		 }
	 } catch (AttributeNotSetException ex) {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.core.Relationship", "target"}), new Exception());
	 }

	 try {
		 //  source is a key (Guid)
		 if (obj.hasSource()) {
			keys.put("source", obj.getSource().getGuid()  );
		 }
	 } catch (AttributeNotSetException ex) {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.core.Relationship", "source"}), new Exception());
	 }

		return keys;
   }



   /**
	* Returns true if the object is first considered similar based on
	* some criteria.
	* @param obj RelationshipJdo to compare.
	* @return True if the JDO and the object may represent the same data.
	*/
   public boolean similarJdo(RelationshipJdo obj) {
	 // Similar only when type, target and source are set on both jdos and equal. Any unset or
	 // unreadable key, or a null argument, gives false.
	 if (obj == null ) {
	   return false;
	 }
	 boolean notSimilar = false;

	 // check the Keys
	 if (!notSimilar) {
	   if ((this.jdoGettype_(this) != null) && (obj.jdoGettype_(obj) != null)) {
		 if (!this.jdoGettype_(this).equals(obj.jdoGettype_(obj))) {
		  notSimilar = true;
		 }
	   } else {
		 notSimilar = true;
	   }
	 }

	 try {
	   if (!notSimilar) {
		 if ((this.jdoGettarget_(this) != null) && (obj.jdoGettarget_(obj) != null)) {
		  if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid())) {
			notSimilar = true;
		  }
		 } else {
		   notSimilar = true;
		}
	   }
	 } catch (AttributeNotSetException ex) {
		notSimilar = true;
	 }

	 try {
	   if (!notSimilar) {
		 if ((this.jdoGetsource_(this) != null) && (obj.jdoGetsource_(obj) != null)) {
		  if (!this.getSource().getGuid().equals(obj.getSource().getGuid())) {
			notSimilar = true;
		  }
		 } else {
		   notSimilar = true;
		}
	   }
	 } catch (AttributeNotSetException ex) {
		notSimilar = true;
	 }

	 if (!notSimilar) {
	   return true;
	 }
	 return false;
}



	/**
	 * Updates/insterts the JDO with the values of obj.
	 * All update/insterts will be batched in updateMap.
	 *
	 * @param obj Relationship to persist
	 * @param guidMap the guid map that will be inspected to retrieve guids
	 * @param ctx The TopologyActionContext for this request.
	 * @param processedObjs The objects that have already been processed.
	 *             Without saving which object is being processed, it might result in
	 *            an endless loop.
	 * @param updateMap A map of updates.
	 * @param stknGuidMap sourceToken to guid map.
	 * @param attrPriosFromDb attribute prioritizations set in database
	 */
	public void updateJdoByObj(Relationship obj, List guidMap, TopologyActionContext ctx,
	                                    Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, Map stknGuidMap,
	                                    String attrPriosFromDb)
	   throws MissingKeyException, GuidExistsException
   {
	// The model class name is added on every call, including calls that return early at the
	// processedObjs check below.
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	ArrayList classNames = updateMap.getClassNames();
	classNames.add(OBJECT_CLASS_NAME); // record the model class name for prioritization

	Guid mssGuid = ctx.getMssGuid();
	// Stays -99999 when there is no prioritization helper. That value is then what gets recorded
	// in attrsThatWereSet for each attribute set below.
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();

	  if (apc_ != null) {
		  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		  attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	  }

	  //  don't process anything if this was already processed
	  if (processedObjs.contains(obj)) {
		// Returns before any BiDi work or update is queued for this obj. obj is added to
		// processedObjs only further down, after its source and target have been resolved.
		return;
	  }


	try {

	  // if the bidi flag is present, use it; if not, defer to ctx
	  String initialBidiFormatStr = null;
	  String ctxBidiFormatStr = null;
	  // 0 = no flag handled, defer to ctx; 1 = automatic detection;
	  // 2 = format given; 3 = no BiDi processing
	  byte momentaryBidiState = 0;

	  // Picks the BiDi format and decides whether text is normalized. A format already stored on
	  // this jdo wins over both obj's format and the request's format. obj flag 2 takes obj's
	  // format, and flag 1 runs automatic detection on obj. Flags 3 and 4 turn normalization off.
	  // No flag, or any other flag value, falls back to the request's format. Example: flag 2, no
	  // stored format and obj has a format, so obj's format is used and normalization stays on.
	  boolean doIntermediaryNormalization = true;
	  if (this.hasBidiFormat()) {
		initialBidiFormatStr = this.getBidiFormat();
	  }

	  if (obj.hasBidiFlag()) {
		int bidiFlagInObj = obj.getBidiFlag();

		if (bidiFlagInObj == 2) {
		  momentaryBidiState = 2;
		  if ((initialBidiFormatStr == null) && (obj.hasBidiFormat())) {
			initialBidiFormatStr = obj.getBidiFormat();
		  }
		}  else if (bidiFlagInObj == 1) {
		  momentaryBidiState = 1;
		  if (initialBidiFormatStr == null) {
			initialBidiFormatStr = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		  }
		} else if ((bidiFlagInObj == 3) ||
				   (bidiFlagInObj == 4)) {
		  momentaryBidiState = 3;
		  doIntermediaryNormalization = false;
		}
	  }

	  // Reached when obj gave no flag or a flag outside 1 to 4. If the request has no format
	  // either, normalization is turned off, though a format already stored on this jdo is still
	  // carried forward.
	  if (momentaryBidiState == 0) {
		ctxBidiFormatStr = ctx.getRequestContext().getBidiFormat();
		if (ctxBidiFormatStr == null) {
		  doIntermediaryNormalization = false;
		} else if (initialBidiFormatStr == null) {
		  initialBidiFormatStr = ctxBidiFormatStr;
		}
	  }

	  // The chosen format is written back onto the caller's obj, or cleared there when it fails
	  // verification. The bidiFormat block further down therefore persists this value, not the one
	  // obj arrived with.
	  if (initialBidiFormatStr != null && BiDiEngine.verifyBiDiFormatValue(initialBidiFormatStr)) {
		obj.setBidiFormat(initialBidiFormatStr);
	  } else {
		obj.setBidiFormat(null);
	  }



	// type is a key (String) and has a max length
	  try {
		if (obj.hasType()) {

		  boolean changeDB = true;
		  String propName = "type";
		  String propNameL = propName.toLowerCase();
		  int dataSourceToCompare = incomingDataSourceId;


		  // The value goes through the same purifyString(..., 192) that getJdoKeys and sameJdoTest
		  // apply to the incoming type before comparing it with the stored one.
		  String strVal = purifyString(obj.getType() , 192);
		  if (doIntermediaryNormalization) {
			log_.debug("BiDi Transf of type");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, propNameL, this.getClassName(),
																		   initialBidiFormatStr);
		  }

		  if (apc_ != null) {
			// checkPrioritization decides, attribute by attribute, whether the incoming data
			// source may overwrite. When it refuses, the attribute is neither queued nor recorded
			// in attrsThatWereSet.
			changeDB = apc_.checkPrioritization(dataSourceToCompare, attrsAndDataSourcesInDb, classNames, propName);
		  }

		  if (changeDB) {
			updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(
				this, "type", strVal));
			// Prios
			String tmp = "type";
			tmp = tmp.toLowerCase();
			Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		  }
		}
	  } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	   }

	// source is a key (ModelObject)
	   try {
		 if (obj.hasSource()) {
		   Guid guid;
		   // A source that has no guid yet is persisted first through persistOther, so its guid
		   // exists before the reference is queued. A GuidExistsException from that is rethrown;
		   // any other failure reaches the outer handler.
		   if (!obj.getSource().hasGuid()) {
			 try {
				BaseJdo bj = persistOther(obj.getSource(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				guid = bj.getGuid();
			 } catch (GuidExistsException ex) {
			   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			   throw ex;
			 }
		   } else {
			 guid = obj.getSource().getGuid();
		   }

		   boolean changeDB = true;
		   String propName = "source";
		   int dataSourceToCompare = incomingDataSourceId;

		   if (apc_ != null) {
			 changeDB = apc_.checkPrioritization(dataSourceToCompare, attrsAndDataSourcesInDb, classNames, propName);
		   }

		   if (changeDB) {
			 updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(
				 this, "source", guid.toString(), null, false));
			 // Prios
			 String tmp = "source";
			 tmp = tmp.toLowerCase();
			 Integer tmpInt = new Integer(incomingDataSourceId);
			 attrsThatWereSet.put(tmp, tmpInt);
		   }
		 }
	   } catch (AttributeNotSetException ex) {
		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	   }

	// target is a key (ModelObject)
	   try {
		 if (obj.hasTarget()) {
		   Guid guid;
		   if (!obj.getTarget().hasGuid()) {
			 try {
				BaseJdo bj = persistOther(obj.getTarget(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				guid = bj.getGuid();
			 } catch (GuidExistsException ex) {
			   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			   throw ex;
			 }
		   } else {
			 guid = obj.getTarget().getGuid();
		   }

		   boolean changeDB = true;
		   String propName = "target";
		   int dataSourceToCompare = incomingDataSourceId;

		   if (apc_ != null) {
			 changeDB = apc_.checkPrioritization(dataSourceToCompare, attrsAndDataSourcesInDb, classNames, propName);
		   }

		   if (changeDB) {
			 updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(
				 this, "target", guid.toString(), null, false));
			 // Prios
			 String tmp = "target";
			 tmp = tmp.toLowerCase();
			 Integer tmpInt = new Integer(incomingDataSourceId);
			 attrsThatWereSet.put(tmp, tmpInt);
		   }
		 }
	   } catch (AttributeNotSetException ex) {
		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	   }

		// From here on, a repeat call for the same obj in this batch returns at the processedObjs
		// check.
		processedObjs.add(obj); // avoid processing this object again
		try {
		 if (obj.hasGenerated()) {
			boolean changeDB = true;
			String propName = "generated";
			int dataSourceToCompare = incomingDataSourceId;

			if (apc_ != null) {
			  changeDB = apc_.checkPrioritization(dataSourceToCompare, attrsAndDataSourcesInDb, classNames, propName);
			}

			if (changeDB) {
			  updateMap.add(this, new JdoPrimitiveUpdate(this, propName, new Boolean(obj.getGenerated())));
			  // Prios
			  String tmp = propName;
			  tmp = tmp.toLowerCase();
			  Integer tmpInt = new Integer(incomingDataSourceId);
			  attrsThatWereSet.put(tmp, tmpInt);
			}
		 }
		} catch (AttributeNotSetException ex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}


		try {
		 if (obj.hasObjectType()) {
			// objectType skips prioritization and is not recorded in attrsThatWereSet, so it is
			// queued on every pass whenever obj has one.
			updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(
							  this, "objectType", obj.getObjectType()));
		 }
		} catch (AttributeNotSetException ex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

	  // add extendedAttributes if it exist
	   try {
		 if (obj.hasExtendedAttributes()) {
			boolean changeDB = true;
			String propName = "extendedAttributes";
			int dataSourceToCompare = incomingDataSourceId;

			if (apc_ != null) {
			  changeDB = apc_.checkPrioritization(dataSourceToCompare, attrsAndDataSourcesInDb, classNames, propName);
			}

			byte[] newByte = new byte[1];
			if (changeDB) {
			  // Cloned so that a later change to obj's array does not alter the update already
			  // queued.
			  newByte = (byte[]) obj.getExtendedAttributes().clone();

			  updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(
				  this, propName, newByte));
			  // Prios
			  String tmp = propName;
			  tmp = tmp.toLowerCase();
			  Integer tmpInt = new Integer(incomingDataSourceId);
			  attrsThatWereSet.put(tmp, tmpInt);

			}
		   }
		 } catch (AttributeNotSetException ex) {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		 }

		 // the stored bidiFlag is always 3
		 obj.setBidiFlag(3);
		 // obj.setBidiFlag(3) above overwrites the caller's obj, so hasBidiFlag is always true
		 // here and 3 is what gets queued whatever flag came in. The incoming flag has already
		 // done its work by steering normalization above.
		 try {
		   if (obj.hasBidiFlag()) {
			   boolean changeDB = true;
			   String propName = "bidiFlag";
			   int dataSourceToCompare = incomingDataSourceId;

			   if (apc_ != null) {
				 changeDB = apc_.checkPrioritization(dataSourceToCompare, attrsAndDataSourcesInDb, classNames, propName);
			   }

			   if (changeDB) {
				 updateMap.add(this, new JdoPrimitiveUpdate(this, propName, new Integer(obj.getBidiFlag())));

				 // Prios
				 String tmp = propName;
				 tmp = tmp.toLowerCase();
				 Integer tmpInt = new Integer(incomingDataSourceId);
				 attrsThatWereSet.put(tmp, tmpInt);

			   }
		   }
		 } catch (AttributeNotSetException ex) {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		 }


		   // don't set this unless it is implicitly there - we don't want to do unintended writes.
		   try {
			 if (obj.hasDescription()) {
				boolean changeDB = true;
				String propName = "description";
				int dataSourceToCompare = incomingDataSourceId;

				// description goes through purifyBlob, which takes no length argument, instead of
				// the 192-character purifyString used for the other strings.
				String strValue = purifyBlob(obj.getDescription());
				if (doIntermediaryNormalization) {
				  log_.debug("BiDi Transf of description");
				  strValue = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strValue, propName, this.getClassName(),
																				   initialBidiFormatStr);
				}
				if (apc_ != null) {
				  changeDB = apc_.checkPrioritization(dataSourceToCompare, attrsAndDataSourcesInDb, classNames, propName);
				}

				if (changeDB) {
				  updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(
					  this, propName, strValue));
				  // Prios

				  String tmp = propName;
				  tmp = tmp.toLowerCase();
				  Integer tmpInt = new Integer(incomingDataSourceId);
				  attrsThatWereSet.put(tmp, tmpInt);

				}
			}
		   } catch (AttributeNotSetException ex) {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   }


		  try {
			 if (obj.hasCmdbSource()) {
				 boolean changeDB = true;
				 String propName = "cmdbSource";

				 if (apc_ != null) {
				   changeDB = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
																   classNames, propName);
				 }

				 if (changeDB) {
				   // cmdbSource is queued as the guid's string form, with no purification and no
				   // BiDi normalization.
				   updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(
					   this, propName, obj.getCmdbSource().toString(), null, false));

				   // Prios
				   String tmp = propName;
				   tmp = tmp.toLowerCase();
				   Integer tmpInt = new Integer(incomingDataSourceId);
				   attrsThatWereSet.put(tmp, tmpInt);

				 }
			}
		   } catch (AttributeNotSetException ex) {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   }

		   // don't set this unless it is implicitly there - we don't want to do unintended writes.
		   try {
			 if (obj.hasCDMSource()) {
				 boolean changeDB = true;
				 String propName = "CDMSource";
				 int dataSourceToCompare = incomingDataSourceId;

				 String strValue = purifyString(obj.getCDMSource(), 192);
				 if (doIntermediaryNormalization) {
				   log_.debug("BiDi Transf of CDMSource");
				   strValue = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strValue, propName, this.getClassName(),
																					initialBidiFormatStr);
				 }
				 if (apc_ != null) {
				   changeDB = apc_.checkPrioritization(dataSourceToCompare, attrsAndDataSourcesInDb, classNames, propName);
				 }

				 if (changeDB) {
				   updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(
					   this, propName, strValue));

				   // Prios
				   String tmp = propName;
				   tmp = tmp.toLowerCase();
				   Integer tmpInt = new Integer(incomingDataSourceId);
				   attrsThatWereSet.put(tmp, tmpInt);

				 }



			}
		   } catch (AttributeNotSetException ex) {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   }


		   // don't set this unless it is implicitly there - we don't want to do unintended writes.
		   try {
			 if (obj.hasAdminState()) {
				boolean changeDB = true;
				String propName = "adminState";
				int dataSourceToCompare = incomingDataSourceId;

				if (apc_ != null) {
				  changeDB = apc_.checkPrioritization(dataSourceToCompare, attrsAndDataSourcesInDb, classNames,
																	  propName);
				}

				if (changeDB) {
				  updateMap.add(this, new JdoPrimitiveUpdate(this, propName, new Integer(obj.getAdminState())));

				  // Prios
				  String tmp = propName;
				  tmp = tmp.toLowerCase();
				  Integer tmpInt = new Integer(incomingDataSourceId);
				  attrsThatWereSet.put(tmp, tmpInt);

				}




			}
		   } catch (AttributeNotSetException ex) {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   }

		   // don't set this unless it is implicitly there - we don't want to do unintended writes.
		   try {
			 if (obj.hasSourceToken()) {
				boolean changeDB = true;
				String propName = "sourceToken";
				int dataSourceToCompare = incomingDataSourceId;

				String strValue = purifyString(obj.getSourceToken(), 192);
				if (doIntermediaryNormalization) {
				  log_.debug("BiDi Transf of sourceToken");
				  strValue = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strValue, propName, this.getClassName(),
																				   initialBidiFormatStr);
				}
				if (apc_ != null) {
				  changeDB = apc_.checkPrioritization(dataSourceToCompare, attrsAndDataSourcesInDb, classNames,
																	  propName);
				}

				if (changeDB) {
				  updateMap.add(this, new JdoPrimitiveUpdate(this, propName, strValue));

				  // Prios
				  String tmp = propName;
				  tmp = tmp.toLowerCase();
				  Integer tmpInt = new Integer(incomingDataSourceId);
				  attrsThatWereSet.put(tmp, tmpInt);

				}



			}
		   } catch (AttributeNotSetException ex) {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   }

		   // don't set this unless it is implicitly there - we don't want to do unintended writes.
		   try {
			 if (obj.hasContextIp()) {
				boolean changeDB = true;
				String propName = "contextIp";
				int dataSourceToCompare = incomingDataSourceId;

				String strValue = purifyString(obj.getContextIp(), 192);
				if (doIntermediaryNormalization) {
				  log_.debug("BiDi Transf of contextIp");
				  strValue = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strValue, propName, this.getClassName(),
																				   initialBidiFormatStr);
				}
				if (apc_ != null) {
				  changeDB = apc_.checkPrioritization(dataSourceToCompare, attrsAndDataSourcesInDb, classNames,
																	  propName);
				}

				if (changeDB) {
				  updateMap.add(this, new JdoPrimitiveUpdate(this, propName, strValue));

				  // Prios
				  String tmp = propName;
				  tmp = tmp.toLowerCase();
				  Integer tmpInt = new Integer(incomingDataSourceId);
				  attrsThatWereSet.put(tmp, tmpInt);

				}





			}
		   } catch (AttributeNotSetException ex) {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   }

		   // don't set this unless it is implicitly there - we don't want to do unintended writes.
		   try {
			 if (obj.hasLabel()) {
				boolean changeDB = true;
				String propName = "label";
				int dataSourceToCompare = incomingDataSourceId;

				String strValue = purifyString(obj.getLabel(), 192);
				if (doIntermediaryNormalization) {
				  log_.debug("BiDi Transf of label");
				  strValue = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strValue, propName, this.getClassName(),
																				   initialBidiFormatStr);
				}
				if (apc_ != null) {
				  changeDB = apc_.checkPrioritization(dataSourceToCompare, attrsAndDataSourcesInDb, classNames,
																	  propName);
				}

				if (changeDB) {
				  updateMap.add(this, new JdoPrimitiveUpdate(this, propName, strValue));

				  // Prios
				  String tmp = propName;
				  tmp = tmp.toLowerCase();
				  Integer tmpInt = new Integer(incomingDataSourceId);
				  attrsThatWereSet.put(tmp, tmpInt);

				}


			}
		   } catch (AttributeNotSetException ex) {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   }

		   // don't set this unless it is implicitly there -
		   // potentialy don't do unintended writes.
		   try {
			 if (obj.hasBidiFormat()) {
				boolean changeDB = true;
				String propName = "bidiFormat";
				int dataSourceToCompare = incomingDataSourceId;

				String strValue = purifyString(obj.getBidiFormat(), 192);
				if (doIntermediaryNormalization) {
				  log_.debug("BiDi Transf of bidiFormat");
				  strValue = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strValue, propName, this.getClassName(),
																				   initialBidiFormatStr);
				}
				if (apc_ != null) {
				  changeDB = apc_.checkPrioritization(dataSourceToCompare, attrsAndDataSourcesInDb, classNames,
																	  propName);
				}

				if (changeDB) {
				  updateMap.add(this, new JdoPrimitiveUpdate(this, propName, strValue));

				  // Prios
				  String tmp = propName;
				  tmp = tmp.toLowerCase();
				  Integer tmpInt = new Integer(incomingDataSourceId);
				  attrsThatWereSet.put(tmp, tmpInt);

				}



			}
		   } catch (AttributeNotSetException ex) {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   }

		try {
			// lastModifiedTime is recorded in attrsThatWereSet as the time in milliseconds written
			// as a String. Every other entry holds an Integer data source id, and
			// buildAttrPrioString receives both kinds. A failure here is only logged.
			boolean updateTimestamp = ctx.getUpdateTimestamp();
			if(updateTimestamp) {
				log_.info("Set lastModifiedTime to current time.");
				long timeMillis = System.currentTimeMillis();
				updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));

				// Prios
				Long tmpTime = new Long(timeMillis);
				String tmp = tmpTime.toString();
				attrsThatWereSet.put("lastModifiedTime", tmp);
			}
		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// finally, also add the attrPrios list
		try {
		  // attrPrios is rebuilt only when both reconciliation switches from BaseJdo are on and a
		  // prioritization helper exists. Otherwise this method leaves the stored attrPrios as it
		  // was.
		  if (this.recFeaturesEnabled && this.recAttrPrioEnabled) // set up in BaseJdo
		  {
			String attrPriosTmp = null;
			if (apc_ != null) {
			  attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet,
																	incomingDataSourceId);
			}

			if (attrPriosTmp != null) {
			  updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
			}
		  }
		} catch (Exception ex) {
		  String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
		  errorMsg += " attrPrios";
		  log_.error(errorMsg, ex);
		}

	} catch (Exception ex) {
		// Any failure other than MissingKeyException or GuidExistsException is rethrown as
		// MissingKeyException, so callers only ever see the two declared types. Updates queued
		// before the failure stay in updateMap.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	  if (ex instanceof MissingKeyException) {
		throw (MissingKeyException)ex;
	  }
	  if (ex instanceof GuidExistsException) {
		throw (GuidExistsException)ex;
	  }
	  throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}


   }


	/**
	 * Copies values from this to copyToJdo.
	 * @param copyToJdo - It must be of the same type or nothing is copied.
	 * @param updateMap  A map of updates.
	 */
	public void copyJdo(BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
   {
	   // Copies only fields that are set, straight through the jdoSet accessors, not through
	   // updateMap. pk, version, runId, priority, deleted and attrPrios are not copied; the morph
	   // in persistJdo sets pk itself.
	   if (!(copyToJdo instanceof RelationshipJdo)) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
	   }

	   RelationshipJdo jdo = (RelationshipJdo)copyToJdo;

	// A failure partway through is logged and leaves the fields already copied in place.
	try {



	   if(jdoGettype_(this) != null) {
		   jdoSettype_(jdo, jdoGettype_(this));
	   }
	   if(jdoGetsource_(this) != null) {
		   jdoSetsource_(jdo, jdoGetsource_(this));
	   }
	   if(jdoGettarget_(this) != null) {
		   jdoSettarget_(jdo, jdoGettarget_(this));
	   }

	   if(jdoGetgenerated_(this) != null) {
		   jdoSetgenerated_(jdo, jdoGetgenerated_(this));
	   }
	   if(jdoGetobjectType_(this) != null) {
		   jdoSetobjectType_(jdo, jdoGetobjectType_(this));
	   }
	   if(jdoGetdisplayName_(this) != null) {
		   jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
	   }
	   if(jdoGetextendedAttributes_(this) != null) {
		   jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
	   }
	   if(jdoGetbidiFlag_(this) != null) {
		   jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
	   }
	   if(jdoGetlastModifiedBy_(this) != null) {
		   jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
	   }
	   if(jdoGetdescription_(this) != null) {
		   jdoSetdescription_(jdo, jdoGetdescription_(this));
	   }
	   if(jdoGetcmdbSource_(this) != null) {
		   jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
	   }
	   if(jdoGetcreatedBy_(this) != null) {
		   jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
	   }
	   if(jdoGetguid_(this) != null) {
		   jdoSetguid_(jdo, jdoGetguid_(this));
	   }
	   if(jdoGetCDMSource_(this) != null) {
		   jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
	   }
	   if(jdoGetadminState_(this) != null) {
		   jdoSetadminState_(jdo, jdoGetadminState_(this));
	   }
	   if(jdoGetsourceToken_(this) != null) {
		   jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
	   }
	   if(jdoGetcontextIp_(this) != null) {
		   jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
	   }
	   if(jdoGetlabel_(this) != null) {
		   jdoSetlabel_(jdo, jdoGetlabel_(this));
	   }
	   if(jdoGetbidiFormat_(this) != null) {
		   jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
	   }
	   if(jdoGetlastModifiedTime_(this) != null) {
		   jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
	   }
	} catch (Exception ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
	}
	}

   /**
   * Removes all references from other jdos to this one.
   * Nothing to do for this class.
   *
   * @param ctx The TopologyActionContext for this request.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
	{
		// do nothing
	}

	/**
	 * Removes all references from other jdos to this one.
	 * This method will behave exactly as removeJdoRefs except the set of
	 * GUIDs of deleted objects will be returned
	 *
	 * @param removedGuidSet The Set that is populated with removed GUIDs.
	 * @see #removeJdoRefs
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		// do nothing
	}

   /**
   * Marks all references to this as deleted.
   * Nothing to do for this class.
   *
   * @param ctx The TopologyActionContext for this request.
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
	{
  }

	/**
	 * Marks all references to this as deleted.
	 * This method will behave exactly as deleteJdoRefs except the set of
	 * GUIDs of deleted objects will be returned
	 *
	 * @param removedGuidSet The Set that is populated with removed GUIDs.
	 * @see #deleteJdoRefs
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
	}


   /**
   * This method restores this object by marking it undeleted.
   * @see #undelete
   * @param ctx The TopologyActionContext for this request.
   */
  public void restoreJdo(TopologyActionContext ctx)
	{
		undelete();
	}


	/**
	* Compares this jdo with the provided jdo and returns an instance of
	* ObjectCompareResults holding the differences
	*/
   public ObjectCompareResults compareJdo(
	   BaseJdo other
	   , boolean includeDynamic
	   , boolean includeDeep
	   )
   {
	 return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareJdo(
	   BaseJdo other
	   , boolean includeDynamic
	   , boolean includeDeep
	   , TwoDimensionalMap refMap
	   )
   {
	 // refMap stops recursion over pairs already being compared. A pair seen before yields a
	 // result with no differences.
	 if (refMap.get(this, other) != null) {
	   return new ObjectCompareResults(this, other);
	 }

	 ObjectCompareResults results = new ObjectCompareResults(this, other);
	 refMap.put(this, other, results);

	RelationshipJdo obj;
	// When other is of another class, the result lists no differences.
	try {
	   obj = (RelationshipJdo)other;
	} catch (Exception ex) {
	  return results;
	}

	 // An attribute is reported when it is set on one side only, or set on both and unequal.
	 // CDMSource, attrPrios, contextIp, deleted, displayName, extendedAttributes, objectType, pk,
	 // priority, runId and version are not compared here.
	 if ((jdoGetgenerated_(this) != null) || (jdoGetgenerated_(obj) != null)) {
	   if (jdoGetgenerated_(this) == null) {

		 results.addNestedResults("generated", new PrimitiveCompareResults(null, jdoGetgenerated_(obj)));

	   } else if (jdoGetgenerated_(obj) == null) {

		 results.addNestedResults("generated", new PrimitiveCompareResults(jdoGetgenerated_(this), null));

	   } else if (!(jdoGetgenerated_(this).equals(jdoGetgenerated_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "generated");
		 results.addNestedResults(
			 "generated", new PrimitiveCompareResults(jdoGetgenerated_(this), jdoGetgenerated_(obj)));

	   }
	 }

	 if ((jdoGettype_(this) != null) || (jdoGettype_(obj) != null)) {
	   if (jdoGettype_(this) == null) {

		 results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(obj)));

	   } else if (jdoGettype_(obj) == null) {

		 results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));

	   } else if (!(jdoGettype_(this).equals(jdoGettype_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "type");
		 results.addNestedResults(
			 "type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(obj)));

	   }
	 }

	 if ((jdoGetsource_(this) != null) || (jdoGetsource_(obj) != null)) {
	   if (jdoGetsource_(this) == null) {

		 results.addNestedResults("source", new PrimitiveCompareResults(null, jdoGetsource_(obj)));

	   } else if (jdoGetsource_(obj) == null) {

		 results.addNestedResults("source", new PrimitiveCompareResults(jdoGetsource_(this), null));

	   } else if (!(jdoGetsource_(this).equals(jdoGetsource_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "source");
		 results.addNestedResults(
			 "source", new PrimitiveCompareResults(jdoGetsource_(this), jdoGetsource_(obj)));

	   }
	 }

	 if ((jdoGettarget_(this) != null) || (jdoGettarget_(obj) != null)) {
	   if (jdoGettarget_(this) == null) {

		 results.addNestedResults("target", new PrimitiveCompareResults(null, jdoGettarget_(obj)));

	   } else if (jdoGettarget_(obj) == null) {

		 results.addNestedResults("target", new PrimitiveCompareResults(jdoGettarget_(this), null));

	   } else if (!(jdoGettarget_(this).equals(jdoGettarget_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "target");
		 results.addNestedResults(
			 "target", new PrimitiveCompareResults(jdoGettarget_(this), jdoGettarget_(obj)));

	   }
	 }

	 if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null)) {
	   if (jdoGetbidiFlag_(this) == null) {

		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));

	   } else if (jdoGetbidiFlag_(obj) == null) {

		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));

	   } else if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "bidiFlag");
		 results.addNestedResults(
			 "bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));

	   }
	 }

	 if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null)) {
	   if (jdoGetlastModifiedBy_(this) == null) {

		 results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));

	   } else if (jdoGetlastModifiedBy_(obj) == null) {

		 results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));

	   } else if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "lastModifiedBy");
		 results.addNestedResults(
			 "lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));

	   }
	 }

	 if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null)) {
	   if (jdoGetdescription_(this) == null) {

		 results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));

	   } else if (jdoGetdescription_(obj) == null) {

		 results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));

	   } else if (!(jdoGetdescription_(this).equals(jdoGetdescription_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "description");
		 results.addNestedResults(
			 "description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));

	   }
	 }

	 if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(obj) != null)) {
	   if (jdoGetcmdbSource_(this) == null) {

		 results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));

	   } else if (jdoGetcmdbSource_(obj) == null) {

		 results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));

	   } else if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "cmdbSource");
		 results.addNestedResults(
			 "cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));

	   }
	 }

	 if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null)) {
	   if (jdoGetcreatedBy_(this) == null) {

		 results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));

	   } else if (jdoGetcreatedBy_(obj) == null) {

		 results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));

	   } else if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "createdBy");
		 results.addNestedResults(
			 "createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));

	   }
	 }

	 if ((jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null)) {
	   if (jdoGetguid_(this) == null) {

		 results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));

	   } else if (jdoGetguid_(obj) == null) {

		 results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));

	   } else if (!(jdoGetguid_(this).equals(jdoGetguid_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "guid");
		 results.addNestedResults(
			 "guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));

	   }
	 }

	 if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null)) {
	   if (jdoGetadminState_(this) == null) {

		 results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));

	   } else if (jdoGetadminState_(obj) == null) {

		 results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));

	   } else if (!(jdoGetadminState_(this).equals(jdoGetadminState_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "adminState");
		 results.addNestedResults(
			 "adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));

	   }
	 }

	 if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null)) {
	   if (jdoGetsourceToken_(this) == null) {

		 results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));

	   } else if (jdoGetsourceToken_(obj) == null) {

		 results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));

	   } else if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "sourceToken");
		 results.addNestedResults(
			 "sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));

	   }
	 }

	 if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null)) {
	   if (jdoGetlabel_(this) == null) {

		 results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));

	   } else if (jdoGetlabel_(obj) == null) {

		 results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));

	   } else if (!(jdoGetlabel_(this).equals(jdoGetlabel_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "label");
		 results.addNestedResults(
			 "label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));

	   }
	 }

	 if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null)) {
	   if (jdoGetbidiFormat_(this) == null) {

		 results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));

	   } else if (jdoGetbidiFormat_(obj) == null) {

		 results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));

	   } else if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "bidiFormat");
		 results.addNestedResults(
			 "bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));

	   }
	 }

	 if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null)) {
	   if (jdoGetlastModifiedTime_(this) == null) {

		 results.addNestedResults(
			 "lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));

	   } else if (jdoGetlastModifiedTime_(obj) == null) {

		 results.addNestedResults(
			 "lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));

	   } else if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "lastModifiedTime");
		 results.addNestedResults(
			 "lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));

	   }
	 }

		return results;
   }


	/**
	 * Compares this jdo with the provided jdo for a merge and returns an instance of
	 * ObjectCompareResults holding the differences, including the extended attributes
	 */
	public ObjectCompareResults compareJdoForMerge(
		BaseJdo other
		, boolean includeDynamic
		, boolean includeDeep
		)
	{
		return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

   /**
    * Same checks as compareJdo, with extendedAttributes added.
    */
   public ObjectCompareResults compareJdoForMerge(
	   BaseJdo other
	   , boolean includeDynamic
	   , boolean includeDeep
	   , TwoDimensionalMap refMap
	   )
   {
	 if (refMap.get(this, other) != null) {
	   return new ObjectCompareResults(this, other);
	 }

	 ObjectCompareResults results = new ObjectCompareResults(this, other);
	 refMap.put(this, other, results);

	RelationshipJdo obj;
	try {
	   obj = (RelationshipJdo)other;
	} catch (Exception ex) {
	  return results;
	}

	 if ((jdoGetgenerated_(this) != null) || (jdoGetgenerated_(obj) != null)) {
	   if (jdoGetgenerated_(this) == null) {

		 results.addNestedResults("generated", new PrimitiveCompareResults(null, jdoGetgenerated_(obj)));

	   } else if (jdoGetgenerated_(obj) == null) {

		 results.addNestedResults("generated", new PrimitiveCompareResults(jdoGetgenerated_(this), null));

	   } else if (!(jdoGetgenerated_(this).equals(jdoGetgenerated_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "generated");
		 results.addNestedResults(
			 "generated", new PrimitiveCompareResults(jdoGetgenerated_(this), jdoGetgenerated_(obj)));

	   }
	 }

	 if ((jdoGettype_(this) != null) || (jdoGettype_(obj) != null)) {
	   if (jdoGettype_(this) == null) {

		 results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(obj)));

	   } else if (jdoGettype_(obj) == null) {

		 results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));

	   } else if (!(jdoGettype_(this).equals(jdoGettype_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "type");
		 results.addNestedResults(
			 "type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(obj)));

	   }
	 }

	 if ((jdoGetsource_(this) != null) || (jdoGetsource_(obj) != null)) {
	   if (jdoGetsource_(this) == null) {

		 results.addNestedResults("source", new PrimitiveCompareResults(null, jdoGetsource_(obj)));

	   } else if (jdoGetsource_(obj) == null) {

		 results.addNestedResults("source", new PrimitiveCompareResults(jdoGetsource_(this), null));

	   } else if (!(jdoGetsource_(this).equals(jdoGetsource_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "source");
		 results.addNestedResults(
			 "source", new PrimitiveCompareResults(jdoGetsource_(this), jdoGetsource_(obj)));

	   }
	 }

	 if ((jdoGettarget_(this) != null) || (jdoGettarget_(obj) != null)) {
	   if (jdoGettarget_(this) == null) {

		 results.addNestedResults("target", new PrimitiveCompareResults(null, jdoGettarget_(obj)));

	   } else if (jdoGettarget_(obj) == null) {

		 results.addNestedResults("target", new PrimitiveCompareResults(jdoGettarget_(this), null));

	   } else if (!(jdoGettarget_(this).equals(jdoGettarget_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "target");
		 results.addNestedResults(
			 "target", new PrimitiveCompareResults(jdoGettarget_(this), jdoGettarget_(obj)));

	   }
	 }

	 if ((jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(obj) != null)) {
	   if (jdoGetextendedAttributes_(this) == null) {

		 results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(obj)));

	   } else if (jdoGetextendedAttributes_(obj) == null) {

		 results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));

	   } else if (!(java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "extendedAttributes");
		 results.addNestedResults(
			 "extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)));

	   }
	 }

	 if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null)) {
	   if (jdoGetbidiFlag_(this) == null) {

		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));

	   } else if (jdoGetbidiFlag_(obj) == null) {

		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));

	   } else if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "bidiFlag");
		 results.addNestedResults(
			 "bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));

	   }
	 }

	 if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null)) {
	   if (jdoGetlastModifiedBy_(this) == null) {

		 results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));

	   } else if (jdoGetlastModifiedBy_(obj) == null) {

		 results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));

	   } else if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "lastModifiedBy");
		 results.addNestedResults(
			 "lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));

	   }
	 }

	 if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null)) {
	   if (jdoGetdescription_(this) == null) {

		 results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));

	   } else if (jdoGetdescription_(obj) == null) {

		 results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));

	   } else if (!(jdoGetdescription_(this).equals(jdoGetdescription_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "description");
		 results.addNestedResults(
			 "description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));

	   }
	 }

	 if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(obj) != null)) {
	   if (jdoGetcmdbSource_(this) == null) {

		 results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));

	   } else if (jdoGetcmdbSource_(obj) == null) {

		 results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));

	   } else if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "cmdbSource");
		 results.addNestedResults(
			 "cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));

	   }
	 }

	 if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null)) {
	   if (jdoGetcreatedBy_(this) == null) {

		 results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));

	   } else if (jdoGetcreatedBy_(obj) == null) {

		 results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));

	   } else if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "createdBy");
		 results.addNestedResults(
			 "createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));

	   }
	 }

	 if ((jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null)) {
	   if (jdoGetguid_(this) == null) {

		 results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));

	   } else if (jdoGetguid_(obj) == null) {

		 results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));

	   } else if (!(jdoGetguid_(this).equals(jdoGetguid_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "guid");
		 results.addNestedResults(
			 "guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));

	   }
	 }

	 if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null)) {
	   if (jdoGetadminState_(this) == null) {

		 results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));

	   } else if (jdoGetadminState_(obj) == null) {

		 results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));

	   } else if (!(jdoGetadminState_(this).equals(jdoGetadminState_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "adminState");
		 results.addNestedResults(
			 "adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));

	   }
	 }

	 if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null)) {
	   if (jdoGetsourceToken_(this) == null) {

		 results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));

	   } else if (jdoGetsourceToken_(obj) == null) {

		 results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));

	   } else if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "sourceToken");
		 results.addNestedResults(
			 "sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));

	   }
	 }

	 if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null)) {
	   if (jdoGetlabel_(this) == null) {

		 results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));

	   } else if (jdoGetlabel_(obj) == null) {

		 results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));

	   } else if (!(jdoGetlabel_(this).equals(jdoGetlabel_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "label");
		 results.addNestedResults(
			 "label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));

	   }
	 }

	 if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null)) {
	   if (jdoGetbidiFormat_(this) == null) {

		 results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));

	   } else if (jdoGetbidiFormat_(obj) == null) {

		 results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));

	   } else if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "bidiFormat");
		 results.addNestedResults(
			 "bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));

	   }
	 }

	 if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null)) {
	   if (jdoGetlastModifiedTime_(this) == null) {

		 results.addNestedResults(
			 "lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));

	   } else if (jdoGetlastModifiedTime_(obj) == null) {

		 results.addNestedResults(
			 "lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));

	   } else if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))) {

		 log_.debug("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo - Diff = " + "lastModifiedTime");
		 results.addNestedResults(
			 "lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));

	   }
	 }

		return results;
   }

	/**
	 * Returns true if a versioned copy (version != 0) of this object exists.
	 * @param ctx The TopologyActionContext for this request.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Matches a row with this guid in any version other than 0, whatever the request's version
		// is.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));

		PersistenceManager pm = ctx.getPersistenceManager();

		BaseJdo result = runQuerySingle(filter, paramDecl,
										paramList, RelationshipJdo.class, pm, true);
		if (result != null) {
			return true;
		}
		return false;
	}

	/**
	 * A missing class becomes NoClassDefFoundError, so a failure inside the static initializer
	 * stops this class from loading.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
	{
		RelationshipJdo _jdo = new RelationshipJdo();
		_jdo.jdoStateManager = jdoStateManager;
		// jdoFlags 1 makes getters ask the state manager about unloaded fields and makes setters
		// report changes to it.
		_jdo.jdoFlags = 1;
		// pk_ is the only key field, and it is filled in from the object id.
		_jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return _jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
	{
		RelationshipJdo _jdo = new RelationshipJdo();
		_jdo.jdoStateManager = jdoStateManager;
		_jdo.jdoFlags = 1;
		return _jdo;
	}

	/**
	 * Must equal the length of jdoFieldNames, 26; the switches cover indexes 0 to 25.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 26;
	}

	public void jdoReplaceField(int index)
	{
		// Indexes arrive in absolute form. Subtracting the inherited count gives the position in
		// jdoFieldNames, and anything outside 0 to 25 is rejected.
		index -= jdoInheritedFieldCount;
		if (index < 0)
			throw new IllegalArgumentException();
		switch (index)
		{
			case 0:
			CDMSource_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 1:
			adminState_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
			case 2:
			attrPrios_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 3:
			bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
			case 4:
			bidiFormat_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 5:
			cmdbSource_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 6:
			contextIp_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 7:
			createdBy_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 8:
			deleted_ = jdoStateManager.replacingBooleanField(this, index + jdoInheritedFieldCount);
			return;
			case 9:
			description_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 10:
			displayName_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 11:
			extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
			case 12:
			generated_ = (Boolean)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
			case 13:
			guid_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 14:
			label_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 15:
			lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 16:
			lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
			case 17:
			objectType_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 18:
			pk_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 19:
			priority_ = jdoStateManager.replacingIntField(this, index + jdoInheritedFieldCount);
			return;
			case 20:
			runId_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
			return;
			case 21:
			sourceToken_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 22:
			source_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 23:
			target_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 24:
			type_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
			case 25:
			version_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoReplaceFields(int argv[])
	{
		for (int i = 0; i < argv.length; i++)
			jdoReplaceField(argv[i]);

	}

	public void jdoProvideField(int index)
	{
		index -= jdoInheritedFieldCount;
		if (index < 0)
			throw new IllegalArgumentException();
		switch (index)
		{
			case 0:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, CDMSource_);
			return;
			case 1:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, adminState_);
			return;
			case 2:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, attrPrios_);
			return;
			case 3:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, bidiFlag_);
			return;
			case 4:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, bidiFormat_);
			return;
			case 5:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, cmdbSource_);
			return;
			case 6:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, contextIp_);
			return;
			case 7:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, createdBy_);
			return;
			case 8:
			jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount, deleted_);
			return;
			case 9:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, description_);
			return;
			case 10:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, displayName_);
			return;
			case 11:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, extendedAttributes_);
			return;
			case 12:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, generated_);
			return;
			case 13:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, guid_);
			return;
			case 14:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, label_);
			return;
			case 15:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, lastModifiedBy_);
			return;
			case 16:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, lastModifiedTime_);
			return;
			case 17:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, objectType_);
			return;
			case 18:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, pk_);
			return;
			case 19:
			jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount, priority_);
			return;
			case 20:
			jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, runId_);
			return;
			case 21:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, sourceToken_);
			return;
			case 22:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, source_);
			return;
			case 23:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, target_);
			return;
			case 24:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, type_);
			return;
			case 25:
			jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, version_);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int argv[])
	{
		for (int i = 0; i < argv.length; i++)
			jdoProvideField(argv[i]);

	}

	protected void jdoCopyField(RelationshipJdo other, int index)
	{
		index -= jdoInheritedFieldCount;
		if (index < 0)
			throw new IllegalArgumentException();
		switch (index)
		{
			case 0:
			CDMSource_ = other.CDMSource_;
			return;
			case 1:
			adminState_ = other.adminState_;
			return;
			case 2:
			attrPrios_ = other.attrPrios_;
			return;
			case 3:
			bidiFlag_ = other.bidiFlag_;
			return;
			case 4:
			bidiFormat_ = other.bidiFormat_;
			return;
			case 5:
			cmdbSource_ = other.cmdbSource_;
			return;
			case 6:
			contextIp_ = other.contextIp_;
			return;
			case 7:
			createdBy_ = other.createdBy_;
			return;
			case 8:
			deleted_ = other.deleted_;
			return;
			case 9:
			description_ = other.description_;
			return;
			case 10:
			displayName_ = other.displayName_;
			return;
			case 11:
			extendedAttributes_ = other.extendedAttributes_;
			return;
			case 12:
			generated_ = other.generated_;
			return;
			case 13:
			guid_ = other.guid_;
			return;
			case 14:
			label_ = other.label_;
			return;
			case 15:
			lastModifiedBy_ = other.lastModifiedBy_;
			return;
			case 16:
			lastModifiedTime_ = other.lastModifiedTime_;
			return;
			case 17:
			objectType_ = other.objectType_;
			return;
			case 18:
			pk_ = other.pk_;
			return;
			case 19:
			priority_ = other.priority_;
			return;
			case 20:
			runId_ = other.runId_;
			return;
			case 21:
			sourceToken_ = other.sourceToken_;
			return;
			case 22:
			source_ = other.source_;
			return;
			case 23:
			target_ = other.target_;
			return;
			case 24:
			type_ = other.type_;
			return;
			case 25:
			version_ = other.version_;
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoCopyFields(Object obj, int argv[])
	{
		RelationshipJdo other = (RelationshipJdo)obj;
		// Both objects must share the same state manager, and it must not be null.
		if (other.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < argv.length; i++)
			jdoCopyField(other, argv[i]);

	}

	public PersistenceManager jdoGetPersistenceManager()
	{
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId()
	{
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId()
	{
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted()
	{
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty()
	{
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew()
	{
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent()
	{
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional()
	{
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isTransactional(this);
	}

	public void jdoPreSerialize()
	{
		if (jdoStateManager == null)
			return;
		jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldName)
	{
		if (jdoStateManager == null)
			return;
		jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoReplaceFlags()
	{
		if (jdoStateManager == null)
			return;
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	public synchronized void jdoReplaceStateManager(StateManager sm)
		throws SecurityException
	{
		// Once a state manager is set, the current one decides the replacement. The security check
		// applies only to the first assignment.
		if (jdoStateManager != null)
		{
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		SecurityManager sec = System.getSecurityManager();
		if (sec != null)
			sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
		jdoStateManager = sm;
	}

	public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid)
	{
		RelationshipJdoKey o = (RelationshipJdoKey)oid;
		// 18 is pk_'s position in jdoFieldNames.
		o.pk_ = fm.fetchStringField(18 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid)
	{
		RelationshipJdoKey o = (RelationshipJdoKey)oid;
		o.pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid)
	{
		RelationshipJdoKey o = (RelationshipJdoKey)oid;
		fm.storeStringField(18 + jdoInheritedFieldCount, o.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid)
	{
		RelationshipJdoKey o = (RelationshipJdoKey)oid;
		pk_ = o.pk_;
	}

	public Object jdoNewObjectIdInstance(String key)
	{
		return new RelationshipJdoKey(key);
	}

	public Object jdoNewObjectIdInstance()
	{
		return new RelationshipJdoKey();
	}

	/**
	 * Reads the field directly when jdoFlags is 0 or negative, or when no state manager is
	 * attached. Otherwise an unloaded field is fetched through the state manager. Every getter
	 * below follows this pattern.
	 */
	public static final String jdoGetCDMSource_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.CDMSource_;
		if (objPC.jdoStateManager == null)
			return objPC.CDMSource_;
		if (objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))
			return objPC.CDMSource_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.CDMSource_);
	}

	/**
	 * Writes straight to the field when jdoFlags is 0 or no state manager is attached. Otherwise
	 * the state manager receives the old and new values so it can track the change. Every setter
	 * below follows this pattern, so assigning a public field directly bypasses change tracking.
	 */
	public static final void jdoSetCDMSource_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.CDMSource_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.CDMSource_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.CDMSource_, newValue);
		}
	}

	public static final Integer jdoGetadminState_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.adminState_;
		if (objPC.jdoStateManager == null)
			return objPC.adminState_;
		if (objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))
			return objPC.adminState_;
		else
			return (Integer)objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.adminState_);
	}

	public static final void jdoSetadminState_(RelationshipJdo objPC, Integer newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.adminState_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.adminState_ = newValue;
		} else
		{
			objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.adminState_, newValue);
		}
	}

	public static final String jdoGetattrPrios_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.attrPrios_;
		if (objPC.jdoStateManager == null)
			return objPC.attrPrios_;
		if (objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))
			return objPC.attrPrios_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.attrPrios_);
	}

	public static final void jdoSetattrPrios_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.attrPrios_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.attrPrios_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.attrPrios_, newValue);
		}
	}

	public static final Integer jdoGetbidiFlag_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.bidiFlag_;
		if (objPC.jdoStateManager == null)
			return objPC.bidiFlag_;
		if (objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount))
			return objPC.bidiFlag_;
		else
			return (Integer)objPC.jdoStateManager.getObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(RelationshipJdo objPC, Integer newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.bidiFlag_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.bidiFlag_ = newValue;
		} else
		{
			objPC.jdoStateManager.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.bidiFlag_, newValue);
		}
	}

	public static final String jdoGetbidiFormat_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.bidiFormat_;
		if (objPC.jdoStateManager == null)
			return objPC.bidiFormat_;
		if (objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount))
			return objPC.bidiFormat_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.bidiFormat_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.bidiFormat_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.bidiFormat_, newValue);
		}
	}

	public static final String jdoGetcmdbSource_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.cmdbSource_;
		if (objPC.jdoStateManager == null)
			return objPC.cmdbSource_;
		if (objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount))
			return objPC.cmdbSource_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 5 + jdoInheritedFieldCount, objPC.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.cmdbSource_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.cmdbSource_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.cmdbSource_, newValue);
		}
	}

	public static final String jdoGetcontextIp_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.contextIp_;
		if (objPC.jdoStateManager == null)
			return objPC.contextIp_;
		if (objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount))
			return objPC.contextIp_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 6 + jdoInheritedFieldCount, objPC.contextIp_);
	}

	public static final void jdoSetcontextIp_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.contextIp_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.contextIp_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.contextIp_, newValue);
		}
	}

	public static final String jdoGetcreatedBy_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.createdBy_;
		if (objPC.jdoStateManager == null)
			return objPC.createdBy_;
		if (objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount))
			return objPC.createdBy_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 7 + jdoInheritedFieldCount, objPC.createdBy_);
	}

	public static final void jdoSetcreatedBy_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.createdBy_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.createdBy_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 7 + jdoInheritedFieldCount, objPC.createdBy_, newValue);
		}
	}

	public static final boolean jdoGetdeleted_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.deleted_;
		if (objPC.jdoStateManager == null)
			return objPC.deleted_;
		if (objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount))
			return objPC.deleted_;
		else
			return objPC.jdoStateManager.getBooleanField(objPC, 8 + jdoInheritedFieldCount, objPC.deleted_);
	}

	public static final void jdoSetdeleted_(RelationshipJdo objPC, boolean newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.deleted_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.deleted_ = newValue;
		} else
		{
			objPC.jdoStateManager.setBooleanField(objPC, 8 + jdoInheritedFieldCount, objPC.deleted_, newValue);
		}
	}

	public static final String jdoGetdescription_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.description_;
		if (objPC.jdoStateManager == null)
			return objPC.description_;
		if (objPC.jdoStateManager.isLoaded(objPC, 9 + jdoInheritedFieldCount))
			return objPC.description_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 9 + jdoInheritedFieldCount, objPC.description_);
	}

	public static final void jdoSetdescription_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.description_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.description_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 9 + jdoInheritedFieldCount, objPC.description_, newValue);
		}
	}

	public static final String jdoGetdisplayName_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.displayName_;
		if (objPC.jdoStateManager == null)
			return objPC.displayName_;
		if (objPC.jdoStateManager.isLoaded(objPC, 10 + jdoInheritedFieldCount))
			return objPC.displayName_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 10 + jdoInheritedFieldCount, objPC.displayName_);
	}

	public static final void jdoSetdisplayName_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.displayName_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.displayName_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 10 + jdoInheritedFieldCount, objPC.displayName_, newValue);
		}
	}

	/**
	 * No jdoFlags check here. While a state manager is attached, reads always go through isLoaded.
	 */
	public static final byte[] jdoGetextendedAttributes_(RelationshipJdo objPC)
	{
		if (objPC.jdoStateManager == null)
			return objPC.extendedAttributes_;
		if (objPC.jdoStateManager.isLoaded(objPC, 11 + jdoInheritedFieldCount))
			return objPC.extendedAttributes_;
		else
			return (byte[])objPC.jdoStateManager.getObjectField(objPC, 11 + jdoInheritedFieldCount, objPC.extendedAttributes_);
	}

	/**
	 * Likewise, every write goes to the state manager while one is attached, whatever jdoFlags
	 * holds.
	 */
	public static final void jdoSetextendedAttributes_(RelationshipJdo objPC, byte newValue[])
	{
		if (objPC.jdoStateManager == null)
		{
			objPC.extendedAttributes_ = newValue;
		} else
		{
			objPC.jdoStateManager.setObjectField(objPC, 11 + jdoInheritedFieldCount, objPC.extendedAttributes_, newValue);
		}
	}

	public static final Boolean jdoGetgenerated_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.generated_;
		if (objPC.jdoStateManager == null)
			return objPC.generated_;
		if (objPC.jdoStateManager.isLoaded(objPC, 12 + jdoInheritedFieldCount))
			return objPC.generated_;
		else
			return (Boolean)objPC.jdoStateManager.getObjectField(objPC, 12 + jdoInheritedFieldCount, objPC.generated_);
	}

	public static final void jdoSetgenerated_(RelationshipJdo objPC, Boolean newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.generated_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.generated_ = newValue;
		} else
		{
			objPC.jdoStateManager.setObjectField(objPC, 12 + jdoInheritedFieldCount, objPC.generated_, newValue);
		}
	}

	public static final String jdoGetguid_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.guid_;
		if (objPC.jdoStateManager == null)
			return objPC.guid_;
		if (objPC.jdoStateManager.isLoaded(objPC, 13 + jdoInheritedFieldCount))
			return objPC.guid_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 13 + jdoInheritedFieldCount, objPC.guid_);
	}

	public static final void jdoSetguid_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.guid_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.guid_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 13 + jdoInheritedFieldCount, objPC.guid_, newValue);
		}
	}

	public static final String jdoGetlabel_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.label_;
		if (objPC.jdoStateManager == null)
			return objPC.label_;
		if (objPC.jdoStateManager.isLoaded(objPC, 14 + jdoInheritedFieldCount))
			return objPC.label_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 14 + jdoInheritedFieldCount, objPC.label_);
	}

	public static final void jdoSetlabel_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.label_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.label_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 14 + jdoInheritedFieldCount, objPC.label_, newValue);
		}
	}

	public static final String jdoGetlastModifiedBy_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.lastModifiedBy_;
		if (objPC.jdoStateManager == null)
			return objPC.lastModifiedBy_;
		if (objPC.jdoStateManager.isLoaded(objPC, 15 + jdoInheritedFieldCount))
			return objPC.lastModifiedBy_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 15 + jdoInheritedFieldCount, objPC.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.lastModifiedBy_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.lastModifiedBy_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 15 + jdoInheritedFieldCount, objPC.lastModifiedBy_, newValue);
		}
	}

	public static final Long jdoGetlastModifiedTime_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.lastModifiedTime_;
		if (objPC.jdoStateManager == null)
			return objPC.lastModifiedTime_;
		if (objPC.jdoStateManager.isLoaded(objPC, 16 + jdoInheritedFieldCount))
			return objPC.lastModifiedTime_;
		else
			return (Long)objPC.jdoStateManager.getObjectField(objPC, 16 + jdoInheritedFieldCount, objPC.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(RelationshipJdo objPC, Long newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.lastModifiedTime_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.lastModifiedTime_ = newValue;
		} else
		{
			objPC.jdoStateManager.setObjectField(objPC, 16 + jdoInheritedFieldCount, objPC.lastModifiedTime_, newValue);
		}
	}

	public static final String jdoGetobjectType_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.objectType_;
		if (objPC.jdoStateManager == null)
			return objPC.objectType_;
		if (objPC.jdoStateManager.isLoaded(objPC, 17 + jdoInheritedFieldCount))
			return objPC.objectType_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 17 + jdoInheritedFieldCount, objPC.objectType_);
	}

	public static final void jdoSetobjectType_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.objectType_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.objectType_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 17 + jdoInheritedFieldCount, objPC.objectType_, newValue);
		}
	}

	/**
	 * pk_ is read straight from the field and never through the state manager.
	 */
	public static final String jdoGetpk_(RelationshipJdo objPC)
	{
		return objPC.pk_;
	}

	/**
	 * pk changes go through the state manager whenever one is attached, whatever jdoFlags holds.
	 */
	public static final void jdoSetpk_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoStateManager == null)
		{
			objPC.pk_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 18 + jdoInheritedFieldCount, objPC.pk_, newValue);
		}
	}

	public static final int jdoGetpriority_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.priority_;
		if (objPC.jdoStateManager == null)
			return objPC.priority_;
		if (objPC.jdoStateManager.isLoaded(objPC, 19 + jdoInheritedFieldCount))
			return objPC.priority_;
		else
			return objPC.jdoStateManager.getIntField(objPC, 19 + jdoInheritedFieldCount, objPC.priority_);
	}

	public static final void jdoSetpriority_(RelationshipJdo objPC, int newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.priority_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.priority_ = newValue;
		} else
		{
			objPC.jdoStateManager.setIntField(objPC, 19 + jdoInheritedFieldCount, objPC.priority_, newValue);
		}
	}

	public static final long jdoGetrunId_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.runId_;
		if (objPC.jdoStateManager == null)
			return objPC.runId_;
		if (objPC.jdoStateManager.isLoaded(objPC, 20 + jdoInheritedFieldCount))
			return objPC.runId_;
		else
			return objPC.jdoStateManager.getLongField(objPC, 20 + jdoInheritedFieldCount, objPC.runId_);
	}

	public static final void jdoSetrunId_(RelationshipJdo objPC, long newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.runId_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.runId_ = newValue;
		} else
		{
			objPC.jdoStateManager.setLongField(objPC, 20 + jdoInheritedFieldCount, objPC.runId_, newValue);
		}
	}

	public static final String jdoGetsourceToken_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.sourceToken_;
		if (objPC.jdoStateManager == null)
			return objPC.sourceToken_;
		if (objPC.jdoStateManager.isLoaded(objPC, 21 + jdoInheritedFieldCount))
			return objPC.sourceToken_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 21 + jdoInheritedFieldCount, objPC.sourceToken_);
	}

	public static final void jdoSetsourceToken_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.sourceToken_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.sourceToken_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 21 + jdoInheritedFieldCount, objPC.sourceToken_, newValue);
		}
	}

	public static final String jdoGetsource_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.source_;
		if (objPC.jdoStateManager == null)
			return objPC.source_;
		if (objPC.jdoStateManager.isLoaded(objPC, 22 + jdoInheritedFieldCount))
			return objPC.source_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 22 + jdoInheritedFieldCount, objPC.source_);
	}

	public static final void jdoSetsource_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.source_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.source_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 22 + jdoInheritedFieldCount, objPC.source_, newValue);
		}
	}

	public static final String jdoGettarget_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.target_;
		if (objPC.jdoStateManager == null)
			return objPC.target_;
		if (objPC.jdoStateManager.isLoaded(objPC, 23 + jdoInheritedFieldCount))
			return objPC.target_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 23 + jdoInheritedFieldCount, objPC.target_);
	}

	public static final void jdoSettarget_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.target_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.target_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 23 + jdoInheritedFieldCount, objPC.target_, newValue);
		}
	}

	public static final String jdoGettype_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.type_;
		if (objPC.jdoStateManager == null)
			return objPC.type_;
		if (objPC.jdoStateManager.isLoaded(objPC, 24 + jdoInheritedFieldCount))
			return objPC.type_;
		else
			return (String)objPC.jdoStateManager.getStringField(objPC, 24 + jdoInheritedFieldCount, objPC.type_);
	}

	public static final void jdoSettype_(RelationshipJdo objPC, String newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.type_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.type_ = newValue;
		} else
		{
			objPC.jdoStateManager.setStringField(objPC, 24 + jdoInheritedFieldCount, objPC.type_, newValue);
		}
	}

	public static final long jdoGetversion_(RelationshipJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.version_;
		if (objPC.jdoStateManager == null)
			return objPC.version_;
		if (objPC.jdoStateManager.isLoaded(objPC, 25 + jdoInheritedFieldCount))
			return objPC.version_;
		else
			return objPC.jdoStateManager.getLongField(objPC, 25 + jdoInheritedFieldCount, objPC.version_);
	}

	public static final void jdoSetversion_(RelationshipJdo objPC, long newValue)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.version_ = newValue;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.version_ = newValue;
		} else
		{
			objPC.jdoStateManager.setLongField(objPC, 25 + jdoInheritedFieldCount, objPC.version_, newValue);
		}
	}

	private void writeObject(ObjectOutputStream out)
		throws IOException
	{
		// Lets the state manager act on this object before default serialization writes the
		// fields. jdoStateManager and jdoFlags are transient, so a deserialized copy has neither,
		// and its accessors use the fields directly.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
	}

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
    /**
     * The form the older subclasses call. Every caller passes updateNow false, and this form
     * only queues into updateMap, as that does. The inherited attributes follow this class's
     * per-attribute prioritization, fed with the priorities stored on this jdo (null on a new
     * one), as persistJdo passes them; that rule takes the place of overwrite here.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.core.Relationship obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx,
            java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap,
            boolean updateNow, boolean overwrite)
            throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, hasAttrPrios() ? getAttrPrios() : null);
    }
}
