package com.seldelor.topomgr.meta;

/*
 * Factory for ModelMetaInterface
 */
public class ModelMetaFactory {
    /*
     * getModelMetaInterface returns an implementation of ModelMetaInterface
     */
    public static ModelMetaInterface getModelMetaInterface() {
        // Each call returns a new ModelMetaImpl, which holds no state of its own.
        return new ModelMetaImpl();
    }
}
