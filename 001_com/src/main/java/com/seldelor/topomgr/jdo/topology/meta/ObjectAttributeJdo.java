package com.seldelor.topomgr.jdo.topology.meta;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.meta.EnumerationType;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class ObjectAttributeJdo extends BaseJdo implements ObjectAttribute, PersistenceCapable 
{
    /** Log. */
    private static Logger log_ = LogFactory.getLogger(ObjectAttributeJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.meta.ObjectAttribute";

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
   public String column_;
   public Integer length_;
   public String name_;
   public EnumerationTypeJdo enumType_;
   public Boolean reverseRelationship_;
   public String relationshipType_;
   public Boolean timestampType_;
   public Boolean blob_;
   public String displayString_;
   public String type_;
   public String table_;
   public Boolean contained_;
   public ObjectClassJdo parentObjectAttribute_;
   public Boolean arrayType_;
   public String qualifierString_;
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
     * Keep this fixed so instances serialized earlier still deserialize.
     */
    private static final long serialVersionUID = -7269711313802233736L;

    @Override
    public String getClassName() 
    {
        // Returns the model interface name, not this class's name.
        return OBJECT_CLASS_NAME;
    }

    /**
     * Never throws. Any exception is logged and swallowed, so fields after the failing step stay
     * unset. For example, a null ctx leaves the guid set but no pk.
     */
    public ObjectAttributeJdo(Guid guid, TopologyActionContext ctx) 
    {
    	// attrPrios is cleared before setAttrPrioCache runs at the end of the constructor.
    	jdoSetattrPrios_(this, null);
        
        try {
            // A null guid gets a freshly generated unique id instead of being rejected.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // The pk is built from the guid and the context version, so the guid has to be set
            // before this line.
            setPk(constructPk(this.getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The user name is recorded only for a regular user with a session context; anything
            // else is recorded as "system".
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // Copies createdBy, so this must come after the createdBy branch.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception e) {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    public ObjectAttributeJdo() {
    	// Used for the registration prototype, so it sets only attrPrios and leaves guid, pk and
    	// audit fields unset.
    	jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

    @Override
    public long getVersion() 
    {
        return jdoGetversion_(this);
    }

    public void setVersion(long version) 
    {
        jdoSetversion_(this, version);
    }

    @Override
    public String getPk() 
    {
        return jdoGetpk_(this);
    }

    public void setPk(String pk) 
    {
        jdoSetpk_(this, pk);
    }

    @Override
    public boolean getDeleted() 
    {
        return jdoGetdeleted_(this);
    }

    public void setDeleted(boolean deleted) 
    {
        jdoSetdeleted_(this, deleted);
    }

    @Override
    public void delete() 
    {
        // Only flags the object; nothing is removed here.
        jdoSetdeleted_(this, true); 
    }

    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        // The deleted flag is set before the guid is read. If getGuid throws, the object is still
        // marked deleted but is not added to removedGuidSet.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(this.getGuid());
    	log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }

    @Override
    public void undelete() 
    {
        jdoSetdeleted_(this, false); 
    }

    @Override
    public long getRunId() 
    {
        return jdoGetrunId_(this);
    }

    @Override
    public void setRunId(long id) 
    {
        jdoSetrunId_(this, id);
    }

    @Override
    public int getPriority() 
    {
        return jdoGetpriority_(this);
    }

    @Override
    public void setPriority(int priority) 
    {
        jdoSetpriority_(this, priority);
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
    public void setLastModifiedTime(long time) {
	    // Boxes the time so lastModifiedTime_ stays a Long in storage, matching its Long entry in
	    // jdoFieldTypes.
	    jdoSetlastModifiedTime_(this, new Long(time));
    }
    
    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
	    jdoSetlastModifiedBy_(this, lastModifiedBy);
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException
    {
        // A missing display name is generated on first read. It is also pushed to the persistent
        // object when a persistence manager is attached. Only null counts as missing, so an empty
        // string is returned as it is.
        if(!hasDisplayName())
        {
            try 
            {       
                // Generate an initial display name and persist it just in case
                // the attribute has not been set
                jdoSetdisplayName_(this, generateDisplayName());
                
                // update the name of the persistent object if a persistence manager is available
                if(this.jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(this.jdoGetPersistenceManager(),
                                                  this.getGuid(),
                                                  jdoGetdisplayName_(this));
                }
            } 
            catch (Exception ex) 
            {
                // If generation succeeded but the update failed, the generated name stays in
                // memory even though the caller gets AttributeNotSetException.
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        
        return jdoGetdisplayName_(this);
    }

    @Override
    public void setDisplayName(String displayName) 
    {
    	jdoSetdisplayName_(this, displayName);
    }

    @Override
    public boolean hasDisplayName() 
    {
        return jdoGetdisplayName_(this) != null;
    }
    
    /**
     * @see ObjectAttribute#setAttrPrios(String)
     */
    @Override
    public void setAttrPrios(String attrPrios) 
    {
    	jdoSetattrPrios_(this, attrPrios);
    }

    /**
      * @see ObjectAttribute#getAttrPrios()
      */
    @Override
    public String getAttrPrios() 
    {
    	return jdoGetattrPrios_(this);
    }

    /**
      * @see ObjectAttribute#hasAttrPrios()
      */
    @Override
    public boolean hasAttrPrios() 
    {
    	// True for any non-null value, including an empty string.
    	boolean hasAttrPrios = false;

    	if (jdoGetattrPrios_(this) != null)
    	{
            hasAttrPrios = true;
        }

    	return hasAttrPrios;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public String getColumn() throws AttributeNotSetException
    {
        // The same rule applies to every getter from here down: a null field throws
        // AttributeNotSetException. Callers should test the matching has method first.
        if(jdoGetcolumn_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetcolumn_(this);
    }

    /**
     * Passing null clears the column, after which getColumn throws again.
     */
    public void setColumn(String column) 
    {
        jdoSetcolumn_(this, column);
    }

    public boolean hasColumn() 
    {
        return jdoGetcolumn_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute#getLength()
     */
    public int getLength() throws AttributeNotSetException
    {
        if(jdoGetlength_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlength_(this);
    }

    public void setLength(int length) 
    {
        // The primitive argument is boxed, so after any call length_ is never null through this
        // setter.
        jdoSetlength_(this, new Integer(length));
    }

    public boolean hasLength() 
    {
        return jdoGetlength_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public String getName() throws AttributeNotSetException
    {
        if(jdoGetname_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetname_(this);
    }

    public void setName(String name) 
    {
    	jdoSetname_(this, name);
    }

    public boolean hasName() 
    {
        return jdoGetname_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public EnumerationType getEnumType() throws AttributeNotSetException
    {
        if(jdoGetenumType_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetenumType_(this);
    }

    public void setEnumType(EnumerationType enumType) 
    {
    	 // The value must be an EnumerationTypeJdo or null; any other EnumerationType
    	 // implementation throws ClassCastException.
    	 jdoSetenumType_(this, (EnumerationTypeJdo)enumType);
    }

    public boolean hasEnumType() 
    {
        return jdoGetenumType_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public boolean getReverseRelationship() throws AttributeNotSetException
    {
        if(jdoGetreverseRelationship_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        // Unboxes the stored Boolean; the null check above keeps this from throwing
        // NullPointerException.
        return jdoGetreverseRelationship_(this);
    }

    public void setReverseRelationship(boolean reverseRelationship) 
    {
    	jdoSetreverseRelationship_(this, new Boolean(reverseRelationship));
    }

    public boolean hasReverseRelationship() 
    {
        return jdoGetreverseRelationship_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public String getRelationshipType() throws AttributeNotSetException
    {
        if(jdoGetrelationshipType_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetrelationshipType_(this);
    }

    public void setRelationshipType(String relationshipType) 
    {
    	jdoSetrelationshipType_(this, relationshipType);
    }

    public boolean hasRelationshipType() 
    {
        return jdoGetrelationshipType_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public boolean getTimestampType() throws AttributeNotSetException
    {
        if(jdoGettimestampType_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGettimestampType_(this);
    }

    public void setTimestampType(boolean timestampType) 
    {
        jdoSettimestampType_(this, new Boolean(timestampType));
    }

    public boolean hasTimestampType() 
    {
        return jdoGettimestampType_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public boolean getBlob() throws AttributeNotSetException
    {
        if(jdoGetblob_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetblob_(this);
    }

    public void setBlob(boolean blob) 
    {
        jdoSetblob_(this, new Boolean(blob));
    }

    public boolean hasBlob() 
    {
        return jdoGetblob_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public String getDisplayString() throws AttributeNotSetException
    {
        if(jdoGetdisplayString_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetdisplayString_(this);
    }

    public void setDisplayString(String displayString) 
    {
    	jdoSetdisplayString_(this, displayString);
    }

    public boolean hasDisplayString() 
    {
        return jdoGetdisplayString_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public String getType() throws AttributeNotSetException
    {
        if(jdoGettype_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGettype_(this);
    }

    public void setType(String type) 
    {
    	jdoSettype_(this, type);
    }

    public boolean hasType() 
    {
        return jdoGettype_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public String getTable() throws AttributeNotSetException
    {
        if(jdoGettable_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGettable_(this);
    }

    public void setTable(String table) 
    {
    	jdoSettable_(this, table);
    }

    public boolean hasTable() 
    {
        return jdoGettable_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public boolean getContained() throws AttributeNotSetException
    {
        if(jdoGetcontained_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetcontained_(this);
    }

    public void setContained(boolean contained) 
    {
        jdoSetcontained_(this, new Boolean(contained));
    }

    public boolean hasContained() 
    {
        return jdoGetcontained_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public ObjectClass getParent() throws AttributeNotSetException
    {
        // The field is named parentObjectAttribute_ but holds the parent ObjectClass.
        if(jdoGetparentObjectAttribute_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetparentObjectAttribute_(this);
    }

    public void setParent(ObjectClass parent) 
    {
    	 // The value must be an ObjectClassJdo or null; any other ObjectClass implementation
    	 // throws ClassCastException.
    	 jdoSetparentObjectAttribute_(this, (ObjectClassJdo)parent);
    }

    public boolean hasParent() 
    {
        return jdoGetparentObjectAttribute_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public boolean getArrayType() throws AttributeNotSetException
    {
        if(jdoGetarrayType_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetarrayType_(this);
    }

    public void setArrayType(boolean arrayType) 
    {
        jdoSetarrayType_(this, new Boolean(arrayType));
    }

    public boolean hasArrayType() 
    {
        return jdoGetarrayType_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public String getQualifierString() throws AttributeNotSetException
    {
        if(jdoGetqualifierString_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetqualifierString_(this);
    }

    public void setQualifierString(String qualifierString) 
    {
    	jdoSetqualifierString_(this, qualifierString);
    }

    public boolean hasQualifierString() 
    {
        return jdoGetqualifierString_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    @Override
    public String getObjectType() throws AttributeNotSetException
    {
        if(jdoGetobjectType_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    @Override
    public void setObjectType(String objectType) 
    {
    	jdoSetobjectType_(this, objectType);
    }

    @Override
    public boolean hasObjectType() 
    {
        return jdoGetobjectType_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException
    {
        if(jdoGetextendedAttributes_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] extendedAttributes) 
    {
    	jdoSetextendedAttributes_(this, extendedAttributes);
    }

    public boolean hasExtendedAttributes() 
    {
        return jdoGetextendedAttributes_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public int getBidiFlag() throws AttributeNotSetException
    {
        if(jdoGetbidiFlag_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this);
    }

    public void setBidiFlag(int bidiFlag) 
    {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() 
    {
        return jdoGetbidiFlag_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute
     */
    public String getDescription() throws AttributeNotSetException
    {
        if(jdoGetdescription_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    public void setDescription(String description) 
    {
    	jdoSetdescription_(this, description);
    }

    public boolean hasDescription() 
    {
        return jdoGetdescription_(this) != null;
    }

	/**
	 * Stays zero, so this class's field numbers start at position 0 of jdoFieldNames.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Field names sorted in plain character order, so the upper-case "CDMSource_" comes before
	 * "adminState_". A field's position in this list is its JDO field number, and jdoFieldTypes
	 * and jdoFieldFlags are read by the same position. All three arrays must stay 37 entries long
	 * and in the same order. A new persistent field has to go into all three at the same sorted
	 * position, or every later field will map to the wrong type and flags.
	 */
	private static String jdoFieldNames[] = {
		"CDMSource_",
		"adminState_",
		"arrayType_",
		"attrPrios_",
		"bidiFlag_",
		"bidiFormat_",
		"blob_",
		"cmdbSource_",
		"column_",
		"contained_",
		"contextIp_",
		"createdBy_",
		"deleted_",
		"description_",
		"displayName_",
		"displayString_",
		"enumType_",
		"extendedAttributes_",
		"guid_",
		"label_",
		"lastModifiedBy_",
		"lastModifiedTime_",
		"length_",
		"name_",
		"objectType_",
		"parentObjectAttribute_",
		"pk_",
		"priority_",
		"qualifierString_",
		"relationshipType_",
		"reverseRelationship_",
		"runId_",
		"sourceToken_",
		"table_",
		"timestampType_",
		"type_",
		"version_"
	};
	private static Class jdoFieldTypes[];
	/**
	 * One flag byte per entry of jdoFieldNames, in the same order. The entries that differ are
	 * position 16 (enumType_), 17 (extendedAttributes_), 25 (parentObjectAttribute_) and 26 (pk_).
	 * Keep each value next to the field it belongs to when inserting or removing fields.
	 */
	private static byte jdoFieldFlags[] = {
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
		21,
		21,
		21,
		21,
		21,
		26,
		26,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		26,
		24,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21
	};
	/**
	 * Never assigned, so the class is registered with no persistence-capable superclass.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Transient, so the state manager and flags are not carried through Java serialization.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Boolean;
	static Class class$Lcom$collation$topomgr$jdo$topology$meta$EnumerationTypeJdo;
	static Class class$L$B;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$meta$ObjectClassJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$meta$ObjectAttributeJdo;
	
	static {
		// Each Class lookup is cached in its static field, and the local copy is used to build the
		// type array.
		Class tmpStringClass;
		if (class$Ljava$lang$String == null)
			tmpStringClass = class$Ljava$lang$String = class$("java.lang.String");
		else
			tmpStringClass = class$Ljava$lang$String;
		Class tmpIntegerClass;
		if (class$Ljava$lang$Integer == null)
			tmpIntegerClass = class$Ljava$lang$Integer = class$("java.lang.Integer");
		else
			tmpIntegerClass = class$Ljava$lang$Integer;
		Class tmpBooleanClass;
		if (class$Ljava$lang$Boolean == null)
			tmpBooleanClass = class$Ljava$lang$Boolean = class$("java.lang.Boolean");
		else
			tmpBooleanClass = class$Ljava$lang$Boolean;
		Class tmpEnumerationTypeJdoClass;
		if (class$Lcom$collation$topomgr$jdo$topology$meta$EnumerationTypeJdo == null)
			tmpEnumerationTypeJdoClass = class$Lcom$collation$topomgr$jdo$topology$meta$EnumerationTypeJdo = class$("com.seldelor.topomgr.jdo.topology.meta.EnumerationTypeJdo");
		else
			tmpEnumerationTypeJdoClass = class$Lcom$collation$topomgr$jdo$topology$meta$EnumerationTypeJdo;
		Class tmpByteArrayClass;
		if (class$L$B == null)
			tmpByteArrayClass = class$L$B = class$("[B");
		else
			tmpByteArrayClass = class$L$B;
		Class tmpLongClass;
		if (class$Ljava$lang$Long == null)
			tmpLongClass = class$Ljava$lang$Long = class$("java.lang.Long");
		else
			tmpLongClass = class$Ljava$lang$Long;
		Class tmpObjectClassJdoClass;
		if (class$Lcom$collation$topomgr$jdo$topology$meta$ObjectClassJdo == null)
			tmpObjectClassJdoClass = class$Lcom$collation$topomgr$jdo$topology$meta$ObjectClassJdo = class$("com.seldelor.topomgr.jdo.topology.meta.ObjectClassJdo");
		else
			tmpObjectClassJdoClass = class$Lcom$collation$topomgr$jdo$topology$meta$ObjectClassJdo;
		// Types by field number, ten per row: for example, position 12 (deleted_) is Boolean.TYPE
		// and 36 (version_) is Long.TYPE. Primitive types are used only for deleted_, priority_,
		// runId_ and version_, matching their primitive declarations. Every other field is boxed
		// so that null can mean "not set", which is what the has and get methods below rely on.
		Class array[] = {
			tmpStringClass, tmpIntegerClass, tmpBooleanClass, tmpStringClass, tmpIntegerClass, tmpStringClass, tmpBooleanClass, tmpStringClass, tmpStringClass, tmpBooleanClass, 
			tmpStringClass, tmpStringClass, Boolean.TYPE, tmpStringClass, tmpStringClass, tmpStringClass, tmpEnumerationTypeJdoClass, tmpByteArrayClass, tmpStringClass, tmpStringClass, 
			tmpStringClass, tmpLongClass, tmpIntegerClass, tmpStringClass, tmpStringClass, tmpObjectClassJdoClass, tmpStringClass, Integer.TYPE, tmpStringClass, tmpStringClass, 
			tmpBooleanClass, Long.TYPE, tmpStringClass, tmpStringClass, tmpBooleanClass, tmpStringClass, Long.TYPE
		};
		jdoFieldTypes = array;

		Class tmpObjectAttributeJdoClass;
		if (class$Lcom$collation$topomgr$jdo$topology$meta$ObjectAttributeJdo == null)
			tmpObjectAttributeJdoClass = class$Lcom$collation$topomgr$jdo$topology$meta$ObjectAttributeJdo = class$("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo");
		else
			tmpObjectAttributeJdoClass = class$Lcom$collation$topomgr$jdo$topology$meta$ObjectAttributeJdo;
		// Registration needs the three arrays filled. jdoFieldNames and jdoFieldFlags are declared
		// above this block, so their initializers run first. Moving this block above them would
		// register null arrays. The prototype instance is built with the no-argument constructor
		// while the class is still initializing, so that constructor must not need a context.
		JDOImplHelper.registerClass(tmpObjectAttributeJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ObjectAttributeJdo());
	}

}
