package com.seldelor.platform.model.util;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.util.List;

/**
 * Where the naming utility looks up stored objects and the master guid of alias guids.
 */
public interface NamingUtilityDataSource {
    ModelObject getObjectByGuid(Guid guid) throws Exception;

    Guid getMasterGuid(List guids) throws Exception;
}
