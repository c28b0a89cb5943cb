package com.seldelor.comparison;

import com.seldelor.platform.model.ObjectRef;

/**
 * Compares stored model objects, each read in the version its reference names.
 */
public interface ComparisonServer {
    CompareResults compare(ObjectRef obj1, ObjectRef obj2, CompareOptions opts) throws Exception;

    CompareResults compare(ObjectRef obj1, ObjectRef[] objs, CompareOptions opts) throws Exception;

    CompareResults compare(ObjectRef[] objs1, ObjectRef[] objs2, CompareOptions opts) throws Exception;

    CompareResults compareApps(ObjectRef app1, ObjectRef app2, CompareOptions opts) throws Exception;
}
