package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class OracleAppWebModuleJdo
       extends WebModuleJdo
       implements PersistenceCapable, 
                  OracleAppWebModule
{

   // Logger for this class
   //
   private static Logger log_;

   /**
    * Unset is stored as null. Callers should test hasServletWebDir() first or catch
    * AttributeNotSetException; this getter never returns null.
    */
   public java.lang.String getServletWebDir() 
                   throws AttributeNotSetException
   {
      if (jdoGetservletWebDir_(this) == null) 
         throw new AttributeNotSetException();
      return jdoGetservletWebDir_(this);
   }

   public void setServletWebDir(java.lang.String servletWebDir)
   {
      jdoSetservletWebDir_(this, servletWebDir);
   }

   public boolean hasServletWebDir()
   {
      return (jdoGetservletWebDir_(this) != null);
   }

   /**
    * The value is held as an Integer so that "not set" (null) stays distinct from a real age of 0.
    */
   public int getCookieMaxAge() 
                   throws AttributeNotSetException
   {
      if (jdoGetcookieMaxAge_(this) == null) 
         throw new AttributeNotSetException();
      return jdoGetcookieMaxAge_(this).intValue();
   }

   public void setCookieMaxAge(int cookieMaxAge)
   {
      // Every int is boxed, including 0 and negative values; there is no setter that clears the
      // value back to unset.
      jdoSetcookieMaxAge_(this, new Integer(cookieMaxAge));
   }

   public boolean hasCookieMaxAge()
   {
      return (jdoGetcookieMaxAge_(this) != null);
   }

   public LogicalContent getProprietaryWsDeploymentDescriptor() 
                   throws AttributeNotSetException
   {
      if (jdoGetproprietaryWsDeploymentDescriptor_(this) == null) 
         throw new AttributeNotSetException();
      return jdoGetproprietaryWsDeploymentDescriptor_(this);
   }

   public void setProprietaryWsDeploymentDescriptor(LogicalContent proprietaryWsDeploymentDescriptor)
   {
      // The argument must be a LogicalContentJdo or null; any other LogicalContent implementation
      // fails the cast with ClassCastException.
      jdoSetproprietaryWsDeploymentDescriptor_(this, (LogicalContentJdo)proprietaryWsDeploymentDescriptor);
   }

   public boolean hasProprietaryWsDeploymentDescriptor()
   {
      return (jdoGetproprietaryWsDeploymentDescriptor_(this) != null);

   }

   public java.lang.String getState() 
                   throws AttributeNotSetException
   {
      if (jdoGetstate_(this) == null) 
         throw new AttributeNotSetException();
      return jdoGetstate_(this);
   }

   public void setState(String state)
   {
      jdoSetstate_(this, state);
   }

   public boolean hasState()
   {
      return (jdoGetstate_(this) != null);
   }

   /**
    * Returns instances for the context's version only. The excludeSubclass flag is passed straight
    * through to the shared lookup.
    */
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
       PersistenceManager pm = ctx.getPersistenceManager();
       return getAll(OracleAppWebModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
       PersistenceManager pm = ctx.getPersistenceManager();
       // This is the same as getAll, but further restricted to the run id of the current request
       // context.
       return getAllWithRunId(OracleAppWebModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

   public static void gcJdo(TopologyActionContext ctx)
   {
       // Garbage collection is scoped to this class and the context's version.
       gcJdo(OracleAppWebModuleJdo.class, ctx.getVersion(), ctx);
   }

    /**
     * Only attributes whose has* check is true are added. Each uses its field name as the key, and
     * primitives are boxed (Boolean, Integer, Long). Each attribute sits in its own try, so a
     * failing getter is logged and the rest are still collected.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();

        try {
            if (hasProprietaryDeploymentDescriptor())
                m.put("proprietaryDeploymentDescriptor",
                getProprietaryDeploymentDescriptor());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasOhsRouting())
                m.put("ohsRouting",
                new Boolean(getOhsRouting()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasWebURL())
                m.put("webURL",
                getWebURL());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCookieDomain())
                m.put("cookieDomain",
                getCookieDomain());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasTemporaryDirectory())
                m.put("temporaryDirectory",
                getTemporaryDirectory());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasWsDeploymentDescriptor())
                m.put("wsDeploymentDescriptor",
                getWsDeploymentDescriptor());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasSearchLocalClassFirst())
                m.put("searchLocalClassFirst",
                new Boolean(getSearchLocalClassFirst()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasWebModuleDisplayName())
                m.put("webModuleDisplayName",
                getWebModuleDisplayName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCookieIsSecure())
                m.put("cookieIsSecure",
                new Boolean(getCookieIsSecure()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasClasspath())
                m.put("classpath",
                getClasspath());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasSessionTimeout())
                m.put("sessionTimeout",
                new Integer(getSessionTimeout()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasUseCookies())
                m.put("useCookies",
                new Boolean(getUseCookies()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDirectoryBrowsing())
                m.put("directoryBrowsing",
                getDirectoryBrowsing());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCookiePath())
                m.put("cookiePath",
                getCookiePath());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasWebSites())
                m.put("webSites",
                getWebSites());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasApplication())
                m.put("application",
                getApplication());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasFileModificationCheckInterval())
                m.put("fileModificationCheckInterval",
                new Long(getFileModificationCheckInterval()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDefaultBufferSize())
                m.put("defaultBufferSize",
                new Integer(getDefaultBufferSize()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasSourceDirectory())
                m.put("sourceDirectory",
                getSourceDirectory());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasPersistencePath())
                m.put("persistencePath",
                getPersistencePath());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAutoJoinSession())
                m.put("autoJoinSession",
                new Boolean(getAutoJoinSession()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasIncludeWarManifestClassPath())
                m.put("includeWarManifestClassPath",
                new Boolean(getIncludeWarManifestClassPath()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDistributable())
                m.put("distributable",
                new Boolean(getDistributable()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasServletWebDir())
                m.put("servletWebDir",
                getServletWebDir());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCookieMaxAge())
                m.put("cookieMaxAge",
                new Integer(getCookieMaxAge()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasProprietaryWsDeploymentDescriptor())
                m.put("proprietaryWsDeploymentDescriptor",
                getProprietaryWsDeploymentDescriptor());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasState())
                m.put("state",
                getState());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

   /**
    * An explicit, non-empty name is used as is. Otherwise the rule chain 0 → 1 → 2 builds one. If
    * the chain yields null or "", AttributeNotSetException is thrown, so the caller never gets an
    * empty display name.
    */
   public String generateDisplayName() throws AttributeNotSetException {

      log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;

      log_.debug("temporary hack");
      boolean disabled = false;
      disabled = false;

      if (hasName()) {
	 str = "" + getName();
      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (attrNotSet || str == null || str.equals("")) {
	 log_.debug("attribute name not set");

	 name = generateDisplayNameWithNamingRule0();
	 if (name == null || name.equals("")) {
	    log_.debug("name is null or empty str.  throw AttributeNotSetException");
	    throw new AttributeNotSetException("DisplayName cannot be generated.");
	 }
      } else {
	 name = name + str;
      }

      // Both branches pass through the same purifyString call.
      String displayName = purifyString(name, 192);
      return displayName;
   }

   /**
    * Generates DisplayName based on naming rule 0.
    */
   private String generateDisplayNameWithNamingRule0() 
      throws AttributeNotSetException {

      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;


      // Get naming attributes
      //

      // domain
      disabled = false;
      // Retrieve attributes.
      if (hasDomain()) {
	 // This recurses into the domain's own display-name generation. An AttributeNotSetException
	 // from there propagates out instead of falling back to rule 1.
	 str = "" + ((BaseJdo)getDomain()).generateDisplayName();

      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (disabled && !disabledExist) {
	 log_.debug("attribute domain is disabled and not set");

      } else if ( ( disabled && disabledExist ) || 
		  ( attrNotSet ||
		    str == null || str.equals("") ) ) {
	 log_.debug("attribute domain not set or null value");
	 // The fallback result is returned as is, even when rule 1 in turn fell through to rule 2.
	 name = generateDisplayNameWithNamingRule1();
	 log_.debug("name0=" + name);
	 return name;
      } else {

      name = name + str; 
      }
      
      // fileName
      disabled = false;
      // Retrieve attributes.
      if (hasFileName()) {
	 str = "" + getFileName();

      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (disabled && !disabledExist) {
	 log_.debug("attribute fileName is disabled and not set");

      } else if ( ( disabled && disabledExist ) || 
		  ( attrNotSet ||
		    str == null || str.equals("") ) ) {
	 log_.debug("attribute fileName not set or null value");
	 name = generateDisplayNameWithNamingRule1();
	 log_.debug("name0=" + name);
	 return name;
      } else {

      name = name + ":" + str; 
      }
      
      // name
      disabled = false;
      // Retrieve attributes.
      if (hasName()) {
	 str = "" + getName();

      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (disabled && !disabledExist) {
	 log_.debug("attribute name is disabled and not set");

      } else if ( ( disabled && disabledExist ) || 
		  ( attrNotSet ||
		    str == null || str.equals("") ) ) {
	 log_.debug("attribute name not set or null value");
	 name = generateDisplayNameWithNamingRule1();
	 log_.debug("name0=" + name);
	 return name;
      } else {

      name = name + ":" + str; 
      }
      
      return name;
   }

   /**
    * Generates DisplayName based on naming rule 1.
    */
   private String generateDisplayNameWithNamingRule1() 
      throws AttributeNotSetException {

      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;


      // Get naming attributes
      //

      // parent
      disabled = false;
      // Retrieve attributes.
      if (hasParent()) {
	 // The parent's display name is generated recursively; an AttributeNotSetException from it
	 // propagates to the caller.
	 str = "" + ((BaseJdo)getParent()).generateDisplayName();

      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (disabled && !disabledExist) {
	 log_.debug("attribute parent is disabled and not set");

      } else if ( ( disabled && disabledExist ) || 
		  ( attrNotSet ||
		    str == null || str.equals("") ) ) {
	 log_.debug("attribute parent not set or null value");
	 name = generateDisplayNameWithNamingRule2();
	 log_.debug("name1=" + name);
	 return name;
      } else {

      name = name + str; 
      }
      
      // fileName
      disabled = false;
      // Retrieve attributes.
      if (hasFileName()) {
	 str = "" + getFileName();

      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (disabled && !disabledExist) {
	 log_.debug("attribute fileName is disabled and not set");

      } else if ( ( disabled && disabledExist ) || 
		  ( attrNotSet ||
		    str == null || str.equals("") ) ) {
	 log_.debug("attribute fileName not set or null value");
	 name = generateDisplayNameWithNamingRule2();
	 log_.debug("name1=" + name);
	 return name;
      } else {

      name = name + ":" + str; 
      }
      
      // name
      disabled = false;
      // Retrieve attributes.
      if (hasName()) {
	 str = "" + getName();

      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (disabled && !disabledExist) {
	 log_.debug("attribute name is disabled and not set");

      } else if ( ( disabled && disabledExist ) || 
		  ( attrNotSet ||
		    str == null || str.equals("") ) ) {
	 log_.debug("attribute name not set or null value");
	 name = generateDisplayNameWithNamingRule2();
	 log_.debug("name1=" + name);
	 return name;
      } else {

      name = name + ":" + str; 
      }
      
      return name;
   }

   /**
    * Generates DisplayName based on naming rule 2.
    */
   private String generateDisplayNameWithNamingRule2() 
      throws AttributeNotSetException {

      log_.debug("generateDisplayNameWithNamingRule2() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;


      // Get naming attributes
      //

      // managedSystemName
      disabled = false;
      // Retrieve attributes.
      if (hasManagedSystemName()) {
	 str = "" + getManagedSystemName();

      } else {
	 attrNotSet = true;
      }

      // Generate the display name with naming rule 
      //
      if (disabled && !disabledExist) {
	 log_.debug("attribute managedSystemName is disabled and not set");

      } else if ( ( disabled && disabledExist ) || 
		  ( attrNotSet ||
		    str == null || str.equals("") ) ) {
	 log_.debug("attribute managedSystemName not set or null value");

	 // No exception is thrown here; the empty name is returned and the failure surfaces in
	 // generateDisplayName.
	 log_.info("unexpected error: cannot generate displayName");
      } else {

      name = name + str; 
      }
      
      return name;
   }

    /**
     * Convenience overload that starts a fresh, empty stknGuidMap for this single persist and
     * delegates to the three-argument form.
     */
    public static OracleAppWebModuleJdo persistJdo(OracleAppWebModule obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule, TopologyActionContext)");

        OracleAppWebModuleJdo returnValue = null;
        Map stknGuidMap = new HashMap();

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Persist order matters: GUIDs are computed, and possibly merged and correlated, first. Then
     * the object tree is converted and persisted, then updateMap is flushed. The correlated GUIDs
     * are written last, so they describe rows that already exist.
     */
    public static OracleAppWebModuleJdo persistJdo(OracleAppWebModule obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
 
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging of master CIs runs only when both the reconciliation-enhancements and the
            // merge properties are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge is needed only when the object resolves to two or more master GUIDs;
                // with zero or one there is nothing to fold together.
                if ((masterGuids != null) && (masterGuids.size()> 1)) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        BaseJdo aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);
                        // Adding at index i keeps masterJdos aligned one-to-one with masterGuids,
                        // so an entry may be null when a GUID has no JDO.
                        masterJdos.add(i, aMasterJdo);
                    }
                    // One master is chosen to survive; every other master is merged into it and
                    // treated as transient.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and then inserting at index 0 leaves the durable GUID exactly once
                    // and first in the list. For example, [A, B, C] with durable B becomes [B, A,
                    // C].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Null entries come from GUIDs with no stored JDO and are skipped rather
                        // than merged.
                        if (transientJdo!= null) {
                            // Merge changes are only collected in updateMap here; they reach
                            // storage later through updatePersistentStore.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }

            // correlate GUIDs when aliasing is enabled
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());

        } catch(Throwable ex) {
            // Any Throwable from GUID computation, merging or correlation, including an Error, is
            // logged here, and persistence continues below.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // Run through the tree, object by object, attribute by attribute,
        // converting pojos to jdos, and persisting as we go along

        OracleAppWebModuleJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

        // Update the persistent storage
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Store the correlated GUIDs
        log_.debug("Updating GUIDs");
        // The GUID update runs only when aliasing is on, matching the correlateGuids call above,
        // and always after the main store update.
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection is taken from the Kodo persistence manager. It is closed in the
            // finally block so it is released even if updateGuids throws.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids( guidMap, conn );
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    // A failure to close is only logged, so it never hides an exception from
                    // updateGuids or the normal return.
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule, Map, TopologyActionContext)");
        return jdo;
    }
}
