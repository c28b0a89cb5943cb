package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * A persistent software patch whose copyJdo overwrites only the fields it actually holds, and
 * whose reference-removal hooks do nothing.
 */
public class SoftwarePatchJdo extends BaseJdo
        implements PersistenceCapable, SoftwarePatch {
    
    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap)
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of any other type is only logged and left untouched, so the caller gets no
        // exception and no copy.
        if ( !( copyToJdo instanceof SoftwarePatchJdo ) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        SoftwarePatchJdo jdo = (SoftwarePatchJdo)copyToJdo;

        // An exception from any accessor is logged, not rethrown, so fields set before it stay
        // copied and the target may end up only partly updated.
        try {
            
            // Only fields that are non-null on this object are copied. A null here leaves the
            // target's existing value in place, so this copy can never clear a field on the
            // target.
            if (this.jdoGetname_(this) != null) {
                this.jdoSetname_(jdo,this.jdoGetname_(this));
            }
            if (this.jdoGetmanagedSystemName_(this) != null) {
                this.jdoSetmanagedSystemName_(jdo,this.jdoGetmanagedSystemName_(this));
            }
            if (this.jdoGetobsoletes_(this) != null) {
                this.jdoSetobsoletes_(jdo,this.jdoGetobsoletes_(this));
            }
            if (this.jdoGetrequires_(this) != null) {
                this.jdoSetrequires_(jdo,this.jdoGetrequires_(this));
            }
            if (this.jdoGetincompatibles_(this) != null) {
                this.jdoSetincompatibles_(jdo,this.jdoGetincompatibles_(this));
            }
            if (this.jdoGetsoftwareComponents_(this) != null) {
                this.jdoSetsoftwareComponents_(jdo,this.jdoGetsoftwareComponents_(this));
            }
            if (this.jdoGetroles_(this) != null) {
                this.jdoSetroles_(jdo,this.jdoGetroles_(this));
            }
            if (this.jdoGetobjectType_(this) != null) {
                this.jdoSetobjectType_(jdo,this.jdoGetobjectType_(this));
            }
            if (this.jdoGetdisplayName_(this) != null) {
                this.jdoSetdisplayName_(jdo,this.jdoGetdisplayName_(this));
            }
            if (this.jdoGetextendedAttributes_(this) != null) {
                this.jdoSetextendedAttributes_(jdo,this.jdoGetextendedAttributes_(this));
            }
            if (this.jdoGetbidiFlag_(this) != null) {
                this.jdoSetbidiFlag_(jdo,this.jdoGetbidiFlag_(this));
            }
            if (this.jdoGetlastModifiedBy_(this) != null) {
                this.jdoSetlastModifiedBy_(jdo,this.jdoGetlastModifiedBy_(this));
            }
            if (this.jdoGetdescription_(this) != null) {
                this.jdoSetdescription_(jdo,this.jdoGetdescription_(this));
            }
            if (this.jdoGetcmdbSource_(this) != null) {
                this.jdoSetcmdbSource_(jdo,this.jdoGetcmdbSource_(this));
            }
            if (this.jdoGetcreatedBy_(this) != null) {
                this.jdoSetcreatedBy_(jdo,this.jdoGetcreatedBy_(this));
            }
            if (this.jdoGetguid_(this) != null) {
                this.jdoSetguid_(jdo,this.jdoGetguid_(this));
            }
            if (this.jdoGetCDMSource_(this) != null) {
                this.jdoSetCDMSource_(jdo,this.jdoGetCDMSource_(this));
            }
            if (this.jdoGetadminState_(this) != null) {
                this.jdoSetadminState_(jdo,this.jdoGetadminState_(this));
            }
            if (this.jdoGetsourceToken_(this) != null) {
                this.jdoSetsourceToken_(jdo,this.jdoGetsourceToken_(this));
            }
            if (this.jdoGetcontextIp_(this) != null) {
                this.jdoSetcontextIp_(jdo,this.jdoGetcontextIp_(this));
            }
            if (this.jdoGetlabel_(this) != null) {
                this.jdoSetlabel_(jdo,this.jdoGetlabel_(this));
            }
            if (this.jdoGetbidiFormat_(this) != null) {
                this.jdoSetbidiFormat_(jdo,this.jdoGetbidiFormat_(this));
            }
            if (this.jdoGetlastModifiedTime_(this) != null) {
                this.jdoSetlastModifiedTime_(jdo,this.jdoGetlastModifiedTime_(this));
            }
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    
	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {
	}
	
	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
	}
	
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
	}
	
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
	}
	
	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring means undeleting this object itself, since there are no references here to
		// restore.
		undelete();
	}
	
    /**
     * Compare all fields of this object with the passed in Jdo.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with a new, empty TwoDimensionalMap, so nothing
        // recorded in one call carries into the next.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    private static Logger log_;

}
