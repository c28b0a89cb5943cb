/*
 * Exposes include and exclude type lists and an include-modules flag.
 */
package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

public interface ClassTypeFilterNodeFinder {

    List getIncludeType();

    List getExcludeType();

    boolean isIncludeModules();

    void setIncludeModules(boolean value);

}
