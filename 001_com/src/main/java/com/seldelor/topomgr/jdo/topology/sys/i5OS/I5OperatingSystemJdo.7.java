package com.seldelor.topomgr.jdo.topology.sys.i5OS;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an I5OperatingSystem, adding its own fields to those of OperatingSystemJdo.
 */
public class I5OperatingSystemJdo extends OperatingSystemJdo implements
		I5OperatingSystem,PersistenceCapable {
	
	private static Logger log_;
	
	/**
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#copyJdo(BaseJdo, JdoUpdateMap)
	 */
	public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
	{
		// The inherited fields are copied first, even when the type check below then fails.
		super.copyJdo(copyToJdo,updateMap);
		
		// This check runs after the inherited copy, so a target of another type still gets the
		// superclass fields and skips only the fields below. The mismatch is logged rather than
		// thrown.
		if ( !(copyToJdo instanceof I5OperatingSystemJdo) ) 
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		
		// This cast cannot fail, because the check above returned on any other type.
		I5OperatingSystemJdo jdo = (I5OperatingSystemJdo) copyToJdo;
		
		try 
		{

			// Every field below follows one rule: a null value in this object is never copied, so
			// copying cannot clear a value the target already holds. Keep this check when adding a
			// field.
			if (jdoGetsysValQADLACTJ_(this) != null) 
			{
				jdoSetsysValQADLACTJ_(jdo,jdoGetsysValQADLACTJ_(this));
			}

			if (jdoGetprofiles_(this) != null) 
			{
				jdoSetprofiles_(jdo,jdoGetprofiles_(this));
			}

			if (jdoGetsysValQIPLSTS_(this) != null) 
			{
				jdoSetsysValQIPLSTS_(jdo,jdoGetsysValQIPLSTS_(this));
			}

			if (jdoGetsysValQPWDEXPITV_(this) != null) 
			{
				jdoSetsysValQPWDEXPITV_(jdo,jdoGetsysValQPWDEXPITV_(this));
			}

			if (jdoGetsysValQCONSOLE_(this) != null) 
			{
				jdoSetsysValQCONSOLE_(jdo,jdoGetsysValQCONSOLE_(this));
			}

			if (jdoGetsysValQCCSID_(this) != null) 
			{
				jdoSetsysValQCCSID_(jdo,jdoGetsysValQCCSID_(this));
			}

			if (jdoGetsysValQPWDLVL_(this) != null) 
			{
				jdoSetsysValQPWDLVL_(jdo,jdoGetsysValQPWDLVL_(this));
			}

			if (jdoGetsysValQPWDVLDPGM_(this) != null) 
			{
				jdoSetsysValQPWDVLDPGM_(jdo,jdoGetsysValQPWDVLDPGM_(this));
			}

			if (jdoGetsysValQABNORMSW_(this) != null) 
			{
				jdoSetsysValQABNORMSW_(jdo,jdoGetsysValQABNORMSW_(this));
			}

			if (jdoGetsysValQSECURITY_(this) != null) 
			{
				jdoSetsysValQSECURITY_(jdo,jdoGetsysValQSECURITY_(this));
			}

			if (jdoGetsysValQBASPOOL_(this) != null) 
			{
				jdoSetsysValQBASPOOL_(jdo,jdoGetsysValQBASPOOL_(this));
			}

			if (jdoGetsysValQIPLTYPE_(this) != null) 
			{
				jdoSetsysValQIPLTYPE_(jdo,jdoGetsysValQIPLTYPE_(this));
			}

			if (jdoGetsysValQSTRUPPGM_(this) != null) 
			{
				jdoSetsysValQSTRUPPGM_(jdo,jdoGetsysValQSTRUPPGM_(this));
			}

			if (jdoGetsysValQDYNPTYADJ_(this) != null) 
			{
				jdoSetsysValQDYNPTYADJ_(jdo,jdoGetsysValQDYNPTYADJ_(this));
			}

			if (jdoGetsysValQDYNPTYSCD_(this) != null) 
			{
				jdoSetsysValQDYNPTYSCD_(jdo,jdoGetsysValQDYNPTYSCD_(this));
			}

			if (jdoGetsysValQSPCENV_(this) != null) 
			{
				jdoSetsysValQSPCENV_(jdo,jdoGetsysValQSPCENV_(this));
			}

			if (jdoGetsysValQMAXACTLVL_(this) != null) 
			{
				jdoSetsysValQMAXACTLVL_(jdo,jdoGetsysValQMAXACTLVL_(this));
			}

			if (jdoGetsysValQRMTSIGN_(this) != null) 
			{
				jdoSetsysValQRMTSIGN_(jdo,jdoGetsysValQRMTSIGN_(this));
			}

			if (jdoGetsysValQSRLNBR_(this) != null) 
			{
				jdoSetsysValQSRLNBR_(jdo,jdoGetsysValQSRLNBR_(this));
			}

			if (jdoGetsysValQRMTIPL_(this) != null) 
			{
				jdoSetsysValQRMTIPL_(jdo,jdoGetsysValQRMTIPL_(this));
			}

			if (jdoGetsysValQPWRRSTIPL_(this) != null) 
			{
				jdoSetsysValQPWRRSTIPL_(jdo,jdoGetsysValQPWRRSTIPL_(this));
			}

			if (jdoGetsysValQLANGID_(this) != null) 
			{
				jdoSetsysValQLANGID_(jdo,jdoGetsysValQLANGID_(this));
			}

			if (jdoGetsysValQACTJOB_(this) != null) 
			{
				jdoSetsysValQACTJOB_(jdo,jdoGetsysValQACTJOB_(this));
			}

			if (jdoGetsysValQDEVRCYACN_(this) != null) 
			{
				jdoSetsysValQDEVRCYACN_(jdo,jdoGetsysValQDEVRCYACN_(this));
			}

			if (jdoGetsysValQAUDCTL_(this) != null) 
			{
				jdoSetsysValQAUDCTL_(jdo,jdoGetsysValQAUDCTL_(this));
			}

			if (jdoGetsysValQLOCALE_(this) != null) 
			{
				jdoSetsysValQLOCALE_(jdo,jdoGetsysValQLOCALE_(this));
			}

			if (jdoGetsysValQMCHPOOL_(this) != null) 
			{
				jdoSetsysValQMCHPOOL_(jdo,jdoGetsysValQMCHPOOL_(this));
			}

			if (jdoGetsysValQBASACTLVL_(this) != null) 
			{
				jdoSetsysValQBASACTLVL_(jdo,jdoGetsysValQBASACTLVL_(this));
			}

			if (jdoGeti5Components_(this) != null) 
			{
				jdoSeti5Components_(jdo,jdoGeti5Components_(this));
			}

			if (jdoGetsysValQMAXJOB_(this) != null) 
			{
				jdoSetsysValQMAXJOB_(jdo,jdoGetsysValQMAXJOB_(this));
			}

			if (jdoGetsysValQModel_(this) != null) 
			{
				jdoSetsysValQModel_(jdo,jdoGetsysValQModel_(this));
			}

		}
		catch ( java.lang.Exception ex ) {
			// Any failure is only logged, so fields set before it stay on the target and the
			// remaining fields keep their old values.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex );
		}

	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext)
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		// Adds nothing to the inherited behaviour. The same holds for the other removeJdoRefs
		// overload and both deleteJdoRefs overloads.
		super.removeJdoRefs(ctx);
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext, java.util.Set)
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext)
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext, java.util.Set)
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#restoreJdo(com.ibm.cdb.topomgr.context.TopologyActionContext)
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// Restores this object by calling undelete() alone; the inherited restoreJdo is not
		// called.
		undelete();		
	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean)
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) 
	{
		// Each top-level comparison starts with a new, empty map, so nothing from an earlier
		// comparison carries over.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
}
