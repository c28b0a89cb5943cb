/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.seldelor.changemgr.jini;

class ChangeManagerServiceFactory$1
{
}
