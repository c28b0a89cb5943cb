package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence-capable JDO implementation of an HTTP connector: persistence hooks,
 * key-field copying and state-manager mediated field accessors.
 */
public class HTTPConnectorJdo extends BaseJdo implements HTTPConnector, PersistenceCapable
{

    /**
     * Primary-key field, copied to and from HTTPConnectorJdoKey. Its field number is 36 plus the
     * inherited count.
     */
    public java.lang.String pk_;

    public java.lang.String attrPrios_;

    public java.lang.Boolean TCPNoDelay_;

    public java.lang.String confidentialScheme_;

    public java.lang.Boolean allowChunking_;

    public java.lang.Integer connectionLinger_;

    public java.lang.String compression_;

    public java.lang.Integer bufferSize_;

    public java.lang.Integer acceptCount_;

    public java.lang.Integer confidentialPort_;

    public java.lang.Integer bidiFlag_;

    public java.lang.String cmdbSource_;

    public java.lang.String CDMSource_;

    public java.lang.Integer adminState_;

    public java.lang.String bidiFormat_;

    public Object jdoGetObjectId()
    {
        // if jdoStateManager is null then the instance is transient
        // and has no object id
        if (jdoStateManager == null)
        {
            return null;
        }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId()
    {
        // if jdoStateManager is null then the instance is transient
        // and has no object id
        if (jdoStateManager == null)
        {
            return null;
        }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted()
    {
        // if jdoStateManager is null then the instance is transient
        // thus it surely is not deleted
        if (jdoStateManager == null)
        {
            return false;
        }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty()
    {
        // if jdoStateManager is null then the instance is transient
        // thus it is not reported as dirty
        if (jdoStateManager == null)
        {
            return false;
        }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew()
    {
        // if jdoStateManager is null then the instance is transient
        // thus it surely cannot have been persisted
        if (jdoStateManager == null)
        {
            return false;
        }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent()
    {
        // if jdoStateManager is null then the instance is transient
        // thus it surely is not persistent
        if (jdoStateManager == null)
        {
            return false;
        }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional()
    {
        // if jdoStateManager is null then the instance is transient
        // thus it surely is not transactional
        if (jdoStateManager == null)
        {
            return false;
        }
        return jdoStateManager.isTransactional(this);
    }

    /**
     * Lets the state manager prepare fields before default serialization. With no manager, the
     * fields are written as they stand.
     */
    public void jdoPreSerialize()
    {
        if (jdoStateManager == null)
        {
            return;
        }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName)
    {
        // if jdoStateManager is null then the instance is transient
        // thus it surely is not persistent
        if (jdoStateManager == null)
        {
            return;
        }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Transient, so a deserialized copy comes back with a null manager and behaves as a transient
     * instance. Every check below treats null that way.
     */
    transient protected javax.jdo.spi.StateManager jdoStateManager;

    /**
     * Also transient, so it is zero after deserialization. Every getter and setter reads zero as
     * direct field access.
     */
    transient protected byte jdoFlags;

    public void jdoReplaceFlags()
    {
        // if jdoStateManager is null then the instance is transient
        // thus there are no flags to replace
        if (jdoStateManager == null)
        {
            return;
        }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Number of persistent fields declared in superclasses. Every field number in this class is
     * this count plus a fixed offset.
     */
    private static int jdoInheritedFieldCount;


    /**
     * Synchronized so that two callers cannot both see a null manager and install different ones.
     */
    synchronized public void jdoReplaceStateManager(javax.jdo.spi.StateManager sm)
        throws SecurityException
    {
        // Once a manager is set, the current manager is asked and its result is stored, so a new
        // one is installed only if the current one returns it.
        if (jdoStateManager != null)
        {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
            // no more to do...
            return;
        }
        // The permission check applies only when no manager is set yet. A missing
        // JDOPermission.SET_STATE_MANAGER throws SecurityException before the field changes.
        SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null)
        {
            securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
        }
        // typical case
        jdoStateManager = sm;
    }


    public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fm, Object oid)
    {
        HTTPConnectorJdoKey o = (HTTPConnectorJdoKey) oid;
        // Must match the number the state manager uses for pk_; with 5 inherited fields, that is
        // field 41. The cast throws ClassCastException for any other key type.
        o.pk_ = fm.fetchStringField(36 + jdoInheritedFieldCount );
    }

    /**
     * Reads pk_ straight from the instance, bypassing the state manager, so the value is whatever
     * the field holds now.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid)
    {
        HTTPConnectorJdoKey o = (HTTPConnectorJdoKey) oid;
        int jdoInheritedFieldCountCopy = jdoInheritedFieldCount;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fm, Object oid)
    {
        HTTPConnectorJdoKey o = (HTTPConnectorJdoKey) oid;
        // Mirror of the copy into the key above, so it must use the same field number, 36 plus the
        // inherited count.
        fm.storeStringField(36 + jdoInheritedFieldCount , o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid)
    {
        // Assigns directly without notifying the state manager. Only pk_ is copied.
        HTTPConnectorJdoKey o = (HTTPConnectorJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds a key from its string form; the parsing is left to the HTTPConnectorJdoKey
     * constructor.
     */
    public Object jdoNewObjectIdInstance(String key)
    {
        return new HTTPConnectorJdoKey(key);
    }

    public Object jdoNewObjectIdInstance()
    {
        return new HTTPConnectorJdoKey();
    }

    /**
     * Static, with the instance passed in, so a null argument throws NullPointerException on the
     * first flag read.
     */
    public static final String jdoGetCDMSource_(HTTPConnectorJdo in)
    {
      // Flags at or below READ_WRITE_OK (READ_OK or READ_WRITE_OK in JDO) mean the stored value is
      // current, so it is returned without asking the state manager.
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.CDMSource_; 
      // A set flag with no state manager still falls back to the stored value, because there is
      // nothing that could load it.
      if (in.jdoStateManager == null)
        return in.CDMSource_; 
      // Field numbers are relative to the fields of the superclasses. Offsets 0 to 13 follow the
      // field names in character-code order, uppercase first, so CDMSource_ is 0, TCPNoDelay_ is 1
      // and acceptCount_ is 2.
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 0;
      // A loaded field is returned as stored; only an unloaded one is fetched through the state
      // manager.
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.CDMSource_; 
      // The current value is passed in, and the value the state manager returns is the one handed
      // back. That value is not necessarily what the field held.
      return
    (java.lang.String) in.jdoStateManager.getStringField(in, field_num, in.CDMSource_);
    }

    public static final void jdoSetCDMSource_(HTTPConnectorJdo out, String value)
    {
      // Only READ_WRITE_OK, which is zero, writes the field directly. READ_OK and LOAD_REQUIRED go
      // through the state manager so that it sees the change.
      if (out.jdoFlags == 0)
      {
          out.CDMSource_ = value;
        return; 
      }
      // Without a state manager there is nothing to notify, so the value is stored directly
      // whatever the flags say.
      if (out.jdoStateManager == null)
      {
          out.CDMSource_ = value;
        return;
      }
          // Both the old and the new value are passed so the state manager can record the change.
          // This method does not assign the field itself on this path.
          out.jdoStateManager.setStringField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 0, out.CDMSource_, value);
    }

    public static final Boolean jdoGetTCPNoDelay_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.TCPNoDelay_; 
      if (in.jdoStateManager == null)
        return in.TCPNoDelay_; 
      // Offset 1 comes after CDMSource_ in character-code order and must equal the number the
      // state manager uses for TCPNoDelay_.
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 1;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.TCPNoDelay_; 
      // Boolean and Integer fields go through the object accessor and are cast back; only String
      // fields have a typed call here.
      return
    (java.lang.Boolean) in.jdoStateManager.getObjectField(in, field_num, in.TCPNoDelay_);
    }

    public static final void jdoSetTCPNoDelay_(HTTPConnectorJdo out, Boolean value)
    {
      if (out.jdoFlags == 0)
      {
          out.TCPNoDelay_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.TCPNoDelay_ = value;
        return;
      }
          out.jdoStateManager.setObjectField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 1, out.TCPNoDelay_, value);
    }

    public static final Integer jdoGetacceptCount_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.acceptCount_; 
      if (in.jdoStateManager == null)
        return in.acceptCount_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 2;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.acceptCount_; 
      return
    (java.lang.Integer) in.jdoStateManager.getObjectField(in, field_num, in.acceptCount_);
    }

    public static final void jdoSetacceptCount_(HTTPConnectorJdo out, Integer value)
    {
      if (out.jdoFlags == 0)
      {
          out.acceptCount_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.acceptCount_ = value;
        return;
      }
          out.jdoStateManager.setObjectField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 2, out.acceptCount_, value);
    }

    public static final Integer jdoGetadminState_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.adminState_; 
      if (in.jdoStateManager == null)
        return in.adminState_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 3;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.adminState_; 
      return
    (java.lang.Integer) in.jdoStateManager.getObjectField(in, field_num, in.adminState_);
    }

    public static final void jdoSetadminState_(HTTPConnectorJdo out, Integer value)
    {
      if (out.jdoFlags == 0)
      {
          out.adminState_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.adminState_ = value;
        return;
      }
          out.jdoStateManager.setObjectField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 3, out.adminState_, value);
    }

    public static final Boolean jdoGetallowChunking_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.allowChunking_; 
      if (in.jdoStateManager == null)
        return in.allowChunking_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 4;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.allowChunking_; 
      return
    (java.lang.Boolean) in.jdoStateManager.getObjectField(in, field_num, in.allowChunking_);
    }

    public static final void jdoSetallowChunking_(HTTPConnectorJdo out, Boolean value)
    {
      if (out.jdoFlags == 0)
      {
          out.allowChunking_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.allowChunking_ = value;
        return;
      }
          out.jdoStateManager.setObjectField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 4, out.allowChunking_, value);
    }

    public static final String jdoGetattrPrios_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.attrPrios_; 
      if (in.jdoStateManager == null)
        return in.attrPrios_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 5;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.attrPrios_; 
      return
    (java.lang.String) in.jdoStateManager.getStringField(in, field_num, in.attrPrios_);
    }

    public static final void jdoSetattrPrios_(HTTPConnectorJdo out, String value)
    {
      if (out.jdoFlags == 0)
      {
          out.attrPrios_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.attrPrios_ = value;
        return;
      }
          out.jdoStateManager.setStringField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 5, out.attrPrios_, value);
    }

    public static final Integer jdoGetbidiFlag_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.bidiFlag_; 
      if (in.jdoStateManager == null)
        return in.bidiFlag_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 6;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.bidiFlag_; 
      return
    (java.lang.Integer) in.jdoStateManager.getObjectField(in, field_num, in.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(HTTPConnectorJdo out, Integer value)
    {
      if (out.jdoFlags == 0)
      {
          out.bidiFlag_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.bidiFlag_ = value;
        return;
      }
          out.jdoStateManager.setObjectField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 6, out.bidiFlag_, value);
    }

    public static final String jdoGetbidiFormat_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.bidiFormat_; 
      if (in.jdoStateManager == null)
        return in.bidiFormat_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 7;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.bidiFormat_; 
      return
    (java.lang.String) in.jdoStateManager.getStringField(in, field_num, in.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(HTTPConnectorJdo out, String value)
    {
      if (out.jdoFlags == 0)
      {
          out.bidiFormat_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.bidiFormat_ = value;
        return;
      }
          out.jdoStateManager.setStringField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 7, out.bidiFormat_, value);
    }

    public static final Integer jdoGetbufferSize_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.bufferSize_; 
      if (in.jdoStateManager == null)
        return in.bufferSize_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 8;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.bufferSize_; 
      return
    (java.lang.Integer) in.jdoStateManager.getObjectField(in, field_num, in.bufferSize_);
    }

    public static final void jdoSetbufferSize_(HTTPConnectorJdo out, Integer value)
    {
      if (out.jdoFlags == 0)
      {
          out.bufferSize_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.bufferSize_ = value;
        return;
      }
          out.jdoStateManager.setObjectField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 8, out.bufferSize_, value);
    }

    public static final String jdoGetcmdbSource_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.cmdbSource_; 
      if (in.jdoStateManager == null)
        return in.cmdbSource_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 9;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.cmdbSource_; 
      return
    (java.lang.String) in.jdoStateManager.getStringField(in, field_num, in.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(HTTPConnectorJdo out, String value)
    {
      if (out.jdoFlags == 0)
      {
          out.cmdbSource_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.cmdbSource_ = value;
        return;
      }
          out.jdoStateManager.setStringField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 9, out.cmdbSource_, value);
    }

    public static final String jdoGetcompression_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.compression_; 
      if (in.jdoStateManager == null)
        return in.compression_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 10;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.compression_; 
      return
    (java.lang.String) in.jdoStateManager.getStringField(in, field_num, in.compression_);
    }

    public static final void jdoSetcompression_(HTTPConnectorJdo out, String value)
    {
      if (out.jdoFlags == 0)
      {
          out.compression_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.compression_ = value;
        return;
      }
          out.jdoStateManager.setStringField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 10, out.compression_, value);
    }

	public static final Integer jdoGetconfidentialPort_(HTTPConnectorJdo in)
	{
		if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
			return in.confidentialPort_; 
		if (in.jdoStateManager == null)
			return in.confidentialPort_; 
		int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 11;
		if (in.jdoStateManager.isLoaded(in, field_num))
			return in.confidentialPort_; 
		return
	  (java.lang.Integer) in.jdoStateManager.getObjectField(in, field_num, in.confidentialPort_);
	}

	public static final void jdoSetconfidentialPort_(HTTPConnectorJdo out, Integer value)
	{
		if (out.jdoFlags == 0)
		{
			out.confidentialPort_ = value;
			return; 
		}
		if (out.jdoStateManager == null)
		{
			out.confidentialPort_ = value;
			return;
		}
			out.jdoStateManager.setObjectField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 11, out.confidentialPort_, value);
	}

	public static final String jdoGetconfidentialScheme_(HTTPConnectorJdo in)
	{
		if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
			return in.confidentialScheme_; 
		if (in.jdoStateManager == null)
			return in.confidentialScheme_; 
		int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 12;
		if (in.jdoStateManager.isLoaded(in, field_num))
			return in.confidentialScheme_; 
		return
	  (java.lang.String) in.jdoStateManager.getStringField(in, field_num, in.confidentialScheme_);
	}

	public static final void jdoSetconfidentialScheme_(HTTPConnectorJdo out, String value)
	{
		if (out.jdoFlags == 0)
		{
			out.confidentialScheme_ = value;
			return; 
		}
		if (out.jdoStateManager == null)
		{
			out.confidentialScheme_ = value;
			return;
		}
			out.jdoStateManager.setStringField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 12, out.confidentialScheme_, value);
	}

    public static final Integer jdoGetconnectionLinger_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.connectionLinger_; 
      if (in.jdoStateManager == null)
        return in.connectionLinger_; 
      // Offset 13 is the highest among these accessors, while pk_ sits at offset 36.
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 13;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.connectionLinger_; 
      return
    (java.lang.Integer) in.jdoStateManager.getObjectField(in, field_num, in.connectionLinger_);
    }
}
