package com.seldelor.proxy.viewmgr.meta;

/**
 * The view-meta root element of a view definition document.
 */
public interface ViewMetaElement extends ViewMeta, javax.xml.bind.Element {
}
