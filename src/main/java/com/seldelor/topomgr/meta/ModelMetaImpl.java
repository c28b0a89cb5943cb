package com.seldelor.topomgr.meta;

/**
 * Implementation of model meta interface
 */
public class ModelMetaImpl implements ModelMetaInterface {

    /**
     * getClassMeta return meta for given class
     */
    public ObjectClassMeta getClassMeta(Class clazz) throws NoSuchModelObjectException {
        // Every instance reads the same static ModelObjectMeta data. A NoSuchModelObjectException
        // from that lookup reaches the caller unchanged.
        return ModelObjectMeta.getClassMeta(clazz);
    }

    /**
     * getClasses returns Array of ObjectClassMeta
     */
    public ObjectClassMeta[] getClasses() {
        return ModelObjectMeta.getClasses();
    }

}
