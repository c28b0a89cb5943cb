/*
 * Combines the JAXB Element marker with ModelObjectMeta, adding no members.
 */
package com.seldelor.topomgr.meta.jaxb;

import javax.xml.bind.Element;

public interface ModelObjectMetaElement
    extends Element, ModelObjectMeta
{


}
