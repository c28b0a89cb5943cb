package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO persistence class for Oracle application server J2EE applications: field access,
 * field copying, and the generated getters and setters for each managed field.
 */
public class OracleAppJ2EEApplicationJdo 
   extends J2EEApplicationJdo 
   implements OracleAppJ2EEApplication, PersistenceCapable 
{  

    /**
     * Returns true when a persisted object of this class has the same guid and a non-zero version.
     * Version 0 records never count as a match.
     */
    public boolean versionedJdoExists(TopologyActionContext actionContext) {
        String queryString = "guid_ == guidParam && version_ != 0";
        String varDeclaration = "java.lang.String guidParam";
        Vector vec = new Vector();
        vec.add(SoftwareModuleJdo.jdoGetguid_(this));
        // Only whether a result exists matters here; a non-null result becomes true.
        return (runQuerySingle(queryString, varDeclaration, vec, OracleAppJ2EEApplicationJdo.class,
                               actionContext.getPersistenceManager(), true) != null) ? true : false;
    }

   public String archivePath_;
   public LogicalContentJdo proprietaryDeploymentDescriptor_;
   public LogicalContentJdo dataSourcesDescriptor_;
   public OracleAppJ2EEApplicationJdo parentApplication_;
   public String nameAsParent_;
   public Boolean ohsRouting_;
   public String webSite_;
   public List connectorModules_;
   public LogicalContentJdo deploymentDescriptor_;
   public String childApplicationNames_;
   public String applicationRootDirectoryPath_;
   public String routingId_;
   public String state_;
   public List jdbcConnectionPools_;
   public List jdbcDrivers_;
   public LogicalContentJdo metricRulesDescriptor_;
   /**
    * This offset is added to or subtracted from every local field number, so it must equal the
    * superclass's managed field count.
    */
   private static int jdoInheritedFieldCount;

    /**
     * Resolves a class by name and converts the checked ClassNotFoundException into a
     * NoClassDefFoundError.
     */
    static Class class$(String klass)
        throws NoClassDefFoundError {
        try {
            return Class.forName(klass);
        } catch (ClassNotFoundException cnf) {
            // Only the message is carried over. The original exception is not attached as the
            // cause.
            throw new NoClassDefFoundError(cnf.getMessage());
        }
    }

    /**
     * The new instance is bound to sm, and its key fields are filled from oid. It is flagged with
     * 1, which is the JDO LOAD_REQUIRED value, so reading the String and Boolean fields goes
     * through the state manager until it changes the flag.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OracleAppJ2EEApplicationJdo result = new OracleAppJ2EEApplicationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return (PersistenceCapable)result;
    }

    /**
     * Same as the overload above, but with no object id, so key fields keep their default values.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        OracleAppJ2EEApplicationJdo result = new OracleAppJ2EEApplicationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return (PersistenceCapable)result;
    }

   /**
    * The 16 must equal the number of local cases (0 to 15) in the switch statements below.
    * Otherwise the state manager will ask for a slot that falls through to the default and throws.
    */
   protected static int jdoGetManagedFieldCount() {
           return 16 + J2EEApplicationJdo.jdoGetManagedFieldCount();
   }

    public void jdoReplaceField(int index) {
        // Absolute field numbers run across the whole class hierarchy, so subtracting the
        // inherited count gives the local slot. For example, if jdoInheritedFieldCount were 40,
        // index 43 would map to case 3, connectorModules_, and index 39 would go to the
        // superclass.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
           super.jdoReplaceField(index);
           return;
        }
        // Local slots follow alphabetical field order, not declaration order. The same numbering
        // is used by jdoProvideField, jdoCopyField and the "+ n" offsets in every accessor, so
        // reordering or adding a field means changing all of them together.
        switch (i) {
            case 0: this.applicationRootDirectoryPath_ = 
                (java.lang.String)jdoStateManager.replacingStringField(this, index); return;
            case 1: this.archivePath_ = 
                (java.lang.String)jdoStateManager.replacingStringField(this, index); return;
            case 2: this.childApplicationNames_ = 
                (java.lang.String)jdoStateManager.replacingStringField(this, index); return;
            case 3: this.connectorModules_ = 
                (java.util.List)jdoStateManager.replacingObjectField(this, index); return;
            case 4: this.dataSourcesDescriptor_ = 
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)jdoStateManager.replacingObjectField(this, index); return;
            case 5: this.deploymentDescriptor_ = 
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)jdoStateManager.replacingObjectField(this, index); return;
            case 6: this.jdbcConnectionPools_ = 
                (java.util.List)jdoStateManager.replacingObjectField(this, index); return;
            case 7: this.jdbcDrivers_ = 
                (java.util.List)jdoStateManager.replacingObjectField(this, index); return;
            case 8: this.metricRulesDescriptor_ = 
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)jdoStateManager.replacingObjectField(this, index); return;
            case 9: this.nameAsParent_ = 
                (java.lang.String)jdoStateManager.replacingStringField(this, index); return;
            case 10: this.ohsRouting_ = 
                (java.lang.Boolean)jdoStateManager.replacingObjectField(this, index); return;
            case 11: this.parentApplication_ = 
                (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo)jdoStateManager.replacingObjectField(this, index); return;
            case 12: this.proprietaryDeploymentDescriptor_ = 
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)jdoStateManager.replacingObjectField(this, index); return;
            case 13: this.routingId_ = 
                (java.lang.String)jdoStateManager.replacingStringField(this, index); return;
            case 14: this.state_ = 
                (java.lang.String)jdoStateManager.replacingStringField(this, index); return;
            case 15: this.webSite_ = 
                (java.lang.String)jdoStateManager.replacingStringField(this, index); return;

            // Any local slot outside 0 to 15 is rejected, including indexes beyond this class's
            // last field.
            default: throw new IllegalArgumentException();
        }
    }

    /**
     * Fields are replaced in array order, and an empty array does nothing. An unknown field number
     * throws IllegalArgumentException after the earlier entries have already been replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i ++) {
            this.jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
           super.jdoProvideField(index);
           return;
        }
        switch (i) {
            case 0: jdoStateManager.providedStringField(this, index, this.applicationRootDirectoryPath_); return;
            case 1: jdoStateManager.providedStringField(this, index, this.archivePath_); return;
            case 2: jdoStateManager.providedStringField(this, index, this.childApplicationNames_); return;
            case 3: jdoStateManager.providedObjectField(this, index, this.connectorModules_); return;
            case 4: jdoStateManager.providedObjectField(this, index, this.dataSourcesDescriptor_); return;
            case 5: jdoStateManager.providedObjectField(this, index, this.deploymentDescriptor_); return;
            case 6: jdoStateManager.providedObjectField(this, index, this.jdbcConnectionPools_); return;
            case 7: jdoStateManager.providedObjectField(this, index, this.jdbcDrivers_); return;
            case 8: jdoStateManager.providedObjectField(this, index, this.metricRulesDescriptor_); return;
            case 9: jdoStateManager.providedStringField(this, index, this.nameAsParent_); return;
            case 10: jdoStateManager.providedObjectField(this, index, this.ohsRouting_); return;
            case 11: jdoStateManager.providedObjectField(this, index, this.parentApplication_); return;
            case 12: jdoStateManager.providedObjectField(this, index, this.proprietaryDeploymentDescriptor_); return;
            case 13: jdoStateManager.providedStringField(this, index, this.routingId_); return;
            case 14: jdoStateManager.providedStringField(this, index, this.state_); return;
            case 15: jdoStateManager.providedStringField(this, index, this.webSite_); return;

            default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i ++) {
            this.jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * The parameter named result is the source: values flow from result into this.
     */
    protected void jdoCopyField(OracleAppJ2EEApplicationJdo result, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
           super.jdoCopyField(result, index);
           return;
        }
        switch (i) {
            case 0: this.applicationRootDirectoryPath_ = result.applicationRootDirectoryPath_; return;
            case 1: this.archivePath_ = result.archivePath_; return;
            case 2: this.childApplicationNames_ = result.childApplicationNames_; return;
            // These are plain reference assignments, so after a copy both instances share the same
            // List and LogicalContentJdo objects.
            case 3: this.connectorModules_ = result.connectorModules_; return;
            case 4: this.dataSourcesDescriptor_ = result.dataSourcesDescriptor_; return;
            case 5: this.deploymentDescriptor_ = result.deploymentDescriptor_; return;
            case 6: this.jdbcConnectionPools_ = result.jdbcConnectionPools_; return;
            case 7: this.jdbcDrivers_ = result.jdbcDrivers_; return;
            case 8: this.metricRulesDescriptor_ = result.metricRulesDescriptor_; return;
            case 9: this.nameAsParent_ = result.nameAsParent_; return;
            case 10: this.ohsRouting_ = result.ohsRouting_; return;
            case 11: this.parentApplication_ = result.parentApplication_; return;
            case 12: this.proprietaryDeploymentDescriptor_ = result.proprietaryDeploymentDescriptor_; return;
            case 13: this.routingId_ = result.routingId_; return;
            case 14: this.state_ = result.state_; return;
            case 15: this.webSite_ = result.webSite_; return;

            default: throw new IllegalArgumentException();
        }
    }

    /**
     * A non-matching type for o fails with ClassCastException before either check runs.
     */
    public void jdoCopyFields(Object o, int[] fieldNumbers) {
        OracleAppJ2EEApplicationJdo result = (OracleAppJ2EEApplicationJdo)o;
        // The state manager check comes first. Two unmanaged instances pass it because both have a
        // null manager, then fail on the IllegalStateException below.
        if (result.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }

        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }

        // Fields are copied in array order. An out-of-range number throws partway through, and the
        // fields already copied stay changed.
        for (int i = 0; i < fieldNumbers.length; i ++) {
            this.jdoCopyField(result, fieldNumbers[i]);
        }
    }

   /**
    * The static accessors take the instance explicitly so that field reads and writes are routed
    * through the JDO state manager when one is attached.
    */
   public static final String jdoGetapplicationRootDirectoryPath_(OracleAppJ2EEApplicationJdo objPC) {
       // For String and Boolean fields, a jdoFlags value of zero or below means the field can be
       // read directly. Only a positive flag with a state manager present can trigger a load.
       if (objPC.jdoFlags <= 0)
          return objPC.applicationRootDirectoryPath_;
       StateManager stateManager = objPC.jdoStateManager;
       if (stateManager == null)
           return objPC.applicationRootDirectoryPath_;
       if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
           return objPC.applicationRootDirectoryPath_;
       // The current field value is passed in, and whatever the state manager returns is used in
       // its place. The field itself is not updated by this call.
       return (String)stateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.applicationRootDirectoryPath_);
   }

   public static final void jdoSetapplicationRootDirectoryPath_(OracleAppJ2EEApplicationJdo objPC, String val) {
        // Only a flag of exactly zero allows a direct write. A negative flag still routes the
        // write through the state manager when one is present.
        if (objPC.jdoFlags == 0) {
            objPC.applicationRootDirectoryPath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.applicationRootDirectoryPath_ = val;
            return;
        }
        // The field is not assigned here. The state manager receives both the old and new values
        // and decides what to store.
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.applicationRootDirectoryPath_, val);
   }

   public static final String jdoGetarchivePath_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoFlags <= 0)
          return objPC.archivePath_;
       StateManager stateManager = objPC.jdoStateManager;
       if (stateManager == null)
           return objPC.archivePath_;
       if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
           return objPC.archivePath_;
       return (String)stateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.archivePath_);
   }

   public static final void jdoSetarchivePath_(OracleAppJ2EEApplicationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.archivePath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.archivePath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.archivePath_, val);
   }

   public static final String jdoGetchildApplicationNames_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoFlags <= 0)
          return objPC.childApplicationNames_;
       StateManager stateManager = objPC.jdoStateManager;
       if (stateManager == null)
           return objPC.childApplicationNames_;
       if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
           return objPC.childApplicationNames_;
       return (String)stateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.childApplicationNames_);
   }

   public static final void jdoSetchildApplicationNames_(OracleAppJ2EEApplicationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.childApplicationNames_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.childApplicationNames_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.childApplicationNames_, val);
   }

   public static final List jdoGetconnectorModules_(OracleAppJ2EEApplicationJdo objPC) {
       // Collection, descriptor and parent fields ignore jdoFlags. Whenever a state manager is
       // present, it is asked whether the field is loaded.
       if (objPC.jdoStateManager == null)
           return objPC.connectorModules_;
       if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
           return objPC.connectorModules_;
       return (java.util.List)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.connectorModules_);
   }

   public static final void jdoSetconnectorModules_(OracleAppJ2EEApplicationJdo objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.connectorModules_ = val;
            return;
        }
        // Unlike the String setters, this setter has no jdoFlags shortcut. A managed instance
        // always routes the write through the state manager.
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.connectorModules_, val);
   }

   public static final LogicalContentJdo jdoGetdataSourcesDescriptor_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoStateManager == null)
           return objPC.dataSourcesDescriptor_;
       if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
           return objPC.dataSourcesDescriptor_;
       return (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.dataSourcesDescriptor_);
   }

   public static final void jdoSetdataSourcesDescriptor_(OracleAppJ2EEApplicationJdo objPC, LogicalContentJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.dataSourcesDescriptor_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.dataSourcesDescriptor_, val);
   }

   public static final LogicalContentJdo jdoGetdeploymentDescriptor_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoStateManager == null)
           return objPC.deploymentDescriptor_;
       if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
           return objPC.deploymentDescriptor_;
       return (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.deploymentDescriptor_);
   }

   public static final void jdoSetdeploymentDescriptor_(OracleAppJ2EEApplicationJdo objPC, LogicalContentJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.deploymentDescriptor_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.deploymentDescriptor_, val);
   }

   public static final List jdoGetjdbcConnectionPools_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoStateManager == null)
           return objPC.jdbcConnectionPools_;
       if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
           return objPC.jdbcConnectionPools_;
       return (java.util.List)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.jdbcConnectionPools_);
   }

   public static final void jdoSetjdbcConnectionPools_(OracleAppJ2EEApplicationJdo objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.jdbcConnectionPools_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.jdbcConnectionPools_, val);
   }

   public static final List jdoGetjdbcDrivers_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoStateManager == null)
           return objPC.jdbcDrivers_;
       if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
           return objPC.jdbcDrivers_;
       return (java.util.List)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.jdbcDrivers_);
   }

   public static final void jdoSetjdbcDrivers_(OracleAppJ2EEApplicationJdo objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.jdbcDrivers_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.jdbcDrivers_, val);
   }

   public static final LogicalContentJdo jdoGetmetricRulesDescriptor_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoStateManager == null)
           return objPC.metricRulesDescriptor_;
       if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
           return objPC.metricRulesDescriptor_;
       return (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.metricRulesDescriptor_);
   }

   public static final void jdoSetmetricRulesDescriptor_(OracleAppJ2EEApplicationJdo objPC, LogicalContentJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.metricRulesDescriptor_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.metricRulesDescriptor_, val);
   }

   public static final String jdoGetnameAsParent_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoFlags <= 0)
          return objPC.nameAsParent_;
       StateManager stateManager = objPC.jdoStateManager;
       if (stateManager == null)
           return objPC.nameAsParent_;
       if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
           return objPC.nameAsParent_;
       return (String)stateManager.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.nameAsParent_);
   }

   public static final void jdoSetnameAsParent_(OracleAppJ2EEApplicationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.nameAsParent_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.nameAsParent_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.nameAsParent_, val);
   }

   /**
    * Boolean is stored as an object field but follows the same jdoFlags rules as the String
    * fields.
    */
   public static final Boolean jdoGetohsRouting_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoFlags <= 0)
          return objPC.ohsRouting_;
       StateManager stateManager = objPC.jdoStateManager;
       if (stateManager == null)
           return objPC.ohsRouting_;
       if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 10))
           return objPC.ohsRouting_;
       return (java.lang.Boolean)stateManager.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.ohsRouting_);
   }

   public static final void jdoSetohsRouting_(OracleAppJ2EEApplicationJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.ohsRouting_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.ohsRouting_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.ohsRouting_, val);
   }

   /**
    * The parent is another instance of this class. Reading it can make the state manager load a
    * second persistent object.
    */
   public static final OracleAppJ2EEApplicationJdo jdoGetparentApplication_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoStateManager == null)
           return objPC.parentApplication_;
       if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 11))
           return objPC.parentApplication_;
       return (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 11, objPC.parentApplication_);
   }

   public static final void jdoSetparentApplication_(OracleAppJ2EEApplicationJdo objPC, OracleAppJ2EEApplicationJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.parentApplication_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 11, objPC.parentApplication_, val);
   }

}
