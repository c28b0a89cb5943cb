package com.seldelor.proxy.viewmgr.meta.mapping;

import java.util.List;

/**
 * The content of the container module mapping file: its list of ContainerModuleMapping, which
 * comes without a setter.
 */
public interface ContainerModuleMappings {

    List getContainerModuleMapping();

}
