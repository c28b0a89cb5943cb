/*
 * Declares an empty public class with no members.
 */
package com.seldelor.topomgr.codegen;

public class IndexSQL {
}
