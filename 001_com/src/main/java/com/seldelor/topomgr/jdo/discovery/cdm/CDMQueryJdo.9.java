package com.seldelor.topomgr.jdo.discovery.cdm;
import com.seldelor.platform.model.discovery.cdm.CDMQuery;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a CDMQuery. Every field goes through the static jdoGet/jdoSet pairs below,
 * which either touch the field directly or route the access through the StateManager, using an
 * absolute field number of jdoInheritedFieldCount plus a fixed offset from 7 to 28.
 */
public class CDMQueryJdo extends BaseJdo implements CDMQuery,PersistenceCapable
{

	/**
	 * Field offset 7. It has a setter but no getter in this class.
	 */
	public String contextIp_;

	/** Time the record was last modified. **/
	public Long lastModifiedTime_;

	/** Id of the entity that last modified record. **/
	public String lastModifiedBy_;

	/**
	 * Field offset 19.
	 */
	public String name_;
	
	/** Primary Key: Unique identifier for CDMQueryJdo **/
	public String pk_;


	/** Priority assigned to query. **/
	public int priority_;

	/** The query. **/
	public String query_;

	/** Roles assigned to the query. **/
	public List roles_;
	
	/**
	 * Field offset 25, read and written as a primitive long.
	 */
	public long runId_;

	/** Source token. **/
	public String sourceToken_;

	/** Object type of the query. **/
	public String objectType_;

	/** Serialized extended attributes. **/
	public byte[] extendedAttributes_;

	/** Description. **/
	public String description_;
	
	/** Id of the entity that added record. **/
	public String createdBy_;

	/**
	 * Field offset 28, read and written as a primitive long. It defaults to 0 when never set.
	 */
	public long  version_;

	/**
	 * Base for all field numbers in this class. The offsets run in alphabetical order of field
	 * name, not declaration order: contextIp_ is 7, createdBy_ 8, and so on up to version_ at 28.
	 * If this count were 5, pk_ would be field 26. The getter and setter of a field must use the
	 * same offset, and no two fields may share one.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so serialization never writes it. A deserialized copy starts with null here, and
	 * every accessor then uses the plain field.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Transient like the state manager, so it reads back as 0. Getters use the plain field when
	 * this is zero or negative. Setters use it only when this is exactly zero, so a negative value
	 * still sends writes to the state manager.
	 */
	protected transient byte jdoFlags;
	
	/** Display name. **/
	public String displayName_;
	
	/** Logical deletion flag. **/
	public boolean deleted_;
	
	/**
	 * Field offset 13. Boxed, so null is allowed besides true and false.
	 */
	public Boolean filterScope_;
	
	/**
	 * Field offset 27.
	 */
	public String user_;
	
	/**
	 * Field offset 18.
	 */
	public String managedSystemName_;
	
	/**
	 * guid_ is field offset 14 and label_ is 15.
	 */
	public String guid_;
	public String label_;
	
	/**
	 * Setter for the contextIp_ attribute
	 * @param contextIp_ the contextIp of the CDMQueryJdo
	 **/
	public static final void jdoSetcontextIp_(CDMQueryJdo jdo, String contextIp_){
		// Setters assign the field directly only when the flags are zero or no state manager is
		// attached. Otherwise the state manager gets both the old and the new value, and this
		// method does not assign the field itself.
		if (jdo.jdoFlags == 0){
			jdo.contextIp_ = contextIp_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.contextIp_ = contextIp_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 7,jdo.contextIp_,contextIp_);
	}


	/**
	 * Getter for the createdBy_ attribute
	 * @return the createdBy of the CDMQueryJdo
	 **/
	public static final String jdoGetcreatedBy_(CDMQueryJdo jdo){
		// Order of checks: flags first, then a missing state manager, then the loaded test. Only a
		// field that is managed and not yet loaded is fetched through getStringField, with the
		// current value passed along.
		if(jdo.jdoFlags <= 0){
			return jdo.createdBy_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.createdBy_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 8)){
			return jdo.createdBy_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 8,jdo.createdBy_);
	}

	/**
	 * Setter for the createdBy_ attribute
	 * @param createdBy_ the createdBy of the CDMQueryJdo
	 **/
	public static final void jdoSetcreatedBy_(CDMQueryJdo jdo, String createdBy_){
		if (jdo.jdoFlags == 0){
			jdo.createdBy_ = createdBy_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.createdBy_ = createdBy_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 8,jdo.createdBy_,createdBy_);
	}
	
	/**
	 * Getter for the deleted attribute
	 * @return the deleted attribute of this object
	 **/
	public static final boolean jdoGetdeleted_(CDMQueryJdo jdo){
		if(jdo.jdoFlags<=0){
			return jdo.deleted_;
		}
		if(jdo.jdoStateManager==null){
			return jdo.deleted_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 9)){
			return jdo.deleted_;
		}
		// Primitive fields use the typed getBooleanField, getIntField or getLongField calls, so no
		// cast or null is involved.
		return jdo.jdoStateManager.getBooleanField(jdo,jdoInheritedFieldCount + 9,jdo.deleted_);
	}
	
	/**
	 * Setter for the deleted attribute
	 * @param deleted_ the deleted attribute of the CDMQueryJdo
	 **/
	public static final void jdoSetdeleted_(CDMQueryJdo jdo, boolean deleted_){
		if(jdo.jdoFlags == 0){
			jdo.deleted_ = deleted_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.deleted_ = deleted_;
			return;
		}
		jdo.jdoStateManager.setBooleanField(jdo,jdoInheritedFieldCount + 9,jdo.deleted_,deleted_);
	}

	/**
	 * Getter for the description attribute
	 * @return the description attribute of this object
	 **/
	public static final String jdoGetdescription_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.description_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.description_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 10)){
			return jdo.description_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 10,jdo.description_);
	}

	/**
	 * Setter for the description_ attribute
	 * @param description_ the description attribute of the CDMQueryJdo
	 **/
	public static final void jdoSetdescription_(CDMQueryJdo jdo, String description_){
		if (jdo.jdoFlags == 0){
			jdo.description_ = description_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.description_ = description_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 10,jdo.description_,description_);
	}

	/**
	 * Getter for the displayName attribute
	 * @return the displayName attribute of this object
	 **/
	public static final String jdoGetdisplayName_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.displayName_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.displayName_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 11)){
			return jdo.displayName_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 11,jdo.displayName_);
	}

	/**
	 * Setter for the display name attribute
	 * @param displayName_ the displayName attribute of this object
	 **/
	public static final void jdoSetdisplayName_(CDMQueryJdo jdo, String displayName_){
		if (jdo.jdoFlags == 0){
			jdo.displayName_ = displayName_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.displayName_ = displayName_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 11,jdo.displayName_,displayName_);
	}


	/**
	 * Gets serialized extended attributes
	 * @return the extended attributes serialized as a byte[]
	 **/
	public static final byte[] jdoGetextendedAttributes_(CDMQueryJdo jdo){
		// Unlike most getters, this one skips the flag test. Whenever a state manager is attached,
		// the loaded check and fetch always apply, whatever jdoFlags holds.
		if(jdo.jdoStateManager == null){
			return jdo.extendedAttributes_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 12)){
			return jdo.extendedAttributes_;
		}
		return (byte[])jdo.jdoStateManager.getObjectField(jdo,jdoInheritedFieldCount + 12,jdo.extendedAttributes_);
	}

	/**
	 * Sets the serialized extended attributes
	 **/
	public static final void jdoSetextendedAttributes_(CDMQueryJdo jdo, byte[] extendedAttributes_){
		// Ignores jdoFlags. With a state manager attached, every write goes through
		// setObjectField, even when the flags are zero.
		if(jdo.jdoStateManager == null){
			jdo.extendedAttributes_ = extendedAttributes_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 12,jdo.extendedAttributes_,extendedAttributes_);
	}

	/**
	 * Getter for filter scope.
	 * @return the filterScope attribute of this object
	 **/
	public static final Boolean jdoGetfilterScope_(CDMQueryJdo jdo){
		if(jdo.jdoFlags<=0){
			return jdo.filterScope_;
		}
		if(jdo.jdoStateManager==null){
			return jdo.filterScope_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 13)){
			return jdo.filterScope_;
		}
		// filterScope_ is a boxed Boolean, so it goes through getObjectField and may return null.
		// deleted_ is a primitive and always yields true or false.
		return (Boolean)jdo.jdoStateManager.getObjectField(jdo,jdoInheritedFieldCount + 13,jdo.filterScope_);
	}

	/**
	 * Setter for filter scope.
	 * @param filterScope_ the filterScope attribute of this object
	 **/
	public static final void jdoSetfilterScope_(CDMQueryJdo jdo, Boolean filterScope_){
		if(jdo.jdoFlags == 0){
			jdo.filterScope_ = filterScope_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.filterScope_ = filterScope_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 13,jdo.filterScope_,filterScope_);
	}
	
	
	/**
	 * Getter for the guid attribute
	 **/
	public static final String jdoGetguid_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.guid_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.guid_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 14)){
			return jdo.guid_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 14,jdo.guid_);
	}

	/**
	 * Setter for the guid attribute
	 * @param guid_ the guid attribute of the CDMQueryJdo
	 **/
	public static final void jdoSetguid_(CDMQueryJdo jdo, String guid_){
		if(jdo.jdoFlags==0){
			jdo.guid_ = guid_;
			return;
		}
		if(jdo.jdoStateManager==null){
			jdo.guid_ = guid_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 14,jdo.guid_,guid_);
	}


	/**
	 * Getter for the label attribute
	 **/
	public static final String jdoGetlabel_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.label_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.label_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 15)){
			return jdo.label_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 15,jdo.label_);
	}

	/**
	 * Setter for the label_ attribute
	 * @param label_ the label attribute of the CDMQueryJdo
	 **/
	public static final void jdoSetlabel_(CDMQueryJdo jdo, String label_){
		if(jdo.jdoFlags==0){
			jdo.label_ = label_;
			return;
		}
		if(jdo.jdoStateManager==null){
			jdo.label_ = label_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 15,jdo.label_,label_);
	}

	/**
	 * Getter for the lastModifiedBy_ attribute
	 * @return the lastModifiedBy of the CDMQueryJdo
	 **/
	public static final String jdoGetlastModifiedBy_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.lastModifiedBy_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.lastModifiedBy_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 16)){
			return jdo.lastModifiedBy_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 16,jdo.lastModifiedBy_);
	}

	/**
	 * Setter for the lastModifiedBy_ attribute
	 * @param lastModifiedBy_ the lastModifiedBy of the CDMQueryJdo
	 **/
	public static final void jdoSetlastModifiedBy_(CDMQueryJdo jdo, String lastModifiedBy_){
		if(jdo.jdoFlags==0){
			jdo.lastModifiedBy_ = lastModifiedBy_;
			return;
		}
		if(jdo.jdoStateManager==null){
			jdo.lastModifiedBy_ = lastModifiedBy_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 16,jdo.lastModifiedBy_,lastModifiedBy_);
	}

	/**
	 * Getter for the lastModifiedTime_ attribute
	 * @return the lastModifiedTime of the CDMQueryJdo
	 **/
	public static final Long jdoGetlastModifiedTime_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.lastModifiedTime_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.lastModifiedTime_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 17)){
			return jdo.lastModifiedTime_;
		}
		// The time is a boxed Long fetched as an Object, so null is a possible result. runId_ and
		// version_ are primitive longs and use getLongField instead.
		return (Long)jdo.jdoStateManager.getObjectField(jdo,jdoInheritedFieldCount + 17,jdo.lastModifiedTime_);
	}

	/**
	 * Setter for the lastModifiedTime_ attribute
	 * @param lastModifiedTime_ the lastModifiedTime of the CDMQueryJdo
	 **/
	public static final void jdoSetlastModifiedTime_(CDMQueryJdo jdo, Long lastModifiedTime_){
		if(jdo.jdoFlags == 0){
			jdo.lastModifiedTime_ = lastModifiedTime_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.lastModifiedTime_ = lastModifiedTime_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 17,jdo.lastModifiedTime_,lastModifiedTime_);
	}

	/**
	 * Getter for the managedSystemName_ attribute
	 **/
	public static final String jdoGetmanagedSystemName_(CDMQueryJdo jdo){
		if(jdo.jdoFlags<=0){
			return jdo.managedSystemName_;
		}
		if(jdo.jdoStateManager==null){
			return jdo.managedSystemName_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 18)){
			return jdo.managedSystemName_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 18,jdo.managedSystemName_);
	}

	/**
	 * Setter for the managedSystemName_ attribute
	 **/
	public static final void jdoSetmanagedSystemName_(CDMQueryJdo jdo, String managedSystemName_){
		if(jdo.jdoFlags==0){
			jdo.managedSystemName_ = managedSystemName_;
			return;
		}
		if(jdo.jdoStateManager==null){
			jdo.managedSystemName_ = managedSystemName_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 18,jdo.managedSystemName_,managedSystemName_);
	}

	/**
	 * Getter for the name attribute
	 **/
	public static final String jdoGetname_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.name_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.name_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 19)){
			return jdo.name_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 19,jdo.name_);
	}

	/**
	 * Setter for the name_ attribute
	 * @param name_ the name of the CDMQueryJdo
	 **/
	public static final void jdoSetname_(CDMQueryJdo jdo, String name_){
		if(jdo.jdoFlags==0){
			jdo.name_ = name_;
			return;
		}
		if(jdo.jdoStateManager==null){
			jdo.name_ = name_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 19,jdo.name_,name_);
	}

	/**
	 * Getter for the objectType_ attribute
	 * @return the objectType of the CDMQueryJdo
	 **/
	public static final String jdoGetobjectType_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.objectType_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.objectType_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 20)){
			return jdo.objectType_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 20,jdo.objectType_);
	}

	/**
	 * Setter for the objectType_ attribute
	 * @param objectType_ the objectType of the CDMQueryJdo
	 **/
	public static final void jdoSetobjectType_(CDMQueryJdo jdo, String objectType_){
		if (jdo.jdoFlags ==0){
			jdo.objectType_ = objectType_;
			return;
		}
		if (jdo.jdoStateManager== null){
			jdo.objectType_ = objectType_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 20,jdo.objectType_,objectType_);
	}

	/**
	 * Getter for the pk_ attribute
	 * @return the PK of the CDMQueryJdo
	 **/
	public static final String jdoGetpk_(CDMQueryJdo jdo){
		// Reads the field directly with no flag or state manager check. It returns whatever pk_
		// holds, including null.
		return jdo.pk_;
	}

	/**
	 * Setter for the pk_ attribute
	 * @param pk_ the PK of the CDMQueryJdo
	 **/
	public static final void jdoSetpk_(CDMQueryJdo jdo, String pk_){
		// No flag test here. With a state manager present, the new key is always handed to it
		// rather than stored in pk_.
		if (jdo.jdoStateManager == null) {
			jdo.pk_ = pk_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 21, jdo.pk_, pk_);
	}

	/**
	 * Getter for the priority_ attribute
	 * @return the priority of the CDMQueryJdo
	 **/
	public static final int jdoGetpriority_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.priority_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.priority_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 22)){
			return jdo.priority_;
		}
		return jdo.jdoStateManager.getIntField(jdo,jdoInheritedFieldCount + 22,jdo.priority_);
	}

	/**
	 * Setter for the priority_ attribute
	 * @param priority_ the priority of the CDMQueryJdo
	 **/
	public static final void jdoSetpriority_(CDMQueryJdo jdo, int priority_){
		if(jdo.jdoFlags ==0){
			jdo.priority_ = priority_;
			return;
		}
		if (jdo.jdoStateManager == null){
			jdo.priority_ = priority_;
			return;
		}
		jdo.jdoStateManager.setIntField(jdo,jdoInheritedFieldCount + 22,jdo.priority_,priority_);
	}

	/**
	 * Getter for the query_ attribute
	 * @return the query of the CDMQueryJdo
	 **/
	public static final String jdoGetquery_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.query_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.query_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 23)){
			return jdo.query_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 23,jdo.query_);
	}

	/**
	 * Setter for the query_ attribute
	 * @param query_ the query of the CDMQueryJdo
	 **/
	public static final void jdoSetquery_(CDMQueryJdo jdo, String query_){
		if(jdo.jdoFlags == 0){
			jdo.query_ = query_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.query_ = query_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 23,jdo.query_,query_);
	}

	/**
	 * Getter for the roles_ attribute
	 * @return the roles that are assigned to this query
	 **/
	public static final List jdoGetroles_(CDMQueryJdo jdo){
		// Like extendedAttributes_, roles_ bypasses the flag test and is fetched as a plain
		// Object, then cast to List.
		if(jdo.jdoStateManager == null){
			return jdo.roles_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 24)){
			return jdo.roles_;
		}
		return (List)jdo.jdoStateManager.getObjectField(jdo,jdoInheritedFieldCount + 24,jdo.roles_);
	}

	/**
	 * Setter for the roles_ attribute
	 * for this query
	 **/
	public static final void jdoSetroles_(CDMQueryJdo jdo, List roles_){
		// Writes to roles_ ignore jdoFlags and go to setObjectField whenever a state manager
		// exists.
		if(jdo.jdoStateManager == null){
			jdo.roles_ = roles_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 24,jdo.roles_,roles_);
	}

	/**
	 * Getter for the runId_ attribute
	 * @return the runId of the CDMQueryJdo
	 **/
	public static final long jdoGetrunId_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.runId_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.runId_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 25)){
			return jdo.runId_;
		}
		return jdo.jdoStateManager.getLongField(jdo,jdoInheritedFieldCount + 25,jdo.runId_);
	}

	/**
	 * Setter for the runId_ attribute
	 * @param runId_ the runId of the CDMQueryJdo
	 **/
	public static final void jdoSetrunId_(CDMQueryJdo jdo, long runId_){
		if(jdo.jdoFlags==0){
			jdo.runId_ = runId_;
			return;
		}
		if(jdo.jdoStateManager==null){
			jdo.runId_ = runId_;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo,jdoInheritedFieldCount + 25,jdo.runId_,runId_);
	}

	/**
	 * Getter for the sourceToken attribute
	 **/
	public static final String jdoGetsourceToken_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.sourceToken_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.sourceToken_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 26)){
			return jdo.sourceToken_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 26,jdo.sourceToken_);
	}

	/**
	 * Setter for the sourceToken_ attribute
	 * @param sourceToken_ the sourceToken of the CDMQueryJdo
	 **/
	public static final void jdoSetsourceToken_(CDMQueryJdo jdo, String sourceToken_){
		if(jdo.jdoFlags == 0){
			jdo.sourceToken_ = sourceToken_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.sourceToken_ = sourceToken_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 26,jdo.sourceToken_,sourceToken_);
	}

	/**
	 * Getter for the user_ attribute
	 **/
	public static final String jdoGetuser_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.user_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.user_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 27)){
			return jdo.user_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 27,jdo.user_);
	}

	/**
	 * Setter for the user_ attribute
	 * @param user_ the user of the CDMQueryJdo
	 **/
	public static final void jdoSetuser_(CDMQueryJdo jdo, String user_){
		if(jdo.jdoFlags==0){
			jdo.user_ = user_;
			return;
		}
		if(jdo.jdoStateManager==null){
			jdo.user_ = user_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 27,jdo.user_,user_);
	}

	/**
	 * Getter for the version_ attribute
	 **/
	public static final long jdoGetversion_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.version_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.version_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 28)){
			return jdo.version_;
		}
		return jdo.jdoStateManager.getLongField(jdo,jdoInheritedFieldCount + 28,jdo.version_);
	}

	/**
	 * Setter for the version_ attribute
	 **/
	public static final void jdoSetversion_(CDMQueryJdo jdo, long version_){
		if(jdo.jdoFlags ==0){
			jdo.version_ = version_;
			return;
		}
		if (jdo.jdoStateManager == null){
			jdo.version_ = version_;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo,jdoInheritedFieldCount + 28,jdo.version_,version_);
	}

	/**
	 * jdoPreSerialize must run before defaultWriteObject. Whatever it prepares has to be in the
	 * fields by the time they are written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	/**
	 * Only the non-transient fields are restored. The object comes back with no state manager and
	 * zero flags, so all accessors act on the fields directly.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
		stream.defaultReadObject();
	}
}
