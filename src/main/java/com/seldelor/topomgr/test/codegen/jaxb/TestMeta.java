/*
 * Content type whose single property is the untyped list from getClasses.
 */
package com.seldelor.topomgr.test.codegen.jaxb;

import java.util.List;

public interface TestMeta {

    public List getClasses();

}
