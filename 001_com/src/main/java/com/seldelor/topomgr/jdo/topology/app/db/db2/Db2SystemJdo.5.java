package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class Db2SystemJdo extends BaseJdo implements PersistenceCapable, Db2System
{
    private static Logger log_;

	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		Db2SystemJdo jdo;
		// Only another Db2SystemJdo can receive the copy; any other target is logged and left
		// unchanged.
		if(!(copyToJdo instanceof Db2SystemJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		} else
			jdo = (Db2SystemJdo)copyToJdo;
		// Any exception stops the copy partway: fields set before the failure stay on the target
		// and are not rolled back.
		try {
			// The host goes through checkForMorphTarget so the target points to whatever object
			// the update map has put in place of this host, not always to this host itself.
			if (jdoGethost_(this) != null)
				jdoSethost_(jdo, (ComputerSystemJdo)updateMap.checkForMorphTarget(jdoGethost_(this)));
			
			// Every field is copied only when it is non-null, so a null here never clears a value
			// the target already holds.
			if (jdoGetmanagedSystemName_(this) != null)
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			
			if (jdoGetprofileRegistry_(this) != null)
				jdoSetprofileRegistry_(jdo, jdoGetprofileRegistry_(this));
			
			if (jdoGetinstances_(this) != null)
				jdoSetinstances_(jdo, jdoGetinstances_(this));
			
			if (jdoGetadminServer_(this) != null)
				jdoSetadminServer_(jdo, jdoGetadminServer_(this));
			
			if (jdoGetlicenseInfo_(this) != null)
				jdoSetlicenseInfo_(jdo, jdoGetlicenseInfo_(this));
		
			if (jdoGetroles_(this) != null)
				jdoSetroles_(jdo, jdoGetroles_(this));

			if(jdoGetobjectType_(this) != null)
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			if(jdoGetdisplayName_(this) != null)
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			if(jdoGetextendedAttributes_(this) != null)
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			if(jdoGetbidiFlag_(this) != null)
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			if(jdoGetlastModifiedBy_(this) != null)
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			if(jdoGetdescription_(this) != null)
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			if(jdoGetcmdbSource_(this) != null)
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			if(jdoGetcreatedBy_(this) != null)
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			if(jdoGetguid_(this) != null)
				jdoSetguid_(jdo, jdoGetguid_(this));
			if(jdoGetCDMSource_(this) != null)
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
						
			if (jdoGetadminState_(this) != null)
				jdoSetadminState_(jdo, jdoGetadminState_(this));

			if (jdoGetsourceToken_(this) != null)
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));

			if (jdoGetcontextIp_(this) != null)
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
					
			if (jdoGetlabel_(this) != null)
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			
			if (jdoGetbidiFormat_(this) != null)
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			
			if (jdoGetlastModifiedTime_(this) != null)
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			
		} catch (Exception ex) {
			// The exception is logged, not rethrown, so callers are not told the copy was
			// incomplete.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
	    }
	}	

	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {
	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}
	
	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		this.undelete();
		
	}

	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level comparison starts with a new, empty TwoDimensionalMap.
		return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}	
}
