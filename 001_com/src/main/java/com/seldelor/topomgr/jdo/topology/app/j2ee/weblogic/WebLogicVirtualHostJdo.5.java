package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class WebLogicVirtualHostJdo extends WebVirtualHostJdo implements WebLogicVirtualHost, PersistenceCapable
{
  private static Logger log_;

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // The inherited fields are copied first, so they are already on the target even when the type
    // check below rejects it.
    super.copyJdo(copyToJdo, updateMap);

    // A target of another type gets only the inherited fields, and the error is logged.
    if(!(copyToJdo instanceof WebLogicVirtualHostJdo))
    {
      log_.error((TopomgrLocalizedMessages.getString("Jdo.E.11")));
      return;
    }

    WebLogicVirtualHostJdo jdo = (WebLogicVirtualHostJdo)copyToJdo;

    // If any getter or setter throws, the remaining fields are skipped. Fields already set stay on
    // the target, and the error is only logged, not rethrown.
    try
    {
      // A null source value leaves the target's value unchanged, so this copy merges into the
      // target and cannot clear a field there.
      if(this.jdoGetkeepAliveSecs_(this) != null)
        jdo.jdoSetkeepAliveSecs_(jdo, this.jdoGetkeepAliveSecs_(this));

      if(this.jdoGetmaxLogFileSizeKBytes_(this) != null)
        jdo.jdoSetmaxLogFileSizeKBytes_(jdo, this.jdoGetmaxLogFileSizeKBytes_(this));

      if(this.jdoGetmaxPostTimeSecs_(this) != null)
        jdo.jdoSetmaxPostTimeSecs_(jdo, this.jdoGetmaxPostTimeSecs_(this));

      if(this.jdoGetclusteringEnabled_(this) != null)
        jdo.jdoSetclusteringEnabled_(jdo, this.jdoGetclusteringEnabled_(this));

      if(this.jdoGetkeepAliveEnabled_(this) != null)
        jdo.jdoSetkeepAliveEnabled_(jdo, this.jdoGetkeepAliveEnabled_(this));

      if(this.jdoGetlogFileFormat_(this) != null)
        jdo.jdoSetlogFileFormat_(jdo, this.jdoGetlogFileFormat_(this));

      if(this.jdoGetsingleSingonDisabled_(this) != null)
        jdo.jdoSetsingleSingonDisabled_(jdo, this.jdoGetsingleSingonDisabled_(this));

      if(this.jdoGetHTTPSKeepAliveSecs_(this) != null)
        jdo.jdoSetHTTPSKeepAliveSecs_(jdo, this.jdoGetHTTPSKeepAliveSecs_(this));

      if(this.jdoGetlogFileFlushSecs_(this) != null)
        jdo.jdoSetlogFileFlushSecs_(jdo, this.jdoGetlogFileFlushSecs_(this));

      if(this.jdoGetlogRotationPeriodMins_(this) != null)
        jdo.jdoSetlogRotationPeriodMins_(jdo, this.jdoGetlogRotationPeriodMins_(this));

      if(this.jdoGetWAPEnabled_(this) != null)
        jdo.jdoSetWAPEnabled_(jdo, this.jdoGetWAPEnabled_(this));

      if(this.jdoGetlogFileBufferKBytes_(this) != null)
        jdo.jdoSetlogFileBufferKBytes_(jdo, this.jdoGetlogFileBufferKBytes_(this));

      if(this.jdoGetwriteChunkBytes_(this) != null)
        jdo.jdoSetwriteChunkBytes_ (jdo, this.jdoGetwriteChunkBytes_(this));

      if(this.jdoGetsendServerHeaderEnabled_(this) != null)
        jdo.jdoSetsendServerHeaderEnabled_ (jdo, this.jdoGetsendServerHeaderEnabled_(this));

      if(this.jdoGetlogRotationTimeBegin_(this) != null)
        jdo.jdoSetlogRotationTimeBegin_ (jdo, this.jdoGetlogRotationTimeBegin_(this));

      if(this.jdoGetpostTimeoutSecs_(this) != null)
        jdo.jdoSetpostTimeoutSecs_ (jdo, this.jdoGetpostTimeoutSecs_(this));

      if(this.jdoGetmaxPostSize_(this) != null)
        jdo.jdoSetmaxPostSize_ (jdo, this.jdoGetmaxPostSize_(this));

      if(this.jdoGetlogRotationType_(this) != null)
        jdo.jdoSetlogRotationType_ (jdo, this.jdoGetlogRotationType_(this));

      if(this.jdoGetdebugEnabled_(this) != null)
        jdo.jdoSetdebugEnabled_(jdo, this.jdoGetdebugEnabled_(this));

      if(this.jdoGetloggingEnabled_(this) != null)
        jdo.jdoSetloggingEnabled_(jdo, this.jdoGetloggingEnabled_(this));

      if(this.jdoGeteventsEnabled_(this) != null)
        jdo.jdoSeteventsEnabled_(jdo, this.jdoGeteventsEnabled_(this));

      if(this.jdoGetlogFileName_(this) != null)
        jdo.jdoSetlogFileName_(jdo, this.jdoGetlogFileName_(this));
    }
    catch(Exception e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
    }
  }


  /**
   * Adds nothing to the inherited handling. It only delegates.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
  }


  /**
   * Passes the removed-GUID set through unchanged.
   */
  public void removeJdoRefs(TopologyActionContext ctx,
                            Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }


  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }


  /**
   * Passes the removed-GUID set through unchanged.
   */
  public void deleteJdoRefs(TopologyActionContext ctx,
                            Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }


  /**
   * Only undeletes this object. The superclass restore is not called.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    this.undelete();
  }
  
  
  /**
   * Starts each top-level comparison with a new, empty TwoDimensionalMap passed to the
   * four-argument overload.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
}
