package com.seldelor.platform.os;

import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;

/**
 * An operating system that may run in a zSeries partition (LPAR or z/VM guest).
 */
public interface OsOnZSeries {

    /** The zSeries machine and partition the host runs in; null when it runs on none. */
    ZSeriesComputerSystem getZSeriesEnvironment() throws OsException;
}
