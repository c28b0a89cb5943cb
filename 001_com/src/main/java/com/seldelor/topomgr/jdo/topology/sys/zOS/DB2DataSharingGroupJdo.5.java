package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class DB2DataSharingGroupJdo
   extends SysplexGroupJdo implements PersistenceCapable, DB2DataSharingGroup
   {

   /** The logger **/
   private static Logger log_;

   /**
    * Copies every attribute that is set on this jdo onto the given jdo.
    *
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap)
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) 
	{
      // Inherited attributes are copied first, before this class's own.
      super.copyJdo(copyToJdo, updateMap);

      // The superclass attributes have already been copied by this point, so a target of another
      // type ends up with only those, and this class's attributes are not copied.
      if (!(copyToJdo instanceof DB2DataSharingGroupJdo)) 
	  {
	     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	  	 return;
      }

      DB2DataSharingGroupJdo copyToConcrete = (DB2DataSharingGroupJdo)copyToJdo;

      try 
	  {

		 // A null here means the attribute is unset on this jdo, so it is skipped and the target
		 // keeps its own value rather than being cleared. Each attribute below follows the same
		 // rule.
		 if (jdoGetsysDatabaseMaxAlteredTs_(this) != null)
		    jdoSetsysDatabaseMaxAlteredTs_(copyToConcrete, jdoGetsysDatabaseMaxAlteredTs_(this));

		 if (jdoGetsysIndexesMaxAlteredTs_(this) != null)
		    jdoSetsysIndexesMaxAlteredTs_(copyToConcrete, jdoGetsysIndexesMaxAlteredTs_(this));

		 if (jdoGetZReportfiles_(this) != null)
		    jdoSetZReportfiles_(copyToConcrete, jdoGetZReportfiles_(this));

		 if (jdoGetsysTableMaxAlteredTs_(this) != null)
		    jdoSetsysTableMaxAlteredTs_(copyToConcrete, jdoGetsysTableMaxAlteredTs_(this));

		 if (jdoGetsysTableSpaceMaxAlteredTs_(this) != null)
		    jdoSetsysTableSpaceMaxAlteredTs_(copyToConcrete, jdoGetsysTableSpaceMaxAlteredTs_(this));

		 if (jdoGetdb2bufferpool_(this) != null)
		    jdoSetdb2bufferpool_(copyToConcrete, jdoGetdb2bufferpool_(this));

		 if (jdoGetgroupAttachName_(this) != null)
		    jdoSetgroupAttachName_(copyToConcrete, jdoGetgroupAttachName_(this));

		 if (jdoGetsysColumnsMaxAlteredTs_(this) != null)
		    jdoSetsysColumnsMaxAlteredTs_(copyToConcrete, jdoGetsysColumnsMaxAlteredTs_(this));

		 if (jdoGetdb2database_(this) != null)
		    jdoSetdb2database_(copyToConcrete, jdoGetdb2database_(this));

		 if (jdoGetconfigLastUpdate_(this) != null)
		    jdoSetconfigLastUpdate_(copyToConcrete, jdoGetconfigLastUpdate_(this));

		 if (jdoGetassetTag_(this) != null)
			jdoSetassetTag_(copyToConcrete, jdoGetassetTag_(this));
		 
		 if (jdoGetlifecycleState_(this) != null)
		    jdoSetlifecycleState_(copyToConcrete, jdoGetlifecycleState_(this));

		 if (jdoGetlastAuditTime_(this) != null)
		    jdoSetlastAuditTime_(copyToConcrete, jdoGetlastAuditTime_(this));

		 if (jdoGetassetID_(this) != null)
		    jdoSetassetID_(copyToConcrete, jdoGetassetID_(this));

		 if (jdoGetCICategory_(this) != null)
		    jdoSetCICategory_(copyToConcrete, jdoGetCICategory_(this));

		 if (jdoGetlastLifecycleStateTime_(this) != null)
		    jdoSetlastLifecycleStateTime_(copyToConcrete, jdoGetlastLifecycleStateTime_(this));

		 if (jdoGetprimaryOwner_(this) != null)
		    jdoSetprimaryOwner_(copyToConcrete, jdoGetprimaryOwner_(this));

		 if (jdoGetlastAuditState_(this) != null)
		    jdoSetlastAuditState_(copyToConcrete, jdoGetlastAuditState_(this));
		
      }
      catch (Exception e) 
	  {
	 	 // An exception stops the copy partway through. Attributes already set on the target stay
	 	 // set, and the error is logged rather than rethrown.
	 	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
      }
   }

   /**
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext)
    */
   public void removeJdoRefs(TopologyActionContext ctx)
   {
      // These reference overrides add nothing of their own and only delegate to the superclass.
      super.removeJdoRefs(ctx);
   }

   /**
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext, java.util.Set)
    */
   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
   {
      super.removeJdoRefs(ctx, removedGuidSet);
   }

   /**
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext)
    */
   public void deleteJdoRefs(TopologyActionContext ctx)
   {
      super.deleteJdoRefs(ctx);
   }

   /**
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext, java.util.Set)
    */
   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
   {
      super.deleteJdoRefs(ctx, removedGuidSet);
   }

   /**
    * Restores this jdo by undeleting it.
    * 
    * @param ctx The current action context.
    */
   public void restoreJdo(TopologyActionContext ctx)
   {
      // The context is not used; restoring only undeletes this jdo.
      undelete();
   }

   /**
    * Compares this jdo with the given one, starting with an empty reference map.
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean)
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
	   // Each top-level comparison gets its own new map, so separate calls never share reference
	   // state.
	   return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
}
