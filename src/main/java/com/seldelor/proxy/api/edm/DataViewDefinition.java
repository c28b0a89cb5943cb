package com.seldelor.proxy.api.edm;

import java.util.Properties;

/**
 * A static view as etc/cdm/adapters/*.xml defines it (a Spring bean): its name, the name of the
 * adapter that makes it, and its configuration.
 */
public class DataViewDefinition
{
    private String name_;
    private String adapter_;
    private Properties viewDefinition_;

    public String getName() { return name_; }
    public void setName(String name) { name_ = name; }
    public String getAdapter() { return adapter_; }
    public void setAdapter(String adapter) { adapter_ = adapter; }
    public Properties getViewDefinition() { return viewDefinition_; }
    public void setViewDefinition(Properties viewDefinition) { viewDefinition_ = viewDefinition; }
}
