package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Map;

public class HTTPConnectorJdo extends BaseJdo
   implements HTTPConnector, javax.jdo.spi.PersistenceCapable {

    private static com.seldelor.platform.logger.Logger log_;

    /*
     * Compares the key attributes of the model object with this JDO. The
     * parent/primarySAP pair is checked first; if that matches, the JDO is the
     * same. Otherwise the managedSystemName is checked on its own.
     */
    public boolean sameJdoTest (HTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
        MissingKeyException {
          boolean notSame = false;
        { if (!notSame) {
          try {
            if (obj.hasParent()) {
              BaseJdo objVal  = WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap);
              BaseJdo jdoVal =  (BaseJdo) findLatestValue ( this, "parent", HTTPConnectorJdo.jdoGetparentHTTPConnector_(this), updateMap);
              if (!jdoCompare(objVal, jdoVal)) {
                notSame = true;
                // The fresh Exception is passed only so the log records the caller's stack.
                log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",  new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", jdoVal, objVal}), new Exception());
              }
            }
          }
          catch (AttributeNotSetException attrNotSetEx) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), attrNotSetEx);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", "parent"}), new Exception());
            // An attribute that reports as set but cannot be read counts as a mismatch, not a
            // match.
            notSame = true;
          }
        }
        }

        try {
        { if (!notSame) {
            if (obj.hasPrimarySAP()) {
                BaseJdo objVal  = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
                BaseJdo jdoVal =  (BaseJdo) findLatestValue ( this, "primarySAP", HTTPConnectorJdo.jdoGetprimarySAP_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                  notSame = true;
                  log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",  new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", jdoVal, objVal}), new Exception());
                }
            }
          }
        }

        }
        catch (AttributeNotSetException attrNotSetEx) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), attrNotSetEx);
          log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", "primarySAP"}), new Exception());
          notSame = true;
        }

        // Only reached with no mismatch in parent or primarySAP; the name check is skipped.
        if (!notSame) {
          return true;
        }

        // Reset so the managedSystemName set is judged on its own, ignoring earlier mismatches.
        notSame = false;
       { if (!notSame) {
          try {
            if (obj.hasManagedSystemName()) {
              // Uses the same purifyString call with 192 as getJdoKeys, so both paths compare the
              // name in the same form.
              String objVal  =  purifyString (obj.getManagedSystemName(), 192);
              String jdoVal =  (String) findLatestValue ( this, "managedSystemName", HTTPConnectorJdo.jdoGetmanagedSystemName_(this), updateMap);
              if (!stringCompare(objVal, ( jdoVal))) {
                notSame = true;
                log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",  new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", jdoVal, objVal}), new Exception());
              }
            }
          }
          catch (AttributeNotSetException attrNotSetEx) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), attrNotSetEx);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", "managedSystemName"}), new Exception());
            notSame = true;
          }
        }
       }
        if (!notSame) {
          return true;
        }
        return false;
    }
    /*
     * getJdoKeys - returns the primary keys for the specified object
     * @param obj HTTPConnector
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return map of the primary keys.
     */

    public static Map getJdoKeys(HTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // A key appears only when its attribute is set and readable. Lookup and read failures are
      // logged and the key is left out, so the map may be empty.
      Map keys = new HashMap(13);
      try {
        if (obj.hasParent()) {
          BaseJdo objVal  = WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap);
          // The key name follows the stored field behind jdoGetparentHTTPConnector_, not the model
          // attribute name "parent".
          keys.put("parentHTTPConnector", objVal);
        }
      } catch (AttributeNotSetException attrNotSetEx) {
        log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), attrNotSetEx);
        log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", "parent"}), new Exception());
      }
      catch (MissingKeyException mkex) {
          log_.error  ( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
       };

       try {
         if (obj.hasPrimarySAP()) {
           BaseJdo objVal  = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
             keys.put("primarySAP", objVal);
         }
       } catch (AttributeNotSetException attrNotSetEx) {
         log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), attrNotSetEx);
         log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", "primarySAP"}), new Exception());
       }
       catch (MissingKeyException mkex) {
           log_.error  ( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      };

      {
        try {
          if (obj.hasManagedSystemName()) {
            String objVal  =  purifyString (obj.getManagedSystemName(), 192);
            keys.put("managedSystemName", objVal);

          }
        }
        catch (AttributeNotSetException attrNotSetEx) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), attrNotSetEx);
          log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", "managedSystemName"}), new Exception());
        }
      }

      return keys;
    }

    /**
     * Returns true if either the primarySAP values are similar or the managedSystemName values are
     * equal. A null on either side fails that check.
     */
    public boolean similarJdo (HTTPConnectorJdo obj) {
      if (obj == null) return false;
      boolean notSimilar = false;
      if (!notSimilar) {
        if (HTTPConnectorJdo.jdoGetprimarySAP_(this) != null && HTTPConnectorJdo.jdoGetprimarySAP_(obj) != null ) {
          if (!HTTPConnectorJdo.jdoGetprimarySAP_(this).similarJdo(HTTPConnectorJdo.jdoGetprimarySAP_(obj))) notSimilar = true;
        } else
          notSimilar = true;
      }

      // A primarySAP match is enough; managedSystemName is then not consulted.
      if( !notSimilar) return true;
      notSimilar = false;

      if (!notSimilar) {
        if (HTTPConnectorJdo.jdoGetmanagedSystemName_(this) != null && HTTPConnectorJdo.jdoGetmanagedSystemName_(obj) != null ) {
          if (!HTTPConnectorJdo.jdoGetmanagedSystemName_(this).equals(HTTPConnectorJdo.jdoGetmanagedSystemName_(obj))) notSimilar = true;
        } else
          notSimilar = true;
      }
      if( !notSimilar) return true;
      return false;
    }
}
