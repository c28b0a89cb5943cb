/*
 * Contract for one field entry: a type, a name, and contained and ignore flags, each with a getter
 * and setter.
 */
package com.seldelor.topomgr.test.codegen.jaxb;

public interface Field {

    public String getType();

    public void setType(String value);

    public boolean isContained();

    public void setContained(boolean value);

    public boolean isIgnore();

    public void setIgnore(boolean value);

    public String getName();

    public void setName(String value);

}
