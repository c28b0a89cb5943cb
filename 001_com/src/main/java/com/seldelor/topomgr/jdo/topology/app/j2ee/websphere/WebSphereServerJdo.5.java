package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class WebSphereServerJdo
   extends J2EEServerJdo
   implements WebSphereServer, PersistenceCapable

{
   private static Logger log_;

   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
   {
      super.copyJdo(copyToJdo, updateMap);
      // super.copyJdo has already run, so on a type mismatch the inherited fields stay copied and
      // only the WebSphere-specific fields are skipped.
      if (!(copyToJdo instanceof WebSphereServerJdo)) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }

      WebSphereServerJdo jdo = (WebSphereServerJdo)copyToJdo;

      // Each field is copied only when it is non-null here, so a null source leaves the target's
      // existing value in place. An exception logs and stops the copy, keeping the fields set
      // before it.
      try {
         {
            // Only the node reference goes through checkForMorphTarget, so the copy can point at a
            // replacement node object; every other field is copied as the same reference.
            if (jdoGetnode_(this) != null) {
               jdoSetnode_(jdo, (WebSphereNodeJdo)updateMap.checkForMorphTarget(jdoGetnode_(this)));
            }
            if (jdoGetaddressSpace_(this) != null) {
               jdoSetaddressSpace_(jdo, jdoGetaddressSpace_(this));
            }
            if (jdoGetclusterWeight_(this) != null) {
               jdoSetclusterWeight_(jdo, jdoGetclusterWeight_(this));
            }
            if (jdoGetcluster_(this) != null) {
               jdoSetcluster_(jdo, jdoGetcluster_(this));
            }
            
            if (jdoGetnamedEndpoints_(this) != null) {
               jdoSetnamedEndpoints_(jdo, jdoGetnamedEndpoints_(this));
            }
            
            
            if (jdoGetappClassloadingMode_(this) != null) {
               jdoSetappClassloadingMode_(jdo, jdoGetappClassloadingMode_(this));
            }
            // After the set is shared, each fix is queued so its "parent" is repointed to the
            // copy.
            if (jdoGetEFixes_(this) != null) {
               jdoSetEFixes_(jdo, jdoGetEFixes_(this));
               if (jdoGetEFixes_(jdo) != null) {
                  Iterator iter = jdoGetEFixes_(jdo).iterator();
                  WebSphereEFixInfoJdo child = null;
                  while (iter.hasNext()) {
                     child = (WebSphereEFixInfoJdo)iter.next();
                     
                     updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                  }
               }
            }
            if (jdoGetappClassloaderPolicy_(this) != null) {
               jdoSetappClassloaderPolicy_(jdo, jdoGetappClassloaderPolicy_(this));
            }
            // The process definition gets the same "parent" repointing as the fixes.
            if (jdoGetprocessDefinition_(this) != null) {
               jdoSetprocessDefinition_(jdo, jdoGetprocessDefinition_(this));
               if (jdoGetprocessDefinition_(this) != null) {
                  
                  updateMap.add(jdoGetprocessDefinition_(jdo), new JdoParentUpdate(jdoGetprocessDefinition_(jdo), "parent", jdo, null, false));                  
               }
            }
            
            
            
            
            if (jdoGetvariables_(this) != null) {
               jdoSetvariables_(jdo, jdoGetvariables_(this));
            }
            if (jdoGetclusterUniqueId_(this) != null) {
               jdoSetclusterUniqueId_(jdo, jdoGetclusterUniqueId_(this));
            }
            if (jdoGettype_(this) != null) {
               jdoSettype_(jdo, jdoGettype_(this));
            }
            if (jdoGetjvmLogFileName_(this) != null) {
               jdoSetjvmLogFileName_(jdo, jdoGetjvmLogFileName_(this));
            }
            if (jdoGetcustomProperties_(this) != null) {
               jdoSetcustomProperties_(jdo, jdoGetcustomProperties_(this));
            }
            if (jdoGetcell_(this) != null) {
               jdoSetcell_(jdo, jdoGetcell_(this));
            }
            if (jdoGetlibraries_(this) != null) {
               jdoSetlibraries_(jdo, jdoGetlibraries_(this));
            }
         }
      }
      catch (Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
   }


     /**
      * Inherited references are removed first, then the fixes and process definition this server
      * holds.
      */
     public void removeJdoRefs(TopologyActionContext ctx) 
     {
         super.removeJdoRefs(ctx);
         
         removeOthers(jdoGetEFixes_(this), ctx);        
      
         removeOther(jdoGetprocessDefinition_(this), ctx);
      }

     public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException 
     {
         super.removeJdoRefs(ctx, removedGuidSet);
         
         
         removeOthers(jdoGetEFixes_(this), ctx, removedGuidSet);
         removeOther(jdoGetprocessDefinition_(this), ctx, removedGuidSet);

     }

   /**
    * Deletes inherited references before the fixes and process definition.
    */
   public void deleteJdoRefs(TopologyActionContext ctx)
   {
      super.deleteJdoRefs(ctx);
      deleteOthers(jdoGetEFixes_(this), ctx);
      deleteOther(jdoGetprocessDefinition_(this), ctx);
   }
      public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
              throws AttributeNotSetException {
         super.deleteJdoRefs(ctx, removedGuidSet);
                  deleteOthers(jdoGetEFixes_(this), ctx, removedGuidSet);
         deleteOther(jdoGetprocessDefinition_(this), ctx, removedGuidSet);

 }

   /**
    * Only undelete() runs here; the superclass restore is not called.
    */
   public void restoreJdo(TopologyActionContext ctx) 
   {
      undelete();
   }

   /**
    * A new TwoDimensionalMap is passed for each top-level comparison.
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }




}
