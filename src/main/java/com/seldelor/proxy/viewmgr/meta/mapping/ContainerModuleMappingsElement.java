package com.seldelor.proxy.viewmgr.meta.mapping;

/**
 * The container-module-mappings root element of the container-module mapping file.
 */
public interface ContainerModuleMappingsElement extends ContainerModuleMappings, javax.xml.bind.Element {
}
