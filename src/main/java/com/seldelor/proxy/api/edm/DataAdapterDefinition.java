package com.seldelor.proxy.api.edm;

import java.util.List;
import java.util.Properties;

/**
 * A data adapter as etc/cdm/adapters/*.xml defines it (a Spring bean): its name, implementing
 * class, the jars that class needs, and the properties its views may be configured with.
 */
public class DataAdapterDefinition
{
    private String name_;
    private String className_;
    private String description_;
    private String help_;
    private List classPath_;
    private Properties viewDefinition_;

    public String getName() { return name_; }
    public void setName(String name) { name_ = name; }
    public String getClassName() { return className_; }
    public void setClassName(String className) { className_ = className; }
    public String getDescription() { return description_; }
    public void setDescription(String description) { description_ = description; }
    public String getHelp() { return help_; }
    public void setHelp(String help) { help_ = help; }
    public List getClassPath() { return classPath_; }
    public void setClassPath(List classPath) { classPath_ = classPath; }
    public Properties getViewDefinition() { return viewDefinition_; }
    public void setViewDefinition(Properties viewDefinition) { viewDefinition_ = viewDefinition; }
}
