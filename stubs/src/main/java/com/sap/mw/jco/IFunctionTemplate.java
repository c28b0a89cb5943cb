// Stand-in for SAP JCo's function template (metadata of a remote function module); no SAP system is reached.
package com.sap.mw.jco;

public interface IFunctionTemplate {
    JCO.Function getFunction();
}
