package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent Db2System whose attributes sit in nullable fields. A null field means the attribute
 * is unset: its has method returns false and its getter throws AttributeNotSetException.
 */
public class Db2SystemJdo extends BaseJdo
   implements PersistenceCapable, Db2System
{
   private static Logger log_;

   public Guid getCmdbSource()
      throws AttributeNotSetException
   {
      // The GUID is stored as a string and parsed on every call. A value that does not parse is
      // logged and reported as unset, so hasCmdbSource can be true while this getter still throws.
      if (jdoGetcmdbSource_(this) == null) { throw new AttributeNotSetException(); }
      try
      {
         return new Guid(jdoGetcmdbSource_(this));
      }
      catch (GuidFormatException ex)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] { jdoGetcmdbSource_(this) }));
         throw new AttributeNotSetException();
      }
   }

   public void setCmdbSource(Guid cmdbSource)
   {
      // The GUID is stored in string form. A null argument fails on toString, so this setter
      // cannot clear the attribute.
      jdoSetcmdbSource_(this, cmdbSource.toString());
   }

   public boolean hasCmdbSource()
   {
      return jdoGetcmdbSource_(this)  != null;
   }

   public Guid getGuid()
      throws AttributeNotSetException
   {
      if (jdoGetguid_(this) == null) { throw new AttributeNotSetException(); }
      try
      {
         // The same parsing rule as getCmdbSource applies: a stored string that is not a valid
         // GUID reads as unset, even though hasGuid returns true.
         return new Guid(jdoGetguid_(this));
      }
      catch (GuidFormatException ex)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] { jdoGetguid_(this) }));
         throw new AttributeNotSetException();
      }
   }

   public void setGuid(Guid guid)
   {
      jdoSetguid_(this, guid.toString());
   }

   public boolean hasGuid()
   {
      return jdoGetguid_(this)  != null;
   }

   public String getCDMSource()
      throws AttributeNotSetException
   {
      if (jdoGetCDMSource_(this) == null) { throw new AttributeNotSetException(); }
      return jdoGetCDMSource_(this) ;
   }

   public void setCDMSource(String CDMSource)
   {
      jdoSetCDMSource_(this, CDMSource);
   }

   public boolean hasCDMSource()
   {
      return jdoGetCDMSource_(this)  != null;
   }

   public int getAdminState()
      throws AttributeNotSetException
   {
      if (jdoGetadminState_(this) == null) { throw new AttributeNotSetException(); }
      return jdoGetadminState_(this) .intValue();
   }

   public void setAdminState(int adminState)
   {
      // The value is stored boxed so that null can mean unset; the getter unboxes it only after
      // the null check.
      jdoSetadminState_(this, new Integer(adminState));
   }

   public boolean hasAdminState()
   {
      return jdoGetadminState_(this)  != null;
   }

   public String getSourceToken()
      throws AttributeNotSetException
   {
      if (jdoGetsourceToken_(this) == null) { throw new AttributeNotSetException(); }
      return jdoGetsourceToken_(this) ;
   }

   public void setSourceToken(String sourceToken)
   {
      jdoSetsourceToken_(this, sourceToken);
   }

   public boolean hasSourceToken()
   {
      return jdoGetsourceToken_(this)  != null;
   }

   public String getContextIp()
      throws AttributeNotSetException
   {
      if (jdoGetcontextIp_(this) == null) { throw new AttributeNotSetException(); }
      return jdoGetcontextIp_(this) ;
   }

   public void setContextIp(String contextIp)
   {
      jdoSetcontextIp_(this, contextIp);
   }

   public boolean hasContextIp()
   {
      return jdoGetcontextIp_(this)  != null;
   }

   public String getLabel()
      throws AttributeNotSetException
   {
      if (jdoGetlabel_(this) == null) { throw new AttributeNotSetException(); }
      return jdoGetlabel_(this) ;
   }

   public void setLabel(String label)
   {
      jdoSetlabel_(this, label);
   }

   public boolean hasLabel()
   {
      return jdoGetlabel_(this)  != null;
   }

   public String getBidiFormat()
      throws AttributeNotSetException
   {
      if (jdoGetbidiFormat_(this) == null) { throw new AttributeNotSetException(); }
      return jdoGetbidiFormat_(this) ;
   }

   public void setBidiFormat(String bidiFormat)
   {
      jdoSetbidiFormat_(this, bidiFormat);
   }

   public boolean hasBidiFormat()
   {
      return jdoGetbidiFormat_(this)  != null;
   }

   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(Db2SystemJdo.class,ctx.getVersion(),excludeSubclass,pm);
   }

   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(Db2SystemJdo.class,ctx.getVersion(), ctx.getRequestContext().getRunId(),excludeSubclass,pm);
   }

   public static void gcJdo(TopologyActionContext ctx)
   {
      gcJdo(Db2SystemJdo.class, ctx.getVersion(), ctx);
   }

   /**
    * Generate all Naming and non-Naming Attributes.
    *
    * @return all attributes of JDO and map to name (String)
    */
   public Map getAllAttributes()
   {
      // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put. Every
      // other key is present only when its attribute is set.
      Map attributes = new HashMap(13);
      attributes.put("deleted",new Boolean(getDeleted()));
      attributes.put("version",new Long(getVersion()));

      // Each attribute has its own try block, so a getter that throws despite its has check is
      // logged and only that key is omitted; the rest of the map is still built.
      try { if ( hasProfileRegistry()) { attributes.put("profileRegistry",getProfileRegistry()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasInstances()) { attributes.put("instances",getInstances()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasHost()) { attributes.put("host",getHost()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasAdminServer()) { attributes.put("adminServer",getAdminServer()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasLicenseInfo()) { attributes.put("licenseInfo",getLicenseInfo()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasRoles()) { attributes.put("roles",getRoles()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasManagedSystemName()) { attributes.put("managedSystemName",getManagedSystemName()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasObjectType()) { attributes.put("objectType",getObjectType()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasDisplayName()) { attributes.put("displayName",getDisplayName()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasExtendedAttributes()) { attributes.put("extendedAttributes",getExtendedAttributes()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasBidiFlag()) { attributes.put("bidiFlag",new Integer(getBidiFlag())); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      attributes.put("lastModifiedBy",getLastModifiedBy());
      try { if ( hasDescription()) { attributes.put("description",getDescription()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasCmdbSource()) { attributes.put("cmdbSource",getCmdbSource()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      attributes.put("createdBy",getCreatedBy());
      try { if ( hasGuid()) { attributes.put("guid",getGuid()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasCDMSource()) { attributes.put("CDMSource",getCDMSource()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasAdminState()) { attributes.put("adminState",new Integer(getAdminState())); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasSourceToken()) { attributes.put("sourceToken",getSourceToken()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasContextIp()) { attributes.put("contextIp",getContextIp()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasLabel()) { attributes.put("label",getLabel()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      try { if ( hasBidiFormat()) { attributes.put("bidiFormat",getBidiFormat()); } }
      catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex ); }
      attributes.put("lastModifiedTime",new Long(getLastModifiedTime()));

      return attributes;
   }

	/**
	 * Generate display name.
	 */
   public String generateDisplayName()
      throws AttributeNotSetException
   {
      log_.debug("generateDisplayName() start");
      String  temp  =  "";
      String  nn  =  "";
      boolean  exception  =  false;

      log_.debug("temporary hack");
      boolean  disabled  =  false;
      disabled=false;

      // The host's display name is preferred. If the host is unset or yields null or an empty
      // name, the naming rules are tried next.
      if(hasHost()) nn += ((BaseJdo)getHost()).generateDisplayName();
      else exception = true;
      if(exception || nn == null || nn.equals(""))
      {
         log_.debug("attribute host not set");
         // try naming rule 0
         temp = generateDisplayNameWithNamingRule0();
         // The rule chain ends with an empty string when no rule can produce a name, and here that
         // becomes an exception.
         if(temp == null || temp.equals(""))
         {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException( "DisplayName cannot be generated." );
         }
      }
      else
      {
         temp = temp+nn;
      }
      // Both the host result and the rule result pass through purifyString with 192 as its limit.
      // The rule helpers return their names unpurified.
      temp = purifyString(temp,192);
      return temp;
   }
   /**
    * Rule 0 tries the host again and falls through to rule 1 when the host gives nothing.
    */
   private String generateDisplayNameWithNamingRule0()
      throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String  temp  =  "";
      String  nn  =  "";
      boolean  exception  =  false;
      boolean  disabled  =  false;
      boolean disabledExist = false;
      disabled=false;
      if(hasHost()) nn += ((BaseJdo)getHost()).generateDisplayName();
      else exception = true;
      if(disabled   &&    !disabledExist)
      {
         log_.debug("attribute host is disabled and not set");
      }
      else
      {
         if((disabled  &&  disabledExist) || exception || nn == null || nn.equals(""))
         {
            log_.debug("attribute host not set or null value");
            // try rule 1
            temp = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+temp);
            return temp;
         }
         temp = temp+nn;
      }
      return temp;
   }
   /**
    * Rule 1 uses managedSystemName as it is. It never throws for a missing value; it logs and
    * returns an empty string so the caller decides.
    */
   private String generateDisplayNameWithNamingRule1()
   throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String  temp  =  "";
      String  nn  =  "";
      boolean  exception  =  false;
      boolean  disabled  =  false;
      boolean disabledExist = false;
      disabled=false;
      if(hasManagedSystemName()) nn += getManagedSystemName();
      else exception = true;
      if(disabled   &&    !disabledExist)
      {
         log_.debug("attribute managedSystemName is disabled and not set");
      }
      else if((disabled  &&  disabledExist) || exception || nn == null || nn.equals(""))
      {
         log_.debug("attribute managedSystemName not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
         temp = temp+nn;
      }
      return temp;
   }

   /**
    * Same as the three-argument form, with a new empty source-token map.
    */
   public static Db2SystemJdo persistJdo(Db2System obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2System, TopologyActionContext)");
      Db2SystemJdo returnValue = null;
      returnValue = persistJdo(obj,new HashMap(), ctx);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2System, TopologyActionContext)");
      return returnValue;
   }

   /**
    * The steps are: compute GUID results, optionally merge duplicate masters, optionally correlate
    * aliases, persist, flush the update map, and then optionally write the GUID table. Any failure
    * before persisting is logged and swallowed. Persisting then goes ahead with whatever guidMap
    * holds, which is null if computeGuidResults itself threw.
    */
   public static Db2SystemJdo persistJdo(Db2System obj, Map stknGuidMap, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2System, Map, TopologyActionContext)");

      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();

      try
      {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
         
         if (props.getReconciliationEnhancementsEnabled())
         {
            if (props.getReconciliationMergeEnabled())
            {
               List masterGuids = getGuidMasters(obj, guidMap);
               // A merge happens only when more than one existing master matches this object.
               if (masterGuids != null && masterGuids.size() > 1)
               {
                  ArrayList masterJdos = new ArrayList();
                  for (int i = 0; i < masterGuids.size(); i++)
                  {
                     Guid aMasterGuid = (Guid)masterGuids.get(i);
                     // Inserting at i keeps masterJdos index-aligned with masterGuids. The list
                     // may hold null entries, and those are skipped during the merge.
                     masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                  }
                  // Determine durable Master(s)
                  BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                  // The durable master is removed so that it is never merged into itself.
                  masterJdos.remove(durableJdo);
      
                  GuidResult gResult = getGuidResult(guidMap, obj);
                  List guids = gResult.getGuidList();
                  // Put durableMaster as priority 0
                  Guid durableGuid = durableJdo.getGuid();
                  // Removing before inserting at 0 keeps the durable GUID from appearing twice.
                  // For example, [A, B, C] with C durable becomes [C, A, B].
                  guids.remove(durableGuid);
                  guids.add(0, durableGuid);
               
                  // Merge all transient Jdo objs into the durable one
                  for (int i = 0; i < masterJdos.size(); i++)
                  {
                     BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                     if (transientJdo != null)
                     {
                        // Merge changes are only collected in updateMap here. They are written by
                        // updatePersistentStore after the object is persisted.
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                     }
                  }
               }
            }
         }

         if (props.getTopomgrGuidAliasing())
         {
            correlateGuids(guidMap, ctx.getVersion());
         }
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      }

      // The same updateMap goes in so that changes from this call and from the merge are flushed
      // together on the next line.
      Db2SystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      updatePersistentStore(updateMap, ctx, stknGuidMap);
      
      log_.debug("Updating GUIDs");
      // only update guid table if alaising is turned on
      if (props.getTopomgrGuidAliasing())
      {
         // The raw JDBC connection is taken from the Kodo persistence manager. It is closed in the
         // finally block even if updateGuids throws.
         KodoPersistenceManager pm = (KodoPersistenceManager)ctx.getPersistenceManager();
         Connection conn = (Connection)pm.getConnection();
         try
         {
            updateGuids(guidMap, conn);
         }
         finally
         {
            try
            {
               conn.close();
            }
            catch (Exception ex)
            {
               // A failure while closing is logged and not rethrown, so it cannot replace an
               // exception from updateGuids.
               log_.error("Unexpected error", ex);
            }
         }
      }
      log_.debug("Updating GUIDs - done");
      
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2System, Map, TopologyActionContext)");

      return jdo;
   }


}
