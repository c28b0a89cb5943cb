package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareProduct;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/** The SoftwareProductJdo persistent class.
 * Persistent form of {@link com.seldelor.platform.model.topology.app.SoftwareProduct}.
 */
public class SoftwareProductJdo
	extends BaseJdo
	implements javax.jdo.spi.PersistenceCapable, SoftwareProduct
{
		
	private static Logger log_;
	
    /**
     * Copies this product's attributes onto another SoftwareProductJdo. Only attributes that are
     * not null are copied, so the target keeps its own values wherever this object has none.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
		// A target of any other type is left untouched; the call only logs an error.
		if( ! (copyToJdo instanceof SoftwareProductJdo) )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		SoftwareProductJdo jdo = (SoftwareProductJdo) copyToJdo;

		// copy every attribute that is set on this object onto the target
		try
		{
			// A null here means the attribute is unset, so it is skipped rather than written. This
			// means a copy can never clear a value that is already on the target.
			if(this.jdoGetmanufacturerName_(this) != null) jdo.jdoSetmanufacturerName_(jdo, this.jdoGetmanufacturerName_(this));
			if(this.jdoGetproductName_(this) != null) jdo.jdoSetproductName_(jdo, this.jdoGetproductName_(this));
			if(this.jdoGetversionString_(this) != null) jdo.jdoSetversionString_(jdo, this.jdoGetversionString_(this));
			if(this.jdoGetproductId_(this) != null) jdo.jdoSetproductId_(jdo, this.jdoGetproductId_(this));
			if(this.jdoGettype_(this) != null) jdo.jdoSettype_(jdo, this.jdoGettype_(this));
			if(this.jdoGetlevel_(this) != null) jdo.jdoSetlevel_(jdo, this.jdoGetlevel_(this));
			if(this.jdoGetmajorVersion_(this) != null) jdo.jdoSetmajorVersion_(jdo, this.jdoGetmajorVersion_(this));
			if(this.jdoGetrelease_(this) != null) jdo.jdoSetrelease_(jdo, this.jdoGetrelease_(this));
			if(this.jdoGetmodifier_(this) != null) jdo.jdoSetmodifier_(jdo, this.jdoGetmodifier_(this));
			if(this.jdoGetmanagedSystemName_(this) != null) jdo.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));
			if(this.jdoGetcontextIp_(this) != null) jdo.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));
			if(this.jdoGetcreatedBy_(this) != null) jdo.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));
			if(this.jdoGetobjectType_(this) != null) jdo.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));
			if(this.jdoGetbidiFormat_(this) != null) jdo.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));
			if(this.jdoGetCDMSource_(this) != null) jdo.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));
			if(this.jdoGetlabel_(this) != null) jdo.jdoSetlabel_(jdo, this.jdoGetlabel_(this));
			if(this.jdoGetbidiFlag_(this) != null) jdo.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));
			if(this.jdoGetdescription_(this) != null) jdo.jdoSetdescription_(jdo, this.jdoGetdescription_(this));
			if(this.jdoGetguid_(this) != null) jdo.jdoSetguid_(jdo, this.jdoGetguid_(this));
			if(this.jdoGetadminState_(this) != null) jdo.jdoSetadminState_(jdo, this.jdoGetadminState_(this));
			if(this.jdoGetlastModifiedTime_(this) != null) jdo.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));
			if(this.jdoGetsourceToken_(this) != null) jdo.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));
			if(this.jdoGetdisplayName_(this) != null) jdo.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));
			if(this.jdoGetlastModifiedBy_(this) != null) jdo.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));
			if(this.jdoGetlastLifecycleStateTime_(this) != null) jdo.jdoSetlastLifecycleStateTime_(jdo, this.jdoGetlastLifecycleStateTime_(this));
			if(this.jdoGetlastAuditTime_(this) != null) jdo.jdoSetlastAuditTime_(jdo, this.jdoGetlastAuditTime_(this));
			if(this.jdoGetlifecycleState_(this) != null) jdo.jdoSetlifecycleState_(jdo, this.jdoGetlifecycleState_(this));
			if(this.jdoGetprimaryOwner_(this) != null) jdo.jdoSetprimaryOwner_(jdo, this.jdoGetprimaryOwner_(this));
			if(this.jdoGetassetID_(this) != null) jdo.jdoSetassetID_(jdo, this.jdoGetassetID_(this));
			if(this.jdoGetassetTag_(this) != null) jdo.jdoSetassetTag_(jdo, this.jdoGetassetTag_(this));
			if(this.jdoGetCICategory_(this) != null) jdo.jdoSetCICategory_(jdo, this.jdoGetCICategory_(this));
			if(this.jdoGetlastAuditState_(this) != null) jdo.jdoSetlastAuditState_(jdo, this.jdoGetlastAuditState_(this));
			
		}
		catch (Exception ex)
		{
			// Attributes copied before the failure stay on the target, so a failed copy can leave
			// it partly updated. The error is logged and not rethrown.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
	
	/**
	 * This and the three methods below do nothing for this class, so calling them leaves the
	 * object unchanged.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext ctxt)
	{
	}
	
	@Override
	public void removeJdoRefs(TopologyActionContext ctxt, Set guidSet) throws AttributeNotSetException
	{
	}
	
	@Override
	public void deleteJdoRefs(TopologyActionContext ctxt)
	{
	}
	
	@Override
	public void deleteJdoRefs(TopologyActionContext ctxt, Set guidSet) throws AttributeNotSetException
	{
	}
	
    /**
     * Restoring only calls undelete(); the context is not consulted.
     */
    @Override
    public void restoreJdo(TopologyActionContext ctxt)
	{
		undelete();
	}

    /**
     * Starts the full comparison with a new, empty TwoDimensionalMap, so nothing from an earlier
     * comparison carries into this one.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo compareToJdo, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(compareToJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

}
