/*
 * Maps a model JDBC connection pool object onto a JDO-persisted record, and turns that record back
 * into an attribute map or a field-by-field difference report. Storing starts at persistJdo. The
 * naming utility computes the GUID list, the record is located by GUID or by key attributes, and
 * updateJdoByObj queues one update per attribute in a shared JdoUpdateMap. That map is written to
 * the store in a single step once every nested call has returned. The GUID list, processed-object
 * set, update map and source-token map pass together through each nested call, so records queued
 * earlier in the same run are found again by the lookup helpers. The lookup helpers always search
 * the pending updates before the store.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * Each object-typed field mirrors one model attribute, and null means the attribute is not set.
 * The getters report null by throwing AttributeNotSetException, and the has methods report it as
 * false. Attribute export, persistence, copying and comparison all read that same null test, so a
 * field that holds null is left out of every one of them.
 */
public class OracleAppJDBCConnectionPoolJdo extends J2EEResourceJdo
implements OracleAppJDBCConnectionPool
 {



   /**
    * Returns the model interface name rather than this JDO class name, so records are identified
    * by the model type they stand for.
    */
   public String getClassName() {
              return OBJECT_CLASS_NAME;
       }
   private static Logger log_ = LogFactory.getLogger(OracleAppJDBCConnectionPoolJdo.class);
   /**
    * The model interface name is used by getClassName and as the first message argument in the
    * sameJdoTest and getJdoKeys error reports.
    */
   static final String OBJECT_CLASS_NAME =
              "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool";
   /**
    * Held as the JDO type rather than the model interface, because setJdbcDriver casts on the way
    * in and compareJdo calls compareJdo on it directly.
    */
   public OracleAppJDBCDriverJdo jdbcDriver_;
   public Integer inactivityTimeout_;
   public Integer maxConnectAttempts_;
   public Integer timeToLiveTimeout_;
   public String factoryClass_;
   public Integer initialLimit_;
   public Boolean implicitConnectionCache_;
   public Integer abandonedConnectionTimeout_;
   public Integer numCachedStatements_;
   /**
    * Filled with a Vector by the setter, by the adder and by updateJdoByObj. compareJdo casts
    * every element to OracleAppJDBCDataSourceJdo, so an element of any other
    * OracleAppJDBCDataSource implementation would raise ClassCastException there.
    */
   public List jdbcDataSources_;
   public Integer lowerThresholdLimit_;
   public Integer propertyCheckInterval_;
   public String url_;
   public Integer connectionRetryInterval_;
   public Integer minConnections_;
   public Integer usedConnectionWaitTimeout_;
   /**
    * Like jdbcDriver_, this field is stored as the JDO type, and setApplication casts to it.
    */
   public OracleAppJ2EEApplicationJdo application_;

/**
 * Builds a fresh record bound to the context. A null guid gets a newly generated one; otherwise
 * the caller's GUID is kept. The primary key combines that GUID with the context version, and the
 * run id, priority and context IP are copied from the request context. The record starts out not
 * deleted.
 */
public OracleAppJDBCConnectionPoolJdo( Guid guid, TopologyActionContext ctx )
{
   // Any Exception raised during set-up is logged and swallowed, so the caller still receives an
   // object even if some identity or audit fields were never assigned.
   try {
      if( guid == null ) {
         setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
         setGuid(guid);
      }
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);
      // Only a regular-user session records its user name as creator. A missing session or any
      // other kind of session records "system". lastModifiedBy copies whichever value was chosen,
      // so a new record shows the same creator and modifier.
      if( ctx.getSessionContext() != null
        && ctx.getSessionContext().isRegularUser() ) {
            setCreatedBy(ctx.getSessionContext().getUserName());
     } else {
            setCreatedBy("system");
     }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
   } catch( Exception e ) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
   }
}
/**
 * Leaves every field null. JDO needs a no-argument constructor to create instances when it loads
 * them from the store.
 */
public OracleAppJDBCConnectionPoolJdo()
{
}


   /**
    * Every getter in this class follows this pattern: it throws when the field is null instead of
    * returning a default, so callers test the matching has method first, as getAllAttributes does.
    */
   public OracleAppJDBCDriver getJdbcDriver() throws AttributeNotSetException {
          if (this.jdbcDriver_ == null) throw new AttributeNotSetException();
          return jdbcDriver_;
   }
   /**
    * The cast means a model driver that is not an OracleAppJDBCDriverJdo raises
    * ClassCastException. Passing null clears the attribute.
    */
   public void setJdbcDriver(OracleAppJDBCDriver jdbcDriver)
     {this.jdbcDriver_ = (OracleAppJDBCDriverJdo) jdbcDriver;};
   public boolean hasJdbcDriver(){ return this.jdbcDriver_ != null; }

   /**
    * A stored value of zero is a real value here. Only a null field counts as unset, and unboxing
    * happens only after that check.
    */
   public int getInactivityTimeout() throws AttributeNotSetException {
          if (this.inactivityTimeout_ == null) throw new AttributeNotSetException();
          return inactivityTimeout_.intValue();
   }
   /**
    * The int parameter is boxed, so these primitive setters can set a value but never return the
    * field to the unset state.
    */
   public void setInactivityTimeout(int inactivityTimeout)
     {this.inactivityTimeout_ = new Integer(inactivityTimeout);};
   public boolean hasInactivityTimeout(){ return this.inactivityTimeout_ != null; }

   public int getMaxConnectAttempts() throws AttributeNotSetException {
          if (this.maxConnectAttempts_ == null) throw new AttributeNotSetException();
          return maxConnectAttempts_.intValue();
   }
   public void setMaxConnectAttempts(int maxConnectAttempts)
     {this.maxConnectAttempts_ = new Integer(maxConnectAttempts);};
   public boolean hasMaxConnectAttempts(){ return this.maxConnectAttempts_ != null; }

   public int getTimeToLiveTimeout() throws AttributeNotSetException {
          if (this.timeToLiveTimeout_ == null) throw new AttributeNotSetException();
          return timeToLiveTimeout_.intValue();
   }
   public void setTimeToLiveTimeout(int timeToLiveTimeout)
     {this.timeToLiveTimeout_ = new Integer(timeToLiveTimeout);};
   public boolean hasTimeToLiveTimeout(){ return this.timeToLiveTimeout_ != null; }

   /**
    * Unlike the primitive setters, the String setters accept null, which makes the attribute count
    * as unset again.
    */
   public String getFactoryClass() throws AttributeNotSetException {
          if (this.factoryClass_ == null) throw new AttributeNotSetException();
          return factoryClass_;
   }
   public void setFactoryClass(String factoryClass)
     {this.factoryClass_ = factoryClass;};
   public boolean hasFactoryClass(){ return this.factoryClass_ != null; }

   public int getInitialLimit() throws AttributeNotSetException {
          if (this.initialLimit_ == null) throw new AttributeNotSetException();
          return initialLimit_.intValue();
   }
   public void setInitialLimit(int initialLimit)
     {this.initialLimit_ = new Integer(initialLimit);};
   public boolean hasInitialLimit(){ return this.initialLimit_ != null; }

   public boolean getImplicitConnectionCache() throws AttributeNotSetException {
          if (this.implicitConnectionCache_ == null) throw new AttributeNotSetException();
          return implicitConnectionCache_.booleanValue();
   }
   public void setImplicitConnectionCache(boolean implicitConnectionCache)
     {this.implicitConnectionCache_ = new Boolean(implicitConnectionCache);};
   public boolean hasImplicitConnectionCache(){ return this.implicitConnectionCache_ != null; }

   public int getAbandonedConnectionTimeout() throws AttributeNotSetException {
          if (this.abandonedConnectionTimeout_ == null) throw new AttributeNotSetException();
          return abandonedConnectionTimeout_.intValue();
   }
   public void setAbandonedConnectionTimeout(int abandonedConnectionTimeout)
     {this.abandonedConnectionTimeout_ = new Integer(abandonedConnectionTimeout);};
   public boolean hasAbandonedConnectionTimeout(){ return this.abandonedConnectionTimeout_ != null; }

   public int getNumCachedStatements() throws AttributeNotSetException {
          if (this.numCachedStatements_ == null) throw new AttributeNotSetException();
          return numCachedStatements_.intValue();
   }
   public void setNumCachedStatements(int numCachedStatements)
     {this.numCachedStatements_ = new Integer(numCachedStatements);};
   public boolean hasNumCachedStatements(){ return this.numCachedStatements_ != null; }

   /**
    * Copies the list into a new array of the same size, so a list of two data sources yields an
    * array of length 2. Replacing array slots does not touch the list, but the array and the list
    * share the element objects.
    */
   public OracleAppJDBCDataSource[] getJdbcDataSources() throws AttributeNotSetException {
          if (this.jdbcDataSources_ == null) throw new AttributeNotSetException();
          OracleAppJDBCDataSource[] result = new OracleAppJDBCDataSource[jdbcDataSources_.size()];
          Iterator iter = jdbcDataSources_.iterator();
          int i = 0;
          while (iter.hasNext()) {
             result[i] = (OracleAppJDBCDataSource) iter.next();
             i++;
          }
          return result;
   }
   /**
    * Replaces the whole list with a new Vector that keeps the array's order, its duplicates and
    * any null slots. A null array throws NullPointerException after the field has already been
    * reset to an empty list.
    */
   public void setJdbcDataSources(OracleAppJDBCDataSource[] jdbcDataSources)
     {
          this.jdbcDataSources_ = new Vector();
          for (int i = 0; i < jdbcDataSources.length; i++) {
            this.jdbcDataSources_.add(jdbcDataSources[i]);
          }
     }
   public boolean hasJdbcDataSources(){ return this.jdbcDataSources_ != null; }
   /**
    * Creates the list on first use. An element already present by equals is rejected, and only a
    * real insertion returns true. For example, adding the same source twice returns true and then
    * false, and the list holds one entry.
    */
   public boolean addJdbcDataSources(OracleAppJDBCDataSource obj) {
          if (jdbcDataSources_ == null) {
             jdbcDataSources_ = new Vector();
          }
          if (!jdbcDataSources_.contains(obj)) {
             jdbcDataSources_.add(obj);
             return true;
          }
          return false;
   }
   /**
    * A null list is replaced by an empty one before the lookup. After this call hasJdbcDataSources
    * is therefore true even when nothing was removed and false was returned.
    */
   public boolean removeJdbcDataSources(OracleAppJDBCDataSource obj) {
          if (jdbcDataSources_ == null) {
             jdbcDataSources_ = new Vector();
          }
          if (jdbcDataSources_.contains(obj)) {
             jdbcDataSources_.remove(obj);
             return true;
          }
          return false;
   }

   public int getLowerThresholdLimit() throws AttributeNotSetException {
          if (this.lowerThresholdLimit_ == null) throw new AttributeNotSetException();
          return lowerThresholdLimit_.intValue();
   }
   public void setLowerThresholdLimit(int lowerThresholdLimit)
     {this.lowerThresholdLimit_ = new Integer(lowerThresholdLimit);};
   public boolean hasLowerThresholdLimit(){ return this.lowerThresholdLimit_ != null; }

   public int getPropertyCheckInterval() throws AttributeNotSetException {
          if (this.propertyCheckInterval_ == null) throw new AttributeNotSetException();
          return propertyCheckInterval_.intValue();
   }
   public void setPropertyCheckInterval(int propertyCheckInterval)
     {this.propertyCheckInterval_ = new Integer(propertyCheckInterval);};
   public boolean hasPropertyCheckInterval(){ return this.propertyCheckInterval_ != null; }

   public String getUrl() throws AttributeNotSetException {
          if (this.url_ == null) throw new AttributeNotSetException();
          return url_;
   }
   public void setUrl(String url)
     {this.url_ = url;};
   public boolean hasUrl(){ return this.url_ != null; }

   public int getConnectionRetryInterval() throws AttributeNotSetException {
          if (this.connectionRetryInterval_ == null) throw new AttributeNotSetException();
          return connectionRetryInterval_.intValue();
   }
   public void setConnectionRetryInterval(int connectionRetryInterval)
     {this.connectionRetryInterval_ = new Integer(connectionRetryInterval);};
   public boolean hasConnectionRetryInterval(){ return this.connectionRetryInterval_ != null; }

   public int getMinConnections() throws AttributeNotSetException {
          if (this.minConnections_ == null) throw new AttributeNotSetException();
          return minConnections_.intValue();
   }
   public void setMinConnections(int minConnections)
     {this.minConnections_ = new Integer(minConnections);};
   public boolean hasMinConnections(){ return this.minConnections_ != null; }

   public int getUsedConnectionWaitTimeout() throws AttributeNotSetException {
          if (this.usedConnectionWaitTimeout_ == null) throw new AttributeNotSetException();
          return usedConnectionWaitTimeout_.intValue();
   }
   public void setUsedConnectionWaitTimeout(int usedConnectionWaitTimeout)
     {this.usedConnectionWaitTimeout_ = new Integer(usedConnectionWaitTimeout);};
   public boolean hasUsedConnectionWaitTimeout(){ return this.usedConnectionWaitTimeout_ != null; }

   public OracleAppJ2EEApplication getApplication() throws AttributeNotSetException {
          if (this.application_ == null) throw new AttributeNotSetException();
          return application_;
   }
   public void setApplication(OracleAppJ2EEApplication application)
     {this.application_ = (OracleAppJ2EEApplicationJdo) application;};
   public boolean hasApplication(){ return this.application_ != null; }

                /**
                 * Delegates to the inherited query helper with this class and the context's
                 * version. excludeSubclass is passed through to decide whether subclass records
                 * are included.
                 */
                public static Collection getAll(TopologyActionContext ctx,
                 					           boolean excludeSubclass)
                  {
                 	 PersistenceManager pm = ctx.getPersistenceManager();
                 	  return getAll(OracleAppJDBCConnectionPoolJdo.class, ctx.getVersion(), excludeSubclass, pm);
                  }

                /**
                 * Same query as getAll, further limited to records that carry the current
                 * request's run id.
                 */
                public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
                 {
                   	 PersistenceManager pm = ctx.getPersistenceManager();
                   	  return getAllWithRunId(OracleAppJDBCConnectionPoolJdo.class, ctx.getVersion(),
                        ctx.getRequestContext().getRunId(), excludeSubclass, pm);
                  }

 /**
  * Hands this class and the context version to the inherited collector, which decides which
  * records to remove.
  */
 public static void gcJdo(TopologyActionContext ctx)
   {
       gcJdo(OracleAppJDBCConnectionPoolJdo.class, ctx.getVersion(), ctx);
}
 /**
  * Starts from the superclass's map and adds one entry per set attribute, keyed by the attribute
  * name. Primitive values are boxed, references are stored as the held objects, and the data
  * sources go in as a freshly built array. Each attribute has its own try block, so one failing
  * getter does not stop the rest. Because has is tested first, a catch is reached only if has and
  * get disagree.
  */
 public java.util.Map getAllAttributes()
 {
     java.util.Map m = super.getAllAttributes();
       try {
          if (this.hasJdbcDriver()) {
             m.put("jdbcDriver",
                 this.getJdbcDriver());
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasInactivityTimeout()) {
             m.put("inactivityTimeout",
                 new Integer(
                 this.getInactivityTimeout()));
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasMaxConnectAttempts()) {
             m.put("maxConnectAttempts",
                 new Integer(
                 this.getMaxConnectAttempts()));
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasTimeToLiveTimeout()) {
             m.put("timeToLiveTimeout",
                 new Integer(
                 this.getTimeToLiveTimeout()));
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasFactoryClass()) {
             m.put("factoryClass",
                 this.getFactoryClass());
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasInitialLimit()) {
             m.put("initialLimit",
                 new Integer(
                 this.getInitialLimit()));
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasImplicitConnectionCache()) {
             m.put("implicitConnectionCache",
                 new Boolean(
                 this.getImplicitConnectionCache()));
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasAbandonedConnectionTimeout()) {
             m.put("abandonedConnectionTimeout",
                 new Integer(
                 this.getAbandonedConnectionTimeout()));
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasNumCachedStatements()) {
             m.put("numCachedStatements",
                 new Integer(
                 this.getNumCachedStatements()));
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasJdbcDataSources()) {
             m.put("jdbcDataSources",
                 this.getJdbcDataSources());
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasLowerThresholdLimit()) {
             m.put("lowerThresholdLimit",
                 new Integer(
                 this.getLowerThresholdLimit()));
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasPropertyCheckInterval()) {
             m.put("propertyCheckInterval",
                 new Integer(
                 this.getPropertyCheckInterval()));
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasUrl()) {
             m.put("url",
                 this.getUrl());
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasConnectionRetryInterval()) {
             m.put("connectionRetryInterval",
                 new Integer(
                 this.getConnectionRetryInterval()));
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasMinConnections()) {
             m.put("minConnections",
                 new Integer(
                 this.getMinConnections()));
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasUsedConnectionWaitTimeout()) {
             m.put("usedConnectionWaitTimeout",
                 new Integer(
                 this.getUsedConnectionWaitTimeout()));
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
       try {
          if (this.hasApplication()) {
             m.put("application",
                 this.getApplication());
          }
       } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
       }
     return m;
 }
/**
 * Builds the display name from the name attribute alone. The empty-string concatenation turns a
 * null name into the text "null". The result goes through purifyString with the same 192 argument
 * that getJdoKeys and sameJdoTest use for names.
 */
public String generateDisplayName()
 throws AttributeNotSetException
{
  String name = "";
  String str = "";
   
    str = "" + getName();
    name = name + str;
  
  return purifyString(name, 192);
}
/**
 * Convenience entry point: it supplies an empty source-token map and drops it afterwards. Use
 * persistJdo2 when that map is needed.
 */
public static OracleAppJDBCConnectionPoolJdo persistJdo(OracleAppJDBCConnectionPool obj, 
                                                 TopologyActionContext ctx)
                   throws AccessException, MissingKeyException
{
  return persistJdo(obj, new HashMap(), ctx);
}

/**
 * Runs a complete store of one model object. It computes the GUID list, optionally correlates
 * aliases, collects every update through the recursive persistJdo, writes them in one step, and
 * then updates aliased GUIDs. If GUID computation throws, the error is logged, guidMap stays null
 * and the method carries on.
 */
public static OracleAppJDBCConnectionPoolJdo persistJdo(OracleAppJDBCConnectionPool obj, 
                                                 Map stknGuidMap,
					         TopologyActionContext ctx)
                   throws AccessException, MissingKeyException
{
  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
  HashMap dependencyMap = new HashMap(13);
  List guidMap = null;
  try {
      guidMap = namingUtil.computeGuidResults(obj, 
                                                 dependencyMap);
      if (Props.getTopomgrGuidAliasing()) {
          correlateGuids(guidMap);
      }
   }  catch (Throwable e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e); 
   }
  // The map is shared by every nested persist call. Nothing reaches the store until
  // updatePersistentStore runs on it, so it must hold every update the recursion queued before
  // that call.
  JdoUpdateMap updateMap = new JdoUpdateMap();
  OracleAppJDBCConnectionPoolJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
                                           updateMap, stknGuidMap);
  updatePersistentStore(updateMap, ctx);
  log_.debug("Updating GUIDs");
  // This is guarded by the same property as correlateGuids. The alias update comes only after the
  // store write, so records created in this run already exist when their GUIDs are updated.
  if (Props.getTopomgrGuidAliasing()) {
      updateGuids(guidMap);
  }
  log_.debug("Updating GUIDs - done");
  return jdo;
}
/**
 * Stores one model object inside an ongoing run. The parent goes first. Then the record is
 * located, and one of four things happens: a new record is made, the existing one is updated in
 * place, a superclass record is morphed into this class, or a record of an unrelated class is
 * replaced. Each path ends in updateJdoByObj. Finally the record is looked up again through the
 * update map, and that result is returned.
 */
public static OracleAppJDBCConnectionPoolJdo persistJdo(OracleAppJDBCConnectionPool obj, 
                                                 List guidMap,
						 TopologyActionContext ctx,
						 Set processedObjs, 
                                                 JdoUpdateMap updateMap,
                                                 Map stknGuidMap)
                   throws AccessException, MissingKeyException
{
           try {
             // The parent is persisted first so it is already in the update map when this record's
             // own attributes are processed. A parent that cannot be read is logged and skipped.
             if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, 
                                updateMap, stknGuidMap); 
             }
           } catch (AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
     ctx.getAuditLog();
                ctx.getPersistenceManager();
                    // findJdo tries the pending updates by top GUID and then the store by master
                    // GUID. A null result means no record exists yet.
                    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
          if (existingJdo == null)
          {
                    // A new record takes the top GUID. Without one, nothing is queued: the error
                    // is logged and MissingKeyException ends this persist.
                    Guid masterGuid = getTopGuid(guidMap, obj);
                    if (masterGuid == null) {
                         log_.error(TopomgrLocalizedMessages.getFormattedString(
                               "Jdo.E.5", new Object[] {obj}));
                        throw new MissingKeyException();
                    }
                    OracleAppJDBCConnectionPoolJdo jdo = new OracleAppJDBCConnectionPoolJdo(
                    masterGuid, ctx);
               try {
                  // Objects with a source token map token to GUID. Objects without one add their
                  // GUID to a Set kept under the "" key. For example, two tokenless pools
                  // persisted in one run leave "" mapped to a set holding both GUIDs.
                  if (obj.hasSourceToken()) {
                      stknGuidMap.put(obj.getSourceToken(), masterGuid);
                  } else {
                      if (stknGuidMap.containsKey("")) {
                            Set s = (Set) stknGuidMap.get("");
                            s.add(masterGuid);
                            stknGuidMap.remove("");
                          stknGuidMap.put("", s);
                      } else {
                            Set s = new HashSet();
                            s.add(masterGuid);
                          stknGuidMap.put("", s);
                      }
                  }
               } catch (AttributeNotSetException e) { 
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); 
               }
                    // The new-record update is registered before attributes are processed, so
                    // nested lookups made from updateJdoByObj already find this record in the map.
                    // overwrite is true because a new record has no earlier values to keep.
                    updateMap.add(jdo, new JdoNewUpdate(jdo));
                    log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                      masterGuid);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
              OracleAppJDBCConnectionPoolJdo jdo = null;
              // A no-op update still registers the existing record in the map. Later lookups in
              // this run then find it there even if none of its attributes change.
              updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
           try {
              if (obj.hasSourceToken()) {
                  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
              } else {
                  if (stknGuidMap.containsKey("")) {
                            Set s = (Set) stknGuidMap.get("");
                            s.add(existingJdo.getGuid());
                            stknGuidMap.remove("");
                          stknGuidMap.put("", s);
                  } else {
                            Set s = new HashSet();
                            s.add(existingJdo.getGuid());
                          stknGuidMap.put("", s);
                  }
              }
           } catch (AttributeNotSetException e) { 
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); 
           }
              // A lower priority number wins. If the existing record has priority 5 and the
              // request has 3, overwrite is true and the stored priority drops to 3. The reverse
              // case leaves overwrite false, so only empty attributes are filled. Equal priorities
              // overwrite without changing the priority. A deleted record is always overwritten,
              // and it is also undeleted.
              boolean overwrite = (existingJdo.getDeleted() || 
                      (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
              if (existingJdo.getDeleted()) {
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
              }
              if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
              }
           // The existing record is this class or a subclass, so it is updated in place using the
           // overwrite rule above.
           if (OracleAppJDBCConnectionPoolJdo.class.isAssignableFrom(existingJdo.getClass())) {
                        jdo =
                        (OracleAppJDBCConnectionPoolJdo) existingJdo;
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                    // Stamps the record with the current run id only when it differs, so repeat
                    // visits in one run queue no extra update.
                    if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()))); 
                    }
           }
           else if (existingJdo.getClass().isAssignableFrom(OracleAppJDBCConnectionPoolJdo.class)) {
                   log_.debug(
                   "Need to morph - Object exists with super class " +
                     existingJdo.getClass());
                   try {
                        jdo = new OracleAppJDBCConnectionPoolJdo(existingJdo.getGuid(),
                                                          ctx);
                       // Reusing the stored primary key keeps the morphed record under its
                       // existing key instead of the one the constructor derived from the current
                       // version.
                       jdo.setPk(existingJdo.getPk());
                   } catch (AttributeNotSetException e) {
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                       throw new MissingKeyException();
                   }
                   existingJdo.copyJdo(jdo, updateMap);
                   morphJdo(existingJdo, jdo, updateMap);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
           } else {
               log_.debug("Want class OracleAppJDBCConnectionPoolJdo, got " +
                     existingJdo.getClass().getName());
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                    try {
                 jdo = new OracleAppJDBCConnectionPoolJdo(existingJdo.getGuid(),
                                                  ctx);
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                    } catch (AttributeNotSetException e) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    }
           }
       }
     // The record is looked up again through the update map so the caller receives the record that
     // will actually be stored. If that record is not of this class, findJdoTest runs for its
     // diagnostic logging, an error is logged, and null is returned.
     BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
     OracleAppJDBCConnectionPoolJdo objToReturn = (foundJdo instanceof OracleAppJDBCConnectionPoolJdo)
                         ? (OracleAppJDBCConnectionPoolJdo) foundJdo : null;
        if ((objToReturn == null) ||
              !(objToReturn instanceof OracleAppJDBCConnectionPoolJdo)) {
           findJdoTest(obj, ctx, updateMap); // Debug
           log_.error(TopomgrLocalizedMessages.getFormattedString(
                               "Jdo.E.6",
                   new Object[] { "OracleAppJDBCConnectionPoolJdo" }));
        }
        return objToReturn;
}

/**
 * Same as persistJdo, except that it returns the source-token map filled during the run: token to
 * GUID, and "" to the set of GUIDs for tokenless objects.
 */
public static Map persistJdo2(OracleAppJDBCConnectionPool obj,
					         TopologyActionContext ctx)
                   throws AccessException, MissingKeyException
{
  Map stknGuidMap = new HashMap();
  persistJdo(obj, stknGuidMap, ctx);
  return stknGuidMap;
}

/**
 * Looks up directly by the model's own GUID without running the naming utility. It returns null
 * when the model carries no GUID or when reading it fails.
 */
public static BaseJdo getJdoByGuid(OracleAppJDBCConnectionPool obj, 
                                 TopologyActionContext ctx)
{
    try {
       if (!obj.hasGuid() || (obj.getGuid() == null)) return null;
       return getJdoByGuid(obj.getGuid(), ctx); 
    } catch (AttributeNotSetException e) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
           return null;
    }
}

/**
 * Finds a stored record by computed GUIDs alone. A naming failure returns null. With no master
 * GUID and no top GUID it throws MissingKeyException. A top GUID without a master GUID returns
 * null, meaning no stored record. Otherwise the store is searched by the master GUID, and any
 * failure there also returns null.
 */
public static BaseJdo getJdo(OracleAppJDBCConnectionPool obj, 
                                 TopologyActionContext ctx, 
                                 JdoUpdateMap updateMap)
            throws MissingKeyException
{
  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
  HashMap dependencyMap = new HashMap(13);
  List guidMap = null;
  try {
      guidMap = namingUtil.computeGuidResults(obj, 
                                                 dependencyMap);
   }  catch (Throwable e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e); 
      return null;
   }
   Guid masterGuid = getMasterGuid(guidMap, obj); 
   if (masterGuid == null) {
       if (getTopGuid(guidMap, obj) == null) {
          throw new MissingKeyException();
       } else { 
          // A top GUID exists but no master GUID
          return null;
       }
    } else {
       try {
           return getJdoByGuidInternal(masterGuid, ctx);
       } catch (Throwable  e) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
           return null;
      }
    } 
}

/**
 * Resolution by GUID. The top GUID is required, and it is matched against every record pending in
 * the update map, so a record created earlier in this run is found before it has been written.
 * Failing that, the store is searched by master GUID, and a missing master GUID returns null.
 */
public static BaseJdo findJdo(OracleAppJDBCConnectionPool obj, 
                                 List guidMap,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
            throws MissingKeyException
{
   Guid guid = getTopGuid(guidMap, obj);
   if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                               new Object[] { obj }));
       throw new MissingKeyException();
   }
   log_.debug("Looking for object " + obj +
      " with GUID " + guid);
   // This is a linear scan, so its cost grows with the number of records queued in the run. A
   // record whose GUID cannot be read is logged and skipped.
   Set updatedJdos = updateMap.getJdos();
   Iterator iter = updatedJdos.iterator();
   while (iter.hasNext()) {
       BaseJdo j = (BaseJdo) iter.next();
   try {
       if (j.getGuid().equals(guid)) {
                log_.debug("Found jdo " + j + " for object " + obj +
                 " with GUID " + guid);
          return j;
       }
       } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
       }
   }
   // Not among the pending updates: look up the stored object by master GUID
   Guid masterGuid = getMasterGuid(guidMap, obj);
   if (masterGuid == null) return null;
   return getJdoByGuidInternal(masterGuid, ctx);
}

/**
 * Resolution by key attributes. The lookup for this class runs first, then the superclass lookup.
 * MissingKeyException escapes only when both lookups raised it. If just the superclass lookup
 * raised it, the result is null. If the class lookup returned null without an exception, the
 * superclass result is returned as is.
 */
public static BaseJdo findJdo(OracleAppJDBCConnectionPool obj, 
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
            throws MissingKeyException
{
   boolean missingKey = false;
   try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;
   } catch (MissingKeyException mkex) {
              missingKey = true;
   } 
   try { 
       // Try to find my parent specific Jdo
       return J2EEResourceJdo
                    .findJdo(obj, ctx, updateMap);
   } catch (MissingKeyException mkex) {
         if (missingKey) { 
             throw new MissingKeyException(
                     "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool");
         } else {
            return null;
         }
   }
}

/**
 * First checks pending records of this class against the model's key values by calling sameJdo. It
 * then falls back to getJdo's GUID lookup. A MissingKeyException from getJdo propagates to
 * findJdo.
 */
public static BaseJdo findSpecificJdo(OracleAppJDBCConnectionPool obj, 
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
            throws MissingKeyException
{
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
          BaseJdo j = (BaseJdo) iter.next();
          if ((j instanceof OracleAppJDBCConnectionPoolJdo) &&
           ((OracleAppJDBCConnectionPoolJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
              return j;
          }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo; 
   } finally {
     // The key map is cleared even when the lookup throws, releasing the references it holds to
     // the domain and server records.
     if (objKeys != null) { objKeys.clear(); objKeys = null; }  
  }
  return null;
}

/**
 * Diagnostic twin of findJdo, used by persistJdo when its final lookup fails. It searches in the
 * same order, but sameJdoTest logs each mismatch. A MissingKeyException from either step
 * propagates unchanged.
 */
public static BaseJdo findJdoTest(OracleAppJDBCConnectionPool obj, 
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
            throws MissingKeyException
{
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) return jdo;
      return J2EEResourceJdo
                    .findJdoTest(obj, ctx, updateMap);
   
}

public static BaseJdo findSpecificJdoTest(OracleAppJDBCConnectionPool obj, 
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
            throws MissingKeyException
{
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
          BaseJdo j = (BaseJdo) iter.next();
          // The test is against the model interface and the cast is to this JDO class, so a
          // pending record of another class that implements the interface would raise
          // ClassCastException here.
          if ((j instanceof OracleAppJDBCConnectionPool) &&
           ((OracleAppJDBCConnectionPoolJdo) j).sameJdoTest(obj, ctx, updateMap)) {
              return j;
          }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo; 
  return null;
}

/**
 * A record matches through either of two key sets: domain plus name, or server plus name. The
 * first set that fully matches returns true. A key absent from objKeys fails its set. For example,
 * same server and name but a different domain fails the first set and passes the second.
 */
public boolean sameJdo(OracleAppJDBCConnectionPool obj, Map objKeys, TopologyActionContext ctx,
                      JdoUpdateMap updateMap) 
{
    boolean notSame = false;
    if (!notSame) {
        // Record-side values come from findLatestValue, which is given the field and the update
        // map, so the comparison can take this run's queued updates into account.
        if (objKeys.get("domain") != null) {
           BaseJdo objVal = (BaseJdo) objKeys.get("domain");
           BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
               "domain",
               domain_, updateMap);
           if (!jdoCompare(objVal, jdoVal)) {
               notSame = true;
            }
        } else {
           notSame = true;
        }
    }
    if (!notSame) {
        if (objKeys.get("name") != null) {
           String objVal = (String) objKeys.get("name");
           String jdoVal = (String) findLatestValue(this,
               "name",
               name_, updateMap);
           if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
        } else {
           notSame = true;
        }
    }
    // The first set matched, so the second is not checked.
    if (notSame == false) return true;
    // The flag is reset so the second key set is judged on its own.
    notSame = false;
    if (!notSame) {
        if (objKeys.get("server") != null) {
           BaseJdo objVal = (BaseJdo) objKeys.get("server");
           BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
               "server",
               server_, updateMap);
           if (!jdoCompare(objVal, jdoVal)) {
               notSame = true;
            }
        } else {
           notSame = true;
        }
    }
    if (!notSame) {
        if (objKeys.get("name") != null) {
           String objVal = (String) objKeys.get("name");
           String jdoVal = (String) findLatestValue(this,
               "name",
               name_, updateMap);
           if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
        } else {
           notSame = true;
        }
    }
    if (notSame == false) return true;
    return false;
}

/**
 * Matches the same two key sets as sameJdo but resolves keys from the model on demand. An
 * attribute the model lacks is skipped rather than failing its set, so a model with neither domain
 * nor name matches the first set at once. Every mismatch and every unreadable attribute is logged
 * with a fresh stack trace.
 */
public boolean sameJdoTest(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx,
                      JdoUpdateMap updateMap) 
            throws MissingKeyException
{
    boolean notSame = false;
    if (!notSame) {
        try {
           // The domain is resolved to its record through J2EEDomainJdo.findJdo, which may throw
           // MissingKeyException out of this method.
           if (obj.hasDomain()) {
               BaseJdo objVal = 
                              J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
               "domain",
               domain_, updateMap);
               if (!jdoCompare(objVal, jdoVal)) {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.8", 
                         new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}),
                         new Exception());
            }
           }
        } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9", 
                         new Object[] { OBJECT_CLASS_NAME, "domain" }),
                         new Exception());
              notSame = true;
        }
    }
    try {
        // The model name goes through purifyString with the same argument used by getJdoKeys, so
        // both lookups compare names in the same form.
        if (!notSame && obj.hasName()) {
           String objVal = 
                     purifyString(obj.getName(), 192);
           String jdoVal = (String) findLatestValue(this,
               "name",
               name_, updateMap);
           if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.8", 
                         new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}),
                         new Exception());
            }
        }
    } catch (AttributeNotSetException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9", 
                         new Object[] { OBJECT_CLASS_NAME, "name" }),
                         new Exception());
                   notSame = true;
    }
    if (notSame == false) return true;
    notSame = false;
    if (!notSame) {
        try {
           // The second key set begins here. Its server lookup is done through J2EEServerJdo and
           // follows the same logging rules as the domain lookup above.
           if (obj.hasServer()) {
               BaseJdo objVal = 
                              J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
               "server",
               server_, updateMap);
               if (!jdoCompare(objVal, jdoVal)) {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.8", 
                         new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}),
                         new Exception());
            }
           }
        } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9", 
                         new Object[] { OBJECT_CLASS_NAME, "server" }),
                         new Exception());
              notSame = true;
        }
    }
    try {
        if (!notSame && obj.hasName()) {
           String objVal = 
                     purifyString(obj.getName(), 192);
           String jdoVal = (String) findLatestValue(this,
               "name",
               name_, updateMap);
           if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.8", 
                         new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}),
                         new Exception());
            }
        }
    } catch (AttributeNotSetException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9", 
                         new Object[] { OBJECT_CLASS_NAME, "name" }),
                         new Exception());
                   notSame = true;
    }
    if (notSame == false) return true;
    return false;
}

/**
 * Builds the key map for sameJdo: domain and server resolved to their records, plus the purified
 * name. A missing attribute or a failed lookup leaves its key out, which makes every key set using
 * it fail in sameJdo. The name is written twice with the same value, so the map ends with at most
 * three entries.
 */
public static Map getJdoKeys(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx,
                      JdoUpdateMap updateMap) 
{
    Map keys = new HashMap(13);
    try {
        if (obj.hasDomain()) {
           keys.put("domain", 
                   J2EEDomainJdo.findJdo(obj.getDomain(),
                    ctx, updateMap));
        }
    } catch (AttributeNotSetException ex) { 
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9", 
                         new Object[] { OBJECT_CLASS_NAME, "domain" }),
                         new Exception());
    } catch (MissingKeyException mkex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }   
    try {
        if (obj.hasName()) {
           keys.put("name", 
                   purifyString(obj.getName(),
                    192));
        }
    } catch (AttributeNotSetException ex) { 
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9", 
                         new Object[] { OBJECT_CLASS_NAME, "name" }),
                         new Exception());
    }   
    try {
        if (obj.hasServer()) {
           keys.put("server", 
                   J2EEServerJdo.findJdo(obj.getServer(),
                    ctx, updateMap));
        }
    } catch (AttributeNotSetException ex) { 
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9", 
                         new Object[] { OBJECT_CLASS_NAME, "server" }),
                         new Exception());
    } catch (MissingKeyException mkex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }   
    try {
        if (obj.hasName()) {
           keys.put("name", 
                   purifyString(obj.getName(),
                    192));
        }
    } catch (AttributeNotSetException ex) { 
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9", 
                         new Object[] { OBJECT_CLASS_NAME, "name" }),
                         new Exception());
    }   
   return keys;
}
/**
 * Two pools count as similar only when both names are set and equal. Two unnamed pools, or a null
 * argument, give false.
 */
public boolean similarJdo(OracleAppJDBCConnectionPoolJdo obj)
{
    if (obj == null) return false;
    boolean notSimilar = false;
    if (!notSimilar) {
        if (this.name_ != null && obj.name_ != null) {
           if (!this.name_.equals(obj.name_)) {
               notSimilar = true;
            }
        } else {
           notSimilar = true;
        }
    }
    if (notSimilar == false) return true;
    return false;
}
/**
 * Applies the model's attributes to this record by queuing updates in updateMap. Only attributes
 * the model has are touched. An empty field is always filled, while a filled field is replaced
 * only when overwrite is true. With updateNow false the fields change only when the map is
 * applied. Referenced objects are persisted through persistOther. Any failure reaches callers as
 * MissingKeyException.
 */
public void updateJdoByObj(OracleAppJDBCConnectionPool obj, 
					   List guidMap,
					   TopologyActionContext ctx,
                                           Set processedObjs, 
                                           JdoUpdateMap updateMap,
                                           Map stknGuidMap, 
                                           boolean updateNow,
                                           boolean overwrite)
                             throws MissingKeyException
{
    // Returns at once for a model already in processedObjs, so the same model is not applied twice
    // within one run.
    if (processedObjs.contains(obj)) return;
    try {
        // The BiDi format comes from the record's own setting first, then from the request, then
        // from a fixed default string.
        String bidiFormat = null;
        if (hasBidiFormat()) {
           bidiFormat = getBidiFormat();
        } else {
           bidiFormat = ctx.getRequestContext().getBidiFormat();
        }
        if (bidiFormat == null) bidiFormat = "ILYNN";
        // The request's flag is read before the model's flag is overwritten with 3. The BiDi
        // string transformations below test this local copy, not the model's new value.
        int bidiFlag = 
                              ctx.getRequestContext().getBidiFlag();
        // This writes to the caller's model object, so the model keeps this format and flag after
        // the call returns.
        obj.setBidiFormat(bidiFormat);
        obj.setBidiFlag(3);
        // The superclass applies the inherited attributes first, under the same updateNow and
        // overwrite arguments.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);
        try {
            // persistOther runs whenever the model has a driver, even when the link itself will
            // not be replaced, so the driver record is stored or updated either way.
            if (obj.hasJdbcDriver()) {
                BaseJdo bj = 
                    (OracleAppJDBCDriverJdo)
                                                                             persistOther(obj.getJdbcDriver(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        		if ((jdbcDriver_ == null) || overwrite) {
        			updateMap.add(this, new JdoObjectUpdate(this, "jdbcDriver", bj, false, null, false));
        			// With updateNow the field is also set at once, so reads made later in this
        			// run see the new driver before the map is applied.
        			if (updateNow) {
        			    jdbcDriver_ =  (OracleAppJDBCDriverJdo) bj;
        			}
        		}
        	}
        } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
    // Each primitive attribute follows this shape. With overwrite false, a model value of 60
    // against a stored 30 leaves 30 in place, while a stored null takes the 60. With overwrite
    // true, the 60 replaces the 30.
    try {
        if (obj.hasInactivityTimeout()) {
             if ((inactivityTimeout_ == null) || overwrite) {
                 updateMap.add(this,
                    new JdoPrimitiveUpdate(this,
                    "inactivityTimeout",
                    new Integer(obj.getInactivityTimeout())));
             	 if (updateNow) {
                 	inactivityTimeout_ = new Integer(obj.getInactivityTimeout());
                 }
             }
        }
    } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
        if (obj.hasMaxConnectAttempts()) {
             if ((maxConnectAttempts_ == null) || overwrite) {
                 updateMap.add(this,
                    new JdoPrimitiveUpdate(this,
                    "maxConnectAttempts",
                    new Integer(obj.getMaxConnectAttempts())));
             	 if (updateNow) {
                 	maxConnectAttempts_ = new Integer(obj.getMaxConnectAttempts());
                 }
             }
        }
    } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
        if (obj.hasTimeToLiveTimeout()) {
             if ((timeToLiveTimeout_ == null) || overwrite) {
                 updateMap.add(this,
                    new JdoPrimitiveUpdate(this,
                    "timeToLiveTimeout",
                    new Integer(obj.getTimeToLiveTimeout())));
             	 if (updateNow) {
                 	timeToLiveTimeout_ = new Integer(obj.getTimeToLiveTimeout());
                 }
             }
        }
    } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
        if (obj.hasFactoryClass()) {
             if ((factoryClass_ == null) || overwrite) {
                  // String attributes are passed through purifyString and are transformed only
                  // when the model carries its own BiDi format and the request flag is not 3. The
                  // queued value and the field value are the same processed string.
                  String strVal = purifyString(obj.getFactoryClass(), 192);
                  if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                      log_.debug("BiDi Transf of" + "factoryClass");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, 
                                      obj.getBidiFormat(), null);
                  }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "factoryClass", 
                                    strVal));
                  if (updateNow) {
                      factoryClass_ = strVal;
                 }
             }
        }
    } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
        if (obj.hasInitialLimit()) {
             if ((initialLimit_ == null) || overwrite) {
                 updateMap.add(this,
                    new JdoPrimitiveUpdate(this,
                    "initialLimit",
                    new Integer(obj.getInitialLimit())));
             	 if (updateNow) {
                 	initialLimit_ = new Integer(obj.getInitialLimit());
                 }
             }
        }
    } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
        if (obj.hasImplicitConnectionCache()) {
             if ((implicitConnectionCache_ == null) || overwrite) {
                 updateMap.add(this,
                    new JdoPrimitiveUpdate(this,
                    "implicitConnectionCache",
                    new Boolean(obj.getImplicitConnectionCache())));
             	 if (updateNow) {
                 	implicitConnectionCache_ = new Boolean(obj.getImplicitConnectionCache());
                 }
             }
        }
    } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
        if (obj.hasAbandonedConnectionTimeout()) {
             if ((abandonedConnectionTimeout_ == null) || overwrite) {
                 updateMap.add(this,
                    new JdoPrimitiveUpdate(this,
                    "abandonedConnectionTimeout",
                    new Integer(obj.getAbandonedConnectionTimeout())));
             	 if (updateNow) {
                 	abandonedConnectionTimeout_ = new Integer(obj.getAbandonedConnectionTimeout());
                 }
             }
        }
    } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
        if (obj.hasNumCachedStatements()) {
             if ((numCachedStatements_ == null) || overwrite) {
                 updateMap.add(this,
                    new JdoPrimitiveUpdate(this,
                    "numCachedStatements",
                    new Integer(obj.getNumCachedStatements())));
             	 if (updateNow) {
                 	numCachedStatements_ = new Integer(obj.getNumCachedStatements());
                 }
             }
        }
    } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
        // Every non-null model data source is persisted and collected as its record. Null slots
        // are skipped with a warning. For example, [a, null, b] yields a two-record list and one
        // warning. Persisting happens before the overwrite check, so the referenced records are
        // stored even when the list is kept.
        if (obj.hasJdbcDataSources()) {
                OracleAppJDBCDataSource[] array = 
                    obj.getJdbcDataSources();
                List newSet = new Vector();
                if (array != null) {
                    for(int i=0; i<array.length; i++) {
                        if (array[i] != null) {
                            BaseJdo bj = 
                                (OracleAppJDBCDataSourceJdo)
                                    persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((OracleAppJDBCDataSourceJdo) bj);
                        } else {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource"}));
                        }
                   }
                }
             // The list is replaced as a whole, not merged. Data sources that were linked before
             // but are missing from the model are dropped from the queued value.
             if ((jdbcDataSources_ == null) || overwrite) {
        			updateMap.add(this, new JdoArrayUpdate(this, "jdbcDataSources", (OracleAppJDBCDataSource[]) newSet.toArray(new OracleAppJDBCDataSource[0]), false, null, false));
        			if (updateNow) {
        			    log_.debug("Updating Now jdbcDataSources");
                        jdbcDataSources_ = newSet;
        			}
        	 }
        }
    } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
        if (obj.hasLowerThresholdLimit()) {
             if ((lowerThresholdLimit_ == null) || overwrite) {
                 updateMap.add(this,
                    new JdoPrimitiveUpdate(this,
                    "lowerThresholdLimit",
                    new Integer(obj.getLowerThresholdLimit())));
             	 if (updateNow) {
                 	lowerThresholdLimit_ = new Integer(obj.getLowerThresholdLimit());
                 }
             }
        }
    } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
        if (obj.hasPropertyCheckInterval()) {
             if ((propertyCheckInterval_ == null) || overwrite) {
                 updateMap.add(this,
                    new JdoPrimitiveUpdate(this,
                    "propertyCheckInterval",
                    new Integer(obj.getPropertyCheckInterval())));
             	 if (updateNow) {
                 	propertyCheckInterval_ = new Integer(obj.getPropertyCheckInterval());
                 }
             }
        }
    } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
        if (obj.hasUrl()) {
             if ((url_ == null) || overwrite) {
                  String strVal = purifyString(obj.getUrl(), 192);
                  if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                      log_.debug("BiDi Transf of" + "url");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, 
                                      obj.getBidiFormat(), null);
                  }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "url", 
                                    strVal));
                  if (updateNow) {
                      url_ = strVal;
                 }
             }
        }
    } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
        if (obj.hasConnectionRetryInterval()) {
             if ((connectionRetryInterval_ == null) || overwrite) {
                 updateMap.add(this,
                    new JdoPrimitiveUpdate(this,
                    "connectionRetryInterval",
                    new Integer(obj.getConnectionRetryInterval())));
             	 if (updateNow) {
                 	connectionRetryInterval_ = new Integer(obj.getConnectionRetryInterval());
                 }
             }
        }
    } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
        if (obj.hasMinConnections()) {
             if ((minConnections_ == null) || overwrite) {
                 updateMap.add(this,
                    new JdoPrimitiveUpdate(this,
                    "minConnections",
                    new Integer(obj.getMinConnections())));
             	 if (updateNow) {
                 	minConnections_ = new Integer(obj.getMinConnections());
                 }
             }
        }
    } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    try {
        if (obj.hasUsedConnectionWaitTimeout()) {
             if ((usedConnectionWaitTimeout_ == null) || overwrite) {
                 updateMap.add(this,
                    new JdoPrimitiveUpdate(this,
                    "usedConnectionWaitTimeout",
                    new Integer(obj.getUsedConnectionWaitTimeout())));
             	 if (updateNow) {
                 	usedConnectionWaitTimeout_ = new Integer(obj.getUsedConnectionWaitTimeout());
                 }
             }
        }
    } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Follows the driver rule: the application is always persisted, but the link is replaced only
    // when it is empty or overwrite is true.
    try {
        if (obj.hasApplication()) {
                BaseJdo bj = 
                    (OracleAppJ2EEApplicationJdo)
                                                                             persistOther(obj.getApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        		if ((application_ == null) || overwrite) {
        			updateMap.add(this, new JdoObjectUpdate(this, "application", bj, false, null, false));
        			if (updateNow) {
        			    application_ =  (OracleAppJ2EEApplicationJdo) bj;
        			}
        		}
        	}
        } catch (AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
    } catch (Exception e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
      if (e instanceof MissingKeyException) {
          throw (MissingKeyException) e;
      } else {
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
}

/**
 * Used when morphing a record. The superclass copies the inherited fields first. If the target is
 * not of this class, only those inherited fields are copied. Only non-null fields are carried
 * over, so a null here leaves the target's value in place.
 */
public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof OracleAppJDBCConnectionPoolJdo)) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
               return;
        }
        OracleAppJDBCConnectionPoolJdo jdo =
            (OracleAppJDBCConnectionPoolJdo) copyToJdo;
        try {
            if (jdbcDriver_ != null)
                jdo.jdbcDriver_ = jdbcDriver_;
            if (inactivityTimeout_ != null)
                jdo.inactivityTimeout_ = inactivityTimeout_;
            if (maxConnectAttempts_ != null)
                jdo.maxConnectAttempts_ = maxConnectAttempts_;
            if (timeToLiveTimeout_ != null)
                jdo.timeToLiveTimeout_ = timeToLiveTimeout_;
            if (factoryClass_ != null)
                jdo.factoryClass_ = factoryClass_;
            if (initialLimit_ != null)
                jdo.initialLimit_ = initialLimit_;
            if (implicitConnectionCache_ != null)
                jdo.implicitConnectionCache_ = implicitConnectionCache_;
            if (abandonedConnectionTimeout_ != null)
                jdo.abandonedConnectionTimeout_ = abandonedConnectionTimeout_;
            if (numCachedStatements_ != null)
                jdo.numCachedStatements_ = numCachedStatements_;
            // This assignment shares the list object itself, so afterwards both records refer to
            // the same Vector.
            if (jdbcDataSources_ != null)
                jdo.jdbcDataSources_ = jdbcDataSources_;
            if (lowerThresholdLimit_ != null)
                jdo.lowerThresholdLimit_ = lowerThresholdLimit_;
            if (propertyCheckInterval_ != null)
                jdo.propertyCheckInterval_ = propertyCheckInterval_;
            if (url_ != null)
                jdo.url_ = url_;
            if (connectionRetryInterval_ != null)
                jdo.connectionRetryInterval_ = connectionRetryInterval_;
            if (minConnections_ != null)
                jdo.minConnections_ = minConnections_;
            if (usedConnectionWaitTimeout_ != null)
                jdo.usedConnectionWaitTimeout_ = usedConnectionWaitTimeout_;
            if (application_ != null)
                jdo.application_ = application_;
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx) 
    {
                super.removeJdoRefs(ctx);
    }


   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
      throws AttributeNotSetException
   {
                super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) 
    {
                super.deleteJdoRefs(ctx);
    }


   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
      throws AttributeNotSetException
   {
                super.deleteJdoRefs(ctx, removedGuidSet);
    }                
    
    /**
     * Restoring only clears the deleted state through undelete. No attributes or references are
     * touched.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
         undelete();
    }

    /**
     * Starts a top-level comparison with an empty reference map, which the overload below uses to
     * cut repeated pairs short.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Reports differences between this record and o: the superclass's differences first, then each
     * attribute of this class as a nested result keyed by its name. References and data sources
     * are compared recursively through the shared refMap.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already in refMap gets a new result object without further comparison, which
        // stops records that refer to each other from recursing without end.
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);
        ObjectCompareResults results = super.
            compareJdo(o, includeDynamic, includeDeep, refMap);
        OracleAppJDBCConnectionPoolJdo obj = null;
        // If o is not of this class, the cast fails and only the inherited differences are
        // returned.
        try {
            obj = (OracleAppJDBCConnectionPoolJdo) o;
        } catch (Exception e) {
            return results;
        }
        // When exactly one side has a driver, a one-sided result is recorded. When both have one,
        // the drivers are compared recursively and a result is kept only if it is non-empty. When
        // neither has one, nothing is recorded.
        if ((jdbcDriver_ == null) && (obj.jdbcDriver_ != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                 " - Diff = " + "jdbcDriver");
            results.addNestedResults("jdbcDriver", new ObjectCompareResults(null, obj.jdbcDriver_));
        } else if ((jdbcDriver_ != null) && (obj.jdbcDriver_ == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                 " - Diff = " + "jdbcDriver");
            results.addNestedResults("jdbcDriver", new ObjectCompareResults(jdbcDriver_, null));
        } else if ((jdbcDriver_ != null) || (obj.jdbcDriver_ != null)) {
             ObjectCompareResults r = jdbcDriver_.compareJdo(obj.jdbcDriver_, includeDynamic, includeDeep, refMap);
             if (!r.isEmpty()) {
                 results.addNestedResults("jdbcDriver", r);
             }
        }
        // Each primitive field gives four cases: neither set adds nothing, one side set adds a
        // one-sided entry, and both set add an entry only if the values differ by equals. For
        // example, 30 against 60 records an entry holding both values.
        if (inactivityTimeout_ != null || obj.inactivityTimeout_ != null) {
            if (inactivityTimeout_ == null) {
                results.addNestedResults("inactivityTimeout", new PrimitiveCompareResults(null, obj.inactivityTimeout_));
            } else if (obj.inactivityTimeout_ == null) {
                results.addNestedResults("inactivityTimeout", new PrimitiveCompareResults(inactivityTimeout_, null));
            } else if (!inactivityTimeout_.equals(obj.inactivityTimeout_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                    " - Diff = " + "inactivityTimeout");
               results.addNestedResults("inactivityTimeout", 
                   new PrimitiveCompareResults(inactivityTimeout_, obj.inactivityTimeout_));
           }
       }
        if (maxConnectAttempts_ != null || obj.maxConnectAttempts_ != null) {
            if (maxConnectAttempts_ == null) {
                results.addNestedResults("maxConnectAttempts", new PrimitiveCompareResults(null, obj.maxConnectAttempts_));
            } else if (obj.maxConnectAttempts_ == null) {
                results.addNestedResults("maxConnectAttempts", new PrimitiveCompareResults(maxConnectAttempts_, null));
            } else if (!maxConnectAttempts_.equals(obj.maxConnectAttempts_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                    " - Diff = " + "maxConnectAttempts");
               results.addNestedResults("maxConnectAttempts", 
                   new PrimitiveCompareResults(maxConnectAttempts_, obj.maxConnectAttempts_));
           }
       }
        if (timeToLiveTimeout_ != null || obj.timeToLiveTimeout_ != null) {
            if (timeToLiveTimeout_ == null) {
                results.addNestedResults("timeToLiveTimeout", new PrimitiveCompareResults(null, obj.timeToLiveTimeout_));
            } else if (obj.timeToLiveTimeout_ == null) {
                results.addNestedResults("timeToLiveTimeout", new PrimitiveCompareResults(timeToLiveTimeout_, null));
            } else if (!timeToLiveTimeout_.equals(obj.timeToLiveTimeout_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                    " - Diff = " + "timeToLiveTimeout");
               results.addNestedResults("timeToLiveTimeout", 
                   new PrimitiveCompareResults(timeToLiveTimeout_, obj.timeToLiveTimeout_));
           }
       }
        if (factoryClass_ != null || obj.factoryClass_ != null) {
            if (factoryClass_ == null) {
                results.addNestedResults("factoryClass", new PrimitiveCompareResults(null, obj.factoryClass_));
            } else if (obj.factoryClass_ == null) {
                results.addNestedResults("factoryClass", new PrimitiveCompareResults(factoryClass_, null));
            } else if (!factoryClass_.equals(obj.factoryClass_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                    " - Diff = " + "factoryClass");
               results.addNestedResults("factoryClass", 
                   new PrimitiveCompareResults(factoryClass_, obj.factoryClass_));
           }
       }
        if (initialLimit_ != null || obj.initialLimit_ != null) {
            if (initialLimit_ == null) {
                results.addNestedResults("initialLimit", new PrimitiveCompareResults(null, obj.initialLimit_));
            } else if (obj.initialLimit_ == null) {
                results.addNestedResults("initialLimit", new PrimitiveCompareResults(initialLimit_, null));
            } else if (!initialLimit_.equals(obj.initialLimit_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                    " - Diff = " + "initialLimit");
               results.addNestedResults("initialLimit", 
                   new PrimitiveCompareResults(initialLimit_, obj.initialLimit_));
           }
       }
        if (implicitConnectionCache_ != null || obj.implicitConnectionCache_ != null) {
            if (implicitConnectionCache_ == null) {
                results.addNestedResults("implicitConnectionCache", new PrimitiveCompareResults(null, obj.implicitConnectionCache_));
            } else if (obj.implicitConnectionCache_ == null) {
                results.addNestedResults("implicitConnectionCache", new PrimitiveCompareResults(implicitConnectionCache_, null));
            } else if (!implicitConnectionCache_.equals(obj.implicitConnectionCache_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                    " - Diff = " + "implicitConnectionCache");
               results.addNestedResults("implicitConnectionCache", 
                   new PrimitiveCompareResults(implicitConnectionCache_, obj.implicitConnectionCache_));
           }
       }
        if (abandonedConnectionTimeout_ != null || obj.abandonedConnectionTimeout_ != null) {
            if (abandonedConnectionTimeout_ == null) {
                results.addNestedResults("abandonedConnectionTimeout", new PrimitiveCompareResults(null, obj.abandonedConnectionTimeout_));
            } else if (obj.abandonedConnectionTimeout_ == null) {
                results.addNestedResults("abandonedConnectionTimeout", new PrimitiveCompareResults(abandonedConnectionTimeout_, null));
            } else if (!abandonedConnectionTimeout_.equals(obj.abandonedConnectionTimeout_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                    " - Diff = " + "abandonedConnectionTimeout");
               results.addNestedResults("abandonedConnectionTimeout", 
                   new PrimitiveCompareResults(abandonedConnectionTimeout_, obj.abandonedConnectionTimeout_));
           }
       }
        if (numCachedStatements_ != null || obj.numCachedStatements_ != null) {
            if (numCachedStatements_ == null) {
                results.addNestedResults("numCachedStatements", new PrimitiveCompareResults(null, obj.numCachedStatements_));
            } else if (obj.numCachedStatements_ == null) {
                results.addNestedResults("numCachedStatements", new PrimitiveCompareResults(numCachedStatements_, null));
            } else if (!numCachedStatements_.equals(obj.numCachedStatements_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                    " - Diff = " + "numCachedStatements");
               results.addNestedResults("numCachedStatements", 
                   new PrimitiveCompareResults(numCachedStatements_, obj.numCachedStatements_));
           }
       }
        // Pairs data sources by similarJdo rather than by position. For example, a left list {A,
        // B} against a right list {B, C} records A as left-only, compares the two Bs, and records
        // C as right-only.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdbcDataSources_;
        Collection right = obj.jdbcDataSources_;
        // An empty list and a null list count alike, so an empty list against null produces no
        // entry.
        if ((left != null && left.size() != 0) || 
                     (right != null && right.size() != 0)) {
           if (left != null) {
               Iterator leftIter = left.iterator();
               while (leftIter.hasNext()) {
                   OracleAppJDBCDataSourceJdo jdoLeft = (OracleAppJDBCDataSourceJdo) leftIter.next();
                   boolean matchFound = false;
                   if (right != null) {
                       Iterator rightIter = right.iterator();
                       while (rightIter.hasNext()) {
                           OracleAppJDBCDataSourceJdo jdoRight = (OracleAppJDBCDataSourceJdo) rightIter.next();
                           // Only the first similar right-hand record is used, and matched pairs
                           // are compared in this pass only.
                           if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                     arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                           }
                        }
                   }
                   if (!matchFound) {
                       log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                              " - Diff = " + "jdbcDataSources" + ", left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, 
                               null));
                   }
               }
           }
           // The right-hand pass only looks for unmatched records, because every matched pair was
           // already compared in the left-hand pass.
           if (right != null) {
               Iterator rightIter = right.iterator();
               while (rightIter.hasNext()) {
                   OracleAppJDBCDataSourceJdo jdoRight = (OracleAppJDBCDataSourceJdo) rightIter.next();
                   boolean matchFound = false;
                   if (left != null) {
                       Iterator leftIter = left.iterator();
                       while (leftIter.hasNext()) {
                           OracleAppJDBCDataSourceJdo jdoLeft = (OracleAppJDBCDataSourceJdo) leftIter.next();
                           if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                           }
                        }
                   }
                   if (!matchFound) {
                       log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                               " - Diff = " + "jdbcDataSources" + ", right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                               jdoRight));
                   }
               }
           }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("jdbcDataSources", arrayCmp);
        }
        if (lowerThresholdLimit_ != null || obj.lowerThresholdLimit_ != null) {
            if (lowerThresholdLimit_ == null) {
                results.addNestedResults("lowerThresholdLimit", new PrimitiveCompareResults(null, obj.lowerThresholdLimit_));
            } else if (obj.lowerThresholdLimit_ == null) {
                results.addNestedResults("lowerThresholdLimit", new PrimitiveCompareResults(lowerThresholdLimit_, null));
            } else if (!lowerThresholdLimit_.equals(obj.lowerThresholdLimit_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                    " - Diff = " + "lowerThresholdLimit");
               results.addNestedResults("lowerThresholdLimit", 
                   new PrimitiveCompareResults(lowerThresholdLimit_, obj.lowerThresholdLimit_));
           }
       }
        if (propertyCheckInterval_ != null || obj.propertyCheckInterval_ != null) {
            if (propertyCheckInterval_ == null) {
                results.addNestedResults("propertyCheckInterval", new PrimitiveCompareResults(null, obj.propertyCheckInterval_));
            } else if (obj.propertyCheckInterval_ == null) {
                results.addNestedResults("propertyCheckInterval", new PrimitiveCompareResults(propertyCheckInterval_, null));
            } else if (!propertyCheckInterval_.equals(obj.propertyCheckInterval_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                    " - Diff = " + "propertyCheckInterval");
               results.addNestedResults("propertyCheckInterval", 
                   new PrimitiveCompareResults(propertyCheckInterval_, obj.propertyCheckInterval_));
           }
       }
        if (url_ != null || obj.url_ != null) {
            if (url_ == null) {
                results.addNestedResults("url", new PrimitiveCompareResults(null, obj.url_));
            } else if (obj.url_ == null) {
                results.addNestedResults("url", new PrimitiveCompareResults(url_, null));
            } else if (!url_.equals(obj.url_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                    " - Diff = " + "url");
               results.addNestedResults("url", 
                   new PrimitiveCompareResults(url_, obj.url_));
           }
       }
        if (connectionRetryInterval_ != null || obj.connectionRetryInterval_ != null) {
            if (connectionRetryInterval_ == null) {
                results.addNestedResults("connectionRetryInterval", new PrimitiveCompareResults(null, obj.connectionRetryInterval_));
            } else if (obj.connectionRetryInterval_ == null) {
                results.addNestedResults("connectionRetryInterval", new PrimitiveCompareResults(connectionRetryInterval_, null));
            } else if (!connectionRetryInterval_.equals(obj.connectionRetryInterval_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                    " - Diff = " + "connectionRetryInterval");
               results.addNestedResults("connectionRetryInterval", 
                   new PrimitiveCompareResults(connectionRetryInterval_, obj.connectionRetryInterval_));
           }
       }
        if (minConnections_ != null || obj.minConnections_ != null) {
            if (minConnections_ == null) {
                results.addNestedResults("minConnections", new PrimitiveCompareResults(null, obj.minConnections_));
            } else if (obj.minConnections_ == null) {
                results.addNestedResults("minConnections", new PrimitiveCompareResults(minConnections_, null));
            } else if (!minConnections_.equals(obj.minConnections_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                    " - Diff = " + "minConnections");
               results.addNestedResults("minConnections", 
                   new PrimitiveCompareResults(minConnections_, obj.minConnections_));
           }
       }
        if (usedConnectionWaitTimeout_ != null || obj.usedConnectionWaitTimeout_ != null) {
            if (usedConnectionWaitTimeout_ == null) {
                results.addNestedResults("usedConnectionWaitTimeout", new PrimitiveCompareResults(null, obj.usedConnectionWaitTimeout_));
            } else if (obj.usedConnectionWaitTimeout_ == null) {
                results.addNestedResults("usedConnectionWaitTimeout", new PrimitiveCompareResults(usedConnectionWaitTimeout_, null));
            } else if (!usedConnectionWaitTimeout_.equals(obj.usedConnectionWaitTimeout_)) {
               log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                    " - Diff = " + "usedConnectionWaitTimeout");
               results.addNestedResults("usedConnectionWaitTimeout", 
                   new PrimitiveCompareResults(usedConnectionWaitTimeout_, obj.usedConnectionWaitTimeout_));
           }
       }
        // The application reference follows the same three cases as jdbcDriver_.
        if ((application_ == null) && (obj.application_ != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                 " - Diff = " + "application");
            results.addNestedResults("application", new ObjectCompareResults(null, obj.application_));
        } else if ((application_ != null) && (obj.application_ == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo" + 
                 " - Diff = " + "application");
            results.addNestedResults("application", new ObjectCompareResults(application_, null));
        } else if ((application_ != null) || (obj.application_ != null)) {
             ObjectCompareResults r = application_.compareJdo(obj.application_, includeDynamic, includeDeep, refMap);
             if (!r.isEmpty()) {
                 results.addNestedResults("application", r);
             }
        }
        return results;
    }
    
    /**
     * Runs a JDOQL query for a record of this class with this GUID whose version is not 0. It
     * reports true when that query returns a result.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) 
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(this.guid_);
        return (runQuerySingle(filter, paramDecl, paramList, 
                    OracleAppJDBCConnectionPoolJdo.class, ctx.getPersistenceManager(),
                    true) 
                  != null);
    }
   
  
 }
