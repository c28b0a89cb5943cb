package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class WebLogicJTAJdo extends BaseJdo implements WebLogicJTA, PersistenceCapable {
	private static Logger log_;
	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// A null target also fails this test, so it is logged and skipped rather than throwing.
		if (!(copyToJdo instanceof WebLogicJTAJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		WebLogicJTAJdo jdo = (WebLogicJTAJdo)copyToJdo;

		try {
			if (jdoGetparentWebLogicJTA_(this) != null){
				// The parent is resolved through checkForMorphTarget, so the copy points at
				// whatever object replaces the source's parent in this update, not at the original
				// parent. The result must be a WebLogicDomainJdo, or the cast throws and the catch
				// below ends the copy.
				jdoSetparentWebLogicJTA_(jdo, (WebLogicDomainJdo)updateMap.checkForMorphTarget(jdoGetparentWebLogicJTA_(this)));
			}
			// Only non-null source fields are written, so a null here leaves the target's existing
			// value in place. The copy merges into the target rather than replacing it.
			if (jdoGetmanagedSystemName_(this) != null){
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}

			if (jdoGetbeforeCompletionIterationLimit_(this) != null){
				jdoSetbeforeCompletionIterationLimit_(jdo, jdoGetbeforeCompletionIterationLimit_(this));
			}

			if (jdoGettxTimeout_(this) != null){
				jdoSettxTimeout_(jdo, jdoGettxTimeout_(this));
			}

			if (jdoGetmaxUniqueNameStats_(this) != null){
				jdoSetmaxUniqueNameStats_(jdo, jdoGetmaxUniqueNameStats_(this));
			}

			if (jdoGetabandonTimeout_(this) != null){
				jdoSetabandonTimeout_(jdo, jdoGetabandonTimeout_(this));
			}

			if (jdoGetmaxSimultaneousTx_(this) != null){
				jdoSetmaxSimultaneousTx_(jdo, jdoGetmaxSimultaneousTx_(this));
			}

			if (jdoGetforgeHeuristics_(this) != null){
				jdoSetforgeHeuristics_(jdo, jdoGetforgeHeuristics_(this));
			}

			if (jdoGetroles_(this) != null){
				jdoSetroles_(jdo, jdoGetroles_(this));
			}

			if (jdoGetobjectType_(this) != null){
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}

			if (jdoGetdisplayName_(this) != null){
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}

			if (jdoGetextendedAttributes_(this) != null){
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			}

			if (jdoGetbidiFlag_(this) != null){
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}

			if (jdoGetlastModifiedBy_(this) != null){
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}

			if (jdoGetdescription_(this) != null){
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}

			if (jdoGetcmdbSource_(this) != null){
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}

			if (jdoGetcreatedBy_(this) != null){
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}

			if (jdoGetguid_(this) != null){
				jdoSetguid_(jdo, jdoGetguid_(this));
			}

			if (jdoGetCDMSource_(this) != null){
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}

			if (jdoGetadminState_(this) != null){
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}

			if (jdoGetsourceToken_(this) != null){
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}

			if (jdoGetcontextIp_(this) != null){
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}

			if (jdoGetlabel_(this) != null){
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}

			if (jdoGetbidiFormat_(this) != null){
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}

			if (jdoGetlastModifiedTime_(this) != null){
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}

		}
		catch (Exception ex) {
			// Any exception is logged and swallowed, and the fields already copied stay set on the
			// target.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
	@Override
	public void removeJdoRefs(TopologyActionContext ctx){
	}
	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
	}
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx){
	}
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
	}
	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		// ctx is not used here.
		this.undelete();
	}
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with a new, empty TwoDimensionalMap.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

}
