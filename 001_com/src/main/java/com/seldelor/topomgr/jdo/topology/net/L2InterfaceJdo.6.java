package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence-capable JDO class that also implements L2Interface; the jdoGet/jdoSet accessors read
 * and write its persistent fields.
 */
public class L2InterfaceJdo extends BaseJdo implements PersistenceCapable, L2Interface {
	private static Logger log_;

	// Copies every attribute set on this object to the target; the parent is resolved to its morph target first.
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A target of any other type is logged as an error and left untouched.
		if (!(copyToJdo instanceof L2InterfaceJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		L2InterfaceJdo jdo = (L2InterfaceJdo) copyToJdo;
		try 	{
			// The parent is looked up through the update map, so the target points to the parent's
			// morph target rather than to the original object.
			if (jdoGetparentL2Interface_(this) != null) jdoSetparentL2Interface_(jdo, (ComputerSystemJdo) updateMap.checkForMorphTarget(jdoGetparentL2Interface_(this)));
			// Null attributes are skipped, so the copy only overwrites and never clears: a field
			// left unset here keeps the target's existing value.
			if (jdoGetindex_(this) != null) jdoSetindex_(jdo, jdoGetindex_(this));
			if (jdoGetname_(this) != null) jdoSetname_(jdo, jdoGetname_(this));
			if (jdoGetcdpRef_(this) != null) jdoSetcdpRef_(jdo, jdoGetcdpRef_(this));
			if (jdoGetmanagedSystemName_(this) != null) jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			if (jdoGetencapsulation_(this) != null) jdoSetencapsulation_(jdo, jdoGetencapsulation_(this));
			if (jdoGetduplex_(this) != null) jdoSetduplex_(jdo, jdoGetduplex_(this));
			if (jdoGetpromiscuous_(this) != null) jdoSetpromiscuous_(jdo, jdoGetpromiscuous_(this));
			if (jdoGetautoNegotiation_(this) != null) jdoSetautoNegotiation_(jdo, jdoGetautoNegotiation_(this));
			if (jdoGetloopback_(this) != null) jdoSetloopback_(jdo, jdoGetloopback_(this));
			if (jdoGethwAddress_(this) != null) jdoSethwAddress_(jdo, jdoGethwAddress_(this));
			if (jdoGetprivate_(this) != null) jdoSetprivate_(jdo, jdoGetprivate_(this));
			if (jdoGetinterfaceStackLowerLayer_(this) != null) jdoSetinterfaceStackLowerLayer_(jdo, jdoGetinterfaceStackLowerLayer_(this));
			if (jdoGetbroadcast_(this) != null) jdoSetbroadcast_(jdo, jdoGetbroadcast_(this));
			if (jdoGetsegment_(this) != null) jdoSetsegment_(jdo, jdoGetsegment_(this));
			if (jdoGetspeed_(this) != null) jdoSetspeed_(jdo, jdoGetspeed_(this));
			if (jdoGetmtu_(this) != null) jdoSetmtu_(jdo, jdoGetmtu_(this));
			if (jdoGetroles_(this) != null) jdoSetroles_(jdo, jdoGetroles_(this));
			if (jdoGetobjectType_(this) != null) jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			if (jdoGetdisplayName_(this) != null) jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			if (jdoGetextendedAttributes_(this) != null) jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			if (jdoGetbidiFlag_(this) != null) jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			if (jdoGetlastModifiedBy_(this) != null) jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			if (jdoGetdescription_(this) != null) jdoSetdescription_(jdo, jdoGetdescription_(this));
			if (jdoGetcmdbSource_(this) != null) jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			if (jdoGetcreatedBy_(this) != null) jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			if (jdoGetguid_(this) != null) jdoSetguid_(jdo, jdoGetguid_(this));
			if (jdoGetCDMSource_(this) != null) jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			if (jdoGetadminState_(this) != null) jdoSetadminState_(jdo, jdoGetadminState_(this));
			if (jdoGetsourceToken_(this) != null) jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			if (jdoGetcontextIp_(this) != null) jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			if (jdoGetlabel_(this) != null) jdoSetlabel_(jdo, jdoGetlabel_(this));
			if (jdoGetbidiFormat_(this) != null) jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			if (jdoGetlastModifiedTime_(this) != null) jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
		} catch (Exception ex) {
			// Any failure is logged and not rethrown, so attributes copied before it stay on the
			// target.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	public void removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext ctx) {}

	public void removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}

	public void deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext ctx) {}

	public void deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {}

	/**
	 * The context is not used; restoring only undeletes this object.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with a fresh, empty map, so nothing carries over from
		// one call to the next.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

}
