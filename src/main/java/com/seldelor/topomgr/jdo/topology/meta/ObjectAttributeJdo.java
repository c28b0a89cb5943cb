package com.seldelor.topomgr.jdo.topology.meta;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.meta.EnumerationType;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.util.Iterator;
import java.util.Vector;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements the model interface, so callers read it like any ObjectAttribute, and
 * PersistenceCapable, so the JDO runtime can attach a StateManager; the two constructors differ in
 * whether the bookkeeping fields are filled.
 */
public class ObjectAttributeJdo extends BaseJdo implements ObjectAttribute, PersistenceCapable 
{
    /** Log. */
    private static Logger log_ = LogFactory.getLogger(ObjectAttributeJdo.class);

    /**
     * Model interface name returned by getClassName; updateJdoByObj passes it to each BiDi
     * normalization call as the class whose attribute is transformed.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.meta.ObjectAttribute";

   /**
    * Direct access to these public fields skips the StateManager, so a read may see an unloaded
    * value and a write is not tracked; the class itself goes through the jdoGet/jdoSet accessors
    * except in the field replace, provide and copy methods.
    */
   public long version_;
   /**
    * Primary key built by constructPk from the guid and version; it is the only field copied into
    * and out of ObjectAttributeJdoKey object ids.
    */
   public String pk_;
   /**
    * Logical delete flag: delete() sets it, and persistJdo queues it back to false when a matching
    * incoming object arrives.
    */
   public boolean deleted_;
   /**
    * Run id of the request that last touched the record; persistJdo queues an update when it
    * differs from the current request's run id.
    */
   public long runId_;
   /**
    * Lower numbers take precedence: persistJdo only overwrites this with the request's priority
    * when that is numerically smaller.
    */
   public int priority_;
   public String createdBy_;
   /**
    * Boxed so null can mean never set; compareJdo, compareJdoForMerge and copyJdo treat null as
    * absent.
    */
   public Long lastModifiedTime_;
   public String lastModifiedBy_;
   public String displayName_;
   /**
    * Stored per-attribute source information; updateJdoByObj parses it through apc_ and may queue
    * a rebuilt string when attribute prioritization is enabled.
    */
   public String attrPrios_;
   public String column_;
   public Integer length_;
   public String name_;
   /**
    * Reference to the enumeration record; updateJdoByObj persists the incoming enumeration through
    * persistOther before linking it.
    */
   public EnumerationTypeJdo enumType_;
   public Boolean reverseRelationship_;
   public String relationshipType_;
   public Boolean timestampType_;
   public Boolean blob_;
   public String displayString_;
   public String type_;
   public String table_;
   public Boolean contained_;
   /**
    * Owning ObjectClassJdo, exposed through getParent and setParent; updateJdoByObj keeps the
    * parent's objectAttributes list in step with it.
    */
   public ObjectClassJdo parentObjectAttribute_;
   public Boolean arrayType_;
   public String qualifierString_;
   public String objectType_;
   /**
    * Raw bytes; updateJdoByObj queues a clone of the caller's array, and compareJdoForMerge
    * compares contents with Arrays.equals.
    */
   public byte[] extendedAttributes_;
   /**
    * Incoming values 1 to 4 steer BiDi handling in updateJdoByObj, which then sets the incoming
    * object's flag to 3 before writing it.
    */
   public Integer bidiFlag_;
   public String description_;
   public String cmdbSource_;
   /**
    * Guid kept in string form; getGuid parses it on every call and setGuid stores toString(),
    * which is the form the guid_ == param1 queries compare.
    */
   public String guid_;
   public String CDMSource_;
   public Integer adminState_;
   public String sourceToken_;
   public String contextIp_;
   public String label_;
   /**
    * Only written when BiDiEngine.verifyBiDiFormatValue accepts the format resolved in
    * updateJdoByObj.
    */
   public String bidiFormat_;

    private static final long serialVersionUID = -7269711313802233736L;

    @Override
    public String getClassName() 
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record for the current request: the guid comes from the argument or is
     * generated, and pk, version, run id and priority come from ctx.
     */
    public ObjectAttributeJdo(Guid guid, TopologyActionContext ctx) 
    {
    	// Starts with no attribute priorities, the same starting point as the no-argument
    	// constructor.
    	jdoSetattrPrios_(this, null);
        
        try {
            // A null guid means a brand-new object, so a unique id from IdGenerator is turned into
            // the guid.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // The pk is derived from the guid, so the guid must already be set; getGuid would
            // throw AttributeNotSetException otherwise.
            setPk(constructPk(this.getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user's name is recorded; a missing session context or a non-regular
            // user is recorded as system, and lastModifiedBy starts as the same value.
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception e) {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /**
     * Used by jdoNewInstance and by the static registration with JDOImplHelper; guid, pk and
     * bookkeeping stay unset.
     */
    public ObjectAttributeJdo() {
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

    /**
     * Logical delete only: the record stays and can be restored with undelete or restoreJdo.
     */
    @Override
    public void delete() 
    {
        jdoSetdeleted_(this, true); 
    }

    /**
     * Also adds the guid to removedGuidSet so a caller can collect the guids deleted in one pass;
     * if the guid is unset, the flag is already set when getGuid throws AttributeNotSetException.
     */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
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

     
    /**
     * Returns null when unset instead of throwing, unlike the model attribute getters further
     * down.
     */
    public String getCreatedBy() {
	return jdoGetcreatedBy_(this);
    }

    @Override
    public long getLastModifiedTime() {
	// Unboxes the stored Long, so calling this before any time was set throws
	// NullPointerException; the constructor with a context sets it.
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
	    // Boxed so the field can stay null when never set; getAllAttributes and the compare
	    // methods read the boxed value.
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
        // Lazily fills an unset display name from generateDisplayName and, when this object is
        // attached to a persistence manager, passes the new name to updatePersistentObjectJdoName
        // for this guid.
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
                // Any failure while generating or storing the name surfaces as
                // AttributeNotSetException, so callers see the same exception as for an unset
                // attribute.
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
        // Unlike getDisplayName, this only checks the field and never generates a name.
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
        // Same pattern as the other model getters: a null field means unset and is reported by
        // exception, so callers check hasColumn first when absence is normal.
        if(jdoGetcolumn_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetcolumn_(this);
    }

    public void setColumn(String column) 
    {
        jdoSetcolumn_(this, column);
    }

    public boolean hasColumn() 
    {
        // Has-methods read the field through the accessor, so an attached state manager may load
        // it; they never throw.
        return jdoGetcolumn_(this) != null;
    }
    
    /**
     * @see com.seldelor.platform.model.topology.meta.ObjectAttribute#getLength()
     */
    public int getLength() throws AttributeNotSetException
    {
        // The null check comes before the implicit unboxing, so the int result never comes from
        // null.
        if(jdoGetlength_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlength_(this);
    }

    public void setLength(int length) 
    {
        // Boxed so that null keeps meaning unset; the int and boolean setters below follow the
        // same rule.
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
        // The name is one of the two key values used by getJdoKeys and sameJdo to match records.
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
    	 // The cast means only EnumerationTypeJdo instances or null are accepted; any other
    	 // EnumerationType implementation throws ClassCastException.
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
        // The Boolean is unboxed only after the null check, as in the other boolean getters.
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
        // Unset type is reported by exception like the other strings, so getAllAttributes checks
        // hasType first.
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
        if(jdoGetparentObjectAttribute_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        // Returns the owning class record; together with the name it forms the key that sameJdo
        // compares.
        return jdoGetparentObjectAttribute_(this);
    }

    public void setParent(ObjectClass parent) 
    {
    	 // Same cast rule as setEnumType: the parent must be an ObjectClassJdo or null.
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
        // objectType is written by updateJdoByObj without prioritization, so its stored value
        // follows the latest incoming object that has it.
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
        // The flag stored here is what updateJdoByObj wrote, which is 3 for records written
        // through updateJdoByObj.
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
        // Descriptions are stored after purifyBlob rather than the shorter purifyString limit used
        // for the other strings.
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
	 * Private and never assigned here, so it stays 0 and each absolute field number equals the
	 * index in jdoFieldNames; for example pk_ is field 26 and version_ is field 36.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Managed field names in ASCII order, which puts CDMSource_ before adminState_; the index of
	 * each name is its field number, and jdoFieldTypes, jdoFieldFlags and every switch below rely
	 * on this same order.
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
	/**
	 * Filled in the static initializer entry for entry with jdoFieldNames; primitive fields use
	 * Boolean.TYPE, Integer.TYPE or Long.TYPE and boxed fields the wrapper classes.
	 */
	private static Class jdoFieldTypes[];
	/**
	 * Per-field flags handed to JDOImplHelper at registration, in the same order as jdoFieldNames.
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
	 * Left null at registration, so no persistence-capable superclass is registered for this
	 * class.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Transient: a deserialized copy starts with no state manager, and the accessors then work on
	 * the plain fields.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Transient read/write state tested by most accessors before they consult the state manager;
	 * jdoNewInstance sets it to LOAD_REQUIRED.
	 */
	protected transient byte jdoFlags;
	/**
	 * Caches of Class objects, so the static initializer resolves each type name through class$
	 * only once.
	 */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Boolean;
	static Class class$Lcom$collation$topomgr$jdo$topology$meta$EnumerationTypeJdo;
	static Class class$L$B;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$meta$ObjectClassJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$meta$ObjectAttributeJdo;
	
	static {
		// Resolves each field type, builds jdoFieldTypes and registers the class with
		// JDOImplHelper; registration creates an instance with the no-argument constructor, so
		// that constructor runs during class initialization.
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
		// [B is the runtime name of byte[], the type of extendedAttributes_.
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
		// Order must match jdoFieldNames exactly: index 12 is Boolean.TYPE for deleted_, 16 the
		// enumeration class, 17 byte[], 25 the parent class, 27 Integer.TYPE for priority_ and 31
		// and 36 Long.TYPE for runId_ and version_.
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
		// The instance passed last is what JDOImplHelper uses to create further instances through
		// jdoNewInstance.
		JDOImplHelper.registerClass(tmpObjectAttributeJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ObjectAttributeJdo());
	}

	/**
     * @return value
     */
    public Guid getCmdbSource() throws AttributeNotSetException

{
		// Stored as a string and parsed into a Guid on every call; a stored value that does not
		// parse is logged and reported as AttributeNotSetException instead of GuidFormatException.
		if (jdoGetcmdbSource_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		try {
			return new Guid(jdoGetcmdbSource_(this));
		} catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                                                                   new Object[] { jdoGetcmdbSource_(this)}));
			throw new AttributeNotSetException();
		}
	}

    /**
     * @param cmdbSource value
     */
    public void setCmdbSource(Guid cmdbSource)

 {
		// cmdbSource must be non-null, since toString is called on it before storing.
		jdoSetcmdbSource_(this, cmdbSource.toString());		
	}

    /**
     * @return hasvalue
     */
    public boolean hasCmdbSource()

{
		return jdoGetcmdbSource_(this) != null;
	}


    /**
     * @return value
     */
    public Guid getGuid() throws AttributeNotSetException

{
		// Many paths depend on this succeeding, such as constructPk in the constructor, findJdo's
		// guid matching and the token bookkeeping in persistJdo.
		if (jdoGetguid_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		try {
			return new Guid(jdoGetguid_(this));
		} catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                                                                   new Object[] { jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}

    /**
     * @param guid value
     */
    public void setGuid(Guid guid)

 {
		// guid must be non-null for the same reason as setCmdbSource; the stored string is what
		// guid-based queries match.
		jdoSetguid_(this, guid.toString());		
	}

    /**
     * @return hasvalue
     */
    public boolean hasGuid()

{
		return jdoGetguid_(this) != null;
	}

    /**
     * @return value
     */
    public String getCDMSource() throws AttributeNotSetException

{
		if (jdoGetCDMSource_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		// The value is returned as stored; updateJdoByObj already purified and possibly
		// BiDi-normalized it before queuing.
		return (String)jdoGetCDMSource_(this);
	}

    /**
     * @param cdmSource value
     */
    public void setCDMSource(String cdmSource)

 {
		jdoSetCDMSource_(this, cdmSource);		
	}

    /**
     * @return hasvalue
     */
    public boolean hasCDMSource()

{
		return jdoGetCDMSource_(this) != null;
	}

	/**
     * @return value
     */
    public int getAdminState() throws AttributeNotSetException

{
		if (jdoGetadminState_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		// Unboxes after the null check, so the int result never comes from null.
		return ((Integer)jdoGetadminState_(this)).intValue();
	}

    /**
     * @param adminState value
     */
    public void setAdminState(int adminState)

 {
		jdoSetadminState_(this, new Integer(adminState));		
	}

    /**
     * @return hasvalue
     */
    public boolean hasAdminState()

{
		return jdoGetadminState_(this) != null;
	}
	
	/**
     * @return value
     */
    public String getSourceToken() throws AttributeNotSetException

{
		if (jdoGetsourceToken_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		// Like the other string getters, an unset token is reported by exception; persistJdo
		// checks hasSourceToken before reading it.
		return (String)jdoGetsourceToken_(this);
	}

    /**
     * @param sourceToken value
     */
    public void setSourceToken(String sourceToken)

 {
		jdoSetsourceToken_(this, sourceToken);		
	}

    /**
     * @return hasvalue
     */
    public boolean hasSourceToken()

{
		return jdoGetsourceToken_(this) != null;
	}
	
	/**
     * @return value
     */
    public String getContextIp() throws AttributeNotSetException

{
		if (jdoGetcontextIp_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return (String)jdoGetcontextIp_(this);
	}

    /**
     * @param contextIp value
     */
    public void setContextIp(String contextIp)

 {
		jdoSetcontextIp_(this, contextIp);		
	}

    /**
     * @return hasvalue
     */
    public boolean hasContextIp()

{
		return jdoGetcontextIp_(this) != null;
	}

    /**
     * @return value
     */
    public String getLabel() throws AttributeNotSetException

{
		if (jdoGetlabel_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		// label is one of the strings updateJdoByObj purifies and may BiDi-normalize before
		// queuing.
		return (String)jdoGetlabel_(this);
	}

    /**
     * @param label value
     */
    public void setLabel(String label)

 {
		jdoSetlabel_(this, label);		
	}

    /**
     * @return hasvalue
     */
    public boolean hasLabel()

{
		return jdoGetlabel_(this) != null;
	}

    /**
     * @return value
     */
    public String getBidiFormat() throws AttributeNotSetException

{
		if (jdoGetbidiFormat_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		// The format stored here is the one that passed BiDiEngine.verifyBiDiFormatValue when it
		// was written through updateJdoByObj.
		return (String)jdoGetbidiFormat_(this);
	}

    /**
     * @param bidiFormat value
     */
    public void setBidiFormat(String bidiFormat)

 {
		jdoSetbidiFormat_(this, bidiFormat);		
	}

    /**
     * @return hasvalue
     */
    public boolean hasBidiFormat()

{
		return jdoGetbidiFormat_(this) != null;
	}

	
	/**
     * getAll()
     */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
		// Returns the stored records of this class for the context's version, with excludeSubclass
		// passed through to BaseJdo.getAll.
		PersistenceManager pm = ctx.getPersistenceManager();
			
		return BaseJdo.getAll( ObjectAttributeJdo.class, ctx.getVersion(),excludeSubclass, pm );
	}

	/**
     * getAllWithRunId()
     */
	public static Collection getAllWithRunId(TopologyActionContext ctx,boolean excludeSubclass)
    {
		PersistenceManager pm = ctx.getPersistenceManager();  

		// Same as getAll but restricted to the current request's run id.
		return BaseJdo.getAllWithRunId( ObjectAttributeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass,pm );
	}

	/**
     * gcJdo()
     */
	public static void gcJdo(TopologyActionContext ctx)
	{					
		// Delegates to BaseJdo.gcJdo with this class and the context's version.
		BaseJdo.gcJdo( ObjectAttributeJdo.class, ctx.getVersion(),ctx );
	}

    /**
     * getAllAttributes()
     */
    public Map getAllAttributes()
    {
        // Builds a name-to-value map: deleted and version are always present, each optional
        // attribute only when its has-method is true, primitives are boxed, and 13 is only an
        // initial capacity.
        Map m = new HashMap( 13 );

        m.put( "deleted", new Boolean(getDeleted()));
        m.put( "version", new Long(getVersion()));
        

        // These catch blocks can only fire if a getter sees null after its has-method saw a value;
        // the failure is logged and that key is left out.
        try {
            if (hasColumn()) {
                m.put( "column", getColumn());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasLength()) {
                m.put( "length", new Integer(getLength()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasName()) {
                m.put( "name", getName());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasEnumType()) {
                m.put( "enumType", getEnumType());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasReverseRelationship()) {
                m.put( "reverseRelationship", new Boolean(getReverseRelationship()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasRelationshipType()) {
                m.put( "relationshipType", getRelationshipType());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasTimestampType()) {
                m.put( "timestampType", new Boolean(getTimestampType()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasBlob()) {
                m.put( "blob", new Boolean(getBlob()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasDisplayString()) {
                m.put( "displayString", getDisplayString());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasType()) {
                m.put( "type", getType());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasTable()) {
                m.put( "table", getTable());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasContained()) {
                m.put( "contained", new Boolean(getContained()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasParent()) {
                m.put( "parent", getParent());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasArrayType()) {
                m.put( "arrayType", new Boolean(getArrayType()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasQualifierString()) {
                m.put( "qualifierString", getQualifierString());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasObjectType()) {
                m.put( "objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            // hasDisplayName is checked first, so building this map never triggers display-name
            // generation.
            if (hasDisplayName())
                m.put( "displayName", getDisplayName());
        } catch(AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasExtendedAttributes()) {
                m.put( "extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasBidiFlag()) {
                m.put( "bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        // Put without a has-check, so the key is present with a null value when lastModifiedBy was
        // never set; createdBy below follows the same rule.
        m.put( "lastModifiedBy", getLastModifiedBy());

        try {
            if (hasDescription()) {
                m.put( "description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasCmdbSource()) {
                m.put( "cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        m.put( "createdBy", getCreatedBy());

        try {
            if (hasGuid()) {
                m.put( "guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasCDMSource()) {
                m.put( "CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasAdminState()) {
                m.put( "adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasSourceToken()) {
                m.put( "sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasContextIp()) {
                m.put( "contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasLabel()) {
                m.put( "label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasBidiFormat()) {
                m.put( "bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        // Read through the accessor so the boxed Long, possibly null, goes in as is instead of
        // being unboxed by getLastModifiedTime.
        m.put( "lastModifiedTime", jdoGetlastModifiedTime_(this));

        return m;
    }


	/**
     * generateDisplayName()
     */
    public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String guidStr = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean customize_rule0_active = false;

		// no naming rule is active, so an empty name is purified
		return (purifyString(name, 192) );
    }

    private String generateDisplayNameWithNamingRule0()
	throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String attrStrVal = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		// handle attribute parent
		disabled = false;
		if(hasParent()){
			attrStrVal = "" + ((BaseJdo)getParent()).generateDisplayName();
		}
		else
			attrNotSet = true;
			
		if (disabled && !disabledExist){
			log_.debug("attribute parent is disabled and not set");
		}
		else if((disabled && disabledExist)||  attrNotSet || attrStrVal == null || attrStrVal.equals("")){
			log_.debug("attribute parent not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
			name += attrStrVal;
		
		// handle attribute name
		disabled = false;
		attrNotSet = false;
		if(hasName()) {
			attrStrVal = "" + getName();
		}
		else{
			attrNotSet = true;
		}
		
		if (disabled && !disabledExist){
			log_.debug("attribute name is disabled and not set");
		}
		else if((disabled && disabledExist)||  attrNotSet || attrStrVal == null || attrStrVal.equals("")){
			log_.debug("attribute name not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			name  += ":" + attrStrVal;
		}
		return name;
	}

	/**
     * persistJdo
     */
	public static ObjectAttributeJdo persistJdo( com.seldelor.platform.model.topology.meta.ObjectAttribute obj, TopologyActionContext ctx )
	throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.meta.ObjectAttribute, TopologyActionContext)" );	
		ObjectAttributeJdo returnValue = null;
		// Starts a fresh source-token map for this call; the three-argument form lets several
		// objects share one map.
		returnValue=persistJdo( obj, new HashMap(), ctx);
		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.meta.ObjectAttribute, TopologyActionContext)" );	

		return returnValue;
	}

	/**
     * persistJdo
     */
	public static ObjectAttributeJdo persistJdo( com.seldelor.platform.model.topology.meta.ObjectAttribute obj, Map stknGuidMap, TopologyActionContext ctx )
	throws AccessException, MissingKeyException, GuidExistsException
	{
		// Persists one incoming object: compute guid results, optionally merge duplicate masters
		// and correlate aliases, persist into one update map, write that map, then update guid
		// aliases over a JDBC connection.
		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.meta.ObjectAttribute, Map, TopologyActionContext)" );	

		ObjectAttributeJdo jdo = null;
		NamingUtility namingUtil;

		namingUtil= NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap =  new HashMap(13);
		List guidMap = null;
		// One update map collects every change of this call, including merges, so
		// updatePersistentStore writes them together.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		// Compute GUID's
		try
		{
		  	// computeGuidResults returns the guid results that getTopGuid, getMasterGuid and
		  	// getGuidResult later search for obj.
		  	guidMap =namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());

		  	/* CI Merge rule*/
		 	if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
		 	{
				// Merging applies only when both reconciliation settings are on and more than one
				// stored master guid matches the incoming object.
				List masterGuids = getGuidMasters(obj,guidMap);
				if (masterGuids != null && masterGuids.size() > 1) {
			 		ArrayList masterJdos = new ArrayList();
					BaseJdo durableJdo = null;
					// Loads each master's record in order; getJdoByGuidInternal may return null,
					// and null entries are skipped during merging.
					for ( int i=0; i < masterGuids.size(); i++ )
					{
			 			 Guid aMasterGuid = (Guid) masterGuids.get(i);
						 masterJdos.add(i, (BaseJdo) getJdoByGuidInternal(aMasterGuid,ctx));
					}
			 		// The durable record survives: its guid is moved to the front of the object's
			 		// guid list and the other masters are merged into it. Example: guids [g2, g1,
			 		// g3] with durable g1 become [g1, g2, g3].
			 		durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
			 		if (durableJdo != null) {
					// remove uses equals, so the durable record is dropped from the list of
					// records to merge.
					masterJdos.remove(durableJdo);
		     			GuidResult gResult=(GuidResult)getGuidResult(guidMap,obj);
					List guids= gResult.getGuidList();
			 		Guid durableGuid = durableJdo.getGuid();
			 		guids.remove(durableGuid);
			 		guids.add(0, durableGuid);
					BaseJdo transientJdo=null;
					for(int i=0;i<masterJdos.size();i++){
			 			transientJdo= (BaseJdo) masterJdos.get(i);
						// Merges are queued on updateMap with level 0, so they are written
						// together with the object's own updates.
						if (transientJdo != null)
		 	 				MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0,ctx);	
					}
			 		}
		    	}
		 	}

		  
		  	// With aliasing enabled, correlateGuids links the computed guids for this version
		  	// before later lookups use them.
		  	if (props.getTopomgrGuidAliasing()) {
			  	     correlateGuids(guidMap, ctx.getVersion());
		  	}
		}
		catch ( Throwable ex) {
		    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
		    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	  	}

		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		jdo = persistJdo (obj, guidMap, ctx,new HashSet(),updateMap,stknGuidMap);

		// Writes every update queued during this call, passing the token map along.
		updatePersistentStore(updateMap,ctx,stknGuidMap);

		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
 			// The cast requires a KodoPersistenceManager, whose getConnection supplies the JDBC
 			// connection for updateGuids.
 			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

 			try {
		 		updateGuids( guidMap,conn);
			} finally {
		         try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
			}
		}
		log_.debug("Updating GUIDs - done");
		
		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.meta.ObjectAttribute, Map, TopologyActionContext)" );	
		

		return( jdo );
	}

	/** Persists an ObjectAttribute, using the guid map for the topmost GUID and the update map for lookups
	*/

	public static ObjectAttributeJdo persistJdo(ObjectAttribute obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {

		// Stays null for new objects; for an existing record it carries that record's stored
		// attribute priorities into updateJdoByObj.
		String attrPriosFromDb = null;

        try {
            // The parent class is persisted first, so its record is in updateMap when this
            // attribute's parent link and key lookups need it.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            // rethrow it
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

		ctx.getAuditLog();
		ctx.getPersistenceManager();
			
		// findJdo checks pending records in updateMap before querying the store, so an object
		// already handled in this call is reused.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
			
		if (existingJdo == null) {
			// Check to make sure the object has its key fields
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
				
			ObjectAttributeJdo jdo_ = new ObjectAttributeJdo(masterGuid, ctx);
				
			// Record the new GUID under the object's source token, or under the empty token
			try {
				// Objects with a token map that token to one Guid; objects without share the
				// empty-token key, whose value is a Set of Guids. Example: two tokenless
				// attributes with guids g1 and g2 leave the empty-token key mapped to {g1, g2}.
				if (obj.hasSourceToken()) {
					stknGuidMap.put( obj.getSourceToken(),masterGuid);
				} else {
					String sourceToken = "";
					if (stknGuidMap.containsKey(sourceToken)){
						Set s = (Set)stknGuidMap.get(sourceToken);
						s.add(masterGuid);
						// Removing and re-putting the same set does not change the map's content;
						// the set was already updated in place.
						stknGuidMap.remove(sourceToken);
						stknGuidMap.put(sourceToken,s);
					}else{
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put(sourceToken,s);
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
				
            // First register the new jdo
			updateMap.add(jdo_, new JdoNewUpdate(jdo_));
			
            log_.debug("Adding object " + jdo_ + " to updateMap with GUID " + masterGuid);
            			
            // Then update its attributes
			try {
				// The new record has no stored priorities, so attrPriosFromDb is still null here.
				jdo_.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
        // object exists - check to see if the priority needs to be increased

            // No action on the updateMap
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));


            // Carry over the attribute priorities stored in the database
            if(existingJdo != null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try
            {
				if (obj.hasSourceToken()) {
					// Same token bookkeeping as for a new record, using the stored record's guid.
					stknGuidMap.put( obj.getSourceToken(),existingJdo.getGuid());
				} else {
					String sourceToken = "";
					if (stknGuidMap.containsKey(sourceToken)){
						Set s = (Set)stknGuidMap.get(sourceToken);
						s.add(existingJdo.getGuid());
						stknGuidMap.remove(sourceToken);
						stknGuidMap.put(sourceToken,s);
					}else{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put(sourceToken,s);
					}
				}

            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// If the jdo has been logically deleted, then undelete it
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
						
			// Take over the request's priority when it is lower than the stored one
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

			// If the generated jdo can be assigned to the return type, then update it
			if (ObjectAttributeJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Updates the existing record in place when it is this class or a subclass of it.
                try {
                    ((ObjectAttributeJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }  catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Record the current run id
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
					
			} else if (existingJdo.getClass().isAssignableFrom(ObjectAttributeJdo.class)) {
				// We need to change the existing jdo to be the right base class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				// Morph case: the stored record's class is a superclass of this one, so a new
				// ObjectAttributeJdo with the same guid replaces it.
				ObjectAttributeJdo jdo_;
				try {
					// The constructor takes version, run id and priority from ctx; only the pk is
					// then overridden with the stored one.
					jdo_ = new ObjectAttributeJdo(existingJdo.getGuid(), ctx);
					// Keep the pk of the existing jdo
					jdo_.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                throw new MissingKeyException();
				}
					// Order matters: copyJdo copies stored values onto the new object, morphJdo
					// queues the replacement, and the incoming values are applied last so they
					// override the copied ones.
					existingJdo.copyJdo(jdo_, updateMap);
					morphJdo(existingJdo, jdo_, updateMap);
	
					try {
				    jdo_.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
					}

            } else {
                // Unrelated class under the same guid: nothing is updated, and the lookup below
                // then fails the cast.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "ObjectAttributeJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
		}

		//Cannot return object we cannot cast
        ObjectAttributeJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looked up again through findJdo, which searches updateMap first, so the returned
            // object is one registered there.
            bjdo = (BaseJdo) findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ObjectAttributeJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // Reached when the record under this guid is of another class; reported to the caller
            // as GuidExistsException.
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // A null result is logged, not thrown, so callers must handle a null return.
        if ((objToReturn == null) || (!(objToReturn instanceof ObjectAttributeJdo))) {
            // Run the diagnostic lookup before reporting the error
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "ObjectAttributeJdo" }));
        }
		return objToReturn;		
	}


	/** Persists the object with the given source token map
	*/
	public static ObjectAttributeJdo persistJdo3(ObjectAttribute obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		// Wrapper that lets callers share stknGuidMap across several objects; the cast does not
		// change obj.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.meta.ObjectAttribute, TopologyActionContext, Map");
		
		ObjectAttributeJdo returnValue = null;
		

		returnValue = persistJdo((com.seldelor.platform.model.topology.meta.ObjectAttribute)obj, stknGuidMap, ctx);
		
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.meta.ObjectAttribute, TopologyActionContext, Map");

		return returnValue;	
	}


	public static BaseJdo getJdoByGuid(ObjectAttribute obj, TopologyActionContext ctx) {
		BaseJdo returnJdo;
		
		// Returns null when obj has no guid, without computing one; otherwise follows aliases
		// through getJdoByGuid(Guid, ctx).
		try {
			if (!obj.hasGuid() || (obj.getGuid() == null))		
				returnJdo = null;
			else
				returnJdo = getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			returnJdo = null;
		}

		return returnJdo;
	}
	
	public static BaseJdo getJdo(ObjectAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Looks a record up by computed keys rather than by a given guid.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Create a dummy results map
        HashMap dependencyMap = new HashMap(13);

        // If there is an error, then it will be null
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());   
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Find the master guid to use for the lookup
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master guid but a top guid means the object is keyed but not yet stored, so null is
        // returned; only a missing top guid is an error.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            // Any query failure is logged and treated as not found.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
	}
	
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection conn = null;
		
		try {
			// Resolves guid to its master through the alias table over a JDBC connection, then
			// queries by the master; an unknown guid returns null.
			conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);		
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo not found : " + guid);
				return null;
			}

			return getJdoByGuidInternal(master, ctx);
			
		} catch(Exception ex) {
			// Errors are logged and end in the null return below, after the finally block has
			// tried to close the connection.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
		} finally {
            try {
                conn.close();
            } catch(Exception ex) {
                log_.error("Unexpected error", ex);
            }
        }

		return null;
	}
	
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try{
			// The version is concatenated into the filter while the guid is a declared parameter.
			// Example: version 7 gives guid_ == param1 && version_ == 7.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
		
			// runQuerySingle yields one match or null; any exception is logged and also ends as
			// null.
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, ObjectAttributeJdo.class, ctx.getPersistenceManager());

			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.meta.ObjectAttribute found : " + guid);
				return result;
			}
			
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo not found - " + filter);
		}catch(Exception ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
		}

		return null;
	}

	public static BaseJdo findJdo(ObjectAttribute obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);   // Find the guid of the root of the subtree to return
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Check for any objects in the updateMap
		
		Set updatedJdos = updateMap.getJdos();
		// Pending records are matched by guid equality; one whose guid cannot be read is logged
		// and skipped.
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		

		// Otherwise look it up by the master guid
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// Falls back to the stored record under the master guid, or null when there is no master
		// guid.
		if (masterGuid == null)
			return null;
		else
			return getJdoByGuidInternal(masterGuid, ctx);
	}
	 
	// Finds the jdo by its key attributes; a missing key is rethrown with the model class name
	public static BaseJdo findJdo(ObjectAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Turns a MissingKeyException from the key lookup into one naming the model class; a null
		// lookup result is returned as null.
		boolean useByNameMode = false;

        try
        {
            BaseJdo tempJdo = findSpecificJdo(obj, ctx, updateMap);

            if ( tempJdo != null)
            {
                return tempJdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            useByNameMode = true;
        }

        if (useByNameMode)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.meta.ObjectAttribute");
        }

        return null;

	}
	public static BaseJdo findSpecificJdo(ObjectAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		// Matches pending records of this class by key values first, then falls back to the
		// guid-based getJdo.
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			// Keys are computed once and reused for every candidate in the loop.
			objKeys = getJdoKeys(obj, ctx, updateMap);
					
			Iterator iter = updatedJdos.iterator();
	
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if ((j instanceof ObjectAttributeJdo) && (((ObjectAttributeJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
					return j;
				}
			}
			
			// Returns getJdo's result as it is; both branches below yield the same value.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo == null)
				return null;
			else
				return jdo;
		} finally {
			// The key map is cleared whatever the outcome, dropping the parent record it may hold.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}		
	public static BaseJdo findJdoTest(ObjectAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
			BaseJdo firstJdo;
			// Same search as findJdo but through the logging comparison sameJdoTest; persistJdo
			// calls it to report why a lookup failed.
			firstJdo = findSpecificJdoTest(obj, ctx, updateMap);

			if ( firstJdo != null) {
				return firstJdo;

			} else {
				return null;
			}
	}
	public static BaseJdo findSpecificJdoTest(ObjectAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		// Candidates are filtered by the model interface, then compared with sameJdoTest.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if ((j instanceof ObjectAttribute) && (((ObjectAttributeJdo)j).sameJdoTest(obj, ctx, updateMap))) {
				return j;
			}
		}
			
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo == null)
			return null;
		else
			return jdo;
		
	}
	
	// Compares this jdo with the given object's key values
	public boolean sameJdo(ObjectAttribute obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// Both key values must be present in objKeys and equal this record's latest values.
		// Example: objKeys {name: a, parentObjectAttribute: P} matches a record named a under P,
		// while objKeys without a parent never matches.
		boolean notSame = false;
		
		if (!notSame) {
			if ((String)objKeys.get("name")!=null) {
				String objVal = (String) objKeys.get("name");
				// findLatestValue gets the field value and updateMap, so the comparison uses the
				// value it resolves rather than the raw field alone.
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)){
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			if (((BaseJdo)objKeys.get("parentObjectAttribute"))!= null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentObjectAttribute");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentObjectAttribute_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		if (!notSame) {
			return true;
		} else {
			return false;
		}
		
	}

	// Compares this jdo with the given object and logs each mismatch
	public boolean sameJdoTest(ObjectAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Unlike sameJdo, an attribute the incoming object lacks does not count as a mismatch;
		// only differing values or a getter failure do.
		boolean notSame = false;
		
		if (!notSame) {
			try {
				if (obj.hasName()) {
					// Purified with the same argument 192 used when the name is written, so both
					// sides are compared in the same form.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)){
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.meta.ObjectAttribute", jdoVal, objVal }), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.meta.ObjectAttribute", "name" }), new Exception());
				notSame = true;
			}
		}

		try {
			if (!notSame && obj.hasParent()) {
				// The incoming parent is resolved to its stored or pending record first, so
				// records are compared rather than model objects.
				BaseJdo objVal = ObjectClassJdo.findJdo(obj.getParent(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentObjectAttribute_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.meta.ObjectAttribute", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.meta.ObjectAttribute", "parent" }), new Exception());
			notSame = true;
		}
					
		if (!notSame) {
			return true;
		} else {
			return false;
		}
		
	}
	// Collects the key values of the given object
	public static Map getJdoKeys(ObjectAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	{
		// Returns at most the keys name and parentObjectAttribute; an unset or unresolvable value
		// leaves its key out, which sameJdo then treats as no match.
		Map keys = new java.util.HashMap(13);
		
		try {
			if (obj.hasName()) 
			keys.put("name", purifyString(obj.getName(), 192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.meta.ObjectAttribute", "name" }), new Exception());
		}
	
		try {
			if (obj.hasParent()) 
			keys.put("parentObjectAttribute", ObjectClassJdo.findJdo(obj.getParent(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.meta.ObjectAttribute", "parent" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		
		return keys;
	}
	 
	// Compares the names of two jdos
	public boolean similarJdo(ObjectAttributeJdo obj) {
		// Two records are similar when both names are non-null and equal. Example: a and a are
		// similar, a and null are not, and null and null are not.
		if (obj == null) {
			return false;
		}
		
		boolean notSimilar = false;
		
		if (!notSimilar) {
		    if(jdoGetname_(this) != null && jdoGetname_(obj) != null)
		    {
       			if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
					notSimilar = true;
			    }
		    }
		    else
		    {
		        notSimilar = true;
		    }
		}

		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

    public void updateJdoByObj(ObjectAttribute obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {
    	// Queues one update per attribute set on obj; attrsThatWereSet and classNames come from
    	// updateMap, so they are shared by every object handled with it.
    	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    	ArrayList classNames = updateMap.getClassNames();
    	classNames.add("com.seldelor.platform.model.topology.meta.ObjectAttribute");
    	Guid mssGuid = ctx.getMssGuid();
    	// Stays -99999 when apc_ is null; it is then only recorded as the source in
    	// attrsThatWereSet.
    	int incomingDataSourceId = -99999;
    	HashMap attrsAndDataSourcesInDb = new HashMap();
    	if (apc_ != null) {
    		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    		// Turns the stored priority string of an existing record into per-attribute source
    		// information; for a new record the string is null.
    		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
        // Stops recursion: an object already handled in this call is not processed again.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // BiDi format resolution: the stored format comes first, then, depending on bidiFlag,
            // the incoming object's format, a detected format or the request context's format.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
    
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 uses the stored format, else the incoming object's. Example: no stored
                // format and incoming format F gives F.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1) {
                    // Flag 1 uses the stored format, else one detected from obj by BiDiEngine.
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                    // Flags 3 and 4 turn normalization off for every attribute of this object.
                    endLookup = true;
                    bidiTransform = false;
                }
            }
    
            // Without a decisive flag the request context's format applies, still behind the
            // stored format; no context format turns normalization off.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    // No BiDi format in the request context: skip BiDi normalization.
                    bidiTransform = false;
                }
                else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // Only a format that BiDiEngine verifies is kept on obj; otherwise obj's format is
            // cleared, which also keeps the bidiFormat attribute from being written below.
            if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(null);
            }
            else {
                obj.setBidiFormat(bidiFormat);
            }
            try {
                // Uses the guid-based ObjectClassJdo.findJdo with guidMap, so it finds the parent
                // handled earlier in persistJdo; a null result leaves the parent link unchanged.
                if (obj.hasParent()) {
            	    ObjectClassJdo parentJdo =
                        (ObjectClassJdo) ObjectClassJdo.findJdo(obj.getParent(),
                                    guidMap, ctx, updateMap);
                    if (parentJdo != null) {
	                /* Retain the bidirectional relationship */
	                updateMap.add(this,
			    new JdoParentUpdate(this, "parent", 
						parentJdo, null, 
						false));
	                updateMap.add(parentJdo,
			    new JdoArrayAddUpdate(parentJdo, "objectAttributes", 
						  this, null, 
						  false));
			
	               // Each attribute already on the parent's list is registered with a no-op
	               // update, adding it to the records updateMap knows about.
	               List attributes = ObjectClassJdo.jdoGetobjectAttributes_(parentJdo);
	               if (attributes != null) {
	                    Iterator attrIter = attributes.iterator();
	                    while (attrIter.hasNext()) {
	                        BaseJdo attrJdo = (BaseJdo) attrIter.next();
	                        updateMap.add(attrJdo, new JdoNoOpUpdate(attrJdo));
	                    }
	                }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                    
            
            try {
                if (obj.hasName()) {
                    // String attributes are purified with the argument 192, then BiDi-normalized
                    // when enabled, before the prioritization check.
                    String strVal = purifyString(obj.getName(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of name");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        // With apc_ set, its checkPrioritization result decides whether this
                        // attribute is written; without apc_, every attribute present on obj is
                        // written.
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    	String tmp = "name";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	// Keys are lowercased before recording, e.g. relationshipType becomes
                    	// relationshiptype; the value is the incoming source id.
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // Marked after the name is queued and before enumType is persisted, so a nested call
            // that reaches this object again returns at once.
            processedObjs.add(obj);
            
            try {
                if (obj.hasColumn()) {
                    String strVal = purifyString(obj.getColumn(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of column");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "column", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "column");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "column", strVal));
                    	String tmp = "column";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasLength()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "length");
                    }
                    if (shouldWrite == true) {
                    	// length is neither purified nor normalized; the int is boxed into the
                    	// update.
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "length", new Integer(obj.getLength())));
                    	String tmp = "length";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasEnumType()) {
                        BaseJdo bj = null;
			try {
				// The enumeration is persisted first so its record can be linked; a guid clash
				// there aborts this object as well.
				bj = (EnumerationTypeJdo) persistOther(obj.getEnumType(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
			catch(GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enumType");
                    }
                    if (shouldWrite == true) {
                    	// JdoObjectUpdate links the persisted enumeration record instead of
                    	// copying its values.
                    	updateMap.add(this, new JdoObjectUpdate(this, "enumType", bj, false, null, false));
                    	String tmp = "enumType";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasReverseRelationship()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "reverseRelationship");
                    }
                    if (shouldWrite == true) {
                    	// Boolean attributes are boxed and written as they are, without
                    	// purification or BiDi normalization.
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "reverseRelationship", new Boolean(obj.getReverseRelationship())));
                    	String tmp = "reverseRelationship";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasRelationshipType()) {
                    String strVal = purifyString(obj.getRelationshipType(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of relationshipType");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "relationshipType", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "relationshipType");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "relationshipType", strVal));
                    	String tmp = "relationshipType";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasTimestampType()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "timestampType");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "timestampType", new Boolean(obj.getTimestampType())));
                    	String tmp = "timestampType";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasBlob()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "blob");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "blob", new Boolean(obj.getBlob())));
                    	String tmp = "blob";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasDisplayString()) {
                    String strVal = purifyString(obj.getDisplayString(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of displayString");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "displayString", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "displayString");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "displayString", strVal));
                    	String tmp = "displayString";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasType()) {
                    String strVal = purifyString(obj.getType(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of type");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "type", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "type");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
                    	String tmp = "type";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasTable()) {
                    String strVal = purifyString(obj.getTable(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of table");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "table", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "table");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "table", strVal));
                    	String tmp = "table";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasContained()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contained");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "contained", new Boolean(obj.getContained())));
                    	String tmp = "contained";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasArrayType()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "arrayType");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "arrayType", new Boolean(obj.getArrayType())));
                    	String tmp = "arrayType";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasQualifierString()) {
                    String strVal = purifyString(obj.getQualifierString(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of qualifierString");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "qualifierString", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "qualifierString");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "qualifierString", strVal));
                    	String tmp = "qualifierString";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasObjectType()) {
                    // objectType bypasses prioritization and is not recorded in attrsThatWereSet,
                    // so it is written whenever obj has it.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasExtendedAttributes()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                    }
                    // Placeholder until the clone is taken; cloning keeps later changes to the
                    // caller's array out of the queued update.
                    byte[] newByte = new byte[1];
                    if (shouldWrite == true) {
                    	newByte = (byte[])(obj.getExtendedAttributes().clone());
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
                    	String tmp = "extendedAttributes";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // Sets obj's flag to 3 before the block below, so hasBidiFlag is true there and the
            // value queued, subject to prioritization, is 3 whatever came in.
            obj.setBidiFlag(3);
            try {
                if (obj.hasBidiFlag()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    	String tmp = "bidiFlag";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasDescription()) {
                    // Description goes through purifyBlob instead of the 192-argument purifyString
                    // used for the shorter strings.
                    String strVal = purifyBlob(obj.getDescription());
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    	String tmp = "description";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasCmdbSource()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
                    }
                    if (shouldWrite == true) {
                    	// cmdbSource is queued in string form through a guid-specific update.
                    	updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
                    	String tmp = "cmdbSource";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasCDMSource()) {
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    	String tmp = "CDMSource";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasAdminState()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    	String tmp = "adminState";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasSourceToken()) {
                    // The source token written here was already used by persistJdo as the key in
                    // stknGuidMap.
                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    	String tmp = "sourceToken";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasContextIp()) {
                    String strVal = purifyString(obj.getContextIp(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    	String tmp = "contextIp";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasLabel()) {
                    String strVal = purifyString(obj.getLabel(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    	String tmp = "label";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasBidiFormat()) {
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    	String tmp = "bidiFormat";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
				// When the context asks for timestamps, lastModifiedTime is queued with the
				// current time and recorded under its original key with the time as a string,
				// unlike the lowercased integer entries.
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				if (updateTimestamp == true) {
					log_.info("Set lastModifiedTime to current time.");
	                long timeMillis = System.currentTimeMillis();
	                updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
	    			Long tmpTime = new Long(timeMillis);
	    			String tmp = tmpTime.toString();
	                attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			}
			catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try {
				// A new attribute-priority string is built from the stored info and this call's
				// attrsThatWereSet only when both flags are on and apc_ exists; a null result
				// queues nothing.
				if (recFeaturesEnabled && recAttrPrioEnabled) {
					String attrPriosTmp = null;
					if (apc_ != null) {
						attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
					}
					if (attrPriosTmp != null) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
					}
				}
			}
			catch (Exception ex) {
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg = errorMsg + " attrPrios";
				log_.error(errorMsg, ex);
			}

        }
        catch (Exception ex) {
            // Other exceptions, unchecked ones included, become MissingKeyException after logging.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/*
	 * Copies every non-null value from this object to the given object.
	 * 
	 */
	public void copyJdo(BaseJdo copyToObject, JdoUpdateMap updateMap) {
		if (!(copyToObject instanceof ObjectAttributeJdo)) {
			log_
					.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		}
		// Copies through the static setters, so an attached target's state manager sees the
		// writes; pk, version, runId, priority, deleted and attrPrios are not copied.
		ObjectAttributeJdo copyToJdo = (ObjectAttributeJdo) copyToObject;
		try {
			// The parent is replaced by whatever updateMap.checkForMorphTarget returns for it, so
			// the copy can point at a morphed parent.
			if (jdoGetparentObjectAttribute_(this) != null)
				jdoSetparentObjectAttribute_(copyToJdo,
						(ObjectClassJdo) updateMap.checkForMorphTarget(jdoGetparentObjectAttribute_(this)));
			if (jdoGetname_(this) != null)
				jdoSetname_(copyToJdo, jdoGetname_(this));
			if (jdoGetcolumn_(this) != null)
				jdoSetcolumn_(copyToJdo, jdoGetcolumn_(this));
			if (jdoGetlength_(this) != null)
				jdoSetlength_(copyToJdo, jdoGetlength_(this));
			if (jdoGetenumType_(this) != null)
				jdoSetenumType_(copyToJdo, jdoGetenumType_(this));
			if (jdoGetreverseRelationship_(this) != null)
				jdoSetreverseRelationship_(copyToJdo, jdoGetreverseRelationship_(this));
			if (jdoGetrelationshipType_(this) != null)
				jdoSetrelationshipType_(copyToJdo, jdoGetrelationshipType_(this));
			if (jdoGettimestampType_(this) != null)
				jdoSettimestampType_(copyToJdo, jdoGettimestampType_(this));
			if (jdoGetblob_(this) != null)
				jdoSetblob_(copyToJdo, jdoGetblob_(this));
			if (jdoGetdisplayString_(this) != null)
				jdoSetdisplayString_(copyToJdo, jdoGetdisplayString_(this));
			if (jdoGettype_(this) != null)
				jdoSettype_(copyToJdo, jdoGettype_(this));
			if (jdoGettable_(this) != null)
				jdoSettable_(copyToJdo, jdoGettable_(this));
			if (jdoGetcontained_(this) != null)
				jdoSetcontained_(copyToJdo, jdoGetcontained_(this));
			if (jdoGetarrayType_(this) != null)
				jdoSetarrayType_(copyToJdo, jdoGetarrayType_(this));
			if (jdoGetqualifierString_(this) != null)
				jdoSetqualifierString_(copyToJdo, jdoGetqualifierString_(this));
			if (jdoGetobjectType_(this) != null)
				jdoSetobjectType_(copyToJdo, jdoGetobjectType_(this));
			if (jdoGetdisplayName_(this) != null)
				jdoSetdisplayName_(copyToJdo, jdoGetdisplayName_(this));
			if (jdoGetextendedAttributes_(this) != null)
				jdoSetextendedAttributes_(copyToJdo, 
				            jdoGetextendedAttributes_(this));
    		if (jdoGetbidiFlag_(this) != null)
    			jdoSetbidiFlag_(copyToJdo, jdoGetbidiFlag_(this));
    		if (jdoGetlastModifiedBy_(this) != null)
    			jdoSetlastModifiedBy_(copyToJdo, jdoGetlastModifiedBy_(this));
    		if (jdoGetdescription_(this) != null)
    			jdoSetdescription_(copyToJdo, jdoGetdescription_(this));
    		if (jdoGetcmdbSource_(this) != null)
    			jdoSetcmdbSource_(copyToJdo, jdoGetcmdbSource_(this));		    		
    		if (jdoGetcreatedBy_(this) != null)
    			jdoSetcreatedBy_(copyToJdo, jdoGetcreatedBy_(this));
    		if (jdoGetguid_(this) != null)
    			jdoSetguid_(copyToJdo, jdoGetguid_(this));
    		if (jdoGetCDMSource_(this) != null)
    			jdoSetCDMSource_(copyToJdo, jdoGetCDMSource_(this));
    		if (jdoGetadminState_(this) != null)
    			jdoSetadminState_(copyToJdo, jdoGetadminState_(this));
    		if (jdoGetsourceToken_(this) != null)
    			jdoSetsourceToken_(copyToJdo, jdoGetsourceToken_(this));    			
    		if (jdoGetcontextIp_(this) != null)
    			jdoSetcontextIp_(copyToJdo, jdoGetcontextIp_(this));
    		if (jdoGetlabel_(this) != null)
    			jdoSetlabel_(copyToJdo, jdoGetlabel_(this));
    		if (jdoGetbidiFormat_(this) != null)
    			jdoSetbidiFormat_(copyToJdo, jdoGetbidiFormat_(this));
			if (jdoGetlastModifiedTime_(this) != null)
    			jdoSetlastModifiedTime_(copyToJdo, jdoGetlastModifiedTime_(this));		    			
		} catch (Exception ex) {
			// A failure midway is logged and leaves the target partly copied.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
		}

	}
	
	/**
	 * No references are removed or deleted for this class; these four hooks have empty bodies.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}

	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the logical delete flag.
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo jdo, boolean includeIsDel_, boolean includeDeepFields) {
		// Starts cycle tracking with an empty pair map.
		return this.compareJdo(jdo, includeIsDel_, includeDeepFields, new TwoDimensionalMap());
	}

	// Compares the attribute fields of two attribute objects and collects the differences.
	public ObjectCompareResults compareJdo(BaseJdo o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Avoid infinite loops
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The result is registered before any field is compared, so a nested comparison that
		// returns to this pair gets the empty result above.
		refMap.put(this, o, results);
		ObjectAttributeJdo obj;
        try {
            // A record of another class yields a result with no nested differences.
            obj = (ObjectAttributeJdo)o;
        } catch (Exception ex) {
            return results;
        }
		ObjectCompareResults r;

		// column
		if (jdoGetcolumn_(this) != null || jdoGetcolumn_(obj) != null) {
			// Each field follows one rule: nothing is recorded when both are null or equal;
			// otherwise PrimitiveCompareResults holds this value first and the other second.
			// Example: column c1 against null records (c1, null).
			if (jdoGetcolumn_(this) == null)
				results.addNestedResults("column", new PrimitiveCompareResults(null, jdoGetcolumn_(obj)));
			else if (jdoGetcolumn_(obj) == null)
				results.addNestedResults("column", new PrimitiveCompareResults(jdoGetcolumn_(this), null));
			else if (!jdoGetcolumn_(this).equals(jdoGetcolumn_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = column");
				results.addNestedResults("column",
						new PrimitiveCompareResults(jdoGetcolumn_(this), jdoGetcolumn_(obj)));
			}
		}

		// length
		if (jdoGetlength_(this) != null || jdoGetlength_(obj) != null) {
			if (jdoGetlength_(this) == null)
				results.addNestedResults("length", new PrimitiveCompareResults(null, jdoGetlength_(obj)));
			else if (jdoGetlength_(obj) == null)
				results.addNestedResults("length", new PrimitiveCompareResults(jdoGetlength_(this), null));
			else if (!jdoGetlength_(this).equals(jdoGetlength_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = length");
				results.addNestedResults("length",
						new PrimitiveCompareResults(jdoGetlength_(this), jdoGetlength_(obj)));
			}
		}

		// name
		if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
			if (jdoGetname_(this) == null)
				results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
			else if (jdoGetname_(obj) == null)
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			else if (!jdoGetname_(this).equals(jdoGetname_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = name");
				results.addNestedResults("name",
						new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
			}
		}

		// enumType
		if (jdoGetenumType_(this) == null && jdoGetenumType_(obj) != null)  {
			log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = enumType");
			results.addNestedResults("enumType", new ObjectCompareResults(null, jdoGetenumType_(obj)));
		}
		else if (jdoGetenumType_(this) != null && jdoGetenumType_(obj) == null)  {
			log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = enumType");
			results.addNestedResults("enumType", new ObjectCompareResults(jdoGetenumType_(this),null));
		}
		else if (jdoGetenumType_(this) == null && jdoGetenumType_(obj) == null) {
		}
		else {
			// Both enumerations set: compared recursively with the same flags and pair map, and
			// recorded only when differences were found; the include flags only matter here.
			r = jdoGetenumType_(this).compareJdo(jdoGetenumType_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("enumType", r);
			}
		}

		// reverseRelationship
		if (jdoGetreverseRelationship_(this) != null || jdoGetreverseRelationship_(obj) != null) {
			if (jdoGetreverseRelationship_(this) == null)
				results.addNestedResults("reverseRelationship", new PrimitiveCompareResults(null, jdoGetreverseRelationship_(obj)));
			else if (jdoGetreverseRelationship_(obj) == null)
				results.addNestedResults("reverseRelationship", new PrimitiveCompareResults(jdoGetreverseRelationship_(this), null));
			else if (!jdoGetreverseRelationship_(this).equals(jdoGetreverseRelationship_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = reverseRelationship");
				results.addNestedResults("reverseRelationship",
						new PrimitiveCompareResults(jdoGetreverseRelationship_(this), jdoGetreverseRelationship_(obj)));
			}
		}

		// relationshipType
		if (jdoGetrelationshipType_(this) != null || jdoGetrelationshipType_(obj) != null) {
			if (jdoGetrelationshipType_(this) == null)
				results.addNestedResults("relationshipType", new PrimitiveCompareResults(null, jdoGetrelationshipType_(obj)));
			else if (jdoGetrelationshipType_(obj) == null)
				results.addNestedResults("relationshipType", new PrimitiveCompareResults(jdoGetrelationshipType_(this), null));
			else if (!jdoGetrelationshipType_(this).equals(jdoGetrelationshipType_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = relationshipType");
				results.addNestedResults("relationshipType",
						new PrimitiveCompareResults(jdoGetrelationshipType_(this), jdoGetrelationshipType_(obj)));
			}
		}

		// timestampType
		if (jdoGettimestampType_(this) != null || jdoGettimestampType_(obj) != null) {
			if (jdoGettimestampType_(this) == null)
				results.addNestedResults("timestampType", new PrimitiveCompareResults(null, jdoGettimestampType_(obj)));
			else if (jdoGettimestampType_(obj) == null)
				results.addNestedResults("timestampType", new PrimitiveCompareResults(jdoGettimestampType_(this), null));
			else if (!jdoGettimestampType_(this).equals(jdoGettimestampType_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = timestampType");
				results.addNestedResults("timestampType",
						new PrimitiveCompareResults(jdoGettimestampType_(this), jdoGettimestampType_(obj)));
			}
		}

		// blob
		if (jdoGetblob_(this) != null || jdoGetblob_(obj) != null) {
			if (jdoGetblob_(this) == null)
				results.addNestedResults("blob", new PrimitiveCompareResults(null, jdoGetblob_(obj)));
			else if (jdoGetblob_(obj) == null)
				results.addNestedResults("blob", new PrimitiveCompareResults(jdoGetblob_(this), null));
			else if (!jdoGetblob_(this).equals(jdoGetblob_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = blob");
				results.addNestedResults("blob",
						new PrimitiveCompareResults(jdoGetblob_(this), jdoGetblob_(obj)));
			}
		}

		// displayString
		if (jdoGetdisplayString_(this) != null || jdoGetdisplayString_(obj) != null) {
			if (jdoGetdisplayString_(this) == null)
				results.addNestedResults("displayString", new PrimitiveCompareResults(null, jdoGetdisplayString_(obj)));
			else if (jdoGetdisplayString_(obj) == null)
				results.addNestedResults("displayString", new PrimitiveCompareResults(jdoGetdisplayString_(this), null));
			else if (!jdoGetdisplayString_(this).equals(jdoGetdisplayString_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = displayString");
				results.addNestedResults("displayString",
						new PrimitiveCompareResults(jdoGetdisplayString_(this), jdoGetdisplayString_(obj)));
			}
		}

		// type
		if (jdoGettype_(this) != null || jdoGettype_(obj) != null) {
			if (jdoGettype_(this) == null)
				results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(obj)));
			else if (jdoGettype_(obj) == null)
				results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
			else if (!jdoGettype_(this).equals(jdoGettype_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = type");
				results.addNestedResults("type",
						new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(obj)));
			}
		}

		// table
		if (jdoGettable_(this) != null || jdoGettable_(obj) != null) {
			if (jdoGettable_(this) == null)
				results.addNestedResults("table", new PrimitiveCompareResults(null, jdoGettable_(obj)));
			else if (jdoGettable_(obj) == null)
				results.addNestedResults("table", new PrimitiveCompareResults(jdoGettable_(this), null));
			else if (!jdoGettable_(this).equals(jdoGettable_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = table");
				results.addNestedResults("table",
						new PrimitiveCompareResults(jdoGettable_(this), jdoGettable_(obj)));
			}
		}

		// contained
		if (jdoGetcontained_(this) != null || jdoGetcontained_(obj) != null) {
			if (jdoGetcontained_(this) == null)
				results.addNestedResults("contained", new PrimitiveCompareResults(null, jdoGetcontained_(obj)));
			else if (jdoGetcontained_(obj) == null)
				results.addNestedResults("contained", new PrimitiveCompareResults(jdoGetcontained_(this), null));
			else if (!jdoGetcontained_(this).equals(jdoGetcontained_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = contained");
				results.addNestedResults("contained",
						new PrimitiveCompareResults(jdoGetcontained_(this), jdoGetcontained_(obj)));
			}
		}

		// arrayType
		if (jdoGetarrayType_(this) != null || jdoGetarrayType_(obj) != null) {
			if (jdoGetarrayType_(this) == null)
				results.addNestedResults("arrayType", new PrimitiveCompareResults(null, jdoGetarrayType_(obj)));
			else if (jdoGetarrayType_(obj) == null)
				results.addNestedResults("arrayType", new PrimitiveCompareResults(jdoGetarrayType_(this), null));
			else if (!jdoGetarrayType_(this).equals(jdoGetarrayType_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = arrayType");
				results.addNestedResults("arrayType",
						new PrimitiveCompareResults(jdoGetarrayType_(this), jdoGetarrayType_(obj)));
			}
		}

		// qualifierString
		if (jdoGetqualifierString_(this) != null || jdoGetqualifierString_(obj) != null) {
			if (jdoGetqualifierString_(this) == null)
				results.addNestedResults("qualifierString", new PrimitiveCompareResults(null, jdoGetqualifierString_(obj)));
			else if (jdoGetqualifierString_(obj) == null)
				results.addNestedResults("qualifierString", new PrimitiveCompareResults(jdoGetqualifierString_(this), null));
			else if (!jdoGetqualifierString_(this).equals(jdoGetqualifierString_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = qualifierString");
				results.addNestedResults("qualifierString",
						new PrimitiveCompareResults(jdoGetqualifierString_(this), jdoGetqualifierString_(obj)));
			}
		}

		// bidiFlag
		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
			if (jdoGetbidiFlag_(this) == null)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
			else if (jdoGetbidiFlag_(obj) == null)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
			}
		}

		// lastModifiedBy
		if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
			if (jdoGetlastModifiedBy_(this) == null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
			else if (jdoGetlastModifiedBy_(obj) == null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
			}
		}

		// description
		if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
			if (jdoGetdescription_(this) == null)
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
			else if (jdoGetdescription_(obj) == null)
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = description");
				results.addNestedResults("description",
						new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
			}
		}

		// cmdbSource
		if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
			if (jdoGetcmdbSource_(this) == null)
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
			else if (jdoGetcmdbSource_(obj) == null)
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
			}
		}

		// createdBy
		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
			if (jdoGetcreatedBy_(this) == null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
			else if (jdoGetcreatedBy_(obj) == null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
			}
		}

		// guid
		if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
			if (jdoGetguid_(this) == null)
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
			else if (jdoGetguid_(obj) == null)
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			else if (!jdoGetguid_(this).equals(jdoGetguid_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = guid");
				results.addNestedResults("guid",
						new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
			}
		}

		// adminState
		if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
			if (jdoGetadminState_(this) == null)
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
			else if (jdoGetadminState_(obj) == null)
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = adminState");
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
			}
		}

		// sourceToken
		if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
			if (jdoGetsourceToken_(this) == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
			else if (jdoGetsourceToken_(obj) == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
			}
		}

		// label
		if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
			if (jdoGetlabel_(this) == null)
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
			else if (jdoGetlabel_(obj) == null)
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = label");
				results.addNestedResults("label",
						new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
			}
		}

		// bidiFormat
		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
			if (jdoGetbidiFormat_(this) == null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
			else if (jdoGetbidiFormat_(obj) == null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
			}
		}

		// lastModifiedTime
		if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
			if (jdoGetlastModifiedTime_(this) == null)
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
			else if (jdoGetlastModifiedTime_(obj) == null)
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))  {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
			}
		}

		// extendedAttributes, objectType, displayName, CDMSource, contextIp and the parent are not
		// compared in this method.
		return results;
	}

	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
		 {
		// Same field rules as compareJdo, with extendedAttributes added and compared by content.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic
            , boolean includeDeep, TwoDimensionalMap map) {
        // pair already being compared: return an empty result to break cycles
        if(map.get(this,obj) != null) return new ObjectCompareResults(this,obj);
        ObjectCompareResults results = new ObjectCompareResults(this,obj);
        map.put(this,obj,results);
        ObjectAttributeJdo anotherObj = null;
        try {
            anotherObj = (ObjectAttributeJdo)obj;
        } catch(Exception e) {
            return results;
        }

        if(this.jdoGetcolumn_(this) != null || this.jdoGetcolumn_(anotherObj) != null) {
            if(this.jdoGetcolumn_(this) == null) {
                results.addNestedResults("column",new PrimitiveCompareResults(null,this.jdoGetcolumn_(anotherObj)));
            } else if(this.jdoGetcolumn_(anotherObj) == null) {
                results.addNestedResults("column",new PrimitiveCompareResults(this.jdoGetcolumn_(this),null));
            } else if(!this.jdoGetcolumn_(this).equals(this.jdoGetcolumn_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = column");
                results.addNestedResults("column",new PrimitiveCompareResults(this.jdoGetcolumn_(this),this.jdoGetcolumn_(anotherObj)));
            }
        }

        if(this.jdoGetlength_(this) != null || this.jdoGetlength_(anotherObj) != null) {
            if(this.jdoGetlength_(this) == null) {
                results.addNestedResults("length",new PrimitiveCompareResults(null,this.jdoGetlength_(anotherObj)));
            } else if(this.jdoGetlength_(anotherObj) == null) {
                results.addNestedResults("length",new PrimitiveCompareResults(this.jdoGetlength_(this),null));
            } else if(!this.jdoGetlength_(this).equals(this.jdoGetlength_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = length");
                results.addNestedResults("length",new PrimitiveCompareResults(this.jdoGetlength_(this),this.jdoGetlength_(anotherObj)));
            }
        }

        if(this.jdoGetname_(this) != null || this.jdoGetname_(anotherObj) != null) {
            if(this.jdoGetname_(this) == null) {
                results.addNestedResults("name",new PrimitiveCompareResults(null,this.jdoGetname_(anotherObj)));
            } else if(this.jdoGetname_(anotherObj) == null) {
                results.addNestedResults("name",new PrimitiveCompareResults(this.jdoGetname_(this),null));
            } else if(!this.jdoGetname_(this).equals(this.jdoGetname_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = name");
                results.addNestedResults("name",new PrimitiveCompareResults(this.jdoGetname_(this),this.jdoGetname_(anotherObj)));
            }
        }

        if(this.jdoGetenumType_(this) == null && this.jdoGetenumType_(anotherObj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = enumType");
            results.addNestedResults("enumType",new ObjectCompareResults(null,this.jdoGetenumType_(anotherObj)));
        } else if(this.jdoGetenumType_(this) != null && this.jdoGetenumType_(anotherObj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = enumType");
            results.addNestedResults("enumType",new ObjectCompareResults(this.jdoGetenumType_(this),null));
        } else if(this.jdoGetenumType_(this) != null || this.jdoGetenumType_(anotherObj) != null) {
            // Reached only when both enumerations are set, so the recursive call has a non-null
            // receiver.
            ObjectCompareResults r = this.jdoGetenumType_(this)
                    .compareJdoForMerge(this.jdoGetenumType_(anotherObj), includeDynamic, includeDeep,map);
            if(!r.isEmpty()) results.addNestedResults("enumType",r);
        }

        if(this.jdoGetreverseRelationship_(this) != null || this.jdoGetreverseRelationship_(anotherObj) != null) {
            if(this.jdoGetreverseRelationship_(this) == null) {
                results.addNestedResults("reverseRelationship",new PrimitiveCompareResults(null,this.jdoGetreverseRelationship_(anotherObj)));
            } else if(this.jdoGetreverseRelationship_(anotherObj) == null) {
                results.addNestedResults("reverseRelationship",new PrimitiveCompareResults(this.jdoGetreverseRelationship_(this),null));
            } else if(!this.jdoGetreverseRelationship_(this).equals(this.jdoGetreverseRelationship_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = reverseRelationship");
                results.addNestedResults("reverseRelationship",new PrimitiveCompareResults(this.jdoGetreverseRelationship_(this),this.jdoGetreverseRelationship_(anotherObj)));
            }
        }

        if(this.jdoGetrelationshipType_(this) != null || this.jdoGetrelationshipType_(anotherObj) != null) {
            if(this.jdoGetrelationshipType_(this) == null) {
                results.addNestedResults("relationshipType",new PrimitiveCompareResults(null,this.jdoGetrelationshipType_(anotherObj)));
            } else if(this.jdoGetrelationshipType_(anotherObj) == null) {
                results.addNestedResults("relationshipType",new PrimitiveCompareResults(this.jdoGetrelationshipType_(this),null));
            } else if(!this.jdoGetrelationshipType_(this).equals(this.jdoGetrelationshipType_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = relationshipType");
                results.addNestedResults("relationshipType",new PrimitiveCompareResults(this.jdoGetrelationshipType_(this),this.jdoGetrelationshipType_(anotherObj)));
            }
        }

        if(this.jdoGettimestampType_(this) != null || this.jdoGettimestampType_(anotherObj) != null) {
            if(this.jdoGettimestampType_(this) == null) {
                results.addNestedResults("timestampType",new PrimitiveCompareResults(null,this.jdoGettimestampType_(anotherObj)));
            } else if(this.jdoGettimestampType_(anotherObj) == null) {
                results.addNestedResults("timestampType",new PrimitiveCompareResults(this.jdoGettimestampType_(this),null));
            } else if(!this.jdoGettimestampType_(this).equals(this.jdoGettimestampType_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = timestampType");
                results.addNestedResults("timestampType",new PrimitiveCompareResults(this.jdoGettimestampType_(this),this.jdoGettimestampType_(anotherObj)));
            }
        }

        if(this.jdoGetblob_(this) != null || this.jdoGetblob_(anotherObj) != null) {
            if(this.jdoGetblob_(this) == null) {
                results.addNestedResults("blob",new PrimitiveCompareResults(null,this.jdoGetblob_(anotherObj)));
            } else if(this.jdoGetblob_(anotherObj) == null) {
                results.addNestedResults("blob",new PrimitiveCompareResults(this.jdoGetblob_(this),null));
            } else if(!this.jdoGetblob_(this).equals(this.jdoGetblob_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = blob");
                results.addNestedResults("blob",new PrimitiveCompareResults(this.jdoGetblob_(this),this.jdoGetblob_(anotherObj)));
            }
        }

        if(this.jdoGetdisplayString_(this) != null || this.jdoGetdisplayString_(anotherObj) != null) {
            if(this.jdoGetdisplayString_(this) == null) {
                results.addNestedResults("displayString",new PrimitiveCompareResults(null,this.jdoGetdisplayString_(anotherObj)));
            } else if(this.jdoGetdisplayString_(anotherObj) == null) {
                results.addNestedResults("displayString",new PrimitiveCompareResults(this.jdoGetdisplayString_(this),null));
            } else if(!this.jdoGetdisplayString_(this).equals(this.jdoGetdisplayString_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = displayString");
                results.addNestedResults("displayString",new PrimitiveCompareResults(this.jdoGetdisplayString_(this),this.jdoGetdisplayString_(anotherObj)));
            }
        }

        if(this.jdoGettype_(this) != null || this.jdoGettype_(anotherObj) != null) {
            if(this.jdoGettype_(this) == null) {
                results.addNestedResults("type",new PrimitiveCompareResults(null,this.jdoGettype_(anotherObj)));
            } else if(this.jdoGettype_(anotherObj) == null) {
                results.addNestedResults("type",new PrimitiveCompareResults(this.jdoGettype_(this),null));
            } else if(!this.jdoGettype_(this).equals(this.jdoGettype_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = type");
                results.addNestedResults("type",new PrimitiveCompareResults(this.jdoGettype_(this),this.jdoGettype_(anotherObj)));
            }
        }

        if(this.jdoGettable_(this) != null || this.jdoGettable_(anotherObj) != null) {
            if(this.jdoGettable_(this) == null) {
                results.addNestedResults("table",new PrimitiveCompareResults(null,this.jdoGettable_(anotherObj)));
            } else if(this.jdoGettable_(anotherObj) == null) {
                results.addNestedResults("table",new PrimitiveCompareResults(this.jdoGettable_(this),null));
            } else if(!this.jdoGettable_(this).equals(this.jdoGettable_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = table");
                results.addNestedResults("table",new PrimitiveCompareResults(this.jdoGettable_(this),this.jdoGettable_(anotherObj)));
            }
        }

        if(this.jdoGetcontained_(this) != null || this.jdoGetcontained_(anotherObj) != null) {
            if(this.jdoGetcontained_(this) == null) {
                results.addNestedResults("contained",new PrimitiveCompareResults(null,this.jdoGetcontained_(anotherObj)));
            } else if(this.jdoGetcontained_(anotherObj) == null) {
                results.addNestedResults("contained",new PrimitiveCompareResults(this.jdoGetcontained_(this),null));
            } else if(!this.jdoGetcontained_(this).equals(this.jdoGetcontained_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = contained");
                results.addNestedResults("contained",new PrimitiveCompareResults(this.jdoGetcontained_(this),this.jdoGetcontained_(anotherObj)));
            }
        }

        if(this.jdoGetarrayType_(this) != null || this.jdoGetarrayType_(anotherObj) != null) {
            if(this.jdoGetarrayType_(this) == null) {
                results.addNestedResults("arrayType",new PrimitiveCompareResults(null,this.jdoGetarrayType_(anotherObj)));
            } else if(this.jdoGetarrayType_(anotherObj) == null) {
                results.addNestedResults("arrayType",new PrimitiveCompareResults(this.jdoGetarrayType_(this),null));
            } else if(!this.jdoGetarrayType_(this).equals(this.jdoGetarrayType_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = arrayType");
                results.addNestedResults("arrayType",new PrimitiveCompareResults(this.jdoGetarrayType_(this),this.jdoGetarrayType_(anotherObj)));
            }
        }

        if(this.jdoGetqualifierString_(this) != null || this.jdoGetqualifierString_(anotherObj) != null) {
            if(this.jdoGetqualifierString_(this) == null) {
                results.addNestedResults("qualifierString",new PrimitiveCompareResults(null,this.jdoGetqualifierString_(anotherObj)));
            } else if(this.jdoGetqualifierString_(anotherObj) == null) {
                results.addNestedResults("qualifierString",new PrimitiveCompareResults(this.jdoGetqualifierString_(this),null));
            } else if(!this.jdoGetqualifierString_(this).equals(this.jdoGetqualifierString_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = qualifierString");
                results.addNestedResults("qualifierString",new PrimitiveCompareResults(this.jdoGetqualifierString_(this),this.jdoGetqualifierString_(anotherObj)));
            }
        }

        if(this.jdoGetextendedAttributes_(this) != null || this.jdoGetextendedAttributes_(anotherObj) != null) {
            if(this.jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes",new PrimitiveCompareResults(null,this.jdoGetextendedAttributes_(anotherObj)));
            } else if(this.jdoGetextendedAttributes_(anotherObj) == null) {
                results.addNestedResults("extendedAttributes",new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this),null));
            } else if(!Arrays.equals(this.jdoGetextendedAttributes_(this),this.jdoGetextendedAttributes_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes",new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this),this.jdoGetextendedAttributes_(anotherObj)));
            }
        }

        if(this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(anotherObj) != null) {
            if(this.jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,this.jdoGetbidiFlag_(anotherObj)));
            } else if(this.jdoGetbidiFlag_(anotherObj) == null) {
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(this.jdoGetbidiFlag_(this),null));
            } else if(!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(this.jdoGetbidiFlag_(this),this.jdoGetbidiFlag_(anotherObj)));
            }
        }

        if(this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(anotherObj) != null) {
            if(this.jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,this.jdoGetlastModifiedBy_(anotherObj)));
            } else if(this.jdoGetlastModifiedBy_(anotherObj) == null) {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this),null));
            } else if(!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this),this.jdoGetlastModifiedBy_(anotherObj)));
            }
        }

        if(this.jdoGetdescription_(this) != null || this.jdoGetdescription_(anotherObj) != null) {
            if(this.jdoGetdescription_(this) == null) {
                results.addNestedResults("description",new PrimitiveCompareResults(null,this.jdoGetdescription_(anotherObj)));
            } else if(this.jdoGetdescription_(anotherObj) == null) {
                results.addNestedResults("description",new PrimitiveCompareResults(this.jdoGetdescription_(this),null));
            } else if(!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = description");
                results.addNestedResults("description",new PrimitiveCompareResults(this.jdoGetdescription_(this),this.jdoGetdescription_(anotherObj)));
            }
        }

        if(this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(anotherObj) != null) {
            if(this.jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,this.jdoGetcmdbSource_(anotherObj)));
            } else if(this.jdoGetcmdbSource_(anotherObj) == null) {
                results.addNestedResults("cmdbSource",new PrimitiveCompareResults(this.jdoGetcmdbSource_(this),null));
            } else if(!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource",new PrimitiveCompareResults(this.jdoGetcmdbSource_(this),this.jdoGetcmdbSource_(anotherObj)));
            }
        }

        if(this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(anotherObj) != null) {
            if(this.jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy",new PrimitiveCompareResults(null,this.jdoGetcreatedBy_(anotherObj)));
            } else if(this.jdoGetcreatedBy_(anotherObj) == null) {
                results.addNestedResults("createdBy",new PrimitiveCompareResults(this.jdoGetcreatedBy_(this),null));
            } else if(!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = createdBy");
                results.addNestedResults("createdBy",new PrimitiveCompareResults(this.jdoGetcreatedBy_(this),this.jdoGetcreatedBy_(anotherObj)));
            }
        }

        if(this.jdoGetguid_(this) != null || this.jdoGetguid_(anotherObj) != null) {
            if(this.jdoGetguid_(this) == null) {
                results.addNestedResults("guid",new PrimitiveCompareResults(null,this.jdoGetguid_(anotherObj)));
            } else if(this.jdoGetguid_(anotherObj) == null) {
                results.addNestedResults("guid",new PrimitiveCompareResults(this.jdoGetguid_(this),null));
            } else if(!this.jdoGetguid_(this).equals(this.jdoGetguid_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = guid");
                results.addNestedResults("guid",new PrimitiveCompareResults(this.jdoGetguid_(this),this.jdoGetguid_(anotherObj)));
            }
        }

        if(this.jdoGetadminState_(this) != null || this.jdoGetadminState_(anotherObj) != null) {
            if(this.jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState",new PrimitiveCompareResults(null,this.jdoGetadminState_(anotherObj)));
            } else if(this.jdoGetadminState_(anotherObj) == null) {
                results.addNestedResults("adminState",new PrimitiveCompareResults(this.jdoGetadminState_(this),null));
            } else if(!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = adminState");
                results.addNestedResults("adminState",new PrimitiveCompareResults(this.jdoGetadminState_(this),this.jdoGetadminState_(anotherObj)));
            }
        }

        if(this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(anotherObj) != null) {
            if(this.jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,this.jdoGetsourceToken_(anotherObj)));
            } else if(this.jdoGetsourceToken_(anotherObj) == null) {
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(this.jdoGetsourceToken_(this),null));
            } else if(!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(this.jdoGetsourceToken_(this),this.jdoGetsourceToken_(anotherObj)));
            }
        }

        if(this.jdoGetlabel_(this) != null || this.jdoGetlabel_(anotherObj) != null) {
            if(this.jdoGetlabel_(this) == null) {
                results.addNestedResults("label",new PrimitiveCompareResults(null,this.jdoGetlabel_(anotherObj)));
            } else if(this.jdoGetlabel_(anotherObj) == null) {
                results.addNestedResults("label",new PrimitiveCompareResults(this.jdoGetlabel_(this),null));
            } else if(!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = label");
                results.addNestedResults("label",new PrimitiveCompareResults(this.jdoGetlabel_(this),this.jdoGetlabel_(anotherObj)));
            }
        }

        if(this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(anotherObj) != null) {
            if(this.jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,this.jdoGetbidiFormat_(anotherObj)));
            } else if(this.jdoGetbidiFormat_(anotherObj) == null) {
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(this.jdoGetbidiFormat_(this),null));
            } else if(!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(this.jdoGetbidiFormat_(this),this.jdoGetbidiFormat_(anotherObj)));
            }
        }

        if(this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(anotherObj) != null) {
            if(this.jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,this.jdoGetlastModifiedTime_(anotherObj)));
            } else if(this.jdoGetlastModifiedTime_(anotherObj) == null) {
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this),null));
            } else if(!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(anotherObj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this),this.jdoGetlastModifiedTime_(anotherObj)));
            }
        }

        return results;
    }

  @Override
  public boolean versionedJdoExists( TopologyActionContext ctx ) {
    // True when a record with this guid exists at a version other than 0; the trailing true is
    // passed through to runQuerySingle.
    String queryString = "guid_ == guidParam && version_ != 0";
    String paramString = "java.lang.String guidParam";

    List listParam = new Vector();
    listParam.add( jdoGetguid_( this ) );
    PersistenceManager pm = ctx.getPersistenceManager();
    Object oRet = runQuerySingle( queryString, paramString, listParam, ObjectAttributeJdo.class, pm, true );
    return ( oRet != null );
  }

  /**
   * Turns a missing class into NoClassDefFoundError, so a bad type name fails class
   * initialization.
   */
  static Class class$( String className ) {
    try {
      return Class.forName( className );
    } catch ( ClassNotFoundException e ) {
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }

  /**
   * Creates a hollow instance for the runtime: LOAD_REQUIRED makes the accessors consult sm before
   * reading, and the key field comes from oid.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance( javax.jdo.spi.StateManager sm, Object oid ) {
    ObjectAttributeJdo result = new ObjectAttributeJdo();
    result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
    result.jdoStateManager = sm;
    result.jdoCopyKeyFieldsFromObjectId( oid );
    return result;
   }

  /**
   * Same as above without an object id, so pk_ stays unset until the state manager provides it.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance( javax.jdo.spi.StateManager sm ) {
    ObjectAttributeJdo result = new ObjectAttributeJdo();
    result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
    result.jdoStateManager = sm;
    return result;
  }


  protected static int jdoGetManagedFieldCount() {
    // 37 matches the number of entries in jdoFieldNames and jdoFieldTypes.
    return 37;
  }

  public void jdoReplaceField( int fieldNumber ) {
    // Field number minus the inherited count selects the field; with none inherited that is the
    // number itself, e.g. 26 reloads pk_ from the state manager.
    int relativeNumber = fieldNumber - jdoInheritedFieldCount;
    if (relativeNumber < 0) throw new IllegalArgumentException();
    switch (relativeNumber) {
      case 0:
        this.CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 1:
        this.adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 2:
        this.arrayType_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 3:
        this.attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 4:
        this.bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 5:
        this.bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 6:
        this.blob_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 7:
        this.cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 8:
        this.column_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 9:
        this.contained_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 10:
        this.contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 11:
        this.createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 12:
        // Primitive fields use the typed replacing methods; boxed and reference fields come
        // through replacingObjectField and are cast.
        this.deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
        break;
      case 13:
        this.description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 14:
        this.displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 15:
        this.displayString_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 16:
        this.enumType_ = (EnumerationTypeJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 17:
        this.extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 18:
        this.guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 19:
        this.label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 20:
        this.lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 21:
        this.lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 22:
        this.length_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 23:
        this.name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 24:
        this.objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 25:
        this.parentObjectAttribute_ = (ObjectClassJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 26:
        this.pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 27:
        this.priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
        break;
      case 28:
        this.qualifierString_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 29:
        this.relationshipType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 30:
        this.reverseRelationship_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 31:
        this.runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
        break;
      case 32:
        this.sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 33:
        this.table_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 34:
        this.timestampType_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 35:
        this.type_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 36:
        this.version_ = jdoStateManager.replacingLongField(this, fieldNumber);
        break;
      // Numbers past 36 name no field of this class and are rejected.
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields( int[] fieldNumbers ) {
    // Applies jdoReplaceField in array order; an invalid number stops the loop with the earlier
    // fields already replaced.
    for ( int i = 0; i < fieldNumbers.length; ++i) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  public void jdoProvideField( int fieldNumber ) {
    // Mirror of jdoReplaceField: hands the current value of the numbered field to the state
    // manager.
    int relativeNumber = fieldNumber - jdoInheritedFieldCount;
    if (relativeNumber < 0) throw new IllegalArgumentException();
    switch (relativeNumber) {
      case 0:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.CDMSource_ );
        break;
      case 1:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.adminState_ );
        break;
      case 2:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.arrayType_ );
        break;
      case 3:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.attrPrios_ );
        break;
      case 4:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.bidiFlag_ );
        break;
      case 5:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.bidiFormat_ );
        break;
      case 6:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.blob_ );
        break;
      case 7:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.cmdbSource_ );
        break;
      case 8:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.column_ );
        break;
      case 9:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.contained_ );
        break;
      case 10:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.contextIp_ );
        break;
      case 11:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.createdBy_ );
        break;
      case 12:
        this.jdoStateManager.providedBooleanField( this, fieldNumber, this.deleted_ );
        break;
      case 13:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.description_ );
        break;
      case 14:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.displayName_ );
        break;
      case 15:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.displayString_ );
        break;
      case 16:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.enumType_ );
        break;
      case 17:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.extendedAttributes_ );
        break;
      case 18:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.guid_ );
        break;
      case 19:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.label_ );
        break;
      case 20:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.lastModifiedBy_ );
        break;
      case 21:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.lastModifiedTime_ );
        break;
      case 22:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.length_ );
        break;
      case 23:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.name_ );
        break;
      case 24:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.objectType_ );
        break;
      case 25:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.parentObjectAttribute_ );
        break;
      case 26:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.pk_ );
        break;
      case 27:
        this.jdoStateManager.providedIntField( this, fieldNumber, this.priority_ );
        break;
      case 28:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.qualifierString_ );
        break;
      case 29:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.relationshipType_ );
        break;
      case 30:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.reverseRelationship_ );
        break;
      case 31:
        this.jdoStateManager.providedLongField( this, fieldNumber, this.runId_ );
        break;
      case 32:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.sourceToken_ );
        break;
      case 33:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.table_ );
        break;
      case 34:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.timestampType_ );
        break;
      case 35:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.type_ );
        break;
      case 36:
        this.jdoStateManager.providedLongField( this, fieldNumber, this.version_ );
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields( int[] fieldNumbers ) {
    // Same order and failure rule as jdoReplaceFields.
    for ( int i = 0; i < fieldNumbers.length; ++i) {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  protected void jdoCopyField( ObjectAttributeJdo other, int fieldNumber ) {
    // Copies raw field values between two instances without the accessors; references such as
    // enumType_ and extendedAttributes_ end up shared by both.
    int relativeNumber = fieldNumber - jdoInheritedFieldCount;
    if (relativeNumber < 0) throw new IllegalArgumentException();
    switch (relativeNumber) {
      case 0:
        this.CDMSource_ = other.CDMSource_;
        break;
      case 1:
        this.adminState_ = other.adminState_;
        break;
      case 2:
        this.arrayType_ = other.arrayType_;
        break;
      case 3:
        this.attrPrios_ = other.attrPrios_;
        break;
      case 4:
        this.bidiFlag_ = other.bidiFlag_;
        break;
      case 5:
        this.bidiFormat_ = other.bidiFormat_;
        break;
      case 6:
        this.blob_ = other.blob_;
        break;
      case 7:
        this.cmdbSource_ = other.cmdbSource_;
        break;
      case 8:
        this.column_ = other.column_;
        break;
      case 9:
        this.contained_ = other.contained_;
        break;
      case 10:
        this.contextIp_ = other.contextIp_;
        break;
      case 11:
        this.createdBy_ = other.createdBy_;
        break;
      case 12:
        this.deleted_ = other.deleted_;
        break;
      case 13:
        this.description_ = other.description_;
        break;
      case 14:
        this.displayName_ = other.displayName_;
        break;
      case 15:
        this.displayString_ = other.displayString_;
        break;
      case 16:
        this.enumType_ = other.enumType_;
        break;
      case 17:
        this.extendedAttributes_ = other.extendedAttributes_;
        break;
      case 18:
        this.guid_ = other.guid_;
        break;
      case 19:
        this.label_ = other.label_;
        break;
      case 20:
        this.lastModifiedBy_ = other.lastModifiedBy_;
        break;
      case 21:
        this.lastModifiedTime_ = other.lastModifiedTime_;
        break;
      case 22:
        this.length_ = other.length_;
        break;
      case 23:
        this.name_ = other.name_;
        break;
      case 24:
        this.objectType_ = other.objectType_;
        break;
      case 25:
        this.parentObjectAttribute_ = other.parentObjectAttribute_;
        break;
      case 26:
        this.pk_ = other.pk_;
        break;
      case 27:
        this.priority_ = other.priority_;
        break;
      case 28:
        this.qualifierString_ = other.qualifierString_;
        break;
      case 29:
        this.relationshipType_ = other.relationshipType_;
        break;
      case 30:
        this.reverseRelationship_ = other.reverseRelationship_;
        break;
      case 31:
        this.runId_ = other.runId_;
        break;
      case 32:
        this.sourceToken_ = other.sourceToken_;
        break;
      case 33:
        this.table_ = other.table_;
        break;
      case 34:
        this.timestampType_ = other.timestampType_;
        break;
      case 35:
        this.type_ = other.type_;
        break;
      case 36:
        this.version_ = other.version_;
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields( Object other, int[] fieldNumbers ) {
    ObjectAttributeJdo otherJdo = (ObjectAttributeJdo) other;
    // Both instances must be managed by the same non-null state manager; otherwise an exception is
    // thrown before any field is copied.
    if (otherJdo.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for ( int i = 0; i < fieldNumbers.length; ++i) {
      jdoCopyField(otherJdo, fieldNumbers[i]);
    }
  }

  public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
    // With no state manager attached, the queries below answer null or false and the actions do
    // nothing.
    if ( this.jdoStateManager == null ) return null;
    return this.jdoStateManager.getPersistenceManager( this );
  }

  public Object jdoGetObjectId() {
    if ( this.jdoStateManager == null ) return null;
    return this.jdoStateManager.getObjectId( this );
  }

  public Object jdoGetTransactionalObjectId() {
    if ( this.jdoStateManager == null ) return null;
    return this.jdoStateManager.getTransactionalObjectId( this );
  }

  public boolean jdoIsDeleted() {
    if ( this.jdoStateManager == null ) return false;
    return this.jdoStateManager.isDeleted( this );
  }

  public boolean jdoIsDirty() {
    if ( this.jdoStateManager == null ) return false;
    return this.jdoStateManager.isDirty( this );
  }

  public boolean jdoIsNew() {
    if ( this.jdoStateManager == null ) return false;
    return this.jdoStateManager.isNew( this );
  }

  public boolean jdoIsPersistent() {
    if ( this.jdoStateManager == null ) return false;
    return this.jdoStateManager.isPersistent( this );
  }

  public boolean jdoIsTransactional() {
    if ( this.jdoStateManager == null ) return false;
    return this.jdoStateManager.isTransactional( this );
  }

  public void jdoPreSerialize() {
    if ( this.jdoStateManager == null ) return;
    this.jdoStateManager.preSerialize( this );
  }

  public void jdoMakeDirty( String fieldName ) {
    if ( this.jdoStateManager == null ) return;
    this.jdoStateManager.makeDirty( this, fieldName );
  }

  public void jdoReplaceFlags() {
    if ( this.jdoStateManager == null ) return;
    this.jdoFlags = this.jdoStateManager.replacingFlags( this );
  }

  public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm)
      throws SecurityException {
    // An existing state manager decides its own replacement; only a first assignment is checked
    // against JDOPermission.SET_STATE_MANAGER, and only when a security manager is installed.
    if ( this.jdoStateManager != null ) {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager( this, sm );
    } else {
      SecurityManager security = System.getSecurityManager();
      if ( security != null ) {
        security.checkPermission( JDOPermission.SET_STATE_MANAGER );
      }
      this.jdoStateManager = sm;
    }
  }

  public void jdoCopyKeyFieldsToObjectId( javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier
      fm, Object oid ) {
    com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey k = (com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey) oid;
    // Field 26 plus the inherited count is pk_, the only key field.
    k.pk_ = fm.fetchStringField( 26 + jdoInheritedFieldCount );
  }

  public void jdoCopyKeyFieldsToObjectId( Object oid ) {
    com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey k = (com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey) oid;
    k.pk_ = pk_;
 }

  public void jdoCopyKeyFieldsFromObjectId( javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer
      fm, Object oid ) {
    com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey k = (com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey) oid;
    fm.storeStringField( 26 + jdoInheritedFieldCount, k.pk_ );
  }
  public void jdoCopyKeyFieldsFromObjectId( Object oid ) {
    com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey k = (com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey) oid;
    // The reverse of jdoCopyKeyFieldsToObjectId: the pk from the id object becomes this instance's
    // key.
    pk_ = k.pk_;
}


  public Object jdoNewObjectIdInstance(String oid) {
    // Object ids are ObjectAttributeJdoKey instances built from the pk string.
    return new ObjectAttributeJdoKey(oid);
  }

  public Object jdoNewObjectIdInstance() {
    return new ObjectAttributeJdoKey();
  }

  public static final String jdoGetCDMSource_( ObjectAttributeJdo jdoInstance ) {
    // Read protocol shared by the flag-checked accessors: READ_OK or READ_WRITE_OK, or no state
    // manager, reads the field directly; otherwise a loaded field is read directly and an unloaded
    // one is fetched through the state manager.
    if (jdoInstance.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK) {
      return jdoInstance.CDMSource_;
    }
    if (jdoInstance.jdoStateManager == null) {
      return jdoInstance.CDMSource_;
    }
    // Field 0 is CDMSource_ in jdoFieldNames.
    int absRelFieldNum = jdoInheritedFieldCount + 0;
    if ( jdoInstance.jdoStateManager.isLoaded( jdoInstance, absRelFieldNum ) ) {
      return jdoInstance.CDMSource_;
    }
    return (String) jdoInstance.jdoStateManager.getStringField( jdoInstance, absRelFieldNum, jdoInstance.CDMSource_ );
  }

  public static final void jdoSetCDMSource_( ObjectAttributeJdo jdoInstance, String value ) {
    // Write protocol: with READ_WRITE_OK or no state manager the field is assigned directly;
    // otherwise the state manager receives the old and new value and handles the assignment.
    if (jdoInstance.jdoFlags == javax.jdo.spi.PersistenceCapable.READ_WRITE_OK) {
      jdoInstance.CDMSource_ = value;
      return;
    }

    if (jdoInstance.jdoStateManager == null) {
      jdoInstance.CDMSource_ = value;
      return;
    }
    // The state manager receives the current value as the old one, so it can tell whether the
    // field changed.
    jdoInstance.jdoStateManager.setStringField(jdoInstance, (jdoInheritedFieldCount + 0), jdoInstance.CDMSource_, value );
  }

  
  public static final Integer jdoGetadminState_( ObjectAttributeJdo jdoInstance ) {
    if (jdoInstance.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK) {
      return jdoInstance.adminState_;
    }
    if (jdoInstance.jdoStateManager == null) {
      return jdoInstance.adminState_;
    }
    // Field 1 is adminState_.
    int absRelFieldNum = jdoInheritedFieldCount + 1;
    if ( jdoInstance.jdoStateManager.isLoaded( jdoInstance, absRelFieldNum ) ) {
      return jdoInstance.adminState_;
    }
    return (Integer) jdoInstance.jdoStateManager.getObjectField( jdoInstance, absRelFieldNum, jdoInstance.adminState_ );
  }

  public static final void jdoSetadminState_( ObjectAttributeJdo jdoInstance, Integer value ) {
    if (jdoInstance.jdoFlags == javax.jdo.spi.PersistenceCapable.READ_WRITE_OK) {
      jdoInstance.adminState_ = value;
      return;
    }

    if (jdoInstance.jdoStateManager == null) {
      jdoInstance.adminState_ = value;
      return;
    }
    // Boxed Integer fields go through setObjectField rather than an int-specific method.
    jdoInstance.jdoStateManager.setObjectField(jdoInstance, (jdoInheritedFieldCount + 1), jdoInstance.adminState_, value );
  }

  
  public static final Boolean jdoGetarrayType_( ObjectAttributeJdo jdoInstance ) {
    if (jdoInstance.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK) {
      return jdoInstance.arrayType_;
    }
    if (jdoInstance.jdoStateManager == null) {
      return jdoInstance.arrayType_;
    }
    // Field 2 is arrayType_.
    int absRelFieldNum = jdoInheritedFieldCount + 2;
    if ( jdoInstance.jdoStateManager.isLoaded( jdoInstance, absRelFieldNum ) ) {
      return jdoInstance.arrayType_;
    }
    return (Boolean) jdoInstance.jdoStateManager.getObjectField( jdoInstance, absRelFieldNum, jdoInstance.arrayType_ );
  }

  public static final void jdoSetarrayType_( ObjectAttributeJdo jdoInstance, Boolean value ) {
    if (jdoInstance.jdoFlags == javax.jdo.spi.PersistenceCapable.READ_WRITE_OK) {
      jdoInstance.arrayType_ = value;
      return;
    }

    if (jdoInstance.jdoStateManager == null) {
      jdoInstance.arrayType_ = value;
      return;
    }
    jdoInstance.jdoStateManager.setObjectField(jdoInstance, (jdoInheritedFieldCount + 2), jdoInstance.arrayType_, value );
  }

  
  public static final String jdoGetattrPrios_( ObjectAttributeJdo jdoInstance ) {
    if (jdoInstance.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK) {
      return jdoInstance.attrPrios_;
    }
    if (jdoInstance.jdoStateManager == null) {
      return jdoInstance.attrPrios_;
    }
    // Field 3 is attrPrios_.
    int absRelFieldNum = jdoInheritedFieldCount + 3;
    if ( jdoInstance.jdoStateManager.isLoaded( jdoInstance, absRelFieldNum ) ) {
      return jdoInstance.attrPrios_;
    }
    return (String) jdoInstance.jdoStateManager.getStringField( jdoInstance, absRelFieldNum, jdoInstance.attrPrios_ );
  }

  //----------------------------------------------------------------------
  //  JDO field accessors
  //----------------------------------------------------------------------

  /**
   * Jdo Setter
   */
  public static final void jdoSetbidiFlag_(ObjectAttributeJdo objPC, Integer newValue) {
    // 0 is the value of READ_WRITE_OK, the same test the earlier setters spell with the constant.
    if (objPC.jdoFlags == 0) {
      objPC.bidiFlag_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.bidiFlag_ = newValue;
    } else {
      // Field 4 is bidiFlag_.
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final Integer jdoGetbidiFlag_(ObjectAttributeJdo objPC) {
    // The test <= 0 covers READ_OK and READ_WRITE_OK, so only LOAD_REQUIRED reaches the state
    // manager.
    if (objPC.jdoFlags <= 0) {
      return objPC.bidiFlag_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.bidiFlag_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 4)) {
      return objPC.bidiFlag_;
    }
    return (Integer) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetattrPrios_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.attrPrios_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.attrPrios_ = newValue;
    } else {
      // attrPrios_ is written through this setter from both constructors, before any state manager
      // can be attached.
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.attrPrios_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetbidiFormat_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.bidiFormat_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.bidiFormat_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 5)) {
      return objPC.bidiFormat_;
    }
    // Field 5 is bidiFormat_; String fields use getStringField, which needs no cast.
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetbidiFormat_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.bidiFormat_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.bidiFormat_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final Boolean jdoGetblob_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.blob_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.blob_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 6)) {
      return objPC.blob_;
    }
    // Field 6 is blob_.
    return (Boolean) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.blob_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetblob_(ObjectAttributeJdo objPC, Boolean newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.blob_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.blob_ = newValue;
    } else {
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.blob_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetcmdbSource_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.cmdbSource_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.cmdbSource_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 7)) {
      return objPC.cmdbSource_;
    }
    // Field 7 is cmdbSource_, still in string form; getCmdbSource parses it.
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetcmdbSource_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.cmdbSource_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.cmdbSource_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetcolumn_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.column_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.column_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 8)) {
      return objPC.column_;
    }
    // Field 8 is column_.
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.column_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetcolumn_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.column_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.column_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.column_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final Boolean jdoGetcontained_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.contained_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.contained_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 9)) {
      return objPC.contained_;
    }
    // Field 9 is contained_.
    return (Boolean) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 9, objPC.contained_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetcontained_(ObjectAttributeJdo objPC, Boolean newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.contained_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.contained_ = newValue;
    } else {
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 9, objPC.contained_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetcontextIp_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.contextIp_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.contextIp_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 10)) {
      return objPC.contextIp_;
    }
    // Field 10 is contextIp_.
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.contextIp_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetcontextIp_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.contextIp_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.contextIp_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.contextIp_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetcreatedBy_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.createdBy_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.createdBy_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 11)) {
      return objPC.createdBy_;
    }
    // Field 11 is createdBy_.
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.createdBy_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetcreatedBy_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.createdBy_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.createdBy_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.createdBy_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final boolean jdoGetdeleted_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.deleted_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.deleted_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 12)) {
      return objPC.deleted_;
    }
    // Field 12 is deleted_, the boolean primitive, read with getBooleanField.
    return stateManager.getBooleanField(objPC, jdoInheritedFieldCount + 12, objPC.deleted_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetdeleted_(ObjectAttributeJdo objPC, boolean newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.deleted_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.deleted_ = newValue;
    } else {
      // Primitive booleans use setBooleanField; delete, undelete and setDeleted all end up here.
      objPC.jdoStateManager.setBooleanField(objPC, jdoInheritedFieldCount + 12, objPC.deleted_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetdescription_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.description_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.description_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 13)) {
      return objPC.description_;
    }
    // Field 13 is description_.
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.description_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetdescription_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.description_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.description_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.description_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetdisplayName_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.displayName_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.displayName_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 14)) {
      return objPC.displayName_;
    }
    // Field 14 is displayName_; getDisplayName reads it after possibly generating a value.
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.displayName_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetdisplayName_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.displayName_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.displayName_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.displayName_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetdisplayString_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.displayString_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.displayString_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 15)) {
      return objPC.displayString_;
    }
    // Field 15 is displayString_.
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.displayString_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetdisplayString_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.displayString_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.displayString_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.displayString_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final EnumerationTypeJdo jdoGetenumType_(ObjectAttributeJdo objPC) {
    // Unlike the flag-checked accessors, this reference field goes to the state manager whenever
    // one is attached, testing only whether it is loaded.
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.enumType_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 16)) {
      return objPC.enumType_;
    }
    // Field 16 is enumType_.
    return (EnumerationTypeJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.enumType_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetenumType_(ObjectAttributeJdo objPC, EnumerationTypeJdo newValue) {
    // Writes also skip the flag check and go through an attached state manager.
    if (objPC.jdoStateManager == null) {
      objPC.enumType_ = newValue;
    } else {
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.enumType_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final byte[] jdoGetextendedAttributes_(ObjectAttributeJdo objPC) {
    // Same unconditional state manager path as enumType_, for field 17.
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.extendedAttributes_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 17)) {
      return objPC.extendedAttributes_;
    }
    return (byte[]) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.extendedAttributes_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetextendedAttributes_(ObjectAttributeJdo objPC, byte[] newValue) {
    if (objPC.jdoStateManager == null) {
      objPC.extendedAttributes_ = newValue;
    } else {
      // The array reference is passed on as it is, so the caller's array becomes the field value.
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.extendedAttributes_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetguid_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.guid_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.guid_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 18)) {
      return objPC.guid_;
    }
    // Field 18 is guid_.
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.guid_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetguid_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.guid_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.guid_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.guid_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetlabel_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.label_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.label_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 19)) {
      return objPC.label_;
    }
    // Field 19 is label_.
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.label_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetlabel_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.label_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.label_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.label_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetlastModifiedBy_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.lastModifiedBy_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.lastModifiedBy_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 20)) {
      return objPC.lastModifiedBy_;
    }
    // Field 20 is lastModifiedBy_.
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.lastModifiedBy_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetlastModifiedBy_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.lastModifiedBy_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.lastModifiedBy_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.lastModifiedBy_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final Long jdoGetlastModifiedTime_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.lastModifiedTime_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.lastModifiedTime_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 21)) {
      return objPC.lastModifiedTime_;
    }
    // Field 21 is lastModifiedTime_, a boxed Long read through getObjectField.
    return (Long) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.lastModifiedTime_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetlastModifiedTime_(ObjectAttributeJdo objPC, Long newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.lastModifiedTime_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.lastModifiedTime_ = newValue;
    } else {
      // The Long may be null here, which copyJdo avoids by checking first.
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.lastModifiedTime_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final Integer jdoGetlength_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.length_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.length_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 22)) {
      return objPC.length_;
    }
    // Field 22 is length_.
    return (Integer) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.length_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetlength_(ObjectAttributeJdo objPC, Integer newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.length_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.length_ = newValue;
    } else {
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.length_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetname_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.name_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.name_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 23)) {
      return objPC.name_;
    }
    // Field 23 is name_, one of the two key values compared by sameJdo.
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.name_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetname_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.name_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.name_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.name_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetobjectType_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.objectType_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.objectType_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 24)) {
      return objPC.objectType_;
    }
    // Field 24 is objectType_.
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.objectType_);
  }

   // Field numbers passed to the state manager are offset by the fields of the superclass.

   public static final void jdoSetobjectType_(ObjectAttributeJdo jdo, String objectType_) {
      if (jdo.jdoFlags == 0) {
         jdo.objectType_ = objectType_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.objectType_ = objectType_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.objectType_, objectType_);
   }

   public static final ObjectClassJdo jdoGetparentObjectAttribute_(ObjectAttributeJdo jdo) {
      // Like enumType_, reads consult an attached state manager without a flag check.
      if (jdo.jdoStateManager == null) {
         return jdo.parentObjectAttribute_;
      }
      int fieldNumber = jdoInheritedFieldCount + 25;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.parentObjectAttribute_;
      }
      // Field 25 is parentObjectAttribute_.
      return (ObjectClassJdo) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.parentObjectAttribute_);
   }

   public static final void jdoSetparentObjectAttribute_(ObjectAttributeJdo jdo, ObjectClassJdo parentObjectAttribute_) {
      if (jdo.jdoStateManager == null) {
         jdo.parentObjectAttribute_ = parentObjectAttribute_;
         return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.parentObjectAttribute_,
            parentObjectAttribute_);
   }

   public static final String jdoGetpk_(ObjectAttributeJdo jdo) {
      // Reads pk_ directly: as the key field it is set from the object id in
      // jdoCopyKeyFieldsFromObjectId and jdoNewInstance rather than loaded lazily.
      return jdo.pk_;
   }

   public static final void jdoSetpk_(ObjectAttributeJdo jdo, String pk_) {
      if (jdo.jdoStateManager == null) {
         jdo.pk_ = pk_;
         return;
      }
      // Writes still go through an attached state manager, as field 26.
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 26, jdo.pk_, pk_);
   }

   public static final int jdoGetpriority_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.priority_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.priority_;
      }
      int fieldNumber = jdoInheritedFieldCount + 27;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.priority_;
      }
      // Field 27 is priority_, the int primitive, read with getIntField.
      return jdo.jdoStateManager.getIntField(jdo, fieldNumber, jdo.priority_);
   }

   public static final void jdoSetpriority_(ObjectAttributeJdo jdo, int priority_) {
      if (jdo.jdoFlags == 0) {
         jdo.priority_ = priority_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.priority_ = priority_;
         return;
      }
      jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 27, jdo.priority_, priority_);
   }

   public static final String jdoGetqualifierString_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.qualifierString_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.qualifierString_;
      }
      int fieldNumber = jdoInheritedFieldCount + 28;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.qualifierString_;
      }
      // Field 28 is qualifierString_.
      return jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.qualifierString_);
   }

   public static final void jdoSetqualifierString_(ObjectAttributeJdo jdo, String qualifierString_) {
      if (jdo.jdoFlags == 0) {
         jdo.qualifierString_ = qualifierString_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.qualifierString_ = qualifierString_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 28, jdo.qualifierString_, qualifierString_);
   }

   public static final String jdoGetrelationshipType_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.relationshipType_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.relationshipType_;
      }
      int fieldNumber = jdoInheritedFieldCount + 29;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.relationshipType_;
      }
      // Field 29 is relationshipType_.
      return jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.relationshipType_);
   }

   public static final void jdoSetrelationshipType_(ObjectAttributeJdo jdo, String relationshipType_) {
      if (jdo.jdoFlags == 0) {
         jdo.relationshipType_ = relationshipType_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.relationshipType_ = relationshipType_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 29, jdo.relationshipType_, relationshipType_);
   }

   public static final Boolean jdoGetreverseRelationship_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.reverseRelationship_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.reverseRelationship_;
      }
      int fieldNumber = jdoInheritedFieldCount + 30;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.reverseRelationship_;
      }
      // Field 30 is reverseRelationship_.
      return (Boolean) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.reverseRelationship_);
   }

   public static final void jdoSetreverseRelationship_(ObjectAttributeJdo jdo, Boolean reverseRelationship_) {
      if (jdo.jdoFlags == 0) {
         jdo.reverseRelationship_ = reverseRelationship_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.reverseRelationship_ = reverseRelationship_;
         return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 30, jdo.reverseRelationship_,
            reverseRelationship_);
   }

   public static final long jdoGetrunId_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.runId_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.runId_;
      }
      int fieldNumber = jdoInheritedFieldCount + 31;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.runId_;
      }
      // Field 31 is runId_, the long primitive, read with getLongField.
      return jdo.jdoStateManager.getLongField(jdo, fieldNumber, jdo.runId_);
   }

   public static final void jdoSetrunId_(ObjectAttributeJdo jdo, long runId_) {
      if (jdo.jdoFlags == 0) {
         jdo.runId_ = runId_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.runId_ = runId_;
         return;
      }
      jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 31, jdo.runId_, runId_);
   }

   public static final String jdoGetsourceToken_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.sourceToken_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.sourceToken_;
      }
      int fieldNumber = jdoInheritedFieldCount + 32;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.sourceToken_;
      }
      // Field 32 is sourceToken_.
      return jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.sourceToken_);
   }

   public static final void jdoSetsourceToken_(ObjectAttributeJdo jdo, String sourceToken_) {
      if (jdo.jdoFlags == 0) {
         jdo.sourceToken_ = sourceToken_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.sourceToken_ = sourceToken_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 32, jdo.sourceToken_, sourceToken_);
   }

   public static final String jdoGettable_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.table_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.table_;
      }
      int fieldNumber = jdoInheritedFieldCount + 33;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.table_;
      }
      // Field 33 is table_.
      return jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.table_);
   }

   public static final void jdoSettable_(ObjectAttributeJdo jdo, String table_) {
      if (jdo.jdoFlags == 0) {
         jdo.table_ = table_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.table_ = table_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 33, jdo.table_, table_);
   }

   public static final Boolean jdoGettimestampType_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.timestampType_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.timestampType_;
      }
      int fieldNumber = jdoInheritedFieldCount + 34;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.timestampType_;
      }
      // Field 34 is timestampType_.
      return (Boolean) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.timestampType_);
   }

   public static final void jdoSettimestampType_(ObjectAttributeJdo jdo, Boolean timestampType_) {
      if (jdo.jdoFlags == 0) {
         jdo.timestampType_ = timestampType_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.timestampType_ = timestampType_;
         return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 34, jdo.timestampType_, timestampType_);
   }

   public static final String jdoGettype_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.type_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.type_;
      }
      int fieldNumber = jdoInheritedFieldCount + 35;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.type_;
      }
      // Field 35 is type_.
      return jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.type_);
   }

   public static final void jdoSettype_(ObjectAttributeJdo jdo, String type_) {
      if (jdo.jdoFlags == 0) {
         jdo.type_ = type_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.type_ = type_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 35, jdo.type_, type_);
   }

   public static final long jdoGetversion_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.version_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.version_;
      }
      int fieldNumber = jdoInheritedFieldCount + 36;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.version_;
      }
      // Field 36 is version_, the last managed field and a long primitive.
      return jdo.jdoStateManager.getLongField(jdo, fieldNumber, jdo.version_);
   }

   public static final void jdoSetversion_(ObjectAttributeJdo jdo, long version_) {
      if (jdo.jdoFlags == 0) {
         jdo.version_ = version_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.version_ = version_;
         return;
      }
      // setVersion and the constructor write the version through this path.
      jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 36, jdo.version_, version_);
   }

   /**
    * Loads the persistent state before the default serialization writes it.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException {
      jdoPreSerialize();
      stream.defaultWriteObject();
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      // Restores the plain fields; the transient state manager and flags come back as null and 0,
      // so the copy behaves as unmanaged with READ_WRITE_OK.
      stream.defaultReadObject();
   }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class never report themselves as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String id is converted with String.valueOf and then built like a pk string.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
