package com.seldelor.topomgr.jdo.topology.sys.i5OS;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO form of an i5OS operating system. Identity is decided by ordered groups of key attributes:
 * parent+name, parent+osId, systemGuid, parent+OSName, managedSystemName, FQDN. getJdoKeys
 * collects the same attributes. similarJdo uses all but the parent, one attribute at a time.
 */
public class I5OperatingSystemJdo
    extends OperatingSystemJdo
    implements I5OperatingSystem, PersistenceCapable
{
  private static Logger log_;

  // Each group of key attributes is checked in turn; the first group whose
  // set attributes all match the stored values makes the objects the same.
  public boolean sameJdoTest(I5OperatingSystem obj, TopologyActionContext ctx,
                             JdoUpdateMap updateMap) throws
      MissingKeyException {
    // An obj with neither parent nor name set has nothing to fail in the first group, so it
    // matches this object at once, whatever its other attributes hold. The same holds for any
    // later group whose attributes are all unset on obj.
    boolean test = false;

    // parent
    if (!test) {
      try {
        if (obj.hasParent()) {
          // A MissingKeyException from findJdo is not caught here. It leaves sameJdoTest, whereas
          // getJdoKeys logs it and carries on.
          BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx,
                                                     updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
              jdoGetparentOperatingSystem_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            test = true;
            // A mismatch is logged at error level with a fresh Exception for its stack trace. It
            // fails the group, and the !test guards skip the group's remaining attributes.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
                jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
            "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
            "parent"}),
            new Exception());
        // An attribute that reports set but cannot be read fails the whole group, the same as a
        // mismatch.
        test = true;
      }
    }

    // name
    try {
      if (!test && obj.hasName()) {
        // The incoming string goes through purifyString with 192, the same call getJdoKeys uses.
        // The comparison and the key map therefore see the same form of the value.
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String) findLatestValue(this, "name",
                                                 jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          test = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
              jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "name"}),
          new Exception());
      test = true;
    }

    // Group parent+name matched.
    if (!test) {
      return true;
    }

    // Reset before the next group, parent+osId. The parent is checked again because each group is
    // judged on its own.
    test = false;
    // parent
    if (!test) {
      try {
        if (obj.hasParent()) {
          BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx,
                                                     updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
              jdoGetparentOperatingSystem_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            test = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
                jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
            "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
            "parent"}),
            new Exception());
        test = true;
      }
    }

    // osId
    try {
      if (!test && obj.hasOsId()) {
        int objVal = obj.getOsId();
        Integer jdoVal = (Integer) findLatestValue(this, "osId",
                                                   jdoGetosId_(this), updateMap);
        // A null stored osId counts as a mismatch whatever obj holds. Values are compared as ints,
        // so boxing identity does not matter.
        if (jdoVal == null || jdoVal.intValue() != objVal) {
          test = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
              jdoVal, Integer.valueOf(objVal)}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "osId"}),
          new Exception());
      test = true;
    }

    // Group parent+osId matched.
    if (!test) {
      return true;
    }

    test = false;
    // systemGuid
    if (!test) {
      try {
        if (obj.hasSystemGuid()) {
          String objVal = purifyString(obj.getSystemGuid(), 192);
          String jdoVal = (String) findLatestValue(this, "systemGuid",
              jdoGetsystemGuid_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            test = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
                jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
            "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
            "systemGuid"}),
            new Exception());
        test = true;
      }
    }

    // Group systemGuid matched.
    if (!test) {
      return true;
    }

    test = false;
    // parent
    if (!test) {
      try {
        if (obj.hasParent()) {
          BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx,
                                                     updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
              jdoGetparentOperatingSystem_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            test = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
                jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
            "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
            "parent"}),
            new Exception());
        test = true;
      }
    }

    // OSName
    try {
      if (!test && obj.hasOSName()) {
        String objVal = purifyString(obj.getOSName(), 192);
        String jdoVal = (String) findLatestValue(this, "OSName",
                                                 jdoGetOSName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          test = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
              jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "OSName"}),
          new Exception());
      test = true;
    }

    // Group parent+OSName matched.
    if (!test) {
      return true;
    }

    test = false;
    // managedSystemName
    if (!test) {
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String) findLatestValue(this, "managedSystemName",
              jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            test = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
                jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
            "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
            "managedSystemName"}),
            new Exception());
        test = true;
      }
    }

    // Group managedSystemName matched.
    if (!test) {
      return true;
    }

    test = false;
    // FQDN
    if (!test) {
      try {
        if (obj.hasFQDN()) {
          String objVal = purifyString(obj.getFQDN(), 192);
          String jdoVal = (String) findLatestValue(this, "FQDN",
              jdoGetFQDN_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            test = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
                jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
            "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
            "FQDN"}),
            new Exception());
        test = true;
      }
    }

    // Group FQDN matched.
    if (!test) {
      return true;
    }

    // No group matched, so the objects are different.
    return false;
  }

  public static Map getJdoKeys(I5OperatingSystem obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) {
    // Holds one entry per attribute set on obj, keyed by persistent field name. The parent goes
    // under "parentOperatingSystem". If obj sets none of them, an empty map is returned.
    Map keys = new HashMap(13);

    try {
      // Parent belongs to three key groups, so it is put three times under the same map key. Each
      // later put overwrites the earlier one with the result of the same lookup.
      if (obj.hasParent()) {
        keys.put("parentOperatingSystem",
                 ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex) {
      // An attribute that cannot be read is logged and simply omitted from the keys.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "parent"}),
          new Exception());
    }
    catch (MissingKeyException mkex) {
      // A parent that cannot be resolved is logged and left out of the map rather than aborting
      // the key build.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasName()) {
        keys.put("name",
                 purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "name"}),
          new Exception());
    }

    try {
      if (obj.hasParent()) {
        keys.put("parentOperatingSystem",
                 ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "parent"}),
          new Exception());
    }
    catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasOsId()) {
        // Boxed because map values must be objects.
        keys.put("osId", new Integer(obj.getOsId()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "osId"}),
          new Exception());
    }

    try {
      if (obj.hasSystemGuid()) {
        keys.put("systemGuid",
                 purifyString(obj.getSystemGuid(), 192));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "systemGuid"}),
          new Exception());
    }

    try {
      if (obj.hasParent()) {
        keys.put("parentOperatingSystem",
                 ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "parent"}),
          new Exception());
    }
    catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasOSName()) {
        keys.put("OSName",
                 purifyString(obj.getOSName(), 192));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "OSName"}),
          new Exception());
    }

    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName",
                 purifyString(obj.getManagedSystemName(), 192));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "managedSystemName"}),
          new Exception());
    }

    try {
      if (obj.hasFQDN()) {
        keys.put("FQDN",
                 purifyString(obj.getFQDN(), 192));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "FQDN"}),
          new Exception());
    }

    return keys;
  }

  // Similar when any single key attribute is set on both and equal.
  public boolean similarJdo(I5OperatingSystemJdo obj) {
    // A null object is never similar.
    if (obj == null) {
      return false;
    }
    boolean test = false;

    // name
    if (!test) {
      // Both sides must be non-null for an attribute to count. Unlike sameJdoTest, a null on
      // either side fails that attribute instead of skipping it, so two objects with every key
      // field null are never similar.
      if ( (jdoGetname_(this) != null) && (jdoGetname_(obj) != null)) {
        // Raw stored values are compared with equals, without purifyString or the update map, and
        // the parent is not considered.
        if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
          test = true;
        }
      }
      else {
        test = true;
      }
    }

    if (!test) {
      return true;
    }

    test = false;
    // osId
    if (!test) {
      // Integer.equals compares values, not references.
      if ( (jdoGetosId_(this) != null) && (jdoGetosId_(obj) != null)) {
        if (!jdoGetosId_(this).equals(jdoGetosId_(obj))) {
          test = true;
        }
      }
      else {
        test = true;
      }
    }

    if (!test) {
      return true;
    }

    test = false;
    // systemGuid
    if (!test) {
      if ( (jdoGetsystemGuid_(this) != null) && (jdoGetsystemGuid_(obj) != null)) {
        if (!jdoGetsystemGuid_(this).equals(jdoGetsystemGuid_(obj))) {
          test = true;
        }
      }
      else {
        test = true;
      }
    }

    if (!test) {
      return true;
    }

    test = false;
    // OSName
    if (!test) {
      if ( (jdoGetOSName_(this) != null) && (jdoGetOSName_(obj) != null)) {
        if (!jdoGetOSName_(this).equals(jdoGetOSName_(obj))) {
          test = true;
        }
      }
      else {
        test = true;
      }
    }

    if (!test) {
      return true;
    }

    test = false;
    // managedSystemName
    if (!test) {
      if ( (jdoGetmanagedSystemName_(this) != null) &&
          (jdoGetmanagedSystemName_(obj) != null)) {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
          test = true;
        }
      }
      else {
        test = true;
      }
    }

    if (!test) {
      return true;
    }

    test = false;
    // FQDN
    if (!test) {
      if ( (jdoGetFQDN_(this) != null) && (jdoGetFQDN_(obj) != null)) {
        if (!jdoGetFQDN_(this).equals(jdoGetFQDN_(obj))) {
          test = true;
        }
      }
      else {
        test = true;
      }
    }

    if (!test) {
      return true;
    }

    // No single attribute was set and equal on both sides.
    return false;
  }
}
