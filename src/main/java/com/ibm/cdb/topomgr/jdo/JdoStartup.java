/*
 * Brings up the JDO layer in a fixed order: DbIdGenerator and GuidAliasing first, then the default
 * persistence manager factory, then the optional archive factory, then two SQL generation steps.
 * Each factory is built from a Properties object. initCoreKodoProperties supplies the shared
 * settings and a per-database method adds connection details on top. init blocks until probe
 * queries on each factory succeed, retrying every 30 seconds with no limit. Only when the whole
 * sequence ends does it set init_. The getters return null until then, and are synchronized with
 * init, so they wait while it runs.
 */
package com.ibm.cdb.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.codegen.RelationshipSQLRuntime;
import com.ibm.cdb.topomgr.util.CleanImpRelnPtrSqlGenerator;
import com.seldelor.topomgr.util.DbIdGenerator;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.MetaDataHelper;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.jdo.Extent;
import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;
import javax.jdo.Query;

/**
 * 
 *
 * Initializes the JDO persistence manager factories (default and archive).
 * 
 */
public class JdoStartup
   {
   /**
    * Written only at the very end of init, so a second init call returns at once and the getters
    * treat the factories as unavailable until startup has finished.
    */
   static boolean init_ = false;
   
   private static Logger log_ = LogFactory.getLogger(JdoStartup.class);

   /**
    * Read once when the class loads; every database, lock, cache and pool setting below comes from
    * this object.
    */
   private static final TopomgrProps props = TopologyManagerFactory.getProps();

   private static PersistenceManagerFactory factory_ = null;
   /**
    * Stays null unless init ran with activateArchive true, so getPersistenceManagerFactory(true)
    * can return null even after a finished init.
    */
   private static PersistenceManagerFactory archiveFactory_ = null;
   
   // Change for base package of model
   final static String MODEL_PKG = "com.seldelor.platform.model";
   final static String JDO_PKG   = "com.seldelor.topomgr.jdo";
      
   /**
    * cacheAlways forces the data cache on for the default factory even when the configuration
    * disables it.
    */
   public static synchronized void init(int port, int peerPort, boolean activateArchive, boolean cacheAlways)
      {
      if (init_ == true) return;
      
      long starttime = System.currentTimeMillis();
      long starttime0 = starttime;
      
      // Both helpers get the main database's URL, user, password and driver before any factory
      // exists.
      DbIdGenerator.init(props.getDbUrl(), props.getDbUser(), props.getDbPassword(), props.getDbDriver());
      GuidAliasing.init(props.getDbUrl(), props.getDbUser(), props.getDbPassword(), props.getDbDriver());
      
      log_.debug("JdoStartup.init() DbIdGenerator & GuidAliasing init complete - elapsed time: " + (System.currentTimeMillis() - starttime) + " ms");
      starttime = System.currentTimeMillis();
      log_.debug("JdoStartup.init() getting PMF");

      factory_ = JDOHelper.getPersistenceManagerFactory(initDefaultKodoProperties(port, peerPort, cacheAlways));
      
      log_.debug("JdoStartup.init() got PMF - elapsed time: " + (System.currentTimeMillis() - starttime) + " ms");
      starttime = System.currentTimeMillis();
      log_.debug("JdoStartup.init() waiting for PMF to initialize");
      
      // Any exception from getPersistenceManager or checkJdoStatus counts as not ready. There is
      // no retry limit, so init, and any thread waiting on the class lock, can block indefinitely
      // while the database is unreachable.
      boolean done = false;
      while (!done)
         {
         try
            {
            PersistenceManager pm = factory_.getPersistenceManager();
            try
               {
               checkJdoStatus(pm);
               }
            finally
               {
               // Closing in finally releases the probe's manager even when checkJdoStatus throws,
               // so repeated retries do not accumulate open managers.
               pm.close();
               }
            done = true;
            }
         catch (Exception ex)
            {
            log_.debug("JdoStartup failed - " + ex);
            log_.debug("JdoStartup.init() waiting for PMF to initialize");
            try
               {
               // 30000 ms is 30 seconds between attempts; an interruption is swallowed and the
               // loop keeps waiting.
               Thread.sleep(30000); 
               }
            catch (Exception ex2){}
            }   		    
         }
      log_.debug("JdoStartup.init() PMF initialized - elapsed time: " + (System.currentTimeMillis() - starttime) + " ms");
      starttime = System.currentTimeMillis();

      if (activateArchive)
        {
        log_.debug("JdoStartup.init() getting archive PMF");

        // The archive settings always pass cacheAlways as true, so its data cache is on regardless
        // of configuration.
        archiveFactory_ = JDOHelper.getPersistenceManagerFactory(initArchiveKodoProperties());
      
        log_.debug("JdoStartup.init() got archive PMF - elapsed time: " + (System.currentTimeMillis() - starttime) + " ms");
        starttime = System.currentTimeMillis();

      done = false;
      while (!done)
         {
         try
            {
          	javax.jdo.PersistenceManager pm = archiveFactory_.getPersistenceManager();
          	try
          	   {
          	
          	// The query returns only non-deleted ComputerSystemJdo objects; its result is ignored,
          	// because only whether it throws decides whether the loop ends.
          	pm.setMultithreaded(true);
  
          	javax.jdo.Extent extent = pm.getExtent(ComputerSystemJdo.class, true);
                  
          	javax.jdo.Query q = pm.newQuery(extent);
          	q.setFilter("deleted_ == false");
          	q.setIgnoreCache(false);
    	    q.execute();
          	
          	   }
          	finally
          	   {
          	   pm.close();
          	   }
          	done = true;
            }
         catch (Exception ex)
            {
            log_.debug("JdoStartup of archive failed - " + ex);
            log_.debug("JdoStartup.init() of archive waiting for PMF to initialize");
            try
               {
               Thread.sleep(30000); 
               }
            catch (Exception ex2){}
            }   		      
         }
   		 
         log_.debug("JdoStartup.init() archive PMF initialized - elapsed time: " + (System.currentTimeMillis() - starttime) + " ms");
         starttime = System.currentTimeMillis();
        }

      log_.debug("JdoStartup.init() generating implicit relationship pointer cleanup sql");
              
      // The returned map is discarded; a failure here is only logged and startup continues.
      try
         {
         CleanImpRelnPtrSqlGenerator.getSqlMap();
         }
      catch (Exception ex)
         {
         log_.error("generating implicit relationship pointer cleanup sql error", ex);
         }

      log_.debug("JdoStartup.init() generating implicit relationship pointer cleanup sql - elapsed time: " + (System.currentTimeMillis() - starttime) + " ms");
      starttime = System.currentTimeMillis();
      log_.debug("JdoStartup.init() generating explicit relationship sql");
      
      try
         {
        // writes relationship.sql into the etc dir of the installation
        String outputPath = System.getProperty("com.seldelor.home") + "/etc/relationship.sql";
        // Output goes to etc/relationship.sql under com.seldelor.home, generated for the
        // configured database name; an error is logged and is not fatal.
        new RelationshipSQLRuntime().generate(new java.io.File(outputPath), props.getDbName());
         }
      catch (Exception ex)
         {
         log_.error("generating explicit relationship sql error", ex);
         }      

      long endtime = System.currentTimeMillis();
      log_.debug("JdoStartup.init() generating explicit relationship sql - elapsed time: " + (endtime - starttime) + " ms");
      
      init_ = true;
         
      // starttime0 is kept from the start of init, so this figure covers every step, while the
      // other timings reset starttime after each phase.
      log_.debug("JdoStartup.init() Done - total elapsed time: " + (endtime - starttime0) + " ms");          
      return;
      }
         
   public static synchronized PersistenceManagerFactory getPersistenceManagerFactory()
      {
      return getPersistenceManagerFactory(false);
      }
      
   public static synchronized PersistenceManagerFactory getPersistenceManagerFactory(boolean archive)
      {
      // Returns null before init completes, whichever factory is asked for.
      if (init_ == false) return null;
      if (archive == false) return factory_;
      else return archiveFactory_;
      }   

   /**
    * Starts from the core settings and adds the main database's connection values; later
    * setProperty calls replace any same-named core entry.
    */
   public static Properties initDefaultKodoProperties(int port, int peerPort, boolean cacheAlways)
      {
      Properties kodoProps = initCoreKodoProperties(cacheAlways);

      kodoProps.setProperty("kodo.RemoteCommitProvider", "sjvm");
      
      kodoProps.setProperty("javax.jdo.option.ConnectionURL", props.getDbUrl());
      kodoProps.setProperty("javax.jdo.option.ConnectionDriverName", props.getDbDriver());
      kodoProps.setProperty("javax.jdo.option.ConnectionUserName", props.getDbUser());
      kodoProps.setProperty("javax.jdo.option.ConnectionPassword", props.getDbPassword());
      // The schema name is taken from the database user name.
      kodoProps.setProperty("kodo.jdbc.Schemas", props.getDbUser());
      
      return kodoProps; 
      }

        
   public static Properties initArchiveKodoProperties()
      {
      Properties kodoProps = initCoreKodoProperties(true);
      
      kodoProps.setProperty("kodo.RemoteCommitProvider", "sjvm");
      
      kodoProps.setProperty("javax.jdo.option.ConnectionURL", props.getArchiveDbUrl());
      kodoProps.setProperty("javax.jdo.option.ConnectionDriverName", props.getArchiveDbDriver());
      kodoProps.setProperty("javax.jdo.option.ConnectionUserName", props.getArchiveDbUser());
      kodoProps.setProperty("javax.jdo.option.ConnectionPassword", props.getArchiveDbPassword());
      kodoProps.setProperty("kodo.jdbc.Schemas", props.getArchiveDbUser());
      return kodoProps; 
      }

   /**
    * Keys set later replace earlier values. For example, kodo.Log is first set from configuration
    * and then replaced, so the fixed WARN string is what the factory receives.
    */
   static Properties initCoreKodoProperties(boolean cacheAlways)
      {        
      Properties kodoProps = new Properties();
    	  
      kodoProps.setProperty("kodo.LicenseKey", props.getKodoLicenseKey());
      kodoProps.setProperty("kodo.ManagedRuntime", "TransactionManagerName=java:/TransactionManager");   
      kodoProps.setProperty("kodo.PersistenceManagerImpl", "com.seldelor.topomgr.jdo.kodo.CollationEEPersistenceManager");
      kodoProps.setProperty("javax.jdo.PersistenceManagerFactoryClass", "kodo.jdbc.runtime.JDBCPersistenceManagerFactory");
 
      // The pool limit is passed as "MaxActive=<n>", with n taken from configuration.
      kodoProps.setProperty("kodo.ConnectionFactoryProperties", "MaxActive=" + props.getKodoMaxPoolConnections());

      // The lock manager, lock levels and timeout are set only in the non-optimistic branch; in
      // optimistic mode none of these keys are present.
      if (props.getTopomgrOptimisticTransaction()) kodoProps.setProperty("javax.jdo.option.Optimistic", "true");
      else
         {         
         kodoProps.setProperty("javax.jdo.option.Optimistic", "false");
         // Set lock manager to use
         kodoProps.setProperty("kodo.LockManager", props.getTopomgrLockManager());

         kodoProps.setProperty("kodo.ReadLockLevel", props.getTopomgrReadLockLevel());
         kodoProps.setProperty("kodo.WriteLockLevel", props.getTopomgrWriteLockLevel());
         kodoProps.setProperty("kodo.WriteLockLevel", props.getTopomgrWriteLockLevel());
         kodoProps.setProperty("kodo.LockTimeout", props.getTopomgrLockTimeout());     	
         }
         
      kodoProps.setProperty("kodo.jdbc.TransactionIsolation", props.getTopomgrIsolationLevel());
               
      log_.debug("kodo.Log=" + props.getKodoLogLevel());
      kodoProps.setProperty("kodo.Log", props.getKodoLogLevel());
      kodoProps.setProperty("javax.jdo.option.RetainValues", "false");
      kodoProps.setProperty("javax.jdo.option.NontransactionalRead", "true");
      kodoProps.setProperty("javax.jdo.option.Multithreaded", "true");
      
      // Override the configured log level with fixed WARN levels
      kodoProps.setProperty("kodo.Log", "DefaultLevel=WARN, Runtime=WARN");
      kodoProps.setProperty("javax.jdo.option.RetainValues", "false");
      kodoProps.setProperty("javax.jdo.option.NontransactionalRead", "true");
      kodoProps.setProperty("javax.jdo.option.Multithreaded", "true");
      
      // Only oracle, postgresql and db2 get a dictionary entry; any other name leaves
      // kodo.jdbc.DBDictionary unset, and a null name throws NullPointerException here.
      if (props.getDbName().equals("oracle"))
         {
      	 kodoProps.setProperty("kodo.jdbc.DBDictionary", "com.seldelor.topomgr.jdo.kodo.CollationOracleDictionary(StoreCharsAsNumbers=false, JoinSyntax=\"traditional\")");
         }
      else if (props.getDbName().equals("postgresql"))
         {
         kodoProps.setProperty("kodo.jdbc.DBDictionary", "com.seldelor.topomgr.jdo.kodo.CollationPostgresDictionary(StoreCharsAsNumbers=false, JoinSyntax=\"traditional\")");
         }
      else if (props.getDbName().equals("db2"))
         {
         kodoProps.setProperty("kodo.jdbc.DBDictionary", "com.seldelor.topomgr.jdo.kodo.CollationDB2Dictionary(StoreCharsAsNumbers=false, JoinSyntax=\"traditional\", BatchLimit=0)");
         }
      kodoProps.setProperty("javax.jdo.PersistenceManagerFactoryClass", "kodo.jdbc.runtime.JDBCPersistenceManagerFactory");



      kodoProps.setProperty("kodo.QueryCache", "false");
                 // The cache is off only when configuration disables it and cacheAlways is false.
                 // For example, configuration false with cacheAlways true still takes the CACHE ON
                 // branch.
                 if (! props.getKodoDataCacheEnabled() && ! cacheAlways)
                    {                  
                    log_.debug("CACHE OFF");
                    kodoProps.setProperty("kodo.DataCache", "");
                    } else {
                     log_.debug("CACHE ON"); 
                     // The configured cache properties are placed verbatim inside the parentheses
                     // of the plugin string.
                     kodoProps.setProperty("kodo.DataCache", "com.seldelor.topomgr.jdo.kodo.CollationJdoCache(" + props.getKodoDataCacheProperties() + ")"); 
                    }

      return kodoProps;
      }

   /**
    * Used by init as a readiness probe. For every metadata class it builds an extent and runs a
    * query for the guid 'dummyguid', then does the same for PersistentObjectJdo. Results are
    * ignored. Any exception, from the metadata lookup, the class lookup or a query, propagates to
    * init, which waits and tries again.
    */
   static void checkJdoStatus(javax.jdo.PersistenceManager pm) throws Exception
      {
      long startTime = System.currentTimeMillis();
        	
      pm.setMultithreaded(true);
        	
      List classes = MetaDataHelper.getMetaData();

     	java.util.Iterator iter = classes.iterator();

      Extent extent = null;      	
      while (iter.hasNext())
         {
         ObjectClass objCls = (ObjectClass)iter.next();
         // A null from getJdoClass, or a name with no matching class, makes Class.forName throw,
         // which init treats as not ready and retries.
         Class cls = Class.forName(getJdoClass(objCls.getName()));
         extent = pm.getExtent(cls, true);
         Query q = pm.newQuery(extent);
		 q.setFilter("guid_ == 'dummyguid'");
		 q.setIgnoreCache(false);
		 q.execute();
         }

      // The base PersistentObjectJdo type is queried last, after every class from the metadata
      // list.
      extent = pm.getExtent(PersistentObjectJdo.class, true);
      Query q = pm.newQuery(extent);
      q.setFilter("guid_ == 'dummyguid'");
      q.setIgnoreCache(false);
      q.execute();
        	
      long elapsedTime = System.currentTimeMillis() - startTime;
      
      log_.debug("checkJdoStatus elapsed time: "  + elapsedTime + " milliseconds");
      }
   
   /**
    * Replaces the model package prefix with the JDO package and appends "Jdo". For example,
    * "com.seldelor.platform.model.topology.sys.ComputerSystem" becomes
    * "com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo". Only the prefix length is
    * stripped, so the name must start with MODEL_PKG. A name shorter than the prefix returns null.
    */
   static String getJdoClass(String cls)
      {
      // A null name also ends up in the catch, since calling substring on null throws
      // NullPointerException, so it too returns null after being logged.
      try
      {
       return JDO_PKG + cls.substring(MODEL_PKG.length()) + "Jdo";
      }
      catch (Exception ex)
         {
          log_.debug(cls);
           return null;
         }
      }
   }
