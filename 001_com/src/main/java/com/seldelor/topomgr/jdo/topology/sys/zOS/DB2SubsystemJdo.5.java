package com.seldelor.topomgr.jdo.topology.sys.zOS;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent DB2Subsystem that extends the Db2ServerJdo fields with subsystem-specific attributes.
 */
public class DB2SubsystemJdo extends Db2ServerJdo implements PersistenceCapable, DB2Subsystem {

	private static Logger log_;

	
	/**
	 * Copy all the attributes from this DB2SubsystemJdo into the passed in BaseJdo.
	 * @param copyToBaseJdo The BaseJdo to copy the attributes into.
	 * @param updateMap The JdoUpdateMap that shows where all the JdoRefs and JdoRefLists are
	 * pointing.
	 */
	@Override
	public void copyJdo(BaseJdo copyToBaseJdo, JdoUpdateMap updateMap) {
		// Inherited fields are copied before the type check, so a target of another type still
		// receives them and skips only the fields below.
		super.copyJdo(copyToBaseJdo, updateMap);
		if (!(copyToBaseJdo instanceof DB2SubsystemJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		} 
		DB2SubsystemJdo copyTo = (DB2SubsystemJdo)copyToBaseJdo;
		
		/*
		 * Now copy the fields from the attributes.  
		 */
		try{
			// A null source field leaves the target's existing value unchanged, so this merges
			// into copyTo rather than overwriting it. The same rule applies to every field that
			// follows.
			if (this.jdoGetzos_(this) != null) {
				// zos is the only field routed through updateMap, so the copy points at the object
				// recorded as its morph target rather than the original reference. The other
				// fields are assigned as they are.
				copyTo.jdoSetzos_(copyTo, (ZOSJdo)updateMap.checkForMorphTarget(this.jdoGetzos_(this)));
			}
			if (this.jdoGetsubsystemName_(this)!=null) {
				copyTo.jdoSetsubsystemName_(copyTo, this.jdoGetsubsystemName_(this));
			}
			if (this.jdoGetsysDatabaseMaxAlteredTs_(this)!=null) {
				copyTo.jdoSetsysDatabaseMaxAlteredTs_(copyTo, this.jdoGetsysDatabaseMaxAlteredTs_(this));
			}
			if (this.jdoGetrelease_(this)!=null){
				copyTo.jdoSetrelease_(copyTo, this.jdoGetrelease_(this));
			}
			if (this.jdoGetdb2bufferpool_(this) != null) {
				copyTo.jdoSetdb2bufferpool_(copyTo, this.jdoGetdb2bufferpool_(this));
			}
			if (this.jdoGetsysColumnsMaxAlteredTs_(this)!=null) {
				copyTo.jdoSetsysColumnsMaxAlteredTs_(copyTo, this.jdoGetsysColumnsMaxAlteredTs_(this));
			}
			if (this.jdoGetdb2database_(this)!=null) {
				copyTo.jdoSetdb2database_(copyTo, this.jdoGetdb2database_(this));
			}
			if (this.jdoGetsysTableSpaceMaxalteredTs_(this)!=null) {
				copyTo.jdoSetsysTableSpaceMaxalteredTs_(copyTo, this.jdoGetsysTableSpaceMaxalteredTs_(this));
			}
			if (this.jdoGetversionString_(this)!=null) {
				copyTo.jdoSetversionString_(copyTo, this.jdoGetversionString_(this));
			}
			if (this.jdoGetmodifier_(this)!=null) {
				copyTo.jdoSetmodifier_(copyTo, this.jdoGetmodifier_(this));
			}
			if (this.jdoGetsysIndexesMaxAlteredTs_(this)!=null) {
				copyTo.jdoSetsysIndexesMaxAlteredTs_(copyTo, this.jdoGetsysIndexesMaxAlteredTs_(this));
			}
			if (this.jdoGetsysTablesMaxAlteredTS_(this)!=null) {
				copyTo.jdoSetsysTablesMaxAlteredTS_(copyTo, this.jdoGetsysTablesMaxAlteredTS_(this));
			}
			if (this.jdoGetmajorVersion_(this)!=null) {
				copyTo.jdoSetmajorVersion_(copyTo, this.jdoGetmajorVersion_(this));
			}
			if (this.jdoGetaddressspace_(this)!=null) {
				copyTo.jdoSetaddressspace_(copyTo, this.jdoGetaddressspace_(this));
			}
			if (this.jdoGetsysplexgroup_(this)!=null) {
				copyTo.jdoSetsysplexgroup_(copyTo, this.jdoGetsysplexgroup_(this));
			}
			if (this.jdoGetcommandPrefixName_(this)!=null) {
				copyTo.jdoSetcommandPrefixName_(copyTo, this.jdoGetcommandPrefixName_(this));
			}
			if(this.jdoGetaddressspaces_(this)!=null){
				copyTo.jdoSetaddressspaces_(copyTo, this.jdoGetaddressspaces_(this));
			}
			if(this.jdoGetbindaddress_(this)!=null){
				copyTo.jdoSetbindaddress_(copyTo,this.jdoGetbindaddress_(this));
			}
			if(this.jdoGetcontrollingAddressSpace_(this)!=null) {
				copyTo.jdoSetcontrollingAddressSpace_(copyTo, this.jdoGetcontrollingAddressSpace_(this));
			}
	} catch (Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);  //$NON-NLS-1$
		}
	}

	
	/**
	 * Remove all references from this business object to other business objects.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext actionCx) {
		super.removeJdoRefs(actionCx);
		
	}
	
	
	/**
	 * Remove all references from this business object to other business objects.
	 * @param removedGuidSet Guids of objects that have just had references removed
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext actionCx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(actionCx, removedGuidSet);
		
	}
	
	
	/**
	 * Delete all backpointers to this object from other business objects.
	 */
	@Override
	public void deleteJdoRefs(TopologyActionContext actionCx) {
		super.deleteJdoRefs(actionCx);
		
	}
	
	
	/**
	 * Delete all backpointers to this object from other business objects.
	 * @param removedGuidSet Guids of objects that have just had references removed
	 */
	@Override
	public void deleteJdoRefs(TopologyActionContext actionCx, Set removedGuidSet) throws AttributeNotSetException{
		super.deleteJdoRefs(actionCx, removedGuidSet); 		
	}
	
	
	
	/**
	 * Restore this business object by undeleting it.
	 */
	@Override
	public void restoreJdo(TopologyActionContext actionCx) {
		// Only this object is undeleted; the superclass restoreJdo is not called.
		this.undelete();//to undelete this object
		
	}
	
	/**
	 * Compare this business object to another business object, starting
	 * with a new map of currently comparing objects.
	 * 
	 * @param base The object to compare to
	 * @param dynamic if true, the dynamic fields are compared too
	 * @param deep if true, the object references are compared deeply
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo base, boolean dynamic, boolean deep) {
		// Each top-level comparison starts with an empty map of objects currently being compared,
		// so no state carries over between calls.
		return compareJdo(base, dynamic, deep, new TwoDimensionalMap());
	}

}
