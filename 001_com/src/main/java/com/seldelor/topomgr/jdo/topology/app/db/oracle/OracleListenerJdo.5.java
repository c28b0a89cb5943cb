package com.seldelor.topomgr.jdo.topology.app.db.oracle;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an Oracle listener, with the copy, compare, restore and reference-removal
 * hooks called through BaseJdo.
 */
public class OracleListenerJdo extends BaseJdo implements PersistenceCapable, OracleListener {

	private static Logger log_;

	/**
		Copies every attribute that is set on this JDO to the target JDO.
		@param toJdo - The target for the copy.
		@param updateMap - The JdoUpdateMap used to map the parent reference
		to its morph target.
	 */
	@Override
	public void copyJdo(
		BaseJdo toJdo,
		JdoUpdateMap updateMap)
	{
		// Any other target type is logged as an error and left untouched, so nothing is copied.
		if (!(toJdo instanceof OracleListenerJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		OracleListenerJdo newJdo = (OracleListenerJdo)toJdo;

		// An exception stops the copy but is only logged, so fields set before it stay copied on
		// the target.
		try {
			/* copy the parent reference, mapped to its morph target */
			if (jdoGetparentOracleListener_(this) != null)
				jdoSetparentOracleListener_(newJdo, (OracleServerJdo)(updateMap.checkForMorphTarget(jdoGetparentOracleListener_(this))));

			// Null attributes are skipped, so the target keeps its own value instead of being
			// cleared.
			if (jdoGetname_(this) != null)
				jdoSetname_(newJdo, jdoGetname_(this));

			if (jdoGetmanagedSystemName_(this) != null)
				jdoSetmanagedSystemName_(newJdo, jdoGetmanagedSystemName_(this));

			if (jdoGetbindAddresses_(this) != null)
				jdoSetbindAddresses_(newJdo, jdoGetbindAddresses_(this));

			if (jdoGetinstances_(this) != null)
				jdoSetinstances_(newJdo, jdoGetinstances_(this));

			if (jdoGetroles_(this) != null)
				jdoSetroles_(newJdo, jdoGetroles_(this));

			/* basic copy */

			if (jdoGetobjectType_(this) != null)
				jdoSetobjectType_(newJdo, jdoGetobjectType_(this));

			/* basic copy */

			if (jdoGetdisplayName_(this) != null)
				jdoSetdisplayName_(newJdo, jdoGetdisplayName_(this));

			/* basic copy */

			if (jdoGetextendedAttributes_(this) != null)
				jdoSetextendedAttributes_(newJdo, jdoGetextendedAttributes_(this));

			/* basic copy */

			if (jdoGetbidiFlag_(this) != null)
				jdoSetbidiFlag_(newJdo, jdoGetbidiFlag_(this));

			/* basic copy */

			if (jdoGetlastModifiedBy_(this) != null)
				jdoSetlastModifiedBy_(newJdo, jdoGetlastModifiedBy_(this));

			/* basic copy */

			if (jdoGetdescription_(this) != null)
				jdoSetdescription_(newJdo, jdoGetdescription_(this));

			/* basic copy */

			if (jdoGetcmdbSource_(this) != null)
				jdoSetcmdbSource_(newJdo, jdoGetcmdbSource_(this));

			/* basic copy */

			if (jdoGetcreatedBy_(this) != null)
				jdoSetcreatedBy_(newJdo, jdoGetcreatedBy_(this));

			/* basic copy */

			if (jdoGetguid_(this) != null)
				jdoSetguid_(newJdo, jdoGetguid_(this));

			/* basic copy */

			if (jdoGetCDMSource_(this) != null)
				jdoSetCDMSource_(newJdo, jdoGetCDMSource_(this));

			/* basic copy */

			if (jdoGetadminState_(this) != null)
				jdoSetadminState_(newJdo, jdoGetadminState_(this));

			/* basic copy */

			if (jdoGetsourceToken_(this) != null)
				jdoSetsourceToken_(newJdo, jdoGetsourceToken_(this));

			/* basic copy */

			if (jdoGetcontextIp_(this) != null)
				jdoSetcontextIp_(newJdo, jdoGetcontextIp_(this));

			/* basic copy */

			if (jdoGetlabel_(this) != null)
				jdoSetlabel_(newJdo, jdoGetlabel_(this));

			/* basic copy */

			if (jdoGetbidiFormat_(this) != null)
				jdoSetbidiFormat_(newJdo, jdoGetbidiFormat_(this));

			/* basic copy */

			if (jdoGetlastModifiedTime_(this) != null)
				jdoSetlastModifiedTime_(newJdo, jdoGetlastModifiedTime_(this));

		} catch (Exception exc)
		{
			// A failed cast of the mapped parent to OracleServerJdo also lands here.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), exc);
		}
	}

	/**
	 * Empty, so removing references leaves this object's fields unchanged.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext context) {
	}

	/**
	 * Empty, so the given guid set is ignored and nothing is thrown.
	 */
	@Override
	public void removeJdoRefs(
		TopologyActionContext context,
		Set removedFieldJdoGuidSet)
		throws AttributeNotSetException
	{
	}

	/**
	 * Empty, so deleting references leaves this object's fields unchanged.
	 */
	@Override
	public void deleteJdoRefs(TopologyActionContext context) {
	}

	/**
	 * Empty, so the given guid set is ignored and nothing is thrown.
	 */
	@Override
	public void deleteJdoRefs(
		TopologyActionContext context,
		Set removedFieldJdoGuidSet)
		throws AttributeNotSetException
	{
	}

	/**
	    Restores this object by undeleting it.
	 */
	@Override
	public void restoreJdo(TopologyActionContext context) {
		// Only the deleted state is reversed; no fields or references are changed here.
		undelete();
	}

	/**
		Compares this JDO with another one, using a fresh reference map.
		@param refCheckObject - The JDO against which to compare.
		@param refCheckDynamicFields - True if dynamic fields are to be included in the compare results.
		@param refCheckBaseObjectFields - True if the compare is to go deep.
		@return The results of the comparison.
	 */
	@Override
	public ObjectCompareResults compareJdo(
		BaseJdo refCheckObject,
		boolean refCheckDynamicFields,
		boolean refCheckBaseObjectFields)
	{
		// Each call starts with an empty map, so nothing is shared between separate comparisons.
		return compareJdo(refCheckObject,refCheckDynamicFields, refCheckBaseObjectFields,new TwoDimensionalMap());
	}
}
