package com.seldelor.topomgr.meta;

/**
 * Interface to model meta
 */
public interface ModelMetaInterface {

    /**
     * getClassMeta returns meta information for class
     */
    public ObjectClassMeta getClassMeta(Class clazz) throws NoSuchModelObjectException;

    /**
     * getClasses returns list of all classes (as ObjectClassMeta)
     */
    public ObjectClassMeta[] getClasses();
}
