/*
 * Reports Windows file systems. Each element is cast to WindowsFileSystem and passed to
 * getDataStructure(WindowsFileSystem). That method fills a WFSDataStructure keyed by the object id
 * with the mount point, type, capacity, available space and the parent computer system's display
 * name. Each of the first four is copied only when the file system reports it as set.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem;
import com.seldelor.reports.data.IDataStructure;
import com.seldelor.reports.data.WFSDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WFSResult
  extends IResultGenerator
{
  private static final Logger logger =
    LogFactory.getLogger(WFSResult.class);

  /**
   * The result factory.
   *
   * @param   guid          the guid associated with the object
   * @return  the report data
   */
  protected WFSDataStructure getDataStructure(Guid guid)
  {
    WFSDataStructure ds = new WFSDataStructure(guid);
    return ds;
  }

  protected IDataStructure getDataStructure(WindowsFileSystem co)
  {
    // Instantiate the data structure
    WFSDataStructure ds =
      new WFSDataStructure(getObjectId(co));

    // A failure while reading attributes is caught below rather than passed up. The row is then
    // still returned with whatever fields were set before the failure.
    try
    {
      // Fill in the data
      if (co.hasMountPoint()) ds.setMountPoint(co.getMountPoint());
      if (co.hasType()) ds.setType(co.getType());

      if (co.hasCapacity()) ds.setCapacity(co.getCapacity());
      if (co.hasAvailableSpace())ds.setAvailableSpace(co.getAvailableSpace());

      if (co.hasParent())
      {
        ComputerSystem cs = co.getParent();
        // The display name is read without a hasDisplayName check, so an exception here is handled
        // by the catch below.
        ds.setComputerSystem(cs.getDisplayName());
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    return ds;
  }


  public List getReportResults(List topoObjects, long commitId)
  {
    List results = new ArrayList(topoObjects.size()); // size of new list

    Iterator iter = topoObjects.iterator();
    while (iter.hasNext())
    {
      try
      {
    	  // An element that is not a WindowsFileSystem throws ClassCastException here and is
    	  // skipped, so the result can be shorter than the input list.
    	  WindowsFileSystem co = (WindowsFileSystem) iter.next();
        IDataStructure ds = getDataStructure(co);
        results.add(ds);
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
      }
    }

    return results;
  }
}
