package com.seldelor.topomgr.jdo.topology.dev;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Jdo for StorageExtent
 */

public class StorageExtentJdo extends BaseJdo implements PersistenceCapable, StorageExtent {

	/**
	 * Copies only the fields that are set on this object, so a null here leaves the destination's
	 * value untouched and never clears it. A destination that is not a StorageExtentJdo is logged
	 * as an error and left unchanged.
	 */
	public void copyJdo(BaseJdo destinationJdo1, JdoUpdateMap updateMap) {
        if ( !(destinationJdo1 instanceof StorageExtentJdo) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        StorageExtentJdo destinationJdo = (StorageExtentJdo)destinationJdo1;
        // Any exception stops the copy partway and is only logged, so fields copied before the
        // failure stay on the destination. The parent extent is copied first and is resolved
        // through the update map, so the destination points at the morph target rather than at the
        // original parent. If that target is not a ComputerSystemJdo, the cast fails here and
        // nothing else is copied.
        try {
            //copying the one to one mapping
            if( jdoGetparentStorageExtent_(this) != null )
            	jdoSetparentStorageExtent_(destinationJdo,
               		(ComputerSystemJdo)updateMap.checkForMorphTarget(jdoGetparentStorageExtent_(this)));
            //copying attributes
            if (jdoGetname_(this) != null)
                jdoSetname_(destinationJdo, jdoGetname_(this));
            if (jdoGetmanagedSystemName_(this) != null)
                jdoSetmanagedSystemName_(destinationJdo, jdoGetmanagedSystemName_(this));
            if (jdoGetcontroller_(this) != null)
                jdoSetcontroller_(destinationJdo, jdoGetcontroller_(this));
            if (jdoGetrealizedBy_(this) != null)
                jdoSetrealizedBy_(destinationJdo, jdoGetrealizedBy_(this));
            if (jdoGetblockSize_(this) != null)
                jdoSetblockSize_(destinationJdo, jdoGetblockSize_(this));
            if (jdoGetcapacity_(this) != null)
                jdoSetcapacity_(destinationJdo, jdoGetcapacity_(this));
            if (jdoGetdeviceID_(this) != null)
                jdoSetdeviceID_(destinationJdo, jdoGetdeviceID_(this));
            if (jdoGetbasedOn_(this) != null)
                jdoSetbasedOn_(destinationJdo, jdoGetbasedOn_(this));
            if (jdoGetvirtual_(this) != null)
                jdoSetvirtual_(destinationJdo, jdoGetvirtual_(this));
            if (jdoGetnumOfBlocks_(this) != null)
                jdoSetnumOfBlocks_(destinationJdo, jdoGetnumOfBlocks_(this));
            if (jdoGetfreeSpace_(this) != null)
                jdoSetfreeSpace_(destinationJdo, jdoGetfreeSpace_(this));
            if (jdoGetroles_(this) != null)
                jdoSetroles_(destinationJdo, jdoGetroles_(this));
            if (jdoGetobjectType_(this) != null)
                jdoSetobjectType_(destinationJdo, jdoGetobjectType_(this));
            if (jdoGetdisplayName_(this) != null)
                jdoSetdisplayName_(destinationJdo, jdoGetdisplayName_(this));
            if (jdoGetextendedAttributes_(this) != null)
                jdoSetextendedAttributes_(destinationJdo, jdoGetextendedAttributes_(this));
            if (jdoGetbidiFlag_(this) != null)
                jdoSetbidiFlag_(destinationJdo, jdoGetbidiFlag_(this));
            if (jdoGetlastModifiedBy_(this) != null)
                jdoSetlastModifiedBy_(destinationJdo, jdoGetlastModifiedBy_(this));
            if (jdoGetdescription_(this) != null)
                jdoSetdescription_(destinationJdo, jdoGetdescription_(this));
            if (jdoGetcmdbSource_(this) != null)
                jdoSetcmdbSource_(destinationJdo, jdoGetcmdbSource_(this));
            if (jdoGetcreatedBy_(this) != null)
                jdoSetcreatedBy_(destinationJdo, jdoGetcreatedBy_(this));
            // The guid is copied like any other field, so whenever this object has one, the
            // destination ends up with the same guid.
            if (jdoGetguid_(this) != null)
                jdoSetguid_(destinationJdo, jdoGetguid_(this));
            if (jdoGetCDMSource_(this) != null)
                jdoSetCDMSource_(destinationJdo, jdoGetCDMSource_(this));
            if (jdoGetadminState_(this) != null)
                jdoSetadminState_(destinationJdo, jdoGetadminState_(this));
            if (jdoGetsourceToken_(this) != null)
                jdoSetsourceToken_(destinationJdo, jdoGetsourceToken_(this));
            if (jdoGetcontextIp_(this) != null)
                jdoSetcontextIp_(destinationJdo, jdoGetcontextIp_(this));
            if (jdoGetlabel_(this) != null)
                jdoSetlabel_(destinationJdo, jdoGetlabel_(this));
            if (jdoGetbidiFormat_(this) != null)
                jdoSetbidiFormat_(destinationJdo, jdoGetbidiFormat_(this));
            // The last-modified time comes from the source as well, so the copy keeps the source's
            // timestamp instead of a new one.
            if (jdoGetlastModifiedTime_(this) != null)
                jdoSetlastModifiedTime_(destinationJdo, jdoGetlastModifiedTime_(this));
        } catch (Exception e1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e1 );
        }
    }
    
    /**
     * Remove Jdo references via JDO relationship objects 
     * 
     * @param cxt
     */
    public void removeJdoRefs(TopologyActionContext cxt) {
    }
    
    /**
     * Remove Jdo references via JDO relationship objects 
     * 
     * @param cxt
     */
    public void removeJdoRefs(TopologyActionContext cxt, java.util.Set removing) throws AttributeNotSetException {
    }
    
    /**
     * Delete Jdo references via JDO relationship objects 
     * 
     * @param cxt
     */
    public void deleteJdoRefs(TopologyActionContext cxt) {
    }
    
    /**
     * Delete Jdo references via JDO relationship objects 
     * 
     * @param cxt
     */
    public void deleteJdoRefs(TopologyActionContext cxt, java.util.Set removing) throws AttributeNotSetException  {
    }

    /**
     * Restore Jdo reference via JDO objects and attributes 
     * 
     * @param cxt
     */
    public void restoreJdo(TopologyActionContext cxt) {
        // Restoring only undeletes this object. The reference methods above do nothing, so there
        // are no relationships to rebuild.
        undelete();
    }

    /**
     * Compare the content, starting with an empty reference map
     * @param obj the jdo to compare
     * @param includeDynamic passed on to the full comparison
     * @param includeDeep passed on to the full comparison
     * @return the comparison results
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep ) {
        // Each top-level comparison gets its own new map, so no state carries over from one call
        // to the next.
        return compareJdo(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
	/**
	 * Simple INFO, DEBUG, ERROR, FATAL Logging
	 */
	private static Logger log_;
}
