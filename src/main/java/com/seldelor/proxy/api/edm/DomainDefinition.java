package com.seldelor.proxy.api.edm;

import java.util.Properties;

/**
 * A domain, another topology server that queries can name (host, port, user, password), as
 * etc/cdm/adapters/*.xml or a generated _edm_gen_domain_ file defines it (a Spring bean).
 */
public class DomainDefinition
{
    private String name_;
    private Properties domainDefinition_;

    public String getName() { return name_; }
    public void setName(String name) { name_ = name; }
    public Properties getDomainDefinition() { return domainDefinition_; }
    public void setDomainDefinition(Properties domainDefinition) { domainDefinition_ = domainDefinition; }
}
