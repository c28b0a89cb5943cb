package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of WebLogicJTA; each accessor routes through the JDO StateManager once one is
 * attached, and touches the field directly otherwise.
 */
public class WebLogicJTAJdo extends BaseJdo implements WebLogicJTA, PersistenceCapable
{
  public long version_;
  public long runId_;
  public int priority_;
  public Integer txTimeout_;
  public List roles_;
  public String sourceToken_;
  /**
   * Field numbers below are this count plus a fixed offset, so 25 to 30 must stay in step with the
   * order the fields are registered; with 10 inherited fields, roles_ is field 36.
   */
  private static int jdoInheritedFieldCount;
  protected transient StateManager jdoStateManager;
  protected transient byte jdoFlags;

  /**
   * A zero flag lets the write go straight to the field, as does a detached object; any other flag
   * defers to the StateManager so the change is tracked.
   */
  public static final void jdoSetpriority_(WebLogicJTAJdo jdo, int priority_)
  {
    if (jdo.jdoFlags == 0) {
      jdo.priority_ = priority_;
    } else if (jdo.jdoStateManager == null) {
      jdo.priority_ = priority_;
    } else {
      jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 25, jdo.priority_, priority_);
    }
  }

  /**
   * Unlike the other getters, this one checks no flag, so an attached object always asks isLoaded
   * first.
   */
  public static final List jdoGetroles_(WebLogicJTAJdo jdo)
  {
    if (jdo.jdoStateManager == null)
      return jdo.roles_;
    if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26)) {
      return jdo.roles_;
    }
    return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 26, jdo.roles_);
  }

  public static final void jdoSetroles_(WebLogicJTAJdo jdo, List roles_)
  {
    if (jdo.jdoStateManager == null) {
      jdo.roles_ = roles_;
    } else {
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 26, jdo.roles_, roles_);
    }
  }

  public static final long jdoGetrunId_(WebLogicJTAJdo jdo)
  {
    // Zero or negative flags let reads bypass the StateManager, while setters bypass it only at
    // exactly zero.
    if (jdo.jdoFlags <= 0)
      return jdo.runId_;
    if (jdo.jdoStateManager == null)
      return jdo.runId_;
    if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 27)) {
      return jdo.runId_;
    }
    return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 27, jdo.runId_);
  }

  public static final void jdoSetrunId_(WebLogicJTAJdo jdo, long runId_)
  {
    if (jdo.jdoFlags == 0) {
      jdo.runId_ = runId_;
    } else if (jdo.jdoStateManager == null) {
      jdo.runId_ = runId_;
    } else {
      jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 27, jdo.runId_, runId_);
    }
  }

  public static final String jdoGetsourceToken_(WebLogicJTAJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.sourceToken_;
    if (jdo.jdoStateManager == null)
      return jdo.sourceToken_;
    if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 28)) {
      return jdo.sourceToken_;
    }
    return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 28, jdo.sourceToken_);
  }

  public static final void jdoSetsourceToken_(WebLogicJTAJdo jdo, String sourceToken_)
  {
    if (jdo.jdoFlags == 0) {
      jdo.sourceToken_ = sourceToken_;
    } else if (jdo.jdoStateManager == null) {
      jdo.sourceToken_ = sourceToken_;
    } else {
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 28, jdo.sourceToken_, sourceToken_);
    }
  }

  public static final Integer jdoGettxTimeout_(WebLogicJTAJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.txTimeout_;
    if (jdo.jdoStateManager == null)
      return jdo.txTimeout_;
    if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 29)) {
      return jdo.txTimeout_;
    }
    return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 29, jdo.txTimeout_);
  }

  public static final void jdoSettxTimeout_(WebLogicJTAJdo jdo, Integer txTimeout_)
  {
    if (jdo.jdoFlags == 0) {
      jdo.txTimeout_ = txTimeout_;
    } else if (jdo.jdoStateManager == null) {
      jdo.txTimeout_ = txTimeout_;
    } else {
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 29, jdo.txTimeout_, txTimeout_);
    }
  }

  public static final long jdoGetversion_(WebLogicJTAJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.version_;
    if (jdo.jdoStateManager == null)
      return jdo.version_;
    if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 30)) {
      return jdo.version_;
    }
    return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 30, jdo.version_);
  }

  public static final void jdoSetversion_(WebLogicJTAJdo jdo, long version_)
  {
    if (jdo.jdoFlags == 0) {
      jdo.version_ = version_;
    } else if (jdo.jdoStateManager == null) {
      jdo.version_ = version_;
    } else {
      jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 30, jdo.version_, version_);
    }
  }

  /**
   * Unloaded fields must be fetched before the default write, or they would be serialized with
   * stale values.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  /**
   * The manager and flags are transient, so a deserialized copy starts detached with zero flags
   * and its accessors use the fields directly.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    stream.defaultReadObject();
  }
}
