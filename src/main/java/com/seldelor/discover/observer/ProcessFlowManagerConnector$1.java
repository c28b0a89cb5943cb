package com.seldelor.discover.observer;

/* package */ class ProcessFlowManagerConnector$1 {}
