package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

public class StorageExtentJdo
  extends BaseJdo
  implements PersistenceCapable, StorageExtent
{

  // Starts the merge comparison with a fresh reference map.
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Created on every call, so separate top-level comparisons never share map contents.
    TwoDimensionalMap tdm = new TwoDimensionalMap();
    // The four-argument overload does the actual comparison using this map.
    return compareJdoForMerge(o, includeDynamic, includeDeep, tdm);
  }

}
