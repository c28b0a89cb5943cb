package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

public class CitrixLicensePoolJdo extends BaseJdo
  implements PersistenceCapable, CitrixLicensePool
{
  private static Logger log_;

  /**
   * Returns true only when every key attribute set on obj matches the latest value for this
   * record, taken from jdoUpdateMap when it holds a pending change. Attributes obj leaves unset
   * are not compared.
   */
  public boolean sameJdoTest(CitrixLicensePool obj, TopologyActionContext actionContext, JdoUpdateMap jdoUpdateMap)
    throws MissingKeyException
  {
    boolean result = false;
    if (!result)
    {
      try
      {
        if (obj.hasPLD()) {
          // Purified to 192 characters before comparing, so the incoming value is in the same form
          // getJdoKeys uses.
          String stringVal = BaseJdo.purifyString(obj.getPLD(), 192);
          String jdoVal = (String)findLatestValue(this, "PLD", jdoGetPLD_(this), jdoUpdateMap);

          if (!BaseJdo.stringCompare(stringVal, jdoVal)) {
            result = true;
            // The new Exception only supplies a stack trace to the log; nothing is thrown.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool", jdoVal, stringVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool", "PLD" }), new Exception());
        // An attribute that reports itself set but cannot be read counts as a mismatch.
        result = true;
      }
    }
    try {
      // hostID is compared only when PLD did not already differ.
      if ((!result) && (obj.hasHostID())) {
        String stringVal = BaseJdo.purifyString(obj.getHostID(), 192);
        String jdoVal = (String)findLatestValue(this, "hostID", jdoGethostID_(this), jdoUpdateMap);

        if (!BaseJdo.stringCompare(stringVal, jdoVal)) {
          result = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool", jdoVal, stringVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool", "hostID" }), new Exception());
      result = true;
    }
    return !result;
  }

  /**
   * Holds only the key attributes set on obj, so the map is empty when neither is set. One that
   * fails to read is logged and left out, while the other is still added.
   */
  public static Map getJdoKeys(CitrixLicensePool obj, TopologyActionContext actionContext, JdoUpdateMap jdoUpdateMap)
  {
    Map result = new HashMap(13);
    try {
      if (obj.hasPLD())
        result.put("PLD", BaseJdo.purifyString(obj.getPLD(), 192));
    }
    catch (AttributeNotSetException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool", "PLD" }), new Exception());
    }try {
      if (obj.hasHostID())
        result.put("hostID", BaseJdo.purifyString(obj.getHostID(), 192));
    }
    catch (AttributeNotSetException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool", "hostID" }), new Exception());
    }
    return result;
  }

  /**
   * Both key attributes must be non-null on both sides and equal. A null on either side, even both
   * null, makes the records dissimilar.
   */
  public boolean similarJdo(CitrixLicensePoolJdo obj)
  {
    if (obj == null) {
      return false;
    }
    boolean notSame = false;

    if (!notSame) {
      if ((jdoGetPLD_(this) != null) && (jdoGetPLD_(obj) != null)) {
        if (!jdoGetPLD_(this).equals(jdoGetPLD_(obj)))
          notSame = true;
      }
      else {
        notSame = true;
      }
    }
    if (!notSame) {
      if ((jdoGethostID_(this) != null) && (jdoGethostID_(obj) != null)) {
        if (!jdoGethostID_(this).equals(jdoGethostID_(obj)))
          notSame = true;
      }
      else {
        notSame = true;
      }
    }
    return !notSame;
  }
}
