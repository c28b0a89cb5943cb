package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class WebLogicWebModuleJdo 
    extends WebModuleJdo
    implements WebLogicWebModule, PersistenceCapable {

	/** The Logger client library */
    private static Logger log_;


    /**
     * Each attribute has its own try block, so one AttributeNotSetException is logged and skips
     * only that key. Unset attributes are left out of the map rather than mapped to null.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try {
          // Primitive values are stored boxed, as Integer, Boolean or Long, under their attribute
          // names.
          if(hasServletReloadCheckSecs())
          m.put("servletReloadCheckSecs", 
          new Integer(
          getServletReloadCheckSecs()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasURI())
          m.put("URI", 
          getURI());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasDefaultServlet())
          m.put("defaultServlet", 
          getDefaultServlet());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasWebContainers())
          m.put("webContainers", 
          getWebContainers());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasPath())
          m.put("path", 
          getPath());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasSessionDebuggable())
          m.put("sessionDebuggable", 
          new Boolean(
          getSessionDebuggable()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasCleanupSessionFilesEnabled())
          m.put("cleanupSessionFilesEnabled", 
          new Boolean(
          getCleanupSessionFilesEnabled()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasSessionTrackingEnabled())
          m.put("sessionTrackingEnabled", 
          new Boolean(
          getSessionTrackingEnabled()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasServletExtensionCaseSensitive())
          m.put("servletExtensionCaseSensitive", 
          new Boolean(
          getServletExtensionCaseSensitive()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasSessionIDLength())
          m.put("sessionIDLength", 
          new Integer(
          getSessionIDLength()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasAuthRealmName())
          m.put("authRealmName", 
          getAuthRealmName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasSessionMonitoringEnabled())
          m.put("sessionMonitoringEnabled", 
          new Boolean(
          getSessionMonitoringEnabled()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasDeployed())
          m.put("deployed", 
          new Boolean(
          getDeployed()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasDebugEnabled())
          m.put("debugEnabled", 
          new Boolean(
          getDebugEnabled()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasSingleThreadedServletPoolSize())
          m.put("singleThreadedServletPoolSize", 
          new Integer(
          getSingleThreadedServletPoolSize()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasLastModified())
          m.put("lastModified", 
          new Long(
          getLastModified()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasApplication())
          m.put("application", 
          getApplication());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasPreferWebInfClasses())
          m.put("preferWebInfClasses", 
          new Boolean(
          getPreferWebInfClasses()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        try {
          if(hasIndexDirectoryEnabled())
          m.put("indexDirectoryEnabled", 
          new Boolean(
          getIndexDirectoryEnabled()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                                                          ex);
        }
        return m;
    }


    /**
    * Returns a string naming the object.
    * @return display name of the object.
    */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "", str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if (hasName()){
            str = "" + String.valueOf(getName());
        } else {
            attrNotSet = true;
        } //end if
        // An unset or empty name makes the display name come from the naming rules. A name that is
        // set is used on its own.
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            // An empty result means every rule down to managedSystemName failed.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");  
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            } //end if 
        } else {
            name += str; 
        } //end if
        // Every display name, whether from name or a naming rule, goes through purifyString with a
        // limit of 192.
        return purifyString(name, 192);
    } //end generateDisplayName
    /**
     * Rule 0 joins the domain's display name, fileName and name with ":", for example
     * "domA:app.war:console".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // If any part is unset or empty, the partial result is dropped and rule 1 is tried
        // instead.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        boolean disabled = false;
        String name = "", str = "";
        boolean attrNotSet = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasDomain()) {
            // An AttributeNotSetException from the domain's own generateDisplayName is not caught
            // here. It leaves this method instead of falling through to rule 1.
            str = "" + String.valueOf(((BaseJdo)getDomain()).generateDisplayName());
        } else {
            attrNotSet = true;
        } //end if
        if (disabled && !disabledExist) {
            log_.debug("attribute domain is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute domain not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += str; 
        } //end if
        disabled = false;
        if (hasFileName()){
            str = "" + String.valueOf(getFileName());
        } else {
            attrNotSet = true;
        } //end if
        if (disabled && !disabledExist) {
            log_.debug("attribute fileName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += ":" + str; 
        } //end if
        disabled = false;
        if (hasName()){
            str = "" + String.valueOf(getName());
        } else {
            attrNotSet = true;
        } //end if
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += ":" + str; 
        } //end if
        return name;
    } //end generateDisplayNameWithNamingRule0
    /**
     * Rule 1 has the same shape as rule 0 but starts from the parent's display name, for example
     * "srv1:app.war:console". Any missing part falls through to rule 2.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        boolean disabled = false;
        String name = "", str = "";
        boolean attrNotSet = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasParent()) {
            // An AttributeNotSetException from the parent's generateDisplayName propagates instead
            // of falling through to rule 2.
            str = "" + String.valueOf(((BaseJdo)getParent()).generateDisplayName());
        } else {
            attrNotSet = true;
        } //end if
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += str; 
        } //end if
        disabled = false;
        if (hasFileName()){
            str = "" + String.valueOf(getFileName());
        } else {
            attrNotSet = true;
        } //end if
        if (disabled && !disabledExist) {
            log_.debug("attribute fileName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += ":" + str; 
        } //end if
        disabled = false;
        if (hasName()){
            str = "" + String.valueOf(getName());
        } else {
            attrNotSet = true;
        } //end if
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += ":" + str; 
        } //end if
        return name;
    } //end generateDisplayNameWithNamingRule1
    /**
     * Rule 2 is the last fallback and uses managedSystemName alone. It returns "" when that is
     * unset or empty, and the caller then throws.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        boolean disabled = false;
        String name = "", str = "";
        boolean attrNotSet = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasManagedSystemName()) {
            str = "" + String.valueOf(getManagedSystemName());
        } else {
            attrNotSet = true;
        } //end if
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str; 
        } //end if
        return name;
    } //end generateDisplayNameWithNamingRule2

    /**
     * Same as the three-argument form, with a new empty stknGuidMap.
     */
    public static WebLogicWebModuleJdo persistJdo(WebLogicWebModule obj, TopologyActionContext ctx)
                throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule, "
                +"TopologyActionContext)");

        WebLogicWebModuleJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule, "
                +"TopologyActionContext)");
 
         return returnValue;
    } //end persistJdo

    /**
      * Persists a WebLogicWebModule, merging duplicate master CIs and
      * aliasing GUIDs when these features are enabled.
      */
    public static WebLogicWebModuleJdo persistJdo(WebLogicWebModule obj, Map stknGuidMap,
                            TopologyActionContext ctx)
                        throws AccessException, MissingKeyException, GuidExistsException {

             log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule, "
                +"Map, TopologyActionContext)");

             NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

             HashMap dependencyMap = new HashMap(13);

             java.util.List guidMap = null;

            JdoUpdateMap updateMap = new JdoUpdateMap();
  			try {

                guidMap = namingUtil.computeGuidResults(obj, dependencyMap, 
                                            ctx.getVersion());

              // Merging runs only when both reconciliation enhancements and merge are enabled, and
              // only when more than one master GUID resolves for this object.
              if ((props.getReconciliationEnhancementsEnabled())
                && props.getReconciliationMergeEnabled()) {
                // These are the master GUIDs found among the computed results for this object.
                // Below two there is nothing to merge.
                java.util.List masterGuids = WebLogicWebModuleJdo.getGuidMasters(obj, guidMap);
                if(masterGuids != null && masterGuids.size() > 1) {
                  ArrayList masterJdos = new ArrayList();
                  for(int i = 0; i < masterGuids.size(); i++) {
                    Guid aMasterGuid = (Guid)masterGuids.get(i);
                    // masterJdos keeps the same order as masterGuids.
                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                  }
                  //determine the durable master
                  BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo (masterJdos);
                  //remove durable master from master JDO list
                  masterJdos.remove(durableJdo);
                  //get guid list for object
                  GuidResult gResult = getGuidResult(guidMap, obj);
                  List guids = gResult.getGuidList();
                  //remove durable guid from guids on this CI
                  Guid durableGuid = durableJdo.getGuid();
                  // Removing before inserting keeps the durable GUID in the list exactly once and
                  // puts it first. For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                  guids.remove(durableGuid);
                  //insert durable guid as 0th entry in guid list
                  guids.add(0, durableGuid);
                  //merge each remaining master into the durable master
                  for (int i = 0; i < masterJdos.size(); i++) {
                    BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                    // Masters whose lookup gave null are skipped rather than merged.
                    if (transientJdo != null) {
                      // Merge changes go into updateMap and are only written by
                      // updatePersistentStore after this object is persisted.
                      MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    } //end if
                  } //end for
                } //end if
              } //end if

			  if (props.getTopomgrGuidAliasing()) {
                	correlateGuids(guidMap, ctx.getVersion());
                }
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
            // GUIDs are updated after the object has been persisted

            WebLogicWebModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
                                                    updateMap, stknGuidMap);

            // This must follow the persist call because updateMap also carries what that call
            // recorded.
            updatePersistentStore(updateMap, ctx, stknGuidMap);

                 log_.debug("Updating GUIDs");
			 // With aliasing on, the GUIDs prepared by correlateGuids before persisting are
			 // written afterwards over a JDBC connection taken from the Kodo persistence manager.
			 if (props.getTopomgrGuidAliasing()) {
                    Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

				try {
                    updateGuids(guidMap, conn);
                    } finally {
					try {
                        conn.close();
					} catch(Exception ex) {
                        log_.error("Unexpected error", ex);
                    } //end try
                 } //end try
              } //end if
                 log_.debug("Updating GUIDs - done");

            log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule, "
               +"Map, TopologyActionContext)");

        return jdo;
    } //end persistJdo

} //end WebLogicWebModuleJdo
