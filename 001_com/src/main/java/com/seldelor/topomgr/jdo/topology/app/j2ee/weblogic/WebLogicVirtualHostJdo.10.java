package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;
import com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO accessor helpers and serialization hooks for the WebLogic virtual host
 * log and POST settings.
 */
public class WebLogicVirtualHostJdo extends WebVirtualHostJdo implements WebLogicVirtualHost, PersistenceCapable
{
  /** Maximum web server log file size, in Kbytes. */
  public Integer maxLogFileSizeKBytes_;
  
  /** Maximum time the server will wait for a full-request post, in seconds. */
  public Integer maxPostTimeSecs_;
  
  /** Whether single sign-on is disabled on this virtual host. */
  public Boolean singleSingonDisabled_;
  
  /** The log-file rotation period, in minutes. */
  public Integer logRotationPeriodMins_;

  /** Write chunk size, in bytes. */
  public Integer writeChunkBytes_;
  
  /** Whether to send the Server HTTP header on responses. */
  public Boolean sendServerHeaderEnabled_;
  
  /** The log-file rotation's time-of-day offset. */
  public String logRotationTimeBegin_;
  
  /** How long the server will wait for the full-request POST data, in seconds. */
  public Integer postTimeoutSecs_;
  
  /** Maximum size of full-request post data. */
  public Integer maxPostSize_;
  
  /** What type of log-file rotation will be done. */
  public String logRotationType_;
  
  /** Enable/disable web server logging. */
  public Boolean loggingEnabled_;

  /** The file-name of the web server access-log. */
  public String logFileName_;

  /**
   * Number of managed fields declared by superclasses. Each field here is addressed as this count
   * plus a fixed offset. For example, with 30 inherited fields, logFileName_ is field 40 and
   * writeChunkBytes_ is field 51.
   */
  private static int jdoInheritedFieldCount;

  /**
   * Mediated read used in place of direct field access. objPC must be non-null. The accessors
   * below follow the same pattern, with offsets 10 to 21 in field-name order.
   */
  public static final String jdoGetlogFileName_(WebLogicVirtualHostJdo objPC)
  {
    // Under JDO, a flag of zero or below means reads need no state manager. A null manager means
    // the instance is transient or unmanaged, so the field is read directly.
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.logFileName_;
    // The offset here must match the one used in the setter and in the persistence metadata.
    // Renaming or reordering fields would shift these numbers. An unloaded field is fetched
    // through the state manager, and the current field value is passed as the fallback.
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 10) ? objPC.logFileName_ : (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.logFileName_));
  }

  /**
   * Mediated write. objPC must be non-null.
   */
  public static final void jdoSetlogFileName_(WebLogicVirtualHostJdo objPC, String val)
  {
    // A flag of zero allows both read and write, so the state manager need not see the change.
    if (objPC.jdoFlags == 0)
    {
      objPC.logFileName_ = val;
      return;
    }
    // An unmanaged instance has nothing to notify, whatever its flags say.
    if (objPC.jdoStateManager == null)
    {
      objPC.logFileName_ = val;
      return;
    }
    // Passes both the old and the new value so the state manager can mark the field dirty. The
    // state manager, not this method, stores the new value into the field.
    objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.logFileName_, val);
  }

  public static final Integer jdoGetlogRotationPeriodMins_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.logRotationPeriodMins_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 11) ? objPC.logRotationPeriodMins_ : (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 11, objPC.logRotationPeriodMins_));
  }

  public static final void jdoSetlogRotationPeriodMins_(WebLogicVirtualHostJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.logRotationPeriodMins_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.logRotationPeriodMins_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 11, objPC.logRotationPeriodMins_, val);
  }

  public static final String jdoGetlogRotationTimeBegin_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.logRotationTimeBegin_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 12) ? objPC.logRotationTimeBegin_ : (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.logRotationTimeBegin_));
  }

  public static final void jdoSetlogRotationTimeBegin_(WebLogicVirtualHostJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.logRotationTimeBegin_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.logRotationTimeBegin_ = val;
      return;
    }
    objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.logRotationTimeBegin_, val);
  }

  public static final String jdoGetlogRotationType_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.logRotationType_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 13) ? objPC.logRotationType_ : (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.logRotationType_));
  }

  public static final void jdoSetlogRotationType_(WebLogicVirtualHostJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.logRotationType_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.logRotationType_ = val;
      return;
    }
    objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.logRotationType_, val);
  }

  public static final Boolean jdoGetloggingEnabled_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.loggingEnabled_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 14) ? objPC.loggingEnabled_ : (java.lang.Boolean)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.loggingEnabled_));
  }

  public static final void jdoSetloggingEnabled_(WebLogicVirtualHostJdo objPC, Boolean val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.loggingEnabled_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.loggingEnabled_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.loggingEnabled_, val);
  }

  /**
   * Field offset 15. The value is in Kbytes, so 1024 means a 1 MB log file.
   */
  public static final Integer jdoGetmaxLogFileSizeKBytes_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.maxLogFileSizeKBytes_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 15) ? objPC.maxLogFileSizeKBytes_ : (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.maxLogFileSizeKBytes_));
  }

  public static final void jdoSetmaxLogFileSizeKBytes_(WebLogicVirtualHostJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.maxLogFileSizeKBytes_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.maxLogFileSizeKBytes_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.maxLogFileSizeKBytes_, val);
  }

  public static final Integer jdoGetmaxPostSize_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.maxPostSize_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 16) ? objPC.maxPostSize_ : (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.maxPostSize_));
  }

  public static final void jdoSetmaxPostSize_(WebLogicVirtualHostJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.maxPostSize_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.maxPostSize_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.maxPostSize_, val);
  }

  public static final Integer jdoGetmaxPostTimeSecs_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.maxPostTimeSecs_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 17) ? objPC.maxPostTimeSecs_ : (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.maxPostTimeSecs_));
  }

  public static final void jdoSetmaxPostTimeSecs_(WebLogicVirtualHostJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.maxPostTimeSecs_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.maxPostTimeSecs_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.maxPostTimeSecs_, val);
  }

  public static final Integer jdoGetpostTimeoutSecs_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.postTimeoutSecs_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 18) ? objPC.postTimeoutSecs_ : (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.postTimeoutSecs_));
  }

  public static final void jdoSetpostTimeoutSecs_(WebLogicVirtualHostJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.postTimeoutSecs_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.postTimeoutSecs_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.postTimeoutSecs_, val);
  }

  public static final Boolean jdoGetsendServerHeaderEnabled_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.sendServerHeaderEnabled_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 19) ? objPC.sendServerHeaderEnabled_ : (java.lang.Boolean)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.sendServerHeaderEnabled_));
  }

  public static final void jdoSetsendServerHeaderEnabled_(WebLogicVirtualHostJdo objPC, Boolean val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.sendServerHeaderEnabled_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.sendServerHeaderEnabled_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.sendServerHeaderEnabled_, val);
  }

  /**
   * The field name is spelled this way in the persistence metadata, so it must not be changed on
   * its own.
   */
  public static final Boolean jdoGetsingleSingonDisabled_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.singleSingonDisabled_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 20) ? objPC.singleSingonDisabled_ : (java.lang.Boolean)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.singleSingonDisabled_));
  }

  public static final void jdoSetsingleSingonDisabled_(WebLogicVirtualHostJdo objPC, Boolean val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.singleSingonDisabled_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.singleSingonDisabled_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.singleSingonDisabled_, val);
  }

  public static final Integer jdoGetwriteChunkBytes_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.writeChunkBytes_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 21) ? objPC.writeChunkBytes_ : (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.writeChunkBytes_));
  }

  public static final void jdoSetwriteChunkBytes_(WebLogicVirtualHostJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.writeChunkBytes_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.writeChunkBytes_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.writeChunkBytes_, val);
  }

  /**
   * Custom hook so that serialization sees fully loaded state.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException
  {
    // Under JDO this loads every field first. Without it, lazily unloaded fields would be written
    // with their unloaded values.
    jdoPreSerialize();
    // The JDO state manager and flags are transient, so they are not written.
    stream.defaultWriteObject();
  }

  /**
   * No JDO state is restored here. The copy comes back with a null state manager and zero flags,
   * so every accessor reads and writes the fields directly.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
  }

}
