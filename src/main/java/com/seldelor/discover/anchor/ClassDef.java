package com.seldelor.discover.anchor;

/**
 * encapsulate information for class-loading - class and data stored together
 *
 */
class ClassDef {

    private byte[] data;
    private Class cl;

    ClassDef(Class cl, byte[] data) {
        this.data = data;
        this.cl = cl;
    }

    Class getClassDef() {
        return cl;
    }

    byte[] getData() {
        return data;
    }
};
