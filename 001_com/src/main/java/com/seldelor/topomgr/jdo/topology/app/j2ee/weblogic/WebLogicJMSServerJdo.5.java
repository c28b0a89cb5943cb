package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence object for a WebLogic JMS server. Covers copying the server's state to another
 * instance, removing and deleting its referenced objects, restoring it, and comparing it with
 * another object.
 */
public class WebLogicJMSServerJdo
    extends J2EEResourceJdo
    implements PersistenceCapable, WebLogicJMSServer {

  private static Logger log_;

   /**
    * Copies this server's state onto copyToJdo after the superclass copy. A null field on this
    * side is skipped, so the target keeps its own value for it.
    */
   public void copyJdo(
         final BaseJdo copyToJdo,
         final JdoUpdateMap updateMap) {

      super.copyJdo(copyToJdo, updateMap);

      // The superclass part is already copied when a target of another type is rejected here. Only
      // an error is logged.
      if (!(copyToJdo instanceof WebLogicJMSServerJdo)) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }

      WebLogicJMSServerJdo jdo = (WebLogicJMSServerJdo) copyToJdo;

      try {
         if (jdoGetbytesMaximum_(this) != null) {
             jdoSetbytesMaximum_(jdo, jdoGetbytesMaximum_(this));
         }
         if (jdoGetstores_(this) != null) {
             jdoSetstores_(jdo, jdoGetstores_(this));
         }
         if (jdoGetmessagesThresholdLow_(this) != null) {
             jdoSetmessagesThresholdLow_(jdo, jdoGetmessagesThresholdLow_(this));
         }
         if (jdoGetpagingStore_(this) != null) {
             jdoSetpagingStore_(jdo, jdoGetpagingStore_(this));
         }
         if (jdoGetsessionPools_(this) != null) {
             jdoSetsessionPools_(jdo, jdoGetsessionPools_(this));
             if (jdoGetsessionPools_( jdo ) != null) {
                 // The children now belong to the target, so each one has a parent update queued
                 // that points it at the copy rather than at this server.
                 for ( Iterator iter = jdoGetsessionPools_( jdo ).iterator(); iter.hasNext(); ) {
                     WebLogicJMSSessionPoolJdo child = (WebLogicJMSSessionPoolJdo) iter.next();
                     updateMap.add( child, new JdoParentUpdate(child, "parent", jdo, null, false) );
                 }
             }
         }
         if (jdoGetbytesThresholdHigh_(this) != null) {
             jdoSetbytesThresholdHigh_(jdo, jdoGetbytesThresholdHigh_(this));
         }
         if (jdoGetmessagesThresholdHigh_(this) != null) {
             jdoSetmessagesThresholdHigh_(jdo, jdoGetmessagesThresholdHigh_(this));
         }
         if (jdoGetmessagesPagingEnabled_(this) != null) {
             jdoSetmessagesPagingEnabled_(jdo, jdoGetmessagesPagingEnabled_(this));
         }
         if (jdoGetbytesThresholdLow_(this) != null) {
             jdoSetbytesThresholdLow_(jdo, jdoGetbytesThresholdLow_(this));
         }
         if (jdoGetconnectionFactories_(this) != null) {
             jdoSetconnectionFactories_(jdo, jdoGetconnectionFactories_(this));
             if (jdoGetconnectionFactories_( jdo ) != null) {
                for ( Iterator iter = jdoGetconnectionFactories_( jdo ).iterator(); iter.hasNext(); ) {
                   WebLogicJMSConnectionFactoryJdo child = (WebLogicJMSConnectionFactoryJdo) iter.next();
                   updateMap.add( child, new JdoParentUpdate(child, "parent", jdo, null, false) );
                }
             }
         }
         if (jdoGetbytesPagingEnabled_(this) != null) {
             jdoSetbytesPagingEnabled_(jdo, jdoGetbytesPagingEnabled_(this));
         }
         if (jdoGetstore_(this) != null) {
             jdoSetstore_(jdo, jdoGetstore_(this));
             if (jdoGetstore_(this) != null) {
                // The store queues one parent update for the target, the same as each member of
                // the collections above.
                updateMap.add( jdoGetstore_( jdo ), new JdoParentUpdate(jdoGetstore_( jdo ), "parent", jdo, null, false) );
             }
         }
         if (jdoGetmessagesMaximum_(this) != null) {
             jdoSetmessagesMaximum_(jdo, jdoGetmessagesMaximum_(this));
         }
         if (jdoGetdestinations_(this) != null) {
             jdoSetdestinations_(jdo, jdoGetdestinations_(this));
             if (jdoGetdestinations_( jdo ) != null) {
                for ( Iterator iter = jdoGetdestinations_( jdo ).iterator(); iter.hasNext(); ) {
                   WebLogicJMSDestinationJdo child = (WebLogicJMSDestinationJdo) iter.next();
                   updateMap.add( child, new JdoParentUpdate(child, "parent", jdo, null, false) );
                }
             }
         }
      } catch ( Exception ex ) {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
      }
   }

   /**
    * Clears the superclass refs first, then destinations, store, session pools and connection
    * factories. The overload below keeps the same order.
    */
   public void removeJdoRefs( final TopologyActionContext ctx ) {
      super.removeJdoRefs( ctx );
      removeOthers(jdoGetdestinations_(this), ctx);
      removeOther(jdoGetstore_(this), ctx);
      removeOthers(jdoGetsessionPools_(this), ctx);
      removeOthers(jdoGetconnectionFactories_(this), ctx);
   }
   public void removeJdoRefs( final TopologyActionContext ctx, final Set removedGuidSet ) throws AttributeNotSetException {
      super.removeJdoRefs( ctx, removedGuidSet );
      removeOthers(jdoGetdestinations_(this), ctx, removedGuidSet);
      removeOther(jdoGetstore_(this), ctx, removedGuidSet);
      removeOthers(jdoGetsessionPools_(this), ctx, removedGuidSet);
      removeOthers(jdoGetconnectionFactories_(this), ctx, removedGuidSet);
   }

   /**
    * Uses the same order as removeJdoRefs. Keep both methods and their overloads in step when
    * adding a reference.
    */
   public void deleteJdoRefs( final TopologyActionContext ctx ) {
      super.deleteJdoRefs( ctx );
      deleteOthers(jdoGetdestinations_(this), ctx);
      deleteOther(jdoGetstore_(this), ctx);
      deleteOthers(jdoGetsessionPools_(this), ctx);
      deleteOthers(jdoGetconnectionFactories_(this), ctx);
   }
   public void deleteJdoRefs( final TopologyActionContext ctx, final Set removedGuidSet ) throws AttributeNotSetException {
      super.deleteJdoRefs( ctx, removedGuidSet );
      deleteOthers(jdoGetdestinations_(this), ctx, removedGuidSet);
      deleteOther(jdoGetstore_(this), ctx, removedGuidSet);
      deleteOthers(jdoGetsessionPools_(this), ctx, removedGuidSet);
      deleteOthers(jdoGetconnectionFactories_(this), ctx, removedGuidSet);
   }


   /**
    * ctx is not used. Restoring only undoes the deletion of this object.
    */
   public void restoreJdo( final TopologyActionContext ctx ) {
      undelete();
   }
   
   /**
    * Every call starts the compare with a new, empty TwoDimensionalMap.
    */
   public ObjectCompareResults compareJdo(final BaseJdo o, 
	      boolean includeDynamic, boolean includeDeep) {

      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
}
