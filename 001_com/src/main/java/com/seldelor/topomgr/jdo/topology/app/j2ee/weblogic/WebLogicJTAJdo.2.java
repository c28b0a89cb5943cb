package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of WebLogicJTA. Each attribute is kept as a nullable object, so null means "not
 * set". The getters throw AttributeNotSetException in that case, and the has-methods check for
 * null first.
 */
public class WebLogicJTAJdo extends BaseJdo implements WebLogicJTA, PersistenceCapable {

  private static Logger log_;

  /* CDMSource */

  public boolean hasCDMSource() {
    return jdoGetCDMSource_(this) != null;
  }

  /* adminState */

  public int  getAdminState()
      throws AttributeNotSetException {
    // This check must come before the return, which unboxes the stored Integer and would otherwise
    // throw NullPointerException when the value is unset.
    if (jdoGetadminState_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetadminState_(this);
  }

  public void setAdminState(int adminState) {
    // The int is boxed so that an unset admin state can stay null.
    jdoSetadminState_(this, new Integer(adminState));
  }

  public boolean hasAdminState() {
    return jdoGetadminState_(this) != null;
  }

  /* sourceToken */

  public String getSourceToken()
      throws AttributeNotSetException {
    if (jdoGetsourceToken_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetsourceToken_(this);
  }

  public void setSourceToken(String sourceToken) {
    jdoSetsourceToken_(this, sourceToken);
  }

  public boolean hasSourceToken() {
    return jdoGetsourceToken_(this) != null;
  }

  /* contextIp */

  public String getContextIp()
      throws AttributeNotSetException {
    if (jdoGetcontextIp_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetcontextIp_(this);
  }

  public void setContextIp(String contextIp) {
    jdoSetcontextIp_(this, contextIp);
  }

  public boolean hasContextIp() {
    return jdoGetcontextIp_(this) != null;
  }

  /* label */

  public String getLabel()
      throws AttributeNotSetException {
    if (jdoGetlabel_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetlabel_(this);
  }

  public void setLabel(String label) {
    jdoSetlabel_(this, label);
  }

  public boolean hasLabel() {
    return jdoGetlabel_(this) != null;
  }

  /* bidiFormat */

  public String getBidiFormat()
      throws AttributeNotSetException {
    if (jdoGetbidiFormat_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFormat_(this);
  }

  public void setBidiFormat(String bidiFormat) {
    jdoSetbidiFormat_(this, bidiFormat);
  }

  public boolean hasBidiFormat() {
    return jdoGetbidiFormat_(this) != null;
  }

  /**
   * Return Collection of all WebLogicJTA with the given version. Each object is
   * instance of com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo
   */
  public static Collection getAll(TopologyActionContext ctx ,boolean excludeSubclass) {

    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(WebLogicJTAJdo.class, ctx.getVersion(), excludeSubclass, pm);

  }

  /**
   * Return Collection of all WebLogicJTA with the given version and with the given runId.
   * Each object is an instance of com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();

    // Only instances carrying the current request's run id are returned.
    return getAllWithRunId(WebLogicJTAJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Remove from datastore all jdo's marked as deleted.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    // Only JDOs of this class at the context's version are collected.
    gcJdo(WebLogicJTAJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Returns a map of all the attributes in the CI.
   */
  public Map getAllAttributes() {
    Map m = new HashMap(13);

    // Attributes with a has-check are added only when set, so unset ones are absent from the map
    // rather than mapped to null. deleted, version, lastModifiedBy, createdBy and lastModifiedTime
    // are always added.
    m.put("deleted", new Boolean(getDeleted()));
    m.put("version", new Long(getVersion()));
    try {
      if (hasBeforeCompletionIterationLimit()) {
        m.put("beforeCompletionIterationLimit", new Integer(getBeforeCompletionIterationLimit()));
      }
    } catch (AttributeNotSetException ex) {
      // A failing getter is logged and skipped, so one bad attribute does not drop the others from
      // the map.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasTxTimeout()) {
        m.put("txTimeout", new Integer(getTxTimeout()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasMaxUniqueNameStats()) {
        m.put("maxUniqueNameStats", new Integer(getMaxUniqueNameStats()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasAbandonTimeout()) {
        m.put("abandonTimeout", new Integer(getAbandonTimeout()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasMaxSimultaneousTx()) {
        m.put("maxSimultaneousTx", new Integer(getMaxSimultaneousTx()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasForgeHeuristics()) {
        m.put("forgeHeuristics", new Boolean(getForgeHeuristics()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasParent()) {
        m.put("parent", getParent());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasRoles()) {
        m.put("roles", getRoles());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasManagedSystemName()) {
        m.put("managedSystemName", getManagedSystemName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasObjectType()) {
        m.put("objectType", getObjectType());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasDisplayName()) {
        m.put("displayName", getDisplayName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasExtendedAttributes()) {
        m.put("extendedAttributes", getExtendedAttributes());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasBidiFlag()) {
        m.put("bidiFlag", new Integer(getBidiFlag()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    m.put("lastModifiedBy", getLastModifiedBy());
    try {
      if (hasDescription()) {
        m.put("description", getDescription());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasCmdbSource()) {
        m.put("cmdbSource", getCmdbSource());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    m.put("createdBy", getCreatedBy());
    try {
      if (hasGuid()) {
        m.put("guid", getGuid());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasCDMSource()) {
        m.put("CDMSource", getCDMSource());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasAdminState()) {
        m.put("adminState", new Integer(getAdminState()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasSourceToken()) {
        m.put("sourceToken", getSourceToken());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasContextIp()) {
        m.put("contextIp", getContextIp());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasLabel()) {
        m.put("label", getLabel());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasBidiFormat()) {
        m.put("bidiFormat", getBidiFormat());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    m.put("lastModifiedTime", new Long(getLastModifiedTime()));

    return m;
  }

  /**
   * Generate display name for the CI.
   */
  public String generateDisplayName() throws AttributeNotSetException {

    log_.debug("generateDisplayName() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;
    return purifyString(name, 192);

        }

  /**
   * Java code for Naming Rule 0; falls back to Naming Rule 1 when the parent gives no name.
   *
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false ;
// Rule 0 uses the parent's generated display name.
if (hasParent()) {
  str = str + ((BaseJdo) getParent()).generateDisplayName();
}
else {
  attrNotSet = true;
}
    if (disabled && !disabledExist) {
      log_.debug("attribute parent is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);
      return name;
    }
    else {
      name = name + str ;
    }
    return name;
        }

  /**
   * Java code for Naming Rule 1
   *
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule1() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false ;
// Rule 1 uses managedSystemName as the whole name.
if (hasManagedSystemName()) {
  str = str + getManagedSystemName();
}
else {
  attrNotSet = true;
}
    if (disabled && !disabledExist) {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else {
      name = name + str ;
    }
    return name;
        }

  /**
   * Persist the given CI. This method persists
   * WebLogicJTAJdo instances which correspond to com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA.
   */
  public static WebLogicJTAJdo persistJdo(WebLogicJTA obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException  {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA, TopologyActionContext)");

    WebLogicJTAJdo returnValue = null;

    // Start with an empty source-token-to-GUID map when the caller supplies none.
    returnValue = persistJdo(obj, new HashMap(), ctx);


        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA, TopologyActionContext)");
    return returnValue;

  }

  /**
   * Persist the given CI. This method persists
   * WebLogicJTAJdo instances which correspond to com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA.
   *
   * @param obj      cdm instance to be persisted
   * @param stknGuidMap Map of source tokens to GUIDs
   * @param ctx      TopologyActionContext for the operation
   */
  public static WebLogicJTAJdo persistJdo(WebLogicJTA obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException  {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);
    List         guidMap = null;

    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // The merge step runs only when both reconciliation enhancements and reconciliation
            // merge are enabled.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

        List masterGuids = getGuidMasters(obj, guidMap);

                // Merging only happens when the CI resolves to more than one master GUID. With
                // zero or one master there is nothing to combine.
                if (masterGuids != null && masterGuids.size() > 1) {

                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Insert at index i so that masterJdos lines up with masterGuids. Null
                        // entries are skipped during the merge loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // The durable JDO is taken out of the list so that it is never merged into
                    // itself. Every JDO left in the list is a merge source.
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);

                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Remove, then insert at 0, so the durable GUID appears at the head of the
                    // list. For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {

                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        if (transientJdo != null) {
                            // Changes from each merge are collected in updateMap. They are not
                            // written here; updatePersistentStore applies them after the CI itself
                            // is persisted.
                            MergeUtility.mergeCIs(durableJdo,
                                                  transientJdo,
                                                  updateMap,
                                                  0,
                                                  ctx);
                        }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }

    }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    // The CI is persisted before updatePersistentStore runs, so merge updates and persist updates
    // in updateMap are applied together.
    WebLogicJTAJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
       // This must use the same flag as correlateGuids above. Aliased GUIDs are only written back
       // when aliasing was computed.
       if (props.getTopomgrGuidAliasing()) {

           // This connection comes from the Kodo persistence manager and is closed in the finally
           // block whether or not updateGuids succeeds.
           Connection conn = (Connection)(((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection());
          try {
            updateGuids(guidMap, conn);
          }
          finally {
            try {
              // A failure on close is logged and swallowed, so it cannot hide an exception from
              // updateGuids or fail the persist.
              conn.close();
            }
            catch (Exception ex) {
              log_.error("Unexpected error", ex);
            }

          }
       }
      log_.debug("Updating GUIDs - done");


        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA, Map, TopologyActionContext)");
    return jdo;

  }

}
