/*
 * Combines TestMeta with the JAXB Element marker interface, so the type serves as a root element.
 */
package com.seldelor.topomgr.test.codegen.jaxb;

import javax.xml.bind.Element;

public interface TestMetaElement
    extends Element, TestMeta
{


}
