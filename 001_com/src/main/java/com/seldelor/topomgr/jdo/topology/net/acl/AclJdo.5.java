package com.seldelor.topomgr.jdo.topology.net.acl;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class AclJdo extends BaseJdo implements Acl, PersistenceCapable
{
    private static Logger log_;


	//------------------------------------------------------------
	// copyJdo()
	//------------------------------------------------------------
	@Override
	public void copyJdo (BaseJdo jdo_, JdoUpdateMap map_)
	{
		// A target of another type is logged and left untouched.
		if ( !(jdo_ instanceof AclJdo )) 
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		AclJdo copyJdo_ = (AclJdo) jdo_;
		try
		{
			// Only non-null fields are copied, so a null here never clears a value the target
			// already holds.
			if (jdoGetparentAcl_(this)!=null) {
				// The parent is resolved through checkForMorphTarget, so the copy points at
				// whatever object the map substitutes for it rather than at this object's own
				// reference. The result must be an AclFunctionJdo or the cast throws and ends the
				// copy.
				jdoSetparentAcl_(copyJdo_, (AclFunctionJdo) map_.checkForMorphTarget(jdoGetparentAcl_(this)));
			}
			if (jdoGetaclIndex_(this)!=null) {
				jdoSetaclIndex_(copyJdo_, jdoGetaclIndex_(this));
			}
			if (jdoGetrules_(this)!=null) {
				jdoSetrules_(copyJdo_, jdoGetrules_(this));
			}
			if (jdoGetoutputL2Intf_(this)!=null) {
				jdoSetoutputL2Intf_(copyJdo_, jdoGetoutputL2Intf_(this));
			}
			if (jdoGetl2Intf_(this)!=null) {
				jdoSetl2Intf_(copyJdo_, jdoGetl2Intf_(this));
			}
			if (jdoGetname_(this)!=null) {
				jdoSetname_(copyJdo_, jdoGetname_(this));
			}
			if (jdoGetinputL2Intf_(this)!=null) {
				jdoSetinputL2Intf_(copyJdo_, jdoGetinputL2Intf_(this));
			}
			if (jdoGetaclStatus_(this)!=null) {
				jdoSetaclStatus_(copyJdo_, jdoGetaclStatus_(this));
			}
			if (jdoGetaclName_(this)!=null) {
				jdoSetaclName_(copyJdo_, jdoGetaclName_(this));
			}
			if (jdoGetroles_(this)!=null) {
				jdoSetroles_(copyJdo_, jdoGetroles_(this));
			}
			if (jdoGetmanagedSystemName_(this)!=null) {
				jdoSetmanagedSystemName_(copyJdo_, jdoGetmanagedSystemName_(this));
			}
			if (jdoGetobjectType_(this)!=null) {
				jdoSetobjectType_(copyJdo_, jdoGetobjectType_(this));
			}
			if (jdoGetdisplayName_(this)!=null) {
				jdoSetdisplayName_(copyJdo_, jdoGetdisplayName_(this));
			}
			if (jdoGetextendedAttributes_(this)!=null) {
				jdoSetextendedAttributes_(copyJdo_, jdoGetextendedAttributes_(this));
			}
			if (jdoGetbidiFlag_(this)!=null) {
				jdoSetbidiFlag_(copyJdo_, jdoGetbidiFlag_(this));
			}
			if (jdoGetlastModifiedBy_(this)!=null) {
				jdoSetlastModifiedBy_(copyJdo_, jdoGetlastModifiedBy_(this));
			}
			if (jdoGetdescription_(this)!=null) {
				jdoSetdescription_(copyJdo_, jdoGetdescription_(this));
			}
			if (jdoGetcmdbSource_(this)!=null) {
				jdoSetcmdbSource_(copyJdo_, jdoGetcmdbSource_(this));
			}
			if (jdoGetcreatedBy_(this)!=null) {
				jdoSetcreatedBy_(copyJdo_, jdoGetcreatedBy_(this));
			}
			if (jdoGetguid_(this)!=null) {
				jdoSetguid_(copyJdo_, jdoGetguid_(this));
			}
			if (jdoGetCDMSource_(this)!=null) {
				jdoSetCDMSource_(copyJdo_, jdoGetCDMSource_(this));
			}
			if (jdoGetadminState_(this)!=null) {
				jdoSetadminState_(copyJdo_, jdoGetadminState_(this));
			}
			if (jdoGetsourceToken_(this)!=null) {
				jdoSetsourceToken_(copyJdo_, jdoGetsourceToken_(this));
			}
			if (jdoGetcontextIp_(this)!=null) {
				jdoSetcontextIp_(copyJdo_, jdoGetcontextIp_(this));
			}
			if (jdoGetlabel_(this)!=null) {
				jdoSetlabel_(copyJdo_, jdoGetlabel_(this));
			}
			if (jdoGetbidiFormat_(this)!=null) {
				jdoSetbidiFormat_(copyJdo_, jdoGetbidiFormat_(this));
			}
			if (jdoGetlastModifiedTime_(this)!=null) {
				jdoSetlastModifiedTime_(copyJdo_, jdoGetlastModifiedTime_(this));
			}
		}
		catch (Exception e_)
		{
			// Any exception stops the copy at that field, and fields already set on the target
			// stay set, so a failure can leave it partly updated.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e_);
		}

	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {
	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set deletedGuids) throws AttributeNotSetException {
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuids) throws AttributeNotSetException {
	}

	@Override
	public void restoreJdo(TopologyActionContext context_) {
		// The context is not used. Restoring only undoes the delete mark on this object.
		undelete();
	}

	@Override
	public ObjectCompareResults compareJdo(BaseJdo comparedToObject, boolean ignoreDynamicAttrs, boolean compareAllAttrs) {
		// A new TwoDimensionalMap is made for each top-level call, so no state is shared between
		// separate comparisons.
		return compareJdo(comparedToObject, ignoreDynamicAttrs, compareAllAttrs, new TwoDimensionalMap());
	}
    
}
