package com.seldelor.proxy.api.presentation.common;

import java.io.Serializable;

/**
 * What a comparison hands back to the API's client for display: a tree table of the compared
 * objects' differences, or a set of them for an application comparison.
 */
public interface ComparisonResult extends Serializable
{
}
