package com.seldelor.discover.observer;

/* package */ class Poller$1 {}
