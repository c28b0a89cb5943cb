/*
 * Declares an empty public class with no fields or methods.
 */
package com.seldelor.topomgr.util;

public class GenericObjectTool
{
}
